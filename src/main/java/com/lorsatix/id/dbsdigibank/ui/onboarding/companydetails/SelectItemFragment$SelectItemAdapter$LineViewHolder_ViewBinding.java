/*
 * Binds the divider view of the adapter's spacer row holder and clears it again. The constructor
 * looks the view up in the inflated row, and unbind nulls the reference, after which the binding
 * cannot be used again.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class SelectItemFragment$SelectItemAdapter$LineViewHolder_ViewBinding implements Unbinder {
    private SelectItemFragment.SelectItemAdapter.LineViewHolder target;

    @UiThread
    public SelectItemFragment$SelectItemAdapter$LineViewHolder_ViewBinding(SelectItemFragment.SelectItemAdapter.LineViewHolder target, View source) {
        this.target = target;

        target.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectItemFragment.SelectItemAdapter.LineViewHolder target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.divider = null;
    }
}
