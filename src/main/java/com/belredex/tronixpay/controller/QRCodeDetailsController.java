/*
 * Declares QR-code endpoints for a vendor, each keyed by the generated vendor id. They read code
 * details, read cashback approval status, read code generation status and set a cashback
 * percentage.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/user/QRCode")
public interface QRCodeDetailsController {

    @GetMapping("/getDetails")
    public ResponseEntity<?> getQRCodeDetails(@RequestParam("vendorGenId") String vendorGenId);

    @GetMapping("/getCashbackStatus")
    public ResponseEntity<?> getCashbackApproveStatus(@RequestParam("vendorGenId") String vendorGenId);

    /**
     * Both parameters are required, and a percent that cannot be converted to a Double is rejected
     * before the handler runs.
     */
    @PostMapping("/setCashback")
    public ResponseEntity<?> setQRCodeCashbackPercent(@RequestParam("vendorGenId") String vendorGenId, @RequestParam("cashbackPercent") Double cashbackPercent);

    @GetMapping("/getStatus")
    public ResponseEntity<?> getQRCodeGenerateStatus(@RequestParam("vendorGenId") String vendorGenId);

}
