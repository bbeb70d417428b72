/*
 * Exposes adding, status lookup and updating of a user's bank account by handing every argument
 * unchanged to BankDetailsService and returning its ResponseEntity as is. Each method wraps its
 * single service call in the same guard. Any Exception from the service is logged and turned into
 * HTTP 500 with a MessageResponse whose success flag is false, so callers never receive the
 * exception itself.
 */
package com.belredex.tronixpay.controller.membercontrollerImpl;

import com.belredex.tronixpay.Service.memberservice.BankDetailsService;
import com.belredex.tronixpay.controller.membercontroller.BankDetailsController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class BankDetailsControllerImpl implements BankDetailsController {

	/**
	 * Logging is at info level and concatenates the exception, so the log gets its toString (class
	 * name and message) without a stack trace.
	 */
	private Logger logger = LoggerFactory.getLogger(BankDetailsControllerImpl.class);

	/**
	 * Spring injects this field after construction, so an instance created with new outside the
	 * container has it null. Every handler would then throw a NullPointerException, which its
	 * catch turns into a 500.
	 */
	@Autowired
	BankDetailsService bankDetailsService;

	@Override
	public ResponseEntity<?> addBankAccount(Long userId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName, Boolean bankVerifyStatus) {
		try {
			return bankDetailsService.addBankAccount(userId, bankId, branchName, accountType, accountNumber, ifscCode, accountHolderName, bankVerifyStatus);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getAddBankAccountStatus(Long userId) {
		try {
			return bankDetailsService.getAddBankAccountStatus(userId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> updateBankAccount(Long userId, Long bankDetailsId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName, Boolean bankVerifyStatus) {
		try {
			// bankDetailsId, userId and bankId are all Long and several following arguments are
			// adjacent Strings, so reordering this call would still compile but send values to the
			// wrong fields.
			return bankDetailsService.updateBankAccount(userId, bankDetailsId, bankId, branchName, accountType, accountNumber, ifscCode, accountHolderName, bankVerifyStatus);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
