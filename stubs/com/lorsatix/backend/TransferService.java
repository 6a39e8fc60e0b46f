/*
 * Part of the stand-in for the bank server (outside code): fund transfers from the logged-in
 * customer's accounts: DBIDUIService11/executeFundTransfer and
 * DBIDUIService11/executeFundTransfer_existingPayee (FundTransferRequest -> FundTransferResponse).
 * The debit account (accountKey, else acctId) must be the customer's and open for transfers out; the amount is
 * debtAmt in whole units. A credit account held at this bank (creditIntraAccntId, else
 * creditAcctId) is credited; any other leaves the bank, and pays the fee of its pay system (PaySysId). The credit account id may come
 * AES-encrypted with the session's pass phrase (AesCrypto: AES/CBC/PKCS5Padding), and is read
 * either way.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

final class TransferService {

    private final BackendState state;

    private TransferService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        TransferService service = new TransferService(state);
        dispatcher.register("DBIDUIService11/executeFundTransfer", service::transfer);
        dispatcher.register("DBIDUIService11/executeFundTransfer_existingPayee", service::transfer);
    }

    private JsonObject transfer(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        // The transfer screens name the debit account by its key (accountKey, the account id here);
        // a transfer to a payee at another bank sends the payee's account as acctId.
        String debitId = request.paramIgnoreCase("accountKey");
        Account from = customer.account(debitId == null || debitId.isEmpty() ? request.paramIgnoreCase("acctId") : debitId);
        if (from == null) {
            return Replies.fail(request, "FT01", "The account to pay from is not one of yours.");
        }
        if ("FD".equals(from.productType) || !"ACTIVE".equals(from.status)) {
            return Replies.fail(request, "FT02", "Transfers cannot be made from this account.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.paramOrEmpty("debtAmt").trim());
        } catch (NumberFormatException e) {
            return Replies.fail(request, "FT03", "The amount is not a number.");
        }
        if (amount.signum() <= 0) {
            return Replies.fail(request, "FT03", "The amount must be more than zero.");
        }
        String creditId = accountId(session, request.paramIgnoreCase("creditIntraAccntId"));
        if (creditId == null || creditId.isEmpty()) {
            creditId = accountId(session, request.paramIgnoreCase("creditAcctId"));
        }
        if (creditId == null || creditId.isEmpty()) {
            return Replies.fail(request, "FT04", "No account to pay to.");
        }
        if (creditId.equals(from.accountId)) {
            return Replies.fail(request, "FT04", "The accounts to pay from and to are the same.");
        }
        Customer payee = state.ownerOf(creditId);
        Account to = payee != null ? payee.account(creditId) : null;
        if (to != null && ("FD".equals(to.productType) || !"ACTIVE".equals(to.status))) {
            return Replies.fail(request, "FT05", "This account cannot receive transfers.");
        }
        String today = Replies.now("yyyy-MM-dd");
        String description = request.paramOrEmpty("addlDesc");
        if (!from.post(today, "TRF", description.isEmpty() ? "Transfer to " + creditId : description, amount.negate())) {
            return Replies.fail(request, "FT06", "The balance is not enough for this transfer.");
        }
        if (to != null) {
            to.post(today, "TRF", "Transfer from " + from.accountId, amount);
        }
        String tranRef = from.newestFirst().get(0).ref;
        // Money leaving the bank pays the fee of the pay system it goes by (PaySysId), the one the
        // transfer methods quote (TransferSetupService.evaluatePaySystems: transFees).
        BackendState.PaySystem paySystem = to == null ? state.paySystem(request.paramIgnoreCase("PaySysId")) : null;
        if (paySystem != null && paySystem.fee.signum() > 0 && !from.post(today, "FEE", paySystem.id + " transfer fee", paySystem.fee.negate())) {
            from.post(today, "TRF", "Transfer reversal", amount);
            return Replies.fail(request, "FT06", "The balance is not enough for this transfer and its fee.");
        }
        PayeeService.afterTransfer(state, customer, request, creditId, payee, from, amount, tranRef);
        String when = Replies.now("yyyy-MM-dd HH:mm:ss");
        customer.deliver("ALERT", "Transfer sent", Replies.money(from.currency, amount, true) + " from " + from.accountId
                + " to " + creditId + ". Reference " + tranRef + ".", when);
        if (payee != null && payee != customer) {
            payee.deliver("ALERT", "Transfer received", Replies.money(from.currency, amount, true) + " from "
                    + customer.fullName() + " to " + creditId + ".", when);
        }

        JsonObject reply = Replies.ok(request);
        reply.addProperty("TranRef", tranRef);
        reply.addProperty("TranCode", "TRF");
        reply.addProperty("TranProcStatus", "SUCCESS");
        // Not held (earmarked) for a later clearing: the success screen of an SKN or RTGS transfer reads it.
        reply.addProperty("isEARMARK", "false");
        reply.addProperty("ValueDate", today);
        reply.addProperty("transactionDateDisplay", Replies.now("dd MMM yyyy, HH:mm"));
        reply.addProperty("creditCur", to != null ? to.currency : from.currency);
        reply.addProperty("isThirdPartyAcct", String.valueOf(payee != customer));
        String payeeId = request.paramIgnoreCase("payeeId");
        if (payeeId != null) {
            reply.addProperty("payeeId", payeeId);
        }
        return reply;
    }

    /** The id as sent, or its AES decryption with the session's pass phrase when it is one. */
    static String accountId(Session session, String sent) {
        if (sent == null || sent.isEmpty() || session.aesPassPhrase == null) {
            return sent;
        }
        byte[] key = session.aesPassPhrase.getBytes(StandardCharsets.UTF_8);
        if (key.length != 16 && key.length != 24 && key.length != 32) {
            return sent;
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                    new IvParameterSpec("1234567898765432".getBytes(StandardCharsets.US_ASCII)));
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(sent)), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException notEncrypted) {
            return sent;
        }
    }
}
