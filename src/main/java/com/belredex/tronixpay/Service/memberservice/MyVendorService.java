/*
 * Declares vendor lookups for a member, by date range, by category, or by category near a
 * position; the coordinates are primitive doubles, so they cannot be null.
 */
package com.belredex.tronixpay.Service.memberservice;

import org.springframework.http.ResponseEntity;

public interface MyVendorService {
    ResponseEntity<?> getMyVendorListByMemberId(String memberId);

    ResponseEntity<?> getMyVendorListByDateAndMemberId(String memberId, String fromDate, String toDate);

    ResponseEntity<?> getVendorListByCategoryId(Long categoryId);

    ResponseEntity<?> getVendorListByLatitudeAndLongitude(Long categoryId, double latitude, double longitude);
}
