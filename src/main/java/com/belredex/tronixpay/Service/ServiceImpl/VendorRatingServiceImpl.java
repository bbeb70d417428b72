/*
 * Records a member's rating and comment for a vendor, keeping one VendorRating per member–vendor
 * pair. An existing rating is overwritten; otherwise a new one is created. Both parties are
 * identified by member IDs, the vendor through the member ID of its owning user.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Repository.VendorRatingRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Service.VendorRatingService;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorRating;
import com.belredex.tronixpay.model.response.MessageResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class VendorRatingServiceImpl implements VendorRatingService {

    @Autowired
    VendorRatingRepository vendorRatingRepository;

    @Autowired
    UserRepository userRepository;

    @Autowired
    VendorRepository vendorRepository;

    @Override
    public ResponseEntity<?> ratingVendor(String memberId, String vendorId, int rating,String comment) {

        boolean isUserExist=userRepository.existsByMemberId(memberId);
        boolean isVendorExist=vendorRepository.existsByUserMemberId(vendorId);

        if(isUserExist){
            if(isVendorExist){
                // Looking up by both member IDs finds any earlier rating from this member for this
                // vendor; if found, its rating and comment are replaced in place.
                VendorRating vendorRating = vendorRatingRepository.findByUserMemberIdAndVendorUserMemberId(memberId, vendorId);
                if (vendorRating != null) {
                    vendorRating.setRating(rating);
                    vendorRating.setComment(comment);
                    vendorRatingRepository.save(vendorRating);
                    return ResponseEntity.ok("Rating updated successfully");
                } else {
                    // User and vendor are loaded again only to link the new row; the existence
                    // checks above already confirmed both.
                    User user=userRepository.findByMemberId(memberId);
                    Vendor vendor=vendorRepository.findByUserMemberId(vendorId);
                    VendorRating newvendorRating = new VendorRating();
                    newvendorRating.setUser(user);
                    newvendorRating.setVendor(vendor);
                    newvendorRating.setRating(rating);
                    newvendorRating.setComment(comment);
                    vendorRatingRepository.save(newvendorRating);
                    return ResponseEntity.ok("New rating added successfully");
                }
            }

            return new ResponseEntity<>(new MessageResponse(false,"vendor does not exist with with vendorId" ),HttpStatus.NOT_FOUND);
        }
        return new ResponseEntity<>(new MessageResponse(false,"user does not exist with memberId" ),HttpStatus.NOT_FOUND);
    }

}
