/*
 * Shows the intro screen of the registration flow. It fills a title and two message texts from
 * string resources, and its OK button opens the question-step fragment with the same arguments
 * bundle. It also changes two controls supplied by the base class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ValueCallback2;

public class SbnRegistrationSplashFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(2131362784)
    DBSTextView mConfirmTitle;
    @BindView(2131362782)
    DBSTextView mConfirmMsg;
    @BindView(2131362783)
    DBSTextView mConfirmMsg2;
    @BindView(com.lorsatix.digiRM.R.id.btn_ok)
    DBSButton mBtnOk;

    public static SbnRegistrationSplashFragment newInstance(Bundle bundle) {
        SbnRegistrationSplashFragment fragment = new SbnRegistrationSplashFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558834;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the presenter with the base fragment during creation, before setUpFragmentUI
        // configures the views.
        setPresenters(presenter);
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View contentView) {
        // The inherited back button gets a close icon, and btn_kasisto is hidden on this screen.
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        btn_kasisto.setVisibility(View.GONE);

        mConfirmTitle.setText(getString(2131892184));
        mConfirmMsg.setText(getString(2131892182));
        mConfirmMsg2.setText(getString(2131892183));

        // This string is set as the button's tag, not as its text.
        mBtnOk.setTag(getString(2131892181));
        mBtnOk.setAllCaps(false);
    }

    @OnClick
    public void onViewClicked() {
        trackEvents("button click", getString(2131886694));
        // The arguments are passed on unchanged, so they must already hold the question list that
        // the next fragment reads.
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, SbnRegistrationKycFragment.newInstance(getArguments()), getFragmentManager(), true, false);
    }

}
