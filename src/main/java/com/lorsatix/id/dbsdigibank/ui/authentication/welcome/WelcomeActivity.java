/*
 * Welcome screen that offers login and account creation and runs the secure-token (vkey) setup at
 * startup. initViews calls checkVkeySetup, which reads a stored JSON response from preferences. It
 * then either records setup success on the event bus or starts setUpVkey, and onResume repeats the
 * check while the session reports setup as pending. Results arrive through callbacks:
 * handleVkeyStatus posts success or failure and submits error audits through the injected
 * presenter, and handleVosCode shows an error dialog for a listed set of codes. The dialog's
 * request code decides how the app closes: 5 ends the process, any other code finishes and removes
 * the task.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.welcome;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.InfoPoint;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.DigibankUtils;
import com.lorsatix.PermissionHelper;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.EventBus3;
import com.lorsatix.Logger5;
import com.lorsatix.SecureTokenManager;
import com.lorsatix.StringUtils4;
import com.lorsatix.StringValue2;
import com.lorsatix.TaggedValue;
import com.lorsatix.ValueProvider;
import com.lorsatix.VkeyErrorAuditPresenter;
import com.lorsatix.WelcomeView;
import com.lorsatix.id.dbsdigibank.ui.authentication.VkeyErrorAuditServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.PreLoginOnboardingFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.contact.ContactDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WelcomeActivity extends AppBaseActivity<ValueProvider> implements WelcomeView {
    /**
     * checkVkeySetup uses this on API 23 and above, so it is created in initViews before the first
     * check runs.
     */
    private PermissionHelper permissionManager;
    @Inject
    VkeyErrorAuditPresenter presenter3;
    /**
     * The post-increment passes the current count and then adds one, so the first 40207 status
     * passes 0 and the next one passes 1.
     */
    private int vkeyRetryCount = 0;

    @Override
    public void onVkeyErrorAudited(BaseResponse baseResponse) {
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The Touch ID flag is reset to false every time this screen initialises.
        PreferenceUtils.putBoolean(this, "TOUCH_ID_ENABLED", false);
        this.permissionManager = new PermissionHelper(this);
        checkVkeySetup();
    }

    public void checkVkeySetup() {
        // Gson returns null for a missing or empty preference string, which leads to the error
        // dialog with request code 3.
        GenerateRandomPublicKeyResponse response = gson.fromJson(PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
        if (response != null) {
            int sdk1 = Build.VERSION.SDK_INT;
            // Below API 23 no permissions are checked. With a non-empty stub key, setup counts as
            // successful unless the key is "false" and the preference flag is also true. For
            // example, stub "false" with the flag true starts setup, and an empty stub always
            // starts setup.
            if (sdk1 < 23) {
                if (!StringUtils4.isEmptyOrNull(response.getStubTMSVkey()) && (!response.getStubTMSVkey().equals("false") || !PreferenceUtils.getBoolean(this, getString(2131889267), false))) {
                    eventBus.put("vkey_setup_status", "vkey_setup_status_success");
                    return;
                } else {
                    setUpVkey(response);
                    return;
                }
            }
            ArrayList<TaggedValue> permpermsCheck = new ArrayList<>();
            // From API 33 the check uses READ_MEDIA_IMAGES instead of WRITE_EXTERNAL_STORAGE.
            // Phone state is checked on every level from 23 upward.
            if (sdk1 < 33) {
                permpermsCheck.add(new TaggedValue("android.permission.WRITE_EXTERNAL_STORAGE", true));
            } else {
                permpermsCheck.add(new TaggedValue("android.permission.READ_MEDIA_IMAGES", true));
            }
            permpermsCheck.add(new TaggedValue("android.permission.READ_PHONE_STATE", true));
            // Success is recorded when the permission check returns false, or when the stub key is
            // non-empty and not "false". Setup starts only when the permissions pass and the stub
            // key is empty or "false".
            if (!this.permissionManager.checkPermissionsOnly(permpermsCheck) || (!StringUtils4.isEmptyOrNull(response.getStubTMSVkey()) && !response.getStubTMSVkey().equals("false"))) {
                eventBus.put("vkey_setup_status", "vkey_setup_status_success");
            } else {
                setUpVkey(response);
            }
        } else {
            showErrorDialog(getString(2131893652), getString(2131893651), getString(2131890925), 3);
        }
    }

    private void trackFlowStart() {
        eventBus.removeDataKeys("flow");
    }

    @Override
    public void onBack(int actionCode, int requestCode) {
        super.onBack(actionCode, requestCode);
        // Request code 5 comes from handleVosCode, and finish followed by System.exit(1) ends the
        // whole process. Other codes, such as 3, only finish and remove the task.
        if (requestCode == 5) {
            finish();
            System.exit(1);
            return;
        }
        finishAndRemoveTask();
    }

    @Override
    public void onClose2(int actionCode, int requestCode) {
        super.onClose2(actionCode, requestCode);
        if (requestCode == 5) {
            finish();
            System.exit(1);
            return;
        }
        finishAndRemoveTask();
    }

    @Override
    public void onConfirm(int actionCode, int requestCode) {
        super.onConfirm(actionCode, requestCode);
        // Of the three dialog callbacks, only onConfirm calls appSession.onDestroy2 before
        // closing.
        appSession.onDestroy2();
        if (requestCode == 5) {
            finish();
            System.exit(1);
            return;
        }
        finishAndRemoveTask();
    }

    @Override
    public int layoutId() {
        return 2131558461;
    }

    @Override
    protected void onResume() {
        super.onResume();
        SecureTokenManager secureTokenManager = this.appSession;
        // A null session skips the check, so a resume repeats it only while setup is still
        // pending.
        if (secureTokenManager != null && secureTokenManager.isSetupPending()) {
            checkVkeySetup();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injected presenter is attached here; handleVkeyStatus later submits its audit
        // requests through it.
        attachPresenters(this.presenter3);
        dismissNativeDialog();
    }

    @Override
    public void dismissNativeDialog() {
        // Here this only removes "flow" from eventBus.
        trackFlowStart();
    }

    @OnClick(2131362332)
    public void goToLoginScreen() {
        trackEvents(getTrackingScreenName() + "LOGIN", "button click", getString(2131887117));
        showNativeNotice(String.format(StringUtils4.repeat(2, "%s"), getTrackingScreenName(), "LOGIN"));
        replaceFragment(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getSupportFragmentManager(), true, false);
    }

    @OnClick(2131362340)
    public void gotoNewAccountCreationScreen() {
        trackEvents(getTrackingScreenName() + "REGISTRATION", "button click", getString(2131887118));
        showNativeNotice(String.format(StringUtils4.repeat(2, "%s"), getTrackingScreenName(), "REGISTRATION"));
        // Read together, the two negations mean: show contact details with the intent extras only
        // when extras exist and AAPSFLYERCAMPAIGN_SA_LINK is true. Otherwise show the onboarding
        // fragment.
        if (!(getIntent().getExtras() == null || !getIntent().getExtras().getBoolean("AAPSFLYERCAMPAIGN_SA_LINK", false))) {
            replaceFragment(com.lorsatix.fd_create.R.id.content_frame, ContactDetailsFragment.newInstance(getIntent().getExtras()), getSupportFragmentManager(), true, false);
        } else {
            replaceFragment(com.lorsatix.fd_create.R.id.content_frame, PreLoginOnboardingFragment.newInstance(), getSupportFragmentManager(), true, false);
        }
    }

    private void handleVkeyStatus(int status, int lastErrorCode) {
        Logger5.debugFormat(SplashActivity.class.getSimpleName(), "onVTapStatus " + status);
        // Any status other than 40200 records failure, sends logs, shows the code-3 dialog and
        // audits that status. Status 40207 also restarts setup first, using the next retry count.
        if (status != 40200) {
            if (status == 40207) {
                setUpVkey(fetchRandomPublicKey(this.vkeyRetryCount++));
            }
            appSession.sendTroubleshootingLogs();
            showErrorDialog(getString(2131893652), getString(2131893651), getString(2131890925), 3);
            VkeyErrorAuditServiceRequest vkeyErrorAuditServiceRequest = new VkeyErrorAuditServiceRequest();
            vkeyErrorAuditServiceRequest.setErrCode(String.valueOf(status));
            vkeyErrorAuditServiceRequest.setErrDesc(getString(2131893648));
            this.presenter3.submitVkeyErrorAudit(vkeyErrorAuditServiceRequest);
            eventBus.put("vkey_setup_status", "vkey_setup_status_failed");
            EventBus3.getInstance().post(new StringValue2("vkey_setup_status_failed"));
        } else {
            eventBus.put("vkey_setup_status", "vkey_setup_status_success");
            EventBus3.getInstance().post(new StringValue2("vkey_setup_status_success"));
        }
        // This runs after both success and failure. lastErrorCode is audited only when it is
        // negative and not -1, so -5 is sent, while -1, 0 and positive values are not.
        if (lastErrorCode != -1 && lastErrorCode < 0) {
            VkeyErrorAuditServiceRequest vkeyErrorAuditServiceRequest2 = new VkeyErrorAuditServiceRequest();
            vkeyErrorAuditServiceRequest2.setErrCode(String.valueOf(lastErrorCode));
            vkeyErrorAuditServiceRequest2.setErrDesc(getString(2131893649));
            this.presenter3.submitVkeyErrorAudit(vkeyErrorAuditServiceRequest2);
        }
    }

    private static void logThreatsDetected(String data) {
        Logger5.debugFormat(WelcomeActivity.class.getSimpleName(), "onThreatsDetected " + data);
    }

    private void handleVosCode(long data) {
        Logger5.debugFormat(WelcomeActivity.class.getSimpleName(), "VOSCODE " + data);
        // Only these five codes trigger a reaction. Each one sends troubleshooting logs and shows
        // the dialog with request code 5, whose buttons end the process.
        if (data == -1036 || data == -1046 || data == -1019 || data == 1000 || data == 4000) {
            appSession.sendTroubleshootingLogs();
            showErrorDialog(getString(2131893652), getString(2131893651), getString(2131890925), 5);
        }
    }

    @InfoPoint
    private void setUpVkey(GenerateRandomPublicKeyResponse response) {
        // With a null session nothing happens at all, not even the error dialog.
        if (this.appSession != null) {
            if (response == null) {
                appSession.sendTroubleshootingLogs();
                showErrorDialog(getString(2131893652), getString(2131893651), getString(2131890925), 3);
                return;
            }
            // The instance is initialised and pointed at the secure "vts/vtap" URL before
            // setupVTap registers three callbacks: one for status, one for threats and one for VOS
            // codes.
            this.appSession.initVTapInstance(this);
            this.appSession.setHostName2(DigibankUtils.getSecureUrl("vts/vtap"));
            this.appSession.setupVTap((status, lastErrorCode) -> handleVkeyStatus(status, lastErrorCode),
                    threats -> logThreatsDetected(threats), getContext2(), code -> handleVosCode(code));
        }
    }
}
