/*
 * Shows a price history as a single display-only line chart. Its x values are whole days since the
 * epoch in UTC, and its axis labels turn those days back into dates. Callers pass price points and
 * a time range to setChartData. That method picks the label count and date pattern for the range,
 * applies them to the x axis, and builds the styled data set. updateChart must then be called to
 * hand that set to the chart and redraw it.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.lorsatix.ChartData;
import com.lorsatix.PricePoint;
import com.lorsatix.XAxis;
import com.lorsatix.ILineDataSet;
import com.lorsatix.ValueFormatterBase;
import com.lorsatix.YAxis;
import com.lorsatix.Logger6;
import com.lorsatix.LineDataSet;
import com.lorsatix.ChartEntry;
import com.lorsatix.ChartEntryComparator;
import com.lorsatix.ut_landing_extn.R;
import com.lorsatix.ColorTemplate;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.gms.common.util.CollectionUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DBSPerformanceGraphView extends LinearLayout {

    private LineChart chart;
    private LineDataSet lineDataSet;
    private XAxis xAxis;
    private YAxis leftAxis;
    /**
     * The range key read by updateDateFormat. Any key other than the five it names falls to its
     * default branch.
     */
    private String timeRange = "1yr";
    private int xAxisInterval = 3;
    private String dateFormat = "MMM yyyy";

    public DBSPerformanceGraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initChart(context);
    }

    private void initChart(Context context) {

        LayoutInflater inflator = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflator.inflate(R.layout.layout_linechart, this, true);

        chart = (LineChart) findViewById(R.id.chart1);


        chart.setNoDataText("");
        chart.getDescription().setEnabled(false);

        chart.setTouchEnabled(false);

        // dragging
        chart.setDragDecelerationFrictionCoef(0.9f);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerDragEnabled(false);

        // set an alternative background color
        chart.setBackgroundColor(Color.WHITE);
        chart.setNoDataTextColor(com.lorsatix.fd_create.R.color.colorSecondaryText);
        xAxis = chart.getXAxis();
        xAxis.enableGridDashedLine(8f, 8f, 8f);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(true);
        xAxis.setTextColor(Color.rgb(153, 153, 153));
        xAxis.setCenterAxisLabels(false);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setGranularity(1f);

        leftAxis = chart.getAxisLeft();
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTypeface(ResourcesCompat.getFont(context, com.lorsatix.qris.R.font.roboto_regular));
        leftAxis.setTextColor(ColorTemplate.getHoloBlue());
        leftAxis.setDrawGridLines(true);
        leftAxis.setLabelCount(4, true);
        leftAxis.setGranularityEnabled(false);
        leftAxis.setYOffset(-9f);
        leftAxis.setTextColor(Color.rgb(153, 153, 153));
        leftAxis.setTextSize(10f);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

    }

    public void updateChart() {
        // Reads lineDataSet, so setChartData must have run first. After an empty list, the chart
        // gets a set with no entries.
        ChartData<ILineDataSet> dataSets = new ChartData<>(lineDataSet);
        dataSets.setValueTextColor(Color.RED);
        dataSets.setValueTextSize(12f);
        chart.getLegend().setEnabled(false);

        chart.setData(dataSets);
        chart.invalidate();
    }

    public void setChartData(List<PricePoint> datapoints, String timeRange) {
        this.timeRange = timeRange;
        updateDateFormat();
        // The label count and date pattern were just refreshed by updateDateFormat, so they follow
        // the new range.
        setxAxisInterVal(xAxisInterval);
        setxAxisDateFormat(dateFormat);
        List<ChartEntry> values = new ArrayList<>();
        List<Float> yVal = new ArrayList<>();
        // With no points, the data set is left empty and unstyled, and the return skips the loop
        // and the sorting.
        if (CollectionUtils.isEmpty(datapoints)) {
            lineDataSet = new LineDataSet(values, "");
            return;
        }
        for (int i = 0; i < datapoints.size(); i++) {

            PricePoint priceData = datapoints.get(i);
            float y = priceData.getMarketPrice();
            float x = 0;
            try {
                // A new UTC parser is created for each point and reads dates such as 2020-01-01.
                // UTC keeps the day count free of the device's time zone offset.
                SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date date = parser.parse(priceData.getDate());
                // Whole days since the epoch: 2020-01-01 gives 18262, which the axis formatter
                // maps back to the same date.
                x = TimeUnit.MILLISECONDS.toDays(date.getTime());
            } catch (ParseException e) {
                // A date that fails to parse is logged, and its point is kept at x = 0, the epoch
                // day.
                Logger6.log(e.getMessage());
            }

            Log.d("Values", "X= " + x + " Y= " + y);
            values.add(new ChartEntry(x, y));
            yVal.add(y);
        }

        // Entries are reordered with ChartEntryComparator after all points are collected and
        // before the data set is built.
        Collections.sort(values, new ChartEntryComparator());
        lineDataSet = new LineDataSet(values, "");
        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        lineDataSet.setColor(Color.rgb(255, 177, 33));
        lineDataSet.setValueTextColor(Color.rgb(255, 177, 33));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setDrawValues(false);
        lineDataSet.setFillAlpha(65);
        lineDataSet.setFillColor(ColorTemplate.getHoloBlue());
        lineDataSet.setHighLightColor(Color.rgb(244, 117, 117));
        lineDataSet.setDrawCircleHole(false);

    }

    /**
     * Maps the range key to an x-axis label count and a date pattern. For example, 5yr gives 6
     * labels as bare years, while 1mth gives 5 labels with the day, such as 05 Jan'20. In these
     * patterns, two single quotes print one literal quote.
     */
    public void updateDateFormat() {

        // timeRange must not be null, because a switch on a null string throws
        // NullPointerException.
        switch (timeRange) {
            case "1mth":
                xAxisInterval = 5;
                dateFormat = "dd MMM''yy";
                break;
            case "3mth":
                xAxisInterval = 4;
                dateFormat = "MMM''yy";
                break;

            case "6mth":
                xAxisInterval = 7;
                dateFormat = "MMM''yy";
                break;

            case "3yr":
                xAxisInterval = 7;
                dateFormat = "MMM''yy";
                break;

            case "5yr":
                xAxisInterval = 6;
                dateFormat = "yyyy";
                break;

            default:
                xAxisInterval = 5;
                dateFormat = "MMM''yy";
        }
    }

    public void setxAxisDateFormat(String pattern) {
        ValueFormatterBase valueFormatter = new ValueFormatterBase() {
            // The formatter is built once per pattern and reused for every label on the axis.
            private final SimpleDateFormat formatter = new SimpleDateFormat(pattern, Locale.ENGLISH);

            {
                formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            }

            @Override
            public String getFormattedValue(float value) {
                // Reverses the day count from setChartData: the float is truncated to whole days,
                // converted to milliseconds and formatted in UTC. So 18262.0 with MMM''yy gives
                // Jan'20.
                long millis = TimeUnit.DAYS.toMillis((long) value);
                return formatter.format(new Date(millis));
            }

        };
        xAxis.setValueFormatter(valueFormatter);
    }

    public void setxAxisInterVal(int interVal) {
        xAxis.setLabelCount(interVal, true);
    }
}
