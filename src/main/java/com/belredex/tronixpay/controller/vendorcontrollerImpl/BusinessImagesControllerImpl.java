/*
 * Implements the business-image endpoints by passing vendorId, with either the uploaded file or
 * the image name, to BusinessImagesService and returning its ResponseEntity unchanged. Request
 * binding comes from the interface annotations, so this class declares none of its own. Any
 * Exception from the service is logged and answered with HTTP 500 and a MessageResponse marked
 * false.
 */
package com.belredex.tronixpay.controller.vendorcontrollerImpl;

import com.belredex.tronixpay.Service.vendorservice.BusinessImagesService;
import com.belredex.tronixpay.controller.vendorcontroller.BusinessImagesController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
public class BusinessImagesControllerImpl implements BusinessImagesController {

	private Logger logger = LoggerFactory.getLogger(BusinessImagesControllerImpl.class);

	@Autowired
	BusinessImagesService businessImagesService;

	@Override
	public ResponseEntity<?> addBusinessImage(Long vendorId, MultipartFile businessImage) {
		try {
			return businessImagesService.addBusinessImage(vendorId, businessImage);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> deleteBusinessImage(Long vendorId, String businessImageName) {
		try {
			return businessImagesService.deleteBusinessImage(vendorId, businessImageName);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
