/*
 * Final screen of the registration flow. Setup swaps in a close icon and, when
 * dc_req_post_login_dashboard is set, changes the header and done button texts; the page display
 * is then tracked. Done finishes the hosting activity and opens DashBoardActivity. Back opens the
 * dashboard when the same flag is set and otherwise shows the bottom sheet options.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

public class RegistrationSuccessFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    public ImageView mBtnBack;

    /**
     * Bound by a numeric id rather than an R constant. RegistrationSuccessFragment_ViewBinding
     * uses the same number, and the two must stay in step.
     */
    @BindView(2131364036)
    public DBSTextView headerTitle;
    @BindView(com.lorsatix.cc_loc.R.id.btn_done)
    public DBSButton btnDone;


    public static RegistrationSuccessFragment newInstance(final Bundle bundle) {
        final RegistrationSuccessFragment registrationSuccessFragment = new RegistrationSuccessFragment();
        registrationSuccessFragment.setArguments(bundle);
        return registrationSuccessFragment;
    }


    @Override
    public AnalyticsEvent transform(AnalyticsEvent analyticsEvent) {
        final String type = preferences2.getString("FLOW_TYPE", "");
        if (type.equalsIgnoreCase("regDC")) {
            analyticsEvent.setAppScreeninfoSubcategory("debit card");
        } else if (type.equalsIgnoreCase("regATM")) {
            analyticsEvent.setAppScreeninfoSubcategory("dbs atm");
        } else if (type.equalsIgnoreCase("regCC")) {
            analyticsEvent.setAppScreeninfoSubcategory("credit card");
        } else if (type.equalsIgnoreCase("regCashline")) {
            analyticsEvent.setAppScreeninfoSubcategory("cashline card");
        }
        return analyticsEvent;
    }

    /**
     * The base tracking call runs first, and only then is the page key set from the "flow"
     * preference; that preference defaults to an empty string.
     */
    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        setPageKey(preferences2.getString("flow", ""));
    }

    @Override
    public int layoutId() {
        return 2131559067;
    }

    /**
     * The dc_req_post_login_dashboard flag defaults to false when it is absent, which leads to the
     * bottom sheet path.
     */
    @Override
    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void doBackButtonAction() {
        if (preferences2.getBoolean("dc_req_post_login_dashboard", false)) {
            navigateTo(DashBoardActivity.class);
        } else {
            showBottomSheetOptions();
        }
    }

    /**
     * finish() only schedules the activity to close, so navigateTo still runs within this same
     * click.
     */
    @OnClick(com.lorsatix.cc_loc.R.id.btn_done)
    public void done() {
        getActivity().finish();
        navigateTo(DashBoardActivity.class);
    }

    /**
     * Texts are changed only when the dashboard flag is set; otherwise the layout's own texts
     * stay. trackPageDisplay runs last, after these changes.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent arguments, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        if (preferences2.getBoolean("dc_req_post_login_dashboard", false)) {
            headerTitle.setText(getString(2131891722));
            btnDone.setText(getString(2131892038));
        }
        trackPageDisplay();
    }
}
