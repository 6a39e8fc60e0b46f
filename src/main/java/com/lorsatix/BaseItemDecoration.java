package com.lorsatix;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration for lists of Items: a view's item is told apart by a boolean extra that its
 * item carries (Item.getExtras), e.g. "menu item" or "1st row".
 */
public abstract class BaseItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * True when the view is held by a GroupieViewHolder whose item has the extra set to true.
     * Views of other holders, and items without the extra, are not of the type.
     */
    protected boolean isItemType(View view, RecyclerView recyclerView, String extraKey) {
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (!(holder instanceof GroupieViewHolder)) {
            return false;
        }
        GroupieViewHolder groupieViewHolder = (GroupieViewHolder) holder;
        if (groupieViewHolder.getItem() == null) {
            return false;
        }
        return Boolean.TRUE.equals(groupieViewHolder.getExtras2().get(extraKey));
    }
}
