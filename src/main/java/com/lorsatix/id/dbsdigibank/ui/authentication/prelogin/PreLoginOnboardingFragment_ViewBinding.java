/*
 * Binds three required views of the fragment's layout to click handlers on the fragment, and later
 * undoes that binding. The constructor finds each view in the source view, keeps a reference to it
 * and installs a listener that calls the matching fragment method. unbind clears the target,
 * detaches every listener and drops the view references before passing on to the parent binding.
 * unbind can run only once, because a second call finds the target already null and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class PreLoginOnboardingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private PreLoginOnboardingFragment target;
    private View openAccountButton;
    private View openLoanAccountButton;
    private View backButton;

    @UiThread
    public PreLoginOnboardingFragment_ViewBinding(final PreLoginOnboardingFragment target, View source) {
        super(target, source);

        this.target = target;

        View openAccountView = ViewFinder.findRequiredView(source, 2131362347, "method 'onClickOpenAccount'");
        // Each view is kept in a field so that unbind can later remove the listener installed
        // here.
        this.openAccountButton = openAccountView;
        openAccountView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickOpenAccount();
            }
        });
        View openLoanAccountView = ViewFinder.findRequiredView(source, 2131362348, "method 'onClickOpenLoanAccount'");
        this.openLoanAccountButton = openLoanAccountView;
        openLoanAccountView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onClickOpenLoanAccount();
            }
        });
        View backView = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'goBack'");
        this.backButton = backView;
        backView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.openAccountButton.setOnClickListener(null);
        this.openAccountButton = null;
        this.openLoanAccountButton.setOnClickListener(null);
        this.openLoanAccountButton = null;
        this.backButton.setOnClickListener(null);
        this.backButton = null;
        // The parent binding is released last, after this class has detached its own listeners.
        super.unbind();
    }
}
