/*
 * Web layer for support department requests: saving a new request with an image, listing
 * department names, and listing all requests, each delegated to SupportDepartmentRequestService.
 * Service responses pass through unchanged, and any exception becomes a 500 with a generic
 * message, logged at info level through toString.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.SupportDepartmentRequestService;
import com.belredex.tronixpay.controller.SupportDepartmentRequestController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class SupportDepartmentRequestControllerImpl implements SupportDepartmentRequestController {

	private Logger logger = LoggerFactory.getLogger(SupportDepartmentRequestControllerImpl.class);

	@Autowired
	SupportDepartmentRequestService supportDepartmentRequestService;

	@Override
	public ResponseEntity<?> saveRequest(String depName, Integer priority, String message, String subject, MultipartFile image) {
		try {
			// The multipart image is handed over as received; reading or storing it happens in the
			// service, so I/O failures there surface as the 500 below.
			return supportDepartmentRequestService.saveRequest(depName, priority, subject, message, image);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getAllDepName() {
		try {
			// Takes no input, so the only failure path here is an exception thrown by the service.
			return supportDepartmentRequestService.getAllDepName();
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getAllDepartmentRequestList() {
		try {
			return supportDepartmentRequestService.getAllDepartmentRequestList();
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
