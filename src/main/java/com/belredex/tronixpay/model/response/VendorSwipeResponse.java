/*
 * Response holding a vendor registration flag separate from the general result flag, with a
 * message and vendor data.
 */
package com.belredex.tronixpay.model.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class VendorSwipeResponse {
    boolean vendorRegistrationStatus;
    boolean result;
    String message;
    VendorResponse vendor;
}
