/*
 * Forwards an SMS object as a JSON POST to a configured gateway and turns the outcome into an HTTP
 * response that carries either the caller's success text or a fixed failure message.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Service.SMSService;
import com.belredex.tronixpay.model.SMS;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClient;
import org.springframework.web.client.RestClientException;

@Service
public class SMSServiceImpl implements SMSService {

    private Logger logger = LoggerFactory.getLogger(SMSServiceImpl.class);

    @Value("${sms.gateway.url}")
    String gatewayUrl;

    /**
     * A single RestClient with default settings is built once and reused for every send.
     */
    private final RestClient restClient = RestClient.create();

    @Override
    public ResponseEntity<?> send(SMS sms, String successMessage) {
        try {
            // The gateway's reply body is discarded; RestClient throws a RestClientException on
            // 4xx and 5xx replies and on I/O failures, so those cases land in the catch and yield
            // 502.
            restClient.post().uri(gatewayUrl).contentType(MediaType.APPLICATION_JSON).body(sms).retrieve().toBodilessEntity();
            return new ResponseEntity<>(new MessageResponse(true, successMessage), HttpStatus.OK);
        } catch (RestClientException e) {
            logger.info(" " + e);
            return new ResponseEntity<>(new MessageResponse(false, "SMS could not be sent"), HttpStatus.BAD_GATEWAY);
        }
    }
}
