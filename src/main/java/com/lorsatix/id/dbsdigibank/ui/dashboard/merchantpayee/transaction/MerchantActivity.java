/*
 * Hosts the merchant transaction details screen. It reads an optional merchant parcel from the
 * launching intent under "data" and adds a MerchantTransactionDetailsFragment to the content
 * frame. When a merchant is present, it is passed on under the same key.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.transaction;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.MerchantResponse;

/**
 * @Description Merchant payee transaction screen
 */

public class MerchantActivity extends AppBaseActivity<ValueProvider> {

    private MerchantResponse merchantResponse;

    @Override
    public int layoutId() {
        return 2131558448;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // Extras may be absent when the activity is launched without data, in which case the
        // merchant stays null.
        if (intent.getExtras() != null) {
            merchantResponse = intent.getParcelableExtra("data");
        }
        // Without a merchant the fragment is created with no arguments, so it only sets its title
        // and sends no request.
        MerchantTransactionDetailsFragment fragment = null;
        if (merchantResponse != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", merchantResponse);
            fragment = MerchantTransactionDetailsFragment.newInstanceWithArgs(bundle);
        } else {
            fragment = MerchantTransactionDetailsFragment.newInstance();
        }
        addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, fragment, getSupportFragmentManager(), true, false);
    }

}
