/*
 * Connects the fragment's fields to views in the inflated layout and its click methods to two
 * buttons. The constructor finds each required view by id, assigns it, and attaches debounced
 * listeners that call onClickContinue and onClickCloseButton. unbind undoes all of this and may
 * run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class ETBCCCLLoanLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ETBCCCLLoanLandingFragment target;

  /**
   * Kept only so unbind can detach the listener.
   */
  private View continueButtonView;

  private View backButtonView;

  @UiThread
  public ETBCCCLLoanLandingFragment_ViewBinding(final ETBCCCLLoanLandingFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.webview = ViewFinder.findRequiredViewAsType(source, 2131367654, "field 'webview'", DBSCustomWebview.class);
    // One lookup serves both the field and the click handler; castView checks the type.
    view = ViewFinder.findRequiredView(source, 2131362287, "field 'btnContinue' and method 'onClickContinue'");
    target.btnContinue = ViewFinder.castView(view, 2131362287, "field 'btnContinue'", DBSButton.class);
    continueButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onClickContinue();
      }
    });
    target.tvEligibleAmount = ViewFinder.findRequiredViewAsType(source, 2131367344, "field 'tvEligibleAmount'", DBSTextView.class);
    target.tvExpiryDate = ViewFinder.findRequiredViewAsType(source, 2131367345, "field 'tvExpiryDate'", DBSTextView.class);
    target.imgHeader = ViewFinder.findRequiredViewAsType(source, R.id.imgHeader, "field 'imgHeader'", ImageView.class);
    // Looked up as required, so the layout must contain this view even though the fragment field
    // is @Nullable.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onClickCloseButton'");
    target.mBtnBack = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBtnBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View view) {
        target.onClickCloseButton();
      }
    });
  }

  @Override
  public void unbind() {
    ETBCCCLLoanLandingFragment target = this.target;
    // target is cleared right after, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.btnContinue = null;
    target.tvEligibleAmount = null;
    target.tvExpiryDate = null;
    target.imgHeader = null;
    target.mBtnBack = null;

    // The listeners capture target, so detaching them stops the views from keeping the fragment
    // reachable.
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
