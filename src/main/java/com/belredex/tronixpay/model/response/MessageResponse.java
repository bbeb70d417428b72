/*
 * Minimal response that holds only a result flag and a message.
 */
package com.belredex.tronixpay.model.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageResponse {
    private boolean result;
    private String message;
}
