/*
 * Declares a GET endpoint under the user path that returns a member's transaction history; the
 * member id query parameter is required.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/user/transaction-history")
public interface TransactionHistoryController {

    @GetMapping("/get")
    public ResponseEntity<?> getUserTransactionHistory(
            @RequestParam(value = "memberId", required = true) String memberId);
}
