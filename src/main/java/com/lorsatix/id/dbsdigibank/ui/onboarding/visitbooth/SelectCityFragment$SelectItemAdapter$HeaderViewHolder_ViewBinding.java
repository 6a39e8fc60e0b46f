/*
 * Binds a header row's holder to its view. The constructor looks up the required header text view
 * in the row and stores it on the holder. It also keeps the holder so that unbind can release it.
 * unbind clears both references, and a second call throws because the stored holder is already
 * null.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ViewFinder;

public class SelectCityFragment$SelectItemAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private SelectCityFragment.SelectItemAdapter.HeaderViewHolder target;
    
    @UiThread
    public SelectCityFragment$SelectItemAdapter$HeaderViewHolder_ViewBinding(
            SelectCityFragment.SelectItemAdapter.HeaderViewHolder holder, View source) {
        this.target = holder;
        holder.mTextHeader = ViewFinder.findRequiredViewAsType(source, R.id.dbid_text_header,
                "field 'mTextHeader'", DBSTextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        SelectCityFragment.SelectItemAdapter.HeaderViewHolder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        
        this.target = null;
        holder.mTextHeader = null;
    }
}
