/*
 * Contract for issuing, reading and discarding a one-time code held under a string key.
 */
package com.belredex.tronixpay.Service;

public interface OTPService {

    int generateOTP(String key);

    int getOtp(String key);

    void clearOtp(String key);
}
