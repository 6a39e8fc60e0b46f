/*
 * Hosts the relationship-manager screens: onCreate builds a presenter over the shared repository
 * and asks it for either RM details or the appointment list, and the presenter answers through the
 * RmContract.View callbacks below. Each success or fallback callback adds one fragment to
 * R.id.content on the back stack. Failures move to the next option: missing or failed RM details
 * lead to default RM details, and a failed or empty appointment list leads to the landing screen.
 * The event bus is joined in onStart and left in onDestroy, and it finishes the activity on a
 * remove event.
 */
package com.lorsatix.digiRM.ui

import android.os.Bundle
import android.text.TextUtils
import org.greenrobot.eventbus.Subscribe as EventSubscriber
import com.lorsatix.FragmentNavigator
import org.greenrobot.eventbus.EventBus as MessageBus
import com.lorsatix.digiRM.DigiRm
import com.lorsatix.digiRM.DigiRmRepository
import com.lorsatix.digiRM.R
import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse
import com.lorsatix.digiRM.pojo.RmDetailsResponse
import com.lorsatix.digiRM.pojo.TimeSlotResponse
import com.lorsatix.digiRM.ui.treasure.TreasureRmFragment
import com.lorsatix.digiRM.ui.treasure.TreasureUnAssignedFragment
import com.lorsatix.digiRM.util.RmConstants
import com.lorsatix.mfecore.base.BaseActivity2

class DigiRmActivity : BaseActivity2(), RmContract.View {
    /**
     * Assigned only when the repository is non-null, so the callbacks that use it assume onCreate
     * took that branch.
     */
    private lateinit var rmLandingPresenter: RmLandingPresenter

    override fun getLayoutId()= R.layout.activity_digi_rm

    override fun onAppointmentCancelled(bookSlotResp: BookSlotResponse) {
    }

    override fun onAppointmentListSuccess(bookSlotResp: BookSlotResponse) {
        // An existing booking means status "0" plus a non-empty date, and it opens the appointment
        // screen. Any other status, or an empty date, opens the landing screen instead.
        if (("0" == bookSlotResp.statusCode) && (bookSlotResp.schedule.date.isNotEmpty()))  {
            val fragment = RmAppointmentFragment.newInstance(bookSlotResp, coun)
            FragmentNavigator.addFragment(this, fragment, R.id.content, true)
        } else {
            // The landing screen gets the launch intent's DATA bundle with the country from coun
            // added.
            val bundle = intent.getBundleExtra(RmConstants.DATA)
            bundle.putString(RmConstants.COUNTRY, coun)
            val fragment = RmLandingFragment.newInstance(bundle)
            FragmentNavigator.addFragment(this, fragment, R.id.content, true)
        }
    }

    override fun onAppointmentScheduled(bookSlotResp: BookSlotResponse) {
    }

   override fun onBackPressed() {
        val count = supportFragmentManager.backStackEntryCount
        // A count of 1 means only the first screen is left. Popping it would leave an empty
        // container, so the user goes back to the base app and the activity finishes instead.
        if(count == 1){
            DigiRm.get(this).digiRmMFEProvider?.navigateToBaseApp()
            finish()
        } else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (DigiRm.get(applicationContext).digiRmRepository!=null) {
            rmLandingPresenter = RmLandingPresenter(DigiRm.get(applicationContext).digiRmRepository!!, this)
            // The flow flag picks RM details over the appointment list. A restored activity that
            // already shows a screen keeps it and makes no request.
            val hasScreen = supportFragmentManager.findFragmentById(R.id.content) != null
            if (!hasScreen && DigiRm.get(this).isTresFlow) {
                rmLandingPresenter.loadRmDetails()
            } else if (!hasScreen) {
                rmLandingPresenter.getAppointments()
            }
        }
    }


    override fun onDefaultRmDetailsSuccess(rmDetailsResponse: DefaultRmDetailsResponse) {
        val bundle = Bundle()
        bundle.putParcelable(RmConstants.DATA,rmDetailsResponse)
        val fragment = TreasureUnAssignedFragment.newInstance(bundle)
        FragmentNavigator.addFragment(this, fragment, R.id.content, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the provider to drop this module, if a provider is set, before the bus registration
        // is cleared.
        DigiRm.get(this).digiRmMFEProvider?.removeMFEOnDestroy()
        /*unbind event bus*/
        if(MessageBus.getDefault().isRegistered(this)) MessageBus.getDefault().unregister(this)
    }

    @EventSubscriber
    fun onEvent(removeMfeBusEvents: DigiRmBusEvents.RemoveMfeBusEvents) {
        // Only the REMOVE_MFE value closes the activity, and any other value is ignored.
        if(removeMfeBusEvents.removeMfeByfinishing.equals(RmConstants.REMOVE_MFE)){
            finish()
        }
    }

    override fun onFailure(code: Int, exception: Throwable) {
        // The request code says which call failed, so each failure has its own fallback.
        when(code) {
            DigiRmRepository.APPOINTMENT_LIST -> {
                val bundle = intent.getBundleExtra(RmConstants.DATA)
                bundle.putString(RmConstants.COUNTRY, coun)
                val fragment = RmLandingFragment.newInstance(bundle)
                FragmentNavigator.addFragment(this, fragment, R.id.content, true)
            }
            DigiRmRepository.RM_DETAILS -> {
                // A failed RM details call takes the same fallback as incomplete details.
                rmLandingPresenter.loadDefaultRmDetails()
            }
            // A failed default-details call adds no screen.
            DigiRmRepository.RM_DEFAULT_DETAILS -> {
            }
        }
    }

    override fun onRmDetailsSuccess(rmDetailsResponse: RmDetailsResponse) {
        val emailAddress = rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.emailAddress
        val phoneNumber = rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.phoneNumber
        val managerName = rmDetailsResponse.bankingProfile?.primaryRelationshipManager?.managerName
        // All three contact fields must be present. For example, a null phone number with a name
        // and email still falls back to default details.
        if (TextUtils.isEmpty(emailAddress) || TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(managerName)) {
            rmLandingPresenter.loadDefaultRmDetails()
        } else {
            val bundle = Bundle()
            bundle.putParcelable(RmConstants.DATA,rmDetailsResponse)
            val fragment = TreasureRmFragment.newInstance(bundle)
            FragmentNavigator.addFragment(this, fragment, R.id.content, true)
        }
    }

    override fun onSlotsSuccess(timeSlotResponse: TimeSlotResponse) {
    }

    override fun onStart() {
        super.onStart()
        //bind event bus
        if(!MessageBus.getDefault().isRegistered(this)) MessageBus.getDefault().register(this)
    }

}
