package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface QRCodeDetailsService
{
    ResponseEntity<?> getQRCodeDetails(String vendorId);
    ResponseEntity<?> getCashbackApproveStatus(String vendorId);
    ResponseEntity<?> setQRCodeCashbackPercent(String vendorId, Double percent);
    ResponseEntity<?> getQRCodeGenerateStatus(String vendorId);
}
