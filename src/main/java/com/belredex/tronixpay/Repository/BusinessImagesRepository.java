/*
 * Spring Data JPA access to a vendor's business images, listing them by vendor id and deleting
 * them by image URL together with vendor id.
 */
package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.BusinessImages;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

public interface BusinessImagesRepository extends JpaRepository<BusinessImages,Long>
{
    public List<BusinessImages> findAllByVendorVendorId(Long vendorId);

    @Transactional
    @Modifying
    @Query("DELETE FROM BusinessImages bi WHERE bi.imageUrl = :imageUrl AND bi.vendor.vendorId = :vendorId")
    void deleteByImageUrlAndVendorVendorId(@Param("imageUrl") String imageUrl, @Param("vendorId") Long vendorId);

}
