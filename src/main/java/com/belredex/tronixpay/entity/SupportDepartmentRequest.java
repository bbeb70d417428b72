/*
 * JPA entity for one support request, with a subject, a message body, an image string and a
 * creation time. It links to a department and a priority through the dep_id and priority_id
 * foreign keys, and many requests may share one department or one priority.
 */
package com.belredex.tronixpay.entity;

import java.time.LocalDateTime;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "support_department_request")
public class SupportDepartmentRequest {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long requestId;

	@ManyToOne
	@JoinColumn(name = "dep_id")
	private SupportDepartment supportDepartment;

	@ManyToOne
	@JoinColumn(name = "priority_id")
	private SupportPriority supportPriority;

	private String subject;

	/**
	 * Declared as a text column instead of the provider's default string column type, so long
	 * message bodies fit.
	 */
	@Column(columnDefinition = "text")
	private String message;

	private String image;

	private LocalDateTime createDateTime;
}
