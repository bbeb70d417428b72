/*
 * Presents a member wallet as JSON, with its id, its balance and the owning user's member id, all
 * copied from a MemberWallet entity.
 */
package com.belredex.tronixpay.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.belredex.tronixpay.entity.MemberWallet;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletWrapper {
    @JsonProperty("memberWalletId")
    private Long memberWalletId;

    @JsonProperty("balance")
    private double balance;

    @JsonProperty("memberId")
    private String memberId;

    public  WalletWrapper(MemberWallet memberWallet)
    {
        this.memberWalletId=memberWallet.getMemberWalletId();
        this.balance=memberWallet.getBalance();
        // Reads through the wallet's user, so that link must be present.
        this.memberId = memberWallet.getUser().getMemberId();
    }
}
