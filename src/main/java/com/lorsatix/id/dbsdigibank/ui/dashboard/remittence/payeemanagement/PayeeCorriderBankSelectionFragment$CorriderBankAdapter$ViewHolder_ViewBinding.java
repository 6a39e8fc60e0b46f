/*
 * Binds one bank row's views into a CorriderBankAdapter.ViewHolder and sends taps on the row
 * container to its OnClickViewAdapter through a debounced listener. The constructor looks up each
 * view by id and fails if any is missing, and unbind undoes this and may run only once per
 * binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.qris_extn.R;

public class PayeeCorriderBankSelectionFragment$CorriderBankAdapter$ViewHolder_ViewBinding
    implements Unbinder {
  /**
   * Holds the bound view holder until unbind. Null afterwards marks the bindings as cleared.
   */
  private PayeeCorriderBankSelectionFragment.CorriderBankAdapter.ViewHolder target;

  private View rowView;

  @UiThread
  public PayeeCorriderBankSelectionFragment$CorriderBankAdapter$ViewHolder_ViewBinding(
      final PayeeCorriderBankSelectionFragment.CorriderBankAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtBank = ViewFinder.findRequiredViewAsType(source, R.id.txt_bank, "field 'txtBank'", TextView.class);
    target.rbBank = ViewFinder.findRequiredViewAsType(source, R.id.rb_bank, "field 'rbBank'", RadioButton.class);
    target.layoutClearingCode = ViewFinder.findRequiredViewAsType(source, R.id.layout_clearing_code, "field 'layoutClearingCode'", DBSTextInputLayout.class);
    target.ll_swift_code = ViewFinder.findRequiredViewAsType(source, R.id.ll_swift_code, "field 'll_swift_code'", LinearLayout.class);
    target.ll_sortcode_search = ViewFinder.findRequiredViewAsType(source, R.id.ll_sortcode_search, "field 'll_sortcode_search'", LinearLayout.class);
    // The row container is kept in a field so unbind can detach its listener later.
    rowView = ViewFinder.findRequiredView(source, R.id.ll_row, "method 'OnClickViewAdapter'");
    rowView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.OnClickViewAdapter(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayeeCorriderBankSelectionFragment.CorriderBankAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBank = null;
    target.rbBank = null;
    target.layoutClearingCode = null;
    target.ll_swift_code = null;
    target.ll_sortcode_search = null;

    // Removing the listener drops the anonymous listener's reference to the view holder, whose
    // fields were just nulled.
    rowView.setOnClickListener(null);
    rowView = null;
  }
}
