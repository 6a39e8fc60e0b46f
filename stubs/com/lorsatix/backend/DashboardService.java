/*
 * Part of the stand-in for the bank server (outside code): what the dashboard asks for after
 * login beside the accounts and inbox: DBIDUIService65/statedPreferenceComposite
 * (StatePreferenceResponse: the questions not yet answered and the subscription),
 * retrieveStatedPreferenceLite (SubscriptionStatusResponse), DBIDUIService15/recordStatedPrefAnswer,
 * DBIDUIService15/administerStatedPreference, viewProfileWithLimits/viewProfileWithRemittanceLimits
 * (ProfileDetailsResponse with the remittance limits left), DBIDUIService13/retrieveExtCustProfile
 * (RetrieveExtCustProfileResponse: the customer's addresses), DashboardServiceCall/getCrossSellOffers
 * (CMPCrossSellOffersResponse: the customer's offers for the asked interaction points) and
 * getCrossSellOffersImpressions, DBIDUIService46/InAppTimeCalculation (AppTimeCalculationResponse:
 * login time and session length).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

final class DashboardService {

    private final BackendState state;
    /** When each session's customer was first seen logged in here (session id -> millis). */
    private final Map<String, Long> loginTimes = new ConcurrentHashMap<>();

    private DashboardService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        DashboardService service = new DashboardService(state);
        dispatcher.register("DBIDUIService65/statedPreferenceComposite", service::statedPreferences);
        dispatcher.register("DBIDUIService15/retrieveStatedPreferenceLite", service::subscription);
        dispatcher.register("DBIDUIService15/recordStatedPrefAnswer", service::recordAnswer);
        dispatcher.register("DBIDUIService15/administerStatedPreference", service::subscribe);
        dispatcher.register("viewProfileWithLimits/viewProfileWithRemittanceLimits", service::profileWithLimits);
        dispatcher.register("DBIDUIService13/retrieveExtCustProfile", service::extCustProfile);
        dispatcher.register("DashboardServiceCall/getCrossSellOffers", service::crossSellOffers);
        dispatcher.register("DashboardServiceCall/getCrossSellOffersImpressions", service::impressions);
        dispatcher.register("DBIDUIService46/InAppTimeCalculation", service::sessionTimes);
    }

    private JsonObject statedPreferences(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        noteLogin(session);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("opstatus_retrieveStatedPrefQuestions", 0);
        reply.addProperty("opstatus_retrieveStatedPreference", 0);
        if (customer.statedPreferenceSubscribed != null) {
            reply.addProperty("subscribed", customer.statedPreferenceSubscribed);
        }
        JsonArray questions = new JsonArray();
        for (BackendState.PreferenceQuestion question : state.preferenceQuestions) {
            if (customer.statedPreferenceAnswers.containsKey(question.id)) {
                continue;
            }
            JsonObject q = new JsonObject();
            q.addProperty("questionId", question.id);
            q.addProperty("questionExtId", question.extId);
            q.addProperty("questionText", question.text);
            JsonArray answers = new JsonArray();
            for (Map.Entry<String, String> answer : question.answers.entrySet()) {
                JsonObject a = new JsonObject();
                a.addProperty("answerId", answer.getKey());
                a.addProperty("answerText", answer.getValue());
                answers.add(a);
            }
            q.add("answerList", answers);
            questions.add(q);
        }
        reply.add("questionList", questions);
        return reply;
    }

    private JsonObject subscription(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonObject reply = Replies.ok(request);
        String subscribed = session.customer().statedPreferenceSubscribed;
        if (subscribed != null) {
            reply.addProperty("subscribed", subscribed);
        }
        return reply;
    }

    /** Records the answer; CLOSE and ASKLATER come without one and change nothing. */
    private JsonObject recordAnswer(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        String questionId = request.paramOrEmpty("questionId");
        String answerId = request.param("answerId");
        BackendState.PreferenceQuestion question = null;
        for (BackendState.PreferenceQuestion q : state.preferenceQuestions) {
            if (q.id.equals(questionId)) {
                question = q;
            }
        }
        if (question == null) {
            return Replies.fail(request, "E400", "No question " + questionId + ".");
        }
        if (answerId != null && !answerId.isEmpty()) {
            if (!question.answers.containsKey(answerId)) {
                return Replies.fail(request, "E400", "No answer " + answerId + " to question " + questionId + ".");
            }
            session.customer().statedPreferenceAnswers.put(question.id, answerId);
        }
        return Replies.ok(request);
    }

    private JsonObject subscribe(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        // The app sends "1" to subscribe and "0" to stop, and reads the subscription as "true" or "false".
        String indicator = request.paramOrEmpty("subscribeInd");
        if (!"1".equals(indicator) && !"0".equals(indicator)) {
            return Replies.fail(request, "E400", "subscribeInd must be 1 or 0.");
        }
        String subscribed = "1".equals(indicator) ? "true" : "false";
        session.customer().statedPreferenceSubscribed = subscribed;
        JsonObject reply = Replies.ok(request);
        reply.addProperty("subscribed", subscribed);
        return reply;
    }

    private JsonObject profileWithLimits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject reply = ProfileService.profileDetails(request, customer);
        String today = Replies.now("yyyy-MM-dd");
        BigDecimal spentToday = BigDecimal.ZERO;
        BigDecimal spentThisMonth = BigDecimal.ZERO;
        for (Account account : customer.accounts) {
            for (Account.Entry entry : account.newestFirst()) {
                if (!"REMIT".equals(entry.code) || entry.amount.signum() >= 0) {
                    continue;
                }
                if (entry.date.startsWith(today.substring(0, 7))) {
                    spentThisMonth = spentThisMonth.add(entry.amount.negate());
                    if (entry.date.equals(today)) {
                        spentToday = spentToday.add(entry.amount.negate());
                    }
                }
            }
        }
        // The ledger holds rupiah; the limits are in dollars, at the board's middle rate.
        BigDecimal usd = state.middleRate("USD");
        spentToday = spentToday.divide(usd, 2, RoundingMode.HALF_UP);
        spentThisMonth = spentThisMonth.divide(usd, 2, RoundingMode.HALF_UP);
        JsonObject data = new JsonObject();
        data.addProperty("customerId", customer.customerId);
        data.addProperty("dailyLimit", Replies.plain(customer.remittanceDailyLimit));
        data.addProperty("monthlyLimit", Replies.plain(customer.remittanceMonthlyLimit));
        data.addProperty("remainingDailyLimit", Replies.plain(customer.remittanceDailyLimit.subtract(spentToday).max(BigDecimal.ZERO)));
        data.addProperty("remainingMonthlyLimit", Replies.plain(customer.remittanceMonthlyLimit.subtract(spentThisMonth).max(BigDecimal.ZERO)));
        reply.add("data", data);
        reply.addProperty("opstatus_retrieveRemittanceLimit", 0);
        return reply;
    }

    private JsonObject extCustProfile(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray addresses = new JsonArray();
        for (Customer.Address address : session.customer().addresses) {
            JsonObject a = new JsonObject();
            a.addProperty("addrType", address.type);
            a.addProperty("addrInternalId", address.internalId);
            addresses.add(a);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("retrieveExtCustProfile", addresses);
        return reply;
    }

    /**
     * The offers for each interaction point the request names (crossSellOffersReq: a JSON
     * OfferRequestDetailsList), best score first, at most numberOfOffers each.
     */
    private JsonObject crossSellOffers(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray asked;
        try {
            JsonObject details = JsonParser.parseString(request.paramOrEmpty("crossSellOffersReq")).getAsJsonObject();
            asked = details.getAsJsonArray("offerRequestDetails");
        } catch (RuntimeException e) {
            return Replies.fail(request, "E400", "crossSellOffersReq does not read.");
        }
        if (asked == null) {
            return Replies.fail(request, "E400", "crossSellOffersReq names no interaction point.");
        }
        JsonArray offersList = new JsonArray();
        for (JsonElement element : asked) {
            JsonObject ask = element.getAsJsonObject();
            String point = ask.has("interactionPoint") ? ask.get("interactionPoint").getAsString() : "";
            int wanted = ask.has("numberOfOffers") ? ask.get("numberOfOffers").getAsInt() : Integer.MAX_VALUE;
            List<Customer.Offer> matching = new ArrayList<>();
            for (Customer.Offer offer : session.customer().offers) {
                if (offer.interactionPoint.equals(point)) {
                    matching.add(offer);
                }
            }
            matching.sort((a, b) -> Integer.compare(b.score, a.score));
            JsonArray offers = new JsonArray();
            for (Customer.Offer offer : matching.subList(0, Math.min(Math.max(wanted, 0), matching.size()))) {
                JsonObject o = new JsonObject();
                o.addProperty("offerCode", offer.offerCode);
                o.addProperty("offerName", offer.offerName);
                o.addProperty("productCode", offer.productCode);
                o.addProperty("ctaCode", offer.ctaCode);
                o.addProperty("ctaLabel", offer.ctaLabel);
                o.addProperty("treatmentCode", offer.treatmentCode);
                o.addProperty("score", String.valueOf(offer.score));
                o.addProperty("UACIinteractionPointName", offer.interactionPoint);
                o.addProperty("channel", "MB");
                o.addProperty("controlFlag", "N");
                o.add("productAttributes", new JsonArray());
                offers.add(o);
            }
            JsonObject list = new JsonObject();
            list.addProperty("interactionPoint", point);
            list.add("offers", offers);
            offersList.add(list);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("offersList", offersList);
        return reply;
    }

    /** Counts an impression on each offer code the request carries (also inside impressionsReq). */
    private JsonObject impressions(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        List<String> codes = new ArrayList<>();
        if (request.param("offerCode") != null) {
            codes.add(request.param("offerCode"));
        }
        String packed = request.param("impressionsReq");
        if (packed != null && !packed.isEmpty()) {
            try {
                collectOfferCodes(JsonParser.parseString(packed), codes);
            } catch (RuntimeException e) {
                return Replies.fail(request, "E400", "impressionsReq does not read.");
            }
        }
        if (request.jsonBody != null) {
            collectOfferCodes(request.jsonBody, codes);
        }
        for (Customer.Offer offer : session.customer().offers) {
            if (codes.contains(offer.offerCode)) {
                offer.impressions++;
            }
        }
        return Replies.ok(request);
    }

    private static void collectOfferCodes(JsonElement element, List<String> codes) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if ("offerCode".equals(entry.getKey()) && entry.getValue().isJsonPrimitive()) {
                    codes.add(entry.getValue().getAsString());
                } else {
                    collectOfferCodes(entry.getValue(), codes);
                }
            }
        } else if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                collectOfferCodes(item, codes);
            }
        }
    }

    private JsonObject sessionTimes(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        long login = noteLogin(session);
        long now = System.currentTimeMillis();
        SimpleDateFormat clock = new SimpleDateFormat("hh:mma", Locale.ENGLISH);
        clock.setTimeZone(TimeZone.getTimeZone("Asia/Jakarta"));
        long seconds = Math.max(0, (now - login) / 1000);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("loginTime", clock.format(new Date(login)));
        reply.addProperty("logoutTime", clock.format(new Date(now)));
        reply.addProperty("entireSessionTime", String.format(Locale.ROOT, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
        return reply;
    }

    /** The time this session's customer was first seen logged in by the dashboard's calls. */
    private long noteLogin(Session session) {
        String key = session.id + "/" + session.customer().customerId;
        return loginTimes.computeIfAbsent(key, k -> System.currentTimeMillis());
    }
}
