/*
 * Declares endpoints to read a member's identity-verification status and to record a verification
 * outcome; both are keyed by a member id given as a query parameter.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/kyc")
public interface KycVerificationController {

    @GetMapping("/getKycStatus")
    public ResponseEntity<?> getKycStatusByMemberId(@RequestParam("memberId") String memberId);

    /**
     * All four parameters are required, and a status value that Spring cannot convert to a boolean
     * is rejected before the handler runs.
     */
    @PostMapping("/verifyKyc")
    public ResponseEntity<?> verifyKyc(
            @RequestParam("memberId") String memberId,
            @RequestParam("adharNumber") String adharNumber,
            @RequestParam("panCardNumber") String panCardNumber,
            @RequestParam("kycVerificationStatus") boolean kycVerificationStatus);

}
