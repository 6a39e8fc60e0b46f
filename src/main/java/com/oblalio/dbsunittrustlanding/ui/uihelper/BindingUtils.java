/*
 * Data Binding adapters that push fund data from layout attributes into views: a ring-style
 * PieChart, three RecyclerView lists for allocations, holdings and past performance, and a
 * TextView that shows a signed, coloured percentage. Each list adapter copies the new list into
 * the view's existing adapter and calls notifyDataSetChanged, so the layout must attach the
 * matching adapter type before the binding runs. A null chart or adapter, or a null or empty list,
 * leaves the view unchanged.
 */
package com.oblalio.dbsunittrustlanding.ui.uihelper;

import com.lorsatix.StringUtils2;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.AllocationAdapter;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.FundHoldingAdapter;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundAllocationModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.model.FundHoldingModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPerformanceUIModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.PerformanceAdapter;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.ArrayUtils;
import com.lorsatix.EasingInterpolators;
import com.lorsatix.Money;
import com.lorsatix.MultiItemGroup;
import com.lorsatix.PieEntry;
import com.lorsatix.StringUtils;
import com.github.mikephil.charting.charts.PieChart;

import java.util.ArrayList;
import java.util.List;

public class BindingUtils {

    /**
     * The private constructor stops this holder of static adapters from being instantiated.
     */
    private BindingUtils() {
    }

    /**
     * For a PieChart bound to pieAdapter, styles the chart as a ring, with a white hole of radius
     * 58 inside a translucent white circle of radius 61. It turns off the legend, labels, centre
     * text, rotation and drawn values, then builds one PieEntry per allocation from that
     * allocation's percentage.
     */
    @BindingAdapter("pieAdapter")
    public static void addFundAllocationData(PieChart pieChart, List<FundAllocationModel.AssetAllocation> assetAllocations) {
        if (null != pieChart && !CommonUtils.collectionIsEmpty(assetAllocations)) {
            pieChart.setUsePercentValues(false);
            pieChart.getDescription().setEnabled(false);
            pieChart.setExtraOffsets(5, 10, 5, 5);
            pieChart.setDragDecelerationFrictionCoef(0.95f);
            pieChart.setDrawHoleEnabled(true);
            pieChart.setHoleColor(Color.WHITE);
            pieChart.setTransparentCircleColor(Color.WHITE);
            pieChart.setTransparentCircleAlpha(110);
            pieChart.setHoleRadius(58f);
            pieChart.setTransparentCircleRadius(61f);
            pieChart.setRotationEnabled(false);
            pieChart.setHighlightPerTapEnabled(true);
            pieChart.h(1000, EasingInterpolators.QUAD_IN_OUT);
            pieChart.getLegend().setEnabled(false);
            pieChart.setDrawEntryLabels(false);
            pieChart.setDrawCenterText(false);

            // Entries follow the list order, so each slice takes its colour from
            // utlanding_fund_allocation_pie_chart_color by the same position in the list.
            ArrayList<PieEntry> entries = new ArrayList<>();
            for (FundAllocationModel.AssetAllocation assetAllocation : assetAllocations) {
                entries.add(new PieEntry(assetAllocation.getAssetPercentageAsFloat()));
            }

            Money dataSet = new Money(entries, "");
            dataSet.setDrawValues(false);
            dataSet.setSliceSpace(3f);
            dataSet.setSelectionShift(5f);
            dataSet.setHighlightEnabled(false);
            List<Integer> colors = ArrayUtils.toList(pieChart.getResources().getIntArray(R.array.utlanding_fund_allocation_pie_chart_color));
            dataSet.setColors(colors);


            // The data is set only after all styling, and invalidate then forces a redraw with the
            // new slices.
            pieChart.setData(new MultiItemGroup(dataSet));
            pieChart.u(null);
            pieChart.invalidate();
        }
    }

    @BindingAdapter("fundHoldingAdapter")
    public static void addFundHoldingData(RecyclerView recyclerView, List<FundHoldingModel> fundHoldingModels) {
        // The cast requires a FundHoldingAdapter; any other adapter type on this RecyclerView
        // throws ClassCastException here.
        FundHoldingAdapter adapter = (FundHoldingAdapter) recyclerView.getAdapter();
        List<FundHoldingModel> holdings = new ArrayList<>();
        if (null != adapter && !CommonUtils.collectionIsEmpty(fundHoldingModels)) {
            adapter.setHoldings(fundHoldingModels);
            adapter.notifyDataSetChanged();
        }
    }

    @BindingAdapter("performanceAdapter")
    public static void addPerformanceData(RecyclerView recyclerView, List<FundPerformanceUIModel> fundPerformanceUIModels) {
        PerformanceAdapter adapter = (PerformanceAdapter) recyclerView.getAdapter();
        if (null != adapter && !CommonUtils.collectionIsEmpty(fundPerformanceUIModels)) {
            adapter.setPerformanceUIModelList(fundPerformanceUIModels);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This uses the same pieAdapter attribute as the PieChart overload. Data Binding picks this
     * one when the target view is a RecyclerView, so one attribute can feed both the chart and its
     * allocation list.
     */
    @BindingAdapter("pieAdapter")
    public static void addFundAllocationData(RecyclerView recyclerView, List<FundAllocationModel.AssetAllocation> assetAllocations) {
        AllocationAdapter adapter = ((AllocationAdapter) recyclerView.getAdapter());
        if (null != adapter && !CommonUtils.collectionIsEmpty(assetAllocations)) {
            adapter.setAllocations(assetAllocations);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Both attributes must be set in the layout for this adapter to apply. A null or empty value
     * shows the N/A string in black. Any other value must parse as a double after its last
     * character is dropped when it contains a percent sign.
     */
    @BindingAdapter(value = {"bind:fundPerformanceValue", "bind:enableColor"})
    public static void fundPerformanceValue(TextView textView, @Nullable String returnValue, boolean enableColor) {
        if (StringUtils2.isNotEmpty(returnValue)) {
            // If a percent sign appears anywhere, the last character is removed; for example
            // "5.25%" becomes "5.25".
            if (returnValue.contains("%")) {
                returnValue = returnValue.substring(0, returnValue.length() - 1);
            }
            double dReturnValue = Double.parseDouble(returnValue);
            // With colouring on, "3.1%" becomes 3.1 > 0, which gives dark green and a leading plus
            // sign. "-2%" takes the utlanding_mfe_unit_trust colour and keeps its own minus sign,
            // and zero stays black. The %% in each format writes a literal percent sign.
            if (enableColor) {
                if (dReturnValue > 0) {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.utlanding_colorDarkGreen));
                    textView.setText(String.format("+%s%%", CommonUtils.formatPercentAndReturnValue(returnValue)));
                } else if (dReturnValue < 0) {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.utlanding_mfe_unit_trust));
                    textView.setText(String.format("%s%%", CommonUtils.formatPercentAndReturnValue(returnValue)));
                } else if (dReturnValue == 0.0) {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.utlanding_colorBlack));
                    textView.setText(String.format("%s%%", CommonUtils.formatPercentAndReturnValue(returnValue)));
                }
            } else {
                // With colouring off the text is black with no added plus sign, whatever the sign
                // of the value.
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.utlanding_colorBlack));
                textView.setText(String.format("%s%%", CommonUtils.formatPercentAndReturnValue(returnValue)));
            }
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.utlanding_colorBlack));
            textView.setText(textView.getContext().getString(R.string.utlanding_na));
        }
    }
}
