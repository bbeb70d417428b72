/*
 * Service contract returning the list of banks wrapped in an HTTP response.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface BankService
{
   public ResponseEntity<?> getBanksList();
}
