/*
 * End-to-end tests for the read-only info endpoints: banks, categories, banners and the three
 * policy texts, plus the support request flow. Each test seeds rows through repositories and then
 * checks the JSON replies through MockMvc. The database is shared by all tests in the context, so
 * tests that need exact counts or the not-found path first delete that table's rows. Others use
 * unique names and hasItem checks so leftover rows cannot break them.
 */
package com.belredex.tronixpay;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.belredex.tronixpay.Repository.BankRepository;
import com.belredex.tronixpay.Repository.BannerImageRepository;
import com.belredex.tronixpay.Repository.PrivacyPolicyRepository;
import com.belredex.tronixpay.Repository.RefundPolicyRepository;
import com.belredex.tronixpay.Repository.SupportDepartmentRepository;
import com.belredex.tronixpay.Repository.SupportPriorityRepository;
import com.belredex.tronixpay.Repository.TermsConditionsRepository;
import com.belredex.tronixpay.entity.Bank;
import com.belredex.tronixpay.entity.BannerImage;
import com.belredex.tronixpay.entity.PrivacyPolicy;
import com.belredex.tronixpay.entity.RefundPolicy;
import com.belredex.tronixpay.entity.SupportDepartment;
import com.belredex.tronixpay.entity.SupportPriority;
import com.belredex.tronixpay.entity.TermsConditions;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockMultipartFile;

/**
 * The repositories are injected so tests can seed and clear the tables behind each endpoint.
 */
class InfoSupportTest extends ApiTestSupport {

    @Autowired
    BankRepository bankRepository;

    @Autowired
    BannerImageRepository bannerImageRepository;

    @Autowired
    PrivacyPolicyRepository privacyPolicyRepository;

    @Autowired
    RefundPolicyRepository refundPolicyRepository;

    @Autowired
    TermsConditionsRepository termsConditionsRepository;

    @Autowired
    SupportDepartmentRepository supportDepartmentRepository;

    @Autowired
    SupportPriorityRepository supportPriorityRepository;

    /**
     * Other tests may leave banks and categories behind, so only membership is checked, never list
     * size.
     */
    @Test
    void banksAndCategoriesAreListed() throws Exception {
        bankRepository.save(new Bank(null, "Listed Bank"));
        String categoryName = category().getCategoryName();
        mockMvc.perform(get("/user/banks/getList")).andExpect(jsonPath("$.data[*].bankName", hasItem("Listed Bank")));
        mockMvc.perform(get("/member/category/getCategoryList")).andExpect(jsonPath("$.data[*].categoryName", hasItem(categoryName)));
    }

    /**
     * Clearing banners first lets the whole list be checked for exactly four entries.
     */
    @Test
    void bannersAreListedWholeAndByPosition() throws Exception {
        bannerImageRepository.deleteAll();
        // Position type i pairs with paths[i - 1]: type 1 with getBannerFromHeader up to type 4
        // with getBannerFromSubFotter. Path names are used exactly as the API spells them.
        String[] paths = {"getBannerFromHeader", "getBannerFromSubHeader", "getBannerFromFotter", "getBannerFromSubFotter"};
        for (int type = 1; type <= paths.length; type++) {
            bannerImageRepository.save(new BannerImage(null, "banner" + type + ".png", type));
        }
        mockMvc.perform(get("/member/banners/getList")).andExpect(jsonPath("$.data.length()").value(4));
        // Each position endpoint must return only its own banner, e.g. type 3 gives exactly
        // "banner3.png" from getBannerFromFotter.
        for (int type = 1; type <= paths.length; type++) {
            mockMvc.perform(get("/member/banners/" + paths[type - 1]))
                    .andExpect(jsonPath("$.data.length()").value(1))
                    .andExpect(jsonPath("$.data[0].imageUrl").value("banner" + type + ".png"));
        }
    }

    /**
     * All three policy tables are emptied first, so each endpoint must answer 404 with result
     * false. Once one row per table is saved, each answers 200 with its own text.
     */
    @Test
    void policiesAnswerNotFoundWhenAbsentAndTheirTextWhenPresent() throws Exception {
        privacyPolicyRepository.deleteAll();
        refundPolicyRepository.deleteAll();
        termsConditionsRepository.deleteAll();
        String[] paths = {"/user/privacy-policy/get", "/user/refund-policy/get", "/user/terms-conditions/get"};
        for (String path : paths) {
            mockMvc.perform(get(path)).andExpect(status().isNotFound()).andExpect(jsonPath("$.result").value(false));
        }
        privacyPolicyRepository.save(new PrivacyPolicy(null, "privacy text"));
        refundPolicyRepository.save(new RefundPolicy(null, "refund text"));
        termsConditionsRepository.save(new TermsConditions(null, "terms text"));
        String[] texts = {"privacy text", "refund text", "terms text"};
        // paths and texts share an order, so index i checks that each endpoint reads its own
        // table.
        for (int i = 0; i < paths.length; i++) {
            mockMvc.perform(get(paths[i])).andExpect(status().isOk()).andExpect(jsonPath("$.data.description").value(texts[i]));
        }
    }

    /**
     * The department name and subject are made unique with the counter, so the checks find this
     * test's request among any others.
     */
    @Test
    void supportRequestIsSavedAndListedAndUnknownDepartmentIsRefused() throws Exception {
        String depName = "Department " + next();
        supportDepartmentRepository.save(new SupportDepartment(null, depName));
        // The saved priority's generated id is sent as the "priority" parameter.
        Long priorityId = supportPriorityRepository.save(new SupportPriority(null, "High", LocalDateTime.now(), "1 day", true)).getPriorityId();
        String subject = "subject " + next();
        // The part name "image" must match the request parameter the endpoint binds the file to.
        MockMultipartFile image = new MockMultipartFile("image", "screen.png", "image/png", new byte[] {1});
        mockMvc.perform(multipart("/user/supportDepartment/request/save").file(image).param("depName", depName)
                        .param("priority", priorityId.toString()).param("message", "money stuck").param("subject", subject))
                .andExpect(status().isOk()).andExpect(jsonPath("$.result").value(true));
        // No file is attached, but the department lookup fails first and gives 404 before any
        // upload is tried.
        mockMvc.perform(multipart("/user/supportDepartment/request/save").param("depName", "No such department")
                .param("priority", priorityId.toString()).param("message", "m").param("subject", "s")).andExpect(status().isNotFound());
        mockMvc.perform(get("/user/supportDepartment/request/getAllDepName")).andExpect(jsonPath("$.data", hasItem(depName)));
        // The filter selects this test's request by subject and checks that its nested department
        // name and message round-trip.
        mockMvc.perform(get("/user/supportDepartment/request/getAllDepartmentList"))
                .andExpect(jsonPath("$.data[?(@.subject == '" + subject + "')].supportDepartment.depName").value(depName))
                .andExpect(jsonPath("$.data[?(@.subject == '" + subject + "')].message").value("money stuck"));
    }
}
