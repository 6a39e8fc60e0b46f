/*
 * Connects the set-new-password fragment to its layout. It assigns both password fields by id and
 * type and routes clicks on the next button to onNextClicked. unbind undoes this by nulling the
 * fields and removing the click listener, and it refuses a second call.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class ForgotPasswordSetNewFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null until unbind; null marks the binding as cleared.
   */
  private ForgotPasswordSetNewFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View nextButton;

  @UiThread
  public ForgotPasswordSetNewFragment_ViewBinding(final ForgotPasswordSetNewFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.edNewPassword = ViewFinder.findRequiredViewAsType(source, 2131365226, "field 'edNewPassword'", DBSTextInputLayout.class);
    target.edConfirmNewPassword = ViewFinder.findRequiredViewAsType(source, 2131362777, "field 'edConfirmNewPassword'", DBSTextInputLayout.class);
    View view;
    view = ViewFinder.findRequiredView(source, 2131362659, "method 'onNextClicked'");
    nextButton = view;
    // Clicks reach onNextClicked through onDebouncedClick of a DebouncedClickListener, not through
    // a plain onClick.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onNextClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordSetNewFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.edNewPassword = null;
    target.edConfirmNewPassword = null;

    // Removing the listener drops its captured reference to the fragment.
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
