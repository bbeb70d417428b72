/*
 * Declares the vendor-side bank account operations that VendorBankDetailsServiceImpl implements:
 * adding an account, reporting whether a verified account exists, and updating an account
 * identified by both vendorBankDetailsId and vendorId.
 */
package com.belredex.tronixpay.Service.vendorservice;

import org.springframework.http.ResponseEntity;

public interface VendorBankDetailsService {
    ResponseEntity<?> addBankAccount(Long vendorId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName,Boolean bankVerifyStatus);
    ResponseEntity<?> getAddBankAccountStatus(Long vendorId);
    ResponseEntity<?> updateBankAccount(Long vendorId,Long vendorBankDetailsId,Long bankId,String branchName,String accountType,String accountNumber,String ifscCode,String accountHolderName,Boolean bankVerifyStatus);
}
