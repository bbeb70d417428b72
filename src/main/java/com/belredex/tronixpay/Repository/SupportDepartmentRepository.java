/*
 * Spring Data JPA repository that resolves a support department by exact depName. The
 * single-entity lookup returns null when nothing matches.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.SupportDepartment;

import org.springframework.data.jpa.repository.JpaRepository;

public interface SupportDepartmentRepository extends JpaRepository<SupportDepartment,Long>
{
    SupportDepartment findByDepName(String depName);

}
