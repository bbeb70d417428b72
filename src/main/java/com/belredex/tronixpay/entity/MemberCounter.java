/*
 * Named counter stored in member_counter, keyed by counterName, whose value is raised by
 * incrementCounter.
 */
package com.belredex.tronixpay.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Entity
@Table(name = "member_counter")
public class MemberCounter {

	@Id
	private String counterName;
	private int counterValue;

	/**
	 * Only changes the in-memory field; the table sees it once the entity is saved or flushed.
	 */
	public void incrementCounter() {
		this.counterValue++;
	}
}
