/*
 * Exposes one GET endpoint under the user path that returns the terms-and-conditions content in an
 * untyped response.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/user/terms-conditions")
public interface TermsConditionsController {

    @GetMapping("/get")
    public ResponseEntity<?> getTermsConditions();

}
