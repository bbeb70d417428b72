/*
 * Service contract for user accounts. It covers sign-up, OTP sign-in, password recovery, mobile
 * and email changes, address updates, swipeToVendor and swipeToMember, personal details and
 * logout. Sign-in, password recovery and the mobile and email changes each pair a request method
 * with a separate verify method, which takes its own request object.
 */
package com.belredex.tronixpay.Service;

import com.belredex.tronixpay.model.ChangeEmailRequest;
import com.belredex.tronixpay.model.ChangeMobileNumberRequest;
import com.belredex.tronixpay.model.ForgetPasswordRequest;
import com.belredex.tronixpay.model.OtpVerificationRequest;
import com.belredex.tronixpay.model.SignInWithOTPRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

public interface UserService {

    /**
     * Sign-up takes the profile image, contact fields, a referralId, three FCM tokens named for
     * Android, iOS and React clients, and latitude and longitude.
     */
    public ResponseEntity<?> userSignUp(MultipartFile profileImage, String userName, String mobileNumber, String email, String address, String referralId,String androidFCMToken,String iOSFCMToken,String reactFCMToken,Double latitude,Double longitude);

    public ResponseEntity<?> userSignInWithOTP(SignInWithOTPRequest signInWithOTPRequest);

    public ResponseEntity<?> verifyLoginOTP(OtpVerificationRequest verificationRequest);

    public ResponseEntity<?> forgetPasswordWithMobileOrMemberId(ForgetPasswordRequest forgetPasswordRequest);

    public ResponseEntity<?> verifyForgetPasswordOTP(OtpVerificationRequest verificationRequest);

    /**
     * Mobile and email changes take the old and new values plus a memberType. They pair with
     * verifyOtpToChangeMobileNumber and verifyOtpToChangeEmail.
     */
    public ResponseEntity<?> changeUserMobileNumber(String oldMobileNumber, String newMobileNumber, String memberType);

    public ResponseEntity<?> verifyOtpToChangeMobileNumber(ChangeMobileNumberRequest changeMobileNumberRequest);

    public ResponseEntity<?> changeUserEmail(String oldEmail, String newEmail, String memberType);
    public ResponseEntity<?> verifyOtpToChangeEmail(ChangeEmailRequest changeEmailRequest);

    /**
     * Address changes are keyed by the numeric userId and carry new coordinates alongside the
     * address text.
     */
    public ResponseEntity<?> changeUserAddress(Long userId, String address, Double latitude, Double longitude);
    /**
     * swipeToVendor is keyed by memberId, while swipeToMember takes a numeric vendorId instead.
     */
    public ResponseEntity<?> swipeToVendor(String memberId);

    public ResponseEntity<?> swipeToMember(Long vendorId);

    /**
     * Personal details and logout are both addressed by the numeric userId rather than by
     * memberId.
     */
    public ResponseEntity<?> getPersonalDetails(Long userId);

    public ResponseEntity<?> logOutUser(Long userId);
}
