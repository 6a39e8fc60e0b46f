/*
 * Connects AccountClosureFragment to its inflated view: the constructor passes both to the base
 * binding, then finds the web view by its id and stores it in the fragment's field; unbind clears
 * that field and then lets the base release its own bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;

public class AccountClosureFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private AccountClosureFragment target;

  @UiThread
  public AccountClosureFragment_ViewBinding(AccountClosureFragment target, View source) {
    super(target, source);
    this.target = target;

    target.accountClosureInfoWeb = ViewFinder.findRequiredViewAsType(source, R.id.accountClosureInfoWeb, "field 'accountClosureInfoWeb'", DBSCustomWebview.class);
  }

  @Override
  public void unbind() {
    AccountClosureFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing anything
    // twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;
    }
    target.accountClosureInfoWeb = null;

    super.unbind();
  }
}
