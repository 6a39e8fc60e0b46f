/*
 * Decides which extra HTTP headers an outgoing OkHttp request gets, judging by how the request URL
 * ends and by flow flags read from the EventBus passed in as remoteConfig. One instance wraps one
 * URL, and the private predicates match suffixes or path segments of it. addHeaders combines those
 * predicates with flow markers found in the request body text, which bodyToString can produce, and
 * picks one header set. getApiVersion, getFlowName and getFeatureFlagKey derive per-endpoint
 * values from the same predicates. The two scores methods look up boolean entries in
 * RemoteConfig's config map.
 */
package com.lorsatix;

import okio.Buffer;
import okhttp3.HttpUrl;
import android.os.Build;
import android.provider.Settings;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.RequestBody;

public class ApiRequestHeaders {

    /**
     * Source of flow state, read through getData, getString and getBoolean.
     */
    private final EventBus remoteConfig;
    private final HttpUrl url;
    /**
     * Key under which remoteConfig holds the flow type, read by isXsellDigiSavingsFlow and
     * getFlowName.
     */
    String flowTypeKey = "flowType";

    public ApiRequestHeaders(HttpUrl url, EventBus remoteConfig) {
        this.url = url;
        this.remoteConfig = remoteConfig;
    }

    /**
     * Full URL text, including any query string. Every endsWith check in this class runs on it, so
     * a URL with a query string fails those suffix matches.
     */
    private String getUrl() {
        return url.toString();
    }

    /**
     * Looks only at the last path segment and uses contains, so a segment such as
     * address-filter-v2 also matches. Any index or null failure counts as no match.
     */
    private boolean isAddressFilterPath() {
        try {
            return url.pathSegments().get(url.pathSize() - 1)
                    .contains("address-filter");
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return false;
        }
    }

    private boolean isAddressMappingPath() {
        try {
            return url.pathSegments().get(url.pathSize() - 1)
                    .contains("address-mapping");
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            return false;
        }
    }

    private boolean isCustomerRiskProfilePath() {
        return getUrl().endsWith("customer-risk-profile");
    }

    /**
     * Checks the same two suffixes as isAdministerPartyPath.
     */
    private boolean isCcclAccountPath() {
        return getUrl().endsWith("administerParty")
                || getUrl().endsWith("OpenCCCLAccntComposite");
    }

    /**
     * True for the two KYC verification endpoints, for address mapping or filter in the last
     * segment, for a URL ending in kyc/ektp, and for kyc/ektp followed by one more segment.
     */
    private boolean isKycPath() {
        return getUrl().endsWith("kyc/verification/images")
                || getUrl().endsWith("kyc/verification")
                || isAddressMappingPath()
                || isAddressFilterPath()
                || getUrl().endsWith("kyc/ektp")
                || isKycEktpPath();
    }

    private boolean isKycVerificationPath() {
        return getUrl().endsWith("kyc/verification/images")
                || getUrl().endsWith("kyc/verification");
    }

    private boolean isAdministerPartyPath() {
        return getUrl().endsWith("administerParty")
                || getUrl().endsWith("OpenCCCLAccntComposite");
    }

    /**
     * addHeaders passes ulEtbFlow from the UL_ETB body marker, and ulFlow from the UL marker or
     * the onboarding-application path. Example: a body containing flowName%3DUL posted to
     * .../CFSIFraudCheck returns true through the first clause.
     */
    private boolean isEtbFlowRequest(boolean ulEtbFlow, boolean ulFlow) {
        return (ulFlow && isLoanFlowPath())
                || (ulEtbFlow && isProspectProfilePath())
                || (isXsellDigiSavingsFlow() && isAdministerPartyPath());
    }

    private boolean isOnboardingApplicationPath() {
        // The expected suffix includes the LOAN_REF_NUMBER value. If getData returns null,
        // String.format inserts the text null, so only a URL ending in applications/null would
        // match.
        return getUrl().endsWith(String.format("onboarding/applications/%s", this.remoteConfig.getData("LOAN_REF_NUMBER")));
    }

    private boolean isKycEktpPath() {
        boolean output = false;
        try {
            // Joins the third-last and second-last segments. For /api/kyc/ektp/123 the segments
            // are api, kyc, ektp and 123, size 4, so indexes 1 and 2 give kyc/ektp and the result
            // is true.
            output = String.format("%s/%s", url.pathSegments().get(url.pathSize() - 3),
                    url.pathSegments().get(url.pathSize() - 2)).contentEquals("kyc/ektp");
        } catch (IndexOutOfBoundsException | NullPointerException ignored) {
            // path too short to hold "kyc/ektp" before the last segment
        }
        return output;
    }

    private boolean isXsellDigiSavingsFlow() {
        // A missing flow type falls back to the default and reads as off.
        String flowName = this.remoteConfig.getString(this.flowTypeKey, "");
        return "xsellopendigisavings".equals(flowName);
    }

    /**
     * Serialises the body into an Okio buffer and reads it back as UTF-8. A null body gives the
     * empty string, and an IOException gives a fixed message text instead of the body.
     */
    public String bodyToString(final RequestBody request) {
        try {
            final RequestBody copy = request;
            final Buffer buffer = new Buffer();
            if (copy != null)
                copy.writeTo(buffer);
            else
                return "";
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "Cannot read request to body";
        }
    }


    /**
     * Each header is removed before it is added, so a value set earlier on the builder is replaced
     * rather than duplicated. The branches exclude each other and are tried in order: ETB or
     * pre-login, then KYC, then customer risk profile, then customer segment. The jwtToken check
     * after them runs for every request.
     */
    public void addHeaders(Request.Builder request, String body) {
        request.removeHeader("osName");
        request.addHeader("osName", "android " + Build.VERSION.RELEASE);
        request.removeHeader("osVersion");
        request.addHeader("osVersion", Build.VERSION.RELEASE);
        request.removeHeader("deviceModel");
        request.addHeader("deviceModel", Build.MODEL);
        request.removeHeader("deviceMake");
        request.addHeader("deviceMake", Build.MANUFACTURER);
        // Markers are matched as plain substrings, in form-encoded style (%3D for =, %5F for _) or
        // in JSON style.
        boolean isRegistration = body.contains("flowName%3DRegistration");
        // flowName%3DUL is also a prefix of flowName%3DUL%5FETB, so a form-encoded UL_ETB body
        // sets isUl too. The JSON form ends with a quote and does not overlap this way.
        boolean isUl = body.contains("flowName%3DUL") || body.contains("\"flowName\":\"UL\"");
        boolean isUlEtb = body.contains("flowName%3DUL%5FETB") || body.contains("\"flowName\":\"UL_ETB\"");
        String lastPart = CrashKeys.appVersion;
        // Example: an onboarding/applications/<ref> URL makes ulFlow true, and isLoanFlowPath also
        // includes that path, so etb is true with no body marker at all.
        boolean etb = isEtbFlowRequest(isUlEtb, isUl || isOnboardingApplicationPath());
        if (etb || isPreLoginPath()) {
            request.removeHeader("routingTag");
            request.addHeader("routingTag", "N");
            request.removeHeader("appVersion");
            request.addHeader("appVersion", lastPart);
            request.removeHeader("X-Version");
            request.addHeader("X-Version", getApiVersion());
            request.removeHeader("channelId");
            request.addHeader("channelId", "DBID");
            request.removeHeader("deviceUuid");
            // deviceUuid and deviceId get the same ANDROID_ID lookup. It goes through the content
            // resolver of AppContext2.context, which must be set before this runs.
            request.addHeader("deviceUuid", Settings.System.getString(AppContext2.context.getContentResolver(), Settings.Secure.ANDROID_ID));
            request.removeHeader("deviceId");
            request.addHeader("deviceId", Settings.System.getString(AppContext2.context.getContentResolver(), Settings.Secure.ANDROID_ID));
            // Only ETB requests get clientId. Requests that are only pre-login do not.
            if (etb) {
                request.removeHeader("clientId");
                request.addHeader("clientId", "DBID");
            }
        } else if (isKycPath()) {
            request.removeHeader("routingTag");
            request.addHeader("routingTag", "N");
            request.removeHeader("appVersion");
            request.addHeader("appVersion", lastPart);
            // Within the KYC group, only the two verification endpoints get X-Version. The ektp
            // and address calls do not.
            if (isKycVerificationPath()) {
                request.removeHeader("X-Version");
                request.addHeader("X-Version", getApiVersion());
            }
        } else if (isCustomerRiskProfilePath()) {
            request.removeHeader("routingTag");
            request.addHeader("routingTag", "N");
        } else if (getUrl().endsWith("channels/customer-segment")) {
            request.removeHeader("routingTag");
            request.addHeader("routingTag", "N");
            request.removeHeader("X-Version");
            request.addHeader("X-Version", getApiVersion());
        }
        // The token comes from the evaluatePartyRegistrationToken entry, or the default if that
        // entry is absent. It is also sent for any body with the Registration form marker,
        // whatever the URL.
        if (requiresJwtToken() || isRegistration) {
            request.addHeader("jwtToken", remoteConfig.getString("evaluatePartyRegistrationToken", ""));
        }
    }


    /**
     * The checks run in order and the first match wins. Example: .../administerParty with
     * IS_NTB_FLOW true returns UL even in the xsellopendigisavings flow, because administerParty
     * is also a loan-flow path. If nothing matches, a stored flowName is returned unchanged.
     */
    public String getFlowName() {
        boolean isNtbFlow = remoteConfig.getBoolean("IS_NTB_FLOW", false);
        boolean isUlEtb = "IS_UL_ETB_FLOW".equalsIgnoreCase(this.remoteConfig.getString(this.flowTypeKey, ""));
        String flowName = this.remoteConfig.getString("flowName", "");
        if (isLoanFlowPath() && isNtbFlow) {
            return "UL";
        } else if (isAdministerPartyPath() && isXsellDigiSavingsFlow()) {
            return "Registration";
        } else if (isUlEtb && isProspectProfilePath()) {
            return "UL_ETB";
        } else if (remoteConfig.getString("AccountType", "").equalsIgnoreCase("CCCL") && isCcclAccountPath()) {
            return "Registration";
        } else if (!flowName.isEmpty()) {
            return flowName;
        } else {
            return "";
        }
    }

    /**
     * Starts from the last path piece of apiEndPoint and overrides it for grouped endpoints. The
     * address and isKycEktpPath checks look at this instance's url, not at apiEndPoint;
     * isScoresServiceEnabled passes that same URL, so the two agree. Example: .../kyc/ektp/123
     * first gives 123, then the ektp override replaces it.
     */
    public String getFeatureFlagKey(String apiEndPoint) {
        String result = StringUtils4.substringAfterLast(apiEndPoint, "/");
        if (isAddressFilterPath()) {
            result = "address-filter";
        } else if (isAddressMappingPath()) {
            result = "address-mapping";
        } else if (isKycEktpPath() || apiEndPoint.endsWith("kyc/ektp")) {
            result = StringUtils4.replaceSlashWithUnderscore("kyc/ektp");
        } else if (apiEndPoint.endsWith("kyc/verification")) {
            result = StringUtils4.replaceSlashWithUnderscore("kyc/verification");
        } else if (apiEndPoint.endsWith("kyc/verification/images")) {
            result = StringUtils4.replaceSlashWithUnderscore("kyc/verification/images");
        } else if (isOnboardingApplicationPath()) {
            result = StringUtils4.replaceSlashWithUnderscore("onboarding/applications");
        }
        return result;
    }

    /**
     * The first match wins. The updateLoanDetails and updateDeviceDetails entries also need
     * IS_NTB_FLOW true, otherwise those URLs fall through to the default. Example:
     * .../kyc/verification/images returns 2.4.0.
     */
    public String getApiVersion() {
        if (getUrl().endsWith("updateLoanDetails") && remoteConfig.getBoolean("IS_NTB_FLOW", false)) {
            return "1.1.0";
        } else if (getUrl().endsWith("updateDeviceDetails") && remoteConfig.getBoolean("IS_NTB_FLOW", false)) {
            return "1.1.0";
        } else if (getUrl().endsWith("LOAN-NTB")) {
            return "3.1.0";
        } else if (getUrl().endsWith("CFSIDedupCheck")) {
            return "1.1.0";
        } else if (isKycVerificationPath()) {
            return "2.4.0";
        } else if (getUrl().endsWith("channels/customer-segment")) {
            return "1.6.0";
        } else if (isOnboardingApplicationPath()) {
            return "2.1.0";
        }
        return "1.0.0";

    }

    /**
     * All four suffixes are also in isPreLoginPath, so such requests get both the pre-login header
     * set and the token.
     */
    public boolean requiresJwtToken() {
        return getUrl().endsWith("evaluatePartyRegistration")
                || getUrl().endsWith("verifyPreLoginEmailAndMobileNo")
                || getUrl().endsWith("registerCustomerDetails")
                || getUrl().endsWith("retrieveEligibleAccounts");
    }

    /**
     * A missing entry gives null, which Boolean.parseBoolean treats as false, as it does any text
     * other than true in any letter case.
     */
    public boolean isScoresEnabled() {
        String key = "isScoresEnabled";
        String value = RemoteConfig.getInstance().getConfigMap().get(key);
        return Boolean.parseBoolean(value);
    }

    public boolean isPreLoginPath() {
        return getUrl().endsWith("evaluatePartyPreLogin")
                || getUrl().endsWith("verifyOnboardingOTP")
                || getUrl().endsWith("generateOnboardingOTP")
                || getUrl().endsWith("createProspectComposite")
                || getUrl().endsWith("administerParty")
                || getUrl().endsWith("OpenCCCLAccntComposite")
                || getUrl().endsWith("administerProspectProfile")
                || getUrl().endsWith("faceBioeKYCIWFComposite")
                || getUrl().endsWith("evaluatePartyRegistration")
                || getUrl().endsWith("verifyPreLoginEmailAndMobileNo")
                || getUrl().endsWith("registerCustomerDetails")
                || getUrl().endsWith("retrieveEligibleAccounts")
                || getUrl().endsWith("retrieveAppointmentDetails");
    }

    /**
     * administerProspectProfile_Loan does not end with administerProspectProfile, which is why it
     * needs its own entry.
     */
    public boolean isProspectProfilePath() {
        return getUrl().endsWith("administerProspectProfile_Loan")
                || getUrl().endsWith("administerProspectProfile")
                || getUrl().endsWith("administerParty");
    }

    public boolean isLoanFlowPath() {
        return getUrl().endsWith("CFSIFraudCheck")
                || getUrl().endsWith("retrieveLoanDetailsByeKTP")
                || getUrl().endsWith("administerProspectProfile_Loan")
                || getUrl().endsWith("retrieveAppointmentDetails")
                || getUrl().endsWith("CFSIDedupCheck")
                || getUrl().endsWith("updateDeviceDetails")
                || getUrl().endsWith("CFSICheckLimitAssessment")
                || getUrl().endsWith("profileUpdateLoansNPWP")
                || getUrl().endsWith("LOAN-NTB")
                || getUrl().endsWith("administerParty")
                || getUrl().endsWith("updateLoanDetails")
                || getUrl().endsWith("profileUpdateLoansDateFlag")
                || getUrl().endsWith("administerProspectProfile")
                || getUrl().endsWith("createAppointment")
                || isOnboardingApplicationPath();
    }

    public boolean isScoresServiceEnabled() {
        // The flag key comes from this request's own URL. For example, an address-mapping call
        // reads the address-mapping entry. The key and the result are logged at debug level.
        String key = getFeatureFlagKey(getUrl());
        String value = RemoteConfig.getInstance().getConfigMap().get(key);
        boolean enabled = Boolean.parseBoolean(value);
        Logger2.debugFormat("ScoresHelper", "isServiceEnabledInConfigurations: featureFlagKey: " + key + ": " + enabled);
        return enabled;
    }

    public boolean isDeviceDetailsPath() {
        return getUrl().endsWith("updateDeviceDetails");
    }

}
