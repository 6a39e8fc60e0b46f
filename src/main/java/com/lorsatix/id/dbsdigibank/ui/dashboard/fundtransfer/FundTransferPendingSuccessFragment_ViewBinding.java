/*
 * Binds the views of a fund-transfer result fragment and wires its two click actions. The
 * constructor first lets the base binding run. It then looks up each view in `source` by resource
 * id, casts it and stores it in a field on the target fragment. For the close and done views it
 * also keeps the raw `View` and sets a debounced click listener that calls back into the fragment.
 * `unbind` undoes all of this in the same order: it clears the target's fields, detaches both
 * listeners and only then hands off to the base class, so it can run once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

/**
 * Holds the fragment being bound plus the two views that received listeners, since `unbind` needs
 * all three to undo the binding.
 */
public class FundTransferPendingSuccessFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * Set in the constructor and set back to null by `unbind`; a null value is how a second `unbind`
   * call is detected.
   */
  private FundTransferPendingSuccessFragment target;

  /**
   * Kept only so `unbind` can remove the listener set on the done button.
   */
  private View doneView;

  /**
   * Kept only so `unbind` can remove the listener set on the close image.
   */
  private View closeView;

  /**
   * Must run on the UI thread. The base constructor is called first so the parent binding is in
   * place before this class adds its own fields. Each lookup passes a quoted label naming the
   * field, and for clickable views also the method, that the lookup serves.
   */
  @UiThread
  public FundTransferPendingSuccessFragment_ViewBinding(final FundTransferPendingSuccessFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mTextFromName = ViewFinder.findRequiredViewAsType(source, R.id.text_from_name, "field 'mTextFromName'", DBSTextView.class);
    target.mTextFromAcntName = ViewFinder.findRequiredViewAsType(source, R.id.text_from_acnt_name, "field 'mTextFromAcntName'", DBSTextView.class);
    target.mTextFromAcntNumber = ViewFinder.findRequiredViewAsType(source, R.id.text_from_acnt_number, "field 'mTextFromAcntNumber'", DBSTextView.class);
    target.mTextToName = ViewFinder.findRequiredViewAsType(source, R.id.text_to_name, "field 'mTextToName'", DBSTextView.class);
    target.mTextToAcntName = ViewFinder.findRequiredViewAsType(source, R.id.text_to_acnt_name, "field 'mTextToAcntName'", DBSTextView.class);
    target.mTextToAcntNumber = ViewFinder.findRequiredViewAsType(source, R.id.text_to_acnt_number, "field 'mTextToAcntNumber'", DBSTextView.class);
    target.mTextAmount = ViewFinder.findRequiredViewAsType(source, R.id.text_amount, "field 'mTextAmount'", DBSTextView.class);
    target.mTextDate = ViewFinder.findRequiredViewAsType(source, R.id.text_date, "field 'mTextDate'", DBSTextView.class);
    target.mTextReference = ViewFinder.findRequiredViewAsType(source, R.id.text_reference, "field 'mTextReference'", DBSTextView.class);
    target.mTextFrequency = ViewFinder.findRequiredViewAsType(source, R.id.text_freq, "field 'mTextFrequency'", DBSTextView.class);
    target.mTextMessage = ViewFinder.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", DBSTextView.class);
    // The close view is found as a plain `View` and then cast in a separate step. This lets the
    // same object be stored both as the typed `ImageView` field and as the untyped `closeView`
    // that gets the listener.
    View view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'mImageClose' and method 'doCloseButtonAction'");
    target.mImageClose = ViewFinder.castView(view, R.id.btn_back, "field 'mImageClose'", ImageView.class);
    closeView = view;
    // The anonymous listener captures the final constructor parameter `target`, not the
    // `this.target` field. Clearing the field in `unbind` therefore does not cut the link, which
    // is why the listener itself is removed there.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doCloseButtonAction();
      }
    });
    target.mTextFrequencyValue = ViewFinder.findRequiredViewAsType(source, R.id.text_freq_value, "field 'mTextFrequencyValue'", DBSTextView.class);
    target.mTextMethod = ViewFinder.findRequiredViewAsType(source, R.id.text_method, "field 'mTextMethod'", DBSTextView.class);
    target.mTextProcessTime = ViewFinder.findRequiredViewAsType(source, R.id.text_process_time, "field 'mTextProcessTime'", DBSTextView.class);
    // This id comes from a different R class (com.lorsatix.cc_loc), not this module's R.
    target.mTextHeader = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc.R.id.dbid_text_header, "field 'mTextHeader'", DBSTextView.class);
    target.mImageStatus = ViewFinder.findRequiredViewAsType(source, R.id.image_status, "field 'mImageStatus'", ImageView.class);
    target.mLayoutFrequency = ViewFinder.findRequiredViewAsType(source, R.id.layout_frequency, "field 'mLayoutFrequency'", LinearLayout.class);
    target.mLayoutMethod = ViewFinder.findRequiredViewAsType(source, R.id.layout_method, "field 'mLayoutMethod'", LinearLayout.class);
    target.mLayoutMessage = ViewFinder.findRequiredViewAsType(source, R.id.layout_message, "field 'mLayoutMessage'", LinearLayout.class);
    target.mLayoutReference = ViewFinder.findRequiredViewAsType(source, R.id.layout_reference, "field 'mLayoutReference'", LinearLayout.class);
    target.mLayoutName = ViewFinder.findRequiredViewAsType(source, R.id.layout_name, "field 'mLayoutName'", LinearLayout.class);
    target.mTextName = ViewFinder.findRequiredViewAsType(source, R.id.text_name, "field 'mTextName'", DBSTextView.class);
    // The local `view` variable is reused for the done button, following the same find, cast,
    // store and listen pattern as the close image.
    view = ViewFinder.findRequiredView(source, R.id.button_done, "field 'mButtonDone' and method 'doLanjutButtonAction'");
    target.mButtonDone = ViewFinder.castView(view, R.id.button_done, "field 'mButtonDone'", DBSButton.class);
    doneView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doLanjutButtonAction();
      }
    });
    // The share button is bound as a field only; no click listener is set on it here.
    target.mButtonShare = ViewFinder.findRequiredViewAsType(source, R.id.button_share, "field 'mButtonShare'", DBSButton.class);
  }

  /**
   * Copies `target` to a local variable and nulls the field before doing any work. A repeated call
   * then sees null and throws `IllegalStateException` instead of dereferencing views that were
   * already cleared.
   */
  @Override
  public void unbind() {
    FundTransferPendingSuccessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null, so the fragment holds no view
    // references after unbinding.
    target.mTextFromName = null;
    target.mTextFromAcntName = null;
    target.mTextFromAcntNumber = null;
    target.mTextToName = null;
    target.mTextToAcntName = null;
    target.mTextToAcntNumber = null;
    target.mTextAmount = null;
    target.mTextDate = null;
    target.mTextReference = null;
    target.mTextFrequency = null;
    target.mTextMessage = null;
    target.mImageClose = null;
    target.mTextFrequencyValue = null;
    target.mTextMethod = null;
    target.mTextProcessTime = null;
    target.mTextHeader = null;
    target.mImageStatus = null;
    target.mLayoutFrequency = null;
    target.mLayoutMethod = null;
    target.mLayoutMessage = null;
    target.mLayoutReference = null;
    target.mLayoutName = null;
    target.mTextName = null;
    target.mButtonDone = null;
    target.mButtonShare = null;

    // Listeners are set to null before the saved views are dropped, because each listener still
    // refers to the fragment through its captured `target`.
    closeView.setOnClickListener(null);
    closeView = null;
    doneView.setOnClickListener(null);
    doneView = null;

    // The base binding is cleared last, mirroring the constructor, which bound the base first.
    super.unbind();
  }
}
