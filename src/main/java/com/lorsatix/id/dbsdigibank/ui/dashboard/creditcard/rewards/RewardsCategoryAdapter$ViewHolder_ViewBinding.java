/*
 * Assigns the four views of one reward-category row to its view holder and clears them again. It
 * implements Unbinder directly, so there is no base binding to release.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class RewardsCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RewardsCategoryAdapter.ViewHolder target;

  @UiThread
  public RewardsCategoryAdapter$ViewHolder_ViewBinding(RewardsCategoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.categoryIcon = ViewFinder.findRequiredViewAsType(source, R.id.dbid_img_category_icon, "field 'categoryIcon'", ImageView.class);
    target.selectedTick = ViewFinder.findRequiredViewAsType(source, R.id.selected_tick, "field 'selectedTick'", ImageView.class);
    target.categoryName = ViewFinder.findRequiredViewAsType(source, R.id.text_category_name, "field 'categoryName'", DBSTextView.class);
    // The separator is looked up as a plain View with no type cast, since the adapter only toggles
    // its visibility.
    target.marginalSeperatorView =ViewFinder.findRequiredView(source, R.id.separator1, "field 'marginalSeperatorView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardsCategoryAdapter.ViewHolder target = this.target;
    // Throws when called twice. Afterwards the holder's view fields are null, so the holder must
    // not be bound to data again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryIcon = null;
    target.selectedTick = null;
    target.categoryName = null;
    target.marginalSeperatorView=null;
  }
}
