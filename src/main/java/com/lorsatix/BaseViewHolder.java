/*
 * RecyclerView view holder base whose onBind first calls clear, so a subclass can reset the row
 * before binding a position.
 */
package com.lorsatix;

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
