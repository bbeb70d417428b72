/*
 * Maps vendor registration and profile endpoints under /vendor: POST /registration, GET /getById,
 * POST /changeBusinessName, POST /changeBusinessAddress and GET /getPersonalDetails. Every value
 * comes as a request parameter. This lets registration carry an optional image file in the same
 * multipart request as the text fields.
 */
package com.belredex.tronixpay.controller.vendorcontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/vendor")
public interface VendorRegistrationController {

	@PostMapping("/registration")
	ResponseEntity<?> vendorRegistration(
			@RequestParam(value = "memberImageFile", required = false) MultipartFile memberImageFile,
			@RequestParam("referralId") String referralId,
			@RequestParam("dateOfBirth") String dateOfBirth,
			@RequestParam("name") String name,
			@RequestParam("adharNumber") String adharNumber,
			@RequestParam("address") String address,
			@RequestParam("city") String city,
			@RequestParam("state") String state,
			@RequestParam("country") String country,
			@RequestParam("pinCode") String pinCode,
			@RequestParam("email") String email,
			@RequestParam("mobileNumber") String mobileNumber,
			@RequestParam("memberId") String memberId,
			@RequestParam("categoryId") Long categoryId,
			@RequestParam("businessName") String businessName,
			@RequestParam("businessAdresss") String businessAdresss,
			@RequestParam("businessMobile") String businessMobile,
			@RequestParam("businessEmail") String businessEmail,
			@RequestParam("businessDescription") String businessDescription,
			@RequestParam("businessLocation") String businessLocation,
			@RequestParam(value = "latitude", required = false) Double latitude,
			@RequestParam(value = "longitude", required = false) Double longitude);

	@GetMapping("/getById")
	ResponseEntity<?> getVendorById(@RequestParam("vendorId") Long vendorId);

	@PostMapping("/changeBusinessName")
	ResponseEntity<?> changeBusinessName(@RequestParam("vendorId") Long vendorId,
			@RequestParam("newBusinessName") String newBusinessName);

	@PostMapping("/changeBusinessAddress")
	ResponseEntity<?> changeBusinessAddress(@RequestParam("vendorId") Long vendorId,
			@RequestParam("newBusinessAddress") String newBusinessAddress);

	@GetMapping("/getPersonalDetails")
	ResponseEntity<?> getPersonalDetails(@RequestParam("vendorId") Long vendorId);

}
