/*
 * Looks up a required DBSTextView by id in the given source view as the binding for a RecyclerView
 * view holder. It implements Butterknife's Unbinder interface with an unbind marked @CallSuper for
 * subclasses.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class DashboardCardsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  @UiThread
  public DashboardCardsAdapter$HeaderViewHolder_ViewBinding(
      DashboardCardsAdapter$HeaderViewHolder target, View source) {
    DBSTextView textHeader = ViewFinder.findRequiredViewAsType(source, 2131362965, "field 'mTextHeader'", DBSTextView.class);
    throw null;
  }

  @Override
  @CallSuper
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
