/*
 * Lists the users whose referralId equals a given memberId, optionally limited to a date range,
 * and converts each User to MembersInfo through UserUtilsService. Both methods first check that
 * the referring memberId exists and return 404 otherwise. An existing member with no referrals
 * gets an OK reply with an empty list. Unlike in the wallet service, memberId is not trimmed here,
 * so surrounding spaces make the existence check fail.
 */
package com.belredex.tronixpay.Service.MemberServiceImpl;

import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Service.memberservice.MyMemberService;
import com.belredex.tronixpay.commonService.UserUtilsService;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.model.response.MemberListResponse;
import com.belredex.tronixpay.model.response.MembersInfo;
import com.belredex.tronixpay.model.response.MessageResponse;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class MyMemberServiceImpl implements MyMemberService {

    @Autowired
    UserRepository userRepository;
    @Autowired
    UserUtilsService userUtilsService;

    @Override
    public ResponseEntity<?> getMyMemberListByMemberId(String memberId) {
        boolean isMemberIdExist = userRepository.existsByMemberId(memberId);
        if (isMemberIdExist){

            // Referred users are found by matching their referralId against this memberId, and the
            // loop keeps the repository's order.
            List<User> members = userRepository.findAllByReferralId(memberId);

            List<MembersInfo> membersinfo = new ArrayList<>();

            for (User member : members) {

                // Each conversion is delegated, so the fields exposed per member are decided by
                // convertToMembersInfo.
                membersinfo.add(userUtilsService.convertToMembersInfo(member));
            }

            return new ResponseEntity<>(new MemberListResponse(true, "Succesfully get my members list", membersinfo), HttpStatus.OK);

        }

        return new ResponseEntity<>(new MessageResponse(false, "memberId does not exist "), HttpStatus.NOT_FOUND);

    }

    @Override
    public ResponseEntity<?> getMyMemberListByDateAndMemberId(String memberId, String fromDate, String toDate) {

        boolean isMemberIdExist = userRepository.existsByMemberId(memberId);
        if (isMemberIdExist){

            // Both dates must be ISO local-date text (dash-separated year, month and day); any
            // other format throws DateTimeParseException out of this method rather than returning
            // a response.
            LocalDate localFromDate = LocalDate.parse(fromDate);
            LocalDate localToDate = LocalDate.parse(toDate);

            // A fromDate later than toDate is not rejected here and is passed to the query as
            // given.
            List<User> members = userRepository.findAllByReferralIdAndDateBetween(memberId, localFromDate, localToDate);

            List<MembersInfo> membersinfo = new ArrayList<>();

            for (User member : members) {

                membersinfo.add(userUtilsService.convertToMembersInfo(member));

            }

            return new ResponseEntity<>(new MemberListResponse(true, "Succesfully get my members list", membersinfo), HttpStatus.OK);

        }
        return new ResponseEntity<>(new MessageResponse(false, "memberId does not exist "), HttpStatus.NOT_FOUND);

    }
}
