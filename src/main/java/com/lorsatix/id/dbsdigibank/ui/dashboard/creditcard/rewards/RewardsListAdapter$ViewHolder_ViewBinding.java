/*
 * Fills a rewards-list row holder's container, icon, name, points and separator views from the row
 * layout and nulls them again in unbind. No click handlers are set here, so unbind has nothing
 * else to release.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RewardsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind throws IllegalStateException.
   */
  private RewardsListAdapter.ViewHolder target;

  @UiThread
  public RewardsListAdapter$ViewHolder_ViewBinding(RewardsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mrewardsListContainer = ViewFinder.findRequiredViewAsType(source, R.id.rl_rewards_item, "field 'mrewardsListContainer'", RelativeLayout.class);
    target.mCategoryIcon = ViewFinder.findRequiredViewAsType(source, R.id.iv_category_icon, "field 'mCategoryIcon'", ImageView.class);
    target.mRewardName = ViewFinder.findRequiredViewAsType(source, R.id.rewards_category_name, "field 'mRewardName'", DBSTextView.class);
    target.rewardReedemablePoints = ViewFinder.findRequiredViewAsType(source, R.id.rewards_category_redeem_points, "field 'rewardReedemablePoints'", DBSTextView.class);
    // Bound as a plain View because only its visibility is changed.
    target.separator3 = ViewFinder.findRequiredView(source, R.id.separator3, "field 'separator3'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrewardsListContainer = null;
    target.mCategoryIcon = null;
    target.mRewardName = null;
    target.rewardReedemablePoints = null;
    target.separator3 = null;
  }
}
