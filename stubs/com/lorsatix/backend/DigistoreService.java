/*
 * Part of the stand-in for the bank server (outside code): bill payments and top-ups (digistore):
 * DBIDUIService56/getBillersComposite (GetBillersCompositeResponse: the biller
 * catalogue by list), DBIDUIService18/retrieveRechargePlans (RechargePlansListResponse),
 * DBIDUIService3/evaluatePaymentDetails (EvaluatePaymentDetailsRequest -> TopupTransactionResponse:
 * the bill of an OPEN biller, or the price of a plan, with a reference for the payment),
 * DBIDUIService5/executebillpayment_bp (ExecuteBillPaymentRequest -> ExecuteBillPaymentResponse) and
 * DBIDUIService3/executebillpayment_recharge (ExecuteBillPaymentRechargeRequest ->
 * ExecuteBillPaymentRechargeResponse), DBIDUIService5/retrieveTopupTransactions (RetrieveTopupTransactionsResponse:
 * the top-ups bought, to buy again), DBIDUIService18/addBillPaymentReminder (a saved biller's monthly reminder day).
 * A payment debits the account (a top-up request names none:
 * the customer's first savings or current account) and clears the bill.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class DigistoreService {

    private static final String[] GROUPS = {"billerDelts", "billerDeltsnew", "billersList", "PLNDetails", "rechargedataSet",
            "DataRechargeSet", "emoneyDataSet", "Walletissuers", "Gamevouchers", "onlineTransport", "CGVCinemas", "InternetVouchers"};

    /** A looked-up bill or priced plan, waiting for its payment. */
    private static final class Pending {
        final Customer customer;
        final Biller biller;
        final String customerNo;
        final Biller.Bill bill;
        final Biller.Plan plan;
        final BigDecimal total;

        Pending(Customer customer, Biller biller, String customerNo, Biller.Bill bill, Biller.Plan plan, BigDecimal total) {
            this.customer = customer;
            this.biller = biller;
            this.customerNo = customerNo;
            this.bill = bill;
            this.plan = plan;
            this.total = total;
        }
    }

    private final BackendState state;
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();

    private DigistoreService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        DigistoreService service = new DigistoreService(state);
        dispatcher.register("DBIDUIService56/getBillersComposite", service::catalogue);
        dispatcher.register("DBIDUIService18/retrieveRechargePlans", service::plans);
        dispatcher.register("DBIDUIService3/evaluatePaymentDetails", service::evaluate);
        dispatcher.register("DBIDUIService5/executebillpayment_bp", service::payBill);
        dispatcher.register("DBIDUIService3/executebillpayment_recharge", service::topUp);
        dispatcher.register("DBIDUIService5/retrieveTopupTransactions", service::recentPurchases);
        dispatcher.register("DBIDUIService18/addBillPaymentReminder", service::addReminder);
    }

    /** A monthly reminder to pay a saved biller, on the day of reminderDt (a day number or a date). */
    private JsonObject addReminder(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.SavedBiller biller = customer.biller(request.paramOrEmpty("payeeId"));
        if (biller == null) {
            return Replies.fail(request, "DS10", "This biller is not one of yours.");
        }
        String text = request.paramOrEmpty("reminderDt").trim();
        java.time.LocalDate date = ScheduleService.parseDate(text);
        // "2026-12-5" (the screen's year-month-day, day unpadded), a date parseDate reads, or a day number.
        String[] parts = text.split("[^0-9]+");
        String day = date != null ? String.valueOf(date.getDayOfMonth()) : parts.length == 3 && parts[0].length() == 4 ? parts[2]
                : parts.length == 1 ? parts[0] : "";
        int dayNumber = day.isEmpty() || day.length() > 2 ? 0 : Integer.parseInt(day);
        if (dayNumber < 1 || dayNumber > 31) {
            return Replies.fail(request, "DS11", "The reminder day must be from 1 to 31.");
        }
        biller.reminderDay = String.valueOf(dayNumber);
        JsonArray reminders = new JsonArray();
        for (Customer.SavedBiller saved : customer.billers) {
            if (saved.reminderDay != null) {
                JsonObject reminder = new JsonObject();
                reminder.addProperty("payeeId", saved.payeeId);
                reminder.addProperty("billerType", saved.billerType);
                reminder.addProperty("reminderDt", saved.reminderDay);
                reminders.add(reminder);
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("paymentReminder", reminders);
        return reply;
    }

    /** The customer's top-ups, newest first, to buy again (TopupTransactionResponse / TopupTransactionsnewResponse). */
    private JsonObject recentPurchases(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray list = new JsonArray();
        JsonArray listNew = new JsonArray();
        for (int i = customer.purchases.size() - 1; i >= 0; i--) {
            Customer.Purchase purchase = customer.purchases.get(i);
            if (purchase.planValue == null) {
                continue;
            }
            JsonObject record = new JsonObject();
            record.addProperty("billerId", purchase.billerId);
            record.addProperty("billerName", purchase.billerName);
            record.addProperty("issuerName", purchase.billerName);
            record.addProperty("billerType", purchase.billerType);
            record.addProperty("billerNickName", purchase.nickName);
            record.addProperty("meterno", purchase.customerNo);
            record.addProperty("meternumber", purchase.customerNo);
            record.addProperty("planValue", Replies.whole(purchase.planValue));
            record.addProperty("orgplanValue", Replies.whole(purchase.planValue));
            record.addProperty("amount", Replies.whole(purchase.planValue));
            record.addProperty("chargeToCustomer", Replies.whole(purchase.amount));
            record.addProperty("chargeToCustomerAfterDiscount", Replies.whole(purchase.amount));
            record.addProperty("displayDate", purchase.created);
            record.addProperty("tranRef", purchase.ref);
            list.add(record);
            listNew.add(record.deepCopy());
        }
        JsonObject reply = Replies.ok(request);
        reply.add("topupTransactions", list);
        reply.add("topupTransactionsnew", listNew);
        return reply;
    }

    private JsonObject catalogue(BackendRequest request, Session session) {
        JsonObject reply = Replies.ok(request);
        for (String group : GROUPS) {
            JsonArray list = new JsonArray();
            for (Biller biller : state.billers) {
                // The add-biller screen's catalogue (billerDeltsnew) offers the billers saved by a customer number,
                // and the cash line, whose form asks for the card instead.
                if (group.equals(biller.group) || group.equals("billerDeltsnew") && biller.group.equals("billerDelts")) {
                    list.add(billerRecord(biller));
                }
            }
            reply.add(group, list);
        }
        // Mobile operators: the app's mobile recharge list is the billerDelts entries that BillersList
        // details by biller code (BillersCompositeDeserializer), so they are listed in both.
        JsonObject operators = new JsonObject();
        for (Biller biller : state.billers) {
            if ("rechargedataSet".equals(biller.group)) {
                reply.getAsJsonArray("billerDelts").add(billerRecord(biller));
                JsonArray details = new JsonArray();
                details.add(billerRecord(biller));
                operators.add(biller.billerId, details);
            }
        }
        JsonArray billersList = new JsonArray();
        billersList.add(operators);
        reply.add("BillersList", billersList);
        reply.addProperty("opstatus_retrieveListVersion", 0);
        return reply;
    }

    private static JsonObject billerRecord(Biller biller) {
        JsonObject record = new JsonObject();
        record.addProperty("billerId", biller.billerId);
        record.addProperty("billerName", biller.name);
        record.addProperty("billerType", biller.type);
        record.addProperty("category", catalogueCategory(biller));
        JsonArray fields = new JsonArray();
        for (Biller.Field field : biller.fields) {
            JsonObject detail = new JsonObject();
            detail.addProperty("fieldId", field.fieldId);
            detail.addProperty("fieldName", field.fieldName);
            detail.addProperty("validationRule", field.validationRule);
            detail.addProperty("fieldMessage", field.fieldMessage);
            fields.add(detail);
        }
        record.add("authDetls", fields);
        return record;
    }

    /**
     * The category the bank's catalogue files a biller under, by the category titles the app lists
     * (recurring biller, add biller): electricity and water are utilities, mobile operators and phone lines
     * telecommunication, pay TV, insurance and the cash line their own.
     */
    private static String catalogueCategory(Biller biller) {
        switch (biller.category) {
            case "ELECTRICITY":
            case "WATER":
                return "Utilities";
            case "MOBILE":
            case "PHONE":
                return "Telecommunication";
            case "PAYTV":
                return "Pay TV";
            case "CASHLINE":
                return "Cashline";
            case "INSURANCE":
                return "Insurance";
            default:
                return "Other";
        }
    }

    private static JsonArray planRecords(Biller biller) {
        JsonArray plans = new JsonArray();
        for (Biller.Plan plan : biller.plans) {
            JsonObject record = new JsonObject();
            record.addProperty("planId", plan.planId);
            record.addProperty("planValue", Replies.whole(plan.value));
            record.addProperty("orgplanValue", Replies.whole(plan.value));
            record.addProperty("planDesc", plan.description);
            record.addProperty("chargeToCustomer", Replies.whole(plan.price));
            record.addProperty("chargeToCustomerAfterDiscount", Replies.whole(plan.price));
            record.addProperty("userFee", Replies.whole(biller.adminFee));
            plans.add(record);
        }
        return plans;
    }

    private JsonObject plans(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Biller biller = state.biller(request.paramOrEmpty("billerId"));
        if (biller == null || biller.plans.isEmpty()) {
            return Replies.fail(request, "DS01", "No plans for biller " + request.paramOrEmpty("billerId") + ".");
        }
        JsonObject reply = Replies.ok(request);
        reply.add("rechargePlansList", planRecords(biller));
        return reply;
    }

    private static String customerNo(BackendRequest request) {
        return PayeeService.first(request, "mobileFieldId1value", "value", "valueone");
    }

    private JsonObject evaluate(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Biller biller = state.biller(request.paramOrEmpty("billerId"));
        if (biller == null) {
            return Replies.fail(request, "DS02", "Biller " + request.paramOrEmpty("billerId") + " is not known.");
        }
        String customerNo = customerNo(request);
        if (!biller.fields.isEmpty() && !customerNo.matches(biller.fields.get(0).validationRule)) {
            return Replies.fail(request, "DS03", biller.fields.get(0).fieldMessage + ".");
        }
        String ref = state.randomHex(6);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("billerId", biller.billerId);
        reply.addProperty("billerName", biller.name);
        reply.addProperty("customerid", customerNo);
        reply.addProperty("meterno", customerNo);
        reply.addProperty("admincharge", Replies.whole(biller.adminFee));
        reply.addProperty("bankAdmin", Replies.whole(biller.adminFee));
        reply.addProperty("bankAdminCharge", Replies.whole(biller.adminFee));
        reply.addProperty("billRef", ref);
        reply.addProperty("spBillRef", ref);
        reply.addProperty("tranRef", ref);
        reply.addProperty("tranref", ref);
        reply.addProperty("displayDate", Replies.now("dd MMM yyyy, HH:mm"));
        BigDecimal total;
        if (biller.isOpen()) {
            Biller.Bill bill = state.unpaidBills.get(biller.billerId + ":" + customerNo);
            if (bill == null) {
                return Replies.fail(request, "DS04", "There is no unpaid bill for " + customerNo + ".");
            }
            total = bill.amount.add(biller.adminFee);
            reply.addProperty("customername", bill.customerName);
            reply.addProperty("name", bill.customerName);
            reply.addProperty("blth", bill.period);
            reply.addProperty("orgBillAmt", Replies.whole(bill.amount));
            pending.put(ref, new Pending(customer, biller, customerNo, bill, null, total));
        } else {
            Biller.Plan plan = biller.plan(PayeeService.first(request, "planvalue", "amount"));
            if (plan == null) {
                return Replies.fail(request, "DS05", "No such plan for " + biller.name + ".");
            }
            total = plan.price.add(biller.adminFee);
            reply.addProperty("planValue", Replies.whole(plan.value));
            reply.addProperty("orgplanValue", Replies.whole(plan.value));
            reply.addProperty("planDesc", plan.description);
            reply.addProperty("pricing", Replies.whole(plan.price));
            reply.addProperty("chargeToCustomer", Replies.whole(plan.price));
            reply.addProperty("chargeToCustomerAfterDiscount", Replies.whole(plan.price));
            reply.addProperty("orgBillAmt", Replies.whole(plan.price));
            reply.addProperty("customername", customer.fullName().toUpperCase(java.util.Locale.ROOT));
            pending.put(ref, new Pending(customer, biller, customerNo, null, plan, total));
        }
        reply.addProperty("paymentAmt", Replies.whole(total));
        reply.addProperty("totalAmount", Replies.whole(total));
        reply.addProperty("billAmtWithUsrFee", Replies.whole(total));
        return reply;
    }

    private JsonObject payBill(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Account from = customer.account(request.paramOrEmpty("acctId"));
        if (from == null || "FD".equals(from.productType)) {
            return Replies.fail(request, "DS06", "The account to pay from is not one of yours.");
        }
        return pay(request, customer, from, request.paramOrEmpty("billerId"), customerNo(request));
    }

    private JsonObject topUp(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        return pay(request, customer, customer.primaryAccount(), request.paramOrEmpty("billerId"), customerNo(request));
    }

    /**
     * Pays what the reference (srBillRef) looked up, else the bill looked up for the biller and
     * customer number, else the request's amount (amt) to the biller; a bill is then cleared, a plan delivered.
     */
    private JsonObject pay(BackendRequest request, Customer customer, Account from, String billerId, String customerNo) {
        String ref = request.paramOrEmpty("srBillRef");
        Pending looked = pending.get(ref);
        if (looked != null && looked.customer != customer) {
            looked = null;
        }
        // A bill payment (executebillpayment_bp) names no reference: the bill this customer looked up for the biller and number.
        for (Map.Entry<String, Pending> entry : pending.entrySet()) {
            Pending candidate = entry.getValue();
            if (request.paramOrEmpty("srBillRef").isEmpty() && candidate.customer == customer && candidate.bill != null
                    && candidate.biller.billerId.equals(billerId) && candidate.customerNo.equals(customerNo)) {
                looked = candidate;
                ref = entry.getKey();
            }
        }
        Biller biller = looked != null ? looked.biller : state.biller(billerId);
        if (biller == null) {
            return Replies.fail(request, "DS02", "Biller " + billerId + " is not known.");
        }
        if (looked != null) {
            customerNo = looked.customerNo;
        }
        BigDecimal amount;
        if (looked != null) {
            amount = looked.total;
        } else if (biller.isOpen()) {
            return Replies.fail(request, "DS07", "Look the bill up before paying it.");
        } else {
            String digits = request.paramOrEmpty("amt").replaceAll("[^0-9]", "");
            Biller.Plan plan = biller.plan(PayeeService.first(request, "planvalue", "amt"));
            if (plan == null || digits.isEmpty()) {
                return Replies.fail(request, "DS05", "No such plan for " + biller.name + ".");
            }
            amount = plan.price.add(biller.adminFee);
        }
        if (from == null) {
            return Replies.fail(request, "DS06", "No account to pay from.");
        }
        if (biller.isOpen() && state.unpaidBills.get(biller.billerId + ":" + customerNo) != looked.bill) {
            return Replies.fail(request, "DS08", "This bill has already been paid.");
        }
        String today = Replies.now("yyyy-MM-dd");
        if (!from.post(today, "BILL", biller.name + " " + customerNo, amount.negate())) {
            return Replies.fail(request, "DS09", "The balance is not enough for this payment.");
        }
        if (looked != null) {
            pending.remove(ref);
        }
        if (biller.isOpen()) {
            state.unpaidBills.remove(biller.billerId + ":" + customerNo, looked.bill);
        }
        String tranRef = from.newestFirst().get(0).ref;
        customer.purchases.add(new Customer.Purchase(tranRef, biller.billerId, biller.name, biller.type, customerNo,
                looked != null && looked.plan != null ? looked.plan.value : null, amount, request.paramOrEmpty("billerNickName"),
                Replies.now("yyyy-MM-dd HH:mm:ss")));
        String token = electricityToken(biller, customerNo, looked != null && looked.plan != null ? looked.plan.value : amount, tranRef);
        customer.deliver("ALERT", "Payment sent", Replies.money(from.currency, amount, true) + " to " + biller.name
                + " for " + customerNo + ". Reference " + tranRef + "." + (token != null ? " Token " + token + "." : ""),
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        if ("true".equalsIgnoreCase(request.paramOrEmpty("addBiller")) && !request.paramOrEmpty("billerNickName").isEmpty()) {
            Customer.SavedBiller saved = new Customer.SavedBiller(customer.nextPayeeId(), biller.billerId, biller.name,
                    biller.type, biller.category, request.param("billerNickName"));
            saved.fields.put(biller.fields.isEmpty() ? "CUSTID" : biller.fields.get(0).fieldId, customerNo);
            customer.billers.add(saved);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("tranRef", tranRef);
        reply.addProperty("ReffNo", tranRef);
        reply.addProperty("reffno", tranRef);
        reply.addProperty("sysRef", tranRef);
        reply.addProperty("spBillRef", tranRef);
        reply.addProperty("tranProcStatus", "SUCCESS");
        reply.addProperty("displayDate", Replies.now("dd MMM yyyy, HH:mm"));
        reply.addProperty("dateToShare", Replies.now("dd MMM yyyy, HH:mm"));
        reply.addProperty("customerid", customerNo);
        reply.addProperty("ActualPrice", Replies.whole(amount));
        JsonArray details = new JsonArray();
        details.add(pair("Biller", biller.name));
        details.add(pair("Customer", customerNo));
        details.add(pair("Amount", Replies.whole(amount)));
        if (looked != null && looked.bill != null) {
            reply.addProperty("blth", looked.bill.period);
            details.add(pair("Period", looked.bill.period));
        }
        if (token != null) {
            reply.addProperty("tokennumber", token);
            reply.addProperty("rpstroomtoken", Replies.whole(looked != null && looked.plan != null ? looked.plan.value : amount));
            details.add(pair("Token", token));
        }
        reply.add("billerNVDetails", details);
        return reply;
    }

    /**
     * A prepaid electricity token (none for other billers): 20 digits the meter takes, made from the
     * meter number, the value bought and the payment's reference.
     */
    private static String electricityToken(Biller biller, String meterNo, BigDecimal value, String tranRef) {
        if (!"ELECTRICITY".equals(biller.category) || biller.isOpen()) {
            return null;
        }
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256").digest(
                    (meterNo + ":" + Replies.whole(value) + ":" + tranRef).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder token = new StringBuilder();
            for (int i = 0; i < 20; i++) {
                token.append((digest[i] & 0xFF) % 10);
            }
            return token.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject pair(String name, String value) {
        JsonObject pair = new JsonObject();
        pair.addProperty("nvPairName", name);
        pair.addProperty("nvPairValue", value);
        return pair;
    }
}
