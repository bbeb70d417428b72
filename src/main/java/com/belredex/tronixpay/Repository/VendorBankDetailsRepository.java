/*
 * Spring Data JPA lookups of vendor bank details through the owning vendor's vendorId, optionally
 * also matched on the record's own id.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.VendorBankDetails;

import org.springframework.data.jpa.repository.JpaRepository;

public interface VendorBankDetailsRepository extends JpaRepository<VendorBankDetails, Long>
{
    public VendorBankDetails findByVendorVendorId(Long vendorId);
    public boolean existsByVendorVendorId(Long vendorId);
    /**
     * Returns null when the record exists but belongs to a different vendor, because both ids must
     * match.
     */
    public VendorBankDetails findByVendorBankDetailsIdAndVendorVendorId(Long bankDetailsId, Long vendorId);
    public boolean existsByVendorBankDetailsIdAndVendorVendorId(Long bankDetailsId, Long vendorId);
}
