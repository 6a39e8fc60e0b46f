/*
 * Binds the views of ReferenceCodeFragment. It finds the back button and the reference-code text
 * view in the inflated layout, assigns them to the fragment's fields, and wires a debounced click
 * on the button to onClickCloseButton. unbind reverses these steps and may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ReferenceCodeFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private ReferenceCodeFragment target;

    private View closeButtonView;

    @UiThread
    public ReferenceCodeFragment_ViewBinding(final ReferenceCodeFragment target, View source) {
        super(target, source);

        this.target = target;

        // This is a required lookup: a missing btn_back view fails here, and the error message
        // names the click method that needed it.
        View view = ViewFinder.findRequiredView(source, R.id.btn_back, "method 'onClickCloseButton'");
        target.mBtnBack = ViewFinder.castView(view, R.id.btn_back, "field 'mBtnBack'", ImageView.class);
        // The view is kept so that unbind can detach the click listener from the same view.
        closeButtonView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onClickCloseButton();
            }
        });
        target.mRefCodeTv = ViewFinder.findRequiredViewAsType(source, R.id.ref_code_tv, "field 'mRefCodeTv'",
                DBSTextView.class);
    }

    @Override
    public void unbind() {
        ReferenceCodeFragment target = this.target;
        // Clearing target first makes a second unbind call throw instead of detaching twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBtnBack = null;
        target.mRefCodeTv = null;

        closeButtonView.setOnClickListener(null);
        closeButtonView = null;

        // The parent's bindings are released after this class's own, reversing the order of
        // construction.
        super.unbind();
    }
}
