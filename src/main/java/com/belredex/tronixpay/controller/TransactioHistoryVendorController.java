/*
 * Declares a GET endpoint under the vendor path that returns transaction history for a member and
 * a vendor; both identifiers are required query parameters.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/vendor/transaction-history")
public interface TransactioHistoryVendorController {

    @GetMapping("/get")
    public ResponseEntity<?> getUserTransactionHistoryByVendorGenId(
            @RequestParam(value = "memberId", required = true) String memberId,
            @RequestParam(value = "vendorGenId", required = true) String vendorGenId);
}
