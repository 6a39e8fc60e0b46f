/*
 * Connects a KasistoElevationFragment to the views of its layout and later disconnects it. The
 * constructor looks up each required view by id and stores it in the fragment's fields. It also
 * attaches click handlers for the close icon and the authenticate button. unbind reverses all of
 * this exactly once.
 */
package com.lorsatix.id.dbsdigibank.ui.elevation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_manage.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class KasistoElevationFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private KasistoElevationFragment target;

  /**
   * Kept only so unbind can remove the click listeners set on these two views.
   */
  private View closeElevationView;
  private View authenticateView;

  @UiThread
  public KasistoElevationFragment_ViewBinding(KasistoElevationFragment target, View source) {
    this.target = target;

    View view;
    target.mTvAuthStatus = ViewFinder.findRequiredViewAsType(source, R.id.tv_auth_status, "field 'mTvAuthStatus'", TextView.class);
    target.mLoginCardView = ViewFinder.findRequiredViewAsType(source, R.id.login_card_view, "field 'mLoginCardView'", CardView.class);
    target.mPasswordTextInputLay = ViewFinder.findRequiredViewAsType(source, R.id.password_text_input_lay, "field 'mPasswordTextInputLay'", DBSTextInputLayout.class);
    target.mLoginPwdLinearLayout = ViewFinder.findRequiredViewAsType(source, R.id.login_pwd_lnt, "field 'mLoginPwdLinearLayout'", LinearLayout.class);
    target.mIvAuthIndicator = ViewFinder.findRequiredViewAsType(source, R.id.iv_auth_indicator, "field 'mIvAuthIndicator'", LottieAnimationView.class);
    view = ViewFinder.findRequiredView(source, R.id.close_tool_bar_img_view, "field 'mCloseImageView' and method 'closeElevation'");
    target.mCloseImageView = ViewFinder.castView(view, R.id.close_tool_bar_img_view, "field 'mCloseImageView'", ImageView.class);
    closeElevationView = view;
    // The listener captures target, so the close icon keeps the fragment reachable until unbind
    // removes it; a click calls closeElevation.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.closeElevation();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.btn_auth_identity, "field 'mBtnAuth' and method 'authenticate'");
    target.mBtnAuth = ViewFinder.castView(view, R.id.btn_auth_identity, "field 'mBtnAuth'", DBSButton.class);
    authenticateView = view;
    // The authenticate button follows the same pattern: its click is forwarded to
    // target.authenticate().
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.authenticate();
      }
    });
    target.mLoader = ViewFinder.findRequiredViewAsType(source, R.id.layout_loader, "field 'mLoader'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KasistoElevationFragment target = this.target;
    // A second unbind finds target null and throws IllegalStateException, because the first call
    // nulled it before doing any cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuthStatus = null;
    target.mLoginCardView = null;
    target.mPasswordTextInputLay = null;
    target.mLoginPwdLinearLayout = null;
    target.mIvAuthIndicator = null;
    target.mCloseImageView = null;
    target.mBtnAuth = null;
    target.mLoader = null;

    // Removing the listeners drops the anonymous handlers and, with them, their reference to the
    // fragment; then the stored views are released.
    closeElevationView.setOnClickListener(null);
    closeElevationView = null;
    authenticateView.setOnClickListener(null);
    authenticateView = null;
  }
}
