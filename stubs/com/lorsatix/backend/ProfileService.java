/*
 * Part of the stand-in for the bank server (outside code): the logged-in customer's profile and
 * settings: the ProfileDetailsResponse body (profile, contacts, addresses) that
 * viewProfileWithRemittanceLimits answers with, DBIDUIService41/updateEmail,
 * DBIDUIService46/changePassword (old password in a one-field RsaPinEncryptor block, new and old
 * in a two-field block, both around a server random this session was given),
 * DBIDUIService23/verifyDuplicateEmailAndMobileNo (fails when another customer holds the e-mail
 * or phone number), RemittanceLimitService/updateRemittanceLimit (the daily overseas limit),
 * DBIDUIService10/uploadImage (the profile picture, given back as profileImage),
 * DBIDUIService46/validateAadharAndSendEmailOTP (a six-digit code to the customer's e-mail) and
 * submitEnteredOTP / otpEntered (EnteredOtpRequest, OtpEnteredRequest: check the session's
 * code, "21" when wrong), updatePhone (PhoneUpdateRequest: a new mobile number after a checked
 * code), DBIDUIService23/verifyPreLoginEmailAndMobileNo (the duplicate check before login) and
 * DBIDUIService13/administerParty3FA (AdministerPartyRequest in its address update flow: the
 * address named by addrInternalId gets the new street, city and five-digit postal code).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.regex.Pattern;

final class ProfileService {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final BackendState state;

    private ProfileService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        ProfileService service = new ProfileService(state);
        dispatcher.register("DBIDUIService41/updateEmail", service::updateEmail);
        dispatcher.register("DBIDUIService46/changePassword", service::changePassword);
        dispatcher.register("DBIDUIService23/verifyDuplicateEmailAndMobileNo", service::verifyDuplicate);
        dispatcher.register("RemittanceLimitService/updateRemittanceLimit", service::updateRemittanceLimit);
        dispatcher.register("DBIDUIService10/uploadImage", service::uploadImage);
        dispatcher.register("DBIDUIService46/validateAadharAndSendEmailOTP", service::sendEmailCode);
        // The app posts EnteredOtpRequest.SERVICE_ID below its service group; routed by the service id.
        dispatcher.register("DBIDUIService46/submitEnteredOTP", service::checkCode);
        // OtpEnteredRequest ("otpEntered") and PhoneUpdateRequest ("updatePhone"): routed by the service id.
        dispatcher.register("DBIDUIService46/otpEntered", service::checkCode);
        dispatcher.register("DBIDUIService41/updatePhone", service::updatePhone);
        dispatcher.register("DBIDUIService23/verifyPreLoginEmailAndMobileNo", service::verifyDuplicate);
        dispatcher.register("DBIDUIService13/administerParty3FA", service::updateAddress);
    }

    /** The customer as ProfileDetailsResponse carries it (without the limits' "data"). */
    static JsonObject profileDetails(BackendRequest request, Customer customer) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("opstatus_viewProfile", 0);
        reply.addProperty("firstName", customer.firstName);
        reply.addProperty("lastName", customer.lastName);
        reply.addProperty("fullName", customer.fullName());
        reply.addProperty("phoneNum", customer.phone);
        reply.addProperty("phoneCtryCode", "62");
        reply.addProperty("country", customer.nationality);
        reply.addProperty("isCustVerfied", "01".equals(customer.status) ? "Y" : "N");
        JsonArray emails = new JsonArray();
        if (customer.email != null) {
            JsonObject email = new JsonObject();
            email.addProperty("emailAddr", customer.email);
            email.addProperty("prefEmail", "Y");
            email.addProperty("EmailInternalId", customer.customerId + "-E1");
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
            phone.addProperty("phoneInternalID", customer.customerId + "-P1");
            phones.add(phone);
        }
        reply.add("phoneDetails", phones);
        JsonArray addresses = new JsonArray();
        Customer.Address preferred = null;
        for (Customer.Address address : customer.addresses) {
            JsonObject a = new JsonObject();
            a.addProperty("addrInternalId", address.internalId);
            a.addProperty("addrType", address.type);
            a.addProperty("addrLine1", address.line1);
            a.addProperty("addrLine2", address.line2);
            a.addProperty("addrLine3", address.line3);
            a.addProperty("addrLine", address.line1);
            a.addProperty("city", address.city);
            a.addProperty("state", address.state);
            a.addProperty("postalCode", address.postalCode);
            a.addProperty("country", address.country);
            // The app reads the preferred address as "true" (ProfileFragment, FatcaDeclarationFragment).
            a.addProperty("prefAddr", String.valueOf(address.preferred));
            addresses.add(a);
            if (address.preferred || preferred == null) {
                preferred = address;
            }
        }
        reply.add("custAddr", addresses);
        if (customer.profileImage != null) {
            reply.addProperty("profileImage", customer.profileImage);
        }
        reply.addProperty("city", preferred != null ? preferred.city : customer.birthCity);
        if (preferred != null) {
            reply.addProperty("state", preferred.state);
            reply.addProperty("postalCode", preferred.postalCode);
        }
        return reply;
    }

    private JsonObject updateEmail(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String email = request.paramOrEmpty("updatedEmail").trim();
        if (!EMAIL.matcher(email).matches()) {
            return Replies.fail(request, "E400", "Please enter a valid e-mail address.");
        }
        Customer holder = state.customerByContact(email);
        if (holder != null && holder != session.customer()) {
            return Replies.fail(request, "E409", "This e-mail address is already registered.");
        }
        session.customer().email = email;
        return Replies.ok(request);
    }

    private JsonObject changePassword(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        PinBlock old = read(request.param("encryptedOldPin"), 1);
        PinBlock pair = read(request.param("encrptedNewPin"), 2);
        if (old == null || pair == null) {
            return Replies.fail(request, "21", "The password is incorrect.");
        }
        byte[] claimed = PinBlock.hexToBytes(request.param("randomNumber"));
        if (!session.isIssuedRandom(old.random) || !Arrays.equals(old.random, pair.random)
                || (claimed != null && claimed.length > 0 && !Arrays.equals(claimed, old.random))) {
            return Replies.fail(request, "17", "Your session key has expired. Please try again.");
        }
        // encryptPinPair(old, new) puts its second argument first: fields[0] is the new password,
        // fields[1] (secret()) the old one again.
        if (!customer.passwordMatches(old.secret()) || !customer.passwordMatches(pair.secret())) {
            return Replies.fail(request, "21", "The password is incorrect.");
        }
        String next = pair.fields[0];
        if (next.isEmpty() || next.equals(old.secret())) {
            return Replies.fail(request, "E400", "The new password must differ from the old one.");
        }
        customer.setPassword(next);
        return Replies.ok(request);
    }

    private PinBlock read(String encryptedHex, int fields) {
        if (encryptedHex == null || encryptedHex.isEmpty()) {
            return null;
        }
        byte[] block = state.keys.decryptRawBlock(encryptedHex, PinBlock.BLOCK_LENGTH);
        return PinBlock.parse(block, StartService.RANDOM_BYTES, fields);
    }

    private JsonObject verifyDuplicate(BackendRequest request, Session session) {
        String email = request.paramIgnoreCase("EmailAddress");
        String phone = request.paramIgnoreCase("PhoneNumber");
        Customer self = session.customer();
        Customer byEmail = email == null || email.isEmpty() ? null : state.customerByContact(email.trim());
        if (byEmail != null && byEmail != self) {
            return Replies.fail(request, "E409", "This e-mail address is already registered.");
        }
        Customer byPhone = phone == null || phone.isEmpty() ? null : state.customerByContact(phone.trim());
        if (byPhone != null && byPhone != self) {
            return Replies.fail(request, "E409", "This mobile number is already registered.");
        }
        return Replies.ok(request);
    }

    private JsonObject updateRemittanceLimit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        BigDecimal limit;
        try {
            // The app sends the field's text with its currency prefix taken out, the space after it left.
            limit = new BigDecimal(request.paramOrEmpty("dailyLimit").replace(",", "").trim());
        } catch (NumberFormatException e) {
            return Replies.fail(request, "E400", "The daily limit is not a number.");
        }
        if (limit.signum() < 0 || limit.compareTo(customer.remittanceMonthlyLimit) > 0) {
            return Replies.fail(request, "E400", "The daily limit must be between 0 and the monthly limit.");
        }
        customer.remittanceDailyLimit = limit;
        JsonObject reply = Replies.ok(request);
        JsonObject data = new JsonObject();
        data.addProperty("dailyLimit", Replies.plain(limit));
        data.addProperty("customerId", customer.customerId);
        reply.add("data", data);
        return reply;
    }

    private JsonObject uploadImage(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String image = request.paramOrEmpty("docContent").trim();
        try {
            if (image.isEmpty() || java.util.Base64.getMimeDecoder().decode(image).length == 0) {
                return Replies.fail(request, "E400", "No picture was sent.");
            }
        } catch (IllegalArgumentException e) {
            return Replies.fail(request, "E400", "The picture does not read.");
        }
        session.customer().profileImage = image;
        return Replies.ok(request);
    }

    private JsonObject sendEmailCode(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        if (customer.email == null) {
            return Replies.fail(request, "E404", "No e-mail address to send the code to.");
        }
        state.issueOtp(session, customer, "email", 6);
        return Replies.ok(request);
    }

    /** Checks the session's live code (enteredOTP or otpEntered) for its customer, logged in or not. */
    private JsonObject checkCode(BackendRequest request, Session session) {
        Customer customer = session.customer() != null ? session.customer() : state.preLoginCustomers.get(session.id);
        if (customer == null) {
            return Replies.sessionExpired(request);
        }
        BackendState.Otp otp = state.otp(session);
        if (otp == null || otp.customer != customer || otp.attemptsLeft <= 0 || System.currentTimeMillis() > otp.expiresAt) {
            return Replies.fail(request, "S997", "The code has expired. Please ask for a new one.");
        }
        String entered = request.param("enteredOTP");
        if (entered == null || entered.isEmpty()) {
            entered = request.paramOrEmpty("otpEntered");
        }
        if (!otp.code.equals(entered.trim())) {
            otp.attemptsLeft--;
            return Replies.fail(request, "21", "The code is incorrect.");
        }
        otp.verified = true;
        return Replies.ok(request);
    }

    /** A new mobile number for the customer, after a code checked in this session. */
    private JsonObject updatePhone(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        BackendState.Otp otp = state.otp(session);
        if (otp == null || otp.customer != customer || !otp.verified) {
            return Replies.fail(request, "E401", "Please verify the code first.");
        }
        String phone = request.paramOrEmpty("phoneNum").trim();
        while (phone.startsWith("0")) {
            phone = phone.substring(1);
        }
        if (!phone.matches("[0-9]{8,13}")) {
            return Replies.fail(request, "E400", "Please enter a valid mobile number.");
        }
        Customer holder = state.customerByContact(phone);
        if (holder != null && holder != customer) {
            return Replies.fail(request, "E409", "This mobile number is already registered.");
        }
        customer.phone = phone;
        state.otps.remove(session.id);
        return Replies.ok(request);
    }

    /** A new street, city and postal code for one of the customer's addresses. */
    private JsonObject updateAddress(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        if (!"true".equalsIgnoreCase(request.paramOrEmpty("addressUpdateFlow"))) {
            return Replies.fail(request, "E400", "Only an address update is served here.");
        }
        Customer customer = session.customer();
        String internalId = request.paramOrEmpty("addrInternalId");
        Customer.Address address = null;
        for (Customer.Address held : customer.addresses) {
            if (held.internalId.equals(internalId)) {
                address = held;
            }
        }
        if (address == null) {
            return Replies.fail(request, "E404", "The address to update is not on record.");
        }
        String street = request.paramOrEmpty("userAddress").trim();
        String city = request.paramOrEmpty("city").trim();
        String postalCode = request.paramOrEmpty("postalCode").trim();
        if (street.isEmpty() || city.isEmpty()) {
            return Replies.fail(request, "E400", "Please enter the address and the city.");
        }
        boolean knownCity = false;
        for (java.util.List<String> cities : state.citiesByProvince.values()) {
            knownCity |= cities.contains(city);
        }
        if (!knownCity) {
            return Replies.fail(request, "E400", "Please pick the city from the list.");
        }
        if (!postalCode.matches("[0-9]{5}")) {
            return Replies.fail(request, "E400", "The postal code has five digits.");
        }
        // The app sends the address as one line (its lines joined).
        address.line1 = street;
        address.line2 = null;
        address.line3 = null;
        address.city = city;
        address.postalCode = postalCode;
        return Replies.ok(request);
    }
}
