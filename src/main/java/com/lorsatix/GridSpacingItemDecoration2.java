/*
 * RecyclerView grid decoration: every item gets a top offset of spacing, and a bottom offset of
 * spacing plus spacing scaled by its share of the span count. Left and right offsets are
 * untouched, and both the layout params and the layout manager must be the GridLayoutManager kinds
 * cast here.
 */
package com.lorsatix;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    private final int spacing;

    public GridSpacingItemDecoration2(@Dimension int spacing2) {
        this.spacing = spacing2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        int spanSize = layoutParams.getSpanSize();
        int spanCount = gridLayoutManager.getSpanCount();
        float f = (float) spanCount;
        // bottom = spacing + spacing / (spanCount / spanSize). For example, spacing 8, span count
        // 4 and span size 2 give 8 + 8/2 = 12, truncated to int.
        outRect.bottom = (int) (((float) this.spacing) + (((float) this.spacing) / (f / ((float) spanSize))));
        outRect.top = this.spacing;
    }
}
