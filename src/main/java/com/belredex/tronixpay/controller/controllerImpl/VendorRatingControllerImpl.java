/*
 * Records a member's rating and comment for a vendor by delegating to the rating service and
 * returning its response unchanged. Any exception is logged at info level and turned into a 500
 * with a generic MessageResponse.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.VendorRatingService;
import com.belredex.tronixpay.controller.VendorRatingController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VendorRatingControllerImpl implements VendorRatingController {
	
private Logger logger = LoggerFactory.getLogger(VendorRatingControllerImpl.class);
	
	@Autowired
	VendorRatingService vendorRatingService;

	@Override
	public ResponseEntity<?> ratingVendor(String memberId, String vendorId, int rating, String comment) {
		try {
			// The rating is a primitive int with no range check in this method, so any limit on
			// its value must come from the service.
			return vendorRatingService.ratingVendor(memberId, vendorId, rating, comment);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

}
