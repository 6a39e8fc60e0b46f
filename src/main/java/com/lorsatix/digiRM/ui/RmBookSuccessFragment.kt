/*
 * Shows the confirmation screen after a slot is booked, using the BookSlotResponse and country
 * code that newInstance puts in the arguments. onViewCreated fills the date, time, mobile, topic
 * and notes, and sends a screen analytics event keyed by slot and topic. It also wires two
 * buttons: Done leaves for the base app, and the calendar button turns the slot into start and end
 * times for a calendar insert screen. The isEventNeedToTrack flag links the Done handler to the
 * foreground callback.
 */
package com.lorsatix.digiRM.ui

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import com.lorsatix.digiRM.DigiRm
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.pojo.AdobeAppStateEvent
import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.util.DateUtils
import com.lorsatix.digiRM.util.GONE
import com.lorsatix.digiRM.util.LifecycleListener
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.digiRM.util.RmUtils
import com.lorsatix.mfecore.base.BaseFragment2
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView
import java.util.Date
import java.util.HashMap

/**
 * [RmBookSuccessFragment] use to Represent Success response after successful booking of RmSlot.
 */
class RmBookSuccessFragment : BaseFragment2(), View.OnClickListener,
    LifecycleListener {
    /**
     * Set in onViewCreated to the slot and topic joined by a colon. It stays null when the
     * response or its schedule is missing.
     */
    var dynamicParam: String? = null
    /**
     * Starts true and only the Done button sets it false. After that, appInForeground stops
     * sending its app-state event, while appInBackground ignores the flag.
     */
    var isEventNeedToTrack=true
    companion object {
        /**
         * Both values may be null; onViewCreated reads them back from the arguments under the same
         * keys.
         */
        fun newInstance(response: BookSlotResponse?, countryCode: String?): RmBookSuccessFragment {
            val fragment = RmBookSuccessFragment()
            val bundle = Bundle().apply {
                putParcelable(RmConstants.DATA, response)
                putString(RmConstants.COUNTRY, countryCode)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rm_slot_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackAdobeAnalytic(className)

        // If the arguments, the response or its schedule are absent, the whole block below is
        // skipped and no texts, buttons or screen analytics are set.
        val res = arguments?.getParcelable<BookSlotResponse>(RmConstants.DATA)
        val slot = res?.schedule

        if (slot != null && res != null) {
            // The time line is the day-hour label followed by the raw slot in brackets: a label X
            // with slot "10:00-11:00" gives "X (10:00-11:00)". The country code defaults to empty
            // when absent.
            val fullSlotString =
                RmUtils.getCorrespondingResValForDayHour(slot.dayHour, requireContext(), countryCode=arguments?.getString(RmConstants.COUNTRY, ""))+ " (" + slot.slot + ")"
            val date = DateUtils.getDate(slot.date, DateUtils.DATE_FORMAT)
            // tvDate is set only when the schedule date parses with DATE_FORMAT; otherwise it
            // keeps what the layout gives it.
            if (date != null) {
                val slotScheduledDate = DateUtils.getDateString(date, DateUtils.DATE_FORMAT_EEE_dd_MMM_yyyy)
                requireView().findViewById<DBSTextView>(R.id.tvDate).text = slotScheduledDate
            }

            requireView().findViewById<DBSTextView>(R.id.tvTime).text = fullSlotString
            requireView().findViewById<DBSTextView>(R.id.tvmbile).text = res.mobile
            requireView().findViewById<DBSTextView>(R.id.tvTopic).text = res.topic
            // When there is no comment, the notes group is hidden; otherwise the comment goes into
            // tvNotes.
            if(res.comment.isNullOrEmpty()){
                requireView().findViewById<Group>(R.id.add_landmark_group).GONE()
            }else{
                requireView().findViewById<DBSTextView>(R.id.tvNotes).text = res.comment
            }
            // The tracking flag is cleared before the click is logged and the host activity
            // finishes, so no foreground app-state event follows leaving through Done.
            requireView().findViewById<Button>(R.id.btnDone).setOnClickListener {
                DigiRm.get(context!!).digiRmMFEProvider?.navigateToBaseApp()
                isEventNeedToTrack=false
                trackEvents(className,RmConstants.ctaButtonclick,getString(R.string.rm_book_success_appointment_fragment_done_btn))
                activity?.finish()
            }

            requireView().findViewById<Button>(R.id.btnAddAalendar).setOnClickListener {
                // The click is logged before parsing, so it is recorded even when no calendar
                // event results.
                trackEvents(className,RmConstants.ctaButtonclick,getString(R.string.rm_book_success_appointment_fragment_add_to_calender))

                slot.slot?.let { s ->
                    val slotList = s.split("-")

                    // Only a slot with exactly one hyphen is used: "10:00-11:00" gives begin
                    // "<date> 10:00" and end "<date> 11:00". Any other shape adds nothing and
                    // shows no message.
                    if (slotList.size == 2) {
                        // Indonesia, matched case-insensitively, parses with
                        // DATE_FORMAT_yyyy_MM_dd_hh_mm; every other code, including the empty
                        // default, uses DATE_FORMAT_yyyy_MM_dd_hh_mm_a.
                        val beginTime =
                            DateUtils.getDate("${slot.date} ${slotList[0]}", if(arguments?.getString(RmConstants.COUNTRY, "").equals(RmConstants.INDONESIA_COUNTRY_CODE,true))DateUtils.DATE_FORMAT_yyyy_MM_dd_hh_mm else DateUtils.DATE_FORMAT_yyyy_MM_dd_hh_mm_a)
                        val endTime =
                            DateUtils.getDate("${slot.date} ${slotList[1]}", if(arguments?.getString(RmConstants.COUNTRY, "").equals(RmConstants.INDONESIA_COUNTRY_CODE,true))DateUtils.DATE_FORMAT_yyyy_MM_dd_hh_mm else DateUtils.DATE_FORMAT_yyyy_MM_dd_hh_mm_a)

                        addEventToCalendar(beginTime, endTime)
                    }
                }
            }
            // Colons in the slot become "$" so the only colon is the joiner: slot "10:00-11:00"
            // with topic T gives "10$00-11$00:T". A null slot or topic is formatted as "null".
            val arrayOfObjects = arrayOf(slot.slot?.let { it.replace(":", "\$") }, res.topic)
            dynamicParam = String.format("%s:%s", *arrayOfObjects)
            val adobeMap = HashMap<String, String>().apply {
                put(RmConstants.APP_SCREENINFO_NAME, dynamicParam!!)
            }
            trackAdobeAnalytic(RmBookSuccessFragment::class.java.simpleName, adobeMap)

        }
    }

    /**
     * Opens the calendar insert screen filled with times in epoch milliseconds, a fixed title and
     * description, an empty location and busy availability; the user saves the event there.
     */
    private fun addEventToCalendar(beginTime: Date?, endTime: Date?) {
        try {
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime?.time)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime?.time)
                .putExtra(CalendarContract.Events.TITLE, getString(R.string.digi_rm_title))
                .putExtra(
                    CalendarContract.Events.DESCRIPTION,
                    getString(R.string.digirm_add_calendar_des)
                )
                .putExtra(CalendarContract.Events.EVENT_LOCATION, "")
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            startActivity(intent)

        } catch (e: Exception) {
            // startActivity throws when no app handles the insert intent, and this shows a short
            // toast instead.
            Toast.makeText(requireContext(), "Calendar application not found", Toast.LENGTH_SHORT)
                .show()
        }
    }

    override fun appInBackground(){
        // Sent on every move to the background, whatever the tracking flag holds.
        trackAdobeAnalyticSpecific(className,AdobeAppStateEvent("NA","NA",true).toString())
    }

    override fun appInForeground(){
        if(isEventNeedToTrack){
            trackAdobeAnalyticSpecific(className,AdobeAppStateEvent("NA","NA",false).toString())
        }
    }

    override fun onResume() {
        super.onResume()
        setLifecycleListener(this)
    }

    override fun onClick(view: View?) {}
}
