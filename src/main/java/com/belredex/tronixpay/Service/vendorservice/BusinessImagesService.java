/*
 * Declares adding one uploaded image to a vendor's business images and deleting one by its stored
 * image name.
 */
package com.belredex.tronixpay.Service.vendorservice;

import org.springframework.http.ResponseEntity;
import org.springframework.web.multipart.MultipartFile;

public interface BusinessImagesService {
    ResponseEntity<?> addBusinessImage(Long vendorId, MultipartFile businessImage);
    ResponseEntity<?> deleteBusinessImage(Long vendorId, String businessImageName);
}
