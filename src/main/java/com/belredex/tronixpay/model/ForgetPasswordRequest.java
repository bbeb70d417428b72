/*
 * Request that carries only the mobile number of the account whose password was forgotten.
 */
package com.belredex.tronixpay.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class ForgetPasswordRequest {
    private String mobileNumber;
}
