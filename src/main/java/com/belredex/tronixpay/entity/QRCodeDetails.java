/*
 * JPA entity for one row of qr_code_details, holding a cashback percentage and two status flags
 * for one vendor. Lombok generates the accessors, equals/hashCode and both constructors, and the
 * database assigns the id on insert.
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
@Table(name = "qr_code_details")
public class QRCodeDetails {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "qr_code_details_id")
	private Long qrCodeDetailsId;

	private double cashbackPercent;

	private boolean approveStatus;

	private boolean requestStatus;

	/**
	 * The link is stored in this table's vendor_id column and points at the vendor_id key of the
	 * vendor table.
	 */
	@OneToOne
	@JoinColumn(name = "vendor_id", referencedColumnName = "vendor_id")
	private Vendor vendor;
}
