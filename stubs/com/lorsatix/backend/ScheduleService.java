/*
 * Part of the stand-in for the bank server (outside code): transfers the bank makes later, once
 * or repeatedly (future-dated and recurring transfers):
 * DBIDUIService34/retrieveFutureDatedFundTransfer (FutureDatedTransferRequest ->
 * FuturePaymentsResponse), DBIDUIService11/administerFutureDatedFundTransfer (FutureTransferRequest:
 * new amount or end), DBIDUIService11/terminateFutureDatedFundTransfer and submitRecurringDelete
 * (RecurringDeleteRequest: tranRef). A recurring transfer (FundTransferRequest.rspFreqFlag) is
 * recorded after its first run; runs that fall due are made when the customer's schedule is read.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Locale;

final class ScheduleService {

    private final BackendState state;

    private ScheduleService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        ScheduleService service = new ScheduleService(state);
        dispatcher.register("DBIDUIService34/retrieveFutureDatedFundTransfer", service::list);
        dispatcher.register("DBIDUIService11/administerFutureDatedFundTransfer", service::change);
        dispatcher.register("DBIDUIService11/terminateFutureDatedFundTransfer", service::cancel);
        dispatcher.register("DBIDUIService11/submitRecurringDelete", service::cancel);
    }

    /** The app's frequency choice (FundTransferLandingFragment: 1 weekly, 2 monthly, 3 quarterly). */
    private static String frequency(String rspFreqType) {
        switch (rspFreqType == null ? "" : rspFreqType.trim()) {
            case "1":
                return "WEEKLY";
            case "2":
                return "MONTHLY";
            case "3":
                return "QUARTERLY";
            default:
                return "ONCE";
        }
    }

    private static LocalDate next(LocalDate date, String frequency) {
        switch (frequency) {
            case "WEEKLY":
                return date.plusWeeks(1);
            case "MONTHLY":
                return date.plusMonths(1);
            case "QUARTERLY":
                return date.plusMonths(3);
            default:
                return date;
        }
    }

    /** Reads "2025-01-31", "31/01/2025", "31-01-2025" or "31 Jan 2025"; null otherwise. */
    static LocalDate parseDate(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd", "dd/MM/yyyy", "dd-MM-yyyy", "dd MMM yyyy", "d MMM yyyy"}) {
            try {
                return LocalDate.parse(text.trim(), DateTimeFormatter.ofPattern(pattern, Locale.ENGLISH));
            } catch (DateTimeParseException ignored) {
                // try the next form
            }
        }
        return null;
    }

    /** Called after a transfer went out: records its later runs when it recurs. */
    static void afterTransfer(Customer customer, BackendRequest request, Account from, String creditId, String bankId,
                              Payee payee, BigDecimal amount, String tranRef) {
        if (!"true".equalsIgnoreCase(request.paramIgnoreCase("rspFreqFlag"))) {
            return;
        }
        String frequency = frequency(request.paramIgnoreCase("rspFreqType"));
        if ("ONCE".equals(frequency)) {
            return;
        }
        LocalDate today = LocalDate.parse(Replies.now("yyyy-MM-dd"));
        int runsLeft = -1;
        String endDate = null;
        if ("true".equalsIgnoreCase(request.paramIgnoreCase("rspDateFlag"))) {
            LocalDate end = parseDate(request.paramIgnoreCase("rspReccurrEndDate"));
            endDate = end == null ? null : end.toString();
        } else {
            try {
                // The count includes the run just made.
                runsLeft = Integer.parseInt(PayeeService.first(request, "rspFreqCnt")) - 1;
            } catch (NumberFormatException e) {
                runsLeft = -1;
            }
            if (runsLeft == 0) {
                return;
            }
        }
        String payeeId = PayeeService.first(request, "payeeId");
        String nickName = payee != null ? payee.nickName : PayeeService.first(request, "PayeeNickname", "PayeeName");
        customer.scheduledTransfers.add(new Customer.ScheduledTransfer("SI" + tranRef, from.accountId, creditId, bankId,
                payee != null ? payee.payeeId : payeeId, nickName.isEmpty() ? creditId : nickName, amount, from.currency,
                frequency, next(today, frequency).toString(), endDate, runsLeft));
    }

    /** Ends the standing instructions to a payee that was deleted. */
    static void cancelFor(Customer customer, Payee payee) {
        customer.scheduledTransfers.removeIf(transfer -> payee.payeeId.equals(transfer.payeeId)
                || payee.accountId.equals(transfer.toAccountId) && payee.bank.bankId.equals(transfer.bankId));
    }

    /** Makes the runs that are due by today; a run the balance can't cover is skipped and noted in the inbox. */
    private void runDue(Customer customer) {
        LocalDate today = LocalDate.parse(Replies.now("yyyy-MM-dd"));
        for (Customer.ScheduledTransfer transfer : customer.scheduledTransfers) {
            LocalDate due = LocalDate.parse(transfer.nextDate);
            while (!due.isAfter(today) && customer.scheduledTransfers.contains(transfer)) {
                LocalDate end = transfer.endDate == null ? null : LocalDate.parse(transfer.endDate);
                if (end != null && due.isAfter(end)) {
                    customer.scheduledTransfers.remove(transfer);
                    break;
                }
                Account from = customer.account(transfer.fromAccountId);
                Customer holder = Bank.OWN_BANK_ID.equals(transfer.bankId) || transfer.bankId == null
                        ? state.ownerOf(transfer.toAccountId) : null;
                Account to = holder != null ? holder.account(transfer.toAccountId) : null;
                String when = due + " 00:00:00";
                if (from != null && from.post(due.toString(), "TRF", "Scheduled transfer to " + transfer.toAccountId,
                        transfer.amount.negate())) {
                    if (to != null) {
                        to.post(due.toString(), "TRF", "Transfer from " + from.accountId, transfer.amount);
                    }
                    customer.deliver("ALERT", "Scheduled transfer sent", Replies.money(transfer.currency, transfer.amount, true)
                            + " to " + transfer.payeeNickName + " (" + transfer.ref + ").", when);
                } else {
                    customer.deliver("ALERT", "Scheduled transfer not made", "The balance was not enough for "
                            + Replies.money(transfer.currency, transfer.amount, true) + " to " + transfer.payeeNickName + ".", when);
                }
                if (transfer.runsLeft > 0 && --transfer.runsLeft == 0 || "ONCE".equals(transfer.frequency)) {
                    customer.scheduledTransfers.remove(transfer);
                    break;
                }
                due = next(due, transfer.frequency);
                transfer.nextDate = due.toString();
            }
        }
    }

    private JsonObject list(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        runDue(customer);
        boolean payeeFlow = "true".equalsIgnoreCase(request.paramIgnoreCase("isPayeeFlow"));
        String payeeId = request.paramOrEmpty("payeeId");
        JsonArray details = new JsonArray();
        for (Customer.ScheduledTransfer transfer : customer.scheduledTransfers) {
            if (payeeFlow && !payeeId.equals(transfer.payeeId)) {
                continue;
            }
            LocalDate next = LocalDate.parse(transfer.nextDate);
            JsonObject row = new JsonObject();
            row.addProperty("tranRef", transfer.ref);
            row.addProperty("payeeRecId", transfer.payeeId != null ? transfer.payeeId : transfer.toAccountId);
            row.addProperty("payeeNickname", transfer.payeeNickName);
            row.addProperty("drAmt", Replies.plain(transfer.amount));
            row.addProperty("drCur", transfer.currency);
            row.addProperty("crAmt", Replies.plain(transfer.amount));
            row.addProperty("crCur", transfer.currency);
            row.addProperty("freqType", transfer.frequency);
            row.addProperty("freqDisplay", transfer.frequency.charAt(0) + transfer.frequency.substring(1).toLowerCase(Locale.ROOT));
            row.addProperty("dateDisplay2", next.format(DateTimeFormatter.ofPattern("dd", Locale.ENGLISH)));
            row.addProperty("monthDisplay", next.format(DateTimeFormatter.ofPattern("MMM yyyy", Locale.ENGLISH)));
            // isFor: the transfer ends after a count of runs (else by its end date, if any).
            row.addProperty("isFor", transfer.runsLeft > 0);
            row.addProperty("recurrCount", transfer.runsLeft > 0 ? String.valueOf(transfer.runsLeft) : "");
            row.addProperty("tranEndDate", transfer.endDate != null ? Replies.displayDate(transfer.endDate) : "");
            row.addProperty("tranProcStatus", "SCHEDULED");
            details.add(row);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("transactionDetails", details);
        return reply;
    }

    private JsonObject change(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer.ScheduledTransfer transfer = find(session.customer(), request.paramOrEmpty("tranRef"));
        if (transfer == null) {
            return Replies.fail(request, "SI01", "No scheduled transfer " + request.paramOrEmpty("tranRef") + ".");
        }
        String amountText = request.paramOrEmpty("drAmt").replaceAll("[^0-9]", "");
        if (!amountText.isEmpty()) {
            BigDecimal amount = new BigDecimal(amountText);
            if (amount.signum() <= 0) {
                return Replies.fail(request, "SI02", "The amount must be more than zero.");
            }
            transfer.amount = amount;
        }
        String count = request.paramOrEmpty("recurrCount").trim();
        if (!count.isEmpty()) {
            try {
                int runs = Integer.parseInt(count);
                if (runs <= 0) {
                    return Replies.fail(request, "SI03", "The number of transfers must be more than zero.");
                }
                transfer.runsLeft = runs;
                transfer.endDate = null;
            } catch (NumberFormatException e) {
                return Replies.fail(request, "SI03", "The number of transfers is not a number.");
            }
        }
        LocalDate end = parseDate(request.paramOrEmpty("recurrEndDate"));
        if (end != null) {
            if (end.isBefore(LocalDate.parse(transfer.nextDate))) {
                return Replies.fail(request, "SI04", "The end date is before the next transfer.");
            }
            transfer.endDate = end.toString();
            transfer.runsLeft = -1;
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("tranRef", transfer.ref);
        return reply;
    }

    private JsonObject cancel(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Customer.ScheduledTransfer transfer = find(customer, request.paramOrEmpty("tranRef"));
        if (transfer == null) {
            return Replies.fail(request, "SI01", "No scheduled transfer " + request.paramOrEmpty("tranRef") + ".");
        }
        customer.scheduledTransfers.remove(transfer);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("tranRef", transfer.ref);
        return reply;
    }

    private static Customer.ScheduledTransfer find(Customer customer, String ref) {
        for (Customer.ScheduledTransfer transfer : customer.scheduledTransfers) {
            if (transfer.ref.equals(ref)) {
                return transfer;
            }
        }
        return null;
    }
}
