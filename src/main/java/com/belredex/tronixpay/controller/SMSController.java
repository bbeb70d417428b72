/*
 * Declares one endpoint that accepts an SMS message as a JSON body and passes it to the
 * implementing handler.
 */
package com.belredex.tronixpay.controller;

import com.belredex.tronixpay.model.SMS;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/sms")
public interface SMSController {

    /**
     * Accepts and produces JSON only, so Spring refuses a request with any other content type
     * before the handler runs.
     */
    @PostMapping(value = "/send-msg", consumes = MediaType.APPLICATION_JSON_VALUE, produces = MediaType.APPLICATION_JSON_VALUE)
    public ResponseEntity<?> smsSubmit(@RequestBody SMS smsForm);

}
