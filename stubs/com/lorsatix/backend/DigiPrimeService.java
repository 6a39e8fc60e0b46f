/*
 * Part of the stand-in for the bank server (outside code): the DigiPrime account upgrade (JOBS.md
 * job 39). The upgrade offer's content at the content server the app's DigiPrime screens read
 * ("id-dgprimellbenef": the benefits the look-alike customer gets, CongratsPromptResponse), and
 * DigiPrime/lookAlikeFeature (lookAlikeRequestBody: the app's EApiRequestModel as JSON, the
 * customer's segment and sub-segment): the bank upgrades a customer of a segment it offers the
 * upgrade to and answers "SUCCESS"; a request naming a segment other than the customer's, or a
 * segment without the offer, or a customer already upgraded, is refused ("403").
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class DigiPrimeService {

    private final BackendState state;

    private DigiPrimeService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        DigiPrimeService service = new DigiPrimeService(state);
        dispatcher.register("id-dgprimellbenef", service::lookAlikeBenefits);
        dispatcher.register("DigiPrime/lookAlikeFeature", service::lookAlikeFeature);
    }

    private boolean offered(Customer customer) {
        return !customer.digiPrime && state.digiPrimeSegments.contains(customer.segment);
    }

    /** The offer's page: its header, text and button, and one section per benefit of the account. */
    private JsonObject lookAlikeBenefits(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        if (!offered(customer)) {
            return Replies.fail(request, "403", "There is no upgrade on offer for this customer.");
        }
        JsonArray sections = new JsonArray();
        for (String[] benefit : state.digiPrimeBenefits) {
            JsonObject section = new JsonObject();
            section.addProperty("SectionType", "BENEFIT");
            section.addProperty("SectionTypeHeader", benefit[0]);
            section.addProperty("SectionTypeValue", "");
            section.addProperty("SectionTypeDesc", benefit[1]);
            section.addProperty("SectionTypeIcon", "");
            JsonObject moreDetails = new JsonObject();
            moreDetails.addProperty("enable", "false");
            moreDetails.addProperty("link", "");
            moreDetails.addProperty("label", "");
            section.add("MoreDetails", moreDetails);
            sections.add(section);
        }
        JsonObject container = new JsonObject();
        container.addProperty("cardName", "DigiPrime");
        container.addProperty("headerValue", "Congratulations <<User>>!");
        container.addProperty("subheaderValue", "Your account can be upgraded to DigiPrime with "
                + state.digiPrimeBenefits.size() + " extra benefits <<heart_emoticon>>");
        container.addProperty("footerValue", "Why am I upgraded?");
        container.addProperty("CTAButton1", "I am in. Upgrade me");
        container.addProperty("CTAButton2", "Get it later");
        container.add("Sections", sections);
        JsonArray containers = new JsonArray();
        containers.add(container);
        JsonObject reply = Replies.ok(request);
        reply.add("DigiPrimeContainer", containers);
        return reply;
    }

    private JsonObject lookAlikeFeature(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject segmentClass;
        try {
            JsonElement body = JsonParser.parseString(request.paramOrEmpty("lookAlikeRequestBody"));
            segmentClass = body.getAsJsonObject().getAsJsonObject("segmentClass");
        } catch (RuntimeException e) {
            return Replies.fail(request, "400", "The upgrade request could not be read.");
        }
        if (segmentClass == null || !customer.segment.equals(string(segmentClass, "segmentCode"))
                || !customer.subSegment.equals(string(segmentClass, "subSegmentCode"))) {
            return Replies.fail(request, "403", "The segment does not match the customer's.");
        }
        if (!offered(customer)) {
            return Replies.fail(request, "403", "There is no upgrade on offer for this customer.");
        }
        customer.digiPrime = true;
        JsonObject reply = Replies.ok(request);
        reply.addProperty("statusDesc", "SUCCESS");
        reply.addProperty("reason", "Account upgraded to DigiPrime");
        return reply;
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
