/*
 * Connects the success fragment's views and clicks. The account number text and close image are
 * stored on the fragment, and the close image calls doCloseButtonAction. Two buttons are looked up
 * only to get listeners, sending clicks to addMoneyToMaxiAccount and addAccountDetails. Their ids
 * come from several resource classes. unbind clears the fields and listeners and may run only
 * once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class MaxiSavingsSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private MaxiSavingsSuccessFragment target;

  private View closeButtonView;

  /**
   * Kept only so unbind can remove its listener; the fragment has no field for this view.
   */
  private View addMoneyView;

  private View addAccountDetailsView;

  @UiThread
  public MaxiSavingsSuccessFragment_ViewBinding(final MaxiSavingsSuccessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mAccountNumber = ViewFinder.findRequiredViewAsType(source, 2131366437, "field 'mAccountNumber'", DBSTextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_close, "field 'mImageClose' and method 'doCloseButtonAction'");
    target.mImageClose = ViewFinder.castView(view, R.id.btn_close, "field 'mImageClose'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doCloseButtonAction();
      }
    });
    // Looked up by an id from another module's R class; the view is not stored on the fragment.
    view = ViewFinder.findRequiredView(source, dbs.android.ut_purchase_extn.R.id.btn_place_order, "method 'addMoneyToMaxiAccount'");
    addMoneyView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.addMoneyToMaxiAccount();
      }
    });
    // The button_cancel view runs addAccountDetails when clicked.
    view = ViewFinder.findRequiredView(source, R.id.button_cancel, "method 'addAccountDetails'");
    addAccountDetailsView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.addAccountDetails();
      }
    });
  }

  @Override
  public void unbind() {
    MaxiSavingsSuccessFragment target = this.target;
    // Clearing target first makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAccountNumber = null;
    target.mImageClose = null;

    // Listeners are removed so the views stop referencing the fragment through the anonymous
    // classes.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    addMoneyView.setOnClickListener(null);
    addMoneyView = null;
    addAccountDetailsView.setOnClickListener(null);
    addAccountDetailsView = null;

    super.unbind();
  }
}
