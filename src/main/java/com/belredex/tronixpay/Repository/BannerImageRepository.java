/*
 * Spring Data JPA repository for BannerImage rows keyed by Long, with inherited methods only.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.BannerImage;

import org.springframework.data.jpa.repository.JpaRepository;

public interface BannerImageRepository extends JpaRepository<BannerImage, Long> {
}
