/*
 * Part of the stand-in for the bank server (outside code): opening an account as a new customer.
 * DBIDUIService23/evaluatePartyPreLogin (CampaignRequest: fullName, phoneNumber,
 * emailAddress, campaignId; EvaluatePartyPreLoginResponse) looks the person up by mobile number
 * and e-mail: someone unknown to the bank becomes this session's prospect (statusCode "0"); a
 * customer of the bank is answered "S032" with isPartyExist "true" and isUserExist telling whether
 * they already use mobile banking (then they are sent to log in instead). Someone who may go on
 * gets a six-digit code by SMS; DBIDUIService43/generateOnboardingOTP (OnboardingOtpRequest;
 * GenerateOnboardingOTPResponse) sends a new one and DBIDUIService43/verifyOnboardingOTP
 * (VerifyOtpRequest: otpEntered; VerifyOnBoardingOTPResponse) checks it ("21" when wrong).
 * After a checked code, ProspectManagement/createProspectComposite (CreateProspectCompositeRequest:
 * userId, passwordEncrypt as a one-field RsaPinEncryptor block around a server random this session
 * was given; CreateProspectCompositeResponse) gives the applicant that user ID and password, with
 * which they can log in; a taken user ID is answered isUserExist "true".
 * DBIDUIService13/administerParty (AdministerPartyRequest) records the about-you answers on the
 * application: occupation group, source of income, salary range, monthly transactions and the
 * account's purpose, each checked against the bank's lists (BackendState.onboardingLists).
 * DBIDUIService14/administerProspectProfile (ProspectProfileRequest; ProspectProfileResponse)
 * records the work details: employer, address, city and postal code, industry (a high-risk one
 * only with highRiskInd) and position (one the applicant's occupation group allows), answering
 * the application's reference (CustRefNo). The same service with isFATCAFlow (or
 * isNonEarnerFATCAFlow) records the applicant's tax declaration (taxReviewStatus) once the work
 * details are in. FaceBiometric/faceBioEligibilityCheck (FaceRecognitionEligibleCheckRequest:
 * userLat, userLon) records where the applicant is and answers isEligibleForFR: the face check is
 * offered in Indonesia only (elsewhere the applicant meets an agent instead).
 * POST kyc/ektp (SendEktpRequest: mimeType, appRefNo, fileContent, the ID card's photo as a
 * base64 JPEG; SendEktpResponse) takes the photo of the applicant's ID card for reading and
 * answers its requestId; GET kyc/ektp/{REQUEST_ID} (ServerOcrResponse) answers what was read: the
 * photo's condition (isKtp, and no quality flag raised) and the card's fields, each as
 * {"value": ...}. Reading a card is an outside OCR engine's work: the stand-in answers the card
 * that BackendState.idCards holds for the applicant (a photo of someone with no card held there
 * is not read as an ID card).
 * GET onboarding/address-mapping (AddressMappingRequest's query: province, city, district,
 * subdistrict as the ID card reads them; AddressVerificationResponse) finds those places in the
 * bank's list (BackendState.provinces, citiesByProvince, districtsByCity, subdistrictsByDistrict),
 * ignoring case and spacing, and answers each level under the bank's name for it, down to the
 * first level that the list lacks (that level and those below it are left out).
 * The face check: POST kyc/verification/images (FaceRecognitionImageDetailsRequest: id, the
 * card's NIK, and biometrics, the selfie "SELFIE1" as a base64 JPEG) takes the selfie of the
 * applicant whose card was read with that NIK (matching the face to the card's is an outside
 * engine's work: a JPEG selfie of that applicant is taken as their face) and answers code "1000",
 * verificationResult "true" and status FRMATC1; another NIK is answered verificationResult
 * "false", a selfie that is no JPEG code "5000" (no face caught). POST kyc/verification
 * (DemographicVerificationRequest) checks what the applicant confirmed of their card (NIK, name,
 * birth place and date, the address's lines, RT, RW and places) against the card held for them,
 * each MATCHED or UNMATCHED, records the outcome (demographicStatus FRDEMO2 when all match, else
 * FRDEMO1) and answers the card's birth city and address. FaceBioComposite/faceBioeKYCIWFComposite
 * (FaceBioeKYCIWFCompositeRequest) completes the applicant's eKYC once the face and the card's
 * details were matched for that NIK: the application records the confirmed address and kycStatus
 * "COMPLETED", and the bank opens the applicant's savings account (accountId on the application):
 * the applicant becomes a customer (entity type CUSTOMER), with the confirmed address as their
 * mailing address. Their next login data (LoginService) sends them on to the debit card request.
 * DBIDUIService17/retrieveAppointmentDetails (RetrieveApointmentResponse) answers a logged-in
 * applicant their reference (custRef) and the face check's outcome so far (FRStatus), with no
 * appointment type while none is booked. A prospect who logs in (a new customer's loan
 * application) is the applicant of these services as the session's new prospect is.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

final class OnboardingService {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    /** The route of a read ID card photo, followed by its request id. */
    static final String ID_CARD_READ_ROUTE = "kyc/ektp/";

    private final BackendState state;
    private final BackendDispatcher dispatcher;

    private OnboardingService(BackendState state, BackendDispatcher dispatcher) {
        this.state = state;
        this.dispatcher = dispatcher;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        OnboardingService service = new OnboardingService(state, dispatcher);
        // With the card dedupe check on, the same request carries serviceID "CCDedupeComposite".
        dispatcher.register("DBIDUIService23/evaluatePartyPreLogin", service::evaluateParty);
        dispatcher.register("DBIDUIService43/generateOnboardingOTP", service::sendCode);
        dispatcher.register("DBIDUIService43/verifyOnboardingOTP", service::checkCode);
        dispatcher.register("ProspectManagement/createProspectComposite", service::createUser);
        dispatcher.register("DBIDUIService13/administerParty", service::administerParty);
        dispatcher.register("DBIDUIService14/administerProspectProfile", service::administerProspectProfile);
        dispatcher.register("FaceBiometric/faceBioEligibilityCheck", service::faceCheckEligibility);
        dispatcher.register("kyc/ektp", service::sendIdCardPhoto);
        dispatcher.register("onboarding/address-mapping", service::mapAddress);
        dispatcher.register("kyc/verification/images", service::matchFace);
        dispatcher.register("kyc/verification", service::verifyDemographics);
        dispatcher.register("FaceBioComposite/faceBioeKYCIWFComposite", service::completeKyc);
        dispatcher.register("DBIDUIService17/retrieveAppointmentDetails", service::appointment);
    }

    /** The mobile number without its trunk "0" or country code "62", as the bank stores it. */
    static String nationalNumber(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("62")) {
            return digits.substring(2);
        }
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /** The bank's customer, registered for mobile banking or not, with this mobile number or e-mail. */
    private Customer partyOf(String phone, String email) {
        for (String contact : new String[]{phone, email}) {
            Customer registered = state.customerByContact(contact);
            if (registered != null) {
                return registered;
            }
        }
        for (Customer customer : state.unregistered) {
            if (phone.equals(customer.phone) || email.equalsIgnoreCase(customer.email)) {
                return customer;
            }
        }
        return null;
    }

    private JsonObject evaluateParty(BackendRequest request, Session session) {
        String fullName = request.paramOrEmpty("fullName").trim();
        String phone = nationalNumber(request.param("phoneNumber"));
        String email = request.paramOrEmpty("emailAddress").trim();
        if (fullName.length() < 3 || phone.length() < 9 || phone.length() > 13 || !EMAIL.matcher(email).matches()) {
            return Replies.fail(request, "E400", "Please check your name, mobile number and e-mail address.");
        }
        // Contact details given start a new opening: a prospect this session logged in before is logged out.
        if (session.isLoggedIn() && "PROSPECT".equals(session.customer().entityType)) {
            session.logout();
        }
        Customer party = partyOf(phone, email);
        JsonObject reply;
        if (party == null) {
            int space = fullName.indexOf(' ');
            Customer prospect = state.openProspect(fullName.substring(0, space < 0 ? fullName.length() : space),
                    space < 0 ? "" : fullName.substring(space + 1).trim());
            prospect.phone = phone;
            prospect.email = email;
            prospect.referralCode = request.param("campaignId");
            state.prospects.put(session.id, prospect);
            state.issueOtp(session, prospect, "onboarding", 6);
            reply = Replies.ok(request);
            reply.addProperty("statusCode_evaluatePartyPreLogin", "0");
            reply.addProperty("isPartyExist", "false");
        } else {
            reply = Replies.fail(request, "S032", "You are already a customer of the bank.");
            reply.addProperty("statusCode_evaluatePartyPreLogin", "S032");
            reply.addProperty("isPartyExist", "true");
            if (!party.registered) {
                state.prospects.remove(session.id);
                state.preLoginCustomers.put(session.id, party);
                state.issueOtp(session, party, "onboarding", 6);
            }
        }
        String userExists = String.valueOf(party != null && party.registered);
        reply.addProperty("isUserExist", userExists);
        reply.addProperty("isuserExistSSOChk", userExists);
        reply.addProperty("PhoneNum", phone);
        return reply;
    }

    /** The person this session is opening an account for: a new prospect, or a customer not yet registered. */
    private Customer applicant(Session session) {
        if (session.isLoggedIn() && "PROSPECT".equals(session.customer().entityType)) {
            return session.customer();
        }
        Customer prospect = state.prospects.get(session.id);
        if (prospect != null) {
            return prospect;
        }
        Customer party = state.preLoginCustomers.get(session.id);
        return party == null || party.registered ? null : party;
    }

    private JsonObject sendCode(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        state.issueOtp(session, applicant, "onboarding", 6);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("PhoneNumber", RecoveryService.mask(applicant.phone));
        reply.addProperty("isSMSSent", "true");
        return reply;
    }

    private JsonObject checkCode(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        BackendState.Otp otp = state.otp(session);
        if (otp == null || otp.customer != applicant || !"onboarding".equals(otp.flow)
                || otp.attemptsLeft <= 0 || System.currentTimeMillis() > otp.expiresAt) {
            return Replies.fail(request, "S997", "The code has expired. Please ask for a new one.");
        }
        if (!otp.code.equals(request.paramOrEmpty("otpEntered").trim())) {
            otp.attemptsLeft--;
            return Replies.fail(request, "21", "The code is incorrect.");
        }
        otp.verified = true;
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isValidOTPReceived", "true");
        return reply;
    }

    private JsonObject createUser(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        BackendState.Otp otp = state.otp(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        if (otp == null || otp.customer != applicant || !"onboarding".equals(otp.flow) || !otp.verified) {
            return Replies.fail(request, "E401", "Please verify the code first.");
        }
        String userId = request.paramOrEmpty("userId").trim();
        if (!userId.matches("[A-Za-z0-9]{6,20}")) {
            return Replies.fail(request, "E400", "The user ID must be 6 to 20 letters or digits.");
        }
        JsonObject reply = Replies.ok(request);
        if (state.customerByUserName(userId) != null) {
            reply.addProperty("isUserExist", "true");
            return reply;
        }
        String encrypted = request.param("passwordEncrypt");
        PinBlock pin = encrypted == null || encrypted.isEmpty() ? null
                : PinBlock.parse(state.keys.decryptRawBlock(encrypted, PinBlock.BLOCK_LENGTH), StartService.RANDOM_BYTES, 1);
        if (pin == null || !session.isIssuedRandom(pin.random) || pin.secret().isEmpty()) {
            return Replies.fail(request, "17", "Your session key has expired. Please try again.");
        }
        Customer user = new Customer(applicant.customerId, userId, pin.secret(), applicant.firstName, applicant.lastName);
        user.email = applicant.email;
        user.phone = applicant.phone;
        user.status = applicant.status;
        user.entityType = applicant.entityType;
        user.referralCode = applicant.referralCode;
        user.accounts.addAll(applicant.accounts);
        user.registered = true;
        state.unregistered.remove(applicant);
        state.preLoginCustomers.remove(session.id);
        state.addCustomer(user);
        state.prospects.put(session.id, user);
        state.otps.remove(session.id);
        session.customer = user;
        reply.addProperty("isUserExist", "false");
        reply.addProperty("opstatus_createProspectID", "0");
        reply.addProperty("CustInternalId", user.customerId);
        reply.addProperty("LCIN", user.customerId);
        reply.addProperty("AdobeLCIN", user.customerId);
        reply.addProperty("userStatus", user.status);
        return reply;
    }

    /** Application fields that AdministerPartyRequest carries, with the bank's list each must come from (or null). */
    private static final String[][] PARTY_FIELDS = {
            {"occupationGrp", "occupationList"}, {"incomeSrc", "sourceOfIncomeList"}, {"salaryRangeKey", "salaryRangeList"},
            {"salaryRangeFrom", null}, {"salaryRangeTo", null}, {"tranRange", "transactionRangeList"},
            {"acctPurpose", null}, {"nonEarnerFlowType", null}, {"addrType", null}, {"userAddress", null},
            {"city", null}, {"postalCode", null}};

    private JsonObject administerParty(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        java.util.Map<String, String> answers = new java.util.LinkedHashMap<>();
        for (String[] field : PARTY_FIELDS) {
            String value = request.paramOrEmpty(field[0]).trim();
            if (value.isEmpty()) {
                continue;
            }
            if (field[1] != null && !state.listIds(field[1]).contains(value)) {
                return Replies.fail(request, "E400", "Please choose one of the bank's options.");
            }
            answers.put(field[0], value);
        }
        if (answers.isEmpty()) {
            return Replies.fail(request, "E400", "Nothing to update.");
        }
        state.applications.computeIfAbsent(applicant.customerId, id -> new java.util.concurrent.ConcurrentHashMap<>()).putAll(answers);
        if (answers.containsKey("occupationGrp")) {
            applicant.occupation = answers.get("occupationGrp");
        }
        return Replies.ok(request);
    }

    /** The cities of BackendState's provinces (the app-start city list), all provinces together. */
    private java.util.Set<String> cities() {
        java.util.Set<String> cities = new java.util.HashSet<>();
        state.citiesByProvince.values().forEach(cities::addAll);
        return cities;
    }

    /** The positions the occupation group allows (occupation_position_grouping "group:position,position"). */
    private java.util.Set<String> positionsFor(String occupationGroup) {
        for (String group : state.onboardingLists.getOrDefault("occupation_position_grouping", "").split("\\|")) {
            if (group.startsWith(occupationGroup + ":")) {
                return new java.util.HashSet<>(java.util.Arrays.asList(group.substring(group.indexOf(':') + 1).split(",")));
            }
        }
        return java.util.Collections.emptySet();
    }

    private JsonObject administerProspectProfile(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        java.util.Map<String, String> application = state.applications.computeIfAbsent(applicant.customerId,
                id -> new java.util.concurrent.ConcurrentHashMap<>());
        if (Boolean.parseBoolean(request.param("isFATCAFlow")) || Boolean.parseBoolean(request.param("isNonEarnerFATCAFlow"))) {
            String taxReviewStatus = request.paramOrEmpty("taxReviewStatus").trim();
            if (!application.containsKey("empName") || taxReviewStatus.isEmpty()) {
                return Replies.fail(request, "E400", "Please give your work details and your tax declaration.");
            }
            application.put("taxReviewStatus", taxReviewStatus);
            JsonObject reply = Replies.ok(request);
            reply.addProperty("CustRefNo", applicant.customerId);
            reply.addProperty("applicationType", "NTB");
            return reply;
        }
        String employer = request.paramOrEmpty("empName").trim();
        String address = request.paramOrEmpty("fullAddress").trim();
        String city = request.paramOrEmpty("city").trim();
        String postalCode = request.paramOrEmpty("postalCode").trim();
        String industry = request.paramOrEmpty("industry").trim();
        String position = request.paramOrEmpty("jobTitle").trim();
        boolean highRisk = Boolean.parseBoolean(request.param("highRiskInd"));
        if (employer.isEmpty() || address.isEmpty() || !postalCode.matches("[1-9][0-9]{4}")) {
            return Replies.fail(request, "E400", "Please fill in your company's name and address.");
        }
        boolean otherIndustry = state.listIds("industryOthersList").contains(industry);
        if (!cities().contains(city)
                || !(state.listIds("industryList").contains(industry) || otherIndustry && highRisk)
                || !positionsFor(application.getOrDefault("occupationGrp", "")).contains(position)) {
            return Replies.fail(request, "E400", "Please choose one of the bank's options.");
        }
        application.put("empName", employer);
        application.put("fullAddress", address);
        application.put("city", city);
        application.put("postalCode", postalCode);
        application.put("industry", industry);
        application.put("jobTitle", position);
        application.put("highRiskInd", String.valueOf(highRisk));
        String maidenName = request.paramOrEmpty("mothersMaidenName").trim();
        if (!maidenName.isEmpty()) {
            application.put("mothersMaidenName", maidenName);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("CustRefNo", applicant.customerId);
        reply.addProperty("applicationType", "NTB");
        return reply;
    }

    private JsonObject faceCheckEligibility(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(request.paramOrEmpty("userLat").trim());
            longitude = Double.parseDouble(request.paramOrEmpty("userLon").trim());
        } catch (NumberFormatException e) {
            return Replies.fail(request, "E400", "Your location could not be read.");
        }
        java.util.Map<String, String> application = state.applications.computeIfAbsent(applicant.customerId,
                id -> new java.util.concurrent.ConcurrentHashMap<>());
        application.put("userLat", String.valueOf(latitude));
        application.put("userLon", String.valueOf(longitude));
        boolean inIndonesia = latitude >= -11 && latitude <= 6 && longitude >= 95 && longitude <= 141;
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isEligibleForFR", String.valueOf(inIndonesia));
        return reply;
    }

    /** The bank's name in names that is the same place as name, its case and spacing aside; null if none. */
    private static String sameName(java.util.Collection<String> names, String name) {
        String wanted = name == null ? "" : name.trim().replaceAll("\\s+", " ");
        for (String known : names) {
            if (!wanted.isEmpty() && known.equalsIgnoreCase(wanted)) {
                return known;
            }
        }
        return null;
    }

    private JsonObject mapAddress(BackendRequest request, Session session) {
        String[] province = null;
        for (String[] known : state.provinces) {
            if (sameName(java.util.Collections.singletonList(known[1]), request.param("province")) != null) {
                province = known;
            }
        }
        if (province == null) {
            return Replies.fail(request, "E404", "The province on your ID card was not found.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("code", "0");
        reply.addProperty("province", province[1]);
        String city = sameName(state.citiesByProvince.getOrDefault(province[0], java.util.Collections.emptyList()),
                request.param("city"));
        String district = city == null ? null
                : sameName(state.districtsByCity.getOrDefault(city, java.util.Collections.emptyList()), request.param("district"));
        String subdistrict = district == null ? null
                : sameName(state.subdistrictsByDistrict.getOrDefault(district, java.util.Collections.emptyList()),
                request.param("subdistrict"));
        reply.addProperty("city", city);
        reply.addProperty("district", district);
        reply.addProperty("subdistrict", subdistrict);
        return reply;
    }

    private JsonObject sendIdCardPhoto(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        byte[] photo;
        try {
            photo = java.util.Base64.getMimeDecoder().decode(request.paramOrEmpty("fileContent"));
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        // A JPEG file starts with the bytes FF D8 FF.
        if (photo.length < 3 || (photo[0] & 0xff) != 0xff || (photo[1] & 0xff) != 0xd8 || (photo[2] & 0xff) != 0xff) {
            return Replies.fail(request, "E400", "The photo of your ID card could not be read.");
        }
        String requestId = state.newIdCardReadId();
        state.idCardReads.put(requestId, applicant.customerId);
        state.applications.computeIfAbsent(applicant.customerId, id -> new java.util.concurrent.ConcurrentHashMap<>())
                .put("ektpRequestId", requestId);
        dispatcher.register(ID_CARD_READ_ROUTE + requestId, this::idCardReading);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("requestId", requestId);
        reply.addProperty("status", "RECEIVED");
        reply.addProperty("message", "The photo of your ID card is being read.");
        return reply;
    }

    private JsonObject idCardReading(BackendRequest request, Session session) {
        String requestId = request.route.substring(ID_CARD_READ_ROUTE.length());
        Customer applicant = applicant(session);
        if (applicant == null || !applicant.customerId.equals(state.idCardReads.get(requestId))) {
            return Replies.fail(request, "E404", "No photo of your ID card was sent with this request.");
        }
        java.util.Map<String, String> card = state.idCards.get(applicant.phone);
        JsonObject condition = new JsonObject();
        condition.addProperty("isKtp", card != null);
        for (String flag : new String[]{"isDark", "isBlurred", "isCropped", "isBright", "isRotated", "isCopy"}) {
            condition.addProperty(flag, false);
        }
        JsonObject results = new JsonObject();
        results.add("condition", condition);
        if (card != null) {
            JsonObject data = new JsonObject();
            for (java.util.Map.Entry<String, String> field : card.entrySet()) {
                JsonObject read = new JsonObject();
                read.addProperty("value", field.getValue());
                data.add(field.getKey(), read);
            }
            results.add("data", data);
            state.applications.computeIfAbsent(applicant.customerId, id -> new java.util.concurrent.ConcurrentHashMap<>())
                    .put("nik", card.get("nik"));
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("requestId", requestId);
        reply.addProperty("requestStatus", "COMPLETED");
        reply.add("results", results);
        return reply;
    }

    /** The card read for the applicant (kyc/ektp) if it has this NIK, else null. */
    private java.util.Map<String, String> readCard(Customer applicant, String nik) {
        java.util.Map<String, String> application = state.applications.get(applicant.customerId);
        java.util.Map<String, String> card = state.idCards.get(applicant.phone);
        if (application == null || card == null || nik == null || !nik.trim().equals(application.get("nik"))) {
            return null;
        }
        return card;
    }

    private JsonObject matchFace(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        String selfie = null;
        if (request.jsonBody != null && request.jsonBody.has("biometrics") && request.jsonBody.get("biometrics").isJsonArray()) {
            for (com.google.gson.JsonElement biometric : request.jsonBody.getAsJsonArray("biometrics")) {
                JsonObject image = biometric.getAsJsonObject();
                if (image.has("imageType") && "SELFIE1".equals(image.get("imageType").getAsString()) && image.has("imageData")) {
                    selfie = image.get("imageData").getAsString();
                }
            }
        }
        byte[] photo;
        try {
            photo = java.util.Base64.getMimeDecoder().decode(selfie == null ? "" : selfie);
        } catch (IllegalArgumentException e) {
            photo = new byte[0];
        }
        JsonObject reply = Replies.ok(request);
        if (photo.length < 3 || (photo[0] & 0xff) != 0xff || (photo[1] & 0xff) != 0xd8 || (photo[2] & 0xff) != 0xff) {
            reply.addProperty("code", "5000");
            reply.addProperty("message", "No face was caught in the selfie.");
            return reply;
        }
        boolean matched = readCard(applicant, request.param("id")) != null;
        if (matched) {
            state.applications.get(applicant.customerId).put("faceStatus", "FRMATC1");
        }
        reply.addProperty("code", "1000");
        reply.addProperty("verificationResult", String.valueOf(matched));
        reply.addProperty("verificationStatus", matched ? "FRMATC1" : "");
        return reply;
    }

    /** "MATCHED" when the confirmed value is the card's, case and spacing aside, else "UNMATCHED". */
    private static String match(String card, com.google.gson.JsonElement confirmed) {
        String value = confirmed == null || !confirmed.isJsonPrimitive() ? "" : confirmed.getAsString();
        boolean same = card != null && !value.trim().isEmpty()
                && card.trim().replaceAll("\\s+", " ").equalsIgnoreCase(value.trim().replaceAll("\\s+", " "));
        return same ? "MATCHED" : "UNMATCHED";
    }

    private JsonObject verifyDemographics(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        java.util.Map<String, String> card = readCard(applicant, request.param("id"));
        JsonObject body = request.jsonBody == null ? new JsonObject() : request.jsonBody;
        JsonObject address = body.has("address") && body.get("address").isJsonArray() && body.getAsJsonArray("address").size() > 0
                ? body.getAsJsonArray("address").get(0).getAsJsonObject() : new JsonObject();
        java.util.Map<String, String> held = card == null ? java.util.Collections.emptyMap() : card;
        String[] rtRw = held.getOrDefault("rtRw", "").split("/");
        JsonObject results = new JsonObject();
        results.addProperty("idNumberResult", card == null ? "UNMATCHED" : "MATCHED");
        results.addProperty("nameResult", match(held.get("fullName"), body.get("fullName")));
        results.addProperty("birthPlaceResult", match(held.get("birthPlace"), body.get("birthCity")));
        results.addProperty("birthDateResult", match(held.get("dob"), body.get("birthDate")));
        JsonObject addressResult = new JsonObject();
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        lines.add(match(held.get("address"), address.has("addressLines") && address.get("addressLines").isJsonArray()
                && address.getAsJsonArray("addressLines").size() > 0 ? address.getAsJsonArray("addressLines").get(0) : null));
        addressResult.add("addressLines", lines);
        addressResult.addProperty("rt", match(rtRw[0], address.get("street")));
        addressResult.addProperty("rw", match(rtRw.length > 1 ? rtRw[1] : null, address.get("cluster")));
        addressResult.addProperty("subdistrict", match(held.get("subDistrict"), address.get("subDistrict")));
        addressResult.addProperty("district", match(held.get("district"), address.get("district")));
        addressResult.addProperty("city", match(held.get("city"), address.get("city")));
        addressResult.addProperty("province", match(held.get("province"), address.get("province")));
        com.google.gson.JsonArray addressResults = new com.google.gson.JsonArray();
        addressResults.add(addressResult);
        results.add("addressResults", addressResults);
        boolean allMatched = !results.toString().contains("UNMATCHED");
        String status = allMatched ? "FRDEMO2" : "FRDEMO1";
        if (card != null) {
            state.applications.get(applicant.customerId).put("demographicStatus", status);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("code", "1000");
        reply.addProperty("verificationStatus", status);
        reply.add("verificationResult", results);
        if (card != null) {
            reply.addProperty("id", card.get("nik"));
            reply.addProperty("fullName", card.get("fullName"));
            reply.addProperty("birthCity", card.get("birthPlace"));
            JsonObject home = new JsonObject();
            home.addProperty("addressType", "HOME");
            com.google.gson.JsonArray homeLines = new com.google.gson.JsonArray();
            homeLines.add(card.get("address"));
            home.add("addressLines", homeLines);
            home.addProperty("subDistrict", card.get("subDistrict"));
            home.addProperty("district", card.get("district"));
            home.addProperty("city", card.get("city"));
            home.addProperty("province", card.get("province"));
            com.google.gson.JsonArray addresses = new com.google.gson.JsonArray();
            addresses.add(home);
            reply.add("address", addresses);
        }
        return reply;
    }

    /**
     * The logged-in applicant's appointment to have their biometrics taken: their reference
     * (custRef), the face check's outcome so far (FRStatus), and no appointment type while none
     * is booked.
     */
    private JsonObject appointment(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer applicant = session.customer();
        JsonObject reply = Replies.ok(request);
        reply.addProperty("custRef", applicant.customerId);
        java.util.Map<String, String> application = state.applications.get(applicant.customerId);
        if (application != null && application.get("faceStatus") != null) {
            reply.addProperty("FRStatus", application.get("faceStatus"));
        }
        return reply;
    }

    private JsonObject completeKyc(BackendRequest request, Session session) {
        Customer applicant = applicant(session);
        if (applicant == null) {
            return Replies.fail(request, "E401", "Please give your contact details first.");
        }
        String nik = request.paramIgnoreCase("eKTP");
        java.util.Map<String, String> application = state.applications.get(applicant.customerId);
        if (readCard(applicant, nik) == null || !"FRMATC1".equals(application.get("faceStatus"))
                || !"FRDEMO2".equals(application.get("demographicStatus"))) {
            return Replies.fail(request, "E400", "Your face and your ID card's details have not been verified.");
        }
        String[][] fields = {{"streetNo", "kycAddress"}, {"rtrw", "kycRtRw"}, {"subdistrictName", "kycSubdistrict"},
                {"district", "kycDistrict"}, {"cityOfResidence", "kycCity"}, {"stateProvince", "kycProvince"},
                {"postalCode", "kycPostalCode"}, {"birthCity", "kycBirthCity"}, {"religion", "kycReligion"},
                {"maritalStatus", "kycMaritalStatus"}, {"mothersmaidenName", "mothersMaidenName"}};
        for (String[] field : fields) {
            String value = request.paramOrEmpty(field[0]).trim();
            if (!value.isEmpty()) {
                application.put(field[1], value);
            }
        }
        application.put("kycStatus", "COMPLETED");
        openAccount(applicant, application);
        return Replies.ok(request);
    }

    /**
     * The eKYC complete, the bank opens the applicant's savings account: they become its customer,
     * and the confirmed address is the one the bank posts to (their debit card, once requested).
     */
    private void openAccount(Customer applicant, java.util.Map<String, String> application) {
        Account savings = new Account("SA", state.newAccountNumber("1000"), "digi Savings", "IDR",
                java.math.BigDecimal.ZERO, DepositService.today().toString());
        applicant.accounts.add(savings);
        applicant.entityType = "CUSTOMER";
        applicant.status = "01";
        Customer.Address mailing = new Customer.Address("Mailing", "Mail", application.get("kycAddress"),
                application.get("kycCity"), application.get("kycProvince"), application.get("kycPostalCode"));
        mailing.line2 = "RT/RW " + application.get("kycRtRw");
        mailing.line3 = application.get("kycSubdistrict") + ", " + application.get("kycDistrict");
        mailing.preferred = true;
        applicant.addresses.add(mailing);
        application.put("accountId", savings.accountId);
    }
}
