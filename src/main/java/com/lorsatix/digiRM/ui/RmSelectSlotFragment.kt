/*
 * Shows a dialog where the user picks a date on a CalendarView and a time slot from a horizontal
 * list, then hands the chosen Schedule back to the target RmLandingFragment. onCreate reads the
 * TimeSlotResponse from the arguments. onViewCreated sets the list layout and creates an adapter
 * with no data, then calls setCalendarData. setCalendarData groups the schedules by date into a
 * shared map, limits the calendar to the range from today to the latest slot date, and shows
 * today's slots. Each date change either swaps in a new adapter for that day or puts a placeholder
 * into the current one. The Done button reads the selection back from whichever adapter is
 * current.
 */
package com.lorsatix.digiRM.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Button
import android.widget.CalendarView
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.adapter.RmTimeSlotAdapter
import com.lorsatix.digiRM.pojo.AdobeAppStateEvent
import com.lorsatix.digiRM.pojo.Schedule
import com.lorsatix.digiRM.pojo.TimeSlotResponse
import com.lorsatix.digiRM.util.DateUtils
import com.lorsatix.digiRM.util.LifecycleListener
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.digiRM.util.RmUtils
import com.lorsatix.mfecore.base.BaseDialogFragment
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView
import java.util.Calendar
import java.util.Date

/**
 * The adapter's item callback is used only to clear the error text, and the lifecycle callbacks
 * only send Adobe app-state events.
 */
class RmSelectSlotFragment : BaseDialogFragment(), RmTimeSlotAdapter.CmsItemClickListener, LifecycleListener {
    private lateinit var adapter: RmTimeSlotAdapter
    lateinit var timeSlotResponse: TimeSlotResponse
    /**
     * Keys are date strings in DateUtils.DATE_FORMAT, and lookups format dates the same way so the
     * keys match.
     */
    lateinit var map: HashMap<String, ArrayList<Schedule>>

    companion object {
        fun newInstance(
            timeSlotResponse: TimeSlotResponse,
            country: String?
        ): RmSelectSlotFragment {
            // The DATA and COUNTRY arguments are read back in onCreate and setCalendarData.
            val bundle = Bundle()
            bundle.putParcelable(RmConstants.DATA, timeSlotResponse)
            bundle.putString(RmConstants.COUNTRY, country)
            val fragment = RmSelectSlotFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rm_select_slot
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The DATA argument must be present and must be a TimeSlotResponse, otherwise the !! or
        // the cast throws.
        timeSlotResponse = arguments!!.getParcelable<Parcelable>(RmConstants.DATA)!! as TimeSlotResponse
        map = HashMap()
    }

    private fun setCalendarData() {
        // Calendar minimum date
        val date = Calendar.getInstance()
        // Dates before the current moment cannot be picked.
        requireView().findViewById<CalendarView>(R.id.calendarView).minDate = date.timeInMillis

        // initialize default date with today
        val activeDate = date.time
        var maxDate: Date? = null

        //initialize hashmap with dates & timeslot

        // Date iterator
        for (schedule in timeSlotResponse.schedule!!) {
            // Overwrites dayHour in place with the value RmUtils returns for the country argument,
            // so the list shows that value.
            schedule.dayHour = RmUtils.getCorrespondingResValForDayHour(
                schedule.dayHour,
                requireContext(),
                arguments?.getString(RmConstants.COUNTRY, "")
            )
            val date = DateUtils.getDate(schedule.date, DateUtils.DATE_FORMAT)
            // Groups by date string, so two schedules on the same date end up in one list in their
            // input order.
            val scheduleList = map[schedule.date] ?: ArrayList()
            scheduleList.add(schedule)
            map[schedule.date] = scheduleList

            // Set maximum value of date
            if (maxDate == null || date!!.after(maxDate)) {
                maxDate = date
            }
        }

        // Set timeSlot data
        requireView().findViewById<RecyclerView>(R.id.timeSlotRecyclerView).adapter = adapter

        // Set calendar's max date
        requireView().findViewById<CalendarView>(R.id.calendarView).maxDate = maxDate!!.time

        requireView().findViewById<CalendarView>(R.id.calendarView)
            .setOnDateChangeListener { _, year, month, dayOfMonth ->
                // Hide error view
                val errorView = requireView().findViewById<DBSTextView>(R.id.tv_error_txt)
                errorView.visibility = View.GONE

                val activeCalendar = Calendar.getInstance()
                // Sets year, month and day together; CalendarView's month is zero-based like
                // Calendar's, so no shift is needed, and the time of day does not matter because
                // only the date is formatted.
                activeCalendar[year, month] = dayOfMonth
                val date = activeCalendar.time
                val dateStr = DateUtils.getDateString(date, DateUtils.DATE_FORMAT)
                val scheduleList = map[dateStr]
                if (scheduleList != null && scheduleList.size != 0) {
                    // A fresh adapter is built for a day with slots, so any earlier selection is
                    // dropped.
                    adapter = RmTimeSlotAdapter(activity!!, this, scheduleList)
                    // Set timeSlot data
                    requireView().findViewById<RecyclerView>(R.id.timeSlotRecyclerView).adapter =
                        adapter
                } else {
                    val emptySchedule = ArrayList<Schedule>()
                    // A day without slots gets one placeholder Schedule in the existing adapter
                    // rather than a new adapter.
                    emptySchedule.add(Schedule("", "", "", false, false, true, null))
                    adapter.setProducts(emptySchedule)
                }
            }
        // Starts with today's slots, matching the calendar's default date.
        showTimeSlots(activeDate)
    }

    /**
     * Uses the same two branches as the date-change listener, applied to a given Date.
     */
    private fun showTimeSlots(date: Date) {
        val dateStr = DateUtils.getDateString(date, DateUtils.DATE_FORMAT)
        val scheduleArrayList = map[dateStr]
        if (scheduleArrayList != null && scheduleArrayList.size != 0) {
            adapter = RmTimeSlotAdapter(activity!!, this, scheduleArrayList)
            // Set timeSlot data
            requireView().findViewById<RecyclerView>(R.id.timeSlotRecyclerView).adapter = adapter
        } else {
            val emptySchedule = ArrayList<Schedule>()
            emptySchedule.add(Schedule("", "", "", false, false, true, null))
            adapter.setProducts(emptySchedule)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val tvTitle = requireView().findViewById<DBSTextView>(R.id.tv_actionbar_title)
        if (tvTitle != null) {
            tvTitle.text = getString(R.string.rm_date_time_header)
        }

        requireView().findViewById<RecyclerView>(R.id.timeSlotRecyclerView).layoutManager =
            LinearLayoutManager(
                activity, LinearLayoutManager.HORIZONTAL, false
            )

        // Init adapter
        adapter = RmTimeSlotAdapter(activity!!, this, null)
        // Must run after the adapter is created, because setCalendarData assigns it and its empty
        // branch calls setProducts on it.
        setCalendarData()
        // Click listener registered through the AppDynamics instrumentation hook
        com.appdynamics.eumagent.runtime.b.B(
            requireView().findViewById<Button>(R.id.btnDone),
            View.OnClickListener {
                trackEvents(
                    className,
                    RmConstants.ctaButtonclick,
                    requireView().findViewById<Button>(R.id.btnDone).text.toString().toLowerCase()
                )

                // A null selection marks validation on the adapter and shows the error text
                // instead of closing.
                val schedule = adapter.getSelectedSchedule()
                if (schedule != null) {
                    val fragment = targetFragment
                    // The schedule is handed over and the dialog closed only when the target is an
                    // RmLandingFragment; otherwise the click does nothing further.
                    if (fragment is RmLandingFragment) {
                        fragment.setSchedule(schedule)
                        dismiss()
                    }
                } else {
                    adapter.setValidation()

                    // Show error
                    val errorView = requireView().findViewById<DBSTextView>(R.id.tv_error_txt)
                    errorView.visibility = View.VISIBLE
                }
            })
        trackAdobeAnalytic(className)

        val backButton = requireView().findViewById<ImageButton>(R.id.backBtn)

        if (backButton != null) {
            com.appdynamics.eumagent.runtime.b.B(backButton, View.OnClickListener {
                dismiss()
            })
        }

    }


    override fun onResume() {
        super.onResume()
        // Registers this fragment for the app foreground and background callbacks each time it
        // resumes.
        setLifecycleListener(this)
    }

    /**
     * The position is ignored; any selection just hides the error shown by a failed Done click or
     * cleared on a date change.
     */
    override fun onCmsItemSelect(position: Int) {
        // Hide error
        val errorView = requireView().findViewById<DBSTextView>(R.id.tv_error_txt)
        errorView.visibility = View.GONE
    }

    override fun appInForeground() {
        // The event's string form is sent with placeholder values and true for foreground;
        // appInBackground sends false.
        trackAdobeAnalyticSpecific(
            className,
            AdobeAppStateEvent("NA", "NA", true).toString()
        )
    }

    override fun appInBackground() {
        trackAdobeAnalyticSpecific(
            className,
            AdobeAppStateEvent("NA", "NA", false).toString()
        )
    }
}
