/*
 * Shows paired credit and debit bars for each group on an MPAndroidChart bar chart, with a marker
 * that lists both amounts for the touched group. Callers pass entries through addBarEntryData and
 * labels through addXAxisLabel, then call buildChart. buildChart builds the two data sets, sets up
 * the x axis, sizes and groups the bars, and installs a custom renderer and marker view. The
 * renderer draws zero and small values as short stubs and larger ones as rounded bars. Amounts get
 * thousands separators, and TWD and JPY drop their decimals. An optional validity list lets the
 * selection listener clear highlights on groups flagged false.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorsatix.BarBufferRenderer;
import com.lorsatix.BarcodeResult;
import com.lorsatix.BaseChartMarkerView;
import com.lorsatix.ChartEntry;
import com.lorsatix.GroupedBarData;
import com.lorsatix.LayoutIds6;
import com.lorsatix.LayoutSettings;
import com.lorsatix.MatrixTransformBase;
import com.lorsatix.OnValueSelectedListener;
import com.lorsatix.ResourceIds;
import com.lorsatix.StackedBarDataSet;
import com.lorsatix.StringAxisFormatter;
import com.lorsatix.StyleableAttrs;
import com.lorsatix.ThemeUtils;
import com.lorsatix.XAxis;
import com.lorsatix.ColorIds;
import com.lorsatix.MPPointF;
import com.lorsatix.Highlight;
import com.lorsatix.ViewUtils2;
import com.lorsatix.ui.BaseLayoutView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.renderer.BarChartRenderer;

import java.math.BigDecimal;
import java.util.List;

public class DBSGroupBarChart extends BaseLayoutView {

    /**
     * Credit is green and debit is red; the renderer picks between these two by data-set index,
     * with 0 meaning credit.
     */
    private static final String DEBIT_BAR_DATA_COLOR = "#FF5C5C";
    private static final String CREDIT_BAR_DATA_COLOR = "#32D9AB";
    /**
     * Bar width and gap are in attribute units, which setGroupSpacing divides by 48 to get x-axis
     * units.
     */
    private static final int DEFAULT_BAR_WIDTH = 8;
    private static final int DEFAULT_GAP_BETWEEN_BARS = 8;
    private static final int NO_TRANSACTION_BAR_HEIGHT = 1;
    private static final int DEFAULT_DOT_BAR_HEIGHT = 7;
    protected BarChart barChart;
    protected List<BarcodeResult> creditEntries;
    protected List<BarcodeResult> debitEntries;
    protected GroupedBarData barData;
    protected int mBarWidth = DEFAULT_BAR_WIDTH;
    protected int mGapBetweenBars = DEFAULT_GAP_BETWEEN_BARS;
    private final Context mContext;
    /**
     * One flag per group, looked up by the truncated highlight x; null or empty turns the check
     * off.
     */
    private List<Boolean> valid;
    protected String mCurrency;
    protected String displayCurrency;
    protected String xAxisLabels[];

    public DBSGroupBarChart(@NonNull Context context) {
        this(context, null);
    }

    public DBSGroupBarChart(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        applyAttributes(attrs);
    }

    /**
     * Reads barSpace and barWidth as integers from XML, falling back to 8 each, and recycles the
     * TypedArray before storing them; the values only affect the chart when buildChart runs
     * setGroupSpacing.
     */
    private void applyAttributes(AttributeSet attrs) {
        TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, StyleableAttrs.DBSGroupBarChart);
        int spaceBetweenBars = styledAttributes.getInteger(StyleableAttrs.DBSGroupBarChart_barSpace, DEFAULT_GAP_BETWEEN_BARS);
        int barWidth = styledAttributes.getInteger(StyleableAttrs.DBSGroupBarChart_barWidth, DEFAULT_BAR_WIDTH);
        styledAttributes.recycle();
        setBarSpace(spaceBetweenBars);
        setBarWidth(barWidth);
    }

    /**
     * Uses the default locale's grouping and HALF_UP rounding, so 1234567.891 becomes
     * "1,234,567.89".
     */
    private String formatAmountWithComma(BigDecimal amount) {
        return String.format("%,.2f", amount);
    }

    private String formatAmountWithCommaWithoutDecimal(BigDecimal amount) {
        return String.format("%,.0f", amount);
    }

    /**
     * currency must be non-null because equalsIgnoreCase is called on it; for "TWD", 1234.56
     * formats as "1,235", and for other codes as "1,234.56".
     */
    private String formatAmountBasedOnCurrency(BigDecimal amount, String currency) {
        String formattedAmount;
        if (currency.equalsIgnoreCase("TWD") || currency.equalsIgnoreCase("JPY")) {
            formattedAmount = formatAmountWithCommaWithoutDecimal(amount);
        } else {
            formattedAmount = formatAmountWithComma(amount);
        }
        return formattedAmount;
    }

    /**
     * Same currency rule as the BigDecimal overload, used when an entry carries no BigDecimal
     * payload.
     */
    public String formatAmountBasedOnCurrency(double amount, String currency) {
        String formattedAmount;
        if (currency.equalsIgnoreCase("TWD") || currency.equalsIgnoreCase("JPY")) {
            formattedAmount = formatAmountWithCommaWithoutDecimal(amount);
        } else {
            formattedAmount = formatAmountWithComma(amount);
        }
        return formattedAmount;
    }

    /**
     * Needs addBarEntryData to have run first. Credit is added first so it becomes data set 0,
     * which the renderer relies on when choosing colors.
     */
    private void setBarData() {
        StackedBarDataSet creditBarDataSet = new StackedBarDataSet(creditEntries, "Credit");
        creditBarDataSet.setColor(Color.parseColor(CREDIT_BAR_DATA_COLOR));
        creditBarDataSet.setDrawValues(false);
        creditBarDataSet.setX(0);
        creditBarDataSet.setAlpha(0);
        StackedBarDataSet debitBarDataSet = new StackedBarDataSet(debitEntries, "Debit");
        debitBarDataSet.setColor(Color.parseColor(DEBIT_BAR_DATA_COLOR));
        debitBarDataSet.setDrawValues(false);
        debitBarDataSet.setX(0);
        debitBarDataSet.setAlpha(0);
        barData = new GroupedBarData(creditBarDataSet, debitBarDataSet);
        barChart.setData(barData);
    }

    /**
     * Bar width and gap become fractions of one x unit. With the defaults of 8 and 8, both are
     * 8/48 ≈ 0.167 and groupWidth = 1 − (0.167 + 0.167) × 2 ≈ 0.333, so 2 × (barSpace +
     * groupSpace) + groupWidth is 1 by construction. Keeping groupWidth positive needs mBarWidth +
     * mGapBetweenBars below 24.
     */
    private void setGroupSpacing() {
        float groupSpace = mGapBetweenBars / 48.0f;
        float barSpace = mBarWidth / 48.0f;
        float groupWidth = 1f - (barSpace + groupSpace) * 2f;
        barData.setBarWidth(barSpace);
        barChart.getXAxis().setAxisMinimum(0);
        // The axis runs from 0 to six times the group width, which leaves room for six groups
        // starting at x = 0.
        barChart.getXAxis().setAxisMaximum(0 + barChart.getBarData().getGroupWidth(groupWidth, groupSpace) * 6);
        // Lays the two sets out side by side from x = 0, which matches the axis minimum set above.
        barChart.groupBars(0, groupWidth, groupSpace);
    }

    /**
     * Needs xAxisLabels to be set. Granularity 1 gives one grid line per group, while labels, the
     * axis line and both y axes stay hidden.
     */
    private void setXAxisValues() {
        XAxis xAxis = barChart.getXAxis();
        xAxis.setValueFormatter(new StringAxisFormatter(xAxisLabels));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(true);
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextColor(getResources().getColor(android.R.color.white));
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        barChart.getAxisLeft().setDrawAxisLine(false);
        barChart.getAxisRight().setDrawAxisLine(false);
        barChart.getAxisLeft().setEnabled(false);
        barChart.getAxisRight().setEnabled(false);
    }

    /**
     * No validity list; the same currency both decides the decimals and prefixes the marker text.
     */
    public void addBarEntryData(List<BarcodeResult> creditEntries, List<BarcodeResult> debitEntries, String currency) {
        addBarEntryData(creditEntries, debitEntries, null, currency, currency);
    }

    /**
     * Only stores the values, so nothing changes on screen until buildChart. mCurrency picks the
     * decimal rule and displayCurrency is the marker prefix.
     */
    public void addBarEntryData(List<BarcodeResult> creditEntries, List<BarcodeResult> debitEntries, List<Boolean> valid,
                                String mCurrency, String displayCurrency) {
        this.creditEntries = creditEntries;
        this.debitEntries = debitEntries;
        this.valid = valid;
        this.mCurrency = mCurrency;
        this.displayCurrency = displayCurrency;
    }

    /**
     * labels must not be null; its strings are copied into a new array.
     */
    public void addXAxisLabel(List<String> labels) {
        xAxisLabels = new String[labels.size()];
        xAxisLabels = labels.toArray(xAxisLabels);
    }

    public void animateBarChart(int animateTime) {
        barChart.g(animateTime);
    }

    /**
     * Needs barChart from viewInflated and the data from addBarEntryData. setBarData must come
     * before setGroupSpacing, because that step reads barData and the chart's bar data.
     */
    public void buildChart() {
        setBarData();
        setXAxisValues();
        setGroupSpacing();
        CustomMarkerView mv = new CustomMarkerView(mContext, LayoutIds6.group_bar_chart_marker, barChart);
        barChart.setMarker(mv);
        barChart.setRenderer(new BarChartRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler())
        {
            final Paint mPaint = new Paint();
            final Paint mYellowPaint = new Paint();

            @Override
            protected void drawDataSet(Canvas c, LayoutSettings dataSet, int index) {
                mYellowPaint.setColor(Color.LTGRAY);
                initBuffers();
                String color = index == 0 ? CREDIT_BAR_DATA_COLOR : DEBIT_BAR_DATA_COLOR;
                mPaint.setColor(Color.parseColor(color));
                MatrixTransformBase trans = mChart.getTransformer(dataSet.getAxisDependency());
                float phaseX = mAnimator.getPhaseX();
                float phaseY = mAnimator.getPhaseY();
                BarBufferRenderer buffer = mBarBuffers[index];
                buffer.setScale(phaseX, phaseY);
                buffer.setDataSetIndex(index);
                buffer.setStacked(mChart.isInverted(dataSet.getAxisDependency()));
                buffer.setBarWidth(mChart.getBarData().getBarWidth());
                buffer.drawDataSet(dataSet);
                trans.pointValuesToPixel(buffer.values);
                // The stub heights default to 1 and 7 pixels, but once the buffer holds at least
                // one bar they scale with its pixel width: a 16 px bar gives minHeight 2 and
                // cornerHeight 14.
                float minHeight = 1;
                float cornerHeight = 7;
                if(buffer.capacity() > 3){
                    float width =  buffer.values[2] - buffer.values[0];
                    minHeight = 1 * width / 8;
                    cornerHeight = 7 * width / 8;
                }
                for (int j = 0; j < buffer.capacity(); j = j + 4) {
                    // j / 4 is the entry index for the bar that starts at buffer offset j.
                    float percentageDataColor = getBarValuePercentage(dataSet, j / 4, barChart.getYMax());
                    // Zero values, and every value when the chart maximum is 0, are drawn as a
                    // light grey stub. getFinalBarRect builds that stub upward from bottom, so
                    // only the adjusted bottom sets its position.
                    if (percentageDataColor == 0) {
                        float top = buffer.values[j + 1];
                        float bottom = buffer.values[j + 3];
                        if (barChart.getYMax() == 0) {
                            top = (top * 2) - 80;
                            bottom = (bottom * 2) - 80;
                        }
                        RectF rect = getFinalBarRect(buffer.values[j], top, buffer.values[j + 2], bottom, minHeight, phaseY, percentageDataColor);
                        c.drawRect(rect, mYellowPaint);
                    } else {
                        // Non-zero bars get 12dp rounded corners; bars under 8.5% are cut to a
                        // cornerHeight stub so that a small value still shows as a rounded dot.
                        RectF rect = getFinalBarRect(buffer.values[j], buffer.values[j + 1], buffer.values[j + 2], buffer.values[j + 3], cornerHeight, phaseY, percentageDataColor);
                        c.drawRoundRect(rect, ViewUtils2.dpToPxInt(mContext, 12), ViewUtils2.dpToPxInt(mContext, 12), mPaint);
                    }

                }
            }
        });
        barChart.setDescription(null);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
    }

    /**
     * Values are cleared only when data exists. The axis formatter is dropped, so buildChart has
     * to run again before labels are formatted.
     */
    public void clear() {
        if (barChart.getData() != null)
            (barChart.getData()).clearValues();
        barChart.getXAxis().setValueFormatter(null);
        barChart.A();
        barChart.j();
        barChart.invalidate();
    }

    /**
     * A BigDecimal payload is formatted exactly; otherwise the float y is used, which has about
     * seven significant digits, so large amounts lose their cents.
     */
    public String formatAmountBasedOnCurrencyFromEntry(ChartEntry chartValue, String currency) {
        String formattedAmount;
        if (chartValue.getData() instanceof BigDecimal) {
            formattedAmount = formatAmountBasedOnCurrency((BigDecimal) chartValue.getData(), currency);
        } else {
            formattedAmount = formatAmountBasedOnCurrency(chartValue.getY(), currency);
        }
        return formattedAmount;
    }

    public String formatAmountWithComma(double amount) {
        return String.format("%,.2f", amount);
    }

    public String formatAmountWithCommaWithoutDecimal(double amount) {
        return String.format("%,.0f", amount);
    }

    public BarChart getBarChart() {
        return barChart;
    }

    public GroupedBarData getBarData() {
        return barData;
    }

    /**
     * For example, y = 250 with max = 1000 gives 25; max = 0 gives 0 whatever y is. index must be
     * a valid entry position.
     */
    public float getBarValuePercentage(LayoutSettings dataSet, int index, float max) {
        float percentage = 0;
        BarcodeResult dataEntry = dataSet.getEntryForIndex(index);
        if (max != 0) {
            percentage = 100 * (dataEntry.getY() / max);
        }
        return percentage;
    }

    public List<BarcodeResult> getCreditEntries() {
        return creditEntries;
    }

    public List<BarcodeResult> getDebitEntries() {
        return debitEntries;
    }

    /**
     * The same chart layout is returned for every elementId.
     */
    @Override
    protected int provideLayoutId(String elementId) {
        return LayoutIds6.group_bar_chart;
    }

    /**
     * Percentages from 0 up to, but not including, 8.5 give a stub minHeight × phaseY tall,
     * anchored at bottom, that grows with the animation. With percentage 5, minHeight 14 and
     * phaseY 0.5 the stub is 7 px tall; any other percentage keeps the full bar.
     */
    public RectF getFinalBarRect(float left, float top, float right, float bottom, float minHeight, float phaseY,
                                 float percentage) {
        if (percentage == 0 || (percentage > 0 && percentage < 8.5))
            return new RectF(left, bottom - (minHeight * phaseY), right, bottom);
        else
            return new RectF(left, top, right, bottom);
    }

    public int getmBarWidth() {
        return mBarWidth;
    }

    public String getmCurrency() {
        return mCurrency;
    }

    public int getmGapBetweenBars() {
        return mGapBetweenBars;
    }

    public String[] getxAxisLabels() {
        return xAxisLabels;
    }

    /**
     * Only stores the value; it takes effect on the next buildChart.
     */
    public void setBarSpace(int gap){
        mGapBetweenBars = gap;
    }

    public void setBarWidth(int width){
        mBarWidth = width;
    }

    @Override
    protected void viewInflated(View view, String elementId, AttributeSet attrs) {
        // An empty no-data text leaves the view blank while there are no entries.
        barChart = findViewById(ResourceIds.bar_chart);
        barChart.setNoDataText("");
        barChart.setOnChartValueSelectedListener(new OnValueSelectedListener() {
            @Override
            public void onValueSelected(ChartEntry entry, Highlight highlight) {
                // After setGroupSpacing, group i spans [i, i+1), so truncating highlight x gives
                // i. The list must cover every group index, or get throws.
                if (!(valid == null || valid.isEmpty())) {
                    if (!valid.get((int) highlight.getX())) {
                        // A negative data-set index clears the highlight, which hides the marker
                        // for a group flagged false.
                        barChart.highlightValue(0, -1);
                    }
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    /**
     * Marker showing the credit and debit amounts of one group, placed above that group's credit
     * bar with an arrow pointing at it.
     */
    class CustomMarkerView extends BaseChartMarkerView {
        private TextView creditValue, debitValue;
        private ImageView arrowView;
        private LinearLayout entireTextLayout;
        private float xMarker;
        private float yMarker;
        private BarChart barChart;
        private int indexOfData;

        public CustomMarkerView(Context context, int layoutResource, BarChart barChart) {
            super(context, layoutResource);
            this.barChart = barChart;
            creditValue = findViewById(ResourceIds.credit_value);
            debitValue = findViewById(ResourceIds.debit_value);
            arrowView = findViewById(ResourceIds.marker_arrow);
            entireTextLayout = findViewById(ResourceIds.marker_text_layout);
            // Background is a 4dp rounded shape in the theme's marker background color.
            entireTextLayout.setBackground(ViewUtils2.createRoundedDrawable(ThemeUtils.getThemeAttributeValue(getContext(), ColorIds.markerBackgroundColor), ViewUtils2.dpToPxInt(mContext, 4)));
        }

        /**
         * Always anchors to the credit entry (data set 0) at indexOfData, so refreshContent must
         * run first. The box is centered 8dp right of the bar center unless it would overflow the
         * right edge; then it is right-aligned 10 px inside. For example, with chart width 1000,
         * center 950 and box width 300, 950 + 150 > 1000 gives x = 690. The box sits 10 px above
         * the bar top, and negative positions clamp to 10.
         */
        private void setupMarker() {
            RelativeLayout.LayoutParams arrowLayout = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
            final BarcodeResult entry = barChart.getData().getChildAt(0).getEntryForIndex(indexOfData);
            RectF rect = barChart.a0(entry);
            float centerMarkerX = ViewUtils2.dpToPxInt(mContext, 8) + rect.centerX();
            float topMarkerY = rect.top;
            int viewWidth = entireTextLayout.getWidth();
            if ((centerMarkerX + (viewWidth / 2)) > barChart.getWidth()) {
                float leftMarkerX = barChart.getWidth() - viewWidth - 10;
                xMarker = leftMarkerX;
                yMarker = topMarkerY - getHeight() - 10;
            } else {
                float leftMarkerX = centerMarkerX - (viewWidth / 2);
                xMarker = leftMarkerX;
                yMarker = topMarkerY - getHeight() - 10;
            }
            if (xMarker < 0) {
                xMarker = 10;
            }
            if (yMarker < 0) {
                yMarker = 10;
            }
            // Moves the arrow so it points at the bar center inside the shifted box, 5.5dp back
            // from that center.
            arrowLayout.leftMargin = (int) (centerMarkerX - xMarker - ViewUtils2.dpToPx(mContext, 5.5f));
            barChart.invalidate();
        }

        @Override
        public void draw(Canvas canvas, float posX, float posY) {
            setupMarker();
            super.draw(canvas, xMarker, yMarker);
        }

        @Override
        public MPPointF getOffset() {
            return new MPPointF(0, 0);
        }

        @Override
        public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
            return new MPPointF(0, 0);
        }

        @Override
        public void refreshContent(ChartEntry e, Highlight highlight) {
            int index = creditEntries.contains(e) ? 0 : 1;
            indexOfData = barChart.getData().getChildAt(index).getEntryPosition((BarcodeResult) e);
            String credit = displayCurrency + " " + formatAmountBasedOnCurrencyFromEntry(creditEntries.get(indexOfData), mCurrency);
            creditValue.setText(credit);
            String debit = displayCurrency + " " + formatAmountBasedOnCurrencyFromEntry(debitEntries.get(indexOfData), mCurrency);
            debitValue.setText(debit);
            super.refreshContent(e, highlight);
        }
    }
}
