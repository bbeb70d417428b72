/*
 * Web layer for the user endpoints: sign-up, OTP sign-in and its verification, the forget-password
 * request and its verification, changes of mobile number, email and address, swipeToVendor and
 * swipeToMember, personal details and logout. Every endpoint except the status text forwards its
 * inputs to UserService and returns that service's response unchanged. Any exception escaping the
 * service is logged at info level through toString only and becomes a 500 with one shared generic
 * message, so the caller never sees the cause.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.UserService;
import com.belredex.tronixpay.controller.UserController;
import com.belredex.tronixpay.model.ChangeEmailRequest;
import com.belredex.tronixpay.model.ChangeMobileNumberRequest;
import com.belredex.tronixpay.model.ForgetPasswordRequest;
import com.belredex.tronixpay.model.OtpVerificationRequest;
import com.belredex.tronixpay.model.SignInWithOTPRequest;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class UserControllerImpl implements UserController {

	private Logger logger = LoggerFactory.getLogger(UserControllerImpl.class);

	@Autowired
	UserService userService;

	@Override
	public String msg() {
		// Fixed text that touches no service, so it still answers when every UserService call
		// would fail.
		return "TronixPay user service is running";
	}

	@Override
	public ResponseEntity<?> userSignUp(MultipartFile profileImageUrl, String userName, String mobileNumber, String email, String address, String referralId, String androidFCMToken, String iOSFCMToken, String reactFCMToken, Double latitude, Double longitude) {
		try {
			// All eleven values, the multipart image included, are forwarded in the order
			// received; boxed latitude and longitude may arrive as null and reach the service that
			// way.
			return userService.userSignUp(profileImageUrl, userName, mobileNumber, email, address, referralId, androidFCMToken, iOSFCMToken, reactFCMToken, latitude, longitude);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> userSignInWithOTP(SignInWithOTPRequest signInWithOTPRequest) {
		try {
			// The request object is passed on as Spring bound it; this layer adds no checks of its
			// own, so empty fields are left to the service.
			return userService.userSignInWithOTP(signInWithOTPRequest);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> verifyLoginOTP(OtpVerificationRequest otpVerificationRequest) {
		try {
			// A rejected verification comes back as the service's own response; the 500 below
			// covers only thrown exceptions.
			return userService.verifyLoginOTP(otpVerificationRequest);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> forgetPasswordWithMobileOrMemberId(ForgetPasswordRequest forgetPasswordRequest) {
		try {
			// The request object is forwarded whole; this method does not look at which of its
			// fields are set.
			return userService.forgetPasswordWithMobileOrMemberId(forgetPasswordRequest);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> verifyForgetPasswordOTP(OtpVerificationRequest otpVerificationRequest) {
		try {
			// Uses the same OtpVerificationRequest type as verifyLoginOTP but calls a separate
			// service method, so the two verifications can behave differently.
			return userService.verifyForgetPasswordOTP(otpVerificationRequest);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> changeUserMobileNumber(String oldMobileNumber, String newMobileNumber, String memberType) {
		try {
			// Old number, new number and memberType go through untouched; memberType is a free
			// string here, so any value reaches the service.
			return userService.changeUserMobileNumber(oldMobileNumber, newMobileNumber, memberType);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> verifyOtpToChangeMobileNumber(ChangeMobileNumberRequest changeMobileNumberRequest) {
		try {
			// This controller holds no state, so any link between this call and an earlier
			// changeUserMobileNumber call lives in the service.
			return userService.verifyOtpToChangeMobileNumber(changeMobileNumberRequest);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> changeUserEmail(String oldEmail, String newEmail, String memberType) {
		try {
			// Same shape as the mobile-number change: both emails and memberType are passed on as
			// plain strings with no checks here.
			return userService.changeUserEmail(oldEmail, newEmail, memberType);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> verifyOtpToChangeEmail(ChangeEmailRequest changeEmailRequest) {
		try {
			// As with the mobile flow, any state that ties this verification to an earlier
			// changeUserEmail call lives outside this stateless controller.
			return userService.verifyOtpToChangeEmail(changeEmailRequest);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> changeUserAddress(Long userId, String newAddress, Double latitude, Double longitude) {
		try {
			// Address and coordinates are forwarded together for the given userId; null
			// coordinates pass through as null.
			return userService.changeUserAddress(userId, newAddress, latitude, longitude);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> swipeToVendor(String memberId) {
		try {
			// Keyed by the string memberId, while swipeToMember below takes a numeric vendorId, so
			// the two calls identify their subject differently.
			return userService.swipeToVendor(memberId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> swipeToMember(Long vendorId) {
		try {
			return userService.swipeToMember(vendorId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getPersonalDetails(Long userId) {
		try {
			// Keyed by the numeric userId; whatever the service returns for an unknown user passes
			// through unchanged.
			return userService.getPersonalDetails(userId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> logOutUser(Long userId) {
		try {
			// Keyed by userId alone; no token or session is read in this method.
			return userService.logOutUser(userId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
