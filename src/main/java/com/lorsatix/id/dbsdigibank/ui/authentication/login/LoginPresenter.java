/*
 * Drives the login screen: it encrypts the password with a saved server public key, authenticates,
 * calls the login service, and then routes the user from the returned profile to a registration
 * step, a status dialog, a soft-token or deeplink screen, a loan-details screen or the customer
 * home. When authentication answers 9002 it fetches a new key, registers a fresh AES pass phrase
 * with the server and runs performLogin again. State is shared through the inherited sessionStore,
 * app preferences and the RemoteConfig and KasistoManager singletons. The latest login response is
 * also kept in a field that later appointment handling reads.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.lorsatix.AesCrypto;
import com.lorsatix.AppContext2;
import com.lorsatix.ApiErrorHandler;
import com.lorsatix.ApiHeaders;
import com.lorsatix.ChannelConfigPresenter;
import com.lorsatix.ChatMfeLauncher;
import com.lorsatix.BasePresenter;
import com.lorsatix.ApiClient;
import com.lorsatix.DigiAuthenticateRequest;
import com.lorsatix.SecretKeyProvider;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FnaFlagHelper;
import com.lorsatix.KasistoKonyListener;
import com.lorsatix.KasistoManager;
import com.lorsatix.LoginContract;
import com.lorsatix.LoginSegmentUtils;
import com.lorsatix.LoginScreenView;
import com.lorsatix.Logger5;
import com.lorsatix.Logger6;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.PublicKeyRequest;
import com.lorsatix.RemoteConfig;
import com.lorsatix.RsaEncryptor2;
import com.lorsatix.RsaPinEncryptor;
import com.lorsatix.ServiceFlagsResponse;
import com.lorsatix.SetAesPasswordRequest;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.AppointmentRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CustomerData;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SetAESResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ntb.RetrieveLoanDetailsByeKTPResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Every network call except the service-flags request is registered with addDisposable, and each
 * callback starts the next step. The login flow is therefore a chain of asynchronous calls rather
 * than one method.
 */
public class LoginPresenter extends BasePresenter<LoginScreenView> implements LoginContract<LoginScreenView> {

    /**
     * Incremented by onResponseReceived for the failed-authentication status codes, and read or
     * replaced through getAttemptCount and setAttemptCount.
     */
    private int failedAttempts;
    /**
     * Key material from the most recent public-key response. retryLoginWithKong sets it from the
     * network, encryptPassword replaces it from preferences, and setAesAndAuthenticate reads its
     * auth id and server random.
     */
    private GenerateRandomPublicKeyResponse randomKeyResponse;
    /**
     * Set when requestOtp succeeds. handleBioVerificationFlow reads its occupation and uses an
     * empty occupation while the field is still null.
     */
    private LoginResponse loginResponse;

    @Inject
    public LoginPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * Used for exempt occupations. An empty transaction range goes to step 1, a range without a
     * FATCA check goes to step 8, and with both present the appointment details are fetched. For
     * example, range "X" with fatcaCheck null calls navigateToStep(8, true, occupation).
     */
    private void routeTransactionRange(LoginResponse response, String occupation) {
        if (StringUtils4.isEmptyOrNull(response.getTransactionRange())) {
            getView().navigateToStep(1, true, occupation);
        } else if (StringUtils4.isNotEmpty(response.getTransactionRange()) &&
                StringUtils4.isEmptyOrNull(response.getFatcaCheck())) {
            getView().navigateToStep(8, true, occupation);
        } else if (StringUtils4.isNotEmpty(response.getTransactionRange()) &&
                StringUtils4.isNotEmpty(response.getFatcaCheck())) {
            fetchAppointmentDetails();
        }
    }

    /**
     * Runs after retrieveAppointmentDetails returns. The view gets the first chance to route by
     * appointment type, using the digiSTLogin response stored by requestOtp; if it handles the
     * route, nothing else here runs.
     */
    private void handleBioVerificationFlow(RetrieveApointmentResponse retrieveApointmentResponse) {
        Logger5.errorChunked("FRO","handleBioVerifcationScreenFlow >>"+retrieveApointmentResponse);
        LoginResponse digiSTLogin = (LoginResponse) sessionStore.getData("digiSTLogin");
        if (getView().handleAppointmentRoute(retrieveApointmentResponse.getApptType(), true, digiSTLogin))
            return;

        // IS_NTB_FLOW is set on the PL request paths before fetchLoanDetails, so in that flow this
        // step only records the customer reference.
        if (sessionStore.getBoolean("IS_NTB_FLOW", false)) {
            sessionStore.putData("CUST_REFERENCE", retrieveApointmentResponse.getCustRef());
            return;
        }

        String occupation = "";
        if (loginResponse != null) {
            occupation = loginResponse.getOccupation();
        }
        String statusCode = retrieveApointmentResponse.getStatusCode();

        // Only "0" and "S001" are accepted; any other status, including null, shows the failure
        // dialog with id 2.
        if (isAcceptableStatus(statusCode)) {
            String custRefStatus = retrieveApointmentResponse.getCustRefStatus();

            // A customer reference status takes priority over the status code. Without one, "S001"
            // shows the pending dialog, while "0" stores the reference and the full response in
            // the session before moving to step 9.
            if (StringUtils4.isNotEmpty(custRefStatus)) {
                handleCustStatus(custRefStatus, occupation);
            } else {
                if ("S001".equals(statusCode)) {
                    String title = context.getString(R.string.dbs_cca_cs_modal_title_pending);
                    String description = context.getString(R.string.dbs_cca_cs_modal_description_pending);
                    String btn = context.getString(R.string.dbs_acc_linking_cta_ok);
                    getView().showDialog(title, description, btn, 1);
                } else {
                    sessionStore.putData("CUST_REFERENCE", retrieveApointmentResponse.getCustRef());
                    sessionStore.putData("RETRIEVE_APPOINTMENT_RESPONSE", retrieveApointmentResponse);
                    getView().navigateToStep(9, false, occupation);
                }

            }
        } else {
            String title = context.getString(R.string.dbs_cca_cs_modal_title_oops);
            String desc = context.getString(R.string.dbs_acc_linking_acct_failure_body);
            String btn = context.getString(R.string.dbs_acc_linking_selft_acct_failure_btn);
            getView().showDialog(title, desc, btn, 2);
        }
    }

    /**
     * True for codes that start with an upper-case "SV", except "SV03" compared ignoring case. For
     * example, "SV01" gives true, while "SV03" and "S001" give false.
     */
    private boolean isSvStatusCode(String statusCode) {
        return !StringUtils4.isEmptyOrNull(statusCode) && statusCode.charAt(0) == 'S' && statusCode.charAt(1) == 'V' && !statusCode.equalsIgnoreCase("SV03");
    }

    private boolean isAcceptableStatus(String statusCode) {
        return "0".equals(statusCode) || "S001".equals(statusCode);
    }

    /**
     * Looks only at the first customer document: its type must be "10" and its number must differ
     * from the fixed value compared here. Because index 0 is read directly, callers need a
     * response with at least one document.
     */
    private boolean hasEktpDocument(LoginResponse response) {
        return "10".equals(response.getCustDocs().get(0).getDocType()) &&
                !"1111222233334444".equals(response.getCustDocs().get(0).getDocNum());
    }

    private boolean isCustomerEntityType(String custEntityType) {
        return Objects.equals(custEntityType, "CUSTOMER");
    }

    private boolean isFrRequest(String rqSysRef) {
        return rqSysRef != null && rqSysRef.equalsIgnoreCase("FR");
    }

    private boolean isPlRequest(String rqSysRef) {
        return rqSysRef != null && rqSysRef.equalsIgnoreCase("PL");
    }

    /**
     * Objects.equals makes both comparisons exact, case-sensitive and null-safe, so a null entity
     * type or customer type gives false.
     */
    private boolean isProspectRegistered(String custEntityType, String custType) {
        return Objects.equals(custEntityType, "PROSPECT") &&
                Objects.equals(custType, "R");
    }

    /**
     * A null state counts as not changing device.
     */
    private boolean isNotUserChangeDevice(String deviceSoftTokenState) {
        return !"USER_CHANGE_DEVICE".equals(deviceSoftTokenState);
    }

    /**
     * The debit card flow is offered only when the soft token state is not USER_CHANGE_DEVICE and
     * neither preference flag skip_for_now nor APPLY_DEBIT_CARD is set. The change-device branches
     * in this class store skip_for_now, which turns this check off for later calls.
     */
    private boolean shouldShowDebitCardFlow(LoginResponse response) {
        return !"USER_CHANGE_DEVICE".equals(response.getDeviceSoftTokenState()) &&
                !PreferenceUtils.getBoolean(context, "skip_for_now") &&
                !PreferenceUtils.getBoolean(context, "APPLY_DEBIT_CARD");
    }


    /**
     * An empty or null industry and the value "99950" both count as no industry.
     */
    private boolean hasNoIndustry(LoginResponse response) {
        return StringUtils4.isEmptyOrNull(response.getIndustry()) ||
                response.getIndustry().equals("99950");
    }

    /**
     * Salary is missing when the lower bound is empty or null, or when the upper bound is the
     * string "0". For example, from "5" to "0" gives true, while from "5" to "" gives false.
     */
    private boolean isSalaryMissing(LoginResponse response) {
        return StringUtils4.isEmptyOrNull(response.getSalaryRangeFrom()) ||
                (StringUtils4.isNotEmpty(response.getSalaryRangeTo()) &&
                        response.getSalaryRangeTo().equalsIgnoreCase("0"));
    }

    private String getFatcaStatus(LoginResponse response) {
        return response.getFatcaCheck();
    }

    /**
     * Maps the customer reference status to a step or a dialog; a status that matches no case does
     * nothing.
     */
    private void handleCustStatus(@NonNull String status, String occupation) {
        switch (status) {
            case "VALIDATED":
                getView().navigateToStep(12, false, occupation);
                break;

            // The braces only scope the dialog strings; the break after the block ends the case.
            case "REJECTED": {
                String title = context.getString(R.string.dbs_cca_cs_modal_title_rejected);
                String description = context.getString(R.string.dbs_cca_cs_modal_description_rejected);
                String btn = context.getString(R.string.dbs_acc_linking_cta_ok);
                getView().showDialog(title, description, btn, 1);
            }
            break;

            case "CASECREATED":
            case "CASEUPDATED":
                getView().navigateToStep(13, false, occupation);
                break;

            case "RESUBMIT":
            case "MAXFAIL":
                getView().navigateToStep(10, false, occupation);
                break;
            case "CASEINITIATED":
                getView().navigateToStep(11, false, occupation);
                break;
        }
    }

    /**
     * Used by routeByCustStatus for status "04". A registered prospect goes through the eKTP
     * checks and a CUSTOMER entity goes through the debit card flow; any other entity type gets no
     * routing.
     */
    private void handleCustomerFlow(LoginResponse response) {
        String custEntityType = response.getCustEntityType();

        boolean conditionTo1 = isProspectRegistered(custEntityType, response.getCustType());
        boolean conditionTo2 = isCustomerEntityType(custEntityType);

        if (conditionTo1) {
            handleProspectEktpFlow(response);
        } else if (conditionTo2) {
            handleCustomerDebitCardFlow(response);
        }
    }

    /**
     * Used for every customer status except "98" and "04". The birth city is stored first, so it
     * reaches the session even when neither branch below matches.
     */
    private void handleBirthCityFlow(LoginResponse response) {
        sessionStore.putData("BIRTHCITY", response.getBirthcity());
        String custEntityType = response.getCustEntityType();

        boolean conditionTo1 = isProspectRegistered(custEntityType, response.getCustType());
        boolean conditionTo2 = isCustomerEntityType(custEntityType);

        if (conditionTo1) {
            handleProspectNtbFlow(response);
        } else if (conditionTo2) {
            handleCustomerBioFlow(response);
        }
    }

    /**
     * With a qualifying first document, the eKTP number is stored and the approval checks follow.
     * Otherwise, a response without an eKTP number (per DigibankUtils.hasEktpNumber) goes through
     * status routing, and one with a number goes straight to the approval checks.
     */
    private void handleProspectEktpFlow(LoginResponse response) {
        if (hasEktpDocument(response)) {
            sessionStore.putData("EKTP", response.getCustDocs().get(0).getDocNum());
            proceedAfterApproval(response);
        } else {
            if (!DigibankUtils.hasEktpNumber(response)) {
                handleStatusRouting(response);
            } else {
                proceedAfterApproval(response);
            }
        }
    }

    /**
     * A PL request marks the NTB flow and starts the loan lookup but does not return, so the eKTP,
     * FATCA and bio checks below still run. A non-PL request without an eKTP number goes to status
     * routing and stops there.
     */
    private void handleProspectNtbFlow(LoginResponse response) {
        if (response.getRqSysRef() != null && response.getRqSysRef().equalsIgnoreCase("PL")) {
            sessionStore.putData("IS_NTB_FLOW", true);
            fetchLoanDetails();
        } else if (!DigibankUtils.hasEktpNumber(response)) {
            handleStatusRouting(response);
            return;
        }
        // If the view takes over the appointment route, the FATCA and bio flags below are not set.
        if (hasEktpDocument(response)) {
            sessionStore.putData("EKTP", response.getCustDocs().get(0).getDocNum());
            if(getView().handleAppointmentRoute(null, false,response)){
                return;
            }
        }

        // A non-empty FATCA check marks the loan application complete.
        if (StringUtils4.isNotEmpty(getFatcaStatus(response)))
            sessionStore.putData("LOANAPPCOMPLETE", true);

        // With an eKTP number only the bio flag is set. Without one, the appointment details are
        // fetched, which continues in handleBioVerificationFlow; for a PL request this means both
        // the loan lookup and the appointment lookup are started.
        if (DigibankUtils.hasEktpNumber(response)) {
            sessionStore.putData("BIOCOMPLETE", true);
        } else {
            fetchAppointmentDetails();
        }
    }

    /**
     * The FR flag is set here but never cleared in this class. When a debit card flow is required
     * and the device is not changing, the soft-token or deeplink screen opens. On a device change,
     * skip_for_now is stored, a pending deeplink is marked and the home screen opens.
     */
    private void handleCustomerDebitCardFlow(LoginResponse response) {
        if (isFrRequest(response.getRqSysRef())) {
            sessionStore.putData("IS_FR_FLOW", Boolean.TRUE);
        }

        if (response.getDigiCustIsReqDebitCardFlow()) {
            if (isNotUserChangeDevice(response.getDeviceSoftTokenState())) {
                openSoftTokenScreen(response);
            } else {
                PreferenceUtils.putBoolean(context,"skip_for_now",true);
                markDeeplinkChangeDevice();
                getView().openCustomerHome(response);
            }
        } else {
            getView().openCustomerHome(response);
        }
    }

    /**
     * Unlike handleCustomerDebitCardFlow, this sets BIOCOMPLETE and, when no debit card flow is
     * required, REQUEST_DC_STATUS before going home. A PL request sets IS_NTB_FLOW and fetches
     * loan details only while shouldShowDebitCardFlow holds; otherwise it stores skip_for_now,
     * clears IS_NTB_FLOW again and opens the home screen.
     */
    private void handleCustomerBioFlow(LoginResponse response) {
        sessionStore.putData("BIOCOMPLETE", true);
        if (isFrRequest(response.getRqSysRef())) {
            sessionStore.putData("IS_FR_FLOW", Boolean.TRUE);
        }

        if (response.getDigiCustIsReqDebitCardFlow()) {
            if (isPlRequest(response.getRqSysRef())) {
                sessionStore.putData("IS_NTB_FLOW", true);
                if (shouldShowDebitCardFlow(response)) {
                    fetchLoanDetails();
                } else {
                    PreferenceUtils.putBoolean(context,"skip_for_now",true);
                    sessionStore.putData("IS_NTB_FLOW", false);
                    getView().openCustomerHome(response);
                }
            } else {
                if (isNotUserChangeDevice(response.getDeviceSoftTokenState())) {
                    openSoftTokenScreen(response);
                } else {
                    PreferenceUtils.putBoolean(context,"skip_for_now",true);
                    markDeeplinkChangeDevice();
                    getView().openCustomerHome(response);
                }
            }
        } else {
            sessionStore.putData("REQUEST_DC_STATUS", Boolean.TRUE);
            getView().openCustomerHome(response);
        }
    }

    /**
     * Any session value other than an Intent, including null, leaves the change-device deeplink
     * flag unset.
     */
    private void markDeeplinkChangeDevice() {
        if(sessionStore.getValue("DEEPLINK_DATA") instanceof Intent)
            sessionStore.putData("DEEPLINK_DC_USER_CHANGE_DEVICE", Boolean.TRUE);
    }

    /**
     * The whole appointment response goes into the session before any routing decision is made on
     * it.
     */
    private void storeAppointmentAndHandle(RetrieveApointmentResponse retrieveApointmentResponse) {
        sessionStore.putData("retrieveAppointmentDetails", retrieveApointmentResponse);
        handleBioVerificationFlow(retrieveApointmentResponse);
    }

    /**
     * Only the first email address is stored; an empty list stores nothing and leaves any earlier
     * value in place.
     */
    private void storeEmail(List<LoginResponse.EmailDetl> emailDetls) {
        if (!CollectionUtils.isEmpty(emailDetls)) {
            sessionStore.putData("email", emailDetls.get(0).getEmailAddr());
        }
    }

    /**
     * Receives the session's stubTMSVkey. When that is empty or null, the value is reloaded from
     * the public-key response saved in preferences. The coolOff override below still tests the
     * argument, so a null argument changes the session key but leaves coolOff as the login
     * response set it.
     */
    private void initStubKeyAndCoolOff(String stubTMSVkey) {
        if (StringUtils4.isEmptyOrNull(stubTMSVkey)) {
            GenerateRandomPublicKeyResponse response = gson.fromJson(PreferenceUtils
                    .getString(context, "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
            sessionStore.putData("stubTMSVkey", response.getStubTMSVkey());
        }
        if (StringUtils4.isNotEmpty(stubTMSVkey)) {
            if ("true".equals(stubTMSVkey)) {
                sessionStore.putData("coolOff", "false");
            }
        }
    }


    /**
     * An empty token leaves the one already held by RemoteConfig.
     */
    private void saveIamNgToken(String iamNgToken) {
        if (StringUtils4.isNotEmpty(iamNgToken))
            RemoteConfig.getInstance().setIamNgToken(iamNgToken);
    }

    /**
     * Pushes segment and status flags into the KasistoManager singleton. Status "PR" marks a
     * prospect, who is never verified; otherwise only status "01" counts as verified, so "01"
     * gives verified true and prospect false. The prime flag is computed from getLoginResponse()
     * rather than from the argument.
     */
    private void updateUserSession(LoginResponse response) {
        KasistoManager.getInstance().setGblUserLoggedIn(true);
        KasistoManager.getInstance().setCustSeg(response.getCustSegment());
        KasistoManager.getInstance().setCustSubSeg(response.getCustSubSegment());
        KasistoManager.getInstance().setPrimeUser(LoginSegmentUtils.isValidLoginSegment(getLoginResponse()));
        boolean isProspectUser = "PR".equalsIgnoreCase(response.getCustStatus());
        boolean isVerified = !isProspectUser ? ("01".equalsIgnoreCase(response.getCustStatus())) : false;
        KasistoManager.getInstance().setCustVerified(isVerified);
        KasistoManager.getInstance().setGblIsProspectUser(isProspectUser);
        KasistoKonyListener.terminateIfStarted();
    }

    /**
     * If the view does not take over the route, a pending or sanction dialog is shown instead.
     */
    private void proceedAfterApproval(LoginResponse response) {
        if (getView().handleAppointmentRoute(null, false, response)) {
            return;
        }
        showPendingOrSanctionDialog(response);
    }

    /**
     * Chooses the next registration step for a prospect. Order matters: status "98" is checked
     * first, then a present occupation other than "97", and anything else goes to step 1.
     */
    private void handleStatusRouting(LoginResponse response) {
        if (getView().handleAppointmentRoute(null, false, response)) {
            return;
        }
        String occupation = response.getOccupation();
        if ("98".equals(response.getCustStatus())) {
            String title = context.getString(R.string.dbs_user_status_failed_prospect_title);
            String pBtn = context.getString(R.string.dbs_acc_linking_cta_ok);
            String pDescription;
            // The sanction text needs both an exempt occupation and the reason NEDECLARATIONF;
            // every other "98" case gets the pending text.
            if (isExemptOccupation(response.getOccupation()) &&
                    response.getCustStatusReasonDesc().equals("NEDECLARATIONF")) {
                pDescription = context.getString(R.string.dbs_user_status_sanction_description);
            } else {
                pDescription = context.getString(R.string.dbs_user_status_pending_description);
            }
            getView().showDialog(pDescription, title, pBtn, 1);
            getView().showToast(context.getString(R.string.dbs_agreement_error));
        } else if (!StringUtils4.isEmptyOrNull(response.getOccupation()) &&
                !response.getOccupation().equals("97")) {
            // For non-exempt occupations the first missing item wins: salary goes to step 3,
            // industry to step 6 and FATCA to step 7, and with all present the appointment details
            // are fetched. For example, a present salary with industry "99950" leads to step 6
            // even when FATCA is empty.
            if (isExemptOccupation(response.getOccupation())) {
                routeTransactionRange(response, occupation);
            } else if (isSalaryMissing(response)) {
                getView().navigateToStep(3, false, occupation);
            } else if (hasNoIndustry(response)) {
                getView().navigateToStep(6, false, occupation);
            } else if (StringUtils4.isEmptyOrNull(response.getFatcaCheck())) {
                getView().navigateToStep(7, false, occupation);
            } else {
                fetchAppointmentDetails();
            }
        } else {
            getView().navigateToStep(1, false, occupation);
        }
    }


    /**
     * A deeplink Intent stored in the session takes precedence over the soft token screen.
     */
    private void openSoftTokenScreen(LoginResponse response) {
        if(sessionStore.getValue("DEEPLINK_DATA") instanceof Intent)
            getView().openDeeplink();
        else
            getView().openSoftToken(response);
    }

    /**
     * Several response fields carry JSON text. Each non-empty one has every backslash removed and
     * is parsed by Gson into a typed instance stored back on the same response; for example,
     * {\"a\":1} becomes {"a":1}. Backslashes inside values are removed too, and empty fields leave
     * their instance unset.
     */
    private void parseJsonFields(LoginResponse response) {
        if (StringUtils4.isNotEmpty(response.getCustomerData())) {
            response.setCustomerDataInstance(gson.fromJson(response.getCustomerData().replace("\\", ""),
                    CustomerData.class));
        }
        if (StringUtils4.isNotEmpty(response.getBiometricAppointmentConfirmation())) {
            response.setBiometricAppointmentConfirmationInstance(gson.fromJson(response.getBiometricAppointmentConfirmation().replace("\\", ""),
                    AppointmentRequest.class));
        }
        if (StringUtils4.isNotEmpty(response.getChannelAccessDetails())) {
            response.setChannelAccessDetailsInstance(gson.fromJson(response.getChannelAccessDetails().replace("\\", ""),
                    LoginResponse.ChannelAccessDetails.class));
        }
        if (StringUtils4.isNotEmpty(response.getProductIntended())) {
            response.setProductIntendedInstance(gson.fromJson(response.getProductIntended().replace("\\", ""),
                    LoginResponse.ProductIntended.class));
        }
        if (StringUtils4.isNotEmpty(response.getProductOffered())) {
            response.setProductOfferedInstance(gson.fromJson(response.getProductOffered().replace("\\", ""),
                    LoginResponse.ProductOffered.class));
        }
        if (StringUtils4.isNotEmpty(response.getProductOpted())) {
            response.setProductOptedInstance(gson.fromJson(response.getProductOpted().replace("\\", ""),
                    LoginResponse.ProductOpted.class));
        }
    }


    /**
     * First authentication step. The password, encrypted by encryptPassword, travels in the
     * AM-ENC-Password header alongside fixed channel, client and action headers and the client
     * random number. A 9002 status, compared ignoring case, starts the key refresh and retry; any
     * other success stores the IAM token and calls requestOtp with the same login request.
     */
    @Override
    public void performLogin(String username, char[] password, String authId, String clientRandomNumber, LoginRequest loginRequest) {
        Map<String, String> headers = new HashMap<>();
        headers.put("channelId", "ID_MB");
        headers.put("clientId", "digibank_KO");
        headers.put("actionId", "AUTH_PWD");
        headers.put("API-Version", "1.0");
        headers.put("AM-Username", username);
        headers.put("AM-ENC-Password", encryptPassword(password));
        headers.put("clientRandomNumber", clientRandomNumber);

        // The auth id goes in the request body, while the credentials go in the headers above.
        DigiAuthenticateRequest authenticateRequest = new DigiAuthenticateRequest();
        authenticateRequest.serviceID = "digiAuthenticate";
        authenticateRequest.setAuthId(authId);
        addDisposable(apiService.authenticate(authenticateRequest, headers).subscribe(new ApiResponseHandler<BaseResponse>(authenticateRequest,true,getView()) {
            @Override
            public void process(@NonNull BaseResponse authResponse) {
                Logger6.logFormat("invokeDigiAuthenticate:: response %s", authResponse.toString());
                Logger6.logFormat("Updated iam 1FA token");
                // 9002: fetch a new public key, set the AES pass phrase and authenticate again
                if (StringUtils4.isNotEmpty(authResponse.getStatusCode()) && authResponse.getStatusCode().equalsIgnoreCase("9002")) {
                    retryLoginWithKong(username, password, loginRequest);
                } else {
                    RemoteConfig.getInstance().setIamNgToken(authResponse.getIamNGToken());
                    requestOtp(loginRequest);
                }
            }
        }));
    }

    /**
     * Fetches a fresh random number and public key, sending the isKongEnabled header. A random
     * pass phrase is RSA-encrypted with the returned data public key and passed to
     * setAesAndAuthenticate together with the original credentials and login request.
     */
    public void retryLoginWithKong(String username, char[] password, LoginRequest loginRequest) {
        Map<String, String> headers = new HashMap<>();
        headers.put("isKongEnabled", "true");
        PublicKeyRequest request = new PublicKeyRequest();
        addDisposable(apiService.generateRandomPublicKey(headers, request).subscribe(new ApiResponseHandler<GenerateRandomPublicKeyResponse>(false,request,getView()) {
            @Override
            public void process(@NonNull GenerateRandomPublicKeyResponse response) {

                // Saving to preferences before setAesAndAuthenticate matters: the repeated
                // performLogin calls encryptPassword, which reads the key from this preference
                // rather than from the field.
                PreferenceUtils.putString(context, "getRandomNumberAndPublicKey", gson.toJson(response));
                randomKeyResponse = response;
                sessionStore.putData("stubTMSVkey", response.getStubTMSVkey());

                final SetAesPasswordRequest aesRequest = new SetAesPasswordRequest();
                final String passPhrase = DigibankUtils.generateRandomId();
                final RsaEncryptor2 encryptor = new RsaEncryptor2(response.getDataPublicKey());
                final String encryptedPassPhrase = encryptor.encrypt(passPhrase);
                aesRequest.setEncryptedPassword(encryptedPassPhrase);
                setAesAndAuthenticate(aesRequest, passPhrase, username, password, loginRequest);
            }
        }, errorHandler));
    }


    /**
     * Only requests the service flags and hands their map to RemoteConfig. A null response is
     * ignored, and a failure is just logged under ChannelConfigPresenter's name.
     */
    @Override
    public void showLoginScreen() {
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "channels/service-flags";
            }
        };
        apiService.getServiceFlags(request, ApiHeaders.serviceFlagHeaders()).subscribe(new io.reactivex.observers.DisposableSingleObserver<ServiceFlagsResponse>() {
            @Override
            public void onSuccess(ServiceFlagsResponse response) {
                if (response != null)
                    RemoteConfig.getInstance().setServiceFlags(response.getHashMap());
            }

            @Override
            public void onError(Throwable throwable) {
                Logger5.errorChunked(ChannelConfigPresenter.class.getSimpleName(),
                        "channels/service-flags failed");
            }
        });
    }

    /**
     * Chooses one of three dialogs. Status "98" shows the sanction text for reason SANCTION, or
     * otherwise the pending text plus an account error toast. Outside "98", a PEND PEP or
     * sanctions-hit status shows the pending modal with a security error toast, and anything else
     * shows the sanction text under the failed prospect title.
     */
    public void showPendingOrSanctionDialog(LoginResponse response) {
        String title = context.getString(R.string.dbs_user_status_pending_title);
        String pBtn = context.getString(R.string.dbs_acc_linking_cta_ok);
        if ("98".equals(response.getCustStatus())) {
            String pDescription;
            if (response.getCustStatusReasonDesc().equals("SANCTION")) {
                pDescription = context.getString(R.string.dbs_user_status_sanction_description);
            } else {
                getView().showToast(context.getString(R.string.dbs_account_error));
                pDescription = context.getString(R.string.dbs_user_status_pending_description);
            }
            getView().showDialog(pDescription, title, pBtn, 1);
        } else if (response.getCustPEPStatus().equals("PEND") ||
                response.getCustSanctionsHitStatus().equals("PEND")) {
            String pendingDescription = context.getString(R.string.dbs_cca_cs_modal_title_pending);
            String pendingTitle = context.getString(R.string.dbs_cca_cs_modal_description_pending);
            getView().showToast(context.getString(R.string.dbs_security_error));
            getView().showDialog(pendingDescription, pendingTitle, pBtn, 1);
        } else {
            String mSanctionDescription = context.getString(R.string.dbs_user_status_sanction_description);
            String mSanctionTitle = context.getString(R.string.dbs_user_status_failed_prospect_title);
            getView().showDialog(mSanctionDescription, mSanctionTitle, pBtn, 1);
        }
    }

    /**
     * Calls the login service. On success, the response is kept as digiSTLogin and in the
     * loginResponse field, and customer details, cool-off data, risk score, names, phone, email
     * and IAM token are copied into the session, preferences or RemoteConfig before routing. Any
     * error shows the invalid user message.
     */
    @Override
    public void requestOtp(final LoginRequest loginRequest) {
        addDisposable(apiService.login(loginRequest).subscribe(new ApiResponseHandler<LoginResponse>(loginRequest,true,getView()) {
            @Override
            public void process(@NonNull LoginResponse response) {
                FnaFlagHelper.INSTANCE.saveRiskScore(sessionStore, response.getCustRiskScore(), null);
                sessionStore.putData("digiSTLogin", response);
                LoginPresenter.this.loginResponse = response;
                // The risk score defaults to the string "0.0" when empty. Nationality is stored as
                // a boolean that is true for "ID" in any case.
                sessionStore.putData("customer risk score", StringUtils4.isNotEmpty(response.getCustRiskScore()) ? response.getCustRiskScore() : "0.0");
                sessionStore.putData("nationality", "ID".equalsIgnoreCase(response.getNationality()));
                sessionStore.putData("IS_USER_LOGGED_IN", true);
                sessionStore.putData("recordStatedPrefAnswer", null);
                // storing the CoolOff data
                sessionStore.putData("coolOff", response.getCoolOff());
                // Must follow the coolOff put above, since a session stubTMSVkey of "true"
                // overrides coolOff with "false".
                initStubKeyAndCoolOff((String) sessionStore.getData("stubTMSVkey"));
                String[] coolOffServicesSet = DigibankUtils.splitCommaList(response.getCoolOffServicesSet());
                sessionStore.putData("coolOffServices", coolOffServicesSet);

                sessionStore.putData("fname", response.getFullName());
                sessionStore.putData("lname", response.getLastName());
                sessionStore.putData("phone", response.getPhoneNum());
                // The segment whose pre-login content the splash asks for at the next start.
                PreferenceUtils.putString(context, "CUST_SEGMENT_TYPE", response.getCustSegment());

                storeEmail(response.getEmailDetl());
                saveIamNgToken(response.getIamNGToken());
                ChatMfeLauncher.initChatWithTheme(AppContext2.application, getLoginResponse());

                // The application type is compared ignoring case, and null counts as not a credit
                // card application.
                if (response.getApplicationType() != null && response.getApplicationType().equalsIgnoreCase("CREDIT_CARD")) {
                    sessionStore.putData("IS_NTBCC_FLOW", true);
                    String stateOfApplication = response.getStateOfApplication();
                    // Parsed before navigation, so the typed instances are already on the response
                    // passed to updateAppInit.
                    parseJsonFields(response);
                    getView().navigateToApplication(stateOfApplication, response.getIsIncomeDocRequired());
                    getView().updateAppInit(response);
                } else {
                    // Non-credit-card logins set the chat session flags first and are then routed
                    // by customer status.
                    updateUserSession(response);
                    getView().updateAppInit(response);
                    routeByCustStatus(response);
                }
            }
        }, new ApiErrorHandler(getView()) {

            @Override
            public void accept(Throwable throwable) {
                getView().showError(context.getString(R.string.dbs_registration_workflow_invalid_user));
            }
        }));
    }

    /**
     * Decides the post-login route from the customer status. An onboarding status that starts with
     * SV, other than SV03, stops here with only a log entry. Status "04" goes to
     * handleCustomerFlow, and every status other than "98" and "04", null included, goes to
     * handleBirthCityFlow.
     */
    public void routeByCustStatus(LoginResponse response) {
        if (isSvStatusCode(response.getIsCustOnboardStatus())) {
            Logger5.debugFormat(LoginPresenter.class.getSimpleName(), "ACCOUNT DELAYED");
            return;
        }

        String custStatus = response.getCustStatus();
        String custStatusReasonCode = response.getCustStatusReasonCode();
        String custStatusReasonDesc = response.getCustStatusReasonDesc();

        // Must come before the plain "98" branch, which would otherwise catch it. For reason
        // EKTPCTYSTENOTFND this branch shows nothing at all.
        if (Objects.equals(custStatus, "98") &&
                Objects.equals(custStatusReasonCode, "04")) {
            if (!Objects.equals(custStatusReasonDesc, "EKTPCTYSTENOTFND")) {
                getView().showDialog(context.getString(R.string.dbs_user_status_pending_description),
                        context.getString(R.string.dbs_user_status_failed_prospect_title),
                        context.getString(R.string.dbs_acc_linking_cta_ok), 1);
                getView().showToast(context.getString(R.string.dbs_agreement_error));
            }

        } else if (Objects.equals(custStatus, "98")) {
            String title = context.getString(R.string.dbs_user_status_failed_prospect_title);
            String pBtn = context.getString(R.string.dbs_acc_linking_cta_ok);
            String pDescription;
            if (isExemptOccupation(response.getOccupation()) &&
                    Objects.equals(custStatusReasonDesc, "NEDECLARATIONF")) {
                pDescription = context.getString(R.string.dbs_user_status_sanction_description);
            } else {
                pDescription = context.getString(R.string.dbs_user_status_pending_description);
            }
            getView().navigateToScreen(pDescription, title, pBtn, 1, -1, 10);

        } else if (!Objects.equals(custStatus, "04")) {
            handleBirthCityFlow(response);
        } else {
            handleCustomerFlow(response);
        }
    }

    /**
     * Replaces the field with the public-key response saved in preferences on every call, then
     * encrypts the password with its server public key and server random. Any exception is logged
     * and null is returned as the encrypted value.
     */
    @Override
    public String encryptPassword(final char[] password) {
        randomKeyResponse = gson.fromJson(PreferenceUtils.getString(context, "getRandomNumberAndPublicKey"),
                GenerateRandomPublicKeyResponse.class);
        final RsaPinEncryptor encryptor = new RsaPinEncryptor(randomKeyResponse.getServerPublicKey());
        String encryptedPin = null;
        try {
            encryptedPin = encryptor.encryptPin(password, randomKeyResponse.getServerRandom());
        } catch (Exception e) {
            Logger5.printTrace(e);
        }
        return encryptedPin;
    }

    /**
     * Loads loan details for the NTB flow. The result goes into the session, and the view receives
     * the login response stored by requestOtp rather than the loan response.
     */
    public void fetchLoanDetails() {
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveLoanDetailsByeKTP";
            }
        };

        addDisposable(apiService.getLoanDetailsByEKtp(request).subscribe(new ApiResponseHandler<RetrieveLoanDetailsByeKTPResponse>(true,request, RetrieveLoanDetailsByeKTPResponse.class,getView()) {
            @Override
            public void process(@NonNull RetrieveLoanDetailsByeKTPResponse response) {
                sessionStore.putData("retrieveLoanDetailsByeKTP", response);
                getView().showLoanDetails((LoginResponse) sessionStore.getData("digiSTLogin"));
            }
        }, errorHandler));
    }

    /**
     * Nothing is encrypted here: the PIN is validated and an error message is returned, or null
     * when it passes. Checks run in order: empty, shorter than 6, then
     * ValidationUtils2.isInvalidPin. For example, 4 digits give the ATM PIN title string.
     */
    @Override
    public String encryptPin(char[] pin) {
        if (pin.length == 0) {
            return context.getString(R.string.field_blank);
        } else if (pin.length < 6) {
            return context.getString(R.string.dbs_atm_pin_title);
        } else if (ValidationUtils2.isInvalidPin(pin)) {
            return context.getString(R.string.dbs_wrong_pin);
        }
        return null;
    }

    /**
     * Once the server accepts the AES password, the same pass phrase becomes the session
     * PASS_PHRASE, the access token and the AES key. performLogin then runs again with the auth id
     * and server random from randomKeyResponse.
     */
    public void setAesAndAuthenticate(SetAesPasswordRequest aesRequest, final String passPhrase,
                                      final String username, final char[] password,
                                      final LoginRequest loginRequest) {
        addDisposable(apiService.setAes(aesRequest).subscribe(new ApiResponseHandler<SetAESResponse>(false,aesRequest,getView()) {
            @Override
            public void process(@NonNull SetAESResponse response) {
                Logger6.log("AppInit Update bundle Hit setAES Success: ");
                sessionStore.putData("PASS_PHRASE", passPhrase);
                SecretKeyProvider.setAccessToken(passPhrase);
                AesCrypto.setEncryptionKey(passPhrase);
                performLogin(username, password, randomKeyResponse.getAuthIdForV2(),
                        randomKeyResponse.getServerRandom(), loginRequest);
            }
        }, errorHandler));
    }

    /**
     * Validates rather than masks. An empty name gives the blank-field message, fewer than 6
     * characters give the invalid id message, and a true from containsNonAlphanumeric gives the
     * name error; otherwise null is returned. For example, "abc12" gives invalid id and "abc123"
     * gives null.
     */
    @Override
    public String maskUsername(String username) {
        if (username.isEmpty()) {
            return context.getString(R.string.field_blank);
        } else if (username.length() < 6) {
            return context.getString(R.string.dbs_invalid_id);
        } else if (ValidationUtils2.containsNonAlphanumeric(username)) {
            return context.getString(R.string.dbs_name_error);
        }
        return null;
    }


    /**
     * Maps status codes to user feedback. Each of the six failed-authentication codes increments
     * failedAttempts before the error shows. "17" shows session expiry, "34" the insuff_auth
     * message and "0999" the failure dialog with id 2; a null response or status and any other
     * code go to handleResponseError.
     */
    @Override
    public void onResponseReceived(BaseResponse response) {
        if (response == null || response.getStatusCode() == null) {
            handleResponseError(response, null);
            return;
        }
        String status = response.getStatusCode();
        switch (status) {
            case "21":
            case "11":
            case "14":
            case "24":
            case "31":
            case "3003":
                failedAttempts++;
                getView().showError(context.getString(R.string.dbs_failed_auth));
                break;
            case "17":
                getView().showSessionExpired();
                break;
            case "34":
                getView().showError(context.getString(R.string.insuff_auth));
                break;
            case "0999": {
                String title = context.getString(R.string.dbs_cca_cs_modal_title_oops);
                String desc = context.getString(R.string.dbs_acc_linking_acct_failure_body);
                String btn = context.getString(R.string.dbs_acc_linking_selft_acct_failure_btn);
                getView().showDialog(title, desc, btn, 2);
                break;
            }
            default:
                handleResponseError(response, null);
        }
    }

    /**
     * Success stores the appointment details and continues in handleBioVerificationFlow; failures
     * go to the inherited errorHandler.
     */
    public void fetchAppointmentDetails() {
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "retrieveAppointmentDetails";
            }
        };

        addDisposable(apiService.getRetrieveApointment(request).subscribe(new ApiResponseHandler<RetrieveApointmentResponse>(request,true,getView()) {
            @Override
            public void process(@NonNull RetrieveApointmentResponse retrieveApointmentResponse) {
                storeAppointmentAndHandle(retrieveApointmentResponse);
            }

        }, errorHandler));
    }

    /**
     * Exposes failedAttempts; only setAttemptCount replaces it within this class.
     */
    @Override
    public int getAttemptCount() {
        return failedAttempts;
    }

    @Override
    public void setAttemptCount(int count) {
        this.failedAttempts = count;
    }

    /**
     * The occupations of keyCodes (the same list the profile screen excludes) need no salary or
     * industry details.
     */
    private boolean isExemptOccupation(String occupation) {
        // Arrays.asList wraps keyCodes on each call and the check is a linear scan; a null
        // occupation matches only if keyCodes holds null.
        return java.util.Arrays.asList(keyCodes).contains(occupation);
    }
}
