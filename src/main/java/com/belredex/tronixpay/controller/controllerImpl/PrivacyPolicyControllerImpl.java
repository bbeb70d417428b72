/*
 * Exposes the privacy policy endpoint by passing the call to PrivacyPolicyService and returning
 * its response as it is. Any exception the service throws becomes a 500 with a generic message.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.PrivacyPolicyService;
import com.belredex.tronixpay.controller.PrivacyPolicyController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class PrivacyPolicyControllerImpl implements PrivacyPolicyController {

	private Logger logger = LoggerFactory.getLogger(PrivacyPolicyControllerImpl.class);

	@Autowired
	PrivacyPolicyService privacyPolicyService;

	@Override
	public ResponseEntity<?> getPrivacyPolicy() {
		try {
			return privacyPolicyService.getPrivacyPolicy();
		} catch (Exception e) {
			// The exception is concatenated into a string, so only its toString is written at info
			// level and the stack trace is lost.
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
