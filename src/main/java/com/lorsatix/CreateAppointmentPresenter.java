/*
 * Presenter that makes two network calls for the bio-verification flow and reports each outcome to
 * its attached view. createAppointment sends the request, then either logs and forwards the parsed
 * response, or hides progress and passes on the error text. fetchAppDetails sends the split auth
 * token and the request with client-routed headers built from the view's access token. Each
 * subscription goes to addDisposable so the base presenter keeps hold of it. A view must be
 * attached before either call, because getView() is read while the request is being built.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.CreateAppointmentResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class CreateAppointmentPresenter extends BasePresenter<BioVerificationView> implements CreateAppointmentContract<BioVerificationView> {

    @Inject
    public CreateAppointmentPresenter(@Named("api") ApiClient apiService) {
        super(apiService);
    }


    @Override
    public void createAppointment(CreateAppointmentRequest createAppointmentRequest) {
        addDisposable(apiService.createAppointment(createAppointmentRequest).subscribe(new ApiResponseHandler<CreateAppointmentResponse>(createAppointmentRequest, true, getView()) {
            @Override
            public void process(@NonNull CreateAppointmentResponse createAppointmentResponse) {
                Logger5.debugFormat("CreateAppointmentResponse:: createAppointmentResponse %s", createAppointmentResponse.toString());
                CreateAppointmentPresenter.this.getView().onCreateAppointmentSuccess(createAppointmentResponse);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The inherited error handling runs first. Only then does this screen hide
                // progress and receive the throwable's string form.
                super.accept(throwable);
                CreateAppointmentPresenter.this.getView().hideProgress();
                Logger5.errorChunked("CreateAppointmentResponse:: failed %s", throwable.toString());
                CreateAppointmentPresenter.this.getView().onCreateAppointmentFailure(throwable.toString());
            }
        }));
    }

    @Override
    public void fetchAppDetails(String splitAuthToken, FingerBioAppointmentRequest appointmentRequest) {
        addDisposable(apiService.getAppDetails(splitAuthToken, appointmentRequest, ApiHeaders.clientRoutedHeaders("DBID",
                "Dummy", "2.1.0", "", getView().getAccessToken()))
                .subscribe(new ApiResponseHandler<AppDetailsResponse>(true, appointmentRequest, AppDetailsResponse.class, getView()) {
            @Override
            public void process(@NonNull AppDetailsResponse appDetailsResponse) {

                CreateAppointmentPresenter.this.getView().onAppDetailsSuccess(appDetailsResponse);
            }
        }, new ApiErrorHandler(getView()) {
            @Override
            public void accept(Throwable throwable) {
                // Unlike createAppointment, this failure path neither calls the inherited handler
                // nor hides progress.
                CreateAppointmentPresenter.this.getView().onAppDetailsFailure(throwable.toString());
            }
        }));
    }
}
