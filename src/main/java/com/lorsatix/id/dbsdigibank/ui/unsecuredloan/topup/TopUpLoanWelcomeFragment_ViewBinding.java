/*
 * Connects TopUpLoanWelcomeFragment's two web views, header and description to views in the given
 * layout, and routes continue-button clicks to onContinueClick through a debounced listener.
 * unbind undoes this and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ViewFinder;

public class TopUpLoanWelcomeFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private TopUpLoanWelcomeFragment target;

    /**
     * Kept so that unbind can remove the continue button's listener.
     */
    private View continueButtonView;

    @UiThread
    public TopUpLoanWelcomeFragment_ViewBinding(final TopUpLoanWelcomeFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.webview = ViewFinder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", DBSCustomWebview.class);
        target.webview2 = ViewFinder.findRequiredViewAsType(source, R.id.webview2, "field 'webview2'", DBSCustomWebview.class);
        target.header = ViewFinder.findRequiredViewAsType(source, R.id.logo_header, "field 'header'", TextView.class);
        target.description = ViewFinder.findRequiredViewAsType(source, R.id.tvDesc, "field 'description'", TextView.class);
        view = ViewFinder.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
        continueButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        TopUpLoanWelcomeFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webview = null;
        target.webview2 = null;
        target.header = null;
        target.description = null;

        continueButtonView.setOnClickListener(null);
        continueButtonView = null;

        super.unbind();
    }
}
