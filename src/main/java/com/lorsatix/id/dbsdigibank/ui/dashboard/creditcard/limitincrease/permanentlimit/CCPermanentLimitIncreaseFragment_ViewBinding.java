/*
 * Connects the permanent limit increase form's layout views to fields of a
 * `CCPermanentLimitIncreaseFragment` and routes clicks to its handler methods. The constructor
 * looks up each view in the source view by resource id, stores it on the target fragment, and
 * attaches click listeners for the two image upload views, the learn-more view, the continue view
 * and the delete view. `unbind` reverses this: it nulls every view field on the fragment, detaches
 * the five listeners and then calls the base binding's `unbind`. `unbind` may run only once per
 * binding, because the first call clears the stored target.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextInputLayout;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class CCPermanentLimitIncreaseFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Set by the constructor and cleared by `unbind`; a null value here marks the binding as already
   * released.
   */
  private CCPermanentLimitIncreaseFragment target;

  /**
   * Each of these five views keeps a reference only so that `unbind` can detach its click
   * listener; three of them are not stored on the fragment at all.
   */
  private View npwpImageUploadView;

  private View incomeProofImageUploadView;

  private View learnMoreView;

  private View continueView;

  private View npwpDeleteView;

  @UiThread
  public CCPermanentLimitIncreaseFragment_ViewBinding(
      final CCPermanentLimitIncreaseFragment target, View source) {
    // The base binding runs first, so the views it binds are set before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    // The quoted text names the field being bound, so any message `ViewFinder` produces for this
    // lookup can point to the field it belongs to.
    target.ccCardName = ViewFinder.findRequiredViewAsType(source, 2131362529, "field 'ccCardName'", DBSTextView.class);
    target.ccCardNumber = ViewFinder.findRequiredViewAsType(source, 2131362530, "field 'ccCardNumber'", DBSTextView.class);
    target.ccPresentLimit = ViewFinder.findRequiredViewAsType(source, 2131362537, "field 'ccPresentLimit'", DBSTextView.class);
    target.newLimitInputLayout = ViewFinder.findRequiredViewAsType(source, 2131365225, "field 'newLimitInputLayout'", DBSTextInputLayout.class);
    target.npwpInputLayout = ViewFinder.findRequiredViewAsType(source, 2131365283, "field 'npwpInputLayout'", DBSTextInputLayout.class);
    target.npwpInfoLayout = ViewFinder.findRequiredViewAsType(source, 2131365282, "field 'npwpInfoLayout'", LinearLayout.class);
    target.webViewNpwpInfoToolTip = ViewFinder.findRequiredViewAsType(source, 2131367658, "field 'webViewNpwpInfoToolTip'", DBSCustomWebview.class);
    // One lookup serves both a field and a click handler, so the view is found once, cast for the
    // field, and then given the listener.
    view = ViewFinder.findRequiredView(source, 2131365279, "field 'npwpImageUpload' and method 'NPWPImageClick'");
    target.npwpImageUpload = ViewFinder.castView(view, 2131365279, "field 'npwpImageUpload'", ImageView.class);
    npwpImageUploadView = view;
    // The anonymous listener captures the final `target` parameter, so it keeps calling the
    // fragment until `unbind` removes it.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.NPWPImageClick();
      }
    });
    target.npwpImageUploadedLayout = ViewFinder.findRequiredView(source, 2131365280, "field 'npwpImageUploadedLayout'");
    target.incomeProofImageHolder = ViewFinder.findRequiredViewAsType(source, 2131364171, "field 'incomeProofImageHolder'", RelativeLayout.class);
    target.npwpImageUploadedLayoutHolder = ViewFinder.findRequiredViewAsType(source, 2131365281, "field 'npwpImageUploadedLayoutHolder'", RelativeLayout.class);
    target.npwpImageName = ViewFinder.findRequiredViewAsType(source, 2131365278, "field 'npwpImageName'", DBSTextView.class);
    view = ViewFinder.findRequiredView(source, 2131364172, "field 'incomeProofImageUpload' and method 'incomeProofImageClick'");
    target.incomeProofImageUpload = ViewFinder.castView(view, 2131364172, "field 'incomeProofImageUpload'", ImageView.class);
    incomeProofImageUploadView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.incomeProofImageClick();
      }
    });
    target.incomeProofImageUploaded = ViewFinder.findRequiredViewAsType(source, 2131364173, "field 'incomeProofImageUploaded'", LinearLayout.class);
    target.dbidTextTitle = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'dbidTextTitle'", DBSTextView.class);
    target.ccLimitLabel = ViewFinder.findRequiredViewAsType(source, 2131362536, "field 'ccLimitLabel'", DBSTextView.class);
    target.infoText = ViewFinder.findRequiredViewAsType(source, 2131364178, "field 'infoText'", DBSTextView.class);
    // This view is bound only for its click handler and is not assigned to any fragment field.
    view = ViewFinder.findRequiredView(source, 2131364641, "method 'learnMoreClick'");
    learnMoreView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.learnMoreClick();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131362287, "method 'onContinueClicked'");
    continueView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onContinueClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, 2131363468, "method 'onNpwpDeleteClick'");
    npwpDeleteView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.onNpwpDeleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    CCPermanentLimitIncreaseFragment target = this.target;
    // A second call fails here before any field is touched, because the first call has already set
    // `this.target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ccCardName = null;
    target.ccCardNumber = null;
    target.ccPresentLimit = null;
    target.newLimitInputLayout = null;
    target.npwpInputLayout = null;
    target.npwpInfoLayout = null;
    target.webViewNpwpInfoToolTip = null;
    target.npwpImageUpload = null;
    target.npwpImageUploadedLayout = null;
    target.incomeProofImageHolder = null;
    target.npwpImageUploadedLayoutHolder = null;
    target.npwpImageName = null;
    target.incomeProofImageUpload = null;
    target.incomeProofImageUploaded = null;
    target.dbidTextTitle = null;
    target.ccLimitLabel = null;
    target.infoText = null;

    // The listeners are detached as well as the references dropped, because each listener still
    // holds the fragment through its captured `target`.
    npwpImageUploadView.setOnClickListener(null);
    npwpImageUploadView = null;
    incomeProofImageUploadView.setOnClickListener(null);
    incomeProofImageUploadView = null;
    learnMoreView.setOnClickListener(null);
    learnMoreView = null;
    continueView.setOnClickListener(null);
    continueView = null;
    npwpDeleteView.setOnClickListener(null);
    npwpDeleteView = null;

    // The base class is released last, after this class has cleared its own bindings.
    super.unbind();
  }
}
