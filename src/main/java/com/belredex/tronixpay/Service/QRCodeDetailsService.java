/*
 * Service contract for a vendor's QR code, keyed by vendorGenId. It covers reading the details,
 * the cashback approval status and the generation status, and setting the cashback percent.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface QRCodeDetailsService
{
    ResponseEntity<?> getQRCodeDetails(String vendorGenId);
    ResponseEntity<?> getCashbackApproveStatus(String vendorGenId);
    ResponseEntity<?> setQRCodeCashbackPercent(String vendorGenId, Double cashbackPercent);
    ResponseEntity<?> getQRCodeGenerateStatus(String vendorGenId);
}
