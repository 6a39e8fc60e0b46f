/*
 * Binds the welcome screen's login and new-account views to goToLoginScreen and
 * gotoNewAccountCreationScreen, using the same resource ids as the activity's @OnClick
 * annotations. The constructor finds each required view, stores it and installs a listener. unbind
 * nulls the target, detaches both listeners and clears the fields before the parent binding is
 * released. A second unbind throws because the target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.welcome;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.ViewFinder;

public class WelcomeActivity_ViewBinding extends AppBaseActivity_ViewBinding {
    private WelcomeActivity target;
    private View loginButton;
    private View newAccountButton;

    @UiThread
    public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
        super(target, source);

        this.target = target;

        View loginView = ViewFinder.findRequiredView(source, 2131362332, "method 'goToLoginScreen'");
        this.loginButton = loginView;
        loginView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.goToLoginScreen();
            }
        });
        View newAccountView = ViewFinder.findRequiredView(source, 2131362340, "method 'gotoNewAccountCreationScreen'");
        this.newAccountButton = newAccountView;
        newAccountView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.gotoNewAccountCreationScreen();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.loginButton.setOnClickListener(null);
        this.loginButton = null;
        this.newAccountButton.setOnClickListener(null);
        this.newAccountButton = null;
        super.unbind();
    }
}
