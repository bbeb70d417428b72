/*
 * How a payment is made: from the wallet or through Razorpay.
 */
package com.belredex.tronixpay.enums;

public enum PaymentMode {
    WALLET,RAZORPAY
}
