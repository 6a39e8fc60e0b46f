/*
 * Hosts FundTransferLandingFragment, created with a null argument, in the layout's content frame
 * once the activity sets up its views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;

public class TransactionsActivity extends AppBaseActivity<ValueProvider> {

  @Override
  public int layoutId() {
    return 2131558443;
  }

  @Override
  public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
    addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, FundTransferLandingFragment.newInstance(null),
            getSupportFragmentManager(), true, false);
  }
}
