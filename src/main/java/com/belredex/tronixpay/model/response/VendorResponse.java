/*
 * Flat response model of a vendor, with dateOfBirth as a String and the Category and User links
 * reduced to categoryId and memberId. Unlike VendorDetailsResponse it has no rating fields or
 * business images. Its field order also differs, with vendorGenId near the end, and that order
 * sets the argument order of Lombok's all-args constructor.
 */
package com.belredex.tronixpay.model.response;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class VendorResponse {
    private Long vendorId;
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
    private String vendorGenId;
    private LocalDate dateOfJoin;
    private Double latitude;
    private Double longitude;
}
