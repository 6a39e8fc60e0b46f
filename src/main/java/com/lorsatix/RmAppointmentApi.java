package com.lorsatix;

import com.lorsatix.digiRM.pojo.BookSlotResponse;
import com.lorsatix.digiRM.pojo.BookslotReq;
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse;
import com.lorsatix.digiRM.pojo.RmDetailsResponse;
import com.lorsatix.digiRM.pojo.TimeSlotResponse;

public interface RmAppointmentApi {
    MenuRequest<BookSlotResponse> bookRmSlot(BookslotReq bookslotReq);

    MenuRequest<BookSlotResponse> cancelAppointment(BookSlotResponse bookSlotResponse);

    MenuRequest<BookSlotResponse> getAppointments();

    MenuRequest<TimeSlotResponse> getAvailableSlots();

    MenuRequest<DefaultRmDetailsResponse> getDefaultRmDetails();

    MenuRequest<RmDetailsResponse> getRmDetails();

    void launchKasisto();

    void navigateToBaseApp();

    void removeMFEOnDestroy();
}
