/*
 * Connects the CVV fragment's view fields to the layout and forwards clicks and text edits to its
 * methods, and unbind undoes all of it. The constructor fills the fields and keeps each
 * listened-to view and the text watcher in fields so unbind can detach exactly those listeners.
 * unbind works only once, since the first call clears target.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPrefixEditText;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class DCVerifyCVVFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DCVerifyCVVFragment target;

  private View nextButtonView;

  private View cvvEditTextView;

  private TextWatcher cvvTextWatcher;

  private View cardNotReceivedView;

  @UiThread
  public DCVerifyCVVFragment_ViewBinding(DCVerifyCVVFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mLogoHeader = ViewFinder.findRequiredViewAsType(source, R.id.logo_header, "field 'mLogoHeader'", DBSPageHeaderView.class);
    target.mTvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_info, "field 'mTvInfo'", DBSTextView.class);
    target.mTvEnterCVV = ViewFinder.findRequiredViewAsType(source, R.id.tv_enter_cvv, "field 'mTvEnterCVV'", DBSTextView.class);
    // One lookup serves both the mBtnNext field and its click listener.
    View view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'mBtnNext' and method 'onNextClicked'");
    target.mBtnNext = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'mBtnNext'", DBSButton.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onNextClicked();
      }
    });
    target.mTvWrongCvvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tv_wrong_cvv_info, "field 'mTvWrongCvvInfo'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.et_cvv, "field 'mEtCvv' and method 'onTextChangedCvv'");
    target.mEtCvv = ViewFinder.castView(view, R.id.et_cvv, "field 'mEtCvv'", DBSPrefixEditText.class);
    cvvEditTextView = view;
    // Only onTextChanged forwards, so onTextChangedCvv sees each change, including setText calls
    // made by the fragment itself.
    cvvTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChangedCvv(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(cvvTextWatcher);
    // This view is bound for its click only and has no field in the fragment.
    view = ViewFinder.findRequiredView(source, R.id.tv_card_not_received, "method 'onCardNotRecvdClicked'");
    cardNotReceivedView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onCardNotRecvdClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException.
    DCVerifyCVVFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoHeader = null;
    target.mTvInfo = null;
    target.mTvEnterCVV = null;
    target.mBtnNext = null;
    target.mTvWrongCvvInfo = null;
    target.mEtCvv = null;

    // Listeners are removed so these views no longer call into the fragment; the watcher must be
    // removed through the same instance that was added, which is why it is kept in cvvTextWatcher.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    ((TextView) cvvEditTextView).removeTextChangedListener(cvvTextWatcher);
    cvvTextWatcher = null;
    cvvEditTextView = null;
    cardNotReceivedView.setOnClickListener(null);
    cardNotReceivedView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
