/*
 * Connects AOBCaseCreatedFragment to its inflated views. It fills mTextCustRef, sends phone-button
 * clicks to doPhoneCallAction and, only when the layout contains btn_back, sends back clicks to
 * doBackButtonAction; both listeners are DebouncedClickListener instances. unbind undoes each
 * step, and a second unbind throws IllegalStateException because target has already been set to
 * null.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class AOBCaseCreatedFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment target;

    private View phoneCallButton;

    private View backButton;

    @UiThread
    public AOBCaseCreatedFragment_ViewBinding(final com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment target,
                                              View source) {
        super(target, source);
        this.target = target;

        View view;
        // The phone-call button and the reference text use the required-view lookups, and the
        // quoted text names the field or method each lookup serves.
        target.mTextCustRef = ViewFinder.findRequiredViewAsType(source, R.id.casa_cust_ref_text, "field 'mTextCustRef'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, R.id.phone_call_button, "method 'doPhoneCallAction'");
        phoneCallButton = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doPhoneCallAction();
            }
        });
        // The back button is optional, matching @Optional on doBackButtonAction, so a plain
        // findViewById is used and a layout without it leaves backButton null.
        view = source.findViewById(R.id.btn_back);
        if (view != null) {
            backButton = view;
            view.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View p0) {
                    target.doBackButtonAction();
                }
            });
        }
    }

    @Override
    public void unbind() {
        com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBCaseCreatedFragment target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTextCustRef = null;

        phoneCallButton.setOnClickListener(null);
        phoneCallButton = null;
        // backButton stays null when the layout had no back view, so it is only detached when it
        // was found.
        if (backButton != null) {
            backButton.setOnClickListener(null);
            backButton = null;
        }

        super.unbind();
    }
}
