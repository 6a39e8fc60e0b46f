/*
 * Binds the completion fragment's title and message views and routes the OK button's debounced
 * clicks to onViewClicked; unbind undoes this.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.terminatedeposits;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class TerminateFDCompletedFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private TerminateFDCompletedFragment target;
    private View okButton;

    @UiThread
    public TerminateFDCompletedFragment_ViewBinding(final TerminateFDCompletedFragment target, View view) {
        super(target, view);
        this.target = target;
        target.mConfirmTitle = ViewFinder.findRequiredViewAsType(view, R.id.confirmTitle, "field 'mConfirmTitle'", DBSTextView.class);
        target.mConfirmMsg = ViewFinder.findRequiredViewAsType(view, R.id.confirm_msg, "field 'mConfirmMsg'", DBSTextView.class);
        // The view parameter is reused to hold the OK button, and okButton keeps it so unbind can
        // remove the listener.
        view = ViewFinder.findRequiredView(view, R.id.btn_ok,
                "method 'onViewClicked'");
        okButton = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    /**
     * A second call throws, because the first call clears target. The fields are nulled and the
     * listener is removed before the parent unbinds.
     */
    @Override
    public void unbind() {
        TerminateFDCompletedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mConfirmTitle = null;
        target.mConfirmMsg = null;

        okButton.setOnClickListener(null);
        okButton = null;

        super.unbind();
    }
}
