/*
 * Shows a fixed instruction screen that RegistrationDOBFragment opens when eligible accounts were
 * found. Its only action replaces the content frame with AccountSelectionFragment.create2().
 * Analytics events get a subcategory chosen from the FLOW_TYPE preference.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;

public class RegistrationInstructionFragment extends AppBaseFragment<ValueCallback2> {


    /**
     * Takes no arguments and sets none, unlike the other registration factories here.
     */
    public static Fragment newInstance() {
        final Fragment registrationInstructionFragment = new RegistrationInstructionFragment();
        return registrationInstructionFragment;
    }

    /**
     * Uses the same FLOW_TYPE cases as RegistrationDOBFragment, but with literal labels instead of
     * string resources. It expects a non-null event. An unknown or empty flow type returns the
     * event unchanged.
     */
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


    @Override
    public int layoutId() {
        return 2131559066;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent arguments, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

    }

    /**
     * Reached through the debounced listener in the generated binding. It pushes account selection
     * with the same true, false flags used for the other forward steps in these screens.
     */
    @OnClick(com.lorsatix.digiprime_extn.R.id.btnContinue)
    public void doClickLanjutButton(){
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AccountSelectionFragment.create2(), getFragmentManager(), true, false);
    }
}
