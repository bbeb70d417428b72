/*
 * Spring Data JPA access to a vendor's wallet, found through the owning vendor's vendorId, with a
 * matching existence check.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.VendorWallet;

import org.springframework.data.jpa.repository.JpaRepository;

public interface VendorWalletRepository extends JpaRepository<VendorWallet,Long>
{
    public boolean existsByVendorVendorId(Long vendorId);
    public VendorWallet findByVendorVendorId(Long vendorId);
}
