/*
 * Part of the stand-in for the bank server (outside code): accounts of the logged-in customer:
 * DBIDUIService3/retrieveTransactionHistory (ViewOtherSAResponse, ten
 * entries a page, newest first; status "S100" while more follow after LastTranRef),
 * DBIDUIService8/retrieveDepositAccountDetails_lite (RetrieveDepositAccountResponse: whose
 * account a number is, for adding a payee),
 * DBIDUIService3/retrievePartyProductsLite (RetrievePartyProductsLiteResponse: the customer's
 * products) and DBIDUIService22/viewOtherAccounts (OtherAccountsResponse: balances per account, in
 * rupiah too at the middle rate, maturity of deposits; a multi-currency account listed once without a
 * currency before its currency pockets).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

final class AccountsService {

    static final int PAGE_SIZE = 10;

    private final BackendState state;

    private AccountsService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        AccountsService service = new AccountsService(state);
        dispatcher.register("DBIDUIService3/retrieveTransactionHistory", service::transactionHistory);
        dispatcher.register("DBIDUIService8/retrieveDepositAccountDetails_lite", service::accountLookup);
        dispatcher.register("DBIDUIService3/retrievePartyProductsLite", service::partyProducts);
        dispatcher.register("DBIDUIService22/viewOtherAccounts", service::otherAccounts);
    }

    /** One account as ProdInqResponse (LoginResponse.prodInqRec) carries it. */
    static JsonObject productRecord(Account account, int index) {
        JsonObject record = new JsonObject();
        record.addProperty("acctID", account.accountId);
        record.addProperty("acctIDForShare", account.accountId);
        record.addProperty("acctIdIndex", index);
        record.addProperty("acctName", account.name);
        record.addProperty("acctNickName", account.nickName != null ? account.nickName : account.name);
        record.addProperty("productType", account.productType);
        record.addProperty("schemeType", account.schemeCode != null ? account.schemeCode : schemeType(account.productType));
        record.addProperty("acctCurrency", account.currency);
        record.addProperty("accountStatus", account.status);
        record.addProperty("availBalAmount", Replies.plain(account.balance()));
        record.addProperty("availBalCurrency", account.currency);
        record.addProperty("availBalAmountFormated", Replies.amount(account.balance()));
        record.addProperty("openDate", account.openDate);
        record.addProperty("openDateFormatted", Replies.displayDate(account.openDate));
        boolean deposit = "FD".equals(account.productType);
        record.addProperty("isEligibleForTransferIn", deposit ? "N" : "Y");
        record.addProperty("isEligibleForTransferOut", deposit ? "N" : "Y");
        if (deposit) {
            record.addProperty("principalAmount", Replies.plain(account.balance()));
            record.addProperty("principalAmountCurrency", account.currency);
            record.addProperty("principalAmountFormatted", Replies.amount(account.balance()));
            record.addProperty("maturityAmountFormatted", Replies.amount(account.balance().add(account.interestAtMaturity())));
            record.addProperty("maturityDateFormatted", account.maturityDate != null ? Replies.displayDate(account.maturityDate) : "");
        }
        return record;
    }

    private static String schemeType(String productType) {
        switch (productType) {
            case "SA":
                return "SBA";
            case "CA":
                return "CAA";
            case "FD":
                return "TDA";
            default:
                return productType;
        }
    }

    private JsonObject transactionHistory(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramIgnoreCase("acctId");
        Account account = session.customer().account(accountId);
        if (account == null) {
            return Replies.fail(request, "E404", "Account " + accountId + " is not one of yours.");
        }
        List<Account.Entry> entries = account.newestFirst();
        String after = request.paramIgnoreCase("lastTranRef");
        int start = 0;
        if (after != null && !after.isEmpty()) {
            for (int i = 0; i < entries.size(); i++) {
                if (entries.get(i).ref.equals(after)) {
                    start = i + 1;
                    break;
                }
            }
        }
        int end = Math.min(entries.size(), start + PAGE_SIZE);
        JsonArray datasets = new JsonArray();
        for (Account.Entry entry : entries.subList(start, end)) {
            JsonObject row = new JsonObject();
            row.addProperty("SPTranRef", entry.ref);
            row.addProperty("trandate", entry.date);
            row.addProperty("valueDate", entry.date);
            row.addProperty("displayTrandate", Replies.displayDate(entry.date));
            row.addProperty("tranCode", entry.code);
            row.addProperty("tranCodeDesc", entry.description);
            row.addProperty("CrDr", entry.amount.signum() < 0 ? "DR" : "CR");
            row.addProperty("transAmt", Replies.plain(entry.amount.abs()));
            row.addProperty("transbalAmtFormated", Replies.amount(entry.amount.abs()));
            row.addProperty("transbalAmtCurr", account.currency);
            datasets.add(row);
        }
        boolean more = end < entries.size();
        JsonObject reply = Replies.ok(request);
        if (more) {
            reply.addProperty("statusCode", "S100");
        }
        reply.addProperty("acctId", account.accountId);
        reply.addProperty("datasetsSize", end - start);
        reply.add("datasets", datasets);
        if (end > start) {
            reply.addProperty("LastTranRef", entries.get(end - 1).ref);
        }
        return reply;
    }

    /** Whose account a number is: the holder's name, for a payee the customer is adding. */
    private JsonObject accountLookup(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String accountId = request.paramIgnoreCase("AccId");
        Customer owner = state.ownerOf(accountId);
        if (owner == null) {
            JsonObject reply = Replies.fail(request, "E404", "No account " + accountId + " at this bank.");
            reply.addProperty("statusCode_retrieveDepositAccountDetails_lite", "E404");
            reply.addProperty("statusMsg_retrieveDepositAccountDetails_lite", "Account not found");
            return reply;
        }
        Account account = owner.account(accountId);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("acctId", account.accountId);
        reply.addProperty("acctHolderName", owner.fullName());
        reply.addProperty("acctCurrency", account.currency);
        reply.addProperty("allowFT", "FD".equals(account.productType) || !"ACTIVE".equals(account.status) ? "N" : "Y");
        reply.addProperty("statusCode_retrieveDepositAccountDetails_lite", "0");
        return reply;
    }

    private JsonObject partyProducts(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject reply = Replies.ok(request);
        JsonArray products = new JsonArray();
        for (int i = 0; i < customer.accounts.size(); i++) {
            products.add(productRecord(customer.accounts.get(i), i));
        }
        reply.add("prodInqRec", products);
        reply.add("creditCardDetls", CardsService.creditCardRecords(customer));
        CardsService.addDebitCard(reply, customer);
        reply.addProperty("cardLogoMappingList_New", CardsService.logoMapping(customer));
        reply.addProperty("cardLogoMappingList_New1", CardsService.logoMapping(customer));
        reply.add("cashLineCardDetls", CardsService.cashLineRecords(customer));
        reply.add("loandetails", UnsecuredLoanService.loanRecords(customer));
        reply.addProperty("custInternalId", customer.customerId);
        reply.addProperty("custRiskScore", customer.riskScore);
        Account primary = customer.primaryAccount();
        if (primary != null) {
            reply.addProperty("coreAcct", primary.accountId);
        }
        reply.addProperty("UTCnt", InvestmentService.holdingCount(customer, "MF"));
        reply.addProperty("BondCnt", InvestmentService.holdingCount(customer, "BOND"));
        reply.addProperty("OnlineBondCnt", "0");
        reply.addProperty("StrProdCnt", InvestmentService.holdingCount(customer, "SP"));
        reply.addProperty("InsuranceCnt", String.valueOf(customer.insurancePolicies.size()));
        return reply;
    }

    private JsonObject otherAccounts(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Account primary = customer.primaryAccount();
        JsonArray details = new JsonArray();
        boolean mcaListed = false;
        for (Account account : customer.accounts) {
            boolean deposit = "FD".equals(account.productType);
            if (McaService.MCA_SCHEME.equals(account.schemeCode) && !mcaListed) {
                // The multi-currency account itself, without a currency, before its first pocket.
                mcaListed = true;
                JsonObject mca = new JsonObject();
                mca.addProperty("AcctId", account.accountId);
                mca.addProperty("accountkey", account.accountId);
                mca.addProperty("ProdType", account.productType);
                mca.addProperty("AcctType", McaService.MCA_SCHEME);
                mca.addProperty("AcctName", account.name);
                mca.addProperty("AccountName", customer.fullName());
                mca.addProperty("AcctNickName", account.name);
                mca.addProperty("AcctStatus", statusCode(account));
                mca.addProperty("AcctSignType", SIGN_TYPE_SINGLE);
                mca.addProperty("AvailBal", "0");
                mca.addProperty("AvailLocalCcyAmt", "0");
                mca.addProperty("PrimaryAcct", false);
                details.add(mca);
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("AcctId", account.accountId);
            detail.addProperty("accountkey", account.accountId);
            detail.addProperty("ProdType", account.productType);
            detail.addProperty("AcctType", account.schemeCode != null ? account.schemeCode : deposit ? "DBLTD" : "SA".equals(account.productType) ? "DBHRS" : account.productType);
            detail.addProperty("AcctCur", account.currency);
            detail.addProperty("AcctName", account.name);
            detail.addProperty("AccountName", customer.fullName());
            detail.addProperty("AcctNickName", account.nickName != null ? account.nickName : account.name);
            detail.addProperty("AcctStatus", statusCode(account));
            detail.addProperty("AcctSignType", SIGN_TYPE_SINGLE);
            detail.addProperty("AcctOpenDate", account.openDate);
            detail.addProperty("AvailBal", Replies.whole(account.balance()));
            BigDecimal middle = state.middleRate(account.currency);
            detail.addProperty("AvailLocalCcyAmt", Replies.whole(middle == null ? account.balance() : account.balance().multiply(middle)));
            detail.addProperty("LedgerAmt", Replies.whole(account.balance()));
            detail.addProperty("LedgerCur", account.currency);
            detail.addProperty("displayBalAmnt", Replies.amount(account.balance()));
            detail.addProperty("maskedAccountNumer", mask(account.accountId));
            detail.addProperty("PrimaryAcct", account == primary);
            String out = String.valueOf(!deposit && "ACTIVE".equals(account.status));
            detail.addProperty("isEligibleForTransferOut", out);
            detail.addProperty("isEligibleForTransferIn", out);
            detail.addProperty("isEligibleForFT", out);
            detail.addProperty("isEligibleForMcaFT", out);
            if (deposit) {
                java.math.BigDecimal interest = account.interestAtMaturity();
                java.math.BigDecimal maturity = account.balance().add(interest);
                detail.addProperty("IntRate", account.interestRate != null ? account.interestRate.toPlainString() : "0");
                detail.addProperty("IntAmt", Replies.plain(interest));
                detail.addProperty("MaturityDate", account.maturityDate);
                detail.addProperty("MaturityAmt", Replies.plain(maturity));
                detail.addProperty("MaturityLocalCcyAmt", Replies.plain(maturity));
            }
            details.add(detail);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("AcctDetl", details);
        return reply;
    }

    /** Every account here has one holder: sign type "01" as the app's readers take a single account. */
    static final String SIGN_TYPE_SINGLE = "01";

    /** The status code the app's readers compare: "01" active; "10" for an account no longer open. */
    static String statusCode(Account account) {
        return "ACTIVE".equals(account.status) ? "01" : "10";
    }

    /** "1000123456" as "******3456". */
    private static String mask(String accountId) {
        int keep = Math.min(4, accountId.length());
        StringBuilder masked = new StringBuilder();
        for (int i = 0; i < accountId.length() - keep; i++) {
            masked.append('*');
        }
        return masked.append(accountId.substring(accountId.length() - keep)).toString();
    }
}
