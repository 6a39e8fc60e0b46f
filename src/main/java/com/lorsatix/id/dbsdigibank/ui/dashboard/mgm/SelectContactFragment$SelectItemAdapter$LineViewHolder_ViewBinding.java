/*
 * Binds the divider view of a spacer row holder from its inflated row and clears it again on
 * unbind. The constructor fills the holder's single field; unbind may run only once, since a
 * second call finds the stored holder already nulled and throws.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.mgm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class SelectContactFragment$SelectItemAdapter$LineViewHolder_ViewBinding implements Unbinder {
    private SelectContactFragment.SelectItemAdapter.LineViewHolder target;

    @UiThread
    public SelectContactFragment$SelectItemAdapter$LineViewHolder_ViewBinding(SelectContactFragment.SelectItemAdapter.LineViewHolder target, View source) {
        this.target = target;

        target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectContactFragment.SelectItemAdapter.LineViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
    }
}
