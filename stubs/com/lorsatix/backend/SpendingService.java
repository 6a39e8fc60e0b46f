/*
 * Part of the stand-in for the bank server (outside code): spending and budgets over the
 * customer's ledgers: DBIDUIService5/retrieveCategories_OTP
 * (RetrieveTransactionCategoriesResponse), DBIDUIService60/pfmSummary (SpendingSummaryResponse:
 * budgets with this period's spending, categories, and each parent category's spending per month, newest first),
 * DBIDUIService59/pfmCategoryGraphDetails (CategoryGraphDetailsResponse: one category's months and
 * its transactions), DBIDUIService18/createBudget, DBIDUIService6/administerBudget,
 * DBIDUIService6/terminateBudget (BudgetResponse) and DBIDUIService16/administerTransaction (the
 * customer's own category for one transaction, or a new category that it names). Spending is the debits of the customer's savings
 * and current accounts; a transaction's category is the customer's choice, else the one its
 * ledger code belongs to.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

final class SpendingService {

    /** Months of history a category carries at most. */
    static final int HISTORY_MONTHS = 6;

    private final BackendState state;

    private SpendingService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        SpendingService service = new SpendingService(state);
        dispatcher.register("DBIDUIService5/retrieveCategories_OTP", service::categories);
        dispatcher.register("DBIDUIService60/pfmSummary", service::summary);
        dispatcher.register("DBIDUIService59/pfmCategoryGraphDetails", service::categoryDetails);
        dispatcher.register("DBIDUIService18/createBudget", service::createBudget);
        dispatcher.register("DBIDUIService6/administerBudget", service::updateBudget);
        dispatcher.register("DBIDUIService6/terminateBudget", service::terminateBudget);
        dispatcher.register("DBIDUIService16/administerTransaction", service::administerTransaction);
    }

    /** One debit of the customer with its account and category. */
    private static final class Spend {
        final Account account;
        final Account.Entry entry;
        final BackendState.SpendingCategory category;

        Spend(Account account, Account.Entry entry, BackendState.SpendingCategory category) {
            this.account = account;
            this.entry = entry;
            this.category = category;
        }
    }

    private List<Spend> spending(Customer customer) {
        List<Spend> spends = new ArrayList<>();
        for (Account account : customer.accounts) {
            if (!"SA".equals(account.productType) && !"CA".equals(account.productType)) {
                continue;
            }
            for (Account.Entry entry : account.newestFirst()) {
                if (entry.amount.signum() < 0) {
                    spends.add(new Spend(account, entry, state.categoryOf(customer, entry)));
                }
            }
        }
        spends.sort((a, b) -> b.entry.date.compareTo(a.entry.date));
        return spends;
    }

    private static boolean inCategory(Spend spend, String name) {
        return spend.category != null && (spend.category.parent.equalsIgnoreCase(name)
                || spend.category.name.equalsIgnoreCase(name));
    }

    private static LocalDate today() {
        return LocalDate.now(ZoneId.of("Asia/Jakarta"));
    }

    /** The current period of a budget frequency: {first day, last day}. */
    private static LocalDate[] period(String frequency) {
        LocalDate today = today();
        if ("DY".equals(frequency)) {
            return new LocalDate[]{today, today};
        }
        if ("WK".equals(frequency)) {
            LocalDate monday = today.with(DayOfWeek.MONDAY);
            return new LocalDate[]{monday, monday.plusDays(6)};
        }
        YearMonth month = YearMonth.from(today);
        return new LocalDate[]{month.atDay(1), month.atEndOfMonth()};
    }

    private static boolean within(String isoDate, LocalDate from, LocalDate to) {
        LocalDate date = LocalDate.parse(isoDate);
        return !date.isBefore(from) && !date.isAfter(to);
    }

    private JsonObject categories(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("categoriesList", categoryTree());
        return reply;
    }

    private JsonArray categoryTree() {
        Map<String, JsonObject> parents = new LinkedHashMap<>();
        for (BackendState.SpendingCategory category : state.spendingCategories) {
            JsonObject parent = parents.get(category.parent);
            if (parent == null) {
                parent = new JsonObject();
                parent.addProperty("patentCategoryName", category.parent);
                parent.addProperty("parentLocaleValue", category.parent);
                parent.addProperty("parentLocaleLabel", category.parent);
                parent.addProperty("parentCategoryType", category.type);
                parent.add("childCatList", new JsonArray());
                parents.put(category.parent, parent);
            }
            JsonObject child = new JsonObject();
            child.addProperty("childParentName", category.parent);
            child.addProperty("childCatName", category.name);
            child.addProperty("childCatType", category.type);
            child.addProperty("childLocaleValue", category.name);
            child.addProperty("childLocaleLabel", category.name);
            parent.getAsJsonArray("childCatList").add(child);
        }
        JsonArray list = new JsonArray();
        parents.values().forEach(list::add);
        return list;
    }

    /** The months a history covers: the newest months with spending and the current one, oldest first. */
    private static List<YearMonth> historyMonths(List<Spend> spends) {
        TreeSet<YearMonth> months = new TreeSet<>();
        months.add(YearMonth.from(today()));
        for (Spend spend : spends) {
            months.add(YearMonth.parse(spend.entry.date.substring(0, 7)));
        }
        List<YearMonth> all = new ArrayList<>(months);
        return all.subList(Math.max(0, all.size() - HISTORY_MONTHS), all.size());
    }

    private JsonObject categorySum(String name, List<Spend> spends, List<YearMonth> months) {
        JsonArray history = new JsonArray();
        // Newest month first: the summary shows the first, the graph draws them from the last.
        for (int m = months.size() - 1; m >= 0; m--) {
            YearMonth month = months.get(m);
            BigDecimal amount = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            for (Spend spend : spends) {
                if (!spend.entry.date.startsWith(month.toString())) {
                    continue;
                }
                total = total.add(spend.entry.amount.negate());
                if (inCategory(spend, name)) {
                    amount = amount.add(spend.entry.amount.negate());
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("startDate", month.atDay(1).toString());
            row.addProperty("endDate", month.atEndOfMonth().toString());
            // Whole rupiah: the category's graph reads each month's amount with Long.parseLong.
            row.addProperty("categoryAmount", Replies.whole(amount));
            row.addProperty("categoryCurrency", "IDR");
            row.addProperty("categoryTotalAmount", Replies.whole(amount));
            row.addProperty("categoryTotalCurrency", "IDR");
            row.addProperty("parentPercentage", total.signum() == 0 ? "0"
                    : amount.multiply(BigDecimal.valueOf(100)).divide(total, 0, RoundingMode.HALF_UP).toPlainString());
            history.add(row);
        }
        JsonObject sum = new JsonObject();
        sum.addProperty("categoryName", name);
        sum.add("categoryHistory", history);
        return sum;
    }

    private JsonObject budgetDetails(Customer.Budget budget, List<Spend> spends) {
        LocalDate[] period = period(budget.frequencyType);
        BigDecimal spent = BigDecimal.ZERO;
        for (Spend spend : spends) {
            if (inCategory(spend, budget.categoryName) && within(spend.entry.date, period[0], period[1])) {
                spent = spent.add(spend.entry.amount.negate());
            }
        }
        BigDecimal over = spent.subtract(budget.limit);
        JsonObject summary = new JsonObject();
        summary.addProperty("StartDate", period[0].toString());
        summary.addProperty("EndDate", period[1].toString());
        summary.addProperty("AmtSpent", Replies.plain(spent));
        summary.addProperty("CurSpent", "IDR");
        summary.addProperty("PercentageOverLimit", over.signum() <= 0 || budget.limit.signum() == 0 ? "0"
                : over.multiply(BigDecimal.valueOf(100)).divide(budget.limit, 0, RoundingMode.HALF_UP).toPlainString());
        JsonArray summaries = new JsonArray();
        summaries.add(summary);
        JsonObject details = new JsonObject();
        details.addProperty("BudgetID", budget.id);
        details.addProperty("BudgetName", budget.name);
        details.addProperty("CategoryName", budget.categoryName);
        details.addProperty("AmtLimit", Replies.plain(budget.limit));
        details.addProperty("CurLimit", budget.currency);
        details.addProperty("FreqType", budget.frequencyType);
        details.addProperty("threshold", budget.threshold);
        details.add("BudgetSummary", summaries);
        return details;
    }

    private JsonObject summary(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        List<Spend> spends = spending(customer);
        List<YearMonth> months = historyMonths(spends);
        String budgetId = request.param("budgetId");
        JsonArray budgets = new JsonArray();
        for (Customer.Budget budget : customer.budgets) {
            if (budgetId == null || budgetId.isEmpty() || budgetId.equals(budget.id) || customer.budget(budgetId) == null) {
                budgets.add(budgetDetails(budget, spends));
            }
        }
        String only = request.paramOrEmpty("categoryName");
        JsonArray sums = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (BackendState.SpendingCategory category : state.spendingCategories) {
            if (!"DR".equals(category.type) || seen.contains(category.parent)
                    || (!only.isEmpty() && !category.parent.equalsIgnoreCase(only) && !category.name.equalsIgnoreCase(only))) {
                continue;
            }
            seen.add(category.parent);
            sums.add(categorySum(category.parent, spends, months));
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("opstatus_retrieveBudgetSummary", "0");
        reply.addProperty("opstatus_retrieveCategories", "0");
        reply.addProperty("opstatus_retrieveCategorySummary", "0");
        reply.add("BudgetDetails", budgets);
        reply.add("categoriesList", categoryTree());
        reply.add("categoryListSum", sums);
        return reply;
    }

    private JsonObject categoryDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String name = request.paramOrEmpty("categoryName");
        if (state.category(name) == null) {
            return Replies.fail(request, "E404", "No category " + name + ".");
        }
        List<Spend> spends = spending(customer);
        JsonArray sums = new JsonArray();
        sums.add(categorySum(name, spends, historyMonths(spends)));
        JsonArray transactions = new JsonArray();
        for (Spend spend : spends) {
            if (!inCategory(spend, name)) {
                continue;
            }
            Account.Entry entry = spend.entry;
            JsonObject row = new JsonObject();
            row.addProperty("tranSeqNum", entry.ref);
            row.addProperty("trandate", entry.date);
            row.addProperty("valueDate", entry.date);
            row.addProperty("displayTrandate", Replies.displayDate(entry.date));
            row.addProperty("displayTranDetailDate", Replies.displayDate(entry.date));
            row.addProperty("tranCode", entry.code);
            row.addProperty("tranCodeDesc", entry.description);
            row.addProperty("descriptionLine1", entry.description);
            row.addProperty("CrDr", "DR");
            row.addProperty("transAmt", Replies.plain(entry.amount.negate()));
            row.addProperty("transbalAmtFormated", Replies.amount(entry.amount.negate()));
            row.addProperty("categoryName", spend.category.name);
            row.addProperty("parentCategoryWithChild", spend.category.parent);
            transactions.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("datasetsSize", String.valueOf(transactions.size()));
        reply.add("categoryListSum", sums);
        reply.add("transactionHistoryList", transactions);
        return reply;
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal value = new BigDecimal(text.replace(",", ""));
            return value.signum() > 0 ? value : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean frequency(String value) {
        return "DY".equals(value) || "WK".equals(value) || "MT".equals(value);
    }

    private static JsonObject budgetReply(BackendRequest request, Customer.Budget budget) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("budgetID", budget.id);
        reply.addProperty("budgetName", budget.name);
        reply.addProperty("categoryName", budget.categoryName);
        reply.addProperty("budgetLimitAmount", Replies.plain(budget.limit));
        reply.addProperty("budgetCurrency", budget.currency);
        reply.addProperty("frequencyType", budget.frequencyType);
        reply.addProperty("thresholdAmount", budget.threshold);
        return reply;
    }

    private JsonObject createBudget(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String category = request.paramOrEmpty("categoryName");
        BigDecimal limit = amount(request.paramOrEmpty("budgetLimitAmount"));
        String frequency = request.paramOrEmpty("frequencyType");
        if (state.category(category) == null) {
            return Replies.fail(request, "E400", "No category " + category + ".");
        }
        if (limit == null || !frequency(frequency)) {
            return Replies.fail(request, "E400", "Please enter a limit and how often it applies.");
        }
        for (Customer.Budget budget : customer.budgets) {
            if (budget.categoryName.equalsIgnoreCase(category)) {
                return Replies.fail(request, "E409", "There is already a budget for " + category + ".");
            }
        }
        String currency = request.paramOrEmpty("budgetLimitCurrency");
        String name = request.paramOrEmpty("budgetName");
        Customer.Budget budget = new Customer.Budget(customer.nextBudgetId(), name.isEmpty() ? category : name, category,
                currency.isEmpty() ? "IDR" : currency.toUpperCase(Locale.ROOT), limit, frequency,
                request.paramOrEmpty("threshold"));
        customer.budgets.add(budget);
        return budgetReply(request, budget);
    }

    private JsonObject updateBudget(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer.Budget budget = session.customer().budget(request.paramIgnoreCase("budgetID"));
        if (budget == null) {
            return Replies.fail(request, "E404", "No such budget.");
        }
        String limitText = request.paramOrEmpty("budgetLimitAmount");
        String frequency = request.paramOrEmpty("freqType");
        BigDecimal limit = limitText.isEmpty() ? budget.limit : amount(limitText);
        if (limit == null || (!frequency.isEmpty() && !frequency(frequency))) {
            return Replies.fail(request, "E400", "Please enter a limit and how often it applies.");
        }
        budget.limit = limit;
        if (!frequency.isEmpty()) {
            budget.frequencyType = frequency;
        }
        if (request.param("threshold") != null) {
            budget.threshold = request.param("threshold");
        }
        return budgetReply(request, budget);
    }

    private JsonObject terminateBudget(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.Budget budget = customer.budget(request.paramIgnoreCase("budgetID"));
        if (budget == null) {
            return Replies.fail(request, "E404", "No such budget.");
        }
        customer.budgets.remove(budget);
        return Replies.ok(request);
    }

    private JsonObject administerTransaction(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String ref = request.paramIgnoreCase("TranSeqNum");
        Account.Entry found = null;
        for (Account account : customer.accounts) {
            for (Account.Entry entry : account.newestFirst()) {
                found = entry.ref.equals(ref) ? entry : found;
            }
        }
        if (found == null) {
            return Replies.fail(request, "E404", "No transaction " + ref + ".");
        }
        if (Boolean.parseBoolean(request.param("isCategoryUpdate"))) {
            String name = request.paramOrEmpty("CategoryName").trim();
            BackendState.SpendingCategory category = state.category(name);
            if (category == null && name.isEmpty()) {
                return Replies.fail(request, "E400", "No category " + name + ".");
            }
            if (category == null) {
                // A name the bank does not know is a new category (the app's add-category sheet), kept beside the bank's.
                category = new BackendState.SpendingCategory(name, name, found.amount.signum() < 0 ? "DR" : "CR");
                state.spendingCategories.add(category);
            }
            customer.transactionCategories.put(ref, category.name);
        }
        if (Boolean.parseBoolean(request.param("isNotesUpdate"))) {
            customer.transactionNotes.put(ref, request.paramOrEmpty("Notes"));
        }
        return Replies.ok(request);
    }
}
