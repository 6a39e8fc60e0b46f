/*
 * Binds the web view, back button and banner of PrivacyDetailsActivity from the source view, and
 * sends back-button clicks through a debounced listener to onClickCloseButton. unbind nulls those
 * fields and detaches the listener, so it must follow the constructor and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;

public class PrivacyDetailsActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  private PrivacyDetailsActivity activity;

  private View backButtonView;

  @UiThread
  public PrivacyDetailsActivity_ViewBinding(PrivacyDetailsActivity target, View source) {
    super(target, source);

    this.activity = target;

    target.webView = ViewFinder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", DBSCustomWebview.class);
    View view;
    // The raw back-button view is kept in backButtonView so unbind can remove its click listener
    // later.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onClickCloseButton'");
    target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onClickCloseButton();
      }
    });
    target.mVCbanner = ViewFinder.findRequiredViewAsType(source, R.id.iv_vc_banner, "field 'mVCbanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    PrivacyDetailsActivity target = this.activity;
    // The first unbind nulls activity, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.webView = null;
    target.mBtnBack = null;
    target.mVCbanner = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
