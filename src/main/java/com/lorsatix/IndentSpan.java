/*
 * Leading-margin span that reserves config.getContentWidth() pixels before each line. Inside that
 * margin it paints a filled rectangle as tall as the line, styled by BulletStyler's code
 * background.
 */
package com.lorsatix;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

public class IndentSpan implements LeadingMarginSpan {
    private final BulletStyler config;
    private final Rect rect = PaintFactory.rect();
    private final Paint paint = PaintFactory.paint();

    public IndentSpan(@NonNull BulletStyler config) {
        this.config = config;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return config.getContentWidth();
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int start,
                                  int direction, int top, int baseline, int bottom,
                                  CharSequence text, int lineStart, int lineEnd,
                                  boolean isFirstLineOfParagraph, Layout layout) {
        final int width = config.getBlockMargin();

        // Copying into the span's own Paint keeps applyCodeBackground from changing the paint used
        // to draw the text.
        this.paint.set(paint);
        config.applyCodeBackground(this.paint);

        // The rectangle lies one block margin away from start and is one margin wide. With start
        // 0, direction 1 and width 8 it spans 8 to 16. With start 500, direction -1 and width 8,
        // left is 492 and right 484, and min and max reorder them to 484 to 492.
        int left = direction * width + start;
        int right = left + direction * width;

        int min = Math.min(left, right);
        int max = Math.max(left, right);

        rect.set(min, top, max, bottom);
        canvas.drawRect(rect, this.paint);
    }
}
