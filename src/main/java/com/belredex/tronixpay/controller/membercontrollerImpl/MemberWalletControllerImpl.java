/*
 * Credits a member's wallet and reads its balance by passing request values straight to
 * MemberWalletService and returning its response. No checks happen in this class: a zero or
 * negative amount, a null transactionId or any transactionStatus text reaches the service
 * unchanged. Any Exception from the service becomes HTTP 500 with a MessageResponse flagged false.
 */
package com.belredex.tronixpay.controller.membercontrollerImpl;

import com.belredex.tronixpay.Service.memberservice.MemberWalletService;
import com.belredex.tronixpay.controller.membercontroller.MemberWalletController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MemberWalletControllerImpl implements MemberWalletController {

	private Logger logger = LoggerFactory.getLogger(MemberWalletControllerImpl.class);

	@Autowired
	MemberWalletService memberWalletService;

	@Override
	public ResponseEntity<?> addAmountToWallet(String memberId, Double amount, String paymentMode, String transactionId, String transactionStatus) {
		try {
			return memberWalletService.addAmountToWallet(memberId, amount, paymentMode, transactionId, transactionStatus);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getWalletBalanceByMemberId(String memberId) {
		try {
			return memberWalletService.getWalletBalanceByMemberId(memberId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
