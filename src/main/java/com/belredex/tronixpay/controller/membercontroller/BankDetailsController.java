/*
 * Declares the member bank-account endpoints under /member/bank-account: add an account, read the
 * add status for a user, and update an account. Each argument is a request parameter that Spring
 * treats as required by default. A request missing any of them is rejected before an
 * implementation runs.
 */
package com.belredex.tronixpay.controller.membercontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/member/bank-account")
public interface BankDetailsController {
	
	/**
	 * The caller sends bankVerifyStatus itself as a Boolean parameter, and userId and bankId must
	 * parse as Long values.
	 */
	@PostMapping("/add")
	ResponseEntity<?> addBankAccount(
			@RequestParam("userId") Long userId,
			@RequestParam("bankId") Long bankId, 
			@RequestParam("branchName") String branchName,
			@RequestParam("accountType") String accountType, 
			@RequestParam("accountNumber") String accountNumber,
			@RequestParam("ifscCode") String ifscCode,
			@RequestParam("accountHolderName") String accountHolderName,
			@RequestParam("bankVerifyStatus") Boolean bankVerifyStatus
	);
	
	/**
	 * Needs only userId, sent as a query parameter on a GET.
	 */
	@GetMapping("/getStatus")
	ResponseEntity<?> getAddBankAccountStatus(
			@RequestParam("userId") Long userId
	);

	/**
	 * Takes the same parameters as add, plus bankDetailsId placed right after userId.
	 */
	@PostMapping("/update")
	ResponseEntity<?> updateBankAccount(
			@RequestParam("userId") Long userId, 
			@RequestParam("bankDetailsId") Long bankDetailsId, 
			@RequestParam("bankId") Long bankId,
			@RequestParam("branchName") String branchName,
			@RequestParam("accountType") String accountType, 
			@RequestParam("accountNumber") String accountNumber,
			@RequestParam("ifscCode") String ifscCode,
			@RequestParam("accountHolderName") String accountHolderName,
			@RequestParam("bankVerifyStatus") Boolean bankVerifyStatus
	);

	
}
