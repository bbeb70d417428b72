/*
 * Contract for a user rating a vendor, both identified by memberId, with an int rating and review
 * text.
 */
package com.belredex.tronixpay.Service;

import org.springframework.http.ResponseEntity;

public interface VendorRatingService {
    ResponseEntity<?> ratingVendor(String userMemberId, String vendorMemberId, int rating, String review);
}
