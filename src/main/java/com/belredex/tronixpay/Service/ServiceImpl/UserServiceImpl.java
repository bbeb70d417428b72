/*
 * Handles member account flows: sign-up, OTP login, forgot-password OTP, changing a member's or
 * vendor's mobile number or email, address and profile reads, logout, and switching between a
 * member and its vendor record. Most flows take two calls. A request method generates an OTP
 * through otpService, keyed by a mobile number or an email, and delivers it by SMS or email. The
 * matching verify method then compares the submitted OTP with otpService.getOtp for the same key
 * and clears it on success. Users and vendors are read and written through their repositories, and
 * failures mostly return a MessageResponse body.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Service.EmailService;
import com.belredex.tronixpay.Service.JwtTokenService;
import com.belredex.tronixpay.Service.MemberCounterService;
import com.belredex.tronixpay.Service.OTPService;
import com.belredex.tronixpay.Service.SMSService;
import com.belredex.tronixpay.Service.StorageService;
import com.belredex.tronixpay.Service.UserService;
import com.belredex.tronixpay.commonService.DateUtilsService;
import com.belredex.tronixpay.commonService.IDGenerator;
import com.belredex.tronixpay.commonService.UserUtilsService;
import com.belredex.tronixpay.commonService.VendorUtilsService;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.model.ChangeEmailRequest;
import com.belredex.tronixpay.model.ChangeMobileNumberRequest;
import com.belredex.tronixpay.model.ForgetPasswordRequest;
import com.belredex.tronixpay.model.OtpVerificationRequest;
import com.belredex.tronixpay.model.SMS;
import com.belredex.tronixpay.model.SignInWithOTPRequest;
import com.belredex.tronixpay.model.response.LoginResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.response.SignInResponse;
import com.belredex.tronixpay.model.response.UserBasicInfo;
import com.belredex.tronixpay.model.response.UserResponse;
import com.belredex.tronixpay.model.response.VendorNotExistResponse;
import com.belredex.tronixpay.model.response.VendorResponse;
import com.belredex.tronixpay.model.response.VendorSwipeResponse;
import com.belredex.tronixpay.security.jwt.JwtUtils;

import java.time.LocalDate;

import org.modelmapper.ModelMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseCookie;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class UserServiceImpl implements UserService {
    @Autowired
    SMS smsData;

    @Autowired
    ModelMapper modelMapper;

    @Autowired
    UserRepository userRepository;

    @Autowired
    SMSService smsService;

    @Autowired
    OTPService otpService;

    @Autowired
    UserUtilsService userUtilsService;

    @Autowired
    MemberCounterService memberCounterService;

    @Autowired
    VendorRepository vendorRepository;

    @Autowired
    EmailService emailService;

    /**
     * Storage location for profile images, read from the project.image property and passed to
     * storageService.uploadFile during sign-up.
     */
    @Value("${project.image}")
    String path;

    @Autowired
    StorageService storageService;

    @Autowired
    JwtUtils jwtUtils;

    @Autowired
    JwtTokenService jwtTokenService;

    /**
     * Registers a new member after rejecting a duplicate email, a duplicate mobile number or an
     * unknown referrer. It then uploads the profile image, assigns a generated member ID and
     * returns the saved user together with a JWT.
     */
    @Override
    public ResponseEntity<?> userSignUp(MultipartFile profileImage, String userName, String mobileNumber, String email, String address, String referralId,
                                        String androidFCMToken, String iOSFCMToken, String reactFCMToken, Double latitude, Double longitude) {

        email = email.trim().toLowerCase();
        mobileNumber=mobileNumber.trim();
        if (userRepository.existsByEmail(email)) {
            return ResponseEntity.status(HttpStatus.CONFLICT).body(new MessageResponse(false, "Email is already in use!"));
        }

        if (userRepository.existsByMobileNumber(mobileNumber)) {
            return ResponseEntity.status(HttpStatus.CONFLICT).body(new MessageResponse(false, "MobileNumber is already in use!"));
        }

        // A referral ID passes if some member already has it as their member ID, or if it is the
        // literal '100000', which is accepted even when no member holds it. Anything else returns
        // 404 before any user is built.
        if (!userRepository.existsByMemberId(referralId) && !referralId.equals("100000")) {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid referralId"), HttpStatus.NOT_FOUND);
        }
        User user=new User();

        user.setEmail(email);
        user.setActive(false);
        user.setAddress(address);
        // Missing coordinates are stored as 0.0 rather than null.
        if(latitude==null){
            latitude=0.0;
        }
        user.setLatitude(latitude);
        if(longitude==null){
            longitude=0.0;
        }
        user.setLongitude(longitude);
        user.setUserName(userName != null ? userName : "");
        user.setMobileNumber(mobileNumber != null ? mobileNumber : "");
        user.setReferralId(referralId != null ? referralId : "");

        DateUtilsService dateUtilsService=new DateUtilsService();
        LocalDate currentDate=dateUtilsService.getLocalDate();
        user.setDateOfJoin(currentDate);

        // Only the last path segment of the returned URL is stored: a URL ending in
        // '/profiles/abc.jpg' saves 'abc.jpg'. The upload happens before the user row is saved.
        String url=storageService.uploadFile(path,profileImage);
        String[] parts=url.split("/");
        String filename=parts[parts.length-1];
        user.setProfileImageUrl(filename);
        System.out.println("image name=" + user.getProfileImageUrl());

        // The counter is incremented before the save, and its new value is passed to IDGenerator
        // to build this user's member ID. That ID is what the referral check and the
        // forgot-password lookup later match against.
        int memberCounter=memberCounterService.incrementMemberCounter();
       String generatedId=IDGenerator.generateMemberId(memberCounter);
        System.out.println("GeneratedId= "+generatedId);
        user.setMemberId(generatedId);
        user.setActive(true);

        // Each FCM token is set only when supplied, and is trimmed of surrounding spaces.
        if(androidFCMToken!=null) {
            user.setAndroidFCMToken(androidFCMToken.trim());
        }
        if(iOSFCMToken!=null) {
            user.setIOSFCMToken(iOSFCMToken.trim());
        }
        if(reactFCMToken!=null) {
            user.setReactFCMToken(reactFCMToken.trim());
        }
        userRepository.save(user);


        // The token is generated from the user name once the save has returned.
        String jwtToken=jwtTokenService.generateToken(user.getUserName());

        return new ResponseEntity<>(new UserResponse(true, "User registered Succesfully", user,jwtToken), HttpStatus.OK);

    }

    /**
     * Starts OTP login. Only a registered mobile number gets a code, and otpService stores that
     * OTP under the number for verifyLoginOTP to compare.
     */
    @Override
    public ResponseEntity<?> userSignInWithOTP(SignInWithOTPRequest signInWithOTPRequest) {
        // check that mobilenumber exists or not
        if (!userRepository.existsByMobileNumber(signInWithOTPRequest.getMobileNumber())) {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid MobileNo."), HttpStatus.NOT_FOUND);
        }

        int otp = otpService.generateOTP(signInWithOTPRequest.getMobileNumber());
        String message = otp + " is your tronixpay login code.Don't share it.";
        smsData.setMessage(message);
        smsData.setMobileNumber(signInWithOTPRequest.getMobileNumber());

        System.out.println("smsData" + smsData);
        String returnMessage = "OTP sent successfully to your Mobile";

        // returnMessage is passed to smsService.send together with the SMS data, and the response
        // that call builds is returned unchanged.
        return smsService.send(smsData, returnMessage);

    }

    /**
     * Completes OTP login. The submitted OTP must equal the one otpService holds for the given
     * mobile number.
     */
    @Override
    public ResponseEntity<?> verifyLoginOTP(OtpVerificationRequest otpVerificationRequest) {

        if (otpVerificationRequest.getOtp() == otpService.getOtp(otpVerificationRequest.getMobileNumber())) {
            // The stored OTP is cleared as soon as it matches, before the user lookup, so it is
            // cleared even when that lookup then returns 404.
            otpService.clearOtp(otpVerificationRequest.getMobileNumber());

            boolean isMobileNumberExist = userRepository.existsByMobileNumber(otpVerificationRequest.getMobileNumber());

            User userData = null;

            if (isMobileNumberExist) {
                userData = userRepository.getByMobileNumber(otpVerificationRequest.getMobileNumber());
            } else {
                return new ResponseEntity<>(new MessageResponse(false, "Please provide valid MobileNo."), HttpStatus.NOT_FOUND);
            }

            // Login marks the user active and refreshes any FCM tokens sent in the request; tokens
            // that are absent keep their stored values.
            userData.setActive(true);
            if (otpVerificationRequest.getAndroidFCMToken() != null ) {
                userData.setAndroidFCMToken(otpVerificationRequest.getAndroidFCMToken().trim());
            }

            if (otpVerificationRequest.getIOSFCMToken() != null ) {
                userData.setIOSFCMToken(otpVerificationRequest.getIOSFCMToken().trim());
            }
            if (otpVerificationRequest.getReactFCMToken() != null ) {
                userData.setReactFCMToken(otpVerificationRequest.getReactFCMToken().trim());
            }
            userRepository.save(userData);

//            jwt token generation
            String jwtToken=jwtTokenService.generateToken(userData.getUserName());
            // The login response carries a UserBasicInfo built from the user, whereas sign-up
            // returns the full entity.
            UserBasicInfo userInfo=userUtilsService.convertToUserBasicInfo(userData);

            return new ResponseEntity<>(new LoginResponse(true, "Successfully login with OTP", userInfo,jwtToken), HttpStatus.OK);

        } else {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid OTP "), HttpStatus.NOT_FOUND);
        }

    }

    /**
     * Sends a forgot-password OTP. The request field named mobileNumber may hold either a mobile
     * number or a member ID.
     */
    @Override
    public ResponseEntity<?> forgetPasswordWithMobileOrMemberId(ForgetPasswordRequest forgetPasswordRequest) {

        String mobileOrMemberId = forgetPasswordRequest.getMobileNumber();

        boolean isMobileNumberExist = userRepository.existsByMobileNumber(mobileOrMemberId);
        boolean isMemberIdExist = userRepository.existsByMemberId(mobileOrMemberId);
        User userData = null;

        // If the value matches a member ID, that user is taken first; otherwise it is looked up as
        // a mobile number.
        if (isMemberIdExist) {
            userData = userRepository.getByMemberId(mobileOrMemberId);
        } else if (isMobileNumberExist) {
            userData = userRepository.getByMobileNumber(mobileOrMemberId);

        }

        // This check must stay ahead of the OTP step, because with neither match userData is still
        // null.
        if (!isMobileNumberExist && !isMemberIdExist) {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid MobileNo or MemberId"), HttpStatus.NOT_FOUND);
        }

        // The OTP is keyed to, and sent to, the user's stored mobile number even when a member ID
        // was given. The verify step therefore resolves the user the same way to read the OTP
        // under the same key.
        int otp = otpService.generateOTP(userData.getMobileNumber());

        String message = otp + " is your tronixpay forget password code.Don't share it.";
        smsData.setMessage(message);
        smsData.setMobileNumber(userData.getMobileNumber());

        System.out.println("forgetsms data" + smsData);
        String returnMessage = "OTP sent successfully to your Mobile";

        return smsService.send(smsData, returnMessage);

    }

    /**
     * Checks a forgot-password OTP, resolving the identifier exactly as
     * forgetPasswordWithMobileOrMemberId does so the OTP is read under the same mobile-number key.
     * A match clears the OTP and returns 200; no password is changed here.
     */
    @Override
    public ResponseEntity<?> verifyForgetPasswordOTP(OtpVerificationRequest otpVerificationRequest) {


        String mobileOrMemberId = otpVerificationRequest.getMobileNumber();

        boolean isMobileNumberExist = userRepository.existsByMobileNumber(mobileOrMemberId);
        boolean isMemberIdExist = userRepository.existsByMemberId(mobileOrMemberId);

        User userData = null;

        if (isMemberIdExist) {
            userData = userRepository.getByMemberId(mobileOrMemberId);
        } else if (isMobileNumberExist) {
            userData = userRepository.getByMobileNumber(mobileOrMemberId);

        } else {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid MobileNo or MemberId"), HttpStatus.NOT_FOUND);
        }
        if (otpVerificationRequest.getOtp() == otpService.getOtp(userData.getMobileNumber())) {
            otpService.clearOtp(userData.getMobileNumber());

            return new ResponseEntity<>(new MessageResponse(true, "OTP Verify Successfully please change password"), HttpStatus.OK);
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid OTP "), HttpStatus.NOT_FOUND);
        }

    }

    @Override
    public ResponseEntity<?> changeUserMobileNumber(String oldMobileNumber, String newMobileNumber,String memberType) {
        // memberType 'member' or 'vendor' (any case) selects which table must hold the old number.
        // Any other value leaves this flag false and produces a 404.
        boolean isMobileNumberExist=false;
        if(memberType.equalsIgnoreCase("member")) {
             isMobileNumberExist = userRepository.existsByMobileNumber(oldMobileNumber);
        }else if (memberType.equalsIgnoreCase("vendor")) {
            isMobileNumberExist=vendorRepository.existsByMobileNumber(oldMobileNumber);
        }
        if (isMobileNumberExist) {

            // The OTP is keyed to the new number and sent there, so completing
            // verifyOtpToChangeMobileNumber needs the code delivered to that new number.
            int otp = otpService.generateOTP(newMobileNumber);

            String message = otp + " is your tronixpay code.Don't share it.";

            smsData.setMessage(message);
            smsData.setMobileNumber(newMobileNumber);

            String returnMessage = "OTP sent successfully to your newMobileNumber ";
            return smsService.send(smsData, returnMessage);
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid MobileNo "), HttpStatus.NOT_FOUND);
        }

    }

    /**
     * Completes the mobile change. The old number must still exist for the given memberType, and
     * the OTP stored under the new number must match; only then is the number replaced and the OTP
     * cleared.
     */
    @Override
    public ResponseEntity<?> verifyOtpToChangeMobileNumber(ChangeMobileNumberRequest changeMobileNumberRequest) {

        String oldMobileNumber = changeMobileNumberRequest.getOldMobileNumber();
        String newMobileNumber = changeMobileNumberRequest.getNewMobileNumber();
        String memberType= changeMobileNumberRequest.getMemberType();
        boolean isMobileNumberExist=false;
        if(memberType.equalsIgnoreCase("member")) {
            isMobileNumberExist = userRepository.existsByMobileNumber(oldMobileNumber);
        }else if (memberType.equalsIgnoreCase("vendor")) {
            isMobileNumberExist=vendorRepository.existsByMobileNumber(oldMobileNumber);
        }
        if (isMobileNumberExist&&changeMobileNumberRequest.getOtp() == otpService.getOtp(newMobileNumber)) {
            // The memberType branch is repeated here to pick which entity to update. Reaching this
            // point already required one of the two values.
            if(memberType.equalsIgnoreCase("member")) {
                User userData = userRepository.getByMobileNumber(oldMobileNumber);
                userData.setMobileNumber(newMobileNumber);
                userRepository.save(userData);
            }else if (memberType.equalsIgnoreCase("vendor")) {
                Vendor vendorData = vendorRepository.getByMobileNumber(oldMobileNumber);
                vendorData.setMobileNumber(newMobileNumber);
                vendorRepository.save(vendorData);
            }

            otpService.clearOtp(newMobileNumber);
            return new ResponseEntity<>(new MessageResponse(true, "Mobile Number changed successfully"), HttpStatus.OK);
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid OTP details "), HttpStatus.NOT_FOUND);
        }
    }

    /**
     * Starts an email change for a member or vendor, checking the old email in the table chosen by
     * memberType. The OTP is generated with the new email string as its key and delivered through
     * emailService; a false return from sendEmail becomes a 500.
     */
    @Override
    public ResponseEntity<?> changeUserEmail(String oldEmail, String newEmail,String memberType) {

        boolean isEmailExist=false;
        if(memberType.equalsIgnoreCase("member")) {
            isEmailExist = userRepository.existsByEmail(oldEmail);
        }else if (memberType.equalsIgnoreCase("vendor")) {
            isEmailExist=vendorRepository.existsByEmail(oldEmail);
        }

        if (isEmailExist) {

            int otp = otpService.generateOTP(newEmail);

            String message = otp + " is your tronixpay code.Don't share it.";
            String subject = "Reset your motopay emailId using below OTP";

            boolean res = emailService.sendEmail(subject, message, newEmail);
            if (res) {
                return new ResponseEntity<>(new MessageResponse(true, "OTP is sended to your email successfully"), HttpStatus.OK);
            } else {
                return new ResponseEntity<>(new MessageResponse(false, "there is problem in sending email"), HttpStatus.INTERNAL_SERVER_ERROR);
            }


        } else {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid Email "), HttpStatus.NOT_FOUND);
        }
    }

    /**
     * Completes the email change when the old email exists for memberType and the OTP stored under
     * the new email matches. The record's email is updated first, then the OTP is cleared.
     */
    @Override
    public ResponseEntity<?> verifyOtpToChangeEmail(ChangeEmailRequest changeEmailRequest) {

        String oldEmail = changeEmailRequest.getOldEmail();
        String newEmail = changeEmailRequest.getNewEmail();
        String memberType= changeEmailRequest.getMemberType();
        boolean isEmailExist=false;
        if(memberType.equalsIgnoreCase("member")) {
            isEmailExist = userRepository.existsByEmail(oldEmail);
        }else if (memberType.equalsIgnoreCase("vendor")) {
            isEmailExist=vendorRepository.existsByEmail(oldEmail);
        }

        if (isEmailExist&&changeEmailRequest.getOtp() == otpService.getOtp(newEmail)) {
            if(memberType.equalsIgnoreCase("member")) {
                User userData = userRepository.getByEmail(oldEmail);
                userData.setEmail(newEmail);
                userRepository.save(userData);
            }else if (memberType.equalsIgnoreCase("vendor")) {
                Vendor vendorData = vendorRepository.getByEmail(oldEmail);
                vendorData.setEmail(newEmail);
                vendorRepository.save(vendorData);
            }
            otpService.clearOtp(newEmail);
            return new ResponseEntity<>(new MessageResponse(true, "Email changed successfully"), HttpStatus.OK);
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "Please provide valid OTP details "), HttpStatus.NOT_FOUND);
        }

    }

    /**
     * Replaces the address and coordinates of an existing user. Unlike sign-up, a null latitude or
     * longitude is stored as given.
     */
    @Override
    public ResponseEntity<?> changeUserAddress(Long userId, String newAddress,Double latitude,Double longitude) {

        if(userRepository.existsById(userId)){
            // get() is reached only after existsById has returned true for the same ID.
            User userData=userRepository.findById(userId).get();
            userData.setAddress(newAddress);
            userData.setLatitude(latitude);
            userData.setLongitude(longitude);
            userRepository.save(userData);
            return new ResponseEntity<>(new MessageResponse(true,"user address changed successfully" ),HttpStatus.OK);

        }

        return new ResponseEntity<>(new MessageResponse(false,"user does not exist with this userId" ),HttpStatus.NOT_FOUND);
    }

    /**
     * Looks up the vendor profile linked to a member ID. A member without a vendor still gets HTTP
     * 200 with a VendorNotExistResponse; only an unknown member ID gives 404.
     */
    @Override
    public ResponseEntity<?> swipeToVendor(String memberId) {

          boolean isMemberIdExist=userRepository.existsByMemberId(memberId);

          if(isMemberIdExist){
          boolean isVendorExist=vendorRepository.existsByUserMemberId(memberId);
          if(isVendorExist){
              Vendor vendor=vendorRepository.findByUserMemberId(memberId);
              // The category ID is read from the vendor's category, so that category must be set
              // for this conversion.
              VendorResponse vendorResponse = VendorUtilsService.convertToVendorResponse(vendor, memberId, vendor.getCategory().getCategoryId());
              return new ResponseEntity<>(new VendorSwipeResponse(true ,true, "Vendor Details ",vendorResponse),HttpStatus.OK);
          }
          return new ResponseEntity<>(new VendorNotExistResponse(false,true, "Please Register as Vendor"),HttpStatus.OK);

          }
          return new ResponseEntity<>(new MessageResponse(false ,"memberid doesn't exist"),HttpStatus.NOT_FOUND);
    }

    /**
     * Reverse of swipeToVendor: starting from a vendor ID, it reaches the owning user's member ID
     * and returns that user's basic info.
     */
    @Override
    public ResponseEntity<?> swipeToMember(Long vendorId) {

        boolean isVendorExist=vendorRepository.existsByVendorId(vendorId);

        if(isVendorExist){
            Vendor vendor=vendorRepository.findByVendorId(vendorId);
            // The member ID is trimmed before the lookup, so spaces around the stored ID do not
            // prevent a match.
            String memberId=vendor.getUser().getMemberId().trim();
            User user=userRepository.getByMemberId(memberId);
            UserBasicInfo userInfo=userUtilsService.convertToUserBasicInfo(user);
            return new ResponseEntity<>(new SignInResponse(true, "User Details", userInfo),HttpStatus.OK);
        }

        return new ResponseEntity<>(new MessageResponse(false ,"vendorId doesn't exist"),HttpStatus.NOT_FOUND);
    }

    /**
     * Returns the basic-info view of a user by primary key, or 404 when no such user exists.
     */
    @Override
    public ResponseEntity<?> getPersonalDetails(Long userId) {
        if(userRepository.existsById(userId)){
            User userData=userRepository.findById(userId).get();

            UserBasicInfo userInfo=userUtilsService.convertToUserBasicInfo(userData);
            return new ResponseEntity<>(new SignInResponse(true,"Successfully get Personal Details" ,userInfo),HttpStatus.OK);
        }
        return new ResponseEntity<>(new MessageResponse(false,"user does not exist with this userId" ),HttpStatus.NOT_FOUND);
    }

    /**
     * Logs a user out by marking them inactive, blanking all three FCM tokens and returning a
     * Set-Cookie header built from jwtUtils.getCleanJwtCookie. userId must be non-null because it
     * is unboxed for the > 0 test; zero or negative values get 406 without any lookup.
     */
    @Override
    public ResponseEntity<?> logOutUser(Long userId) {

        if(userId>0){
            if(userRepository.existsById(userId)){
                ResponseCookie cookie = jwtUtils.getCleanJwtCookie();
                User userData=userRepository.findById(userId).get();
                userData.setActive(false);
                // Tokens become empty strings, and the next login replaces each one only if the
                // request supplies it.
                userData.setAndroidFCMToken("");
                userData.setIOSFCMToken("");
                userData.setReactFCMToken("");

                userRepository.save(userData);
                return ResponseEntity.ok().header(HttpHeaders.SET_COOKIE, cookie.toString())
                        .body(new MessageResponse(true, "You've been signed out!"));
            }
            return new ResponseEntity<>(new MessageResponse(false,"User does not exist with this userId !" ),HttpStatus.NOT_FOUND);
        }
        return new ResponseEntity<>(new MessageResponse(false,"Please provide valid userId !" ),HttpStatus.NOT_ACCEPTABLE);
    }


}
