/*
 * Spring Data JPA repository for vendor commission requests, found by vendorId. The lookup returns
 * null when nothing matches.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.VendorCommissionRequest;

import org.springframework.data.jpa.repository.JpaRepository;

public interface VendorCommissionRepository extends JpaRepository<VendorCommissionRequest,Long>
{
    VendorCommissionRequest findByVendorId(Long vendorId);
}
