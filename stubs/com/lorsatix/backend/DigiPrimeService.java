/*
 * Part of the stand-in for the bank server (outside code): the DigiPrime account upgrade.
 * The upgrade offer's content at the content server the app's DigiPrime screens read
 * ("id-dgprimellbenef": the benefits the look-alike customer gets, CongratsPromptResponse; its
 * terms "id-dgprimetnc", naming the account that is upgraded; "id-dgprimelladdfund": how to add
 * money to that account; "id-dgwhymiup": why the customer was chosen, WhyUpgradedResponse), and
 * the one-click upgrade to Treasures offered to a customer of the DigiPrime segment ("id-1clickjs",
 * CongratsPromptCommonResponse: the Treasures benefits, the account upgraded and its terms), and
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
        dispatcher.register("id-dgprimetnc", service::terms);
        dispatcher.register("id-dgprimelladdfund", service::addMoneyInstructions);
        dispatcher.register("id-dgwhymiup", service::whyUpgraded);
        dispatcher.register("id-1clickjs", service::oneClickUpgrade);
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
            sections.add(section("BENEFIT", benefit[0], "", benefit[1]));
        }
        return page(request, "Congratulations <<User>>!", "Your account can be upgraded to DigiPrime with "
                + state.digiPrimeBenefits.size() + " extra benefits <<heart_emoticon>>", "Why am I upgraded?",
                "I am in. Upgrade me", "Get it later", sections);
    }

    /**
     * The upgrade's terms: one section whose value holds the underlined link to the full terms and
     * whose description names the account that becomes DigiPrime. Without an offer the page has no
     * container, which the app reads as an offer no longer valid.
     */
    private JsonObject terms(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        if (!offered(customer)) {
            return Replies.fail(request, "403", "There is no upgrade on offer for this customer.");
        }
        Account account = customer.primaryAccount();
        JsonArray sections = new JsonArray();
        sections.add(section("TNC", "DigiPrime terms and conditions",
                "I have read and agree to the <<u>>DigiPrime terms and conditions<</u>>",
                "Your account <<b>>" + account.accountId + "<</b>> (" + account.currency + ") becomes a DigiPrime"
                        + " account with " + state.digiPrimeBenefits.size() + " extra benefits."));
        return page(request, "Terms and conditions", "Please read before you upgrade", "",
                "I agree", "Back", sections);
    }

    /** How to add money to the customer's account for the upgrade: where to transfer it, one row each. */
    private JsonObject addMoneyInstructions(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        if (!offered(customer)) {
            return Replies.fail(request, "403", "There is no upgrade on offer for this customer.");
        }
        Account account = customer.primaryAccount();
        JsonArray sections = new JsonArray();
        sections.add(section("STEP", "<<openbook_emoticon>> Account number", account.accountId, ""));
        sections.add(section("STEP", "<<lightbulb_emoticon>> Account name", customer.fullName(), ""));
        sections.add(section("STEP", "<<question_emoticon>> Balance now",
                account.currency + " " + Replies.amount(account.balance()), ""));
        return page(request, "Add money to your account",
                "Transfer to your account " + account.accountId + " from any bank to start your DigiPrime benefits",
                "", "OK, got it", "Close", sections);
    }

    /**
     * Why the customer was offered the upgrade: Section1 for customers the bank chose (ETB),
     * Section2 for look-alike customers, each naming the customer's segment and the benefits.
     */
    private JsonObject whyUpgraded(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonArray chosen = new JsonArray();
        chosen.add(section("REASON", "You bank with us every day",
                "Customers of segment " + customer.segment + " get DigiPrime", ""));
        JsonArray lookAlike = new JsonArray();
        lookAlike.add(section("REASON", "Customers like you upgraded",
                "Customers of segment " + customer.segment + " and sub-segment " + customer.subSegment
                        + " enjoy DigiPrime", ""));
        for (String[] benefit : state.digiPrimeBenefits) {
            chosen.add(section("BENEFIT", benefit[0], benefit[1], ""));
            lookAlike.add(section("BENEFIT", benefit[0], benefit[1], ""));
        }
        JsonObject container = new JsonObject();
        container.addProperty("cardName", "DigiPrime");
        container.addProperty("headerValue", "Why am I upgraded?");
        container.addProperty("CTAButton1", "OK, got it");
        container.add("Section1", chosen);
        container.add("Section2", lookAlike);
        return reply(request, container);
    }

    /**
     * The one-click upgrade to Treasures: Section1 the Treasures benefits; Section2 the account that
     * is upgraded, with the underlined link to the terms; Section3 the terms, naming that account and
     * the customer's segment. Refused ("403") for a customer outside the segments offered it.
     */
    private JsonObject oneClickUpgrade(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        if (!state.treasureSegments.contains(customer.segment)) {
            return Replies.fail(request, "403", "There is no upgrade to Treasures on offer for this customer.");
        }
        Account account = customer.primaryAccount();
        JsonArray benefits = new JsonArray();
        for (String[] benefit : state.treasureBenefits) {
            benefits.add(section("BENEFIT", benefit[0], benefit[1], ""));
        }
        JsonArray upgrade = new JsonArray();
        JsonObject agreement = section("TNC", "Upgrade your account " + account.accountId + " to Treasures in one click",
                "", "");
        agreement.addProperty("SectionSubTypeContainer",
                "I have read and agree to the <<u>>Treasures terms and conditions<</u>>");
        upgrade.add(agreement);
        JsonArray terms = new JsonArray();
        JsonObject first = section("TNC", "Your account " + account.accountId + " (" + account.currency
                + ") becomes a Treasures account", "", "");
        first.addProperty("SectionListNumber", "1.");
        terms.add(first);
        JsonObject second = section("TNC", "The offer is for customers of segment " + customer.segment, "", "");
        second.addProperty("SectionListNumber", "2.");
        terms.add(second);
        JsonObject container = new JsonObject();
        container.addProperty("cardName", "Treasures");
        container.addProperty("mainHeaderValue", "Hi " + customer.fullName());
        container.addProperty("headerValue", "You can be a Treasures customer");
        container.addProperty("subheaderValue", "Upgrade in one click <<heart_emoticon>>");
        container.addProperty("footerValue", "<<u>>See all Treasures benefits<</u>>");
        container.addProperty("footerLink", "https://links.bank.example/id-treasures");
        container.addProperty("CTAButton1", "Upgrade to Treasures");
        container.addProperty("CTAButton2", "Remind me later");
        container.addProperty("section1Header", state.treasureBenefits.size() + " Treasures benefits");
        container.addProperty("section1LeftIcon", "");
        container.addProperty("section2Header", "How to upgrade");
        container.addProperty("section2LeftIcon", "");
        container.addProperty("section3Header", "Treasures terms and conditions");
        container.add("Section1", benefits);
        container.add("Section2", upgrade);
        container.add("Section3", terms);
        return reply(request, container);
    }

    private static JsonObject section(String type, String header, String value, String description) {
        JsonObject section = new JsonObject();
        section.addProperty("SectionType", type);
        section.addProperty("SectionTypeHeader", header);
        section.addProperty("SectionTypeValue", value);
        section.addProperty("SectionTypeDesc", description);
        section.addProperty("SectionTypeIcon", "");
        JsonObject moreDetails = new JsonObject();
        moreDetails.addProperty("enable", "false");
        moreDetails.addProperty("link", "");
        moreDetails.addProperty("label", "");
        section.add("MoreDetails", moreDetails);
        return section;
    }

    /** The reply that carries the page's container. */
    private static JsonObject reply(BackendRequest request, JsonObject container) {
        JsonArray containers = new JsonArray();
        containers.add(container);
        JsonObject reply = Replies.ok(request);
        reply.add("DigiPrimeContainer", containers);
        return reply;
    }

    private static JsonObject page(BackendRequest request, String header, String subheader, String footer,
                                   String button1, String button2, JsonArray sections) {
        JsonObject container = new JsonObject();
        container.addProperty("cardName", "DigiPrime");
        container.addProperty("headerValue", header);
        container.addProperty("subheaderValue", subheader);
        container.addProperty("footerValue", footer);
        container.addProperty("CTAButton1", button1);
        container.addProperty("CTAButton2", button2);
        container.add("Sections", sections);
        return reply(request, container);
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
