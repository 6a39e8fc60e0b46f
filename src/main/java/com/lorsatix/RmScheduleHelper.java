package com.lorsatix;

import android.app.Activity;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.digiRM.pojo.BookSlotResponse;
import com.lorsatix.digiRM.pojo.BookslotReq;
import com.lorsatix.digiRM.pojo.DefaultRmDetailsResponse;
import com.lorsatix.digiRM.pojo.RmDetailsResponse;
import com.lorsatix.digiRM.pojo.TimeSlotResponse;
import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.id.dbsdigibank.DBIDApplication;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;

import java.lang.ref.WeakReference;
import java.util.Map;

import io.reactivex.Single;

/**
 * Opens the relationship-manager call scheduling screen (the DigiRM landing) for a topic, through
 * the module's DigiRmExtension, registered with the application. This helper is the module's host:
 * it makes the module's requests (DigiPrime/retrieveAppointmentSlots, retrieveBookedSlots,
 * bookSlots, cancelCallback) with the presenter's ApiClient and takes the module's analytics. The
 * activity is held weakly: once it is gone, schedule does nothing.
 */
public final class RmScheduleHelper implements RmAppointmentApi, DigiRmListener {

    private final WeakReference<? extends Activity> activityRef;
    private final BasePresenter presenter;
    private final int source;
    private DigiRmExtension extension;

    private RmScheduleHelper(WeakReference<? extends Activity> activityRef, BasePresenter presenter, int source) {
        this.activityRef = activityRef;
        this.presenter = presenter;
        this.source = source;
    }

    public static RmScheduleHelper create(WeakReference<? extends Activity> activityRef, BasePresenter presenter, int source) {
        return new RmScheduleHelper(activityRef, presenter, source);
    }

    /**
     * The topic id (RmConstants ID_*) goes to the landing under RM_TOPIC, inside the DATA bundle
     * that the DigiRM activity reads, with the app's language and its country (Indonesia), which
     * the module's screens are shown in.
     */
    public void schedule(String topicId) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DBIDApplication application = (DBIDApplication) activity.getApplication();
        if (extension != null) {
            application.unregisterInjector(extension);
        }
        extension = new DigiRmExtension(this);
        application.registerInjector(extension);
        Bundle bundle = new Bundle();
        bundle.putString(RmConstants.INSTANCE.getRM_TOPIC(), topicId);
        bundle.putString(RmConstants.INSTANCE.getLANGUAGE(), activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        bundle.putString(RmConstants.INSTANCE.getCOUNTRY(), RmConstants.INSTANCE.getINDONESIA_COUNTRY_CODE());
        extension.launchLanding(activity, bundle, this);
    }

    @Override
    public Single<TimeSlotResponse> getAvailableSlots() {
        return presenter.apiService.getTimeSlots(new AppointmentSlotsRequest());
    }

    @Override
    public Single<BookSlotResponse> getAppointments() {
        return presenter.apiService.getBookSlots(new BookedSlotsRequest());
    }

    @Override
    public Single<BookSlotResponse> bookRmSlot(BookslotReq bookslotReq) {
        BookSlotsRequest request = new BookSlotsRequest();
        request.setBookSlotsRequestBody(new Gson().toJson(bookslotReq));
        return presenter.apiService.getBookSlots(request);
    }

    @Override
    public Single<BookSlotResponse> cancelAppointment(BookSlotResponse bookSlotResponse) {
        CancelCallbackRequest request = new CancelCallbackRequest();
        request.setCancelRequestBody(new Gson().toJson(bookSlotResponse));
        return presenter.apiService.getBookSlot(request);
    }

    /** The bank names no service for an RM's details: the module's treasure screens get none. */
    @Override
    public Single<RmDetailsResponse> getRmDetails() {
        return null;
    }

    @Override
    public Single<DefaultRmDetailsResponse> getDefaultRmDetails() {
        return null;
    }

    @Override
    public void launchKasisto() {
    }

    /** The module's screen finishes itself and the app's screen below it shows again. */
    @Override
    public void navigateToBaseApp() {
    }

    @Override
    public void removeMFEOnDestroy() {
        Activity activity = activityRef.get();
        if (activity != null && extension != null) {
            ((DBIDApplication) activity.getApplication()).unregisterInjector(extension);
        }
    }

    @Override
    public void trackAdobeAnalytic(String analyticsTag) {
        analytics().trackEvent(analyticsTag);
    }

    @Override
    public void trackAdobeAnalytic(String analyticsTag, Map<String, String> params) {
        analytics().trackEvent(analyticsTag);
    }

    @Override
    public void trackEvents(String category, String action, String label) {
        analytics().trackEventsWithParams(category, action, label);
    }

    @Override
    public void trackAdobeAnalyticSpecific(String analyticsTag, String steps) {
        analytics().trackEvents(analyticsTag, steps);
    }

    @SuppressWarnings("unchecked")
    private AnalyticsBridge analytics() {
        Activity activity = activityRef.get();
        return new AnalyticsBridge(new WeakReference<>(activity instanceof AppBaseActivity
                ? (AppBaseActivity<BasePresenter>) activity : null));
    }

    /** The free slots the customer's RM offers (DigiPrime/retrieveAppointmentSlots). */
    static final class AppointmentSlotsRequest extends MBBaseRequest {
        @Override
        public String setServiceID() {
            return "DigiPrime/retrieveAppointmentSlots";
        }
    }

    /** The customer's booked call with the RM (DigiPrime/retrieveBookedSlots). */
    static final class BookedSlotsRequest extends MBBaseRequest {
        @Override
        public String setServiceID() {
            return "DigiPrime/retrieveBookedSlots";
        }
    }
}
