/*
 * Implements saving and reading a vendor's commission by passing vendorId, and for saving the
 * commission text, to VendorCommissionService and returning its response. Any Exception raised by
 * the service is logged and replaced by HTTP 500 with a false MessageResponse.
 */
package com.belredex.tronixpay.controller.vendorcontrollerImpl;

import com.belredex.tronixpay.Service.vendorservice.VendorCommissionService;
import com.belredex.tronixpay.controller.vendorcontroller.VendorCommissionController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VendorCommissionControllerImpl implements VendorCommissionController {

	private Logger logger = LoggerFactory.getLogger(VendorCommissionControllerImpl.class);

	@Autowired
	VendorCommissionService vendorCommissionService;

	@Override
	public ResponseEntity<?> saveVendorCommission(Long vendorId, String vendorCommission) {
		try {
			// vendorCommission passes through as the raw string. A non-numeric value reaches the
			// service, and if the service throws, the catch answers 500.
			return vendorCommissionService.saveVendorCommission(vendorId, vendorCommission);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getVendorDetails(Long vendorId) {
		try {
			return vendorCommissionService.getVendorDetails(vendorId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
