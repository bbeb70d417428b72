/*
 * JPA entity for the kyc_verification table. It holds a user's Aadhaar and PAN numbers and a
 * verification flag, and is joined one-to-one to User through member_id.
 */
package com.belredex.tronixpay.entity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Table;
import jakarta.validation.constraints.Pattern;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "kyc_verification")
public class KycVerification {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long kycVerificationId;

	@Pattern(regexp = "[0-9]{12}", message = "Aadhaar number must be exactly 12 digits long and contain only numeric characters.")
	@Column(length = 15, nullable = true)
	private String adharNumber;

	/**
	 * Example: ABCDE1234F matches (five uppercase letters, four digits, one uppercase letter),
	 * while abcde1234f fails.
	 */
	@Pattern(regexp = "[A-Z]{5}[0-9]{4}[A-Z]{1}", message = "PAN card number must be in the format: ABCDE1234F")
	@Column(length = 15, nullable = true)
	private String panCardNumber;

	/**
	 * Primitive, so it is false until set.
	 */
	private boolean kycVerificationStatus ;

	@OneToOne
	@JoinColumn(name = "member_id", referencedColumnName = "member_id")
	private User user;

}
