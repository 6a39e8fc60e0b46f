/*
 * Part of the stand-in for the bank server (outside code): insurance policies sold through the
 * bank, shown on the investments dashboard: the summary of the customer's
 * policies (insurance/summary/inquiry, BancaSummaryResponse) and one policy's details
 * (insurance/policies/inquiry, PolicyDetailsResponse). A unit-linked policy is worth its units at
 * the linked fund's NAV; its surrender value is that less the surrender charge. The bank's exchange
 * rates and the count of investment accounts holding policies (DBIDUIService3/retrieveBancaProducts,
 * BancaResponse) go with the summary.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

final class InsuranceService {

    private final BackendState state;

    private InsuranceService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        InsuranceService service = new InsuranceService(state);
        dispatcher.register("insurance/summary/inquiry", service::summary);
        dispatcher.register("insurance/policies/inquiry", service::policy);
        dispatcher.register("DBIDUIService3/retrieveBancaProducts", service::products);
    }

    private BigDecimal marketValue(Customer.InsurancePolicy policy) {
        BackendState.Fund fund = policy.linkedFundCode == null ? null : state.funds.get(policy.linkedFundCode);
        if (fund == null) {
            return policy.cashValue;
        }
        return policy.units.multiply(fund.nav).setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal surrenderValue(Customer.InsurancePolicy policy, BigDecimal market) {
        return market.subtract(market.multiply(policy.surrenderChargePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
    }

    private static JsonObject amount(BigDecimal value, String currency) {
        JsonObject amount = new JsonObject();
        amount.addProperty("value", Replies.plain(value));
        amount.addProperty("currencyCode", currency);
        return amount;
    }

    private String valueDate(Customer.InsurancePolicy policy) {
        BackendState.Fund fund = policy.linkedFundCode == null ? null : state.funds.get(policy.linkedFundCode);
        return fund != null ? fund.navDate : DepositService.today().toString();
    }

    private JsonObject summary(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray summaries = new JsonArray();
        for (Customer.InsurancePolicy policy : customer.insurancePolicies) {
            if (!"ACTIVE".equals(policy.status)) {
                continue;
            }
            BigDecimal market = marketValue(policy);
            JsonObject item = new JsonObject();
            item.addProperty("policyNumber", policy.policyNumber);
            item.addProperty("investmentId", policy.investmentId);
            item.addProperty("investmentAccountHolderName", customer.fullName());
            item.addProperty("productCode", policy.productCode);
            item.addProperty("productName", policy.productName);
            item.addProperty("currencyCode", policy.currency);
            item.addProperty("isUnitLinked", policy.linkedFundCode != null);
            item.add("marketValue", amount(market, policy.currency));
            item.add("surrenderValue", amount(surrenderValue(policy, market), policy.currency));
            item.addProperty("valueDate", valueDate(policy));
            summaries.add(item);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("InsuranceSummary", summaries);
        return reply;
    }

    private JsonObject products(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        java.util.Set<String> accounts = new java.util.LinkedHashSet<>();
        for (Customer.InsurancePolicy policy : session.customer().insurancePolicies) {
            if ("ACTIVE".equals(policy.status)) {
                accounts.add(policy.investmentId);
            }
        }
        // Rupiah per unit of each currency, at the bank's buying rate.
        JsonArray rates = new JsonArray();
        for (java.util.Map.Entry<String, BigDecimal[]> rate : state.boardRates.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("RefCur", rate.getKey());
            item.addProperty("Rate", rate.getValue()[0].toPlainString());
            rates.add(item);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("InvestmentType", "Insurance");
        reply.addProperty("totalInvCount", String.valueOf(accounts.size()));
        reply.add("ExchgRates", rates);
        reply.addProperty("ExchgRtAsofDate", DepositService.today().toString());
        return reply;
    }

    private JsonObject policy(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String number = request.paramOrEmpty("policyNumber");
        Customer.InsurancePolicy policy = null;
        for (Customer.InsurancePolicy candidate : customer.insurancePolicies) {
            if (candidate.policyNumber.equals(number)) {
                policy = candidate;
            }
        }
        if (policy == null) {
            return Replies.fail(request, "IN01", "Policy " + number + " is not one of yours.");
        }
        BigDecimal market = marketValue(policy);
        JsonObject basic = new JsonObject();
        basic.addProperty("policyNumber", policy.policyNumber);
        basic.addProperty("policyName", policy.productName);
        basic.addProperty("policyNameLocal", policy.productName);
        basic.addProperty("productCode", policy.productCode);
        basic.addProperty("investmentId", policy.investmentId);
        basic.addProperty("insurerCode", policy.insurerCode);
        basic.addProperty("insurerName", policy.insurerName);
        basic.addProperty("currencyCode", policy.currency);
        basic.addProperty("policyStatus", policy.status);
        basic.addProperty("policyStartDate", policy.startDate);
        basic.addProperty("policyEndDate", policy.endDate);
        basic.add("sumInsuredAmount", amount(policy.sumInsured, policy.currency));
        basic.add("marketValue", amount(market, policy.currency));
        basic.add("surrenderValue", amount(surrenderValue(policy, market), policy.currency));
        JsonObject premium = new JsonObject();
        premium.add("premiumAmount", amount(policy.premium, policy.currency));
        premium.addProperty("premiumFrequency", policy.premiumFrequency);
        premium.addProperty("premiumPaymentTerm", String.valueOf(policy.premiumPaymentTerm));
        JsonObject details = new JsonObject();
        details.add("basicPolicyDetails", basic);
        details.add("premiumDetails", premium);
        JsonObject reply = Replies.ok(request);
        reply.add("PolicyDetails", details);
        return reply;
    }
}
