/*
 * Draws a vertical bar chart from two parallel lists of values and labels, with an optional
 * average line and summary text. Callers set the values, labels and average, then call drawBars.
 * drawBars scales every bar against the largest value to at most 200 dp and inflates one item per
 * label. Tapping a bar tags it, and refreshBarHighlights repaints every bar, showing the amount
 * only on the tapped one.
 */
package com.lorsatix.id.dbsdigibank.ui.components;

import com.lorsatix.DigibankUtils;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.Collections;

public class DBSGraphView extends LinearLayout {

    /**
     * Values and labels are read by the same index; drawBars loops over labels, so values needs at
     * least as many entries.
     */
    private final ArrayList<Long> values = new ArrayList<>();
    private final ArrayList<String> labels = new ArrayList<>();
    private final Context context;
    boolean showAverage;
    float averageValue = 0;
    private LinearLayout barContainer, emptyLine;
    private DBSTextView summaryText;

    public DBSGraphView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * The inflated chart sits inside this layout. The average line stays hidden until drawBars
     * runs with an average set.
     */
    private void initViews() {
        View view = inflate(getContext(), R.layout.layout_ut_graph, null);
        barContainer = view.findViewById(R.id.progressContainer);
        emptyLine = view.findViewById(R.id.emptyContainer);
        summaryText = view.findViewById(R.id.summary);

        emptyLine.setVisibility(GONE);

        addView(view);
    }

    /**
     * Tags the tapped bar, then refreshBarHighlights() repaints. refreshBarHighlights() ends by resetting every tag to "false", so each
     * tap highlights only the bar just tapped.
     */
    private void onBarClick(LinearLayout barItem, View bar) {
        barItem.setTag(R.id.item_tag, "true");
        refreshBarHighlights();
    }

    /**
     * Each child must contain barItem, mImageViewBar and tv_amount. A bar tagged "true" gets the
     * active background and a visible amount; every other bar is made inactive.
     */
    public void refreshBarHighlights() {
        if (barContainer.getChildCount() > 0) {
            int childCount = barContainer.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = barContainer.getChildAt(i);
                LinearLayout barItem = view.findViewById(R.id.barItem);
                ImageView bar = view.findViewById(R.id.mImageViewBar);
                DBSTextView graphValue = view.findViewById(R.id.tv_amount);
                if (barItem.getTag(R.id.item_tag) != null && barItem.getTag(R.id.item_tag).toString().equalsIgnoreCase("true")) {
                    bar.setBackground(context.getResources().getDrawable(R.drawable.barchart_bg_active));
                    graphValue.setVisibility(VISIBLE);
                } else {
                    bar.setBackground(context.getResources().getDrawable(R.drawable.barchart_bg_inactive));
                    graphValue.setVisibility(GONE);
                }
                barItem.setTag(R.id.item_tag, "false");
            }
        }
    }

    public float dpToPx(float paramFloat) {
        // densityDpi / 160 gives the scale, with float division: 200 dp at 480 dpi gives 600 px.
        return paramFloat * (context.getResources().getDisplayMetrics().densityDpi / 160.0F);
    }

    /**
     * Rebuilds all bars from the current lists. With no labels the container is simply emptied and
     * Collections.max is never reached. Non-empty labels with empty values throw
     * NoSuchElementException.
     */
    public void drawBars() {
        barContainer.removeAllViews();
        ArrayList<Integer> percentageList = new ArrayList<>();
        if (labels != null && labels.size() > 0) {
            int defaultValue = 200;
            int heightPx = (int) dpToPx(defaultValue);
            long maxPercent = Collections.max(values);
            for (int i = 0; i < values.size(); i++) {
                // Each height is its share of the largest value: with heightPx 600 and values 50,
                // 200 and 0 the heights are 150, 600 and 0. If every value is 0, 0/0f is NaN,
                // which casts to 0.
                percentageList.add((int) (heightPx * values.get(i) / (float) maxPercent));
            }

            for (int i = 0; i < labels.size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_ut_details_graph, null);
                LinearLayout barItem = view.findViewById(R.id.barItem);
                ImageView bar = view.findViewById(R.id.mImageViewBar);
                DBSTextView label = view.findViewById(com.lorsatix.cc_loc.R.id.tv_title);

                DBSTextView graphValue = view.findViewById(R.id.tv_amount);
                graphValue.setText(DigibankUtils.formatRupiah(String.valueOf(values.get(i))));

                int barHeight = percentageList.get(i);
                // A zero bar keeps a 1 px image so it stays visible. Other bars size the whole
                // item.
                if (barHeight == 0) {
                    bar.getLayoutParams().height = 1;
                } else {
                    barItem.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, barHeight));
                }
                // Only the last bar gets bottom padding.
                if (i == labels.size() - 1) {
                    barItem.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(com.lorsatix.changepin.R.dimen.dimen_4));
                }
                String lb = labels.get(i);
                label.setText("" + lb);

                b.B(bar, v -> DBSGraphView.this.onBarClick(barItem, v));
                // Runs before the new item is added, so it repaints only the bars already present
                // and resets their tags.
                refreshBarHighlights();
                barContainer.addView(view);
                // Evaluated once per label with the same result each time. Using the same scale,
                // an average of 100 with a maximum of 200 and heightPx 600 puts the line at 300.
                if (showAverage) {
                    emptyLine.setVisibility(VISIBLE);
                    int avgHeight = (int) (heightPx * averageValue / (float) maxPercent);
                    emptyLine.getLayoutParams().height = avgHeight;
                    summaryText.setText(String.format("%s %s", context.getResources().getString(R.string.ut_avg), averageValue));
                } else {
                    emptyLine.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * Applied only on the next drawBars call.
     */
    public void setAverage(boolean show, float value) {
        showAverage = show;
        averageValue = value;
    }

    /**
     * Copies the caller's list. Call drawBars() afterwards to redraw.
     */
    public void setGraphLabels(ArrayList<String> arrayList) {
        labels.clear();
        labels.addAll(arrayList);
    }

    /**
     * Copies the caller's list; a null argument throws from addAll. Call drawBars afterwards.
     */
    public void setGraphValues(ArrayList<Long> arrayList) {
        values.clear();
        values.addAll(arrayList);
    }
}
