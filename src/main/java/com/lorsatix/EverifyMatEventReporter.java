/*
 * Builds and submits verification event reports through the presenter's API client, as one shared
 * instance whose fields carry the data of the current report. start records the attempt count and
 * start time, then subscribes the reporter to SessionManager2 with the stored location. onResult
 * stores the payload and update time, resolves the activity from its weak reference, and sends the
 * event only while that activity is still alive. Preference flags pick the event type, which in
 * turn picks the data loader and whether the full or basic field list is built. sendLocationEvent
 * sends a separate event of type ULACCLOC built from login and presenter data, and every
 * submission swallows errors and registers its subscription with the presenter.
 */
package com.lorsatix;

import android.annotation.SuppressLint;
import android.location.Location;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CustomerData;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CustomerDataLoanResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.everify.EverifyMatEventRequest;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class EverifyMatEventReporter implements ResultCallback10 {

    /**
     * Created lazily in getInstance, so all callers share this one reporter and the fields below;
     * values from an earlier report stay until a loader overwrites them.
     */
    private static EverifyMatEventReporter instance;
    private String idNumber;
    private String email;
    private String phone;
    private String productCode;
    private String loanRefNumber;
    private String startTime;
    private String updateTime;
    private int attemptCount;
    private String customerName;

    /**
     * Evaluates to "Yes", and noValue below to "No"; the two are written for the skipped and
     * complete flags.
     */
    private final String yesValue = "y".toUpperCase() + "es";
    private final String noValue = "n".toUpperCase() + "o";
    /**
     * Used for both HH:mm:ss timestamps: the start time in start and the update time in onResult.
     */
    private final Locale indonesianLocale = new Locale("id", "ID");
    /**
     * Payload from the last onResult; its description becomes the failure reason when the session
     * is not complete.
     */
    private ResultPayload statusInfo;
    /**
     * Set only for the span of onResult or sendLocationEvent and reset to null afterwards, so the
     * reporter does not keep the activity alive between events; every builder and loader
     * dereferences it and must run inside that span.
     */
    private AppBaseActivity<BasePresenter> activity;
    private WeakReference<AppBaseActivity<BasePresenter>> activityRef;
    private Location location;
    /**
     * Kept after it fires, so it is notified on every later onResult until startWithListener
     * replaces it.
     */
    private CompletionListener listener;

    private EverifyMatEventReporter() { }

    public interface CompletionListener {
        void onComplete();
    }

    /**
     * Keeps the weak reference. The referent is resolved only while an event is built. If it was
     * already cleared, onResult sends nothing.
     */
    public void setActivity(WeakReference<AppBaseActivity<BasePresenter>> ref) {
        activityRef = ref;
    }

    /**
     * Builds the credit card event: eleven numbered keys such as details1 and details2, then
     * failureReason, status and customerName. Unlike buildBasicRequest, details1 to details3 hold
     * the id number, loan reference and phone in that order. It relies on prepareRequest having
     * set productCode and run loadCreditCardData first.
     */
    @SuppressLint("DefaultLocale")
    private EverifyMatEventRequest buildFullRequest() {
        EverifyMatEventRequest request = new EverifyMatEventRequest();

        request.setEventType(productCode);

        List<EverifyMatEventRequest.MatField> fields = new ArrayList<>();

        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 1), idNumber));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 2), loanRefNumber));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 3), phone));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 4), email));
        // The skipped and complete flags are read from SessionManager2 at build time, not from the
        // stored payload.
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 5), isVerificationSkipped() ? yesValue : noValue));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 6), startTime));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 7), isDataComplete() ? yesValue : noValue));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 8), updateTime));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 9), isDataComplete() ? "Complete" : "Incomplete"));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 10), String.valueOf(attemptCount)));
        // Falls back to "-" when StringUtils2 reports the selected offer as empty.
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 11), StringUtils2.isNotEmpty(getSelectedOffer()) ? getSelectedOffer() : "-"));

        fields.add(new EverifyMatEventRequest.MatField("failureReason", getFailureReason()));
        // Repeats the details9 text under its own key.
        fields.add(new EverifyMatEventRequest.MatField("status", isDataComplete() ? "Complete" : "Incomplete"));
        fields.add(new EverifyMatEventRequest.MatField("customerName", customerName));

        request.setMatFields(fields);

        return request;
    }

    /**
     * Builds the location event of fixed type ULACCLOC from the login response, presenter and
     * preferences, independent of productCode and of the fields the loaders fill; it dereferences
     * activity and its login response, so the activity must already be resolved.
     */
    @SuppressLint("DefaultLocale")
    private EverifyMatEventRequest buildLocationRequest(String offer) {
        String accessToken = activity.getAccessToken();

        EverifyMatEventRequest request = new EverifyMatEventRequest();

        request.setEventType("ULACCLOC");

        List<EverifyMatEventRequest.MatField> fields = new ArrayList<>();

        String longitude = null;
        String latitude = null;

        // Without a stored location both coordinates stay null and are sent as null details10 and
        // details11.
        if (location != null) {
            longitude = String.valueOf(location.getLongitude());
            latitude = String.valueOf(location.getLatitude());
        }

        LoginResponse response = activity.getLoginResponse();
        // Prefixes the presenter's preferred phone, so a stored value 8123 becomes "+62 8123".
        String phoneNumber = String.format("%s%s", "+62 ", activity.presenter.getPreferredPhone2());
        String idNumber = DigibankUtils.getIdNumberFromDocs(response);

        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 1), AppInfo.name));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 2), accessToken));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 3), LoanFormUtils.getLoanRefNumber2(activity.preferences)));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 4), response.getFullName()));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 5), idNumber));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 6), phoneNumber));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 7), activity.presenter.getPreferredEmail2()));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 8), offer));
        // details9 is always sent with a null value.
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 9), null));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 10), longitude));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 11), latitude));

        // Both the key and the value of the last field come from string resources rather than
        // literals.
        fields.add(new EverifyMatEventRequest.MatField(activity.getString(R.string.first_status), activity.getString(R.string.second_status)));

        request.setMatFields(fields);

        return request;
    }

    /**
     * Builds the event for every product code other than DGCCAPR0. It has the same numbered fields
     * as buildFullRequest, but with phone first, then id number and loan reference, and without
     * customerName.
     */
    @SuppressLint("DefaultLocale")
    private EverifyMatEventRequest buildBasicRequest() {
        EverifyMatEventRequest request = new EverifyMatEventRequest();

        request.setEventType(productCode);

        List<EverifyMatEventRequest.MatField> fields = new ArrayList<>();

        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 1), phone));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 2), idNumber));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 3), loanRefNumber));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 4), email));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 5), isVerificationSkipped() ? yesValue : noValue));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 6), startTime));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 7), isDataComplete() ? yesValue : noValue));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 8), updateTime));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 9), isDataComplete() ? "Complete" : "Incomplete"));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 10), String.valueOf(attemptCount)));
        fields.add(new EverifyMatEventRequest.MatField(String.format("%s%d", "details", 11), StringUtils2.isNotEmpty(getSelectedOffer()) ? getSelectedOffer() : "-"));

        fields.add(new EverifyMatEventRequest.MatField("failureReason", getFailureReason()));
        fields.add(new EverifyMatEventRequest.MatField("status", isDataComplete() ? "Complete" : "Incomplete"));
        request.setMatFields(fields);

        return request;
    }

    /**
     * The complete flag, skipped flag and selected offer are each read from the SessionManager2
     * singleton on every call.
     */
    private boolean isDataComplete() {
        return SessionManager2.getInstance().isComplete();
    }

    private boolean isVerificationSkipped() {
        return SessionManager2.getInstance().isSkipped();
    }

    private BasePresenter getDataManager() {
        return activity.presenter;
    }

    private ApiClient getApiService() {
        return activity.presenter.apiService;
    }

    /**
     * Checks preference flags in a fixed order and returns the code of the first match, so flags
     * set together resolve by priority: with both IS_TOP_UP_FLOW and IS_ETB_CC true the result is
     * ULTU07. When no flag matches, the fallback DGCCAPR0 sends prepareRequest down the credit
     * card path.
     */
    private String getProductCode() {
        if (activity.preferences.getBoolean("IS_TOP_UP_FLOW", false))
            return "ULTU07";

        if (activity.preferences.getBoolean("IS_ETB_SAVING_AND_CC", false))
            return "ULETBPROPB";

        if (activity.preferences.getBoolean("IS_ETB_CC", false))
            return "ULETBPROPC";

        if (DigibankUtils.isNtbFlow(activity.preferences))
            return "ULNTBDPRO";

        if (DigibankUtils.isLoanPreApproved(activity.preferences))
            return "ULETBPROOD";


        return "DGCCAPR0";
    }

    /**
     * Dash when the session is complete; otherwise the description of the payload stored by
     * onResult, so this must run after statusInfo is set.
     */
    private String getFailureReason() {
        return isDataComplete() ? "-" : statusInfo.getDesc();
    }

    /**
     * Returns the first non-loopback address in interface order, even if it is IPv6 and an IPv4
     * address appears later; "-" when none is found or the lookup throws.
     */
    private String getClientIp() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress()) {
                        // Uppercasing changes only IPv6 hex digits and zone names, since IPv4 text
                        // has no letters.
                        String ip = address.getHostAddress().toUpperCase();

                        boolean isIpv4 = address instanceof Inet4Address;

                        if (isIpv4)
                            return ip;

                        // Strip the IPv6 zone suffix
                        int delimiterIndex = ip.indexOf('%');

                        if (delimiterIndex < 0)
                            return ip;

                        // For example fe80::1%wlan0, uppercased to FE80::1%WLAN0, is cut at index
                        // 7 to FE80::1.
                        return ip.substring(0, delimiterIndex);
                    }
                }
            }
        } catch (Exception exception) {
            Logger2.printTrace(exception);
        }

        return "-";
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized EverifyMatEventReporter getInstance() {
        if (instance == null) {
            instance = new EverifyMatEventReporter();
        }

        return instance;
    }

    /**
     * Adds the client IP to the device headers, then auth headers keyed on productCode: ULNTBDPRO
     * and DGCCAPR0 get authType 1FA, and only DGCCAPR0 also gets X-Version. productCode is the
     * value last set by prepareRequest, so a location event sent before any report carries neither
     * header.
     */
    private Map<String, String> getRequestHeaders() {
        Map<String, String> headers = ApiHeaders.deviceInfoHeaders();

        headers.put("clientIpAddress", getClientIp());

        if ("ULNTBDPRO".equals(productCode) || "DGCCAPR0".equals(productCode))
            headers.put("authType", "1FA");

        if ("DGCCAPR0".equals(productCode))
            headers.put("X-Version", "1.1.0");

        return headers;
    }

    /**
     * Recomputes productCode on every send and runs the matching loader before building, because
     * the builders read the fields the loaders fill.
     */
    @SuppressLint("DefaultLocale")
    private EverifyMatEventRequest prepareRequest() {
        productCode = getProductCode();

        switch (productCode) {
            case "DGCCAPR0":
                loadCreditCardData();
                return buildFullRequest();

            case "ULTU07":
                loadTopupData();
                return buildBasicRequest();

            default:
                loadLoanData();
                return buildBasicRequest();
        }
    }

    private String getSelectedOffer() {
        return SessionManager2.getInstance().getSelectedOffer();
    }

    private void sendEvent() {
        EverifyMatEventRequest request = prepareRequest();

        // onErrorComplete turns a failed submission into completion, so errors are dropped without
        // notice; the subscription goes to the presenter so that it can be disposed there.
        getDataManager().addDisposable(getApiService()
                .submitEverifyMatEvent(request, getRequestHeaders())
                .onErrorComplete()
                .subscribe());
    }

    /**
     * Reads the LOAN_DATA object from preferences; if it is absent nothing changes and the
     * previous report's values remain. A missing dedup response or missing customer data sets the
     * affected fields to "-".
     */
    private void loadLoanData() {
        LoanApplicationData applicationData = (LoanApplicationData)activity.preferences.getObject("LOAN_DATA");

        if (applicationData != null) {
            CFSIDedupResponse dedupResponse = applicationData.getDedupResponse();
            CustomerDataLoanResponse customerData = applicationData.getCustomerInputData();

            loanRefNumber = dedupResponse != null ? dedupResponse.getLoanRefNumber() : "-";
            email = customerData != null ? customerData.getPersonalEmail() : "-";
            idNumber = customerData != null ? customerData.getPersonalKtpNo() : "-";
            phone = customerData != null ? customerData.getPersonalMobileNumber() : "-";
        }
    }

    /**
     * Takes email and phone from the first entry of each list and the id from the EKTP document,
     * each "-" when missing. When the login response, its basic details or its communication modes
     * are null, the matching fields keep their earlier values.
     */
    private void loadCreditCardData() {
        LoginResponse response = activity.getLoginResponse();

        if (response != null) {
            if (response.getCustomerDataInstance() != null && response.getCustomerDataInstance().getBasicDetails() != null) {
                CustomerData.BasicDetails loanCustomerData = response.getCustomerDataInstance().getBasicDetails();

                if (loanCustomerData.getCommunicationModes() != null) {
                    CustomerData.CommunicationModes communicationModes = loanCustomerData.getCommunicationModes();
                    List<CustomerData.EmailDetails> emailDetails = communicationModes.getEmailInformation();
                    List<CustomerData.PhoneDetails> phoneDetails = communicationModes.getPhoneInformation();

                    email = !CollectionUtils.isEmpty(emailDetails) ? (emailDetails.get(0)).getEmail() : "-";
                    phone = !CollectionUtils.isEmpty(phoneDetails) ? (phoneDetails.get(0)).getPhone().getNumber() : "-";
                }

                CustomerData.IdentityDocument document = loanCustomerData.findDocument("EKTP");
                idNumber = document != null ? document.getId() : "-";

                loanRefNumber = response.getApplicationId() != null ? response.getApplicationId() : "-";
                customerName = loanCustomerData.getFullName();
            }
        }
    }

    /**
     * The instanceof test also rejects a null stored object, which leaves all fields untouched.
     * Otherwise the fields reset to "-" first, then phone comes from the basic details, email from
     * the first PERSONAL contact and id from the first EKTP document, both types matched ignoring
     * case.
     */
    private void loadTopupData() {
        if (activity.preferences.getObject("getLoanOffersAndPlans") instanceof TopupLoanOfferPlansResponse) {
            TopupLoanOfferPlansResponse plansResponse = (TopupLoanOfferPlansResponse)activity.preferences.getObject("getLoanOffersAndPlans");

            loanRefNumber = plansResponse.getRefNo();
            phone = "-";
            email = "-";
            idNumber = "-";

            if (plansResponse.getBasicDetails() != null) {

                phone = plansResponse.getBasicDetails().getMobilePhone();

                if (plansResponse.getBasicDetails().getCommunicationModes() != null &&
                        plansResponse.getBasicDetails().getCommunicationModes().getEmailInformation() != null) {

                    for (EmailContact emailContact : plansResponse.getBasicDetails().getCommunicationModes().getEmailInformation()) {

                        if (emailContact != null && "PERSONAL".equalsIgnoreCase(emailContact.getEmailType())) {
                            email = emailContact.getEmail();
                            break;
                        }
                    }
                }
                if (plansResponse.getBasicDetails().getDocuments() != null) {
                    for (Document identification : plansResponse.getBasicDetails().getDocuments()) {

                        if (identification != null && "EKTP".equalsIgnoreCase(identification.getType())) {
                            idNumber = identification.getId();
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Stores the payload and update time before sending, since the builders read both; the
     * listener fires whether or not an event was sent.
     */
    @Override
    public void onResult(ResultPayload resultPayload) {
        statusInfo = resultPayload;

        updateTime = DateFormatter.format(
                "HH:mm:ss",
                indonesianLocale);

        // A cleared or never-set reference skips the send but still reaches the listener.
        activity = activityRef != null ? activityRef.get() : null;

        if (activity != null)
            sendEvent();

        // Dropped right after sending, so only the weak reference outlives the call.
        activity = null;

        if (listener != null)
            listener.onComplete();
    }

    /**
     * The start time and attempt count recorded here feed details6 and details10 of the next
     * event. SessionManager2 receives whatever location setLocation stored before this call.
     */
    public void start(int attemptCount) {
        this.attemptCount = attemptCount;

        startTime = DateFormatter.format(
                "HH:mm:ss",
                indonesianLocale);

        SessionManager2.getInstance().subscribe(this, location);
    }

    /**
     * Sets the listener before start, so it is in place before the subscription is made.
     */
    public void startWithListener(int attemptCount, CompletionListener listener) {
        this.listener = listener;
        this.start(attemptCount);
    }

    /**
     * Resolves the activity only for the build and submit, then clears it again.
     */
    public void sendLocationEvent(String offer) {
        activity = activityRef != null ? activityRef.get() : null;
        EverifyMatEventRequest request = buildLocationRequest(offer);

        getDataManager().addDisposable(getApiService().submitEverifyMatEvent(request, getRequestHeaders())
                .onErrorComplete()
                .subscribe());
        activity = null;
    }

    /**
     * Read when start subscribes and when a location event is built, so it must be set before
     * either to take effect.
     */
    public void setLocation(Location location) {
        this.location = location;
    }

}
