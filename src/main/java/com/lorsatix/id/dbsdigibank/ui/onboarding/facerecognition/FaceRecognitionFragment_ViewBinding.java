/*
 * Connects the fragment's annotated view fields to views from its root layout, and routes taps on
 * the done button to `onContinueClick` through a debounced listener. `unbind` reverses this: it
 * nulls every field and detaches the listener. A second call to `unbind` throws, because the
 * fragment reference has already been cleared.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class FaceRecognitionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private FaceRecognitionFragment fragmentTarget;

    private View doneButtonView;

    @UiThread
    public FaceRecognitionFragment_ViewBinding(final FaceRecognitionFragment fragment, View rootView) {
        super(fragment, rootView);
        this.fragmentTarget = fragment;
        // Each lookup is a required one with a field description, so a missing or mistyped view in
        // the layout fails at bind time.
        fragment.cardIcon = ViewFinder.findRequiredViewAsType(rootView, R.id.card_icon, "field 'cardIcon'", ImageView.class);
        fragment.navView = ViewFinder.findRequiredView(rootView, R.id.img_tool_navigation, "field 'navView'");
        fragment.container = ViewFinder.findRequiredViewAsType(rootView, R.id.container, "field 'container'", ConstraintLayout.class);
        fragment.header = ViewFinder.findRequiredViewAsType(rootView, com.lorsatix.cc_loc.R.id.logo_header, "field 'header'", DBSTextView.class);
        fragment.info = ViewFinder.findRequiredViewAsType(rootView, R.id.info, "field 'info'", DBSTextView.class);
        View view = ViewFinder.findRequiredView(rootView, R.id.done_btn, "field 'doneBtn' and method 'onContinueClick'");
        fragment.doneBtn = ViewFinder.castView(view, R.id.done_btn, "field 'doneBtn'", DBSButton.class);
        // The button view is kept so that `unbind` can detach its listener.
        doneButtonView = view;
        // The debounced listener filters rapid repeat taps before calling `onContinueClick`.
        view.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
                fragment.onContinueClick();
            }
        });
    }

    @Override
    public void unbind() {
        FaceRecognitionFragment fragment = this.fragmentTarget;
        // A null target means the bindings were already cleared, so a second `unbind` throws.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragmentTarget = null;
            fragment.cardIcon = null;
            fragment.navView = null;
            fragment.container = null;
            fragment.header = null;
            fragment.info = null;
            fragment.doneBtn = null;
            doneButtonView.setOnClickListener(null);
            doneButtonView = null;
            super.unbind();
        }
    }
}
