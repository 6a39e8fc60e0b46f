/*
 * Binds the SWIFT-code screen's two input layouts and two text views onto
 * SwiftCodeDetailsFragment. It sends debounced clicks on btn_next to onClickContinue and clicks on
 * btn_fin_swft to onFindSwift. The base binding runs first in the constructor and last in unbind,
 * so base fields are set before these and cleared after them. unbind may run once per binding
 * object, and a second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.swiftcodedetails;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class SwiftCodeDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SwiftCodeDetailsFragment target;

  /**
   * Kept so that unbind can detach the listener, whose closure holds the fragment.
   */
  private View continueView;

  /**
   * Kept for the same reason as continueView: its listener also captures the fragment.
   */
  private View findSwiftView;

  @UiThread
  public SwiftCodeDetailsFragment_ViewBinding(final SwiftCodeDetailsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mTextSwiftCode = ViewFinder.findRequiredViewAsType(source, R.id.txt_swift_code, "field 'mTextSwiftCode'", DBSTextInputLayout.class);
    target.mTextClearingCodeOpt = ViewFinder.findRequiredViewAsType(source, R.id.txt_clearing_code_optional, "field 'mTextClearingCodeOpt'", DBSTextInputLayout.class);
    target.mTextBankName = ViewFinder.findRequiredViewAsType(source, R.id.text_bank_name, "field 'mTextBankName'", DBSTextView.class);
    target.mTextBankLocation = ViewFinder.findRequiredViewAsType(source, R.id.text_bank_location, "field 'mTextBankLocation'", DBSTextView.class);
    continueView = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onClickContinue'");
    continueView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onClickContinue();
      }
    });
    findSwiftView = ViewFinder.findRequiredView(source, R.id.btn_fin_swft, "method 'onFindSwift'");
    findSwiftView.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onFindSwift();
      }
    });
  }

  @Override
  public void unbind() {
    SwiftCodeDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind fails at the check above instead
    // of reaching the already-null views.
    this.target = null;

    target.mTextSwiftCode = null;
    target.mTextClearingCodeOpt = null;
    target.mTextBankName = null;
    target.mTextBankLocation = null;

    // The listeners are detached before the view references are dropped, so the views no longer
    // reach the old fragment through their click handlers.
    continueView.setOnClickListener(null);
    continueView = null;
    findSwiftView.setOnClickListener(null);
    findSwiftView = null;

    super.unbind();
  }
}
