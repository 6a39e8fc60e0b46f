/*
 * Collects a username, password and confirmation, validates them field by field, and on continue
 * either asks the presenter to create the user or, in the debit-card registration path, opens a
 * terms dialog whose acceptance sends an RSA-encrypted registration request. setUpFragmentUI
 * caches the flow type, device key, app-init response and stored public-key response in fields,
 * and most later handlers read these, so that setup has to run first. A service error from user
 * creation falls through to a login: device info is gathered on a background thread, a
 * LoginRequest is built, and either a PIN login or an OTP request is sent. After a successful
 * login or prospect creation, the username and password are stored in preferences encrypted with
 * the device key.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.appsflyer.AppsFlyerLib;
import com.lorsatix.RsaPinEncryptor;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.RemoteConfig;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.OnboardingView2;
import com.lorsatix.ForgotPasswordPresenter;
import com.lorsatix.RegisterCustomerDetailsRequest;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginPresenter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigibankSavingsAccountRegistrationLandingScreenFragment;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp.GenerateOnboardingOTPResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCardReplacementFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.VerifyPinResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.ETBLoanLandingFragment;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.LoginScreenView;
import com.lorsatix.CreateUserPresenter;
import com.lorsatix.CreateUserView;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.ResponseCallback5;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.DebitCardFragmentFactory;
import com.lorsatix.AppContext2;
import com.lorsatix.DeviceKeyUtils;
import com.lorsatix.AnalyticsTrackable2;
import com.lorsatix.PreferenceUtils;

import java.util.Arrays;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as the view for several presenters and dialogs; many of the callback methods it must
 * implement are left empty because this screen does not use them.
 */
public class CreateUserFragment extends AppBaseFragment<CreateUserPresenter> implements CreateUserView, AnalyticsTrackable2, ResponseCallback5, LoginScreenView, OnboardingView2 {

    /**
     * Holds the confirmation; showErrorMessage writes its errors here.
     */
    @BindView(com.lorsatix.cc_loc.R.id.create_user_confirm_pass_et)
    DBSTextInputLayout confirmPasswordEditText;
    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSPageHeaderView mHeaderView;
    /**
     * Holds the password; showWarningMessage writes its errors here.
     */
    @BindView(com.lorsatix.cc_loc.R.id.create_user_password_et)
    DBSTextInputLayout passwordEditText;
    /**
     * Holds the username; showInfoMessage writes here, both for validation messages and for the
     * server status codes mapped in showStatusError.
     */
    @BindView(com.lorsatix.cc_loc.R.id.create_user_user_et)
    DBSTextInputLayout userNameEditBox;
    /**
     * Read from the shared "FLOW_TYPE" entry at setup and written back in initViews; it picks the
     * analytics event name in transform and the regCC/regCashline routing in onResponseSuccess.
     */
    private String flowType;
    /**
     * Key for AesCipherUtils2 when stored credentials are encrypted or the previously stored
     * username is decrypted.
     */
    private String deviceKey;
    @Inject
    LoginPresenter loginPresenter;
    /**
     * Despite its name, this presenter sends the debit-card registration through
     * registerCustomerDetails.
     */
    @Inject
    ForgotPasswordPresenter createUserPresenter;
    /**
     * Set only in onServiceError; while true, fillLoginRequest copies the scores flag into the
     * request's RegTCFlow.
     */
    private boolean isRegTcFlow = false;
    /**
     * Supplies the server public key and random used for the debit-card PIN encryption, and is
     * written back to preferences when openCustomerHome wipes them.
     */
    private AppInitResponse appInitResponse;
    /**
     * Deserialized from the stored "getRandomNumberAndPublicKey" JSON; the login path takes the
     * server key, server random and auth id from it.
     */
    private GenerateRandomPublicKeyResponse publicKeyResponse;
    private boolean isDigiSavings = false;

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle arguments, @NonNull View view) {
        // The page key comes from the "flow" entry; an absent value gives an empty key.
        setPageKey(preferences2.getString("flow", ""));
        flowType = (String) preferences2.get("FLOW_TYPE");
        // Combining the text class with the password variation makes both fields show masked
        // input.
        passwordEditText.setInputTypePassword(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        confirmPasswordEditText.setInputTypePassword(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        appInitResponse = getAppInitResponse();
        deviceKey = DeviceKeyUtils.getDeviceKey(getActivity());
        publicKeyResponse = gson2.fromJson(PreferenceUtils.getString(getContext2(),
                "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);

        // True only when the page key equals "digisavings" in any letter case.
        setDigiSavings(StringUtils4.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey()));
    }

    @Override
    public void initViews() {
        super.initViews();
        // Writes the cached flow type back and drops any subFlowType left by earlier steps;
        // onResponseSuccess sets subFlowType again on the regCC/regCashline branch.
        preferences2.put("FLOW_TYPE", flowType);
        preferences2.removeDataKeys("subFlowType");
    }

    @Override
    public int layoutId() {
        return 2131559029;
    }

    @OnClick(com.lorsatix.cc_loc.R.id.create_user_button)
    public void onContinueClick() {

        // Passing null runs all three validators, so every invalid field shows its error before
        // the method returns.
        if (!validateField(null)) {
            return;
        }
        // With no arguments this is the plain create-user flow; with arguments, only a "DebitCard"
        // registrationType (exact case) does anything, and other values make the click a no-op.
        if (getArguments() == null) {
            trackEvents("button click", getString(2131886781));
            // The format string comes from StringUtils4.repeat with a count parsed from "3", and
            // is filled with the screen name, an underscore and the literal suffix.
            trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue
                    (), "_", "lanjut"));
            // The passwords are passed as char arrays from getTextChars rather than Strings, and
            // the stored "gcm_key" value travels as the push token.
            presenter.createUser(userNameEditBox.getText().toString(), getTextChars(passwordEditText),
                    getTextChars(confirmPasswordEditText), PreferenceUtils.getString(getActivity(), "gcm_key"));
        } else {
            if (getArguments().getString("registrationType", "").equals("DebitCard")) {
                // The terms dialog opens only when app init returned a server random, since
                // onTermsAndConditionAccepted needs it to encrypt the PIN.
                if (this.appInitResponse != null && StringUtils4.isNotEmpty(this.appInitResponse.getServerRandom())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("AA_EXTRA_TITLE", "DebitCard");
                    TermsAndConditionFragment tncFragment = TermsAndConditionFragment.newInstance(bundle);
                    // Acceptance or refusal is reported back through onTermsAndConditionAccepted.
                    tncFragment.setCallback(this);
                    tncFragment.show(getFragmentManagerSafe(), "FragmentHelper");
                } else {
                    // A null code makes showStatusError show its generic dialog.
                    showStatusError((String) null);
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands both injected presenters to the base class; it runs in onCreate, before any view
        // callback can reach them.
        setPresenters(loginPresenter, createUserPresenter);
    }

    /**
     * The bundle becomes the fragment arguments; its "registrationType" value decides both the
     * continue path and the analytics transform, and a null bundle selects the create-user path.
     */
    public static CreateUserFragment createWithArguments(Bundle bundle) {
        CreateUserFragment createUserFragment = new CreateUserFragment();
        createUserFragment.setArguments(bundle);
        return createUserFragment;
    }

    @Override
    public void showWarningMessage(int reason) {
        // Password-field errors go through this method, so validatePassword reports here.
        passwordEditText.setError(getString(reason));
    }

    @Override
    public void showErrorMessage(int reason) {
        // Confirmation-field errors go through this method, so validateConfirmPassword reports
        // here.
        confirmPasswordEditText.setError(getString(reason));
    }

    @Override
    public void updateAppInit(LoginResponse loginResponse) {

    }


    @Override
    public void openCustomerHome(LoginResponse loginResponse) {
        // The response's analytics customer id becomes the attribution SDK's customer user id.
        setAnalyticsUserId(loginResponse.getAdobeLCIN());
        PreferenceUtils.putBoolean(getActivity(), "IS_USER_LOGGED_IN", true);
        String oldUserName = PreferenceUtils.getString(getActivity(), "USER_NAME");
        // Holds the decrypted previously stored username, which is compared with the one just
        // typed.
        String hashOldUserName = AesCipherUtils2.decryptString(this.deviceKey, oldUserName);
        String newUserName = userNameEditBox.getText().toString().trim();
        char[] newPassword = getTextChars(passwordEditText);
        // Preferences are wiped only when the user differs. Example: stored "alice01" and typed
        // "alice01" keeps everything, while typed "bob123" clears all and restores only the init
        // and key data.
        if (!(hashOldUserName != null
                && hashOldUserName.equals(newUserName))) {
            // Read before clearAll, which would otherwise remove it.
            GenerateRandomPublicKeyResponse generateRandomPublicKeyResponse = gson2.fromJson(PreferenceUtils.getString(getContext2(),
                    "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
            PreferenceUtils.clearAll(getActivity());
            // The first-launch flag is set again right after the wipe so it stays false.
            PreferenceUtils.putBoolean(getActivity(), "IS_FIRST_LAUNCH", false);
            // The cached init response and the saved key response are written back so later
            // screens still find them after the wipe.
            String appInit = gson2.toJson(this.appInitResponse);
            PreferenceUtils.putBoolean(getContext2(), "isencryptedResponse", Boolean.parseBoolean(this.appInitResponse.getIsencryptedResponse()));
            PreferenceUtils.putString(getContext(), "appInitializationnew", appInit);
            PreferenceUtils.putString(getContext(), "getRandomNumberAndPublicKey", gson2.toJson(generateRandomPublicKeyResponse));
            PreferenceUtils.putBoolean(getContext2(), "isencryptedResponse", Boolean.parseBoolean(this.appInitResponse.getIsencryptedResponse()));
            PreferenceUtils.putString(getContext2(), "appInitializationnew", appInit);
        }
        // Both branches reach here, so the new credentials are always stored encrypted with the
        // device key, replacing any old ones.
        String userName = AesCipherUtils2.encryptString(deviceKey, newUserName);
        String password = AesCipherUtils2.encryptChars(this.deviceKey, newPassword);
        PreferenceUtils.putString(getActivity(), "USER_NAME", userName);
        PreferenceUtils.putString(getActivity(), "PASSWORD", password);

    }


    private void setAnalyticsUserId(String customerId) {
        // Sets the given id as the attribution SDK's customer user id.
        AppsFlyerLib.getInstance().setCustomerUserId(customerId);
    }

    @Override
    public void openDeepLink() {

    }

    @Override
    public void onAuthResponse(BaseResponse result) {

    }

    @Override
    public void onDeviceProvisioningCheck(LoginResponse t) {
        // Pushes the debit-card screen onto the back stack in the content frame, with this
        // fragment passed to the factory.
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, DebitCardFragmentFactory.newInstance(CreateUserFragment.this),
                getFragmentManager(), true, false);
    }

    @Override
    public void showSessionExpired() {

    }

    @Override
    public void showToast(String ngToken) {
        // The token argument is ignored; only an analytics event is tracked.
        trackAdobeAnalytic(getString(2131887024));

    }

    @Override
    public boolean checkPendingFlow(String resCode, boolean enableFB, LoginResponse loginResponse) {
        return false;
    }

    @Override
    public void onServiceError(BaseResponse ex) {
        // The error content is ignored: a login is always attempted with the entered credentials,
        // and the flag is set first so fillLoginRequest sees it.
        isRegTcFlow = DigibankUtils.isScoresEnabled();
        submitLogin();
    }

    /**
     * Submit the login after fetching the device info off the main thread
     */
    private void submitLogin() {
        // The progress indicator is hidden again in both onNext and onError.
        showProgress("");
        // The seed value is discarded; map runs getDeviceInfo on a new thread, and results come
        // back on the main thread, where the view fields can be read.
        Observable.just("")
                .subscribeOn(Schedulers.newThread())
                .map(this::getDeviceInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String[]>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger5.logError(e);
                        hideProgress();
                        // Any failure while collecting device info ends in the generic error
                        // dialog.
                        showStatusError((String) null);
                    }

                    @Override
                    public void onNext(String[] devInfo) {
                        hideProgress();
                        String userName = userNameEditBox.getText().toString().trim();
                        char[] userPassword = getTextChars(passwordEditText);
                        String pushToken = PreferenceUtils.getString(getActivity(), "gcm_key");
                        // The device info array maps in order to oldTokenDfpHash,
                        // deviceCompatibility, tokenDfpHash and tokenSerial, so the
                        // troubleshooting id travels as tokenDfpHash; the image, customer id,
                        // signed response, client random and skip flags are fixed empty or false.
                        LoginRequest parms = fillLoginRequest(userName, userPassword, pushToken, devInfo[0], devInfo[1], devInfo[2], devInfo[3], false, "", "", "", false);
                        //Check fingerprint login
                        if (!PreferenceUtils.getBoolean(getActivity(), "FINGER_PRINT")) {
                            loginPresenter.performLogin(userName, userPassword, publicKeyResponse.getAuthIdForV2(),
                                    publicKeyResponse.getServerRandom(), parms);
                        } else {
                            loginPresenter.requestOtp(parms);
                        }
                    }
                });
    }

    /*Get Device Info
     */
    private String[] getDeviceInfo(Object mToken) {

        // The argument is ignored; the four values always come in the order dfp hash, device
        // compatibility, troubleshooting id, token serial, which onNext relies on.
        return new String[]{sessionManager.getDfpHash(), String.valueOf(sessionManager.getDeviceCompatibility()),
                String.valueOf(sessionManager.getTroubleshootingId()), String.valueOf(sessionManager.getTokenSerial())};
    }

    /**
     * Fill Login Request Object
     */

    private LoginRequest fillLoginRequest(String userName,
                                          char[] userPassword,
                                          String pushToken,
                                          String oldTokenDfpHash,
                                          String deviceCompatibility,
                                          String tokenDfpHash,
                                          String tokenSerial,
                                          boolean isImageRequiredValue,
                                          String customerId,
                                          String signedResponse,
                                          String clientRandom,
                                          boolean isSkipDC) {

        encryptPin(userPassword);

        LoginRequest parms = new LoginRequest();

        parms.setUserId(userName);
        // encryptPin returns null when encryption throws, so the request can carry a null
        // encrypted PIN.
        parms.setEncryptedPin(encryptPin(userPassword));
        parms.setRandomNumber(publicKeyResponse.getServerRandom());
        // The length is the count of typed characters; for example, "secret12" gives "8".
        parms.setPinLength(String.valueOf(userPassword.length));
        parms.setPushToken(pushToken);
        // The troubleshoot id and the token DFP hash are both set from the tokenDfpHash argument.
        parms.setTroubleShootID(tokenDfpHash);
        parms.setDeviceProvisoningStatus(sessionManager.getProvisioningStatus());
        parms.setTokenDFPHash(tokenDfpHash);
        parms.setImageReq(isImageRequiredValue);
        parms.setTokenSerial(tokenSerial);
        parms.setDeviceCompatibility(String.valueOf(deviceCompatibility));
        parms.setRetrieveCreditCards("N");
        parms.setOldTokenDFPHash(oldTokenDfpHash);
        parms.settOTP(sessionManager.getTotp(2));
        parms.setCustomerId(customerId);
        parms.setSignedResponse(signedResponse);
        parms.setClientRandom(clientRandom);
        parms.setSkippedDCRequest(isSkipDC);
        // RegTCFlow stays at its default unless onServiceError set isRegTcFlow.
        if (isRegTcFlow) {
            parms.setRegTCFlow(DigibankUtils.isScoresEnabled());
        }

        // The "10301" preference decides whether the device model string ends with the real id, as
        // in "MODEL GAID:x TID:y", or with "TID: None".
        if (PreferenceUtils.getBoolean(this.getContext2(), "10301")) {
            parms.setDeviceModel(Build.MODEL + " " + "GAID:" + AppContext2.advertisingId +
                    " "
                    + "TID:" + tokenDfpHash);
        } else {
            parms.setDeviceModel(Build.MODEL + " " + "GAID:" + AppContext2.advertisingId +
                    " "
                    + "TID: None");
        }


        return parms;
    }

    /**
     * Fetch the characters from a text field
     */

    private char[] getTextChars(DBSTextInputLayout textInputLayout) {
        // Copies the Editable's characters into a fresh array without building a String; an empty
        // field yields a zero-length array.
        int length = textInputLayout.getText().length();
        char[] password = new char[length];
        textInputLayout.getText().getChars(0, length, password, 0);
        return password;
    }

    /**
     * Encrypt the PIN with the server public key, null if it fails
     */
    private String encryptPin(char[] pin) {

        String response;
        // Uses the key and random from the stored public-key response, not the ones from app init.
        RsaPinEncryptor encryptor = new RsaPinEncryptor(publicKeyResponse.getServerPublicKey());
        try {
            response = encryptor.encryptPin(pin, publicKeyResponse.getServerRandom());
        } catch (Exception e) {
            Logger5.logError(e);
            // Failures are logged and reported as null instead of being thrown to the caller.
            response = null;
        }
        return response;
    }

    /**
     * Show the error that belongs to the given status code
     */
    private void showStatusError(String statusCode) {
        // A null code shows the generic dialog. Listed codes get their own dialog texts, and
        // "S992" also tracks analytics. "21" and "9911" become an inline username error, and any
        // other code tracks analytics and shows the generic dialog. For example, "9911" puts the
        // message under the username, while "X1" shows the dialog.
        if (statusCode != null) {
            if (statusCode.equalsIgnoreCase("S992")) {
                trackAdobeAnalytic(getString(2131887024));
                showDialog(getString(2131890870), getString(2131890869), getString(com.lorsatix.qris.R.string.ok), 2);
            } else if (statusCode.equalsIgnoreCase("S353")) {
                showDialog(getString(2131890868), getString(2131890867), getString(com.lorsatix.qris.R.string.ok), 2);
            } else if (statusCode.equalsIgnoreCase("S047")) {
                showDialog(getString(2131890866), getString(2131890865), getString(com.lorsatix.qris.R.string.ok), 2);
            } else if (statusCode.equalsIgnoreCase("9009")) {
                showDialog(getString(2131890864), getString(2131890877), getString(com.lorsatix.qris.R.string.ok), 2);
            } else if (!statusCode.equalsIgnoreCase("21") && !statusCode.equalsIgnoreCase("9911")) {
                trackAdobeAnalytic(getString(2131887108));
                showDialog(getString(2131890864), getString(2131890877), getString(com.lorsatix.qris.R.string.ok), 2);
            } else {
                showInfoMessage(2131890883);
            }
        } else {
            showDialog(getString(2131890864), getString(2131890877), getString(com.lorsatix.qris.R.string.ok), 2);
        }
    }

    @Override
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void doBackButtonAction() {
        // Hides the keyboard before popping the back stack by this class's simple name.
        hideKeyboard(mBtnBack.getWindowToken());
        clearBackStackByName(getClass().getSimpleName(), getFragmentManager());
    }


    @Override
    public void showMessage(String statuscode) {

        // For "21" the same username message is set here and again by showStatusError; every other
        // code is handled only by showStatusError.
        switch (statuscode) {

            case "21":
                showInfoMessage(2131890883);
                break;

        }
        showStatusError(statuscode);
    }

    @Override
    public void launchBcapScreen(int rcOperation, boolean b, String qrReturnToken) {
    }

    @Override
    public void onTermsAndConditionAccepted(boolean isAccepted) {
        RetrieveAccountsResponse.AcctDetl acctDetl = null;

        // A refused dialog sends nothing.
        if (!isAccepted) {
            return;
        }

        // The account selected earlier is optional; without one, no account id is set.
        acctDetl = (RetrieveAccountsResponse.AcctDetl) preferences2.get("selectedAccount");
        String userName = userNameEditBox.getText().toString().trim();
        char[] encryptedPinChars = getTextChars(passwordEditText);
        // Encrypts with the app-init server key and random; if encryption throws, the failure is
        // logged and the request still goes out with a null PIN.
        RsaPinEncryptor encryptor = new RsaPinEncryptor(appInitResponse.getServerPublicKey());
        String encryptedPin = null;
        try {
            encryptedPin = encryptor.encryptPin(encryptedPinChars, appInitResponse.getServerRandom());
        } catch (Exception e) {
            Logger5.logError(e);
        }

        RegisterCustomerDetailsRequest request = new RegisterCustomerDetailsRequest();
        request.setUserId(userName);

        if (acctDetl != null)
            request.setAcctId(acctDetl.getAcctId());


        request.setCardId((String) preferences2.get("cardNumber"));

        // The registration email is the default, replaced below by the verified customer email
        // when one exists, which also sets isCustEmail.
        request.setEmailId((String) preferences2.get("registrationEmail"));

        String verifiedEmail = (String) preferences2.get("custEmail");

        if (!StringUtils4.isEmpty(verifiedEmail)) {
            request.setEmailId(verifiedEmail);
            request.setDbCustEmail(verifiedEmail);
            request.setIsCustEmail(true);
        } else
            request.setIsCustEmail(false);

        request.setRandomNumber(appInitResponse.getServerRandom());
        request.setEncryptedPin(encryptedPin);
        // The length sent is the number of plain characters, not the length of the ciphertext.
        request.setEncryptedPinLen(String.valueOf(encryptedPinChars.length));
        createUserPresenter.registerCustomerDetails(request);

    }

    @Override
    public void onApplicationStatusReceived(String mobileNumber, String last4Form) {

    }

    @Override
    public void showProspectCreated(CreateProspectCompositeResponse response) {
        // Only status "0" is handled; any other status leaves the screen unchanged.
        if (response.getStatusCode().equals("0")) {
            // An existing user shows the message under the username instead of continuing.
            if (StringUtils4.isNotEmpty(response.getIsUserExist()) && response.getIsUserExist().equals("true")) {
                showInfoMessage(2131890883);
            } else if (response.getOpstatus() == 0 && response.getOpstatus_createProspectID().equals("0")) {
                if (StringUtils4.isNotEmpty(response.getIamNGToken())) {
                    RemoteConfig.getInstance().setIamNgToken(response.getIamNGToken());
                }
                setAnalyticsUserId(response.getAdobeLCIN());
                preferences2.put("IS_USER_LOGGED_IN", Boolean.TRUE);
                String[] coolOffServices = DigibankUtils.parseCoolOffServices(response.getCoolOffServicesSet());
                preferences2.put("coolOffServices", coolOffServices);
                // Touch ID is switched off, and the new credentials are encrypted with the device
                // key before they are stored.
                String password = AesCipherUtils2.encryptChars(deviceKey, getTextChars(passwordEditText));
                PreferenceUtils.putBoolean(getContext(), "TOUCH_ID_ENABLED", false);
                String userName = AesCipherUtils2.encryptString(deviceKey, userNameEditBox.getText().toString().trim());
                PreferenceUtils.putString(getView().getContext(), "USER_NAME", userName);
                PreferenceUtils.putString(getView().getContext(), "PASSWORD", password);
                // The back stack is cleared by ContactDetailsFragment's name before the success
                // screen replaces the content.
                clearBackStackByName(ContactDetailsFragment.class.getSimpleName(), getFragmentManagerSafe());
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CreateUserSuccessFragment.newInstance(),
                        getFragmentManagerSafe(), true, false);
            } else {
                showStatusError(response.statusCode);
            }
        }
    }

    @Override
    public void onRequestFailed(BaseResponse response) {
        // Failures are routed to the same status mapping as prospect creation.
        showStatusError(response.statusCode);
    }

    @Override
    public <E extends BaseResponse> void onResponseSuccess(E response) {
        // Expects a LoginResponse stored under "digiSTLogin"; its isRequestDebitCard value picks
        // the final screen.
        String isRequestDebitCard = ((LoginResponse) preferences2.get("digiSTLogin")).getIsRequestDebitCard();
        RetrieveAccountsResponse.AcctDetl acctDetl = (RetrieveAccountsResponse.AcctDetl) preferences2.get("selectedAccount");
        // A card or cashline flow with no selected account goes to savings-account registration
        // and re-stores the flow markers for it. For example, "regCC" with no account opens the
        // landing screen, while "regDC" skips this branch.
        if (("regCC".equals(flowType) || "regCashline".equals(flowType)) && acctDetl == null) {
            preferences2.put("FLOW_TYPE", flowType);
            preferences2.put("subFlowType", flowType);
            preferences2.put("isRegistration", true);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DigibankSavingsAccountRegistrationLandingScreenFragment.newInstance(),
                    getFragmentManager(), true, false);
        } else {
            // Only the exact string "true" leads to card replacement; any other value shows
            // registration success.
            if (isRequestDebitCard.equals("true")) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationCardReplacementFragment.newInstance(null),
                        getFragmentManager(), true, false);
            } else
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationSuccessFragment.newInstance(null),
                        getFragmentManager(), true, false);
        }
    }

    @Override
    public <E extends BaseResponse> void onResponseError(E errorResponse) {

    }

    @Override
    public void onDataLoaded(Object verifiedResponse) {

    }

    @OnFocusChange
    public void doFocusChangeAction(View v, boolean hasFocus) {
        // The cast assumes the bound view is a DBSTextInputLayout. Losing focus validates just
        // that field, and gaining focus clears its error.
        final DBSTextInputLayout textInputLayout = (DBSTextInputLayout) v;
        if (!hasFocus)
            validateField(textInputLayout);
        else
            textInputLayout.setErrorEnabled(false);
    }

    @Override
    public void onLoginError(String s) {

    }

    @Override
    public void openLoanFlow(LoginResponse response) {

        Bundle bundle = new Bundle();
        // The loan landing screen opens as a menu entry with the "NTB" title.
        bundle.putBoolean("IS_MENU", true);
        bundle.putString("title", "NTB");
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ETBLoanLandingFragment.newInstance(bundle), getFragmentManager(),
                true, false);
    }

    private boolean validateField(DBSTextInputLayout layout) {
        boolean isValid = true;

        // A specific layout returns only its own validator's result, while null runs all three
        // validators without stopping early. For example, a valid username, a five-character
        // password and an empty confirmation show two errors and return false.
        if (isSameLayout(layout, userNameEditBox))
            return validateUserName();
        else if (layout == null) {
            if (!validateUserName() && isValid)
                isValid = false;
        }

        if (isSameLayout(layout, passwordEditText))
            return validatePassword();
        else if (layout == null) {
            if (!validatePassword() && isValid)
                isValid = false;
        }

        if (isSameLayout(layout, confirmPasswordEditText))
            return validateConfirmPassword();
        else if (layout == null) {
            if (!validateConfirmPassword() && isValid)
                isValid = false;
        }

        // A layout that matches none of the three fields returns true without validating anything.
        return isValid;
    }

    private boolean isSameLayout(DBSTextInputLayout first, DBSTextInputLayout second) {
        // Compares view ids, and null on either side never matches, which is how a null layout
        // falls through to the validate-all branches.
        return (first != null && second != null && (first.getId() == second.getId()));
    }

    private boolean validateUserName() {
        // Rules are checked in order and the first failure wins: empty, fewer than 6 characters,
        // then numeric as judged by ValidationUtils2. For example, "abc" fails on length.
        if (TextUtils.isEmpty(userNameEditBox.getText().toString())) {
            showInfoMessage(2131893584);
            return false;
        } else if (userNameEditBox.getText().toString().length() < 6) {
            showInfoMessage(2131893604);
            return false;
        } else if (ValidationUtils2.isNumeric(userNameEditBox.getText().toString())) {
            showInfoMessage(2131893606);
            return false;
        } else
            userNameEditBox.setErrorEnabled(false);
        return true;
    }

    private boolean validatePassword() {
        // Reads the strong-password switch from a fresh app-init lookup rather than the cached
        // field.
        boolean enableStrongPassword = getAppInitResponse().getEnableStrongPassword();
        char[] passwordChars = getTextChars(passwordEditText);
        // Checks run in order: empty, under 6 characters, all the same character, equal to the
        // username, then the weakness rule. For example, "aaaaaa" passes the length check but
        // fails the same-character check.
        if (passwordChars.length == 0) {
            showWarningMessage(2131893584);
            return false;
        } else if (passwordEditText.getText().length() < 6) {
            showWarningMessage(2131893596);
            return false;
        } else if (ValidationUtils2.hasAllSameCharacters(passwordChars)) {
            showWarningMessage(2131893597);
            return false;
        } else if (StringUtils4.isNotEmpty(userNameEditBox.getText().toString())
                && (Arrays.equals(passwordChars, getTextChars(userNameEditBox)))) {
            showWarningMessage(2131893605);
            return false;
        } else if (ValidationUtils2.isWeakPassword(userNameEditBox.getText().toString(), passwordChars, enableStrongPassword)) {
            showWarningMessage(2131893663);
            return false;
        } else
            passwordEditText.setErrorEnabled(false);
        return true;
    }

    private boolean validateConfirmPassword() {
        // Success text appears only when the confirmation is non-empty and matches the password
        // character for character.
        if (getTextChars(confirmPasswordEditText).length == 0) {
            showErrorMessage(2131893584);
            return false;
        } else if (!Arrays.equals(getTextChars(passwordEditText), getTextChars(confirmPasswordEditText))) {
            showErrorMessage(2131891046);
            return false;
        } else {
            confirmPasswordEditText.setErrorEnabled(false);
            confirmPasswordEditText.setSuccess(getString(2131893600));
            return true;
        }
    }

    @Override
    public void onOtpGenerated(GenerateOnboardingOTPResponse result) {

    }

    @Override
    public void onAccountsRetrieved(RetrieveAccountsResponse result) {

    }

    @Override
    public void onServiceResponse(BaseResponse result) {

    }

    @Override
    public void onLoginError(Throwable ex) {

    }

    @Override
    public String getPageType() {

        // Matches "DebitCard" in any case; every other argument set reports an empty page type.
        if (getArguments() != null
                && "DebitCard".equalsIgnoreCase(getArguments().getString("registrationType")))
            return "DebitCard";

        return "";
    }

    @Override
    public void onPinVerified(VerifyPinResponse response) {

    }

    @Override
    public void showInfoMessage(int message) {
        // Validation messages and server status messages share the username field.
        userNameEditBox.setError(getString(message));
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // For debit-card registration, the registered event for this screen replaces the incoming
        // one. The flow type renames it for regDC, regATM, regCC or regCashline, and other flow
        // types keep the registered name.
        if (getArguments() != null
                && "DebitCard".equalsIgnoreCase(getArguments().getString("registrationType"))) {
            AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getEvent(getScreenName());
            if (analyticsEvent != null) {
                analyticsEvent.setAppUserId(null);
                if ("regDC".equalsIgnoreCase(flowType)) {
                    analyticsEvent.setEventName(getString(2131887022));
                } else if ("regATM".equalsIgnoreCase(flowType)) {
                    analyticsEvent.setEventName(getString(2131887019));
                } else if ("regCC".equalsIgnoreCase(flowType)) {
                    analyticsEvent.setEventName(getString(2131887020));
                } else if ("regCashline".equalsIgnoreCase(flowType)) {
                    analyticsEvent.setEventName(getString(2131887021));
                }
                return analyticsEvent;
            }
        }

        // When no replacement is used, the incoming event is returned with its user id cleared,
        // and null passes through unchanged.
        if (event != null)
            event.setAppUserId(null);
        return event;
    }

    public void setDigiSavings(boolean digiSavings) {
        // Stores the flag computed from the page key in setUpFragmentUI.
        this.isDigiSavings = digiSavings;
    }

}
