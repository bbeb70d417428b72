/*
 * Passes a submitted SMS object and a fixed success text to the SMS service, then returns that
 * service's response as it comes.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.SMSService;
import com.belredex.tronixpay.controller.SMSController;
import com.belredex.tronixpay.model.SMS;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SMSControllerImpl implements SMSController {

	@Autowired
	SMSService smsService;
	@Override
	public ResponseEntity<?> smsSubmit(SMS sms) {
		// The send call has no try block here, so any exception it throws reaches Spring's own
		// error handling.
		String successMessage = "SMS sent successfully";
		return smsService.send(sms, successMessage);
	}

	

}
