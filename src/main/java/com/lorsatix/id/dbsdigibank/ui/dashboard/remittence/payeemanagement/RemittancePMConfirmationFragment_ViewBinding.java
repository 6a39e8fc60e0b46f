/*
 * Connects the confirmation fragment's views and its confirm button. After the base binding runs,
 * the constructor fills the fragment's five view fields by id and type and gives the button a
 * debounced click listener that calls onConfirmClick. unbind undoes this: it nulls the fields,
 * removes the listener, then calls the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RemittancePMConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RemittancePMConfirmationFragment target;

  /**
   * Kept only so unbind can remove the click listener; the fragment has no field for this button.
   */
  private View confirmButtonView;

  @UiThread
  public RemittancePMConfirmationFragment_ViewBinding(final RemittancePMConfirmationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSwitchSavePayee = ViewFinder.findRequiredViewAsType(source, R.id.rpm_switch_save, "field 'mSwitchSavePayee'", SwitchCompat.class);
    target.mListRemittenceRecipient = ViewFinder.findRequiredViewAsType(source, R.id.rpm_confirm_list, "field 'mListRemittenceRecipient'", RecyclerView.class);
    target.rpm_sucess = ViewFinder.findRequiredViewAsType(source, R.id.deposit_maturity_option_successTick, "field 'rpm_sucess'", ImageView.class);
    target.dbid_layout_save = ViewFinder.findRequiredViewAsType(source, R.id.remit_rmp_confirmation_save, "field 'dbid_layout_save'", RelativeLayout.class);
    target.rpm_preview_header = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'rpm_preview_header'", DBSTextView.class);
    // Looked up as required but not cast, since only its click listener is needed.
    view = ViewFinder.findRequiredView(source, R.id.dbid_btn_transfer, "method 'onConfirmClick'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onConfirmClick();
      }
    });
  }

  @Override
  public void unbind() {
    RemittancePMConfirmationFragment target = this.target;
    // A second unbind finds target null and throws, so each binding is released once at most.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchSavePayee = null;
    target.mListRemittenceRecipient = null;
    target.rpm_sucess = null;
    target.dbid_layout_save = null;
    target.rpm_preview_header = null;

    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    // The base class's bindings are released last, after this class's own fields and listener.
    super.unbind();
  }
}
