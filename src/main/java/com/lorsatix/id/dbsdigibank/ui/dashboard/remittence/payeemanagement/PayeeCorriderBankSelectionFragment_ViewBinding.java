/*
 * Binds the fragment's bank list and kasisto views after the base binding runs, and sends taps on
 * the continue button to doLanjutButtonAction through a debounced listener. unbind clears these
 * fields and the listener, then calls the base unbind. Calling it twice throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.qris_extn.R;

public class PayeeCorriderBankSelectionFragment_ViewBinding
    extends AppBaseFragment_ViewBinding {
  private PayeeCorriderBankSelectionFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View lanjutButtonView;

  @UiThread
  public PayeeCorriderBankSelectionFragment_ViewBinding(final PayeeCorriderBankSelectionFragment target,
      View source) {
    super(target, source);
    this.target = target;

    target.mListBank = ViewFinder.findRequiredViewAsType(source, R.id.list_bank, "field 'mListBank'", RecyclerView.class);
    target.mImageKasisto = ViewFinder.findRequiredViewAsType(source, R.id.kasisto, "field 'mImageKasisto'", ImageButton.class);
    lanjutButtonView = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
    lanjutButtonView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.doLanjutButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    PayeeCorriderBankSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListBank = null;
    target.mImageKasisto = null;

    lanjutButtonView.setOnClickListener(null);
    lanjutButtonView = null;

    // The base bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
