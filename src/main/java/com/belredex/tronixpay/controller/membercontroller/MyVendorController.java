/*
 * Declares vendor listing endpoints directly under /member. They return a member's vendors, with
 * or without a date range, and vendors filtered by category, either alone or with a location.
 */
package com.belredex.tronixpay.controller.membercontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/member")
public interface MyVendorController {

	@GetMapping("/getMyVendorList")
	ResponseEntity<?> getMyVendorListByMemberId(@RequestParam("memberId") String memberId);

	/**
	 * The date bounds bind as plain Strings, so binding checks no format.
	 */
	@GetMapping("/getMyVendorListByDate")
	ResponseEntity<?> getMyVendorListByDateAndMemberId(@RequestParam("memberId") String memberId,
			@RequestParam("fromDate") String fromDate, @RequestParam("toDate") String toDate);

	@GetMapping("/getVendorListByCategory")
	ResponseEntity<?> getVendorListByCategoryId(@RequestParam("categoryId") Long categoryId);

	/**
	 * latitude and longitude bind to primitive doubles, so each must be present and numeric, and
	 * categoryId is required as well.
	 */
	@GetMapping("/getVendorListByLatitudeAndLongitude")
	ResponseEntity<?> getVendorListByLatitudeAndLongitude(@RequestParam("categoryId") Long categoryId,
			@RequestParam("latitude") double latitude, @RequestParam("longitude") double longitude);

}
