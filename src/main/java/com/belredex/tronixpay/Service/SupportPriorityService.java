/*
 * Service contract returning every support priority wrapped in an HTTP response.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface SupportPriorityService{

    public ResponseEntity<?> getAllPriority();
}
