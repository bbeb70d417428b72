/*
 * Fetches member lists for a memberId, either unrestricted or with a fromDate/toDate pair, by
 * forwarding to MyMemberService and returning its ResponseEntity. Errors from the service are
 * caught as Exception, logged, and mapped to HTTP 500 with a MessageResponse marked false.
 */
package com.belredex.tronixpay.controller.membercontrollerImpl;

import com.belredex.tronixpay.Service.memberservice.MyMemberService;
import com.belredex.tronixpay.controller.membercontroller.MyMemberController;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class MyMemberControllerImpl implements MyMemberController {

	private Logger logger = LoggerFactory.getLogger(MyMemberControllerImpl.class);

	@Autowired
	MyMemberService myMemberService;

	@Override
	public ResponseEntity<?> getMyMemberListByMemberId(String memberId) {
		try {
			return myMemberService.getMyMemberListByMemberId(memberId);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}

	@Override
	public ResponseEntity<?> getMyMemberListByDateAndMemberId(String memberId, String fromDate, String toDate) {
		try {
			return myMemberService.getMyMemberListByDateAndMemberId(memberId, fromDate, toDate);
		} catch (Exception e) {
			logger.info(" " + e);
			return new ResponseEntity<>(new MessageResponse(false, "Something went wrong...Don't worry we are figuring out what went wrong...!"),
					HttpStatus.INTERNAL_SERVER_ERROR);
		}
	}
}
