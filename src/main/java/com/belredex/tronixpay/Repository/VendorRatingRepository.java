package com.belredex.tronixpay.Repository;

import com.belredex.tronixpay.entity.VendorRating;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * With no ratings for the vendor, the aggregate gives a count of 0 and a null average, so callers
 * must handle null.
 */
public interface VendorRatingRepository extends JpaRepository<VendorRating, Long> {

    // Fetch ratings by vendor's memberId
    List<VendorRating> findByVendorUserMemberId(String memberId);

    // Check if a user has already rated a vendor
    VendorRating findByUserMemberIdAndVendorUserMemberId(String userMemberId, String vendorMemberId);

    // Get total ratings and average rating for a vendor
    @Query("SELECT COUNT(vr) AS totalRatings, AVG(vr.rating) AS averageRating FROM VendorRating vr WHERE vr.vendor.user.memberId = :vendorMemberId")
    Object[] getTotalAndAverageRatingByVendorMemberId(@Param("vendorMemberId") String vendorMemberId);

}
