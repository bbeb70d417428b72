/*
 * Declares a POST endpoint that sends an email; it binds no input and returns a boolean result.
 */
package com.belredex.tronixpay.controller;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/email")
public interface EmailController {

    @PostMapping("/send-email")
    public boolean sendEmail();

}
