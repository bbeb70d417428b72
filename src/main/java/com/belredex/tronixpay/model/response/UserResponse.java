/*
 * Response that pairs a result flag and message with the whole User entity and a JWT string.
 */
package com.belredex.tronixpay.model.response;

import com.belredex.tronixpay.entity.User;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserResponse {
    private boolean result;
    private String message;
    private User user;
    private String jwtToken;
}
