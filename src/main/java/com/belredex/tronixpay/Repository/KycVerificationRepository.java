package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.KycVerification;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * KYC rows are reached through the User's memberId; single lookups return null when none match.
 */
public interface KycVerificationRepository extends JpaRepository<KycVerification, Long> {
    KycVerification findByUserMemberId(String memberId); // Find KYC data by memberId
    boolean existsByUserMemberId(String memberId); // Check if KYC data exists for a memberId
}
