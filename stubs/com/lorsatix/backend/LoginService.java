/*
 * Part of the stand-in for the bank server (outside code): log in and out:
 * digiAuthenticate (first factor: AM-Username / AM-ENC-Password headers, BaseResponse with
 * iamNGToken), DBIDUIService55/digiSTLogin (LoginRequest -> LoginResponse; for a prospect with a
 * first credit card application in progress also its type, number and state),
 * DBIDUIService61/reloadDashboardComposite (LoginResponse for the logged-in customer; a new
 * customer whose account was opened on their eKYC is sent on to the debit card request),
 * DBIDUIService4/viewProfile (ProfileDetailsResponse), DBIDUIService49/RechargeFlowJavaService (the
 * second-factor check before payments: BaseResponse), DBIDUIService44/continueHTTPSession (the
 * idle popup's stay signed in: the session's end moves on) and DBIDUIService46/ssoLogOut. Passwords arrive as RsaPinEncryptor blocks built around a server
 * random this session was given; the stand-in decrypts the block, checks its layout and the
 * random, and compares the password with the customer's.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;

final class LoginService {

    private final BackendState state;

    private LoginService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        LoginService service = new LoginService(state);
        dispatcher.register("digiAuthenticate", service::authenticate);
        dispatcher.register("DBIDUIService55/digiSTLogin", service::login);
        dispatcher.register("DBIDUIService61/reloadDashboardComposite", service::reloadDashboard);
        dispatcher.register("DBIDUIService4/viewProfile", service::viewProfile);
        dispatcher.register("DBIDUIService46/ssoLogOut", service::logout);
        dispatcher.register("DBIDUIService44/continueHTTPSession", service::continueSession);
        dispatcher.register("DBIDUIService49/RechargeFlowJavaService", service::secondFactor);
    }

    /** Outcome of a password check: the customer, or the status code and message to answer. */
    private static final class Check {
        final Customer customer;
        final String statusCode;
        final String message;

        Check(Customer customer, String statusCode, String message) {
            this.customer = customer;
            this.statusCode = statusCode;
            this.message = message;
        }
    }

    /**
     * "21" for a wrong user or password or a block that does not read; {@code staleCode} when the
     * block was built around a random this session was not given (or no longer holds).
     */
    private Check checkPassword(Session session, String userName, String encryptedHex,
                                String claimedRandomHex, String staleCode) {
        byte[] block = state.keys.decryptRawBlock(encryptedHex, PinBlock.BLOCK_LENGTH);
        PinBlock pin = PinBlock.parse(block, StartService.RANDOM_BYTES, 1);
        if (pin == null) {
            return new Check(null, "21", "The user ID or password is incorrect.");
        }
        byte[] claimed = PinBlock.hexToBytes(claimedRandomHex);
        if (!session.isIssuedRandom(pin.random)
                || (claimedRandomHex != null && !claimedRandomHex.isEmpty() && !Arrays.equals(claimed, pin.random))) {
            return new Check(null, staleCode, "Your session key has expired. Please try again.");
        }
        Customer customer = state.customerByUserName(userName);
        if (customer == null || !customer.passwordMatches(pin.secret())) {
            return new Check(null, "21", "The user ID or password is incorrect.");
        }
        return new Check(customer, null, null);
    }

    /** First factor. "9002" tells the app to fetch a new key set, set its pass phrase and retry. */
    private JsonObject authenticate(BackendRequest request, Session session) {
        String authId = request.param("authId");
        if (session.aesPassPhrase == null || session.authId == null
                || (authId != null && !authId.isEmpty() && !authId.equals(session.authId))) {
            return Replies.fail(request, "9002", "Key exchange required.");
        }
        Check check = checkPassword(session, request.header("AM-Username"),
                request.header("AM-ENC-Password"), request.header("clientRandomNumber"), "9002");
        if (check.customer == null) {
            return Replies.fail(request, check.statusCode, check.message);
        }
        session.authenticated = check.customer;
        session.iamToken = state.randomHex(24);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("iamNGToken", session.iamToken);
        return reply;
    }

    private JsonObject login(BackendRequest request, Session session) {
        Check check = checkPassword(session, request.param("userId"), request.param("encryptedPin"),
                request.param("randomNumber"), "17");
        if (check.customer == null) {
            return Replies.fail(request, check.statusCode, check.message);
        }
        session.customer = check.customer;
        session.expiresAt = System.currentTimeMillis() + sessionLength();
        if (session.iamToken == null || session.authenticated != check.customer) {
            session.iamToken = state.randomHex(24);
        }
        session.authenticated = check.customer;
        JsonObject reply = profile(request, check.customer);
        reply.addProperty("iamNGToken", session.iamToken);
        reply.addProperty("opstatus_STlogin", 0);
        reply.addProperty("stubTMSVkey", String.valueOf(!state.tokenManagement));
        reply.addProperty("deviceSoftTokenState", DeviceService.tokenState(state, check.customer, request.param("deviceId")));
        addDebitCardRequest(reply, check.customer);
        return reply;
    }

    private JsonObject reloadDashboard(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject reply = profile(request, session.customer());
        reply.addProperty("opstatus_reloadDashboardComposite", 0);
        addDebitCardRequest(reply, session.customer());
        return reply;
    }

    /**
     * A new customer whose account the bank opened on their completed eKYC and who holds no debit
     * card yet is sent on to the debit card request (digiCust_isReqDebitCardFlow), told whether the
     * eKYC went through the face check (RqSysRef "FR"), with the names the card may carry
     * (embossNameSuggestions, "|"-separated) and the mailing address it is posted to (custAddr).
     */
    private void addDebitCardRequest(JsonObject reply, Customer customer) {
        java.util.Map<String, String> application = state.applications.get(customer.customerId);
        if (application == null || !"COMPLETED".equals(application.get("kycStatus")) || application.get("accountId") == null) {
            return;
        }
        for (Card card : customer.cards) {
            if (Card.DEBIT.equals(card.prodType) && !Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
                return;
            }
        }
        reply.addProperty("digiCust_isReqDebitCardFlow", true);
        if ("FRMATC1".equals(application.get("faceStatus"))) {
            reply.addProperty("RqSysRef", "FR");
        }
        String first = customer.firstName.trim().toUpperCase(java.util.Locale.ROOT);
        String last = customer.lastName == null ? "" : customer.lastName.trim().toUpperCase(java.util.Locale.ROOT);
        String full = (first + " " + last).trim();
        java.util.Set<String> names = new java.util.LinkedHashSet<>();
        names.add(full.length() > 26 ? full.substring(0, 26).trim() : full);
        if (!last.isEmpty()) {
            names.add(first + " " + last.charAt(0));
            names.add(first.charAt(0) + " " + last);
        }
        reply.addProperty("embossNameSuggestions", String.join("|", names));
        JsonArray addresses = new JsonArray();
        for (Customer.Address address : customer.addresses) {
            JsonObject a = new JsonObject();
            a.addProperty("addrInternalId", address.internalId);
            a.addProperty("addrType", address.type);
            a.addProperty("addrLine1", address.line1);
            a.addProperty("addrLine2", address.line2);
            a.addProperty("addrLine3", address.line3);
            a.addProperty("city", address.city);
            a.addProperty("state", address.state);
            a.addProperty("postalCode", address.postalCode);
            a.addProperty("prefAddr", String.valueOf(address.preferred));
            addresses.add(a);
        }
        reply.add("custAddr", addresses);
    }

    private JsonObject viewProfile(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject reply = Replies.ok(request);
        reply.addProperty("opstatus_viewProfile", 0);
        reply.addProperty("customerId", customer.customerId);
        reply.addProperty("firstName", customer.firstName);
        reply.addProperty("lastName", customer.lastName);
        reply.addProperty("fullName", customer.fullName());
        reply.addProperty("phoneNum", customer.phone);
        reply.addProperty("phoneCtryCode", "62");
        reply.addProperty("city", customer.birthCity);
        reply.addProperty("country", customer.nationality);
        reply.addProperty("isCustVerfied", "01".equals(customer.status) ? "Y" : "N");
        addContacts(reply, customer);
        reply.add("custAddr", new JsonArray());
        return reply;
    }

    /**
     * The second factor that screens ask for before a payment flow or a screen opens
     * (LandingNavigator.requestTwoFactorAuth): a session logged in through digiSTLogin has given the
     * device's token on top of the password, so it passes; any other session has ended.
     */
    private JsonObject secondFactor(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        return Replies.ok(request);
    }

    /**
     * The app's idle time and its popup's countdown: how long a logged-in session lasts from its
     * login or its last continueHTTPSession.
     */
    private long sessionLength() {
        return state.idleTimeoutMinutes * 60_000L + state.sessionAlertSeconds * 1_000L;
    }

    /** Keeps a logged-in session that has not yet ended going; one past its end is ended and refused. */
    private JsonObject continueSession(BackendRequest request, Session session) {
        long now = System.currentTimeMillis();
        if (session.isLoggedIn() && now > session.expiresAt) {
            session.logout();
        }
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        session.expiresAt = now + sessionLength();
        return Replies.ok(request);
    }

    private JsonObject logout(BackendRequest request, Session session) {
        session.logout();
        return Replies.ok(request);
    }

    /** The customer as LoginResponse carries it: profile, contacts and accounts (prodInqRec). */
    static JsonObject profile(BackendRequest request, Customer customer) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("CustStatus", customer.status);
        reply.addProperty("custEntityType", customer.entityType);
        reply.addProperty("custType", "PROSPECT".equals(customer.entityType) ? "R" : "C");
        reply.addProperty("CustInternalId", customer.customerId);
        reply.addProperty("AdobeLCIN", customer.customerId);
        reply.addProperty("firstName", customer.firstName);
        // The demo customers have no middle name: the bank sends it empty.
        reply.addProperty("middleName", "");
        reply.addProperty("lastName", customer.lastName);
        reply.addProperty("fullName", customer.fullName());
        reply.addProperty("phoneNum", customer.phone);
        reply.addProperty("nationality", customer.nationality);
        reply.addProperty("ResCtry", customer.residenceCountry);
        reply.addProperty("birthCity", customer.birthCity);
        reply.addProperty("Dob", customer.birthDate);
        reply.addProperty("USTaxApproval", String.valueOf(customer.usTaxPerson));
        reply.addProperty("custSegment", customer.segment);
        reply.addProperty("custSubSegment", customer.subSegment);
        reply.addProperty("custRiskScore", customer.riskScore);
        reply.addProperty("InsuranceCnt", String.valueOf(customer.insurancePolicies.size()));
        reply.addProperty("occupation", customer.occupation);
        reply.addProperty("empName", customer.employerName);
        reply.addProperty("jobNature", customer.jobTitle);
        reply.addProperty("industry", customer.industry);
        reply.addProperty("incomeSource", customer.incomeSource);
        reply.addProperty("salaryRangeFrom", customer.salaryRangeFrom);
        reply.addProperty("salaryRangeTo", customer.salaryRangeTo);
        reply.addProperty("transactionRange", customer.transactionRange);
        reply.addProperty("netWorth", customer.netWorth);
        reply.addProperty("accOpenPurpose", customer.accountPurpose);
        reply.addProperty("custStatusRemarks", customer.taxStatusRemarks);
        reply.addProperty("RqSysRef", customer.requestSource);
        reply.addProperty("fatcaCheck", customer.taxDeclaration);
        if (customer.idCardNumber != null) {
            JsonObject idCard = new JsonObject();
            idCard.addProperty("DocType", "10");
            idCard.addProperty("DocTypeDesc", "KTP");
            idCard.addProperty("DocNum", customer.idCardNumber);
            idCard.addProperty("primaryDoc", "Y");
            JsonArray documents = new JsonArray();
            documents.add(idCard);
            reply.add("custDocs", documents);
        }
        reply.addProperty("CustPEPStatus", "NONE");
        reply.addProperty("CustSanctionsHitStatus", "NONE");
        reply.addProperty("coolOff", "false");
        reply.addProperty("coolOffServicesSet", "");
        reply.addProperty("digiCust_isReqDebitCardFlow", false);
        reply.addProperty("isRequestDebitCard", "false");
        reply.addProperty("deviceSoftTokenState", "ACTIVE");

        addContacts(reply, customer);

        JsonArray products = new JsonArray();
        for (int i = 0; i < customer.accounts.size(); i++) {
            products.add(AccountsService.productRecord(customer.accounts.get(i), i));
        }
        reply.add("prodInqRec", products);
        reply.add("creditCardDetls", new JsonArray());
        reply.add("cashLineCardDetls", new JsonArray());
        addCardApplication(reply, customer);
        return reply;
    }

    /**
     * A first credit card application still in progress: the login tells the app its type, number
     * and state, whether proof of income is still due, and the biometrics taken (customerData).
     */
    private static void addCardApplication(JsonObject reply, Customer customer) {
        for (Card card : customer.cards) {
            if (card.applicationState != null) {
                reply.addProperty("applicationType", "CREDIT_CARD");
                reply.addProperty("applicationId", card.applicationRef);
                reply.addProperty("stateOfApplication", card.applicationState);
                reply.addProperty("isIncomeDocRequired", String.valueOf(card.documentsRequired));
                JsonObject customerData = new JsonObject();
                customerData.addProperty("bioType", card.biometricType);
                reply.addProperty("customerData", customerData.toString());
                return;
            }
        }
    }

    /** emailDetl and phoneDetails, as LoginResponse and ProfileDetailsResponse carry them. */
    private static void addContacts(JsonObject reply, Customer customer) {
        JsonArray emails = new JsonArray();
        if (customer.email != null) {
            JsonObject email = new JsonObject();
            email.addProperty("emailAddr", customer.email);
            email.addProperty("prefEmail", "Y");
            emails.add(email);
        }
        reply.add("emailDetl", emails);

        JsonArray phones = new JsonArray();
        if (customer.phone != null) {
            JsonObject phone = new JsonObject();
            phone.addProperty("phoneNumber", customer.phone);
            phone.addProperty("phoneCountryCode", "62");
            phone.addProperty("phoneType", "MOBILE");
            phone.addProperty("preferedPhone", "Y");
            phones.add(phone);
        }
        reply.add("phoneDetails", phones);
    }
}
