/*
 * Draws a flat rounded rectangle that fills the view, as a placeholder block shown while content
 * loads. Color and corner radius are read from the XML attributes during construction. onMeasure
 * copies the measured size into bounds and onDraw fills that rectangle, so drawing relies on
 * measure having run first.
 */
package com.lorsatix.android_skeletonloading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.lorsatix.SkeletonStyleable;

public class DBSSkeletonView extends View {

    private RectF bounds = new RectF();
    /**
     * Overwritten in parseAttributes with an attribute default of 8 pixels; 10 remains only if
     * reading the radius throws.
     */
    private float cornerRadius =10;
    private static final int defaultColor = Color.parseColor("#dde3e7");
    private Paint paint;
    public DBSSkeletonView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        parseAttributes(context,attrs);
    }

    private void parseAttributes(Context context, AttributeSet attrs) {

        TypedArray typedArray = context.obtainStyledAttributes(attrs, SkeletonStyleable.skeletonViewAttrs, 0, 0);
        int color;
        try {
            cornerRadius = typedArray.
                    getDimensionPixelSize(SkeletonStyleable.skeletonViewCornerRadius, 8);
            color = typedArray.getColor(SkeletonStyleable.skeletonViewColor, defaultColor);

        }catch (Exception e){
            color = defaultColor;
        }finally {
            // Recycled in finally so the TypedArray is released even when reading fails.
            typedArray.recycle();
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Bounds start at the origin, so a 200x40 measurement gives the rectangle (0, 0, 200, 40).
        bounds.set(0 ,  0 , getMeasuredWidth() , getMeasuredHeight());
    }
}
