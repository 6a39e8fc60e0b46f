/*
 * Part of the stand-in for the bank server (outside code): unsecured loans of an existing customer.
 * The application: UnsecureLending/CFSIDedupCheck (CfsIdDedupCheckRequest ->
 * CFSIDedupResponse: the pre-approved offer, the open application and what it holds, as JSON
 * strings), UnsecureLending/checkLoanEligibility (LoanEligibilityRequest -> CheckLoanAvailablityResponse)
 * and UnsecureLending/CFSICheckLimitAssessment (CfsiLimitAssessmentRequest -> LimitAssignmentResponse):
 * the decision and the offer's pricing, UnsecureLending/CFSIFraudCheck (CFSIFraudCheckResponse),
 * UnsecureLending/updateLoanDetails (UpdateLoanDetailsRequest: the loan chosen), the profile updates
 * (profileUpdateLoansPersonal, profileUpdateLoansEmpDetails, profileUpdateLoansEmergency,
 * profileUpdateLoansNPWP, profileUpdateLoansDateFlag, profileUpdateETBAdditionalDetail: kept in
 * the application), Loansubmission/loanSubmissionETB (LoanSubmissionRequest -> LoanSubmissionResponse:
 * pays the loan less its fee into the customer's account). Servicing:
 * UnsecureLending/RetrieveLoanTransactionHistory (LoanRequest -> RetrieveLoanHistoryResponse),
 * DBIDUIService11/Loan_OverDuePayment (LoanOverduePaymentRequest -> BaseResponse: pays the loan from
 * one of the customer's accounts), ULAddressDetails/loanServicing (LoanServicingRequest -> TopupLoanResponse:
 * a TOPUP offer on an open loan, the pre-approved limit less the loans' principal still owed),
 * ULTopUp/getLoanOffersAndPlans and ULTopUp/confirmLoan (LoanOffersRequest: requestBody (TopUpRequest
 * JSON), loanAccountId, event GET_PLANS / UPDATE_PLAN / CONFIRM_LOAN -> TopupLoanOfferPlansResponse:
 * the top-up offered, the plan chosen, and on confirmation a new loan of the top-up plus the old
 * one's remaining principal, the old one settled and the top-up less its fee paid into the loan's account),
 * Loans/updateDeviceDetails (UpdateDeviceDetailsRequest: the device, kept with the open application
 * -> UpdateDeviceDetailsResponse), and the loans in retrievePartyProductsLite (loanRecords).
 * A new customer's loan (a prospect who applied outside the app, Customer.requestSource "PL"):
 * UnsecureLending/retrieveLoanDetailsByeKTP (MBBaseRequest -> RetrieveLoanDetailsByeKTPResponse: the
 * application the bank finds by the prospect's ID card, its number, status and, once assessed, the
 * offer as eligibleOfferEKTP); the dedup check answers a prospect's userType "NTB". Once the bank has
 * opened their account (eKYC) and their debit card step ends (card requested or skipped, CardsService),
 * the loan they applied for (its amount and tenor in the application's loanDetails) is paid out into
 * that account (payOutAppliedLoan) and the products list it.
 */
package com.lorsatix.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class UnsecuredLoanService {

    /** The loan product (chosen): code, flat monthly rate (%), tenures (months), bounds, admin fee (% of the loan). */
    static final String LOAN_CODE = "KTA01";
    static final BigDecimal MONTHLY_RATE = new BigDecimal("1.5");
    static final int[] TENURES = {12, 24, 36};
    static final BigDecimal MINIMUM_LOAN = new BigDecimal("5000000");
    static final BigDecimal ADMIN_FEE_PERCENT = new BigDecimal("1");
    /** Without a pre-approved offer, the most lent is this many months of the stated income (chosen). */
    static final int INCOME_MULTIPLE = 10;

    /** The keys CustomerDataLoanResponse reads; request fields named otherwise are mapped by ALIASES. */
    static final Set<String> INPUT_KEYS = new HashSet<>(java.util.Arrays.asList(
            "personalEktpName", "personalNpwpLatestEducation", "occupationDepartment", "occupationMonthlyIncome",
            "occupationName", "savingMonthlyExpense", "personalNPWP", "personalNpwpHomePhoneNumber", "personalEmail",
            "personalGender", "personalMobileNumber", "telkomselFlag", "transferAccountName", "econRelationship",
            "loanPurpose", "personalMotherMaidenName", "econHomeNumber", "occupationPosition", "econMobileNumber",
            "savingPurposeOfAccountOpening", "personalKtpNo", "personalBirthPlace", "econFullName", "occupationStatus",
            "dateOfBirth", "occupationCompanyName", "personalFullName", "transferRecepientAccountNo",
            "personalNpwpPostalCode", "savingSourceOfFund", "personalRT", "occupationBusinessPhone", "personalRW",
            "transferRecepientBank", "occupationNatureOfBusiness", "occupationPhoneExtension"));
    static final Map<String, String> ALIASES = new HashMap<>();

    static {
        ALIASES.put("eKTPNumber", "personalKtpNo");
        ALIASES.put("ektpNumber", "personalKtpNo");
        ALIASES.put("fullName", "personalFullName");
        ALIASES.put("name", "personalFullName");
        ALIASES.put("MothersMaidenName", "personalMotherMaidenName");
        ALIASES.put("mothersMaidenName", "personalMotherMaidenName");
        ALIASES.put("phoneNumber", "personalMobileNumber");
        ALIASES.put("mobilePhone", "personalMobileNumber");
        ALIASES.put("emailAddress", "personalEmail");
        ALIASES.put("npwpNumber", "personalNPWP");
        ALIASES.put("birthPlace", "personalBirthPlace");
        ALIASES.put("birthDate", "dateOfBirth");
        ALIASES.put("purposeOfLoan", "loanPurpose");
        ALIASES.put("companyName", "occupationCompanyName");
        ALIASES.put("officePhone", "occupationBusinessPhone");
    }

    private final BackendState state;

    /** A top-up being chosen: the loan topped up, the amount and months picked (0 until picked). */
    private static final class TopUp {
        final Customer customer;
        final Loan loan;
        volatile BigDecimal amount;
        volatile int tenure;

        TopUp(Customer customer, Loan loan) {
            this.customer = customer;
            this.loan = loan;
        }
    }

    private final Map<String, TopUp> topUps = new java.util.concurrent.ConcurrentHashMap<>();

    private UnsecuredLoanService(BackendState state) {
        this.state = state;
    }

    static void register(BackendDispatcher dispatcher, BackendState state) {
        UnsecuredLoanService service = new UnsecuredLoanService(state);
        dispatcher.register("UnsecureLending/CFSIDedupCheck", service::dedup);
        dispatcher.register("UnsecureLending/retrieveLoanDetailsByeKTP", service::loanDetailsByIdCard);
        dispatcher.register("UnsecureLending/checkLoanEligibility", service::eligibility);
        dispatcher.register("UnsecureLending/CFSICheckLimitAssessment", service::limitAssessment);
        dispatcher.register("UnsecureLending/CFSIFraudCheck", service::fraudCheck);
        dispatcher.register("UnsecureLending/updateLoanDetails", service::updateLoan);
        for (String update : new String[]{"profileUpdateLoansPersonal", "profileUpdateLoansEmpDetails",
                "profileUpdateLoansEmergency", "profileUpdateLoansNPWP", "profileUpdateLoansDateFlag",
                "profileUpdateETBAdditionalDetail"}) {
            dispatcher.register("UnsecureLending/" + update, service::profileUpdate);
        }
        dispatcher.register("Loansubmission/loanSubmissionETB", service::submit);
        dispatcher.register("UnsecureLending/RetrieveLoanTransactionHistory", service::history);
        dispatcher.register("DBIDUIService11/Loan_OverDuePayment", service::payOverdue);
        dispatcher.register("ULAddressDetails/loanServicing", service::servicing);
        dispatcher.register("ULTopUp/getLoanOffersAndPlans", service::topUp);
        dispatcher.register("ULTopUp/confirmLoan", service::topUp);
        dispatcher.register("Loans/updateDeviceDetails", service::deviceDetails);
    }

    private static String today() {
        return Replies.now("yyyy-MM-dd");
    }

    /** The open application, or a new one filled in from the customer's profile. */
    private Loan.Application application(Customer customer) {
        synchronized (customer) {
            Loan.Application application = customer.loanApplication;
            if (application == null) {
                application = new Loan.Application("UL" + state.randomHex(6));
                application.input.addProperty("personalFullName", customer.fullName());
                application.input.addProperty("personalEmail", customer.email);
                application.input.addProperty("personalMobileNumber", customer.phone);
                application.input.addProperty("personalBirthPlace", customer.birthCity);
                // The home and work addresses the bank holds, as CustomerDataLoanResponse.AddressDetails.
                JsonArray addresses = new JsonArray();
                for (Customer.Address held : customer.addresses) {
                    if ("HOME".equals(held.type) || "WORK".equals(held.type)) {
                        JsonObject address = new JsonObject();
                        address.addProperty("addressType", "HOME".equals(held.type) ? "Home" : "Work");
                        address.addProperty("addressLine1", held.line1);
                        address.addProperty("city", held.city);
                        address.addProperty("zip", held.postalCode);
                        addresses.add(address);
                    }
                }
                application.input.add("addressDetails", addresses);
                customer.loanApplication = application;
            }
            return application;
        }
    }

    /** Keeps the request's fields that are customer input, under the names the app reads them by. */
    private static void keepInput(Loan.Application application, BackendRequest request) {
        for (Map.Entry<String, String> field : request.params.entrySet()) {
            String key = ALIASES.getOrDefault(field.getKey(), field.getKey());
            if (INPUT_KEYS.contains(key) && field.getValue() != null && !field.getValue().isEmpty()) {
                application.input.addProperty(key, field.getValue());
            }
        }
    }

    /** The offer the app reads (EligibleOffer): one pricing matrix of the product up to the application's max. */
    private static JsonObject offer(Customer customer, Loan.Application application) {
        JsonObject min = new JsonObject();
        min.addProperty("currency", "IDR");
        min.addProperty("value", MINIMUM_LOAN.toPlainString());
        JsonObject max = new JsonObject();
        max.addProperty("currency", "IDR");
        max.addProperty("value", application.approvedMax.toPlainString());
        JsonArray tenures = new JsonArray();
        for (int tenure : TENURES) {
            tenures.add(tenure);
        }
        JsonObject fee = new JsonObject();
        fee.addProperty("feeId", "ADMIN");
        fee.addProperty("feeType", "PERCENTAGE");
        fee.addProperty("feeDescription", "Admin fee");
        JsonObject feeValue = new JsonObject();
        feeValue.addProperty("currency", "IDR");
        feeValue.addProperty("value", ADMIN_FEE_PERCENT.toPlainString());
        fee.add("feeValue", feeValue);
        JsonArray fees = new JsonArray();
        fees.add(fee);
        JsonObject matrix = new JsonObject();
        matrix.addProperty("loanCode", LOAN_CODE);
        matrix.addProperty("interestRate", MONTHLY_RATE.toPlainString());
        matrix.add("validTenures", tenures);
        matrix.add("minimumLoanAmount", min);
        matrix.add("maximumLoanAmount", max);
        matrix.add("applicableFees", fees);
        JsonArray matrices = new JsonArray();
        matrices.add(matrix);
        JsonObject offer = new JsonObject();
        offer.addProperty("offerType", customer.loanOffer != null ? "PREAPPROVED" : "REGULAR");
        offer.addProperty("offerCurrency", "IDR");
        offer.addProperty("offerExpiryDate", customer.loanOffer != null ? customer.loanOffer.validUntil
                : java.time.LocalDate.parse(today()).plusDays(30).toString());
        offer.add("pricingMatrix", matrices);
        return offer;
    }

    private static JsonArray single(String text) {
        JsonArray list = new JsonArray();
        list.add(text);
        return list;
    }

    private JsonObject dedup(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Loan.Application application = application(customer);
        keepInput(application, request);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("appStatus", application.status);
        reply.addProperty("loanRefNumber", application.reference);
        reply.addProperty("userType", "PROSPECT".equals(customer.entityType) ? "NTB" : "ETB");
        reply.addProperty("email", customer.email);
        reply.addProperty("isOfferReduced", "N");
        reply.addProperty("isTvRequired", false);
        Loan.Offer offer = customer.loanOffer;
        if (offer != null) {
            JsonObject preApproved = new JsonObject();
            preApproved.addProperty("preApprovedFlag", "Y");
            preApproved.addProperty("preApprovedResult", offer.isValidOn(today()) ? "APPROVED" : "REJECT");
            JsonObject max = new JsonObject();
            max.addProperty("currency", "IDR");
            max.addProperty("value", offer.maxAmount.toPlainString());
            preApproved.add("maxLimit", max);
            preApproved.addProperty("expiryStartDate", offer.validFrom);
            preApproved.addProperty("expiryEndDate", offer.validUntil);
            preApproved.addProperty("productHolding", customer.loans.isEmpty() ? "N" : "Y");
            reply.add("preApproved", single(preApproved.toString()));
        }
        reply.add("customerInputData", single(application.input.toString()));
        // What the application does not hold yet is sent as the text "null", as the loan screens read it.
        reply.add("loanDetails", single(application.details.size() > 0 ? application.details.toString() : "null"));
        reply.add("eligibleOffer", single("null"));
        // Where the bank posts the application's mail (H home, O office...); the text "null" while none is chosen.
        reply.addProperty("mailingIndicator", application.input.has("mailingIndicator")
                ? application.input.get("mailingIndicator").getAsString() : "null");
        if (application.approvedMax != null) {
            reply.add("eligibleOffer", single(offer(customer, application).toString()));
            reply.addProperty("principleApproveDate", application.decidedAt);
            reply.addProperty("applicationExpiryDate", java.time.LocalDate.parse(application.decidedAt).plusDays(30).toString());
        }
        return reply;
    }

    /**
     * The loan application of the prospect logged in, as the bank finds it by the ID card (eKTP)
     * it was made with: its number and status and, once its limit is assessed, the offer.
     */
    private JsonObject loanDetailsByIdCard(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Loan.Application application = customer.loanApplication;
        if (application == null) {
            return Replies.fail(request, "UL01", "No loan application was made with your ID card.");
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("loanRefNumber", application.reference);
        reply.addProperty("appStatus", application.status);
        reply.addProperty("isTvRequired", false);
        if (application.approvedMax != null) {
            JsonArray offers = new JsonArray();
            offers.add(offer(customer, application));
            reply.add("eligibleOfferEKTP", offers);
        }
        return reply;
    }

    /**
     * Decides the application: the pre-approved limit while its offer lasts, else INCOME_MULTIPLE
     * months of the stated monthly income; down to whole 100.000s; rejected below MINIMUM_LOAN.
     */
    private JsonObject decide(BackendRequest request, Session session, boolean limitAssessment) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Loan.Application application = application(customer);
        keepInput(application, request);
        BigDecimal max = BigDecimal.ZERO;
        if (customer.loanOffer != null && customer.loanOffer.isValidOn(today())) {
            max = customer.loanOffer.maxAmount;
        } else if (application.input.has("occupationMonthlyIncome")) {
            try {
                max = new BigDecimal(application.input.get("occupationMonthlyIncome").getAsString().replaceAll("[^0-9]", ""))
                        .multiply(BigDecimal.valueOf(INCOME_MULTIPLE));
            } catch (NumberFormatException e) {
                max = BigDecimal.ZERO;
            }
        }
        max = max.divide(new BigDecimal("100000"), 0, RoundingMode.DOWN).multiply(new BigDecimal("100000"));
        boolean approved = max.compareTo(MINIMUM_LOAN) >= 0;
        application.decidedAt = today();
        application.approvedMax = approved ? max : null;
        JsonObject reply = Replies.ok(request);
        reply.addProperty("finalDecision", approved ? "APPROVED" : "REJECTED");
        // Where the application goes next: decided here without review, or declined (the loan screens stop on DECLINE).
        reply.addProperty("applicationRouting", approved ? "AUTO" : "DECLINE");
        reply.addProperty("decisionDateTime", Replies.now("yyyy-MM-dd'T'HH:mm:ss"));
        if (approved) {
            reply.add("eligibleOffer", single(offer(customer, application).toString()));
        } else {
            JsonObject reason = new JsonObject();
            reason.addProperty("rejectReasonCode", "LIMIT");
            reason.addProperty("rejectReasonText", "The income stated does not reach the smallest loan.");
            reason.addProperty("rulePriority", "1");
            JsonArray reasons = new JsonArray();
            reasons.add(reason);
            reply.add("rejectReason", reasons);
        }
        if (limitAssessment) {
            reply.addProperty("applicationStatus", approved ? "APPROVED" : "REJECTED");
            reply.addProperty("fraudCheckBlocked", "N");
            reply.addProperty("isOfferReduced", "N");
            reply.addProperty("isTvRequired", false);
            reply.addProperty("userType", "ETB");
        }
        return reply;
    }

    private JsonObject eligibility(BackendRequest request, Session session) {
        return decide(request, session, false);
    }

    private JsonObject limitAssessment(BackendRequest request, Session session) {
        return decide(request, session, true);
    }

    /** The stand-in holds no fraud lists: the customer is not blocked. */
    private JsonObject fraudCheck(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        keepInput(application(session.customer()), request);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("fraudCheckBlocked", "N");
        reply.addProperty("code", "0");
        return reply;
    }

    /** The flat-rate monthly instalment: amount / months + amount x rate / 100, whole rupiah (as the app's own EMI). */
    static BigDecimal emi(BigDecimal amount, int tenure, BigDecimal rate) {
        return amount.divide(BigDecimal.valueOf(tenure), 0, RoundingMode.DOWN)
                .add(amount.multiply(rate).divide(BigDecimal.valueOf(100), 0, RoundingMode.DOWN));
    }

    static BigDecimal fee(BigDecimal amount) {
        return amount.multiply(ADMIN_FEE_PERCENT).divide(BigDecimal.valueOf(100), 0, RoundingMode.UP);
    }

    private JsonObject updateLoan(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Loan.Application application = session.customer().loanApplication;
        String reference = request.paramOrEmpty("loanRefNumber");
        if (application == null || !reference.isEmpty() && !reference.equals(application.reference)) {
            return Replies.fail(request, "UL01", "No open loan application " + reference + ".");
        }
        if (application.approvedMax == null) {
            return Replies.fail(request, "UL02", "The application has no approved offer yet.");
        }
        BigDecimal amount;
        int tenure;
        try {
            amount = new BigDecimal(request.paramOrEmpty("loanAmount").replaceAll("[^0-9]", ""));
            tenure = Integer.parseInt(request.paramOrEmpty("loanTenure").trim());
        } catch (NumberFormatException e) {
            return Replies.fail(request, "UL03", "The amount or tenure is not a number.");
        }
        if (amount.compareTo(MINIMUM_LOAN) < 0 || amount.compareTo(application.approvedMax) > 0) {
            return Replies.fail(request, "UL03", "The amount must be between " + Replies.money("IDR", MINIMUM_LOAN, true)
                    + " and " + Replies.money("IDR", application.approvedMax, true) + ".");
        }
        boolean valid = false;
        for (int offered : TENURES) {
            valid |= offered == tenure;
        }
        if (!valid) {
            return Replies.fail(request, "UL04", "Choose one of the offered tenures.");
        }
        BigDecimal fee = fee(amount);
        synchronized (application) {
            // As LoanDetails2 reads them: amounts as currency and value.
            application.details.addProperty("loanCode", LOAN_CODE);
            application.details.add("loanAmount", money(amount));
            application.details.addProperty("loanTenure", tenure);
            application.details.addProperty("loanInterestRate", MONTHLY_RATE.toPlainString());
            application.details.add("loanEMI", money(emi(amount, tenure, MONTHLY_RATE)));
            application.details.add("feeAmount", money(fee));
            application.details.add("loanDisbursementAmount", money(amount.subtract(fee)));
            String promotion = request.paramOrEmpty("promotionCode");
            if (!promotion.isEmpty()) {
                application.details.addProperty("campaignCode", promotion);
            }
        }
        return applicationReply(request, application);
    }

    private static JsonObject applicationReply(BackendRequest request, Loan.Application application) {
        JsonObject reply = Replies.ok(request);
        reply.addProperty("appStatus", application.status);
        reply.addProperty("loanRefNumber", application.reference);
        reply.addProperty("customerInputData", application.input.toString());
        reply.addProperty("loanDetails", application.details.toString());
        return reply;
    }

    private JsonObject profileUpdate(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Loan.Application application = session.customer().loanApplication;
        if (application == null) {
            return Replies.fail(request, "UL01", "No open loan application.");
        }
        keepInput(application, request);
        return applicationReply(request, application);
    }

    private JsonObject submit(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Loan.Application application = customer.loanApplication;
        String reference = request.paramOrEmpty("loanRefNumber");
        if (application == null || !reference.isEmpty() && !reference.equals(application.reference)) {
            return Replies.fail(request, "UL01", "No open loan application " + reference + ".");
        }
        if (!application.details.has("loanAmount")) {
            return Replies.fail(request, "UL05", "No loan was chosen for this application.");
        }
        Account account = customer.account(request.paramOrEmpty("accountNumber"));
        if (account == null || !("SA".equals(account.productType) || "CA".equals(account.productType))
                || !"ACTIVE".equals(account.status)) {
            return Replies.fail(request, "UL06", "The loan can only be paid into one of your savings or current accounts.");
        }
        BigDecimal amount = new BigDecimal(application.details.getAsJsonObject("loanAmount").get("value").getAsString());
        int tenure = application.details.get("loanTenure").getAsInt();
        BigDecimal fee = fee(amount);
        String today = today();
        Loan loan;
        synchronized (customer) {
            if (customer.loanApplication != application) {
                return Replies.fail(request, "UL01", "No open loan application " + reference + ".");
            }
            loan = new Loan("LN" + state.randomHex(5), account.accountId, amount, tenure, MONTHLY_RATE,
                    emi(amount, tenure, MONTHLY_RATE), fee, today, application.reference);
            customer.loans.add(loan);
            application.status = "SUBMITTED";
            customer.loanApplication = null;
        }
        account.post(today, "LOAN", "Personal loan " + loan.loanId, amount.subtract(fee));
        customer.deliver("ALERT", "Your loan is paid out", Replies.money("IDR", amount.subtract(fee), true)
                + " of your loan " + loan.loanId + " is in account " + account.accountId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        JsonObject details = application.details.deepCopy();
        details.addProperty("cdmAccountNumber", account.accountId);
        details.addProperty("visionPlusaccount", loan.loanId);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("loanDetails", details.toString());
        reply.addProperty("transactionDate", Replies.now("dd MMM yyyy"));
        reply.addProperty("opstatus_loanEtbSubmission", 0);
        reply.addProperty("opstatus_profileUpdateLoansDateFlagETB", 0);
        return reply;
    }

    /**
     * A new customer's debit card step ends: the loan they applied for outside the app, approved and
     * chosen (loanDetails, as LoanDetails2 reads them: amounts as currency and value), is paid out, less
     * its fee, into the savings account the bank opened on their eKYC. Nothing for anyone else.
     */
    static void payOutAppliedLoan(BackendState state, Customer customer) {
        Account account = customer.primaryAccount();
        Loan loan;
        synchronized (customer) {
            Loan.Application application = customer.loanApplication;
            if (application == null || !"PL".equals(customer.requestSource) || application.approvedMax == null
                    || !application.details.has("loanAmount") || !"CUSTOMER".equals(customer.entityType)
                    || account == null || !"SA".equals(account.productType)) {
                return;
            }
            BigDecimal amount = new BigDecimal(application.details.getAsJsonObject("loanAmount").get("value").getAsString());
            int tenure = application.details.get("loanTenure").getAsInt();
            BigDecimal rate = new BigDecimal(application.details.get("loanInterestRate").getAsString());
            loan = new Loan("LN" + state.randomHex(5), account.accountId, amount, tenure, rate,
                    emi(amount, tenure, rate), fee(amount), today(), application.reference);
            customer.loans.add(loan);
            application.status = "SUBMITTED";
            customer.loanApplication = null;
        }
        account.post(loan.openDate, "LOAN", "Personal loan " + loan.loanId, loan.amount.subtract(loan.fee));
        customer.deliver("ALERT", "Your loan is paid out", Replies.money("IDR", loan.amount.subtract(loan.fee), true)
                + " of your loan " + loan.loanId + " is in account " + account.accountId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
    }

    /** The loan's pay-out, its fee, the instalments fallen due and the repayments, newest first. */
    private JsonObject history(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Loan loan = loan(session.customer(), request.paramOrEmpty("loanId"));
        if (loan == null) {
            return Replies.fail(request, "UL07", "No loan " + request.paramOrEmpty("loanId") + ".");
        }
        java.util.List<JsonObject> rows = new java.util.ArrayList<>();
        java.time.LocalDate opened = java.time.LocalDate.parse(loan.openDate);
        for (int i = 1; i <= loan.instalmentsDue(today()); i++) {
            rows.add(loanRow(loan, loan.loanId + "-" + i, opened.plusMonths(i).toString(), "Instalment " + i + " of " + loan.tenure,
                    "D", loan.monthlyInstalment));
        }
        for (Loan.Payment payment : loan.paymentsNewestFirst()) {
            rows.add(loanRow(loan, payment.reference, payment.date, "Payment from " + payment.fromAccount, "C", payment.amount));
        }
        rows.add(loanRow(loan, loan.loanId + "-F", loan.openDate, "Admin fee", "D", loan.fee));
        rows.add(loanRow(loan, loan.loanId + "-0", loan.openDate, "Paid into " + loan.accountId, "C", loan.amount.subtract(loan.fee)));
        rows.sort((a, b) -> b.get("transactionDate").getAsString().compareTo(a.get("transactionDate").getAsString()));
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject reply = Replies.ok(request);
        reply.addProperty("productId", request.paramOrEmpty("productId"));
        reply.add("loanTransactions", list);
        return reply;
    }

    private static Loan loan(Customer customer, String loanId) {
        for (Loan candidate : customer.loans) {
            if (candidate.loanId.equals(loanId)) {
                return candidate;
            }
        }
        return null;
    }

    /** The most a top-up may add: the pre-approved limit less what the customer's loans owe, in 100.000s; zero without an offer. */
    private static BigDecimal topUpMax(Customer customer, String today) {
        Loan.Offer offer = customer.loanOffer;
        if (offer == null || !offer.isValidOn(today)) {
            return BigDecimal.ZERO;
        }
        BigDecimal owed = BigDecimal.ZERO;
        for (Loan held : customer.loans) {
            owed = owed.add(held.remainingPrincipal());
        }
        return offer.maxAmount.subtract(owed).max(BigDecimal.ZERO)
                .divide(new BigDecimal("100000"), 0, RoundingMode.DOWN).multiply(new BigDecimal("100000"));
    }

    static JsonObject money(BigDecimal value) {
        JsonObject money = new JsonObject();
        money.addProperty("currency", "IDR");
        money.addProperty("value", whole(value));
        return money;
    }

    private JsonObject topUp(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        String today = today();
        JsonObject body = SmartInstalmentService.body(request, "requestBody");
        String event = request.paramOrEmpty("event");
        if (event.isEmpty()) {
            event = SmartInstalmentService.string(body, "event") != null ? SmartInstalmentService.string(body, "event")
                    : request.serviceId().equals("confirmLoan") ? "CONFIRM_LOAN" : "GET_PLANS";
        }
        String reference = SmartInstalmentService.string(body, "refNo");
        TopUp topUp = reference == null ? null : topUps.get(reference);
        if (topUp != null && topUp.customer != customer) {
            topUp = null;
        }
        Loan loan = topUp != null ? topUp.loan : loan(customer, request.paramOrEmpty("loanAccountId"));
        if (loan == null || loan.outstanding(today).signum() == 0) {
            return Replies.fail(request, "UL07", "No open loan " + request.paramOrEmpty("loanAccountId") + ".");
        }
        BigDecimal max = topUpMax(customer, today);
        if ("GET_PLANS".equalsIgnoreCase(event) || topUp == null && !"CONFIRM_LOAN".equalsIgnoreCase(event)) {
            if (topUp == null) {
                reference = "TU" + state.randomHex(6);
                topUp = new TopUp(customer, loan);
                topUps.put(reference, topUp);
            }
        } else if (topUp == null) {
            return Replies.fail(request, "UL11", "No top-up application " + reference + ".");
        }
        if ("UPDATE_PLAN".equalsIgnoreCase(event)) {
            JsonObject plan = SmartInstalmentService.object(body, "plan");
            BigDecimal amount;
            int tenure;
            try {
                amount = new BigDecimal(SmartInstalmentService.string(SmartInstalmentService.object(plan, "amount"), "value")
                        .replaceAll("[^0-9]", ""));
                tenure = Integer.parseInt(SmartInstalmentService.string(plan, "tenure").trim());
            } catch (NumberFormatException | NullPointerException e) {
                return Replies.fail(request, "UL03", "The top-up amount or tenure is missing.");
            }
            boolean validTenure = false;
            for (int offered : TENURES) {
                validTenure |= offered == tenure;
            }
            if (amount.compareTo(MINIMUM_LOAN) < 0 || amount.compareTo(max) > 0 || !validTenure) {
                return Replies.fail(request, "UL03", "Choose a top-up between " + Replies.money("IDR", MINIMUM_LOAN, true)
                        + " and " + Replies.money("IDR", max, true) + " and one of the offered tenures.");
            }
            topUp.amount = amount;
            topUp.tenure = tenure;
        }
        String status = max.compareTo(MINIMUM_LOAN) < 0 ? "DECLINE" : "INPROGRESS";
        if ("CONFIRM_LOAN".equalsIgnoreCase(event)) {
            JsonElementHolder agreed = new JsonElementHolder(body.get("isTAndCAgree"));
            if (!agreed.isTrue()) {
                return Replies.fail(request, "UL12", "The terms must be accepted.");
            }
            if (topUp.amount == null) {
                return Replies.fail(request, "UL05", "No top-up was chosen.");
            }
            synchronized (customer) {
                if (topUps.remove(reference) == null) {
                    return Replies.fail(request, "UL11", "No top-up application " + reference + ".");
                }
                if (topUp.amount.compareTo(max) > 0) {
                    return Replies.fail(request, "UL03", "The top-up is more than the offer allows now.");
                }
                BigDecimal settled = loan.remainingPrincipal();
                BigDecimal principal = topUp.amount.add(settled);
                BigDecimal fee = fee(topUp.amount);
                Account account = customer.account(loan.accountId);
                if (account == null) {
                    return Replies.fail(request, "UL06", "The loan's account is closed.");
                }
                loan.settle(reference, today, "top-up " + reference);
                Loan next = new Loan("LN" + state.randomHex(5), loan.accountId, principal, topUp.tenure, MONTHLY_RATE,
                        emi(principal, topUp.tenure, MONTHLY_RATE), fee, today, reference);
                customer.loans.add(next);
                account.post(today, "LOAN", "Loan top-up " + next.loanId, topUp.amount.subtract(fee));
                customer.deliver("ALERT", "Your top-up is paid out", Replies.money("IDR", topUp.amount.subtract(fee), true)
                        + " of your top-up is in account " + account.accountId + "; loan " + loan.loanId
                        + " is paid off by new loan " + next.loanId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
                loan = next;
            }
            status = "COMPLETED";
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.addProperty("code", "0");
        reply.addProperty("status", status);
        reply.addProperty("refNo", reference);
        JsonObject current = new JsonObject();
        current.addProperty("totalTerms", String.valueOf(loan.tenure));
        current.addProperty("termsServed", String.valueOf(loan.instalmentsDue(today)));
        current.add("existingLoanAmount", money(loan.amount));
        current.add("outstandingAmount", money(loan.remainingPrincipal()));
        reply.add("loan", current);
        JsonArray tenures = new JsonArray();
        for (int tenure : TENURES) {
            tenures.add(tenure);
        }
        JsonObject plan = new JsonObject();
        plan.addProperty("code", LOAN_CODE);
        plan.addProperty("interestRate", MONTHLY_RATE.toPlainString());
        plan.add("minAmount", money(MINIMUM_LOAN));
        plan.add("maxAmount", money(max.max(MINIMUM_LOAN)));
        plan.add("tenure", tenures);
        JsonArray plans = new JsonArray();
        plans.add(plan);
        JsonObject fee = new JsonObject();
        fee.addProperty("type", "PERCENTAGE");
        fee.addProperty("description", "Admin fee");
        JsonObject feeValue = new JsonObject();
        feeValue.addProperty("currency", "IDR");
        feeValue.addProperty("value", ADMIN_FEE_PERCENT.toPlainString());
        fee.add("amount", feeValue);
        JsonArray fees = new JsonArray();
        fees.add(fee);
        JsonObject offer = new JsonObject();
        offer.addProperty("loanCode", LOAN_CODE);
        offer.addProperty("offerType", "TOPUP");
        offer.addProperty("finalDecision", "DECLINE".equals(status) ? "REJECTED" : "APPROVED");
        offer.add("minLoanAmount", money(MINIMUM_LOAN));
        offer.add("maxLoanAmount", money(max));
        offer.add("approvedAmount", money(max));
        offer.add("repaymentPlans", plans);
        offer.add("fees", fees);
        if (topUp.amount != null) {
            offer.add("disbursementAmount", money(topUp.amount.subtract(fee(topUp.amount))));
        }
        reply.add("loanOffer", offer);
        JsonObject basic = new JsonObject();
        basic.addProperty("fullName", customer.fullName());
        basic.addProperty("mobilePhone", customer.phone);
        reply.add("basicDetails", basic);
        return reply;
    }

    private JsonObject deviceDetails(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Loan.Application application = session.customer().loanApplication;
        if (application == null) {
            JsonObject reply = Replies.fail(request, "UL01", "No open loan application.");
            reply.addProperty("status", "FAILED");
            return reply;
        }
        JsonObject body = SmartInstalmentService.body(request, "updateDeviceDetailsRequestBody");
        synchronized (application) {
            for (java.util.Map.Entry<String, com.google.gson.JsonElement> field : body.entrySet()) {
                application.device.add(field.getKey(), field.getValue());
            }
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("status", "SUCCESS");
        reply.addProperty("applicationId", application.reference);
        reply.addProperty("code", "0");
        reply.addProperty("httpStatusCode", "200");
        return reply;
    }

    /** A JSON value read as a boolean: true only for a JSON true or the text "true". */
    private static final class JsonElementHolder {
        private final com.google.gson.JsonElement element;

        JsonElementHolder(com.google.gson.JsonElement element) {
            this.element = element;
        }

        boolean isTrue() {
            return element != null && element.isJsonPrimitive() && "true".equalsIgnoreCase(element.getAsString());
        }
    }

    /** The offers on an open loan: a top-up up to the pre-approved limit less what the customer's loans owe. */
    private JsonObject servicing(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Loan loan = loan(customer, request.paramOrEmpty("loanAccountId"));
        String today = today();
        if (loan == null || loan.outstanding(today).signum() == 0) {
            return Replies.fail(request, "UL07", "No open loan " + request.paramOrEmpty("loanAccountId") + ".");
        }
        JsonArray offers = new JsonArray();
        BigDecimal amount = topUpMax(customer, today);
        if (amount.compareTo(MINIMUM_LOAN) >= 0) {
            JsonObject topUp = new JsonObject();
            topUp.addProperty("offerType", "TOPUP");
            topUp.add("amount", money(amount));
            topUp.addProperty("isEligible", "Y");
            topUp.addProperty("isAvailed", "N");
            offers.add(topUp);
        }
        JsonObject reply = Replies.ok(request);
        reply.addProperty("httpStatusCode", 200);
        reply.addProperty("code", "0");
        reply.add("offers", offers);
        return reply;
    }

    /** Pays transactionAmount of the loan (creditAccountID) from the customer's account (debitAccountID). */
    private JsonObject payOverdue(BackendRequest request, Session session) {
        if (!session.isLoggedIn()) {
            return Replies.sessionExpired(request);
        }
        Customer customer = session.customer();
        Loan loan = loan(customer, request.paramOrEmpty("creditAccountID"));
        if (loan == null) {
            return Replies.fail(request, "UL07", "No loan " + request.paramOrEmpty("creditAccountID") + ".");
        }
        Account from = customer.account(request.paramOrEmpty("debitAccountID"));
        if (from == null || !("SA".equals(from.productType) || "CA".equals(from.productType)) || !"ACTIVE".equals(from.status)) {
            return Replies.fail(request, "UL08", "Pay from one of your savings or current accounts.");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(request.paramOrEmpty("transactionAmount").replaceAll("[^0-9.]", ""));
        } catch (NumberFormatException e) {
            return Replies.fail(request, "UL09", "The amount is not a number.");
        }
        String today = today();
        synchronized (loan) {
            if (amount.signum() <= 0 || amount.compareTo(loan.outstanding(today)) > 0) {
                return Replies.fail(request, "UL09", "The amount must be more than zero and at most "
                        + Replies.money("IDR", loan.outstanding(today), true) + ".");
            }
            if (!from.post(today, "LOAN", "Payment of loan " + loan.loanId, amount.negate())) {
                return Replies.fail(request, "UL10", "The balance is not enough for this payment.");
            }
            loan.pay(from.newestFirst().get(0).ref, today, from.accountId, amount);
        }
        customer.deliver("ALERT", "Loan payment received", Replies.money("IDR", amount, true) + " paid to loan "
                + loan.loanId + " from " + from.accountId + ".", Replies.now("yyyy-MM-dd HH:mm:ss"));
        return Replies.ok(request);
    }

    private static JsonObject loanRow(Loan loan, String reference, String date, String description, String type, BigDecimal amount) {
        JsonObject row = new JsonObject();
        row.addProperty("transactionReference", reference);
        row.addProperty("transactionDate", date);
        row.addProperty("postingDate", date);
        row.addProperty("transactionDescription", description);
        row.addProperty("transactionType", type);
        row.addProperty("creditPlan", LOAN_CODE);
        JsonObject value = new JsonObject();
        value.addProperty("currency", "IDR");
        value.addProperty("value", Replies.plain(amount));
        row.add("transactionAmount", value);
        return row;
    }

    /**
     * The customer's loans as RetrievePartyProductsLiteResponse.Loandetail lists them ("loandetails"):
     * status "A" open, "8" closed (block code "C"); loanOutstdgInstalAmt the instalments fallen due
     * and unpaid, loanOutstdgAmt the rest still to pay, loanNextDueDate the first unpaid instalment's
     * day; amounts in whole rupiah (the app parses some as integers).
     */
    static JsonArray loanRecords(Customer customer) {
        JsonArray records = new JsonArray();
        String today = Replies.now("yyyy-MM-dd");
        for (Loan loan : customer.loans) {
            BigDecimal outstanding = loan.outstanding(today);
            BigDecimal overdue = loan.overdue(today);
            boolean closed = outstanding.signum() == 0;
            int paidInstalments = loan.paid().divide(loan.monthlyInstalment, 0, RoundingMode.DOWN).intValue();
            java.time.LocalDate opened = java.time.LocalDate.parse(loan.openDate);
            JsonObject record = new JsonObject();
            record.addProperty("loanAcctId", loan.loanId);
            record.addProperty("loanStatus", closed ? "8" : "A");
            record.addProperty("loanBlockCode", closed ? "C" : "");
            record.addProperty("loanOpenDate", loan.openDate);
            record.addProperty("loanCloseDate", loan.settledOn() != null ? loan.settledOn() : opened.plusMonths(loan.tenure).toString());
            record.addProperty("loanNextDueDate", closed ? "" : opened.plusMonths(Math.min(loan.tenure, paidInstalments + 1)).toString());
            record.addProperty("origLoanTrm", String.valueOf(loan.tenure));
            record.addProperty("curLoanTrm", String.valueOf(loan.instalmentsDue(today)));
            record.addProperty("loanInterestRate", loan.monthlyRate.toPlainString());
            record.addProperty("loanActivatedAmt", whole(loan.amount));
            record.addProperty("loanActivatedAmtCur", "IDR");
            record.addProperty("loanDisbAmt", whole(loan.amount.subtract(loan.fee)));
            record.addProperty("loanProsFee", whole(loan.fee));
            record.addProperty("loanCurrInstalAmt", whole(loan.monthlyInstalment));
            record.addProperty("loanCurrInstalAmtCur", "IDR");
            record.addProperty("loanOutstdgAmt", whole(outstanding.subtract(overdue)));
            record.addProperty("loanOutstdgAmtCur", "IDR");
            record.addProperty("loanOutstdgInstalAmt", whole(overdue));
            record.addProperty("loanOutstdgInstalCur", "IDR");
            record.addProperty("transactionDate", loan.openDate);
            records.add(record);
        }
        return records;
    }

    private static String whole(BigDecimal amount) {
        return amount.setScale(0, RoundingMode.HALF_UP).toPlainString();
    }
}
