package com.lorsatix;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * View holder for items that look their views up by id on the row's container view.
 */
public class CachingViewHolder extends GroupieViewHolder {

    private final SparseArray<View> viewCache = new SparseArray<>();

    public CachingViewHolder(@NonNull View containerView) {
        super(containerView);
    }

    /**
     * The container view of the row.
     */
    @NonNull
    public View containerView() {
        return itemView;
    }

    @NonNull
    public View getRoot() {
        return itemView;
    }

    @Nullable
    public View findView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Looks the view up once and keeps it for later binds of this holder.
     */
    @Nullable
    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
