package com.lorsatix;

import io.reactivex.Single;

import com.lorsatix.digiRM.DigiRmRepository;
import com.lorsatix.digiRM.pojo.BookSlotResponse;
import com.lorsatix.digiRM.pojo.BookslotReq;
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse;
import com.lorsatix.digiRM.pojo.RmDetailsResponse;
import com.lorsatix.digiRM.pojo.TimeSlotResponse;

/**
 * The relationship-manager module's repository: each request is made by the host app
 * (RmAppointmentApi) set with setHost. Without a host every call returns null (no request).
 */
public class Disposable2 implements DigiRmRepository {

    private RmAppointmentApi host;

    public void setHost(RmAppointmentApi host) {
        this.host = host;
    }

    @Override
    public Single<TimeSlotResponse> getAvailableSlots() {
        return host == null ? null : host.getAvailableSlots();
    }

    @Override
    public Single<BookSlotResponse> getAppointments() {
        return host == null ? null : host.getAppointments();
    }

    @Override
    public Single<BookSlotResponse> cancelAppointment(BookSlotResponse bookSlotResponse) {
        return host == null ? null : host.cancelAppointment(bookSlotResponse);
    }

    @Override
    public Single<BookSlotResponse> bookRmSlot(BookslotReq bookslotReq) {
        return host == null ? null : host.bookRmSlot(bookslotReq);
    }

    @Override
    public Single<RmDetailsResponse> getRmDetails() {
        return host == null ? null : host.getRmDetails();
    }

    @Override
    public Single<DefaultRmDetailsResponse> getDefaultRmDetails() {
        return host == null ? null : host.getDefaultRmDetails();
    }
}
