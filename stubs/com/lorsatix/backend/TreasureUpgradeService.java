/*
 * Part of the stand-in for the bank server (outside code): the one-click upgrade to Treasures that
 * the DigiPrime module offers, after its prompt: DBIDUIService13/administerPartyReKYC
 * (ReKycAdministerPartyRequest: the customer confirms their employment details and work address,
 * each from the bank's lists), banking/branch-list (BankBranchListResponse: the branches a customer
 * can make their home branch), channels/channel-customer-profile/personal-details
 * (PersonalDetailsRequest: the chosen home branch and the tax number, NPWP, or the statement of
 * having none; answered with the customer's profile as recorded) and channels/customer-segment
 * (CustomerSegmentRequest: the customer's segment and sub-segment; a customer of a segment offered
 * the upgrade, with a home branch chosen, becomes a Treasures customer).
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TreasureUpgradeService {

    private final BackendState state;

    private TreasureUpgradeService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        TreasureUpgradeService service = new TreasureUpgradeService(state);
        dispatcher.register("DBIDUIService13/administerPartyReKYC", service::reKyc);
        dispatcher.register("banking/branch-list", service::branchList);
        dispatcher.register("channels/channel-customer-profile/personal-details", service::personalDetails);
        dispatcher.register("channels/customer-segment", service::customerSegment);
    }

    /** The employment details, each from the bank's list where it has one, and the work address. */
    private JsonObject reKyc(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String employer = request.paramOrEmpty("empName").trim();
        String occupation = request.paramOrEmpty("occupation");
        String industry = request.paramOrEmpty("industry");
        String incomeSource = request.paramOrEmpty("inComeSrc");
        String postalCode = request.paramOrEmpty("postalCode");
        if (employer.isEmpty() || request.paramOrEmpty("addrsLine1").trim().isEmpty()
                || request.paramOrEmpty("city").trim().isEmpty()) {
            return Replies.fail(request, "E400", "Please fill in every field.");
        }
        if (!state.listIds("occupationList").contains(occupation)
                || !state.listIds("industryList").contains(industry) && !state.listIds("industryOthersList").contains(industry)
                || !state.listIds("sourceOfIncomeList").contains(incomeSource)) {
            return Replies.fail(request, "E400", "Please choose one of the bank's options.");
        }
        if (!postalCode.matches("\\d{5}")) {
            return Replies.fail(request, "E400", "The postal code has five digits.");
        }
        synchronized (customer) {
            customer.employerName = employer;
            customer.occupation = occupation;
            customer.jobTitle = request.paramOrEmpty("jobTitle");
            customer.industry = industry;
            customer.incomeSource = incomeSource;
            customer.salaryRangeFrom = request.paramOrEmpty("salRangeFrom");
            customer.salaryRangeTo = request.paramOrEmpty("salRangeTo");
            customer.transactionRange = request.paramOrEmpty("tranRange");
            customer.netWorth = request.paramOrEmpty("netWorth");
            customer.accountPurpose = request.paramOrEmpty("accPurpose");
            customer.taxStatusRemarks = request.paramOrEmpty("custStatusRemarks");
            Customer.Address work = null;
            for (Customer.Address address : customer.addresses) {
                if ("WORK".equalsIgnoreCase(address.type)) {
                    work = address;
                }
            }
            if (work == null) {
                work = new Customer.Address(customer.customerId + "-A" + (customer.addresses.size() + 1), "WORK",
                        "", "", "", "");
                customer.addresses.add(work);
            }
            work.line1 = request.paramOrEmpty("addrsLine1");
            work.line2 = request.paramOrEmpty("addrsLine2");
            work.line3 = request.paramOrEmpty("addrsLine3");
            work.city = request.paramOrEmpty("city");
            work.postalCode = postalCode;
        }
        return Replies.ok(request);
    }

    private JsonObject branchList(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        JsonArray branches = new JsonArray();
        for (String[] branch : state.branches) {
            JsonObject info = new JsonObject();
            info.addProperty("solId", branch[0]);
            info.addProperty("branchName", branch[1]);
            info.addProperty("businessUnit", branch[2]);
            branches.add(info);
        }
        JsonObject reply = Replies.ok(request);
        reply.add("branchList", branches);
        return reply;
    }

    /**
     * The home branch must be one of the bank's; a document code of 15 digits is the customer's
     * NPWP, any other code their statement of having none.
     */
    private JsonObject personalDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject details = request.jsonBody == null ? null : object(request.jsonBody, "personalDetails");
        String solId = details == null ? null : string(details, "primarySolId");
        String[] branch = null;
        for (String[] candidate : state.branches) {
            if (candidate[0].equals(solId)) {
                branch = candidate;
            }
        }
        if (branch == null) {
            return Replies.fail(request, "400", "Please choose one of the bank's branches.");
        }
        JsonElement documents = details.get("documents");
        if (documents == null || !documents.isJsonArray() || documents.getAsJsonArray().size() == 0) {
            return Replies.fail(request, "400", "Please give your NPWP or state that you have none.");
        }
        String code = string(documents.getAsJsonArray().get(0).getAsJsonObject(), "code");
        if (code == null || code.trim().isEmpty()) {
            return Replies.fail(request, "400", "Please give your NPWP or state that you have none.");
        }
        synchronized (customer) {
            customer.primarySolId = branch[0];
            if (code.matches("\\d{15}")) {
                customer.npwp = code;
            }
        }
        JsonArray recorded = new JsonArray();
        if (customer.npwp != null) {
            JsonObject npwp = new JsonObject();
            npwp.addProperty("documentType", "NPWP");
            npwp.addProperty("documentNumber", customer.npwp);
            recorded.add(npwp);
        }
        JsonObject profile = new JsonObject();
        profile.addProperty("primarySolId", customer.primarySolId);
        profile.add("documents", recorded);
        JsonArray identifiers = new JsonArray();
        identifiers.add(customer.customerId);
        profile.add("identifiers", identifiers);
        profile.add("addresses", new JsonArray());
        JsonObject reply = Replies.ok(request);
        reply.add("personalProfile", profile);
        return reply;
    }

    private JsonObject customerSegment(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        JsonObject segmentClass = request.jsonBody == null ? null : object(request.jsonBody, "segmentClass");
        if (segmentClass == null || !customer.segment.equals(string(segmentClass, "segmentCode"))
                || !customer.subSegment.equals(string(segmentClass, "subSegmentCode"))) {
            return Replies.fail(request, "403", "The segment does not match the customer's.");
        }
        if (!state.treasureSegments.contains(customer.segment)) {
            return Replies.fail(request, "403", "There is no upgrade to Treasures on offer for this customer.");
        }
        if (customer.primarySolId == null) {
            return Replies.fail(request, "400", "Please choose your home branch first.");
        }
        customer.segment = state.treasureSegment;
        customer.subSegment = state.treasureSubSegment;
        return Replies.ok(request);
    }

    private static JsonObject object(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || !value.isJsonObject() ? null : value.getAsJsonObject();
    }

    private static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
