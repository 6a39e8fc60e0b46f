/*
 * Part of the stand-in for the bank server (outside code): opening an account as a new customer
 * (JOBS.md job 7). DBIDUIService23/evaluatePartyPreLogin (CampaignRequest: fullName, phoneNumber,
 * emailAddress, campaignId; EvaluatePartyPreLoginResponse) looks the person up by mobile number
 * and e-mail: someone unknown to the bank becomes this session's prospect (statusCode "0"); a
 * customer of the bank is answered "S032" with isPartyExist "true" and isUserExist telling whether
 * they already use mobile banking (then they are sent to log in instead).
 */
package com.lorsatix.backend;

import com.google.gson.JsonObject;

import java.util.regex.Pattern;

final class OnboardingService {

    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final BackendState state;

    private OnboardingService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        OnboardingService service = new OnboardingService(state);
        // With the card dedupe check on, the same request carries serviceID "CCDedupeComposite".
        dispatcher.register("DBIDUIService23/evaluatePartyPreLogin", service::evaluateParty);
    }

    /** The mobile number without its trunk "0" or country code "62", as the bank stores it. */
    static String nationalNumber(String phone) {
        String digits = phone == null ? "" : phone.replaceAll("[^0-9]", "");
        if (digits.startsWith("62")) {
            return digits.substring(2);
        }
        return digits.startsWith("0") ? digits.substring(1) : digits;
    }

    /** The bank's customer, registered for mobile banking or not, with this mobile number or e-mail. */
    private Customer partyOf(String phone, String email) {
        for (String contact : new String[]{phone, email}) {
            Customer registered = state.customerByContact(contact);
            if (registered != null) {
                return registered;
            }
        }
        for (Customer customer : state.unregistered) {
            if (phone.equals(customer.phone) || email.equalsIgnoreCase(customer.email)) {
                return customer;
            }
        }
        return null;
    }

    private JsonObject evaluateParty(BackendRequest request, Session session) {
        String fullName = request.paramOrEmpty("fullName").trim();
        String phone = nationalNumber(request.param("phoneNumber"));
        String email = request.paramOrEmpty("emailAddress").trim();
        if (fullName.length() < 3 || phone.length() < 9 || phone.length() > 13 || !EMAIL.matcher(email).matches()) {
            return Replies.fail(request, "E400", "Please check your name, mobile number and e-mail address.");
        }
        Customer party = partyOf(phone, email);
        JsonObject reply;
        if (party == null) {
            int space = fullName.indexOf(' ');
            Customer prospect = state.openProspect(fullName.substring(0, space < 0 ? fullName.length() : space),
                    space < 0 ? "" : fullName.substring(space + 1).trim());
            prospect.phone = phone;
            prospect.email = email;
            prospect.referralCode = request.param("campaignId");
            state.prospects.put(session.id, prospect);
            reply = Replies.ok(request);
            reply.addProperty("statusCode_evaluatePartyPreLogin", "0");
            reply.addProperty("isPartyExist", "false");
        } else {
            reply = Replies.fail(request, "S032", "You are already a customer of the bank.");
            reply.addProperty("statusCode_evaluatePartyPreLogin", "S032");
            reply.addProperty("isPartyExist", "true");
            if (!party.registered) {
                state.preLoginCustomers.put(session.id, party);
            }
        }
        String userExists = String.valueOf(party != null && party.registered);
        reply.addProperty("isUserExist", userExists);
        reply.addProperty("isuserExistSSOChk", userExists);
        reply.addProperty("PhoneNum", phone);
        return reply;
    }
}
