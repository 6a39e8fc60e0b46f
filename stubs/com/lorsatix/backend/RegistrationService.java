/*
 * Part of the stand-in for the bank server (outside code): registering for mobile banking with a
 * debit card, and proving who one is with the card before login:
 * DBIDUIService1/evaluateCardVerifyPreLoginPIN (VerifyPinResponse for a registered customer's
 * card: cardStatus "Activated" when the PIN matches, "NotMatached" for an unknown card, "Failed"
 * for a wrong PIN, else the card's own status), DBIDUIService24/evaluatePartyRegistration
 * (VerifyPinResponse for a customer not yet registered), DBIDUIService24/retrieveEligibleAccounts
 * (RetrieveAccountsResponse: that customer's active savings and current accounts) and
 * DBIDUIService24/registerCustomerDetails (RegisterCustomerDetailsResponse: after a checked code,
 * the customer gets the chosen user id and password and can log in). PINs and passwords arrive
 * as one-field RsaPinEncryptor blocks around a server random this session was given.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class RegistrationService {

    private final BackendState state;

    private RegistrationService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        RegistrationService service = new RegistrationService(state);
        dispatcher.register("DBIDUIService1/evaluateCardVerifyPreLoginPIN", service::verifyCardPreLogin);
        dispatcher.register("DBIDUIService24/evaluatePartyRegistration", service::verifyCardForRegistration);
        dispatcher.register("DBIDUIService24/retrieveEligibleAccounts", service::eligibleAccounts);
        dispatcher.register("DBIDUIService24/registerCustomerDetails", service::registerCustomer);
    }

    /** The secret of a one-field block built around a random this session was given, or null. */
    private String secret(Session session, String encryptedHex) {
        if (encryptedHex == null || encryptedHex.isEmpty()) {
            return null;
        }
        PinBlock pin = PinBlock.parse(state.keys.decryptRawBlock(encryptedHex, PinBlock.BLOCK_LENGTH),
                StartService.RANDOM_BYTES, 1);
        return pin == null || !session.isIssuedRandom(pin.random) ? null : pin.secret();
    }

    private static JsonObject verifyReply(BackendRequest request, Customer customer, String cardStatus) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("cardStatus", cardStatus);
        if (!"Activated".equals(cardStatus)) {
            return reply;
        }
        reply.addProperty("FirstName", customer.firstName);
        reply.addProperty("LastName", customer.lastName);
        reply.addProperty("DateOfBirth", customer.birthDate);
        reply.addProperty("MobileNumber", customer.phone);
        reply.addProperty("MaskedPhoneNumber", RecoveryService.mask(customer.phone));
        if (customer.email != null) {
            reply.addProperty("EMail", customer.email);
            reply.addProperty("PrefEmail", "Y");
            reply.addProperty("EmailInternalId", customer.customerId + "-E1");
        }
        Account primary = customer.primaryAccount();
        if (primary != null) {
            reply.addProperty("PrimaryAcctId", primary.accountId);
        }
        return reply;
    }

    private JsonObject verifyCardPreLogin(BackendRequest request, Session session) {
        Customer customer = state.customerByCard(request.paramIgnoreCase("cardNo"));
        if (customer == null || !customer.registered) {
            return verifyReply(request, null, "NotMatached");
        }
        if (!"Activated".equals(customer.debitCardStatus)) {
            return verifyReply(request, customer, customer.debitCardStatus);
        }
        String pin = secret(session, request.paramIgnoreCase("CardPIN"));
        if (pin == null || !pin.equals(customer.debitCardPin)) {
            return verifyReply(request, customer, "Failed");
        }
        state.preLoginCustomers.put(session.id, customer);
        return verifyReply(request, customer, "Activated");
    }

    private JsonObject verifyCardForRegistration(BackendRequest request, Session session) {
        Customer customer = state.customerByCard(request.paramIgnoreCase("cardId"));
        if (customer == null) {
            return Replies.fail(request, "E404", "We could not find this card.");
        }
        if (customer.registered) {
            return Replies.fail(request, "E409", "This card's owner is already registered. Please log in.");
        }
        if (!"Activated".equals(customer.debitCardStatus)) {
            return Replies.fail(request, "E403", "This card cannot be used (" + customer.debitCardStatus + ").");
        }
        String pin = secret(session, request.paramIgnoreCase("cardPin"));
        if (pin == null || !pin.equals(customer.debitCardPin)) {
            return Replies.fail(request, "21", "The PIN is incorrect.");
        }
        state.preLoginCustomers.put(session.id, customer);
        return verifyReply(request, customer, "Activated");
    }

    private JsonObject eligibleAccounts(BackendRequest request, Session session) {
        Customer customer = state.preLoginCustomers.get(session.id);
        if (customer == null) {
            customer = session.customer();
        }
        if (customer == null) {
            return Replies.fail(request, "E401", "Please verify your card first.");
        }
        JsonArray accounts = new JsonArray();
        for (Account account : customer.accounts) {
            if (!"ACTIVE".equals(account.status)
                    || (!"SA".equals(account.productType) && !"CA".equals(account.productType))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("AcctId", account.accountId);
            row.addProperty("AcctName", account.name);
            row.addProperty("AcctCur", account.currency);
            row.addProperty("AcctStatus", account.status);
            row.addProperty("ProdType", account.productType);
            row.addProperty("SchemeType", "SA".equals(account.productType) ? "SBA" : "CAA");
            row.addProperty("SchemeName", account.name);
            row.addProperty("AcctOpenDate", account.openDate);
            row.addProperty("AcctSignType", "SINGLE");
            row.addProperty("LinkCardInd", customer.debitCardNumber != null && account == customer.primaryAccount() ? "Y" : "N");
            accounts.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("AcctDetl", accounts);
        return reply;
    }

    private JsonObject registerCustomer(BackendRequest request, Session session) {
        Customer customer = state.preLoginCustomers.get(session.id);
        BackendState.Otp otp = state.otp(session);
        if (customer == null || customer.registered) {
            return Replies.fail(request, "E401", "Please verify your card first.");
        }
        if (otp == null || otp.customer != customer || !otp.verified) {
            return Replies.fail(request, "E401", "Please verify the code first.");
        }
        String userId = request.paramOrEmpty("userId").trim();
        if (!userId.matches("[A-Za-z0-9]{6,20}")) {
            return Replies.fail(request, "E400", "The user ID must be 6 to 20 letters or digits.");
        }
        if (state.customerByUserName(userId) != null) {
            return Replies.fail(request, "E409", "This user ID is taken. Please choose another.");
        }
        String accountId = request.param("acctId");
        Account account = accountId == null || accountId.isEmpty() ? customer.primaryAccount() : customer.account(accountId);
        if (account == null) {
            return Replies.fail(request, "E404", "Account " + accountId + " is not one of yours.");
        }
        String password = secret(session, request.param("encryptedPin"));
        if (password == null || password.isEmpty()) {
            return Replies.fail(request, "17", "Your session key has expired. Please try again.");
        }
        Customer registered = new Customer(customer.customerId, userId, password, customer.firstName, customer.lastName);
        registered.email = request.paramOrEmpty("emailId").isEmpty() ? customer.email : request.param("emailId");
        registered.phone = customer.phone;
        registered.birthCity = customer.birthCity;
        registered.nationality = customer.nationality;
        registered.accounts.addAll(customer.accounts);
        registered.addresses.addAll(customer.addresses);
        registered.idNumber = customer.idNumber;
        registered.npwp = customer.npwp;
        registered.motherMaidenName = customer.motherMaidenName;
        registered.birthDate = customer.birthDate;
        registered.debitCardNumber = customer.debitCardNumber;
        registered.debitCardPin = customer.debitCardPin;
        registered.debitCardStatus = customer.debitCardStatus;
        registered.registered = true;
        state.unregistered.remove(customer);
        state.addCustomer(registered);
        state.preLoginCustomers.remove(session.id);
        state.otps.remove(session.id);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("LCIN", registered.customerId);
        reply.addProperty("accountID", account.accountId);
        reply.addProperty("userId", registered.userName);
        return reply;
    }
}
