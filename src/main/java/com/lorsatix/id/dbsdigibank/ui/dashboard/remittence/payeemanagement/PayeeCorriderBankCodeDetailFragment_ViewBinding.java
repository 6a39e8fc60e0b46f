/*
 * Binds the layout's views to the fragment's annotated fields and wires the search badge and
 * continue button to OnClickSortBadge and doLanjutButtonAction through DebouncedClickListener.
 * unbind nulls those fields, removes both click listeners and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSBadge;

public class PayeeCorriderBankCodeDetailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private PayeeCorriderBankCodeDetailFragment target;

  /**
   * The badge and button views are kept so unbind can detach their listeners.
   */
  private View codeSearchView;

  private View lanjutButtonView;

  @UiThread
  public PayeeCorriderBankCodeDetailFragment_ViewBinding(final PayeeCorriderBankCodeDetailFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mTextBankCode = ViewFinder.findRequiredViewAsType(source, R.id.mTextBankCode, "field 'mTextBankCode'", DBSTextInputLayout.class);
    target.mTextBankName = ViewFinder.findRequiredViewAsType(source, R.id.mTextBankName, "field 'mTextBankName'", DBSTextView.class);
    target.mTextBranchName = ViewFinder.findRequiredViewAsType(source, R.id.mTextBranchName, "field 'mTextBranchName'", DBSTextView.class);
    // The badge is looked up once and used for both the field and the click handler.
    view = ViewFinder.findRequiredView(source, R.id.mCTASortSearch, "field 'mCTACodeSearch' and method 'OnClickSortBadge'");
    target.mCTACodeSearch = ViewFinder.castView(view, R.id.mCTASortSearch, "field 'mCTACodeSearch'", DBSBadge.class);
    codeSearchView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.OnClickSortBadge();
      }
    });
    target.layoutClearingCode = ViewFinder.findRequiredViewAsType(source, R.id.layoutclearing_code, "field 'layoutClearingCode'", DBSTextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.button_lanjutkan, "method 'doLanjutButtonAction'");
    lanjutButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.doLanjutButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    PayeeCorriderBankCodeDetailFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextBankCode = null;
    target.mTextBankName = null;
    target.mTextBranchName = null;
    target.mCTACodeSearch = null;
    target.layoutClearingCode = null;

    // With the listeners removed, taps can no longer reach the unbound fragment.
    codeSearchView.setOnClickListener(null);
    codeSearchView = null;
    lanjutButtonView.setOnClickListener(null);
    lanjutButtonView = null;

    super.unbind();
  }
}
