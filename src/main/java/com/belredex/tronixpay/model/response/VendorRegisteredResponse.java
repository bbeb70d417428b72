/*
 * Reply holding success flag and message plus the vendor's details as a VendorResponse.
 */
package com.belredex.tronixpay.model.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorRegisteredResponse {
    private boolean result;
    private String message;
    private VendorResponse vendor;
}
