/*
 * Issues a signed JWT whose subject is the given string, issued at the current time and expiring
 * after the configured number of milliseconds.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Service.JwtTokenService;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.io.Decoders;
import io.jsonwebtoken.security.Keys;

import java.util.Date;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class JwtTokenServiceImpl implements JwtTokenService {

    @Value("${jwt.secret}")
    String secret;

    @Value("${jwt.expiration-ms}")
    long expirationMs;

    @Override
    public String generateToken(String subject) {
        Date now = new Date();
        // The secret is Base64-decoded into an HMAC key on every call and must yield at least 32
        // bytes, or Keys.hmacShaKeyFor throws; with expiration-ms set to 3600000, the token lapses
        // one hour after issue.
        return Jwts.builder()
                .subject(subject)
                .issuedAt(now)
                .expiration(new Date(now.getTime() + expirationMs))
                .signWith(Keys.hmacShaKeyFor(Decoders.BASE64.decode(secret)))
                .compact();
    }
}
