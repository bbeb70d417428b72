/*
 * Flattens one TransactionHistory record into a row of a vendor's history, with each field
 * serialized under its own JSON name. The shared fields are copied straight across. The
 * transaction id, amount, mode, status and user name are read from whichever linked payment record
 * matches the payment type.
 */
package com.belredex.tronixpay.model.wrapper;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.belredex.tronixpay.entity.TransactionHistory;
import com.belredex.tronixpay.enums.PaymentType;
import com.belredex.tronixpay.enums.TransactionType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorHistoryTransactionWrapper {
    @JsonProperty("transactionHistoryId")
    private Long transactionHistoryId;

    @JsonProperty("transactionType")
    private TransactionType transactionType;

    @JsonProperty("payeeId")
    private String payeeId;

    @JsonProperty("paymentType")
    private PaymentType paymentType;

    @JsonProperty("transactionId")
    private String transactionId;

    @JsonProperty("amount")
    private Double amount;

    @JsonProperty("paymentMode")
    private String paymentMode;

    @JsonProperty("transactionStatus")
    private String transactionStatus;

    @JsonProperty("transactionDateTime")
    private String transactionDateTime;

    @JsonProperty("userName")
    private String userName;

    @JsonProperty("vendorName")
    private String vendorName;

    @JsonProperty("description")
    private String description;
    /**
     * The caller passes in the date-time as a ready-made string, along with the vendor name and
     * description, so this constructor does no formatting or lookup for them.
     */
    public  VendorHistoryTransactionWrapper(TransactionHistory transactionHistory,String dateTime,String vendorName,String description)
    {
        this.transactionHistoryId=transactionHistory.getId();
        this.transactionType=transactionHistory.getTransactionType();
        this.payeeId=transactionHistory.getPayeeId();
        this.paymentType=transactionHistory.getPaymentType();
        this.transactionDateTime=dateTime;
        this.vendorName=vendorName;
        this.description=description;
        // Transaction details come from the vendor payment or the wallet transaction, depending on the payment type
        if (transactionHistory.getPaymentType().equals(PaymentType.TO_VENDOR) && transactionHistory.getTransaction() != null)
        {
            // Vendor payments take all five detail fields from the linked transaction, and
            // paymentMode and transactionStatus are stored as their toString() text.
            this.transactionId = transactionHistory.getTransaction().getTransactionId();
            this.amount = transactionHistory.getTransaction().getAmount();
            this.paymentMode = transactionHistory.getTransaction().getPaymentMode().toString();
            this.transactionStatus = transactionHistory.getTransaction().getTransactionStatus().toString();
            this.userName=transactionHistory.getTransaction().getUser().getUserName();
        } else if (transactionHistory.getPaymentType().equals(PaymentType.TO_WALLET) && transactionHistory.getWalletTransaction() != null) {
            // Wallet payments read the same fields from the linked wallet transaction. If the
            // payment type matches neither branch, or the matching link is null, then
            // transactionId, amount, paymentMode, transactionStatus and userName all stay null.
            this.transactionId = transactionHistory.getWalletTransaction().getTransactionId();
            this.amount = transactionHistory.getWalletTransaction().getAmount();
            this.paymentMode = transactionHistory.getWalletTransaction().getPaymentMode().toString();
            this.transactionStatus = transactionHistory.getWalletTransaction().getTransactionStatus().toString();
            this.userName=transactionHistory.getWalletTransaction().getUser().getUserName();
        }
    }
}
