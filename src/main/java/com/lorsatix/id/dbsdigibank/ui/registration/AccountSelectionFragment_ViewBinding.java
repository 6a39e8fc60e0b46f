/*
 * Binds the fragment's account list and web view fields to the inflated layout, on top of the base
 * fragment bindings. unbind clears this class's own fields first and calls super.unbind last.
 * target marks whether the binding is still live, so unbinding twice throws.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;

public class AccountSelectionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private AccountSelectionFragment target;

  @UiThread
  public AccountSelectionFragment_ViewBinding(AccountSelectionFragment target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = ViewFinder.findRequiredViewAsType(source, R.id.dbid_list_accounts, "field 'recyclerView'", RecyclerView.class);
    target.webView = ViewFinder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", DBSCustomWebview.class);
  }

  @Override
  public void unbind() {
    AccountSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.webView = null;

    super.unbind();
  }
}
