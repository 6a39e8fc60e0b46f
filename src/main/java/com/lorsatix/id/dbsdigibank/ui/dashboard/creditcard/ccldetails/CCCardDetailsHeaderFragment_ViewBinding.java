/*
 * Binds the header fragment's views and its two tap handlers in the constructor, and undoes that
 * binding in unbind. Each view is looked up by ID in the given root and assigned to its fragment
 * field. The reveal and tap-to-copy views also get listeners whose onDebouncedClick calls getCVV
 * or copyCardNumberToClipBoard, and both views are kept so unbind can detach those listeners.
 * unbind then nulls every field it set, and a second call throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

public class CCCardDetailsHeaderFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; its null value marks the binding as cleared.
   */
  private CCCardDetailsHeaderFragment target;

  private View cvvClickView;

  private View copyClickView;

  @UiThread
  public CCCardDetailsHeaderFragment_ViewBinding(final CCCardDetailsHeaderFragment fragment, View source) {
    super(fragment, source);

    this.target = fragment;

    View view;
    // This view is both a field and a click target, so it is found once, cast for the field and
    // kept in cvvClickView for unbind.
    view = ViewFinder.findRequiredView(source, R.id.show_cvv_tv, "field 'mShowCvv' and method 'getCVV'");
    fragment.mShowCvv = ViewFinder.castView(view, R.id.show_cvv_tv, "field 'mShowCvv'", DBSTextView.class);
    cvvClickView = view;
      view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
              fragment.getCVV();
          }
      });
    // Views without a handler are found and cast in one call.
    fragment.mCVV = ViewFinder.findRequiredViewAsType(source, R.id.cvv_value_tv, "field 'mCVV'", DBSTextView.class);
    fragment.mCardNumber = ViewFinder.findRequiredViewAsType(source, R.id.card_num_text_view, "field 'mCardNumber'", DBSTextView.class);
     // The tap-to-copy view is handled like the reveal view: found once, cast for mTapToCopy and
     // kept in copyClickView.
     view = ViewFinder.findRequiredView(source, R.id.tap_to_copy_tv, "field 'mTapToCopy' and method 'copyCardNumberToClipBoard'");
    fragment.mTapToCopy = ViewFinder.castView(view, R.id.tap_to_copy_tv, "field 'mTapToCopy'", DBSTextView.class);
    copyClickView = view;
      view.setOnClickListener(new DebouncedClickListener() {
          @Override
          public void onDebouncedClick(View v) {
              fragment.copyCardNumberToClipBoard();
          }
      });
    fragment.mCVVLl = ViewFinder.findRequiredViewAsType(source, R.id.cvv_ll, "field 'mCVVLl'", LinearLayout.class);
    fragment.mExpiryDateLL = ViewFinder.findRequiredViewAsType(source, R.id.expiry_date_lL, "field 'mExpiryDateLL'", LinearLayout.class);
    fragment.mProgressTimer = ViewFinder.findRequiredViewAsType(source, R.id.progress_timer_tv, "field 'mProgressTimer'", DBSTextView.class);
    fragment.mProgresbar = ViewFinder.findRequiredViewAsType(source, R.id.progress_tv, "field 'mProgresbar'", TimerProgressBarView.class);
    fragment.mTimerLayout = ViewFinder.findRequiredViewAsType(source, R.id.timer_ll, "field 'mTimerLayout'", LinearLayout.class);
    fragment.mVirtualLable = ViewFinder.findRequiredViewAsType(source, R.id.virtual_label, "field 'mVirtualLable'", DBSTextView.class);
    fragment.ivCardBg = ViewFinder.findRequiredViewAsType(source, R.id.iv_card_type_bg, "field 'ivCardBg'", ImageView.class);
    fragment.ivCardType = ViewFinder.findRequiredViewAsType(source, R.id.iv_card_type, "field 'ivCardType'", ImageView.class);
    fragment.mExpiryDateValue = ViewFinder.findRequiredViewAsType(source, R.id.expiry_date_tv, "field 'mExpiryDateValue'", DBSTextView.class);
    fragment.mNotActivatedIcon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_cc_not_activated_icon_imageview, "field 'mNotActivatedIcon'", ImageView.class);
    fragment.mNotActivatedBadge = ViewFinder.findRequiredViewAsType(source, R.id.dbid_cc_not_activated_badge_imageview, "field 'mNotActivatedBadge'", ImageView.class);
  }

  @Override
  public void unbind() {
    CCCardDetailsHeaderFragment target = this.target;
    if (target == null) {
      // A repeated unbind fails here and does not touch views that were already released.
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared before anything else, so any later unbind call hits the check above.
    this.target = null;

    target.mShowCvv = null;
    target.mCVV = null;
    target.mCardNumber = null;
    target.mTapToCopy = null;
    target.mCVVLl = null;
    target.mExpiryDateLL = null;
    target.mProgressTimer = null;
    target.mProgresbar = null;
    target.mTimerLayout = null;
    target.mVirtualLable = null;
    target.ivCardBg = null;
    target.ivCardType = null;
    target.mExpiryDateValue = null;
    target.mNotActivatedIcon = null;
    target.mNotActivatedBadge = null;

    // The anonymous listeners capture the fragment, so they are removed to stop the views from
    // holding it after unbinding.
    cvvClickView.setOnClickListener(null);
    cvvClickView = null;
    copyClickView.setOnClickListener(null);
    copyClickView = null;

    // The base binding is unbound last, after this class has cleared its own fields.
    super.unbind();
  }
}
