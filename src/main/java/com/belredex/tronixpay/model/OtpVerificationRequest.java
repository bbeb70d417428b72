package com.belredex.tronixpay.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 @Purpose: For verification purpose of Otp Verification request is used.
 **/
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class OtpVerificationRequest {
    private String mobileNumber;
    /**
     * Held as int: an otp left out becomes 0, and leading zeros are dropped.
     */
    private int otp;
    private String androidFCMToken;
    private String iOSFCMToken;
    private String reactFCMToken;
}
