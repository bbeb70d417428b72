/*
 * Handles vendor payments given either as separate parameters or as a PaymentRequest body. Both
 * paths delegate to the transaction service inside a Spring transaction and return its response.
 * Any exception is logged and becomes a 500 MessageResponse. Before delegating, the Razorpay path
 * checks that six required fields are non-null. If any is missing, it answers 400 with a
 * plain-text list of those fields.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.TransactionService;
import com.belredex.tronixpay.controller.TransactionController;
import com.belredex.tronixpay.model.PaymentRequest;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class TransactionControllerImpl implements TransactionController {
	
    private Logger logger = LoggerFactory.getLogger(TransactionControllerImpl.class);
    
	@Autowired
	TransactionService transactionService;

	/**
	 * The exception is caught here and not rethrown, so this method's own transactional advice
	 * sees a normal return.
	 */
	@Override
	@Transactional
	public ResponseEntity<?> payMoneyToVendor(String memberId, String vendorGenId, Double amount, String paymentMode) {
		try {
			return transactionService.payMoneyToVendor(memberId, vendorGenId, amount, paymentMode);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	@Transactional
	public ResponseEntity<?> payMoneyToVendorByRazorpay(PaymentRequest paymentRequest) {
		try {
			// Only nulls are rejected, so an empty string or a zero amount still reaches the
			// service. This 400 body is a plain String, while the other errors use a
			// MessageResponse.
			if (paymentRequest.getMemberId() == null || paymentRequest.getVendorGenId() == null
					|| paymentRequest.getAmount() == null || paymentRequest.getPaymentMode() == null
					|| paymentRequest.getTransactionId() == null || paymentRequest.getTransactionStatus() == null) {
				// Required fields are missing
				return ResponseEntity.badRequest().body(
						"Required parameters in the request body: memberId, vendorGenId, amount(Double), paymentMode, transactionId, transactionStatus");
			}
			return transactionService.payMoneyToVendorByRazorpay(paymentRequest);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

}
