/*
 * Item decoration that spaces grid cells tagged as menu items. Outer columns get an extra spacing
 * on their outer edge, and the first row gets a doubled top margin. Offsets come from the item's
 * span index and the grid's span count, so the RecyclerView must use a GridLayoutManager or the
 * casts fail.
 */
package com.lorsatix;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration extends BaseItemDecoration {
    private final int spacing;

    public GridSpacingItemDecoration(@Dimension int spacing) {
        this.spacing = spacing;
    }

    private boolean isFirstRow(View view, RecyclerView recyclerView) {
        return isItemType(view, recyclerView, "1st row");
    }

    private boolean isMenuItem(View view, RecyclerView recyclerView) {
        return isItemType(view, recyclerView, "menu item");
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Items that isItemType does not tag as "menu item" get no offsets from this decoration.
        if (!isMenuItem(view, recyclerView)) {
            return;
        }
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        float spanSize = layoutParams.getSpanSize();
        int spanCount = gridLayoutManager.getSpanCount();
        // Dividing by span size turns spans into columns, e.g. span count 4 with span size 2 gives
        // 2 columns, and span indexes 0 and 2 become columns 0 and 1.
        float columnCount = spanCount / spanSize;
        float spanIndex = layoutParams.getSpanIndex() / spanSize;
        float columnStep = 1.0f;
        // With spacing 10 and 3 columns, column 0 ends at left 20, right 3. Column 1 gets 6.67
        // plus 3.33 on each side, so 10 and 10. Column 2 ends at left 3, right 20 after truncation
        // to int.
        float left = this.spacing * ((columnCount - spanIndex) / columnCount);
        float right = this.spacing * ((spanIndex + 1.0f) / columnCount);
        // Outer columns get a full extra spacing on their outer edge, inner ones share it.
        if (spanIndex == 0.0f) {
            left += this.spacing;
        } else if (spanIndex == columnCount - columnStep) {
            right += this.spacing;
        } else {
            int spacingPx = this.spacing;
            left += spacingPx / columnCount;
            right += spacingPx / columnCount;
        }
        rect.left = (int) left;
        rect.right = (int) right;
        // Bottom is the spacing plus the spacing per column, e.g. 10 + 10/3 truncates to 13.
        rect.bottom = (int) (this.spacing + (this.spacing / columnCount));
        // The first row gets twice the spacing on top; other rows get the spacing once.
        if (isFirstRow(view, recyclerView)) {
            rect.top = this.spacing * 2;
        } else {
            rect.top = this.spacing;
        }
    }
}
