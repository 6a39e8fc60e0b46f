/*
 * Activity for registration that inflates its layout and starts by adding
 * ExistingCardRegistrationFragment into the content frame.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;

public class RegistrationActivity extends AppBaseActivity<ValueProvider> {

    @Override
    public int layoutId() {
        return 2131558454;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedState) {
        // savedState is not checked, so the first fragment is added each time initViews runs.
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, ExistingCardRegistrationFragment.newInstance(), getSupportFragmentManager(), true, false);
    }
}
