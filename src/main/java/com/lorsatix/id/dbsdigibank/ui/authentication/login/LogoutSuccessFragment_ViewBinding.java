/*
 * Binds the logout screen's login button to LogoutSuccessFragment's btnLogin field and routes its
 * clicks through a debounced listener to doLoginButtonAction; unbind clears both.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.login;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class LogoutSuccessFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private LogoutSuccessFragment target;

  private View btnLoginView;

  @UiThread
  public LogoutSuccessFragment_ViewBinding(final LogoutSuccessFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // btn_login is looked up as required; the string names the field and the method that depend on
    // it.
    view = ViewFinder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'doLoginButtonAction'");
    target.btnLogin = ViewFinder.castView(view, R.id.btn_login, "field 'btnLogin'", DBSTextView.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doLoginButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutSuccessFragment target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;

    btnLoginView.setOnClickListener(null);
    btnLoginView = null;

    super.unbind();
  }
}
