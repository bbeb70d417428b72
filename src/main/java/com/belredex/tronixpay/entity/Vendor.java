/*
 * JPA entity for the vendor table, holding a vendor's personal details, business profile,
 * coordinates and join date. It points many-to-one at a Category and one-to-one at the User whose
 * member_id matches. Its vendor_id key is the column that QRCodeDetails and VendorRating join on.
 */
package com.belredex.tronixpay.entity;

import java.time.LocalDate;
import java.util.Date;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Temporal;
import jakarta.persistence.TemporalType;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Entity
@Data
@AllArgsConstructor
@NoArgsConstructor
@Table(name = "vendor")
public class Vendor {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "vendor_id")
	private Long vendorId;

	/**
	 * A string identifier kept apart from the generated vendorId. PaymentRequest carries this
	 * value and not the numeric key.
	 */
	private String vendorGenId;

	private String referralId;

	/**
	 * TemporalType.DATE stores only the calendar date of this java.util.Date, so any time of day
	 * is dropped when the row is saved.
	 */
	@Temporal(TemporalType.DATE)
	private Date dateOfBirth;

	private String name;

	private String adharNumber;

	private String address;

	private String city;

	private String state;

	private String country;

	private String pinCode;

	private String email;

	private String mobileNumber;

	private String memberImageUrl;

	private String businessName;

	private String businessMobile;

	private String businessEmail;

	private String businessDescription;

	private String businessLocation;

	private String businessAddress;

	private LocalDate dateOfJoin;

	private Double latitude;

	private Double longitude;

	@ManyToOne
	@JoinColumn(name = "category_id")
	private Category category;

	/**
	 * Joins member_id to member_id instead of using user_id, so the link depends on User.memberId
	 * being unique.
	 */
	@OneToOne
	@JoinColumn(name = "member_id", referencedColumnName = "member_id")
	private User user;
}
