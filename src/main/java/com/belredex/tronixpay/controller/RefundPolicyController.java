/*
 * Exposes one GET endpoint under the user path that returns the refund-policy content in an
 * untyped response.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/user/refund-policy")
public interface RefundPolicyController {

    @GetMapping("/get")
    public ResponseEntity<?> getRefundPolicy();

}
