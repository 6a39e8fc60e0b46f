/*
 * Fills the view holder's four view fields from the item view, using numeric IDs that match the
 * holder's @BindView values. For the constraint layout it uses the ID from the constraintlayout
 * library's R class. unbind nulls those fields and throws if called a second time.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.statedpreferences;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class StatedPrefrencesAdapter$PreferenceViewHolder_ViewBinding implements Unbinder {
  private StatedPrefrencesAdapter.PreferenceViewHolder holder;

  @UiThread
  public StatedPrefrencesAdapter$PreferenceViewHolder_ViewBinding(
      StatedPrefrencesAdapter.PreferenceViewHolder holder, View source) {
    this.holder = holder;

    // R here is the constraintlayout library's R, which matches the holder's @BindView for
    // mCLParent.
    holder.mCLParent = ViewFinder.findRequiredViewAsType(source, R.id.constraint, "field 'mCLParent'", ConstraintLayout.class);
    holder.mTvOffer = ViewFinder.findRequiredViewAsType(source, 2131367053, "field 'mTvOffer'", DBSTextView.class);
    holder.mTvOfferSubtitle = ViewFinder.findRequiredViewAsType(source, 2131367055, "field 'mTvOfferSubtitle'", DBSTextView.class);
    holder.mIvOffer = ViewFinder.findRequiredViewAsType(source, 2131364401, "field 'mIvOffer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatedPrefrencesAdapter.PreferenceViewHolder holder = this.holder;
    // The holder reference is cleared first, so a repeated unbind fails here.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mCLParent = null;
    holder.mTvOffer = null;
    holder.mTvOfferSubtitle = null;
    holder.mIvOffer = null;
  }
}
