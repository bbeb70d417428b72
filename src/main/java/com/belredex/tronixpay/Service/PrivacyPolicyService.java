/*
 * Service contract returning the privacy policy wrapped in an HTTP response.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface PrivacyPolicyService
{
    public ResponseEntity<?> getPrivacyPolicy();
}
