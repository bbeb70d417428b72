/*
 * Separates an ordinary member from a vendor; no other kinds exist.
 */
package com.belredex.tronixpay.enums;

public enum MemberType {
    MEMBER,VENDOR;
}
