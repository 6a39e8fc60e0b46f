/*
 * Draws a fund's NAV history as a filled line chart, and shows a no-data view in its place when
 * the chosen period has no points. setDataSource takes the full list as the one-year series and
 * copies recent entries into six-, three- and one-month lists, measured back from the current
 * date. filterDataWithPeriod picks one of those lists by period key, sets the x-axis label count
 * and date pattern, and turns each entry into a point whose x is minutes since the epoch. The
 * series it builds reaches the chart only on a later draw() call, so callers run setDataSource,
 * filterDataWithPeriod and draw in that order.
 */
package com.oblalio.dbsunittrustlanding.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.graph.model.FundNAVModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.ChartData;
import com.lorsatix.XAxis;
import com.lorsatix.LineSeries;
import com.lorsatix.ValueFormatterBase;
import com.lorsatix.VerticalAxis;
import com.lorsatix.Logger6;
import com.lorsatix.LineSeriesData;
import com.lorsatix.ChartEntry;
import com.lorsatix.EntryComparator;
import com.lorsatix.ChartColors;
import com.lorsatix.TextStyle;
import com.github.mikephil.charting.charts.LineChart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class FundPerformanceGraphView extends LinearLayout {

    /**
     * Series built by the latest filterDataWithPeriod call that got past the empty check; draw()
     * wraps it in chart data.
     */
    private LineSeriesData fundSet;
    private LineChart chart;
    private XAxis xAxis;
    private View noDataView;
    /**
     * Subsets of fundPerformance1Y filled by setDataSource; none of the four lists is assigned
     * before that call.
     */
    @NonNull
    private List<FundNAVModel> fundPerformance6M;
    @NonNull
    private List<FundNAVModel> fundPerformance3M;
    @NonNull
    private List<FundNAVModel> fundPerformance1M;
    @NonNull
    private List<FundNAVModel> fundPerformance1Y;

    /**
     * Period key: "6m", "3m" and "1m" are matched, and any other string falls back to the one-year
     * list and settings.
     */
    private String period = "1y";

    /**
     * Label count and pattern are overwritten by validateGraphIntervals on each
     * filterDataWithPeriod call.
     */
    private int maxIntervals = 5;

    /**
     * In SimpleDateFormat a doubled quote prints a literal apostrophe, so this gives the short
     * month name, an apostrophe and a two-digit year.
     */
    private String DATE_FORMAT = "MMM''yy";

    public FundPerformanceGraphView(Context context) {
        super(context);
        init(context);
    }

    public FundPerformanceGraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FundPerformanceGraphView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates the layout into this view and configures the chart once: touch, drag and scaling
     * off, right axis hidden, x labels at the bottom and left-axis labels formatted as currency.
     */
    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.utlanding_view_graph, this, true);
        noDataView = findViewById(R.id.view_graph_no_data);
        chart = findViewById(R.id.graph);
        chart.setNoDataText("");
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getAxisLeft().setEnabled(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.setNoDataText("");

        xAxis = chart.getXAxis();
        xAxis.setGridDashedLine(8, 8, 8);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawAxisLine(true);
        // This grey replaces the white set above, because the later call wins.
        xAxis.setTextColor(Color.rgb(153, 153, 153));
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisLineColor(0);

        VerticalAxis yAxis;
        {   // Y-Axis Style
            yAxis = chart.getAxisLeft();
            yAxis.setLabelPosition(VerticalAxis.LabelPosition.OUTSIDE_CHART);
            yAxis.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_regular));
            yAxis.setTextColor(ChartColors.primary());
            yAxis.setGranularityEnabled(true);
            yAxis.setLabelCount(5, true);
            yAxis.setDrawZeroLine(false);
            yAxis.setYOffset(-9f);
            yAxis.setTextColor(Color.rgb(153, 153, 153));
            yAxis.setTextSize(10f);
            // Each y label is passed to CommonUtils.formatCurrency as the float's string form,
            // with "IDR" as the currency code.
            yAxis.setValueFormatter(new ValueFormatterBase() {

                @Override
                public String getFormattedValue(float value) {
                    return CommonUtils.formatCurrency(String.valueOf(value), "IDR", false, 0);
                }
            });
        }
        TextStyle yAxisRight = chart.getAxisRight();
        {
            chart.getAxisLeft().setAxisLineWidth(0.6f);
            yAxisRight.setEnabled(false);
        }
    }

    /**
     * Does not rebuild the series, so filterDataWithPeriod has to run first for the chosen period
     * to appear.
     */
    public void draw() {

        ChartData<LineSeries> data = new ChartData<>(fundSet);

        data.setValueTextColor(Color.RED);
        data.setValueTextSize(12f);

        // set data
        chart.getLegend().setEnabled(false);
        chart.setData(data);
        chart.invalidate();
    }

    /**
     * An empty list for the period switches to the no-data view and returns, leaving fundSet as it
     * was.
     */
    public void filterDataWithPeriod(String period) {

        this.period = period;

        // Must come before the axis calls below, which read the maxIntervals and DATE_FORMAT set
        // here.
        validateGraphIntervals();

        List<FundNAVModel> fundNAVModels;

        switch (period) {
            case "6m":
                fundNAVModels = fundPerformance6M;
                break;
            case "3m":
                fundNAVModels = fundPerformance3M;
                break;
            case "1m":
                fundNAVModels = fundPerformance1M;
                break;
            default:
                fundNAVModels = fundPerformance1Y;
                break;
        }

        setxAxisInterVal(maxIntervals);

        setxAxisDateFormat(DATE_FORMAT);

        ArrayList<ChartEntry> entries = new ArrayList<>();
        List<Float> values = new ArrayList<>();

        if (CommonUtils.collectionIsEmpty(fundNAVModels)) {
            showEmptyState();
            return;
        } else {
            noDataView.setVisibility(GONE);
            chart.setVisibility(VISIBLE);
        }

        for (FundNAVModel fundNAVModel : fundNAVModels) {

            float nav = fundNAVModel.getNavAsNumberFormat();
            // A date that fails to parse keeps x at 0, and the point is still added; only the
            // error message is logged.
            float date = 0;
            try {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date dateObject = format.parse(fundNAVModel.getDate());
                // x is minutes since the epoch, which the axis formatter turns back into a date,
                // so points one day apart sit 1440 apart on the axis.
                date = TimeUnit.MILLISECONDS.toMinutes(dateObject.getTime());
            } catch (ParseException e) {
                Logger6.log(e.getMessage());
            }

            ChartEntry navValue = new ChartEntry(date, nav);
            entries.add(navValue);
            values.add(nav);
        }

        Collections.sort(entries, new EntryComparator());
        fundSet = new LineSeriesData(entries, "");
        fundSet.setAxisSide(VerticalAxis.AxisSide.LEFT);
        fundSet.setColor(ContextCompat.getColor(getContext(), R.color.utlanding_mfe_unit_trust));
        fundSet.setCircleColor(Color.rgb(255, 177, 33));
        fundSet.setLineWidth(2f);
        fundSet.setDrawCircles(false);
        fundSet.setDrawValues(false);

        // The area under the line is filled with the graph background drawable at fill alpha 65.
        fundSet.setDrawFilled(true);
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.utlanding_bg_graph_filled);

        fundSet.setFillDrawable(drawable);
        fundSet.setFillAlpha(65);
        fundSet.setHighlightColor(Color.rgb(244, 117, 117));
        fundSet.setDrawCircleHole(false);


    }

    /**
     * Keeps the given list itself as the one-year series and rebuilds the three shorter lists from
     * it. The calendar steps back 30 days, then 60 more, then 90 more, giving cut-offs at 30, 90
     * and 180 days before now. An entry 45 days old fails the first test and passes the second, so
     * it goes into the six- and three-month lists. An entry 200 days old stays only in the
     * one-year list, and an unparseable date is logged and skipped.
     */
    public void setDataSource(@NonNull List<FundNAVModel> source) {
        this.fundPerformance1Y = source;

        fundPerformance6M = new ArrayList<>();
        fundPerformance3M = new ArrayList<>();
        fundPerformance1M = new ArrayList<>();

        for (FundNAVModel fundNAVModel : fundPerformance1Y) {

            try {
                // The cut-offs are recomputed from the current time for each entry.
                Calendar date = Calendar.getInstance();
                date.add(Calendar.DAY_OF_YEAR, -30);
                Date monthDate = date.getTime();
                date.add(Calendar.DAY_OF_YEAR, -60);
                Date quarterDate = date.getTime();
                date.add(Calendar.DAY_OF_YEAR, -90);
                Date halfYearDate = date.getTime();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date date1 = format.parse(fundNAVModel.getDate());

                if (date1.after(monthDate)) {
                    fundPerformance6M.add(fundNAVModel);
                    fundPerformance3M.add(fundNAVModel);
                    fundPerformance1M.add(fundNAVModel);
                } else if (date1.after(quarterDate)) {
                    fundPerformance6M.add(fundNAVModel);
                    fundPerformance3M.add(fundNAVModel);
                } else if (date1.after(halfYearDate)) {
                    fundPerformance6M.add(fundNAVModel);
                }

            } catch (ParseException e) {
                Logger6.log(e.getMessage());
            }


        }

    }

    /**
     * Reads the axis float as minutes since the epoch, converts it back to milliseconds and prints
     * it with the given pattern in English.
     */
    public void setxAxisDateFormat(final String dateFormat) {
        ValueFormatterBase formatter = new ValueFormatterBase() {

            private final SimpleDateFormat mFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);


            @Override
            public String getFormattedValue(float value) {
                long timeStamp = TimeUnit.MINUTES.toMillis((long) value);
                return mFormat.format(new Date(timeStamp));

            }
        };


        xAxis.setValueFormatter(formatter);
    }

    public void setxAxisInterVal(int interval) {
        xAxis.setLabelCount(interval, true);
    }

    /**
     * Clears the chart's no-data text and redraws it, then hides the chart and shows the no-data
     * view instead.
     */
    public void showEmptyState() {
        chart.setNoDataText("");
        chart.j();
        chart.invalidate();
        chart.setVisibility(GONE);
        noDataView.setVisibility(VISIBLE);
    }

    /**
     * Maps period to label count and pattern: "6m" gives 7 labels, "3m" gives 4, and "1m" gives 5
     * with the day added to the pattern. Anything else gives 5 labels with the month-and-year
     * pattern.
     */
    public void validateGraphIntervals() {
        switch (period) {
            case "6m":
                maxIntervals = 7;
                DATE_FORMAT = "MMM''yy";
                break;
            case "3m":
                maxIntervals = 4;
                DATE_FORMAT = "MMM''yy";
                break;
            case "1m":
                maxIntervals = 5;
                DATE_FORMAT = "dd MMM''yy";
                break;
            default:
                maxIntervals = 5;
                DATE_FORMAT = "MMM''yy";
                break;
        }
    }


}
