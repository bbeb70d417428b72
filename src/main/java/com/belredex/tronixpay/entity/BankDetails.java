/*
 * JPA entity for one bank account row in bank_details, linked to a Bank through bank_id and to a
 * User through user_id. Being many-to-one, several rows may reference the same user or bank.
 * Lombok generates accessors, equals/hashCode and both constructors.
 */
package com.belredex.tronixpay.entity;

import com.belredex.tronixpay.enums.AccountType;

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
@Table(name = "bank_details")
public class BankDetails {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long bankDetailsId;

	@ManyToOne
	@JoinColumn(name = "bank_id")
	private Bank bank;

	private String branchName;

	/**
	 * Stored as the constant's name, so renaming an AccountType constant leaves existing rows
	 * unreadable.
	 */
	@Enumerated(EnumType.STRING)
	private AccountType accountType;

	private String accountNumber;

	private String ifscCode;

	private String accountHolderName;

	private Boolean bankVerifyStatus;

	@ManyToOne
	@JoinColumn(name = "user_id")
	private User user;
}
