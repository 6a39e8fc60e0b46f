/*
 * Binds the fragment's currency list, fee texts, image button and remit layout to their views by
 * id, and connects a button's clicks to doLanjutButtonAction through a DebouncedClickListener. The
 * parent binding runs first, then these lookups. unbind() reverses the constructor: it clears the
 * fields and the listener before handing over to the parent's unbind, and a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.qris_extn.R;

public class PayeeCorriderCurrencySelectionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PayeeCorriderCurrencySelectionFragment target;

  /**
   * Kept only so unbind() can detach the click listener from the button.
   */
  private View lanjutView;

  @UiThread
  public PayeeCorriderCurrencySelectionFragment_ViewBinding(
      final PayeeCorriderCurrencySelectionFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mListCurrency = ViewFinder.findViewAsType(source, R.id.rmt_list_transfer_currency, "field 'mListCurrency'", RecyclerView.class);
    target.mTextFeeHdr = ViewFinder.findViewAsType(source, R.id.rmt_text_fee_hdr, "field 'mTextFeeHdr'", TextView.class);
    target.mTextFooter = ViewFinder.findViewAsType(source, R.id.rmt_text_fee_footer, "field 'mTextFooter'", TextView.class);
    target.mImageKasisto = ViewFinder.findViewAsType(source, R.id.rmt_image_kasisto, "field 'mImageKasisto'", ImageButton.class);
    target.mLinearlayoutDBSRemit = ViewFinder.findViewAsType(source, R.id.rmt_linearlayout_dbs_remit, "field 'mLinearlayoutDBSRemit'", LinearLayout.class);
    view = ViewFinder.findView(source, R.id.dbid_btn_lanjut, "method 'doLanjutButtonAction'");
    lanjutView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doLanjutButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    PayeeCorriderCurrencySelectionFragment target = this.target;
    // A null target means unbind() already ran, so a repeated call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListCurrency = null;
    target.mTextFeeHdr = null;
    target.mTextFooter = null;
    target.mImageKasisto = null;
    target.mLinearlayoutDBSRemit = null;

    lanjutView.setOnClickListener(null);
    lanjutView = null;

    // The parent's bindings are released last, the reverse of the constructor, which bound the
    // parent first.
    super.unbind();
  }
}
