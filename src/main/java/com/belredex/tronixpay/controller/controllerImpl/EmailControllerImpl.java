/*
 * Sends one email with a fixed subject, body and recipient through the email service and returns
 * the boolean that the service gives back.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.EmailService;
import com.belredex.tronixpay.controller.EmailController;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class EmailControllerImpl implements EmailController {
	
	@Autowired
	EmailService emailService;

	@Override
	public boolean sendEmail() {
		// Subject, body and recipient are all constants, so no request data reaches the service.
		String subject ="This subject";
		String message ="this is message";
		String email ="member@mail.example";
		
		return emailService.sendEmail(subject, message, email);
	}
	
	

}
