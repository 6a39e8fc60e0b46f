/*
 * Binds RegistrationConfirmEmailFragment to its view. The constructor fills the two email inputs,
 * the update and continue buttons, the preferred-email group and its text view. It routes
 * debounced clicks on update and continue to updateEmail and doClickLanjutButton. Each button is
 * both cast into the fragment's field and kept here so its listener can be removed later. unbind
 * clears everything once; a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import com.lorsatix.id.dbsdigibank.R;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;

public class RegistrationConfirmEmailFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private RegistrationConfirmEmailFragment target;

  /**
   * The untyped update view, kept only so unbind can remove its click listener; continueView
   * serves the same purpose.
   */
  private View updateView;

  private View continueView;

  @UiThread
  public RegistrationConfirmEmailFragment_ViewBinding(
      final RegistrationConfirmEmailFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEtEnterEmail = ViewFinder.findView(source, R.id.et_enter_email, "field 'mEtEnterEmail'", DBSTextInputLayout.class);
    target.mEtConfirmEmail = ViewFinder.findView(source, R.id.et_confirm_email, "field 'mEtConfirmEmail'", DBSTextInputLayout.class);
    View view;
    view = ViewFinder.findOptionalView(source, R.id.update_btn, "field 'mUpdateBtn' and method 'updateEmail'");
    // castView checks the found view's type before assigning it to mUpdateBtn, while the untyped
    // view carries the listener.
    target.mUpdateBtn = ViewFinder.castView(view, R.id.update_btn, "field 'mUpdateBtn'", RoundedTextView.class);
    updateView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.updateEmail();
      }
    });
    view = ViewFinder.findOptionalView(source, R.id.continue_btn, "field 'mContinueBtn' and method 'doClickLanjutButton'");
    // Same pattern for the continue button: typed into mContinueBtn, and listener set on the
    // stored view.
    target.mContinueBtn = ViewFinder.castView(view, R.id.continue_btn, "field 'mContinueBtn'", DBSButton.class);
    continueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doClickLanjutButton();
      }
    });
    target.mPreferredEmailGroup = ViewFinder.findView(source, R.id.preferred_email_group, "field 'mPreferredEmailGroup'", Group.class);
    target.mPreferredEmailTextView = ViewFinder.findView(source, R.id.preferred_email_text_view, "field 'mPreferredEmailTextView'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    RegistrationConfirmEmailFragment target = this.target;
    // Nulling target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtEnterEmail = null;
    target.mEtConfirmEmail = null;
    target.mUpdateBtn = null;
    target.mContinueBtn = null;
    target.mPreferredEmailGroup = null;
    target.mPreferredEmailTextView = null;

    // Listeners are detached before the base unbind, reversing the constructor, where the base
    // bound first.
    updateView.setOnClickListener(null);
    updateView = null;
    continueView.setOnClickListener(null);
    continueView = null;

    super.unbind();
  }
}
