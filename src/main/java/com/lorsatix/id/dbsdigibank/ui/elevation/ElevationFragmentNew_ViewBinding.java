/*
 * Binds ElevationFragmentNew's six view fields to the layout by id and attaches debounced click
 * listeners that call closeElevation and authenticate. unbind clears the fields and both
 * listeners, and throws if it is called twice.
 */
package com.lorsatix.id.dbsdigibank.ui.elevation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class ElevationFragmentNew_ViewBinding extends AppBaseFragment_ViewBinding {
  private ElevationFragmentNew target;

  private View closeButtonView;

  private View authButtonView;

  @UiThread
  public ElevationFragmentNew_ViewBinding(final ElevationFragmentNew target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each findRequiredViewAsType call looks up one id in source and casts it to the given class,
    // with the quoted text naming the field it fills.
    target.mTvAuthStatus = ViewFinder.findRequiredViewAsType(source, 2131366692, "field 'mTvAuthStatus'", TextView.class);
    target.mLoginCardview = ViewFinder.findRequiredViewAsType(source, 2131364745, "field 'mLoginCardview'", CardView.class);
    target.mPasswordTextInputLay = ViewFinder.findRequiredViewAsType(source, 2131366417, "field 'mPasswordTextInputLay'", DBSTextInputLayout.class);
    target.mLoginPwdLinearLayout = ViewFinder.findRequiredViewAsType(source, 2131364746, "field 'mLoginPwdLinearLayout'", LinearLayout.class);
    target.mIvAuthIndicator = ViewFinder.findRequiredViewAsType(source, 2131364328, "field 'mIvAuthIndicator'", LottieAnimationView.class);
    // The close view is both a field and a click target, so it is found once, cast for the field
    // and kept in closeButtonView for unbind.
    view = ViewFinder.findRequiredView(source, 2131364345, "field 'mCloseImageView' and method 'closeElevation'");
    target.mCloseImageView = ViewFinder.castView(view, 2131364345, "field 'mCloseImageView'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.closeElevation();
      }
    });
    // The authenticate button has no field; only its view is kept, so unbind can remove the
    // listener.
    view = ViewFinder.findRequiredView(source, 2131362212, "method 'authenticate'");
    authButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.authenticate();
      }
    });
  }

  @Override
  public void unbind() {
    final ElevationFragmentNew target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAuthStatus = null;
    target.mLoginCardview = null;
    target.mPasswordTextInputLay = null;
    target.mLoginPwdLinearLayout = null;
    target.mIvAuthIndicator = null;
    target.mCloseImageView = null;

    // Both listeners are removed, so the views no longer call into the fragment after unbinding.
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
    authButtonView.setOnClickListener(null);
    authButtonView = null;

    super.unbind();
  }
}
