/*
 * Contract for sending an email given subject, text and recipient, reporting success as a boolean.
 */
package com.belredex.tronixpay.Service;

public interface EmailService {
    public boolean sendEmail(String subject, String text, String to);
}
