/*
 * Contract for the RM appointment flow: six calls return an RxJava Single for booking, cancelling
 * or listing appointments, fetching free slots and fetching RM details, and three void methods
 * return nothing.
 */
package com.lorsatix;

import io.reactivex.Single;

import com.lorsatix.digiRM.pojo.BookSlotResponse;
import com.lorsatix.digiRM.pojo.BookslotReq;
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse;
import com.lorsatix.digiRM.pojo.RmDetailsResponse;
import com.lorsatix.digiRM.pojo.TimeSlotResponse;

public interface RmAppointmentApi {
    Single<BookSlotResponse> bookRmSlot(BookslotReq bookslotReq);

    /**
     * Cancelling takes a BookSlotResponse, the same type that booking returns.
     */
    Single<BookSlotResponse> cancelAppointment(BookSlotResponse bookSlotResponse);

    Single<BookSlotResponse> getAppointments();

    Single<TimeSlotResponse> getAvailableSlots();

    Single<DefaultRmDetailsResponse> getDefaultRmDetails();

    Single<RmDetailsResponse> getRmDetails();

    void launchKasisto();

    void navigateToBaseApp();

    void removeMFEOnDestroy();
}
