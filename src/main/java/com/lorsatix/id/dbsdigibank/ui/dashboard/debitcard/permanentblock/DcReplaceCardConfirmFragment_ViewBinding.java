/*
 * Wires the btn_ok view of the confirm fragment, looked up in the digiRM resources, to btnOkClick
 * through a DebouncedClickListener. No fragment fields are bound here. unbind detaches that
 * listener and throws IllegalStateException if called again after target has been cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class DcReplaceCardConfirmFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private DcReplaceCardConfirmFragment target;

    private View viewBtnOk;

    @UiThread
    public DcReplaceCardConfirmFragment_ViewBinding(final DcReplaceCardConfirmFragment target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        view = ViewFinder.findRequiredView(source, R.id.btn_ok, "method 'btnOkClick'");
        // Kept so unbind can remove the listener from it.
        viewBtnOk = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnOkClick();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;

        super.unbind();
    }
}
