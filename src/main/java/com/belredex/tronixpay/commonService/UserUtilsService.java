/*
 * Copies fields from user and vendor entities into response models. One method builds a full
 * basic-info view of a user; the other two build a shared summary shape for members and vendors,
 * told apart by a fixed member-type label. Each method builds a new object and only reads the
 * entity it is given.
 */
package com.belredex.tronixpay.commonService;

import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.model.response.MembersInfo;
import com.belredex.tronixpay.model.response.UserBasicInfo;

import org.springframework.stereotype.Component;

@Component
public class UserUtilsService {

    /**
     * Copies the identity, profile, location and all three notification-token fields one-to-one;
     * the user must be non-null.
     */
    public UserBasicInfo convertToUserBasicInfo(User user) {
        UserBasicInfo basicInfo = new UserBasicInfo();
        basicInfo.setUserId(user.getUserId());
        basicInfo.setUserName(user.getUserName());
        basicInfo.setMobileNumber(user.getMobileNumber());
        basicInfo.setMemberId(user.getMemberId());
        basicInfo.setEmail(user.getEmail());
        basicInfo.setAddress(user.getAddress());
        basicInfo.setProfileImageUrl(user.getProfileImageUrl());
        basicInfo.setActive(user.isActive());
        basicInfo.setReferralId(user.getReferralId());
        basicInfo.setAndroidFCMToken(user.getAndroidFCMToken());
        basicInfo.setIOSFCMToken(user.getIOSFCMToken());
        basicInfo.setReactFCMToken(user.getReactFCMToken());
        basicInfo.setLatitude(user.getLatitude());
        basicInfo.setLongitude(user.getLongitude());
        return basicInfo;
    }

    public MembersInfo convertToMembersInfo(User user) {
        MembersInfo membersInfo = new MembersInfo();
        membersInfo.setUserName(user.getUserName());
        membersInfo.setMobileNumber(user.getMobileNumber());
        // The fixed label is what separates these summaries from the vendor summaries below, which
        // use the same response type.
        membersInfo.setMemberType("Member");
        membersInfo.setMemberId(user.getMemberId());
        membersInfo.setDateOfJoin(user.getDateOfJoin());
        return membersInfo;
    }

    public MembersInfo convertToVendorsInfo(Vendor vendor) {
        MembersInfo membersInfo = new MembersInfo();
        // The name comes from the vendor's linked user, so the vendor must have one; the summary's
        // member id slot holds the generated vendor id.
        membersInfo.setUserName(vendor.getUser().getUserName());
        membersInfo.setMobileNumber(vendor.getMobileNumber());
        membersInfo.setMemberType("Vendor");
        membersInfo.setMemberId(vendor.getVendorGenId());
        membersInfo.setDateOfJoin(vendor.getDateOfJoin());
        return membersInfo;
    }
}
