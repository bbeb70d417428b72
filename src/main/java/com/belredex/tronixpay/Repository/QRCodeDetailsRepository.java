/*
 * Spring Data JPA access to QR code details, reached through the linked vendor's vendorGenId
 * string rather than a numeric id.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.QRCodeDetails;

import org.springframework.data.jpa.repository.JpaRepository;

public interface QRCodeDetailsRepository extends JpaRepository<QRCodeDetails,Long>
{
    public boolean existsByVendorVendorGenId(String genId);
    public QRCodeDetails findByVendorVendorGenId(String genId);
}
