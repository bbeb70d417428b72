/*
 * Tests the member endpoints end to end: bank accounts, wallet credits, referral lists, and vendor
 * lists by category and by location. Each test seeds its own users, vendors, banks and ratings
 * through repositories, with unique values from the shared counter. It then checks HTTP status
 * codes and JSON fields through MockMvc. Assertions filter on this test's ids wherever other
 * tests' rows could also match.
 */
package com.belredex.tronixpay;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.belredex.tronixpay.Repository.BankDetailsRepository;
import com.belredex.tronixpay.Repository.BankRepository;
import com.belredex.tronixpay.Repository.VendorRatingRepository;
import com.belredex.tronixpay.entity.Bank;
import com.belredex.tronixpay.entity.Category;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.entity.VendorRating;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.web.servlet.ResultActions;

class MemberControllerTest extends ApiTestSupport {

    @Autowired
    BankRepository bankRepository;

    @Autowired
    BankDetailsRepository bankDetailsRepository;

    @Autowired
    VendorRatingRepository vendorRatingRepository;

    /**
     * String.valueOf on a null id sends the text "null", which is what the add calls send for
     * bankDetailsId.
     */
    private ResultActions bankAccount(String path, User user, Long bankId, String accountType, String ifscCode, boolean verified,
            String bankDetailsId) throws Exception {
        return mockMvc.perform(post("/member/bank-account/" + path).param("userId", user.getUserId().toString())
                .param("bankDetailsId", String.valueOf(bankDetailsId)).param("bankId", bankId.toString()).param("branchName", "Pune")
                .param("accountType", accountType).param("accountNumber", "1234567890").param("ifscCode", ifscCode)
                .param("accountHolderName", user.getUserName()).param("bankVerifyStatus", String.valueOf(verified)));
    }

    /**
     * The order matters. Unknown bank 999999 gives 404. "FIXED" is not an account type and gives
     * 400. Lowercase "savings" is accepted. Status stays false until an update with the verified
     * flag set.
     */
    @Test
    void bankAccountIsAddedVerifiedOnUpdateAndBadBankTypeOrIfscIsRefused() throws Exception {
        User user = member("100000");
        Long bankId = bankRepository.save(new Bank(null, "Test Bank")).getBankId();
        bankAccount("add", user, 999999L, "SAVINGS", "SBIN0001234", false, null).andExpect(status().isNotFound());
        bankAccount("add", user, bankId, "FIXED", "SBIN0001234", false, null).andExpect(status().isBadRequest());
        bankAccount("add", user, bankId, "savings", "SBIN0001234", false, null).andExpect(status().isOk());
        String status = "/member/bank-account/getStatus";
        mockMvc.perform(get(status).param("userId", user.getUserId().toString())).andExpect(jsonPath("$.status").value(false));
        String bankDetailsId = bankDetailsRepository.findByUserUserId(user.getUserId()).getBankDetailsId().toString();
        // "bad-ifsc" fails the IFSC format, so the update is refused and the row keeps its old
        // values.
        bankAccount("update", user, bankId, "current", "bad-ifsc", true, bankDetailsId).andExpect(status().isBadRequest());
        bankAccount("update", user, bankId, "current", "HDFC0001234", true, bankDetailsId).andExpect(status().isOk());
        // The update stored the verified flag and the new IFSC. The lowercase "current" comes back
        // as the enum name "CURRENT".
        mockMvc.perform(get(status).param("userId", user.getUserId().toString()))
                .andExpect(jsonPath("$.status").value(true))
                .andExpect(jsonPath("$.data.ifscCode").value("HDFC0001234"))
                .andExpect(jsonPath("$.data.accountType").value("CURRENT"));
    }

    /**
     * Columns are mode, status, expected HTTP code, transaction id and amount. Only the first row
     * credits the wallet. The second reuses its id and gets 409, a negative amount gets 400,
     * FAILED is answered 200 but not credited, and CASH gets 400. So the balance ends at 500.0,
     * not 1000.
     */
    @Test
    void walletIsCreditedOnlyBySuccessfulRazorpayPaymentsOfAPositiveAmountAndOnlyOnceATransactionId() throws Exception {
        User user = member("100000");
        String transactionId = "pay_" + next();
        String[][] payments = {{"RAZORPAY", "SUCCESS", "200", transactionId, "500"}, {"RAZORPAY", "SUCCESS", "409", transactionId, "500"},
                {"RAZORPAY", "SUCCESS", "400", "pay_" + next(), "-100"}, {"RAZORPAY", "FAILED", "200", "pay_" + next(), "500"},
                {"CASH", "SUCCESS", "400", "pay_" + next(), "500"}};
        for (String[] payment : payments) {
            mockMvc.perform(post("/member/wallet/addAmount").param("memberId", user.getMemberId()).param("amount", payment[4])
                            .param("paymentMode", payment[0]).param("transactionId", payment[3]).param("transactionStatus", payment[1]))
                    .andExpect(status().is(Integer.parseInt(payment[2])))
                    .andExpect(jsonPath("$.result").value(payment[2].equals("200") && payment[1].equals("SUCCESS")));
        }
        mockMvc.perform(get("/member/wallet/getBalance").param("memberId", user.getMemberId()))
                .andExpect(status().isOk()).andExpect(jsonPath("$.data.balance").value(500.0));
    }

    /**
     * The referrer gets two members: recent, joined today, and old, moved to 2020-06-01. It also
     * gets one vendor dated 2020-06-01. The vendor's own user was referred by "100000", so it
     * never counts as the referrer's member.
     */
    @Test
    void referralListsWholeAndBetweenTwoDates() throws Exception {
        User referrer = member("100000");
        User recent = member(referrer.getMemberId());
        User old = member(referrer.getMemberId());
        old.setDateOfJoin(LocalDate.of(2020, 6, 1));
        userRepository.save(old);
        Vendor oldVendor = vendor(member("100000"), category(), 0, 0);
        oldVendor.setReferralId(referrer.getMemberId());
        oldVendor.setDateOfJoin(LocalDate.of(2020, 6, 1));
        vendorRepository.save(oldVendor);

        mockMvc.perform(get("/member/mymember/getList").param("memberId", referrer.getMemberId()))
                .andExpect(jsonPath("$.membersInfo.length()").value(2))
                .andExpect(jsonPath("$.membersInfo[*].memberId", hasItem(recent.getMemberId())));
        // Only old joined in 2020, so the 2020 range returns just that one member.
        mockMvc.perform(get("/member/mymember/getListByDate").param("memberId", referrer.getMemberId())
                        .param("fromDate", "2020-01-01").param("toDate", "2020-12-31"))
                .andExpect(jsonPath("$.membersInfo.length()").value(1))
                .andExpect(jsonPath("$.membersInfo[0].memberId").value(old.getMemberId()));
        // Vendor list entries expose the vendor's vendorGenId under memberId.
        mockMvc.perform(get("/member/getMyVendorList").param("memberId", referrer.getMemberId()))
                .andExpect(jsonPath("$.membersInfo.length()").value(1))
                .andExpect(jsonPath("$.membersInfo[0].memberId").value(oldVendor.getVendorGenId()));
        // The only referred vendor joined in 2020, outside 2021–2030, so the list is empty.
        mockMvc.perform(get("/member/getMyVendorListByDate").param("memberId", referrer.getMemberId())
                        .param("fromDate", "2021-01-01").param("toDate", "2030-12-31"))
                .andExpect(jsonPath("$.membersInfo.length()").value(0));
    }

    /**
     * The rated vendor's two ratings average (4 + 5) / 2 = 4.5, sent as the string "4.5". The
     * unrated vendor in the same category shows a count of 0. Unknown category 999999 gives 404.
     */
    @Test
    void vendorsByCategoryCarryRatingCountAndAverage() throws Exception {
        Category category = category();
        Vendor rated = vendor(member("100000"), category, 0, 0);
        Vendor unrated = vendor(member("100000"), category, 0, 0);
        vendorRatingRepository.save(new VendorRating(null, 4, "good", member("100000"), rated));
        vendorRatingRepository.save(new VendorRating(null, 5, "great", member("100000"), rated));
        mockMvc.perform(get("/member/getVendorListByCategory").param("categoryId", category.getCategoryId().toString()))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$[?(@.vendorGenId == '" + rated.getVendorGenId() + "')].totalRatings").value(2))
                .andExpect(jsonPath("$[?(@.vendorGenId == '" + rated.getVendorGenId() + "')].rating").value("4.5"))
                .andExpect(jsonPath("$[?(@.vendorGenId == '" + unrated.getVendorGenId() + "')].totalRatings").value(0));
        mockMvc.perform(get("/member/getVendorListByCategory").param("categoryId", "999999")).andExpect(status().isNotFound());
    }

    /**
     * Searched from 18.52, 73.85 on the same longitude. near at 18.53 is about 1.1 km away and far
     * at 18.60 about 8.9 km, taking one degree of latitude as about 111 km. The vendor at 19.50 is
     * about 109 km away and beyond the 30 km limit. So exactly two come back, nearest first, and
     * near's single rating of 4 reads as "4".
     */
    @Test
    void nearbyVendorsComeNearestFirstWithTheirRatingsAndNoneBeyondThirtyKilometres() throws Exception {
        Category category = category();
        Vendor far = vendor(member("100000"), category, 18.60, 73.85);
        Vendor near = vendor(member("100000"), category, 18.53, 73.85);
        vendor(member("100000"), category, 19.50, 73.85);
        vendorRatingRepository.save(new VendorRating(null, 4, "good", member("100000"), near));
        mockMvc.perform(get("/member/getVendorListByLatitudeAndLongitude").param("categoryId", category.getCategoryId().toString())
                        .param("latitude", "18.52").param("longitude", "73.85"))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.length()").value(2))
                .andExpect(jsonPath("$[0].VendorDetailsResponse.vendorGenId").value(near.getVendorGenId()))
                .andExpect(jsonPath("$[0].VendorDetailsResponse.totalRatings").value(1))
                .andExpect(jsonPath("$[0].VendorDetailsResponse.rating").value("4"))
                .andExpect(jsonPath("$[1].VendorDetailsResponse.vendorGenId").value(far.getVendorGenId()));
    }
}
