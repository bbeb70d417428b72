/*
 * Exposes a single GET endpoint under the user path that returns the privacy-policy content in an
 * untyped response.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/user/privacy-policy")
public interface PrivacyPolicyController {

    @GetMapping("/get")
    public ResponseEntity<?> getPrivacyPolicy();

}
