/*
 * Reply holding a vendorRegistrationStatus flag beside the usual success flag and message.
 */
package com.belredex.tronixpay.model.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorNotExistResponse {
    private boolean vendorRegistrationStatus;
    private boolean result;
    private String message;
}
