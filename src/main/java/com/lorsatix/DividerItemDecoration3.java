/*
 * Draws a divider drawable below each visible RecyclerView child, inset left and right by two
 * dimension resources. The insets are resolved once, in the constructor. Children whose tag is the
 * Integer 0 are skipped.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration3 extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = {android.R.attr.listDivider};
    private final Drawable divider;
    private int insetLeft;
    private int insetRight;

    public DividerItemDecoration3(Context context, int drawableResId, @DimenRes int left, @DimenRes int right) {

        // getDimension yields pixels as a float; the int casts truncate toward zero.
        divider = ContextCompat.getDrawable(context, drawableResId);
        insetLeft = (int) context.getResources().getDimension(left);
        insetRight = (int) context.getResources().getDimension(right);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        parent.getPaddingLeft();
        // The right edge allows for the list's right padding; the left edge ignores padding and
        // uses insetLeft alone.
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // Children tagged with 0 get no divider.
            if (child.getTag() != null
                    && (Integer) child.getTag() == 0) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider sits below the child's bottom margin and is as tall as the drawable: a
            // child ending at 200 with margin 8 and a 2px drawable gets top 208, bottom 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(insetLeft, top, right - insetRight, bottom);
            divider.draw(c);
        }
    }
}
