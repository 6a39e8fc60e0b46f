/*
 * Sends clicks on AOBTakePictureFragment's dbid_btn_lanjut button, found with the required lookup,
 * through a DebouncedClickListener to doContinueButtonAction. unbind detaches that listener once
 * and throws if it is called again.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris_extn.R;

public class AOBTakePictureFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakePictureFragment target;

    private View continueButton;

    @UiThread
    public AOBTakePictureFragment_ViewBinding(
            final com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakePictureFragment target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        // This id comes from a different module's R class than the other bindings in this package
        // use.
        view = ViewFinder.findRequiredView(source, R.id.dbid_btn_lanjut, "method 'doContinueButtonAction'");
        continueButton = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View p0) {
                target.doContinueButtonAction();
            }
        });
    }

    @Override
    public void unbind() {
        com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.AOBTakePictureFragment target =
                this.target;
        // A null target means this binding has already been unbound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        continueButton.setOnClickListener(null);
        continueButton = null;

        super.unbind();
    }
}
