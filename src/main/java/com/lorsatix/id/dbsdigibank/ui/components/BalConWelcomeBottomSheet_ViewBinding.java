/*
 * Binds BalConWelcomeBottomSheet's four view fields by numeric id under a root view and installs
 * click listeners on the continue and skip buttons. A skip tap calls the sheet's btnClose, and a
 * continue tap calls btnContinue. unbind nulls the fields, detaches both listeners through the
 * views it kept, and throws if it runs a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;

public class BalConWelcomeBottomSheet_ViewBinding implements Unbinder {
    private BalConWelcomeBottomSheet target;

    private View viewButtonContinue;
    private View viewButtonSkip;

    @UiThread
    public BalConWelcomeBottomSheet_ViewBinding(final BalConWelcomeBottomSheet target, View source) {
        this.target = target;

        View view;
        target.title = ViewFinder.findRequiredViewAsType(source, 2131362528, "field 'title'", DBSTextView.class);
        target.body = ViewFinder.findRequiredViewAsType(source, 2131362524, "field 'body'", DBSTextView.class);
        view = ViewFinder.findRequiredView(source, 2131362525, "field 'buttonContinue' and method 'btnContinue'");
        target.buttonContinue = ViewFinder.castView(view, 2131362525, "field 'buttonContinue'", DBSButton.class);
        viewButtonContinue = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnContinue();
            }
        });
        // buttonSkip is cast to a plain Button here, matching the sheet's field, while title and
        // body are text views.
        view = ViewFinder.findRequiredView(source, 2131362526, "field 'buttonSkip' and method 'btnClose'");
        target.buttonSkip = ViewFinder.castView(view, 2131362526, "field 'buttonSkip'", Button.class);
        viewButtonSkip = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnClose();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BalConWelcomeBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any later unbind call fails the check above.
        this.target = null;

        target.title = null;
        target.body = null;
        target.buttonContinue = null;
        target.buttonSkip = null;

        viewButtonContinue.setOnClickListener(null);
        viewButtonContinue = null;
        viewButtonSkip.setOnClickListener(null);
        viewButtonSkip = null;
    }
}
