/*
 * Sets per-item offsets in a RecyclerView from one spacing Rect, giving extra left space to the
 * first item and extra right space to the last.
 */
package com.lorsatix;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    Rect spacing;

    public SpacingItemDecoration(Rect spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildViewHolder(view).getAdapterPosition();

        outRect.bottom = spacing.bottom;
        // With left 8 and right 4, the first item gets left 16 and the last gets right 4 + 8 = 12.
        // Middle items get left 0 and right 4, and a lone item gets both extras.
        outRect.left = spacing.left * (position == 0 ? 2 : 0);
        outRect.top = spacing.top;
        outRect.right = spacing.right + (position == (state.getItemCount() - 1) ? spacing.left : 0);
    }
}
