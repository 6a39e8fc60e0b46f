/*
 * Shows a screen for a failed onboarding OTP check whose single action logs a click and closes the
 * hosting activity. Every analytics event passing through transform has its app user id removed.
 * When AnalyticsTracker.isScoresEnabled() is true, the header and body get different text after
 * the base setup.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.verifyotp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.OtpFailedPresenter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class OnBoardingVerifyOtpFailedFragment extends AppBaseFragment<OtpFailedPresenter> {

    @BindView(com.lorsatix.digiRM.R.id.tv_header)
    DBSTextView tvHeader;

    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_body)
    DBSTextView tvBody;

    /**
     * Passes an empty Bundle, so getArguments() is non-null but carries nothing.
     */
    public static OnBoardingVerifyOtpFailedFragment newInstance() {

        Bundle args = new Bundle();

        OnBoardingVerifyOtpFailedFragment fragment = new OnBoardingVerifyOtpFailedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559490;
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        // Clears the user id on the event in place and returns that same event. A null event is
        // passed through unchanged.
        if(analyticsEvent!=null) analyticsEvent.setAppUserId(null);
        return analyticsEvent;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View container) {
        super.setUpFragmentUI(intent, bundle, container);
        // The close listener tracks the button-click event before calling finish(), so the event
        // is logged while the screen is still open.
        View closeView = container.findViewById(2131362213);
        b.B(closeView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvents(getScreenName(), "button click",
                        String.format(getString(2131886437), getString(2131892733).toLowerCase()));
                getActivity().finish();
            }
        });

        if(AnalyticsTracker.isScoresEnabled()) {
            tvHeader.setText(getString(2131891017));
            tvBody.setText(getString(2131891015));
        }
    }
}
