/*
 * Wires the email-and-phone fragment's two input fields and its next button to the inflated
 * layout, and reverses that on unbind. Fields are assigned directly, and clicks on the next button
 * are forwarded to onNextClicked along with the clicked view. unbind may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class ForgotPasswordEmailIdFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ForgotPasswordEmailIdFragment target;

  private View nextView;

  @UiThread
  public ForgotPasswordEmailIdFragment_ViewBinding(final ForgotPasswordEmailIdFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each view is looked up by id in source and cast to DBSTextInputLayout; the quoted text names
    // the field.
    target.mEtMobileNum = ViewFinder.findRequiredViewAsType(source, R.id.et_new_number, "field 'mEtMobileNum'", DBSTextInputLayout.class);
    target.mEtEmailAddress = ViewFinder.findRequiredViewAsType(source, R.id.et_email_address, "field 'mEtEmailAddress'", DBSTextInputLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    nextView = view;
    // Unlike the CVV binding, this one passes the clicked view on, to match the
    // onNextClicked(View) signature.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View clickedView) {
        target.onNextClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordEmailIdFragment target = this.target;
    // A second unbind throws instead of failing on already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtMobileNum = null;
    target.mEtEmailAddress = null;

    // Removes the listener so the button no longer keeps the fragment alive.
    nextView.setOnClickListener(null);
    nextView = null;

    super.unbind();
  }
}
