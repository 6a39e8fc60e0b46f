package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.onboarding.benefit.McaAccountActivationResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter of the MCA benefit screen: its done action asks the server to create the MCA account,
 * and the reply (an McaAccountActivationResponse) goes to the view's onData.
 */
public class ApiPresenter3 extends BasePresenter<BaseMarker2> implements FdViewContract<BaseMarker2> {

    @Inject
    public ApiPresenter3(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    @Override
    public void refreshView() {
        // The service id is the last segment of DigiBankApi's CreateMCAAccount endpoint.
        MBBaseRequest request = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "CreateMCAAccount";
            }
        };
        addDisposable(apiService.getMcaAccountActivation(request)
                .subscribe(new ApiResponseHandler<McaAccountActivationResponse>(true, request, McaAccountActivationResponse.class, getView()) {
                    @Override
                    public void process(@NonNull McaAccountActivationResponse response) {
                        ApiPresenter3.this.getView().onData(response);
                    }
                }, errorHandler));
    }
}
