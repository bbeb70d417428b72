/*
 * Mobile number and text of one SMS, declared as a Spring component with Lombok accessors.
 */
package com.belredex.tronixpay.model;

import org.springframework.stereotype.Component;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Component
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SMS {
    private String mobileNumber;
    private String message;
}
