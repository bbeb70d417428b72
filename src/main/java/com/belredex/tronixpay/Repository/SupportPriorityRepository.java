/*
 * Spring Data JPA repository for SupportPriority rows keyed by Long, with inherited methods only.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.SupportPriority;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SupportPriorityRepository extends JpaRepository<SupportPriority,Long>
{

}
