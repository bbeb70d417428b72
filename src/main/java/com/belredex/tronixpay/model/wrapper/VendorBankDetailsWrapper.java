/*
 * Copies a VendorBankDetails entity into a view whose JSON keys are fixed by @JsonProperty. The
 * nested bank and vendor objects are reduced to the bank's name and the vendor's id, so the output
 * carries no nested entities.
 */
package com.belredex.tronixpay.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.belredex.tronixpay.entity.VendorBankDetails;
import com.belredex.tronixpay.enums.AccountType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorBankDetailsWrapper {

	@JsonProperty("vendorBankDetailsId")
	private Long vendorBankDetailsId;

	@JsonProperty("bankName")
	private String bankName;

	@JsonProperty("branchName")
	private String branchName;

	@JsonProperty("accountType")
	private AccountType accountType;

	@JsonProperty("accountNumber")
	private String accountNumber;

	@JsonProperty("ifscCode")
	private String ifscCode;

	@JsonProperty("accountHolderName")
	private String accountHolderName;

	/**
	 * This is a primitive, so a wrapper built with the no-arg constructor serializes it as false
	 * rather than null.
	 */
	@JsonProperty("bankVerifyStatus")
	private boolean bankVerifyStatus;

	@JsonProperty("vendorId")
	private Long vendorId;

	/**
	 * Both getBank() and getVendor() must be non-null, because each is dereferenced to reach its
	 * name or id.
	 */
	public VendorBankDetailsWrapper(VendorBankDetails vendorBankDetails) {

		this.vendorBankDetailsId = vendorBankDetails.getVendorBankDetailsId();
		this.bankName = vendorBankDetails.getBank().getBankName();
		this.branchName = vendorBankDetails.getBranchName();
		this.accountType = vendorBankDetails.getAccountType();
		this.accountNumber = vendorBankDetails.getAccountNumber();
		this.ifscCode = vendorBankDetails.getIfscCode();
		this.accountHolderName = vendorBankDetails.getAccountHolderName();
		this.bankVerifyStatus = vendorBankDetails.getBankVerifyStatus();
		this.vendorId = vendorBankDetails.getVendor().getVendorId();
	}

}
