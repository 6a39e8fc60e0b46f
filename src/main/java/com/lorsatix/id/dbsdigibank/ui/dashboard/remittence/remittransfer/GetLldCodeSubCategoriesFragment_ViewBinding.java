package com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.remittransfer;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSEditText;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

/**
 * Binds this screen's list, search field and empty group. The base class binding covers the
 * inherited views.
 */
public class GetLldCodeSubCategoriesFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private GetLldCodeSubCategoriesFragment target;

  @UiThread
  public GetLldCodeSubCategoriesFragment_ViewBinding(GetLldCodeSubCategoriesFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.mCategoryList = ViewFinder.findRequiredViewAsType(source, R.id.category_list, "field 'mCategoryList'", RecyclerView.class);
    target.searchText = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_title, "field 'searchText'", DBSEditText.class);
    target.groupEmpty = ViewFinder.findRequiredViewAsType(source, R.id.group_empty, "field 'groupEmpty'", Group.class);
  }

  @Override
  public void unbind() {
    GetLldCodeSubCategoriesFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Target is cleared before the fields, so a repeated unbind throws instead of running again.
    this.target = null;

    target.mCategoryList = null;
    target.searchText = null;
    target.groupEmpty = null;

    // Super is called last, once this class's own fields are nulled.
    super.unbind();
  }
}
