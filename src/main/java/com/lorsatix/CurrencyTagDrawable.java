package com.lorsatix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

/**
 * A tag drawn beside a text: the text in a rounded outline, sized to fit it. Same look as
 * RoundedTagSpan (11sp text in the default typeface, 3dp by 5dp padding, 1dp outline), as a drawable that a TextView can
 * show as a compound drawable. The colours are resource ids: the outline's, then the text's.
 */
public class CurrencyTagDrawable extends Drawable {

    private final String text;
    private final Paint textPaint = new Paint();
    private final Paint outlinePaint = new Paint();
    private final float paddingVertical;
    private final float paddingHorizontal;
    private final float cornerRadius;
    private final int width;
    private final int height;

    public CurrencyTagDrawable(Context context, String text, int outlineColorRes, int textColorRes) {
        this.text = text == null ? "" : text;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics());
        paddingVertical = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
        paddingHorizontal = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                context.getResources().getDisplayMetrics());
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());

        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(ContextCompat.getColor(context, textColorRes));

        outlinePaint.setAntiAlias(true);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
        outlinePaint.setColor(ContextCompat.getColor(context, outlineColorRes));

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        width = Math.round(textPaint.measureText(this.text) + 2 * paddingHorizontal) + 2;
        height = Math.round(fm.descent - fm.ascent + 2 * paddingVertical) + 2;
        setBounds(0, 0, width, height);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        RectF box = new RectF(bounds.left + 1, bounds.top + 1, bounds.right - 1, bounds.bottom - 1);
        canvas.drawRoundRect(box, cornerRadius, cornerRadius, outlinePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = box.top + paddingVertical - fm.ascent;
        canvas.drawText(text, box.left + paddingHorizontal, baseline, textPaint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        textPaint.setAlpha(alpha);
        outlinePaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        outlinePaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
