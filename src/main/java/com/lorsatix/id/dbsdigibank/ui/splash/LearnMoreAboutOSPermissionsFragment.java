/*
 * Shows the OS-permissions explanation screen: a paragraph with a link that opens
 * PrivacyDetailsActivity, and a swapped text when the intent carries IsFromLoanPermissions. The
 * back action and the ok button follow the same navigation rule, driven by two boolean
 * preferences. If the flag that OSPermissionsActivity.learnConditions sets is true, it is cleared
 * and OSPermissionsActivity opens again. Otherwise the second flag is cleared if set, and the
 * screen finishes. When eventBus holds the loan flag, clicks, the tracking suffix and the
 * analytics event are tagged new-to-bank or existing-to-bank from IS_NTB_FLOW.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Views are injected by LearnMoreAboutOSPermissionsFragment_ViewBinding before use; eventBus,
 * trackEvents and openActivity come from the base class.
 */
public class LearnMoreAboutOSPermissionsFragment extends AppBaseActivity<ValueProvider> {

    @BindView(com.lorsatix.qris.R.id.ok)
    DBSButton ok;
    @BindView(com.lorsatix.qris.R.id.privacy_details_1)
    DBSTextView privacyDetails1;

    @BindView(com.lorsatix.qris.R.id.learn_more_permission6)
    DBSTextView learnMorePermission6;

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle bundle) {
        btnKasisto.setVisibility(View.GONE);
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        Spannable learnMoreSpannable = new SpannableString(getResources().getString(2131889900));
        
        ClickableSpan learnMoreClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                trackEvents(getTrackingScreenName(), "button click", getString(2131889475));
                openActivity(PrivacyDetailsActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // linkColor is set before super because ClickableSpan.updateDrawState paints the
                // text in linkColor and underlines it; the calls after super restate underline and
                // colour so the link keeps this resource colour.
                ds.linkColor = getResources().getColor(2131099959);
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getResources().getColor(2131099959));
            }
        };
        // Links characters 54 to 60 (end index 61 is exclusive, so seven characters); the string
        // resource must be at least 61 characters long or setSpan throws. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge out of the link.
        learnMoreSpannable.setSpan(learnMoreClickableSpan, 54, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyDetails1.setText(learnMoreSpannable);
        // Without LinkMovementMethod, taps on the text never reach the span's onClick.
        privacyDetails1.setMovementMethod(LinkMovementMethod.getInstance());

        // Reads the activity's own intent; with no extras or no IsFromLoanPermissions key,
        // learnMorePermission6 keeps its layout text.
        Bundle b = getIntent().getExtras();
        if (b != null && b.getBoolean("IsFromLoanPermissions", false))
            learnMorePermission6.setText(2131891235);
    }

    @Override
    public String getTrackingSuffix() {

        // With the loan flag off there is no suffix; with it on, IS_NTB_FLOW true picks the first
        // string resource and false the second.
        if (!eventBus.getBoolean("AdobeLoan", false)) {
            return null;
        }

        return (eventBus.getBoolean("IS_NTB_FLOW", false)) ?
                getString(2131886702) : getString(2131886701);
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {

        // Mutates and returns the same event; with the loan flag off it passes through unchanged.
        if(eventBus.getBoolean("AdobeLoan", false)){

            if(eventBus.getBoolean("IS_NTB_FLOW", false)){
                event.setAppScreeninfoSubcategory("new to bank");
                event.setAppScreeninfoHierarchy("id|bhs|db|unsecured lending|new to bank|learn more");
                event.setAppUserProductname("unsecured lending:new to bank");
                event.setAppScreeninfoName("id:bhs:db:unsecured lending:new to bank:learn more");
            } else {
                event.setAppScreeninfoSubcategory("existing to bank");
                event.setAppScreeninfoHierarchy("id|bhs|db|unsecured lending|existing to bank|learn more");
                event.setAppUserProductname("unsecured lending:existing to bank");
                event.setAppScreeninfoName("id:bhs:db:unsecured lending:existing to bank:learn more");
            }

        }
        return event;
    }

    @Override
    public void doBackButtonAction() {

        // Back tracking happens before navigation, under a screen name chosen by IS_NTB_FLOW.
        if(eventBus.getBoolean("AdobeLoan", false)){

            if(eventBus.getBoolean("IS_NTB_FLOW", false)){
                trackEvents("LearnMoreAboutOSPermissionsFragmentNTB", "button click", getString(2131886801));
            } else {
                trackEvents("LearnMoreAboutOSPermissionsFragmentETB", "button click", getString(2131886801));
            }

        }

        // Each flag is reset to false as it is consumed, so it triggers its branch once per
        // setting; this branch opens OSPermissionsActivity without finishing this screen.
        if (PreferenceUtils.getBoolean(this, getString(2131889434), false)) {
            PreferenceUtils.putBoolean(this, getString(2131889434), false);
            openActivity(OSPermissionsActivity.class);
        } else if (PreferenceUtils.getBoolean(this, getString(2131889969), false)) {
            PreferenceUtils.putBoolean(this, getString(2131889969), false);
            finish();
        } else
            finish();
    }

    @Override
    public int layoutId() {
        return 2131559286;
    }

    @OnClick(com.lorsatix.qris.R.id.ok)
    public void learnOk() {
        if(eventBus.getBoolean("AdobeLoan", false)){
            if(eventBus.getBoolean("IS_NTB_FLOW", false)){
                trackEvents("LearnMoreAboutOSPermissionsFragmentNTB", "button click", getString(2131889902));
            } else {
                trackEvents("LearnMoreAboutOSPermissionsFragmentETB", "button click", getString(2131889902));
            }
        }

        // Same navigation as doBackButtonAction, with extra tracking in the first two branches.
        if (PreferenceUtils.getBoolean(this, getString(2131889434), false)) {
            trackEvents(getTrackingScreenName(), "button click", getString(2131889474));
            PreferenceUtils.putBoolean(this, getString(2131889434), false);
            openActivity(OSPermissionsActivity.class);
        } else if (PreferenceUtils.getBoolean(this, getString(2131889969), false)) {
            PreferenceUtils.putBoolean(this, getString(2131889969), false);
            trackEvents(getTrackingScreenName(), "button click", getString(2131889902));
            finish();
        } else
            finish();
    }

}
