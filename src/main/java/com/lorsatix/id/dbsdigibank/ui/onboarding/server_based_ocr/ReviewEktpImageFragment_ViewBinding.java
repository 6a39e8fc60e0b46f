/*
 * Binds ReviewEktpImageFragment to its layout. The constructor finds the instruction and tooltip
 * texts, the front image, the loading frame and message, the title and two buttons, and stores
 * each one in a fragment field. It wires four clickable views (confirm, retake, back and the
 * Kasisto launcher) to onContinueClick, onRetryClick, onBackClick and onLaunchKasisto through
 * DebouncedClickListener. The four clicked views are held here so unbind can remove their
 * listeners. unbind nulls every field it set, detaches the listeners and then defers to the parent
 * binding; a second call throws IllegalStateException.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class ReviewEktpImageFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Null after unbind; that is how a repeated unbind is detected.
   */
  private ReviewEktpImageFragment target;

  private View confirmBtnView;

  private View retakePhotoBtnView;

  private View backBtnView;

  private View launchKasistoView;

  @UiThread
  public ReviewEktpImageFragment_ViewBinding(ReviewEktpImageFragment target, View source) {
    // The parent binding runs first, so the views it binds are in place before this class does its
    // own lookups.
    super(target, source);

    this.target = target;

    target.instructionTextView = ViewFinder.findRequiredViewAsType(source, R.id.instruction_text_view, "field 'instructionTextView'", DBSTextView.class);
    target.toolTipErrorTextView = ViewFinder.findRequiredViewAsType(source, R.id.toolTipErrorText, "field 'toolTipErrorTextView'", DBSTextView.class);
    target.frontImageView = ViewFinder.findRequiredViewAsType(source, R.id.frontEktpImageView, "field 'frontImageView'", ImageView.class);
    View view;
    // The same view becomes both confirmBtn and the click source, so the field and the listener
    // refer to one object.
    view = ViewFinder.findRequiredView(source, R.id.confirmBtn, "field 'confirmBtn' and method 'onContinueClick'");
    target.confirmBtn = ViewFinder.castView(view, R.id.confirmBtn, "field 'confirmBtn'", DBSButton.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onContinueClick();
      }
    });
    // Same pattern as confirm: a single lookup feeds the retakePhotoBtn field, the stored view and
    // the listener.
    view = ViewFinder.findRequiredView(source, R.id.retakePhotoBtn, "field 'retakePhotoBtn' and method 'onRetryClick'");
    target.retakePhotoBtn = ViewFinder.castView(view, R.id.retakePhotoBtn, "field 'retakePhotoBtn'", DBSButton.class);
    retakePhotoBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onRetryClick();
      }
    });
    target.loadingFrame = ViewFinder.findRequiredViewAsType(source, R.id.frameLayoutLoading, "field 'loadingFrame'", FrameLayout.class);
    target.loadingMsg = ViewFinder.findRequiredViewAsType(source, R.id.loadingMsg, "field 'loadingMsg'", DBSTextView.class);
    target.mTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'mTextTitle'", DBSTextView.class);
    // This id is read from com.lorsatix.digiprime_extn.R, not from the ut_landing_extn R used for
    // the other views. The view is bound only for its click and gets no fragment field.
    view = ViewFinder.findRequiredView(source, com.lorsatix.digiprime_extn.R.id.btn_back, "method 'onBackClick'");
    backBtnView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onBackClick();
      }
    });
    // No fragment field stores the Kasisto button either; launchKasistoView keeps the only
    // reference so unbind can clear its listener.
    view = ViewFinder.findRequiredView(source, R.id.launchKasistoBtn, "method 'onLaunchKasisto'");
    launchKasistoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onLaunchKasisto();
      }
    });
  }

  @Override
  public void unbind() {
    ReviewEktpImageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the null check above fails on any later call.
    this.target = null;

    target.instructionTextView = null;
    target.toolTipErrorTextView = null;
    target.frontImageView = null;
    target.confirmBtn = null;
    target.retakePhotoBtn = null;
    target.loadingFrame = null;
    target.loadingMsg = null;
    target.mTextTitle = null;

    // Removing the listeners drops the views' references to the anonymous listeners, each of which
    // holds the fragment captured from the constructor.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    retakePhotoBtnView.setOnClickListener(null);
    retakePhotoBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    launchKasistoView.setOnClickListener(null);
    launchKasistoView = null;

    // The parent binding is released last, once this class's own fields and listeners are cleared.
    super.unbind();
  }
}
