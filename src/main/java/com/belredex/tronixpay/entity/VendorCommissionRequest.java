/*
 * Maps one row of the vendor_commission_request table: a vendor id with a commission and an
 * approval flag, both stored as text. Lombok generates the accessors, equals, hashCode, toString
 * and both constructors.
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
import lombok.ToString;

@Entity
@Table(name = "vendor_commission_request")
@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
public class VendorCommissionRequest {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    private Long vendorId;

    private String commission;

    private String isApprove;

    /**
     * Leaves id null so the database identity column assigns it on insert.
     */
    public VendorCommissionRequest( Long vendorId, String commission, String isApprove) {
        this.vendorId = vendorId;
        this.commission = commission;
        this.isApprove = isApprove;
    }
}
