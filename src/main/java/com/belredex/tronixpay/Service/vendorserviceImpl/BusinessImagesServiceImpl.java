/*
 * Stores and removes a vendor's business images. Adding checks the vendor, the file and its
 * extension, uploads the file through StorageService into the configured directory, and saves a
 * BusinessImages row that holds only the uploaded file's last path segment; deleting removes the
 * row matching that name and vendor. Not-found results carry a MessageResponse, while bad-request
 * results carry a plain string body, which is why the return type is ResponseEntity<?>.
 */
package com.belredex.tronixpay.Service.vendorserviceImpl;

import com.belredex.tronixpay.Repository.BusinessImagesRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Service.StorageService;
import com.belredex.tronixpay.Service.vendorservice.BusinessImagesService;
import com.belredex.tronixpay.entity.BusinessImages;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class BusinessImagesServiceImpl implements BusinessImagesService {
    @Autowired
    VendorRepository vendorRepository;


    @Autowired
    BusinessImagesRepository businessImagesRepository;

    @Autowired
    StorageService storageService;

    /**
     * Upload directory, read from the project.image property and handed to uploadFile.
     */
    @Value("${project.image}")
    String path;

    @Override
    public ResponseEntity<?> addBusinessImage(Long vendorId, MultipartFile businessImage) {
        boolean isVendorExist = vendorRepository.existsByVendorId(vendorId);
        if (isVendorExist) {

            // Rejects a missing or zero-length upload with 400 before any storage work is done.
            if (businessImage != null && !businessImage.isEmpty()) {
                // Extract image name and extension from the file
                String originalFileName = businessImage.getOriginalFilename();
                // The split must give at least two parts: "a.png" passes, while "logo" and "logo."
                // each give one part, because split drops trailing empty strings, and are
                // rejected.
                String[] fileNameParts = originalFileName.split("\\.");
                if (fileNameParts.length < 2) {
                    // Handle the case where file name does not have an extension
                    return ResponseEntity.badRequest().body("Business image doesn't have a valid extension.");
                }
                String imageName = fileNameParts[0];
                String imageExtension = fileNameParts[fileNameParts.length - 1];
                Vendor vendor = vendorRepository.findByVendorId(vendorId);
                BusinessImages businessImages = new BusinessImages();
                businessImages.setVendor(vendor);

                // Upload the file to the server
                String url = storageService.uploadFile(path, businessImage);
                // Keeps only the text after the last slash, so a returned URL ending in /abc.png
                // is stored as abc.png; deleteBusinessImage must be given this same bare name.
                String[] parts = url.split("/");
                String filename = parts[parts.length - 1];
                businessImages.setImageUrl(filename);
                System.out.println("image name=" + businessImages.getImageUrl());
                businessImagesRepository.save(businessImages);
                return new ResponseEntity<>(new MessageResponse(true, "Business image added successfully"), HttpStatus.OK);
            } else {
                // Handle case when business image is null or empty
                return ResponseEntity.badRequest().body("Business image is empty or null.");
            }
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "vendor doesn't exist with this id"), HttpStatus.NOT_FOUND);
        }
    }

    @Override
    public ResponseEntity<?> deleteBusinessImage(Long vendorId, String businessImageName) {
        boolean isVendorExist = vendorRepository.existsByVendorId(vendorId);
        if (isVendorExist) {
            // Only the database row is deleted, not the stored file, and the response reports
            // success whether or not any row matched.
            businessImagesRepository.deleteByImageUrlAndVendorVendorId(businessImageName,vendorId);
            return new ResponseEntity<>(new MessageResponse(true, "Business image deleted successfully"), HttpStatus.OK);
        } else {
            return new ResponseEntity<>(new MessageResponse(false, "Vendor doesn't exist with this id"), HttpStatus.NOT_FOUND);
        }
    }
}
