/*
 * Backs a grid of calendar days, drawing each CalendarDayItem as its day-of-month number and
 * tracking one selected position. Binding draws the selected cell as a black oval with white text.
 * A tap moves the selection, redraws the rows, and reports the day's Date and ApptScheduleResponse
 * to the OnDateSelectedListener given at construction.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.lorsatix.CalendarDayItem;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarDayAdapter extends BaseAdapter {

    private final List<CalendarDayItem> days;
    private final Calendar calendar;
    ArrayList<ApptScheduleResponse> appointmentSchedules;
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Index of the highlighted day, or -1 before any day is selected; getView and selectDay both
     * read and write it.
     */
    private int selectedPosition = -1;
    private final OnDateSelectedListener listener;


    /**
     * Called on every tap on a day, including a repeat tap on the day already selected.
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Date date,ApptScheduleResponse schedule);
    }

    public CalendarDayAdapter(Context context, List<CalendarDayItem> days, Calendar calendar,ArrayList<ApptScheduleResponse> _appointmentSchedules,OnDateSelectedListener listener) {
        this.context = context;
        this.days = days;
        this.calendar = Calendar.getInstance();
        this.inflater = LayoutInflater.from(context);
        this.appointmentSchedules = _appointmentSchedules;
        this.listener=listener;
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0. BaseAdapter does not declare stable ids by default, so nothing
        // here relies on ids being unique.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycled rows come back with their old state, so each branch below must reset any text,
        // colour, background or visibility an earlier bind may have set.
        if (view == null) {
            view = inflater.inflate(R.layout.item_calendar_day_members, viewGroup, false);
        }

        DBSTextView tvDay = view.findViewById(R.id.tv_day);
        LinearLayout mainContainer = view.findViewById(R.id.main_container);

        if (days.get(position)!= null) {


            Date dateTime = days.get(position).getDate();
            if (dateTime != null) {

                // A fresh Calendar turns the Date into its day of month; for example, a Date on
                // the 7th shows "7".
                Calendar cal = Calendar.getInstance();
                cal.setTime(dateTime);
                final int date = cal.get(Calendar.DATE);

                // Black text and a cleared background are the defaults; the selected branch
                // overrides both.
                tvDay.setTextColor((context.getResources().getColor(R.color.colorBlack)));
                mainContainer.setClickable(true);

                if (selectedPosition == position) {
                    tvDay.setBackgroundResource(R.drawable.ic_oval_black);
                    tvDay.setTextColor(context.getResources().getColor(com.lorsatix.fd_create.R.color.white));

                }else{
                    tvDay.setBackgroundResource(0);
                }
                mainContainer.setVisibility(View.VISIBLE);
                tvDay.setText(String.valueOf(date));
                tvDay.setVisibility(View.VISIBLE);
            }  else {
                mainContainer.setVisibility(View.GONE);
                tvDay.setText("");

            }

            // With nothing selected yet, the first bound day is highlighted
            if (selectedPosition == -1) {
                tvDay.setBackgroundResource(R.drawable.ic_oval_black);
                tvDay.setTextColor(context.getResources().getColor(com.lorsatix.fd_create.R.color.white));
                selectedPosition = position;
            }
        }
        else
        {
            mainContainer.setVisibility(View.GONE);
            mainContainer.setClickable(false);
            tvDay.setText("");
        }


        // The listener is attached on every bind, so it captures the position this recycled view
        // now shows.
        mainContainer.setOnClickListener(v -> selectDay(position, v));

        return view;
    }
    /**
     * Changes the selection and redraws only when the tapped position differs from the current
     * one, but the listener below is notified on every tap.
     */
    private void selectDay(int position, View v) {
        if (selectedPosition == -1) {
            selectedPosition = position;
            notifyDataSetChanged();
        } else {
            if (selectedPosition != position) {
                selectedPosition = position;
                notifyDataSetChanged();
            }
        }

        // Reads the item at the tapped position again, so it expects a non-null CalendarDayItem
        // there.
        listener.onDateSelected(days.get(position).getDate(),days.get(position).getSchedule());
    }

}
