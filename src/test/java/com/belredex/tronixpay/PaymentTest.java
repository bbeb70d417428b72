/*
 * Exercises vendor payments and ratings end to end. Wallet and Razorpay payments go through the
 * transaction endpoints, and balances and history rows are then read back through repositories or
 * the history endpoints. Members and vendors come from the member and vendor helpers of
 * ApiTestSupport, and each test works only on the parties it creates.
 */
package com.belredex.tronixpay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.belredex.tronixpay.Repository.MemberWalletRepository;
import com.belredex.tronixpay.Repository.TransactionHistoryRepository;
import com.belredex.tronixpay.Repository.VendorRatingRepository;
import com.belredex.tronixpay.Repository.VendorWalletRepository;
import com.belredex.tronixpay.entity.MemberWallet;
import com.belredex.tronixpay.entity.TransactionHistory;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.belredex.tronixpay.enums.TransactionType;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.ResultActions;

class PaymentTest extends ApiTestSupport {

    @Autowired
    MemberWalletRepository memberWalletRepository;

    @Autowired
    VendorWalletRepository vendorWalletRepository;

    @Autowired
    TransactionHistoryRepository transactionHistoryRepository;

    @Autowired
    VendorRatingRepository vendorRatingRepository;

    /**
     * Sends the payment as form parameters with paymentMode WALLET and returns the ResultActions,
     * so the caller chains its own expectations.
     */
    private ResultActions payFromWallet(User payer, Vendor vendor, double amount) throws Exception {
        return mockMvc.perform(post("/user/transaction/payMoneyToVendor").param("memberId", payer.getMemberId())
                .param("vendorGenId", vendor.getVendorGenId()).param("amount", String.valueOf(amount)).param("paymentMode", "WALLET"));
    }

    /**
     * Builds the JSON by hand with a fixed amount of 100. A null transactionId drops the field
     * entirely rather than sending JSON null, which is how the test produces an incomplete body.
     */
    private ResultActions payByRazorpay(User payer, Vendor vendor, String transactionStatus, String transactionId) throws Exception {
        String body = "{\"memberId\":\"" + payer.getMemberId() + "\",\"vendorGenId\":\"" + vendor.getVendorGenId() + "\",\"amount\":100,"
                + "\"paymentMode\":\"razorpay\"," + (transactionId == null ? "" : "\"transactionId\":\"" + transactionId + "\",")
                + "\"transactionStatus\":\"" + transactionStatus + "\"}";
        return mockMvc.perform(post("/user/transaction/razorpay/payMoneyToVendor").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void walletPaymentMovesBothBalancesWritesTwoHistoryRowsAndRefusesInsufficientBalanceOrNegativeAmount() throws Exception {
        Vendor vendor = vendor();
        User payer = member("100000");
        MemberWallet wallet = new MemberWallet();
        wallet.setUser(payer);
        wallet.setBalance(500);
        memberWalletRepository.save(wallet);

        // Worked case: the wallet holds 500 and the member pays 200, so the member keeps 300 and
        // the vendor wallet reads 200 after this single payment.
        payFromWallet(payer, vendor, 200).andExpect(status().isOk()).andExpect(jsonPath("$.result").value(true));
        assertEquals(300, memberWalletRepository.findByUserUserId(payer.getUserId()).getBalance());
        assertEquals(200, vendorWalletRepository.findByVendorVendorId(vendor.getVendorId()).getBalance());
        // History is queried by each party's own id, and each side must get exactly one row: a
        // DEBIT for the member and a CREDIT for the vendor.
        List<TransactionHistory> payerRows = transactionHistoryRepository.findByPayeeId(payer.getMemberId());
        List<TransactionHistory> vendorRows = transactionHistoryRepository.findByPayeeId(vendor.getVendorGenId());
        assertEquals(1, payerRows.size());
        assertEquals(1, vendorRows.size());
        assertEquals(TransactionType.DEBIT, payerRows.get(0).getTransactionType());
        assertEquals(TransactionType.CREDIT, vendorRows.get(0).getTransactionType());

        // 301 exceeds the remaining 300 by one, so it is refused in the body with result false.
        // The negative amount is refused with HTTP 400 instead. The final assert shows that
        // neither call touched the balance.
        payFromWallet(payer, vendor, 301).andExpect(jsonPath("$.result").value(false))
                .andExpect(jsonPath("$.message").value("balance is insufficient"));
        payFromWallet(payer, vendor, -100).andExpect(status().isBadRequest());
        assertEquals(300, memberWalletRepository.findByUserUserId(payer.getUserId()).getBalance());
    }

    @Test
    void razorpaySuccessCreditsVendorOnceFailureIsRecordedAndIncompleteBodyIsRefused() throws Exception {
        Vendor vendor = vendor();
        User payer = member("100000");
        // Expected sequence: the first success credits 100. Replaying transactionId pay_ok gives
        // 409 and no second credit. A failed status is stored but credits nothing. A body without
        // transactionId gives 400. Hence the vendor wallet ends at exactly 100.
        payByRazorpay(payer, vendor, "success", "pay_ok").andExpect(status().isOk()).andExpect(jsonPath("$.result").value(true));
        payByRazorpay(payer, vendor, "success", "pay_ok").andExpect(status().isConflict());
        payByRazorpay(payer, vendor, "failed", "pay_failed").andExpect(status().isOk()).andExpect(jsonPath("$.result").value(false));
        payByRazorpay(payer, vendor, "failed", null).andExpect(status().isBadRequest());
        assertEquals(100, vendorWalletRepository.findByVendorVendorId(vendor.getVendorId()).getBalance());

        // The member's history must hold two rows, the success and the failure, with the failure
        // second and its status reported as FAILED although it was sent as failed. So the 409 and
        // 400 calls add no row.
        mockMvc.perform(get("/user/transaction-history/get").param("memberId", payer.getMemberId()))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[1].transactionId").value("pay_failed"))
                .andExpect(jsonPath("$.data[1].transactionStatus").value("FAILED"))
                .andExpect(jsonPath("$.data[1].transactionDateTime").isNotEmpty());
        // The vendor history is looked up by the vendor owner's memberId together with
        // vendorGenId. It carries the wallet balance and, for each transaction, the paying
        // member's name.
        mockMvc.perform(get("/vendor/transaction-history/get").param("memberId", vendor.getUser().getMemberId())
                        .param("vendorGenId", vendor.getVendorGenId()))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.data.walletBalance").value(100.0))
                .andExpect(jsonPath("$.data.vendorTransactionWrapper[0].transactionType").value("CREDIT"))
                .andExpect(jsonPath("$.data.vendorTransactionWrapper[0].userName").value(payer.getUserName()));
    }

    @Test
    void memberRatesVendorThenUpdatesTheSameRating() throws Exception {
        Vendor vendor = vendor();
        User rater = member("100000");
        String vendorMemberId = vendor.getUser().getMemberId();
        // The vendorId parameter carries the vendor owner's memberId, matching the
        // VendorUserMemberId lookup below. The first post for this pair inserts; the second
        // updates the same row, so the single stored rating becomes 5.
        mockMvc.perform(post("/rating/ratingVendor").param("memberId", rater.getMemberId()).param("vendorId", vendorMemberId)
                .param("rating", "3").param("comment", "ok")).andExpect(status().isOk()).andExpect(content().string("New rating added successfully"));
        mockMvc.perform(post("/rating/ratingVendor").param("memberId", rater.getMemberId()).param("vendorId", vendorMemberId)
                .param("rating", "5").param("comment", "great")).andExpect(status().isOk()).andExpect(content().string("Rating updated successfully"));
        assertEquals(5, vendorRatingRepository.findByUserMemberIdAndVendorUserMemberId(rater.getMemberId(), vendorMemberId).getRating());
    }
}
