package com.belredex.tronixpay.enums;

/**
 * @Purpose: Type of Transaction Status
 **/
public enum TransactionStatus {
    /**
     * Declaration order fixes ordinal(); add new statuses at the end.
     */
    PENDING,SUCCESS,FAILED,CANCELLED
}
