/*
 * Binds the confirmation fragment's text views and its confirm button, giving the button a
 * debounced click handler that calls confirmReward. unbind nulls each field, detaches that handler
 * and then clears the base bindings.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;

import androidx.annotation.UiThread;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class RewardsConfirmationFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private RewardsConfirmationFragment target;

  /**
   * Only the confirm button has a listener, so it is the only view kept, letting unbind detach it.
   */
  private View viewConfirm;

  @UiThread
  public RewardsConfirmationFragment_ViewBinding(final RewardsConfirmationFragment target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rewardName = ViewFinder.findRequiredViewAsType(source, R.id.dbsdg_pln_category_text3, "field 'rewardName'", DBSTextView.class);
    target.points = ViewFinder.findRequiredViewAsType(source, R.id.acc_details_scheme_code, "field 'points'", DBSTextView.class);
    // One lookup serves both the confirm field and its listener.
    view = ViewFinder.findRequiredView(source, R.id.dbsdg_confim_check_button, "field 'confirm' and method 'confirmReward'");
    target.confirm = ViewFinder.castView(view, R.id.dbsdg_confim_check_button, "field 'confirm'", DBSButton.class);
    viewConfirm = view;
    // The debounced listener calls confirmReward, which opens the terms popup.
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View v) {
        target.confirmReward();
      }
    });
    target.rewardsCardName = ViewFinder.findRequiredViewAsType(source, R.id.dbsdg_nminee_users_title2, "field 'rewardsCardName'", DBSTextView.class);
    target.rewardsCardNumber = ViewFinder.findRequiredViewAsType(source, R.id.dbsdg_nminee_users_title3, "field 'rewardsCardNumber'", DBSTextView.class);
    target.pointsCount = ViewFinder.findRequiredViewAsType(source, R.id.acc_detail_last_retireved_value, "field 'pointsCount'", DBSTextView.class);
    target.rewardCategory = ViewFinder.findRequiredViewAsType(source, R.id.dbsdg_text_lbl_coin, "field 'rewardCategory'", DBSTextView.class);
    target.tvToolbarTitle1 = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title_textview, "field 'tvToolbarTitle1'", DBSTextView.class);
  }

  @Override
  public void unbind() {
    RewardsConfirmationFragment target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rewardName = null;
    target.points = null;
    target.confirm = null;
    target.rewardsCardName = null;
    target.rewardsCardNumber = null;
    target.pointsCount = null;
    target.rewardCategory = null;
    target.tvToolbarTitle1 = null;

    // Detaching the listener stops the button from calling into the unbound fragment.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;

    super.unbind();
  }
}
