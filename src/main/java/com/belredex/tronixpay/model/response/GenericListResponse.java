/*
 * Generic response envelope that pairs a result flag and a message with a list of items of type T.
 */
package com.belredex.tronixpay.model.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GenericListResponse<T> {
    private boolean result;
    private String message;
    private List<T> data;
}
