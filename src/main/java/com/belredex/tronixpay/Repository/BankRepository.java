/*
 * Spring Data JPA repository for Bank rows keyed by Long, with inherited methods only.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.Bank;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BankRepository extends JpaRepository<Bank, Long> {

}
