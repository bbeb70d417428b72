/*
 * Response model for a vendor's full details. It combines the vendor fields with a category id, a
 * member id, rating totals and a list of business image strings. dateOfBirth is a String here,
 * unlike the Date in Vendor. Besides Lombok's constructors, a shorter constructor builds the
 * object without any rating data.
 */
package com.belredex.tronixpay.model.response;

import java.time.LocalDate;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorDetailsResponse {
    private Long vendorId;
    private String vendorGenId;
    private String referralId;
    private String dateOfBirth;
    private String name;
    private String adharNumber;
    private String address;
    private String city;
    private String state;
    private String country;
    private String pinCode;
    private String email;
    private String mobileNumber;
    private String memberImageUrl;
    private Long categoryId;
    private String businessName;
    private String businessMobile;
    private String businessEmail;
    private String businessDescription;
    private String businessLocation;
    private String businessAddress;
    private String memberId;
    /**
     * totalRatings and rating are the only two fields the shorter constructor leaves null. rating
     * is a String, not a number.
     */
    private Long totalRatings;
    private String rating;
    private LocalDate dateOfJoin;
    private Double latitude;
    private Double longitude;
    private List<String> businessImages;

    /**
     * Takes every field except totalRatings and rating and delegates to the Lombok all-args
     * constructor. The argument order must therefore match the field declaration order exactly.
     */
    public VendorDetailsResponse(Long vendorId, String vendorGenId, String referralId, String dateOfBirth, String name,
            String adharNumber, String address, String city, String state, String country, String pinCode, String email,
            String mobileNumber, String memberImageUrl, Long categoryId, String businessName, String businessMobile,
            String businessEmail, String businessDescription, String businessLocation, String businessAddress,
            String memberId, LocalDate dateOfJoin, Double latitude, Double longitude, List<String> businessImages) {
        // Passes null for totalRatings and rating in the two positions after memberId. Reordering
        // the String fields would shift values without any compile error, because the neighbouring
        // parameters share a type.
        this(vendorId, vendorGenId, referralId, dateOfBirth, name, adharNumber, address, city, state, country, pinCode,
                email, mobileNumber, memberImageUrl, categoryId, businessName, businessMobile, businessEmail,
                businessDescription, businessLocation, businessAddress, memberId, null, null, dateOfJoin, latitude,
                longitude, businessImages);
    }
}
