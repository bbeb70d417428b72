/*
 * Spring Data JPA repository for MemberCounter rows, whose primary key is a String rather than a
 * number.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.MemberCounter;

import org.springframework.data.jpa.repository.JpaRepository;

public interface MemberCounterRepository extends JpaRepository<MemberCounter, String> {
}
