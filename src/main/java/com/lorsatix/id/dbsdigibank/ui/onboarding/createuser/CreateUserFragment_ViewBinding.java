/*
 * Wires a CreateUserFragment to its inflated layout in the ButterKnife binding style. The
 * constructor looks up the header and three text-input layouts, stores them in the fragment's
 * fields, and routes focus changes on all three inputs to one shared handler, doFocusChangeAction.
 * The continue and back buttons send clicks through DebouncedClickListener to onContinueClick and
 * doBackButtonAction. unbind reverses this: it clears the fragment's fields and every listener it
 * set, then hands off to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.createuser;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import butterknife.internal.Utils;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class CreateUserFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Held only until unbind; once it is null, the binding counts as cleared.
   */
  private CreateUserFragment target;

  private View userNameView;

  private View passwordView;

  private View confirmPasswordView;

  /**
   * Continue and back have no fragment field, so these private references are the only handles
   * unbind has for removing their click listeners.
   */
  private View continueView;

  private View backView;

  @UiThread
  public CreateUserFragment_ViewBinding(final CreateUserFragment target, View source) {
    super(target, source);
    this.target = target;

    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.logo_header, "field 'mHeaderView'", DBSPageHeaderView.class);
    View view;
    // findRequiredView throws IllegalStateException, naming the field and method given in the
    // description string, when the id is absent from the layout, so a missing view fails at bind
    // time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.create_user_user_et, "field 'userNameEditBox' and method 'doFocusChangeAction'");
    target.userNameEditBox = Utils.castView(view, R.id.create_user_user_et, "field 'userNameEditBox'", DBSTextInputLayout.class);
    userNameView = view;
    // All three inputs pass the focused view itself to doFocusChangeAction, so the fragment tells
    // them apart by v, not by which listener fired.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_user_password_et, "field 'passwordEditText' and method 'doFocusChangeAction'");
    target.passwordEditText = Utils.castView(view, R.id.create_user_password_et, "field 'passwordEditText'", DBSTextInputLayout.class);
    passwordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_user_confirm_pass_et, "field 'confirmPasswordEditText' and method 'doFocusChangeAction'");
    target.confirmPasswordEditText = Utils.castView(view, R.id.create_user_confirm_pass_et, "field 'confirmPasswordEditText'", DBSTextInputLayout.class);
    confirmPasswordView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.doFocusChangeAction(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_user_button, "method 'onContinueClick'");
    continueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onContinueClick();
      }
    });
    // The back button id is taken from another module's R class; findRequiredView still requires a
    // view with that id in this layout.
    view = Utils.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'doBackButtonAction'");
    backView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doBackButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    CreateUserFragment target = this.target;
    // A second unbind fails here instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeaderView = null;
    target.userNameEditBox = null;
    target.passwordEditText = null;
    target.confirmPasswordEditText = null;

    userNameView.setOnFocusChangeListener(null);
    userNameView = null;
    passwordView.setOnFocusChangeListener(null);
    passwordView = null;
    confirmPasswordView.setOnFocusChangeListener(null);
    confirmPasswordView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    backView.setOnClickListener(null);
    backView = null;

    // The superclass unbind runs last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
