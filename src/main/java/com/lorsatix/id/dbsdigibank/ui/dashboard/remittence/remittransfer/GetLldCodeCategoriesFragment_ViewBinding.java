/*
 * Binds the category fragment's list, search field and empty-state group from the inflated layout,
 * after the base binding has handled the fields it owns. unbind nulls these three fields and then
 * lets the base class clear its own.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class GetLldCodeCategoriesFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private GetLldCodeCategoriesFragment target;

  @UiThread
  public GetLldCodeCategoriesFragment_ViewBinding(GetLldCodeCategoriesFragment target,
      View source) {
    // The base binding runs first so inherited view fields are set before this class's lookups.
    super(target, source);

    this.target = target;

    target.mCategoryList = ViewFinder.findRequiredViewAsType(source, R.id.category_list, "field 'mCategoryList'", RecyclerView.class);
    target.searchText = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    target.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    GetLldCodeCategoriesFragment target = this.target;
    // Throws on a second unbind, because the first one clears target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mCategoryList = null;
    target.searchText = null;
    target.groupEmpty = null;

    super.unbind();
  }
}
