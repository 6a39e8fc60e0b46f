/*
 * Registration variant of the savings landing screen that reuses the parent's layout, views and
 * click handling. It adds a transform hook that, when the fragment has arguments and an analytics
 * event is registered for its screen name, sets a subcategory on the incoming event from the
 * stored FLOW_TYPE.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;

public class DigibankSavingsAccountRegistrationLandingScreenFragment extends DigibankSavingsAccountLandingScreenFragment {

    public static Fragment newInstance() {
        return new DigibankSavingsAccountRegistrationLandingScreenFragment();
    }

    @Override
    public int layoutId() {
        return 2131559064;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AnalyticsTracker.isScoresEnabled()) {
            preferences2.putData("flowName", "Registration");
        }
    }


    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        Bundle bundle = getArguments();
        String flowType;

        if (bundle != null) {
            AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getEvent(getScreenName());
            if(analyticsEvent!=null) {
                flowType = preferences2.getString("FLOW_TYPE","");
                if (flowType.equalsIgnoreCase("regDC")) {
                    event.setAppScreeninfoSubcategory(getString(2131887022));
                }else if (flowType.equalsIgnoreCase("regATM")) {
                    event.setAppScreeninfoSubcategory(getString(2131887019));
                }else if (flowType.equalsIgnoreCase("regCC")) {
                    event.setAppScreeninfoSubcategory(getString(2131887020));
                }else if (flowType.equalsIgnoreCase("regCashline")) {
                    event.setAppScreeninfoSubcategory(getString(2131887021));
                }
                return analyticsEvent;
            }
        }
        return event;
    }
}
