/*
 * Contract for sending an SMS model and returning an HTTP response, given a success message.
 */
package com.belredex.tronixpay.Service;

import com.belredex.tronixpay.model.SMS;

import org.springframework.http.ResponseEntity;

public interface SMSService {

    ResponseEntity<?> send(SMS sms, String successMessage);

}
