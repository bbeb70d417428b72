/*
 * Covers vendor registration, profile reads and edits, bank accounts, business images, commission
 * requests, wallet balance and QR codes. Each test builds its vendor with the inherited vendor()
 * helper, or with kycVerifiedVendor, which goes through the KYC and registration endpoints. Two
 * tests delete a vendor's dependent rows through a repository and then check that the vendor row
 * still exists.
 */
package com.belredex.tronixpay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.belredex.tronixpay.Repository.BankRepository;
import com.belredex.tronixpay.Repository.BusinessImagesRepository;
import com.belredex.tronixpay.Repository.VendorBankDetailsRepository;
import com.belredex.tronixpay.Repository.VendorRatingRepository;
import com.belredex.tronixpay.Repository.VendorWalletRepository;
import com.belredex.tronixpay.entity.Bank;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorRating;
import com.fasterxml.jackson.databind.JsonNode;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;

class VendorControllerTest extends ApiTestSupport {

    @Autowired
    BankRepository bankRepository;

    @Autowired
    VendorBankDetailsRepository vendorBankDetailsRepository;

    @Autowired
    VendorRatingRepository vendorRatingRepository;

    @Autowired
    BusinessImagesRepository businessImagesRepository;

    @Autowired
    VendorWalletRepository vendorWalletRepository;

    /**
     * Sends the full multipart registration form with one image part. next() numbers the names and
     * e-mail addresses per call; only member, referral, mobile, birth date and category vary per
     * caller.
     */
    private ResultActions register(String memberId, String referralId, String mobileNumber, String dateOfBirth, Long categoryId) throws Exception {
        int n = next();
        return mockMvc.perform(multipart("/vendor/registration")
                .file(new MockMultipartFile("memberImageFile", "shop.jpg", "image/jpeg", new byte[] {1, 2}))
                .param("referralId", referralId).param("dateOfBirth", dateOfBirth).param("name", "Vendor " + n)
                .param("adharNumber", "123412341234").param("address", "Pune").param("city", "Pune").param("state", "MH")
                .param("country", "India").param("pinCode", "411001").param("email", "v" + n + "@test.example")
                .param("mobileNumber", mobileNumber).param("memberId", memberId).param("categoryId", categoryId.toString())
                .param("businessName", "Shop " + n).param("businessAdresss", "FC Road").param("businessMobile", mobile())
                .param("businessEmail", "shop" + n + "@test.example").param("businessDescription", "Grocery")
                .param("businessLocation", "Pune").param("latitude", "18.52").param("longitude", "73.85"));
    }

    /**
     * Saves a fresh Bank on every call, so each add or update points at a new bankId.
     * vendorBankDetailsId goes through String.valueOf, so a null id is sent as the text null. Add
     * calls pass null, update calls pass the stored id, and path selects the endpoint.
     */
    private ResultActions bankAccount(String path, Vendor vendor, String vendorBankDetailsId, String ifscCode) throws Exception {
        Long bankId = bankRepository.save(new Bank(null, "Vendor Bank")).getBankId();
        return mockMvc.perform(post("/vendor/bank-account/" + path).param("vendorId", vendor.getVendorId().toString())
                .param("vendorBankDetailsId", String.valueOf(vendorBankDetailsId)).param("bankId", bankId.toString())
                .param("branchName", "Pune").param("accountType", "savings").param("accountNumber", "99887766")
                .param("ifscCode", ifscCode).param("accountHolderName", vendor.getName()).param("bankVerifyStatus", "true"));
    }

    /**
     * Order matters: KYC is verified for the member first, and then that member registers as a
     * vendor with a second fresh member as referral. The vendor is reloaded by the vendorGenId
     * from the response, so the caller holds the stored entity.
     */
    private Vendor kycVerifiedVendor() throws Exception {
        User user = member("100000");
        mockMvc.perform(post("/kyc/verifyKyc").param("memberId", user.getMemberId()).param("adharNumber", "123412341234")
                .param("panCardNumber", "ABCDE1234F").param("kycVerificationStatus", "true")).andExpect(status().isOk());
        JsonNode answer = json(register(user.getMemberId(), member("100000").getMemberId(), mobile(), "1990-05-12",
                category().getCategoryId()).andExpect(status().isOk()));
        return vendorRepository.findByVendorGenId(answer.at("/vendor/vendorGenId").asText());
    }

    @Test
    void registrationStoresImageAndRefusesUnknownMemberOrReferralUsedMobileAndMalformedDate() throws Exception {
        User user = member("100000");
        String referralId = member("100000").getMemberId();
        Long categoryId = category().getCategoryId();
        Vendor existing = vendor();
        // Each refusal varies one input. Member NOBODY and referral NOBODY give 404, the existing
        // vendor's mobile gives 400, and a day/month/year date gives 400 with the date message.
        // 1990-05-12 in year-month-day form is accepted.
        register("NOBODY", referralId, mobile(), "1990-05-12", categoryId).andExpect(status().isNotFound());
        register(user.getMemberId(), "NOBODY", mobile(), "1990-05-12", categoryId).andExpect(status().isNotFound());
        register(user.getMemberId(), referralId, existing.getMobileNumber(), "1990-05-12", categoryId).andExpect(status().isBadRequest());
        register(user.getMemberId(), referralId, mobile(), "12/05/1990", categoryId).andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("Please provide valid dateformat"));
        JsonNode vendor = json(register(user.getMemberId(), referralId, mobile(), "1990-05-12", categoryId).andExpect(status().isOk()));
        // Vendor gen ids are VD plus six digits. The uploaded image must exist under
        // target/test-images with the name given in the response.
        assertTrue(vendor.at("/vendor/vendorGenId").asText().matches("VD\\d{6}"));
        assertTrue(Files.exists(Path.of("target/test-images", vendor.at("/vendor/memberImageUrl").asText())));
    }

    @Test
    void vendorDetailsCarryImagesAndRatingAverageAndFollowNameAndAddressChanges() throws Exception {
        Vendor vendor = vendor();
        String vendorId = vendor.getVendorId().toString();
        // Two ratings, 3 and 4, from two different members give totalRatings 2 and an average of
        // (3 + 4) / 2 = 3.5, which the response renders as the string 3.5.
        vendorRatingRepository.save(new VendorRating(null, 3, "ok", member("100000"), vendor));
        vendorRatingRepository.save(new VendorRating(null, 4, "good", member("100000"), vendor));
        mockMvc.perform(multipart("/vendor/business-image/add").file(new MockMultipartFile("businessImage", "front.png", "image/png", new byte[] {1}))
                .param("vendorId", vendorId)).andExpect(status().isOk());
        // Name and address change before the reads, so getById must show Renamed and
        // getPersonalDetails must show MG Road. An id of 999999 is expected to match no vendor and
        // gives 404.
        mockMvc.perform(post("/vendor/changeBusinessName").param("vendorId", vendorId).param("newBusinessName", "Renamed")).andExpect(status().isOk());
        mockMvc.perform(post("/vendor/changeBusinessAddress").param("vendorId", vendorId).param("newBusinessAddress", "MG Road")).andExpect(status().isOk());
        mockMvc.perform(get("/vendor/getById").param("vendorId", vendorId))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.totalRatings").value(2))
                .andExpect(jsonPath("$.data.rating").value("3.5"))
                .andExpect(jsonPath("$.data.businessImages.length()").value(1))
                .andExpect(jsonPath("$.data.businessName").value("Renamed"));
        mockMvc.perform(get("/vendor/getPersonalDetails").param("vendorId", vendorId))
                .andExpect(status().isOk()).andExpect(jsonPath("$.data.businessAddress").value("MG Road"));
        mockMvc.perform(get("/vendor/getById").param("vendorId", "999999")).andExpect(status().isNotFound());
    }

    @Test
    void bankAccountIsAddedShownVerifiedAndInvalidIfscUpdateIsRefused() throws Exception {
        Vendor vendor = vendor();
        bankAccount("add", vendor, null, "SBIN0001234").andExpect(status().isOk());
        mockMvc.perform(get("/vendor/bank-account/getStatus").param("vendorId", vendor.getVendorId().toString()))
                .andExpect(jsonPath("$.status").value(true)).andExpect(jsonPath("$.data.accountNumber").value("99887766"));
        // The update needs the id of the stored bank details row, read from the repository.
        String detailsId = vendorBankDetailsRepository.findByVendorVendorId(vendor.getVendorId()).getVendorBankDetailsId().toString();
        // SBIN-1234 is refused with the IFSC message. ICIC0004321 is accepted, and the final
        // assert reads it back.
        bankAccount("update", vendor, detailsId, "SBIN-1234").andExpect(status().isBadRequest())
                .andExpect(jsonPath("$.message").value("Invalid IFSC code"));
        bankAccount("update", vendor, detailsId, "ICIC0004321").andExpect(status().isOk());
        assertEquals("ICIC0004321", vendorBankDetailsRepository.findByVendorVendorId(vendor.getVendorId()).getIfscCode());
    }

    @Test
    void businessImageIsAddedThenDeletedWithoutItsVendorAndAFileWithoutExtensionIsRefused() throws Exception {
        Vendor vendor = vendor();
        String vendorId = vendor.getVendorId().toString();
        // A file name without an extension is refused with 400 even though the content type says
        // image/png.
        mockMvc.perform(multipart("/vendor/business-image/add").file(new MockMultipartFile("businessImage", "noextension", "image/png", new byte[] {1}))
                .param("vendorId", vendorId)).andExpect(status().isBadRequest());
        mockMvc.perform(multipart("/vendor/business-image/add").file(new MockMultipartFile("businessImage", "inside.png", "image/png", new byte[] {1}))
                .param("vendorId", vendorId)).andExpect(status().isOk());
        // The stored image name is taken from the first entry of businessImages in getById,
        // because the add call gives the test no other handle on it. Deleting by that name must
        // empty the list.
        String imageName = json(mockMvc.perform(get("/vendor/getById").param("vendorId", vendorId))).at("/data/businessImages/0").asText();
        mockMvc.perform(post("/vendor/business-image/delete").param("vendorId", vendorId).param("businessImageName", imageName))
                .andExpect(status().isOk());
        mockMvc.perform(get("/vendor/getById").param("vendorId", vendorId)).andExpect(jsonPath("$.data.businessImages.length()").value(0));
        // A second image is added and its rows are then removed directly through the repository;
        // the vendor row must survive that.
        mockMvc.perform(multipart("/vendor/business-image/add").file(new MockMultipartFile("businessImage", "again.png", "image/png", new byte[] {1}))
                .param("vendorId", vendorId)).andExpect(status().isOk());
        businessImagesRepository.deleteAll(businessImagesRepository.findAllByVendorVendorId(vendor.getVendorId()));
        assertTrue(vendorRepository.existsByVendorId(vendor.getVendorId()));
    }

    @Test
    void commissionRequestIsSavedThenReadAndWalletBalanceFollowsAPaymentAndGoesWithoutItsVendor() throws Exception {
        Vendor vendor = vendor();
        // A commission of 2.5 is stored as a request whose approval state reads Pending.
        mockMvc.perform(post("/vendor/commission/save").param("vendorId", vendor.getVendorId().toString()).param("vendorCommission", "2.5"))
                .andExpect(status().isOk());
        mockMvc.perform(get("/vendor/commission/get").param("vendorId", vendor.getVendorId().toString()))
                .andExpect(jsonPath("$.data.commission").value("2.5")).andExpect(jsonPath("$.data.isApprove").value("Pending"));

        // The balance starts at 0.0. A Razorpay payment of 75, sent with mode RAZORPAY and status
        // SUCCESS in upper case, raises it to 75.0. Deleting the wallet row afterwards must leave
        // the vendor in place.
        mockMvc.perform(get("/vendor/wallet/getBalance").param("vendorGenId", vendor.getVendorGenId())).andExpect(jsonPath("$.data.balance").value(0.0));
        mockMvc.perform(post("/user/transaction/razorpay/payMoneyToVendor").contentType("application/json")
                .content("{\"memberId\":\"" + member("100000").getMemberId() + "\",\"vendorGenId\":\"" + vendor.getVendorGenId()
                        + "\",\"amount\":75,\"paymentMode\":\"RAZORPAY\",\"transactionId\":\"pay_w\",\"transactionStatus\":\"SUCCESS\"}"))
                .andExpect(status().isOk());
        mockMvc.perform(get("/vendor/wallet/getBalance").param("vendorGenId", vendor.getVendorGenId())).andExpect(jsonPath("$.data.balance").value(75.0));
        vendorWalletRepository.delete(vendorWalletRepository.findByVendorVendorId(vendor.getVendorId()));
        assertTrue(vendorRepository.existsByVendorId(vendor.getVendorId()));
    }

    @Test
    void qrCodeOfKycVerifiedVendorShowsDetailsTakesCashbackAndVendorWithoutQrCodeHasNone() throws Exception {
        // The positive QR checks use a KYC-verified vendor that also has a bank account. getStatus
        // is then true, and getDetails returns both vendor_gen_id and the bank accountNumber.
        Vendor vendor = kycVerifiedVendor();
        String genId = vendor.getVendorGenId();
        bankAccount("add", vendor, null, "SBIN0001234").andExpect(status().isOk());
        mockMvc.perform(get("/user/QRCode/getStatus").param("vendorGenId", genId)).andExpect(jsonPath("$.status").value(true));
        mockMvc.perform(get("/user/QRCode/getDetails").param("vendorGenId", genId))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.vendor_gen_id").value(genId))
                .andExpect(jsonPath("$.data.accountNumber").value("99887766"));
        // Cashback 5 shows as 5.0 in the details, while getCashbackStatus is expected to report
        // false.
        mockMvc.perform(post("/user/QRCode/setCashback").param("vendorGenId", genId).param("cashbackPercent", "5")).andExpect(status().isOk());
        mockMvc.perform(get("/user/QRCode/getDetails").param("vendorGenId", genId)).andExpect(jsonPath("$.data.cashbackPercent").value(5.0));
        mockMvc.perform(get("/user/QRCode/getCashbackStatus").param("vendorGenId", genId)).andExpect(jsonPath("$.status").value(false));

        // A plain vendor() with no KYC or bank step is expected to have no QR code: status false
        // and details 404.
        String withoutQrCode = vendor().getVendorGenId();
        mockMvc.perform(get("/user/QRCode/getStatus").param("vendorGenId", withoutQrCode)).andExpect(jsonPath("$.status").value(false));
        mockMvc.perform(get("/user/QRCode/getDetails").param("vendorGenId", withoutQrCode)).andExpect(status().isNotFound());
    }
}
