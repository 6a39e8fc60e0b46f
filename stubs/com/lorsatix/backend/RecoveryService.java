/*
 * Part of the stand-in for the bank server (outside code): forgotten password and user name
 * before login: DBIDUIService67/userStatusComposite and
 * retrieveUserNameStatusComposite (ForgotPasswordEmailIdResponse: whose e-mail and mobile number
 * these are), DBIDUIService46/custNPWPNumCheck (ForgotpasswordKTPResponse: the id or tax number
 * matches), DBIDUIService46/forgotPwdSplitOTPGen (ContactPrefixResponse: an eight-digit code sent
 * half by SMS, half by e-mail, each half tagged by a prefix; flowName "forgotpwdOtpVerify" checks
 * the code, "S992" when it is wrong), DBIDUIService43/generateOnboardingOTP
 * (GenerateOnboardingOTPResponse: a six-digit code by SMS), DBIDUIService46/preLoginValidatOTP
 * (ForgotPasswordOTPResponse: the user id once the code matches, "21" when not),
 * DBIDUIService43/verifyOnboardingOTP (VerifyOnBoardingOTPResponse: the same check, for
 * registration),
 * DBIDUIService24/evaluatePartyProfileMB (MotherMaidenResponse) and DBIDUIService46/forgotPassword
 * (AccountLookupCallback: the new password in a one-field RsaPinEncryptor block, after a checked
 * code, isPasswordChanged "true" once it is set). The codes are
 * kept in BackendState.otps (the stand-in sends no SMS or e-mail).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Locale;

final class RecoveryService {

    static final String FLOW = "recovery";

    private final BackendState state;
    private RecoveryService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        RecoveryService service = new RecoveryService(state);
        dispatcher.register("DBIDUIService67/userStatusComposite", service::userStatus);
        dispatcher.register("DBIDUIService67/retrieveUserNameStatusComposite", service::userStatus);
        dispatcher.register("DBIDUIService46/custNPWPNumCheck", service::checkIdNumber);
        dispatcher.register("DBIDUIService46/forgotPwdSplitOTPGen", service::splitOtp);
        dispatcher.register("DBIDUIService43/generateOnboardingOTP", service::smsOtp);
        dispatcher.register("DBIDUIService46/preLoginValidatOTP", service::validateOtp);
        dispatcher.register("DBIDUIService43/verifyOnboardingOTP", service::verifyCode);
        dispatcher.register("DBIDUIService24/evaluatePartyProfileMB", service::motherMaiden);
        dispatcher.register("DBIDUIService46/forgotPassword", service::newPassword);
    }

    /** The customer the session is recovering, else the logged-in one. */
    private Customer subject(Session session) {
        Customer customer = state.preLoginCustomers.get(session.id);
        return customer != null ? customer : session.customer();
    }

    private static String stripZeros(String phone) {
        String digits = phone == null ? "" : phone.trim();
        if (digits.startsWith("+62")) {
            digits = digits.substring(3);
        }
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    private JsonObject userStatus(BackendRequest request, Session session) {
        String email = request.paramIgnoreCase("emailAddr");
        String phone = stripZeros(request.paramIgnoreCase("Phone"));
        Customer byEmail = state.customerByContact(email == null ? null : email.trim());
        if (byEmail == null || phone.isEmpty() || !phone.equals(stripZeros(byEmail.phone))) {
            return Replies.fail(request, "E404", "The e-mail address and mobile number do not match our records.");
        }
        state.preLoginCustomers.put(session.id, byEmail);
        boolean activeAccount = false;
        for (Account account : byEmail.accounts) {
            activeAccount |= "ACTIVE".equals(account.status);
        }
        String deviceId = request.param("deviceId");
        JsonObject reply = Replies.ok(request);
        reply.addProperty("CustStatus", byEmail.status);
        reply.addProperty("CustEntityType", byEmail.entityType);
        reply.addProperty("isProvisioned", String.valueOf(deviceId != null && deviceId.equals(byEmail.softTokenDeviceId)));
        reply.addProperty("activeAcctExist", String.valueOf(activeAccount));
        reply.addProperty("isHavingActiveDebitCard", "false");
        reply.add("cards", new JsonArray());
        reply.add("cardDetls", new JsonArray());
        reply.add("cardInqRec", new JsonArray());
        // The user name is handed out only after a checked code in the forgotten user name flow.
        String flow = request.paramOrEmpty("flowName");
        if (!flow.toLowerCase(Locale.ROOT).contains("uname")) {
            reply.addProperty("preloginUserID", byEmail.userName);
        }
        return reply;
    }

    private JsonObject checkIdNumber(BackendRequest request, Session session) {
        Customer customer = subject(session);
        if (customer == null) {
            return Replies.fail(request, "E401", "Please start again.");
        }
        String number = request.paramOrEmpty("inputNPWPNum").trim();
        boolean valid = !number.isEmpty() && (number.equals(customer.npwp) || number.equals(customer.idNumber));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isValidNPWP/EKTP", String.valueOf(valid));
        return reply;
    }

    private JsonObject splitOtp(BackendRequest request, Session session) {
        Customer customer = subject(session);
        if (customer == null) {
            return Replies.fail(request, "E401", "Please start again.");
        }
        if ("forgotpwdOtpVerify".equals(request.param("flowName"))) {
            String entered = request.param("otpEntered");
            if (entered == null || entered.isEmpty()) {
                entered = request.paramOrEmpty("OTPText");
            }
            JsonObject failure = check(request, session, customer, entered, "S992");
            if (failure != null) {
                return failure;
            }
            JsonObject reply = Replies.ok(request);
            reply.addProperty("userid", customer.userName);
            return reply;
        }
        BackendState.Otp otp = state.issueOtp(session, customer, FLOW + ":split", 8);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isSMSSent", "true");
        reply.addProperty("phoneNumber", mask(customer.phone));
        reply.addProperty("smsPrefix", otp.smsPrefix);
        reply.addProperty("emailPrefix", otp.emailPrefix);
        return reply;
    }

    private JsonObject smsOtp(BackendRequest request, Session session) {
        Customer customer = subject(session);
        String phone = stripZeros(request.paramIgnoreCase("Phone"));
        if (customer == null && !phone.isEmpty()) {
            customer = state.customerByContact(phone);
        }
        if (customer == null || customer.phone == null) {
            return Replies.fail(request, "E404", "No mobile number to send the code to.");
        }
        state.issueOtp(session, customer, FLOW + ":sms", 6);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isSMSSent", "true");
        reply.addProperty("PhoneNumber", mask(customer.phone));
        return reply;
    }

    private JsonObject validateOtp(BackendRequest request, Session session) {
        Customer customer = subject(session);
        if (customer == null) {
            return Replies.fail(request, "E401", "Please start again.");
        }
        JsonObject failure = check(request, session, customer, request.param("otpEntered"), "21");
        if (failure != null) {
            return failure;
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("userid", customer.userName);
        return reply;
    }

    private JsonObject verifyCode(BackendRequest request, Session session) {
        Customer customer = subject(session);
        if (customer == null) {
            return Replies.fail(request, "E401", "Please start again.");
        }
        JsonObject failure = check(request, session, customer, request.param("otpEntered"), "21");
        if (failure != null) {
            return failure;
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isValidOTPReceived", "true");
        return reply;
    }

    /** Null when the entered code is the session's live code for the customer; else the failure reply. */
    private JsonObject check(BackendRequest request, Session session, Customer customer, String entered, String wrongCode) {
        BackendState.Otp otp = state.otp(session);
        if (otp == null || otp.customer != customer || otp.attemptsLeft <= 0
                || System.currentTimeMillis() > otp.expiresAt) {
            return Replies.fail(request, "S997", "The code has expired. Please ask for a new one.");
        }
        if (entered == null || !otp.code.equals(entered.trim())) {
            otp.attemptsLeft--;
            return Replies.fail(request, wrongCode, "The code is incorrect.");
        }
        otp.verified = true;
        return null;
    }

    private JsonObject motherMaiden(BackendRequest request, Session session) {
        Customer customer = subject(session);
        if (customer == null) {
            return Replies.fail(request, "E401", "Please start again.");
        }
        String name = request.paramOrEmpty("motherMaidenName").trim();
        String birthDate = request.paramOrEmpty("birthDate").trim();
        boolean nameMatches = customer.motherMaidenName != null && customer.motherMaidenName.equalsIgnoreCase(name);
        boolean dateMatches = birthDate.isEmpty() || birthDate.equals(customer.birthDate)
                || birthDate.equals(displayDate(customer.birthDate));
        if (!nameMatches || !dateMatches) {
            return Replies.fail(request, "E401", "The details do not match our records.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("DateOfBirth", customer.birthDate);
        return reply;
    }

    private static String displayDate(String isoDate) {
        return isoDate == null ? null : Replies.displayDate(isoDate);
    }

    private JsonObject newPassword(BackendRequest request, Session session) {
        Customer customer = subject(session);
        BackendState.Otp otp = state.otp(session);
        if (customer == null || otp == null || otp.customer != customer || !otp.verified) {
            return Replies.fail(request, "E401", "Please verify the code first.");
        }
        String hex = request.param("encrptedNewPin");
        PinBlock pin = hex == null || hex.isEmpty() ? null
                : PinBlock.parse(state.keys.decryptRawBlock(hex, PinBlock.BLOCK_LENGTH), StartService.RANDOM_BYTES, 1);
        if (pin == null || pin.secret().isEmpty()) {
            return Replies.fail(request, "E400", "The new password does not read.");
        }
        byte[] claimed = PinBlock.hexToBytes(request.param("randomNumber"));
        if (!session.isIssuedRandom(pin.random) || (claimed != null && claimed.length > 0 && !Arrays.equals(claimed, pin.random))) {
            return Replies.fail(request, "17", "Your session key has expired. Please try again.");
        }
        customer.setPassword(pin.secret());
        state.otps.remove(session.id);
        state.preLoginCustomers.remove(session.id);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isPasswordChanged", "true");
        return reply;
    }

    /** "81234567890" as "*******7890". */
    static String mask(String phone) {
        if (phone == null) {
            return "";
        }
        int keep = Math.min(4, phone.length());
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < phone.length() - keep; i++) {
            masked.append('*');
        }
        return masked.append(phone.substring(phone.length() - keep)).toString();
    }
}
