/*
 * Maps two vendor commission endpoints under /vendor/commission: POST /save takes a vendorId and a
 * vendorCommission value, and GET /get takes only a vendorId.
 */
package com.belredex.tronixpay.controller.vendorcontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/vendor/commission")
public interface VendorCommissionController {

	@PostMapping("/save")
	ResponseEntity<?> saveVendorCommission(@RequestParam("vendorId") Long vendorId,
			@RequestParam("vendorCommission") String vendorCommission);

	@GetMapping("/get")
	ResponseEntity<?> getVendorDetails(@RequestParam("vendorId") Long vendorId);

}
