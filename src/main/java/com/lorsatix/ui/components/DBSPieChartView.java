/*
 * Draws a thin ring-shaped pie chart with a list of legend rows and lets callers swap in a
 * placeholder message, a center view or a loading skeleton. setData stores the legend models and
 * sums their values into sumOfValues. It then turns each non-zero value into a percentage slice
 * and builds one legend row per non-zero value from the same sum, so the chart must be filled
 * before the legends. setEmptyData instead draws one full-ring slice in the empty color and shows
 * a message in place of the legends. An optional minimum percentage enlarges tiny slices so they
 * stay visible, while legend rows keep the exact share.
 */
package com.lorsatix.ui.components;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsatix.ChartData;
import com.lorsatix.ColorRes;
import io.reactivex.Flowable;
import com.lorsatix.LayoutIds6;
import com.lorsatix.Money;
import com.lorsatix.MultiItemGroup;
import com.lorsatix.PieEntry;
import com.lorsatix.QuoteDetails;
import com.lorsatix.ResourceIds;
import com.lorsatix.ViewUtils2;
import com.lorsatix.Visibility;
import com.lorsatix.WidgetFactory;
import com.lorsatix.ui.BaseLayoutView;
import com.lorsatix.ui.components.charts.DBSPieChartLegendModel;
import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DBSPieChartView extends BaseLayoutView {
    /**
     * Hole radius as a percent of the chart radius, so 92 leaves only a thin outer band for the
     * slices.
     */
    public static final float INNER_RADIUS_IN_PERCENT = 92F;
    public static final int ROTATION_ANGLE = 270;
    public static final float SPACE_BETWEEN_SECTIONS = 2F;
    protected PieChart pieChart;
    protected LinearLayout legendsLayout;
    protected TextView emptyAssetsTextView;
    protected View halfDivider;
    protected View fullDivider;
    protected ConstraintLayout pieChartLayout;
    private List<DBSPieChartLegendModel> data = new ArrayList<>();
    /**
     * Total of all model values, computed in setPieChartData and reused by calculatePercentage
     * when the legend rows are built right after.
     */
    private float sumOfValues;
    /**
     * Uses percent points, the same scale as calculatePercentage output, so 2 means a visible
     * slice never draws below 2 percent.
     */
    private float minChartValue=-1;
    protected com.lorsatix.Visibility skeletonScreen;
    public static final int ANIMATION_DURATION_MILLIS = 700;
    private Context context;

    public DBSPieChartView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * bindViews must run before initializePieChart, which configures the pieChart field that
     * bindViews assigns.
     */
    public DBSPieChartView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        bindViews();
        initializePieChart();
    }

    /**
     * Wraps the entries and their colors, matched by index, in one data set with value labels off
     * and SPACE_BETWEEN_SECTIONS gaps, replacing whatever data the chart held.
     */
    private void addDataSet(ArrayList<PieEntry> pieEntries, ArrayList<Integer> colors) {
        Money pieDataSet = new Money(pieEntries, null);
        pieDataSet.setDrawValues(false);
        pieDataSet.setSliceSpace(SPACE_BETWEEN_SECTIONS);
        pieDataSet.setColors(colors);
        ChartData<QuoteDetails> pieData = new MultiItemGroup(pieDataSet);
        pieData.setDrawValues(false);
        pieChart.setData(pieData);
    }

    private void bindViews() {
        pieChart = view.findViewById(ResourceIds.resIdPieChart);
        pieChartLayout = findViewById(ResourceIds.resIdPieChartLayout);
        legendsLayout = findViewById(ResourceIds.resIdLegendsLayout);
        emptyAssetsTextView = findViewById(ResourceIds.resIdEmptyAssetsText);
        halfDivider = findViewById(ResourceIds.resIdHalfDivider);
        fullDivider = findViewById(ResourceIds.resIdFullDivider);
    }

    // A minChartValue of -1 disables raising small non-zero slices to the minimum
    private float calculatePercentage(float value, boolean modifyNonZeroVal) {
        // Example: values 1 and 199 give sumOfValues 200, so value 1 yields 0.5; with
        // minChartValue 2 the slice is raised to 2, while the legend passes true and still shows
        // 0.5%. Both callers skip zero values, so an all-zero list never reaches this division.
        float percentage = (value / sumOfValues) * 100;
         if(minChartValue != -1 && !modifyNonZeroVal && percentage>0 && percentage<minChartValue)
             percentage = minChartValue;
        return percentage;
    }

    @NonNull
    private View createLegendView(DecimalFormat decimalFormat, int counter) {
        View legendView = LayoutInflater.from(context).inflate(LayoutIds6.legendItem, legendsLayout, false);
        ImageView dummyIcon = legendView.findViewById(ResourceIds.resIdLegendIcon);
        DBSPieChartLegendModel legendModel = data.get(counter);
        dummyIcon.setBackground(ViewUtils2.createRoundedDrawable(legendModel.getColor(), ViewUtils2.dpToPxInt(context, 3)));
        TextView legendTitle = legendView.findViewById(ResourceIds.resIdLegendTitle);
        legendTitle.setText(legendModel.getLabel());
        TextView assetPercentage = legendView.findViewById(ResourceIds.resIdAssetPercentage);
        // Passes true so the row shows the exact, unraised share, formatted with one decimal by
        // #0.0, e.g. 12.34 becomes 12.3%.
        assetPercentage.setText(decimalFormat.format(calculatePercentage(legendModel.getValue(), true)) + "%");
        return legendView;
    }

    private float getSumOfValues() {
      // Folds the values from a 0 seed, so an empty list sums to 0; blockingGet returns at once
      // because the source is an in-memory list.
      return (float) Flowable.fromIterable(data)
                .reduce(0f,
                        (sum,entry) -> sum + entry.getValue()).blockingGet();

    }

    private void setEmptyAssetsTextView(String emptyAssetsString) {
        emptyAssetsTextView.setVisibility(View.VISIBLE);
        emptyAssetsTextView.setText(emptyAssetsString);
        legendsLayout.setVisibility(View.GONE);
    }

    private void setEmptyPieChartData() {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        pieEntries.add(new PieEntry(100f));
        colors.add(getResources().getColor(ColorRes.emptyChart));

        addDataSet(pieEntries, colors);
    }

    private void setPieChartData() {
        ArrayList<PieEntry> pieEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Must be set before the subscription below, since calculatePercentage divides by it.
        sumOfValues = getSumOfValues();
       // fromIterable emits on the calling thread inside subscribe, so every entry and its color
       // are collected before addDataSet runs; zero values get no slice.
       Flowable.fromIterable(data)
                .filter(value -> value.getValue() != 0)
                .subscribe(dataPoint -> {
                    pieEntries.add(new PieEntry(calculatePercentage(dataPoint.getValue(), false)));
                    colors.add(dataPoint.getColor());
                }).dispose();

        addDataSet(pieEntries, colors);
    }

    private void showLegends() {
        // Clears rows left by an earlier call, disclaimer rows included, so repeated setData calls
        // do not stack duplicates.
        legendsLayout.removeAllViews();

        // Reverses setEmptyAssetsTextView, which hides the legends and shows the message.
        emptyAssetsTextView.setVisibility(View.GONE);
        legendsLayout.setVisibility(View.VISIBLE);

        DecimalFormat decimalFormat = new DecimalFormat("#0.0");
        for (int i = 0; i < data.size(); i++) {
            // Skips zero values, which get no slice in the chart, so they get no legend row either.
            if(data.get(i).getValue()==0){
                continue;
            }
            View legendView = createLegendView(decimalFormat, i);
            legendsLayout.addView(legendView);
        }
    }

    /**
     * Appends a text-only row after the legend rows; showLegends clears the layout, so this must
     * be called after setData or the row is lost.
     */
    public void addDisclaimer(String content){
        View legendView = LayoutInflater.from(context).inflate(LayoutIds6.legendItem, legendsLayout, false);
             legendView.findViewById(ResourceIds.resIdLegendIcon).setVisibility(View.GONE);
             legendView.findViewById(ResourceIds.resIdAssetPercentage).setVisibility(View.GONE);
             TextView legendTitle = legendView.findViewById(ResourceIds.resIdLegendTitle);
             legendTitle.setMaxLines(2);
             legendTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
             legendTitle.setTextColor(context.getResources().getColor(ColorRes.disclaimerText));
             legendTitle.setText(content);
             legendsLayout.addView(legendView);
    }

    public void animatePieChart() {
        pieChart.f(ANIMATION_DURATION_MILLIS, ANIMATION_DURATION_MILLIS);
    }

    /**
     * Returns the same list last passed to setData, so edits to it reach the chart only when
     * setData runs again.
     */
    public List<DBSPieChartLegendModel> getData() {
        return data;
    }

    public TextView getEmptyAssetsTextView() {
        return emptyAssetsTextView;
    }

    public View getFullDivider() {
        return fullDivider;
    }

    public View getHalfDivider() {
        return halfDivider;
    }

    public LinearLayout getLegendsLayout() {
        return legendsLayout;
    }

    public PieChart getPieChart() {
        return pieChart;
    }

    public ConstraintLayout getPieChartLayout() {
        return pieChartLayout;
    }

    public void initializePieChart() {
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.TRANSPARENT);
        pieChart.setHoleRadius(INNER_RADIUS_IN_PERCENT);
        pieChart.setDrawCenterText(true);
        // Start angle in degrees; with touch rotation and tap highlighting turned off, the chart
        // stays at this angle.
        pieChart.setRotationAngle(ROTATION_ANGLE);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.setDrawEntryLabels(false);
        pieChart.u(null);
        pieChart.getLegend().g(false);
        pieChart.getDescription().g(false);
    }

    @Override
    protected int provideLayoutId(String name) {
        return LayoutIds6.pieChartView;
    }

    /**
     * Clears the center layout first, so after the call it holds only the new view.
     */
    public void setCenterView(View centerView) {
        LinearLayout centerViewLayout = pieChartLayout.findViewById(ResourceIds.resIdCenterViewLayout);
        centerViewLayout.removeAllViews();
        centerViewLayout.addView(centerView);
    }

    /**
     * Keeps the given list itself, not a copy; the chart is filled first because showLegends reads
     * the sumOfValues that setPieChartData computes.
     */
    public void setData(List<DBSPieChartLegendModel> data) {
        this.data = data;
        setPieChartData();
        showLegends();
    }

    /**
     * Leaves data and sumOfValues untouched, so getData still returns the last list passed to
     * setData.
     */
    public void setEmptyData(String emptyAssetsString) {
        setEmptyPieChartData();
        setEmptyAssetsTextView(emptyAssetsString);
    }

    /**
     * Applies from the next setData call on; slices already drawn keep their sizes.
     */
    public void setMinChartValue(float minChartValue){
        this.minChartValue = minChartValue;
    }

    @Override
    protected void viewInflated(View view, String layoutResName, AttributeSet attributeSet) {

    }

    /**
     * Builds the shimmer skeleton on first use and reuses that instance on later calls.
     */
    public void startSkeletonScreenLoading() {
        if (skeletonScreen == null) {
            skeletonScreen = WidgetFactory.forView(this)
                    .setLayoutId(LayoutIds6.pieChartSkeleton)
                    .setUseShimmer(true)
                    .build();
        }
        skeletonScreen.show();
    }

    /**
     * Does nothing if loading was never started.
     */
    public void stopSkeletonScreenLoading() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }


}
