/*
 * Maps a vendor entity into flat response objects for clients, together with values the caller
 * looks up separately: member id, category id, images and rating figures. All three builders read
 * the same vendor fields and differ only in the extra values they carry. Their argument order must
 * match each response type's constructor. Each builder turns the birth date into a string, so
 * every one of them needs the vendor to have a birth date set.
 */
package com.belredex.tronixpay.commonService;

import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.model.response.VendorDetailsResponse;
import com.belredex.tronixpay.model.response.VendorResponse;

import java.util.List;

import org.springframework.stereotype.Component;

@Component
public class VendorUtilsService {
    /**
     * This builder is static, unlike the others, so it can be called without the component
     * instance. Category and member id come from the caller, not the vendor. Here the generated
     * vendor id comes after the member id, while the detail responses place it second.
     */
    public static VendorResponse convertToVendorResponse(Vendor vendor, String memberId, Long categoryId) {
        return new VendorResponse(
                vendor.getVendorId(),
                vendor.getReferralId(),
                vendor.getDateOfBirth().toString(),
                vendor.getName(),
                vendor.getAdharNumber(),
                vendor.getAddress(),
                vendor.getCity(),
                vendor.getState(),
                vendor.getCountry(),
                vendor.getPinCode(),
                vendor.getEmail(),
                vendor.getMobileNumber(),
                vendor.getMemberImageUrl(),
                categoryId,
                vendor.getBusinessName(),
                vendor.getBusinessMobile(),
                vendor.getBusinessEmail(),
                vendor.getBusinessDescription(),
                vendor.getBusinessLocation(),
                vendor.getBusinessAddress(),
                memberId,
                vendor.getVendorGenId(),
                vendor.getDateOfJoin(),
                vendor.getLatitude(),
                vendor.getLongitude()
        );
    }

    /**
     * Full detail form: it adds the image list and the rating summary, with the total count and
     * the rating text placed between the member id and the join date.
     */
    public VendorDetailsResponse convertToVendorDetailsResponse(
            Vendor vendor,
            List<String> imagesList,
            String memberId,
            Long categoryId,
            Long totalRatings,
            String rating
    ) {
        // Arguments are positional, so swapping two values of the same type, such as two of the
        // many string fields, still compiles but fills the wrong slots.
        return new VendorDetailsResponse(
                vendor.getVendorId(),
                vendor.getVendorGenId(),
                vendor.getReferralId(),
                vendor.getDateOfBirth().toString(),
                vendor.getName(),
                vendor.getAdharNumber(),
                vendor.getAddress(),
                vendor.getCity(),
                vendor.getState(),
                vendor.getCountry(),
                vendor.getPinCode(),
                vendor.getEmail(),
                vendor.getMobileNumber(),
                vendor.getMemberImageUrl(),
                categoryId,
                vendor.getBusinessName(),
                vendor.getBusinessMobile(),
                vendor.getBusinessEmail(),
                vendor.getBusinessDescription(),
                vendor.getBusinessLocation(),
                vendor.getBusinessAddress(),
                memberId,
                totalRatings,
                rating,
                vendor.getDateOfJoin(),
                vendor.getLatitude(),
                vendor.getLongitude(),
                imagesList
        );
    }

    /**
     * Same as the rated form but without the rating count and text, for callers that have neither;
     * it uses a second detail-response constructor that takes two fewer arguments.
     */
    public VendorDetailsResponse convertToVendorDetailsResponse(
            Vendor vendor,
            List<String> imagesList,
            String memberId,
            Long categoryId
    ) {
        return new VendorDetailsResponse(
                vendor.getVendorId(),
                vendor.getVendorGenId(),
                vendor.getReferralId(),
                vendor.getDateOfBirth().toString(),
                vendor.getName(),
                vendor.getAdharNumber(),
                vendor.getAddress(),
                vendor.getCity(),
                vendor.getState(),
                vendor.getCountry(),
                vendor.getPinCode(),
                vendor.getEmail(),
                vendor.getMobileNumber(),
                vendor.getMemberImageUrl(),
                categoryId,
                vendor.getBusinessName(),
                vendor.getBusinessMobile(),
                vendor.getBusinessEmail(),
                vendor.getBusinessDescription(),
                vendor.getBusinessLocation(),
                vendor.getBusinessAddress(),
                memberId,
                vendor.getDateOfJoin(),
                vendor.getLatitude(),
                vendor.getLongitude(),
                imagesList
        );
    }
}
