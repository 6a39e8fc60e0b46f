/*
 * Success screen at the end of the flow. It uses the same layout id as AOBValidatedFragment. Each
 * run of setUpFragmentUI sets the close icon and logs ValidationAlternateOnboarding with the
 * current date. Confirm reads the stored gcm_key preference and passes it to the presenter's
 * logout2. Back shows the bottom-sheet options.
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
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ScreenPresenter;
import com.lorsatix.KtpNumberView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

import java.util.HashMap;
import java.util.Map;

public class AOBSuccessFragment extends AppBaseFragment<ScreenPresenter> implements KtpNumberView {

    public static AOBSuccessFragment newInstance() {
        return new AOBSuccessFragment();
    }

    @Override
    public int layoutId() {
        return 2131558853;
    }

    @Override
    public void handleResponse(Object response) {

    }

    @Override
    public void clear() {
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        if (mBtnBack != null) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        // The event is logged inside setUpFragmentUI, so it fires again each time that method runs
        // for this fragment.
        Map<String, Object> installAttr = new HashMap<>();
        installAttr.put("af_date_a", DigibankUtils.getCurrentDate());
        trackEvent("ValidationAlternateOnboarding", installAttr);
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_confirm)
    public void doContinueButtonAction(){
        // The stored string under gcm_key is passed unchanged to logout2, whatever value
        // PreferenceUtils returns for it.
        String gcmKey = PreferenceUtils.getString(getActivity(), "gcm_key");
        presenter.logout2(gcmKey);
    }

    @Override
    @OnClick
    @Optional
    public void doBackButtonAction() {

        // mBtnBack can be null because the back view is optional in the binding.
        if(mBtnBack != null)
            hideKeyboard(mBtnBack.getWindowToken());

        showBottomSheetOptions();
    }
}
