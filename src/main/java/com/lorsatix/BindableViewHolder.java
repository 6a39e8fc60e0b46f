/*
 * Gives RecyclerView view holders a typed bind step, so each subclass fills its item view from one
 * item of type T.
 */
package com.lorsatix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BindableViewHolder<T> extends RecyclerView.ViewHolder {

    public BindableViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);

}
