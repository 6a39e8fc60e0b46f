/*
 * Connects AOBLandingFragment's continue button to doContinueButtonAction and, when the layout
 * contains btn_back, its back button to doBackButtonAction, each through a DebouncedClickListener.
 * Because this binding sets no fields on the fragment, unbind only detaches the listeners and then
 * defers to the base binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class AOBLandingFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment target;

    private View continueButton;

    private View backButton;

    @UiThread
    public AOBLandingFragment_ViewBinding(
            final com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        // The continue button is required, so this layout has to contain continue_button.
        view = ViewFinder.findRequiredView(source, R.id.continue_button, "method 'doContinueButtonAction'");
        continueButton = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doContinueButtonAction();
            }
        });
        // btn_back is looked up without the required check, so a layout without a back button
        // still binds.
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
        com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBLandingFragment target =
                this.target;
        // A null target means unbind has already run, so a second call throws instead of detaching
        // the listeners twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        continueButton.setOnClickListener(null);
        continueButton = null;
        // backButton is null whenever the lookup found no back view.
        if (backButton != null) {
            backButton.setOnClickListener(null);
            backButton = null;
        }

        super.unbind();
    }
}
