/*
 * Serves banner image lists, either the full set or one of four named slots, each through a
 * one-line call to BannerImageService whose ResponseEntity is returned untouched. All five methods
 * share one failure rule: any Exception from the service is caught, logged at info level, and
 * replaced by HTTP 500 with a MessageResponse flagged false. None of them takes input, so what
 * each returns depends only on the service and the stored data.
 */
package com.belredex.tronixpay.controller.membercontrollerImpl;

import com.belredex.tronixpay.Service.memberservice.BannerImageService;
import com.belredex.tronixpay.controller.membercontroller.BannerImageController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class BannerImageControllerImpl implements BannerImageController {

	private Logger logger = LoggerFactory.getLogger(BannerImageControllerImpl.class);

	/**
	 * Field injection means this is set by Spring after construction. Every handler dereferences
	 * it, so a NullPointerException from a container-less instance would surface as the generic
	 * 500 below.
	 */
	@Autowired
	BannerImageService bannerImageService;

	@Override
	public ResponseEntity<?> getBannerImageList() {
		try {
			// The service's response, including its status code and body shape, is passed through
			// with no filtering or wrapping.
			return bannerImageService.getBannerImageList();
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getBannerFromHeader() {
		try {
			return bannerImageService.getBannerFromHeader();
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getBannerFromSubHeader() {
		try {
			return bannerImageService.getBannerFromSubHeader();
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getBannerFromFotter() {
		try {
			return bannerImageService.getBannerFromFotter();
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getBannerFromSubFotter() {
		try {
			return bannerImageService.getBannerFromSubFotter();
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
