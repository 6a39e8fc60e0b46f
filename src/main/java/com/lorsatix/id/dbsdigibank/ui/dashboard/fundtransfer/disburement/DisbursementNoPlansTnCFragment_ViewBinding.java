/*
 * Binds the no-plans terms fragment. The constructor assigns the web view field and attaches click
 * handlers that call doAgreeButtonAction and doDisAgreeButtonAction to the agree and disagree
 * buttons. Both buttons are kept only so unbind can clear their listeners. unbind also nulls the
 * web view field, calls the parent unbind, and throws IllegalStateException if called again after
 * target has been cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.disburement;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;

public class DisbursementNoPlansTnCFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private View agreeButtonView;
    private View disagreeButtonView;
    private DisbursementNoPlansTnCFragment target;

    @Override
    public void unbind() {
        DisbursementNoPlansTnCFragment disbursementNoPlansTnCFragment = this.target;
        if (disbursementNoPlansTnCFragment != null) {
            // Nulling target before anything else is what makes a repeated unbind throw.
            this.target = null;
            disbursementNoPlansTnCFragment.webView = null;
            this.agreeButtonView.setOnClickListener(null);
            this.agreeButtonView = null;
            this.disagreeButtonView.setOnClickListener(null);
            this.disagreeButtonView = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    @UiThread
    public DisbursementNoPlansTnCFragment_ViewBinding(final DisbursementNoPlansTnCFragment disbursementNoPlansTnCFragment, View view) {
        // The parent binding runs first; only after it does this class bind its own web view and
        // buttons.
        super(disbursementNoPlansTnCFragment, view);
        this.target = disbursementNoPlansTnCFragment;
        disbursementNoPlansTnCFragment.webView = ViewFinder.findRequiredViewAsType(view, R.id.webview, "field 'webView'", DBSCustomWebview.class);
        // The buttons have no fields in the fragment, so these lookups exist solely to wire the
        // click handlers.
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.dbid_agree_button, "method 'doAgreeButtonAction'");
        this.agreeButtonView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                disbursementNoPlansTnCFragment.doAgreeButtonAction();
            }
        });
        View findRequiredView2 = ViewFinder.findRequiredView(view, R.id.dbid_disagree_button, "method 'doDisAgreeButtonAction'");
        this.disagreeButtonView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                disbursementNoPlansTnCFragment.doDisAgreeButtonAction();
            }
        });
    }
}
