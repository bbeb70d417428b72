/*
 * Contract for fetching a vendor's transaction history, identified by both memberId and
 * vendorGenId.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface TransactionHistoryVendorService
{
    public ResponseEntity<?> getVendorTransactionHistory(String memberId, String vendorGenId);
}
