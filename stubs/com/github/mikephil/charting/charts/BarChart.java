// Stand-in for com.github.mikephil.charting.charts.BarChart (MPAndroidChart, not served by any
// registry here): a plain view that keeps the axes, settings, data, renderer, marker and
// highlights the project's code gives it, groups the bars of its data and runs the entry
// animation; it draws no bars.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.lorsatix.BarcodeResult;
import com.lorsatix.BaseChartMarkerView;
import com.lorsatix.ChartAnimator;
import com.lorsatix.GroupedBarData;
import com.lorsatix.Highlight;
import com.lorsatix.MatrixTransformBase;
import com.lorsatix.OnValueSelectedListener;
import com.lorsatix.PointD;
import com.lorsatix.ViewPortHandler;
import com.lorsatix.XAxis;
import com.lorsatix.YAxis;

public class BarChart extends View {

    /** A part of the chart that can be switched off (the description, the legend). */
    public static class Part {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    private Part description = new Part();
    private final Part legend = new Part();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final MatrixTransformBase leftAxisTransformer = new MatrixTransformBase(viewPortHandler);
    private final MatrixTransformBase rightAxisTransformer = new MatrixTransformBase(viewPortHandler);
    private GroupedBarData data;
    private BarChartRenderer renderer;
    private BaseChartMarkerView marker;
    private OnValueSelectedListener selectionListener;
    private Highlight[] highlighted;
    private String noDataText = "No chart data available.";
    private boolean doubleTapToZoomEnabled = true;
    private boolean scaleEnabled = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Part getLegend() {
        return legend;
    }

    /** The description; null hides it. */
    public void setDescription(Part description) {
        this.description = description;
    }

    public ChartAnimator getAnimator() {
        return animator;
    }

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public MatrixTransformBase getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? rightAxisTransformer : leftAxisTransformer;
    }

    /** Whether the axis the data set is drawn against runs downwards. */
    public boolean isInverted(YAxis.AxisDependency which) {
        return false;
    }

    public void setData(GroupedBarData data) {
        this.data = data;
        invalidate();
    }

    public GroupedBarData getData() {
        return data;
    }

    public GroupedBarData getBarData() {
        return data;
    }

    /** The highest y of the data, 0 without data. */
    public float getYMax() {
        return data == null ? 0f : data.getYMax();
    }

    /**
     * Lays the bars of the data out in groups from fromX (see GroupedBarData.groupBars) and
     * invalidates.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (data == null) {
            throw new RuntimeException("You need to set data for the chart before grouping bars.");
        }
        data.groupBars(fromX, groupSpace, barSpace);
        invalidate();
    }

    /** The bounds of the entry's bar, in pixels. */
    public RectF a0(BarcodeResult entry) {
        float barHalf = data == null ? 0.5f : data.getBarWidth() / 2f;
        float y = entry.getY();
        PointD topLeft = leftAxisTransformer.getPixelForValues(entry.getX() - barHalf, y >= 0 ? y : 0);
        PointD bottomRight = leftAxisTransformer.getPixelForValues(entry.getX() + barHalf, y <= 0 ? y : 0);
        RectF bounds = new RectF((float) topLeft.x, (float) topLeft.y, (float) bottomRight.x, (float) bottomRight.y);
        PointD.recycle(topLeft);
        PointD.recycle(bottomRight);
        return bounds;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setMarker(BaseChartMarkerView marker) {
        this.marker = marker;
    }

    public BaseChartMarkerView getMarker() {
        return marker;
    }

    public void setOnChartValueSelectedListener(OnValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Highlights the value at x in the given data set; a data set index below 0 clears the highlights. */
    public void highlightValue(float x, int dataSetIndex) {
        if (dataSetIndex < 0 || data == null || dataSetIndex >= data.getDataSetCount()) {
            highlighted = null;
        } else {
            highlighted = new Highlight[]{new Highlight(x, Float.NaN, dataSetIndex)};
        }
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public String getNoDataText() {
        return noDataText;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** Animates the y phase from 0 to 1 over the given time. */
    public void g(int durationMillis) {
        ValueAnimator phase = ValueAnimator.ofFloat(0f, 1f);
        phase.setDuration(durationMillis);
        phase.addUpdateListener(animation -> {
            animator.setPhaseY((float) animation.getAnimatedValue());
            invalidate();
        });
        phase.start();
    }

    /** Clears the highlights. */
    public void A() {
        highlighted = null;
        invalidate();
    }

    /** Clears the data, so the chart shows its no-data text. */
    public void j() {
        data = null;
        highlighted = null;
        invalidate();
    }
}
