/*
 * Declares the POST endpoint that receives payment-gateway callbacks; it binds no request
 * parameters and returns a string body.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/motopay/payment")
public interface RazorpayCallbackController {

    @PostMapping("/callback")
    public ResponseEntity<String> handleCallback();

}
