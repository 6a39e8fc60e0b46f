/*
 * Binds MoreSearchFragment's toolbar, result list, search text view, back arrow and empty view by
 * id, after the dialog base binding has done its part. unbind nulls these five fields, throws if
 * called a second time, and then lets the base binding release its own views. The ids here come
 * from the qris R class.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment_ViewBinding;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;
import com.lorsatix.ui.components.DBSEditTextView;
import com.lorsatix.ui.components.DBSSearchToolbarView;

public class MoreSearchFragment_ViewBinding extends AppDialogFragment_ViewBinding {
  /**
   * Non-null until unbind. A null value means the bindings have already been cleared.
   */
  private MoreSearchFragment target3;

  @UiThread
  public MoreSearchFragment_ViewBinding(MoreSearchFragment target3, View source) {
    // The base binding runs first, so its views are bound before this class assigns its own.
    super(target3, source);

    this.target3 = target3;

    target3.mSearchToolbar = ViewFinder.findRequiredViewAsType(source, R.id.dbs_search_toolbarview, "field 'mSearchToolbar'", DBSSearchToolbarView.class);
    target3.mRecyclerSearch = ViewFinder.findRequiredViewAsType(source, R.id.recycler_search, "field 'mRecyclerSearch'", RecyclerView.class);
    target3.mSearchEditText = ViewFinder.findRequiredViewAsType(source, R.id.dbs_search_text_view, "field 'mSearchEditText'", DBSEditTextView.class);
    target3.backArrow = ViewFinder.findRequiredViewAsType(source, R.id.dbs_search_imageview, "field 'backArrow'", ImageView.class);
    // Looked up as a plain View because the fragment only toggles its visibility.
    target3.emptyView = ViewFinder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    MoreSearchFragment target3 = this.target3;
    if (target3 == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind throws instead of running twice.
    this.target3 = null;

    target3.mSearchToolbar = null;
    target3.mRecyclerSearch = null;
    target3.mSearchEditText = null;
    target3.backArrow = null;
    target3.emptyView = null;

    // Runs after this class's fields are nulled, so the base class releases its views last.
    super.unbind();
  }
}
