/*
 * Runs four vendor lookups: by memberId, by memberId within a date range, by categoryId, and by
 * categoryId plus coordinates. Each is delegated unchanged to MyVendorService. The service's
 * ResponseEntity is returned as is, and any Exception is logged at info level and turned into HTTP
 * 500 carrying a false MessageResponse.
 */
package com.belredex.tronixpay.controller.membercontrollerImpl;

import com.belredex.tronixpay.Service.memberservice.MyVendorService;
import com.belredex.tronixpay.controller.membercontroller.MyVendorController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MyVendorControllerImpl implements MyVendorController {

	private Logger logger = LoggerFactory.getLogger(MyVendorControllerImpl.class);

	@Autowired
	MyVendorService myVendorService;

	@Override
	public ResponseEntity<?> getMyVendorListByMemberId(String memberId) {
		try {
			return myVendorService.getMyVendorListByMemberId(memberId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getMyVendorListByDateAndMemberId(String memberId, String fromDate, String toDate) {
		try {
			return myVendorService.getMyVendorListByDateAndMemberId(memberId, fromDate, toDate);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getVendorListByCategoryId(Long categoryId) {
		try {
			return myVendorService.getVendorListByCategoryId(categoryId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getVendorListByLatitudeAndLongitude(Long categoryId, double latitude, double longitude) {
		try {
			return myVendorService.getVendorListByLatitudeAndLongitude(categoryId, latitude, longitude);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
