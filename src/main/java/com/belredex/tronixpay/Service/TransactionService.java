/*
 * Service contract for paying a vendor. Payment is made either directly with memberId,
 * vendorGenId, amount and payment mode, or through a Razorpay payment request object.
 */
package com.belredex.tronixpay.Service;

import com.belredex.tronixpay.model.PaymentRequest;

import org.springframework.http.ResponseEntity;

public interface TransactionService
{
        ResponseEntity<?> payMoneyToVendor(String memberId, String vendorGenId, Double amount, String paymentMode);
        ResponseEntity<?> payMoneyToVendorByRazorpay(PaymentRequest paymentRequest);

}
