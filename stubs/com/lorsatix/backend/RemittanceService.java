/*
 * Part of the stand-in for the bank server (outside code): transfers abroad:
 * TransferOverseasComposite/TransferOverseasComposite (RemittanceLandingResponse: payees, history,
 * board rates), GET channels/countries (RemittanceCountryListResponse),
 * RemittanceReferenceData/countryCcy (CountryCcyResponse), RemittanceReferenceData/remittancePurposes
 * (RemitFTPurposesResponse), RemittanceReferenceData/getLLDCode (FetchLLDCodeResponse: BackendState.lldCodes
 * by group, category and purpose), RemittancePaymentUtility/retrieveFeeDetails (FeeDetailsRequest ->
 * RetrieveFeeDetailsResponse), OverseasTransferLimitComposite/OverseasTransferLimitComposite
 * (OverSeasTransferLimitCompositeResponse: what is left of the day's and month's limits),
 * RemittancePaymentUtility/confirmOrderwithPayeeID (RemitConfirmOrderWithPayeeIdRequest ->
 * ReferenceNumberResponse: a quote at the board rate), RemittancePaymentUtility/confirmOrderwithoutPayeeID
 * (ConfirmOrderRequest: a new payee, saved), RemittancePaymentUtility/executeRemittanceTransaction
 * (RemittanceTransactionRequest: remTranRef = the quote; debits the account),
 * RemittancePayeeController/deleteRemittancePayee and
 * RemittanceHistoryService/getRemittanceHistoryByPayeeId (GetRemittanceHistoryResponse); reference data:
 * RemittanceFXRatesService/getMiddleRatesForBaseCurrency, RemittanceReferenceData/getBankDetailsBySwiftCode and
 * getSwiftCodeByCountry (banks abroad), RemittanceReferenceData/defaultBanks (banks of a currency),
 * OverseasTransferSpeedComposite (processing date by the cut-off), GET payments/countries/{code}/locations,
 * RemittanceReferenceData/retrievePayeeFieldTypes and getIbanCountriesList, and the banks by national clearing
 * code: RemittanceReferenceData/sort (GB), retrieveBsbCodeBanks (AU), countryBanks (US routing / CA transit).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class RemittanceService {

    /** A confirmed order waiting to be executed. */
    private static final class Quote {
        final Customer customer;
        final Customer.RemitPayee payee;
        final BigDecimal received;
        final BigDecimal rate;
        final BigDecimal debit;
        final BigDecimal fee;
        final String fromAccountId;
        final String purpose;

        Quote(Customer customer, Customer.RemitPayee payee, BigDecimal received, BigDecimal rate, BigDecimal debit,
              BigDecimal fee, String fromAccountId, String purpose) {
            this.customer = customer;
            this.payee = payee;
            this.received = received;
            this.rate = rate;
            this.debit = debit;
            this.fee = fee;
            this.fromAccountId = fromAccountId;
            this.purpose = purpose;
        }
    }

    private final BackendState state;
    private final Map<String, Quote> quotes = new ConcurrentHashMap<>();

    private RemittanceService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        RemittanceService service = new RemittanceService(state);
        dispatcher.register("TransferOverseasComposite/TransferOverseasComposite", service::landing);
        dispatcher.register("channels/countries", service::countries);
        dispatcher.register("RemittanceReferenceData/countryCcy", service::countryCurrencies);
        dispatcher.register("RemittanceReferenceData/remittancePurposes", service::purposes);
        dispatcher.register("RemittanceReferenceData/getLLDCode", service::lldCodes);
        dispatcher.register("RemittancePaymentUtility/retrieveFeeDetails", service::fees);
        dispatcher.register("OverseasTransferLimitComposite/OverseasTransferLimitComposite", service::limits);
        dispatcher.register("RemittanceLimitService/offlineRemittanceCurrencyLimit", service::currencyLimit);
        dispatcher.register("RemittancePaymentUtility/confirmOrderwithPayeeID", service::confirmOrder);
        dispatcher.register("RemittancePaymentUtility/confirmOrderwithoutPayeeID", service::addPayeeAndConfirm);
        dispatcher.register("RemittancePayeeController/addRemittancePayee", service::addPayee);
        dispatcher.register("RemittancePaymentUtility/executeRemittanceTransaction", service::execute);
        dispatcher.register("RemittancePayeeController/deleteRemittancePayee", service::deletePayee);
        dispatcher.register("RemittanceHistoryService/getRemittanceHistoryByPayeeId", service::history);
        dispatcher.register("RemittanceFXRatesService/getMiddleRatesForBaseCurrency", service::middleRates);
        dispatcher.register("RemittanceReferenceData/getBankDetailsBySwiftCode", service::banksBySwift);
        dispatcher.register("RemittanceReferenceData/getSwiftCodeByCountry", service::banksBySwift);
        dispatcher.register("RemittanceReferenceData/defaultBanks", service::corridorBanks);
        dispatcher.register("OverseasTransferSpeedComposite/OverseasTransferSpeedComposite", service::transferSpeed);
        dispatcher.register("payments/countries/{countryCode}/locations", service::locations);
        dispatcher.register("RemittanceReferenceData/retrievePayeeFieldTypes", service::payeeFieldTypes);
        dispatcher.register("RemittanceReferenceData/getIbanCountriesList", service::ibanCountries);
        dispatcher.register("RemittanceReferenceData/sort", (request, session) -> service.clearingBanks(request, "GB", "sortCodeBanks"));
        dispatcher.register("RemittanceReferenceData/retrieveBsbCodeBanks", (request, session) -> service.clearingBanks(request, "AU", "bsbCodeBanks"));
        dispatcher.register("RemittanceReferenceData/countryBanks", (request, session) -> service.clearingBanks(request,
                request.paramOrEmpty("country"), "countryBanks"));
    }

    /**
     * The banks of a country found by their national clearing code (sort code, BSB, routing or
     * transit number), or all of them when the request names none.
     */
    private JsonObject clearingBanks(BackendRequest request, String country, String listName) {
        String code = PayeeService.first(request, "sortCode", "bsbCode", "routingNumber", "transitNumber", "code")
                .replaceAll("[^0-9]", "");
        JsonArray list = new JsonArray();
        for (String[] bank : state.remitBanks) {
            // The country by its ISO code or, as the transit search sends the payee's country, by its name.
            BackendState.RemitCountry where = state.remitCountry(bank[4]);
            boolean inCountry = bank[4].equalsIgnoreCase(country) || where != null && where.name.equalsIgnoreCase(country);
            if (bank[5].isEmpty() || !inCountry
                    || !code.isEmpty() && !bank[5].replaceAll("[^0-9]", "").startsWith(code)) {
                continue;
            }
            JsonObject record = new JsonObject();
            switch (listName) {
                case "sortCodeBanks":
                    record.addProperty("sortCode", bank[5]);
                    record.addProperty("bankName", bank[1]);
                    record.addProperty("fullBankName", bank[1]);
                    record.addProperty("branchTitle", bank[2]);
                    break;
                case "bsbCodeBanks":
                    record.addProperty("bsbCode", bank[5]);
                    record.addProperty("branchName", bank[2]);
                    record.addProperty("suburb", bank[3]);
                    record.addProperty("bicCode", bank[0]);
                    break;
                default:
                    record.addProperty("routingNumber", bank[5]);
                    record.addProperty("transitNumber", bank[5]);
                    record.addProperty("bankName", bank[1]);
                    record.addProperty("address", bank[2]);
                    record.addProperty("city", bank[3]);
                    break;
            }
            list.add(record);
        }
        if (list.size() == 0) {
            return Replies.fail(request, "RM11", "No bank found.");
        }
        JsonObject reply = Replies.ok(request);
        reply.add(listName, list);
        return reply;
    }

    private static JsonArray strings(java.util.List<String> values) {
        JsonArray array = new JsonArray();
        for (String value : values) {
            array.add(value);
        }
        return array;
    }

    private JsonObject payeeFieldTypes(BackendRequest request, Session session) {
        JsonObject reply = Replies.ok(request);
        reply.add("residencyStatus", strings(state.remitResidencyStatuses));
        reply.add("relationshipType", strings(state.remitRelationshipTypes));
        reply.add("beneficiaryCategory", strings(state.remitBeneficiaryCategories));
        reply.addProperty("hasError", "false");
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    private JsonObject ibanCountries(BackendRequest request, Session session) {
        JsonArray list = new JsonArray();
        // Only the countries whose accounts are IBANs: the app takes a payee's country being listed as its IBAN status.
        for (BackendState.RemitCountry country : state.remitCountries) {
            if (!state.ibanCountries.contains(country.isoCode)) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("countryCode", country.isoCode);
            record.addProperty("countryName", country.name);
            record.addProperty("ibanCompliant", "true");
            list.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("ibanCountriesList", list);
        return reply;
    }

    private JsonObject middleRates(BackendRequest request, Session session) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> rate : new java.util.TreeMap<>(state.boardRates).entrySet()) {
            JsonObject record = new JsonObject();
            record.addProperty("baseCurrency", rate.getKey());
            record.addProperty("quoteCurrency", "IDR");
            record.addProperty("rateType", "MID");
            record.addProperty("exchangeRate", rate.getValue()[0].add(rate.getValue()[1])
                    .divide(BigDecimal.valueOf(2), 4, RoundingMode.HALF_UP).doubleValue());
            list.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("middleRateDetl", list);
        return reply;
    }

    /** Banks abroad matching the SWIFT code, or the country and the start of the bank's name. */
    private JsonObject banksBySwift(BackendRequest request, Session session) {
        String swift = request.paramOrEmpty("swiftCode").trim();
        String country = request.paramOrEmpty("countryCode").trim();
        String name = request.paramOrEmpty("bankName").trim().toLowerCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (String[] bank : state.remitBanks) {
            if (!swift.isEmpty() && !swift.toUpperCase(Locale.ROOT).startsWith(bank[0])
                    || !country.isEmpty() && !country.equalsIgnoreCase(bank[4])
                    || !name.isEmpty() && !bank[1].toLowerCase(Locale.ROOT).contains(name)) {
                continue;
            }
            BackendState.RemitCountry where = state.remitCountry(bank[4]);
            JsonObject record = new JsonObject();
            record.addProperty("swiftCode", bank[0]);
            record.addProperty("bankName", bank[1]);
            record.addProperty("branchName", bank[2]);
            record.addProperty("cityName", bank[3]);
            record.addProperty("countryCode", bank[4]);
            record.addProperty("countryName", where != null ? where.name : bank[4]);
            list.add(record);
        }
        if (list.size() == 0) {
            return Replies.fail(request, "RM11", "No bank found.");
        }
        JsonObject reply = Replies.ok(request);
        reply.add("swiftCodeBanks", list);
        return reply;
    }

    /** The banks that take remittances in the currency (those of the countries paying it). */
    private JsonObject corridorBanks(BackendRequest request, Session session) {
        String currency = request.paramOrEmpty("currency").trim();
        JsonArray list = new JsonArray();
        for (String[] bank : state.remitBanks) {
            BackendState.RemitCountry where = state.remitCountry(bank[4]);
            if (where != null && (currency.isEmpty() || where.currency.equalsIgnoreCase(currency))) {
                JsonObject record = new JsonObject();
                record.addProperty("bankIdentifierCode", bank[0]);
                record.addProperty("bankName", bank[1]);
                record.addProperty("countryCode", where.isoCode);
                record.addProperty("countryName", where.name);
                list.add(record);
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("defaultBanks", list);
        return reply;
    }

    /**
     * When a remittance sent now arrives: today before the 15:00 (Jakarta) cut-off on a weekday,
     * else the next weekday.
     */
    private JsonObject transferSpeed(BackendRequest request, Session session) {
        java.time.ZonedDateTime now = java.time.ZonedDateTime.now(java.time.ZoneId.of("Asia/Jakarta"));
        java.time.LocalDate processing = now.toLocalDate();
        boolean weekend = processing.getDayOfWeek().getValue() >= 6;
        if (weekend || now.getHour() >= 15) {
            do {
                processing = processing.plusDays(1);
            } while (processing.getDayOfWeek().getValue() >= 6);
        }
        java.time.LocalDate next = processing.plusDays(1);
        while (next.getDayOfWeek().getValue() >= 6) {
            next = next.plusDays(1);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("startChannelCutOffTime", "08:00");
        reply.addProperty("endChannelCutOffTime", "15:00");
        reply.addProperty("requiredStartCurrencyCutOff", "08:00");
        reply.addProperty("requiredEndCurrencyCutoffTime", "15:00");
        reply.addProperty("processingDate", processing.toString());
        reply.addProperty("valueDate", processing.toString());
        reply.addProperty("nextWorkingDate", next.toString());
        reply.addProperty("isHoliday", String.valueOf(weekend));
        reply.addProperty("opstatus_countryCurrency", 0);
        reply.addProperty("opstatus_currencyHoliday", 0);
        reply.addProperty("opstatus_bankHolidays", 0);
        return reply;
    }

    private JsonObject locations(BackendRequest request, Session session) {
        String[] parts = request.route.split("/");
        String country = parts.length >= 3 ? parts[parts.length - 2] : "";
        JsonArray list = new JsonArray();
        for (String[] location : state.remitLocations.getOrDefault(country.toUpperCase(Locale.ROOT), java.util.Collections.emptyList())) {
            JsonObject record = new JsonObject();
            record.addProperty("code", location[0]);
            record.addProperty("name", location[1]);
            list.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("locations", list);
        return reply;
    }

    /** "84.39", "1,000,000.00" or, written the Indonesian way as the transfer screen sends the payee's amount, "84,39". */
    private static BigDecimal number(String text) {
        if (text == null) {
            return null;
        }
        String cleaned = text.trim();
        cleaned = cleaned.matches("[0-9.]*,[0-9]{1,2}") ? cleaned.replace(".", "").replace(',', '.') : cleaned.replace(",", "");
        try {
            return cleaned.isEmpty() ? null : new BigDecimal(cleaned);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static JsonObject payeeRecord(Customer customer, Customer.RemitPayee payee) {
        JsonObject record = new JsonObject();
        record.addProperty("payee_id", payee.payeeId);
        record.addProperty("nickName", payee.nickName);
        record.addProperty("fullName", payee.fullName);
        record.addProperty("countryIsoCode", payee.countryIsoCode);
        record.addProperty("payeeType", payee.payeeType);
        record.addProperty("relationshipType", payee.relationshipType);
        record.addProperty("customer_id", customer.customerId);
        record.addProperty("created_date", payee.created);
        record.addProperty("noOfTransactions", String.valueOf(payee.transfers));
        JsonObject bank = new JsonObject();
        bank.addProperty("swiftCode", payee.swiftCode);
        bank.addProperty("bankName", payee.bankName);
        bank.addProperty("country", payee.countryIsoCode);
        bank.addProperty("currency", payee.currency);
        if (!payee.bankCode.isEmpty()) {
            bank.addProperty("transitNumber", payee.bankCode);
        }
        record.add("beneficiaryBankDtl", bank);
        record.addProperty("accountNumber", payee.accountNumber);
        record.addProperty("isRemittancePayee", "true");
        return record;
    }

    private static JsonObject historyRecord(Customer customer, Customer.Remittance remittance) {
        JsonObject record = new JsonObject();
        record.addProperty("transactionReferenceNumber", remittance.ref);
        record.addProperty("created", remittance.created);
        record.addProperty("modified", remittance.created);
        record.addProperty("status", "COMPLETED");
        record.addProperty("statusDescription", "Sent");
        record.addProperty("purposeOfRemittance", remittance.purpose);
        record.addProperty("usExchangeRate", remittance.rate.toPlainString());
        JsonObject sender = new JsonObject();
        sender.addProperty("customerId", customer.customerId);
        sender.addProperty("name", customer.fullName());
        record.add("sender", sender);
        JsonObject to = new JsonObject();
        to.addProperty("sendPaymentToId", remittance.payee.payeeId);
        to.addProperty("firstName", remittance.payee.fullName);
        to.addProperty("country", remittance.payee.countryIsoCode);
        to.addProperty("accountNumber", remittance.payee.accountNumber);
        record.add("sendPaymentTo", to);
        JsonObject received = new JsonObject();
        received.addProperty("value", remittance.received.toPlainString());
        received.addProperty("currency", remittance.payee.currency);
        received.addProperty("fxRate", remittance.rate.toPlainString());
        record.add("receivingAmount", received);
        JsonObject funding = new JsonObject();
        funding.addProperty("value", Replies.plain(remittance.debit));
        funding.addProperty("currency", "IDR");
        funding.addProperty("bankFee", Replies.plain(remittance.fee));
        record.add("fundingAmount", funding);
        JsonObject bank = new JsonObject();
        bank.addProperty("swiftCode", remittance.payee.swiftCode);
        bank.addProperty("name", remittance.payee.bankName);
        bank.addProperty("countryIsoCode", remittance.payee.countryIsoCode);
        record.add("beneficiaryBankDtl", bank);
        return record;
    }

    private JsonArray rates() {
        JsonArray rates = new JsonArray();
        for (BackendState.RemitCountry country : state.remitCountries) {
            BigDecimal[] rate = state.boardRates.get(country.currency);
            if (rate == null) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("baseCurrency", country.currency);
            record.addProperty("quoteCurrency", "IDR");
            record.addProperty("buyRate", rate[0].toPlainString());
            record.addProperty("sellRate", rate[1].toPlainString());
            record.addProperty("boardRateType", "TT");
            rates.add(record);
        }
        return rates;
    }

    private JsonObject landing(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray payees = new JsonArray();
        for (Customer.RemitPayee payee : customer.remitPayees) {
            payees.add(payeeRecord(customer, payee));
        }
        JsonArray history = new JsonArray();
        for (int i = customer.remittances.size() - 1; i >= 0; i--) {
            history.add(historyRecord(customer, customer.remittances.get(i)));
        }
        JsonObject reply = Replies.ok(request);
        reply.add("payees", payees);
        reply.add("transactionHistories", history);
        reply.add("rateDetl", rates());
        reply.add("rateDetlNew", rates());
        reply.addProperty("opstatus_retrieveRemittancePayees", 0);
        reply.addProperty("opstatus_fetchBoardRates", 0);
        reply.addProperty("opstatus_getRemittanceHistory", 0);
        reply.addProperty("totalRecordCount", String.valueOf(customer.remittances.size()));
        return reply;
    }

    private JsonObject countries(BackendRequest request, Session session) {
        JsonArray list = new JsonArray();
        for (BackendState.RemitCountry country : state.remitCountries) {
            JsonObject record = new JsonObject();
            record.addProperty("code", country.isoCode);
            record.addProperty("name", country.name);
            list.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("countryList", list);
        reply.addProperty("category", request.paramOrEmpty("category"));
        return reply;
    }

    private JsonObject countryCurrencies(BackendRequest request, Session session) {
        String wanted = PayeeService.first(request, "isoCode", "countryCode", "country");
        JsonArray list = new JsonArray();
        for (BackendState.RemitCountry country : state.remitCountries) {
            if (!wanted.isEmpty() && !wanted.equalsIgnoreCase(country.isoCode)) {
                continue;
            }
            JsonObject currency = new JsonObject();
            currency.addProperty("currencyCode", country.currency);
            JsonObject cutoff = new JsonObject();
            cutoff.addProperty("start", "08:00");
            cutoff.addProperty("end", "15:00");
            currency.add("processingCutoffTime", cutoff);
            JsonArray corridor = new JsonArray();
            corridor.add(currency);
            JsonObject availability = new JsonObject();
            availability.addProperty("availableAllDay", "false");
            JsonObject record = new JsonObject();
            record.addProperty("isoCode", country.isoCode);
            record.addProperty("countryName", country.name);
            record.addProperty("isCorridorcurrencyCode", "true");
            record.addProperty("iseottcurrencyCode", "false");
            record.add("corridorCurrencies", corridor);
            record.add("eottCurrencies", new JsonArray());
            record.add("ratesAvailability", availability);
            list.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("countryCurrencies", list);
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    private JsonObject purposes(BackendRequest request, Session session) {
        String country = PayeeService.first(request, "country", "countryCode", "isoCode");
        JsonArray list = new JsonArray();
        for (String purpose : state.remittancePurposes) {
            JsonObject record = new JsonObject();
            record.addProperty("purposeName", purpose);
            record.addProperty("country", country.isEmpty() ? "ALL" : country);
            list.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("remitPurposes", list);
        return reply;
    }

    /** The reporting codes, grouped as the app lists them: groups, their categories, the purposes and codes. */
    private JsonObject lldCodes(BackendRequest request, Session session) {
        Map<String, Map<String, JsonArray>> groups = new java.util.LinkedHashMap<>();
        for (String[] code : state.lldCodes) {
            JsonObject purpose = new JsonObject();
            purpose.addProperty("name", code[2]);
            purpose.addProperty("lldcode", code[3]);
            groups.computeIfAbsent(code[0], group -> new java.util.LinkedHashMap<>())
                    .computeIfAbsent(code[1], category -> new JsonArray()).add(purpose);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> group : groups.entrySet()) {
            JsonArray categories = new JsonArray();
            for (Map.Entry<String, JsonArray> category : group.getValue().entrySet()) {
                JsonObject record = new JsonObject();
                record.addProperty("categoryName", category.getKey());
                record.add("subCategories", category.getValue());
                categories.add(record);
            }
            JsonObject record = new JsonObject();
            record.addProperty("lldName", group.getKey());
            record.add("categories", categories);
            list.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("lldCategory", list);
        return reply;
    }

    private JsonObject fees(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject fee = new JsonObject();
        fee.addProperty("FeeTypeDesc", "Remittance service fee");
        fee.addProperty("EventType", request.paramOrEmpty("feeType").isEmpty() ? "REMIT" : request.param("feeType"));
        fee.addProperty("Amt", Replies.plain(state.remittanceFee));
        fee.addProperty("Cur", "IDR");
        fee.addProperty("AcctCur", "IDR");
        JsonArray fees = new JsonArray();
        fees.add(fee);
        JsonObject reply = Replies.ok(request);
        reply.add("FeeDetails", fees);
        // The app reads the charges in US dollars and converts them at the USD board rate.
        reply.addProperty("serviceCharge", state.remittanceFee.doubleValue() / state.boardRates.get("USD")[1].doubleValue());
        // The bank charges no correspondent fee of its own; the payee's bank may.
        reply.addProperty("agentCharges", 0.0);
        reply.addProperty("agentChargeCur", request.paramOrEmpty("crCur"));
        return reply;
    }

    private BigDecimal sentSince(Customer customer, String prefix) {
        BigDecimal sent = BigDecimal.ZERO;
        for (Customer.Remittance remittance : customer.remittances) {
            if (remittance.created.startsWith(prefix)) {
                sent = sent.add(remittance.debit);
            }
        }
        return sent;
    }

    /** Before the order: 4002 when the board quotes no rate for the currency, 4001 when the rupiah debit passes what is left of today's limit. */
    private JsonObject currencyLimit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        if (!state.boardRates.containsKey(request.paramOrEmpty("sellCurrency"))) {
            return Replies.fail(request, "4002", "No exchange rate for this currency today.");
        }
        String buyAmount = request.paramOrEmpty("buyAmount").replace(",", "");
        BigDecimal debit = new BigDecimal(buyAmount.isEmpty() ? "0" : buyAmount);
        BigDecimal dailyLeft = state.remittanceDailyLimit.subtract(sentSince(session.customer(), Replies.now("yyyy-MM-dd")));
        if (debit.compareTo(dailyLeft) > 0) {
            return Replies.fail(request, "4001", "The amount passes today's limit for this currency.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("errorCode", "");
        return reply;
    }

    private JsonObject limits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        BigDecimal dailyLeft = state.remittanceDailyLimit.subtract(sentSince(customer, Replies.now("yyyy-MM-dd"))).max(BigDecimal.ZERO);
        BigDecimal monthlyLeft = state.remittanceMonthlyLimit.subtract(sentSince(customer, Replies.now("yyyy-MM"))).max(BigDecimal.ZERO);
        JsonObject data = new JsonObject();
        data.addProperty("customerId", customer.customerId);
        data.addProperty("dailyLimit", Replies.plain(state.remittanceDailyLimit));
        data.addProperty("remainingDailyLimit", Replies.plain(dailyLeft));
        data.addProperty("monthlyLimit", Replies.plain(state.remittanceMonthlyLimit));
        data.addProperty("remainingMonthlyLimit", Replies.plain(monthlyLeft));
        JsonObject reply = Replies.ok(request);
        reply.add("data", data);
        BigDecimal[] usd = state.boardRates.get("USD");
        JsonArray middle = new JsonArray();
        JsonObject rate = new JsonObject();
        rate.addProperty("exchangeRate", usd[0].add(usd[1]).divide(BigDecimal.valueOf(2), 2, RoundingMode.HALF_UP).doubleValue());
        middle.add(rate);
        reply.add("middleRateDetl", middle);
        reply.add("middleRateDetlForUSD", middle);
        return reply;
    }

    /** Prices the order at the board sell rate: what leaves the account (drAmt) and what the payee receives (crAmt). */
    private JsonObject confirmOrder(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.RemitPayee payee = customer.remitPayee(request.paramOrEmpty("payeeID"));
        if (payee == null) {
            return Replies.fail(request, "RM01", "This payee is not one of yours.");
        }
        return quote(request, customer, payee);
    }

    private JsonObject quote(BackendRequest request, Customer customer, Customer.RemitPayee payee) {
        Account from = customer.account(PayeeService.first(request, "accid", "acctId"));
        if (from == null) {
            from = customer.primaryAccount();
        }
        String currency = PayeeService.first(request, "crCur").isEmpty() ? payee.currency : request.param("crCur");
        BigDecimal[] rate = state.boardRates.get(currency.toUpperCase(Locale.ROOT));
        if (rate == null) {
            return Replies.fail(request, "RM02", "No rate for " + currency + ".");
        }
        // The amount the customer typed (drAmt) is what leaves the account, as the app shows it
        // with the fee, and the payee gets the amount that the app shows (crAmt); either one
        // missing is priced from the other.
        BigDecimal received = number(request.param("crAmt"));
        BigDecimal debit = number(request.param("drAmt"));
        if (debit != null && debit.signum() > 0) {
            if (received == null || received.signum() <= 0) {
                received = debit.divide(rate[1], "JPY".equals(currency) ? 0 : 2, RoundingMode.DOWN);
            }
        } else if (received != null && received.signum() > 0) {
            debit = received.multiply(rate[1]).setScale(0, RoundingMode.UP);
        } else {
            return Replies.fail(request, "RM03", "The amount must be more than zero.");
        }
        BigDecimal dailyLeft = state.remittanceDailyLimit.subtract(sentSince(customer, Replies.now("yyyy-MM-dd")));
        if (debit.compareTo(dailyLeft) > 0) {
            return Replies.fail(request, "RM04", "The amount is more than what is left of today's limit.");
        }
        String ref = "RMT" + state.randomHex(5);
        quotes.put(ref, new Quote(customer, payee, received, rate[1], debit, state.remittanceFee, from == null ? null : from.accountId,
                PayeeService.first(request, "payPurpose")));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("refNum", ref);
        reply.addProperty("drAmt", Replies.plain(debit));
        reply.addProperty("crAmt", received.toPlainString());
        reply.addProperty("exchangeRate", rate[1].toPlainString());
        reply.addProperty("feeAmt", Replies.plain(state.remittanceFee));
        reply.addProperty("totAmt", Replies.plain(debit.add(state.remittanceFee)));
        return reply;
    }

    /** A new payee abroad from the order's details, saved and priced. */
    private JsonObject addPayeeAndConfirm(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String name = PayeeService.first(request, "payeeFullName", "payeeAcctName");
        String account = PayeeService.first(request, "payeeAcctID", "payeeBeneBankIBAN");
        String countryCode = PayeeService.first(request, "payeeBankCtry");
        BackendState.RemitCountry country = state.remitCountry(countryCode);
        if (name.isEmpty() || account.isEmpty()) {
            return Replies.fail(request, "RM05", "The payee's name and account are needed.");
        }
        if (country == null) {
            return Replies.fail(request, "RM06", "Transfers to " + countryCode + " are not offered.");
        }
        String swift = PayeeService.first(request, "payeeBeneBankSWIFT", "bankCode");
        if (!swift.matches("[A-Za-z]{6}[A-Za-z0-9]{2}([A-Za-z0-9]{3})?")) {
            return Replies.fail(request, "RM07", "The SWIFT code of the payee's bank is not valid.");
        }
        Customer.RemitPayee payee = null;
        for (Customer.RemitPayee existing : customer.remitPayees) {
            if (existing.accountNumber.equals(account) && existing.swiftCode.equalsIgnoreCase(swift)) {
                payee = existing;
            }
        }
        if (payee == null) {
            payee = new Customer.RemitPayee("R" + customer.nextPayeeId(), name, name.toUpperCase(Locale.ROOT), country.isoCode,
                    country.currency, account, swift.toUpperCase(Locale.ROOT), bankName(swift, request),
                    PayeeService.first(request, "payeeRelationship"), Replies.now("yyyy-MM-dd"));
            customer.remitPayees.add(payee);
        }
        JsonObject reply = quote(request, customer, payee);
        if ("0".equals(reply.get("statusCode").getAsString())) {
            reply.addProperty("payeeId", payee.payeeId);
        } else if (request.param("crAmt") == null && request.param("drAmt") == null) {
            // The order carried only the payee: it is saved, priced later.
            JsonObject saved = Replies.ok(request);
            saved.addProperty("payeeId", payee.payeeId);
            return saved;
        }
        return reply;
    }

    /** A payee abroad saved from the payee form (AddRemittancePayeeRequest), without an order. */
    private JsonObject addPayee(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String name = PayeeService.first(request, "fullName", "firstName");
        String account = PayeeService.first(request, "accountNumber", "iban");
        BackendState.RemitCountry country = state.remitCountry(PayeeService.first(request, "countryIsoCode"));
        String swift = PayeeService.first(request, "swiftCode");
        if (name.isEmpty() || account.isEmpty()) {
            return Replies.fail(request, "RM05", "The payee's name and account are needed.");
        }
        if (country == null) {
            return Replies.fail(request, "RM06", "Transfers to " + PayeeService.first(request, "countryIsoCode") + " are not offered.");
        }
        if (!swift.matches("[A-Za-z]{6}[A-Za-z0-9]{2}([A-Za-z0-9]{3})?")) {
            return Replies.fail(request, "RM07", "The SWIFT code of the payee's bank is not valid.");
        }
        String nickName = PayeeService.first(request, "nickName");
        Customer.RemitPayee payee = new Customer.RemitPayee("R" + customer.nextPayeeId(), nickName.isEmpty() ? name : nickName,
                name.toUpperCase(Locale.ROOT), country.isoCode, PayeeService.first(request, "currency").isEmpty() ? country.currency
                : PayeeService.first(request, "currency").toUpperCase(Locale.ROOT), account, swift.toUpperCase(Locale.ROOT),
                bankName(swift, request), PayeeService.first(request, "relationshipType"), Replies.now("yyyy-MM-dd"));
        if (!PayeeService.first(request, "payeeType").isEmpty()) {
            payee.payeeType = PayeeService.first(request, "payeeType");
        }
        payee.bankCode = PayeeService.first(request, "transitNumber", "sortCode", "bsbCode");
        customer.remitPayees.add(payee);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("payee_id", payee.payeeId);
        return reply;
    }

    private String bankName(String swift, BackendRequest request) {
        String[] bank = state.remitBank(swift);
        return bank != null ? bank[1] : PayeeService.first(request, "payeeBankCtryDesc");
    }

    private JsonObject execute(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Quote quote = quotes.get(request.paramOrEmpty("remTranRef"));
        if (quote == null || quote.customer != customer) {
            return Replies.fail(request, "RM08", "The order has expired; please confirm it again.");
        }
        Account from = customer.account(request.paramOrEmpty("acctId"));
        if (from == null && quote.fromAccountId != null) {
            from = customer.account(quote.fromAccountId);
        }
        if (from == null || "FD".equals(from.productType)) {
            return Replies.fail(request, "RM09", "The account to pay from is not one of yours.");
        }
        String today = Replies.now("yyyy-MM-dd");
        BigDecimal total = quote.debit.add(quote.fee);
        if (!from.post(today, "RMT", "Remittance to " + quote.payee.fullName + " " + quote.received.toPlainString() + " "
                + quote.payee.currency, total.negate())) {
            return Replies.fail(request, "RM10", "The balance is not enough for this transfer.");
        }
        quotes.remove(request.paramOrEmpty("remTranRef"));
        quote.payee.transfers++;
        String purpose = PayeeService.first(request, "transferRemarks");
        customer.remittances.add(new Customer.Remittance(request.paramOrEmpty("remTranRef"), quote.payee, from.accountId, quote.debit,
                quote.fee, quote.received, quote.rate, quote.purpose.isEmpty() ? purpose : quote.purpose,
                Replies.now("yyyy-MM-dd HH:mm:ss")));
        customer.deliver("ALERT", "Overseas transfer sent", quote.received.toPlainString() + " " + quote.payee.currency + " to "
                + quote.payee.fullName + " (" + Replies.money("IDR", total, true) + " debited).", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("TranStatus", "SUCCESS");
        // No reject code: the order went through under its reference.
        reply.addProperty("rejectCode", "");
        reply.addProperty("refNum", request.paramOrEmpty("remTranRef"));
        reply.addProperty("ValueDate", today);
        reply.addProperty("SPUID", from.newestFirst().get(0).ref);
        reply.addProperty("SPDateTime", Replies.now("yyyy-MM-dd'T'HH:mm:ss"));
        return reply;
    }

    private JsonObject deletePayee(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.RemitPayee payee = customer.remitPayee(request.paramOrEmpty("payeeId"));
        if (payee == null) {
            return Replies.fail(request, "RM01", "This payee is not one of yours.");
        }
        customer.remitPayees.remove(payee);
        return Replies.ok(request);
    }

    private JsonObject history(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String payeeId = PayeeService.first(request, "payeeId", "payee_id", "payeeID");
        JsonArray list = new JsonArray();
        for (int i = customer.remittances.size() - 1; i >= 0; i--) {
            Customer.Remittance remittance = customer.remittances.get(i);
            if (payeeId.isEmpty() || remittance.payee.payeeId.equalsIgnoreCase(payeeId)) {
                list.add(historyRecord(customer, remittance));
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("transactionHistories", list);
        return reply;
    }
}
