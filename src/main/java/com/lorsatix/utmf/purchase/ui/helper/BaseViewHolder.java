/*
 * Base row holder whose onBind first calls clear, so subclasses can reset recycled views before
 * binding.
 */
package com.lorsatix.utmf.purchase.ui.helper;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void clear() {
    }

    public void onBind(int position) {
        clear();
    }
}
