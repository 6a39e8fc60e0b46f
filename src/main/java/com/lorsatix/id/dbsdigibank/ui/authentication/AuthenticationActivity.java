/*
 * Entry screen for authentication that first decides whether to set up the vkey component, then
 * routes to a login fragment or the pre-login flow. The vkey check parses a cached random-number
 * and public-key response from preferences and, depending on SDK level, permissions and a stub
 * flag, either starts VTap setup or records success straight away in the shared eventBus store.
 * VTap callbacks report results: 40200 records and posts success, while other codes show an error
 * dialog, submit an audit through presenter2 and record failure. Dialog callbacks end the app,
 * exiting the process when which is 5.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication;

import android.Manifest;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.InfoPoint;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import com.lorsatix.Logger5;
import com.lorsatix.PermissionHelper;
import com.lorsatix.PreLoginPresenter;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.StringValue2;
import com.lorsatix.TaggedValue;
import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.WelcomeView;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.cmsorcmp.CmsPresenter;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import javax.inject.Inject;

public class AuthenticationActivity extends AppBaseActivity<CmsPresenter> implements WelcomeView {

    @Inject
    VkeyErrorAuditPresenter presenter2;
    /**
     * Created anew by each startAuthentication call and detached in onDestroy.
     */
    PreLoginPresenter authHelper;
    /**
     * Raised after each 40207 status and handed to fetchRandomPublicKey for the setup retry.
     */
    private int retryCount = 0;



        private PermissionHelper permissionChecker;


    /**
     * Only status 40200 counts as success. Any other code records failure, and 40207 also restarts
     * setup first with a freshly fetched key. soditkStatus is checked separately afterwards.
     */
    private void handleVTapStatus(int statusCode, int soditkStatus) {
        Logger5.debugFormat(AuthenticationActivity.class.getSimpleName(), "onVTapStatus "+statusCode);
        if ( statusCode == 40200) {
            eventBus.put("vkey_setup_status", "vkey_setup_status_success");
            EventBus.getDefault().post(new StringValue2("vkey_setup_status_success"));
        } else {
            if ( statusCode==40207) {
                setUpVkey(fetchRandomPublicKey(retryCount++));
            }
            appSession.sendTroubleshootingLogs();
            showErrorDialog(getString(2131893652), getString(2131893651), getString(2131890925), 3);
            VkeyErrorAuditServiceRequest request =new VkeyErrorAuditServiceRequest();
            request.setErrCode(String.valueOf(statusCode));
            request.setErrDesc(getString(2131893648));
            presenter2.submitVkeyErrorAudit(request);
            eventBus.put("vkey_setup_status","vkey_setup_status_failed");
            EventBus.getDefault().post(new StringValue2("vkey_setup_status_failed"));
        }
        // -1 means no extra status; any other negative value, e.g. -3, is sent as its own audit
        // with errCode "-3", while zero and positive values are ignored.
        if(soditkStatus != -1 && soditkStatus < 0){
            appSession.sendTroubleshootingLogs();
            VkeyErrorAuditServiceRequest request =new VkeyErrorAuditServiceRequest();
            request.setErrCode(String.valueOf(soditkStatus));
            request.setErrDesc(getString(2131893649));
            presenter2.submitVkeyErrorAudit(request);
        }
    }


    /**
     * Only logs the codes, under SplashActivity's tag; no other action is taken.
     */
    private static void logThreatsDetected(String threatCodes) {
        Logger5.debugFormat(SplashActivity.class.getSimpleName(), "onThreatsDetected "+threatCodes);
    }
    private void handleVoscodeError(long errorCode) {
        Logger5.debugFormat(AuthenticationActivity.class.getSimpleName(), "VOSCODE "+errorCode);

        // Only these five codes send logs and show the dialog; every other code is just logged.
        if((errorCode == -1036L)||(errorCode == -1046L)||(errorCode == -1019L)||(errorCode == 1000L)||(errorCode == 4000L)){
            appSession.sendTroubleshootingLogs();
            showErrorDialog(getString(2131893652), getString(2131893651), getString(2131890925), 5);
        }
    }


    @Override
    public void onConfirm(int requestCode, int which) {
        super.onConfirm(requestCode, which);
            // Runs before the branch, so the session is torn down on both exit paths; onBack and
            // onClose2 do the same branch without this call.
            appSession.onDestroy2();
        // which 5 finishes and ends the whole process with status 1; any other value only finishes
        // and removes the task.
        if (which == 5) {
            finish();
            System.exit(1);
        } else {
            finishAndRemoveTask();
        }
    }

    private void showLogin() {
        // Marks the login request in the store before swapping LoginFragment into the content
        // frame.
        eventBus.put("AUTHENTICATE_LOGIN", null);
        replaceFragment(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    @InfoPoint
    private void setUpVkey(GenerateRandomPublicKeyResponse generateRandomPublicKeyResponse) {
    // A missing session skips setup silently, while a missing key response shows the error dialog
    // instead.
    if (appSession == null) return;
        if (generateRandomPublicKeyResponse == null) {
            appSession.sendTroubleshootingLogs();
            showErrorDialog(getString(2131893652), getString(2131893651), getString(2131890925), 3);
            return;
        }
        // The order matters: the VTap instance is created, its host is set to the secure vts/vtap
        // URL, and only then is setup started with the status, threat and voscode callbacks.
        appSession.initVTapInstance(this);
        appSession.setHostName2(AnalyticsTracker.getSecureUrl("vts/vtap"));
        appSession.setupVTap(this::handleVTapStatus, AuthenticationActivity::logThreatsDetected, getContext2(),this::handleVoscodeError);
    }


    @Override
    public int layoutId() {
        return 2131558434;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which is where injection can have set presenter2.
        attachPresenters(presenter2);
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle bundle) {

        // Lets the window extend past the screen edges, e.g. behind system bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        boolean isLogout = false;
        if (intent.getExtras() != null) {
            isLogout =   intent.getExtras().getBoolean("logout", false);
        }
        // After a logout the vkey check is skipped and setup is recorded as successful.
        // Made on the logout path too: onResume repeats the vkey check while setup is pending.
        permissionChecker = new com.lorsatix.PermissionHelper(this);
        if(!isLogout) {
            checkVkeyStatus();
        }else{
            eventBus.put("vkey_setup_status", "vkey_setup_status_success");
        }

        // A reload is wanted when a deep-link fund-transfer entry is stored or the launch intent
        // carries deep-link data.
        boolean reLoad = eventBus.get("deeplink_rtol_ft") != null || hasDeepLinkData();

        boolean loginFragment = eventBus.get("AUTHENTICATE_ME") != null;
        boolean showLogin = eventBus.get("AUTHENTICATE_LOGIN") != null;

        Object backBtnLogic = eventBus.getData("BACK_BTN_ACTION");

        // Priority: an AUTHENTICATE_ME entry, or a reload with back action RELOAD_DASHBOARD, opens
        // LoginFragment directly; otherwise an AUTHENTICATE_LOGIN entry goes through showLogin;
        // otherwise the pre-login flow starts, carrying the logout flag.
        if (loginFragment || (reLoad && "RELOAD_DASHBOARD".equals(backBtnLogic))) {
            replaceFragment(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getSupportFragmentManager(), true, false);
        } else {
            if (showLogin) {
                showLogin();
            } else {
                if (isLogout) {
                    // Logout occured from settings page. Goto pre login page with login section.
                    startAuthentication(isLogout);
                } else {
                    startAuthentication(false);
                }
            }
        }


    }

    public void checkVkeyStatus() {
        // Gson returns null when nothing was saved under this key, which leads to the error dialog
        // below rather than setup.
        GenerateRandomPublicKeyResponse generateRandomPublicKeyResponse =  gson.fromJson(PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey"),GenerateRandomPublicKeyResponse.class);
        if(generateRandomPublicKeyResponse  != null ){
            // Below Android M, setup runs when the stub flag is empty, or is "false" and the
            // boolean preference named by the string resource is true; otherwise success is
            // recorded without setup.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
                if (StringUtils4.isEmptyOrNull(generateRandomPublicKeyResponse.getStubTMSVkey()) || (generateRandomPublicKeyResponse.getStubTMSVkey().equals("false") && PreferenceUtils.getBoolean(this, getString(2131889267), false))  ) {
                    Logger5.debugFormat(SplashActivity.class.getSimpleName(), "onVTapStatus "+generateRandomPublicKeyResponse.getStubTMSVkey());
                    setUpVkey(generateRandomPublicKeyResponse);
                }else {
                    eventBus.put("vkey_setup_status", "vkey_setup_status_success");
                }
            } else {
                // From M on, setup needs the storage permission (write below SDK 33, read media
                // images from 33) plus phone state, and a stub flag that is empty or "false".
                // Example: SDK 34 with both granted but flag "true" records success without setup.
                ArrayList<TaggedValue> permissionCheck = new ArrayList<>();
                if (android.os.Build.VERSION.SDK_INT < 33) {
                    permissionCheck.add(new TaggedValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
                }else {
                    permissionCheck.add(new TaggedValue(Manifest.permission.READ_MEDIA_IMAGES, true));
                }
                permissionCheck.add(new TaggedValue(Manifest.permission.READ_PHONE_STATE, true));
                if(permissionChecker.checkPermissionsOnly(permissionCheck)
                        && (StringUtils4.isEmptyOrNull(generateRandomPublicKeyResponse.getStubTMSVkey()) || generateRandomPublicKeyResponse.getStubTMSVkey().equals("false"))){
                    setUpVkey(generateRandomPublicKeyResponse);
                }else {
                    eventBus.put("vkey_setup_status", "vkey_setup_status_success");
                }
            }
        } else {
            showErrorDialog(getString(2131893652), getString(2131893651), getString(2131890925), 3);
        }

    }

    /**
     * The audit response is ignored; an audit never changes the flow.
     */
    @Override
    public void onVkeyErrorAudited(BaseResponse baseResponse) {
        // do nothing
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    public void startAuthentication(boolean isLogout) {
        // Gives the helper a weak reference to this activity plus the base presenter cast to
        // BasePresenter, then asks it to navigate, passing the logout flag through.
        authHelper = new PreLoginPresenter(new WeakReference<>(this), (BasePresenter) presenter);
        authHelper.navigateToPreLogin(isLogout);
    }


    @Override
    public void onBack(int requestCode, int which) {
        super.onBack(requestCode, which);
        if (which == 5) {
            finish();
            System.exit(1);
        } else {
            finishAndRemoveTask();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an NFC tag intent keeps this instance; any other new intent finishes it and opens a
        // fresh AuthenticationActivity.
        if (!intent.hasExtra(NfcAdapter.EXTRA_TAG)) {
            finish();
            openActivity(AuthenticationActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-runs the vkey check on each resume while the session reports setup as still pending.
        if(appSession != null && appSession.isSetupPending()){
            checkVkeyStatus();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // authHelper is null when the pre-login flow never started.
        if (authHelper != null) {
            authHelper.detachListener();
        }
    }

    @Override
    public void onClose2(int requestCode, int which) {
        super.onClose2(requestCode, which);
        if (which == 5) {
            finish();
            System.exit(1);
        } else {
            finishAndRemoveTask();
        }
    }
}
