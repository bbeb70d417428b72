/*
 * Spring Data JPA repository for Category rows keyed by Long, with inherited methods only.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.Category;

import org.springframework.data.jpa.repository.JpaRepository;

public interface CategoryRepository extends JpaRepository<Category,Long>
{

}
