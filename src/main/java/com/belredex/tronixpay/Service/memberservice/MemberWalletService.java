/*
 * Declares member wallet operations: crediting an amount with its payment details, and reading the
 * balance, both keyed by a string member id.
 */
package com.belredex.tronixpay.Service.memberservice;

import org.springframework.http.ResponseEntity;

public interface MemberWalletService {
    ResponseEntity<?> addAmountToWallet(String memberId, Double amount, String paymentMode, String transactionId, String transactionStatus);
    ResponseEntity<?> getWalletBalanceByMemberId(String memberId);
}
