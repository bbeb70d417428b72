/*
 * Service contract returning the terms and conditions wrapped in an HTTP response.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface TermsConditionsService {
    public ResponseEntity<?> getTermsConditions();
}
