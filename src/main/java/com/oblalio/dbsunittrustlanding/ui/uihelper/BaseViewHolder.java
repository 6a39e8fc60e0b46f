/*
 * Abstract RecyclerView view holder whose onBind(position) resets the row by calling clear(), an
 * empty hook here that subclasses override to drop state left over from an earlier binding.
 */
package com.oblalio.dbsunittrustlanding.ui.uihelper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        clear();
    }

    public void clear() {

    }
}
