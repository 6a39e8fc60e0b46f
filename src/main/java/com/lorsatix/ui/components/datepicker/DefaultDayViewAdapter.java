/*
 * Builds the child views of one calendar cell and registers each one with that cell. It adds a
 * background image first and then a themed day-number text, so the text is drawn above the image.
 */
package com.lorsatix.ui.components.datepicker;

import android.view.ContextThemeWrapper;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsatix.DBSThemeIds;
import com.lorsatix.DimenIds;

/**
 * Adapter that provides a view for a calendar cell.
 */
public class DefaultDayViewAdapter implements DayViewAdapter {
    @Override
    public void makeCellView(CalendarCellView parent) {
        ImageView backgroundImageView;
        TextView dayOfMonthTextView;

        backgroundImageView = new ImageView(parent.getContext());
        backgroundImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        parent.addView(backgroundImageView);
        parent.setbackgroundImageView(backgroundImageView);

        dayOfMonthTextView = new TextView(
                new ContextThemeWrapper(parent.getContext(), DBSThemeIds.DAY_TEXT_THEME));
        // The text view takes its pressed and selected state from the cell, so state-based styling
        // follows the cell.
        dayOfMonthTextView.setDuplicateParentStateEnabled(true);

        parent.addView(dayOfMonthTextView);
        parent.setDayOfMonthTextView(dayOfMonthTextView);

        // getDimension returns pixels as a float and the cast truncates it; only top and bottom
        // padding are set.
        int padding = (int) parent.getResources().getDimension(DimenIds.CELL_PADDING);
        parent.setPadding(0, padding, 0, padding);
    }
}
