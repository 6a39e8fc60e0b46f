/*
 * Connects McaBenifitInfoFragment to its inflated layout. The constructor finds the terms text,
 * the back button, the btnKasisto button and the web view by id and assigns them to the fragment.
 * Clicks on btn_done go through a DebouncedClickListener to onDoneAction. unbind clears those four
 * fields and the listener, then calls the base unbind, and throws if it is called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class McaBenifitInfoFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Non-null from construction until the first unbind.
     */
    private McaBenifitInfoFragment target;

    /**
     * Kept so that unbind can detach the listener it set.
     */
    private View doneView;

    @UiThread
    public McaBenifitInfoFragment_ViewBinding(McaBenifitInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvTermsCondition = ViewFinder.findViewAsType(source, R.id.tv_terms_condition, "field 'tvTermsCondition'", DBSTextView.class);
        target.btnBack = ViewFinder.findViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.btnKasisto = ViewFinder.findViewAsType(source, R.id.btn_kasisto, "field 'btnKasisto'", ImageButton.class);
        target.webviewMcaBenifitInfo = ViewFinder.findViewAsType(source, R.id.webview_mca_benifit_info, "field 'webviewMcaBenifitInfo'", DBSCustomWebview.class);
        // This id comes from a different module's R class than the field ids above.
        view = ViewFinder.findView(source, com.lorsatix.cc_loc.R.id.btn_done, "method 'onDoneAction'");
        doneView = view;
        // A tap passes this debouncing listener first and then the one-second check inside
        // onDoneAction.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onDoneAction();
            }
        });
    }

    @Override
    public void unbind() {
        McaBenifitInfoFragment target = this.target;
        // The first unbind nulls target, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTermsCondition = null;
        target.btnBack = null;
        target.btnKasisto = null;
        target.webviewMcaBenifitInfo = null;

        // Detaching the listener releases the anonymous class, which holds the fragment.
        doneView.setOnClickListener(null);
        doneView = null;

        super.unbind();
    }
}
