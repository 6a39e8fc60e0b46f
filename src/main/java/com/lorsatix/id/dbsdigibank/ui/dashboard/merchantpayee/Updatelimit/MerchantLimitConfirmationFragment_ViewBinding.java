/*
 * Connects MerchantLimitConfirmationFragment to its inflated layout. The constructor looks up each
 * view by id, casts it and writes it into the fragment's fields, and routes next-button clicks to
 * nextBtn through a debouncing listener. unbind reverses this by clearing the fields and the
 * listener, and it may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.merchantpayee.Updatelimit;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class MerchantLimitConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private MerchantLimitConfirmationFragment target;

  /**
   * Held apart from target.mNextBtn so unbind can still detach the listener after that field has
   * been cleared.
   */
  private View nextBtnView;

  @UiThread
  public MerchantLimitConfirmationFragment_ViewBinding(MerchantLimitConfirmationFragment target,
      View source) {
    // The superclass binds its own views first; this constructor then fills the fields declared in
    // the fragment.
    super(target, source);

    this.target = target;

    target.toolBarTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'toolBarTitle'", DBSTextView.class);
    target.accountName = ViewFinder.findRequiredViewAsType(source, R.id.accountName, "field 'accountName'", DBSTextView.class);
    target.accountNumber = ViewFinder.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", DBSTextView.class);
    target.accountHolderName = ViewFinder.findRequiredViewAsType(source, R.id.accountHolderName, "field 'accountHolderName'", DBSTextView.class);
    target.newChangedLimit = ViewFinder.findRequiredViewAsType(source, R.id.newChangedLimit, "field 'newChangedLimit'", DBSTextView.class);
    target.ivSuccess = ViewFinder.findRequiredViewAsType(source, R.id.iv_success, "field 'ivSuccess'", ImageView.class);
    target.phHeader = ViewFinder.findRequiredViewAsType(source, R.id.phHeader, "field 'phHeader'", DBSPageHeaderView.class);
    // The button is found as a plain View first because it serves both the mNextBtn field and the
    // click handler, as the description string notes.
    View view = ViewFinder.findRequiredView(source, R.id.nextBtn, "field 'mNextBtn' and method 'nextBtn'");
    target.mNextBtn = ViewFinder.castView(view, R.id.nextBtn, "field 'mNextBtn'", DBSButton.class);
    nextBtnView = view;
    // A debouncing listener is used rather than a plain one, so rapid repeated taps are not each
    // passed straight to nextBtn.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clicked) {
        target.nextBtn();
      }
    });
  }

  @Override
  public void unbind() {
    MerchantLimitConfirmationFragment target = this.target;
    // A second call throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarTitle = null;
    target.accountName = null;
    target.accountNumber = null;
    target.accountHolderName = null;
    target.newChangedLimit = null;
    target.ivSuccess = null;
    target.phHeader = null;
    target.mNextBtn = null;

    // Removing the listener drops the anonymous listener's hold on the fragment before the view
    // reference itself is released.
    nextBtnView.setOnClickListener(null);
    nextBtnView = null;

    // The base class clears its own bindings last, after this subclass has released its fields.
    super.unbind();
  }
}
