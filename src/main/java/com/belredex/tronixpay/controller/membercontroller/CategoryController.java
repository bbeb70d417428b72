/*
 * Declares one GET endpoint, /member/category/getCategoryList, which takes no parameters and
 * returns the category list.
 */
package com.belredex.tronixpay.controller.membercontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/member/category")
public interface CategoryController {

	@GetMapping("/getCategoryList")
	ResponseEntity<?> getCategoryList();

}
