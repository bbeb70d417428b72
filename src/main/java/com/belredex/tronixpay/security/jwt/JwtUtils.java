/*
 * Spring component that builds a cookie-clearing response. The cookie uses the name set in
 * jwt.cookie-name, with an empty value, path / and max age 0, which makes the browser delete it.
 */
package com.belredex.tronixpay.security.jwt;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.ResponseCookie;
import org.springframework.stereotype.Component;

@Component
public class JwtUtils {

    @Value("${jwt.cookie-name}")
    private String jwtCookie;

    public ResponseCookie getCleanJwtCookie() {
        return ResponseCookie.from(jwtCookie, "").path("/").maxAge(0).build();
    }
}
