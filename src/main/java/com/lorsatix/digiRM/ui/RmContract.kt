/*
 * Defines the presenter–view contract for the relationship-manager screens. Each Presenter call
 * starts one backend request, and the View answers it with progress callbacks and then either that
 * request's success callback or the shared onFailure.
 */
package com.lorsatix.digiRM.ui

import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.pojo.BookslotReq
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse
import com.lorsatix.digiRM.pojo.RmDetailsResponse
import com.lorsatix.digiRM.pojo.TimeSlotResponse

/**
 * [RmContract] contract between presenter and view
 */
interface RmContract {
    interface Presenter {
        fun loadRmDetails()
        fun loadDefaultRmDetails()
        fun loadSlots()
        fun scheduleAppointment(bookSlotReq: BookslotReq)
        fun getAppointments()
        fun cancelAppointment(bookSlotResponse: BookSlotResponse)
    }

    interface View {
        fun showProgress(message: String)
        fun dismissProgress()
        fun onRmDetailsSuccess(response: RmDetailsResponse)
        fun onDefaultRmDetailsSuccess(response: DefaultRmDetailsResponse)
        fun onSlotsSuccess(response: TimeSlotResponse)
        fun onAppointmentScheduled(response: BookSlotResponse)
        /**
         * Listing appointments yields a BookSlotResponse, the same type as booking and cancelling.
         */
        fun onAppointmentListSuccess(response: BookSlotResponse)
        fun onAppointmentCancelled(response: BookSlotResponse)
        /**
         * methodName carries the DigiRmRepository constant of the failed request, so one handler
         * can tell the six calls apart.
         */
        fun onFailure(methodName: Int, throwable: Throwable)
    }
}
