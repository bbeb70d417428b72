/*
 * Declares the member-side bank account operations, keyed by a numeric userId; each returns a
 * ResponseEntity whose body type is left open.
 */
package com.belredex.tronixpay.Service.memberservice;

import org.springframework.http.ResponseEntity;

public interface BankDetailsService {
    ResponseEntity<?> addBankAccount(Long userId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName,Boolean bankVerifyStatus);
    ResponseEntity<?> getAddBankAccountStatus(Long userId);
    /**
     * Takes bankDetailsId alongside userId to pick which stored record is rewritten.
     */
    ResponseEntity<?> updateBankAccount(Long userId,Long bankDetailsId,Long bankId,String branchName,String accountType,String accountNumber,String ifscCode,String accountHolderName,Boolean bankVerifyStatus);
}
