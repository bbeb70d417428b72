/*
 * JPA entity recording one user's rating and comment for one vendor, with user_id and vendor_id
 * foreign keys. Both links are many-to-one, so a user may rate many vendors and a vendor may
 * collect many ratings.
 */
package com.belredex.tronixpay.entity;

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
@Table(name = "vendor_rating")
public class VendorRating {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "vendor_rating_id")
	private Long vendorRatingId;

	/**
	 * Declared as a primitive int, so an unset rating reads as 0, never null.
	 */
	private int rating;

	private String comment;

	@ManyToOne
	@JoinColumn(name = "user_id")
	private User user;

	@ManyToOne
	@JoinColumn(name = "vendor_id", referencedColumnName = "vendor_id")
	private Vendor vendor;
}
