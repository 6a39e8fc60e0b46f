/*
 * Shows a booked appointment passed in as a BookSlotResponse and lets the user cancel it.
 * newInstance packs the response and country into arguments. onViewCreated fills the screen from
 * them in initData, opens a ConfirmDialog from the cancel button and builds a RmLandingPresenter
 * only when DigiRm has a repository. Confirming the dialog marks the stored response as a CANCEL
 * request and hands it to the presenter. Its onAppointmentCancelled callback then opens
 * RmCancelFragment on status "0" or reports a failure. App background and foreground changes are
 * tracked once onResume registers the fragment as lifecycle listener.
 */
package com.lorsatix.digiRM.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.DialogFragment
import com.lorsatix.ConfirmDialog
import com.lorsatix.FragmentNavigator
import com.lorsatix.digiRM.DigiRm
import com.lorsatix.digiRM.DigiRmRepository
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.pojo.AdobeAppStateEvent
import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse
import com.lorsatix.digiRM.pojo.RmDetailsResponse
import com.lorsatix.digiRM.pojo.Schedule
import com.lorsatix.digiRM.pojo.TimeSlotResponse
import com.lorsatix.digiRM.util.DateUtils
import com.lorsatix.digiRM.util.GONE
import com.lorsatix.digiRM.util.LifecycleListener
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.digiRM.util.RmUtils
import com.lorsatix.mfecore.base.BaseFragment2
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView

/**
 * Acts as the dialog listener, the presenter's view and the app lifecycle listener; only the
 * cancel-related callbacks do any work.
 */
class RmAppointmentFragment : BaseFragment2(), ConfirmDialog.Listener, RmContract.View, LifecycleListener {
    /**
     * The same analytics event is sent for both transitions, with the flag true here and false in
     * appInForeground.
     */
    override fun appInBackground() {
        trackAdobeAnalyticSpecific(className,AdobeAppStateEvent("NA", "NA", true).toString())
    }

    override fun appInForeground() {
        trackAdobeAnalyticSpecific(className,AdobeAppStateEvent("NA", "NA", false).toString())
    }


    private lateinit var rmLandingPresenter: RmLandingPresenter
    /**
     * Set in initData during onViewCreated; onPositiveSelected reads it, so the dialog must not be
     * answered before the view is created.
     */
    private lateinit var bookSlotResponse: BookSlotResponse
    /**
     * Formatted into the cancel_desc_1 string shown in tv_info.
     */
    val PHONE_NUM : String = "020 5555 0100"

    override fun getLayoutId(): Int = R.layout.fragment_rm_appointment

    companion object {
        /**
         * Country may be null; initData then falls back to "" for the day-hour lookup and shows
         * tv_info_2.
         */
        fun newInstance(bookSlotResp: BookSlotResponse,country : String?): RmAppointmentFragment {
            val args = Bundle()
            args.putParcelable(RmConstants.DATA, bookSlotResp)
            args.putString(RmConstants.COUNTRY,country)
            val fragment = RmAppointmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var isFirstTimeLaunch = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the presenter is built; it needs requireView, which is valid here.
        initData()
        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            trackEvents(className, RmConstants.ctaButtonclick,getString(R.string.rm_existing_appointment_fragment_cancel_appointment_btn))
            trackAdobeAnalytic(ConfirmDialog.Companion.dialogTag())
            val alertDialog: DialogFragment =
                ConfirmDialog.Companion.newInstance(this@RmAppointmentFragment, 0)
            alertDialog.show(activity!!.supportFragmentManager, ConfirmDialog.Companion.dialogTag())

        }
        // When the repository is null no presenter exists, and onPositiveSelected then sends
        // nothing.
        if (DigiRm[activity!!].digiRmRepository !=null) {
            rmLandingPresenter = RmLandingPresenter(
                DigiRm[activity!!].digiRmRepository!!,
                this
            )
        }
    }

    private fun initData() {

        trackAdobeAnalytic(className)

        // Both !! throw if the fragment was not created through newInstance.
        arguments!!.getParcelable<BookSlotResponse>(RmConstants.DATA)!!.let { response ->
            bookSlotResponse = response
            val schedule: Schedule? = bookSlotResponse.schedule
            var timeStatus = schedule?.dayHour
            timeStatus =  RmUtils.getCorrespondingResValForDayHour(timeStatus, requireContext(),arguments?.getString(RmConstants.COUNTRY,""))

            // For example, a resolved day-hour of "Morning" and a slot of "10:00 - 11:00" give
            // "Morning (10:00 - 11:00)".
            val slot = timeStatus + " (" +schedule?.slot.toString() + ")"
            val date = DateUtils.getDate(schedule?.date,DateUtils.DATE_FORMAT)

            // tvDate is only filled when schedule.date parses with DATE_FORMAT; otherwise it keeps
            // its layout text.
            date?.let {
                requireView().findViewById<DBSTextView>(R.id.tvDate).text =
                    DateUtils.getDateString(
                        date,
                        DateUtils.DATE_FORMAT_EEE_dd_MMM_yyyy
                    )

            }

            val myInfo = getString(R.string.cancel_desc_1,PHONE_NUM)
            requireView().findViewById<DBSTextView>(R.id.tv_info).text = myInfo

            requireView().findViewById<DBSTextView>(R.id.tvTime).text = slot
            requireView().findViewById<DBSTextView>(R.id.tvmbile).text = bookSlotResponse.mobile
            requireView().findViewById<DBSTextView>(R.id.tvTopic).text = bookSlotResponse.topic
            // A null or empty comment hides the whole notes group instead of showing a blank
            // label.
            if (bookSlotResponse.comment.isNullOrEmpty()) {
                requireView().findViewById<Group>(R.id.add_landmark_group).GONE()
            } else {
                requireView().findViewById<DBSTextView>(R.id.tvNotes).text = bookSlotResponse.comment
            }
            requireView().findViewById<ImageButton>(R.id.chatBtn)?.visibility = View.GONE

            // Compared ignoring case; a null country does not match, so tv_info_2 stays visible.
            if(arguments?.getString(RmConstants.COUNTRY).equals("ID", true)){
                requireView().findViewById<DBSTextView>(R.id.tv_info_2)?.visibility =  View.GONE
            } else {
                requireView().findViewById<DBSTextView>(R.id.tv_info_2)?.visibility =  View.VISIBLE
            }


        }
    }

    override fun onDefaultRmDetailsSuccess(rmDetailsResponse: DefaultRmDetailsResponse) {
    }

    override fun onRmDetailsSuccess(rmDetailsResponse: RmDetailsResponse) {

    }

    override fun onSlotsSuccess(timeSlotResponse: TimeSlotResponse) {

    }

    override fun onAppointmentScheduled(bookSlotResp: BookSlotResponse) {
    }


    override fun onAppointmentCancelled(it: BookSlotResponse) {
        // on success show the cancel confirmation screen, otherwise report the failure
        if ("0" == it.statusCode) {
            val cancelFragment = RmCancelFragment.newInstance(it)
            FragmentNavigator.showFragment(
                requireActivity(),
                cancelFragment,
                R.id.content,
                true
            )
        } else {
            // The failure message joins status code and description with a newline.
            onFailure(
                DigiRmRepository.CANCEL_APPOINTMENT,
                RuntimeException("${it.statusCode}\n${it.statusDesc}")
            )
        }
    }


    override fun onAppointmentListSuccess(bookSlotResp: BookSlotResponse) {

    }

    /**
     * Only records the "keep" choice; the appointment is left unchanged.
     */
    override fun onNegativeSelected(linkType: Int) {
        trackEvents(ConfirmDialog.Companion.dialogTag(),RmConstants.ctaButtonclick,
            getString(R.string.rm_existing_appointment_fragment_keep_btn)
        )
    }

    override fun onPositiveSelected(linkType: Int) {
        trackEvents(ConfirmDialog.Companion.dialogTag(),RmConstants.ctaButtonclick,
            getString(R.string.rm_existing_appointment_fragment_yes_btn)
        )
        // apply mutates the fragment's own bookSlotResponse, so obj is the same instance and
        // requestType stays "CANCEL" afterwards.
        var obj = bookSlotResponse.apply {
            requestType = "CANCEL"
        }
        // Uses the same DATE_FORMAT that initData used to parse schedule.date.
        obj.schedule.dateFormat = DateUtils.DATE_FORMAT
        if (::rmLandingPresenter.isInitialized) {
            rmLandingPresenter.cancelAppointment(obj)
        }
    }

    override fun onResume() {
        super.onResume()
        // Registered on each resume so appInBackground and appInForeground are called for this
        // screen.
        setLifecycleListener(this)
    }
}
