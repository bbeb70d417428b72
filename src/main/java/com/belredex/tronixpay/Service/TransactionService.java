package com.belredex.tronixpay.Service;

import com.belredex.tronixpay.model.PaymentRequest;

import org.springframework.http.ResponseEntity;

public interface TransactionService
{
        ResponseEntity<?> payMoneyToVendor(String vendorGenId, String memberId, Double amt, String payType);
        ResponseEntity<?> payMoneyToVendorByRazorpay(PaymentRequest paymentRequest);

}
