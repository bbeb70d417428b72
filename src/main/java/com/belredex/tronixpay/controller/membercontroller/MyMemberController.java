/*
 * Declares GET endpoints under /member/mymember that list a member's members, either all of them
 * or only those within a date range.
 */
package com.belredex.tronixpay.controller.membercontroller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/member/mymember")
public interface MyMemberController {

	@GetMapping("/getList")
	ResponseEntity<?> getMyMemberListByMemberId(@RequestParam("memberId") String memberId);

	/**
	 * fromDate and toDate bind as plain Strings, so binding enforces no date format.
	 */
	@GetMapping("/getListByDate")
	ResponseEntity<?> getMyMemberListByDateAndMemberId(@RequestParam("memberId") String memberId, @RequestParam("fromDate") String fromDate, @RequestParam("toDate") String toDate);

}
