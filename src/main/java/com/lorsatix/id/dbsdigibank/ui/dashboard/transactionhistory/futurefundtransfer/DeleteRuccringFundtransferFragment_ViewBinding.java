/*
 * Connects the delete fragment's three text fields and two buttons to views in the inflated
 * layout. Each button gets a DebouncedClickListener that calls the matching fragment method.
 * unbind undoes all of this once and throws if it is called again.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.futurefundtransfer;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris_extn.R;

public class DeleteRuccringFundtransferFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DeleteRuccringFundtransferFragment target;

  private View viewLanjut;

  private View viewHapus;

  @UiThread
  public DeleteRuccringFundtransferFragment_ViewBinding(DeleteRuccringFundtransferFragment target,
      View source) {
    super(target, source);
    this.target = target;

    View view;
    // Each lookup is the required kind, checked against the field's type, so a layout without one
    // of these ids fails here rather than later in setUpFragmentUI.
    target.mTextTransfer = ViewFinder.findRequiredViewAsType(source, 2131363356, "field 'mTextTransfer'", DBSTextView.class);
    target.mTextFrequency = ViewFinder.findRequiredViewAsType(source, 2131363097, "field 'mTextFrequency'", DBSTextView.class);
    target.mTextName = ViewFinder.findRequiredViewAsType(source, 2131363187, "field 'mTextName'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doLanjutBtnAction'");
    // The button view is kept so that unbind can detach its listener.
    viewLanjut = view;
    // The debounced listener limits how often the click handler runs when the button is tapped
    // repeatedly in quick succession.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doLanjutBtnAction();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362948, "method 'doHapusBtnAction'");
    viewHapus = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doHapusBtnAction();
      }
    });
  }

  @Override
  public void unbind() {
    DeleteRuccringFundtransferFragment target = this.target;
    // A null target means unbind has already run. A second call throws instead of clearing the
    // views twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared before its fields, so a call made during clean-up already sees the
    // cleared state.
    this.target = null;

    target.mTextTransfer = null;
    target.mTextFrequency = null;
    target.mTextName = null;

    // Listeners are detached before the view references are dropped, so the views no longer call
    // back into the released fragment.
    viewLanjut.setOnClickListener(null);
    viewLanjut = null;
    viewHapus.setOnClickListener(null);
    viewHapus = null;

    super.unbind();
  }
}
