/*
 * Response envelope with a result flag, a message, a separate status flag and one payload of type
 * T.
 */
package com.belredex.tronixpay.model.response;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MessageEntityStatusResponse<T> {
    private boolean result;
    private String message;
    private boolean status;
    private T data;
}
