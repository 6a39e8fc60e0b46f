/*
 * Draws one day cell of a month calendar and reports taps on it. Each setter stores a flag or
 * range state and calls refreshDrawableState only when the value changes. That makes Android
 * rebuild the state through onCreateDrawableState, which merges the matching custom states so the
 * cell's drawables can restyle. setRangeState also swaps the background image, so
 * setbackgroundImageView must come first. Child views never receive touches; a finished or
 * cancelled touch becomes a handleClick on the MonthView listener 50 ms later, with the cell's tag
 * as its MonthCellDescriptor.
 */
package com.lorsatix.ui.components.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorsatix.ColorIds;
import com.lorsatix.DrawableIds2;

public class CalendarCellView extends FrameLayout {
    /**
     * Set as the day text's content description only for today's cell when no range state applies;
     * every other state rebuild clears it to empty.
     */
    private static final String DATE_HIGHLIGHTED = "HIGHLIGHTED";
    /**
     * Each array holds one custom state attribute id, in the form mergeDrawableStates expects.
     */
    private static final int[] STATE_SELECTABLE = {ColorIds.stateSelectable};
    private static final int[] STATE_CURRENT_MONTH = {ColorIds.stateCurrentMonth};
    private static final int[] STATE_TODAY = {ColorIds.stateToday};
    private static final int[] STATE_HIGHLIGHTED = {ColorIds.stateHighlighted};
    private static final int[] STATE_RANGE_FIRST = { ColorIds.stateRangeFirst };
    private static final int[] STATE_RANGE_MIDDLE = { ColorIds.stateRangeMiddle };
    private static final int[] STATE_RANGE_LAST = { ColorIds.stateRangeLast };
    private static final int[] STATE_RANGE_FIRST_WITHLASTSELECTED = { ColorIds.stateRangeFirstWithLastSelected };
    private static final int[] STATE_WEEKEND = { ColorIds.stateWeekend };

    private boolean isSelectable = false;
    private boolean isCurrentMonth = false;
    private boolean isToday = false;
    private boolean isHighlighted = false;
    private boolean isWeekend = false;

    private TextView dayOfMonthTextView;
    private TextView todayTextView;
    private ImageView backgroundImageview;

    /**
     * Starts at NONE, so a first setRangeState(NONE) counts as no change and leaves the background
     * image untouched.
     */
    private MonthCellDescriptor.RangeState rangeState = MonthCellDescriptor.RangeState.NONE;

    private MonthView.Listener clickListener;
    private CalendarPickerView.CalendarTapListener calendarTapListener;

    public CalendarCellView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Throws instead of returning null. setRangeState calls this, so a cell must receive
     * setbackgroundImageView before its range state first changes.
     */
    public ImageView getBackgroundImageview() {
        if (backgroundImageview == null) {
            throw new IllegalStateException("You have to setDayOfMonthTextView in your custom DayViewAdapter.");
        }
        return backgroundImageview;
    }

    /**
     * Throws IllegalStateException when setDayOfMonthTextView was never called, rather than
     * returning null.
     */
    public TextView getDayOfMonthTextView() {
        if (dayOfMonthTextView == null) {
            throw new IllegalStateException("You have to setDayOfMonthTextView in your custom DayViewAdapter.");
        }
        return dayOfMonthTextView;
    }

    public TextView getTodayTextView() {
        return todayTextView;
    }

    public boolean isCurrentMonth() {
        return isCurrentMonth;
    }

    public boolean isSelectable() {
        return isSelectable;
    }

    public boolean isToday() {
        return isToday;
    }

    @Override protected int[] onCreateDrawableState(int extraSpace) {

        // Reserves five extra slots. At most five custom states merge at once: selectable, current
        // month, highlighted, weekend and one from the range/today chain. So the array never
        // overflows.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 5);

        if (dayOfMonthTextView != null){
            // Cleared on every rebuild, so only the today branch below can leave DATE_HIGHLIGHTED
            // set.
            dayOfMonthTextView.setContentDescription("");
        }

        if (isSelectable) {
            mergeDrawableStates(drawableState, STATE_SELECTABLE);
        }
        if (isCurrentMonth) {
            mergeDrawableStates(drawableState, STATE_CURRENT_MONTH);
        }
        if (isHighlighted) {
            mergeDrawableStates(drawableState, STATE_HIGHLIGHTED);
        }
        if(isWeekend){
            mergeDrawableStates(drawableState,STATE_WEEKEND);
        }

        // Range states win over today, so a today cell inside a range gets only its range state.
        // SINGLE_DAY shares STATE_RANGE_FIRST with the first day. RANGE_FIRST_OR_LAST_DAY_OF_MONTH
        // and NONE fall through to the today check.
        if(rangeState == MonthCellDescriptor.RangeState.SINGLE_DAY){
            mergeDrawableStates(drawableState, STATE_RANGE_FIRST);
        }
        else if(rangeState == MonthCellDescriptor.RangeState.RANGE_FIRST_DAY){
            mergeDrawableStates(drawableState, STATE_RANGE_FIRST);
        }
        else if(rangeState == MonthCellDescriptor.RangeState.RANGE_MIDDLE_DAYS){
            mergeDrawableStates(drawableState, STATE_RANGE_MIDDLE);
        }
        else if(rangeState == MonthCellDescriptor.RangeState.RANGE_LAST_DAY){
            mergeDrawableStates(drawableState, STATE_RANGE_LAST);
        }
        else if(isToday) {
            mergeDrawableStates(drawableState, STATE_TODAY);
            if (dayOfMonthTextView != null){
                dayOfMonthTextView.setContentDescription(DATE_HIGHLIGHTED);
            }
        }


        return drawableState;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // We don't want any children to handle touch events, even disabled ones.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both UP and CANCEL schedule the check, so a gesture cancelled by a parent can still
        // reach handleClick if the conditions below hold.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL || event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The conditions are read 50 ms after the touch, not at touch time. A missing
            // listener, a false from onCalendarTapped or a disabled cell drops the click.
            postDelayed(() -> {
                if (clickListener != null && calendarTapListener != null && calendarTapListener.onCalendarTapped() && isEnabled()) {
                    // getTag must hold a MonthCellDescriptor or null; any other tag makes the cast
                    // throw ClassCastException.
                    clickListener.handleClick(CalendarCellView.this, (MonthCellDescriptor) getTag());
                }
            }, 50);
        }
        // Returning the super result keeps the View's own press and click handling running
        // alongside the delayed check.
        return super.onTouchEvent(event);
    }

    public void setCalendarTapListener(CalendarPickerView.CalendarTapListener calendarTapListener) {
        this.calendarTapListener = calendarTapListener;
    }

    /**
     * Sets a listener to callback when the user clicks on this cell.
     *
     * @see MonthView.Listener
     */
    public void setClickListener(MonthView.Listener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Like the other boolean setters, it skips refreshDrawableState when the value is unchanged,
     * so rebinding with the same data causes no state rebuild.
     */
    public void setCurrentMonth(boolean currentMonth) {
        if (isCurrentMonth != currentMonth) {
            isCurrentMonth = currentMonth;
            refreshDrawableState();
        }
    }

    public void setDayOfMonthTextView(TextView dayOfMonthTextView) {
        this.dayOfMonthTextView = dayOfMonthTextView;
    }

    public void setHighlighted(boolean highlighted) {
        if (isHighlighted != highlighted) {
            isHighlighted = highlighted;
            refreshDrawableState();
        }
    }

    /**
     * Keeps the background image and the drawable state in step; for NONE, resource 0 clears the
     * image.
     */
    public void setRangeState(MonthCellDescriptor.RangeState rangeState){
        if(this.rangeState != rangeState) {
            this.rangeState = rangeState;

            if (rangeState == MonthCellDescriptor.RangeState.SINGLE_DAY) {
                getBackgroundImageview().setImageResource(DrawableIds2.rangeSingle);
            }
            else if(rangeState == MonthCellDescriptor.RangeState.RANGE_FIRST_DAY) {
                getBackgroundImageview().setImageResource(DrawableIds2.rangeFirst);
            }
            else if(rangeState == MonthCellDescriptor.RangeState.RANGE_MIDDLE_DAYS) {
                getBackgroundImageview().setImageResource(DrawableIds2.rangeMiddle);
            }
            else if(rangeState == MonthCellDescriptor.RangeState.RANGE_LAST_DAY) {
                getBackgroundImageview().setImageResource(DrawableIds2.rangeLast);
            }
            else if(rangeState == MonthCellDescriptor.RangeState.RANGE_FIRST_OR_LAST_DAY_OF_MONTH) {
                // This state gets a background image but no drawable state of its own in
                // onCreateDrawableState.
                getBackgroundImageview().setImageResource(DrawableIds2.rangeFirstOrLast);
            }
            else if(rangeState == MonthCellDescriptor.RangeState.NONE) {
                getBackgroundImageview().setImageResource(0);
            }

            refreshDrawableState();
        }
    }

    public void setSelectable(boolean selectable) {
        if (isSelectable != selectable) {
            isSelectable = selectable;
            refreshDrawableState();
        }
    }

    public void setToday(boolean today) {
        if (isToday != today) {
            isToday = today;
            refreshDrawableState();
        }
    }

    public void setTodayTextView(TextView todayTextView) {
        this.todayTextView = todayTextView;
    }

    public void setWeekend(boolean isWeekend) {
        if (this.isWeekend != isWeekend) {
            this.isWeekend = isWeekend;
            refreshDrawableState();
        }
    }

    /**
     * Must be called before any setRangeState that changes the state, because that path goes
     * through getBackgroundImageview.
     */
    public void setbackgroundImageView(ImageView backgroundImageview) {
        this.backgroundImageview = backgroundImageview;
    }
}
