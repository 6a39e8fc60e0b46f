/*
 * Part of the stand-in for the bank server (outside code): trading tradable bonds with the bank:
 * the coupon accrued on a face value up to a date (ORIBondsService/getOriAccuredAmnt,
 * OriBuyOfferAccuredInterestResponse), buying from the bank's offer (SecondaryBondsServices/
 * BondsBuyOrderV2 and V3, SecondaryBondBuyOrderResponse), the bank's bid for a bond the customer
 * holds (GET investments/ORIBondsService/getOriSellOfferDetails/{bondCode},
 * OriSellOfferDetailsResponse) and selling it back (ORIBondsService/oriBondsSellOrderV2 and V3,
 * OriBondsSellOrderResponse), and a bond's market prices over a period (SecondaryBondsServices/
 * BondsGraphData, EventData). Prices are the bank's, from its shelf, not the request's; the buyer
 * pays the accrued coupon and the seller receives it.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

final class BondTradeService {

    static final String SELL_OFFER_ROUTE = "investments/ORIBondsService/getOriSellOfferDetails/";

    private final BackendState state;

    private BondTradeService(BackendState state) {
        this.state = state;
    }

    /** The sell-offer route carries the bond code in its path: one route per bond on the shelf. */
    static void register(BackendDispatcher dispatcher, BackendState state) {
        BondTradeService service = new BondTradeService(state);
        dispatcher.register("ORIBondsService/getOriAccuredAmnt", service::accrued);
        dispatcher.register("SecondaryBondsServices/BondsBuyOrderV2", service::buy);
        dispatcher.register("SecondaryBondsServices/BondsBuyOrderV3", service::buy);
        dispatcher.register("ORIBondsService/oriBondsSellOrderV2", service::sell);
        dispatcher.register("ORIBondsService/oriBondsSellOrderV3", service::sell);
        dispatcher.register("SecondaryBondsServices/BondsGraphData", service::priceHistory);
        for (String code : state.bonds.keySet()) {
            dispatcher.register(SELL_OFFER_ROUTE + code, service::sellOffer);
        }
    }

    /** "2005000", "2005000.5" or, written in an Indonesian locale, "2005000,5". */
    private static BigDecimal number(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String value = text.trim();
        if (value.indexOf(',') >= 0 && value.indexOf('.') < 0) {
            value = value.replace(',', '.');
        } else {
            value = value.replace(",", "");
        }
        try {
            return new BigDecimal(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static LocalDate date(String text, LocalDate otherwise) {
        try {
            return text == null || text.trim().isEmpty() ? otherwise : LocalDate.parse(text.trim().substring(0, 10));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** Coupon accrued on the face value from the last coupon date (counted back from maturity) to the date, actual/365. */
    static BigDecimal accruedCoupon(BackendState.Bond bond, BigDecimal face, LocalDate on) {
        LocalDate maturity = LocalDate.parse(bond.maturityDate);
        int months = 12 / Math.max(1, bond.couponsPerYear);
        LocalDate last = maturity;
        while (last.isAfter(on)) {
            last = last.minusMonths(months);
        }
        long days = ChronoUnit.DAYS.between(last, on);
        return face.multiply(bond.couponPercent).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(36500), 2, RoundingMode.DOWN);
    }

    private JsonObject accrued(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        if (bond == null) {
            return Replies.fail(request, "BT01", "No bond " + request.paramOrEmpty("bondCode") + " on the shelf.");
        }
        BigDecimal face = number(request.param("bondAmount"));
        if (face == null || face.signum() <= 0) {
            return Replies.fail(request, "BT02", "Enter the face value.");
        }
        LocalDate on = date(request.param("accrualDate"), InvestmentService.settlement(DepositService.today()));
        JsonObject amount = new JsonObject();
        amount.addProperty("amount", Replies.plain(face));
        amount.addProperty("currency", bond.currency);
        JsonObject interest = new JsonObject();
        interest.addProperty("amount", Replies.plain(accruedCoupon(bond, face, on)));
        interest.addProperty("currency", bond.currency);
        JsonArray amounts = new JsonArray();
        amounts.add(amount);
        JsonArray interests = new JsonArray();
        interests.add(interest);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("bondCode", bond.code);
        reply.addProperty("accrualDate", on.toString());
        reply.add("bondAmount", amounts);
        reply.add("accruedInterest", interests);
        return reply;
    }

    private static Customer.Holding bondHolding(Customer.InvestmentAccount investment, String code) {
        for (Customer.Holding holding : investment.holdings) {
            if ("BOND".equals(holding.kind) && holding.code.equals(code)) {
                return holding;
            }
        }
        return null;
    }

    private static String orderTimestamp() {
        return Replies.now("yyyy-MM-dd'T'HH:mm:ss");
    }

    /** Face value (orderAmount) at the bank's offer price, plus the accrued coupon, from fundingAccount. */
    private JsonObject buy(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        if (bond == null || !"SECONDARY".equals(bond.category) || bond.offerPricePercent == null || bond.allocatedQuota == null) {
            return Replies.fail(request, "BT03", "The bank has no offer for this bond now.");
        }
        Customer.InvestmentAccount investment = customer.investmentAccount(request.paramOrEmpty("investmentId"));
        if (investment == null) {
            return Replies.fail(request, "BT04", "The investment account is not one of yours.");
        }
        BigDecimal face = number(request.param("orderAmount"));
        if (face == null || face.compareTo(bond.minimumOrder) < 0 || face.compareTo(bond.maximumOrder) > 0) {
            return Replies.fail(request, "BT05", "Order between " + Replies.money(bond.currency, bond.minimumOrder, true) + " and "
                    + Replies.money(bond.currency, bond.maximumOrder, true) + ".");
        }
        if (face.remainder(bond.orderMultiple).signum() != 0) {
            return Replies.fail(request, "BT06", "Order in multiples of " + Replies.money(bond.currency, bond.orderMultiple, true) + ".");
        }
        Account account = customer.account(request.paramOrEmpty("fundingAccount"));
        if (account == null || "FD".equals(account.productType) || !"ACTIVE".equals(account.status) || !bond.currency.equals(account.currency)) {
            return Replies.fail(request, "BT07", "Pay from one of your active " + bond.currency + " accounts.");
        }
        if (bond.riskScore > riskScore(customer) && !"yes".equalsIgnoreCase(request.param("mismatchDeclaration"))) {
            return Replies.fail(request, "BT08", "This bond is riskier than your risk profile; declare the mismatch to go on.");
        }
        LocalDate settlement = InvestmentService.settlement(DepositService.today());
        BigDecimal value = face.multiply(bond.offerPricePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        BigDecimal accrued = accruedCoupon(bond, face, settlement);
        synchronized (bond) {
            if (face.compareTo(bond.allocatedQuota.subtract(bond.usedQuota)) > 0) {
                return Replies.fail(request, "BT09", "The bank's quota for this bond is not enough for this order.");
            }
            if (!account.post(DepositService.today().toString(), "BOND", "Purchase of " + bond.name, value.add(accrued).negate())) {
                return Replies.fail(request, "BT10", "The balance of " + account.accountId + " is not enough for this order.");
            }
            bond.usedQuota = bond.usedQuota.add(face);
        }
        synchronized (investment) {
            Customer.Holding held = bondHolding(investment, bond.code);
            if (held == null) {
                investment.holdings.add(new Customer.Holding("BOND", bond.code, face, value));
            } else {
                held.quantity = held.quantity.add(face);
                held.bookValue = held.bookValue.add(value);
            }
        }
        String orderId = "BB" + account.newestFirst().get(0).ref;
        customer.bondTrades.add(new Customer.BondTrade(orderId, "BUY", bond.code, investment.investmentId, face, bond.offerPricePercent,
                accrued, account.accountId, orderTimestamp(), settlement.toString(), null, null));
        customer.deliver("ALERT", "Bond bought", Replies.money(bond.currency, face, true) + " of " + bond.name + " at "
                + bond.offerPricePercent.toPlainString() + "% for " + Replies.money(bond.currency, value.add(accrued), true)
                + " with accrued coupon, settling " + settlement + ". Order " + orderId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("orderId", orderId);
        reply.addProperty("orderTimestamp", orderTimestamp());
        return reply;
    }

    private static int riskScore(Customer customer) {
        return InvestmentService.riskGrade(customer.riskScore);
    }

    /** The bond's market prices from startDate to endDate, newest first (EventData: priceDate, pricePercent). */
    private JsonObject priceHistory(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        if (bond == null) {
            return Replies.fail(request, "BT01", "No bond " + request.paramOrEmpty("bondCode") + " on the shelf.");
        }
        LocalDate end = date(request.param("endDate"), DepositService.today());
        LocalDate start = date(request.param("startDate"), end.minusYears(5));
        JsonArray prices = new JsonArray();
        for (java.util.Map.Entry<LocalDate, BigDecimal> entry : bond.priceHistory.subMap(start, true, end, true).descendingMap().entrySet()) {
            JsonObject price = new JsonObject();
            price.addProperty("priceDate", entry.getKey().toString());
            price.addProperty("pricePercent", entry.getValue().doubleValue());
            prices.add(price);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("bondCode", bond.code);
        reply.add("prices", prices);
        return reply;
    }

    private JsonObject sellOffer(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String code = request.route.substring(request.route.lastIndexOf('/') + 1);
        BackendState.Bond bond = state.bonds.get(code);
        if (bond == null || bond.bidPricePercent == null || bond.sellAllocatedQuota == null) {
            return Replies.fail(request, "BT11", "The bank is not buying this bond back now.");
        }
        LocalDate today = DepositService.today();
        JsonObject price = new JsonObject();
        price.addProperty("amount", bond.bidPricePercent.doubleValue());
        price.addProperty("unit ", "PERCENT");
        price.addProperty("currency", bond.currency);
        price.addProperty("type", "SELL");
        price.addProperty("tenor", InvestmentService.tenorBand(today, LocalDate.parse(bond.maturityDate)));
        JsonObject spread = new JsonObject();
        spread.addProperty("type", "S");
        spread.addProperty("description", "Standard");
        price.add("spreadLevel", spread);
        JsonObject tiering = new JsonObject();
        tiering.addProperty("minimumAmount", bond.minimumOrder.doubleValue());
        tiering.addProperty("maximumAmount", bond.maximumOrder.doubleValue());
        price.add("tieringAmount", tiering);
        JsonArray prices = new JsonArray();
        prices.add(price);
        // The standard spread level takes nothing off: the base price is the bid itself.
        JsonArray basePrice = new JsonArray();
        basePrice.add(price);
        JsonObject offer = new JsonObject();
        offer.addProperty("bondCode", bond.code);
        offer.addProperty("tradeDate", today.toString());
        offer.addProperty("settlementDate", InvestmentService.settlement(today).toString());
        offer.addProperty("allocatedQuota", Replies.plain(bond.sellAllocatedQuota));
        offer.addProperty("usedQuota", Replies.plain(bond.sellUsedQuota));
        offer.add("price", prices);
        offer.add("basePrice", basePrice);
        JsonArray offers = new JsonArray();
        offers.add(offer);
        JsonObject reply = Replies.ok(request);
        reply.add("sellOfferList", offers);
        return reply;
    }

    /** Face value (orderAmount) sold at the bank's bid, with the accrued coupon, into beneficiaryAccount. */
    private JsonObject sell(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        BackendState.Bond bond = state.bonds.get(request.paramOrEmpty("bondCode"));
        if (bond == null || bond.bidPricePercent == null || bond.sellAllocatedQuota == null) {
            return Replies.fail(request, "BT11", "The bank is not buying this bond back now.");
        }
        Customer.InvestmentAccount investment = customer.investmentAccount(request.paramOrEmpty("investmentId"));
        if (investment == null) {
            return Replies.fail(request, "BT04", "The investment account is not one of yours.");
        }
        BigDecimal face = number(request.param("orderAmount"));
        if (face == null || face.compareTo(bond.minimumOrder) < 0) {
            return Replies.fail(request, "BT05", "The smallest sale is " + Replies.money(bond.currency, bond.minimumOrder, true) + ".");
        }
        if (face.remainder(bond.orderMultiple).signum() != 0) {
            return Replies.fail(request, "BT06", "Sell in multiples of " + Replies.money(bond.currency, bond.orderMultiple, true) + ".");
        }
        Account account = customer.account(request.paramOrEmpty("beneficiaryAccount"));
        if (account == null || "FD".equals(account.productType) || !"ACTIVE".equals(account.status) || !bond.currency.equals(account.currency)) {
            return Replies.fail(request, "BT07", "Receive the money in one of your active " + bond.currency + " accounts.");
        }
        LocalDate settlement = InvestmentService.settlement(DepositService.today());
        BigDecimal value = face.multiply(bond.bidPricePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        BigDecimal accrued = accruedCoupon(bond, face, settlement);
        synchronized (investment) {
            Customer.Holding held = bondHolding(investment, bond.code);
            if (held == null || held.quantity.compareTo(face) < 0) {
                return Replies.fail(request, "BT12", "You hold " + (held == null ? "none" : Replies.money(bond.currency, held.quantity, true))
                        + " of " + bond.name + ".");
            }
            synchronized (bond) {
                if (face.compareTo(bond.sellAllocatedQuota.subtract(bond.sellUsedQuota)) > 0) {
                    return Replies.fail(request, "BT09", "The bank's buy-back quota for this bond is not enough for this sale.");
                }
                bond.sellUsedQuota = bond.sellUsedQuota.add(face);
            }
            BigDecimal cost = held.bookValue.multiply(face).divide(held.quantity, 2, RoundingMode.HALF_UP);
            held.quantity = held.quantity.subtract(face);
            held.bookValue = held.bookValue.subtract(cost);
            if (held.quantity.signum() == 0) {
                investment.holdings.remove(held);
            }
        }
        account.post(DepositService.today().toString(), "BOND", "Sale of " + bond.name, value.add(accrued));
        String orderId = "BS" + account.newestFirst().get(0).ref;
        customer.bondTrades.add(new Customer.BondTrade(orderId, "SELL", bond.code, investment.investmentId, face, bond.bidPricePercent,
                accrued, account.accountId, orderTimestamp(), settlement.toString(), null, null));
        customer.deliver("ALERT", "Bond sold", Replies.money(bond.currency, face, true) + " of " + bond.name + " sold at "
                + bond.bidPricePercent.toPlainString() + "% for " + Replies.money(bond.currency, value.add(accrued), true)
                + " with accrued coupon into " + account.accountId + ". Order " + orderId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("orderId", orderId);
        reply.addProperty("orderTimestamp", orderTimestamp());
        return reply;
    }
}
