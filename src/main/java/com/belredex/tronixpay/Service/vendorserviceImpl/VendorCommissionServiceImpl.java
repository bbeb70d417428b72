/*
 * Records vendor commission requests and reads them back alongside the vendor: saving builds a new
 * request marked Pending, and reading combines the request and the vendor found by vendorId into a
 * VendorCommissionWrapper.
 */
package com.belredex.tronixpay.Service.vendorserviceImpl;

import com.belredex.tronixpay.Repository.VendorCommissionRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Service.vendorservice.VendorCommissionService;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorCommissionRequest;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.wrapper.VendorCommissionWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class VendorCommissionServiceImpl implements VendorCommissionService {

    @Autowired
    VendorCommissionRepository vendorCommissionRepository;

    @Autowired
    VendorRepository vendorRepository;

    @Override
    public ResponseEntity<?> saveVendorCommission(Long vendorId, String vendorCommission) {

        // No vendor existence check runs here; the commission stays the string the caller sent,
        // and the status starts as the literal Pending.
        VendorCommissionRequest vendorCommissionRequest = new VendorCommissionRequest(vendorId, vendorCommission, "Pending");
        vendorCommissionRepository.save(vendorCommissionRequest);
        return new ResponseEntity<>(new MessageResponse(true, "Vendor commission request saved successfully"), HttpStatus.OK);

    }

    @Override
    public ResponseEntity<?> getVendorDetails(Long vendorId) {
        // Both lookups use the same vendorId; their results go straight into the wrapper, and the
        // response is 200 whenever no exception occurs.
        VendorCommissionRequest vendorCommissionRequest = vendorCommissionRepository.findByVendorId(vendorId);
        Vendor vendor = vendorRepository.findByVendorId(vendorId);
        VendorCommissionWrapper wrapper = new VendorCommissionWrapper(vendorCommissionRequest, vendor);
        return new ResponseEntity<>(new GenericResponse<>(true, "vendor data retrive successfully", wrapper), HttpStatus.OK);
    }
}
