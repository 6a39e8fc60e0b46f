/*
 * Validation-result screen. It uses the same layout id as AOBSuccessFragment, but here
 * setUpFragmentUI also fills the title and description views from string resources. Setup also
 * swaps in the close icon and logs ValidationAlternateOnboarding with the current date. Confirm
 * passes the stored gcm_key preference to the presenter's logout2, and back shows the bottom-sheet
 * options.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ScreenPresenter;
import com.lorsatix.KtpNumberView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.HashMap;
import java.util.Map;

public class AOBValidatedFragment extends AppBaseFragment<ScreenPresenter> implements KtpNumberView {

    /**
     * Bound by ButterKnife to textview_error_title; setUpFragmentUI overwrites its text.
     */
    @BindView(com.lorsatix.digiprime_extn.R.id.textview_error_title)
    DBSTextView mTextTitle;

    @BindView(com.lorsatix.digiprime_extn.R.id.textview_error_desc)
    DBSTextView mTextDesc;

    public static AOBValidatedFragment newInstance() {
        return new AOBValidatedFragment();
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

        // setText with an int resolves a string resource id rather than showing the number.
        mTextTitle.setText(2131887155);
        mTextDesc.setText(2131887154);

        Map<String, Object> installAttr = new HashMap<>();
        installAttr.put("af_date_a", DigibankUtils.getCurrentDate());
        // This is the same event name AOBSuccessFragment logs, so the two screens cannot be told
        // apart by this event alone.
        trackEvent("ValidationAlternateOnboarding", installAttr);
    }

    @Override
    @OnClick
    @Optional
    public void doBackButtonAction() {

        // The back view can be absent from the layout, so mBtnBack may be null here.
        if(mBtnBack != null)
            hideKeyboard(mBtnBack.getWindowToken());

        showBottomSheetOptions();
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_confirm)
    public void doContinueButtonAction() {
        // The value under gcm_key is passed unchanged to the presenter's logout2.
        String gcmKey = PreferenceUtils.getString(getActivity(), "gcm_key");
        presenter.logout2(gcmKey);
    }
}
