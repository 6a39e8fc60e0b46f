/*
 * Part of the stand-in for the bank server (outside code): the steps of a loan application's
 * identity check on the phone (the face check) that the app reports on the
 * application. It sends each as PUT onboarding/applications/LOAN-NTB (LOAN-ETB for an existing
 * customer) with the loan's reference as applicationId and the step as event: "bioSelected"
 * (BioSelectedRequest: bioType, the applicant's reference; BioSelectedResponse) records the check
 * chosen; "ocrReview" (OCRReviewRequest: customerData.ektpData, the ID card's details as the
 * applicant confirmed them; ULSendEktpResponse) keeps them when they are of the card read for the
 * applicant (kyc/ektp, OnboardingService), else answers OBUL4032 (the identity is to be verified
 * another way); "updateScreenName" (ULFROOCRBaseRequest; ULFROOCRBaseResponse) records the screen
 * the applicant is at. Each is answered code "200" once done; another reference than the
 * applicant's loan application is refused. What was done is kept in BackendState.applications
 * under the applicant's customer number, beside the face check's other steps.
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.util.Map;

final class LoanIdentityService {

    private final BackendState state;

    private LoanIdentityService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        LoanIdentityService service = new LoanIdentityService(state);
        dispatcher.register("onboarding/applications/LOAN-NTB", service::step);
        dispatcher.register("onboarding/applications/LOAN-ETB", service::step);
    }

    private static String field(JsonObject body, String name) {
        return body != null && body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private JsonObject step(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer applicant = session.customer();
        Loan.Application loan = applicant.loanApplication;
        JsonObject body = request.jsonBody;
        if (loan == null || !loan.reference.equals(field(body, "applicationId"))) {
            return answer(request, "OBUL4040", "No loan application with this reference.");
        }
        Map<String, String> record = state.applications.computeIfAbsent(applicant.customerId,
                id -> new java.util.concurrent.ConcurrentHashMap<>());
        record.put("screenName", String.valueOf(field(body, "screenName")));
        String event = String.valueOf(field(body, "event"));
        switch (event) {
            case "bioSelected": {
                record.put("bioType", String.valueOf(field(body, "bioType")));
                JsonObject reply = answer(request, "200", "SUCCESS");
                reply.addProperty("applicationId", loan.reference);
                reply.addProperty("state", "BIO_SELECTED");
                reply.addProperty("bioType", record.get("bioType"));
                return reply;
            }
            case "ocrReview":
                return reviewIdCard(request, record, body);
            case "updateScreenName":
                return answer(request, "200", "SUCCESS");
            default:
                return answer(request, "OBUL5000", "Unknown step " + event + ".");
        }
    }

    /** The answer's code and status, as ULFROOCRBaseResponse and its kin read them. */
    private static JsonObject answer(BackendRequest request, String code, String status) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("code", code);
        reply.addProperty("status", status);
        return reply;
    }

    /**
     * The card's details as the applicant confirmed them: kept when they are of the card read
     * (its NIK), else the applicant is sent to have their identity verified another way.
     */
    private JsonObject reviewIdCard(BackendRequest request, Map<String, String> record, JsonObject body) {
        JsonObject card = body.has("customerData") && body.getAsJsonObject("customerData").has("ektpData")
                ? body.getAsJsonObject("customerData").getAsJsonObject("ektpData") : null;
        String nik = field(card, "nik");
        if (nik == null || !nik.trim().equals(record.get("nik"))) {
            return answer(request, "OBUL4032", "The ID card's number is not of the card read.");
        }
        for (String name : new String[]{"fullName", "address", "rtrw", "subDistrict", "district", "city", "province", "postalCode"}) {
            if (field(card, name) != null) {
                record.put("ktp." + name, field(card, name));
            }
        }
        record.put("ocrStatus", "OCR_REVIEWED");
        return answer(request, "200", "OCR_REVIEWED");
    }
}
