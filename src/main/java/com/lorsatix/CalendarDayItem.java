package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.ApptScheduleResponse;
import java.util.Date;

/**
 * One day cell of the booth schedule calendar: its date and the agent schedule of that day.
 */
public class CalendarDayItem {

    private Date date;

    private ApptScheduleResponse schedule;

    public void setDate(Date date) {
        this.date = date;
    }

    public void setSchedule(ApptScheduleResponse schedule) {
        this.schedule = schedule;
    }

    public void setAppointmentSchedule(ApptScheduleResponse schedule) {
        setSchedule(schedule);
    }

    public Date getDate() {
        return date;
    }

    public ApptScheduleResponse getSchedule() {
        return schedule;
    }
}
