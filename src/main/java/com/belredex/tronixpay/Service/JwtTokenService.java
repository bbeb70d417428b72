/*
 * Contract for producing a JWT token string for a given user name.
 */
package com.belredex.tronixpay.Service;

public interface JwtTokenService {
    String generateToken(String userName);


}
