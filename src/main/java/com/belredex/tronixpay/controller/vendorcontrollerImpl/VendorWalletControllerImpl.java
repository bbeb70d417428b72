/*
 * Returns a vendor's wallet balance for a vendorGenId string by delegating to VendorWalletService
 * and passing its response through. Any Exception is logged and turned into HTTP 500 with a false
 * MessageResponse.
 */
package com.belredex.tronixpay.controller.vendorcontrollerImpl;

import com.belredex.tronixpay.Service.vendorservice.VendorWalletService;
import com.belredex.tronixpay.controller.vendorcontroller.VendorWalletController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class VendorWalletControllerImpl implements VendorWalletController {

	private Logger logger = LoggerFactory.getLogger(VendorWalletControllerImpl.class);

	@Autowired
	VendorWalletService vendorWalletService;

	@Override
	public ResponseEntity<?> getWalletBalanceByVendorGenId(String vendorGenId) {
		try {
			// vendorGenId gets no checks here beyond the interface's required binding; any text
			// reaches the service.
			return vendorWalletService.getWalletBalanceByVendorGenId(vendorGenId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
