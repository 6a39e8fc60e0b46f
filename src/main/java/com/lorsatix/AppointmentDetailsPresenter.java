/*
 * Presenter that fetches appointment details and submits terminate requests through the API
 * service, turning each response into view calls. hideLoader sends a retrieveAppointmentDetails
 * request and passes a successful reply to handleAppointmentResponse, which either hides progress,
 * shows the appointment or shows a dialog. handleEvent posts a TerminateAppointmentRequest and
 * reports the response, or the error text, to the view. Both network calls are registered through
 * subscribe.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.alternateonboarding.RetrieveApointmentResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class AppointmentDetailsPresenter extends BasePresenter<AlternateOnboardingView> implements ContractView<AlternateOnboardingView> {
    @Inject
    public AppointmentDetailsPresenter(@Named("api") ApiClient apiClient) {super(apiClient);}

    @Override
    public void hideLoader() {
        // Anonymous request whose only override supplies the service ID the backend call is keyed
        // by.
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {return "retrieveAppointmentDetails";}
        };

        // Failures of this call go to the shared errorHandler rather than a custom one.
        subscribe(apiService.getRetrieveApointment(request)
                .subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<RetrieveApointmentResponse>(request,true,getView()){
                    @Override
                    public void process(@NonNull RetrieveApointmentResponse response) {
                        handleAppointmentResponse(response);
                    }
                },errorHandler));
    }

    private void handleAppointmentResponse(RetrieveApointmentResponse response){
        String statusCode = response.getStatusCode();

        // A status of "0" or an empty string counts as success, and any other code takes the
        // dialog branch.
        if (statusCode.equals("0") || statusCode.equals("")) {
            // A non-empty customer reference status hides progress instead of showing the
            // appointment.
            if(StringUtils2.isNotEmpty(response.getCustRefStatus())){
                getView().hideProgress2();
            }else getView().showAppointment(response);

        } else {
            // The dialog texts are looked up by raw resource ID, and the final argument 2 is
            // passed to showDialog unchanged.
            String title = appResources.getString(2131889443);
            String desc = appResources.getString(2131887534);
            String okButton = appResources.getString(2131887542);

            getView().showDialog(title, desc, okButton, 2);
        }
    }

    @Override
    public void handleEvent(TerminateAppointmentRequest jsonEvent) {
        subscribe(apiService.submitTerminateAgentRequest(jsonEvent)
                .subscribe(new com.lorsatix.android.framework.data.network.rx.ApiResponseHandler<BaseResponse>(jsonEvent,true,getView()){
                    @Override
                    public void process(@NonNull BaseResponse response) {
                        Logger2.info("invokeTerminateAgentRequest:: response %s",response.toString());
                        getView().showError(response);
                    }
                }, new ApiErrorHandler(getView()){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        super.accept(throwable);
                        Logger2.error("invokeTerminateAgentRequest:: failed %s",throwable.toString());
                        getView().showMessage(throwable.toString());
                    }
                }));
    }
}
