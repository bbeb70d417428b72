/*
 * JPA entity for support_priority rows. Each row is a named priority with a solution time kept as
 * free text, a creation timestamp and an active flag, exposed through hand-written getters,
 * setters and constructors.
 */
package com.belredex.tronixpay.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.LocalDateTime;

@Entity
@Table(name = "support_priority")
public class SupportPriority {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long priorityId;

	@Column(name = "priority_name")
	private String priorityName;

	/**
	 * Mapped as a NOT NULL column, so it must be set before saving; the no-argument constructor
	 * leaves it null.
	 */
	@Column(nullable = false)
	private LocalDateTime createDateTime;

	@Column(name = "solution_time")
	private String solutionTime;

	/**
	 * The accessors are isActive() and setActive(), so bean-based tools see this property as
	 * active.
	 */
	private boolean isActive;

	/**
	 * Needed by JPA to instantiate the entity reflectively; every field keeps its default value.
	 */
	public SupportPriority() {
		super();
	}

	public Long getPriorityId() {
		return priorityId;
	}

	public String getPriorityName() {
		return priorityName;
	}

	public LocalDateTime getCreateDateTime() {
		return createDateTime;
	}

	public String getSolutionTime() {
		return solutionTime;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setPriorityId(Long priorityId) {
		this.priorityId = priorityId;
	}

	public void setPriorityName(String priorityName) {
		this.priorityName = priorityName;
	}

	public void setCreateDateTime(LocalDateTime createDateTime) {
		this.createDateTime = createDateTime;
	}

	public void setSolutionTime(String solutionTime) {
		this.solutionTime = solutionTime;
	}

	public void setActive(boolean isActive) {
		this.isActive = isActive;
	}

	/**
	 * Sets all five fields. Pass null as priorityId for a new row so the identity column assigns
	 * the key.
	 */
	public SupportPriority(Long priorityId, String priorityName, LocalDateTime createDateTime, String solutionTime,
			boolean isActive) {
		super();
		this.priorityId = priorityId;
		this.priorityName = priorityName;
		this.createDateTime = createDateTime;
		this.solutionTime = solutionTime;
		this.isActive = isActive;
	}

}
