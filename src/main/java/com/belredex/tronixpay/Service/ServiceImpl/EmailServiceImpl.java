/*
 * Sends a plain-text email through Spring's JavaMailSender, with the sender address taken from
 * configuration, and reports the outcome as a boolean instead of throwing.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Service.EmailService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.MailException;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;

@Service
public class EmailServiceImpl implements EmailService {

    private Logger logger = LoggerFactory.getLogger(EmailServiceImpl.class);

    @Autowired
    JavaMailSender mailSender;

    /**
     * Sender address for every message; if the property is missing, the placeholder cannot be
     * resolved and the bean fails to start.
     */
    @Value("${spring.mail.properties.mail.from}")
    String from;

    @Override
    public boolean sendEmail(String subject, String text, String to) {
        try {
            SimpleMailMessage mailMessage = new SimpleMailMessage();
            mailMessage.setFrom(from);
            mailMessage.setTo(to);
            mailMessage.setSubject(subject);
            mailMessage.setText(text);
            mailSender.send(mailMessage);
            return true;
        } catch (MailException e) {
            // Only MailException is caught and turned into false, logged at info level through its
            // toString and so without a stack trace; any other runtime exception reaches the
            // caller.
            logger.info(" " + e);
            return false;
        }
    }
}
