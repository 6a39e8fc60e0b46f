/*
 * Fragment screen that shows the customer reference code kept in preferences and passes the
 * customer's contact details to the injected BioVerificationPresenter. The presenter arrives by
 * field injection and is registered with the base fragment in onCreate. It is used again when
 * setUpFragmentUI builds the screen. The close button opens the base class's bottom sheet options
 * rather than leaving the screen directly.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.BioVerificationPresenter;
import com.lorsatix.ContactInfo;
import com.lorsatix.DigibankUtils;
import com.lorsatix.OnboardingView3;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import javax.inject.Inject;

public class ReferenceCodeFragment extends AppBaseFragment<ValueCallback2> implements OnboardingView3 {

    @Inject
    BioVerificationPresenter presenter;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    @Nullable
    public ImageView mBtnBack;
    @BindView(com.lorsatix.digiprime_extn.R.id.ref_code_tv)
    public DBSTextView mRefCodeTv;

    public static ReferenceCodeFragment newInstance() {
        ReferenceCodeFragment fragment = new ReferenceCodeFragment();
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559031;
    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void onClickCloseButton(){
        showBottomSheetOptions();
    }

    @Override
    public void onError(String warning) {

    }

    @Override
    public void onWarning(String warning) {

    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the injected presenter with the base fragment, so the injector must already
        // have filled the field by the time onCreate runs.
        setPresenters(presenter);
    }

    @Override
    public void onAgentsAvailable(RetrieveAvailAgentResponse availAgentResponse) {

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // The stored value is cast to String, so whatever is saved under this key must be a String
        // or null.
        String refCode = (String) preferences2.getValue("CUST_REFERENCE");
        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        mRefCodeTv.setText(refCode);
        ContactInfo contactInfo = new ContactInfo();
        // When the check is false the presenter still receives a ContactInfo, but with no email or
        // phone set.
        if(DigibankUtils.isScoresEnabled()) {
            contactInfo.setEmailAddress(presenter.getPreferredEmail2());
            contactInfo.setPhoneNumber(presenter.getPreferredPhone2());
        }
        // The presenter gets the contact details only after the reference code text is on screen.
        presenter.renderState(contactInfo);
    }
}
