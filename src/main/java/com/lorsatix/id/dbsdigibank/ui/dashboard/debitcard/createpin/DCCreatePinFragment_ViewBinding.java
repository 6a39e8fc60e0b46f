/*
 * Attaches DCCreatePinFragment's PIN fields, error text, WebView, Next button and divider line to
 * views in its layout, and detaches them in unbind. The constructor assigns each view straight
 * into the fragment's fields. The Next button gets a debounced listener that calls
 * onClickNextButton. unbind clears the fields and the listener, and throws if it is called a
 * second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.createpin;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;
import com.lorsatix.ui.components.DBSOTPEditText;

public class DCCreatePinFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private DCCreatePinFragment target;

  /**
   * Kept only so that unbind can remove the click listener.
   */
  private View nextButtonView;

  @UiThread
  public DCCreatePinFragment_ViewBinding(DCCreatePinFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup is required and cast to the field's type; the description string names the
    // target field.
    target.mTvEnterPin = ViewFinder.findRequiredViewAsType(source, R.id.tv_EnterPin, "field 'mTvEnterPin'", DBSOTPEditText.class);
    target.mTvReenterPIN = ViewFinder.findRequiredViewAsType(source, R.id.tv_ReenterPIN, "field 'mTvReenterPIN'", DBSOTPEditText.class);
    target.mTvErrorRepeatPin = ViewFinder.findRequiredViewAsType(source, R.id.tv_error, "field 'mTvErrorRepeatPin'", DBSTextView.class);
    target.mWebView = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.webview, "field 'mWebView'", WebView.class);
    // btn_next is looked up once and serves both as the mBtnNext field and as the click target.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'mBtnNext' and method 'onClickNextButton'");
    // Casts the view already found instead of searching the layout again.
    target.mBtnNext = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_next, "field 'mBtnNext'", DBSButton.class);
    nextButtonView = view;
    // Debouncing keeps a quick double tap from loading the encryption script twice.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickNextButton();
      }
    });
    // bottomLine is typed as a plain View, so no cast is needed.
    target.bottomLine = ViewFinder.findRequiredView(source, R.id.border_line_1, "field 'bottomLine'");
  }

  @Override
  public void unbind() {
    DCCreatePinFragment target = this.target;
    // A second call throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields releases the views once its view is gone.
    target.mTvEnterPin = null;
    target.mTvReenterPIN = null;
    target.mTvErrorRepeatPin = null;
    target.mWebView = null;
    target.mBtnNext = null;
    target.bottomLine = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
