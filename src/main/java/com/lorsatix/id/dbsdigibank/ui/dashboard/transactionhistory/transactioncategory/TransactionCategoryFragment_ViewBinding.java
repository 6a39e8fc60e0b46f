/*
 * Binds TransactionCategoryFragment's own views after the base fragment binding: the recycler
 * view, page header, header layout, new-button text and two separators. The header layout is both
 * a field and a click target, and its debounced clicks call addMainCategory. unbind clears every
 * field and the header's listener, then lets the base binding release its own; a second call
 * throws because the target is already null.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.DebouncedClickListener;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class TransactionCategoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
  private TransactionCategoryFragment target;

  private View headerLayout;

  @UiThread
  public TransactionCategoryFragment_ViewBinding(final TransactionCategoryFragment target, View source) {
    // The base binding runs first, so its views are bound before these lookups.
    super(target, source);
    this.target = target;

    View view;
    target.mCategoriesList = ViewFinder.findRequiredViewAsType(source, R.id.recycler_view, "field 'mCategoriesList'", RecyclerView.class);
    target.mTvHeader = ViewFinder.findRequiredViewAsType(source, R.id.logo_header, "field 'mTvHeader'", DBSPageHeaderView.class);
    // One lookup serves both the field, after a cast to RelativeLayout, and the click listener.
    view = ViewFinder.findRequiredView(source, R.id.rl_header, "field 'mHeaderLayout' and method 'addMainCategory'");
    target.mHeaderLayout = ViewFinder.castView(view, R.id.rl_header, "field 'mHeaderLayout'", RelativeLayout.class);
    headerLayout = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.addMainCategory();
      }
    });
    target.newButtonText = ViewFinder.findRequiredViewAsType(source, com.lorsatix.cc_loc_extn.R.id.dbid_text_new, "field 'newButtonText'", DBSTextView.class);
    target.separator1 = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc_extn.R.id.separator1, "field 'separator1'");
    target.separator2 = ViewFinder.findRequiredView(source, com.lorsatix.cc_loc_extn.R.id.separator2, "field 'separator2'");
  }

  @Override
  public void unbind() {
    TransactionCategoryFragment target = this.target;
    // Throws on a second unbind, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoriesList = null;
    target.mTvHeader = null;
    target.mHeaderLayout = null;
    target.newButtonText = null;
    target.separator1 = null;
    target.separator2 = null;

    headerLayout.setOnClickListener(null);
    headerLayout = null;

    // Base bindings are released last, after this class has cleared its own fields.
    super.unbind();
  }
}
