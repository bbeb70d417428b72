/*
 * Entity holding one balance per row in member_wallet, tied to a User through a one-to-one mapping
 * on the non-null user_id column.
 */
package com.belredex.tronixpay.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "member_wallet")
public class MemberWallet {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "member_wallet_id")
	private Long memberWalletId;

	/**
	 * The default 0 in columnDefinition only applies through generated DDL. A new object also
	 * starts at 0.0 because the field is a primitive double, which also means it can never hold
	 * null, matching nullable false.
	 */
	@Column(name = "balance", columnDefinition = "double default 0", nullable = false)
	private double balance;

	@OneToOne
	@JoinColumn(name = "user_id", nullable = false)
	private User user;
}
