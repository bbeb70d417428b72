/*
 * Web layer for QR code details: each endpoint hands the vendor's generated id to
 * QRCodeDetailsService, along with the percent for the cashback update. The service's response
 * comes back unchanged, including its 404 and failure bodies. Any exception from the service
 * becomes a 500 with one generic message, logged at info level through the exception's toString
 * only.
 */
package com.belredex.tronixpay.controller.controllerImpl;

import com.belredex.tronixpay.Service.QRCodeDetailsService;
import com.belredex.tronixpay.controller.QRCodeDetailsController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class QRCodeDetailsControllerImpl implements QRCodeDetailsController {

	private Logger logger = LoggerFactory.getLogger(QRCodeDetailsControllerImpl.class);

	@Autowired
	QRCodeDetailsService qrCodeDetailsService;

	@Override
	public ResponseEntity<?> getQRCodeDetails(String vendorGenId) {
		try {
			// A missing record or bank account comes back as the service's own 404, not through
			// the catch below.
			return qrCodeDetailsService.getQRCodeDetails(vendorGenId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getCashbackApproveStatus(String vendorGenId) {
		try {
			return qrCodeDetailsService.getCashbackApproveStatus(vendorGenId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> setQRCodeCashbackPercent(String vendorGenId, Double cashbackPercent) {
		try {
			// The percent is forwarded without checks, null included, and the service stores
			// whatever value it receives.
			return qrCodeDetailsService.setQRCodeCashbackPercent(vendorGenId, cashbackPercent);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getQRCodeGenerateStatus(String vendorGenId) {
		try {
			// Answers 200 with a boolean whether or not a record exists; only a thrown exception
			// gives a 500.
			return qrCodeDetailsService.getQRCodeGenerateStatus(vendorGenId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
