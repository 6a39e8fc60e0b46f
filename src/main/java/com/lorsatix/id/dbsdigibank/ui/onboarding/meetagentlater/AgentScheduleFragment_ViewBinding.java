/*
 * Connects the five views of AgentScheduleFragment's layout to the fragment's fields when it is
 * constructed, and sets them back to null in unbind. The base binding handles the views that the
 * parent fragment declares.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ViewFinder;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment_ViewBinding;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.qris.R;

public class AgentScheduleFragment_ViewBinding extends AppBaseFragment_ViewBinding {
    private AgentScheduleFragment target;

    @UiThread
    public AgentScheduleFragment_ViewBinding(AgentScheduleFragment target, View source) {
        super(target, source);
        this.target = target;

        target.calendarMonthText = ViewFinder.findViewAsType(source, R.id.calendar_month_text, "field 'calendarMonthText'", DBSTextView.class);
        target.calendarGrid = ViewFinder.findViewAsType(source, R.id.calendar_grid, "field 'calendarGrid'", GridView.class);
        target.timeSlotsList = ViewFinder.findViewAsType(source, R.id.timeSlotsList, "field 'timeSlotsList'", RecyclerView.class);
        target.selectedDateText = ViewFinder.findViewAsType(source, R.id.selectedDateText, "field 'selectedDateText'", DBSTextView.class);
        target.noAgentAvailable = ViewFinder.findViewAsType(source, R.id.txt_no_agent_available, "field 'noAgentAvailable'", DBSTextView.class);
    }

    @Override
    public void unbind() {
        AgentScheduleFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendarMonthText = null;
        target.calendarGrid = null;
        target.timeSlotsList = null;
        target.selectedDateText = null;
        target.noAgentAvailable = null;
        super.unbind();
    }
}
