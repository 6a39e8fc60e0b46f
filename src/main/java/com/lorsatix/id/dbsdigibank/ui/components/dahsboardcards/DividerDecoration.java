package com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a plain divider line of a given thickness and colour between the items of a list: below
 * each item for a vertical list, to the right of it for a horizontal one. The last item gets
 * none. The insets shorten the line at its start and end.
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int dividerHeight;
    private final int insetStart;
    private final int insetEnd;
    private final Paint paint = new Paint();

    private DividerDecoration(Builder builder) {
        this.orientation = builder.orientation;
        this.dividerHeight = builder.dividerHeight;
        this.insetStart = builder.insetStart;
        this.insetEnd = builder.insetEnd;
        paint.setColor(builder.dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public static class Builder {
        private int orientation = RecyclerView.VERTICAL;
        private int dividerHeight = 1;
        private int dividerColor;
        private int insetStart;
        private int insetEnd;

        public Builder(Context context) {
        }

        /** RecyclerView.VERTICAL (1) or RecyclerView.HORIZONTAL (0). */
        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        /** Thickness of the line in pixels. */
        public Builder setDividerHeight(int dividerHeight) {
            this.dividerHeight = dividerHeight;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Pixels left out at the start and at the end of the line. */
        public Builder setInsets(int insetStart, int insetEnd) {
            this.insetStart = insetStart;
            this.insetEnd = insetEnd;
            return this;
        }

        public DividerDecoration build() {
            return new DividerDecoration(this);
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            outRect.setEmpty();
        } else if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, dividerHeight);
        } else {
            outRect.set(0, 0, dividerHeight, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                canvas.drawRect(parent.getPaddingLeft() + insetStart, top,
                        parent.getWidth() - parent.getPaddingRight() - insetEnd, top + dividerHeight, paint);
            } else {
                int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
                canvas.drawRect(left, parent.getPaddingTop() + insetStart,
                        left + dividerHeight, parent.getHeight() - parent.getPaddingBottom() - insetEnd, paint);
            }
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1;
    }
}
