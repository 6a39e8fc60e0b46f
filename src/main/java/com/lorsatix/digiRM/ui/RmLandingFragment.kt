/*
 * Runs a form for booking an appointment: the user picks a topic from a bottom sheet, a time slot
 * from a slot-picker dialog, and enters a mobile number and notes, then submits. Slot loading and
 * booking go through RmLandingPresenter. Their results come back through the RmContract.View
 * callbacks, which open the slot dialog or the success screen, or route to onFailure. The chosen
 * topic is kept as an index into the topic array, and the chosen slot arrives through setSchedule.
 * Both the array and the presenter are set in onViewCreated, so every click handler depends on
 * that having run first.
 */
package com.lorsatix.digiRM.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.lorsatix.CommonBottomSheetDialogFragment
import com.lorsatix.FragmentNavigator
import com.lorsatix.TitledContent
import com.lorsatix.digiRM.DigiRm
import com.lorsatix.digiRM.DigiRmRepository
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.pojo.AdobeAppStateEvent
import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.pojo.BookslotReq
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse
import com.lorsatix.digiRM.pojo.RmDetailsResponse
import com.lorsatix.digiRM.pojo.Schedule
import com.lorsatix.digiRM.pojo.TimeSlotResponse
import com.lorsatix.digiRM.util.DateUtils
import com.lorsatix.digiRM.util.GONE
import com.lorsatix.digiRM.util.LifecycleListener
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.digiRM.util.RmUtils
import com.lorsatix.digiRM.util.VISIBLE
import com.lorsatix.digiRM.util.charLimiter
import com.lorsatix.mfecore.base.BaseFragment2
import com.lorsatix.mfecore.ui.DBSTextInputLayout
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Also acts as the topic sheet's selection listener and as a lifecycle listener that reports app
 * background and foreground changes to analytics.
 */
class RmLandingFragment : BaseFragment2(), CommonBottomSheetDialogFragment.OnItemSelectListener,
    RmContract.View, LifecycleListener {

    /**
     * Unset until setSchedule runs; handleSubmit uses isInitialized as its "slot chosen" check,
     * and scheduleAppointment changes dayHour and dateFormat on this same object before sending
     * it.
     */
    private lateinit var selectedSchedule: Schedule

    /**
     * Filled from R.array.prime_topics in onViewCreated; optionSelected indexes into it.
     */
    private lateinit var info: Array<String>

    /**
     * Created only when the repository exists; every use is guarded by isInitialized, so without a
     * repository the slot button and submit send no request.
     */
    private lateinit var rmLandingPresenter: RmLandingPresenter

    /**
     * -1 means no topic chosen, which blocks submission; otherwise it is an index into info.
     */
    private var optionSelected = -1

    /**
     * Screen name reported on background and foreground events; it switches to the sheet TAG while
     * the topic sheet is open and back to className on resume or selection.
     */
    private var currentHighlightedScreenName = ""

    var isEventNeedToTrack = true

    /**
     * Reports the current screen with the state flag true; appInForeground sends the same event
     * with false.
     */
    override fun appInBackground() {
        trackAdobeAnalyticSpecific(
            currentHighlightedScreenName,
            AdobeAppStateEvent("NA", "NA", true).toString()
        )
    }

    override fun appInForeground() {
        trackAdobeAnalyticSpecific(
            currentHighlightedScreenName,
            AdobeAppStateEvent("NA", "NA", false).toString()
        )
    }

    override fun onAppointmentCancelled(bookSlotResp: BookSlotResponse) {

    }

    override fun onAppointmentListSuccess(bookSlotResp: BookSlotResponse) {

    }

    /**
     * A status code of "0" counts as success and opens the success screen. Any other code goes to
     * onFailure with the code and description joined by a newline, e.g. "E1" and "Busy" give
     * "E1\nBusy".
     */
    override fun onAppointmentScheduled(it: BookSlotResponse) {
        if ("0" == it.statusCode) {
            FragmentNavigator.addFragment(
                requireActivity(),
                RmBookSuccessFragment.newInstance(
                    it,
                    arguments?.getString(
                        RmConstants.COUNTRY, ""
                    )
                ), R.id.content, true
            )
        } else {
            onFailure(
                DigiRmRepository.BOOK_APPOINTMENT,
                RuntimeException(it.statusCode.toString() + "\n" + it.statusDesc)
            )
        }

    }

    override fun onDefaultRmDetailsSuccess(rmDetailsResponse: DefaultRmDetailsResponse) {

    }

    /**
     * The sheet reports -1 when nothing was chosen; onResume is then called to restore the screen
     * name and re-register the lifecycle listener, and the earlier topic is kept.
     */
    override fun onItemSelected(index: Int, optionSelected: Int) {
        if (optionSelected == -1) {
            onResume()
            return
        }
        this.optionSelected = optionSelected
        currentHighlightedScreenName = className
        requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[this.optionSelected])
    }

    /**
     * Runs every check without stopping at the first failure, so all invalid fields show their
     * errors at once; a request is made only if all pass.
     */
    private fun handleSubmit() {
        var res = true
        if (!this::selectedSchedule.isInitialized) {
            res = false
            requireView().findViewById<DBSTextInputLayout>(R.id.tlDatetime).setError(
                getString(R.string.rm_error_date_and_time))
        }

        // With no arguments the mobile check is skipped entirely; with arguments it runs unless
        // the flag is explicitly true.
        if (arguments != null) {
            val mobileValidationNotRequired =
                requireArguments().getBoolean(RmConstants.MOBILE_NUMBER_VALIDATION_NOT_REQUIRE, false)
            if (!mobileValidationNotRequired) {
                val mobileNum = requireView().findViewById<DBSTextInputLayout>(R.id.tvMobile).text.toString()
                // Length is checked before the pattern, so only 10-character input reaches it;
                // 9876543210 passes, while 5876543210 fails the pattern because its first digit is
                // below 6.
                if (mobileNum.length != 10) {
                    res = false
                    requireView().findViewById<DBSTextInputLayout>(R.id.tvMobile).setError(getString(R.string.rm_error_mob_num))
                } else if (!isValidPhoneNum(
                        mobileNum
                    )
                ) {
                    res = false
                    requireView().findViewById<DBSTextInputLayout>(R.id.tvMobile).setError(getString(R.string.rm_error_mob_num))
                }
            }
        }

        if (optionSelected == -1) {
            res = false
            requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setError(getString(R.string.rm_error_topic))
        }
        if (res) {
            scheduleAppointment()
        }
    }

    /**
     * Anchored pattern: an optional "+91" or "91" prefix with an optional space and hyphen, or a
     * leading 0, followed by ten digits whose first digit is 6 to 9.
     */
    val PHONE_NUMBER_PATTERN =
        "^((\\+?91\\s?-?)|0)?([6-9][0-9]{9})$"

    /**
     * The pattern is compiled again on each call, and matches() requires the whole string to fit,
     * not just a part of it.
     */
    private fun isValidPhoneNum(numbers: String): Boolean {
        val pattern: Pattern = Pattern.compile(PHONE_NUMBER_PATTERN)
        val matcher: Matcher = pattern.matcher(numbers)
        return matcher.matches()
    }

    /**
     * Also called directly after the topic sheet and slot dialog return, to restore the screen
     * name and the lifecycle listener.
     */
    override fun onResume() {
        super.onResume()
        currentHighlightedScreenName = className
        setLifecycleListener(this)
    }

    override fun onRmDetailsSuccess(rmDetailsResponse: RmDetailsResponse) {

    }


    override fun onSlotsSuccess(it: TimeSlotResponse) {
        // A null schedule list throws here; an empty one is treated as a booking failure using the
        // response's status code and description.
        if (it.schedule!!.isNotEmpty()) {
            val selectSlotFragment = RmSelectSlotFragment.newInstance(
                it,
                arguments?.getString(
                    RmConstants.COUNTRY, ""
                )
            )
            // Links the picker to this fragment as its target, so the picker can reach back to it.
            selectSlotFragment.setTargetFragment(this, 0)
            selectSlotFragment.show(
                activity!!.supportFragmentManager,
                selectSlotFragment.className
            )
        } else {
            onFailure(
                DigiRmRepository.BOOK_APPOINTMENT,
                RuntimeException(it.statusCode.toString() + "\n" + it.statusDesc)
            )
        }
    }


    /**
     * The screen name is switched to the sheet TAG before tracking, so this view and any
     * background event are attributed to the sheet; the choice returns through onItemSelected.
     */
    private fun launchTopics() {
        currentHighlightedScreenName = CommonBottomSheetDialogFragment.TAG
        val titledContent = TitledContent()
        titledContent.title = getString(R.string.rm_topic)
        titledContent.setData(info)
        trackAdobeAnalytic(currentHighlightedScreenName)
        CommonBottomSheetDialogFragment.newInstance(this, 0, titledContent).show(
            activity!!.supportFragmentManager,
            CommonBottomSheetDialogFragment.TAG
        )
    }

    /**
     * Relies on handleSubmit having confirmed that selectedSchedule is set and optionSelected is a
     * valid index.
     */
    private fun scheduleAppointment() {
        val country = arguments?.getString(RmConstants.COUNTRY, "")
        // For the Indonesia country code (case-insensitive), dayHour is replaced in place with
        // RmUtils' mapped value, so the held schedule keeps the converted value afterwards.
        if (country?.equals(
                RmConstants.INDONESIA_COUNTRY_CODE,
                true
            ) == true
        ) {
            selectedSchedule.dayHour = RmUtils.getCorrespondingConstValForDayHour(
                selectedSchedule.dayHour,
                requireContext()
            )
        }
        val notes = requireView().findViewById<DBSTextInputLayout>(R.id.tlNotes).text.toString()
        val topic = info[optionSelected]
        // Tells the request which format schedule.date uses; setSchedule parses that date with the
        // same DateUtils.DATE_FORMAT.
        selectedSchedule.dateFormat = DateUtils.DATE_FORMAT
        val mobileNum = requireView().findViewById<DBSTextInputLayout>(R.id.tvMobile).text.toString()
        val bookSlotReq = BookslotReq(notes, mobileNum, selectedSchedule, topic)
        if (this::rmLandingPresenter.isInitialized) {
            rmLandingPresenter.scheduleAppointment(bookSlotReq)
        }
    }

    /**
     * Calls onResume first to restore screen state. The schedule is stored before the date is
     * parsed, so it counts as chosen even when parsing returns null and the field stays unchanged.
     * Otherwise the field shows "<dd MMM yyyy>", a newline, then "<dayHour> (<slot>)".
     */
    fun setSchedule(schedule: Schedule) {
        onResume()
        selectedSchedule = schedule
        val date = DateUtils.getDate(schedule.date, DateUtils.DATE_FORMAT)
        if (date != null) {
            val text =
                DateUtils.getDateString(date, DateUtils.DATE_FORMAT_dd_MMM_yyyy)
            requireView().findViewById<DBSTextInputLayout>(R.id.tlDatetime).setText(
                StringBuilder().append(text).append("\n").append(schedule.dayHour).append(" (")
                    .append(schedule.slot).append(")").toString()
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rm_landing
    }

    /**
     * info and the presenter are set before any listener is attached; then the mobile number is
     * prefilled, the screen is tracked and a preset topic is applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        info = resources.getStringArray(R.array.prime_topics)
        if (DigiRm.get(activity!!).digiRmRepository != null) {
            rmLandingPresenter =
                RmLandingPresenter(
                    DigiRm.get(activity!!).digiRmRepository!!,
                    this
                )
        }

        val mobileNum = arguments?.getString(RmConstants.MOBILE_NUM)

        if (mobileNum != null) {
            requireView().findViewById<DBSTextInputLayout>(R.id.tvMobile).setText(mobileNum)
        }


        currentHighlightedScreenName = className
        trackAdobeAnalytic(currentHighlightedScreenName)
        // Matching is case-insensitive and the first match wins. Each index must line up with the
        // order of R.array.prime_topics, and an unrecognised topic leaves optionSelected at -1.
        val topic = arguments?.getString(RmConstants.RM_TOPIC)
        if (null != topic) {
            when {
                topic.equals(RmConstants.DEPOSIT, true) -> {
                    optionSelected = 0
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.MUTUAL_FUNDS, true) -> {
                    optionSelected = 4
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.INSURANCE, true) -> {
                    optionSelected = 2
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.LOANS, true) -> {
                    optionSelected = 3
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.ID_FINANCIAL_PLANNING, true) -> {
                    optionSelected = 0
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.ID_BONDS, true) -> {
                    optionSelected = 2
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.ID_MUTUAL_FUNDS, true) -> {
                    optionSelected = 3
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.ID_FOREIGN_CURRENCY, true) -> {
                    optionSelected = 4
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.ID_FIXED_DEPOSITS, true) -> {
                    optionSelected = 5
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.ID_INVESTMENT, true) -> {
                    optionSelected = 6
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }
                topic.equals(RmConstants.ID_OTHERS, true) -> {
                    optionSelected = 7
                    requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setText(info[optionSelected])
                }

            }
        }

        // Loads slots through the presenter; the result arrives in onSlotsSuccess, which opens the
        // picker.
        requireView().findViewById<DBSTextInputLayout>(R.id.tlDatetime).setOnClickListener {
            trackEvents(
                className,
                RmConstants.ctaButtonclick,
                getString(R.string.landing_fragment_date_time_btn)
            )
            if (this::rmLandingPresenter.isInitialized) {
                rmLandingPresenter.loadSlots()
            }
        }
        requireView().findViewById<DBSTextInputLayout>(R.id.tlTopic).setOnClickListener {
            trackEvents(
                className,
                RmConstants.ctaButtonclick,
                getString(R.string.landing_fragment_topic_btn)
            )
            launchTopics()
        }
        // Tracks the tap before validating, so the event is logged even when submission is
        // blocked.
        requireView().findViewById<Button>(R.id.btnSubmit).setOnClickListener {
            trackEvents(
                className,
                RmConstants.ctaButtonclick,
                getString(R.string.landing_fragment_book_now_btn)
            )
            handleSubmit()
        }
        setListeners()
    }

    /**
     * Runs only when the arguments ask for the inline counter. The counter first shows the full
     * limit and is hidden whenever the remaining count equals the limit, as for empty notes. With
     * a limit of 200 and 15 characters typed, it would show 185.
     */
    private fun setListeners() {
        val showInlineRemainingNotesView =
            arguments?.getBoolean(RmConstants.SHOW_INLINE_REMAINING_NOTES_VIEW, false) ?: false

        if (showInlineRemainingNotesView) {
            requireView().findViewById<DBSTextView>(R.id.remainingNotesCharCountText).text = getString(
                R.string.rm_notes_remaining_char_count_title,
                resources.getInteger(R.integer.notes_text_limit)
            )

            requireView().findViewById<DBSTextInputLayout>(R.id.tlNotes).charLimiter(
                resources.getInteger(R.integer.notes_text_limit)
            ) { remainingNumberOfChars ->
                if (remainingNumberOfChars == resources.getInteger(R.integer.notes_text_limit)) {
                    requireView().findViewById<DBSTextView>(R.id.remainingNotesCharCountText).GONE()
                } else {
                    requireView().findViewById<DBSTextView>(R.id.remainingNotesCharCountText).VISIBLE()
                    requireView().findViewById<DBSTextView>(R.id.remainingNotesCharCountText).text =
                        getString(R.string.rm_notes_remaining_char_count_title, remainingNumberOfChars)
                }
            }
        }
    }

    companion object {
        /**
         * Reads the keys COUNTRY, MOBILE_NUM, RM_TOPIC, MOBILE_NUMBER_VALIDATION_NOT_REQUIRE and
         * SHOW_INLINE_REMAINING_NOTES_VIEW from the given bundle; each one is optional.
         */
        fun newInstance(bundle: Bundle): RmLandingFragment {
            val fragment = RmLandingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
