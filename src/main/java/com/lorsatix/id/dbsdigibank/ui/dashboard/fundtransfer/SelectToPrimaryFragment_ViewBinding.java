/*
 * Binds SelectToPrimaryFragment's account list and close button to views in its layout and routes
 * debounced close-button taps to doCloseButtonAction, which dismisses the dialog. The base binding
 * runs first in the constructor and last in unbind. unbind clears both fields and the close
 * listener, and it throws if called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;

public class SelectToPrimaryFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  private SelectToPrimaryFragment target;

  private View closeButtonView;

  @UiThread
  public SelectToPrimaryFragment_ViewBinding(final SelectToPrimaryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListOtherAccounts = ViewFinder.findRequiredViewAsType(source, R.id.list_other_accounts, "field 'mListOtherAccounts'", RecyclerView.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_close, "field 'mImageClose' and method 'doCloseButtonAction'");
    target.mImageClose = ViewFinder.castView(view, R.id.btn_close, "field 'mImageClose'", ImageButton.class);
    // Kept only so unbind can detach the click listener from this button.
    closeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doCloseButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    SelectToPrimaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the cleanup, so any later unbind fails at once with IllegalStateException.
    this.target = null;

    target.mListOtherAccounts = null;
    target.mImageClose = null;

    closeButtonView.setOnClickListener(null);
    closeButtonView = null;

    super.unbind();
  }
}
