/*
 * Part of the stand-in for the bank server (outside code): foreign-currency time deposits:
 * the products by currency (FcyFixedDeposits/getFDProductDetails,
 * ProductDetailResponse), quotes for a principal over the product's tenors
 * (FcyFixedDeposits/getFdProductQuote, DepositQuotesResponse), placing a deposit from one of the
 * customer's accounts in that currency (FcyFixedDeposits/createFcyDepositAccount, DepositResponse),
 * a deposit's details (FcyFixedDeposits/getFcyDepositDetails, DepositsResponse), changing its
 * maturity instruction or name (FcyFixedDeposits/updateFcyDeposits), and closing it early: the
 * quote (FcyFixedDeposits/fetchPrematureClosureQuotes, FcyFdTerminationQuotesResponse) and the
 * closure into the account it came from (FcyFixedDeposits/terminateFcyFDAccount,
 * FcyFdTerminationResponse). Interest is paid less the tax withheld; closing early forfeits it and
 * costs the product's closure fee.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

final class FcyDepositService {

    private final BackendState state;

    private FcyDepositService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        FcyDepositService service = new FcyDepositService(state);
        dispatcher.register("FcyFixedDeposits/getFDProductDetails", service::products);
        dispatcher.register("FcyFixedDeposits/getFdProductQuote", service::quotes);
        dispatcher.register("FcyFixedDeposits/createFcyDepositAccount", service::create);
        dispatcher.register("FcyFixedDeposits/getFcyDepositDetails", service::details);
        dispatcher.register("FcyFixedDeposits/updateFcyDeposits", service::update);
        dispatcher.register("FcyFixedDeposits/fetchPrematureClosureQuotes", service::closureQuote);
        dispatcher.register("FcyFixedDeposits/terminateFcyFDAccount", service::terminate);
    }

    private static BigDecimal decimal(String text) {
        try {
            return text == null || text.trim().isEmpty() ? null : new BigDecimal(text.trim().replace(",", ""));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static BigDecimal interest(BigDecimal principal, BigDecimal rate, LocalDate from, LocalDate to) {
        return principal.multiply(rate).multiply(BigDecimal.valueOf(ChronoUnit.DAYS.between(from, to)))
                .divide(BigDecimal.valueOf(36500), 2, RoundingMode.HALF_UP);
    }

    private BigDecimal tax(BigDecimal interest) {
        return interest.multiply(state.depositInterestTaxPercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    private JsonObject products(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray data = new JsonArray();
        for (BackendState.FcyDepositProduct product : state.fcyDepositProducts.values()) {
            JsonObject ranges = new JsonObject();
            ranges.addProperty("minValue", Replies.plain(product.minimum));
            ranges.addProperty("minValueCurrency", product.currency);
            ranges.addProperty("maxValue", Replies.plain(product.maximum));
            ranges.addProperty("maxValueCurrency", product.currency);
            JsonObject currency = new JsonObject();
            currency.addProperty("code", product.currency);
            currency.addProperty("description", product.description);
            JsonArray tenors = new JsonArray();
            for (int months : product.rates.keySet()) {
                JsonObject tenor = new JsonObject();
                tenor.addProperty("period", months);
                tenor.addProperty("periodType", "M");
                tenor.addProperty("popularPeriodIndicator", months == product.popularTenor);
                tenors.add(tenor);
            }
            JsonObject item = new JsonObject();
            item.addProperty("schemeCode", product.schemeCode);
            item.add("ranges", ranges);
            item.add("currency", currency);
            item.add("tenors", tenors);
            data.add(item);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("productData", data);
        return reply;
    }

    /** One quote line (FdPlansResponseModel). */
    private JsonObject quote(BackendState.FcyDepositProduct product, BigDecimal principal, int months, LocalDate start) {
        BigDecimal rate = product.rates.get(months);
        LocalDate maturity = start.plusMonths(months);
        BigDecimal interest = interest(principal, rate, start, maturity);
        JsonObject details = new JsonObject();
        details.addProperty("interestAmount", interest.doubleValue());
        details.addProperty("interestAmountCurrencyCode", product.currency);
        details.addProperty("maturityAmount", principal.add(interest).subtract(tax(interest)).doubleValue());
        JsonObject rates = new JsonObject();
        rates.addProperty("interestRate", rate.doubleValue());
        JsonObject line = new JsonObject();
        line.addProperty("depositPeriodInMonths", months);
        line.addProperty("depositPeriodInDays", ChronoUnit.DAYS.between(start, maturity));
        line.addProperty("depositValueDate", start.toString());
        line.addProperty("maturityDate", maturity.toString());
        line.addProperty("schemeCode", product.schemeCode);
        line.addProperty("schemeDescription", product.description + " Time Deposit");
        line.add("quotedDetails", details);
        line.add("rates", rates);
        return line;
    }

    private String amountProblem(BackendState.FcyDepositProduct product, BigDecimal principal) {
        if (product == null) {
            return "Deposits are offered in " + state.fcyDepositProducts.keySet() + ".";
        }
        if (principal == null || principal.compareTo(product.minimum) < 0 || principal.compareTo(product.maximum) > 0) {
            return "Deposit between " + product.currency + " " + Replies.amount(product.minimum) + " and "
                    + product.currency + " " + Replies.amount(product.maximum) + ".";
        }
        return null;
    }

    /** depositPeriodInMonths: the tenors asked for ("12,9,6,3,1"); only those the product offers are quoted. */
    private JsonObject quotes(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        BackendState.FcyDepositProduct product = state.fcyDepositProducts.get(request.paramOrEmpty("depositCurrencyCode"));
        BigDecimal principal = decimal(request.param("principalDepositAmount"));
        String problem = amountProblem(product, principal);
        if (problem != null) {
            return Replies.fail(request, "FF01", problem);
        }
        String asked = request.paramOrEmpty("depositPeriodInMonths");
        JsonArray lines = new JsonArray();
        LocalDate today = DepositService.today();
        for (int months : product.rates.keySet()) {
            if (asked.isEmpty() || Arrays.asList(asked.replace(" ", "").split(",")).contains(String.valueOf(months))) {
                lines.add(quote(product, principal, months, today));
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("depositQuotes", lines);
        return reply;
    }

    private JsonObject create(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String currency = request.paramOrEmpty("depositCurrencyCode");
        BackendState.FcyDepositProduct product = state.fcyDepositProducts.get(currency);
        BigDecimal principal = decimal(request.param("depositPrincipalAmount"));
        String problem = amountProblem(product, principal);
        if (problem != null) {
            return Replies.fail(request, "FF01", problem);
        }
        BigDecimal months = decimal(request.param("depositPeriodInMonths"));
        if (months == null || !product.rates.containsKey(months.intValue())) {
            return Replies.fail(request, "FF02", "Deposits in " + currency + " are offered for " + product.rates.keySet() + " months.");
        }
        Account from = customer.account(request.paramOrEmpty("repayAccountNumber"));
        if (from == null || "FD".equals(from.productType) || !"ACTIVE".equals(from.status)) {
            return Replies.fail(request, "FF03", "The account to pay from is not one of your active accounts.");
        }
        if (!currency.equals(from.currency)) {
            return Replies.fail(request, "FF04", "Pay into a " + currency + " deposit from a " + currency + " account.");
        }
        String instruction = request.paramOrEmpty("depositMaturityInstructionCode");
        if (!Arrays.asList("ROL", "WDR", "RW").contains(instruction)) {
            return Replies.fail(request, "FF05", "Choose what happens at maturity.");
        }
        LocalDate today = DepositService.today();
        String number = state.newAccountNumber("3100");
        if (!from.post(today.toString(), "FD", "Placement to time deposit " + number, principal.negate())) {
            return Replies.fail(request, "FF06", "The balance of " + from.accountId + " is not enough for this deposit.");
        }
        String name = request.paramOrEmpty("depositAccountName").trim();
        Account deposit = new Account("FD", number, name.isEmpty() ? product.description + " Time Deposit" : name, currency,
                principal, today.toString());
        String nickName = request.paramOrEmpty("depositAccountNickName").trim();
        deposit.nickName = nickName.isEmpty() ? null : nickName;
        deposit.schemeCode = product.schemeCode;
        deposit.interestRate = product.rates.get(months.intValue());
        deposit.periodMonths = months.intValue();
        deposit.maturityDate = today.plusMonths(months.intValue()).toString();
        deposit.maturityInstruction = instruction;
        deposit.repayAccountId = from.accountId;
        synchronized (customer) {
            customer.accounts.add(deposit);
        }
        String reference = from.newestFirst().get(0).ref;
        customer.deliver("ALERT", "Time deposit placed", currency + " " + Replies.amount(principal) + " placed in time deposit "
                + number + " for " + months.intValue() + " months at " + deposit.interestRate.toPlainString() + "% p.a.",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject debit = new JsonObject();
        debit.addProperty("accountNumber", from.accountId);
        JsonObject created = new JsonObject();
        created.addProperty("depositNumber", number);
        created.add("renewalDetails", new JsonArray());
        created.add("repayDetails", new JsonArray());
        JsonObject reply = Replies.ok(request);
        reply.add("debitAccountDetail", debit);
        reply.add("deposit", created);
        reply.addProperty("transactionId", reference);
        reply.addProperty("httpStatusCode", "200");
        return reply;
    }

    private static Account fcyDeposit(Session session, String number) {
        Account account = session.customer().account(number);
        return account != null && "FD".equals(account.productType) && account.repayAccountId != null ? account : null;
    }

    private JsonObject details(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String number = request.paramOrEmpty("depositAccountNo");
        Account deposit = fcyDeposit(session, number);
        if (deposit == null) {
            return Replies.fail(request, "FF07", "Deposit " + number + " is not one of yours.");
        }
        BigDecimal principal = deposit.balance();
        LocalDate opened = LocalDate.parse(deposit.openDate);
        LocalDate maturity = LocalDate.parse(deposit.maturityDate);
        LocalDate today = DepositService.today();
        BigDecimal interest = interest(principal, deposit.interestRate, opened, maturity);
        BigDecimal accrued = interest(principal, deposit.interestRate, opened, today.isBefore(maturity) ? today : maturity);
        JsonObject item = new JsonObject();
        item.addProperty("depositNumber", deposit.accountId);
        item.addProperty("depositAccountName", deposit.nickName != null ? deposit.nickName : deposit.name);
        item.addProperty("depositStatusCode", deposit.status);
        item.addProperty("depositProductCode", deposit.schemeCode);
        item.addProperty("depositProductType", "TD");
        item.addProperty("depositCurrencyCode", deposit.currency);
        item.addProperty("depositPrincipalCurrency", deposit.currency);
        item.addProperty("depositPrincipalAmount", Replies.plain(principal));
        item.addProperty("depositInterestRate", deposit.interestRate.toPlainString());
        item.addProperty("depositInterestAmount", Replies.plain(interest));
        item.addProperty("depositAccruedInterestAmount", Replies.plain(accrued));
        item.addProperty("depositAccruedInterestCurrency", deposit.currency);
        item.addProperty("depositWithHoldingTaxPercentage", state.depositInterestTaxPercent.toPlainString());
        item.addProperty("depositWithHoldingTaxAmount", Replies.plain(tax(interest)));
        item.addProperty("depositMaturityAmount", Replies.plain(principal.add(interest).subtract(tax(interest))));
        item.addProperty("depositMaturityCurrencyCode", deposit.currency);
        item.addProperty("depositOpenedDate", deposit.openDate);
        item.addProperty("depositEffectiveDate", deposit.openDate);
        item.addProperty("depositMaturityDate", deposit.maturityDate);
        item.addProperty("depositPeriodInMonths", String.valueOf(deposit.periodMonths));
        item.addProperty("depositMaturityInstructionCode", deposit.maturityInstruction);
        item.addProperty("repayDetails", deposit.repayAccountId);
        item.addProperty("renewalDetails", "WDR".equals(deposit.maturityInstruction) ? "" : deposit.maturityInstruction);
        JsonArray deposits = new JsonArray();
        deposits.add(item);
        JsonObject reply = Replies.ok(request);
        reply.add("deposits", deposits);
        reply.addProperty("httpStatusCode", 200);
        return reply;
    }

    /** operation "CHANGE-MATURITY" (depositMaturityInstructionCode) or "CHANGE-ACCOUNTNAME" (depositAccountNickName). */
    private JsonObject update(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String number = request.paramOrEmpty("depositNumber");
        Account deposit = fcyDeposit(session, number);
        if (deposit == null) {
            return Replies.fail(request, "FF07", "Deposit " + number + " is not one of yours.");
        }
        String operation = request.paramOrEmpty("operation");
        if ("CHANGE-MATURITY".equalsIgnoreCase(operation)) {
            String instruction = request.paramOrEmpty("depositMaturityInstructionCode");
            if (!Arrays.asList("ROL", "WDR", "RW").contains(instruction)) {
                return Replies.fail(request, "FF05", "Choose what happens at maturity.");
            }
            if (!DepositService.today().isBefore(LocalDate.parse(deposit.maturityDate))) {
                return Replies.fail(request, "FF08", "This deposit has matured; its instruction can no longer change.");
            }
            deposit.maturityInstruction = instruction;
        } else if ("CHANGE-ACCOUNTNAME".equalsIgnoreCase(operation)) {
            String name = request.paramOrEmpty("depositAccountNickName").trim();
            if (name.isEmpty()) {
                name = request.paramOrEmpty("depositAccountName").trim();
            }
            if (name.isEmpty()) {
                return Replies.fail(request, "FF09", "Give the deposit a name.");
            }
            deposit.nickName = name;
        } else {
            return Replies.fail(request, "FF10", "Unknown change " + operation + ".");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("depositNumber", deposit.accountId);
        reply.addProperty("depositAccountName", deposit.nickName != null ? deposit.nickName : deposit.name);
        return reply;
    }

    /** What closing the deposit now pays: before maturity the principal less the fee, from maturity the maturity amount. */
    private static final class Closure {
        BigDecimal fee = BigDecimal.ZERO;
        BigDecimal payout;
        BigDecimal maturityAmount;
    }

    private Closure closure(Account deposit) {
        BackendState.FcyDepositProduct product = state.fcyDepositProducts.get(deposit.currency);
        BigDecimal principal = deposit.balance();
        LocalDate maturity = LocalDate.parse(deposit.maturityDate);
        BigDecimal interest = interest(principal, deposit.interestRate, LocalDate.parse(deposit.openDate), maturity);
        Closure closure = new Closure();
        closure.maturityAmount = principal.add(interest).subtract(tax(interest));
        if (DepositService.today().isBefore(maturity) && product != null) {
            closure.fee = principal.multiply(product.closureFeePercent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP)
                    .max(product.closureFeeMinimum).min(product.closureFeeMaximum);
            closure.payout = principal.subtract(closure.fee);
        } else {
            closure.payout = closure.maturityAmount;
        }
        return closure;
    }

    private static JsonObject maturityDetails(Account deposit, Closure closure, boolean numeric) {
        JsonObject details = new JsonObject();
        if (numeric) {
            details.addProperty("amount", closure.maturityAmount.doubleValue());
        } else {
            details.addProperty("amount", Replies.plain(closure.maturityAmount));
        }
        details.addProperty("currencyCode", deposit.currency);
        details.addProperty("maturityDate", deposit.maturityDate);
        return details;
    }

    private static JsonObject settlement(Account into, Account deposit, Closure closure, boolean numeric) {
        JsonObject details = new JsonObject();
        if (numeric) {
            details.addProperty("amount", closure.payout.doubleValue());
        } else {
            details.addProperty("amount", Replies.plain(closure.payout));
        }
        details.addProperty("accountNumber", into.accountId);
        details.addProperty("currencyCode", deposit.currency);
        details.addProperty("productType", into.productType);
        return details;
    }

    private JsonObject closureQuote(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String number = request.paramOrEmpty("depositAccountNumber");
        Account deposit = fcyDeposit(session, number);
        if (deposit == null) {
            return Replies.fail(request, "FF07", "Deposit " + number + " is not one of yours.");
        }
        Account into = session.customer().account(deposit.repayAccountId);
        if (into == null) {
            return Replies.fail(request, "FF11", "The account " + deposit.repayAccountId + " to pay the deposit into is closed.");
        }
        Closure closure = closure(deposit);
        BackendState.FcyDepositProduct product = state.fcyDepositProducts.get(deposit.currency);
        JsonObject quote = new JsonObject();
        quote.add("maturityDetails", maturityDetails(deposit, closure, false));
        quote.add("settlementAccountDetails", settlement(into, deposit, closure, false));
        quote.addProperty("totalPenaltyAmount", Replies.plain(closure.fee));
        quote.addProperty("totalPenaltyCurrencyCode", deposit.currency);
        JsonObject fee = new JsonObject();
        fee.addProperty("feeCurrencyCode", deposit.currency);
        if (product != null) {
            fee.addProperty("feePercentage", product.closureFeePercent.toPlainString());
            fee.addProperty("minAmount", Replies.plain(product.closureFeeMinimum));
            fee.addProperty("maxAmount", Replies.plain(product.closureFeeMaximum));
            // The principal above which the percentage, not the minimum, sets the fee.
            fee.addProperty("borderLineAmount", Replies.plain(product.closureFeeMinimum.multiply(BigDecimal.valueOf(100))
                    .divide(product.closureFeePercent, 2, RoundingMode.HALF_UP)));
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("depositNumber", deposit.accountId);
        reply.add("depositClosureQuote", quote);
        reply.add("prematureClosureFeeDetails", fee);
        reply.addProperty("httpStatusCode", "200");
        return reply;
    }

    private JsonObject terminate(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String number = request.paramOrEmpty("depositNumber");
        if (number.isEmpty()) {
            number = request.paramOrEmpty("depositAccountNumber");
        }
        Account deposit = fcyDeposit(session, number);
        if (deposit == null) {
            return Replies.fail(request, "FF07", "Deposit " + number + " is not one of yours.");
        }
        Account into = customer.account(deposit.repayAccountId);
        if (into == null || !"ACTIVE".equals(into.status)) {
            return Replies.fail(request, "FF11", "The account " + deposit.repayAccountId + " to pay the deposit into is not active.");
        }
        Closure closure = closure(deposit);
        BigDecimal principal = deposit.balance();
        String today = DepositService.today().toString();
        synchronized (deposit) {
            if (!customer.accounts.contains(deposit)
                    || !deposit.post(today, "CLOSE", "Closed into " + into.accountId, deposit.balance().negate())) {
                return Replies.fail(request, "FF12", "This deposit is already closed.");
            }
            synchronized (customer) {
                customer.accounts.remove(deposit);
            }
        }
        deposit.status = "CLOSED";
        customer.closedDeposits.add(new Customer.ClosedDeposit(deposit, principal, closure.payout, today));
        into.post(today, "FD", "Time deposit " + deposit.accountId + " closed", closure.payout);
        customer.deliver("ALERT", "Time deposit closed", "Time deposit " + deposit.accountId + " is closed; " + deposit.currency
                + " " + Replies.amount(closure.payout) + " paid into " + into.accountId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject details = new JsonObject();
        details.add("maturityDetails", maturityDetails(deposit, closure, true));
        details.add("settlementAccountDetails", settlement(into, deposit, closure, true));
        details.addProperty("penalInterestAmount", closure.fee.doubleValue());
        details.addProperty("penalInterestCurrencyCode", deposit.currency);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("depositNumber", deposit.accountId);
        reply.addProperty("depositClosureDate", today);
        reply.addProperty("depositClosureStatus", "CLOSED");
        reply.add("depositTerminationDetails", details);
        reply.addProperty("httpStatusCode", "200");
        return reply;
    }
}
