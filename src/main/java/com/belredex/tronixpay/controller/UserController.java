/*
 * Declares the user account endpoints: sign-up, OTP login, password reset, changing mobile number,
 * email or address, switching between member and vendor views, reading personal details and
 * signing out. Login, password reset, mobile change and email change each have a start endpoint
 * and a matching verify endpoint that takes a JSON request body. The JSON-body endpoints accept
 * and produce JSON only. The others take query or form parameters.
 */
package com.belredex.tronixpay.controller;

import com.belredex.tronixpay.model.ChangeEmailRequest;
import com.belredex.tronixpay.model.ChangeMobileNumberRequest;
import com.belredex.tronixpay.model.ForgetPasswordRequest;
import com.belredex.tronixpay.model.OtpVerificationRequest;
import com.belredex.tronixpay.model.SignInWithOTPRequest;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/user")
public interface UserController {

    /**
     * Returns a plain string rather than a response entity.
     */
    @GetMapping("/test")
    public String msg();

    /**
     * Every sign-up field is optional at binding, so omitted values reach the handler as null; the
     * profileImageUrl parameter carries an uploaded file.
     */
    @PostMapping("/signUp")
    public ResponseEntity<?> userSignUp(
            @RequestParam(value = "profileImageUrl", required = false) MultipartFile profileImageUrl,
            @RequestParam(value = "userName", required = false) String userName,
            @RequestParam(value = "mobileNumber", required = false) String mobileNumber,
            @RequestParam(value = "email", required = false) String email,
            @RequestParam(value = "address", required = false) String address,
            @RequestParam(value = "referralId", required = false) String referralId,
            @RequestParam(value = "androidFCMToken", required = false) String androidFCMToken,
            @RequestParam(value = "iOSFCMToken", required = false) String iOSFCMToken,
            @RequestParam(value = "reactFCMToken", required = false) String reactFCMToken,
            @RequestParam(value = "latitude", required = false) Double latitude,
            @RequestParam(value = "longitude", required = false) Double longitude);

    /**
     * Takes a JSON sign-in request; the verifyOTP endpoint below takes the separate OTP
     * verification body.
     */
    @PostMapping(value = "/loginWithOTP", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> userSignInWithOTP(@RequestBody SignInWithOTPRequest signInWithOTPRequest);

    @PostMapping(value = "/verifyOTP", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> verifyLoginOTP(@RequestBody OtpVerificationRequest otpVerificationRequest);

    @PostMapping(value = "/forgetPassword", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> forgetPasswordWithMobileOrMemberId(@RequestBody ForgetPasswordRequest forgetPasswordRequest);

    /**
     * Login verification and password-reset verification bind the same OTP verification request
     * type.
     */
    @PostMapping(value = "/verifyForgetPasswordOTP", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> verifyForgetPasswordOTP(@RequestBody OtpVerificationRequest otpVerificationRequest);

    /**
     * All three query parameters are required; the member type is a free string that binding does
     * not check.
     */
    @PostMapping("/changeMobileNo")
    public ResponseEntity<?> changeUserMobileNumber(
            @RequestParam("oldMobileNumber") String oldMobileNumber,
            @RequestParam("newMobileNumber") String newMobileNumber,
            @RequestParam("memberType") String memberType);

    @PostMapping(value = "/verifyOtpToChangeMobile", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> verifyOtpToChangeMobileNumber(@RequestBody ChangeMobileNumberRequest changeMobileNumberRequest);

    /**
     * Same required-parameter shape as the mobile change; the matching verify endpoint takes its
     * own JSON request type.
     */
    @PostMapping("/changeEmail")
    public ResponseEntity<?> changeUserEmail(
            @RequestParam("oldEmail") String oldEmail,
            @RequestParam("newEmail") String newEmail,
            @RequestParam("memberType") String memberType);

    @PostMapping(value = "/verifyOtpToChangeEmail", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> verifyOtpToChangeEmail(@RequestBody ChangeEmailRequest changeEmailRequest);

    /**
     * Identifies the account by numeric user id rather than member id; the coordinates are
     * optional and arrive as null when omitted.
     */
    @PostMapping("/changeAddress")
    public ResponseEntity<?> changeUserAddress(
                                               @RequestParam("userId") Long userId,
                                               @RequestParam("newAddress") String newAddress,
                                               @RequestParam(value = "latitude", required = false) Double latitude,
                                               @RequestParam(value = "longitude", required = false) Double longitude);

    /**
     * Both swipe paths lack a leading slash, but Spring still joins them under the class prefix;
     * one is keyed by a member id string, the other by a numeric vendor id.
     */
    @GetMapping("swipeToVendor")
    public ResponseEntity<?> swipeToVendor(@RequestParam("memberId") String memberId);

    @GetMapping("swipeToMember")
    public ResponseEntity<?> swipeToMember(@RequestParam("vendorId") Long vendorId);

    @GetMapping("getPersonalDetails")
    public ResponseEntity<?> getPersonalDetails(@RequestParam("userId") Long userId);

    /**
     * Because a default value is set, the parameter is in effect optional even though required is
     * true: a missing userId binds as 0.
     */
    @PostMapping("/signOut")
    public ResponseEntity<?> logOutUser(@RequestParam(name = "userId", required = true, defaultValue = "0") Long userId);
}
