/*
 * Connects the fragment's annotated fields to its layout. After the base binding runs, the
 * constructor looks up each view by id in source, stores it in the fragment, and wires the footer
 * button to doLanjutButtonAction through a debounced listener. unbind nulls those fields and
 * detaches the listener before running the base unbind, and it throws if it is called a second
 * time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RemittanceFundTransferConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RemittanceFundTransferConfirmationFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View lanjutButton;

  @UiThread
  public RemittanceFundTransferConfirmationFragment_ViewBinding(
      final RemittanceFundTransferConfirmationFragment target, View source) {
    // The base binding runs first, so the base-class views are bound before this class's own
    // fields.
    super(target, source);

    this.target = target;

    target.mListRemittenceRecipient = ViewFinder.findRequiredViewAsType(source, R.id.rpm_recycler_list, "field 'mListRemittenceRecipient'", RecyclerView.class);
    target.rpm_sucess = ViewFinder.findRequiredViewAsType(source, R.id.img_main_header, "field 'rpm_sucess'", ImageView.class);
    target.rpm_preview_header = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header, "field 'rpm_preview_header'", DBSTextView.class);
    target.mTextSendingAmount = ViewFinder.findRequiredViewAsType(source, R.id.txt_sending_amount, "field 'mTextSendingAmount'", DBSTextView.class);
    target.mTextSendingCurrency = ViewFinder.findRequiredViewAsType(source, R.id.txt_sending_id, "field 'mTextSendingCurrency'", DBSTextView.class);
    target.mTextRate = ViewFinder.findRequiredViewAsType(source, R.id.tx_rpm_rate, "field 'mTextRate'", DBSTextView.class);
    target.mTextDebitCurrency = ViewFinder.findRequiredViewAsType(source, R.id.txt_debit_id, "field 'mTextDebitCurrency'", DBSTextView.class);
    target.mTextdebitAmount = ViewFinder.findRequiredViewAsType(source, R.id.txt_debit_amount, "field 'mTextdebitAmount'", DBSTextView.class);
    target.mTextExchangeCurrency = ViewFinder.findRequiredViewAsType(source, R.id.txt_exchange_cur_id, "field 'mTextExchangeCurrency'", DBSTextView.class);
    View view = ViewFinder.findRequiredView(source, R.id.btn_footer_first, "method 'doLanjutButtonAction'");
    lanjutButton = view;
    // The fragment's handler is reached from onDebouncedClick, not from onClick directly.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doLanjutButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    RemittanceFundTransferConfirmationFragment target = this.target;
    // Nulling target first makes a second unbind fail here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListRemittenceRecipient = null;
    target.rpm_sucess = null;
    target.rpm_preview_header = null;
    target.mTextSendingAmount = null;
    target.mTextSendingCurrency = null;
    target.mTextRate = null;
    target.mTextDebitCurrency = null;
    target.mTextdebitAmount = null;
    target.mTextExchangeCurrency = null;

    // Removing the listener drops its reference to the fragment, which the anonymous class
    // captured as target.
    lanjutButton.setOnClickListener(null);
    lanjutButton = null;

    // The base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
