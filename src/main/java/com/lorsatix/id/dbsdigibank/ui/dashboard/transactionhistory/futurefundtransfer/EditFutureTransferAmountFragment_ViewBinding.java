/*
 * Connects the amount fragment's input layout, its balance and limit text views and its continue
 * button to views in the inflated layout. The button calls doLanjutButtonAction through a
 * DebouncedClickListener. unbind clears these links once and throws if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris_extn.R;

public class EditFutureTransferAmountFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private EditFutureTransferAmountFragment target;

  private View viewLanjut;

  @UiThread
  public EditFutureTransferAmountFragment_ViewBinding(EditFutureTransferAmountFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // Required, type-checked lookups: a layout without one of these ids fails at bind time, before
    // setUpFragmentUI uses the fields.
    target.mEditAmount = ViewFinder.findRequiredViewAsType(source, 2131363426, "field 'mEditAmount'", DBSTextInputLayout.class);
    target.mTextBal = ViewFinder.findRequiredViewAsType(source, 2131365939, "field 'mTextBal'", DBSTextView.class);
    target.mTextLimit = ViewFinder.findRequiredViewAsType(source, 2131364665, "field 'mTextLimit'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
    // Kept only so that unbind can remove the click listener.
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
    EditFutureTransferAmountFragment target = this.target;
    // A null target means the bindings were already cleared, and repeating unbind is an error.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mEditAmount = null;
    target.mTextBal = null;
    target.mTextLimit = null;

    // The listener is removed before the reference is dropped, so later clicks cannot reach the
    // released fragment.
    viewLanjut.setOnClickListener(null);
    viewLanjut = null;

    super.unbind();
  }
}
