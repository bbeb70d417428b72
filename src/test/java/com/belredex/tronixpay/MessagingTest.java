/*
 * Drives the SMS, email, support-priority and payment-callback endpoints through MockMvc. It then
 * checks their effects on test doubles inherited from ApiTestSupport: the gateway traffic recorded
 * in smsSent and the GreenMail inbox.
 */
package com.belredex.tronixpay;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.belredex.tronixpay.Repository.SupportPriorityRepository;
import com.belredex.tronixpay.entity.SupportPriority;

import jakarta.mail.internet.MimeMessage;

import java.time.LocalDateTime;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;

class MessagingTest extends ApiTestSupport {

    @Autowired
    SupportPriorityRepository supportPriorityRepository;

    @Test
    void smsReachesTheGateway() throws Exception {
        mockMvc.perform(post("/sms/send-msg").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"mobileNumber\":\"9876543210\",\"message\":\"hello from test\"}"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.message").value("SMS sent successfully"));
        // The gateway must receive exactly the JSON the client posted, character for character, so
        // any reformatting of the body on the way makes this contains check fail.
        assertTrue(smsSent.contains("{\"mobileNumber\":\"9876543210\",\"message\":\"hello from test\"}"));
    }

    @Test
    void emailArrivesAtTheSmtpServer() throws Exception {
        mockMvc.perform(post("/email/send-email")).andExpect(status().isOk()).andExpect(content().string("true"));
        MimeMessage[] received = greenMail.getReceivedMessagesForDomain("mail.example");
        // getSubject declares a checked MessagingException, which a lambda cannot throw, so a
        // message whose subject cannot be read counts as no match. anyMatch lets other messages
        // for this domain sit in the same inbox.
        assertTrue(Arrays.stream(received).anyMatch(message -> {
            try {
                return message.getSubject().equals("This subject");
            } catch (Exception e) {
                return false;
            }
        }));
    }

    @Test
    void priorityListAndPaymentCallbackAnswer() throws Exception {
        supportPriorityRepository.save(new SupportPriority(null, "Urgent", LocalDateTime.now(), "4 hours", true));
        // The JSONPath filter picks the entry by priorityName, so the check holds whatever other
        // priorities the table already has.
        mockMvc.perform(get("/user/priority/getDetails")).andExpect(status().isOk())
                .andExpect(jsonPath("$.data[?(@.priorityName == 'Urgent')].solutionTime").value("4 hours"));
        mockMvc.perform(post("/motopay/payment/callback")).andExpect(status().isOk()).andExpect(content().string("callback successfully"));
    }
}
