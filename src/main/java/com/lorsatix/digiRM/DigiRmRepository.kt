package com.lorsatix.digiRM

import com.lorsatix.MenuRequest
import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.pojo.BookslotReq
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse
import com.lorsatix.digiRM.pojo.RmDetailsResponse
import com.lorsatix.digiRM.pojo.TimeSlotResponse

/**
 * Each call returns a request to run, or null.
 */
interface DigiRmRepository {

    fun getAvailableSlots(): MenuRequest<TimeSlotResponse>?
    fun getAppointments(): MenuRequest<BookSlotResponse>?
    fun cancelAppointment(bookSlotResponse: BookSlotResponse): MenuRequest<BookSlotResponse>?
    fun bookRmSlot(bookslotReq: BookslotReq): MenuRequest<BookSlotResponse>?

    fun getRmDetails(): MenuRequest<RmDetailsResponse>?

    fun getDefaultRmDetails(): MenuRequest<DefaultRmDetailsResponse>?


    companion object {
        // Distinct request codes 1 to 6, one per request kind; keep them unique.
        val AVAILABLE_SLOTS = 1
        val APPOINTMENT_LIST = 2
        val CANCEL_APPOINTMENT = 3
        val BOOK_APPOINTMENT = 4
        val RM_DETAILS = 5
        val RM_DEFAULT_DETAILS = 6
    }
}
