/*
 * Binds the KTP fragment's document-number field and Next button to the layout, and routes Next
 * clicks to onNextClicked through a debounced listener. unbind nulls the field, removes the
 * listener, then delegates to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.forgotpassword;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.ViewFinder;

public class ForgotPasswordKTPFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private ForgotPasswordKTPFragment fragment;

    private View nextButtonView;

    @UiThread
    public ForgotPasswordKTPFragment_ViewBinding(final ForgotPasswordKTPFragment fragment, View source) {
        super(fragment, source);
        this.fragment = fragment;
        fragment.txtDocNum = ViewFinder.findRequiredViewAsType(source, R.id.et_doc_number, "field 'txtDocNum'", DBSTextInputLayout.class);
        // The local variable shadows the field of the same name and is copied into it, so that
        // unbind can later remove the listener.
        View nextButtonView = ViewFinder.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
        this.nextButtonView = nextButtonView;
        nextButtonView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                fragment.onNextClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordKTPFragment fragment = this.fragment;
        // Calling unbind twice throws, because the first call sets fragment to null.
        if (fragment == null) {
            throw new IllegalStateException(("Bindings already cleared."));
        } else {
            this.fragment = null;
            fragment.txtDocNum = null;
            // Removing the listener drops the fragment reference the anonymous listener captured.
            nextButtonView.setOnClickListener(null);
            nextButtonView = null;
            super.unbind();
        }
    }
}
