/*
 * Response carrying a result flag and message plus a separate KYC verification status flag.
 */
package com.belredex.tronixpay.model.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class KycVerificationResponse {
    private boolean result;
    private String message;
    private boolean kycVerificationStatus;
}
