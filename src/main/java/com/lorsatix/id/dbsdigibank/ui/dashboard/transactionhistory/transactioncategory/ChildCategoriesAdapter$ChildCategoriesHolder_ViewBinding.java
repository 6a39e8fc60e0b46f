/*
 * Fills a child-category row holder with its title text view and separator view, and clears both
 * on unbind. The separator id comes from another module's R class than the title id.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.transactionhistory.transactioncategory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class ChildCategoriesAdapter$ChildCategoriesHolder_ViewBinding implements Unbinder {
    private ChildCategoriesAdapter.ChildCategoriesHolder target;

    @UiThread
    public ChildCategoriesAdapter$ChildCategoriesHolder_ViewBinding(ChildCategoriesAdapter.ChildCategoriesHolder target, View source) {
        this.target = target;

        target.mTitle = ViewFinder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", DBSTextView.class);
        target.separator = ViewFinder.findRequiredView(source, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildCategoriesAdapter.ChildCategoriesHolder target = this.target;
        // The target is nulled before the fields are cleared, so a repeated unbind throws instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.separator = null;
    }
}
