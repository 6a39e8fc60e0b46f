/*
 * Entry screen of the alternate onboarding flow. setUpFragmentUI swaps the back icon for a close
 * icon. The continue button logs StartAlternateOnboarding with the current date under af_date_a,
 * then replaces the content frame with a new AOBeKtpNumberFragment. Back shows the bottom-sheet
 * options rather than leaving the screen.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ScreenPresenter;
import com.lorsatix.KtpNumberView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

import java.util.HashMap;
import java.util.Map;

public class AOBLandingFragment extends AppBaseFragment<ScreenPresenter> implements KtpNumberView {

    public static AOBLandingFragment newInstance() {
        return new AOBLandingFragment();
    }

    @Override
    public int layoutId() {
        return 2131558851;
    }

    @Override
    public void handleResponse(Object obj) {

    }

    @Override
    public void clear() {
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        if (mBtnBack != null) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
    }

    @Override
    @OnClick
    @Optional
    public void doBackButtonAction() {
        // The back view is optional in the binding, so it can be null, and then the keyboard step
        // is skipped.
        if(mBtnBack != null)
            hideKeyboard(mBtnBack.getWindowToken());
        showBottomSheetOptions();
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.continue_button)
    public void doContinueButtonAction() {
        Map<String, Object> installAttr = new HashMap<>();
        installAttr.put("af_date_a", DigibankUtils.getCurrentDate());
        trackEvent("StartAlternateOnboarding", installAttr);
        // The next step is a fresh AOBeKtpNumberFragment with no arguments, placed into
        // content_frame in place of this screen.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AOBeKtpNumberFragment.newInstance(), getFragmentManager(), true, false);
    }
}
