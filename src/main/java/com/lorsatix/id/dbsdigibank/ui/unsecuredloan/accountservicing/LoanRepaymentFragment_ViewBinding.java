/*
 * Wires a LoanRepaymentFragment dialog to its inflated layout. The constructor looks up the web
 * view and the done button, stores them in the fragment's fields and routes button clicks to
 * doAgreeButtonAction. unbind undoes all of this once, and only then lets the parent binding clear
 * its own part.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class LoanRepaymentFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private LoanRepaymentFragment fragment;

  /**
   * Kept after binding so unbind can detach the click listener; the fragment's own field is nulled
   * separately.
   */
  private View agreeButtonView;

  @UiThread
  public LoanRepaymentFragment_ViewBinding(final LoanRepaymentFragment fragment, View source) {
    super(fragment, source);
    this.fragment = fragment;

    View view;
    fragment.mWebView = ViewFinder.findRequiredViewAsType(source, R.id.dbsWebView, "field 'mWebView'", DBSCustomWebview.class);
    view = ViewFinder.findRequiredView(source, R.id.dbs_popup_button_done, "field 'mAgreeButton' and method 'doAgreeButtonAction'");
    fragment.mAgreeButton = ViewFinder.castView(view, R.id.dbs_popup_button_done, "field 'mAgreeButton'", DBSButton.class);
    agreeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        fragment.doAgreeButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    LoanRepaymentFragment fragment = this.fragment;
    // A second unbind call throws instead of passing silently, because the first call clears the
    // fragment reference.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.mWebView = null;
    fragment.mAgreeButton = null;

    agreeButtonView.setOnClickListener(null);
    agreeButtonView = null;

    super.unbind();
  }
}
