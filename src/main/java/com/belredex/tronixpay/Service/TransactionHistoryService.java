/*
 * Service contract returning a member's transaction history, identified by memberId.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface TransactionHistoryService
{
    public ResponseEntity<?> getUserTransactionHistory(String memberId);
}
