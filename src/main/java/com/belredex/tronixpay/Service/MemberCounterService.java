/*
 * Contract for incrementing the separate member and vendor counters, each call returning an int.
 */
package com.belredex.tronixpay.Service;

public interface MemberCounterService {

    public int incrementMemberCounter();

    public int incrementVendorCounter();
}
