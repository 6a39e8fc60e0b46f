/*
 * Binds the WetSignBottomSheet's views from its inflated layout and attaches click handlers. It
 * keeps the two clickable views so unbind can detach them later. The constructor is meant for the
 * UI thread, and each lookup passes a description naming the field and method it serves. unbind
 * clears every field it set, and a second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cconboarding.ocrFroDigiSign.util;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class WetSignBottomSheet_ViewBinding implements Unbinder {
    private WetSignBottomSheet target;

    /**
     * Kept only so unbind can remove the listener.
     */
    private View continueView;
    private View skipView;

    @UiThread
    public WetSignBottomSheet_ViewBinding(WetSignBottomSheet target,View view) {
        this.target = target;
        target.title = ViewFinder.findRequiredViewAsType(view, 2131362194, "field 'title'", DBSTextView.class);
        target.body= ViewFinder.findRequiredViewAsType(view, 2131362191, "field 'body'", DBSTextView.class);
        // One lookup serves both the field and the click handler, so the view is found once and
        // then cast to DBSButton.
        View continueView = ViewFinder.findRequiredView(view, 2131362192, "field 'buttonContinue' and method 'btnContinue'");
        target.buttonContinue= ViewFinder.castView(continueView, 2131362192, "field 'buttonContinue'", DBSButton.class);
        this.continueView = continueView;
        // Clicks go through DebouncedClickListener to the sheet's btnContinue, which calls the
        // listener's onContinue.
        continueView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnContinue();
            }
        });
        // The skip button is wired to btnClose, so skipping reports onClose to the listener.
        View skipView = ViewFinder.findRequiredView(view, 2131362193, "field 'buttonSkip' and method 'btnClose'");
        target.buttonSkip= ViewFinder.castView(skipView, 2131362193, "field 'buttonSkip'", Button.class);
        this.skipView = skipView;
        skipView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnClose();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        WetSignBottomSheet target = this.target;
        // target doubles as the bound flag: null means unbind has already run.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.body = null;
        target.buttonContinue = null;
        target.buttonSkip = null;


        // Removing the listeners drops the anonymous classes' hold on the sheet.
        continueView.setOnClickListener(null);
        continueView = null;

        skipView.setOnClickListener(null);
        skipView = null;
    }
}
