/*
 * Abstract RecyclerView view holder; each subclass binds one item of type P to the item view it
 * wraps.
 */
package com.lorsatix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder3<P, C> extends RecyclerView.ViewHolder{

	public abstract void bind(P t);


	public BaseViewHolder3(View itemView) {
	    super(itemView);
	}
}
