/*
 * Exposes the terms and conditions endpoint by delegating to TermsConditionsService, which answers
 * 200 with the first stored row or 404 when none exists. Any exception is caught and mapped to a
 * 500 with a generic message.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.TermsConditionsService;
import com.belredex.tronixpay.controller.TermsConditionsController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TermsConditionsControllerImpl implements TermsConditionsController {

	private Logger logger = LoggerFactory.getLogger(TermsConditionsControllerImpl.class);

	@Autowired
	TermsConditionsService termsConditionsService;

	@Override
	public ResponseEntity<?> getTermsConditions() {
		try {
			return termsConditionsService.getTermsConditions();
		} catch (Exception e) {
			// Only the exception's toString is logged, at info level, without a stack trace.
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
