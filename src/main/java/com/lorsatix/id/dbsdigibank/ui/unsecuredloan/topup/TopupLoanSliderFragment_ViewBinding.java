/*
 * Connects TopupLoanSliderFragment to its layout: the constructor assigns mRecyclerView and routes
 * clicks on the next button to nextBtnClick through a DebouncedClickListener. unbind reverses this
 * by clearing the view field and the button listener. A second unbind throws IllegalStateException
 * because target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class TopupLoanSliderFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private TopupLoanSliderFragment target;
    /**
     * Holds the next button so unbind can remove its click listener.
     */
    private View view2131362342;

    @UiThread
    public TopupLoanSliderFragment_ViewBinding(final TopupLoanSliderFragment target, View source) {
        super(target, source);
        this.target = target;
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.fragmentTopuploan_RV_root, "field 'mRecyclerView'", RecyclerView.class);
        View view = ViewFinder.findRequiredView(source, R.id.fragmentTopUp_BTN_next, "method 'nextBtnClick'");
        this.view2131362342 = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.nextBtnClick();
            }
        });
    }

    @Override
    public void unbind() {
        TopupLoanSliderFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        // Removing the listener stops a later click from calling into the fragment after
        // unbinding.
        this.view2131362342.setOnClickListener(null);
        this.view2131362342 = null;
        super.unbind();
    }
}
