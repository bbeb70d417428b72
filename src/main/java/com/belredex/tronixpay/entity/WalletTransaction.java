/*
 * JPA entity for one wallet transaction of a user. It holds a transaction id string, an amount, a
 * payment mode, a status and a timestamp, and links many-to-one to a user through user_id.
 */
package com.belredex.tronixpay.entity;

import com.belredex.tronixpay.enums.PaymentMode;
import com.belredex.tronixpay.enums.TransactionStatus;

import java.time.LocalDateTime;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "wallet_transaction")
public class WalletTransaction {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "id")
	private Long id;

	private String transactionId;

	/**
	 * Declared as a boxed Double, so an amount can be null, unlike the primitive fields in other
	 * entities.
	 */
	private Double amount;

	/**
	 * Stored as the constant's name and not its ordinal, so reordering PaymentMode constants keeps
	 * existing rows readable, but renaming a constant breaks them.
	 */
	@Enumerated(EnumType.STRING)
	private PaymentMode paymentMode;

	@Enumerated(EnumType.STRING)
	private TransactionStatus transactionStatus;

	private LocalDateTime transactionDateTime;

	@ManyToOne
	@JoinColumn(name = "user_id")
	private User user;
}
