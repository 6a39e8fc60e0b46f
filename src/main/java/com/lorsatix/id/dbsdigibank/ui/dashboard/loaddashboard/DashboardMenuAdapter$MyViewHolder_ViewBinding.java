/*
 * Looks up a required ImageView by id in the given source view as the binding for a RecyclerView
 * view holder. It implements Butterknife's Unbinder interface with an unbind marked @CallSuper for
 * subclasses.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;

public class DashboardMenuAdapter$MyViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DashboardMenuAdapter$MyViewHolder_ViewBinding(DashboardMenuAdapter$MyViewHolder target,
      View source) {
    ImageView image = ViewFinder.findRequiredViewAsType(source, 2131364376, "field 'mIvImage'", ImageView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
