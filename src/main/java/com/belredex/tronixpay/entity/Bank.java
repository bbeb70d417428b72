/*
 * JPA entity for a bank in the "bank" table, with a database-generated id and a name.
 */
package com.belredex.tronixpay.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "bank")
public class Bank {

	/**
	 * IDENTITY leaves the key to the database on insert, so callers pass null, as the tests do
	 * with new Bank(null, ...).
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "bank_id")
	private Long bankId;

	private String bankName;
}
