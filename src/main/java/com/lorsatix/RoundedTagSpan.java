/*
 * Draws a text range as a tag: the text in the span's own font, size and colour inside a rounded
 * outline. The constructors convert sp and dp values to pixels once, from the context's display
 * metrics, and draw reuses them on every call.
 */
package com.lorsatix;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public class RoundedTagSpan extends ReplacementSpan {
    private int textColor;
    private float textSize;
    private Typeface typeface;
    private int cornerRadius;
    private static int defaultPadding = 3;
    private float paddingVertical;
    private float paddingHorizontal;
    private Paint backgroundPaint;
    private Context context;

    public RoundedTagSpan(Context context, int textColor) {
        this(context, textColor, 0);
    }

    public RoundedTagSpan(Context context, int textColor, int backgroundColor) {
        // Defaults are 11 sp text, 3 dp vertical and 5 dp horizontal padding, and defaultPadding
        // (3) as the corner radius.
        this(context, textColor, backgroundColor, 11, 3, 5, defaultPadding);
    }
    public RoundedTagSpan(Context context, int textColor, int backgroundColor, int cornerRadius) {
        this(context, textColor, backgroundColor, 11, 3, 5, cornerRadius);
    }

    public RoundedTagSpan(Context context, int textColor,
                          int backgroundColor, float textSize,
                          float paddingVertical, float paddingHorizontal, int cornerRadius) {

        this.context = context;
        this.textColor = textColor;
        this.cornerRadius = cornerRadius;
        typeface = ResourcesCompat.getFont(context, FontIds.tag_font);

        this.textSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP,
                textSize,
                context.getResources().getDisplayMetrics());

        this.paddingVertical = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingVertical,
                context.getResources().getDisplayMetrics());

        this.paddingHorizontal = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                paddingHorizontal,
                context.getResources().getDisplayMetrics());

        this.backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        // STROKE style means the background colour draws only an outline and the rect is not
        // filled. The width from dpToPx is truncated to an int.
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth((int) DisplayUtils.dpToPx(1, context));
        // A background colour of 0, which the two-argument constructor passes, is replaced by the
        // value of the tag_outline theme attribute.
        if(backgroundColor == 0 ){
            backgroundColor= ThemeUtils.getThemeAttributeValue(context, ColorIds.tag_outline);
        }
        backgroundPaint.setColor(backgroundColor);

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width reported to the layout is the text measured with the layout's paint, rounded.
        // fm is left unchanged.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // The passed paint is changed in place to the span's style, typeface, size and colour
        // before measuring and drawing.
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(typeface);
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);

        Paint.FontMetrics fm = paint.getFontMetrics();
        float fontHeight = fm.descent - fm.ascent;
        float left = x + 1;
        // The outline spans from x + 1 to x + text width + both paddings + 1: at x = 0, width 40
        // px and padding 10 px, it runs from 1 to 61.
        float right = x + measureTextRange(paint, text, start, end) + paddingHorizontal + paddingHorizontal + 1;
        float bot = y;
        // The top is measured up from the line bottom, while the outline's bottom is the baseline
        // y: bottom 100, font height 30 and padding 6 give a top of 58. cornerRadius is used as
        // raw pixels.
        float top2 = bottom - fontHeight - paddingVertical - paddingVertical;
        RectF rect = new RectF(left, top2, right, bot);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint);
        canvas.drawText(text, start, end, left + paddingHorizontal, bot - paddingVertical, paint);
    }

    private float measureTextRange(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
