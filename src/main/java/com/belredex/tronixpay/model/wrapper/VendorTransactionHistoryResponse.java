package com.belredex.tronixpay.model.wrapper;

import java.util.List;
import lombok.Data;

@Data
public class VendorTransactionHistoryResponse {
    private Double walletBalance;
    List<VendorHistoryTransactionWrapper>vendorTransactionWrapper;


    public Double getWalletBalance() {
        return walletBalance;
    }

    public List<VendorHistoryTransactionWrapper> getVendorTransactionWrapper() {
        return vendorTransactionWrapper;
    }

    public void setWalletBalance(Double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public void setVendorTransactionWrapper(List<VendorHistoryTransactionWrapper> vendorTransactionWrapper) {
        this.vendorTransactionWrapper = vendorTransactionWrapper;
    }
}
