/*
 * Declares two ways for a member to pay a vendor: a direct payment described by query parameters,
 * and a gateway payment whose details arrive in a JSON body.
 */
package com.belredex.tronixpay.controller;

import com.belredex.tronixpay.model.PaymentRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/user/transaction")
public interface TransactionController {

    /**
     * All four query parameters are required, and the amount must convert to a Double or the
     * request is rejected.
     */
    @PostMapping("/payMoneyToVendor")
    public ResponseEntity<?> payMoneyToVendor(
            @RequestParam("memberId") String memberId,
            @RequestParam("vendorGenId") String vendorGenId,
            @RequestParam("amount") Double amount,
            @RequestParam("paymentMode") String paymentMode);

    @PostMapping("/razorpay/payMoneyToVendor")
    public ResponseEntity<?> payMoneyToVendorByRazorpay(@RequestBody PaymentRequest paymentData);

}
