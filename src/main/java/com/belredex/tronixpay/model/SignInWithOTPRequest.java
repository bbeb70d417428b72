/*
 * Holds the mobile number for a one-time-password sign-in request.
 */
package com.belredex.tronixpay.model;

import jakarta.validation.constraints.Pattern;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignInWithOTPRequest {
    /**
     * Accepts only exactly ten digits; a null value passes, since Bean Validation's Pattern treats
     * null as valid.
     */
    @Pattern(regexp = "\\d{10}", message = "Mobile number must be 10 digits")
    private String mobileNumber;
}
