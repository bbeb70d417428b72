/*
 * Returns the category list by delegating to CategoryService. A normal result passes through
 * exactly as the service built it. Any Exception from that call is logged and answered with HTTP
 * 500 and a MessageResponse marked false.
 */
package com.belredex.tronixpay.controller.membercontrollerImpl;

import com.belredex.tronixpay.Service.memberservice.CategoryService;
import com.belredex.tronixpay.controller.membercontroller.CategoryController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CategoryControllerImpl implements CategoryController {

	private Logger logger = LoggerFactory.getLogger(CategoryControllerImpl.class);

	@Autowired
	CategoryService categoryService;

	@Override
	public ResponseEntity<?> getCategoryList() {
		try {
			return categoryService.getCategoryList();
		} catch (Exception e) {
			// Only the exception's toString is written, at info level.
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
