/*
 * Part of the stand-in for the bank server (outside code): what the investments dashboard asks
 * for when it opens: the customer's investment accounts
 * (UnitTrust/RetrieveInvestmentAccounts, and GET investments/accounts when partner filtering is
 * on; InvestmentAccountResponse), the holdings valued at the bank's prices
 * (DBIDUIService3/retrieveWealthProductsNew, RetrieveWealthProductResponse: statusCode "S353"
 * when the customer holds nothing), the bank's bond shelf (DBIDUIService3/retrieveListofBondsMaster,
 * RetrieveBondsCompositeResponse) and its buy offers for secondary bonds
 * (GET investments/SecondaryBondsServices/BondsBuyOfferDetails, RetrieveBuyOfferListResponse);
 * opening (or completing the KYC of) the customer's investment account
 * (UnitTrust/CreateInvestmentAccount, InvestmentAccountCreationResponse); the bonds an
 * investment account holds (UnitTrust/RetrieveBondPortfolio, BondPortfolioHoldingsResponse); the
 * answers the investor questionnaire offers (GET investments/customer-risk-profile/efna/answers,
 * FnaOptionsResponse).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;

final class InvestmentService {

    private final BackendState state;

    private InvestmentService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        InvestmentService service = new InvestmentService(state);
        dispatcher.register("UnitTrust/RetrieveInvestmentAccounts", service::investmentAccounts);
        dispatcher.register("investments/accounts", service::investmentAccounts);
        dispatcher.register("DBIDUIService3/retrieveWealthProductsNew", service::wealthProducts);
        dispatcher.register("DBIDUIService3/retrieveListofBondsMaster", service::bondsMaster);
        dispatcher.register("investments/SecondaryBondsServices/BondsBuyOfferDetails", service::buyOffers);
        dispatcher.register("UnitTrust/CreateInvestmentAccount", service::createInvestmentAccount);
        dispatcher.register("UnitTrust/RetrieveBondPortfolio", service::bondPortfolio);
        dispatcher.register("investments/customer-risk-profile/efna/answers", service::questionnaireAnswers);
    }

    private static JsonObject relatedId(String type, String value, String status) {
        JsonObject id = new JsonObject();
        id.addProperty("idType", type);
        id.addProperty("idValue", value);
        id.addProperty("status", status);
        return id;
    }

    /** No accounts: "404" with an empty list, which PortfolioMapper.normalizeAccountResponse reads as none. */
    private JsonObject investmentAccounts(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray accounts = new JsonArray();
        for (Customer.InvestmentAccount account : customer.investmentAccounts) {
            JsonObject model = new JsonObject();
            model.addProperty("investmentId", account.investmentId);
            model.addProperty("investmentName", account.name);
            model.addProperty("operatingMode", account.operatingMode);
            JsonArray names = new JsonArray();
            names.add(customer.fullName());
            model.add("investorNames", names);
            JsonArray ids = new JsonArray();
            if (account.ifuaNumber != null) {
                ids.add(relatedId("IFUAnumber", account.ifuaNumber, account.ifuaStatus));
            }
            if (account.stNumber != null) {
                ids.add(relatedId("STNumber", account.stNumber, account.stStatus));
            }
            model.add("relatedIds", ids);
            accounts.add(model);
        }
        JsonArray agencyIds = new JsonArray();
        if (customer.sbnSid != null) {
            agencyIds.add(relatedId("SInvest", customer.sbnSid, "Active"));
            agencyIds.add(relatedId("SOrchid", customer.sbnSid, "Active"));
        }
        JsonObject reply = Replies.ok(request);
        if (accounts.size() == 0) {
            reply.addProperty("statusCode", "404");
            reply.addProperty("httpCode", 404);
        }
        reply.add("investmentAccounts", accounts);
        reply.add("externalAgencyIds", agencyIds);
        return reply;
    }

    private static String percent(BigDecimal gain, BigDecimal cost) {
        if (cost == null || cost.signum() == 0) {
            return "0.00";
        }
        return gain.multiply(BigDecimal.valueOf(100)).divide(cost, 2, RoundingMode.HALF_UP).toPlainString();
    }

    /** The bank's price of a bond in percent of face value: its buy offer, else par. */
    private static BigDecimal price(BackendState.Bond bond) {
        return bond != null && bond.offerPricePercent != null ? bond.offerPricePercent : BigDecimal.valueOf(100);
    }

    private JsonObject wealthProducts(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray wealthInfo = new JsonArray();
        for (Customer.InvestmentAccount account : customer.investmentAccounts) {
            JsonArray funds = new JsonArray();
            JsonArray bonds = new JsonArray();
            JsonArray structured = new JsonArray();
            for (Customer.Holding holding : account.holdings) {
                if ("MF".equals(holding.kind)) {
                    BackendState.Fund fund = state.funds.get(holding.code);
                    if (fund == null) {
                        continue;
                    }
                    BigDecimal value = holding.quantity.multiply(fund.nav).setScale(2, RoundingMode.HALF_UP);
                    BigDecimal gain = value.subtract(holding.bookValue);
                    JsonObject item = new JsonObject();
                    item.addProperty("fundName", fund.name);
                    item.addProperty("confirmedUnits", holding.quantity.toPlainString());
                    item.addProperty("navDt", fund.navDate);
                    item.addProperty("navValue", fund.nav.toPlainString());
                    item.addProperty("bookValue", Replies.plain(holding.bookValue));
                    item.addProperty("mktValueAmt", Replies.plain(value));
                    item.addProperty("mktValueCur", fund.currency);
                    item.addProperty("utflLocalCurMktValueAmt", Replies.plain(value));
                    item.addProperty("unRealizedPLAmt", Replies.plain(gain));
                    item.addProperty("unRealizedPLPercentage", percent(gain, holding.bookValue));
                    funds.add(item);
                } else if ("BOND".equals(holding.kind)) {
                    BackendState.Bond bond = state.bonds.get(holding.code);
                    if (bond == null) {
                        continue;
                    }
                    BigDecimal price = price(bond);
                    BigDecimal value = holding.quantity.multiply(price).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                    BigDecimal gain = value.subtract(holding.bookValue);
                    JsonObject item = new JsonObject();
                    item.addProperty("BondCode", bond.code);
                    item.addProperty("BondName", bond.name);
                    item.addProperty("FaceValue", Replies.plain(holding.quantity));
                    item.addProperty("AvailableBalance", Replies.plain(holding.quantity));
                    item.addProperty("BondLocalCurFaceValueAmt", Replies.plain(holding.quantity));
                    item.addProperty("BondLocalCurFaceValueCur", bond.currency);
                    item.addProperty("BondMktValueAmt", Replies.plain(value));
                    item.addProperty("BondMktValueCur", bond.currency);
                    item.addProperty("bondProductValue", Replies.plain(value));
                    item.addProperty("BondBookValue", Replies.plain(holding.bookValue));
                    item.addProperty("MarketPricePcnt", price.toPlainString());
                    item.addProperty("AverageCostPricePercent", holding.bookValue.multiply(BigDecimal.valueOf(100))
                            .divide(holding.quantity, 4, RoundingMode.HALF_UP).toPlainString());
                    item.addProperty("BondUnRealizedPLAmt", Replies.plain(gain));
                    item.addProperty("BondUnRealizedPLCur", bond.currency);
                    item.addProperty("BondUnRealizedPLPercent", percent(gain, holding.bookValue));
                    item.addProperty("PriceDate", DepositService.today().toString());
                    bonds.add(item);
                } else if ("SP".equals(holding.kind)) {
                    BackendState.StructuredProduct product = state.structuredProducts.get(holding.code);
                    if (product == null) {
                        continue;
                    }
                    JsonObject item = new JsonObject();
                    item.addProperty("StrProdCode", product.code);
                    item.addProperty("StrProdName", product.name);
                    item.addProperty("StrProdType", product.type);
                    item.addProperty("StrProdCur", product.currency);
                    item.addProperty("StartDate", product.startDate);
                    item.addProperty("MaturityDate", product.maturityDate);
                    item.addProperty("Tenor", String.valueOf(product.tenorMonths));
                    item.addProperty("Yield", product.yieldPercent.toPlainString());
                    item.addProperty("StrikePrice", product.strikePrice.toPlainString());
                    item.addProperty("AltCurrency", product.alternateCurrency);
                    item.addProperty("InvestAmt", Replies.plain(holding.quantity));
                    item.addProperty("STLocalCurInvestAmt", Replies.plain(holding.quantity));
                    structured.add(item);
                }
            }
            if (funds.size() + bonds.size() + structured.size() == 0) {
                continue;
            }
            // As WealthInfoDeserializer reads it: the investment number maps to its funds, structured
            // products and bonds, in that order.
            JsonObject fundPart = new JsonObject();
            fundPart.addProperty("investmentName", account.name);
            fundPart.addProperty("totalMFRec", String.valueOf(funds.size()));
            fundPart.add("MutualFunds", funds);
            JsonObject structuredPart = new JsonObject();
            structuredPart.addProperty("totalSPRec", String.valueOf(structured.size()));
            structuredPart.add("STproducts", structured);
            JsonObject bondPart = new JsonObject();
            bondPart.addProperty("totalBondRec", String.valueOf(bonds.size()));
            bondPart.add("Bondproducts", bonds);
            JsonArray parts = new JsonArray();
            parts.add(fundPart);
            parts.add(structuredPart);
            parts.add(bondPart);
            JsonObject summary = new JsonObject();
            summary.add(account.investmentId, parts);
            wealthInfo.add(summary);
        }
        JsonObject reply = Replies.ok(request);
        if (wealthInfo.size() == 0) {
            // InvestDashboardPresenter reads S353 as "no wealth products".
            reply.addProperty("statusCode", "S353");
        }
        reply.add("wealthInfo", wealthInfo);
        reply.addProperty("totalInvCount", String.valueOf(wealthInfo.size()));
        return reply;
    }

    /**
     * The lowest total score of a risk grade's band (1 conservative to 5 aggressive), as the app
     * reads the customer's risk score: 15-24, 25-29, 30-34, 35-39, 40 and above.
     */
    static String riskScore(int grade) {
        return new int[] {15, 25, 30, 35, 40}[grade - 1] + ".0";
    }

    /** The risk grade (1 to 5) of the customer's risk score by those bands; 0 below 15 or when unreadable. */
    static int riskGrade(String score) {
        try {
            double value = Double.parseDouble(score);
            return value < 15 ? 0 : value < 25 ? 1 : value < 30 ? 2 : value < 35 ? 3 : value < 40 ? 4 : 5;
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static String riskCategory(int score) {
        switch (score) {
            case 1:
                return "Conservative";
            case 2:
                return "Moderately Conservative";
            case 3:
                return "Moderate";
            case 4:
                return "Moderately Aggressive";
            default:
                return "Aggressive";
        }
    }

    private JsonObject bondsMaster(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray products = new JsonArray();
        for (BackendState.Bond bond : state.bonds.values()) {
            boolean secondary = "SECONDARY".equals(bond.category);
            JsonObject product = new JsonObject();
            product.addProperty("BondCode", bond.code);
            product.addProperty("BondName", bond.name);
            product.addProperty("BondPercent", bond.couponPercent.toPlainString());
            product.addProperty("productCategory", bond.category);
            product.addProperty("MaturityDate", bond.maturityDate);
            if (bond.subscriptionStart != null) {
                product.addProperty("SubStartDate", bond.subscriptionStart);
            }
            if (bond.subscriptionEnd != null) {
                product.addProperty("SubEndDate", bond.subscriptionEnd);
            }
            product.addProperty("RiskProfileScore", String.valueOf(bond.riskScore));
            product.addProperty("RiskProfileCategory", riskCategory(bond.riskScore));
            product.addProperty("YTM", bond.offerYield != null ? bond.offerYield.toPlainString() : bond.couponPercent.toPlainString());
            product.addProperty("tradeablebond", secondary ? "Y" : "N");
            product.addProperty("tradableFlag", secondary ? "Y" : "N");
            product.addProperty("nationality", "ID");
            products.add(product);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("Productsone", products);
        reply.addProperty("custRiskScore", customer.riskScore);
        // "R": the SID is registered with the e-SBN system; any other status asks for the registration.
        reply.addProperty("isRegWithSBID", customer.sbnSid != null && customer.esbnRegistered ? "R" : "N");
        reply.add("ExchgRates", new JsonArray());
        reply.addProperty("exchgRtAsofDate", DepositService.today().toString());
        reply.addProperty("statusCode_retrieveListofBondsMaster", "0");
        reply.addProperty("opstatus_retrieveListofBonds", 0);
        // The financial-needs questions are asked again once the customer's risk profile has expired.
        reply.addProperty("requireFNA", String.valueOf(customer.riskProfileExpiry != null
                && LocalDate.parse(customer.riskProfileExpiry).isBefore(DepositService.today())));
        reply.addProperty("showeFNA", "N");
        return reply;
    }

    /** The tenor band of a bond as BondUtils.getAgeGapCode works it out: up to 5 years "S", up to 10 "M", else "L". */
    static String tenorBand(LocalDate tradeDate, LocalDate maturity) {
        if (!maturity.isAfter(tradeDate.plusYears(5))) {
            return "S";
        }
        if (!maturity.isAfter(tradeDate.plusYears(10))) {
            return "M";
        }
        return "L";
    }

    /** Settlement two working days after the trade. */
    static LocalDate settlement(LocalDate tradeDate) {
        LocalDate day = tradeDate;
        int working = 0;
        while (working < 2) {
            day = day.plusDays(1);
            if (day.getDayOfWeek() != DayOfWeek.SATURDAY && day.getDayOfWeek() != DayOfWeek.SUNDAY) {
                working++;
            }
        }
        return day;
    }

    private JsonObject buyOffers(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String only = request.paramOrEmpty("bondCode");
        LocalDate today = DepositService.today();
        JsonArray offers = new JsonArray();
        for (BackendState.Bond bond : state.bonds.values()) {
            if (!"SECONDARY".equals(bond.category) || bond.offerPricePercent == null
                    || bond.allocatedQuota == null || !only.isEmpty() && !only.equalsIgnoreCase(bond.code)) {
                continue;
            }
            JsonObject tier = new JsonObject();
            tier.addProperty("amount", bond.offerPricePercent.doubleValue());
            tier.addProperty("unit", "PERCENT");
            tier.addProperty("currency", bond.currency);
            tier.addProperty("type", "BUY");
            tier.addProperty("tenor", tenorBand(today, LocalDate.parse(bond.maturityDate)));
            tier.addProperty("ytm", bond.offerYield != null ? bond.offerYield.toPlainString() : "");
            JsonObject spread = new JsonObject();
            spread.addProperty("type", "S");
            spread.addProperty("description", "Standard");
            tier.add("spreadLevel", spread);
            JsonObject tiering = new JsonObject();
            tiering.addProperty("minimumAmount", bond.minimumOrder.doubleValue());
            tiering.addProperty("maximumAmount", bond.maximumOrder.doubleValue());
            tier.add("tieringAmount", tiering);
            JsonArray price = new JsonArray();
            price.add(tier);
            // The standard spread level adds nothing: the base price is the offer price itself.
            JsonArray basePrice = new JsonArray();
            basePrice.add(tier);
            JsonObject offer = new JsonObject();
            offer.addProperty("bondCode", bond.code);
            offer.addProperty("tradeDate", today.toString());
            offer.addProperty("settlementDate", settlement(today).toString());
            offer.addProperty("allocatedQuota", Replies.plain(bond.allocatedQuota));
            offer.addProperty("usedQuota", Replies.plain(bond.usedQuota));
            offer.addProperty("ytm", bond.offerYield != null ? bond.offerYield.toPlainString() : "");
            offer.add("price", price);
            offer.add("basePrice", basePrice);
            offers.add(offer);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("buyOfferList", offers);
        return reply;
    }

    /** How many holdings of a kind ("MF", "BOND", "SP") the customer's investment accounts hold, as text. */
    static String holdingCount(Customer customer, String kind) {
        int count = 0;
        for (Customer.InvestmentAccount account : customer.investmentAccounts) {
            for (Customer.Holding holding : account.holdings) {
                if (kind.equals(holding.kind)) {
                    count++;
                }
            }
        }
        return String.valueOf(count);
    }

    private static String text(com.google.gson.JsonElement element) {
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }

    /**
     * requestBody: {"investmentAccount":{"investmentId":..,"relatedIds":[..]},"externalAgencyIds":[..],"KYCInfo":[..]}.
     * No investment id: a new account with its IFUA and ST numbers; else the customer's account is
     * completed with the KYC answers. An "SInvest" agency id becomes the customer's SBN SID; a
     * customer without one is registered for an SID once the KYC gives the purpose of investing.
     */
    private JsonObject createInvestmentAccount(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject body;
        try {
            body = com.google.gson.JsonParser.parseString(request.paramOrEmpty("requestBody")).getAsJsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonObject accountPart = body.has("investmentAccount") && body.get("investmentAccount").isJsonObject()
                ? body.getAsJsonObject("investmentAccount") : new JsonObject();
        String investmentId = text(accountPart.get("investmentId"));
        Customer.InvestmentAccount account;
        synchronized (customer) {
            if (investmentId == null || investmentId.isEmpty()) {
                String id = "IN" + customer.customerId.replaceAll("\\D", "");
                account = customer.investmentAccount(id);
                if (account == null) {
                    account = new Customer.InvestmentAccount(id, customer.fullName());
                    account.ifuaNumber = "IFUA" + customer.customerId.replaceAll("\\D", "");
                    account.stNumber = "ST" + customer.customerId.replaceAll("\\D", "");
                    customer.investmentAccounts.add(account);
                }
            } else {
                account = customer.investmentAccount(investmentId);
                if (account == null) {
                    return Replies.fail(request, "IV01", "The investment account " + investmentId + " is not one of yours.");
                }
            }
        }
        if (body.has("KYCInfo") && body.get("KYCInfo").isJsonArray()) {
            for (com.google.gson.JsonElement info : body.getAsJsonArray("KYCInfo")) {
                if (info.isJsonObject() && "investmentPurpose".equals(text(info.getAsJsonObject().get("name")))) {
                    account.investmentPurpose = text(info.getAsJsonObject().get("value"));
                }
            }
        }
        if (body.has("externalAgencyIds") && body.get("externalAgencyIds").isJsonArray()) {
            for (com.google.gson.JsonElement id : body.getAsJsonArray("externalAgencyIds")) {
                if (id.isJsonObject() && "SInvest".equalsIgnoreCase(text(id.getAsJsonObject().get("idType")))) {
                    String value = text(id.getAsJsonObject().get("idValue"));
                    if (value != null && !value.isEmpty() && !"null".equals(value)) {
                        customer.sbnSid = value;
                    }
                }
            }
        }
        if (customer.sbnSid == null && account.investmentPurpose != null) {
            customer.sbnSid = String.format(java.util.Locale.ROOT, "IDD%012d", Long.parseLong(customer.customerId.replaceAll("\\D", "")));
        }
        customer.deliver("ALERT", "Investment account", "Investment account " + account.investmentId + " is ready.",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("investmentId", account.investmentId);
        return reply;
    }

    /** The answers the bank offers to each question of the investor questionnaire. */
    private JsonObject questionnaireAnswers(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray questions = new JsonArray();
        for (java.util.Map.Entry<String, java.util.List<String>> question : state.efnaAnswers.entrySet()) {
            JsonArray options = new JsonArray();
            for (String answer : question.getValue()) {
                String[] parts = answer.split("\\|", 3);
                JsonObject option = new JsonObject();
                option.addProperty("answerCode", Integer.parseInt(parts[0]));
                option.addProperty("answerValue", parts[1]);
                option.addProperty("answerDescription", parts[2]);
                options.add(option);
            }
            JsonObject item = new JsonObject();
            item.addProperty("questionCode", question.getKey());
            item.add("answerOptions", options);
            questions.add(item);
        }
        JsonObject profile = new JsonObject();
        profile.add("questionnaireResponses", questions);
        JsonObject reply = Replies.ok(request);
        reply.add("efnaProfileData", profile);
        return reply;
    }

    private static JsonObject money(BigDecimal amount, String currency, String percentage) {
        JsonObject money = new JsonObject();
        money.addProperty("amount", Replies.plain(amount));
        money.addProperty("currency", currency);
        if (percentage != null) {
            money.addProperty("percentage", percentage);
        }
        return money;
    }

    private JsonObject bondPortfolio(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String investmentId = request.paramOrEmpty("investmentId");
        JsonArray holdings = new JsonArray();
        for (Customer.InvestmentAccount account : customer.investmentAccounts) {
            if (!investmentId.isEmpty() && !investmentId.equalsIgnoreCase(account.investmentId)) {
                continue;
            }
            for (Customer.Holding holding : account.holdings) {
                BackendState.Bond bond = "BOND".equals(holding.kind) ? state.bonds.get(holding.code) : null;
                if (bond == null) {
                    continue;
                }
                BigDecimal price = price(bond);
                BigDecimal value = holding.quantity.multiply(price).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
                BigDecimal gain = value.subtract(holding.bookValue);
                JsonObject product = new JsonObject();
                product.addProperty("code", bond.code);
                product.addProperty("name", bond.name);
                product.addProperty("currency", bond.currency);
                product.addProperty("type", bond.category);
                product.addProperty("bookValue", Replies.plain(holding.bookValue));
                JsonObject face = new JsonObject();
                face.addProperty("amount", Replies.plain(holding.quantity));
                face.addProperty("currency", bond.currency);
                JsonObject row = new JsonObject();
                row.addProperty("investmentId", account.investmentId);
                row.add("productDetail", product);
                row.add("faceValue", face);
                row.add("faceValueInLCY", face.deepCopy());
                // The app takes the market value's percentage as the bond's market price in percent of face value.
                row.add("marketValue", money(value, bond.currency, price.toPlainString()));
                row.add("effectiveBalance", money(holding.quantity, bond.currency, null));
                row.add("unrealisedProfitLoss", money(gain, bond.currency, percent(gain, holding.bookValue)));
                row.addProperty("pricePercent", price.toPlainString());
                row.addProperty("priceDate", DepositService.today().toString());
                row.addProperty("averageCostPricePercent", holding.bookValue.multiply(BigDecimal.valueOf(100))
                        .divide(holding.quantity, 4, RoundingMode.HALF_UP).toPlainString());
                holdings.add(row);
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("bondHoldings", holdings);
        return reply;
    }
}
