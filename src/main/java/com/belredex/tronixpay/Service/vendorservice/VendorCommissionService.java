/*
 * Declares saving a vendor commission request, with the commission as text, and reading it back
 * together with the vendor's details.
 */
package com.belredex.tronixpay.Service.vendorservice;

import org.springframework.http.ResponseEntity;

public interface VendorCommissionService {
    ResponseEntity<?> saveVendorCommission(Long vendorId, String vendorCommission);
    ResponseEntity<?> getVendorDetails(Long vendorId);
}
