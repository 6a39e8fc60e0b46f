/*
 * Binds the dialog's close button and account list into SelectFromAccountFragment after the base
 * class has bound its own views. Debounced clicks on the close button go to doCloseButtonAction.
 * unbind clears these fields and the listener, then calls the base unbind, and it throws if called
 * a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class SelectFromAccountFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private SelectFromAccountFragment target8;

  /**
   * Kept so unbind removes the listener from the same close button the constructor wired.
   */
  private View closeButtonView;

  @UiThread
  public SelectFromAccountFragment_ViewBinding(final SelectFromAccountFragment target8, View source) {
    super(target8, source);
    this.target8 = target8;

    View view;
    // One lookup serves both the mImageClose field and the click method, so the view is fetched
    // once and then cast to ImageButton.
    view = ViewFinder.findRequiredView(source, R.id.btn_close, "field 'mImageClose' and method 'doCloseButtonAction'");
    target8.mImageClose = ViewFinder.castView(view, R.id.btn_close, "field 'mImageClose'", ImageButton.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target8.doCloseButtonAction();
      }
    });
    target8.mListAccounts = ViewFinder.findRequiredViewAsType(source, R.id.dbid_list_accounts, "field 'mListAccounts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectFromAccountFragment target8 = this.target8;
    if (target8 == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target8 = null;

    target8.mImageClose = null;
    target8.mListAccounts = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    // The base unbind runs last, reversing the constructor, which bound the base views first.
    super.unbind();
  }
}
