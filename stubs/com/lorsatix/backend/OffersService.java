/*
 * Part of the stand-in for the bank server (outside code): deals and offers:
 * OfferService/retrieveOffers (RetrieveOfferResponse: the customer's offers, best score first),
 * the offer content service at the app configuration's cmsBaseURL, OFFERS_ROUTE (OfferResponse: one
 * of the customer's offers, asked for by its OfferID), OfferService/postOffer (the customer's
 * click, take-up or dismissal of one of their offers) and OffersAuditJavaService (the app's audit
 * of an offer it opened or refused); CustomerCampaignManagement/createReferralDetails (SelectionEvent:
 * the customer refers a friend by name and phone number; "S009" once the referral is recorded,
 * refused for a number that is not a phone number, the customer's own or one already referred).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

final class OffersService {

    /** Where the app asks for an offer's content (relative to the server's base URL). */
    static final String OFFERS_ROUTE = "cms/offers/offer";

    private OffersService() {
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        OffersService service = new OffersService();
        dispatcher.register("OfferService/retrieveOffers", service::retrieveOffers);
        dispatcher.register("OfferService/postOffer", service::postOffer);
        dispatcher.register(OFFERS_ROUTE, service::offer);
        dispatcher.register("OffersAuditJavaService/OffersAuditJavaService", service::audit);
        dispatcher.register("CustomerCampaignManagement/createReferralDetails", service::createReferral);
    }

    private static Customer.Offer find(Session session, String code) {
        for (Customer.Offer offer : session.customer().offers) {
            if (offer.offerCode.equals(code)) {
                return offer;
            }
        }
        return null;
    }

    private JsonObject retrieveOffers(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        List<Customer.Offer> offers = new ArrayList<>(session.customer().offers);
        offers.sort((a, b) -> Integer.compare(b.score, a.score));
        JsonArray list = new JsonArray();
        for (Customer.Offer offer : offers) {
            JsonObject o = new JsonObject();
            o.addProperty("offerCode", offer.offerCode);
            o.addProperty("offerId", offer.offerCode);
            o.addProperty("treatmentCode", offer.treatmentCode);
            o.addProperty("trackingCode", offer.treatmentCode + "-" + offer.offerCode);
            o.addProperty("score", String.valueOf(offer.score));
            o.addProperty("channelName", "MB");
            list.add(o);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("offers", list);
        reply.addProperty("Cursor", request.paramOrEmpty("cursor"));
        reply.addProperty("MaxRec", String.valueOf(offers.size()));
        return reply;
    }

    /** The offer's content; an offer runs 30 days from today (chosen: the offer holds no end date). */
    private JsonObject offer(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String code = request.jsonBody != null && request.jsonBody.has("OfferID")
                ? request.jsonBody.get("OfferID").getAsString() : request.paramOrEmpty("OfferID");
        Customer.Offer offer = find(session, code);
        if (offer == null) {
            return Replies.fail(request, "E404", "No offer " + code + ".");
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("OfferID", offer.offerCode);
        java.time.LocalDate expiry = DepositService.today().plusDays(30);
        detail.addProperty("OfferStartDate", DepositService.today().format(
                java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")) + " 0000");
        detail.addProperty("OfferExpiryDate", expiry.toString());
        detail.addProperty("OfferType", offer.productCode);
        JsonObject stage = new JsonObject();
        stage.addProperty("StageID", "1");
        stage.addProperty("OfferShortTitle", offer.offerName);
        stage.addProperty("OfferLongName", offer.offerName);
        stage.addProperty("OfferDescription", offer.ctaLabel);
        JsonArray stages = new JsonArray();
        stages.add(stage);
        JsonObject presentation = new JsonObject();
        presentation.add("PresentationDetailStages", stages);
        presentation.addProperty("TermsAndConditions", "Valid until " + expiry + ".");
        // "Get this offer" opens the offer's page on the bank's site.
        presentation.addProperty("offerAction", "https://www.bank.example/offers/" + offer.offerCode.toLowerCase(java.util.Locale.ROOT));
        JsonObject reply = Replies.ok(request);
        reply.add("OfferDetail", detail);
        reply.add("PresentationDetails", presentation);
        reply.add("OfferCategories", new JsonArray());
        return reply;
    }

    /** The customer's event on one of their own offers (click, take-up or dismissal) is taken. */
    private JsonObject postOffer(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer.Offer offer = find(session, request.paramOrEmpty("offerCode"));
        if (offer == null) {
            return Replies.fail(request, "E404", "No offer " + request.paramOrEmpty("offerCode") + ".");
        }
        return Replies.ok(request);
    }

    /** The audit of a logged-in customer's offer screen is taken. */
    private JsonObject audit(BackendRequest request, Session session) {
        return session.isLoggedIn() ? Replies.ok(request) : Replies.sessionExpired(request);
    }

    private JsonObject createReferral(BackendRequest request, Session session) {
        Customer customer = session.customer();
        if (customer == null) {
            return Replies.sessionExpired(request);
        }
        String name = request.paramOrEmpty("refereeName").trim();
        String phone = request.paramOrEmpty("refereePhoneNum").replaceAll("[^0-9]", "");
        if (phone.length() < 8 || phone.length() > 15) {
            return Replies.fail(request, "E422", "Please enter a valid mobile number.");
        }
        String own = customer.phone == null ? "" : customer.phone.replaceAll("[^0-9]", "");
        if (!own.isEmpty() && (own.endsWith(phone) || phone.endsWith(own))) {
            return Replies.fail(request, "E409", "You cannot refer yourself.");
        }
        for (String referral : customer.referrals) {
            if (referral.endsWith("|" + phone)) {
                return Replies.fail(request, "E409", "You have already referred this friend.");
            }
        }
        customer.referrals.add(name + "|" + phone);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("statusCode", "S009");
        reply.addProperty("refereeName", name);
        reply.addProperty("refereePhoneNum", phone);
        return reply;
    }
}
