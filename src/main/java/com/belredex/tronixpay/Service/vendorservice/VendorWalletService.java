/*
 * Declares a wallet balance lookup keyed by the string vendorGenId, not the numeric vendorId.
 */
package com.belredex.tronixpay.Service.vendorservice;

import org.springframework.http.ResponseEntity;

public interface VendorWalletService {
    ResponseEntity<?> getWalletBalanceByVendorGenId(String vendorGenId);
}
