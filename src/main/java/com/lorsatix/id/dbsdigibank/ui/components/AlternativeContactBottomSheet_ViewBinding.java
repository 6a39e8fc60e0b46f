/*
 * Connects AlternativeContactBottomSheet's annotated fields to views found under a root view and
 * routes taps on its two buttons to the sheet's handlers. The constructor fills title, body,
 * buttonContinue and buttonSkip and installs the click listeners. unbind reverses this and may run
 * only once, because it clears target first and throws on a second call.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.ui.components.DBSButton;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.dbsa.R;
import com.lorsatix.ViewFinder;

public class AlternativeContactBottomSheet_ViewBinding implements Unbinder {
    private AlternativeContactBottomSheet target;

    private View viewButtonContinue;
    private View viewButtonSkip;

    @UiThread
    public AlternativeContactBottomSheet_ViewBinding(final AlternativeContactBottomSheet target, View source) {
        this.target = target;

        View view;
        target.title = ViewFinder.findRequiredViewAsType(source, R.id.title, "field 'title'", DBSTextView.class);
        target.body = ViewFinder.findRequiredViewAsType(source, R.id.body, "field 'body'", DBSTextView.class);
        // Looked up once as a plain View so the same instance serves as the field, as the click
        // source and as the reference unbind needs to remove the listener.
        view = ViewFinder.findRequiredView(source, R.id.button_continue, "field 'buttonContinue' and method 'btnContinue'");
        target.buttonContinue = ViewFinder.castView(view, R.id.button_continue, "field 'buttonContinue'", DBSButton.class);
        viewButtonContinue = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnContinue();
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.button_skip, "field 'buttonSkip' and method 'btnSkip'");
        target.buttonSkip = ViewFinder.castView(view, R.id.button_skip, "field 'buttonSkip'", DBSTextView.class);
        viewButtonSkip = view;
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                target.btnSkip();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AlternativeContactBottomSheet target = this.target;
        // A second unbind finds target already null and fails instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.body = null;
        target.buttonContinue = null;
        target.buttonSkip = null;

        // Listeners are removed through the stored views because the sheet's fields were nulled
        // just above.
        viewButtonContinue.setOnClickListener(null);
        viewButtonContinue = null;
        viewButtonSkip.setOnClickListener(null);
        viewButtonSkip = null;
    }
}
