/*
 * Declares one POST endpoint through which a member rates a vendor with a score and a comment.
 */
package com.belredex.tronixpay.controller;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/rating")
public interface VendorRatingController {

    /**
     * All four are required query parameters; the rating is a primitive int, so a missing or
     * non-numeric value is rejected, and binding enforces no range.
     */
    @PostMapping("/ratingVendor")
    public ResponseEntity<?> ratingVendor(@RequestParam("memberId") String memberId,
                                          @RequestParam("vendorId") String vendorId,
                                          @RequestParam("rating") int rating,
                                          @RequestParam("comment") String comment);
}
