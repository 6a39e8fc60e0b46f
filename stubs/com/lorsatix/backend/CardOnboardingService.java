/*
 * Part of the stand-in for the bank server (outside code): documents for a credit card application:
 * DBIDUIService14/reUploadDocumentCC (ReUploadDocumentRequest: applnRefNum, cardID,
 * docContent, fileType, eventType "IncomeDocument" / "Signature" -> DocumentUploadResponse) and
 * CCOnboarding/uploadDocument (DocumentUploadRequest: applicationId, docContent, filetype, event
 * "incomeDocUpload" / "wetSignDocUpload"). The document is kept with the card that waits for it;
 * once proof of income is in, the card waits no more (docUpldInd "false" in the card list). A first
 * application (a prospect's) moves on with each document; the reply's state is its new state.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.util.Base64;

final class CardOnboardingService {

    private CardOnboardingService() {
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        CardOnboardingService service = new CardOnboardingService();
        dispatcher.register("DBIDUIService14/reUploadDocumentCC", service::upload);
        dispatcher.register("CCOnboarding/uploadDocument", service::upload);
    }

    /** The card waiting for documents under the application number, or named by the card id. */
    private static Card applicationCard(Customer customer, String reference, String cardId) {
        for (Card card : customer.cards) {
            if (card.applicationRef != null && (card.applicationRef.equals(reference) || card.matches(cardId))) {
                return card;
            }
        }
        return null;
    }

    private JsonObject upload(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String reference = request.paramIgnoreCase("applnRefNum");
        if (reference == null || reference.isEmpty()) {
            reference = request.paramIgnoreCase("applicationId");
        }
        Card card = applicationCard(session.customer(), reference, request.paramIgnoreCase("cardID"));
        if (card == null) {
            return reply(Replies.fail(request, "UD01", "No card application " + reference + "."), "FAILED", 404);
        }
        String content = request.paramOrEmpty("docContent");
        byte[] document;
        try {
            document = Base64.getMimeDecoder().decode(content);
        } catch (IllegalArgumentException e) {
            document = new byte[0];
        }
        if (document.length == 0) {
            return reply(Replies.fail(request, "UD02", "The document is empty or unreadable."), "FAILED", 400);
        }
        String event = request.paramIgnoreCase("eventType");
        if (event == null || event.isEmpty()) {
            event = request.paramIgnoreCase("event");
        }
        if (event == null || event.isEmpty()) {
            return reply(Replies.fail(request, "UD03", "Which document this is was not sent."), "FAILED", 400);
        }
        String fileType = request.paramIgnoreCase("fileType");
        card.documents.put(event, fileType == null ? "" : fileType);
        if (event.toLowerCase(java.util.Locale.ROOT).contains("income")) {
            card.documentsRequired = false;
        }
        if (card.applicationState != null) {
            card.applicationState = applicationState(card);
        }
        session.customer().deliver("ALERT", "Document received", "We received your document for application "
                + card.applicationRef + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = Replies.ok(request);
        reply.addProperty("message", "Document received");
        return reply(reply, card.applicationState != null ? card.applicationState : "RECEIVED", 200);
    }

    /**
     * A first application's state once a document is in: with proof of income (or none due) and a
     * signature (wet or digital) on file the bank opens the applicant's customer record
     * ("CIF_CREATED"); otherwise the state tells which of the two is in.
     */
    private static String applicationState(Card card) {
        boolean signed = false;
        for (String event : card.documents.keySet()) {
            signed |= event.toLowerCase(java.util.Locale.ROOT).contains("sign");
        }
        if (!card.documentsRequired) {
            return signed ? "CIF_CREATED" : "INCOME_DOC_UPLOADED";
        }
        return signed ? "WET_SIGNATURE_DOC_UPLOADED" : card.applicationState;
    }

    private static JsonObject reply(JsonObject reply, String state, int httpStatus) {
        reply.addProperty("state", state);
        reply.addProperty("code", String.valueOf(httpStatus));
        reply.addProperty("httpStatusCode", String.valueOf(httpStatus));
        return reply;
    }
}
