/*
 * Reads and records a member's KYC verification and, when a verified member is also a vendor,
 * prepares that vendor's QR code details. Both operations first confirm that the member id exists
 * and answer 404 otherwise. verifyKyc updates the member's existing KYC record or creates one tied
 * to the user, and saves it. Only after that save does it create or reset the vendor's
 * QRCodeDetails, which start with zero cashback and with approval and request both false.
 */
package com.belredex.tronixpay.Service.ServiceImpl;

import com.belredex.tronixpay.Repository.KycVerificationRepository;
import com.belredex.tronixpay.Repository.QRCodeDetailsRepository;
import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.Service.KycVerificationService;
import com.belredex.tronixpay.entity.KycVerification;
import com.belredex.tronixpay.entity.QRCodeDetails;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.model.response.KycVerificationResponse;
import com.belredex.tronixpay.model.response.MessageResponse;

import jakarta.validation.ConstraintViolationException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

@Service
public class KycVerificationServiceImpl implements KycVerificationService {
    @Autowired
    UserRepository userRepository;
    @Autowired
    KycVerificationRepository kycVerificationRepository;
    @Autowired
    VendorRepository vendorRepository;
    @Autowired
    QRCodeDetailsRepository qrCodeDetailsRepository;

    /**
     * A member with no KYC record is reported the same way as an unverified one: 200 with status
     * false.
     */
    @Override
    public ResponseEntity<?> getKycStatusByMemberId(String memberId) {
        boolean isMemberIdExist = userRepository.existsByMemberId(memberId);
        if (isMemberIdExist) {
            KycVerification kycVerification = kycVerificationRepository.findByUserMemberId(memberId);
            if (kycVerification != null && kycVerification.isKycVerificationStatus()) {
                return new ResponseEntity<>(new KycVerificationResponse(true, "kycVerificationStatus Get Successfully", true), HttpStatus.OK);
            } else {
                return new ResponseEntity<>(new KycVerificationResponse(true, "kycVerificationStatus Get Successfully", false), HttpStatus.OK);

            }
        }
        return new ResponseEntity<>(new MessageResponse(false, "Member doesn't exist with this memberId"), HttpStatus.NOT_FOUND);

    }

    /**
     * Repeated calls for one member overwrite the same KYC record instead of adding another,
     * because the existing record is looked up first.
     */
    @Override
    public ResponseEntity<?> verifyKyc(String memberId, String adharNumber, String panCardNumber, boolean kycVerificationStatus) {
        boolean isMemberIdExist = userRepository.existsByMemberId(memberId);
        if (isMemberIdExist) {
            User user = userRepository.getByMemberId(memberId);
            try {
                KycVerification kycVerification;
                boolean isKycVerificationExist = kycVerificationRepository.existsByUserMemberId(memberId);
                if (isKycVerificationExist) {
                    kycVerification = kycVerificationRepository.findByUserMemberId(memberId);
                } else {
                    kycVerification = new KycVerification();
                    kycVerification.setUser(user);
                }
                // Both numbers are stored trimmed, so leading and trailing spaces in the input are
                // dropped.
                kycVerification.setAdharNumber(adharNumber.trim());
                kycVerification.setPanCardNumber(panCardNumber.trim());
                kycVerification.setKycVerificationStatus(kycVerificationStatus);
                kycVerificationRepository.save(kycVerification);

                // QR details are changed only when the saved status is true and the member also
                // has a vendor record; saving a false status leaves any existing QR details as
                // they are.
                boolean isVendorExist = vendorRepository.existsByUserMemberId(memberId);
                if (isVendorExist && kycVerification.isKycVerificationStatus()) {

                    Vendor vendor = vendorRepository.findByUserMemberId(memberId);


                    // QR details are found by the vendor's generated id, so verifying again resets
                    // the same record instead of creating a second one.
                    boolean isQRCodeAlreadyExist=qrCodeDetailsRepository.existsByVendorVendorGenId(vendor.getVendorGenId());
                    QRCodeDetails qrCodeDetails;
                    if (isQRCodeAlreadyExist){
                        qrCodeDetails=qrCodeDetailsRepository.findByVendorVendorGenId(vendor.getVendorGenId());
                    }else {
                        qrCodeDetails = new QRCodeDetails();
                        qrCodeDetails.setVendor(vendor);
                    }
                    // Cashback goes back to 0.0 and both flags to false on every successful
                    // verification, even for vendors whose QR details already existed.
                    qrCodeDetails.setCashbackPercent(0.0);
                    qrCodeDetails.setApproveStatus(false);
                    qrCodeDetails.setRequestStatus(false);
                    qrCodeDetailsRepository.save(qrCodeDetails);

                }
                return new ResponseEntity<>(new MessageResponse(true, "KycVerificationDetails updated successfully"), HttpStatus.OK);
            } catch (ConstraintViolationException ex) {
                // Handle the ConstraintViolationException and extract validation error messages
                String errorMessage = ex.getConstraintViolations().iterator().next().getMessage();
                // Only the first violation the iterator yields is reported, with status 400; any
                // other exception type propagates out of this method.
                return new ResponseEntity<>(new MessageResponse(false, errorMessage), HttpStatus.BAD_REQUEST);
            }
        }

        return new ResponseEntity<>(new MessageResponse(false, "Member doesn't exist with this memberId"), HttpStatus.NOT_FOUND);

    }
}
