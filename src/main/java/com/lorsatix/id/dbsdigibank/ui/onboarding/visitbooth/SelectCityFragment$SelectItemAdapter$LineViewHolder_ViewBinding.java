/*
 * Binds the spacer holder used for the list's first and last entries. The constructor looks up the
 * required divider view and stores it on the holder. unbind clears both the holder reference and
 * the divider, and it throws if it is called again after clearing.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.ViewFinder;
import com.lorsatix.qris.R;

public class SelectCityFragment$SelectItemAdapter$LineViewHolder_ViewBinding implements Unbinder {
    private SelectCityFragment.SelectItemAdapter.LineViewHolder target;

    @UiThread
    public SelectCityFragment$SelectItemAdapter$LineViewHolder_ViewBinding(SelectCityFragment.SelectItemAdapter.LineViewHolder holder, View source) {
        this.target = holder;
        holder.divider = ViewFinder.findRequiredView(source, R.id.divider, "field 'divider'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCityFragment.SelectItemAdapter.LineViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        holder.divider = null;
    }
}
