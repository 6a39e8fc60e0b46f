/*
 * Runs the login screen. It reads a user id and password, or shows a saved profile with a
 * fingerprint shortcut, makes sure the device's VKey values are available, builds a LoginRequest
 * and hands it to the presenter, then handles the presenter's callbacks. startLoginFlow uses
 * cached vkeyData, loads it on a background thread in checkVkeyStatusAsync, or starts provisioning
 * in startVtapFlow; a provisioning result is posted on EventBus3 and comes back through onEvent,
 * which re-runs startLoginFlow while provisioningInProgress is set. After login, onLoginSuccess
 * stores the encrypted user name and resets per-user preferences. Provisioning callbacks then
 * route through navigateAfterProvisioning or the credit card application-status screens. Fields
 * such as vkeyData, provisioningInProgress, randomKeyResponse, usernameEditable and pendingToken,
 * plus many preference keys, carry state between these steps.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.appdynamics.eumagent.runtime.InfoPoint;
import com.appsflyer.AppsFlyerLib;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AnalyticsTracker3;
import com.lorsatix.AppContext;
import com.lorsatix.AppContext2;
import com.lorsatix.AppInfo;
import com.lorsatix.AppUtils;
import com.lorsatix.BioLoginPresenter;
import com.lorsatix.BioTypeViewModel;
import com.lorsatix.BiometricAuthManager;
import com.lorsatix.BitmapUtils;
import com.lorsatix.BondSellView;
import com.lorsatix.BotChatView;
import com.lorsatix.DebitCardFragmentFactory;
import com.lorsatix.CmsContentView;
import com.lorsatix.DataTraceLogger;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DebitCardResponseListener;
import com.lorsatix.DeviceKeyProvider;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.DialogActionData;
import com.lorsatix.DialogCallback;
import com.lorsatix.DialogOption;
import com.lorsatix.Dismissible;
import com.lorsatix.EventBus3;
import org.greenrobot.eventbus.Subscribe;
import com.lorsatix.FontCache3;
import com.lorsatix.IncomeProofStatus;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.LoanFlowFragment;
import com.lorsatix.Logger2;
import com.lorsatix.LoginContract;
import com.lorsatix.LoginRouter;
import com.lorsatix.LoginScreenView;
import com.lorsatix.PageStepListener;
import com.lorsatix.PermissionHelper;
import com.lorsatix.RemoteConfig;
import com.lorsatix.ResponseCallback5;
import com.lorsatix.SecurePreferences2;
import com.lorsatix.SoftTokenRegistrationPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.StringValue2;
import com.lorsatix.SupportingDocumentType;
import com.lorsatix.TaggedValue;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.VkeyErrorAuditView;
import com.lorsatix.WelcomeView;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.VkeyErrorAuditServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.changedevice.ChangeDeviceNumberSelectionFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginQuickLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsPresenter;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsQuickLinkResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSBottomSheetNavigationDialog;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.CCOnboardingMilestonesFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.ValidateProvisionResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.CCProcessFinalStepFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.UploadDocumentFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard.virtualcardtutorail.VirtualCardTutorialActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword.ForgotPasswordEmailIdFragment;
import com.lorsatix.id.dbsdigibank.ui.otp.VerifyOtpFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationActivity;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationCardReplacementFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ui.components.DBSMultiSpanTextView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Single;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * This class is responsible for handling login actions and displaying the correct result to user.
 * It have username and password edit texts to read user data and login button for login action.
 * User can launch pre-login forget username/password screen and pre-login registration.
 * On successful login it navigate to dashboard activity
 */
public class LoginFragment extends AppBaseFragment<LoginContract> implements LoginScreenView, WelcomeView,
        DebitCardResponseListener, PageStepListener, ResponseCallback5, Dismissible, CmsContentView, BondSellView, DialogCallback, LoanFlowFragment.FlowCloseListener, VkeyErrorAuditView, BotChatView {
    @BindView(2131367473)
    DBSEditText userNameTextView;
    @BindView(com.lorsatix.qris.R.id.password)
    DBSEditText passwordTextView;
    @BindView(2131366863)
    DBSMultiSpanTextView forgotPassword;
    @BindView(2131365721)
    LinearLayout registrationLayout;
    @BindView(2131367472)
    LinearLayout profileDetails;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton mImageBack;
    @BindView(2131365570)
    ImageView profileImage;
    @BindView(2131367045)
    DBSTextView notYou;
    @BindView(2131365571)
    TextView tvProfileName;
    @BindView(2131366864)
    DBSMultiSpanTextView forgotUsername;
    @BindView(2131366865)
    DBSMultiSpanTextView forgotUsernamePassword;
    @BindView(2131364935)
    LinearLayout lyForgotUsernamePassword;
    @BindView(2131367651)
    CardView warnInfo;
    @BindView(2131367652)
    TextView warnText;
    @BindView(2131363862)
    ImageView fingerPrint;
    @BindView(2131362028)
    View background;

    @Inject
    SoftTokenRegistrationPresenter softTokenPresenter;
    @Inject
    LoginRouter flowChecker;
    @Inject
    BioLoginPresenter randomNumberHelper;
    @Inject
    CmsPresenter topBannerHelper;
    /**
     * Parsed from the JSON cached under "getRandomNumberAndPublicKey" in setUpFragmentUI and again
     * in onPublicKeyRefreshed. It supplies the server random and auth id for each request, and the
     * flags that pick the biometric IAM and fallback paths. The methods that read it do not check
     * it for null.
     */
    private GenerateRandomPublicKeyResponse randomKeyResponse;
    @Inject
    VkeyErrorAuditPresenter auditService;
    @Inject
    InvestmentDashboardPresenter investmentHelper;
    @Inject
    BioTypeViewModel appointmentHelper;
    /**
     * Created in setUpFragmentUI; onLoginSuccess uses it only to check the contacts permissions
     * after a different user has logged in.
     */
    private PermissionHelper permissionChecker;
    /**
     * Key from DeviceKeyProvider used to encrypt and decrypt the "USER_NAME" and "PASSWORD"
     * preferences. It is assigned only when an app-init response exists at setup; onLoginSuccess
     * reloads that response but does not set this key.
     */
    private String userNameKey;
    private AppInitResponse appInitResponse;
    /**
     * Cached copy of the "vkey_setup_status" preference. It is read lazily, only while this field
     * is still null, by loadVkeyStatus and startLoginFlow.
     */
    String vkeySetupStatus;
    /**
     * Set by goBack so that onDestroy does not call onLoginClosed on the activity when the user
     * left with the back button.
     */
    private boolean backPressed;
    private String fingerPrintSuffix = "_nfp"; // "_fp" once the login is started by fingerprint
    private boolean usernameEditable = true; // False while a saved profile is shown instead of the username field
    private String lastUserId = null; // User id restored after a refresh
    private BiometricAuthManager biometricManager; // For checking fingerprint availability
    private boolean provisioningInProgress = false; // To track if provisioning is in progress
    /**
     * Four slots in a fixed order, used by buildLoginRequest: [0] DFP hash, [1] device
     * compatibility, [2] troubleshoot id, [3] token serial. An empty slot 0 counts as "no data" in
     * startLoginFlow and checkVkeyStatusAsync.
     */
    private String[] vkeyData = null; // To store generated VKey data
    private boolean vkeyFlowStarted = false; // To track if VKey flow was started

    /**
     * Application status and its detail received for the credit card onboarding.
     */
    private String applicationStatus;
    /**
     * Detail string that comes with the application status. handleIncomeProofChoice parses it as a
     * boolean to choose income proof or wet signature.
     */
    private String statusDetail;
    /**
     * In the biometric IAM flow, startFingerprintLogin stores the value it was given here.
     * performLogin then sends it as the request's customer id, and a non-empty value switches the
     * login to the OTP request.
     */
    private String pendingToken = "";

    public static Fragment newInstance() {
        return new LoginFragment();
    }

    /**
     * The bundle becomes the fragment's arguments, which the base class is expected to hand to
     * setUpFragmentUI.
     */
    public static Fragment newInstance(final Bundle bundle) {
        final Fragment fragment = new LoginFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558991;
    }

    @Override
    public void onAttach(final Context context) {
        // Registers only when not yet registered, so a repeated attach does not register twice.
        // Registration is what lets onEvent receive the VKey status posts from handleVkeyStatus.
        if (!EventBus3.getInstance().isRegistered(this)) {
            EventBus3.getInstance().register(this);
        }
        super.onAttach(getContext());
    }

    @Override
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        setPresenters(softTokenPresenter, flowChecker, randomNumberHelper, auditService, topBannerHelper, appointmentHelper, investmentHelper);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The activity is told the login closed only when the fragment goes away without the back
        // button.
        if (!backPressed) {
            ((AppBaseActivity) getActivity()).onLoginClosed();
        }
    }

    @Override
    public void onDetach() {
        // Unregistering on detach stops VKey status events from reaching a detached fragment.
        if (EventBus3.getInstance().isRegistered(this)) {
            EventBus3.getInstance().unregister(this);
        }
        super.onDetach();
    }

    @Override
    public void setUpFragmentUI(@NonNull final Intent data, @Nullable final Bundle bundleData, @NonNull final View view) {
        // The order of steps matters. randomKeyResponse and the VKey values are loaded before any
        // login can start. userNameKey is set before checkSavedProfile decrypts the saved user.
        // updateTouchIdSetup creates biometricManager before the posted fingerprint attempt uses
        // it.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        passwordTextView.setInputTypePassword(passwordTextView.getInputType());
        userNameTextView.setTypeface(FontCache3.getTypeface(getContext2(), 1));
        userNameTextView.resetInputState();
        passwordTextView.setTypeface(FontCache3.getTypeface(getContext2(), 1));
        forgotUsername.setText(Html.fromHtml(getResources().getString(2131890152)));
        forgotUsernamePassword.setText(Html.fromHtml(getResources().getString(2131890151)));
        // Every later fingerprint and request step reads this object, so it must be parsed before
        // the posted tryFingerprintLogin runs.
        randomKeyResponse = gson2.fromJson(PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
        permissionChecker = new PermissionHelper(getActivity(), this);
        // When provisioning already finished (success or failure), this fills vkeyData up front,
        // so the first login can skip the asynchronous load.
        loadVkeyStatus();
        appInitResponse = getAppInitResponse();
        if (appInitResponse != null) {
            // Only set here, and only when an app-init response is cached; getSavedUserName and
            // onLoginSuccess decrypt and encrypt with it.
            userNameKey = DeviceKeyProvider.getKey(getActivity());
            String notifMsg = appInitResponse.getNotifMsg();
            // A non-empty notification message from app init is shown in the warning card;
            // otherwise the card keeps its layout visibility.
            if (StringUtils2.isNotEmpty(notifMsg)) {
                warnInfo.setVisibility(View.VISIBLE);
                warnText.setText(notifMsg);
            }
        }
        // Starts the wrong-credential count at zero; onLoginError switches to the
        // forgot-credentials dialog once the presenter's count goes above 2.
        presenter.setAttemptCount(0);
        updateTouchIdSetup();
        // While deep-link RTOL transfer data is pending, the back button is hidden.
        if (preferences2.getData("deeplink_rtol_ft") != null) {
            mImageBack.setVisibility(View.GONE);
        } else {
            mImageBack.setVisibility(View.VISIBLE);
        }
        // Clears any two-factor success flag left from an earlier session.
        preferences2.putData("2fa_success", null);
        checkSavedProfile();
        // Posting defers the fingerprint attempt until the view has been laid out. By then
        // updateTouchIdSetup has already created biometricManager.
        rootView.post(this::tryFingerprintLogin);
    }

    @OnClick(2131364920)
    protected void doLoginButtonAction() {
        // The keyboard is hidden before validation, so an error dialog from isFormValid is not
        // covered by it.
        hideKeyboard(requireView().getWindowToken());

        // Nothing is sent when isFormValid fails; it has already shown the error dialog.
        if (isFormValid()) {
            trackEvents("button click", getString(2131887000));
            // Records how the login was started: "_nfp" by default, or "_fp" once
            // startFingerprintLogin has run.
            PreferenceUtils.putString(getContext(), "awsfpkey", fingerPrintSuffix);
            startLoginFlow();
            // The username field is GONE only while a saved profile is shown, so this separates a
            // saved-profile login from a typed one in analytics.
            if (userNameTextView.getVisibility() == View.GONE) {
                trackButtonClick("LoginFragment_Provisioned_Login_Authenticated");
            } else {
                // The format pattern is StringUtils2.repeat with count Integer.parseInt("3") and
                // "%s", which joins the three arguments: screen name, "_" and "login".
                trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "login"));
            }
            // Starts a named performance trace in the shared preferences at the moment the login
            // is sent.
            DataTraceLogger.recordTraceStart(preferences2, "IDSFROULLoadLoanInProg");
        }
    }

    /**
     * Check fingerprint availability when user enter password if not available show relevant pop-up.
     */
    @OnClick(2131363862)
    protected void handleFingerPrintClick() {
        // Runs the same deferred check as at setup. If the stored keys are no longer usable, the
        // fingerprint icon is turned off and the popup is shown instead of listening.
        rootView.post(this::tryFingerprintLogin);
    }

    // Popup Dialog for fingerprint issue
    private void showPopup() {

        // Inflated with a null parent because the view becomes the popup's content; the lint
        // warning is suppressed for that.
        @SuppressLint("InflateParams") final View popupView = getLayoutInflater().inflate(2131558796, null);
        final DbsPopupDialog popup = DbsPopupDialog.newInstance(popupView);
        popup.show(getActivity().getSupportFragmentManager(), DbsPopupDialog.class.getSimpleName());
        // Both the done and cancel callbacks only dismiss the popup.
        popup.setClickListener(new DbsPopupDialog.ClickListener() {
            @Override
            public void onDoneClicked(final DbsPopupDialog dialog) {
                Logger2.debug("Popup", "close");
                popup.dismiss();
            }

            @Override
            public void onCancelClicked(final DbsPopupDialog dialog) {
                popup.dismiss();
            }

        });
        // The popup layout's own button also closes it, through dismissPopup.
        final Button button = popupView.findViewById(2131362305);
        button.setOnClickListener(v -> dismissPopup(popup, v));

    }

    /**
     * Popup Dialog Close method.
     *
     * @param popup the popup
     * @param v     the clicked view
     */
    private static void dismissPopup(final DbsPopupDialog popup, final View v) {
        // The clicked view is not used; only the popup is dismissed.
        popup.dismiss();
    }

    /**
     * Fingerprint login needs API 23 or higher and the user's TOUCH_ID_ENABLED preference. If the
     * stored state is inconsistent, fingerprint is turned off. If the device cannot authenticate,
     * TOUCH_ID_SETUP is cleared. Otherwise setup is marked true and listening starts.
     */
    private void tryFingerprintLogin() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PreferenceUtils.getBoolean(getContext2(), "TOUCH_ID_ENABLED")) {
                // A true result means the fingerprint data is no longer usable, so it is removed
                // and the user is told through the popup.
                if (shouldShowFingerprintPrompt()) {
                    disableFingerprint();
                } else if (!biometricManager.canAuthenticate()) {
                    PreferenceUtils.putBoolean(getActivity(), "TOUCH_ID_SETUP", false);
                } else {
                    PreferenceUtils.putBoolean(getActivity(), "TOUCH_ID_SETUP", true);
                    // Read again through the activity context before listening. disableFingerprint
                    // is the only path here that turns it off, and that path does not reach this
                    // branch.
                    if (PreferenceUtils.getBoolean(getActivity(), "TOUCH_ID_ENABLED")) {
                        startFingerprintListening();
                    }
                }
            }
        }
    }

    /**
     * Returns true (fingerprint must be turned off) in three cases. First, the IAM flow is active
     * and the key is invalid or an earlier cipher failure was recorded. Second, a password is
     * stored without its companion value. Third, the cached and server fallback flags disagree.
     */
    private boolean shouldShowFingerprintPrompt() {
        final boolean cipherFailed = PreferenceUtils.getBooleanOrDefault(getContext(), "SHOULD_SHOW_CIPHER_FAILED_DIALOG", false);
        return ((randomKeyResponse.isBiometricIamFlowRequired() && (!isFingerprintReady() || cipherFailed)) || isPasswordStored() || shouldUseBiometricFallback());
    }

    /**
     * False only when the device has hardware, enrolled fingerprints and a secure lock screen but
     * the key is invalid. A device missing any of the first three gives true, so it is not treated
     * as a broken key. Below API 23 the result is always true.
     */
    private boolean isFingerprintReady() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final BiometricAuthManager biometric = new BiometricAuthManager(getContext());
            return !biometric.isHardwareDetected() || !biometric.hasEnrolledFingerprints() || !biometric.isKeyguardSecure() || biometric.isKeyValid();
        }
        return true;
    }

    /**
     * True when a plain "PASSWORD" entry exists but its companion is missing. The companion is
     * "gcid" in the IAM flow and "PASSOWRD_ENCRYPTED" otherwise. Example: PASSWORD set and gcid
     * null in the IAM flow gives true.
     */
    private boolean isPasswordStored() {
        final String stored = randomKeyResponse.isBiometricIamFlowRequired() ?
                PreferenceUtils.getString(getContext(), "gcid") :
                PreferenceUtils.getString(getContext(), "PASSOWRD_ENCRYPTED");
        return PreferenceUtils.getString(getContext(), "PASSWORD") != null && stored == null;
    }

    /**
     * A missing cached flag counts as "true". The result is true for cached "true" with a server
     * flag of "false" or "", and for cached "false" with a server "true". Example: nothing cached
     * and server "" gives "true" against "", so the result is true. A null server flag never
     * matches either case.
     */
    private boolean shouldUseBiometricFallback() {
        String flag = PreferenceUtils.getString(getContext(), "CACHED_BIOMETRIC_FALLBACK_FLAG") == null ?
                "true" : PreferenceUtils.getString(getContext(), "CACHED_BIOMETRIC_FALLBACK_FLAG");
        return ("true".equalsIgnoreCase(flag) && ("false".equalsIgnoreCase(randomKeyResponse.getBiometricFallBackFlag()) || "".equalsIgnoreCase(randomKeyResponse.getBiometricFallBackFlag())))
                || ("false".equalsIgnoreCase(flag) && "true".equalsIgnoreCase(randomKeyResponse.getBiometricFallBackFlag()));
    }

    /**
     * Hides the icon, turns off the preference, drops gcid and the biometric key, and sets the
     * cipher-failed flag. showSavedProfile then keeps the icon hidden, and the IAM check in
     * shouldShowFingerprintPrompt sees the earlier failure. The popup follows.
     */
    private void disableFingerprint() {
        fingerPrint.setVisibility(View.GONE);
        PreferenceUtils.putBoolean(getActivity(), "TOUCH_ID_ENABLED", false);
        PreferenceUtils.remove(getActivity(), "gcid");
        AnalyticsTracker3.track("BioAuth");
        biometricManager.deleteKey();
        PreferenceUtils.putBoolean(getContext(), "SHOULD_SHOW_CIPHER_FAILED_DIALOG", true);
        showPopup();
    }

    /**
     * Registers this fragment to receive the authentication result. The cipher is initialised
     * before listening starts. Nothing happens below API 23.
     */
    public void startFingerprintListening() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricManager.setCallback(this);
            biometricManager.initCipher();
            biometricManager.startListening();
        }
    }

    /**
     * Copies the password field into a char array sized to the field's length, without first
     * building a String. An empty field gives a zero-length array.
     */
    private char[] getPasswordChars() {
        final int passwordLength = passwordTextView.length();
        char[] passswordCharsTemp = new char[passwordLength];
        passwordTextView.getText().getChars(0, passwordLength, passswordCharsTemp, 0);
        return passswordCharsTemp;
    }

    /**
     * Validates the typed user id, or the saved one when a profile is shown. The presenter calls
     * return an error message or null. Both checks run first; the user id error is reported before
     * the password error, and only one dialog is shown.
     */
    private boolean isFormValid() {
        final String typedUser = userNameTextView.getText().toString();
        final String savedUser = getSavedUserName();
        final char[] password = getPasswordChars();
        final String usernameToValidate = usernameEditable ? typedUser : savedUser;
        final String userError = presenter.maskUsername(usernameToValidate);
        final String passwordError = presenter.encryptPin(password);
        if (userError != null) {
            showFieldError(userError);
            return false;
        }
        if (passwordError != null) {
            showFieldError(passwordError);
            return false;
        }
        return true;
    }

    @Override
    public void onProvisioningStarted() {
        Logger2.errorChunked(LoginFragment.class.getSimpleName(), "onProvisioningStarted");
    }

    /**
     * Builds the login request from the entered credentials and the VKey data and passes it to the presenter.
     */
    private void performLogin() {
        // Resetting the flag here means a later VKey status event in onEvent no longer restarts
        // the login.
        provisioningInProgress = false; // Reset flag after provisioning completes
        hideProgress();
        final String savedUserName = getSavedUserName();
        final String userName = usernameEditable ? userNameTextView.getText().toString().trim() : savedUserName;
        // Counts as the same user only when a decrypted saved name exists and equals the one being
        // used.
        final boolean isSameUser = savedUserName != null && savedUserName.equals(userName);

        final boolean hasSavedDeviceMessage = PreferenceUtils.getBooleanOrDefault(getContext(), "skip_for_now", false);
        // The debit-card request is marked skipped only for the same user who earlier chose
        // "skip_for_now".
        final boolean skippedDcRequest = isSameUser && hasSavedDeviceMessage;

        final char[] password = getPasswordChars();
        // When the stored user differs from the typed field (or no user is stored), the cached
        // profile image is cleared. downloadImage then becomes true, so the server is asked for
        // the new user's image.
        final String previousUserName = AesCipherUtils2.decrypt(userNameKey, PreferenceUtils.getString(getActivity(), "USER_NAME"));
        final String currentUserName = userNameTextView.getText().toString().trim();
        if (previousUserName == null || !previousUserName.equals(currentUserName)) {
            PreferenceUtils.putString(getContext(), "ProfileImage", null);
        }
        final boolean downloadImage = PreferenceUtils.getString(getActivity(), "ProfileImage") == null;
        String pushToken = "";
        // The push token comes from secure preferences. Any exception while reading it leaves an
        // empty token rather than stopping the login.
        try {
            final SecurePreferences2 securePreferences2 = new SecurePreferences2(getActivity(), "pushNotificationPref");
            pushToken = securePreferences2.getString("token");
        } catch (Exception e) {
            pushToken = "";
        }

        // The biometric token is sent only in the IAM flow; otherwise the customer id is empty.
        final String tempToken = randomKeyResponse.isBiometricIamFlowRequired() ? pendingToken : "";
        // A six-digit client random from the 111111–999999 range, sent both plain and signed so
        // the pair can be checked together.
        final String clientRandom = String.valueOf(AppUtils.randomInRange(111111, 999999));
        final String encryptedClientRandom = randomNumberHelper.signClientRandom(clientRandom);
        // vkeyData must already hold all four values here; startLoginFlow and checkVkeyStatusAsync
        // call this only after slot 0 is non-empty.
        final LoginRequest request = buildLoginRequest(userName, password, pushToken, vkeyData[0], vkeyData[1],
                vkeyData[2], vkeyData[3], downloadImage,
                tempToken, encryptedClientRandom, clientRandom, skippedDcRequest);

        // FINGER_PRINT is set by startFingerprintLogin and reset by updateTouchIdSetup. A password
        // login therefore always takes the plain performLogin path.
        final boolean isFingerprintFlag = PreferenceUtils.getBoolean(getActivity(), "FINGER_PRINT");
        if (!isFingerprintFlag) {
            presenter.performLogin(userName, password, randomKeyResponse.getAuthIdForV2(), randomKeyResponse.getServerRandom(), request);
        } else {
            // With the IAM flow and a token from the fingerprint login, the OTP flow is used
            if (randomKeyResponse.isBiometricIamFlowRequired() && !StringUtils2.isEmpty(tempToken)) {
                // Example: IAM flow, fingerprint login and pendingToken "abc" goes to the OTP
                // request. With an empty token it falls back to performLogin.
                presenter.requestOtp(request);
            } else {
                presenter.performLogin(userName, password, randomKeyResponse.getAuthIdForV2(), randomKeyResponse.getServerRandom(), request);
            }
        }
    }

    /**
     * Logs in when the VKey data is known, otherwise loads it or starts the VKey provisioning first.
     */
    @InfoPoint
    private void startLoginFlow() {
        // When re-entered from onEvent during provisioning, the progress indicator is already
        // showing and is not shown again.
        if (!provisioningInProgress) {
            showProgress("loading");
        }
        // Cached VKey data sends the login immediately. Otherwise the stored provisioning status
        // decides between loading the values asynchronously and provisioning from scratch.
        if (vkeyData != null && !StringUtils2.isEmpty(vkeyData[0])) {
            performLogin();
        } else {
            //If Vkey is already set,we don't want to run provisioning again
            if (vkeySetupStatus == null) {
                // Re-read only while the field is still null, so a value cached earlier in this
                // fragment is not refreshed from preferences.
                vkeySetupStatus = preferences2.getString("vkey_setup_status", null);
            }
            // Both "success" and "failed" count as finished provisioning: the values are read from
            // the session manager instead of provisioning again.
            if (StringUtils2.isNotEmpty(vkeySetupStatus) && (vkeySetupStatus.equalsIgnoreCase("vkey_setup_status_success")
                    || vkeySetupStatus.equalsIgnoreCase("vkey_setup_status_failed"))) {
                checkVkeyStatusAsync();
            } else {
                // The flag makes onEvent re-run this method when provisioning reports back.
                // Provisioning starts only when a session manager exists and is available.
                provisioningInProgress = true; // Set flag before provisioning
                if (sessionManager != null && sessionManager.isAvailable()) {
                    startVtapFlow();
                }
            }
        }
    }

    @InfoPoint
    private void startVtapFlow() {

        // Initialises the session with the activity and the service URL, then starts it with three
        // callbacks: the status code, detected threats (logged only) and the VOS code.
        sessionManager.init((AppContext) getActivity());
        sessionManager.setServerUrl(AnalyticsTracker.getServiceUrl("vts/vtap"));
        sessionManager.start(
                this::handleVkeyStatus,
                LoginFragment::logThreatDetected,
                getContext(),
                this::handleVosCode);
        // checkVkeyStatusAsync uses this to tell "not yet provisioned" from "provisioned but still
        // no data", which ends in an error dialog.
        vkeyFlowStarted = true;

    }

    private void handleVkeyStatus(final int statusCode, final int prevStatusCode) {
        Logger2.debug(LoginFragment.class.getSimpleName(), "onVTapStatus " + statusCode);
        // Status 40200 records success and posts the event that brings the flow back through
        // onEvent to startLoginFlow. Any other status resets the session, shows the error dialog,
        // audits the code and records failure. It also clears the progress state so the user can
        // try again.
        if (statusCode == 40200) {
            preferences2.putData("vkey_setup_status", "vkey_setup_status_success");
            EventBus3.getInstance().post(new StringValue2("vkey_setup_status_success"));
        } else {
            sessionManager.reset();
            showDialog(getString(2131893652), getString(2131893651), getString(2131890925), 2);
            VkeyErrorAuditServiceRequest vkeyErrorAuditServiceRequest = new VkeyErrorAuditServiceRequest();
            vkeyErrorAuditServiceRequest.setErrCode(String.valueOf(statusCode));
            vkeyErrorAuditServiceRequest.setErrDesc(getString(2131893648));
            auditService.auditError(vkeyErrorAuditServiceRequest);
            preferences2.putData("vkey_setup_status", "vkey_setup_status_failed");
            hideProgress();
            provisioningInProgress = false;
        }
        // A negative previous status other than -1 is reset and audited separately. Example:
        // previous -5 is audited; previous -1 or 3 is not.
        if ((prevStatusCode != -1) && (prevStatusCode < 0)) {
            sessionManager.reset();
            VkeyErrorAuditServiceRequest vkeyErrorAuditServiceRequest = new VkeyErrorAuditServiceRequest();
            vkeyErrorAuditServiceRequest.setErrCode(String.valueOf(prevStatusCode));
            vkeyErrorAuditServiceRequest.setErrDesc(getString(2131893649));
            auditService.auditError(vkeyErrorAuditServiceRequest);
        }

    }

    private static void logThreatDetected(String message) {
        Logger2.debug(LoginFragment.class.getSimpleName(), "onThreatsDetected " + message);
    }

    private void handleVosCode(final long voscode) {
        Logger2.debug(AuthenticationActivity.class.getSimpleName(), "VOSCODE " + voscode);
        // Only these listed codes end the login attempt with a reset and the error dialog; any
        // other code is logged only.
        if (voscode == -1036L || voscode == -1046L || voscode == -1019L ||
                voscode == 1000L || voscode == 4000L) {
            hideProgress();
            provisioningInProgress = false;
            sessionManager.reset();
            showDialog(getString(2131893652), getString(2131893651), getString(2131890925), 2);
        }
    }

    /**
     * Parameter order follows vkeyData: oldDfpHash is slot 0, deviceCompatibility slot 1,
     * troubleShootingId slot 2 and tokenSerial slot 3. The troubleshoot id fills both the
     * troubleshoot and the token DFP hash fields.
     */
    private LoginRequest buildLoginRequest(final String userName, final char[] password, final String pushToken,
                                           final String oldDfpHash, final String deviceCompatibility, final String troubleShootingId,
                                           final String tokenSerial, final boolean needProfileImage,
                                           final String tempToken, final String encryptedRandom, final String clientRandom,
                                           final boolean skipDcRequest) {

        final LoginRequest request = new LoginRequest();
        request.setUserId(userName);
        // The pin length sent is the character count of the same array that is encrypted.
        request.setEncryptedPin(presenter.encryptPassword(password));
        request.setRandomNumber(randomKeyResponse.getServerRandom());
        request.setPinLength(String.valueOf(password.length));
        request.setPushToken(pushToken);
        request.setTroubleShootID(troubleShootingId);
        request.setDeviceProvisoningStatus(sessionManager.getProvisioningStatus());
        request.setTokenDFPHash(troubleShootingId);
        request.setImageReq(needProfileImage);
        request.setTokenSerial(tokenSerial);
        request.setDeviceCompatibility(String.valueOf(deviceCompatibility));
        request.setRetrieveCreditCards("N");
        request.setOldTokenDFPHash(oldDfpHash);

        // The TOTP comes from the session manager at request time, so each request carries a fresh
        // value.
        request.settOTP(sessionManager.generateTotp(2));
        request.setCustomerId(tempToken);
        request.setSignedResponse(encryptedRandom);
        request.setClientRandom(clientRandom);
        request.setSkippedDCRequest(skipDcRequest);
        request.setAuthId(randomKeyResponse.getAuthIdForV2());
        // The "10301" preference decides whether the troubleshoot id is put in the device model
        // text, as "MODEL GAID:<id> TID:<troubleshoot id>" rather than "TID: None". onLoginSuccess
        // resets it to false.
        if (PreferenceUtils.getBoolean(getContext2(), "10301")) {
            request.setDeviceModel(Build.MODEL + " GAID:" + AppContext2.googleAdId + " TID:" + troubleShootingId);
        } else
            request.setDeviceModel(Build.MODEL + " GAID:" + AppContext2.googleAdId + " TID: None");

        return request;
    }

    private void setAdobeCustomerId(final String adobeLCIN) {
        // Passes the LCIN from the login response to AppsFlyer as the customer user id.
        AppsFlyerLib.getInstance().setCustomerUserId(adobeLCIN);
    }

    /**
     * Navigate to account verification screen after provisioning complete.
     */
    @Override
    public void onProvisioningSuccess() {
        Logger2.errorChunked(LoginFragment.class.getSimpleName(), "onProvisioningSuccess");
        navigateAfterProvisioning();
    }

    @Override
    public void onProvisioningDone() {
        Logger2.errorChunked(LoginFragment.class.getSimpleName(), "onProvisioningDone");
        // Both provisioning-finished callbacks lead to the same navigation.
        navigateAfterProvisioning();
    }

    private void navigateAfterProvisioning() {
        // The router gets the first chance to route. When it handles the route, nothing else
        // happens here.
        if (flowChecker.handleLoginRoute(getSessionTag(), null, false, getLoginResponse())) {
            return;
        } else {
            // Reads the login response cached under "digiSTLogin" by onDebitCardRequest; its
            // debit-card request flag is compared with the string "true".
            final LoginResponse response = (LoginResponse) preferences2.getData("digiSTLogin");
            if (response.getIsRequestDebitCard().equals("true")) {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, RegistrationCardReplacementFragment.newInstance(null), getFragmentManager(), true, false);
            } else {
                if (preferences2.getData("EXTRA_BILLER_DATA") != null) {
                    ((AppBaseActivity) getActivity()).openBillerDeepLink();
                } else {
                    // The first pending notification bundle found wins, checked in this order:
                    // bill payment, recharge deep link, RTOL, OFRID. Its key is added as
                    // "notificationFlow" so the activity knows which flow opened it. With none
                    // pending, the stored deep link is handled instead.
                    Bundle args = null;
                    if (preferences2.getData("EXTRA_BILL_PAYMENT_DATA") != null) {
                        args = (Bundle) preferences2.getData("EXTRA_BILL_PAYMENT_DATA");
                        args.putString("notificationFlow", "EXTRA_BILL_PAYMENT_DATA");
                    } else if (preferences2.getData("EXTRA_DEEPLINK_RECHARGE") != null) {
                        args = (Bundle) preferences2.getData("EXTRA_DEEPLINK_RECHARGE");
                        args.putString("notificationFlow", "EXTRA_DEEPLINK_RECHARGE");
                    } else if (preferences2.getData("RTOL_DATA") != null) {
                        args = (Bundle) preferences2.getData("RTOL_DATA");
                        args.putString("notificationFlow", "RTOL_DATA");
                    } else if (preferences2.getData("OFRID_DATA") != null) {
                        args = (Bundle) preferences2.getData("OFRID_DATA");
                        args.putString("notificationFlow", "OFRID_DATA");
                    }
                    if (args != null) {
                        ((AppBaseActivity) getActivity()).openDeepLinkWithBundle(args);
                    } else {
                        handleDeepLink();
                    }
                }
            }
        }
    }

    /**
     * Decrypts the saved user name with userNameKey. checkSavedProfile treats null or an empty
     * result as "no saved profile".
     */
    private String getSavedUserName() {
        final String savedUserName = PreferenceUtils.getString(getActivity(), "USER_NAME");
        return AesCipherUtils2.decrypt(userNameKey, savedUserName);
    }

    /**
     * The argument is not used. It returns the same four session-manager values, in the same
     * order, as loadVkeyStatus, and is run off the main thread by checkVkeyStatusAsync.
     */
    private String[] getVkeyParams(final Object usernameToUse) {
        final String vkeyData = sessionManager.getDfpHash();
        final String key2 = String.valueOf(sessionManager.getDeviceCompatibility());
        final String key3 = String.valueOf(sessionManager.getTroubleshootId());
        final String key4 = String.valueOf(sessionManager.getTokenSerial());
        return new String[]{vkeyData, key2, key3, key4};
    }

    /**
     * Clears the inputs and restores the user id passed in the bundle while the username field is shown.
     */
    private void restoreUserInput(final Bundle bundle) {

        // Both fields are always cleared. The user id from the bundle is put back only while the
        // username field is the one in use.
        userNameTextView.setText("");
        passwordTextView.setText("");
        if (usernameEditable && bundle != null && bundle.getString("userid") != null) {
            lastUserId = bundle.getString("userid");
            userNameTextView.setText(lastUserId);
        }
    }

    /**
     * Emits once, reads the VKey values on a new thread and handles the result on the main thread.
     * Non-empty data logs in. Missing data starts provisioning the first time; after that it shows
     * the error dialog, which stops an endless provisioning loop.
     */
    private void checkVkeyStatusAsync() {
        // Create an Observable that fetches vkey data on a background thread
        Observable.just("")
                .subscribeOn(Schedulers.newThread())
                .map(this::getVkeyParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String[]>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A failed read ends the attempt the same way as a failed provisioning:
                        // progress hidden, flag cleared, error dialog shown.
                        hideProgress();
                        provisioningInProgress = false;
                        showDialog(getString(2131893652), getString(2131893651), getString(2131890925), 2);
                    }

                    @Override
                    public void onNext(final String[] vkeyParams) {
                        vkeyData = vkeyParams;
                        if (vkeyData != null && StringUtils2.isNotEmpty(vkeyData[0])) {
                            performLogin();
                        } else {
                            // If Vkey not found, start VKey provisioning and track VKey start
                            if (!vkeyFlowStarted) {
                                provisioningInProgress = true; // Set flag before provisioning
                                // Removing the stored status makes later calls provision again
                                // instead of trying to read values that do not exist.
                                preferences2.remove("vkey_setup_status");
                                startVtapFlow();
                            } else {
                                // VKey flow was already started but no data found - show error
                                hideProgress();
                                provisioningInProgress = false;
                                showDialog(getString(2131893652), getString(2131893651), getString(2131890925), 2);
                            }
                        }
                    }
                });
    }

    private void updateTouchIdSetup() {
        // Resets FINGER_PRINT, so a request after this counts as a password login until
        // startFingerprintLogin sets it again. biometricManager is created only on API 23 and
        // higher. Setup counts as ready only with hardware, enrolled fingerprints and
        // canAuthenticate all true.
        PreferenceUtils.putBoolean(getActivity(), "FINGER_PRINT", false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            biometricManager = new BiometricAuthManager(getContext());
            PreferenceUtils.putBoolean(getActivity(), "TOUCH_ID_SETUP",
                    biometricManager.isHardwareDetected() && biometricManager.hasEnrolledFingerprints() && biometricManager.canAuthenticate());
        }
    }

    private void loadVkeyStatus() {
        // Load VKeyStatus at Init
        if (vkeySetupStatus == null) {
            vkeySetupStatus = preferences2.getString("vkey_setup_status", null);
        }
        // The same "finished" test as in startLoginFlow. When there is no session manager,
        // vkeyData stays null and the login takes the asynchronous or provisioning path.
        if (StringUtils2.isNotEmpty(vkeySetupStatus) && (vkeySetupStatus.equalsIgnoreCase("vkey_setup_status_success")
                || vkeySetupStatus.equalsIgnoreCase("vkey_setup_status_failed"))) {
            if (sessionManager != null) {
                vkeyData = new String[4];
                vkeyData[0] = sessionManager.getDfpHash();
                vkeyData[1] = String.valueOf(sessionManager.getDeviceCompatibility());
                vkeyData[2] = String.valueOf(sessionManager.getTroubleshootId());
                vkeyData[3] = String.valueOf(sessionManager.getTokenSerial());
            }
        }
    }

    @OnClick(2131362354)
    protected void doClickOnRegistration() {
        trackEvents("button click", getString(2131886926));
        final Map<String, Object> eventData = new HashMap<>();
        // The current date goes into the AppsFlyer event map under "af_date_a" before registration
        // opens.
        eventData.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("AccountOpeningETB", eventData);
        startActivity(new Intent(getActivity(), RegistrationActivity.class));
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    protected void goBack() {
        // Set first, so the onDestroy that follows skips onLoginClosed.
        backPressed = true;
        hideKeyboard(mBtnBack.getWindowToken());
        // With a pending RTOL deep link or an enabled lock, the stored back action is cleared to
        // an empty string.
        if (preferences2.getData("deeplink_rtol_ft") != null || isLockEnabled()) {
            preferences2.putString("BACK_BTN_ACTION", "");
        }
        // A quick-link activity exists only for this screen, so it finishes. Otherwise the login
        // back stack is cleared and the authentication activity is brought to the top.
        if (getActivity() instanceof PreLoginQuickLinkActivity) {
            getActivity().finish();
        } else {
            clearBackStackByName(LoginFragment.class.getSimpleName(), getFragmentManager());
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            navigateWithFlags(AuthenticationActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    @OnClick(2131367045)
    protected void handleNotYouClick() {
        resetToLoginForm();
    }

    /**
     * Switches to typing a user id. isFormValid and performLogin read the field again, and the
     * saved-profile views are hidden while the registration and forgot-credential links return.
     */
    private void resetToLoginForm() {
        usernameEditable = true;
        profileDetails.setVisibility(View.INVISIBLE);
        notYou.setVisibility(View.GONE);
        tvProfileName.setVisibility(View.GONE);
        forgotPassword.setVisibility(View.GONE);
        userNameTextView.setVisibility(View.VISIBLE);
        registrationLayout.setVisibility(View.VISIBLE);
        lyForgotUsernamePassword.setVisibility(View.VISIBLE);
    }

    /**
     * A non-empty decrypted saved name shows the profile view; null or "" shows the plain form.
     */
    private void checkSavedProfile() {
        final String savedUserName = getSavedUserName();
        if (savedUserName != null && !savedUserName.isEmpty()) {
            showSavedProfile(savedUserName);
        } else {
            resetToLoginForm();
        }
    }

    /**
     * Shows the saved profile instead of the username field and records a login-start event with
     * the current date. The profile image is shown, and the fingerprint icon when fingerprint
     * login is set up.
     */
    private void showSavedProfile(final String userName) {
        setActivityTitle("LoginFragment_Initiate");
        final Map<String, Object> eventData = new HashMap<>();
        eventData.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("loginsuccess", eventData);
        usernameEditable = false; // Disable username field
        userNameTextView.setVisibility(View.GONE);
        registrationLayout.setVisibility(View.GONE);
        lyForgotUsernamePassword.setVisibility(View.GONE);
        Bitmap bitmap;
        final String imageEncoded = PreferenceUtils.getString(getActivity(), "ProfileImage");
        // A stored Base64 image is decoded. Otherwise a bundled drawable is used, and the
        // background view is hidden.
        if (!StringUtils2.isEmpty(imageEncoded)) {
            bitmap = BitmapUtils.decodeBase64Bitmap(imageEncoded);
        } else
            bitmap = BitmapFactory
                    .decodeResource(getResources(), 2131230958);
        profileImage.setBackground(AnalyticsTracker.roundBitmapDrawable(getContext(), bitmap));
        if (StringUtils2.isEmpty(imageEncoded)) {
            background.setVisibility(View.GONE);
        } else
            background.setVisibility(View.VISIBLE);
        tvProfileName.setText(DigibankUtils.capitalizeWords(userName));
        // The icon needs setup ready, the user's enable flag, and no recorded cipher failure.
        if (PreferenceUtils.getBoolean(getActivity(), "TOUCH_ID_SETUP") && PreferenceUtils.getBoolean(getActivity(), "TOUCH_ID_ENABLED")) {
            if (!PreferenceUtils.getBoolean(getActivity(), "SHOULD_SHOW_CIPHER_FAILED_DIALOG")) {
                fingerPrint.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onConfirm(final int tag, final int status) {
        // Tag 100 is the one used by setPageIndex and showSessionExpired. Their positive action
        // (status 1) logs out; anything else goes to the base class.
        if (tag == 100 && status == 1) {
            logout();
        } else {
            super.onConfirm(tag, status);
        }
    }

    @Override
    public void onBack(int requestCode, int status) {
        // Request 100 or 10 with status 1 logs out, and so does any request with status 8.
        // Example: the missing-app-init dialog in onLoginSuccess uses tag 10. Any other pair goes
        // to the base class.
        if ((requestCode == 100 || requestCode == 10) && status == 1) {
            logout();
        } else {
            if (status == 8) {
                logout();
            } else super.onBack(requestCode, status);
        }
    }

    /**
     * Caches the CMS response and saves its images under the given storage key. The token is not
     * used, and null is returned only to fit the callable.
     */
    private Object storeCmsContent(final CmsStaticContentResponse response, final String token) {
        preferences2.putData("CMS_STATIC_CONTENT_RESPONSE", response);
        AnalyticsTracker.saveCmsImages(getContext(), preferences2, response, "CMS_IMAGES_STORAGE_PATH");
        return null;
    }

    private Object cacheCmsContent(final CmsStaticContentResponse response, final String token) throws Exception {
        // Gives the caching step a throwing signature so it can run inside Single.fromCallable.
        return storeCmsContent(response, token);
    }

    /**
     * Fills the saved user name and the given password and starts the login after a fingerprint match.
     */
    public void startFingerprintLogin(final String password) {
        // Runs only on API 23 and higher with a non-null password. FINGER_PRINT is set to true,
        // which performLogin reads to choose between the OTP path and a plain login.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && password != null) {
            PreferenceUtils.putBoolean(getActivity(), "FINGER_PRINT", true);
            final String encryptedUserName = PreferenceUtils.getString(getActivity(), "USER_NAME");
            String pwdToUse = password;
            // With the IAM flow and a stored gcid the password field stays empty.
            if (randomKeyResponse.isBiometricIamFlowRequired() && StringUtils2.isNotEmpty(PreferenceUtils.getString(getActivity(), "gcid"))) {
                pwdToUse = "";
            }
            final String userName = AesCipherUtils2.decrypt(userNameKey, encryptedUserName);
            final int passwordLength = pwdToUse.length();
            final char[] passwordChars = new char[passwordLength];
            pwdToUse.getChars(0, pwdToUse.length(), passwordChars, 0);
            userNameTextView.setText(userName);
            if (pwdToUse.equals("")) {
                passwordTextView.setText(pwdToUse);
            } else if (passwordLength != 0) {
                // A non-empty password is written from the copied characters.
                passwordTextView.setText(passwordChars, 0, passwordLength);
            } else
                passwordTextView.setText(pwdToUse);
            // The "_fp" suffix is stored so the login is recorded as started by fingerprint.
            fingerPrintSuffix = "_fp";
            PreferenceUtils.putString(getContext(), "awsfpkey", fingerPrintSuffix);
            if (randomKeyResponse.isBiometricIamFlowRequired() && StringUtils2.isNotEmpty(PreferenceUtils.getString(getActivity(), "gcid"))) {
                pendingToken = password;
                // The IAM path does not log in here; it sends the token for verification first.
                randomNumberHelper.verifyBiometricToken(password);
            } else if (StringUtils2.isNotEmpty(userName) && StringUtils2.isNotEmpty(pwdToUse)) {
                startLoginFlow();
            }

        }
    }

    @Override
    public void showStaticContent(final CmsStaticContentResponse response, final String token) {
        // Progress is hidden even for a null response. A non-null response is cached on an io
        // thread, and the result is not used.
        hideProgress();
        if (response != null) {
            Single.fromCallable(() -> cacheCmsContent(response, token))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
    }

    @Override
    public void onResult(final Object result) {
        // Only an OtherAccountsResponse leads to the dashboard, and this activity is then
        // finished; other results are ignored.
        if (result instanceof OtherAccountsResponse) {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        }
    }

    @OnClick(2131366863)
    protected void doPwdForgotButtonAction() {
        trackEvents("button click", getString(2131886925));
        openForgotFlow("RetrivePassword");

    }

    @OnClick(2131366864)
    protected void doUserNameForgotButtonAction() {
        trackEvents("button click", getString(2131886928));
        openForgotFlow("forgotUserName");
    }

    @OnClick(2131366865)
    protected void doUserNamePwdForgotButtonAction() {
        // The combined username-and-password link opens the password flow, the same as the
        // password link.
        trackEvents("button click", getString(2131886925));
        openForgotFlow("RetrivePassword");
    }

    /**
     * Show forgot dialog.
     */
    private void showForgotOptionsDialog() {
        // Two options in fixed order: index 0 opens the forgot-username flow and index 1 the
        // forgot-password flow, each with its own analytics event.
        final List<DialogOption> modelSheetList = new ArrayList<>();
        DialogOption devicePushNotify = new DialogOption();
        devicePushNotify.setTitle(getString(2131891807));
        devicePushNotify.setSubtitle("");
        devicePushNotify.setIcon(-1);
        modelSheetList.add(devicePushNotify);

        DialogOption soundNotify = new DialogOption();
        soundNotify.setTitle(getString(2131891805));
        soundNotify.setSubtitle("");
        soundNotify.setIcon(-1);
        modelSheetList.add(soundNotify);

        DBSBottomSheetNavigationDialog dialog = new DBSBottomSheetNavigationDialog(getActivity(), modelSheetList);
        dialog.setHeader(getResources().getString(2131892599), Gravity.CENTER);
        dialog.setSubHeader("");

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        dialog.setOptionListener(new DBSBottomSheetDialog.DBSBottomSheetDialogListener() {
            @Override
            public void optionClicked(final String dialogTitle, final int optionIndex) {
                switch (optionIndex) {
                    case 0:
                        trackEvents("button click", getString(2131886928));
                        openForgotFlow("forgotUserName");
                        break;
                    case 1:
                        trackEvents("button click", getString(2131886925));
                        openForgotFlow("RetrivePassword");
                        break;
                }
            }

            @Override
            public void cancelButtonClicked() {

            }
        });
        dialog.show();
    }

    @OnTextChanged
    public void changeFontFace(final CharSequence s) {
        // Typeface style 2 while the field has text, style 1 when it is empty.
        if (StringUtils2.isNotEmpty(s.toString()))
            userNameTextView.setTypeface(FontCache3.getTypeface(getContext2(), 2));
        else
            userNameTextView.setTypeface(FontCache3.getTypeface(getContext2(), 1));
    }

    @OnTextChanged
    public void handleMaskAndUnmask(final CharSequence s) {
        // Masking is updated before the typeface, then the typeface follows the same empty or
        // non-empty rule as the username field.
        passwordTextView.maskAndUnMaskIfPwd();
        if (StringUtils2.isNotEmpty(s.toString()))
            passwordTextView.setTypeface(FontCache3.getTypeface(getContext2(), 2));
        else
            passwordTextView.setTypeface(FontCache3.getTypeface(getContext2(), 1));
    }

    private void showFieldError(final String errorCode) {
        // The mandatory-field message is compared case-insensitively with the string resource, and
        // only that message is also tracked as a state.
        if (errorCode.equalsIgnoreCase(getString(2131890205))) {
            trackAnalyticsState("LoginFragmentMandatoryFieldsNotFilled");
        }

        showDialogWithCallbackId(-1, getString(2131890146), errorCode, getString(2131890925),
                null, null);
    }

    @Override
    public void trackAnalyticsState(final String state) {
        trackAdobeAnalytic(state);
    }

    private void openForgotFlow(final String user) {
        final Bundle data = new Bundle();
        // The forgot flow reads "request_type" to tell a username request from a password request.
        data.putString("request_type", user);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ForgotPasswordEmailIdFragment.newInstance(data), getFragmentManager(), true, false);
    }

    private void showBookAppointmentDialog() {
        // Tag 15 is also used by showPostDocumentFlow's dialog when remote config has no values.
        showErrorDialogBoolPair(getString(2131888220), getString(2131887871), getString(2131890925), 15, true, true);
    }

    private void handleIncomeProofChoice(String path) {
        // An empty detail shows the generic error dialog and goes no further.
        if (StringUtils2.isEmpty(path)) {
            showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131887874),
                    getString(2131887562), 1);
            return;
        }

        // Boolean.parseBoolean gives true only for "true", in any case. Example: "TRUE" opens the
        // income proof upload, while "yes" or "false" opens the wet signature upload.
        if (Boolean.parseBoolean(path)) {
            // Income Proof
            showUploadDocument(SupportingDocumentType.INCOME_PROOF, false);
        } else {
            // Wet Signature
            showUploadDocument(SupportingDocumentType.WET_SIGNATURE, false);
        }
    }

    /**
     * Navigates based on the application status.
     */
    @Override
    public void onFlowClosed() {
        // applicationStatus must have been set by onApplicationStatusReceived first. Each status
        // group leads to booking, a milestone screen with a flag, a final screen or a dialog.
        // Unknown statuses share the EWSS dialog with tag 8.
        switch (applicationStatus) {
            case "PROSPECT_ID_CREATED":
            case "OCR_REVIEWED":
            case "FRO_COMPLETED":
            case "OCR_COMPLETED":
            case "DIGI_SIGN_UPLOADED":
                navigateAppointmentFlow();
                break;

            case "INCOME_DOC_UPLOADED":
            case "BIO_COMPLETED":
                handleApptStatus();
                break;

            case "CIF_CREATED":
                showCifCreatedScreen();
                break;

            case "WET_SIGN_APPOINTMENT":
            case "BIO_IN_PROGRESS":
                showMilestones("SHOW_APPT_DETAIL");
                break;

            case "WET_SIGNATURE_DOC_UPLOADED":
                showChannelAccessScreen();
                break;

            case "DIGI_SIGN_PDF_GENERATED":
            case "OCR_FRO_FAILURE":
            case "DIGI_SIGN_FAILURE":
            case "WET_SIGN_APPOINTMENT_CANCEL":
                showMilestones("ALLOW_TO_BOOK_APPT");
                break;

            case "BIO_PENDING":
                handleApptDetailStatus();
                break;

            case "REJECTED":
            case "BIO_FAILURE":
                showDialog("REJECTED", "REJECTED", getString(2131890925), 2);
                break;

            case "EWSS_CHECK_PENDING":
            case "EWSS_CHECK_DONE":
            default:
                showDialog(getString(2131893660), getString(2131887177), getString(2131890925), 8);
                break;
        }
    }

    private void handleApptStatus() {
        // Appointment required and bookable shows the booking dialog. Required but not bookable
        // shows milestones with booking allowed. Not required goes to the income-proof choice
        // using statusDetail.
        if (appointmentHelper.isAppointmentRequired()) {
            if (appointmentHelper.isAppointmentBookable()) {
                showBookAppointmentDialog();
            } else {
                showMilestones("ALLOW_TO_BOOK_APPT");
            }
        } else {
            handleIncomeProofChoice(statusDetail);
        }
    }

    /**
     * With a slot: required shows the booking dialog, otherwise the appointment detail. Without a
     * slot: required allows booking on the milestone screen, otherwise it shows the detail.
     */
    private void handleApptDetailStatus() {
        if (appointmentHelper.isSlotAvailable()) {
            if (appointmentHelper.isAppointmentRequired()) {
                showBookAppointmentDialog();
            } else {
                showMilestones("SHOW_APPT_DETAIL");
            }
        } else {
            showMilestones(appointmentHelper.isAppointmentRequired() ?
                    "ALLOW_TO_BOOK_APPT" : "SHOW_APPT_DETAIL");
        }
    }

    private void showMilestones(final String constant) {
        final Bundle bundle = new Bundle();
        // The milestone screen reads the given constant as a boolean flag set to true.
        bundle.putBoolean(constant, true);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CCOnboardingMilestonesFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    private void navigateAppointmentFlow() {
        if (appointmentHelper.isSlotAvailable()) {
            showBookAppointmentDialog();
        } else {
            showMilestones("ALLOW_TO_BOOK_APPT");
        }
    }

    private void showCifCreatedScreen() {
        // Builds the final-step screen in its SUCCESS state with action type 2. This is the one
        // final-step screen here whose last-but-one argument is false, unlike the channel-access
        // screen's true.
        final Bundle bundle = new Bundle();
        final DialogActionData errorDto = new DialogActionData();
        errorDto.setIconResId(2131232173);
        errorDto.setTitle(getString(2131889491));
        errorDto.setDescription(getString(2131889806));
        errorDto.setActionType(2);
        bundle.putParcelable("model", errorDto);
        bundle.putSerializable("process_status", IncomeProofStatus.SUCCESS);
        final Fragment fragment = CCProcessFinalStepFragment.newInstance();
        fragment.setArguments(bundle);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getActivity().getSupportFragmentManager(), false, false);
    }


    private void showChannelAccessScreen() {
        Bundle bundle = new Bundle();
        final Fragment fragment = CCProcessFinalStepFragment.newInstance();
        final LoginResponse cachedErrorReponse = getLoginResponse();
        final DialogActionData errorDto = new DialogActionData();

        // The default title is kept unless the cached login response has both an access-granted
        // date and its format.
        errorDto.setTitle(getString(2131888832));
        if (cachedErrorReponse.getChannelAccessDetailsInstance() != null && StringUtils2.isNotEmpty(cachedErrorReponse.getChannelAccessDetailsInstance().getAccessGrantedDateFormat()) &&
                StringUtils2.isNotEmpty(cachedErrorReponse.getChannelAccessDetailsInstance().getAccessGrantedDate())) {
            // Today's date is formatted with the response's own format, so both dates are parsed
            // the same way.
            String currentDate = AnalyticsTracker.formatDate(DigibankUtils.getCurrentDate(), cachedErrorReponse.getChannelAccessDetailsInstance().getAccessGrantedDateFormat());
            // Days left = 25 − |days between the grant date and today|. Example: granted 10 days
            // ago gives 15, shown in the title. At 25 days or more the result is 0 or less and the
            // default title stays.
            final long noOfDays = 25L - Math.abs(AnalyticsTracker.daysBetween(AnalyticsTracker.parseDate(cachedErrorReponse.getChannelAccessDetailsInstance().getAccessGrantedDate(), cachedErrorReponse.getChannelAccessDetailsInstance().getAccessGrantedDateFormat()),
                    AnalyticsTracker.parseDate(currentDate, cachedErrorReponse.getChannelAccessDetailsInstance().getAccessGrantedDateFormat())));

            if (noOfDays > 0L) {
                String numDays = String.format("%s", noOfDays);
                errorDto.setTitle(String.format(getString(2131888831), numDays));
            }
        }

        errorDto.setIconResId(2131231379);
        errorDto.setDescription(getString(2131889483));
        errorDto.setActionType(2);
        bundle.putParcelable("model", errorDto);
        bundle.putSerializable("process_status", IncomeProofStatus.INCOME_PROOF_PENDING);
        fragment.setArguments(bundle);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getActivity().getSupportFragmentManager(), true, false);
    }

    /**
     * @param docType           Type of document to be uploaded by User
     * @param incomeProofUpload whether only the income proof is uploaded
     */
    public void showUploadDocument(final SupportingDocumentType docType, final boolean incomeProofUpload) {
        final Fragment fragment = UploadDocumentFragment.newInstance();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("docType", docType);
        // Income proof gets its labels and the "upload only income proof" flag; wet signature gets
        // only its labels.
        if (docType.equals(SupportingDocumentType.INCOME_PROOF)) {
            bundle.putString("docTitle", getString(2131893616));
            bundle.putString("doctHeaderText", getString(2131892885));
            bundle.putString("docLable", getString(2131892581));
            bundle.putBoolean("UPLOAD_ONLY_INCOME_PROOF", incomeProofUpload);
        } else if (docType.equals(SupportingDocumentType.WET_SIGNATURE)) {
            bundle.putString("docTitle", getString(2131893617));
            bundle.putString("doctHeaderText", getString(2131892537));
            bundle.putString("docLable", getString(2131892325));
        }
        fragment.setArguments(bundle);
        // The tag is built from INCOME_PROOF's name for either document type.
        replaceFragment(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false, String.format(getString(2131892879),
                SupportingDocumentType.INCOME_PROOF.name()));
    }

    /**
     * Handles a successful login: checks the password strength, stores the user name, password and
     * profile image and resets the stored preferences when another user logs in.
     */
    @Override
    public void onLoginSuccess(final LoginResponse response) {
        // The LCIN is passed to AppsFlyer and also kept in AppContext2 for later use.
        setAdobeCustomerId(response.getAdobeLCIN());
        AppContext2.adobeLcin = response.getAdobeLCIN();
        presenter.showLoginScreen();
        topBannerHelper.fetchContent("NA", "PostLogin", "POST_LOGIN_TOP_BANNER");

        // The app-init response is loaded again if setup found none; without it the login is
        // treated as failed in the else branch.
        if (appInitResponse == null) {
            appInitResponse = getAppInitResponse();
        }

        if (appInitResponse != null) {
            // The weak-password check applies only to password logins. A fingerprint login clears
            // the flag, because no typed password exists.
            if (!PreferenceUtils.getBoolean(getContext2(), "FINGER_PRINT")) {
                // An empty field means the saved profile was used, so the saved user name is
                // checked.
                final String userNameToValidate = StringUtils2.isEmpty(userNameTextView.getText().toString().trim())
                        ? getSavedUserName()
                        : userNameTextView.getText().toString().trim();
                final char[] passwordArray = getPasswordChars();

                if (ValidationUtils2.isWeakPassword(userNameToValidate, passwordArray, appInitResponse.getEnableStrongPassword())) {
                    PreferenceUtils.putBoolean(getActivity(), "IS_WEAK_PWD", true);
                }
            } else {
                PreferenceUtils.putBoolean(getActivity(), "IS_WEAK_PWD", false);
            }
            // Wealth products are loaded when any of the four holding counts is above zero.
            if (response.getBondCnt() > 0 || response.getOnlineBondCnt() > 0 || response.getuTCnt() > 0 || response.getStrProdCnt() > 0) {
                investmentHelper.loadWealthProducts();
            }
            if (getActivity() instanceof AppBaseActivity) {
                ((AppBaseActivity) getActivity()).onUserLoggedIn();
            }
            PreferenceUtils.putBoolean(getActivity(), "IS_USER_LOGGED_IN", true);
            // The new user id is the typed one, or the saved one when the field is empty.
            final String oldUserId = getSavedUserName();
            String newUserId = userNameTextView.getText().toString().trim();
            if (newUserId.isEmpty()) {
                newUserId = oldUserId;
            }
            // Same user, or no saved user. The welcome screens are flagged only for a returning
            // user when no "IS_UPGRADE_TODLS" value is stored.
            if (oldUserId == null || oldUserId.equals(newUserId)) {
                if ((oldUserId != null && StringUtils2.isEmpty(PreferenceUtils.getStringOrDefault(getContext2(), "IS_UPGRADE_TODLS", null)))) {
                    PreferenceUtils.putBoolean(getContext2(), "SHOW_POST_LOGIN_WELCOME_SCREENS", true);
                }
            } else {
                // A different user logged in (example: saved "userA", typed "userB"). All
                // preferences are cleared, then the app-init JSON, the key response and the API
                // key are written back. Touch id setup is recomputed, which also resets
                // FINGER_PRINT. The contacts permission flag, weak-password flag, welcome screens
                // and first-launch flag are set for the new user.
                PreferenceUtils.clearAll(getActivity());
                PreferenceUtils.putString(getContext2(), "appInitializationnew", gson2.toJson(appInitResponse));
                PreferenceUtils.putBoolean(getContext2(), "isencryptedResponse", Boolean.parseBoolean(appInitResponse.getIsencryptedResponse()));
                PreferenceUtils.putString(getContext2(), "getRandomNumberAndPublicKey", gson2.toJson(randomKeyResponse));
                PreferenceUtils.putString(getContext2(), AppInfo.GOOGLE_API_KEY_PREF, appInitResponse.getGoggleAPIKEY());
                updateTouchIdSetup();
                final ArrayList<TaggedValue> permissions = new ArrayList<>();
                permissions.add(new TaggedValue(Manifest.permission.GET_ACCOUNTS, false));
                permissions.add(new TaggedValue(Manifest.permission.READ_CONTACTS, false));

                if (permissionChecker.checkPermissionsOnly(permissions)) {
                    PreferenceUtils.putBoolean(getActivity(), getResources().getString(2131891143), true);
                }
                if (ValidationUtils2.isWeakPassword(userNameTextView.getText().toString().trim(), getPasswordChars(), appInitResponse.getEnableStrongPassword())) {
                    PreferenceUtils.putBoolean(getActivity(), "IS_WEAK_PWD", true);
                }
                PreferenceUtils.putBoolean(getContext2(), "SHOW_POST_LOGIN_WELCOME_SCREENS", true);
                PreferenceUtils.putBoolean(getActivity(), "IS_FIRST_LAUNCH", false);
            }
            // The user name and password are encrypted with userNameKey. The old user name is
            // saved as PREVIOUS_USER_NAME before USER_NAME is overwritten.
            final String userName = AesCipherUtils2.encryptText(userNameKey, newUserId);
            final String password = AesCipherUtils2.encryptChars(userNameKey, getPasswordChars());
            PreferenceUtils.putString(getActivity(), "PREVIOUS_USER_NAME", PreferenceUtils.getString(getActivity(), "USER_NAME"));
            PreferenceUtils.putString(getActivity(), "USER_NAME", userName);
            // The password is kept only when the biometric fallback flow is required.
            // isPasswordStored later checks it against its companion value.
            if (randomKeyResponse.isBioFallBackFlowRequired()) {
                PreferenceUtils.putString(getActivity(), "PASSWORD", password);
            }

            // Only an empty cache is filled; performLogin cleared it when the user changed.
            if (PreferenceUtils.getString(getActivity(), "ProfileImage") == null) {
                PreferenceUtils.putString(getActivity(), "ProfileImage", response.getProfileImage());
            }
            // Clears the password field once the encrypted copy has been taken.
            passwordTextView.setText("");
            final String previousData = AesCipherUtils2.decrypt(userNameKey, PreferenceUtils.getString(getActivity(), "PREVIOUS_USER_NAME"));
            final String newData = AesCipherUtils2.decrypt(userNameKey, PreferenceUtils.getString(getActivity(), "USER_NAME"));
            // When the user changed (the comparison ignores case), the peek-balance random number
            // is cleared.
            if (previousData == null || !previousData.equalsIgnoreCase(newData)) {
                PreferenceUtils.putString(getContext(), "PEEK_BALANCE_RANDOM_NUMBER", null);
            }
            // The touch-id counter, the "10301" flag and the cipher-failed flag are reset after
            // each successful login.
            preferences2.putData("TOUCH_ID_COUNTER", 0);
            PreferenceUtils.putBoolean(getContext2(), "10301", false);
            PreferenceUtils.putBoolean(getContext(), "SHOULD_SHOW_CIPHER_FAILED_DIALOG", false);

        } else {
            // Without app init, the cached app-init JSON is cleared and a tag 10 dialog is shown;
            // onBack logs out when it returns status 1.
            PreferenceUtils.putString(getContext(), "appInitializationnew", null);
            showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471), getString(2131888988), 10);
        }
    }

    @Override
    public void onLoginError(final String message) {
        // A credential-mismatch message shows a simple dialog while the presenter's count is 2 or
        // less. From the third attempt a two-button dialog with this fragment as callback is
        // shown, and onPositiveClick opens the forgot options. Any other message goes to
        // showFieldError.
        if (getString(2131888410).equalsIgnoreCase(message)) {
            if (presenter.getAttemptCount() <= 2) {
                trackAnalyticsState("LoginFragmentCredentialsMismatch");
                showDialogWithCallbackId(-1, getString(2131890144), getString(2131890143), getString(2131890139), null, null);
            } else {
                trackAnalyticsState("LoginFragmentCredentialsMismatchFor3To5thAttemt");
                showDialogWithCallbackId(-1, getString(2131890142), getString(2131890141), getString(2131890140), getString(2131890139), this);
            }
        } else {
            showFieldError(message);
        }
    }

    @Override
    public void launchBcapScreen(final int applicationStatus, final boolean incomeProof, final String timeStamp) {
        // Status 15 goes to the stored deep link. Any other status opens onboarding with the
        // status, income-proof flag and timestamp, plus wet-sign resume for status 7 when enabled.
        // The activity is finished on both paths.
        if (applicationStatus != 15) {
            FirebaseCrashlytics.getInstance().setCustomKey("onboarding_source", getClass().getSimpleName() + " launchBCAPScreen");
            final Bundle bundle = new Bundle();
            bundle.putInt(OnboardingActivity.APPLICATION_STATUS_ID, applicationStatus);
            bundle.putBoolean(OnboardingActivity.INCOME_PROOF, incomeProof);
            bundle.putString(OnboardingActivity.TIME_STAMP, timeStamp);
            if (AnalyticsTracker.isWetSignResumeEnabled() && applicationStatus == 7) {
                bundle.putBoolean(OnboardingActivity.CC_WET_SIGN_RESUME, true);
            }
            navigateWithArgs(OnboardingActivity.class, bundle);
            getActivity().finish();
        } else {
            handleDeepLink();
        }
        getActivity().finish();
    }


    @Override
    public boolean checkPendingFlow(String appId, boolean incomeProofUpload, LoginResponse loginResponse) {

        // The router decides whether a pending flow takes over the login route.
        if (flowChecker.handleLoginRoute(getSessionTag(), appId, incomeProofUpload, loginResponse)) return true;

        return false;
    }

    @Override
    public void onCardDetailsMismatch() {
        // The password is cleared before the card-mismatch dialog.
        passwordTextView.setText("");
        showCommonErrorDialog(getString(2131892886), getString(2131892577), getString(2131887563));
    }

    @Override
    public void onAccountLocked() {
        trackAnalyticsState("LoginFragmentAccountLockedAtTMS");
        showDialog(getString(2131886610), getString(2131886609), getString(2131890925), 1);
    }

    @Override
    public void handleResponse(final BaseResponse response) {
        // Status "9002" registers the stored "gcm_key" push token; every other response, including
        // null, goes to the presenter.
        if (response != null && StringUtils2.isNotEmpty(response.getStatusCode()) && response.getStatusCode().equalsIgnoreCase("9002")) {
            final String token = PreferenceUtils.getString(getActivity(), "gcm_key");
            presenter.registerPushToken(token);
        } else {
            presenter.onResponseReceived(response);
        }
    }

    @Override
    public void onPublicKeyRefreshed() {
        // The refreshed key response is re-read from preferences before the login is retried.
        randomKeyResponse = gson2.fromJson(PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
        startLoginFlow();
    }

    @Override
    public void onRequestFailed(final Throwable e) {
    }

    @Override
    public void onChangeDevice() {
        // Provisioning success is cleared before the device-change selection opens.
        preferences2.putData("provSuccess", false);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ChangeDeviceNumberSelectionFragment.newInstance(null),
                getActivity().getSupportFragmentManager(), true, false);
    }

    @Override
    public void initiateProvisioningSameDevice() {
        Logger2.errorChunked(LoginFragment.class.getSimpleName(), "initiateProvisioningSameDevice");
        final Bundle data = new Bundle();
        // The OTP screen is told the service is "validateProvisionOTP", and this fragment is set
        // as its target.
        data.putString("serviceID", "validateProvisionOTP");
        final Fragment frg = VerifyOtpFragment.newInstance(data);
        frg.setTargetFragment(LoginFragment.this, 0);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, frg, getActivity().getSupportFragmentManager(), true, true);
    }

    @Override
    public void onBotConnected() {
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, DebitCardFragmentFactory.newInstance(this), getFragmentManager(), true, false);
    }

    @Override
    public void openDeepLink() {
        final Intent intent = new Intent(getContext(), DeepLinkActivity.class);
        // The saved intent's data and any extras are copied into a new intent for the deep-link
        // activity.
        final Intent savedIntent = (Intent) preferences2.getValue("DEEPLINK_DATA");
        intent.setData(savedIntent.getData());
        if (savedIntent.getExtras() != null) {
            intent.putExtras(savedIntent.getExtras());
        }
        startActivity(intent);
    }

    @Override
    public void onVerifyOtpResponse(final BaseResponse response) {
        // The OTP response is cast to ValidateProvisionResponse; its token serial, APIN and
        // firmware start soft-token provisioning.
        final ValidateProvisionResponse vtp = (ValidateProvisionResponse) response;
        softTokenPresenter.provisionSoftToken(vtp.getTokenSerialNum(), vtp.getTokenAPIN(), vtp.getTokenFirmware());
    }

    @Subscribe
    public void onEvent(final StringValue2 event) {
        // Both finished states re-run startLoginFlow, but only while provisioningInProgress is
        // set. An event with no pending login is ignored, and performLogin clears the flag so a
        // duplicate event does not send a second login.
        if (event != null && StringUtils2.isNotEmpty(event.getValue())) {
            Logger2.debug("vkey_setup_status", "received event" + event.getValue());
            switch (event.getValue()) {
                case "vkey_setup_status_success":
                case "vkey_setup_status_failed":
                    if (provisioningInProgress) {
                        startLoginFlow();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDebitCardRequest(final LoginResponse loginResponse) {
        // Cached for navigateAfterProvisioning. A first product of type "SA" marks the flow as
        // digisavings.
        preferences2.putData("digiSTLogin", loginResponse);
        if ("SA".equalsIgnoreCase(loginResponse.getProdInqRec().get(0).getProductType())) {
            preferences2.putData("flow", "digisavings");
        }
        Bundle dataObj = new Bundle();
        dataObj.putString("debit_card_name", loginResponse.getFirstName() + " " + loginResponse.getLastName());
        navigateWithArgs(RequestDebitCardActivity.class, dataObj);
    }

    @Override
    public <E extends BaseResponse> void onResponseReceived(final E response) {
        // In the new-to-bank credit card flow the virtual card tutorial opens; otherwise the
        // response is handled as a provisioning success.
        if (preferences2.getBoolean("IS_NTBCC_FLOW", false)) {
            startActivity(new Intent(getActivity(), VirtualCardTutorialActivity.class));
        } else {
            onProvisioningSuccess();
        }

    }

    @Override
    public void setPageIndex(final int pageIndex) {
        // Page 1, page 2 and page 6 have their own texts, and every other page shares the last
        // one. All use tag 100, so their positive action logs out in onConfirm.
        if (pageIndex == 1) {
            showFragmentDialog(getString(2131888547),
                    getString(2131888545),
                    getString(2131888987),
                    this,
                    100, getFragmentManager(), true);
        } else if (pageIndex == 2) {
            showFragmentDialog(getString(2131889692),
                    getString(2131889691),
                    getString(2131888987),
                    this,
                    100, getFragmentManager(), true);
        } else if (pageIndex == 6) {
            showFragmentDialog(getString(2131888546),
                    getString(2131888544),
                    getString(2131890925),
                    this,
                    100, getFragmentManager(), true);

        } else {
            showFragmentDialog(getString(2131888546),
                    getString(2131888544),
                    getString(2131888987),
                    this,
                    100, getFragmentManager(), true);
        }
    }

    @Override
    public void openLoanFlow(final LoginResponse response) {
        // Unlike the e-verify flow in showPostDocumentFlow, no close listener is set on this loan
        // fragment.
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, LoanFlowFragment.newInstance(new Bundle()), getFragmentManagerSafe(), true, false);

    }

    @Override
    public void onPositiveClick() {
        trackEvents("LoginFragmentCredentialsMismatchFor3To5thAttemt", "button click", getString(2131886924));
        showForgotOptionsDialog();
    }

    @Override
    public void onNegativeClick() {
        trackEvents("LoginFragmentCredentialsMismatchFor3To5thAttemt", "button click", getString(2131886927));
    }

    @Override
    public void retryLogin() {
        startLoginFlow();
    }

    @Override
    public void onDeviceProvisioningCheck(final LoginResponse loginResponse) {

        // When the key response's stub flag is "true", soft-token registration is skipped and
        // navigation continues as after provisioning.
        if (randomKeyResponse.getStubTMSVkey().equals("true")) {
            navigateAfterProvisioning();
        } else {
            softTokenPresenter.registerSoftToken(loginResponse.getDeviceSoftTokenState(), loginResponse.getTokenAPIN(), loginResponse.getTokenFirmware());
        }
    }

    @Override
    public void onProvisioningFailed(final String code) {
        Logger2.errorChunked(LoginFragment.class.getSimpleName(), "onProvisioningFailed =" + code);
    }

    @Override
    public void showMessage2(final String msg, final String errorCode) {
        // The message goes into the audit as the error code, with a fixed description.
        final VkeyErrorAuditServiceRequest request = new VkeyErrorAuditServiceRequest();
        request.setErrCode(msg);
        request.setErrDesc(getString(2131893650));
        auditService.auditError(request);
        Logger2.errorChunked(LoginFragment.class.getSimpleName(), "onProvisioningFailed =" + msg);
    }

    @Override
    public void onApplicationStatusReceived(final String applicationStatus, final String detail) {
        // Both values are stored before showPostDocumentFlow and onFlowClosed read them.
        this.applicationStatus = applicationStatus;
        statusDetail = detail;
        showPostDocumentFlow();
    }

    public void showPostDocumentFlow() {
        // The e-verify switch from remote config is stored. Four statuses open the e-verify flow
        // when it is enabled; its close listener leads back to onFlowClosed. When disabled,
        // onFlowClosed runs directly. An empty remote config shows a tag 15 dialog, and every
        // other status goes straight to onFlowClosed.
        Boolean enableEverify = Boolean.parseBoolean(RemoteConfig.getInstance().getValues().get("enable_ntb_cc_app_everify"));
        preferences2.putData("isEverify", enableEverify);
        switch (applicationStatus) {
            case "WET_SIGNATURE_DOC_UPLOADED":
            case "BIO_COMPLETED":
            case "WET_SIGN_APPOINTMENT":
            case "INCOME_DOC_UPLOADED":
                if (RemoteConfig.getInstance().getValues() != null && !RemoteConfig.getInstance().getValues().isEmpty()) {
                    if (enableEverify) {
                        LoanFlowFragment everifyFlowFragment = LoanFlowFragment.newInstance(new Bundle());
                        everifyFlowFragment.setCloseListener(this);
                        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, everifyFlowFragment, getFragmentManagerSafe(), true, false);
                    } else {
                        onFlowClosed();
                    }
                } else {
                    showDialog(getString(2131892544), getString(2131892543), getString(2131890925), 15);
                }
                break;
            default:
                onFlowClosed();
        }
    }

    @Override
    public void showSellOrderResult(OriBondsSellOrderResponse response) {

    }

    @Override
    public void onVkeyErrorAudited(BaseResponse response) {

    }

    @Override
    public void showQuickLinks(CmsQuickLinkResponse cmsQuickLinkResponse, String selectedData) {
    }

    public void resetState() {
    }

    @Override
    public void onRefreshFragment(final Bundle bundle) {
        // Inputs are restored 300 ms after the base refresh, which clears both fields before
        // restoring the user id.
        super.onRefreshFragment(bundle);
        // Restore the inputs once the layout has been updated
        new Handler().postDelayed(() -> restoreUserInput(bundle), 300L);
    }

    /**
     * Login status 17: the session has expired; the dialog's confirm logs out (tag 100, as in
     * onConfirm).
     */
    @Override
    public void showSessionExpired() {
        showFragmentDialog(getString(com.lorsatix.R.string.session_expired_title),
                getString(com.lorsatix.R.string.session_expired_message),
                getString(com.lorsatix.R.string.session_ok),
                this,
                100, getFragmentManager(), true);
    }

    /** Every successful login response: the session data of onLoginSuccess. */
    @Override
    public void updateAppInit(final LoginResponse response) {
        onLoginSuccess(response);
    }

    /** The customer goes on after the device's soft-token check, as after provisioning. */
    @Override
    public void openCustomerHome(final LoginResponse response) {
        onDeviceProvisioningCheck(response);
    }

    @Override
    public void showToast(final String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** The biometric challenge has arrived: the login runs again with it. */
    @Override
    public void dismiss2() {
        retryLogin();
    }

    /*
     * The soft-token presenter's calls (BotChatView), passed on to this screen's provisioning
     * steps: BEGIN_PROVISION, ACCOUNT_LOCKED, SEAMLESS, USER_CHANGE_DEVICE, the firmware load and
     * the token registration.
     */
    @Override
    public void onRetry() {
        // The soft-token presenter's retry starts same-device provisioning through OTP.
        initiateProvisioningSameDevice();
    }

    @Override
    public void onBotDisconnected() {
        // A disconnect is handled as a locked account.
        onAccountLocked();
    }

    @Override
    public void onBotReady() {
        onProvisioningSuccess();
    }

    @Override
    public void hideLoading() {
        // Ending the loading state opens the device-change selection.
        onChangeDevice();
    }

    @Override
    public void showLoading2() {
        onProvisioningStarted();
    }

    @Override
    public void showError2(final String message) {
        onProvisioningFailed(message);
    }

    @Override
    public void clearChat() {
        onProvisioningDone();
    }

    /** A successful response handed to this screen is handled as a result (onResult). */
    @Override
    public <E extends BaseResponse> void onResponseSuccess(final E response) {
        onResult(response);
    }

    /** Logs in as the saved customer with the password that the biometric unlock gave back. */
    public void loginWithPassword(String password) {
        // Goes through the same fingerprint login path, including its IAM token handling.
        startFingerprintLogin(password);
    }
}
