/*
 * Binds UploadDocumentFragment's views and click handlers. The constructor looks up each required
 * view, casts it into the fragment's field, and attaches debounced listeners for take photo,
 * select photo and skip. It keeps those three clicked views so unbind can detach their listeners.
 * unbind then nulls the fragment fields before handing over to the base class.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.creditcard;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class UploadDocumentFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Null after unbind; that null is how a second unbind is detected.
   */
  private UploadDocumentFragment target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View takePhotoView;

  private View selectPhotoView;

  private View skipView;

  @UiThread
  public UploadDocumentFragment_ViewBinding(final UploadDocumentFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.take_photo, "field 'mTakePhoto' and method 'takePhotoFromCamera'");
    target.mTakePhoto = ViewFinder.castView(view, R.id.take_photo, "field 'mTakePhoto'", DBSButton.class);
    takePhotoView = view;
    // Repeated quick taps are filtered out, so one burst of taps starts at most one camera intent.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.takePhotoFromCamera();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.select_photo, "field 'mSelectPhoto' and method 'selectPhotoFromGallery'");
    target.mSelectPhoto = ViewFinder.castView(view, R.id.select_photo, "field 'mSelectPhoto'", DBSButton.class);
    selectPhotoView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.selectPhotoFromGallery();
      }
    });
    target.mImage = ViewFinder.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mLogoHeader = ViewFinder.findRequiredViewAsType(source, R.id.logo_header, "field 'mLogoHeader'", DBSPageHeaderView.class);
    target.mLable = ViewFinder.findRequiredViewAsType(source, R.id.lable, "field 'mLable'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, R.id.skip, "field 'mSkip' and method 'openScreenForSignature'");
    target.mSkip = ViewFinder.castView(view, R.id.skip, "field 'mSkip'", DBSTextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.openScreenForSignature();
      }
    });
    target.mBack = ViewFinder.findRequiredViewAsType(source, com.lorsatix.digiprime_extn.R.id.btn_back, "field 'mBack'", ImageButton.class);
    target.mKasisto = ViewFinder.findRequiredViewAsType(source, R.id.ic_kasisto, "field 'mKasisto'", ImageButton.class);
  }

  @Override
  public void unbind() {
    UploadDocumentFragment target = this.target;
    // A second unbind fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTakePhoto = null;
    target.mSelectPhoto = null;
    target.mImage = null;
    target.mLogoHeader = null;
    target.mLable = null;
    target.mSkip = null;
    target.mBack = null;
    target.mKasisto = null;

    // Detaching listeners stops the views from holding the fragment through the anonymous
    // listeners.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    selectPhotoView.setOnClickListener(null);
    selectPhotoView = null;
    skipView.setOnClickListener(null);
    skipView = null;

    // The base class clears its own bindings last, after this subclass has cleared its fields.
    super.unbind();
  }
}
