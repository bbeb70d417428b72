/*
 * Declares lookups of a member's own member list, either in full or limited to a date range given
 * as strings.
 */
package com.belredex.tronixpay.Service.memberservice;

import org.springframework.http.ResponseEntity;

public interface MyMemberService {
    public ResponseEntity<?> getMyMemberListByMemberId(String memberId);
   public ResponseEntity<?> getMyMemberListByDateAndMemberId(String memberId,String fromDate,String toDate);
}
