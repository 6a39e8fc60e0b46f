/*
 * Wires the continue button of FaceRecognitionInstructionFragment to onContinueClick through a
 * debounced listener. It keeps that view so unbind can detach the listener; no fields of the
 * fragment are set here.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ViewFinder;

public class FaceRecognitionInstructionFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private FaceRecognitionInstructionFragment target;

  private View continueButton;

  @UiThread
  public FaceRecognitionInstructionFragment_ViewBinding(FaceRecognitionInstructionFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, 2131362287, "method 'onContinueClick'");
    continueButton = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.onContinueClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    continueButton.setOnClickListener(null);
    continueButton = null;

    super.unbind();
  }
}
