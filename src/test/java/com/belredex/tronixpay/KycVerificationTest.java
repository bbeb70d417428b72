/*
 * Tests the KYC endpoints through MockMvc: the status lookup, verification of a member, PAN format
 * checking and creation of a vendor's QR code row. Members and vendors come from the base class
 * helpers. Repository queries check side effects that the HTTP replies do not show.
 */
package com.belredex.tronixpay;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.belredex.tronixpay.Repository.KycVerificationRepository;
import com.belredex.tronixpay.Repository.QRCodeDetailsRepository;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;

class KycVerificationTest extends ApiTestSupport {

    @Autowired
    QRCodeDetailsRepository qrCodeDetailsRepository;

    @Autowired
    KycVerificationRepository kycVerificationRepository;

    /**
     * The Aadhaar number and the true status are fixed, so only the PAN changes between calls.
     */
    private ResultActions verifyKyc(String memberId, String panCardNumber) throws Exception {
        return mockMvc.perform(post("/kyc/verifyKyc").param("memberId", memberId).param("adharNumber", "123412341234")
                .param("panCardNumber", panCardNumber).param("kycVerificationStatus", "true"));
    }

    /**
     * Status reads false before verification and true after. The member still exists after the KYC
     * row is deleted, and an unknown member id gives 404 with result false.
     */
    @Test
    void kycStatusTurnsVerifiedAfterVerificationKycRowGoesWithoutItsMemberAndUnknownMemberIsNotFound() throws Exception {
        User user = member("100000");
        mockMvc.perform(get("/kyc/getKycStatus").param("memberId", user.getMemberId()))
                .andExpect(status().isOk()).andExpect(jsonPath("$.kycVerificationStatus").value(false));
        verifyKyc(user.getMemberId(), "ABCDE1234F").andExpect(status().isOk());
        mockMvc.perform(get("/kyc/getKycStatus").param("memberId", user.getMemberId()))
                .andExpect(status().isOk()).andExpect(jsonPath("$.kycVerificationStatus").value(true));
        // Removing the KYC row directly shows the user row does not go with it.
        kycVerificationRepository.delete(kycVerificationRepository.findByUserMemberId(user.getMemberId()));
        assertTrue(userRepository.existsByMemberId(user.getMemberId()));
        mockMvc.perform(get("/kyc/getKycStatus").param("memberId", "NOBODY"))
                .andExpect(status().isNotFound()).andExpect(jsonPath("$.result").value(false));
    }

    /**
     * "ABCDE12345" has ten characters but ends in a digit, so it fails the format and must create
     * no QR row. Only the valid "ABCDE1234F" leads to one.
     */
    @Test
    void verifiedVendorGetsQRCodeRowAndMalformedPanIsRefused() throws Exception {
        Vendor vendor = vendor();
        String memberId = vendor.getUser().getMemberId();
        verifyKyc(memberId, "ABCDE12345").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("PAN card number must be in the format: ABCDE1234F"));
        assertFalse(qrCodeDetailsRepository.existsByVendorVendorGenId(vendor.getVendorGenId()));
        verifyKyc(memberId, "ABCDE1234F").andExpect(status().isOk()).andExpect(jsonPath("$.result").value(true));
        assertTrue(qrCodeDetailsRepository.existsByVendorVendorGenId(vendor.getVendorGenId()));
    }
}
