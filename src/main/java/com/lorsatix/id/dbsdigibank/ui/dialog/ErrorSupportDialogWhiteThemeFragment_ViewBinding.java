/*
 * Binds the dialog's layout views to the fragment's fields and attaches click listeners. The back
 * button calls onBackClicked, the cancel button calls onSecondaryButtonClicked, and the OK,
 * dashboard and logout buttons all call onConfirmClicked. The logout button is optional and bound
 * only when it exists. The other views are looked up as required. unbind clears fields and
 * listeners, and it can run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.cc_sbi.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;

public class ErrorSupportDialogWhiteThemeFragment_ViewBinding extends AppDialogFragment_ViewBinding {
    /**
     * Kept until unbind. A null value marks the bindings as already cleared.
     */
    private ErrorSupportDialogWhiteThemeFragment target;

    /**
     * These click-bearing views are kept so that unbind can detach their listeners.
     */
    private View backView;

    private View confirmView;

    private View cancelView;

    private View dashboardView;

    private View logoutView;

    @UiThread
    public ErrorSupportDialogWhiteThemeFragment_ViewBinding(ErrorSupportDialogWhiteThemeFragment target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'onBackClicked'");
        target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageButton.class);
        backView = view;
        // The listener calls the fragment's back handler through onDebouncedClick.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onBackClicked();
            }
        });
        target.mIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_error_dialog_white, "field 'mIcon'", ImageView.class);
        target.mTvTitle = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_error_dialog_white_title, "field 'mTvTitle'", TextView.class);
        target.mTvDesc = ViewFinder.findRequiredViewAsType(source, com.lorsatix.ut_landing_extn.R.id.tv_error_dialog_white_desc, "field 'mTvDesc'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_ok, "field 'mBtnConfirm'");
        target.mBtnConfirm = ViewFinder.castView(view, R.id.btn_ok, "field 'mBtnConfirm'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onConfirmClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onSecondaryButtonClicked'");
        target.mBtnCancel = ViewFinder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
        cancelView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onSecondaryButtonClicked();
            }
        });
        view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_go_to_dashboard, "field 'mBtnGoToDashBoard'");
        target.mBtnGoToDashBoard = ViewFinder.castView(view, com.lorsatix.digiprime_extn.R.id.btn_go_to_dashboard, "field 'mBtnGoToDashBoard'", Button.class);
        dashboardView = view;
        // The dashboard button goes through onConfirmClicked, so it takes the same action-type
        // branch and callback as OK.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onConfirmClicked();
            }
        });
        // The logout button is optional and only present in some layouts
        view = source.findViewById(R.id.btn_go_to_logout);
        // The listener and logoutView are set only when the view was found, so a layout without
        // the button leaves logoutView null.
        target.mBtnGoToLogOut = ViewFinder.castView(view, R.id.btn_go_to_logout, "field 'mBtnGoToLogOut'", Button.class);
        if (view != null) {
            logoutView = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    target.onConfirmClicked();
                }
            });
        }
    }

    @Override
    public void unbind() {
        ErrorSupportDialogWhiteThemeFragment target = this.target;
        // A second unbind throws here, before anything is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mIcon = null;
        target.mTvTitle = null;
        target.mTvDesc = null;
        target.mBtnConfirm = null;
        target.mBtnCancel = null;
        target.mBtnGoToDashBoard = null;
        target.mBtnGoToLogOut = null;

        // Detaching the listeners stops the views from calling back into a fragment whose fields
        // are now null.
        backView.setOnClickListener(null);
        backView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        dashboardView.setOnClickListener(null);
        dashboardView = null;
        // logoutView is null when the layout has no logout button, so it is only detached if it
        // was bound.
        if (logoutView != null) {
            logoutView.setOnClickListener(null);
            logoutView = null;
        }

        // The superclass unbinds after this class has cleared its own fields.
        super.unbind();
    }
}
