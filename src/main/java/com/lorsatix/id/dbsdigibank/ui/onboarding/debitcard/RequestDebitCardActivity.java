/*
 * Starts debit card onboarding: when the skip_for_now or APPLY_DEBIT_CARD flag is already set it
 * goes straight to the dashboard. Otherwise it reports an Accountopeningsuccess event to AppsFlyer
 * with the current date and adds the skip screen to content_frame.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard;

import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.debitcard.DebitCardSkipFragment;

import java.util.HashMap;
import java.util.Map;

public class RequestDebitCardActivity extends AppBaseActivity<ValueProvider> {

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // Built before the check but sent only on the path that shows the skip screen.
        Map<String, String> marketingMap = new HashMap<>();
        marketingMap.put("af_date_a", DigibankUtils.getCurrentDate());
        if (PreferenceUtils.getFlag(RequestDebitCardActivity.this, "skip_for_now") || PreferenceUtils.getFlag(RequestDebitCardActivity.this, "APPLY_DEBIT_CARD"))
            openActivity(DashBoardActivity.class);
        else {
            trackAppsFlyerEvent("Accountopeningsuccess", marketingMap);
            // The activity's intent extras become the skip fragment's arguments.
            addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, DebitCardSkipFragment.newInstance(getIntent().getExtras()), getSupportFragmentManager(), true, false);
        }
    }

    @Override
    public int layoutId() {
        return 2131558455;
    }
}
