/*
 * Connects the date fragment's frequency, duration and count layouts, its date picker and its
 * continue button to views in the inflated layout. The duration view and the continue button get
 * DebouncedClickListeners that call the fragment's handlers. unbind clears everything it set, and
 * a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSDatePicker;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.qris_extn.R;

public class EditFutureTransferDateFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private EditFutureTransferDateFragment target;

  private View viewDuration;

  private View viewLanjut;

  @UiThread
  public EditFutureTransferDateFragment_ViewBinding(EditFutureTransferDateFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    target.mEditFrequency = ViewFinder.findRequiredViewAsType(source, 2131363427, "field 'mEditFrequency'", DBSTextInputLayout.class);
    // The duration view is looked up once and used both as a field and as a click target, so one
    // view both shows the chosen option and opens the bottom sheet.
    view = ViewFinder.findRequiredView(source, 2131363052, "field 'mEditDuration' and method 'doDurationClickAction'");
    // castView checks that the found view is a DBSTextInputLayout before it is assigned.
    target.mEditDuration = ViewFinder.castView(view, 2131363052, "field 'mEditDuration'", DBSTextInputLayout.class);
    // Kept so that unbind can detach the duration click listener.
    viewDuration = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doDurationClickAction();
      }
    });
    target.mEditDate = ViewFinder.findRequiredViewAsType(source, 2131363051, "field 'mEditDate'", DBSDatePicker.class);
    // The date picker and the count layout are fetched before the button, but lookup order has no
    // effect: every lookup is required and runs before the constructor returns.
    target.mEditUntil = ViewFinder.findRequiredViewAsType(source, 2131363050, "field 'mEditUntil'", DBSTextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
    viewLanjut = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doLanjutButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    EditFutureTransferDateFragment target = this.target;
    // A null target shows that unbind already ran, and repeating it throws an
    // IllegalStateException.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEditFrequency = null;
    target.mEditDuration = null;
    target.mEditDate = null;
    target.mEditUntil = null;

    // Both listeners are detached before their references are dropped, so neither button can call
    // into the fragment once it is released.
    viewDuration.setOnClickListener(null);
    viewDuration = null;
    viewLanjut.setOnClickListener(null);
    viewLanjut = null;

    super.unbind();
  }
}
