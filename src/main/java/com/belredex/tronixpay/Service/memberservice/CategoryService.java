/*
 * Declares a single lookup that returns the list of categories.
 */
package com.belredex.tronixpay.Service.memberservice;

import org.springframework.http.ResponseEntity;

public interface CategoryService {
    ResponseEntity<?> getCategoryList();
}
