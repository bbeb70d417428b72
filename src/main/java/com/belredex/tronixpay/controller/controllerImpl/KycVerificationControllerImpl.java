/*
 * Serves KYC status lookup and KYC verification by passing each call to the verification service
 * and returning its response unchanged. Failures become MessageResponse bodies. During
 * verification, a data integrity violation gives 400 with the exception's own message. Any other
 * exception is logged at info level and gives 500 with a generic message.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.KycVerificationService;
import com.belredex.tronixpay.controller.KycVerificationController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class KycVerificationControllerImpl implements KycVerificationController {

	private Logger logger = LoggerFactory.getLogger(KycVerificationControllerImpl.class);
	
	@Autowired
	KycVerificationService kycVerificationService;
	@Override
	public ResponseEntity<?> getKycStatusByMemberId(String memberId) {
		try{
			return kycVerificationService.getKycStatusByMemberId(memberId);
		}
		catch (Exception e) {
			// Only the exception's toString is logged, without its stack trace.
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
	@Override
	public ResponseEntity<?> verifyKyc(String memberId, String adharNumber, String panCardNumber,
			boolean kycVerificationStatus) {
		try {
			return kycVerificationService.verifyKyc(memberId, adharNumber, panCardNumber, kycVerificationStatus);
		} catch (DataIntegrityViolationException ex) {
			String errorMessage = ex.getMessage(); // Get the actual error message
			return new ResponseEntity<>(new MessageResponse(false, errorMessage), HttpStatus.BAD_REQUEST);
		}
		catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

}
