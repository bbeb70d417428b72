package com.belredex.tronixpay.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Purpose: This ChangeMobileNumber request is used for to change mobileNumber by member/vendor
 **/
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class ChangeMobileNumberRequest {
    private String oldMobileNumber;
    private String newMobileNumber;
    private String memberType;
    /**
     * Held as int: an otp left out becomes 0, and leading zeros are lost.
     */
    private int otp;
}
