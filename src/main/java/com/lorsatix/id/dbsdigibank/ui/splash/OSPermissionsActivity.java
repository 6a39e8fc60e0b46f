/*
 * Runs the first-launch OS-permissions screen and its chain of permission requests, then routes
 * the user to sign-in or welcome. initViews asks for the initial set (phone state plus storage or
 * media images) under code 100. onRequestPermissionsResult then moves on to location (101) and,
 * outside the first launch, to contacts and notifications (102). A denial of the initial set
 * raises a sliding panel, and collapsing it asks again. The accept button, the skip dialog and the
 * permission callbacks all end in proceedAfterPermissions. It starts a device sync and stops
 * unless the initial set is granted. Then it opens AuthenticationActivity for a non-empty stored
 * user name, or WelcomeActivity otherwise.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AesCipherUtils2;
import com.lorsatix.AppContext2;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DeviceSyncTask;
import com.lorsatix.DigibankUtils;
import com.lorsatix.PayPurchaseContract;
import com.lorsatix.PermissionHelper;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.StringUtils4;
import com.lorsatix.TaggedValue;
import com.lorsatix.TermsAcceptancePresenter;
import com.lorsatix.ValueProvider;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.AuthenticationActivity;
import com.lorsatix.id.dbsdigibank.ui.authentication.welcome.WelcomeActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSSlidingUpPanelLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class OSPermissionsActivity extends AppBaseActivity<ValueProvider> implements PayPurchaseContract {

    @BindView(com.lorsatix.qris.R.id.skip_permissions)
    DBSTextView skipPermissions;
    @BindView(com.lorsatix.qris.R.id.privacy_details)
    DBSTextView privacyDetails;
    @BindView(com.lorsatix.qris.R.id.acceptPermissions)
    DBSButton acceptPermissions;
    @BindView(com.lorsatix.qris.R.id.ftbackground_image)
    LinearLayout ftbackgroundImage;
    @BindView(com.lorsatix.qris.R.id.btn_holder)
    CardView btnHolder;
    @BindView(com.lorsatix.qris.R.id.header)
    DBSPageHeaderView header;
    @BindView(com.lorsatix.qris.R.id.ftlaunch_screen)
    NestedScrollView ftlaunchScreen;
    
    @BindView(com.lorsatix.qris.R.id.sliding_up_panel_layout)
    DBSSlidingUpPanelLayout slidingUpPanelLayout;
    @BindView(com.lorsatix.qris.R.id.drag_view)
    ConstraintLayout dragView;
    
    @Inject
    TermsAcceptancePresenter termsPresenter;
    
    /**
     * Created only by requestInitialPermissions, so it stays null until initViews runs on API 23+
     * or the panel collapses; code that reads it either null-checks it or runs only on those
     * paths.
     */
    private PermissionHelper permissionHelper;
    private AppInitResponse initResponse;
    private GenerateRandomPublicKeyResponse publicKeyResponse;
    /**
     * Holds only the initial set from requestInitialPermissions; getLocationPermissions and
     * getContactPermissions build local lists of the same name, so proceedAfterPermissions never
     * checks location or contacts.
     */
    ArrayList<TaggedValue> permissionList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        attachPresenters(termsPresenter);
    }

    @OnClick(com.lorsatix.qris.R.id.skip_permissions)
    public void SkipPermissions() {
        termsPresenter.submitTermsAcceptance(false);

        trackEvents("OSPermissionsActivitySpecific", "button click", "generic:button click:skip for now");
        
        // Stores false under the same preference key that AcceptPermissions sets to true.
        PreferenceUtils.putBoolean(this, getResources().getString(2131891143), false);
        View mView = getLayoutInflater().inflate(2131559553, null);
        DbsPopupDialog popupDialog = DbsPopupDialog.newInstance(mView);
        // dialogListener decides what happens next: Done proceeds through proceedAfterPermissions,
        // cancel only tracks and leaves the user here.
        popupDialog.setClickListener(dialogListener);
        DBSTextView bodyTxt = mView.findViewById(2131365556);
        String spannedText = getString(2131891753);
        String spannedPolicy = getString(2131892331);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                trackEvents("SkipPermissions", "button click", getString(2131886903) + "privacy policy");
                openActivity(PrivacyDetailsActivity.class);
            }
        };
        DigibankUtils.setClickableLink(OSPermissionsActivity.this, spannedText, spannedPolicy, bodyTxt, 2131099994, 2131099994, clickListener);
        popupDialog.show(getSupportFragmentManager(), popupDialog.getClass().getSimpleName());
        trackAdobeAnalytic("SkipPermissions");
    }

    @OnClick(com.lorsatix.qris.R.id.acceptPermissions)
    public void AcceptPermissions() {
        PreferenceUtils.putBoolean(this, getResources().getString(2131891143), true);
        termsPresenter.submitTermsAcceptance(true);
        
        trackEvents("OSPermissionsActivitySpecific", "button click", "yes, I'm in");
        
        // Below API 23 permissions are granted at install time, so nothing is requested and the
        // flow proceeds at once.
        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            proceedAfterPermissions(initResponse);

        } else if (permissionHelper.checkAndRequestPermissions(getContactPermissions(), 102)) {

            // On API 23+ a true result from checkAndRequestPermissions lets the flow proceed now;
            // otherwise proceedAfterPermissions runs later from the code-102 result.
            proceedAfterPermissions(initResponse);
        }

    }

    @Override
    public void onPrimaryAction(int code, int value) {
        // Either popup action finishes this activity regardless of code and value.
        finish();
    }

    @Override
    public void onSecondaryAction(int code, int value) {
        finish();
    }

    @OnClick(com.lorsatix.qris.R.id.learn_conditions)
    public void learnConditions() {
        trackEvents("OSPermissionsActivitySpecific", "button click", "generic:button click:learn more");
        // finish() only schedules the close, so the preference write and the launch below still
        // run; LearnMoreAboutOSPermissionsFragment reads this flag to reopen this screen, since
        // this one is finishing.
        finish();
        PreferenceUtils.putBoolean(this, getString(2131889434), true);
        openActivity(LearnMoreAboutOSPermissionsFragment.class);
        trackAdobeAnalytic("LearnMore");
    }

    @OnClick(com.lorsatix.qris.R.id.nextBtn)
    public void nextButtonClicked() {
        trackEvents(getString(2131891428), "", getString(2131889474));
        // Collapsing the panel fires onPanelCollapsed, which hides the panel and asks for the
        // initial permissions again.
        slidingUpPanelLayout.collapsePanel();
    }

    @Override
	public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        header.setHeaderSize(18);
        // initResponse is null-checked in proceedAfterPermissions, so a null here only changes how
        // the stored user name is read.
        initResponse = getAppInitResponse();
        publicKeyResponse = gson.fromJson(PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
        PreferenceUtils.putBoolean(this,getString(2131889267),true);

        // Defaults to true, so a fresh install shows the scrolling intro with its buttons and
        // hides the background image; once proceedAfterPermissions stores false, later launches
        // show only the background image.
        if (PreferenceUtils.getBoolean(this, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", true)) {
            ftbackgroundImage.setVisibility(View.GONE);
            btnHolder.setVisibility(View.VISIBLE);
            ftlaunchScreen.setVisibility(View.VISIBLE);
        } else {
            ftbackgroundImage.setVisibility(View.VISIBLE);
            btnHolder.setVisibility(View.GONE);
            ftlaunchScreen.setVisibility(View.GONE);
        }

        Map<String, Object> eventValue = new HashMap<>();
        eventValue.put("af_date_a", DigibankUtils.getCurrentDate());
        // Logs an install-and-launch event carrying the current date under af_date_a every time
        // the screen initialises.
        trackAppsFlyerEvent("InstallationAndlaunch", eventValue);

        // Copied only when present; an absent extra leaves eventBus untouched.
        if(intent.getBundleExtra("RTOL_DATA") != null) {
            eventBus.putData("deeplink_rtol_ft", intent.getBundleExtra("RTOL_DATA"));
        }

        slidingUpPanelLayout.setPanelSlideListener(new DBSSlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelExpanded(View view) {

            }

            @Override
            public void onPanelAnchored(View view) {

            }

            @Override
            public void onPanelCollapsed(View view) {
                // Once the panel is closed, ask for the initial permissions again
                slidingUpPanelLayout.setVisibility(View.GONE);
                // A true result means the initial set is already granted; otherwise the code-100
                // result arrives later and, on another denial, reopens this panel, so the loop
                // repeats until the set is granted.
                if (startPermissionRequest(OSPermissionsActivity.this)) {
                    continueAfterDialog(OSPermissionsActivity.this, initResponse);
                }
            }

            @Override
            public void onPanelSlide(View view, float v) {

            }

            @Override
            public void onPanelHidden(View view) {

            }
        });

        Spannable privacySpan = new SpannableString(getResources().getString(2131887121));
        ClickableSpan privacyPolicy = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openActivity(PrivacyDetailsActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.linkColor = getResources().getColor(2131099959);
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(2131099959));
            }
        };
        // Links characters 43 to 59 (end 60 exclusive); the string resource must be at least 60
        // characters or setSpan throws.
        privacySpan.setSpan(privacyPolicy, 43, 60, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDetails.setText(privacySpan);
        privacyDetails.setMovementMethod(LinkMovementMethod.getInstance());
        trackAdobeAnalytic("OSPermissionsActivitySpecific");

        // Initial permissions are requested automatically only on API 23+; below that
        // permissionHelper stays null and the user moves on through the buttons.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (requestInitialPermissions()) {
                proceedAfterPermissions(initResponse);
            }
        }
    }

    @Override
    public void onConsentUpdated(BaseResponse data) {

    }

    @Override
    public void handleResponse(BaseResponse response) {
        // deviceSDKConsentUpdate responses are dropped here; every other service id goes to the
        // base handler.
        if(!response.getServiceId().equalsIgnoreCase("deviceSDKConsentUpdate")) {
            super.handleResponse(response);
        }
    }

    @Override
    public int layoutId() {
        return 2131559036;
    }

    private final DbsPopupDialog.ClickListener dialogListener = new DbsPopupDialog.ClickListener() {

        @Override
        public void onDoneClicked(DbsPopupDialog dialog) {
            // Done passes through the same gate as accept, so it still stops in
            // proceedAfterPermissions unless the initial set is granted.
            continueAfterDialog(OSPermissionsActivity.this, initResponse);
            trackEvents("SkipPermissions", "button click", getString(2131886903) + "go back");
        }

        @Override
        public void onCancelClicked(DbsPopupDialog dialog) {
            trackEvents("SkipPermissions", "button click", getString(2131886903) + "may be later");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result closes this screen, whatever the request or result code.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == 100) {
                // Any denial in the initial set shows the sliding panel; all granted moves on to
                // location.
                if (!permissionHelper.hasNoDeniedPermissions()) {
                    slidingUpPanelLayout.setVisibility(View.VISIBLE);
                    slidingUpPanelLayout.expandPanel();
                    trackAdobeAnalytic(getString(2131891428));
                } else {
                    if (permissionHelper.checkAndRequestPermissions(getLocationPermissions(), 101)) {
                        // On the first launch the chain stops after location; contacts (code 102)
                        // are then requested only by AcceptPermissions.
                        if (!PreferenceUtils.getBoolean(this, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", true)) {
                            if (permissionHelper.checkAndRequestPermissions(getContactPermissions(), 102)) {
                                proceedAfterPermissions(initResponse);
                            }
                        }
                    }
                }
            } else if (requestCode == 101) {
                if (!PreferenceUtils.getBoolean(this, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", true)) {
                if (permissionHelper.checkAndRequestPermissions(getContactPermissions(), 102)) {
                        proceedAfterPermissions(initResponse);
                    }
                }
            } else if (requestCode == 102) {
                    // Proceeds whatever was granted, since proceedAfterPermissions checks only the
                    // initial set.
                    proceedAfterPermissions(initResponse);
            }
        }
    }

    /**
     * Rebuilds permissionHelper and the permissionList field on every call; API 33+ asks for
     * READ_MEDIA_IMAGES in place of WRITE_EXTERNAL_STORAGE. Returns true only when
     * checkAndRequestPermissions does, else the answer comes back under code 100.
     */
    private boolean requestInitialPermissions() {
        permissionHelper = new PermissionHelper(this);
        permissionList = new ArrayList<>();
        permissionList.add(new TaggedValue(Manifest.permission.READ_PHONE_STATE, true));
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(new TaggedValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true));
        }else{
            permissionList.add(new TaggedValue(Manifest.permission.READ_MEDIA_IMAGES, true));
        }
        return permissionHelper.checkAndRequestPermissions(permissionList, 100);
    }

    private ArrayList<TaggedValue> getLocationPermissions() {
        ArrayList<TaggedValue> permissionList = new ArrayList<>();
        permissionList.add(new TaggedValue(Manifest.permission.ACCESS_COARSE_LOCATION, false));
        permissionList.add(new TaggedValue(Manifest.permission.ACCESS_FINE_LOCATION, false));
        return permissionList;
    }

    private ArrayList<TaggedValue> getContactPermissions() {

        ArrayList<TaggedValue> permissionList = new ArrayList<>();
        permissionList.add(new TaggedValue(Manifest.permission.GET_ACCOUNTS, false));
        permissionList.add(new TaggedValue(Manifest.permission.READ_CONTACTS, false));
        // POST_NOTIFICATIONS is added only on API 33+, the level where it is a runtime permission.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(new TaggedValue(Manifest.permission.POST_NOTIFICATIONS, false));
        }
        return permissionList;
    }

    private void proceedAfterPermissions(AppInitResponse appInitResponse){
        // The sync thread starts before the permission gate, so every call starts one, including
        // calls that return early; for example tapping Done with phone state denied still starts a
        // sync and then returns.
        Thread thread=new Thread(new DeviceSyncTask(getApplicationContext(),publicKeyResponse,null,true));
        thread.start();
        // A null helper (API below 23, no request made) skips the check.
        if (permissionHelper != null && !permissionHelper.checkPermissionsOnly(permissionList))
            return;

        // Cleared only after the gate passes, so the full first-launch layout returns until the
        // initial set has been granted.
        PreferenceUtils.putBoolean(this, "IS_PERMISSION_SCREEN_FIRST_LAUNCH", false);
        String selectedUserName = PreferenceUtils.getString(this, "USER_NAME");
        if(appInitResponse != null) {
            // With initResponse present the stored value is decrypted using a value from it; with
            // it null the raw stored string is tested.
            selectedUserName = AesCipherUtils2.decryptString(appInitResponse.getGoggleAPIKEY(), selectedUserName);
        }
        if (StringUtils4.isNotEmpty(selectedUserName)) {
            // A non-empty name goes to AuthenticationActivity with FLAG_ACTIVITY_CLEAR_TOP;
            // otherwise WelcomeActivity is opened.
            openActivityWithFlags(AuthenticationActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
        } else {
            Bundle bundle = new Bundle();
            // The flag is put only when AppContext2.appBuild contains the given string resource;
            // otherwise WelcomeActivity gets an empty bundle.
            if (AppContext2.appBuild.contains(getString(2131887179))){
                bundle.putBoolean("AAPSFLYERCAMPAIGN_SA_LINK", true);
            }
            openActivityWithBundle(WelcomeActivity.class, bundle);
            finish();
        }
    }
    static AppInitResponse getAppInitResponse(OSPermissionsActivity activity){
        return activity.initResponse;
    }

    /**
     * Static pass-throughs that the panel and dialog listeners call to reach the private
     * permission and navigation methods.
     */
    static boolean startPermissionRequest(OSPermissionsActivity activity){
        return activity.requestInitialPermissions();
    }

    static void continueAfterDialog(OSPermissionsActivity activity,AppInitResponse appInitResponse){
        activity.proceedAfterPermissions(appInitResponse);
    }
}
