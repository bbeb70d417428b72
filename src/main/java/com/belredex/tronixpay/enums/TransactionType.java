/*
 * The direction of a transaction: either credit or debit.
 */
package com.belredex.tronixpay.enums;

public enum TransactionType {
    CREDIT,DEBIT
}
