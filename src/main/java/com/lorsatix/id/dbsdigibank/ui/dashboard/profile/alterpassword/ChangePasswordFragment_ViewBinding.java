/*
 * Attaches ChangePasswordFragment's three password fields and submit button by resource id and
 * wires their listeners, plus a click listener on the back button. The current-password field
 * reports focus to onFocusChangedOldPwd. The new and confirmation fields share onFocusChanged,
 * which tells them apart by view id. The submit and back buttons use debounced click listeners
 * calling onChangePasswordButtonClick and doBackButtonAction. Each view that gets a listener is
 * also kept here so unbind can detach it, and unbind may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.profile.alterpassword;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;

public class ChangePasswordFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private ChangePasswordFragment target;

  /**
   * References kept only for unbind, so listeners are removed from exactly the views they were set
   * on.
   */
  private View oldPasswordFocusView;

  private View alternatePasswordFocusView;

  private View confirmPasswordFocusView;

  private View changePasswordButtonView;

  private View backButtonView;

  @UiThread
  public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, 2131365311, 
        "field 'oldPassword' and method 'onFocusChangedOldPwd'");
    target.oldPassword = ViewFinder.castView(view,  2131365311, 
        "field 'oldPassword'", DBSTextInputLayout.class);
    oldPasswordFocusView = view;
    // Focus changes forward the view itself, which the fragment casts to DBSTextInputLayout, so
    // this id must stay a DBSTextInputLayout in the layout.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChangedOldPwd(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131361964, 
        "field 'alternatePassword' and method 'onFocusChanged'");
    target.alternatePassword = ViewFinder.castView(view,  2131361964, 
        "field 'alternatePassword'", DBSTextInputLayout.class);
    alternatePasswordFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChanged(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362773, 
        "field 'confirmAlternatePassword' and method 'onFocusChanged'");
    target.confirmAlternatePassword = ViewFinder.castView(view,  2131362773, 
        "field 'confirmAlternatePassword'", DBSTextInputLayout.class);
    confirmPasswordFocusView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.onFocusChanged(v, hasFocus);
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362658, 
        "field 'changePasswordButton' and method 'onChangePasswordButtonClick'");
    target.changePasswordButton = ViewFinder.castView(view,  2131362658, 
        "field 'changePasswordButton'", DBSButton.class);
    changePasswordButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onChangePasswordButtonClick();
      }
    });
    // The back button is found through the digiprime_extn resource class and gets no fragment
    // field, only the click listener.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'doBackButtonAction'");
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doBackButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fragment fields are nulled before the listeners are detached and before the base class
    // unbinds its views.
    target.oldPassword = null;
    target.alternatePassword = null;
    target.confirmAlternatePassword = null;
    target.changePasswordButton = null;

    oldPasswordFocusView.setOnFocusChangeListener(null);
    oldPasswordFocusView = null;
    alternatePasswordFocusView.setOnFocusChangeListener(null);
    alternatePasswordFocusView = null;
    confirmPasswordFocusView.setOnFocusChangeListener(null);
    confirmPasswordFocusView = null;
    changePasswordButtonView.setOnClickListener(null);
    changePasswordButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;

    super.unbind();
  }
}
