// Stand-in for com.github.mikephil.charting.renderer.e, the chart library's renderer base
// (MPAndroidChart, not served by any registry here): it holds the view port the renderer draws in.
package com.github.mikephil.charting.renderer;

import com.lorsatix.ViewPortHandler;

public abstract class e {

    protected ViewPortHandler mViewPortHandler;

    public e(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }
}
