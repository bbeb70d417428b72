/*
 * Spring Data JPA repository for terms and conditions rows keyed by Integer, with inherited
 * methods only.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.TermsConditions;

import org.springframework.data.jpa.repository.JpaRepository;

public interface TermsConditionsRepository extends JpaRepository<TermsConditions, Integer> {
}
