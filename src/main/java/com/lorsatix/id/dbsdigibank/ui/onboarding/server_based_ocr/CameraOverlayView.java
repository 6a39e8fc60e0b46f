/*
 * Draws a half-transparent dark layer over the whole view with a clear rounded window, and a white
 * outline around that window, so the camera preview shows through only inside the frame. Each
 * onDraw rebuilds both paths from the current view size and stores the window in frameRect. Other
 * code reads that rectangle through getFrameRect to map the window onto a captured photo.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lorsatix.id.dbsdigibank.R;

public class CameraOverlayView extends View {

    /**
     * Fills the dimmed area; its colour is set in the constructor.
     */
    private Paint maskPaint = new Paint();
    private Paint borderPaint = new Paint();

    private Path maskPath = new Path();
    private Path framePath = new Path();

    /**
     * Rewritten on every draw and returned live by getFrameRect; it stays all zeros until the
     * first onDraw.
     */
    private RectF frameRect = new RectF();

    private float strokeWidth = 2;

    /**
     * These four sizes are in dp and turned into pixels with dpToPx on each draw.
     */
    private float horizontalMargin = 20f;
    private float frameHeight = 220f;
    private float verticalOffset = 50f;
    private float cornerRadius = 20f;

    public CameraOverlayView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        maskPaint.setColor(ContextCompat.getColor(context, R.color.black50));
        maskPaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(dpToPx(strokeWidth));
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Uses the system display metrics, not the view's own resources. For example, at a density of
     * 3, 20 dp gives 60 px.
     */
    private float dpToPx(float dp){
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public RectF getFrameRect(){
         return frameRect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both paths must be cleared first, because addRoundRect and addPath append, so shapes
        // would pile up across draws.
        maskPath.reset();
        framePath.reset();

        float height = getHeight();
        float width = getWidth();

        float left = 0;

        // Outlines the full view rectangle, the outer shape of the mask.
        maskPath.moveTo(left, 0);
        maskPath.lineTo(left, height);
        maskPath.lineTo(width, height);
        maskPath.lineTo(width, 0);

        // The frame path cuts a hole into the dimmed mask
        maskPath.setFillType(Path.FillType.EVEN_ODD);

        // The window spans the width minus a margin on each side and sits just above the vertical
        // centre. For example, on a 1080x2000 px view at density 3, the window runs from (60, 340)
        // to (1020, 1000).
        frameRect.left = left + dpToPx(horizontalMargin);
        frameRect.top = height/2 - dpToPx(frameHeight);
        frameRect.right = width - dpToPx(horizontalMargin);
        frameRect.bottom = height/2;

        framePath.addRoundRect(frameRect, dpToPx(cornerRadius), dpToPx(cornerRadius), Path.Direction.CW);

        // With the even-odd fill, the window is inside both shapes, so it is left unfilled while
        // the rest of the view is dimmed.
        maskPath.addPath(framePath);

        canvas.drawPath(maskPath, maskPaint);
        // The border is drawn after the mask so the outline sits on top of the dimmed edge.
        canvas.drawPath(framePath, borderPaint);
    }
}
