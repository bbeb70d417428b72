/*
 * JPA entity for the users table, holding profile data, an active flag, three FCM token fields,
 * coordinates and a join date. VendorRating and WalletTransaction reference the generated user_id
 * key, while Vendor joins on the separate member_id column.
 */
package com.belredex.tronixpay.entity;

import java.time.LocalDate;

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
@Table(name = "users")
public class User {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "user_id")
	private Long userId;

	/**
	 * Unique and at most 20 characters. Vendor.user joins on this column instead of user_id, so
	 * values must stay unique for that one-to-one link to resolve.
	 */
	@Column(name = "member_id", unique = true, length = 20)
	private String memberId;

	private String userName;

	private String mobileNumber;

	private String email;

	private String address;

	private String referralId;

	private String profileImageUrl;

	private boolean active;

	private String androidFCMToken;

	private String iOSFCMToken;

	private String reactFCMToken;

	private Double latitude;

	private Double longitude;

	private LocalDate dateOfJoin;
}
