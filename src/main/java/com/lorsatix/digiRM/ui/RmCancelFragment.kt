/*
 * Shows the appointment-cancelled screen and sends a screen analytics event when its view is
 * created. Its Done button returns to the base app, logs the click and finishes the host activity.
 */
package com.lorsatix.digiRM.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import com.lorsatix.digiRM.DigiRm
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.mfecore.base.BaseFragment2

class RmCancelFragment : BaseFragment2() {

    companion object {
        /**
         * Stores the response under RmConstants.DATA in the arguments.
         */
        fun newInstance(response: BookSlotResponse?): RmCancelFragment {
            val fragment = RmCancelFragment()
            val bundle = Bundle().apply {
                putParcelable(RmConstants.DATA, response)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rm_cancel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackAdobeAnalytic(className)

        // Navigation is requested before the click is logged and the activity finished.
        requireView().findViewById<Button>(R.id.btnDone).setOnClickListener {
            DigiRm.get(context!!).digiRmMFEProvider?.navigateToBaseApp()
            trackEvents(className,RmConstants.ctaButtonclick,getString(R.string.rm_cancel_appointment_success_fragment_done_btn))
            activity?.finish()
        }
    }
}
