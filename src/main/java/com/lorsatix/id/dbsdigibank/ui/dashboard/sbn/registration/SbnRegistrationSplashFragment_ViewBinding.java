/*
 * Binds the intro screen's views. After the base binding it finds the title and both message texts
 * by id, and finds the OK button once, both for the mBtnOk field and for a listener that calls
 * onViewClicked. unbind clears these fields, detaches the listener and then runs the base unbind,
 * so the base fields stay bound until the subclass fields are cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.registration;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SbnRegistrationSplashFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private SbnRegistrationSplashFragment target;

  /**
   * Held only so unbind can remove the OK button's listener.
   */
  private View okButtonView;

  @UiThread
  public SbnRegistrationSplashFragment_ViewBinding(final SbnRegistrationSplashFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mConfirmTitle = ViewFinder.findRequiredViewAsType(source, 2131362784, "field 'mConfirmTitle'", DBSTextView.class);
    target.mConfirmMsg = ViewFinder.findRequiredViewAsType(source, 2131362782, "field 'mConfirmMsg'", DBSTextView.class);
    target.mConfirmMsg2 = ViewFinder.findRequiredViewAsType(source, 2131362783, "field 'mConfirmMsg2'", DBSTextView.class);
    View view;
    view = ViewFinder.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = ViewFinder.castView(view, R.id.btn_ok, "field 'mBtnOk'", DBSButton.class);
    okButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SbnRegistrationSplashFragment target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConfirmTitle = null;
    target.mConfirmMsg = null;
    target.mConfirmMsg2 = null;
    target.mBtnOk = null;

    okButtonView.setOnClickListener(null);
    okButtonView = null;

    super.unbind();
  }
}
