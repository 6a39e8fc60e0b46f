/*
 * Declares the data operations for time slots, appointments and RM details, each returned as an
 * RxJava Single that may itself be null. The companion holds one distinct integer code per
 * operation.
 */
package com.lorsatix.digiRM

import io.reactivex.Single

import com.lorsatix.digiRM.pojo.BookSlotResponse
import com.lorsatix.digiRM.pojo.BookslotReq
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse
import com.lorsatix.digiRM.pojo.RmDetailsResponse
import com.lorsatix.digiRM.pojo.TimeSlotResponse

interface DigiRmRepository {

    fun getAvailableSlots(): Single<TimeSlotResponse>?
    fun getAppointments(): Single<BookSlotResponse>?
    fun cancelAppointment(bookSlotResponse: BookSlotResponse): Single<BookSlotResponse>?
    fun bookRmSlot(bookslotReq: BookslotReq): Single<BookSlotResponse>?

    fun getRmDetails(): Single<RmDetailsResponse>?

    fun getDefaultRmDetails(): Single<DefaultRmDetailsResponse>?


    companion object {
        // Codes run 1 to 6 in the same order as the operations above; no two may share a value.
        val AVAILABLE_SLOTS = 1
        val APPOINTMENT_LIST = 2
        val CANCEL_APPOINTMENT = 3
        val BOOK_APPOINTMENT = 4
        val RM_DETAILS = 5
        val RM_DEFAULT_DETAILS = 6
    }
}
