/*
 * Handles vendor registration and the later profile reads and edits by forwarding each request to
 * VendorRegistrationService and returning its ResponseEntity. Binding, including the optional
 * image file and coordinates, comes from the interface annotations. This class adds only the
 * shared guard that logs any Exception and answers HTTP 500 with a MessageResponse marked false.
 * The change methods take a vendorId plus one new value; the read methods take only a vendorId.
 */
package com.belredex.tronixpay.controller.vendorcontrollerImpl;

import com.belredex.tronixpay.Service.vendorservice.VendorRegistrationService;
import com.belredex.tronixpay.controller.vendorcontroller.VendorRegistrationController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class VendorRegistrationControllerImpl implements VendorRegistrationController {

	/**
	 * Logs at info level and records only the exception's toString, so the cause of a failed
	 * registration shows as class and message.
	 */
	private Logger logger = LoggerFactory.getLogger(VendorRegistrationControllerImpl.class);

	@Autowired
	VendorRegistrationService vendorRegistrationService;

	@Override
	public ResponseEntity<?> vendorRegistration(MultipartFile memberImageFile, String referralId, String dateOfBirth, String name, String adharNumber, String address, String city, String state, String country, String pinCode, String email, String mobileNumber, String memberId, Long categoryId, String businessName, String businessAdresss, String businessMobile, String businessEmail, String businessDescription, String businessLocation, Double latitude, Double longitude) {
		try {
			// The twenty-two arguments go positionally in the interface's order. Most are Strings,
			// so moving one in this call would compile and silently shift values between fields,
			// for instance email into mobileNumber. A missing memberImageFile, latitude or
			// longitude arrives as null and is passed on as null.
			return vendorRegistrationService.vendorRegistration(memberImageFile, referralId, dateOfBirth, name, adharNumber, address, city, state, country, pinCode, email, mobileNumber, memberId, categoryId, businessName, businessAdresss, businessMobile, businessEmail, businessDescription, businessLocation, latitude, longitude);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getVendorById(Long vendorId) {
		try {
			return vendorRegistrationService.getVendorById(vendorId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> changeBusinessName(Long vendorId, String newBusinessName) {
		try {
			// newBusinessName is not checked for blank or length here; whatever text was bound is
			// forwarded.
			return vendorRegistrationService.changeBusinessName(vendorId, newBusinessName);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> changeBusinessAddress(Long vendorId, String newBusinessAddress) {
		try {
			return vendorRegistrationService.changeBusinessAddress(vendorId, newBusinessAddress);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getPersonalDetails(Long vendorId) {
		try {
			// Only the vendorId is passed; how much of the stored record comes back is set by the
			// service's response.
			return vendorRegistrationService.getPersonalDetails(vendorId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
