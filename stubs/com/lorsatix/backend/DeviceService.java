/*
 * Part of the stand-in for the bank server (outside code): moving the customer's soft token to
 * this device: DBIDUIService66/STProvsionComposite (STProvisionCompositeResponse):
 * without OTPText it sends an eight-digit code, half by SMS (to newMobileNumber when the customer
 * is changing numbers), half by e-mail, each half tagged by a prefix; with OTPText it checks the
 * code ("S992" when wrong), issues a new soft token (serial, activation PIN, firmware) bound to
 * the calling device and, for a new number, makes it the customer's number.
 * DBIDUIService46/STregister (STRegisterResponse) then marks the provisioned token registered
 * once the app sends a one-time password from it. DBIDUIService46/validateProvisionOTP
 * (ValidateProvisionResponse) without OTPText sends a six-digit code by SMS (a card applicant's
 * final step asks so), and issues the token after the code the session was last sent (that one,
 * or generateOnboardingOTP's) matches OTPText. The customer is the logged-in one, the one who passed
 * the first login factor, or the one the session verified before login. tokenState gives the
 * login the token's state on the device logging in. DBIDUIService45/preLoginErrorAuditLog keeps
 * the device-security errors the app reports.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DeviceService {

    static final String FIRMWARE = "VTAP";

    private final BackendState state;
    /** The new mobile number a session's customer asked the code to go to (session id -> number). */
    private final Map<String, String> newNumbers = new ConcurrentHashMap<>();

    private DeviceService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        DeviceService service = new DeviceService(state);
        dispatcher.register("DBIDUIService66/STProvsionComposite", service::provision);
        dispatcher.register("DBIDUIService46/STregister", service::registerToken);
        dispatcher.register("DBIDUIService46/validateProvisionOTP", service::validateProvision);
        dispatcher.register("DBIDUIService45/preLoginErrorAuditLog", service::auditError);
    }

    /**
     * The soft token's state on the device logging in, as LoginResponse.deviceSoftTokenState
     * carries it: "ACTIVE" without a token management service; "BEGIN_PROVISION" while the
     * customer has no token; "SEAMLESS" on the device the token is bound to; else
     * "USER_CHANGE_DEVICE" (the customer moves the token to this device).
     */
    static String tokenState(BackendState state, Customer customer, String deviceId) {
        if (!state.tokenManagement) {
            return "ACTIVE";
        }
        if (customer.softTokenSerial == null && customer.softTokenDeviceId == null) {
            return "BEGIN_PROVISION";
        }
        return deviceId != null && deviceId.equals(customer.softTokenDeviceId) ? "SEAMLESS" : "USER_CHANGE_DEVICE";
    }

    private Customer subject(Session session) {
        Customer customer = session.customer();
        if (customer == null) {
            customer = session.authenticated;
        }
        return customer != null ? customer : state.preLoginCustomers.get(session.id);
    }

    private JsonObject provision(BackendRequest request, Session session) {
        Customer customer = subject(session);
        if (customer == null) {
            return Replies.sessionExpired(request);
        }
        String entered = request.param("OTPText");
        if (entered == null || entered.isEmpty()) {
            return sendCode(request, session, customer);
        }
        BackendState.Otp otp = state.otp(session);
        if (otp == null || otp.customer != customer || !otp.flow.equals("device") || otp.attemptsLeft <= 0
                || System.currentTimeMillis() > otp.expiresAt) {
            return Replies.fail(request, "S997", "The code has expired. Please ask for a new one.");
        }
        if (!otp.code.equals(entered.trim())) {
            otp.attemptsLeft--;
            return Replies.fail(request, "S992", "The code is incorrect.");
        }
        state.otps.remove(session.id);
        String newNumber = newNumbers.remove(session.id);
        if (newNumber != null) {
            customer.phone = newNumber;
        }
        return issueToken(request, customer);
    }

    /** A new soft token for the customer, bound to the calling device, as SoftTokenResponse carries it. */
    private JsonObject issueToken(BackendRequest request, Customer customer) {
        customer.softTokenSerial = state.randomHex(8);
        customer.softTokenApin = String.format(Locale.ROOT, "%08d", Long.parseLong(state.randomHex(4), 16) % 100_000_000L);
        customer.softTokenFirmware = FIRMWARE;
        customer.softTokenRegistered = false;
        customer.softTokenDeviceId = request.param("deviceId");
        JsonObject reply = Replies.ok(request);
        reply.addProperty("opstatus_STprovision", "0");
        reply.addProperty("userid", customer.userName);
        reply.addProperty("PhoneNumber", RecoveryService.mask(customer.phone));
        reply.addProperty("tokenSerialNum", customer.softTokenSerial);
        reply.addProperty("tokenAPIN", customer.softTokenApin);
        reply.addProperty("tokenFirmware", customer.softTokenFirmware);
        reply.addProperty("deviceSoftTokenState", "PENDING");
        return reply;
    }

    private JsonObject sendCode(BackendRequest request, Session session, Customer customer) {
        String newNumber = request.paramOrEmpty("newMobileNumber").trim();
        while (newNumber.startsWith("0")) {
            newNumber = newNumber.substring(1);
        }
        if (!newNumber.isEmpty()) {
            if (!newNumber.matches("[0-9]{8,13}")) {
                return Replies.fail(request, "E400", "Please enter a valid mobile number.");
            }
            Customer holder = state.customerByContact(newNumber);
            if (holder != null && holder != customer) {
                return Replies.fail(request, "E409", "This mobile number is already registered.");
            }
            newNumbers.put(session.id, newNumber);
        } else {
            newNumbers.remove(session.id);
        }
        if (customer.phone == null && newNumber.isEmpty()) {
            return Replies.fail(request, "E404", "No mobile number to send the code to.");
        }
        BackendState.Otp otp = state.issueOtp(session, customer, "device", 8);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isSMSSent", true);
        reply.addProperty("PhoneNumber", RecoveryService.mask(newNumber.isEmpty() ? customer.phone : newNumber));
        reply.addProperty("smsPrefix", otp.smsPrefix);
        reply.addProperty("emailPrefix", otp.emailPrefix);
        return reply;
    }

    /**
     * Registers the provisioned token of this device. The one-time password it sends comes from
     * the device's token; the stand-in checks that one is there (eight digits), not its value.
     */
    private JsonObject registerToken(BackendRequest request, Session session) {
        Customer customer = subject(session);
        if (customer == null) {
            return Replies.sessionExpired(request);
        }
        String deviceId = request.param("deviceId");
        if (customer.softTokenSerial == null || deviceId == null || !deviceId.equals(customer.softTokenDeviceId)) {
            return Replies.fail(request, "E401", "No soft token is provisioned on this device.");
        }
        String totp = request.paramOrEmpty("transactionOTP");
        if (!totp.matches("[0-9]{8,}")) {
            return Replies.fail(request, "E400", "The soft token sent no one-time password.");
        }
        customer.softTokenRegistered = true;
        if (session.iamToken == null) {
            session.iamToken = state.randomHex(24);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("registrationResponse", "SUCCESS");
        reply.addProperty("coolOff", "false");
        reply.addProperty("iamNGToken", session.iamToken);
        return reply;
    }

    /** Keeps an error of the device-security SDK that the app reports, with the device it came from. */
    private JsonObject auditError(BackendRequest request, Session session) {
        state.securityAudits.add(request.paramOrEmpty("deviceId") + " " + request.paramOrEmpty("errCode")
                + " " + request.paramOrEmpty("errDesc"));
        return Replies.ok(request);
    }

    private JsonObject validateProvision(BackendRequest request, Session session) {
        Customer customer = subject(session);
        if (customer == null) {
            return Replies.sessionExpired(request);
        }
        String entered = request.paramIgnoreCase("OTPText");
        if (entered == null || entered.trim().isEmpty()) {
            if (customer.phone == null) {
                return Replies.fail(request, "E404", "No mobile number to send the code to.");
            }
            state.issueOtp(session, customer, "provision", 6);
            JsonObject reply = Replies.ok(request);
            reply.addProperty("isSMSSent", true);
            reply.addProperty("PhoneNumber", RecoveryService.mask(customer.phone));
            return reply;
        }
        BackendState.Otp otp = state.otp(session);
        if (otp == null || otp.customer != customer || otp.attemptsLeft <= 0
                || System.currentTimeMillis() > otp.expiresAt) {
            return Replies.fail(request, "S997", "The code has expired. Please ask for a new one.");
        }
        if (!otp.code.equals(entered.trim())) {
            otp.attemptsLeft--;
            return Replies.fail(request, "21", "The code is incorrect.");
        }
        state.otps.remove(session.id);
        JsonObject reply = issueToken(request, customer);
        reply.addProperty("isValidOTPReceived", "true");
        return reply;
    }
}
