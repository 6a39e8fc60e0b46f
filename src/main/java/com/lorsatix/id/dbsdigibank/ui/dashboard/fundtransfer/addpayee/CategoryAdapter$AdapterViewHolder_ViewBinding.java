/*
 * Fills the title and separator fields of a category row holder from the row's view, and later
 * clears them so the holder stops referencing those views.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.addpayee;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class CategoryAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; the first unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private CategoryAdapter.AdapterViewHolder target;

    @UiThread
    public CategoryAdapter$AdapterViewHolder_ViewBinding(CategoryAdapter.AdapterViewHolder adapterViewHolder, View view) {
        this.target = adapterViewHolder;
        adapterViewHolder.tvTitle = ViewFinder.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", DBSTextView.class);
        adapterViewHolder.separator = ViewFinder.findRequiredView(view, com.lorsatix.fd_create.R.id.separator, "field 'separator'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CategoryAdapter.AdapterViewHolder adapterViewHolder = this.target;
        if (adapterViewHolder != null) {
            this.target = null;
            adapterViewHolder.tvTitle = null;
            adapterViewHolder.separator = null;
            return;
        }
        // Reached only when unbind runs after an earlier unbind already cleared the target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
