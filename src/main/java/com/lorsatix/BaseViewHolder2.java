/*
 * RecyclerView view holder base whose subclasses fill their item view from one T in bind.
 */
package com.lorsatix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2<T> extends RecyclerView.ViewHolder {

  public BaseViewHolder2(View itemView) {
    super(itemView);
  }

  public abstract void bind(T item);

}
