package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

/**
 * Wires AOBTakeSelfieFragment's confirm button. unbind undoes it.
 */
public class AOBTakeSelfieFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakeSelfieFragment target;

    private View confirmButton;

    @UiThread
    public AOBTakeSelfieFragment_ViewBinding(
            final com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakeSelfieFragment target,
            View source) {
        super(target, source);
        this.target = target;

        View view;
        // Required lookup that throws if the layout lacks this id. The quoted name only labels
        // that error.
        view = ViewFinder.findRequiredView(source, R.id.btn_confirm, "method 'doContinueButtonAction'");
        confirmButton = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doContinueButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakeSelfieFragment target =
                this.target;
        // Bindings can be cleared once. A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener stops the button from holding the fragment after unbinding.
        confirmButton.setOnClickListener(null);
        confirmButton = null;

        super.unbind();
    }
}
