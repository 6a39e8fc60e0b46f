/*
 * Screen that only inflates the permissions-reminder layout. Its initViews is empty, so everything
 * else comes from the base activity.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.ValueProvider;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;

public class ReminderGivePermissionsFragment extends AppBaseActivity<ValueProvider> {

    @Override
    public int layoutId() {
        return R.layout.fragment_give_permissions_reminder;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {

    }
}
