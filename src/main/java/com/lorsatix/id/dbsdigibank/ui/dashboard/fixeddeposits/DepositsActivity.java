/*
 * Hosts one deposits screen in a single frame. initViews reads the "fdFlowType" extra to choose
 * the first fragment, then adds it to the content frame. The "create" flow opens a set-up fragment
 * and gets the whole extras bundle. The "view" flow opens an account-selection fragment in menu
 * mode.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.ValueProvider;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.choosedeposits.SetUpFixedDepositsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.viewdeposits.SelectFCAccountFragment;

public class DepositsActivity extends AppBaseActivity<ValueProvider> {

    @BindView(com.lorsatix.fd_create.R.id.content_frame)
    FrameLayout mCLParent;
    public int flowIndex;

  @Override
  public int layoutId() {
    return 2131558451;
  }

  @Override
  public void initViews(@NonNull Intent intent, @Nullable Bundle bundle) {

    // Precondition: the launching intent must carry extras, and they must hold "fdFlowType"; a
    // switch on a null String throws NullPointerException.
    String flow = intent.getExtras().getString("fdFlowType");
    AppBaseFragment appBaseFragment = null;
    // Only "create" and "view" assign a fragment; any other value reaches addFragmentSafely with
    // appBaseFragment still null.
    switch (flow) {
      case "create":
        appBaseFragment = SetUpFixedDepositsFragment.newInstance(intent.getExtras());
        break;
      case "view":
        // The view flow builds a fresh bundle holding only IS_MENU=true, so none of the launching
        // extras reach SelectFCAccountFragment.
        Bundle args = new Bundle();
        args.putBoolean("IS_MENU", true);
        appBaseFragment = SelectFCAccountFragment.newInstance(args);
        break;
    }
    addFragmentSafely(com.lorsatix.fd_create.R.id.content_frame, appBaseFragment, getSupportFragmentManager(), true, false);
  }
}
