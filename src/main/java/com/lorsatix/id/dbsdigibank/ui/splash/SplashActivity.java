/*
 * Runs app startup. initViews starts the session, records deep-link extras in the event bus, reads
 * stored user state and may start vTap setup. Two callbacks must both arrive before the screen
 * moves on. onAppInitialized merges the server key data into the app init response, stores it and
 * sets appInitDone. onPublicKeyGenerated sends an RSA-encrypted random AES key, and onAesSet then
 * sets aesKeySet. proceedIfReady continues only when both flags are true, showing an upgrade popup
 * or routing onward and finishing. The config callbacks choose between local, freshly fetched or
 * reloaded performance-trace journey config.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.appdynamics.eumagent.runtime.InfoPoint;
import com.lorsatix.AesCipherUtils2;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.DigibankUtils;
import com.lorsatix.AppContext2;
import com.lorsatix.AppDynamicsHelper;
import com.lorsatix.AppInfo;
import com.lorsatix.ChannelConfigPresenter;
import com.lorsatix.ChatMfeLauncher;
import com.lorsatix.ConfigDataResponse;
import com.lorsatix.BasePresenter;
import com.lorsatix.DataTraceLogger;
import com.lorsatix.DeviceSyncTask;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.DialogCallback;
import com.lorsatix.EventBus3;
import com.lorsatix.Journey;
import com.lorsatix.JourneyListResponse;
import com.lorsatix.KasistoManager;
import com.lorsatix.Logger2;
import com.lorsatix.Logger5;
import com.lorsatix.Logger6;
import com.lorsatix.PerformanceTraceHelper;
import com.lorsatix.PermissionHelper;
import com.lorsatix.PreLoginPresenter;
import com.lorsatix.RsaEncryptor2;
import io.reactivex.schedulers.Schedulers;
import com.lorsatix.SetAesPasswordRequest;
import com.lorsatix.SetupView;
import com.lorsatix.SplashContract;
import com.lorsatix.StringUtils4;
import com.lorsatix.StringValue2;
import com.lorsatix.TaggedValue;
import com.lorsatix.DeviceKeyUtils;
import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.WelcomeView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.auto_tagging.AutoTaggingAnalyticsHelper;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.VkeyErrorAuditServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;

import io.reactivex.Completable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Description: Sets up vTap, loads the app init and performance configuration and sets the
 * AES key used for the payload responses.
 */
public class SplashActivity extends AppBaseActivity<SplashContract> implements SetupView, WelcomeView {
    /**
     * Set only by updateAppInitBundle; together with aesKeySet it gates proceedIfReady.
     */
    private boolean appInitDone = false;
    private boolean aesKeySet = false;

    @Inject
    VkeyErrorAuditPresenter auditPresenter;
    @Inject
    ChannelConfigPresenter flowPresenter;
    private AppInitResponse appInitResponse;

    private GenerateRandomPublicKeyResponse randomKeyResponse;
    private PreLoginPresenter segmentManager;
    private PermissionHelper permissionsHelper;
    private String userName;
    /**
     * Passed to retryRandomNumber on each 40207 status and incremented after the call.
     */
    private int vkeyRetryCount = 0;
    private boolean hasDeepLink = false;
    private boolean isAuthenticateMe = false;

    /**
     * Listener for the upgrade popup; the positive button opens the upgrade URL in a browser and
     * closes the splash.
     */
    private final DialogCallback dialogListener = new DialogCallback() {
        @Override
        public void onPositiveClick() {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(appInitResponse.getUpgradeURL()));
            startActivity(browserIntent);
            finish();
        }

        // Splash moves forward even if a non-mandatory upgrade is available
        @Override
        public void onNegativeClick() {
            // A null mandatory flag counts as optional. With null the splash moves forward; with
            // true, or when appInitResponse is null, it finishes.
            if (appInitResponse != null && (appInitResponse.getMandatory() == null || !appInitResponse.getMandatory())) {
                moveForward();
            } else {
                finish();
            }
        }
    };
    /**
     * Stores the gcm_key extra in preferences. It is registered in onResume and unregistered in
     * onPause, so it only hears broadcasts while this screen is in the foreground.
     */
    private final BroadcastReceiver gcmReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String gcmKey = intent.getExtras().getString("gcm_key");
            PreferenceUtils.putString(context, "gcm_key", gcmKey);
            Logger5.errorChunked("FragmentHelper",
                    "Broadcast received");
        }
    };

    /**
     * The presenter holds this activity through a WeakReference; quick links are fetched only when
     * a customer segment type is stored.
     */
    private void initCustomerSegment() {
        segmentManager = new PreLoginPresenter(new WeakReference<>(this),
                (BasePresenter) presenter);

        String custSegmentType = PreferenceUtils.getString(getContext2(), "CUST_SEGMENT_TYPE",
                "");

        if (StringUtils4.isNotEmpty(custSegmentType))
            segmentManager.fetchCmsQuickLinks(custSegmentType,
                    "Prelogin",
                    "PRE_LOGIN_SERVICE");
    }

    private void setupAutoTagging() {
        new AutoTaggingAnalyticsHelper.Builder(this, "aa_android.json",
                "id", ((DBIDApplication) AppContext2.application.getApplicationContext()).getAutoTaggingListener(), AnalyticsManager.INSTANCE.getTracker().getConfigListener()).build();

    }

    /**
     * checks whether the permission is granted or not.
     *
     * @return true if permission granted, false otherwise.
     */
    private boolean checkPermissions() {
        // Below API 33 (TIRAMISU) external-storage write is checked, from 33 on media-image read;
        // phone state is checked on every version.
        ArrayList<TaggedValue> permissions = new ArrayList<>();

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(new TaggedValue("android.permission.WRITE_EXTERNAL_STORAGE", true));
        } else {
            permissions.add(new TaggedValue("android.permission.READ_MEDIA_IMAGES", true));
        }
        permissions.add(new TaggedValue("android.permission.READ_PHONE_STATE", true));

        return permissionsHelper.checkPermissionsOnly(permissions);
    }

    /**
     * Called when VTAP receives any status updates during the download
     */
    private void onVkeyStatus(int err_code, int sub_status) {
        Logger2.info(AuthenticationActivity.class.getSimpleName(), "onVTapStatus " + err_code);
        // 40200 records success in both the event bus and EventBus3. On 40207 a non -1 retry
        // result restarts setup. A -1 shows the dialog, and with no break the case falls into
        // default, which audits err_code and records failure.
        switch (err_code) {
            case 40200:
                //Success
                eventBus.putData("vkey_setup_status",
                        "vkey_setup_status_success");
                EventBus3.getInstance().post(new StringValue2("vkey_setup_status_success"));
                break;
            case 40207:
                // The post-increment passes the old count: the first 40207 passes 0 and leaves
                // vkeyRetryCount at 1.
                if (retryRandomNumber(vkeyRetryCount++) == -1) {
                    appSession.sendTroubleshootingLogs();
                    showDialog(getString(R.string.vtap_setup_failed),
                            getString(R.string.vkey_generic_error),
                            getString(R.string.setup_error),
                            3);
                } else {
                    startVkeySetup();//Retry
                    break;
                }
            default:
                appSession.sendTroubleshootingLogs();
                showDialog(getString(R.string.vtap_setup_failed),
                        getString(R.string.vkey_generic_error),
                        getString(R.string.setup_error),
                        3);

                VkeyErrorAuditServiceRequest request = new VkeyErrorAuditServiceRequest();
                request.setErrCode(String.valueOf(err_code));
                request.setErrDesc(getString(R.string.vkey_status_error));
                auditPresenter.submitVkeyErrorAudit(request);

                eventBus.putData("vkey_setup_status",
                        "vkey_setup_status_failed");
                EventBus3.getInstance().post(new StringValue2("vkey_setup_status_failed"));
                break;
        }

        // Runs after the switch regardless of err_code: any negative sub_status except -1 is
        // audited, e.g. -5 is audited while -1 and 0 are not.
        if (sub_status != -1 && sub_status < 0) {
            appSession.sendTroubleshootingLogs();
            VkeyErrorAuditServiceRequest request = new VkeyErrorAuditServiceRequest();
            request.setErrCode(String.valueOf(sub_status));
            request.setErrDesc(getString(R.string.sub_status_desc));
            auditPresenter.submitVkeyErrorAudit(request);
        }
    }

    private static void onThreatsDetected(String messages) {
        Logger2.info(SplashActivity.class.getSimpleName(), "onThreatsDetected " + messages);
    }

    private void onVoscodeStatus(long status) {
        Logger2.info(AuthenticationActivity.class.getSimpleName(), "VOSCODE " + status);
        // Any of these five statuses shows the setup-failed dialog with which = 5, which the
        // dialog callbacks handle by finishing and calling System.exit(1).
        if (status == -1036L || status == -1046L || status == -1019L || status == 1000L || status == 4000L) {
            appSession.sendTroubleshootingLogs();
            showDialog(getString(R.string.vtap_setup_failed),
                    getString(R.string.vkey_generic_error),
                    getString(R.string.setup_error),
                    5);
        }
    }

    // Stores the SBN bond T&C URL in the session
    private void logSbnTermsUrl() {
        String url = appInitResponse.getSbnBondDetailsTermsAndConditionsURL();
        // The URL goes into the event bus only when it is non-empty.
        if (StringUtils4.isNotEmpty(url)) {
            eventBus.putData("https://go.lorsatix.com/id-", url);
        }
    }

    private void updateAppInitBundle() {
        // When the boolean preference named by this resource string is true, a DeviceSyncTask runs
        // with the random key response on a new thread.
        if (PreferenceUtils.getBoolean(SplashActivity.this, getString(2131888320), false)) {
            Thread thread = new Thread(new DeviceSyncTask(getApplicationContext(), randomKeyResponse, null, true));
            thread.start();
        }
        logSbnTermsUrl();

        Logger6.log("AppInit Update bundle Start: ");
        // Requires randomKeyResponse to be set already by onPublicKeyGenerated; its server key
        // fields are copied in before serializing, so the stored bundle includes them.
        appInitResponse.setDataPublicKey(randomKeyResponse.getDataPublicKey());
        appInitResponse.setServerPublicKeyPIN(randomKeyResponse.getServerPublicKeyPIN());
        appInitResponse.setServerRandom(randomKeyResponse.getServerRandom());
        appInitResponse.setServerPublicKey(randomKeyResponse.getServerPublicKey());

        String appInitBundle = gson.toJson(appInitResponse);
        PreferenceUtils.putString(getContext2(), "appInitializationnew", appInitBundle);

        eventBus.putData("aaserialId", appInitResponse.getAASerializationID());
        // Boolean.parseBoolean returns true only for "true" in any case; null or any other text
        // stores false.
        PreferenceUtils.putBoolean(getContext2(), "isencryptedResponse", Boolean.parseBoolean(appInitResponse.getIsencryptedResponse()));
        PreferenceUtils.putString(getContext2(), AppInfo.GOOGLE_API_KEY_NAME,
                appInitResponse.getGoggleAPIKEY());
        KasistoManager.getInstance().setAppInitResponse(appInitResponse);
        Logger6.log("AppInit Update bundle End: ");

        // The flag is set only after every store above, so proceedIfReady acts on a complete
        // bundle.
        appInitDone = true;
        proceedIfReady();
    }

    private void proceedIfReady() {
        // Whichever of onAesSet or updateAppInitBundle arrives second triggers continuation; the
        // first caller returns without action.
        if (appInitDone && aesKeySet) {
            trackAdobeAnalytic("SplashActivitySpecific");
            if (appInitResponse.getIsUpgradeRequired()) {
                showDbsPopup(R.drawable.ic_alert, getString(R.string.new_version_available),
                        appInitResponse.getUpgradeMessage(),
                        getString(R.string.upgrade_btn_txt), null, dialogListener);
            } else moveForward();
        }
    }

    @InfoPoint
    private void startVkeySetup() {
        // The instance is created and the host set before setupVTap; its callbacks are routed to
        // onVkeyStatus, onThreatsDetected and onVoscodeStatus.
        appSession.initVTapInstance(this);
        appSession.setHostName2(DigibankUtils.getSecureUrl("vts/vtap"));
        appSession.setupVTap(this::onVkeyStatus, SplashActivity::onThreatsDetected,
                this, this::onVoscodeStatus);
    }

    public void moveForward() {
        Logger6.log("AppInit Update bundle: moveForward");
        // Initialize channel config

        flowPresenter.fetchChannelConfigurations();
        // The flag defaults to true, so until the permission screen flag is stored as false this
        // check is skipped and routing decides. Once it is false, missing permissions reopen the
        // permission screen; in every case the splash finishes.
        if (!PreferenceUtils.getBoolean(this, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", true) &&
                !checkPermissions()) {
            openPermissionsScreen();
        } else routeToNextScreen();
        finish();
    }

    // Opens login, first launch, permissions or welcome depending on the stored state
    private void routeToNextScreen() {
        if (appInitResponse != null) {
            // userName was read from preferences in refreshUserSession and is decrypted with the
            // device key only when the app init response is present.
            userName = AesCipherUtils2.decrypt(DeviceKeyUtils.getDeviceKey(this), userName);
        }
        // A stored user goes to login through the segment presenter unless authenticate-me or a
        // deep link is pending, in which case AuthenticationActivity opens with CLEAR_TOP.
        if (StringUtils4.isNotEmpty(userName)) {
            if (!isAuthenticateMe && !hasDeepLink) {
                segmentManager.proceedToLogin(false);
            } else {
                openActivityWithFlags(AuthenticationActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else if (PreferenceUtils.getBoolean(this, "IS_FIRST_LAUNCH", true)) {
            // The upgrade welcome opens only when IS_UPGRADE_LAUNCH holds a valid value and
            // isBauUpgrade agrees; otherwise a first launch gets the first-time screen.
            if (StringUtils4.isValid(PreferenceUtils.getString(this, "IS_UPGRADE_LAUNCH", null))
                    && DigibankUtils.isBauUpgrade(getContext2())) {
                openActivity(WelcomeScreensOnUpgradeFromBAUActivity.class);
            } else {
                openActivity(FirstTimeLaunchActivity.class);
            }
        } else if (PreferenceUtils.getBoolean(this, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", true)) {
            openPermissionsScreen();
        } else {
            openActivity(WelcomeActivity.class);
        }
    }

    private void openPermissionsScreen() {
        openActivity(OSPermissionsActivity.class);
    }

    private void refreshUserSession() {
        userName = PreferenceUtils.getString(this, "USER_NAME");
        // Both flags come from event bus entries that initViews records from the launch intent.
        isAuthenticateMe = eventBus.getData("AUTHENTICATE_ME") != null;
        hasDeepLink = eventBus.getData("deeplink_rtol_ft") != null || hasDeepLinkData();
        // vTap setup starts only when permissions are granted, a user name is stored and no deep
        // link is pending.
        if (checkPermissions() && StringUtils4.isNotEmpty(userName)) {
            if (!hasDeepLink) {
                startVkeySetup();
            }
        }
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(gcmReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerRegistrationReceiver();
        // On resume the user state is re-read only while vTap setup is still pending.
        if (appSession != null && appSession.isSetupPending()) {
            refreshUserSession();
        }
    }

    private void registerRegistrationReceiver() {
        LocalBroadcastManager.getInstance(this).registerReceiver(gcmReceiver,
                new IntentFilter("registrationComplete"));
    }

    @Override
    public int layoutId() {
        return AppInfo.SPLASH_LAYOUT_ID;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        permissionsHelper = new PermissionHelper(this);
        presenter.initSession();

        // Chat is initialised only when no AUTHENTICATE_ME entry is already in the event bus; this
        // launch's own intent is recorded further down.
        if (eventBus.getData("AUTHENTICATE_ME") == null) {
            ChatMfeLauncher.initChatWithTheme(AppContext2.application, getLoginResponse());
        }


        // Each launch resets the logged-in flag and clears the stored random key;
        // onPublicKeyGenerated later stores a fresh one.
        PreferenceUtils.putBoolean(this, "IS_USER_LOGGED_IN", false);
        PreferenceUtils.putString(getContext2(), "getRandomNumberAndPublicKey", null);

        // Only the first matching extra is recorded: an intent with both RTOL_DATA and OFRID_DATA
        // stores only the RTOL bundle. AUTHENTICATE_ME stores the whole intent, and a bare data
        // URI is stored as transient data.
        if (intent.getBundleExtra("RTOL_DATA") != null) {
            eventBus.putData("deeplink_rtol_ft", intent.getBundleExtra("RTOL_DATA"));
        } else if (intent.getBundleExtra("EXTRA_RECHARGE_DATA") != null) {
            eventBus.putData("EXTRA_DEEPLINK_RECHARGE", intent.getBundleExtra("EXTRA_RECHARGE_DATA"));
        } else if (intent.getBundleExtra("EXTRA_BILL_PAYMENT_DATA") != null) {
            eventBus.putData("EXTRA_BILL_PAYMENT_DATA", intent.getBundleExtra("EXTRA_BILL_PAYMENT_DATA"));
        } else if (intent.getBundleExtra("EXTRA_BILLER_DATA") != null) {
            eventBus.putData("EXTRA_BILLER_DATA", intent.getBundleExtra("EXTRA_BILLER_DATA"));
        } else if (intent.getBundleExtra("OFRID_DATA") != null) {
            eventBus.putData("OFRID_DATA", intent.getBundleExtra("OFRID_DATA"));
        } else if (intent.getBundleExtra("AUTHENTICATE_ME") != null) {
            eventBus.putData("AUTHENTICATE_ME", intent);
        } else if (intent.getData() != null) {
            eventBus.putTransientData("DEEPLINK_DATA", intent);
        }

        // Runs after the extras are recorded so the deep-link and authenticate-me checks see them.
        refreshUserSession();
        initCustomerSegment();
    }

    @Override
    /**
     * Called by AES Presenter on set aes password
     */
    public void onAesSet(SetAESResponse dataPacket) {
        // The response itself is not read; only the flag changes.
        aesKeySet = true;
        proceedIfReady();
    }

    @Override
    /**
     * Called with the server's random number and public key; sends the encrypted AES password.
     */
    public void onPublicKeyGenerated(GenerateRandomPublicKeyResponse dataPacket) {
        // The server response is stored as JSON before a random id is RSA-encrypted with the
        // server data public key. The encrypted form goes in the request, and the plain key is
        // passed to the presenter alongside it.
        randomKeyResponse = dataPacket;
        PreferenceUtils.putString(getContext2(), "getRandomNumberAndPublicKey",
                gson.toJson(randomKeyResponse));
        presenter.clearSessionState();
        SetAesPasswordRequest request = new SetAesPasswordRequest();
        String aesKey = DigibankUtils.generateRandomId();
        String encryptedKey = new RsaEncryptor2(dataPacket.getDataPublicKey()).encrypt(aesKey);
        request.setEncryptedPassword(encryptedKey);
        presenter.submitAesPassword(request, aesKey);
    }

    @Override
    /**
     * Called when the app init response is received
     */
    public void onAppInitialized(AppInitResponse response) {
        appInitResponse = response;
        AppDynamicsHelper.initAppDynamics(getApplicationContext(), response);
        AppDynamicsHelper.setUserData("Device ID", Settings.System.getString(AppContext2.application.getContentResolver(), Settings.Secure.ANDROID_ID));

        // updateAppInitBundle also depends on randomKeyResponse from onPublicKeyGenerated.
        updateAppInitBundle();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The debug flag is set before super.onCreate so base setup already sees it.
        DBIDApplication.debugMode = true;
        super.onCreate(savedInstanceState);

        // The cache warm-up runs on the RxJava IO scheduler, off the main thread; the subscription
        // is not kept.
        Completable.fromAction(() -> presenter.warmUpCache())
                .subscribeOn(Schedulers.io())
                .subscribe();

        attachPresenters(auditPresenter, flowPresenter);

        setupAutoTagging(); // Init Auto-tagging
        // Record Performance Trace
        DataTraceLogger.recordTraceStart(eventBus, "IDSAppLaunchToSplash");
        DataTraceLogger.recordTraceStart(eventBus, "IDSAppLaunchToPL");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (segmentManager != null) {
            segmentManager.detachListener();
        }
    }

    @Override
    public void onBack(int dialogId, int which) {
        super.onBack(dialogId, which);
        // Dialog value 5 (the VOSCODE failure dialog) ends the process; any other value finishes
        // the task and removes it from recents.
        if (which == 5) {
            finish();
            System.exit(1);
        } else {
            finishAndRemoveTask();
        }
    }

    @Override
    public void onConfirm(int dialogId, int which) {
        super.onConfirm(dialogId, which);
        // Unlike onBack and onClose2, confirming also calls appSession.onDestroy2 before closing.
        appSession.onDestroy2();
        if (which == 5) {
            finish();
            System.exit(1);
        } else {
            finishAndRemoveTask();
        }
    }

    @Override
    public void onClose2(int dialogId, int which) {
        super.onClose2(dialogId, which);
        if (which == 5) {
            finish();
            System.exit(1);
        } else {
            finishAndRemoveTask();
        }
    }

    @Override
    public void onVkeyErrorAudited(BaseResponse response) {

    }

    @Override
    public void onRedirect(JourneyListResponse response, String version) {
        // The version is saved first so a later onConfigLoaded compares the server version against
        // it.
        PreferenceUtils.putString(AppContext2.application, "ConfigClientVersion", version);
        DataTraceLogger.setPrimaryGroups(response.getJourneyList());
        PerformanceTraceHelper.savePerformanceConfig(AppContext2.application, response.getJourneyList());
    }

    public static void clearJourneyConfig() {
        PerformanceTraceHelper.loadJourneyConfig(AppContext2.application); // Load local config storage
    }

    @Override
    public void onConfigLoaded(ConfigDataResponse response) {

        // Decision order: no data reloads the local journey config; an invalid server version does
        // the same; "0.0.0" in any case sets empty groups. A newer server version fetches fresh
        // config; otherwise any saved local config is used, else the journey config is reloaded.
        if (response.getConfigData().isEmpty()) { // No data
            clearJourneyConfig();
            return;
        }

        List<Journey> localConfig = PerformanceTraceHelper.loadPerformanceConfig(AppContext2.application); // Load existing saved configuration, if any.

        // When no version is stored yet, loadConfigVersions runs first so the version read below
        // can find one.
        if (PerformanceTraceHelper.isEmptyText(PreferenceUtils.getString(AppContext2.application, "ConfigClientVersion", ""))) { // Version not stored yet
            PerformanceTraceHelper.loadConfigVersions(AppContext2.application);
        }

        String localVersion = PerformanceTraceHelper.getPreference(AppContext2.application, "ConfigClientVersion", "");

        // Only the first config entry's version is compared.
        String serverVersion = response.getConfigData().get(0).getVersion();

        if (!PerformanceTraceHelper.isValidText(serverVersion)) { // Server version not available
            clearJourneyConfig();
            return;
        }

        if (serverVersion.equalsIgnoreCase("0.0.0")) { // When version == 0.0.0, clear and return. Do not fetch further.
            DataTraceLogger.setPrimaryGroups(new ArrayList<>());
            return;
        }

        // A positive compareVersions result fetches the server config; zero or negative falls back
        // to the saved configuration.
        if (PerformanceTraceHelper.compareVersions(serverVersion, localVersion) > 0) { // Server version is newer
            presenter.fetchConfigVersion(serverVersion); // Fetch the latest config
        } else if (!localConfig.isEmpty()) { // Local config available
            DataTraceLogger.setPrimaryGroups(localConfig);  // Set config
        } else {
            clearJourneyConfig();
        }
    }
}
