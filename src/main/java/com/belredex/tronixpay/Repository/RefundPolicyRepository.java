/*
 * Spring Data JPA repository for refund policy rows keyed by Integer, with inherited methods only.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.RefundPolicy;

import org.springframework.data.jpa.repository.JpaRepository;

public interface RefundPolicyRepository extends JpaRepository<RefundPolicy, Integer> {
    }
