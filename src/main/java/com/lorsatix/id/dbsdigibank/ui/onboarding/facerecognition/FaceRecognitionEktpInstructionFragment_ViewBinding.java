/*
 * Connects the continue button of FaceRecognitionEktpInstructionFragment to onContinueClick
 * through a DebouncedClickListener, and removes that connection on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;

public class FaceRecognitionEktpInstructionFragment_ViewBinding extends AppBaseFragment_ViewBinding {

    private FaceRecognitionEktpInstructionFragment target;

    private View continueButton;

    @UiThread
    public FaceRecognitionEktpInstructionFragment_ViewBinding(final FaceRecognitionEktpInstructionFragment target, View source) {
        super(target, source);

        this.target = target;

        continueButton = ViewFinder.findRequiredView(source, R.id.btn_continue, "method 'onContinueClick'");
        continueButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View clickedView) {
               // Calls onContinueClick only through onDebouncedClick, not directly from onClick.
               target.onContinueClick();
            }
        });

    }

    @Override
    public void unbind() {
        FaceRecognitionEktpInstructionFragment target = this.target;
        // A second unbind throws because the first one sets target to null. The listener and the
        // view reference are cleared before the base binding is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        continueButton.setOnClickListener(null);
        continueButton = null;
        super.unbind();
    }
}
