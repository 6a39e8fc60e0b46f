/*
 * Attaches ChildCategoryFragment's list, header and container views after the base binding. It
 * clears them again in unbind, which can be called only once.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSPageHeaderView;
import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class ChildCategoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private ChildCategoryFragment target;

    @UiThread
    public ChildCategoryFragment_ViewBinding(ChildCategoryFragment target, View source) {
        super(target, source);

        this.target = target;

        target.mCategoriesList = ViewFinder.findRequiredViewAsType(source, R.id.rc_categories_list, "field 'mCategoriesList'", RecyclerView.class);
        // The header is looked up by a raw numeric id, which must match the @BindView id on the
        // fragment's field.
        target.mTvHeader = ViewFinder.findRequiredViewAsType(source, 2131364936, "field 'mTvHeader'", DBSPageHeaderView.class);
        target.container = ViewFinder.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ChildCategoryFragment target = this.target;
        // The target is nulled before the fields are cleared, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCategoriesList = null;
        target.mTvHeader = null;
        target.container = null;

        // The base unbind runs last, after this class has released its own fields.
        super.unbind();
    }
}
