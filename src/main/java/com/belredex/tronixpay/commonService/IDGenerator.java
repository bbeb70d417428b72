/*
 * Formats member and vendor identifiers by putting a fixed two-letter prefix in front of a counter
 * supplied by the caller.
 */
package com.belredex.tronixpay.commonService;

public class IDGenerator {

    private static final String MEMBER_PREFIX = "MM";
    private static final String VENDOR_PREFIX = "VD";

    public static synchronized String generateMemberId(int memberCounter) {
        // Pads the counter to at least six digits, so 42 gives "MM000042", while 1234567 keeps all
        // seven digits.
        return MEMBER_PREFIX + String.format("%06d", memberCounter);
    }

    public static synchronized String generateVendorId(int vendorCounter) {
        return VENDOR_PREFIX + String.format("%06d", vendorCounter);
    }

}
