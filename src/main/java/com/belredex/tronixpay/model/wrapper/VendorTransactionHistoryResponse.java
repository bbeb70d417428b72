/*
 * Response body that pairs a wallet balance with the vendor's history rows.
 */
package com.belredex.tronixpay.model.wrapper;

import java.util.List;
import lombok.Data;

@Data
public class VendorTransactionHistoryResponse {
    private Double walletBalance;
    List<VendorHistoryTransactionWrapper>vendorTransactionWrapper;
}
