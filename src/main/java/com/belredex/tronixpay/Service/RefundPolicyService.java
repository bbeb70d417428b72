/*
 * Service contract returning the refund policy wrapped in an HTTP response.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface RefundPolicyService
{
    public ResponseEntity<?> getRefundPolicy();
}
