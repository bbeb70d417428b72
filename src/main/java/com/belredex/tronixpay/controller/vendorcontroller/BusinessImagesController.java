/*
 * Declares the vendor business-image endpoints under /vendor/business-image: POST /add takes a
 * vendorId and a multipart file, and POST /delete takes a vendorId and an image name. Every
 * parameter is required by default, so Spring rejects a request missing one before any
 * implementation runs.
 */
package com.belredex.tronixpay.controller.vendorcontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.multipart.MultipartFile;

@RequestMapping("/vendor/business-image")
public interface BusinessImagesController {

	@PostMapping("/add")
	ResponseEntity<?> addBusinessImage(@RequestParam("vendorId") Long vendorId,
			@RequestParam("businessImage") MultipartFile businessImage);

	@PostMapping("/delete")
	ResponseEntity<?> deleteBusinessImage(@RequestParam("vendorId") Long vendorId,
			@RequestParam("businessImageName") String businessImageName);

}
