/*
 * Keeps six-digit one-time codes in memory per key, each with a five-minute lifetime: generateOTP
 * stores a fresh code, getOtp reads it back until it lapses, and clearOtp drops it. The codes live
 * only in this JVM's map, so they are lost on restart.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Service.OTPService;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

@Service
public class OTPServiceImpl implements OTPService {

    private static final int EXPIRE_MINUTES = 5;

    // the answer for an absent or expired key: no generated OTP has it, nor a request without one (0)
    private static final int NO_OTP = -1;

    private record Otp(int value, LocalDateTime expiry) {
    }

    private final Map<String, Otp> otps = new ConcurrentHashMap<>();

    private final SecureRandom random = new SecureRandom();

    @Override
    public int generateOTP(String key) {
        // nextInt(900000) yields 0 to 899999, so codes run from 100000 to 999999 and always have
        // six digits; a new call for the same key replaces the earlier code and its expiry.
        int otp = 100000 + random.nextInt(900000);
        otps.put(key, new Otp(otp, LocalDateTime.now().plusMinutes(EXPIRE_MINUTES)));
        return otp;
    }

    @Override
    public int getOtp(String key) {
        Otp otp = otps.get(key);
        // Expired entries stay in the map until they are replaced or cleared; at the exact expiry
        // instant the code still counts as valid.
        if (otp == null || otp.expiry().isBefore(LocalDateTime.now())) {
            return NO_OTP;
        }
        return otp.value();
    }

    @Override
    public void clearOtp(String key) {
        otps.remove(key);
    }
}
