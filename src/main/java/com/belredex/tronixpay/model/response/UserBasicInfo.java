/*
 * Response model repeating most User fields, including the id, contact details, FCM tokens and
 * coordinates, but not dateOfJoin. It is a separate class, so a field added to User needs a
 * matching edit here.
 */
package com.belredex.tronixpay.model.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserBasicInfo {
    private Long userId;
    private String userName;
    private String mobileNumber;
    private String memberId;
    private String email;
    private String address;
    private String profileImageUrl;
    private boolean active;
    private String referralId;
    private String androidFCMToken;
    private String iOSFCMToken;
    private String reactFCMToken;
    private Double latitude;
    private Double longitude;
}
