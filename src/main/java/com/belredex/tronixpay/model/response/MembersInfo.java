/*
 * Flat view of a member for responses: name, mobile number, member type, member id and join date.
 */
package com.belredex.tronixpay.model.response;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class MembersInfo {
    private String userName;
    private String mobileNumber;
    private String memberType;
    private String memberId;
    private LocalDate dateOfJoin;
}
