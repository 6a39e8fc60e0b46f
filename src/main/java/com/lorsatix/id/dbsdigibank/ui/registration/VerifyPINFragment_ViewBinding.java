/*
 * Binds VerifyPINFragment's four view fields to views in the inflated layout, and sends
 * Next-button taps to doClickLanjutButton through a DebouncedClickListener. unbind undoes all of
 * it: it clears the fields, detaches the listener and then lets the base class unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSOTPEditText;

public class VerifyPINFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private VerifyPINFragment target;

  /**
   * Holds the Next button so that unbind can detach its click listener.
   */
  private View view2131363375;

  @UiThread
  public VerifyPINFragment_ViewBinding(final VerifyPINFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mInfoTextHyperLink = ViewFinder.findRequiredViewAsType(source, R.id.tv_info_text_hyperlink, "field 'mInfoTextHyperLink'", DBSTextView.class);
    target.mWebView = ViewFinder.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    target.mTvEnterPin = ViewFinder.findRequiredViewAsType(source, R.id.tv_enter_pin, "field 'mTvEnterPin'", DBSOTPEditText.class);
    View view = ViewFinder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'doClickLanjutButton'");
    target.mBtnNext = ViewFinder.castView(view, R.id.btn_next, "field 'mBtnNext'", DBSButton.class);
    view2131363375 = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.doClickLanjutButton();
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPINFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInfoTextHyperLink = null;
    target.mWebView = null;
    target.mTvEnterPin = null;
    target.mBtnNext = null;

    view2131363375.setOnClickListener(null);
    view2131363375 = null;

    super.unbind();
  }
}
