/*
 * Declares the member wallet endpoints under /member/wallet. A POST adds an amount together with
 * its payment mode and transaction details, and a GET returns the balance for a memberId.
 */
package com.belredex.tronixpay.controller.membercontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/member/wallet")
public interface MemberWalletController {
	
	/**
	 * All five values come as request parameters, not as a body, and amount must parse as a
	 * Double.
	 */
	@PostMapping("/addAmount")
	ResponseEntity<?> addAmountToWallet(
			@RequestParam("memberId") String memberId,
			@RequestParam("amount") Double amount,
			@RequestParam("paymentMode") String paymentMode,
			@RequestParam("transactionId") String transactionId,
			@RequestParam("transactionStatus") String transactionStatus
			);
	
	@GetMapping("/getBalance")
	ResponseEntity<?> getWalletBalanceByMemberId(
			@RequestParam("memberId") String memberId
			);


}
