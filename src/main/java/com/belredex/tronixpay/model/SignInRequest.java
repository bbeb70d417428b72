/*
 * Carries sign-in credentials plus one Firebase Cloud Messaging token field per client platform,
 * with Lombok-generated accessors and constructors.
 */
package com.belredex.tronixpay.model;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SignInRequest {
    private String userName;
    private String password;
    private String androidFCMToken;
    private String iOSFCMToken;
    private String reactFCMToken;
}
