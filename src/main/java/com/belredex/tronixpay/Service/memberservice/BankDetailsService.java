package com.belredex.tronixpay.Service.memberservice;

import org.springframework.http.ResponseEntity;

public interface BankDetailsService {
    ResponseEntity<?> addBankAccount(Long memberId, Long bankId, String branchName, String accountType, String accountNumber, String ifscCode, String accountHolderName,Boolean bankVerifyStatus);
    ResponseEntity<?> getAddBankAccountStatus(Long memberId);
    ResponseEntity<?> updateBankAccount(Long memberId,Long memberBankDetailsId,Long bankId,String branchName,String accountType,String accountNumber,String ifscCode,String accountHolderName,Boolean bankVerifyStatus);
}
