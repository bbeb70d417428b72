/*
 * Flattens a BankDetails entity into a JSON shape, replacing its bank and user associations with
 * just the bank name and user id. Instances come either from the entity constructor or from
 * Jackson through the no-args constructor and setters.
 */
package com.belredex.tronixpay.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.belredex.tronixpay.entity.BankDetails;
import com.belredex.tronixpay.enums.AccountType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BankDetailsWrapper {
    /**
     * Each JsonProperty repeats its field name, so the JSON keys match the Java field names.
     */
    @JsonProperty("bankDetailsId")
    private Long bankDetailsId;

    @JsonProperty("bankName")
    private String bankName;

    @JsonProperty("branchName")
    private String branchName;

    @JsonProperty("accountType")
    private AccountType accountType;

    @JsonProperty("accountNumber")
    private String accountNumber;

    @JsonProperty("ifscCode")
    private String ifscCode;

    @JsonProperty("accountHolderName")
    private String accountHolderName;

    @JsonProperty("bankVerifyStatus")
    private boolean bankVerifyStatus;

    @JsonProperty("userId")
    private Long userId;

    public BankDetailsWrapper(BankDetails bankDetails) {
        this.bankDetailsId = bankDetails.getBankDetailsId();
        // Needs a non-null bank on the entity, or this throws NullPointerException; the user
        // lookup below needs a non-null user the same way.
        this.bankName = bankDetails.getBank().getBankName();
        this.branchName = bankDetails.getBranchName();
        this.accountType = bankDetails.getAccountType();
        this.accountNumber = bankDetails.getAccountNumber();
        this.ifscCode = bankDetails.getIfscCode();
        this.accountHolderName = bankDetails.getAccountHolderName();
        this.bankVerifyStatus = bankDetails.getBankVerifyStatus();
        this.userId = bankDetails.getUser().getUserId();
    }
}
