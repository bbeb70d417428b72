package com.belredex.tronixpay.Service.vendorservice;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

public interface VendorRegistrationService {
    ResponseEntity<?> vendorRegistration(MultipartFile profileImage,
                                         String firstName,
                                         String lastName,
                                         String mobileNumber,
                                         String email,
                                         String state,
                                         String city,
                                         String district,
                                         String pinCode,
                                         String businessName,
                                         String businessAddress,
                                         String openingTime,
                                         String closingTime,
                                         Long categoryId,
                                         String subCategoryId,
                                         String businessDescription,
                                         String upiId,
                                         String referralCode,
                                         String password,
                                         String deviceToken,
                                         Double latitude,
                                         Double longitude);
    ResponseEntity<?> getVendorById(Long vendorId);
    ResponseEntity<?> changeBusinessName(Long vendorId,String businessName);
    ResponseEntity<?> changeBusinessAddress(Long vendorId,String businessAddress);
    ResponseEntity<?> getPersonalDetails(Long vendorId);

}
