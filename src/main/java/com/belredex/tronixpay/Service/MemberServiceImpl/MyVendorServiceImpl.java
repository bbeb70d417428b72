/*
 * Serves vendor lookups for the member API: vendors a member referred, optionally limited to a
 * date range, and vendors in a category, optionally limited to 30 km of a point and ordered by
 * distance. Each lookup first checks that the member or category exists and answers 404 with a
 * MessageResponse if it does not. Category lookups add each vendor's rating count, its average
 * rating to one decimal and its business image URLs, then pass them to VendorUtilsService to build
 * the response. The distance variant wraps each result with the kilometres computed by
 * calculateDistance.
 */
package com.belredex.tronixpay.Service.MemberServiceImpl;

import com.belredex.tronixpay.Repository.BusinessImagesRepository;
import com.belredex.tronixpay.Repository.CategoryRepository;
import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Repository.VendorRatingRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Service.memberservice.MyVendorService;
import com.belredex.tronixpay.commonService.UserUtilsService;
import com.belredex.tronixpay.commonService.VendorUtilsService;
import com.belredex.tronixpay.entity.BusinessImages;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.model.response.MemberListResponse;
import com.belredex.tronixpay.model.response.MembersInfo;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.response.VendorDetailsResponse;
import com.belredex.tronixpay.model.wrapper.VendorDetailsResponseWrapper;

import java.text.DecimalFormat;
import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class MyVendorServiceImpl implements MyVendorService {

    @Autowired
    CategoryRepository categoryRepository;
    @Autowired
    UserRepository userRepository;
    @Autowired
    UserUtilsService userUtilsService;
    @Autowired
    VendorRatingRepository vendorRatingRepository;
    @Autowired
    VendorUtilsService vendorUtilsService;
    @Autowired
    VendorRepository vendorRepository;
    @Autowired
    BusinessImagesRepository businessImagesRepository;




    /**
     * Returns 200 with every vendor whose referral id equals memberId, each mapped through
     * convertToVendorsInfo; an existing member with no referred vendors gets an empty list, not
     * 404.
     */
    @Override
    public ResponseEntity<?> getMyVendorListByMemberId(String memberId) {
        boolean isMemberIdExist = userRepository.existsByMemberId(memberId);

        if (isMemberIdExist == true) {

            List<Vendor> vendors = vendorRepository.findAllByReferralId(memberId);
            List<MembersInfo> vendorsList = new ArrayList<>();
            for (Vendor vendor : vendors) {
                vendorsList.add(userUtilsService.convertToVendorsInfo(vendor));
            }
            return new ResponseEntity<>(new MemberListResponse(true, "Succesfully get my vendors list", vendorsList), HttpStatus.OK);
        }

        return new ResponseEntity<>(new MessageResponse(false, "memberId does not exist "), HttpStatus.NOT_FOUND);
    }

    /**
     * Works like the unfiltered member lookup but narrows the vendors with the repository's
     * between-dates query on the vendor date.
     */
    @Override
    public ResponseEntity<?> getMyVendorListByDateAndMemberId(String memberId, String fromDate, String toDate) {
        boolean isMemberIdExist = userRepository.existsByMemberId(memberId);
        if (isMemberIdExist) {
            // LocalDate.parse accepts only ISO yyyy-MM-dd text; any other format throws
            // DateTimeParseException, which this method does not catch.
            LocalDate localFromDate = LocalDate.parse(fromDate);
            LocalDate localToDate = LocalDate.parse(toDate);

            List<Vendor> vendors = vendorRepository.findAllByReferralIdAndDateBetween(memberId, localFromDate, localToDate);
            List<MembersInfo> vendorsList = new ArrayList<>();
            for (Vendor vendor : vendors) {
                vendorsList.add(userUtilsService.convertToVendorsInfo(vendor));
            }

            return new ResponseEntity<>(new MemberListResponse(true, "Succesfully get my vendors list", vendorsList), HttpStatus.OK);

        } else {
            return new ResponseEntity<>(new MessageResponse(false, "memberId does not exist "), HttpStatus.NOT_FOUND);
        }

    }

    /**
     * Builds a VendorDetailsResponse for every vendor in the category and returns the bare list
     * with 200, whereas the member lookups wrap their lists in MemberListResponse.
     */
    @Override
    public ResponseEntity<?> getVendorListByCategoryId(Long categoryId) {
        long totalRatings=0;
        String formatAverageRating="";
        if (categoryRepository.existsById(categoryId)) {
            List<Vendor> vendorList = vendorRepository.findAllByCategoryCategoryId(categoryId);
            List<VendorDetailsResponse> vendorDetailsResponses = new ArrayList<>();

            for (Vendor vendor : vendorList) {
                String vendorMemberId = vendor.getUser().getMemberId();
                // Each element of the result is cast to Object[] as a row, and the code reads
                // column 0 as the rating count and column 1 as the average.
                Object[] queryResult = vendorRatingRepository.getTotalAndAverageRatingByVendorMemberId(vendorMemberId);
                for (Object row : queryResult) {
                    Object[] rowData = (Object[]) row;
                    // Extract the values from Object[] and assign them to the variables
                    if (rowData[0]!=null && rowData[0] instanceof Number) {
                        totalRatings = ((Number) rowData[0]).longValue();
                    }
                    // A null or non-numeric average leaves this at 0, which is formatted as "0".
                    Double averageRating = Double.valueOf(0);
                    if (rowData[1]!=null && rowData[1] instanceof Number) {
                        averageRating = ((Number) rowData[1]).doubleValue();
                    }
                    // Rounds to one decimal: 4.26 becomes Math.round(42.6) = 43, then 4.3, and the
                    // "#.#" pattern prints "4.3"; a whole value such as 4.0 prints as "4".
                    averageRating = Math.round(averageRating * 10.0) / 10.0;

                    DecimalFormat decimalFormat = new DecimalFormat("#.#");
                    formatAverageRating = decimalFormat.format(averageRating);
                }


                // Only the image URLs are passed on, in the order the repository returns them.
                List<BusinessImages> businessImagesList = businessImagesRepository.findAllByVendorVendorId(vendor.getVendorId());
                List<String> imagesList = new ArrayList<>();
                for (BusinessImages businessImages : businessImagesList) {
                    imagesList.add(businessImages.getImageUrl());
                }

                // The member id and category id are read from the vendor's relations and passed
                // separately, along with the rating count and the formatted average.
                VendorDetailsResponse vendorDetailsResponse = vendorUtilsService.convertToVendorDetailsResponse(vendor
                        , imagesList, vendor.getUser().getMemberId(), vendor.getCategory().getCategoryId(),
                        totalRatings,formatAverageRating);

                vendorDetailsResponses.add(vendorDetailsResponse);

            }
            return ResponseEntity.ok(vendorDetailsResponses);

        }
        return new ResponseEntity<>(new MessageResponse(false, "Category doesnot exist with this categoryId"), HttpStatus.NOT_FOUND);
    }

    /**
     * Returns the category's vendors that lie within 30 km of the given point, nearest first, each
     * wrapped together with its distance.
     */
    @Override
    public ResponseEntity<?> getVendorListByLatitudeAndLongitude(Long categoryId, double myLatitude, double myLongitude) {
        // Inclusive limit in kilometres, the same unit calculateDistance returns, so a vendor
        // exactly 30 km away is kept.
        long maxDistanceInKM=30;
        long totalRatings=0;
        String formatAverageRating="";

        if (categoryRepository.existsById(categoryId)) {
            List<Vendor> vendorList = vendorRepository.findAllByCategoryCategoryId(categoryId);
            List<VendorDetailsResponseWrapper> vendorDetailsResponsesWrappersList = new ArrayList<>();

            // Sort the vendors by distance; vendors at equal distance are all kept
            List<Map.Entry<Double, Vendor>> vendorDistances = new ArrayList<>();
            for (Vendor vendor : vendorList) {
                double vendorLatitude = vendor.getLatitude();
                double vendorLongitude = vendor.getLongitude();
                // The distance is computed for every vendor in the category before any filtering,
                // so the sort covers all of them.
                double distance = calculateDistance(myLatitude, myLongitude, vendorLatitude, vendorLongitude);
                vendorDistances.add(new AbstractMap.SimpleEntry<>(distance, vendor));
            }
            // Sorting on the Double key orders the entries by ascending distance.
            vendorDistances.sort(Map.Entry.comparingByKey());

            // Iterate in ascending order of distance
            for (Map.Entry<Double, Vendor> entry : vendorDistances) {
                Vendor vendor = entry.getValue();
                double distance = entry.getKey();

                // Check if the vendor is within the maximum distance
                if (distance <= maxDistanceInKM) {
                    String vendorMemberId = vendor.getUser().getMemberId();
                    // The rating query and the image query run only for vendors that pass the
                    // distance check, one of each per vendor that is kept.
                    Object[] queryResult = vendorRatingRepository.getTotalAndAverageRatingByVendorMemberId(vendorMemberId);
                    for (Object row : queryResult) {
                        Object[] rowData = (Object[]) row;
                        // Extract the values from Object[] and assign them to the variables
                        if (rowData[0]!=null && rowData[0] instanceof Number) {
                            totalRatings = ((Number) rowData[0]).longValue();
                        }
                        Double averageRating = Double.valueOf(0);
                        if (rowData[1]!=null && rowData[1] instanceof Number) {
                            averageRating = ((Number) rowData[1]).doubleValue();
                        }
                        // Same one-decimal rounding as in the category lookup, so a 3.95 average
                        // becomes 4.0 and prints as "4".
                        averageRating = Math.round(averageRating * 10.0) / 10.0;

                        DecimalFormat decimalFormat = new DecimalFormat("#.#");
                         formatAverageRating = decimalFormat.format(averageRating);
                    }

                    List<BusinessImages> businessImagesList = businessImagesRepository.findAllByVendorVendorId(vendor.getVendorId());
                    List<String> imagesList = new ArrayList<>();
                    for (BusinessImages businessImages : businessImagesList) {
                        imagesList.add(businessImages.getImageUrl());
                    }

                    VendorDetailsResponse vendorDetailsResponse = vendorUtilsService.convertToVendorDetailsResponse(
                            vendor, imagesList, vendor.getUser().getMemberId(), vendor.getCategory().getCategoryId(),
                            totalRatings, formatAverageRating);
                    // The wrapper carries the unrounded distance in kilometres alongside the
                    // vendor details.
                    VendorDetailsResponseWrapper vendorDetailsResponseWrapper=new VendorDetailsResponseWrapper();
                    vendorDetailsResponseWrapper.setVendorDetailsResponse(vendorDetailsResponse);
                    vendorDetailsResponseWrapper.setDistance(distance);
                    vendorDetailsResponsesWrappersList.add(vendorDetailsResponseWrapper);
                }
            }
            return ResponseEntity.ok(vendorDetailsResponsesWrappersList);
        }
        return new ResponseEntity<>(new MessageResponse(false, "Category doesnot exist with this categoryId"), HttpStatus.NOT_FOUND);
    }

    /**
     * Mean radius of the Earth, which makes calculateDistance return kilometres.
     */
    private static final double EARTH_RADIUS = 6371; // Radius of the Earth in kilometers

    // Function to calculate the distance between two points using the Haversine formula
    public static double calculateDistance(double lat1, double lon1, double lat2, double lon2) {
        // Inputs are in degrees and are converted to radians for the trig calls. Example: two
        // points one degree of latitude apart on the same meridian give a ≈ sin²(0.0087266) ≈
        // 7.615e-5, c ≈ 0.0174533 and a distance of about 111.19 km.
        double lat1Rad = Math.toRadians(lat1);
        double lon1Rad = Math.toRadians(lon1);
        double lat2Rad = Math.toRadians(lat2);
        double lon2Rad = Math.toRadians(lon2);

        double deltaLat = lat2Rad - lat1Rad;
        double deltaLon = lon2Rad - lon1Rad;

        double a = Math.pow(Math.sin(deltaLat / 2), 2) +
                Math.cos(lat1Rad) * Math.cos(lat2Rad) *
                        Math.pow(Math.sin(deltaLon / 2), 2);
        // atan2 of sqrt(a) and sqrt(1 − a) gives the central angle in radians, from 0 for
        // identical points up to π for antipodal ones.
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        double distance = EARTH_RADIUS * c;
        return distance;
    }


}
