/*
 * Carries an email change: the old and new addresses, the member type as free text, and an otp.
 */
package com.belredex.tronixpay.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Purpose: Vendor/Member can change their EmailId
 **/
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class ChangeEmailRequest {
    private String oldEmail;
    private String newEmail;
    private String memberType;
    /**
     * A primitive int, so an otp missing from the request reads as 0.
     */
    private int otp;
}
