/*
 * Binds a FundTransferSuccessFragment to its inflated view tree. The constructor looks up each
 * required view by id under the source view, casts it to the field's type and stores it in the
 * fragment's field. It also attaches click listeners that forward taps on the share button, the
 * done button and the free-quota count and label to methods on the fragment. The four clickable
 * views are also kept in this binding so that unbind can detach their listeners. unbind reverses
 * the constructor once: it nulls the fragment's view fields, removes the listeners, and then calls
 * the base binding's unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FundTransferSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * The fragment being bound, set in the constructor and cleared by unbind; a null value marks the
   * binding as already cleared.
   */
  private FundTransferSuccessFragment target;

  /**
   * This field and the three after it hold the clickable views only so that unbind can remove
   * their listeners; the fragment gets no field for the free-quota label.
   */
  private View shareButtonView;

  private View doneButtonView;

  private View quotaFreeCountView;

  private View quotaFreeLabelView;

  @UiThread
  public FundTransferSuccessFragment_ViewBinding(final FundTransferSuccessFragment target, View source) {
    // The base binding is constructed first with the same target and source, and unbind calls
    // super.unbind only after clearing this class's own fields.
    super(target, source);

    this.target = target;
    // A scratch reference reused for each of the four clickable lookups; each value is copied into
    // its own field before the next lookup overwrites it.
    View view;
    // Each quoted text names the fragment field, and for clickable views also the method, bound to
    // that id.
    target.mTextFromName = ViewFinder.findRequiredViewAsType(source, R.id.text_sender_cif, "field 'mTextFromName'", DBSTextView.class);
    target.mTextFromAcntName = ViewFinder.findRequiredViewAsType(source, R.id.text_sender_name, "field 'mTextFromAcntName'", DBSTextView.class);
    target.mTextFromAcntNumber = ViewFinder.findRequiredViewAsType(source, R.id.text_sender_account, "field 'mTextFromAcntNumber'", DBSTextView.class);
    target.mTextToName = ViewFinder.findRequiredViewAsType(source, R.id.txn_tofundrec_cif, "field 'mTextToName'", DBSTextView.class);
    target.mTextToAcntName = ViewFinder.findRequiredViewAsType(source, R.id.txn_tofundrec_recname, "field 'mTextToAcntName'", DBSTextView.class);
    target.mTextToAcntNumber = ViewFinder.findRequiredViewAsType(source, R.id.txn_tofundrec_accnumber, "field 'mTextToAcntNumber'", DBSTextView.class);
    target.mTextAmount = ViewFinder.findRequiredViewAsType(source, R.id.text_amount, "field 'mTextAmount'", DBSTextView.class);
    target.container2 = ViewFinder.findRequiredViewAsType(source, R.id.container2, "field 'container2'", FrameLayout.class);
    target.feeValue = ViewFinder.findRequiredViewAsType(source, R.id.feeValue, "field 'feeValue'", DBSTextView.class);
    target.totalValue = ViewFinder.findRequiredViewAsType(source, R.id.totalValue, "field 'totalValue'", DBSTextView.class);
    target.mTextDate = ViewFinder.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", DBSTextView.class);
    target.mTextReference = ViewFinder.findRequiredViewAsType(source, R.id.text_ref_number, "field 'mTextReference'", DBSTextView.class);
    target.mTextFrequency = ViewFinder.findRequiredViewAsType(source, R.id.text_frequency_type, "field 'mTextFrequency'", DBSTextView.class);
    target.mTextMessage = ViewFinder.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", DBSTextView.class);
    target.mImageClose = ViewFinder.findRequiredViewAsType(source, R.id.btn_back, "field 'mImageClose'", ImageView.class);
    target.mTextFrequencyValue = ViewFinder.findRequiredViewAsType(source, R.id.text_frequency, "field 'mTextFrequencyValue'", DBSTextView.class);
    target.mTextMethod = ViewFinder.findRequiredViewAsType(source, R.id.text_transaction_type, "field 'mTextMethod'", DBSTextView.class);
    target.mTextPurpose = ViewFinder.findRequiredViewAsType(source, R.id.text_purpose_type, "field 'mTextPurpose'", DBSTextView.class);
    target.mTextProcessTime = ViewFinder.findRequiredViewAsType(source, R.id.text_process_time, "field 'mTextProcessTime'", DBSTextView.class);
    // The header id comes from the com.lorsatix.cc_loc R class, not this module's R, so that layout
    // must supply it.
    target.mTextHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
    target.mImageStatus = ViewFinder.findRequiredViewAsType(source, R.id.image_status, "field 'mImageStatus'", ImageView.class);
    target.mLayoutFrequency = ViewFinder.findRequiredViewAsType(source, R.id.layout_frequency, "field 'mLayoutFrequency'", LinearLayout.class);
    target.mLayoutMethod = ViewFinder.findRequiredViewAsType(source, R.id.layout_transaction_type, "field 'mLayoutMethod'", LinearLayout.class);
    target.mLayoutPurpose = ViewFinder.findRequiredViewAsType(source, R.id.layout_purpose_type, "field 'mLayoutPurpose'", LinearLayout.class);
    target.mLayoutMessage = ViewFinder.findRequiredViewAsType(source, R.id.layout_message, "field 'mLayoutMessage'", LinearLayout.class);
    target.mLayoutReference = ViewFinder.findRequiredViewAsType(source, R.id.layout_reference_number, "field 'mLayoutReference'", LinearLayout.class);
    target.mLayoutName = ViewFinder.findRequiredViewAsType(source, R.id.layout_name, "field 'mLayoutName'", LinearLayout.class);
    target.mTextName = ViewFinder.findRequiredViewAsType(source, R.id.text_to_account_full_name, "field 'mTextName'", DBSTextView.class);
    // The view is found untyped first so the same reference can be cast into the fragment's button
    // field and also receive the listener.
    view = ViewFinder.findRequiredView(source, R.id.btn_share_bottom, "field 'mButtonShare' and method 'onShareBtnClick'");
    target.mButtonShare = ViewFinder.castView(view, R.id.btn_share_bottom, "field 'mButtonShare'", DBSButton.class);
    this.shareButtonView = view;
    // The listener ignores the clicked view it is passed and calls the fragment method with no
    // arguments.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onShareBtnClick();
      }
    });
    // The done button's tap is forwarded to doLanjutButtonAction, the same way as the share
    // button.
    view = ViewFinder.findRequiredView(source, R.id.btn_submit_bottom, "field 'mButtonDone' and method 'doLanjutButtonAction'");
    target.mButtonDone = ViewFinder.castView(view, R.id.btn_submit_bottom, "field 'mButtonDone'", DBSButton.class);
    this.doneButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doLanjutButtonAction();
      }
    });
    target.mTextInfo = ViewFinder.findRequiredViewAsType(source, R.id.label_transaction_message, "field 'mTextInfo'", DBSTextView.class);
    target.mLayoutProcessingTime = ViewFinder.findRequiredViewAsType(source, R.id.layout_process_time, "field 'mLayoutProcessingTime'", LinearLayout.class);
    target.quotaTransactionFreeLayout = ViewFinder.findRequiredViewAsType(source, R.id.quota_transaction_free_layout, "field 'quotaTransactionFreeLayout'", RelativeLayout.class);
    // The free-quota count text is both stored on the fragment and made clickable.
    view = ViewFinder.findRequiredView(source, R.id.quota_transaction_free_count_txt, "field 'quotaFreeCount' and method 'onClickFreeQuotaCount'");
    target.quotaFreeCount = ViewFinder.castView(view, R.id.quota_transaction_free_count_txt, "field 'quotaFreeCount'", DBSTextView.class);
    this.quotaFreeCountView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickFreeQuotaCount();
      }
    });
    target.quotaFeeAmountTxt = ViewFinder.findRequiredViewAsType(source, R.id.quota_transaction_free_fee_amount_txt, "field 'quotaFeeAmountTxt'", DBSTextView.class);
    // The label is looked up only for its click handler and is never cast or stored on the
    // fragment. A tap on it, or on the count text above, calls onClickFreeQuotaCount, so both
    // trigger the same action.
    view = ViewFinder.findRequiredView(source, R.id.quota_transaction_free_label_txt, "method 'onClickFreeQuotaCount'");
    this.quotaFreeLabelView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickFreeQuotaCount();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because the field is set to null before the fragment's fields are
    // cleared.
    FundTransferSuccessFragment target = this.target;
    // A second call to unbind finds the field already null and throws here, before it touches
    // anything.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The field is cleared first, so a repeat call fails at the check above even if a later step
    // throws.
    this.target = null;

    // Each view field that the constructor set on the fragment is set back to null, which drops
    // the fragment's references to the views.
    target.mTextFromName = null;
    target.mTextFromAcntName = null;
    target.mTextFromAcntNumber = null;
    target.mTextToName = null;
    target.mTextToAcntName = null;
    target.mTextToAcntNumber = null;
    target.mTextAmount = null;
    target.container2 = null;
    target.feeValue = null;
    target.totalValue = null;
    target.mTextDate = null;
    target.mTextReference = null;
    target.mTextFrequency = null;
    target.mTextMessage = null;
    target.mImageClose = null;
    target.mTextFrequencyValue = null;
    target.mTextMethod = null;
    target.mTextPurpose = null;
    target.mTextProcessTime = null;
    target.mTextHeader = null;
    target.mImageStatus = null;
    target.mLayoutFrequency = null;
    target.mLayoutMethod = null;
    target.mLayoutPurpose = null;
    target.mLayoutMessage = null;
    target.mLayoutReference = null;
    target.mLayoutName = null;
    target.mTextName = null;
    target.mButtonShare = null;
    target.mButtonDone = null;
    target.mTextInfo = null;
    target.mLayoutProcessingTime = null;
    target.quotaTransactionFreeLayout = null;
    target.quotaFreeCount = null;
    target.quotaFeeAmountTxt = null;

    // The anonymous listeners capture the constructor's target parameter, so each clickable view
    // keeps a reference to the fragment until its listener is removed here. These four fields are
    // only non-null if the constructor finished, so unbind relies on a fully built binding.
    this.shareButtonView.setOnClickListener(null);
    this.shareButtonView = null;
    this.doneButtonView.setOnClickListener(null);
    this.doneButtonView = null;
    this.quotaFreeCountView.setOnClickListener(null);
    this.quotaFreeCountView = null;
    this.quotaFreeLabelView.setOnClickListener(null);
    this.quotaFreeLabelView = null;

    // The base binding's unbind runs last, after this class has released its own views and
    // listeners.
    super.unbind();
  }
}
