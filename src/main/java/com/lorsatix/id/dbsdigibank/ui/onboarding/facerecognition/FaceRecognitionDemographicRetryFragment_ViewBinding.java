/*
 * Connects the demographic retry fragment to its layout. The back button is both a field and the
 * trigger for onClickCloseButton. The title texts, input layouts, loading text and the loading and
 * content holders are bound as fields only. The continue button only calls doContinueButtonAction.
 * unbind clears every field and removes both click listeners, and it may run only once.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class FaceRecognitionDemographicRetryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null while bound. unbind sets it to null, so a second unbind throws.
   */
  private FaceRecognitionDemographicRetryFragment target;

  /**
   * Kept only so unbind can remove the listeners from these two buttons.
   */
  private View backButtonView;

  private View continueButtonView;

  @UiThread
  public FaceRecognitionDemographicRetryFragment_ViewBinding(
      final FaceRecognitionDemographicRetryFragment target, View source) {
    super(target, source);
    this.target = target;

    View view;
    // The same view is stored in btnBack and receives the close handler.
    view = ViewFinder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClickCloseButton'");
    target.btnBack = ViewFinder.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onClickCloseButton();
      }
    });
    // These views get no listeners. The fragment only reads or fills them through its fields.
    target.addressTitleTv = ViewFinder.findRequiredViewAsType(source, R.id.address_title_tv, "field 'addressTitleTv'", DBSTextView.class);
    target.personDetailTitleTv = ViewFinder.findRequiredViewAsType(source, R.id.person_detail_title_tv, "field 'personDetailTitleTv'", DBSTextView.class);
    target.userName = ViewFinder.findRequiredViewAsType(source, R.id.mUsername, "field 'userName'", DBSTextInputLayout.class);
    target.placeOfBirth = ViewFinder.findRequiredViewAsType(source, 2131363067, "field 'placeOfBirth'", DBSTextInputLayout.class);
    target.streetAddress = ViewFinder.findRequiredViewAsType(source, R.id.mStreetAddress, "field 'streetAddress'", DBSTextInputLayout.class);
    target.subDistrict = ViewFinder.findRequiredViewAsType(source, R.id.mDistrict, "field 'subDistrict'", DBSTextInputLayout.class);
    target.city = ViewFinder.findRequiredViewAsType(source, 2131363058, "field 'city'", DBSTextInputLayout.class);
    // The loading holder and the main content holder are bound as plain Views, not as a specific
    // widget type.
    target.mLoadingView = ViewFinder.findRequiredView(source, R.id.data_loading_progress_holder, "field 'mLoadingView'");
    target.mMainContentView = ViewFinder.findRequiredView(source, R.id.content_frame_holder, "field 'mMainContentView'");
    target.loadingMsg = ViewFinder.findRequiredViewAsType(source, R.id.data_loading_text_view, "field 'loadingMsg'", DBSTextView.class);
    target.tvrtrw = ViewFinder.findRequiredViewAsType(source, R.id.tvrtrw, "field 'tvrtrw'", DBSTextInputLayout.class);
    target.tvProvince = ViewFinder.findRequiredViewAsType(source, 2131363069, "field 'tvProvince'", DBSTextInputLayout.class);
    target.tvDistrict = ViewFinder.findRequiredViewAsType(source, 2131363059, "field 'tvDistrict'", DBSTextInputLayout.class);
    // The continue button's id comes from a different module's R class, and no fragment field is
    // kept for it.
    view = ViewFinder.findRequiredView(source, com.lorsatix.qris_extn.R.id.dbid_btn_lanjut, "method 'doContinueButtonAction'");
    continueButtonView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.doContinueButtonAction();
      }
    });
  }

  @Override
  public void unbind() {
    FaceRecognitionDemographicRetryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, then both click listeners are removed, and the base binding is
    // released last.
    target.btnBack = null;
    target.addressTitleTv = null;
    target.personDetailTitleTv = null;
    target.userName = null;
    target.placeOfBirth = null;
    target.streetAddress = null;
    target.subDistrict = null;
    target.city = null;
    target.mLoadingView = null;
    target.mMainContentView = null;
    target.loadingMsg = null;
    target.tvrtrw = null;
    target.tvProvince = null;
    target.tvDistrict = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    continueButtonView.setOnClickListener(null);
    continueButtonView = null;

    super.unbind();
  }
}
