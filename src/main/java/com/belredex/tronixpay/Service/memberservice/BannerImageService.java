/*
 * Declares read operations for banner images, one returning the whole list and four returning the
 * banners for a single page position.
 */
package com.belredex.tronixpay.Service.memberservice;

import org.springframework.http.ResponseEntity;

public interface BannerImageService {
    ResponseEntity<?> getBannerImageList();
    ResponseEntity<?> getBannerFromHeader();
    ResponseEntity<?> getBannerFromSubHeader();
    ResponseEntity<?> getBannerFromFotter();
    ResponseEntity<?> getBannerFromSubFotter();
}
