/*
 * Spring Data JPA repository for support department requests keyed by Long, with no custom
 * queries.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.SupportDepartmentRequest;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SupportDepartmentRequestRepository extends JpaRepository<SupportDepartmentRequest,Long>
{

}
