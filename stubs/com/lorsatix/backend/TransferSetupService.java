/*
 * Part of the stand-in for the bank server (outside code): what the fund-transfer screens ask
 * before a transfer: DBIDUIService39/retrieveTransactionLimits (TopUpRequest ->
 * TransactionsLimitsResponse: limits per pay system and what is left of today's limit),
 * GET payment/transfer-mode (FundTransferModeResponse), GET payment/payment-limit-service
 * (PaymentLimitRequest -> LimitDetailsResponse), GET payments/banks/bi-fast (BiFastBankListResponse),
 * DBIDUIService22/evaluateFundTransfer (EvaluateFundTransferRequest -> EvaluateFundTransferResponse:
 * the pay systems a bank takes for the amount, with fees), DBIDUIService11/inquireFundTransfer
 * (BeneficiaryNameRequest -> PayeeResponse: the holder's name), POST
 * payments/verification/account-eligibility (BiFastAccountVerificationRequest ->
 * BiFastAccountVerificationResponse, code "U000" when the account can take BI-FAST) and
 * disburseAuditLog/FTPreconfirmAuditLog (FtPreconfirmAuditRequest: recorded) and Payments/chargesInquiry
 * (ChargesInquiryRequest -> SmartPricingChargesInquiryResponse: the fee after the month's free
 * transfers), and smart pricing's introduction at the bank's link host (intro-learn,
 * SmartPrincingIntroAPIResponse: the intro sheet and the learn-more screen with the customer's
 * segment's free transfers a month). Amounts are whole rupiah.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class TransferSetupService {

    /** BI-FAST answer codes: the account can take the transfer, or it is unknown. */
    static final String BI_FAST_OK = "U000";
    /** Chosen code for an account the inquiry does not find. */
    static final String BI_FAST_NO_ACCOUNT = "U149";

    private final BackendState state;
    /** Pre-confirmation audit records, newest last. */
    final List<JsonObject> preconfirmAudit = new CopyOnWriteArrayList<>();

    private TransferSetupService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        TransferSetupService service = new TransferSetupService(state);
        dispatcher.register("DBIDUIService39/retrieveTransactionLimits", service::transactionLimits);
        dispatcher.register("payment/transfer-mode", service::transferModes);
        dispatcher.register("payment/payment-limit-service", service::paymentLimits);
        dispatcher.register("payments/banks/bi-fast", service::biFastBanks);
        dispatcher.register("DBIDUIService22/evaluateFundTransfer", service::evaluate);
        dispatcher.register("DBIDUIService11/inquireFundTransfer", service::beneficiaryName);
        dispatcher.register("payments/verification/account-eligibility", service::verifyBiFastAccount);
        dispatcher.register("disburseAuditLog/FTPreconfirmAuditLog", service::preconfirmAudit);
        dispatcher.register("Payments/chargesInquiry", service::charges);
        dispatcher.register("intro-learn", service::smartPricingIntro);
    }

    /** The introduction of smart pricing: the month's free transfers to other banks, for the customer's segment. */
    private JsonObject smartPricingIntro(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String free = String.valueOf(state.freeInterbankTransfersPerMonth);
        JsonObject intro = new JsonObject();
        intro.addProperty("header", "Free transfers to other banks");
        intro.addProperty("imageUrl", "");
        intro.addProperty("description", "Your first " + free + " transfers to other banks each month are free.");
        intro.addProperty("buttonText", "OK, got it");
        JsonObject quota = new JsonObject();
        quota.addProperty("balance", "Any balance");
        quota.addProperty("totalQuota", free);
        JsonArray quotas = new JsonArray();
        quotas.add(quota);
        JsonObject segment = new JsonObject();
        segment.addProperty("segment", customer.segment);
        segment.addProperty("subsegment", customer.subSegment);
        segment.add("quota", quotas);
        JsonArray segments = new JsonArray();
        segments.add(segment);
        JsonObject container = new JsonObject();
        container.addProperty("type", "Transfers to other banks");
        container.addProperty("header", "Free transfers a month");
        container.add("segments", segments);
        JsonArray containers = new JsonArray();
        containers.add(container);
        JsonObject hyperlink = new JsonObject();
        hyperlink.addProperty("label", "More about transfer fees");
        hyperlink.addProperty("url", "https://www.bank.example/id/smart-pricing");
        JsonObject learnMore = new JsonObject();
        learnMore.addProperty("header", "Your free transfers");
        learnMore.addProperty("info", "Transfers to other banks by online transfer or BI-FAST are free up to "
                + free + " a month; after that the transfer fee applies.");
        learnMore.add("hyperlink", hyperlink);
        learnMore.add("quotaContainer", containers);
        JsonObject reply = Replies.ok(request);
        reply.add("introScreen", intro);
        reply.add("learnMoreScreen", learnMore);
        return reply;
    }

    /**
     * The fee of a transfer to another bank (chargesInquiryRequestBody: TransferRequest2 JSON with
     * transferMode RTOL / BI_FAST): nothing while the month's free transfers last, else the pay
     * system's fee; feeAttributes tell the quota.
     */
    private JsonObject charges(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject body = null;
        try {
            JsonElement parsed = com.google.gson.JsonParser.parseString(request.paramOrEmpty("chargesInquiryRequestBody"));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (RuntimeException notJson) {
            body = null;
        }
        String mode = text(body, "transferMode");
        BackendState.PaySystem paySystem = state.paySystem(mode.startsWith("RTOL") ? "RTOL" : mode);
        if (paySystem == null || "INTRA".equals(paySystem.id)) {
            return Replies.fail(request, "CH01", "No charges for transfer mode " + mode + ".");
        }
        int free = state.freeInterbankTransfersPerMonth;
        int used = customer.interbankTransfersByMonth.getOrDefault(Replies.now("yyyy-MM"), 0);
        boolean applicable = used >= free;
        JsonObject amount = new JsonObject();
        amount.addProperty("currency", "IDR");
        amount.addProperty("value", applicable ? whole(paySystem.fee) : "0");
        JsonObject attribute = new JsonObject();
        attribute.addProperty("transferType", mode);
        attribute.addProperty("freeQuota", String.valueOf(free));
        attribute.addProperty("ConsumedQuota", String.valueOf(Math.min(used, free)));
        attribute.addProperty("trbValue", String.valueOf(Math.max(free - used, 0)));
        JsonArray attributes = new JsonArray();
        attributes.add(attribute);
        JsonObject charge = new JsonObject();
        charge.add("amount", amount);
        charge.addProperty("chargeType", "TRANSFER_FEE");
        charge.add("feeAttributes", attributes);
        charge.add("tax", new JsonArray());
        JsonArray chargesList = new JsonArray();
        chargesList.add(charge);
        JsonObject reply = Replies.ok(request);
        reply.add("charges", chargesList);
        reply.addProperty("isChargeApplicable", String.valueOf(applicable));
        reply.addProperty("transactionRef", "CH" + state.randomHex(6));
        return reply;
    }

    private static String whole(BigDecimal value) {
        return value.setScale(0, java.math.RoundingMode.DOWN).toPlainString();
    }

    /** What the customer sent out today, all accounts together. */
    static BigDecimal sentToday(Customer customer) {
        String today = Replies.now("yyyy-MM-dd");
        BigDecimal sent = BigDecimal.ZERO;
        for (Account account : customer.accounts) {
            for (Account.Entry entry : account.newestFirst()) {
                if (!today.equals(entry.date)) {
                    continue;
                }
                if (entry.amount.signum() < 0 && ("TRF".equals(entry.code) || "BILL".equals(entry.code))) {
                    sent = sent.add(entry.amount.negate());
                }
            }
        }
        return sent;
    }

    private BigDecimal leftToday(Customer customer) {
        return state.dailyTransferLimit.subtract(sentToday(customer)).max(BigDecimal.ZERO);
    }

    private JsonObject transactionLimits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject limit = new JsonObject();
        BigDecimal daily = state.dailyTransferLimit;
        BigDecimal left = leftToday(customer);
        limit.addProperty("dailyLimitAmnt", whole(daily));
        limit.addProperty("formattedDailyLimitAmnt", Replies.amount(daily));
        limit.addProperty("availDailyLimitAmt", whole(left));
        limit.addProperty("formattedAvailDailyLimitAmt", Replies.amount(left));
        limit.addProperty("availDailyLimitCur", "IDR");
        String[][] fields = {{"INTRA", "perTranIntraAmnt", "formattedPerTranIntraAmnt"},
                {"RTOL", "perTranRTOLAmnt", "formattedPerTranRTOLAmnt"},
                {"SKN", "perTranSKNAmnt", "formattedPerTranSKNAmnt"},
                {"RTGS", "perTranRTGSAmnt", "formattedPerTranRTGSAmnt"},
                {"SKN", "perTranDisbursSKNAmnt", "formattedPerTranDisbursSKNAmnt"}};
        for (String[] field : fields) {
            BackendState.PaySystem paySystem = state.paySystem(field[0]);
            BigDecimal max = paySystem.max.min(daily);
            limit.addProperty(field[1], whole(max));
            limit.addProperty(field[2], Replies.amount(max));
        }
        BackendState.PaySystem intra = state.paySystem("INTRA");
        BackendState.PaySystem skn = state.paySystem("SKN");
        limit.addProperty("perTranLowerLimitDisbursIntraAmnt", whole(intra.min));
        limit.addProperty("formattedPerTranLowerLimitDisbursIntraAmnt", Replies.amount(intra.min));
        limit.addProperty("perTranLowerLimitDisbursSKNAmnt", whole(skn.min));
        limit.addProperty("formattedPerTranLowerLimitDisbursSKNAmnt", Replies.amount(skn.min));
        // Bills and top-ups are paid within the bank: the intra-bank limit.
        limit.addProperty("perTranRechargeAmnt", whole(intra.max.min(daily)));
        limit.addProperty("formattedPerTranRechargeAmnt", Replies.amount(intra.max.min(daily)));
        limit.addProperty("perTranBillPayAmnt", whole(intra.max.min(daily)));
        limit.addProperty("formattedBillPayAmnt", Replies.amount(intra.max.min(daily)));
        JsonArray limits = new JsonArray();
        limits.add(limit);
        JsonObject reply = Replies.ok(request);
        reply.add("transactionLimit", limits);
        String accountKey = request.paramIgnoreCase("accountKey");
        Account account = accountKey == null || accountKey.isEmpty() ? customer.primaryAccount() : customer.account(accountKey);
        if (account != null) {
            reply.addProperty("fullAccount", account.accountId);
            reply.addProperty("availBalAmt", whole(account.balance()));
            reply.addProperty("formattedAvailBalAmt", Replies.amount(account.balance()));
            reply.addProperty("availBalCur", account.currency);
        }
        return reply;
    }

    private JsonObject transferModes(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray modes = new JsonArray();
        BigDecimal minimum = null;
        for (BackendState.PaySystem paySystem : state.paySystems) {
            if ("INTRA".equals(paySystem.id)) {
                continue;
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("isDefault", String.valueOf("RTOL".equals(paySystem.id)));
            detail.addProperty("isEnabled", String.valueOf(paySystem.enabled));
            detail.add("minAmount", amount(paySystem.min));
            detail.add("maxAmount", amount(paySystem.max));
            JsonArray details = new JsonArray();
            details.add(detail);
            JsonObject mode = new JsonObject();
            mode.addProperty("name", paySystem.id);
            mode.add("details", details);
            modes.add(mode);
            if (paySystem.enabled && (minimum == null || paySystem.min.compareTo(minimum) < 0)) {
                minimum = paySystem.min;
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("transferModes", modes);
        reply.addProperty("minimumTransferAmount", minimum == null ? 0 : minimum.intValue());
        return reply;
    }

    private static JsonObject amount(BigDecimal value) {
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", whole(value));
        amount.addProperty("currency", "IDR");
        return amount;
    }

    /** The BI-FAST limits of the account (the only payment type the screens ask about). */
    private JsonObject paymentLimits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String paymentType = request.paramOrEmpty("paymentType");
        BackendState.PaySystem paySystem = state.paySystem(paymentType.isEmpty() ? "BI_FAST" : paymentType);
        if (paySystem == null) {
            return Replies.fail(request, "LM01", "No limits for payment type " + paymentType + ".");
        }
        String accountNumber = request.paramOrEmpty("accountNumber");
        if (!accountNumber.isEmpty() && customer.account(accountNumber) == null) {
            return Replies.fail(request, "LM02", "The account is not one of yours.");
        }
        BigDecimal left = leftToday(customer).min(paySystem.dailyMax);
        JsonArray amounts = new JsonArray();
        amounts.add(limitAmount("TRANSACTION", paySystem.min, paySystem.max, paySystem.max));
        amounts.add(limitAmount("DAILY", BigDecimal.ZERO, paySystem.dailyMax.min(state.dailyTransferLimit), left));
        JsonObject detail = new JsonObject();
        detail.addProperty("fromCurrency", request.paramOrEmpty("fromCurrency").isEmpty() ? "IDR" : request.param("fromCurrency"));
        detail.addProperty("toCurrency", request.paramOrEmpty("toCurrency").isEmpty() ? "IDR" : request.param("toCurrency"));
        detail.addProperty("transferType", request.paramOrEmpty("transferType").isEmpty() ? "FundTransfer" : request.param("transferType"));
        detail.addProperty("paymentType", paySystem.id);
        detail.addProperty("customerId", customer.customerId);
        detail.addProperty("channelID", request.paramOrEmpty("channelId"));
        detail.add("limit_amount", amounts);
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject reply = Replies.ok(request);
        reply.add("limitDetails", details);
        return reply;
    }

    private static JsonObject limitAmount(String scope, BigDecimal min, BigDecimal max, BigDecimal remaining) {
        JsonObject amount = new JsonObject();
        amount.addProperty("scope", scope);
        amount.addProperty("minValue", whole(min));
        amount.addProperty("minValueCurrencyCode", "IDR");
        amount.addProperty("maxValue", whole(max));
        amount.addProperty("maxValueCurrencyCode", "IDR");
        amount.addProperty("remainingValue", whole(remaining));
        amount.addProperty("remainingValueCurrencyCode", "IDR");
        return amount;
    }

    private JsonObject biFastBanks(BackendRequest request, Session session) {
        JsonArray codes = new JsonArray();
        for (Bank bank : state.banks) {
            if (bank.bicCode != null) {
                codes.add(bank.bicCode);
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("bicCode", codes);
        return reply;
    }

    /** The pay systems the bank takes, each with its limits and fee, for the amount entered. */
    private JsonObject evaluate(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Bank bank = state.bank(request.paramOrEmpty("bankCode"));
        if (bank == null) {
            return Replies.fail(request, "EV01", "Bank " + request.paramOrEmpty("bankCode") + " is not known.");
        }
        BigDecimal amount;
        try {
            String digits = request.paramOrEmpty("enteredAmont").replaceAll("[^0-9]", "");
            amount = new BigDecimal(digits.isEmpty() ? "0" : digits);
        } catch (NumberFormatException e) {
            return Replies.fail(request, "EV02", "The amount is not a number.");
        }
        BigDecimal left = leftToday(session.customer());
        JsonArray details = new JsonArray();
        List<String> systems = new java.util.ArrayList<>(bank.isOwn() ? java.util.Collections.singletonList("INTRA") : bank.paySystems);
        if (bank.bicCode != null && !bank.isOwn()) {
            systems.add("BI_FAST");
        }
        for (String id : systems) {
            BackendState.PaySystem paySystem = state.paySystem(id);
            JsonObject detail = new JsonObject();
            detail.addProperty("paySysId", "BI_FAST".equals(id) ? "BI-FAST" : id);
            detail.addProperty("enabled", String.valueOf(paySystem.allows(amount) && amount.compareTo(left) <= 0));
            detail.addProperty("transFees", whole(paySystem.fee));
            String max = whole(paySystem.max);
            String daily = whole(paySystem.dailyMax.min(state.dailyTransferLimit));
            switch (id) {
                case "RTOL":
                    detail.addProperty("rtolLimit", max);
                    detail.addProperty("rtolLimitDaily", daily);
                    detail.addProperty("rtolCharge", whole(paySystem.fee));
                    detail.addProperty("rtolTime", "24/7");
                    detail.addProperty("rtolProcessTime", paySystem.processTime);
                    break;
                case "SKN":
                    detail.addProperty("sknLimit", max);
                    detail.addProperty("sknLimitDaily", daily);
                    detail.addProperty("sknCharge", whole(paySystem.fee));
                    detail.addProperty("sknTime", "Business days");
                    detail.addProperty("sknProcessTime_1", paySystem.processTime);
                    break;
                case "RTGS":
                    detail.addProperty("rtgLimit", max);
                    detail.addProperty("rtgsLimitDaily", daily);
                    detail.addProperty("rtgCharge", whole(paySystem.fee));
                    detail.addProperty("rtgTime", "Business days");
                    detail.addProperty("rtgsProcessTime_1", paySystem.processTime);
                    break;
                case "BI_FAST":
                    detail.addProperty("bi_fastMinLimit", whole(paySystem.min));
                    detail.addProperty("bi_fastMaxLimit", max);
                    detail.addProperty("bi_fastDailyLimit", daily);
                    detail.addProperty("bi_fastTime", "24/7");
                    detail.addProperty("bi_fastProcessTime", paySystem.processTime);
                    break;
                default:
                    break;
            }
            details.add(detail);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("bankCode", bank.bankId);
        reply.addProperty("bankName", bank.name);
        reply.addProperty("branchCode", bank.bankId + "0000");
        if (bank.bicCode != null) {
            reply.addProperty("biCCode", bank.bicCode);
        }
        reply.addProperty("totalDailyTransLimit", whole(left));
        // The holder's name is looked up for every bank the directory holds.
        reply.addProperty("defaultPayeeName", "true");
        reply.add("paySysDetl", details);
        return reply;
    }

    private JsonObject beneficiaryName(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String bankId = PayeeService.first(request, "payeeBankId");
        String accountId = PayeeService.first(request, "payeeAccId");
        Payee payee = customer.payee(PayeeService.first(request, "payeeId"));
        if (payee != null) {
            bankId = payee.bank.bankId;
            accountId = payee.accountId;
        }
        if (bankId.isEmpty()) {
            bankId = Bank.OWN_BANK_ID;
        }
        String name = state.accountHolderName(bankId, accountId);
        if (name == null) {
            return Replies.fail(request, "BN01", "No account " + accountId + " at this bank.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("payeeName", name);
        return reply;
    }

    private JsonObject verifyBiFastAccount(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject receiver = null;
        if (request.jsonBody != null) {
            JsonElement element = request.jsonBody.get("receiverDetails");
            if (element != null && element.isJsonObject()) {
                receiver = element.getAsJsonObject();
            }
        }
        String bankCode = text(receiver, "bankCode");
        String accountNumber = text(receiver, "accountNumber");
        Bank bank = null;
        for (Bank candidate : state.banks) {
            if (candidate.bankId.equals(bankCode) || bankCode.equals(candidate.bicCode)) {
                bank = candidate;
            }
        }
        JsonObject reply = Replies.ok(request);
        String name = bank == null ? null : state.accountHolderName(bank.bankId, accountNumber);
        if (bank == null || bank.bicCode == null || name == null) {
            reply.addProperty("code", BI_FAST_NO_ACCOUNT);
            reply.addProperty("description", bank == null || bank.bicCode == null
                    ? "The bank does not take BI-FAST transfers." : "No account " + accountNumber + " at " + bank.name + ".");
            return reply;
        }
        reply.addProperty("code", BI_FAST_OK);
        reply.addProperty("description", name);
        return reply;
    }

    private static String text(JsonObject object, String name) {
        if (object == null || !object.has(name) || object.get(name).isJsonNull()) {
            return "";
        }
        return object.get(name).getAsString().trim();
    }

    private JsonObject preconfirmAudit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject record = new JsonObject();
        for (String name : new String[]{"debitAcctNum", "debitAcctType", "debitAccName", "creditAccNum", "creditAcctType",
                "crdetAccName", "creditAmount", "transfermethod", "frequency"}) {
            record.addProperty(name, request.paramOrEmpty(name));
        }
        record.addProperty("customerId", session.customer().customerId);
        record.addProperty("recorded", Replies.now("yyyy-MM-dd HH:mm:ss"));
        preconfirmAudit.add(record);
        return Replies.ok(request);
    }
}
