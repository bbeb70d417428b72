/*
 * Tests the member account endpoints: multipart sign-up, OTP login, password reset, mobile and
 * email change, address and profile reads, switching between member and vendor views, and
 * sign-out. OTPs are never taken from responses; they are read from the SMS traffic through
 * lastSmsOtp or from the mail GreenMail received. Each OTP test therefore also proves that the
 * code went out by the expected channel.
 */
package com.belredex.tronixpay;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.util.GreenMailUtil;

import jakarta.mail.internet.MimeMessage;

import java.nio.file.Files;
import java.nio.file.Path;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.http.MediaType;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMultipartHttpServletRequestBuilder;

class UserControllerTest extends ApiTestSupport {

    /**
     * Skips the file part when image is null, so sign-up can be tested without a profile image.
     * Name and address are fixed; only the contacts and the referral vary per caller.
     */
    private ResultActions signUp(MockMultipartFile image, String mobileNumber, String email, String referralId) throws Exception {
        MockMultipartHttpServletRequestBuilder request = multipart("/user/signUp");
        if (image != null) {
            request.file(image);
        }
        return mockMvc.perform(request.param("userName", "new member").param("mobileNumber", mobileNumber)
                .param("email", email).param("address", "Pune").param("referralId", referralId));
    }

    private ResultActions postJson(String path, String body) throws Exception {
        return mockMvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void signUpStoresImageGivesSequentialMemberIdsAndRefusesBadReferralAndUsedContacts() throws Exception {
        String firstMobile = mobile();
        MockMultipartFile image = new MockMultipartFile("profileImageUrl", "face.png", "image/png", new byte[] {1, 2, 3});
        // The image part is named profileImageUrl, the part name under which this test uploads the
        // picture.
        JsonNode first = json(signUp(image, firstMobile, "first" + next() + "@test.example", "100000").andExpect(status().isOk()));
        String firstMemberId = first.at("/user/memberId").asText();
        // Member ids are MM plus six digits. The image name returned in the response must exist as
        // a file under target/test-images.
        assertTrue(firstMemberId.matches("MM\\d{6}"));
        assertTrue(Files.exists(Path.of("target/test-images", first.at("/user/profileImageUrl").asText())));

        // The first member's id serves as the referral for the second. Ids are sequential: if the
        // first is MM000123, stripping MM gives 123, so the second must be MM000124. Without an
        // image, profileImageUrl comes back as the empty string.
        JsonNode second = json(signUp(null, mobile(), "second" + next() + "@test.example", firstMemberId).andExpect(status().isOk()));
        assertEquals(Integer.parseInt(firstMemberId.substring(2)) + 1, Integer.parseInt(second.at("/user/memberId").asText().substring(2)));
        assertEquals("", second.at("/user/profileImageUrl").asText());

        // A referral id of MM000000, expected to match no member, gives 404. Reusing the first
        // mobile or the second email gives 409 even with an otherwise valid referral.
        signUp(null, mobile(), "third" + next() + "@test.example", "MM000000").andExpect(status().isNotFound());
        signUp(null, firstMobile, "fourth" + next() + "@test.example", "100000").andExpect(status().isConflict());
        signUp(null, mobile(), second.at("/user/email").asText(), "100000").andExpect(status().isConflict());
    }

    @Test
    void loginOtpGoesBySmsLogsInStoresFcmTokenAndWrongOtpOrUnknownMobileIsRefused() throws Exception {
        User user = member("100000");
        String mobileNumber = user.getMobileNumber();
        // The OTP must not appear in the login response; it is read from the SMS sent to the
        // number instead.
        postJson("/user/loginWithOTP", "{\"mobileNumber\":\"" + mobileNumber + "\"}").andExpect(status().isOk())
                .andExpect(jsonPath("$.otp").doesNotExist());
        int otp = lastSmsOtp(mobileNumber);
        // Picks a wrong code next to the real one. 999999 maps to 100000, so the value does not
        // become the seven-digit 1000000.
        postJson("/user/verifyOTP", "{\"mobileNumber\":\"" + mobileNumber + "\",\"otp\":" + (otp == 999999 ? 100000 : otp + 1) + "}")
                .andExpect(status().isNotFound());
        // The correct OTP returns a JWT and the member, and stores both FCM tokens sent with it,
        // which the two assertions read back.
        postJson("/user/verifyOTP", "{\"mobileNumber\":\"" + mobileNumber + "\",\"otp\":" + otp + ",\"androidFCMToken\":\"fcm-1\",\"iOSFCMToken\":\"ios-1\"}")
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.jwtToken").isNotEmpty())
                .andExpect(jsonPath("$.user.memberId").value(user.getMemberId()));
        assertEquals("fcm-1", userRepository.findByMemberId(user.getMemberId()).getAndroidFCMToken());
        assertEquals("ios-1", userRepository.findByMemberId(user.getMemberId()).getIOSFCMToken());
        // A number just drawn from mobile() and never registered is expected to be refused with
        // 404.
        postJson("/user/loginWithOTP", "{\"mobileNumber\":\"" + mobile() + "\"}").andExpect(status().isNotFound());
    }

    @Test
    void forgetPasswordOtpGoesBySmsOnlyThatOtpVerifiesAndUnknownMobileIsNotFound() throws Exception {
        User user = member("100000");
        postJson("/user/verifyForgetPasswordOTP", "{\"mobileNumber\":\"" + mobile() + "\",\"otp\":0}").andExpect(status().isNotFound());
        // The mobileNumber field here carries the memberId, yet the OTP is read from the SMS to
        // the member's real number.
        postJson("/user/forgetPassword", "{\"mobileNumber\":\"" + user.getMemberId() + "\"}").andExpect(status().isOk());
        int otp = lastSmsOtp(user.getMobileNumber());
        // A code of 0 for the right number gives 404; only the code taken from the SMS returns
        // result true.
        postJson("/user/verifyForgetPasswordOTP", "{\"mobileNumber\":\"" + user.getMobileNumber() + "\",\"otp\":0}")
                .andExpect(status().isNotFound());
        postJson("/user/verifyForgetPasswordOTP", "{\"mobileNumber\":\"" + user.getMobileNumber() + "\",\"otp\":" + otp + "}")
                .andExpect(status().isOk()).andExpect(jsonPath("$.result").value(true));
    }

    @Test
    void mobileNumberOfMemberAndVendorChangesOnlyWithTheOtpSentToTheNewNumber() throws Exception {
        User user = member("100000");
        Vendor vendor = vendor();
        // Each row is {memberType, old number, new number}, so the same flow runs once for a
        // member and once for a vendor.
        String[][] cases = {{"member", user.getMobileNumber(), mobile()}, {"vendor", vendor.getMobileNumber(), mobile()}};
        for (String[] memberCase : cases) {
            // The change request sends its OTP to the new number, which is why lastSmsOtp reads
            // memberCase[2]. A code of 0 is refused with 404 before the right code succeeds.
            mockMvc.perform(post("/user/changeMobileNo").param("oldMobileNumber", memberCase[1]).param("newMobileNumber", memberCase[2])
                    .param("memberType", memberCase[0])).andExpect(status().isOk());
            String request = "{\"oldMobileNumber\":\"" + memberCase[1] + "\",\"newMobileNumber\":\"" + memberCase[2]
                    + "\",\"memberType\":\"" + memberCase[0] + "\",\"otp\":";
            postJson("/user/verifyOtpToChangeMobile", request + "0}").andExpect(status().isNotFound());
            postJson("/user/verifyOtpToChangeMobile", request + lastSmsOtp(memberCase[2]) + "}").andExpect(status().isOk());
        }
        // After the loop, both stored numbers must equal the new ones: the member's in the user
        // table and the vendor's in the vendor table.
        assertEquals(cases[0][2], userRepository.findByMemberId(user.getMemberId()).getMobileNumber());
        assertEquals(cases[1][2], vendorRepository.findByVendorId(vendor.getVendorId()).getMobileNumber());
    }

    @Test
    void emailChangesOnlyWithTheOtpMailedToTheNewAddress() throws Exception {
        User user = member("100000");
        String newEmail = "changed" + next() + "@change.example";
        mockMvc.perform(post("/user/changeEmail").param("oldEmail", user.getEmail()).param("newEmail", newEmail).param("memberType", "member"))
                .andExpect(status().isOk()).andExpect(jsonPath("$.result").value(true));
        MimeMessage[] mails = greenMail.getReceivedMessagesForDomain(newEmail);
        // Takes the last mail GreenMail holds for the new address and reads the first six
        // characters of its trimmed body as the OTP. The mail body must therefore start with the
        // code.
        int otp = Integer.parseInt(GreenMailUtil.getBody(mails[mails.length - 1]).trim().substring(0, 6));
        String request = "{\"oldEmail\":\"" + user.getEmail() + "\",\"newEmail\":\"" + newEmail + "\",\"memberType\":\"member\",\"otp\":";
        // The wrong code must leave the stored email unchanged; this is checked before the right
        // code switches it.
        postJson("/user/verifyOtpToChangeEmail", request + "0}").andExpect(status().isNotFound());
        assertEquals(user.getEmail(), userRepository.findByMemberId(user.getMemberId()).getEmail());
        postJson("/user/verifyOtpToChangeEmail", request + otp + "}").andExpect(status().isOk());
        assertEquals(newEmail, userRepository.findByMemberId(user.getMemberId()).getEmail());
    }

    @Test
    void addressSwipesPersonalDetailsAndSignOut() throws Exception {
        mockMvc.perform(get("/user/test")).andExpect(status().isOk()).andExpect(content().string(Matchers.not(Matchers.emptyString())));
        Vendor vendor = vendor();
        User member = member("100000");
        // Address and coordinates change together, so the profile read that follows must show
        // Mumbai and latitude 19.07.
        mockMvc.perform(post("/user/changeAddress").param("userId", member.getUserId().toString()).param("newAddress", "Mumbai")
                .param("latitude", "19.07").param("longitude", "72.87")).andExpect(status().isOk());
        mockMvc.perform(get("/user/getPersonalDetails").param("userId", member.getUserId().toString()))
                .andExpect(status().isOk()).andExpect(jsonPath("$.user.address").value("Mumbai"))
                .andExpect(jsonPath("$.user.latitude").value(19.07));
        // swipeToVendor takes a memberId. The vendor owner's id yields registration true and the
        // vendor record; a plain member's id gets false and a registration prompt. swipeToMember
        // goes back from a vendorId to the owner's user.
        mockMvc.perform(get("/user/swipeToVendor").param("memberId", vendor.getUser().getMemberId()))
                .andExpect(status().isOk()).andExpect(jsonPath("$.vendorRegistrationStatus").value(true))
                .andExpect(jsonPath("$.vendor.vendorGenId").value(vendor.getVendorGenId()));
        mockMvc.perform(get("/user/swipeToVendor").param("memberId", member.getMemberId()))
                .andExpect(jsonPath("$.vendorRegistrationStatus").value(false))
                .andExpect(jsonPath("$.message").value("Please Register as Vendor"));
        mockMvc.perform(get("/user/swipeToMember").param("vendorId", vendor.getVendorId().toString()))
                .andExpect(status().isOk()).andExpect(jsonPath("$.user.memberId").value(vendor.getUser().getMemberId()));

        // A token is stored first so that the empty value after sign-out proves it was cleared.
        // The response must also expire the cookie with Max-Age=0.
        member.setAndroidFCMToken("fcm-2");
        userRepository.save(member);
        mockMvc.perform(post("/user/signOut").param("userId", member.getUserId().toString()))
                .andExpect(status().isOk()).andExpect(header().string("Set-Cookie", Matchers.containsString("Max-Age=0")));
        assertEquals("", userRepository.findByMemberId(member.getMemberId()).getAndroidFCMToken());
        // A userId of 0 is expected to match no user and gives 406.
        mockMvc.perform(post("/user/signOut").param("userId", "0")).andExpect(status().isNotAcceptable());
    }
}
