package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Books booth, agent and finger biometric appointments for the schedule screens, passing each
 * reply, or the error text, back to the view.
 */
public class BoothTrackerImpl extends BasePresenter<BioVerificationView> implements BoothTracker<BioVerificationView> {

    @Inject
    public BoothTrackerImpl(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void createAppointment(CreateAppointmentRequest request) {
        addDisposable(apiService.createAppointment(request).subscribe(new ApiResponseHandler<CreateAppointmentResponse>(request, true, getView()) {
            @Override
            public void process(@NonNull CreateAppointmentResponse response) {
                BoothTrackerImpl.this.getView().onAppointmentCreated(response);
            }
        }, new AppointmentErrorHandler()));
    }

    @Override
    public void createAppointment(BoothLocationRequest request) {
        addDisposable(apiService.createAppointment(request).subscribe(new ApiResponseHandler<CreateAppointmentResponse>(request, true, getView()) {
            @Override
            public void process(@NonNull CreateAppointmentResponse response) {
                BoothTrackerImpl.this.getView().onAppointmentCreated(response);
            }
        }, new AppointmentErrorHandler()));
    }

    @Override
    public void scheduleFingerBioAppointment(String channelId, FingerBioAppointmentRequest request) {
        // The access token is read from the view at call time, as for the other finger bio calls.
        String accessToken = getView().getAccessToken();
        addDisposable(apiService.getFingerBioAppointment(channelId, request, ApiHeaders.clientRoutedHeaders("DBID", "Dummy", "2.1.0", "", accessToken))
                .subscribe(new ApiResponseHandler<FingerBioAppointmentResponse>(true, request, FingerBioAppointmentResponse.class, getView()) {
                    @Override
                    public void process(@NonNull FingerBioAppointmentResponse response) {
                        BoothTrackerImpl.this.getView().onData(response);
                    }
                }, new AppointmentErrorHandler()));
    }

    /** The shared error handling runs first; the view then gets the error text. */
    private final class AppointmentErrorHandler extends ApiErrorHandler {
        AppointmentErrorHandler() {
            super(BoothTrackerImpl.this.getView());
        }

        @Override
        public void accept(Throwable throwable) throws Exception {
            super.accept(throwable);
            BoothTrackerImpl.this.getView().showError(throwable.getMessage());
        }
    }
}
