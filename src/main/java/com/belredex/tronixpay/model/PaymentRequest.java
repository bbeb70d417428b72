/*
 * Lombok data holder for an incoming payment. It carries payment mode and status as plain strings,
 * not the enums that WalletTransaction stores.
 */
package com.belredex.tronixpay.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentRequest {
    private String memberId;
    private String vendorGenId;
    private Double amount;
    private String paymentMode;
    private String transactionId;
    private String transactionStatus;
}
