package com.belredex.tronixpay.Service;

public interface EmailService {
    public boolean sendEmail(String to, String subject, String text);
}
