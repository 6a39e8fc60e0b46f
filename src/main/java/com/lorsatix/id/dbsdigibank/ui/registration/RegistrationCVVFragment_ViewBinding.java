/*
 * Connects a RegistrationCVVFragment to its inflated view. The constructor first lets the base
 * binding bind its own views. It then looks up the page header, info text and CVV input into the
 * fragment's fields, and routes debounced clicks on the continue button to onContinueClick. unbind
 * undoes all of this and finishes by calling the base unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.registration;

import com.lorsatix.id.dbsdigibank.R;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class RegistrationCVVFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private RegistrationCVVFragment target;

    /**
     * Kept so unbind can detach the click listener that the constructor installed on the continue
     * button.
     */
    private View continueView;

    @UiThread
    public RegistrationCVVFragment_ViewBinding(final RegistrationCVVFragment target, View source) {
        super(target, source);

        this.target = target;

        target.pageHeader = ViewFinder.findView(source, R.id.pageHeader, "field 'pageHeader'", DBSPageHeaderView.class);
        target.tv_info_text = ViewFinder.findView(source, R.id.tv_info_text, "field 'tv_info_text'", DBSTextView.class);
        target.mCvvEditText = ViewFinder.findView(source, R.id.cvv_edit_text, "field 'mCvvEditText'", DBSTextInputLayout.class);
        View view;
        view = ViewFinder.findOptionalView(source, R.id.continue_btn, "method 'onContinueClick'");
        continueView = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationCVVFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of silently
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageHeader = null;
        target.tv_info_text = null;
        target.mCvvEditText = null;

        // The listener is removed before the base unbind runs, which reverses the order in which
        // the constructor set things up.
        continueView.setOnClickListener(null);
        continueView = null;

        super.unbind();
    }
}
