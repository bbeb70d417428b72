/*
 * Response carrying a result flag, message and member list, built through the all-fields
 * constructor.
 */
package com.belredex.tronixpay.model.response;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class MemberListResponse {
    boolean result;
    String message;
    List<MembersInfo> membersInfo;
}
