/*
 * The two kinds of account: savings or current.
 */
package com.belredex.tronixpay.enums;

public enum AccountType {
    SAVINGS, CURRENT
}
