/*
 * Base class for API tests that start the full Spring context against MariaDB, a local GreenMail
 * SMTP server and an in-process HTTP SMS gateway. Each SMS posted to the gateway is kept in
 * smsSent, and lastSmsOtp reads OTPs back from it. A shared counter feeds every generated id,
 * number, name and email, so rows made by different tests never clash in the shared database.
 * Helpers save members, categories and vendors straight through the repositories, skipping the
 * API. Subclasses call these helpers and send requests through mockMvc.
 */
package com.belredex.tronixpay;

import com.belredex.tronixpay.Repository.CategoryRepository;
import com.belredex.tronixpay.Repository.UserRepository;
import com.belredex.tronixpay.Repository.VendorRepository;
import com.belredex.tronixpay.entity.Category;
import com.belredex.tronixpay.entity.User;
import com.belredex.tronixpay.entity.Vendor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetup;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The real context on MariaDB (database tronixpay_test, schema made anew), an SMTP server (GreenMail) and an
 * SMS gateway that records what it is sent; test data is made through the repositories.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=${TEST_DB_URL:jdbc:mariadb://localhost:3306/tronixpay_test}",
        "spring.jpa.hibernate.ddl-auto=create-drop",
        "project.image=target/test-images/",
        "spring.mail.host=127.0.0.1",
        "spring.mail.port=3125",
        "spring.main.banner-mode=off",
        "logging.level.root=WARN"})
@AutoConfigureMockMvc
public abstract class ApiTestSupport {

    @RegisterExtension
    protected static GreenMailExtension greenMail = new GreenMailExtension(new ServerSetup(3125, "127.0.0.1", ServerSetup.PROTOCOL_SMTP))
            .withPerMethodLifecycle(false);

    // The gateway writes from its own server thread while tests read, so a copy-on-write list
    // keeps reads safe during writes.
    protected static final List<String> smsSent = new CopyOnWriteArrayList<>();

    // Started during class initialisation, before Spring reads the dynamic property below. Port 0
    // lets the OS pick a free port.
    private static final HttpServer smsGateway = startSmsGateway();

    // Static, so numbering continues across all test classes in the JVM and values stay unique in
    // the shared database.
    private static final AtomicInteger sequence = new AtomicInteger();

    private static final ObjectMapper objectMapper = new ObjectMapper();

    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected UserRepository userRepository;

    @Autowired
    protected VendorRepository vendorRepository;

    @Autowired
    protected CategoryRepository categoryRepository;

    // The handler stores the raw request body as UTF-8 text and answers 200; -1 as length means no
    // response body.
    private static HttpServer startSmsGateway() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/sms", exchange -> {
                smsSent.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                exchange.sendResponseHeaders(200, -1);
                exchange.close();
            });
            server.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Runs before the context starts, pointing sms.gateway.url at the port the gateway actually
    // got.
    @DynamicPropertySource
    static void smsGatewayUrl(DynamicPropertyRegistry registry) {
        registry.add("sms.gateway.url", () -> "http://127.0.0.1:" + smsGateway.getAddress().getPort() + "/sms");
    }

    protected static int next() {
        return sequence.incrementAndGet();
    }

    // Always 10 digits: a "7" then the counter padded to nine digits, e.g. counter 42 gives
    // "7000000042".
    protected static String mobile() {
        return String.format("7%09d", next());
    }

    // the OTP in the last SMS sent to this number
    protected static int lastSmsOtp(String mobileNumber) {
        // Newest first, so after a resend the latest code is the one returned.
        for (int i = smsSent.size() - 1; i >= 0; i--) {
            // A plain substring test: the number may appear anywhere in the body.
            if (smsSent.get(i).contains(mobileNumber)) {
                // The body must be JSON whose message value starts with six digits and a space.
                // For example, "message":"123456 sent" yields 123456. If the pattern does not
                // match, the whole body is left and parseInt throws NumberFormatException.
                return Integer.parseInt(smsSent.get(i).replaceAll(".*\"message\":\"(\\d{6}) .*", "$1"));
            }
        }
        throw new AssertionError("no SMS sent to " + mobileNumber);
    }

    // Parses the finished response body into a tree for reading fields by name.
    protected static JsonNode json(ResultActions result) throws Exception {
        return objectMapper.readTree(result.andReturn().getResponse().getContentAsString());
    }

    protected User member(String referralId) {
        int n = next();
        User user = new User();
        user.setMemberId(String.format("TM%06d", n));
        user.setUserName("member" + n);
        user.setMobileNumber(mobile());
        user.setEmail("member" + n + "@test.example");
        user.setReferralId(referralId);
        user.setActive(true);
        user.setLatitude(0.0);
        user.setLongitude(0.0);
        user.setDateOfJoin(LocalDate.now());
        return userRepository.save(user);
    }

    protected Category category() {
        Category category = new Category();
        category.setCategoryName("category" + next());
        return categoryRepository.save(category);
    }

    // Three more counter values go to the two mobile numbers and nothing else; the vendor copies
    // the user's referral id and name. new Date(0) is the epoch instant.
    protected Vendor vendor(User user, Category category, double latitude, double longitude) {
        int n = next();
        Vendor vendor = new Vendor();
        vendor.setUser(user);
        vendor.setCategory(category);
        vendor.setVendorGenId(String.format("TV%06d", n));
        vendor.setReferralId(user.getReferralId());
        vendor.setName(user.getUserName());
        vendor.setDateOfBirth(new Date(0));
        vendor.setMobileNumber(mobile());
        vendor.setEmail("vendor" + n + "@test.example");
        vendor.setBusinessName("business" + n);
        vendor.setBusinessMobile(mobile());
        vendor.setBusinessEmail("business" + n + "@test.example");
        vendor.setLatitude(latitude);
        vendor.setLongitude(longitude);
        vendor.setDateOfJoin(LocalDate.now());
        return vendorRepository.save(vendor);
    }

    // Shorthand for a vendor with a fresh member referred by "100000", a new category and
    // coordinates 0,0.
    protected Vendor vendor() {
        return vendor(member("100000"), category(), 0.0, 0.0);
    }
}
