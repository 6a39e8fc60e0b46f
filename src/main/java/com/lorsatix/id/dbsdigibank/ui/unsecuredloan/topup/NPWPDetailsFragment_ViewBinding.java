/*
 * Connects NPWPDetailsFragment's view fields to views in the given layout. Clicks on the skip link
 * and the next button are routed to the fragment's handlers through debounced listeners. The
 * constructor requires every view to be present, and unbind releases fields and listeners and may
 * run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class NPWPDetailsFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private NPWPDetailsFragment target;

    /**
     * The clicked views are kept so that unbind can remove their listeners.
     */
    private View npwpSkipView;
    private View nextButtonView;

    @UiThread
    public NPWPDetailsFragment_ViewBinding(final NPWPDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.informativeHeader = ViewFinder.findRequiredViewAsType(source, R.id.informative_header, "field 'informativeHeader'", DBSTextView.class);
        target.header = ViewFinder.findRequiredViewAsType(source, R.id.logo_header, "field 'header'", DBSPageHeaderView.class);
        target.inputLayout = ViewFinder.findRequiredViewAsType(source, R.id.customviewradiogroup, "field 'inputLayout'", DBSTextInputLayout.class);
        target.inputLayout2 = ViewFinder.findRequiredViewAsType(source, R.id.customviewradiogroup2, "field 'inputLayout2'", DBSTextInputLayout.class);
        // npwp_skip is looked up once and then cast, because it serves both as a field and as a
        // click target.
        view = ViewFinder.findRequiredView(source, R.id.npwp_skip, "field 'npwpSkip' and method 'npwpSkipButtonClicked'");
        target.npwpSkip = ViewFinder.castView(view, R.id.npwp_skip, "field 'npwpSkip'", DBSTextView.class);
        npwpSkipView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.npwpSkipButtonClicked();
            }
        });
        target.textInputLayoutNpwp = ViewFinder.findRequiredViewAsType(source, R.id.textInputLayoutNpwp, "field 'textInputLayoutNpwp'", DBSTextInputLayout.class);
        target.webViewNpwp = ViewFinder.findRequiredViewAsType(source, R.id.webViewNpwp, "field 'webViewNpwp'", DBSCustomWebview.class);
        // The next button's id comes from a different R class, and the button is not stored on the
        // fragment; only its listener is attached.
        view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_next, "method 'continueButtonClicked'");
        nextButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.continueButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        NPWPDetailsFragment target = this.target;
        // A second unbind throws instead of clearing fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.informativeHeader = null;
        target.header = null;
        target.inputLayout = null;
        target.inputLayout2 = null;
        target.npwpSkip = null;
        target.textInputLayoutNpwp = null;
        target.webViewNpwp = null;

        npwpSkipView.setOnClickListener(null);
        npwpSkipView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        // The base bindings are released after this class's own fields and listeners.
        super.unbind();
    }
}
