// Stand-in for com.github.mikephil.charting.renderer.b, the chart library's base of the renderers
// that draw data (MPAndroidChart, not served by any registry here): it holds the entry animation
// and the paint of the highlight lines.
package com.github.mikephil.charting.renderer;

import android.graphics.Color;
import android.graphics.Paint;

import com.lorsatix.ChartAnimator;
import com.lorsatix.ViewPortHandler;

public abstract class b extends e {

    protected ChartAnimator mAnimator;
    protected Paint mHighlightPaint;

    public b(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(viewPortHandler);
        this.mAnimator = animator;
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(2f);
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));
    }
}
