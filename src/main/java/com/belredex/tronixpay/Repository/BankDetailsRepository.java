/*
 * Spring Data JPA repository for bank details, looked up through the owning user's userId,
 * optionally also matched on the record's own bankDetailsId.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.BankDetails;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BankDetailsRepository extends JpaRepository<BankDetails,Long>
{
    public boolean existsByUserUserId(Long userId);
    public BankDetails findByUserUserId(Long userId);
    /**
     * Matching both ids means a record owned by a different user is reported as absent.
     */
    public boolean existsByBankDetailsIdAndUserUserId(Long detailId, Long userId);
    public BankDetails findByBankDetailsIdAndUserUserId(Long detailId, Long userId);
}
