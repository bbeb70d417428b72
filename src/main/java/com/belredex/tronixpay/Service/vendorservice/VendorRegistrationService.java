/*
 * Declares vendor registration and later profile reads and edits: registration takes an uploaded
 * image with personal details, business details and a position, while the other methods look up or
 * change a vendor by its numeric vendorId.
 */
package com.belredex.tronixpay.Service.vendorservice;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

public interface VendorRegistrationService {
    /**
     * Registers a vendor from one multipart image plus personal fields, a category id and business
     * fields; latitude and longitude are boxed Double values here, unlike the primitive
     * coordinates in MyVendorService, so null is representable.
     */
    ResponseEntity<?> vendorRegistration(MultipartFile memberImageFile,
                                         String referralId,
                                         String dateOfBirth,
                                         String name,
                                         String adharNumber,
                                         String address,
                                         String city,
                                         String state,
                                         String country,
                                         String pinCode,
                                         String email,
                                         String mobileNumber,
                                         String memberId,
                                         Long categoryId,
                                         String businessName,
                                         String businessAdresss,
                                         String businessMobile,
                                         String businessEmail,
                                         String businessDescription,
                                         String businessLocation,
                                         Double latitude,
                                         Double longitude);
    ResponseEntity<?> getVendorById(Long vendorId);
    /**
     * Each change method replaces one business field of the vendor found by vendorId.
     */
    ResponseEntity<?> changeBusinessName(Long vendorId,String businessName);
    ResponseEntity<?> changeBusinessAddress(Long vendorId,String businessAddress);
    ResponseEntity<?> getPersonalDetails(Long vendorId);

}
