/*
 * Part of the stand-in for the bank server (outside code): the savings account's settings as the
 * CASA manage-account screens read and change them:
 * DBIDUIService8/retrieveDepositAccountDetails (RetrieveDepositAccountDetailsResponse: the
 * customer's first account of the asked product type, its debit card and, with RetrieveAlert
 * "1", its balance alert) and updateAlertSetting (UpdateAlertSettingRequest: turns the balance
 * alert on or off and sets its threshold).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class ManageAccountService {

    /** The alert service type of the balance alert, as the app looks for it. */
    static final String BALANCE_ALERT = "1039";
    /** Chosen: the contact modes a balance alert goes by (no file shows their codes). */
    static final String[] CONTACT_MODES = {"SMS", "EMAIL"};
    /** Chosen: the lowest and highest threshold a balance alert takes, in the account's currency. */
    static final long MIN_THRESHOLD = 0L;
    static final long MAX_THRESHOLD = 1_000_000_000L;

    private ManageAccountService() {
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        ManageAccountService service = new ManageAccountService();
        dispatcher.register("DBIDUIService8/retrieveDepositAccountDetails", service::accountDetails);
        // The app posts UpdateAlertSettingRequest's service id below its service group; routed by the service id.
        dispatcher.register("DBIDUIService4/updateAlertSetting", service::updateAlert);
    }

    private static Account account(Customer customer, String accountId, String productType) {
        if (accountId != null && !accountId.isEmpty()) {
            return customer.account(accountId);
        }
        for (Account account : customer.accounts) {
            if (productType == null || productType.isEmpty() || productType.equals(account.productType)) {
                return account;
            }
        }
        return null;
    }

    private static Customer.BalanceAlert alert(Customer customer, Account account) {
        return customer.balanceAlerts.computeIfAbsent(account.accountId, id -> new Customer.BalanceAlert(false, 0L));
    }

    private JsonObject accountDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Account account = account(customer, request.paramIgnoreCase("acctId"), request.paramIgnoreCase("ProdType"));
        if (account == null) {
            return Replies.fail(request, "E404", "You have no such account.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("savingsAcctID", account.accountId);
        reply.addProperty("schemeName", account.name);
        if (customer.debitCardNumber != null && account == customer.primaryAccount()) {
            reply.addProperty("debitCardNumber", customer.debitCardNumber);
        }
        reply.add("acctFinDetl", new JsonArray());
        if ("1".equals(request.paramIgnoreCase("RetrieveAlert"))) {
            Customer.BalanceAlert alert = alert(customer, account);
            JsonObject threshold = new JsonObject();
            threshold.addProperty("thresholdAmt", String.valueOf(alert.threshold));
            threshold.addProperty("thresholdCur", account.currency);
            threshold.addProperty("minLimitAmt", String.valueOf(MIN_THRESHOLD));
            threshold.addProperty("minLimitCut", account.currency);
            threshold.addProperty("maxLimitAmt", String.valueOf(MAX_THRESHOLD));
            threshold.addProperty("maxLimitCur", account.currency);
            JsonArray thresholds = new JsonArray();
            thresholds.add(threshold);
            JsonArray modes = new JsonArray();
            for (int i = 0; i < CONTACT_MODES.length; i++) {
                JsonObject mode = new JsonObject();
                mode.addProperty("contactMode", CONTACT_MODES[i]);
                mode.addProperty("prefContactMode", i == 0 ? "Y" : "N");
                mode.addProperty("reqdContactMode", "N");
                modes.add(mode);
            }
            JsonObject balance = new JsonObject();
            balance.addProperty("alertSvcType", BALANCE_ALERT);
            balance.addProperty("subscribeInd", String.valueOf(alert.subscribed));
            balance.addProperty("reqdAlertSvcType", "N");
            balance.add("thresholdAmtDetl", thresholds);
            balance.add("contactModeDetl", modes);
            JsonArray alerts = new JsonArray();
            alerts.add(balance);
            reply.add("alertSvcDetl", alerts);
        }
        return reply;
    }

    private JsonObject updateAlert(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Account account = account(customer, request.paramIgnoreCase("acctID"), request.paramIgnoreCase("prodType"));
        if (account == null) {
            return Replies.fail(request, "E404", "You have no such account.");
        }
        String type = request.paramOrEmpty("alertSvcType");
        if (!type.isEmpty() && !BALANCE_ALERT.equals(type)) {
            return Replies.fail(request, "E400", "No alert " + type + " on this account.");
        }
        long threshold;
        try {
            threshold = new BigDecimal(request.paramOrEmpty("thresholdAmt")).longValueExact();
        } catch (ArithmeticException | NumberFormatException e) {
            return Replies.fail(request, "E400", "The alert amount is not a whole number.");
        }
        if (threshold < MIN_THRESHOLD || threshold > MAX_THRESHOLD) {
            return Replies.fail(request, "E400", "The alert amount is out of range.");
        }
        Customer.BalanceAlert alert = alert(customer, account);
        alert.subscribed = Boolean.parseBoolean(request.param("subscribeInd"));
        alert.threshold = threshold;
        return Replies.ok(request);
    }
}
