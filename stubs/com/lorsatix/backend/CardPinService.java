/*
 * Part of the stand-in for the bank server (outside code): the debit card PIN change
 * (the change-PIN module's screens in DCPinChangeActivity): DBIDUIService1/evaluateCardVerifyPIN
 * (CardPinVerifyRequest -> DCPinAuthResponse: the card's current PIN checked) and
 * DBIDUIService1/requestCardPINUpdate (PinUpdateRequest -> DCPinChangeResponse: with the current
 * PIN and the security code right, the new PIN becomes the card's PIN). The card is the logged-in
 * customer's physical debit card; its PIN is the customer's debit card PIN. PINs arrive as
 * one-field RsaPinEncryptor blocks around a server random this session was given; the security
 * code (secCode / CVV) as typed. A card that is not in use answers "S762" (the app's blocked card).
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

final class CardPinService {

    private final BackendState state;

    private CardPinService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        CardPinService service = new CardPinService(state);
        dispatcher.register("DBIDUIService1/evaluateCardVerifyPIN", service::verifyPin);
        dispatcher.register("DBIDUIService1/requestCardPINUpdate", service::changePin);
    }

    /** The customer's physical debit card, one not blocked for good first. */
    private static Card debitCard(Customer customer) {
        Card blocked = null;
        for (Card card : customer.cards) {
            if (!Card.DEBIT.equals(card.prodType) || !"1".equals(card.prodSubType)) {
                continue;
            }
            if (!Card.STATUS_PERMANENT_BLOCK.equals(card.status)) {
                return card;
            }
            blocked = card;
        }
        return blocked;
    }

    /** The PIN in a one-field block built around a random this session was given, or null. */
    private String pin(Session session, String encryptedHex) {
        if (encryptedHex == null || encryptedHex.isEmpty()) {
            return null;
        }
        PinBlock pin = PinBlock.parse(state.keys.decryptRawBlock(encryptedHex, PinBlock.BLOCK_LENGTH),
                StartService.RANDOM_BYTES, 1);
        return pin == null || !session.isIssuedRandom(pin.random) ? null : pin.secret();
    }

    /** Null when the card may take the request, else the refusal. */
    private JsonObject refusal(BackendRequest request, Customer customer, Card card, String securityCode, String currentPin) {
        if (card == null) {
            return Replies.fail(request, "CV01", "No such card.");
        }
        if (!Card.STATUS_ACTIVE.equals(card.status)) {
            return Replies.fail(request, "S762", "This card is blocked.");
        }
        if (!securityCode.trim().equals(CardsService.cvvOf(state, card))) {
            return Replies.fail(request, "8004", "The security code is wrong.");
        }
        if (currentPin == null || !currentPin.equals(customer.debitCardPin)) {
            return Replies.fail(request, "S761", "The PIN is wrong.");
        }
        return null;
    }

    private static JsonObject cardReply(BackendRequest request, Card card) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("cardId", card.maskedId());
        reply.addProperty("prodType", card.prodType);
        return reply;
    }

    private JsonObject verifyPin(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Card card = debitCard(customer);
        JsonObject refusal = refusal(request, customer, card, request.paramOrEmpty("secCode"),
                pin(session, request.paramIgnoreCase("CardPIN")));
        return refusal != null ? refusal : cardReply(request, card);
    }

    private JsonObject changePin(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Card card = debitCard(customer);
        synchronized (customer) {
            JsonObject refusal = refusal(request, customer, card, request.paramOrEmpty("CVV"),
                    pin(session, request.paramIgnoreCase("OldPIN")));
            if (refusal != null) {
                return refusal;
            }
            String newPin = pin(session, request.paramIgnoreCase("NewPIN"));
            if (newPin == null || !newPin.matches("[0-9]{6}")) {
                return Replies.fail(request, "S763", "The new PIN must be six digits.");
            }
            customer.debitCardPin = newPin;
        }
        return cardReply(request, card);
    }
}
