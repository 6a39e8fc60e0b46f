/*
 * A pre-login screen that shows a fee and charges page in a web view and holds the user at a
 * consent checkbox before onboarding can start. setUpFragmentUI sets up the web view and the terms
 * link, then calls setListeners, which routes every checkbox change to updateContinueButton.
 * updateContinueButton makes the continue button clickable only while the box is checked. onClick
 * then either starts OnboardingActivity or opens the terms page in a custom tab. Tapping the
 * consent row toggles the box, so it goes through the same listener as a direct tap on the box.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.OnboardingActivity;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class AccountFeeChargesAcknowledgmentFragment extends AppBaseFragment<ValueCallback2> implements View.OnClickListener {

    /**
     * Tapping this row calls consentParentViewClicked, which toggles mConsentCb and fires its
     * checked-change listener.
     */
    @BindView(com.lorsatix.fd_create_extn.R.id.ll_consent_parent)
    LinearLayout mConsentParentView;

    @BindView(com.lorsatix.fd_create_extn.R.id.cb_consent)
    AppCompatCheckBox mConsentCb;

    @BindView(com.lorsatix.fd_create_extn.R.id.webView)
    DBSCustomWebview mWebView;

    @BindView(com.lorsatix.fd_create_extn.R.id.btn_continue)
    DBSButton mContinueBtn;

    @BindView(com.lorsatix.fd_create_extn.R.id.text_tnc)
    DBSTextView mTermsAndConditionText;

    public static AccountFeeChargesAcknowledgmentFragment newInstance() {
        return new AccountFeeChargesAcknowledgmentFragment();
    }

    private void setListeners() {
        // Registered from setUpFragmentUI, after the views are bound, so mConsentCb is non-null
        // here.
        mConsentCb.setOnCheckedChangeListener((buttonView, isChecked) -> updateContinueButton(buttonView, isChecked));
    }

    @Override
    public int layoutId() {
        return 2131558839;
    }

    @OnClick(com.lorsatix.fd_create_extn.R.id.ll_consent_parent)
    public void consentParentViewClicked() {
        mConsentCb.toggle();
    }

    @OnClick(com.lorsatix.fd_create_extn.R.id.btn_back)
    public void goBack() {
        // Records the back tap before clearFragments clears the fragments held by the fragment
        // manager.
        trackEvents(getScreenName(), "button click", getString(2131886309));
        clearFragments(getFragmentManagerSafe());
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        trackAdobeAnalytic(getScreenName());
        // Overview mode with a wide viewport makes the page fit the view's width, and zoom is
        // turned off.
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.setURL("https://links.example/id-upfront-fro-2");
        // This fragment is passed as the listener, so a tap on the terms text reaches onClick,
        // which checks for mTermsAndConditionText.
        AnalyticsTracker.setClickableLink(requireActivity(), getString(2131886621), getString(2131886622), mTermsAndConditionText, com.lorsatix.changepin.R.color.dbs_red_dark_color1, com.lorsatix.changepin.R.color.dbs_red_dark_color1, this);
        setListeners();
    }

    /**
     * Handles continue button and terms and conditions clicks
     */
    @Override
    public void onClick(View v) {

        // The == checks compare view identity, so only the bound continue button and terms text
        // views take a branch; any other view does nothing.
        if (v == mContinueBtn) {
            trackEvents(getScreenName(), "button click", getString(2131886292));
            trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", getString(2131886292)));
            // Records this class's simple name as the Crashlytics key "onboarding_source" before
            // onboarding starts, so crash reports show which screen opened it.
            FirebaseCrashlytics.getInstance().setCustomKey("onboarding_source", getClass().getSimpleName());
            startActivity(new Intent(getActivity(), OnboardingActivity.class));
        } else if (v == mTermsAndConditionText) {
            AnalyticsTracker.openCustomTab(getContext2(), "https://links.example/id-upfront-fro-2link");
        }
    }

    /**
     * Update continue button based on checkbox status
     *
     * @param buttonView CompoundButton
     * @param isChecked  boolean
     */
    private void updateContinueButton(CompoundButton buttonView, boolean isChecked) {
        // Checked gives the button full opacity and makes it clickable; unchecked gives alpha 0.5
        // and makes it not clickable, so the continue branch of onClick only runs after consent.
        if (isChecked) {
            mContinueBtn.setAlpha(1f);
            mContinueBtn.setClickable(true);
            b.B(mContinueBtn, this);
        } else {
            mContinueBtn.setAlpha(0.5f);
            mContinueBtn.setClickable(false);
            b.B(mContinueBtn, null);
        }
    }
}
