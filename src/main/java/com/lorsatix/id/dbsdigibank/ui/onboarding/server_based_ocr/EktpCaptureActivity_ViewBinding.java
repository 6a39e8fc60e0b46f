/*
 * Connects an EktpCaptureActivity to its inflated layout. The constructor finds the camera
 * preview, the capture button and the overlay in the source view and stores each in a field of the
 * activity. It also routes clicks on the capture and close buttons to the activity's
 * onCaptureClick and onCloseBtnClick through DebouncedClickListener. The two clicked views are
 * kept in this binding so unbind can detach their listeners. unbind clears the activity's fields,
 * then hands off to the parent binding, and works only once per binding.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ut_landing_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity_ViewBinding;
import com.lorsatix.ViewFinder;

public class EktpCaptureActivity_ViewBinding extends AppBaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value marks this binding as already cleared.
   */
  private EktpCaptureActivity target;

  private View captureBtnView;

  private View closeBtnView;

  @UiThread
  public EktpCaptureActivity_ViewBinding(final EktpCaptureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mCameraViewFinder = ViewFinder.findRequiredViewAsType(source, R.id.cameraViewFinder, "field 'mCameraViewFinder'", PreviewView.class);
    View view;
    // One lookup serves both the mCaptureBtn field and the click listener, so the cast view and
    // the click source are the same object.
    view = ViewFinder.findRequiredView(source, R.id.captureBtn, "field 'mCaptureBtn' and method 'onCaptureClick'");
    target.mCaptureBtn = ViewFinder.castView(view, R.id.captureBtn, "field 'mCaptureBtn'", ImageButton.class);
    captureBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onCaptureClick();
      }
    });
    target.mCameraOverlayView = ViewFinder.findRequiredViewAsType(source, R.id.cameraOverlay, "field 'mCameraOverlayView'", CameraOverlayView.class);
    // The close button is bound only for its click and no activity field receives it; closeBtnView
    // keeps the only reference so unbind can reach it.
    view = ViewFinder.findRequiredView(source, R.id.closeBtn, "method 'onCloseBtnClick'");
    closeBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onCloseBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    EktpCaptureActivity target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraViewFinder = null;
    target.mCaptureBtn = null;
    target.mCameraOverlayView = null;

    captureBtnView.setOnClickListener(null);
    captureBtnView = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;

    // The parent binding is released last, after this class has cleared its own views and
    // listeners.
    super.unbind();
  }
}
