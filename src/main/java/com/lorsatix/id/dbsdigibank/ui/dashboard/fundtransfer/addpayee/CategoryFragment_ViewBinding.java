/*
 * Fills the toolbar title and list fields of CategoryFragment from its root view, on top of the
 * base fragment's bindings, and clears them on unbind.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;
import com.lorsatix.ut_landing_extn.R;

public class CategoryFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private CategoryFragment target;

    @UiThread
    public CategoryFragment_ViewBinding(CategoryFragment categoryFragment, View view) {
        // The base class's fields are bound before this class's own fields.
        super(categoryFragment, view);
        this.target = categoryFragment;
        categoryFragment.tvToolbarTitle = ViewFinder.findRequiredViewAsType(view, R.id.dbid_text_title_textview, "field 'tvToolbarTitle'", DBSTextView.class);
        categoryFragment.recyclerView = ViewFinder.findRequiredViewAsType(view, 2131362832, "field 'recyclerView'", RecyclerView.class);
    }

    @Override // com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding, butterknife.Unbinder
    public void unbind() {
        CategoryFragment categoryFragment = this.target;
        if (categoryFragment != null) {
            this.target = null;
            categoryFragment.tvToolbarTitle = null;
            categoryFragment.recyclerView = null;
            // This class's fields are cleared before the base unbind runs, the reverse of the
            // order the constructor bound them in; a second unbind throws before it reaches the
            // base.
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
