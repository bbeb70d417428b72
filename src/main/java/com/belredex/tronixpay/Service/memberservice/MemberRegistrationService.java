/*
 * Declares a member registration service type with no operations of its own.
 */
package com.belredex.tronixpay.Service.memberservice;

public interface MemberRegistrationService {
}
