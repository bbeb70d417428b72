/*
 * Implements vendor bank account add, status and update by forwarding each bound request to
 * VendorBankDetailsService and returning its ResponseEntity unchanged. The parameter names and
 * their required status come from the interface annotations. Every method catches any Exception
 * from the service, logs it at info level, and answers HTTP 500 with a MessageResponse flagged
 * false.
 */
package com.belredex.tronixpay.controller.vendorcontrollerImpl;

import com.belredex.tronixpay.Service.vendorservice.VendorBankDetailsService;
import com.belredex.tronixpay.controller.vendorcontroller.VendorBankDetailsController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VendorBankDetailsControllerImpl implements VendorBankDetailsController {

	private Logger logger = LoggerFactory.getLogger(VendorBankDetailsControllerImpl.class);

	/**
	 * Injected by Spring after construction; if it were absent, each handler's
	 * NullPointerException would be caught and reported as a 500.
	 */
	@Autowired
	VendorBankDetailsService vendorBankDetailsService;

	@Override
	public ResponseEntity<?> addBankAccount(Long vendorId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName, Boolean bankVerifyStatus) {
		try {
			// Arguments are forwarded in the interface's order. Several are adjacent Strings, so
			// reordering them in this call would still compile but could, for example, send the
			// IFSC code as the account number.
			return vendorBankDetailsService.addBankAccount(vendorId, bankId, branchName, accountType, accountNumber, ifscCode, accountHolderName, bankVerifyStatus);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getAddBankAccountStatus(Long vendorId) {
		try {
			return vendorBankDetailsService.getAddBankAccountStatus(vendorId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> updateBankAccount(Long vendorId, Long vendorBankDetailsId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName, Boolean bankVerifyStatus) {
		try {
			// vendorBankDetailsId identifies the existing record and comes second, between
			// vendorId and bankId. All three are Long, so a swap here would go unnoticed by the
			// compiler.
			return vendorBankDetailsService.updateBankAccount(vendorId, vendorBankDetailsId, bankId, branchName, accountType, accountNumber, ifscCode, accountHolderName, bankVerifyStatus);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
