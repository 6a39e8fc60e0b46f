/*
 * Fills the selection list view's recycler and header fields from a source view by id, and clears
 * them on unbind. The stored target doubles as the flag for whether the binding is still live, so
 * unbinding twice throws.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.lorsatix.digiRM.R;
import com.lorsatix.ViewFinder;

public class DBSSelectionListView_ViewBinding implements Unbinder {
  private DBSSelectionListView target;

  @UiThread
  public DBSSelectionListView_ViewBinding(DBSSelectionListView target, View source) {
    this.target = target;

    target.rvSelectionList = ViewFinder.findRequiredViewAsType(source, R.id.rvSelectionList, "field 'rvSelectionList'", RecyclerView.class);
    target.tvHeader = ViewFinder.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", DBSTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DBSSelectionListView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the check above fails on any second call.
    this.target = null;

    target.rvSelectionList = null;
    target.tvHeader = null;
  }
}
