/*
 * Draws a divider drawable under each visible RecyclerView child during onDraw, skipping children
 * whose tag is the integer 0. Only onDraw is overridden, so no extra space is reserved and the
 * divider overlaps whatever lies below each item.
 */
package com.lorsatix.utmf.purchase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a divider below each item whose tag is not 0
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable divider;
    private int leftMargin;
    private int rightMargin;

    public DividerItemDecoration(Context context) {
        // The theme's listDivider is used, and both margins stay 0.
        final TypedArray styledAttributes = context.obtainStyledAttributes(ATTRS);
        divider = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
    }

    public DividerItemDecoration(Context context, int drawableResId,
                                 @DimenRes int leftMarginDimension, @DimenRes int rightMarginDimension) {
        divider = ContextCompat.getDrawable(context, drawableResId);

        // Dimensions are truncated to whole pixels.
        this.leftMargin = (int) context.getResources().getDimension(leftMarginDimension);
        this.rightMargin = (int) context.getResources().getDimension(rightMarginDimension);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = leftMargin;
        // The right edge subtracts both padding and margin, while the left edge is leftMargin
        // alone and ignores left padding.
        int right = parent.getWidth() - parent.getPaddingRight() - rightMargin;

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // A null tag still draws. A non-null tag is cast to int, so it must be an Integer.
            if (child.getTag() == null || ((int) child.getTag() != 0)) {
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts at the child's bottom plus its bottom margin and takes the
                // drawable's intrinsic height.
                final int top = child.getBottom() + layoutParams.bottomMargin;
                final int bottom = top + divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

}
