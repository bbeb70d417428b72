/*
 * Turns a TransactionHistory entity and a date-time string into a flat view. It first copies the
 * fields that every history row has, then fills the transaction id, amount, mode, status and user
 * name from whichever linked record matches the payment type. Lombok generates the accessors and
 * the no-arg and all-args constructors that sit alongside this mapping constructor.
 */
package com.belredex.tronixpay.model.wrapper;

import com.belredex.tronixpay.entity.TransactionHistory;
import com.belredex.tronixpay.enums.PaymentType;
import com.belredex.tronixpay.enums.TransactionType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TransactionHistoryWrapper {

	private Long transactionHistoryId;
	private TransactionType transactionType;
	private String payeeId;
	private PaymentType paymentType;
	private String transactionId;
	private Double amount;
	private String paymentMode;
	private String transactionStatus;
	private String transactionDateTime;
	private String userName;

	/**
	 * The date-time is stored exactly as passed in; nothing here reads or formats a timestamp from
	 * the entity.
	 */
	public TransactionHistoryWrapper(TransactionHistory transactionHistory, String dateTime) {

		this.transactionHistoryId = transactionHistory.getId();
		this.transactionType = transactionHistory.getTransactionType();
		this.payeeId = transactionHistory.getPayeeId();
		this.paymentType = transactionHistory.getPaymentType();
		this.transactionDateTime = dateTime;
		// getPaymentType() is called before any null check, so the type must be set. If the type
		// has no linked record of its kind, the five transaction fields stay null.
		if (transactionHistory.getPaymentType().equals(PaymentType.TO_VENDOR)
				&& transactionHistory.getTransaction() != null) {
			this.transactionId = transactionHistory.getTransaction().getTransactionId();
			this.amount = transactionHistory.getTransaction().getAmount();
			// Mode and status are kept as their toString() text, and each getter chain here
			// expects mode, status and user to be present.
			this.paymentMode = transactionHistory.getTransaction().getPaymentMode().toString();
			this.transactionStatus = transactionHistory.getTransaction().getTransactionStatus().toString();
			this.userName = transactionHistory.getTransaction().getUser().getUserName();
		} else if (transactionHistory.getPaymentType().equals(PaymentType.TO_WALLET)
				&& transactionHistory.getWalletTransaction() != null) {
			this.transactionId = transactionHistory.getWalletTransaction().getTransactionId();
			this.amount = transactionHistory.getWalletTransaction().getAmount();
			this.paymentMode = transactionHistory.getWalletTransaction().getPaymentMode().toString();
			this.transactionStatus = transactionHistory.getWalletTransaction().getTransactionStatus().toString();
			this.userName = transactionHistory.getWalletTransaction().getUser().getUserName();
		}
	}

}
