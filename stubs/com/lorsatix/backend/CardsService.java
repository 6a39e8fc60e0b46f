/*
 * Part of the stand-in for the bank server (outside code): the logged-in customer's debit and
 * credit cards: DBIDUIService7/retrieveCardListComposite
 * (CardListCompositeResponse: every card, under "cardDetls" and "cards"),
 * DBIDUIService1/retrieveCardDetails (RetrieveCardDetailsResponse), DBIDUIService7/
 * requestCardBlockNew (CardBlockRequest -> CardBlockNewResponse: updType is the status the card
 * takes, "03" for good), the temporary block and unblock (TemporaryBlockRequest /
 * TemporaryUnblockRequest, serviceIDs "temporaryBlock"/"temporaryUnblock", and DBIDUIService7/
 * administerCardBlockStatus / administerCardUnBlock), DBIDUIService1/evaluateCreditCardLimit and
 * DBIDUIService1/changeCreditCardLimit (RqType "P" permanent, "T" temporary until CrLimitExpDate),
 * DBIDUIService7/requestCardReplacementNew (CardReplacementRequest -> CardReplacementSuccessResponse:
 * a new physical debit card on the same account, sent by post; the old one is blocked for good),
 * DBIDUIService17/retrieveCardTrackingDetails (RetrieveCardTrackingDetailsRequest ->
 * RetrieveCardTrackingDetailsResponse: where the posted card is, from the time since its order) and
 * DBIDUIService3/readPartyForRequestCard (ReadPartyRequestCardResponse: the customer's profile),
 * DBIDUIService1/verifyCreditCardCVV (VerifyCardCvvRequest) and verifyCVV (DCCvvRequest, the physical
 * debit card) -> CvvResponse: the security code checked; "8004" with CVVEntryCount when wrong, and
 * the third wrong one in a row blocks the card for now, activateCardIntUsage / deactivateCardIntUsage
 * (ActivateCardRequest / DeactivateCardRequest, ActivationType "A"/"D" -> HandleIntCardUsageResponse:
 * overseas use of the physical debit card) and DBIDUIService5/retrieveCardList (CardListRequest ->
 * CardListResponse: the customer's physical debit cards, the replaced ones too, newest first),
 * DBIDUIService29/requestDebitCard and requestDebitCard3FA (DebitCardRequest -> BaseResponse: a first
 * physical debit card, posted; without the third factor, once the code sent by SMS is entered),
 * ValidateSMSOTPForSkipDC/validateSMSOTPForSkipDC (ValidateSkipDcOtpRequest -> ValidateDCSMSOTPResponse: a
 * new customer going on without a debit card, confirmed by a code sent by SMS (OTPText); "21" for a
 * wrong code). Either ends a new customer's debit card step, on which the bank pays out the loan they
 * applied for (UnsecuredLoanService.payOutAppliedLoan).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class CardsService {

    private final BackendState state;

    private CardsService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        CardsService service = new CardsService(state);
        dispatcher.register("DBIDUIService7/retrieveCardListComposite", service::cardList);
        dispatcher.register("DBIDUIService1/retrieveCardDetails", service::cardDetails);
        dispatcher.register("DBIDUIService7/requestCardBlockNew", service::block);
        dispatcher.register("DBIDUIService7/temporaryBlock", service::block);
        dispatcher.register("DBIDUIService7/temporaryUnblock", service::block);
        dispatcher.register("DBIDUIService7/administerCardBlockStatus", service::block);
        dispatcher.register("DBIDUIService7/administerCardUnBlock", service::block);
        dispatcher.register("DBIDUIService1/evaluateCreditCardLimit", service::evaluateLimit);
        dispatcher.register("DBIDUIService1/changeCreditCardLimit", service::changeLimit);
        dispatcher.register("DBIDUIService7/requestCardReplacementNew", service::replace);
        dispatcher.register("DBIDUIService17/retrieveCardTrackingDetails", service::tracking);
        dispatcher.register("DBIDUIService3/readPartyForRequestCard", service::readParty);
        dispatcher.register("DBIDUIService1/verifyCreditCardCVV", service::verifyCvv);
        dispatcher.register("DBIDUIService1/verifyCVV", service::verifyCvv);
        dispatcher.register("DBIDUIService7/activateCardIntUsage", service::overseasUse);
        dispatcher.register("DBIDUIService7/deactivateCardIntUsage", service::overseasUse);
        dispatcher.register("DBIDUIService5/retrieveCardList", service::cardHistory);
        dispatcher.register("DBIDUIService29/requestDebitCard", service::requestDebitCardWithCode);
        dispatcher.register("DBIDUIService29/requestDebitCard3FA", (request, session) -> service.requestDebitCard(request, session, true));
        dispatcher.register("ValidateSMSOTPForSkipDC/validateSMSOTPForSkipDC", service::skipDebitCard);
    }

    /** One card as CardListCompositeResponse.Card / CardDetl carry it. */
    static JsonObject listRecord(Card card) {
        JsonObject record = new JsonObject();
        record.addProperty("cardId", card.maskedId());
        record.addProperty("acctId", card.accountId);
        record.addProperty("prodType", card.prodType);
        record.addProperty("prodSubType", card.prodSubType);
        record.addProperty("cardBrand", card.brand);
        record.addProperty("emmbossName", card.embossName);
        record.addProperty("cardExpiryDate", card.expiry);
        record.addProperty("unformatOldExpiryDate", card.expiry);
        record.addProperty("expired", String.valueOf(isExpired(card.expiry)));
        record.addProperty("cardStatus", card.status);
        record.addProperty("acctStatus", "");
        record.addProperty("blockCode", Card.STATUS_ACTIVE.equals(card.status) ? "" : "C");
        record.add("blockCodes", new JsonArray());
        record.addProperty("mainSuppInd", "M");
        record.addProperty("cardFirstUsage", "true");
        record.addProperty("cardPriorUsage", "true");
        record.addProperty("lastCardActionStatus", "1");
        record.add("supplimentaryCards", new JsonArray());
        if (card.isCredit()) {
            BigDecimal limit = card.limitOn(Replies.now("yyyy-MM-dd"));
            BigDecimal minimum = minimumPayment(card);
            record.addProperty("crCreditLimitAmt", Replies.plain(limit));
            record.addProperty("formattedCardCrLimitAmnt", Replies.amount(limit));
            record.addProperty("minPayAmt", Replies.plain(minimum));
            record.addProperty("formattedMinPayAmt", Replies.amount(minimum));
            record.addProperty("cycleToDatePayAmt", Replies.plain(card.outstanding().max(BigDecimal.ZERO)));
        }
        if (card.spendingLimit != null) {
            record.addProperty("spendingLimit", Replies.plain(card.spendingLimit));
        }
        if (card.trackingId != null) {
            record.addProperty("cardTrackingId", card.trackingId);
        }
        if (card.applicationRef != null) {
            record.addProperty("applnRefNum", card.applicationRef);
            record.addProperty("docUpldInd", String.valueOf(card.documentsRequired));
            record.addProperty("docUpldCntr", String.valueOf(card.documents.size()));
        }
        return record;
    }

    /**
     * One credit card as RetrievePartyProductsLiteResponse.CreditCardDetl carries it, with the account-level
     * codes of its card account, which every card of that account shares.
     */
    static JsonObject creditCardRecord(Card card, String accountNoBlockCode) {
        BigDecimal limit = card.limitOn(Replies.now("yyyy-MM-dd"));
        BigDecimal owed = card.outstanding();
        BigDecimal available = limit.subtract(owed);
        JsonObject record = new JsonObject();
        record.addProperty("crCardID", card.maskedId());
        record.addProperty("crCardNumber", card.maskedId());
        record.addProperty("cardAcctId", card.accountId);
        record.addProperty("cardProdType", card.prodType);
        record.addProperty("prodSubType", card.prodSubType);
        record.addProperty("cardType", card.productCode);
        record.addProperty("cardBrand", card.brand);
        record.addProperty("embossName", card.embossName);
        record.addProperty("cardDisplayName", card.productName != null ? card.productName : card.brand);
        record.addProperty("cardExpiryDate", card.expiry);
        // No status letter on a card in use (the app reads "I" as inactive and "" as none; the
        // rewards rule wants it empty), the card's status code ("02" in use), its account in good
        // standing ("A": the card lists and block-code rules take "A" or "D", instalments "A"),
        // and "NA" where there is no block code (the app reads null or "NA" as none, its
        // block-code rules read "" as a code).
        record.addProperty("cardStatus", Card.STATUS_ACTIVE.equals(card.status) ? "" : card.status);
        record.addProperty("cardStatusCode", card.status);
        record.addProperty("cardAcctStatus", "A");
        record.addProperty("crBlockCode", Card.STATUS_ACTIVE.equals(card.status) ? card.noBlockCode : "C");
        record.addProperty("accLevelBlockCodeManual", accountNoBlockCode);
        record.addProperty("accLevelBlockCodeAuto", accountNoBlockCode);
        record.addProperty("cardCrLimitAmnt", Replies.plain(limit));
        record.addProperty("formattedCardCrLimitAmnt", Replies.amount(limit));
        record.addProperty("cardOutStandingBal", Replies.plain(owed));
        record.addProperty("cardOutStandingBalAmnt", Replies.plain(owed));
        // With its currency label ("Rp 8.000.000,00"): the card list drops the label, the card
        // details show it whole.
        record.addProperty("formattedCardOutStandingBal", Replies.money(card.currency, owed, true));
        record.addProperty("cardAvilAmt", Replies.plain(available));
        record.addProperty("cardRemainLimitAmnt", Replies.whole(available));
        record.addProperty("formattedCardRemainLimitAmnt", Replies.amount(available));
        record.add("supplimentaryCards", new JsonArray());
        return record;
    }

    /** How a card account writes "no block code" at account level: as its first credit or cash-line card does. */
    static String accountNoBlockCode(Customer customer, String accountId) {
        for (Card card : customer.cards) {
            if ((card.isCredit() || card.isCashLine()) && card.accountId.equals(accountId)) {
                return card.noBlockCode;
            }
        }
        return "NA";
    }

    /** The customer's credit cards as RetrievePartyProductsLiteResponse.creditCardDetls lists them. */
    static JsonArray creditCardRecords(Customer customer) {
        JsonArray records = new JsonArray();
        for (Card card : customer.cards) {
            if (card.isCredit() && !Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
                records.add(creditCardRecord(card, accountNoBlockCode(customer, card.accountId)));
            }
        }
        return records;
    }

    /**
     * The customer's cash lines as RetrievePartyProductsLiteResponse.cashLineCardDetls lists them
     * (CashLineCardDetl: the credit card record's fields).
     */
    static JsonArray cashLineRecords(Customer customer) {
        JsonArray records = new JsonArray();
        for (Card card : customer.cards) {
            if (card.isCashLine() && !Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
                records.add(creditCardRecord(card, accountNoBlockCode(customer, card.accountId)));
            }
        }
        return records;
    }

    /**
     * The card logo mapping RetrievePartyProductsLiteResponse carries (cardLogoMappingList_New and
     * _New1): JSON of product name -> the product codes of the customer's credit cards.
     */
    static String logoMapping(Customer customer) {
        JsonObject mapping = new JsonObject();
        for (Card card : customer.cards) {
            if (card.isCredit() && card.productName != null && card.productCode != null) {
                JsonArray codes = mapping.has(card.productName) ? mapping.getAsJsonArray(card.productName) : new JsonArray();
                if (!codes.contains(new com.google.gson.JsonPrimitive(card.productCode))) {
                    codes.add(card.productCode);
                }
                mapping.add(card.productName, codes);
            }
        }
        return mapping.toString();
    }

    /**
     * The customer's debit card as RetrievePartyProductsLiteResponse carries it (drCardNumber,
     * cardType "P"/"V", cardStatus "A" in use, "I" sent by post and not yet activated, "TB" blocked
     * for now, "B" blocked for good, the letters the More menu and the card screens read), with its
     * product record ("DC") among the customer's products: the physical card not blocked for good
     * (a replacement is listed after the virtual card), else the virtual one, else the last one
     * blocked.
     */
    static void addDebitCard(JsonObject reply, Customer customer) {
        Card debit = null;
        for (Card card : customer.cards) {
            if (Card.DEBIT.equals(card.prodType) && (debit == null || debitRank(card) > debitRank(debit)
                    || debitRank(card) == 0 && debitRank(debit) == 0)) {
                debit = card;
            }
        }
        if (debit == null) {
            return;
        }
        reply.addProperty("drCardNumber", debit.maskedId());
        reply.addProperty("cardType", "2".equals(debit.prodSubType) ? "V" : "P");
        reply.addProperty("cardStatus", Card.STATUS_TEMPORARY_BLOCK.equals(debit.status) ? "TB"
                : Card.STATUS_PERMANENT_BLOCK.equals(debit.status) ? "B" : debit.activated ? "A" : "I");
        reply.addProperty("cardExpiryDate", debit.expiry);
        JsonObject product = new JsonObject();
        product.addProperty("productType", "DC");
        product.addProperty("acctID", debit.maskedId());
        product.addProperty("acctIDForShare", debit.maskedId());
        product.addProperty("acctCurrency", debit.currency);
        reply.getAsJsonArray("prodInqRec").add(product);
    }

    /** How addDebitCard prefers a debit card: 2 a physical one not blocked for good, 1 a virtual one, 0 one blocked for good. */
    private static int debitRank(Card card) {
        return Card.STATUS_PERMANENT_BLOCK.equals(card.status) ? 0 : "1".equals(card.prodSubType) ? 2 : 1;
    }

    /** 5% of what is owed, rounded up to whole rupiah; all of it when that is less than 50.000. */
    static BigDecimal minimumPayment(Card card) {
        BigDecimal owed = card.outstanding();
        if (owed.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal part = owed.multiply(new BigDecimal("0.05")).setScale(0, java.math.RoundingMode.UP);
        return owed.min(part.max(new BigDecimal("50000")));
    }

    private static boolean isExpired(String yymm) {
        return yymm.compareTo(Replies.now("yyMM")) < 0;
    }

    private JsonObject cardList(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray records = new JsonArray();
        for (Card card : session.customer().cards) {
            records.add(listRecord(card));
        }
        JsonObject reply = Replies.ok(request);
        reply.add("cardDetls", records);
        reply.add("cards", records.deepCopy());
        return reply;
    }

    /**
     * The card the request names: by its id (CardId, cardId) when that is one of the customer's
     * cards (a debit card's details request carries a fixed placeholder id), else the customer's
     * card of the product type (ProdType / prodType, debit when absent) and kind (ProductSubType
     * "1"/"2" or "P"/"V", or cardType "PCARD"/"VCARD"), one not blocked for good first.
     */
    static Card findCard(Customer customer, BackendRequest request) {
        String id = request.paramIgnoreCase("CardId");
        if (id != null && !id.isEmpty() && customer.card(id) != null) {
            return customer.card(id);
        }
        String prodType = request.paramIgnoreCase("ProdType");
        if (prodType == null || prodType.isEmpty()) {
            prodType = Card.DEBIT;
        }
        String subType = request.paramIgnoreCase("ProductSubType");
        if ("P".equalsIgnoreCase(subType) || "V".equalsIgnoreCase(subType)) {
            subType = "P".equalsIgnoreCase(subType) ? "1" : "2";
        }
        if (subType == null || subType.isEmpty()) {
            String cardType = request.paramIgnoreCase("cardType");
            subType = "VCARD".equalsIgnoreCase(cardType) ? "2" : "PCARD".equalsIgnoreCase(cardType) ? "1" : null;
        }
        Card blocked = null;
        for (Card card : customer.cards) {
            if (!card.prodType.equalsIgnoreCase(prodType) || subType != null && !subType.equals(card.prodSubType)) {
                continue;
            }
            if (!Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
                return card;
            }
            blocked = card;
        }
        return blocked;
    }

    private JsonObject cardDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = findCard(session.customer(), request);
        if (card == null) {
            return Replies.fail(request, "CD01", "No such card.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("CardId", card.maskedId());
        reply.addProperty("UnmaskedCardId", card.cardId);
        reply.addProperty("CardExpiryDate", card.expiry);
        reply.addProperty("cardStatus", card.status);
        reply.addProperty("productSubtype", card.prodSubType);
        reply.addProperty("OverSeasActStatus", card.overseasStatus);
        reply.addProperty("DomesticCur", card.currency);
        reply.addProperty("OverseasCur", card.currency);
        reply.addProperty("DomesticATMLimit", Replies.plain(card.domesticAtmLimit));
        reply.addProperty("DomesticPOSLimit", Replies.plain(card.domesticPosLimit));
        reply.addProperty("OverseasATMLimit", Replies.plain(card.overseasAtmLimit));
        reply.addProperty("OverseasPOSLimit", Replies.plain(card.overseasPosLimit));
        reply.addProperty("cardReissuedCount", String.valueOf(card.reissuedCount));
        if (card.statusDate != null && !Card.STATUS_ACTIVE.equals(card.status)) {
            long days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(card.statusDate),
                    java.time.LocalDate.parse(Replies.now("yyyy-MM-dd")));
            reply.addProperty("blockCodeDate", card.statusDate);
            reply.addProperty("blockedDays", String.valueOf(days));
            if (Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
                reply.addProperty("permanentBlockDays", String.valueOf(days));
            }
        }
        return reply;
    }

    /**
     * Sets the card's status to the update type: "13" blocks for now, "02" unblocks, "03" blocks
     * for good (and cannot be undone). The temporary services take their type from the service
     * when the request carries none.
     */
    private JsonObject block(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = findCard(session.customer(), request);
        if (card == null) {
            return Replies.fail(request, "CB01", "No such card.");
        }
        String update = request.paramIgnoreCase("updType");
        if (update == null || update.isEmpty()) {
            String service = request.serviceId();
            update = service.toLowerCase(java.util.Locale.ROOT).contains("unblock")
                    ? Card.STATUS_ACTIVE : Card.STATUS_TEMPORARY_BLOCK;
        }
        if (!Card.STATUS_ACTIVE.equals(update) && !Card.STATUS_TEMPORARY_BLOCK.equals(update)
                && !Card.STATUS_PERMANENT_BLOCK.equals(update)) {
            return Replies.fail(request, "CB02", "Unknown card update " + update + ".");
        }
        if (Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
            return Replies.fail(request, "CB03", "This card is blocked for good.");
        }
        if (update.equals(card.status)) {
            return Replies.fail(request, "CB04", Card.STATUS_ACTIVE.equals(update)
                    ? "This card is not blocked." : "This card is already blocked.");
        }
        String today = Replies.now("yyyy-MM-dd");
        card.status = update;
        card.statusDate = today;
        String what = Card.STATUS_ACTIVE.equals(update) ? "unblocked"
                : Card.STATUS_PERMANENT_BLOCK.equals(update) ? "blocked permanently" : "blocked temporarily";
        session.customer().deliver("ALERT", "Card " + what, "Your card " + card.maskedId() + " is " + what + ".",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("cardId", card.maskedId());
        reply.addProperty("prodType", card.prodType);
        reply.addProperty("blockedCardType", card.cardType());
        reply.addProperty("authStatusCode", "0");
        return reply;
    }

    /** The credit card of the request and the limit it asks for, or the failure to answer. */
    private static Object limitRequest(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = findCard(session.customer(), request);
        if (card == null || !card.isCredit()) {
            return Replies.fail(request, "CL01", "No such credit card.");
        }
        if (!Card.STATUS_ACTIVE.equals(card.status)) {
            return Replies.fail(request, "CL02", "The limit of a blocked card cannot be changed.");
        }
        BigDecimal asked;
        try {
            asked = new BigDecimal(request.paramOrEmpty("CrLimit").replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return Replies.fail(request, "CL03", "The new limit is not a number.");
        }
        if (asked.signum() <= 0) {
            return Replies.fail(request, "CL03", "The new limit must be more than zero.");
        }
        String type = request.paramOrEmpty("RqType");
        String until = request.paramOrEmpty("CrLimitExpDate");
        if ("T".equalsIgnoreCase(type)) {
            if (asked.compareTo(card.creditLimit) <= 0) {
                return Replies.fail(request, "CL04", "A temporary limit must be above the card's limit.");
            }
            if (until.isEmpty() || until.compareTo(Replies.now("yyyy-MM-dd")) <= 0) {
                return Replies.fail(request, "CL05", "A temporary limit needs an end date after today.");
            }
        } else if (asked.compareTo(card.outstanding()) < 0) {
            return Replies.fail(request, "CL06", "The new limit is below what the card owes.");
        }
        return new Object[]{card, asked};
    }

    private JsonObject evaluateLimit(BackendRequest request, Session session) {
        Object checked = limitRequest(request, session);
        if (checked instanceof JsonObject) {
            return (JsonObject) checked;
        }
        Card card = (Card) ((Object[]) checked)[0];
        BigDecimal asked = (BigDecimal) ((Object[]) checked)[1];
        return limitReply(request, card, asked, card.limitOn(Replies.now("yyyy-MM-dd")));
    }

    private JsonObject changeLimit(BackendRequest request, Session session) {
        Object checked = limitRequest(request, session);
        if (checked instanceof JsonObject) {
            return (JsonObject) checked;
        }
        Card card = (Card) ((Object[]) checked)[0];
        BigDecimal asked = (BigDecimal) ((Object[]) checked)[1];
        BigDecimal before = card.limitOn(Replies.now("yyyy-MM-dd"));
        synchronized (card) {
            if ("T".equalsIgnoreCase(request.paramOrEmpty("RqType"))) {
                card.temporaryLimit = asked;
                card.temporaryLimitUntil = request.paramOrEmpty("CrLimitExpDate");
            } else {
                card.creditLimit = asked;
                card.temporaryLimit = null;
                card.temporaryLimitUntil = null;
            }
        }
        session.customer().deliver("ALERT", "Card limit changed", "The limit of your card " + card.maskedId()
                + " is now " + Replies.money(card.currency, asked, true) + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = limitReply(request, card, asked, before);
        reply.addProperty("SPTranRef", state.randomHex(6));
        reply.addProperty("CustInternalId", session.customer().customerId);
        reply.addProperty("isImgStatus", "N");
        return reply;
    }

    private static JsonObject limitReply(BackendRequest request, Card card, BigDecimal asked, BigDecimal current) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("CardId", card.maskedId());
        reply.addProperty("ProdType", card.prodType);
        reply.addProperty("CrLimit", Replies.plain(asked));
        reply.addProperty("CurrLimit", Replies.plain(current));
        String until = request.paramOrEmpty("CrLimitExpDate");
        if ("T".equalsIgnoreCase(request.paramOrEmpty("RqType")) && !until.isEmpty()) {
            reply.addProperty("CrLimitExpDate", until);
        }
        return reply;
    }

    /** Delivery stages of a posted card (chosen codes), and the days after the order each is reached. */
    static final String ORDER_REQUESTED = "01";
    static final String ORDER_PREBOOKED = "02";
    static final String ORDER_BOOKED = "03";
    static final String ORDER_IN_TRANSIT = "04";
    static final String ORDER_DELIVERED = "05";
    static final String ORDER_RETURNED = "06";
    static final String[] STAGES = {ORDER_REQUESTED, ORDER_PREBOOKED, ORDER_BOOKED, ORDER_IN_TRANSIT, ORDER_DELIVERED};
    static final String[] STAGE_NAMES = {"Requested", "Prebooked", "Booked", "In transit", "Delivered"};
    static final int[] STAGE_DAYS = {0, 1, 2, 3, 7};
    /** A replacement card is valid for five years. */
    static final int CARD_YEARS = 5;

    /**
     * Issues a new physical debit card on the account of the one replaced (the customer's physical
     * debit card, blocked for good if it was not yet), embossed and posted as the request says.
     */
    private JsonObject replace(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Card old = null;
        for (Card card : customer.cards) {
            if (Card.DEBIT.equals(card.prodType) && "1".equals(card.prodSubType)) {
                old = card;
            }
        }
        if (old == null) {
            return Replies.fail(request, "CR01", "You have no debit card to replace.");
        }
        String address = String.join(" ", request.paramOrEmpty("Address1"), request.paramOrEmpty("Address2"),
                request.paramOrEmpty("Address3"), request.paramOrEmpty("City"), request.paramOrEmpty("PinCode")).trim();
        if (request.paramOrEmpty("Address1").trim().isEmpty()) {
            return Replies.fail(request, "CR02", "An address to send the card to is needed.");
        }
        String emboss = request.paramOrEmpty("EmbossName").trim();
        if (emboss.isEmpty()) {
            emboss = old.embossName;
        }
        java.time.LocalDate today = java.time.LocalDate.parse(Replies.now("yyyy-MM-dd"));
        Card card = newPostedCard(old.cardId.substring(0, 6), old.brand, emboss, old.accountId, address,
                request.paramOrEmpty("FullName").trim().isEmpty() ? customer.fullName() : request.paramOrEmpty("FullName").trim());
        card.domesticAtmLimit = old.domesticAtmLimit;
        card.domesticPosLimit = old.domesticPosLimit;
        card.overseasAtmLimit = old.overseasAtmLimit;
        card.overseasPosLimit = old.overseasPosLimit;
        card.reissuedCount = old.reissuedCount + 1;
        card.replaces = old.cardId;
        String expiry = card.expiry;
        synchronized (customer) {
            old.status = Card.STATUS_PERMANENT_BLOCK;
            old.statusDate = today.toString();
            customer.cards.add(card);
            if (!request.paramOrEmpty("MailEffDate").isEmpty()) {
                customer.mailEffDate = request.paramOrEmpty("MailEffDate");
            }
        }
        customer.deliver("ALERT", "New debit card on its way", "Your new card " + card.maskedId() + " is sent to "
                + address + ". Delivery number " + card.trackingId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("CardId", card.maskedId());
        reply.addProperty("CarDBID", card.trackingId);
        reply.addProperty("ProdType", card.prodType);
        reply.addProperty("ProdSubType", card.prodSubType);
        reply.addProperty("CardType", card.cardType());
        reply.addProperty("IssueDate", today.toString());
        reply.addProperty("ExpiryDate", expiry);
        reply.addProperty("CardExpiryDate", expiry);
        reply.addProperty("authStatusCode", "0");
        return reply;
    }

    /** A new physical debit card (number from the BIN, valid CARD_YEARS), ordered now and posted to the address. */
    private Card newPostedCard(String bin, String brand, String emboss, String accountId, String address, String recipient) {
        java.time.LocalDate today = java.time.LocalDate.parse(Replies.now("yyyy-MM-dd"));
        String expiry = today.plusYears(CARD_YEARS).format(java.time.format.DateTimeFormatter.ofPattern("yyMM"));
        StringBuilder number = new StringBuilder(bin);
        for (byte b : state.randomBytes(16 - bin.length())) {
            number.append((b & 0xFF) % 10);
        }
        Card card = new Card(number.toString(), Card.DEBIT, "1", brand, emboss.toUpperCase(java.util.Locale.ROOT), expiry, accountId);
        card.trackingId = "DC" + state.randomHex(5);
        card.orderedAt = System.currentTimeMillis();
        card.recipient = recipient;
        card.deliveryAddress = address;
        card.activated = false;
        return card;
    }

    /** The BIN and brand of the bank's debit cards (chosen). */
    static final String DEBIT_BIN = "461700";
    static final String DEBIT_BRAND = "VISA";

    /**
     * A first physical debit card for a customer who holds none in use (requestDebitCard,
     * requestDebitCard3FA: DebitCardRequest), on the primary account, posted to the address given;
     * one requested without the device's third factor waits for the code sent by SMS.
     */
    private JsonObject requestDebitCard(BackendRequest request, Session session, boolean confirmedByDevice) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        for (Card card : customer.cards) {
            if (Card.DEBIT.equals(card.prodType) && "1".equals(card.prodSubType) && !Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
                return Replies.fail(request, "DC01", "You already have a debit card.");
            }
        }
        Account account = customer.primaryAccount();
        if (account == null || !("SA".equals(account.productType) || "CA".equals(account.productType))) {
            return Replies.fail(request, "DC02", "A debit card needs a savings or current account.");
        }
        String address = String.join(" ", request.paramOrEmpty("Address1"), request.paramOrEmpty("Address2"),
                request.paramOrEmpty("Address3"), request.paramOrEmpty("City"), request.paramOrEmpty("PostalCode")).trim();
        if (request.paramOrEmpty("Address1").trim().isEmpty()) {
            return Replies.fail(request, "CR02", "An address to send the card to is needed.");
        }
        String emboss = request.paramOrEmpty("EmbossName").trim();
        Card card = newPostedCard(DEBIT_BIN, DEBIT_BRAND, emboss.isEmpty() ? customer.fullName() : emboss,
                account.accountId, address, customer.fullName());
        if (!confirmedByDevice) {
            cardsAwaitingCode.put(session.id, card);
            state.issueOtp(session, customer, "debitcard", 6);
            return Replies.ok(request);
        }
        return postDebitCard(request, customer, card);
    }

    /** First debit cards requested without the device's third factor, by session: each waits for the code sent by SMS. */
    private final java.util.Map<String, Card> cardsAwaitingCode = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * requestDebitCard, without the device's third factor: the request (name and address) is
     * answered with a code sent to the customer by SMS, and the same service with that code
     * (OTPText) posts the card requested ("21" for a wrong code).
     */
    private JsonObject requestDebitCardWithCode(BackendRequest request, Session session) {
        String code = request.paramOrEmpty("OTPText").trim();
        if (code.isEmpty() || !session.isLoggedIn()) {
            return requestDebitCard(request, session, false);
        }
        Customer customer = session.customer();
        Card card = cardsAwaitingCode.get(session.id);
        JsonObject refusal = card == null ? Replies.fail(request, "S997", "The code has expired. Please ask for a new one.")
                : codeRefusal(request, session, customer, "debitcard", code);
        if (refusal != null) {
            return refusal;
        }
        cardsAwaitingCode.remove(session.id);
        return postDebitCard(request, customer, card);
    }

    /**
     * The code sent by SMS for this flow checked: a refusal (expired, or "21" for a wrong code, which
     * uses up an attempt), or null once it matches, the code then spent.
     */
    private JsonObject codeRefusal(BackendRequest request, Session session, Customer customer, String flow, String code) {
        BackendState.Otp otp = state.otp(session);
        if (otp == null || otp.customer != customer || !flow.equals(otp.flow)
                || otp.attemptsLeft <= 0 || System.currentTimeMillis() > otp.expiresAt) {
            return Replies.fail(request, "S997", "The code has expired. Please ask for a new one.");
        }
        if (!otp.code.equals(code)) {
            otp.attemptsLeft--;
            return Replies.fail(request, "21", "The code is incorrect.");
        }
        state.otps.remove(session.id);
        return null;
    }

    private JsonObject postDebitCard(BackendRequest request, Customer customer, Card card) {
        String address = card.deliveryAddress;
        card.orderedAt = System.currentTimeMillis();
        customer.cards.add(card);
        UnsecuredLoanService.payOutAppliedLoan(state, customer);
        customer.deliver("ALERT", "Your debit card is on its way", "Your card " + card.maskedId() + " is sent to "
                + address + ". Delivery number " + card.trackingId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("cardTrackingId", card.trackingId);
        return reply;
    }

    /**
     * A new customer goes on without a debit card: the request sends a code by SMS (PhoneNumber
     * masked, isSMSSent), and the same service with that code (OTPText) confirms it.
     */
    private JsonObject skipDebitCard(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String code = request.paramOrEmpty("OTPText").trim();
        if (code.isEmpty()) {
            state.issueOtp(session, customer, "skipdebitcard", 6);
            JsonObject reply = Replies.ok(request);
            reply.addProperty("PhoneNumber", RecoveryService.mask(customer.phone));
            reply.addProperty("isSMSSent", "true");
            return reply;
        }
        JsonObject refusal = codeRefusal(request, session, customer, "skipdebitcard", code);
        if (refusal != null) {
            return refusal;
        }
        UnsecuredLoanService.payOutAppliedLoan(state, customer);
        return Replies.ok(request);
    }

    /**
     * The stages a posted card has reached: each STAGE_DAYS[i] days after its order. The card is the
     * one the ids name (a credit card's); without ids (the debit card's tracking from the More menu
     * sends them empty) it is the customer's debit card last sent by post.
     */
    private JsonObject tracking(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String trackingId = request.paramIgnoreCase("cardTrackingId");
        String cardId = request.paramIgnoreCase("ccCardID");
        boolean named = trackingId != null && !trackingId.isEmpty() || cardId != null && !cardId.isEmpty();
        Card card = null;
        for (Card candidate : session.customer().cards) {
            if (candidate.trackingId != null && (named ? candidate.trackingId.equals(trackingId) || candidate.matches(cardId)
                    : Card.DEBIT.equals(candidate.prodType))) {
                card = candidate;
            }
        }
        if (card == null) {
            return Replies.fail(request, "S001", "No delivery for this card yet.");
        }
        java.time.ZoneId zone = java.time.ZoneId.of("Asia/Jakarta");
        java.time.LocalDateTime ordered = java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(card.orderedAt), zone);
        java.time.LocalDateTime now = java.time.LocalDateTime.now(zone);
        JsonArray stages = new JsonArray();
        for (int i = 0; i < STAGES.length; i++) {
            java.time.LocalDateTime reached = ordered.plusDays(STAGE_DAYS[i]);
            if (reached.isAfter(now)) {
                break;
            }
            JsonObject stage = new JsonObject();
            stage.addProperty("orderStatus", STAGES[i]);
            stage.addProperty("orderStatusDesc", STAGE_NAMES[i]);
            stage.addProperty("updatedDate", String.format("%02d", reached.getDayOfMonth()));
            stage.addProperty("updatedMonth", reached.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
            stage.addProperty("updatedTime", String.format("%02d:%02d", reached.getHour(), reached.getMinute()));
            stage.addProperty("updateDateTime", reached.toString());
            if (ORDER_DELIVERED.equals(STAGES[i])) {
                stage.addProperty("recipientNameVal", card.recipient);
            }
            stages.add(stage);
        }
        java.time.LocalDateTime expected = ordered.plusDays(STAGE_DAYS[STAGE_DAYS.length - 1]);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.addProperty("orderRefNo", card.trackingId);
        reply.addProperty("recipientName", card.recipient);
        reply.addProperty("expectedDlvryDate", expected.toLocalDate().toString());
        reply.addProperty("deliverydate", String.format("%02d", expected.getDayOfMonth()));
        reply.addProperty("deliveryMonth", expected.getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.ENGLISH));
        reply.addProperty("statusRequested", ORDER_REQUESTED);
        reply.addProperty("statusPrebooked", ORDER_PREBOOKED);
        reply.addProperty("statusBooked", ORDER_BOOKED);
        reply.addProperty("statusIntransit", ORDER_IN_TRANSIT);
        reply.addProperty("statusDelivered", ORDER_DELIVERED);
        reply.addProperty("statusReturned", ORDER_RETURNED);
        reply.add("orderTrackingDetails", stages);
        return reply;
    }

    /**
     * The customer's profile (as login gives it) with their credit cards, their addresses, the
     * preferred one's lines as "Location" ("@line1@line2") with the day card mail took effect there,
     * and no tax number on file.
     */
    private JsonObject readParty(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject reply = LoginService.profile(request, customer);
        reply.add("creditCardDetls", creditCardRecords(customer));
        JsonArray addresses = new JsonArray();
        Customer.Address mailing = null;
        for (Customer.Address address : customer.addresses) {
            JsonObject a = new JsonObject();
            a.addProperty("addrInternalId", address.internalId);
            a.addProperty("addrType", address.type);
            a.addProperty("addrLine1", address.line1);
            a.addProperty("addrLine2", address.line2);
            a.addProperty("addrLine3", address.line3);
            a.addProperty("city", address.city);
            a.addProperty("state", address.state);
            a.addProperty("postalCode", address.postalCode);
            a.addProperty("country", address.country);
            a.addProperty("prefAddr", String.valueOf(address.preferred));
            a.addProperty("mailingEffDate", customer.mailEffDate);
            addresses.add(a);
            if (address.preferred || mailing == null) {
                mailing = address;
            }
        }
        reply.add("custAddr", addresses);
        if (mailing != null) {
            reply.addProperty("Location", "@" + mailing.line1 + "@" + (mailing.line2 == null ? "" : mailing.line2));
            reply.addProperty("MailEffDate", customer.mailEffDate);
        }
        reply.addProperty("isNPWPGiven", "N");
        reply.addProperty("NPWPNO", "");
        return reply;
    }

    /** Allows ("A") or stops ("D") the card's use abroad. */
    private JsonObject overseasUse(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = findCard(session.customer(), request);
        if (card == null) {
            return Replies.fail(request, "OU01", "No such card.");
        }
        if (!Card.STATUS_ACTIVE.equals(card.status)) {
            return Replies.fail(request, "5000", "This card is blocked.");
        }
        String type = request.paramOrEmpty("ActivationType");
        if (type.isEmpty()) {
            type = request.serviceId().startsWith("deactivate") ? "D" : "A";
        }
        if (!"A".equals(type) && !"D".equals(type)) {
            return Replies.fail(request, "OU02", "Unknown activation type " + type + ".");
        }
        card.overseasStatus = "A".equals(type) ? "A" : "I";
        session.customer().deliver("ALERT", "Card use abroad " + ("A".equals(type) ? "on" : "off"), "Your card "
                + card.maskedId() + " can " + ("A".equals(type) ? "now" : "no longer") + " be used abroad.",
                Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("CardId", card.maskedId());
        return reply;
    }

    /** The physical debit cards the customer has held, newest first, with the day each was issued. */
    private JsonObject cardHistory(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray cards = new JsonArray();
        java.util.List<Card> held = new java.util.ArrayList<>(session.customer().cards);
        java.util.Collections.reverse(held);
        for (Card card : held) {
            if (Card.DEBIT.equals(card.prodType) && "1".equals(card.prodSubType)) {
                JsonObject record = new JsonObject();
                record.addProperty("maskedCardId", card.maskedId().replace('X', '*'));
                String issued = card.orderedAt > 0
                        ? java.time.Instant.ofEpochMilli(card.orderedAt).atZone(java.time.ZoneId.of("Asia/Jakarta")).toLocalDate().toString()
                        : session.customer().account(card.accountId) != null ? session.customer().account(card.accountId).openDate : "";
                record.addProperty("issueDate", issued);
                cards.add(record);
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.add("CardListInqResponse", cards);
        return reply;
    }

    /** Wrong codes in a row that block the card. */
    static final int CVV_ATTEMPTS = 3;

    String cvvOf(Card card) {
        return cvvOf(state, card);
    }

    /** The card's security code, made the first time it is needed. */
    static String cvvOf(BackendState state, Card card) {
        synchronized (card) {
            if (card.cvv == null) {
                StringBuilder digits = new StringBuilder();
                for (byte b : state.randomBytes(3)) {
                    digits.append((b & 0xFF) % 10);
                }
                card.cvv = digits.toString();
            }
            return card.cvv;
        }
    }

    private JsonObject verifyCvv(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Card card = findCard(session.customer(), request);
        if (card == null) {
            return Replies.fail(request, "CV01", "No such card.");
        }
        if (!Card.STATUS_ACTIVE.equals(card.status)) {
            return Replies.fail(request, "5000", "This card is blocked.");
        }
        String entered = request.paramOrEmpty("SecCode").trim();
        JsonObject reply;
        synchronized (card) {
            if (entered.equals(cvvOf(card))) {
                card.cvvFailures = 0;
                reply = Replies.ok(request);
            } else {
                card.cvvFailures++;
                reply = Replies.fail(request, "8004", "The security code is wrong.");
                if (card.cvvFailures >= CVV_ATTEMPTS) {
                    card.status = Card.STATUS_TEMPORARY_BLOCK;
                    card.statusDate = Replies.now("yyyy-MM-dd");
                }
            }
            reply.addProperty("CVVEntryCount", card.cvvFailures);
        }
        reply.addProperty("CardId", card.maskedId());
        reply.addProperty("ProdType", card.prodType);
        reply.addProperty("CustInternalId", session.customer().customerId);
        return reply;
    }
}
