/*
 * Maps vendor bank account operations under /vendor/bank-account: POST /add, GET /getStatus and
 * POST /update. All three read plain request parameters rather than a JSON body. Every parameter
 * is required, so omitting any of them, including bankVerifyStatus, makes Spring reject the call
 * before the implementation is reached.
 */
package com.belredex.tronixpay.controller.vendorcontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/vendor/bank-account")
public interface VendorBankDetailsController {

	@PostMapping("/add")
	ResponseEntity<?> addBankAccount(
			@RequestParam("vendorId") Long vendorId,
			@RequestParam("bankId") Long bankId,
			@RequestParam("branchName") String branchName,
			@RequestParam("accountType") String accountType,
			@RequestParam("accountNumber") String accountNumber,
			@RequestParam("ifscCode") String ifscCode,
			@RequestParam("accountHolderName") String accountHolderName,
			@RequestParam("bankVerifyStatus") Boolean bankVerifyStatus
	);

	@GetMapping("/getStatus")
	ResponseEntity<?> getAddBankAccountStatus(
			@RequestParam("vendorId") Long vendorId
	);

	@PostMapping("/update")
	ResponseEntity<?> updateBankAccount(
			@RequestParam("vendorId") Long vendorId,
			@RequestParam("vendorBankDetailsId") Long vendorBankDetailsId,
			@RequestParam("bankId") Long bankId,
			@RequestParam("branchName") String branchName,
			@RequestParam("accountType") String accountType,
			@RequestParam("accountNumber") String accountNumber,
			@RequestParam("ifscCode") String ifscCode,
			@RequestParam("accountHolderName") String accountHolderName,
			@RequestParam("bankVerifyStatus") Boolean bankVerifyStatus
	);

}
