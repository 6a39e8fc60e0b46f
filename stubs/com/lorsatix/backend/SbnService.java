/*
 * Part of the stand-in for the bank server (outside code): buying government retail bonds (SBN)
 * in their offering window: a bond's terms (SBNServices/retrieveBondDetailsNew,
 * RetrieveBondDetailsResponse), what the customer may still buy (SBNServices/evaluateSBNOrder,
 * EvaluateSBNOrderResponse: the customer's limit less the orders placed, and the national quota
 * left), placing an order that reserves the quota and hands out a billing code
 * (SBNServices/authorizeSBNOrder, AuthorizeSBNOrderResponse), and paying it from one of the
 * customer's accounts (SBNServices/initiateSBNOrderPayment, ConfirmBondOrderResponse), which puts
 * the bonds into the customer's investment account. Early redemption of the bonds the issuer buys
 * back in a window (SBNServices/retrieveRedeemableSBNBondOrderDetails, RetrieveRedeemSBNOrderResponse:
 * each paid order and what of it may still go back; SBNServices/initiateSBNBondOrderRedemption,
 * InitiateRedeemSBNOrderResponse: the face value goes back, the money into the customer's account).
 * The customer's bond orders and trades (DBIDUIService3/retrieveSBNBondOrderStatusWithInvID,
 * RetrieveSBNBondOrderStatusResponse) and one of them (SBNServices/retrieveSBNBondOrderDetailsNew,
 * RetrieveSBNBondOrderDetailsResponse: by billing code, redemption id or order id). The registration's
 * investor profile (SBNServices/administerInvestmentDtls, AdminInvestDtlsResponse: the risk profile
 * worked out from the answers) and the SID's e-SBN registration: the customer's records it sends
 * (SBNServices/retrieveSBIDRegistrationDetails, ConfirmSbnRegistrationDetailsResponse) and the
 * registration itself (SBNServices/initiateSBIDRegistration, InitiateRegistrationResponse).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

final class SbnService {

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private final BackendState state;

    private SbnService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        SbnService service = new SbnService(state);
        dispatcher.register("SBNServices/retrieveBondDetailsNew", service::bondDetails);
        dispatcher.register("SBNServices/evaluateSBNOrder", service::evaluate);
        dispatcher.register("SBNServices/authorizeSBNOrder", service::placeOrder);
        dispatcher.register("SBNServices/initiateSBNOrderPayment", service::pay);
        dispatcher.register("SBNServices/retrieveRedeemableSBNBondOrderDetails", service::redeemable);
        dispatcher.register("SBNServices/initiateSBNBondOrderRedemption", service::redeem);
        dispatcher.register("DBIDUIService3/retrieveSBNBondOrderStatusWithInvID", service::orderStatus);
        dispatcher.register("SBNServices/retrieveSBNBondOrderDetailsNew", service::orderDetails);
        dispatcher.register("SBNServices/administerInvestmentDtls", service::investorProfile);
        dispatcher.register("SBNServices/retrieveSBIDRegistrationDetails", service::esbnRegistrationDetails);
        dispatcher.register("SBNServices/initiateSBIDRegistration", service::esbnRegistration);
    }

    /** The answer key ("1" to "3") of a financial-needs question, or 0 when it is not one. */
    private static int answerKey(String answer) {
        return answer != null && answer.trim().matches("[1-3]") ? Integer.parseInt(answer.trim()) : 0;
    }

    /**
     * The investor profile given at the SBN registration: the answers are kept with the customer and
     * the risk profile is worked out from the financial-needs answers (keys 1 to 3: a longer horizon,
     * more experience and more room for loss raise it, more dependants lower it), from 1
     * (conservative) to 5 (aggressive), recorded as its band's lowest risk score, held for a year.
     */
    private JsonObject investorProfile(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        int horizon = answerKey(request.param("investmentLen"));
        int experience = answerKey(request.param("investorExp"));
        int lossTolerance = answerKey(request.param("investorRisk"));
        int dependants = answerKey(request.param("investorDependency"));
        if (horizon == 0 || experience == 0 || lossTolerance == 0 || dependants == 0) {
            return Replies.fail(request, "SB21", "Answer every question of the investor profile.");
        }
        int points = horizon + experience + lossTolerance + (4 - dependants);
        int grade = 1 + (points - 4) / 2;
        LocalDateTime now = now();
        synchronized (customer) {
            for (String name : new String[] {"eduLevel", "salaryRangeFrom", "salaryRangeTo", "investmentPurpose",
                    "investmentLen", "investorExp", "investorRisk", "investorDependency"}) {
                String value = request.param(name);
                if (value != null && !value.trim().isEmpty()) {
                    customer.investorProfile.put(name, value.trim());
                }
            }
            customer.riskScore = InvestmentService.riskScore(grade);
            customer.riskProfileExpiry = now.toLocalDate().plusYears(1).toString();
        }
        customer.deliver("ALERT", "Risk profile", "Your risk profile is " + InvestmentService.riskCategory(grade) + " until "
                + customer.riskProfileExpiry + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("custRiskScore", customer.riskScore);
        reply.addProperty("custRiskGrade", InvestmentService.riskCategory(grade));
        reply.addProperty("riskProfileCreateDatetime", now.format(STAMP));
        reply.addProperty("riskProfileExpDt", customer.riskProfileExpiry);
        return reply;
    }

    /** What the e-SBN registration sends of the customer: the bank's records for the SID (ConfirmSbnRegistrationDetailsResponse). */
    private JsonObject esbnRegistrationDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        if (customer.sbnSid == null) {
            return Replies.fail(request, "SB22", "Register your SID for government bonds first.");
        }
        Customer.InvestmentAccount investment = customer.investmentAccount(request.paramOrEmpty("investmentId"));
        if (investment == null && !customer.investmentAccounts.isEmpty()) {
            investment = customer.investmentAccounts.get(0);
        }
        Customer.Address home = null;
        for (Customer.Address address : customer.addresses) {
            if (home == null || address.preferred) {
                home = address;
            }
        }
        Account primary = null;
        for (Account account : customer.accounts) {
            if (primary == null && "ACTIVE".equals(account.status) && !"FD".equals(account.productType)) {
                primary = account;
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("sOrchidId", customer.sbnSid);
        reply.addProperty("customerName", customer.fullName());
        reply.addProperty("eKTPNumber", customer.idNumber);
        reply.addProperty("placeOfBirth", customer.birthCity);
        reply.addProperty("dateOfBirth", customer.birthDate);
        reply.addProperty("mobileNo", customer.phone);
        reply.addProperty("emailid", customer.email);
        reply.addProperty("occupation", customer.occupation);
        reply.addProperty("stNumber", investment == null ? null : investment.stNumber);
        reply.addProperty("acctId", primary == null ? null : primary.accountId);
        reply.addProperty("digibankPrimaryAccount", primary == null ? null : primary.accountId);
        if (home != null) {
            reply.addProperty("homeAddress", home.line1);
            reply.addProperty("city", home.city);
            reply.addProperty("province", home.state);
        }
        return reply;
    }

    /** Registers the customer's SID with the government's e-SBN system, so that government bonds can be ordered. */
    private JsonObject esbnRegistration(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        if (customer.sbnSid == null) {
            return Replies.fail(request, "SB22", "Register your SID for government bonds first.");
        }
        String sid = request.paramOrEmpty("sOrchidId");
        if (!sid.isEmpty() && !sid.equals(customer.sbnSid)) {
            return Replies.fail(request, "SB23", "The SID " + sid + " is not yours.");
        }
        String investmentId = request.paramOrEmpty("investmentId");
        if (!investmentId.isEmpty() && customer.investmentAccount(investmentId) == null) {
            return Replies.fail(request, "SB24", "The investment account is not one of yours.");
        }
        customer.esbnRegistered = true;
        customer.deliver("ALERT", "e-SBN registration", "Your SID " + customer.sbnSid + " is registered for government bonds.",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("sOrchidId", customer.sbnSid);
        reply.addProperty("regStatus", "SUCCESS");
        return reply;
    }

    private static LocalDateTime now() {
        return LocalDateTime.now(ZoneId.of("Asia/Jakarta")).withNano(0);
    }

    private static BigDecimal amount(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject bondDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        if (bond == null) {
            return Replies.fail(request, "SB01", "No bond " + request.paramOrEmpty("bondCode") + " on offer.");
        }
        BigDecimal price = bond.offerPricePercent != null ? bond.offerPricePercent : BigDecimal.valueOf(100);
        JsonObject detail = new JsonObject();
        detail.addProperty("bondCode", bond.code);
        detail.addProperty("bondName", bond.name);
        detail.addProperty("bondShortName", bond.code);
        detail.addProperty("bondIdentifierNumber", bond.code);
        detail.addProperty("bondIssuer", bond.issuer);
        // The bank's data: retail government bonds sold online in their offering window are category
        // "BONDL" and not tradable; bonds the bank trades from its own stock carry the tradable flag "TR".
        detail.addProperty("bondCategory", "PRIMARY".equals(bond.category) ? "BONDL" : bond.category);
        detail.addProperty("TradableFlag", "SECONDARY".equals(bond.category) ? "TR" : "NT");
        detail.addProperty("bondStatus", isOpen(bond) ? "OPEN" : "CLOSED");
        detail.addProperty("couponPercent", bond.couponPercent.toPlainString());
        detail.addProperty("couponPaymentFrequency", bond.couponsPerYear == 12 ? "MONTHLY" : bond.couponsPerYear == 4 ? "QUARTERLY"
                : bond.couponsPerYear == 2 ? "SEMI-ANNUALLY" : "ANNUALLY");
        detail.addProperty("maturityDate", bond.maturityDate);
        detail.addProperty("issuePrice", "100");
        detail.addProperty("marketPrice", price.toPlainString());
        detail.addProperty("faceValue", Replies.plain(bond.orderMultiple));
        detail.addProperty("multiplier", Replies.whole(bond.orderMultiple));
        detail.addProperty("minimumOrder", Replies.plain(bond.minimumOrder));
        detail.addProperty("RiskProfileScore", String.valueOf(bond.riskScore));
        detail.addProperty("RiskProfileCategory", "P" + bond.riskScore);
        if (bond.subscriptionStart != null) {
            detail.addProperty("subscriptionStartDate", bond.subscriptionStart);
            detail.addProperty("subscriptionEndDate", bond.subscriptionEnd);
        }
        if (bond.settlementDate != null) {
            detail.addProperty("settlementDate", bond.settlementDate);
            detail.addProperty("firstCouponDate", LocalDate.parse(bond.settlementDate).plusMonths(1).toString());
        }
        if (bond.lockInDate != null) {
            detail.addProperty("lockInDate", bond.lockInDate);
        }
        JsonArray details = new JsonArray();
        details.add(detail);
        JsonObject reply = Replies.ok(request);
        reply.add("bondDetails", details);
        return reply;
    }

    private static boolean isOpen(BackendState.Bond bond) {
        if (!"PRIMARY".equals(bond.category) || bond.subscriptionStart == null || bond.subscriptionEnd == null) {
            return false;
        }
        LocalDate today = DepositService.today();
        return !today.isBefore(LocalDate.parse(bond.subscriptionStart)) && !today.isAfter(LocalDate.parse(bond.subscriptionEnd));
    }

    /** Face value the customer has ordered in the bond and not let lapse. */
    private static BigDecimal ordered(Customer customer, BackendState.Bond bond) {
        BigDecimal total = BigDecimal.ZERO;
        for (Customer.BondOrder order : customer.bondOrders) {
            if (order.bondCode.equals(bond.code) && !"EXPIRED".equals(order.status)) {
                total = total.add(order.amount);
            }
        }
        return total;
    }

    /** Lets unpaid orders past their payment time lapse and gives their quota back. */
    private void expireOrders(Customer customer) {
        String now = now().format(STAMP);
        for (Customer.BondOrder order : customer.bondOrders) {
            if ("WAITING_PAYMENT".equals(order.status) && now.compareTo(order.payBefore) > 0) {
                order.status = "EXPIRED";
                BackendState.Bond bond = state.bonds.get(order.bondCode);
                if (bond != null) {
                    synchronized (bond) {
                        bond.usedQuota = bond.usedQuota.subtract(order.amount);
                    }
                }
            }
        }
    }

    /** Why the customer cannot order the bond now, or null. */
    private String orderProblem(Customer customer, BackendState.Bond bond, String investmentId) {
        if (bond == null) {
            return "No such bond on offer.";
        }
        if (!isOpen(bond)) {
            return bond.name + " is not in its offering period.";
        }
        if (customer.sbnSid == null) {
            return "Register your SID for government bonds first.";
        }
        if (customer.investmentAccount(investmentId) == null) {
            return "The investment account is not one of yours.";
        }
        return null;
    }

    private JsonObject evaluate(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        expireOrders(customer);
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        String problem = orderProblem(customer, bond, request.paramOrEmpty("investmentId"));
        if (problem != null) {
            JsonObject reply = Replies.fail(request, "SB02", problem);
            reply.addProperty("faultstring", problem);
            return reply;
        }
        BigDecimal customerLeft = bond.maximumOrder.subtract(ordered(customer, bond)).max(BigDecimal.ZERO);
        BigDecimal nationalLeft = bond.allocatedQuota.subtract(bond.usedQuota).max(BigDecimal.ZERO);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("investmentId", request.paramOrEmpty("investmentId"));
        reply.addProperty("minPurchaseValue", Replies.plain(bond.minimumOrder));
        reply.addProperty("maxPurchaseValue", Replies.plain(bond.maximumOrder));
        reply.addProperty("customerRemainingQuota", Replies.plain(customerLeft));
        reply.addProperty("sbnNationalQuota", Replies.plain(nationalLeft));
        reply.addProperty("remainingAmount", Replies.plain(customerLeft.min(nationalLeft)));
        return reply;
    }

    private JsonObject placeOrder(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        expireOrders(customer);
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        String investmentId = request.paramOrEmpty("investmentId");
        String problem = orderProblem(customer, bond, investmentId);
        if (problem != null) {
            return Replies.fail(request, "SB02", problem);
        }
        BigDecimal amount = amount(request.param("amount"));
        if (amount == null || amount.compareTo(bond.minimumOrder) < 0) {
            return Replies.fail(request, "SB03", "The smallest order is " + Replies.money("IDR", bond.minimumOrder, true) + ".");
        }
        if (amount.remainder(bond.orderMultiple).signum() != 0) {
            return Replies.fail(request, "SB04", "Order in multiples of " + Replies.money("IDR", bond.orderMultiple, true) + ".");
        }
        if (amount.compareTo(bond.maximumOrder.subtract(ordered(customer, bond))) > 0) {
            return Replies.fail(request, "SB05", "The order is more than your remaining limit for " + bond.name + ".");
        }
        synchronized (bond) {
            if (amount.compareTo(bond.allocatedQuota.subtract(bond.usedQuota)) > 0) {
                return Replies.fail(request, "SB06", "The national quota for " + bond.name + " is not enough for this order.");
            }
            bond.usedQuota = bond.usedQuota.add(amount);
        }
        LocalDateTime now = now();
        StringBuilder billing = new StringBuilder();
        for (byte b : state.randomBytes(15)) {
            billing.append((b & 0xFF) % 10);
        }
        Customer.BondOrder order = new Customer.BondOrder("SBN" + state.randomHex(5), bond.code, investmentId, amount,
                billing.toString(), now.format(STAMP), now.plusHours(state.sbnPaymentWindowHours).format(STAMP));
        customer.bondOrders.add(order);
        customer.deliver("ALERT", "Bond order placed", "Order " + order.orderId + " for " + Replies.money("IDR", amount, true)
                + " of " + bond.name + ". Pay billing code " + order.billingCode + " before " + order.payBefore.replace('T', ' ')
                + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("investmentId", investmentId);
        reply.addProperty("bondCode", bond.code);
        reply.addProperty("bondName", bond.name);
        reply.addProperty("amount", Replies.plain(amount));
        reply.addProperty("billingCode", order.billingCode);
        reply.addProperty("orderDate", order.orderDate);
        reply.addProperty("expiryDate", order.payBefore);
        reply.addProperty("finalOrderDate", bond.subscriptionEnd);
        reply.addProperty("payment", "WAITING_PAYMENT");
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    private JsonObject pay(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        expireOrders(customer);
        String billingCode = request.paramOrEmpty("billingCode");
        Customer.BondOrder order = null;
        for (Customer.BondOrder candidate : customer.bondOrders) {
            if (candidate.billingCode.equals(billingCode)) {
                order = candidate;
            }
        }
        if (order == null) {
            return Replies.fail(request, "SB07", "No order with billing code " + billingCode + ".");
        }
        if (!"WAITING_PAYMENT".equals(order.status)) {
            return Replies.fail(request, "SB08", "Order " + order.orderId + " is " + order.status.toLowerCase(java.util.Locale.ROOT).replace('_', ' ') + ".");
        }
        String accountId = request.paramOrEmpty("debitAcctNum");
        Account account = accountId.isEmpty() ? customer.primaryAccount() : customer.account(accountId);
        if (account == null || "FD".equals(account.productType) || !"ACTIVE".equals(account.status) || !"IDR".equals(account.currency)) {
            return Replies.fail(request, "SB09", "Pay from one of your active rupiah accounts.");
        }
        BackendState.Bond bond = state.bonds.get(order.bondCode);
        synchronized (order) {
            if (!"WAITING_PAYMENT".equals(order.status)) {
                return Replies.fail(request, "SB08", "Order " + order.orderId + " is already settled.");
            }
            if (!account.post(DepositService.today().toString(), "SBN", "Payment of " + bond.name + " billing " + billingCode,
                    order.amount.negate())) {
                return Replies.fail(request, "SB10", "The balance of " + account.accountId + " is not enough for this order.");
            }
            order.status = "PAID";
            order.paidFrom = account.accountId;
            order.paymentDate = now().format(STAMP);
            StringBuilder ntpn = new StringBuilder();
            for (byte b : state.randomBytes(8)) {
                ntpn.append(String.format("%02X", b & 0xFF));
            }
            order.ntpnCode = ntpn.substring(0, 16);
        }
        Customer.InvestmentAccount investment = customer.investmentAccount(order.investmentId);
        if (investment != null) {
            synchronized (investment) {
                Customer.Holding held = null;
                for (Customer.Holding holding : investment.holdings) {
                    if ("BOND".equals(holding.kind) && holding.code.equals(bond.code)) {
                        held = holding;
                    }
                }
                if (held == null) {
                    investment.holdings.add(new Customer.Holding("BOND", bond.code, order.amount, order.amount));
                } else {
                    held.quantity = held.quantity.add(order.amount);
                    held.bookValue = held.bookValue.add(order.amount);
                }
            }
        }
        customer.deliver("ALERT", "Bond order paid", "Order " + order.orderId + " for " + bond.name + " is paid from "
                + account.accountId + ". NTPN " + order.ntpnCode + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("investmentId", order.investmentId);
        reply.addProperty("orderID", order.orderId);
        reply.addProperty("bondName", bond.name);
        reply.addProperty("bondType", bond.category);
        reply.addProperty("amount", Replies.plain(order.amount));
        reply.addProperty("orderDate", order.orderDate);
        reply.addProperty("finalOrderDate", bond.subscriptionEnd);
        reply.addProperty("paymentDate", order.paymentDate);
        reply.addProperty("finalPaymentDate", order.payBefore);
        reply.addProperty("settlementDate", bond.settlementDate);
        reply.addProperty("ntpnCode", order.ntpnCode);
        reply.addProperty("status", order.status);
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    private static boolean inRedemptionWindow(BackendState.Bond bond) {
        if (bond.redemptionStart == null || bond.redemptionEnd == null) {
            return false;
        }
        LocalDate today = DepositService.today();
        return !today.isBefore(LocalDate.parse(bond.redemptionStart)) && !today.isAfter(LocalDate.parse(bond.redemptionEnd));
    }

    /** What of a paid order may still be redeemed: the bond's share of the original, less what went back already. */
    private static BigDecimal redeemableOf(BackendState.Bond bond, Customer.BondOrder order) {
        BigDecimal share = order.amount.multiply(bond.maxRedemptionPercent).divide(BigDecimal.valueOf(100), 0, java.math.RoundingMode.DOWN);
        share = share.subtract(share.remainder(bond.orderMultiple));
        return share.subtract(order.redeemed).max(BigDecimal.ZERO);
    }

    private JsonObject orderDetail(BackendState.Bond bond, Customer.BondOrder order) {
        BigDecimal redeemable = redeemableOf(bond, order);
        JsonObject detail = new JsonObject();
        detail.addProperty("orderID", order.orderId);
        // Whole rupiah: the redemption form and its confirmation read these as whole numbers.
        detail.addProperty("originalAmount", Replies.whole(order.amount));
        detail.addProperty("remainingAmount", Replies.whole(order.amount.subtract(order.redeemed)));
        detail.addProperty("remainingRedeemable", Replies.whole(redeemable));
        detail.addProperty("minRedemption", Replies.whole(bond.minimumRedemption));
        detail.addProperty("maxRedemption", Replies.whole(redeemable));
        detail.addProperty("multiplier", Replies.whole(bond.orderMultiple));
        detail.addProperty("redemptionSettlementDt", bond.redemptionSettlement);
        detail.addProperty("finalSettlementDate", bond.redemptionSettlement);
        return detail;
    }

    private JsonObject redeemable(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        if (bond == null || bond.maxRedemptionPercent == null) {
            return Replies.fail(request, "SB11", "This bond cannot be redeemed early.");
        }
        if (!inRedemptionWindow(bond)) {
            return Replies.fail(request, "SB12", bond.name + " is outside its early redemption period.");
        }
        JsonArray orders = new JsonArray();
        JsonArray filtered = new JsonArray();
        BigDecimal held = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        for (Customer.BondOrder order : customer.bondOrders) {
            if (!order.bondCode.equals(bond.code) || !"PAID".equals(order.status)) {
                continue;
            }
            JsonObject detail = orderDetail(bond, order);
            orders.add(detail);
            held = held.add(order.amount.subtract(order.redeemed));
            BigDecimal redeemable = redeemableOf(bond, order);
            if (redeemable.compareTo(bond.minimumRedemption) >= 0) {
                filtered.add(detail.deepCopy());
                total = total.add(redeemable);
            }
        }
        if (orders.size() == 0) {
            return Replies.fail(request, "SB13", "You hold no " + bond.name + ".");
        }
        BigDecimal couponMonthly = held.multiply(bond.couponPercent).divide(BigDecimal.valueOf(1200), 2, java.math.RoundingMode.HALF_UP);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("bondCode", bond.code);
        reply.addProperty("bondName", bond.name);
        reply.addProperty("bondIssuer", bond.issuer);
        reply.addProperty("maturityDate", bond.maturityDate);
        reply.addProperty("marketPrice", "100");
        reply.addProperty("marketValue", Replies.plain(held));
        reply.addProperty("unrealizedPL", "0.00");
        reply.addProperty("couponInterest", bond.couponPercent.toPlainString());
        reply.addProperty("couponPayment", Replies.plain(couponMonthly));
        reply.addProperty("redemptionStartDt", bond.redemptionStart);
        reply.addProperty("redemptionEndDt", bond.redemptionEnd);
        reply.addProperty("redemptionSettlementDt", bond.redemptionSettlement);
        reply.add("orderDetails", orders);
        reply.add("orderDetailsFiltered", filtered);
        reply.addProperty("totalRedeemAmount", Replies.plain(total));
        return reply;
    }

    private JsonObject redeem(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        if (bond == null || bond.maxRedemptionPercent == null) {
            return Replies.fail(request, "SB11", "This bond cannot be redeemed early.");
        }
        if (!inRedemptionWindow(bond)) {
            return Replies.fail(request, "SB12", bond.name + " is outside its early redemption period.");
        }
        Customer.BondOrder order = null;
        for (Customer.BondOrder candidate : customer.bondOrders) {
            if (candidate.orderId.equals(request.paramOrEmpty("orderID")) && candidate.bondCode.equals(bond.code)
                    && "PAID".equals(candidate.status)) {
                order = candidate;
            }
        }
        if (order == null) {
            return Replies.fail(request, "SB14", "No paid order " + request.paramOrEmpty("orderID") + " of " + bond.name + ".");
        }
        BigDecimal amount = amount(request.param("amount"));
        if (amount == null || amount.compareTo(bond.minimumRedemption) < 0) {
            return Replies.fail(request, "SB15", "The smallest redemption is " + Replies.money("IDR", bond.minimumRedemption, true) + ".");
        }
        if (amount.remainder(bond.orderMultiple).signum() != 0) {
            return Replies.fail(request, "SB04", "Redeem in multiples of " + Replies.money("IDR", bond.orderMultiple, true) + ".");
        }
        String accountId = request.paramOrEmpty("acctId");
        Account account = accountId.isEmpty() ? customer.primaryAccount() : customer.account(accountId);
        if (account == null || "FD".equals(account.productType) || !"ACTIVE".equals(account.status) || !"IDR".equals(account.currency)) {
            return Replies.fail(request, "SB09", "Choose one of your active rupiah accounts for the money.");
        }
        Customer.InvestmentAccount investment = customer.investmentAccount(order.investmentId);
        synchronized (order) {
            if (amount.compareTo(redeemableOf(bond, order)) > 0) {
                return Replies.fail(request, "SB16", "At most " + Replies.money("IDR", redeemableOf(bond, order), true)
                        + " of this order can be redeemed.");
            }
            order.redeemed = order.redeemed.add(amount);
        }
        if (investment != null) {
            synchronized (investment) {
                for (Customer.Holding holding : investment.holdings) {
                    if ("BOND".equals(holding.kind) && holding.code.equals(bond.code)) {
                        BigDecimal cost = holding.bookValue.multiply(amount).divide(holding.quantity, 2, java.math.RoundingMode.HALF_UP);
                        holding.quantity = holding.quantity.subtract(amount);
                        holding.bookValue = holding.bookValue.subtract(cost);
                    }
                }
                investment.holdings.removeIf(holding -> "BOND".equals(holding.kind) && holding.quantity.signum() <= 0);
            }
        }
        synchronized (bond) {
            bond.usedQuota = bond.usedQuota.subtract(amount);
        }
        customer.bondTrades.add(new Customer.BondTrade("RD" + state.randomHex(5), "REDEEM", bond.code, order.investmentId, amount,
                BigDecimal.valueOf(100), BigDecimal.ZERO, account.accountId, now().format(STAMP), bond.redemptionSettlement,
                order.orderId, order.billingCode));
        // Paid at once here; the bank settles with the issuer on the settlement date.
        account.post(DepositService.today().toString(), "SBN", "Early redemption of " + bond.name, amount.subtract(state.sbnRedemptionFee));
        customer.deliver("ALERT", "Bond redeemed", Replies.money("IDR", amount, true) + " of " + bond.name + " (order "
                + order.orderId + ") redeemed into " + account.accountId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("orderID", order.orderId);
        reply.addProperty("bondCode", bond.code);
        reply.addProperty("bondName", bond.name);
        reply.addProperty("redemptionAmount", Replies.plain(amount));
        reply.addProperty("adminFee", Replies.plain(state.sbnRedemptionFee));
        reply.addProperty("accountNumber", account.accountId);
        reply.addProperty("acctName", account.nickName != null ? account.nickName : account.name);
        reply.addProperty("finalSettlementDate", bond.redemptionSettlement);
        reply.addProperty("finalOrderDate", bond.redemptionEnd);
        reply.addProperty("RemainingBondsHolding", Replies.plain(order.amount.subtract(order.redeemed)));
        return reply;
    }

    /**
     * Status of a primary order as BondUtils sorts them: "Verified Order" while its billing code waits for
     * payment (the pending order's screen shows the billing code and offers the payment; it words "Unpaid
     * Order" as the lapsed ones), "Paid" until the bonds are issued, then "Bought".
     */
    private static String status(BackendState.Bond bond, Customer.BondOrder order) {
        if ("WAITING_PAYMENT".equals(order.status)) {
            return "Verified Order";
        }
        boolean issued = bond != null && bond.settlementDate != null && !DepositService.today().isBefore(LocalDate.parse(bond.settlementDate));
        return issued ? "Bought" : "Paid";
    }

    /** Trades: "Verified Order" / "Bought" for a buy, "SELL" / "BOND SELL" for a sale, "Redeemed Confirmed" / "Redeemed Settled". */
    private static String status(Customer.BondTrade trade) {
        boolean settled = trade.settlementDate != null && !DepositService.today().isBefore(LocalDate.parse(trade.settlementDate));
        switch (trade.kind) {
            case "BUY":
                return settled ? "Bought" : "Verified Order";
            case "SELL":
                return settled ? "BOND SELL" : "SELL";
            default:
                return settled ? "Redeemed Settled" : "Redeemed Confirmed";
        }
    }

    private JsonObject transaction(Customer customer, Customer.BondOrder order) {
        BackendState.Bond bond = state.bonds.get(order.bondCode);
        String status = status(bond, order);
        JsonObject row = new JsonObject();
        row.addProperty("TransactionType", "PRIMARY");
        row.addProperty("orderId", order.orderId);
        row.addProperty("billingCode", order.billingCode);
        row.addProperty("bondCode", order.bondCode);
        row.addProperty("bondName", bond != null ? bond.name : order.bondCode);
        row.addProperty("BondCurrency", bond != null ? bond.currency : "IDR");
        row.addProperty("amount", Replies.plain(order.amount));
        row.addProperty("settledBalance", Replies.plain(order.amount.subtract(order.redeemed)));
        row.addProperty("investmentId", order.investmentId);
        row.addProperty("SBNSingleInvestmentId", customer.sbnSid);
        row.addProperty("orderDate", order.orderDate);
        row.addProperty("finalorderDate", bond != null ? bond.subscriptionEnd : null);
        row.addProperty("settlementDate", bond != null ? bond.settlementDate : null);
        row.addProperty("couponPercent", bond != null ? bond.couponPercent.toPlainString() : null);
        row.addProperty("marketPrice", "100");
        row.addProperty("tradeablebond", "N");
        row.addProperty("tranSource", "BUY");
        row.addProperty("status", status);
        row.addProperty("bondStatus", status);
        return row;
    }

    private JsonObject transaction(Customer customer, Customer.BondTrade trade) {
        BackendState.Bond bond = state.bonds.get(trade.bondCode);
        String status = status(trade);
        boolean redemption = "REDEEM".equals(trade.kind);
        JsonObject row = new JsonObject();
        row.addProperty("TransactionType", redemption ? "PRIMARY" : "SECONDARY");
        row.addProperty("orderId", redemption ? trade.redeemedOrderId : trade.orderId);
        if (redemption) {
            row.addProperty("redemptionId", trade.orderId);
            row.addProperty("billingCode", trade.billingCode);
        }
        row.addProperty("bondCode", trade.bondCode);
        row.addProperty("bondName", bond != null ? bond.name : trade.bondCode);
        row.addProperty("BondCurrency", bond != null ? bond.currency : "IDR");
        row.addProperty("amount", Replies.plain(trade.face));
        row.addProperty("marketPrice", trade.price.toPlainString());
        row.addProperty("investmentId", trade.investmentId);
        row.addProperty("SBNSingleInvestmentId", customer.sbnSid);
        row.addProperty("orderDate", trade.timestamp);
        row.addProperty("settlementDate", trade.settlementDate);
        row.addProperty("couponPercent", bond != null ? bond.couponPercent.toPlainString() : null);
        row.addProperty("tradeablebond", redemption ? "N" : "Y");
        row.addProperty("tranSource", trade.kind);
        row.addProperty("status", status);
        row.addProperty("bondStatus", status);
        return row;
    }

    private JsonObject orderStatus(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        expireOrders(customer);
        String investmentId = request.paramOrEmpty("investmentID");
        JsonArray rows = new JsonArray();
        for (Customer.BondOrder order : customer.bondOrders) {
            if (!"EXPIRED".equals(order.status) && (investmentId.isEmpty() || investmentId.equalsIgnoreCase(order.investmentId))) {
                rows.add(transaction(customer, order));
            }
        }
        for (Customer.BondTrade trade : customer.bondTrades) {
            if (investmentId.isEmpty() || investmentId.equalsIgnoreCase(trade.investmentId)) {
                rows.add(transaction(customer, trade));
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("bondDetailCollection", rows);
        return reply;
    }

    private JsonObject orderDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String redemptionId = request.paramOrEmpty("redemptionId");
        String billingCode = request.paramOrEmpty("billingCode");
        String orderId = request.paramOrEmpty("orderId");
        Customer.BondTrade trade = null;
        for (Customer.BondTrade candidate : customer.bondTrades) {
            if (!redemptionId.isEmpty() ? candidate.orderId.equals(redemptionId)
                    : billingCode.isEmpty() && !orderId.isEmpty() && candidate.orderId.equals(orderId)) {
                trade = candidate;
            }
        }
        Customer.BondOrder order = null;
        if (trade == null) {
            for (Customer.BondOrder candidate : customer.bondOrders) {
                if (!billingCode.isEmpty() ? candidate.billingCode.equals(billingCode) : candidate.orderId.equals(orderId)) {
                    order = candidate;
                }
            }
        }
        if (trade == null && order == null) {
            return Replies.fail(request, "SB17", "No such bond order.");
        }
        String bondCode = trade != null ? trade.bondCode : order.bondCode;
        BackendState.Bond bond = state.bonds.get(bondCode);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("bondCode", bondCode);
        reply.addProperty("bondName", bond != null ? bond.name : bondCode);
        reply.addProperty("bondIssuer", bond != null ? bond.issuer : "");
        reply.addProperty("BondCurrency", bond != null ? bond.currency : "IDR");
        reply.addProperty("maturityDate", bond != null ? bond.maturityDate : null);
        reply.addProperty("sid", customer.sbnSid);
        if (trade != null) {
            BigDecimal value = trade.face.multiply(trade.price).divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.DOWN);
            reply.addProperty("TransactionType", "REDEEM".equals(trade.kind) ? "PRIMARY" : "SECONDARY");
            reply.addProperty("orderId", trade.orderId);
            reply.addProperty("investmentId", trade.investmentId);
            reply.addProperty("amount", Replies.plain(trade.face));
            reply.addProperty("sellPrice", trade.price.toPlainString());
            reply.addProperty("interestAccrued", Replies.plain(trade.accrued));
            reply.addProperty("estimatedReturnAmount", Replies.plain("BUY".equals(trade.kind) ? value.add(trade.accrued).negate() : value.add(trade.accrued)));
            reply.addProperty("accountNumber", trade.accountId);
            reply.addProperty("orderDate", trade.timestamp);
            reply.addProperty("tranDate", trade.timestamp);
            if (!"BUY".equals(trade.kind)) {
                reply.addProperty("sellOrderDate", trade.timestamp);
            }
            reply.addProperty("settlementDate", trade.settlementDate);
            if (trade.billingCode != null) {
                reply.addProperty("billingCode", trade.billingCode);
            }
            reply.addProperty("status", status(trade));
        } else {
            reply.addProperty("TransactionType", "PRIMARY");
            reply.addProperty("orderId", order.orderId);
            reply.addProperty("investmentId", order.investmentId);
            reply.addProperty("amount", Replies.plain(order.amount));
            reply.addProperty("billingCode", order.billingCode);
            reply.addProperty("orderDate", order.orderDate);
            reply.addProperty("tranDate", order.orderDate);
            reply.addProperty("payment", order.status);
            if (order.paymentDate != null) {
                reply.addProperty("paymentDate", order.paymentDate);
                reply.addProperty("ntpnCode", order.ntpnCode);
                reply.addProperty("accountNumber", order.paidFrom);
            }
            if (bond != null && bond.settlementDate != null) {
                reply.addProperty("settlementDate", bond.settlementDate);
                reply.addProperty("couponPaymentDate", LocalDate.parse(bond.settlementDate).plusMonths(12 / Math.max(1, bond.couponsPerYear)).toString());
            }
            reply.addProperty("status", status(bond, order));
        }
        return reply;
    }
}
