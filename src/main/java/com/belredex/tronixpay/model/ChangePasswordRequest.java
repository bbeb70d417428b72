package com.belredex.tronixpay.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Purpose: This ChangePassword request is used for to set/change new password of member/vendor
 **/
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class ChangePasswordRequest {
    private String mobileNumber;
    private String newPassword;
    /**
     * One FCM token per client platform. A token that isn't set stays null.
     */
    private String androidFCMToken;
    private String iOSFCMToken;
    private String reactFCMToken;
}
