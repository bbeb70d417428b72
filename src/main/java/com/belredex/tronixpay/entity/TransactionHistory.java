/*
 * JPA entity for transaction_history rows, each recording a transaction type, a payment type and a
 * payee id. A row can point to a Transaction, a WalletTransaction or both through two nullable
 * foreign keys.
 */
package com.belredex.tronixpay.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.belredex.tronixpay.enums.PaymentType;
import com.belredex.tronixpay.enums.TransactionType;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Entity
@Table(name = "transaction_history")
public class TransactionHistory {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	
	/**
	 * Stored by constant name, so renaming a TransactionType constant breaks existing rows, while
	 * reordering constants is harmless.
	 */
	@Enumerated(EnumType.STRING)
	private TransactionType transactionType;
	
	private String payeeId;
	
	@Enumerated(EnumType.STRING)
	private PaymentType paymentType;

	/**
	 * Many history rows may share one Transaction. It is loaded lazily, and the Jackson ignore
	 * list drops the proxy's internal fields.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "transaction_id", referencedColumnName = "id", nullable = true)
	@JsonIgnoreProperties({ "hibernateLazyInitializer", "handler" })
	private Transaction transaction;

	/**
	 * Under this one-to-one mapping, a wallet transaction belongs to at most one history row. The
	 * column may be null.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "wallet_transaction_id", referencedColumnName = "id", nullable = true)
	private WalletTransaction walletTransaction;

}
