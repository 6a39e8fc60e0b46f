package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccldetails;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorsatix.qris.R;

/**
 * Class that draws progress bar circularly, progress can be updated using setProgress call.
 */
public class TimerProgressBarView extends View {
    private float sweepAngle;

    public TimerProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void drawProgress(Canvas canvas) {
        // Clears to transparent before the filled background oval is drawn.
        canvas.drawColor(0);
        Paint borderpaint = new Paint();
        borderpaint.setStyle(Paint.Style.FILL);
        borderpaint.setColor(Color.parseColor(String.format("#%s", Integer.toHexString(ContextCompat.getColor(getContext(), 2131101059)))));
        RectF rectf = new RectF(0, 0, getWidth(), getHeight());
        canvas.drawOval(rectf, borderpaint);

        // draw the progress arc clockwise, starting from the top
        Paint paint = new Paint();
        paint.setColor(Color.parseColor(String.format("#%s", Integer.toHexString(ContextCompat.getColor(getContext(), R.color.colorAccent)))));
        // useCenter true fills a wedge back to the centre rather than drawing a thin arc.
        canvas.drawArc(rectf, 270, sweepAngle, true, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgress(canvas);
    }

    /**
     * Function to set progress
     *
     * @param progress value from 0 to 30; each step covers 12 degrees of the circle
     */
    public void setProgress(int progress) {
        // Each step is 12 degrees, so 15 gives 180 degrees and 30 a full circle. Values outside 0
        // to 30 are not clamped.
        sweepAngle = progress * 12.0F;
        invalidate();
    }
}
