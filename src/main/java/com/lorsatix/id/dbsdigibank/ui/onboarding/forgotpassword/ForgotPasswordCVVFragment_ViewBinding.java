/*
 * Wires the CVV fragment's four view fields and its continue button to the inflated layout, and
 * undoes that on unbind. The constructor assigns the fragment's package-visible fields directly,
 * which is why those fields must not be private. unbind may run only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

/**
 * Keeps the fragment and the clicked view so unbind can clear both.
 */
public class ForgotPasswordCVVFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ForgotPasswordCVVFragment target;

  private View continueView;

  @UiThread
  public ForgotPasswordCVVFragment_ViewBinding(final ForgotPasswordCVVFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each view is looked up by id in source and cast to the given type; the quoted text names the
    // field for error messages.
    target.mCvvEditText = ViewFinder.findRequiredViewAsType(source, R.id.dbs_edittext_cvv, "field 'mCvvEditText'", DBSTextInputLayout.class);
    target.mWebView = ViewFinder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.pageHeader = ViewFinder.findRequiredViewAsType(source, R.id.header, "field 'pageHeader'", DBSPageHeaderView.class);
    target.tv_info_text = ViewFinder.findRequiredViewAsType(source, R.id.tv_info_text, "field 'tv_info_text'", DBSTextView.class);
    // The continue button is not stored on the fragment; only its click is routed to
    // onContinueClick.
    view = ViewFinder.findRequiredView(source, R.id.tv_view_continue_button, "method 'onContinueClick'");
    continueView = view;
    // The listener forwards through onDebouncedClick instead of onClick, and passes no view to
    // onContinueClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordCVVFragment target = this.target;
    // A second unbind throws instead of failing on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCvvEditText = null;
    target.mWebView = null;
    target.pageHeader = null;
    target.tv_info_text = null;

    // Removes the listener so the button no longer holds a reference to the fragment.
    continueView.setOnClickListener(null);
    continueView = null;

    super.unbind();
  }
}
