/*
 * Spring Data JPA repository for privacy policy rows keyed by Integer, with inherited methods
 * only.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.PrivacyPolicy;

import org.springframework.data.jpa.repository.JpaRepository;

public interface PrivacyPolicyRepository extends JpaRepository<PrivacyPolicy, Integer> {
}
