/*
 * Presents a vendor wallet as JSON, with its id, its balance and the owning vendor's generated id,
 * all copied from a VendorWallet entity.
 */
package com.belredex.tronixpay.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.belredex.tronixpay.entity.VendorWallet;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorWalletWrapper {
    @JsonProperty("vendorWalletId")
    private Long vendorWalletId;

    @JsonProperty("balance")
    private double balance;

    @JsonProperty("vendorGenId")
    private String vendorGenId;

    public  VendorWalletWrapper(VendorWallet vendorWallet)
    {
        this.vendorWalletId=vendorWallet.getVendorWalletId();
        this.balance=vendorWallet.getBalance();
        // Reads through the wallet's vendor, so that link must be set before this is called.
        this.vendorGenId = vendorWallet.getVendor().getVendorGenId();
    }
}
