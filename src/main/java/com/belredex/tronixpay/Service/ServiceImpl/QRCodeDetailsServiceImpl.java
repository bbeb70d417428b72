/*
 * Serves a vendor's QR code record, found by the vendor's generated id, as HTTP responses for four
 * requests: its details together with the vendor's bank account, the cashback approval flag,
 * submitting a new cashback percent, and whether a record exists. Each lookup that finds no record
 * ends in the shared 404 from qrCodeNotExist. Success bodies carry a true flag and failures carry
 * false.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.QRCodeDetailsRepository;
import com.belredex.tronixpay.Repository.VendorBankDetailsRepository;
import com.belredex.tronixpay.Service.QRCodeDetailsService;
import com.belredex.tronixpay.entity.QRCodeDetails;
import com.belredex.tronixpay.entity.VendorBankDetails;
import com.belredex.tronixpay.model.response.GenericResponse;
import com.belredex.tronixpay.model.response.MessageResponse;
import com.belredex.tronixpay.model.response.MessageStatusResponse;
import com.belredex.tronixpay.model.wrapper.QRCodeDetailsWrapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class QRCodeDetailsServiceImpl implements QRCodeDetailsService {

    @Autowired
    QRCodeDetailsRepository qrCodeDetailsRepository;

    @Autowired
    VendorBankDetailsRepository vendorBankDetailsRepository;

    @Override
    public ResponseEntity<?> getQRCodeDetails(String vendorGenId) {
        QRCodeDetails qrCodeDetails = qrCodeDetailsRepository.findByVendorVendorGenId(vendorGenId);
        if (qrCodeDetails == null) {
            return qrCodeNotExist();
        }
        // The bank account is found through the vendor id stored on the QR record, so both rows
        // must exist; a missing account gets its own 404 message.
        VendorBankDetails vendorBankDetails = vendorBankDetailsRepository.findByVendorVendorId(qrCodeDetails.getVendor().getVendorId());
        if (vendorBankDetails == null) {
            return new ResponseEntity<>(new MessageResponse(false, "vendor bank account does not exist"), HttpStatus.NOT_FOUND);
        }
        return new ResponseEntity<>(new GenericResponse<>(true, "QR code details get successfully", new QRCodeDetailsWrapper(vendorBankDetails, qrCodeDetails)), HttpStatus.OK);
    }

    @Override
    public ResponseEntity<?> getCashbackApproveStatus(String vendorGenId) {
        QRCodeDetails qrCodeDetails = qrCodeDetailsRepository.findByVendorVendorGenId(vendorGenId);
        if (qrCodeDetails == null) {
            return qrCodeNotExist();
        }
        // Reports the stored approval flag as it is; right after setQRCodeCashbackPercent it reads
        // false, because that method clears the flag.
        return new ResponseEntity<>(new MessageStatusResponse(true, "cashback approve status get successfully", qrCodeDetails.isApproveStatus()), HttpStatus.OK);
    }

    // a new cashback percent is a request that waits for the admin's approval
    @Override
    public ResponseEntity<?> setQRCodeCashbackPercent(String vendorGenId, Double cashbackPercent) {
        QRCodeDetails qrCodeDetails = qrCodeDetailsRepository.findByVendorVendorGenId(vendorGenId);
        if (qrCodeDetails == null) {
            return qrCodeNotExist();
        }
        // The new percent replaces the old one at once, the request flag is raised and any earlier
        // approval is cleared, so the percent is stored but marked as not approved.
        qrCodeDetails.setCashbackPercent(cashbackPercent);
        qrCodeDetails.setRequestStatus(true);
        qrCodeDetails.setApproveStatus(false);
        qrCodeDetailsRepository.save(qrCodeDetails);
        return new ResponseEntity<>(new MessageResponse(true, "cashback percent request sent successfully"), HttpStatus.OK);
    }

    @Override
    public ResponseEntity<?> getQRCodeGenerateStatus(String vendorGenId) {
        // Always answers 200; a missing record shows up as false in the body rather than as a 404.
        boolean isQRCodeExist = qrCodeDetailsRepository.existsByVendorVendorGenId(vendorGenId);
        return new ResponseEntity<>(new MessageStatusResponse(true, "QR code generate status get successfully", isQRCodeExist), HttpStatus.OK);
    }

    private ResponseEntity<?> qrCodeNotExist() {
        return new ResponseEntity<>(new MessageResponse(false, "QR code does not exist for this vendorGenId"), HttpStatus.NOT_FOUND);
    }
}
