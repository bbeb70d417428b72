package com.belredex.tronixpay.Service;

import com.belredex.tronixpay.model.ChangeEmailRequest;
import com.belredex.tronixpay.model.ChangeMobileNumberRequest;
import com.belredex.tronixpay.model.ForgetPasswordRequest;
import com.belredex.tronixpay.model.OtpVerificationRequest;
import com.belredex.tronixpay.model.SignInWithOTPRequest;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

public interface UserService {

    public ResponseEntity<?> userSignUp(MultipartFile userProfile, String userName, String firstName, String lastName, String mobileNumber, String email, String dateOfBirth, String referralId,String address,Double latitude,Double longitude);

    public ResponseEntity<?> userSignInWithOTP(SignInWithOTPRequest signInWithOTPRequest);

    public ResponseEntity<?> verifyLoginOTP(OtpVerificationRequest verificationRequest);

    public ResponseEntity<?> forgetPasswordWithMobileOrMemberId(ForgetPasswordRequest forgetPasswordRequest);

    public ResponseEntity<?> verifyForgetPasswordOTP(OtpVerificationRequest verificationRequest);

    public ResponseEntity<?> changeUserMobileNumber(String memberId, String password, String mobile);

    public ResponseEntity<?> verifyOtpToChangeMobileNumber(ChangeMobileNumberRequest otpVerificationRequest);

    public ResponseEntity<?> changeUserEmail(String memberId, String password, String email);
    public ResponseEntity<?> verifyOtpToChangeEmail(ChangeEmailRequest changeEmailRequest);

    public ResponseEntity<?> changeUserAddress(Long userId, String address, Double latitude, Double longitude);
    public ResponseEntity<?> swipeToVendor(String memberId);

    public ResponseEntity<?> swipeToMember(Long userId);

    public ResponseEntity<?> getPersonalDetails(Long userId);

    public ResponseEntity<?> logOutUser(Long userId);
}
