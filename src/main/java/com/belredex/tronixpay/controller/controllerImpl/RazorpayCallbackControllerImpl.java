/*
 * Answers every callback request with status 200 and the fixed text "callback successfully". The
 * handler takes no parameters, so it reads and stores nothing from the request.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.controller.RazorpayCallbackController;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RazorpayCallbackControllerImpl implements RazorpayCallbackController {

	@Override
	public ResponseEntity<String> handleCallback() {
		return new ResponseEntity<String>("callback successfully",HttpStatus.OK);
	}
	


}
