/*
 * Part of the stand-in for the bank server (outside code): rupiah time deposits of the logged-in
 * customer: quotes (DBIDUIService8/retrieveFDQuote, RetrieveFDQuoteResponse)
 * from the bank's rate table, the quote audit (DBIDUIService47/FDQuoteAuditService), placing a
 * deposit funded from the primary account (DBIDUIService19/createFDAccount,
 * CreateFDAccountResponse), a deposit's details and ledger (DBIDUIService8/FDRDDetails,
 * FDDetailsResponse; DBIDUIService33/retrieveFDTransactionHistory, FDTransactionHistoryResponse),
 * the maturity holiday check (DBIDUIService36/FDHolidayInquiry; with isMCAFlow, when a multi-currency
 * transfer sent today settles), changing the maturity
 * instruction (DBIDUIService8/administerFDMaturity) or the nickname and icon
 * (DBIDUIService9/AdministerFDAccntNew), and breaking a deposit: a quote with the penalty
 * (DBIDUIService8/terminateFDAccount, conformPreClose "0") and the closure itself, paid into the
 * primary account (DBIDUIService8/terminateFDAccountConform, or terminateFDAccount with
 * conformPreClose "1"); the receipts of placements and closures (DBIDUIService8/retrieveFDReceiptList,
 * CertificateResponse); the customer's acceptance of the deposit terms (DBIDUIService44/termsnConditionsAudit).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class DepositService {

    /** Maturity instructions by the option number the create flow sends (PickInvestmentOptionFragment). */
    private static final String[] INSTRUCTIONS = {"ROL", "WDR", "RW"};

    private final BackendState state;

    private DepositService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        DepositService service = new DepositService(state);
        dispatcher.register("DBIDUIService8/retrieveFDQuote", service::quote);
        dispatcher.register("DBIDUIService47/FDQuoteAuditService", service::auditQuote);
        dispatcher.register("DBIDUIService19/createFDAccount", service::create);
        dispatcher.register("DBIDUIService8/FDRDDetails", service::details);
        dispatcher.register("DBIDUIService33/retrieveFDTransactionHistory", service::history);
        dispatcher.register("DBIDUIService36/FDHolidayInquiry", service::holidayInquiry);
        dispatcher.register("DBIDUIService8/administerFDMaturity", service::changeMaturity);
        dispatcher.register("DBIDUIService9/AdministerFDAccntNew", service::changeNameAndIcon);
        dispatcher.register("DBIDUIService8/terminateFDAccount", service::terminate);
        dispatcher.register("DBIDUIService8/terminateFDAccountConform", service::terminate);
        dispatcher.register("DBIDUIService8/retrieveFDReceiptList", service::receipts);
        dispatcher.register("DBIDUIService44/termsnConditionsAudit", service::acceptTerms);
    }

    static LocalDate today() {
        return LocalDate.now(ZoneId.of("Asia/Jakarta"));
    }

    /** "10 Jan 2025" */
    static String display(LocalDate date) {
        return date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
    }

    private static BigDecimal number(String text) {
        if (text == null) {
            return null;
        }
        String digits = text.trim().replace(",", "");
        try {
            return digits.isEmpty() ? null : new BigDecimal(digits);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int count(String text) {
        BigDecimal value = number(text);
        return value == null ? 0 : value.intValue();
    }

    /** principal x rate / 100 x days / 365, to cents. */
    private static BigDecimal interest(BigDecimal principal, BigDecimal rate, LocalDate from, LocalDate to) {
        long days = ChronoUnit.DAYS.between(from, to);
        return principal.multiply(rate).multiply(BigDecimal.valueOf(days))
                .divide(BigDecimal.valueOf(36500), 2, RoundingMode.HALF_UP);
    }

    private BigDecimal rate(int months) {
        return state.depositRates.get(months);
    }

    /** One plan line (RSPDetlResponse): a one-time placement of {@code principal} for {@code months}. */
    private JsonObject plan(BigDecimal principal, int months, LocalDate start) {
        BigDecimal rate = rate(months);
        LocalDate maturity = start.plusMonths(months);
        BigDecimal interest = interest(principal, rate, start, maturity);
        JsonObject plan = new JsonObject();
        plan.addProperty("RSPAmt", Replies.plain(principal));
        plan.addProperty("RSPCur", "IDR");
        plan.addProperty("rspAmtFormatted", Replies.amount(principal));
        plan.addProperty("RSPFreqCount", String.valueOf(months));
        plan.addProperty("RSPFreqType", "OT");
        plan.addProperty("RSPFreqTypeFullForm", "Once");
        plan.addProperty("PlannedMaturityDate", maturity.toString());
        plan.addProperty("FreqformatedMaturityDate", display(maturity));
        plan.addProperty("SchemeType", "TDA");
        plan.addProperty("IntRate", rate.toPlainString());
        plan.addProperty("IntAmt", Replies.plain(interest));
        plan.addProperty("IntAmtCur", "IDR");
        plan.addProperty("intAmtFormatted", Replies.amount(interest));
        return plan;
    }

    /**
     * "AvailableAmountPlan": one plan per tenor of the rate table for the principal; "GoalPlan":
     * the principal that grows to the maturity amount in the given months.
     */
    private JsonObject quote(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        LocalDate today = today();
        String planType = request.paramOrEmpty("selectedPlanType");
        JsonObject reply;
        if ("GoalPlan".equalsIgnoreCase(planType)) {
            BigDecimal target = number(request.param("maturityAmt"));
            int months = count(request.param("placemtPeriodCount"));
            if (target == null || target.signum() <= 0) {
                return Replies.fail(request, "FD01", "Enter the amount you want at maturity.");
            }
            if (rate(months) == null) {
                return Replies.fail(request, "FD02", "Deposits are offered for " + state.depositRates.keySet() + " months.");
            }
            LocalDate maturity = today.plusMonths(months);
            long days = ChronoUnit.DAYS.between(today, maturity);
            BigDecimal factor = BigDecimal.ONE.add(rate(months).multiply(BigDecimal.valueOf(days))
                    .divide(BigDecimal.valueOf(36500), 12, RoundingMode.HALF_UP));
            BigDecimal principal = target.divide(factor, 0, RoundingMode.CEILING);
            if (principal.compareTo(state.depositMinimum) < 0) {
                return Replies.fail(request, "FD03", "The smallest deposit is " + Replies.money("IDR", state.depositMinimum, true) + ".");
            }
            reply = Replies.ok(request);
            JsonArray plans = new JsonArray();
            plans.add(plan(principal, months, today));
            reply.add("RSPDetl", plans);
            reply.addProperty("PrincipalAmt", Replies.plain(principal));
            reply.addProperty("MaturityAmt", Replies.plain(principal.add(interest(principal, rate(months), today, maturity))));
            reply.addProperty("maturityAmtFormatted", Replies.amount(principal.add(interest(principal, rate(months), today, maturity))));
            reply.addProperty("MaturityDate", maturity.toString());
            reply.addProperty("formatedMaturityDate", display(maturity));
            reply.addProperty("PlacementperiodCount", String.valueOf(months));
            reply.addProperty("PlacementperiodType", "MONTH");
        } else {
            BigDecimal principal = number(request.param("principalAmt"));
            if (principal == null || principal.signum() <= 0) {
                return Replies.fail(request, "FD01", "Enter the amount to deposit.");
            }
            if (principal.compareTo(state.depositMinimum) < 0) {
                return Replies.fail(request, "FD03", "The smallest deposit is " + Replies.money("IDR", state.depositMinimum, true) + ".");
            }
            reply = Replies.ok(request);
            JsonArray plans = new JsonArray();
            for (int months : state.depositRates.keySet()) {
                plans.add(plan(principal, months, today));
            }
            reply.add("AvailAmtDetl", plans);
            reply.addProperty("PrincipalAmt", Replies.plain(principal));
        }
        reply.addProperty("PrincipalCur", "IDR");
        reply.addProperty("MaturityCur", "IDR");
        reply.addProperty("SchemeType", "TDA");
        return reply;
    }

    /** The quote the customer picked, checked and kept with the session until the deposit is placed. */
    private JsonObject auditQuote(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BigDecimal principal = number(request.param("principalAmount"));
        if (principal == null || principal.signum() <= 0) {
            return Replies.fail(request, "FD01", "The quote has no amount.");
        }
        return Replies.ok(request);
    }

    /** The customer accepts the deposit terms before setting up a deposit (SetUpFixedDepositsFragment). */
    private JsonObject acceptTerms(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        return Replies.ok(request);
    }

    private JsonObject create(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        BigDecimal principal = number(request.param("principalAmount"));
        if (principal == null || principal.signum() <= 0) {
            return Replies.fail(request, "FD01", "Enter the amount to deposit.");
        }
        if (principal.compareTo(state.depositMinimum) < 0) {
            return Replies.fail(request, "FD03", "The smallest deposit is " + Replies.money("IDR", state.depositMinimum, true) + ".");
        }
        int months = count(request.param("periodCount"));
        if (rate(months) == null) {
            // The goal plan sends no period count, only the quote's maturity date.
            try {
                months = (int) ChronoUnit.MONTHS.between(today(), LocalDate.parse(request.paramOrEmpty("maturityDate").trim()));
            } catch (java.time.format.DateTimeParseException e) {
                months = 0;
            }
        }
        BigDecimal rate = rate(months);
        if (rate == null) {
            return Replies.fail(request, "FD02", "Deposits are offered for " + state.depositRates.keySet() + " months.");
        }
        Account from = customer.primaryAccount();
        if (from == null || "FD".equals(from.productType) || !"ACTIVE".equals(from.status)) {
            return Replies.fail(request, "FD04", "You have no account to fund the deposit from.");
        }
        int option = count(request.param("selectedMaturityOption"));
        LocalDate today = today();
        String number = state.newAccountNumber("3000");
        String nickName = request.paramOrEmpty("acctNickName").trim();
        if (!from.post(today.toString(), "FD", "Placement to time deposit " + number, principal.negate())) {
            return Replies.fail(request, "FD05", "The balance of " + from.accountId + " is not enough for this deposit.");
        }
        Account deposit = new Account("FD", number, "Time Deposit", "IDR", principal, today.toString());
        deposit.nickName = nickName.isEmpty() ? null : nickName;
        deposit.interestRate = rate;
        deposit.maturityDate = today.plusMonths(months).toString();
        deposit.periodMonths = months;
        deposit.maturityInstruction = option >= 1 && option <= INSTRUCTIONS.length ? INSTRUCTIONS[option - 1] : "WDR";
        deposit.docContent = request.param("docContent");
        deposit.iconIndex = request.param("depositIcon");
        synchronized (customer) {
            customer.accounts.add(deposit);
        }
        customer.deliver("ALERT", "Time deposit placed", Replies.money("IDR", principal, true) + " placed in time deposit "
                + number + " for " + months + " months at " + rate.toPlainString() + "% p.a., maturing "
                + display(today.plusMonths(months)) + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));

        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", "200");
        reply.addProperty("acctId", number);
        reply.addProperty("prodType", "FD");
        reply.addProperty("intRate", rate.toPlainString());
        return reply;
    }

    private static Account deposit(Session session, String accountId) {
        Account account = session.customer().account(accountId);
        return account != null && "FD".equals(account.productType) ? account : null;
    }

    private static int months(Account deposit) {
        if (deposit.periodMonths > 0 || deposit.maturityDate == null) {
            return deposit.periodMonths;
        }
        return (int) ChronoUnit.MONTHS.between(LocalDate.parse(deposit.openDate), LocalDate.parse(deposit.maturityDate));
    }

    private static String instructionText(String code) {
        switch (code) {
            case "ROL":
                return "Roll over principal and interest";
            case "RW":
                return "Roll over principal, pay out interest";
            default:
                return "Pay out principal and interest";
        }
    }

    private JsonObject details(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramIgnoreCase("refID");
        Account deposit = deposit(session, accountId);
        if (deposit == null) {
            return Replies.fail(request, "FD06", "Deposit " + accountId + " is not one of yours.");
        }
        BigDecimal principal = deposit.balance();
        BigDecimal interest = deposit.interestAtMaturity();
        BigDecimal maturityAmount = principal.add(interest);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("prodType", deposit.productType);
        reply.addProperty("acctCur", deposit.currency);
        reply.addProperty("depositName", deposit.name);
        reply.addProperty("acctNickName", deposit.nickName != null ? deposit.nickName : deposit.name);
        reply.addProperty("investment", Replies.plain(principal));
        reply.addProperty("investmentFormated", Replies.amount(principal));
        reply.addProperty("interestRate", deposit.interestRate != null ? deposit.interestRate.toPlainString() : "0");
        reply.addProperty("interestAmount", Replies.plain(interest));
        reply.addProperty("interestAmountFormatted", Replies.amount(interest));
        reply.addProperty("expectedValue", Replies.plain(maturityAmount));
        reply.addProperty("maturityAmtFormatted", Replies.amount(maturityAmount));
        if (deposit.maturityDate != null) {
            reply.addProperty("maturityDate", deposit.maturityDate);
            reply.addProperty("maturityDateFormatted", display(LocalDate.parse(deposit.maturityDate)));
        }
        reply.addProperty("periodCount", String.valueOf(months(deposit)));
        reply.addProperty("periodType", "MONTH");
        reply.addProperty("maturityInstrType", deposit.maturityInstruction);
        reply.addProperty("maturityInstrDesc", instructionText(deposit.maturityInstruction));
        reply.addProperty("newSchemeType", "TDA");
        reply.addProperty("rolloverType", "RW".equals(deposit.maturityInstruction) ? "P" : "ROL".equals(deposit.maturityInstruction) ? "PI" : "");
        reply.addProperty("minLimit", Replies.plain(state.depositMinimum));
        reply.addProperty("minLimitCur", "IDR");
        if (deposit.docContent != null) {
            reply.addProperty("DocContent", deposit.docContent);
        }
        if (deposit.iconIndex != null) {
            reply.addProperty("IconIndex", deposit.iconIndex);
        }
        return reply;
    }

    /**
     * The deposit's ledger, newest first, as FDTransactionHistoryDeserializer reads it: one object
     * in "transactionHistory" whose keys are the years, each an array of that year's entries.
     */
    private JsonObject history(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramIgnoreCase("acctId");
        Account deposit = deposit(session, accountId);
        if (deposit == null) {
            return Replies.fail(request, "FD06", "Deposit " + accountId + " is not one of yours.");
        }
        List<Account.Entry> entries = deposit.newestFirst();
        String after = request.paramIgnoreCase("lastTranRef");
        int start = 0;
        for (int i = 0; after != null && i < entries.size(); i++) {
            if (entries.get(i).ref.equals(after)) {
                start = i + 1;
                break;
            }
        }
        int end = Math.min(entries.size(), start + AccountsService.PAGE_SIZE);
        Map<String, JsonArray> byYear = new LinkedHashMap<>();
        for (Account.Entry entry : entries.subList(start, end)) {
            LocalDate date = LocalDate.parse(entry.date);
            JsonObject row = new JsonObject();
            row.addProperty("trandate", entry.date);
            row.addProperty("dateDisplay", String.format(Locale.ROOT, "%02d", date.getDayOfMonth()));
            row.addProperty("monthDisplay", date.format(DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)));
            row.addProperty("tranCode", entry.code);
            row.addProperty("tranCodeDesc", entry.description);
            row.addProperty("descriptionLine1", entry.description);
            row.addProperty("addref", entry.ref);
            row.addProperty("CrDr", entry.amount.signum() < 0 ? "DR" : "CR");
            row.addProperty("transAmt", Replies.plain(entry.amount.abs()));
            row.addProperty("tranAmountFormatted", Replies.amount(entry.amount.abs()));
            row.addProperty("transCur", deposit.currency);
            byYear.computeIfAbsent(String.valueOf(date.getYear()), year -> new JsonArray()).add(row);
        }
        JsonObject years = new JsonObject();
        for (Map.Entry<String, JsonArray> year : byYear.entrySet()) {
            years.add(year.getKey(), year.getValue());
        }
        JsonArray history = new JsonArray();
        if (!byYear.isEmpty()) {
            history.add(years);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("transactionHistory", history);
        reply.addProperty("orderedYearsString", String.join(",", byYear.keySet()));
        reply.addProperty("moreRecordsAvailable", end < entries.size() ? "Y" : "N");
        if (end > start) {
            reply.addProperty("lastTranRef", entries.get(end - 1).ref);
        }
        return reply;
    }

    /**
     * Maturity instructions can no longer change once the deposit settles: on or after the
     * working day on which it matures (a maturity on a weekend settles the next Monday).
     */
    private JsonObject holidayInquiry(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        LocalDate maturity;
        try {
            // A multi-currency transfer (isMCAFlow) asks when money sent today settles.
            maturity = "true".equals(request.paramOrEmpty("isMCAFlow")) ? today()
                    : LocalDate.parse(request.paramOrEmpty("maturityDate").trim());
        } catch (java.time.format.DateTimeParseException e) {
            return Replies.fail(request, "FD07", "The maturity date is not a date.");
        }
        LocalDate settlement = maturity;
        while (settlement.getDayOfWeek() == DayOfWeek.SATURDAY || settlement.getDayOfWeek() == DayOfWeek.SUNDAY) {
            settlement = settlement.plusDays(1);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("isChangeMaturityDisabled", !today().isBefore(settlement));
        reply.addProperty("settlementDay", settlement.toString());
        return reply;
    }

    private JsonObject changeMaturity(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramIgnoreCase("accountID");
        Account deposit = deposit(session, accountId);
        if (deposit == null) {
            return Replies.fail(request, "FD06", "Deposit " + accountId + " is not one of yours.");
        }
        String instruction = request.paramOrEmpty("maturityInstr");
        if (!java.util.Arrays.asList(INSTRUCTIONS).contains(instruction)) {
            return Replies.fail(request, "FD08", "Choose what happens at maturity.");
        }
        if (deposit.maturityDate != null && !today().isBefore(LocalDate.parse(deposit.maturityDate))) {
            return Replies.fail(request, "FD09", "This deposit has matured; its instruction can no longer change.");
        }
        deposit.maturityInstruction = instruction;
        return Replies.ok(request);
    }

    private JsonObject changeNameAndIcon(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramIgnoreCase("acctId");
        Account deposit = deposit(session, accountId);
        if (deposit == null) {
            return Replies.fail(request, "FD06", "Deposit " + accountId + " is not one of yours.");
        }
        if ("Y".equalsIgnoreCase(request.param("accAliasNameChanged"))) {
            String nickName = request.paramOrEmpty("acctNickName").trim();
            deposit.nickName = nickName.isEmpty() ? null : nickName;
        }
        if ("Y".equalsIgnoreCase(request.param("accIconChanged"))) {
            deposit.iconIndex = request.param("docContent");
        }
        return Replies.ok(request);
    }

    /**
     * Breaking a deposit: before maturity the interest is forfeited and the penalty share of the
     * principal is kept; from maturity on the principal and interest are paid. "conformPreClose"
     * "1" (or the Conform route) closes the deposit into the primary account; otherwise only the
     * amounts are quoted.
     */
    private JsonObject terminate(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String accountId = request.paramIgnoreCase("accountID");
        Account deposit = deposit(session, accountId);
        if (deposit == null) {
            return Replies.fail(request, "FD06", "Deposit " + accountId + " is not one of yours.");
        }
        Account into = customer.primaryAccount();
        if (into == null || "FD".equals(into.productType)) {
            return Replies.fail(request, "FD04", "You have no account to pay the deposit into.");
        }
        boolean execute = "1".equals(request.param("conformPreClose")) || request.route.endsWith("Conform");
        BigDecimal principal = deposit.balance();
        boolean matured = deposit.maturityDate != null && !today().isBefore(LocalDate.parse(deposit.maturityDate));
        BigDecimal fullInterest = deposit.interestAtMaturity();
        BigDecimal interest = matured ? fullInterest : BigDecimal.ZERO;
        BigDecimal penalty = matured ? BigDecimal.ZERO
                : principal.multiply(state.depositBreakPenaltyPercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        BigDecimal settlement = principal.add(interest).subtract(penalty);

        if (execute) {
            String today = today().toString();
            synchronized (deposit) {
                if (!customer.accounts.contains(deposit)
                        || !deposit.post(today, "CLOSE", "Closed into " + into.accountId, principal.negate())) {
                    return Replies.fail(request, "FD10", "This deposit is already closed.");
                }
                synchronized (customer) {
                    customer.accounts.remove(deposit);
                }
            }
            deposit.status = "CLOSED";
            customer.closedDeposits.add(new Customer.ClosedDeposit(deposit, principal, settlement, today));
            into.post(today, "FD", "Time deposit " + deposit.accountId + " closed", settlement);
            customer.deliver("ALERT", "Time deposit closed", "Time deposit " + deposit.accountId + " is closed; "
                    + Replies.money("IDR", settlement, true) + " paid into " + into.accountId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("amount", Replies.plain(principal));
        reply.addProperty("maturityAmt", Replies.plain(principal.add(fullInterest)));
        reply.addProperty("penaltyAmountFormated", Replies.amount(penalty));
        reply.addProperty("setlAmount", Replies.plain(settlement));
        reply.addProperty("setlAmountFormated", Replies.amount(settlement));
        reply.addProperty("fullAccount", into.accountId);
        reply.addProperty("setlProductType", into.productType);
        reply.addProperty("productType", deposit.productType);
        reply.addProperty("currency", deposit.currency);
        return reply;
    }

    private static JsonObject receipt(Customer customer, Account deposit, String status, String amountField, BigDecimal amount,
                                      BigDecimal principal) {
        JsonObject receipt = new JsonObject();
        receipt.addProperty("Status", status);
        receipt.addProperty("AcctId", deposit.accountId);
        receipt.addProperty("DepNum", deposit.accountId);
        receipt.addProperty("ProdType", deposit.productType);
        receipt.addProperty("AcctNickName", deposit.nickName != null ? deposit.nickName : deposit.name);
        receipt.addProperty("CustIntrNalId", customer.customerId);
        receipt.addProperty("PlacemtDate", deposit.openDate);
        receipt.addProperty("PlacemtAmt", Replies.plain(principal));
        if (deposit.maturityDate != null) {
            receipt.addProperty("MaturityDate", deposit.maturityDate);
        }
        if (amountField != null) {
            receipt.addProperty(amountField, Replies.plain(amount));
        }
        // The receipt's document, which the app downloads through EStatementsDownload?PDF_NAME=.
        receipt.addProperty("DocURL", "FD_" + status + "_" + deposit.accountId + ".pdf");
        return receipt;
    }

    /** A "PLACEMENT" receipt for every deposit placed, and a "DISBURSEMENT" one for every deposit closed. */
    private JsonObject receipts(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray receipts = new JsonArray();
        for (Account account : customer.accounts) {
            if ("FD".equals(account.productType)) {
                receipts.add(receipt(customer, account, "PLACEMENT", null, null, account.balance()));
            }
        }
        for (Customer.ClosedDeposit closed : customer.closedDeposits) {
            receipts.add(receipt(customer, closed.deposit, "PLACEMENT", null, null, closed.principal));
            receipts.add(receipt(customer, closed.deposit, "DISBURSEMENT", "RedemptionAmt", closed.paidOut, closed.principal));
        }
        JsonObject reply = Replies.ok(request);
        reply.add("FDReceipt", receipts);
        return reply;
    }
}
