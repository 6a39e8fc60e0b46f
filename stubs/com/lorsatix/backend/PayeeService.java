/*
 * Part of the stand-in for the bank server (outside code): the logged-in customer's payees and the
 * banks they can be at: retrieveAllPayees/retrieveAllPayeesList and
 * DBIDUIService4/retrievePayeeList (PayeesListResponse; overseas payees as "payees"), DBIDUIService3/createFTPayee
 * (AddPayeeRequest -> BaseResponse),
 * DBIDUIService4/terminateFTPayee and terminateFTPayeeWithSI (TerminatePayeeRequest -> BaseResponse),
 * DBIDUIService5/retrieveBankDetails (RetrieveBankDetailsResponse: the bank directory),
 * DBIDUIService5/retrieveCreditCardBankList and submitPayeeDetails (PayeeDetailsRequest -> the payee's record). A payee at this bank must be an account the bank
 * holds; its name is the holder's.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Locale;

final class PayeeService {

    private final BackendState state;

    private PayeeService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        PayeeService service = new PayeeService(state);
        dispatcher.register("retrieveAllPayees/retrieveAllPayeesList", service::payeeList);
        dispatcher.register("DBIDUIService4/retrievePayeeList", service::payeeList);
        dispatcher.register("DBIDUIService3/createFTPayee", service::addPayee);
        dispatcher.register("DBIDUIService4/terminateFTPayee", service::deletePayee);
        dispatcher.register("DBIDUIService4/terminateFTPayeeWithSI", service::deletePayee);
        dispatcher.register("DBIDUIService5/retrieveBankDetails", service::bankDetails);
        dispatcher.register("submitPayeeDetails", service::payeeDetails);
        dispatcher.register("DBIDUIService5/retrieveCreditCardBankList", service::bankDetails);
    }

    /** One payee as PayeesListResponse.PayeeList carries it. */
    static JsonObject payeeRecord(BackendState state, Payee payee) {
        JsonObject record = new JsonObject();
        record.addProperty("payeeId", payee.payeeId);
        record.addProperty("payeeNickName", payee.nickName);
        record.addProperty("nickName", payee.nickName);
        record.addProperty("custNickName", payee.nickName);
        record.addProperty("payeeName", payee.name);
        record.addProperty("fullName", payee.name);
        record.addProperty("acctId", payee.accountId);
        record.addProperty("accountNumber", payee.accountId);
        record.addProperty("bankId", payee.bank.bankId);
        record.addProperty("bankName", payee.bank.name);
        record.addProperty("accCurr", payee.currency);
        record.addProperty("effDate", payee.created);
        record.addProperty("created_date", payee.created);
        if (payee.lastUsed != null) {
            record.addProperty("lastUsageDateTime", payee.lastUsed);
        }
        record.addProperty("noOfTransactions", String.valueOf(payee.transfers));
        if (payee.isIntraBank()) {
            record.addProperty("payeeType", "INTRA");
            record.addProperty("intraBankAcctId", payee.accountId);
            record.addProperty("intraBankId", payee.bank.bankId);
            Customer holder = state.ownerOf(payee.accountId);
            Account account = holder != null ? holder.account(payee.accountId) : null;
            if (account != null) {
                record.addProperty("prodType", account.productType);
            }
        } else {
            record.addProperty("payeeType", "INTER");
            record.addProperty("interBankAcctId", payee.accountId);
            // The payee's bank by its BIC (the app checks it against the BI-FAST banks and pays by it).
            if (payee.bank.bicCode != null) {
                record.addProperty("ifscCode", payee.bank.bicCode);
            }
        }
        if (payee.category != null) {
            record.addProperty("payeeCat", payee.category);
        }
        record.addProperty("citizen", String.valueOf(payee.citizen));
        record.addProperty("resident", String.valueOf(payee.resident));
        record.addProperty("isRemittancePayee", "false");
        return record;
    }

    /** One payee as PayeesListResponse.CLList carries it. */
    static JsonObject cashLinePayeeRecord(Payee payee) {
        JsonObject record = new JsonObject();
        record.addProperty("clpayeeRecId", payee.payeeId);
        record.addProperty("payeeId", payee.payeeId);
        record.addProperty("payeeNickName", payee.nickName);
        record.addProperty("custNickName", payee.nickName);
        record.addProperty("payeeName", payee.name);
        record.addProperty("clacctId", payee.accountId);
        record.addProperty("clacctCur", payee.currency);
        record.addProperty("clbankId", payee.bank.bankId);
        record.addProperty("clpayeeBankId", payee.bank.bankId);
        record.addProperty("clbankName", payee.bank.name);
        record.addProperty("clpayeeType", payee.isIntraBank() ? "INTRA" : "INTER");
        record.addProperty("effDate", payee.created);
        if (payee.category != null) {
            record.addProperty("clpayeeCat", payee.category);
        }
        record.addProperty("clcitizen", String.valueOf(payee.citizen));
        record.addProperty("clresident", String.valueOf(payee.resident));
        return record;
    }

    private JsonObject payeeList(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray payees = new JsonArray();
        for (Payee payee : session.customer().payees) {
            payees.add(payeeRecord(state, payee));
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("opstatus_retrievePayeeList", 0);
        reply.addProperty("intraBankId", Bank.OWN_BANK_ID);
        reply.add("payeeList", payees);
        // With remittance on, the app lists this one list: the payees here (as in payeeList) and abroad.
        JsonArray remitPayees = payees.deepCopy();
        for (Customer.RemitPayee payee : session.customer().remitPayees) {
            remitPayees.add(RemittanceService.payeeRecord(session.customer(), payee));
        }
        reply.add("payees", remitPayees);
        reply.add("billerList", BillerService.billerRecords(state, session.customer()));
        // The credit cards at other banks the customer pays to, as PayeesListResponse.CcList carries them
        JsonArray cards = new JsonArray();
        for (Customer.CardPayee card : session.customer().cardPayees) {
            JsonObject record = new JsonObject();
            record.addProperty("ccpayeeRecId", card.payeeId);
            record.addProperty("payeeId", card.payeeId);
            record.addProperty("payeeRecId", card.payeeId);
            record.addProperty("payeeNickName", card.nickName);
            record.addProperty("custNickName", card.nickName);
            record.addProperty("payeeName", card.name);
            record.addProperty("cccardId", card.cardNumber);
            record.addProperty("ccbankId", card.bank.bankId);
            record.addProperty("ccpayeeBankId", card.bank.bankId);
            record.addProperty("ccbankName", card.bank.name);
            record.addProperty("payeeType", "CCOB");
            record.addProperty("ccpayeeType", "CCOB");
            cards.add(record);
        }
        reply.add("ccList", cards);
        // The payees the cash line can pay to (the disbursement screen's saved payees): the
        // customer's payees, each as PayeesListResponse.CLList carries it
        JsonArray cashLinePayees = new JsonArray();
        for (Payee payee : session.customer().payees) {
            cashLinePayees.add(cashLinePayeeRecord(payee));
        }
        reply.add("clList", cashLinePayees);
        // The payees that cash loans were paid to (the cash loan's payee list), as CLList carries them
        JsonArray loanPayees = new JsonArray();
        for (Payee payee : session.customer().cashLoanPayees) {
            JsonObject record = cashLinePayeeRecord(payee);
            record.addProperty("clbranchId", payee.bank.bankId + "0000");
            record.addProperty("payeeType", "LOC");
            loanPayees.add(record);
        }
        reply.add("locList", loanPayees);
        return reply;
    }

    /**
     * Saves the account as a payee. The bank is the one the request names (creditBankId /
     * bankId / payeeBankId), else this bank; an account at this bank must exist.
     */
    private JsonObject addPayee(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String accountId = first(request, "toAccount", "creditAcctId", "creditIntraAccntId", "accountNumber", "payeeAccId");
        String nickName = first(request, "payeeNickName", "PayeeNickname", "nickName");
        String bankId = first(request, "creditBankId", "bankId", "payeeBankId");
        Bank bank = bankId.isEmpty() ? state.ownBank() : state.bank(bankId);
        if (accountId.isEmpty()) {
            return Replies.fail(request, "PY01", "No account number to save.");
        }
        if (bank == null) {
            return Replies.fail(request, "PY02", "Bank " + bankId + " is not known.");
        }
        if (nickName.isEmpty()) {
            return Replies.fail(request, "PY03", "The payee needs a nickname.");
        }
        String name;
        String currency = "IDR";
        if (bank.isOwn()) {
            Customer holder = state.ownerOf(accountId);
            if (holder == null) {
                return Replies.fail(request, "PY04", "No account " + accountId + " at this bank.");
            }
            if (holder == customer) {
                return Replies.fail(request, "PY05", "Your own accounts need not be saved as payees.");
            }
            name = holder.fullName().toUpperCase(Locale.ROOT);
            currency = holder.account(accountId).currency;
        } else {
            name = state.accountHolderName(bank.bankId, accountId);
            if (name == null) {
                return Replies.fail(request, "PY04", "No account " + accountId + " at " + bank.name + ".");
            }
        }
        if (customer.payee(bank.bankId, accountId) != null) {
            return Replies.fail(request, "PY06", "This account is already one of your payees.");
        }
        for (Payee other : customer.payees) {
            if (other.nickName.equals(nickName)) {
                return Replies.fail(request, "PY07", "Another payee has this nickname.");
            }
        }
        Payee payee = new Payee(customer.nextPayeeId(), accountId, bank, name, nickName, currency, Replies.now("yyyy-MM-dd"));
        payee.category = emptyToNull(first(request, "category", "payeeCat"));
        payee.citizen = !"false".equalsIgnoreCase(first(request, "citizen", "Citizen"));
        payee.resident = !"false".equalsIgnoreCase(first(request, "resident", "Resident"));
        customer.payees.add(payee);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("payeeId", payee.payeeId);
        reply.addProperty("payeeName", payee.name);
        return reply;
    }

    private JsonObject deletePayee(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Payee payee = customer.payee(request.paramOrEmpty("payeeId"));
        if (payee == null) {
            payee = customer.payee(request.paramOrEmpty("bankNumber"), request.paramOrEmpty("accountNumber"));
        }
        if (payee == null) {
            return Replies.fail(request, "PY08", "This payee is not one of yours.");
        }
        customer.payees.remove(payee);
        // Standing instructions to the payee end with it.
        ScheduleService.cancelFor(customer, payee);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("payeeId", payee.payeeId);
        return reply;
    }

    /** One of the customer's payees (PayeeDetailsRequest: payeeId), as the payee list gives it. */
    private JsonObject payeeDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Payee payee = session.customer().payee(request.paramOrEmpty("payeeId"));
        if (payee == null) {
            return Replies.fail(request, "PY08", "This payee is not one of yours.");
        }
        JsonObject reply = Replies.ok(request);
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : payeeRecord(state, payee).entrySet()) {
            reply.add(field.getKey(), field.getValue());
        }
        return reply;
    }

    /** The bank directory: each bank with its head-office branch and the pay systems it takes. */
    private JsonObject bankDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray banks = new JsonArray();
        JsonArray disburseBanks = new JsonArray();
        for (Bank bank : state.banks) {
            JsonObject record = new JsonObject();
            record.addProperty("bankId", bank.bankId);
            record.addProperty("bankName", bank.name);
            JsonArray branches = new JsonArray();
            JsonObject branch = new JsonObject();
            branch.addProperty("branchId", bank.bankId + "0000");
            branch.addProperty("payBankId", bank.bicCode != null ? bank.bicCode : bank.bankId);
            branch.addProperty("branchName", bank.name);
            branches.add(branch);
            record.add("branchDetls", branches);
            JsonArray paySystems = new JsonArray();
            for (String id : bank.isOwn() ? java.util.Collections.singletonList("INTRA") : bank.paySystems) {
                BackendState.PaySystem paySystem = state.paySystem(id);
                JsonObject detail = new JsonObject();
                detail.addProperty("paySysId", id);
                detail.addProperty("enabled", String.valueOf(paySystem != null && paySystem.enabled));
                paySystems.add(detail);
            }
            record.add("paySysDetl", paySystems);
            banks.add(record);
            disburseBanks.add(record);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("banksList", banks);
        reply.add("disburseBankList", disburseBanks);
        return reply;
    }

    static String first(BackendRequest request, String... names) {
        for (String name : names) {
            String value = request.paramIgnoreCase(name);
            if (value != null && !value.trim().isEmpty()) {
                return value.trim();
            }
        }
        return "";
    }

    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * Called once a transfer has gone out: marks the payee used, and saves the credit account as
     * a payee when the request asks for it (FundTransferRequest.SavePayee) and it isn't one yet.
     */
    static void afterTransfer(BackendState state, Customer customer, BackendRequest request, String creditId, Customer holder,
                              Account from, java.math.BigDecimal amount, String tranRef) {
        // A first payment to a credit card at another bank keeps the card as the customer's card payee.
        if (holder == null && "true".equalsIgnoreCase(first(request, "isCardPayment"))) {
            Bank cardBank = state.bank(first(request, "cardBankId"));
            boolean saved = false;
            for (Customer.CardPayee card : customer.cardPayees) {
                saved |= card.cardNumber.equals(creditId);
            }
            if (cardBank != null && !saved) {
                String nickName = first(request, "PayeeNickname");
                customer.cardPayees.add(new Customer.CardPayee(customer.nextPayeeId(), creditId, cardBank,
                        first(request, "PayeeName", "PayeeNickname"), nickName));
            }
            return;
        }
        String bankId = first(request, "creditBankId", "bankId");
        Bank bank = holder != null || bankId.isEmpty() ? state.ownBank() : state.bank(bankId);
        if (bank == null) {
            return;
        }
        if (holder == customer) {
            ScheduleService.afterTransfer(customer, request, from, creditId, bank.bankId, null, amount, tranRef);
            return;
        }
        Payee payee = customer.payee(first(request, "payeeId"));
        if (payee == null) {
            payee = customer.payee(bank.bankId, creditId);
        }
        if (payee == null && "true".equalsIgnoreCase(first(request, "SavePayee"))) {
            String nickName = first(request, "PayeeNickname", "payeeNickName");
            String name = state.accountHolderName(bank.bankId, creditId);
            if (name == null) {
                name = first(request, "PayeeName", "creditAcctName");
            }
            payee = new Payee(customer.nextPayeeId(), creditId, bank, name.isEmpty() ? nickName : name,
                    nickName.isEmpty() ? name : nickName, "IDR", Replies.now("yyyy-MM-dd"));
            payee.category = emptyToNull(first(request, "payeeCat"));
            payee.citizen = !"false".equalsIgnoreCase(first(request, "Citizen"));
            payee.resident = !"false".equalsIgnoreCase(first(request, "Resident"));
            customer.payees.add(payee);
        }
        if (payee != null) {
            payee.lastUsed = Replies.now("yyyy-MM-dd HH:mm:ss");
            payee.transfers++;
        }
        ScheduleService.afterTransfer(customer, request, from, creditId, bank.bankId, payee, amount, tranRef);
    }
}
