package com.belredex.tronixpay.enums;

/**
 * @Purpose: Type of payment
 **/
public enum PaymentType {
    /**
     * Declaration order fixes ordinal(); add new types at the end.
     */
    TO_VENDOR,TO_WALLET
}
