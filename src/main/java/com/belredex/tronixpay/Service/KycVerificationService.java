/*
 * Service contract for reading KYC status by memberId and for recording an adharNumber, a
 * panCardNumber and a verification flag for that memberId.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface KycVerificationService
{
    public ResponseEntity<?> getKycStatusByMemberId(String memberId);

    public ResponseEntity<?> verifyKyc(String memberId,String adharNumber,String panCardNumber,boolean kycVerificationStatus);
}
