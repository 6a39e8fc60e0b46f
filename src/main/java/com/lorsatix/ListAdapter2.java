package com.lorsatix;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over a list of items (ProductBannerHelper's banner list): a subclass makes
 * the holders and binds each item through onBindData.
 */
public abstract class ListAdapter2<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<T> items;

    public ListAdapter2(List<T> items) {
        this.items = items;
    }

    public abstract void onBindData(RecyclerView.ViewHolder viewHolder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindData(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A holder of one item's view.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getItemView() {
            return itemView;
        }
    }
}
