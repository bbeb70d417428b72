/*
 * Declares five GET endpoints under /member/banners that take no parameters. One returns the full
 * banner list, and the others look up the header, sub-header, footer and sub-footer banners.
 */
package com.belredex.tronixpay.controller.membercontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/member/banners")
public interface BannerImageController {
	
	@GetMapping("/getList")
	ResponseEntity<?> getBannerImageList();
	
	@GetMapping("/getBannerFromHeader")
	ResponseEntity<?> getBannerFromHeader();
	
	@GetMapping("/getBannerFromSubHeader")
	ResponseEntity<?> getBannerFromSubHeader();
	
	/**
	 * Paths match exactly as written, so clients must request this one and the next with these
	 * spellings.
	 */
	@GetMapping("/getBannerFromFotter")
	ResponseEntity<?> getBannerFromFotter();
	
	@GetMapping("/getBannerFromSubFotter")
	ResponseEntity<?> getBannerFromSubFotter();

}
