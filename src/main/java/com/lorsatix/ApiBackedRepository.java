/*
 * Presenter that sends an add-remittance-payee request through the injected API client. On success
 * it keeps the response in the shared session store under addRemittancePayee and then hands it to
 * the attached view.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.payeemanagement.AddRemittancePayeeResponse;

import javax.inject.Inject;
import javax.inject.Named;

public class ApiBackedRepository extends BasePresenter<ScreenContract> implements CreateUserSuccessSubcomponentImpl<ScreenContract> {
    @Inject
    public ApiBackedRepository(@Named("api") ApiClient apiClient) {
        super(apiClient);
    }

    /**
     * Adds a remittance payee through the API, stores the response
     * in the session and passes it to the view.
     *
     * @param addRemittancePayeeRequest : add remittance payee request
     */
    @Override
    public void addRemittancePayee(AddRemittancePayeeRequest addRemittancePayeeRequest) {
        // The subscription is passed to addDisposable. The handler receives the request, the
        // response class and the view current at call time.
        addDisposable(apiService.addRemittancePayee(addRemittancePayeeRequest)
                .subscribe(new ApiResponseHandler<AddRemittancePayeeResponse>(true, addRemittancePayeeRequest, AddRemittancePayeeResponse.class, super.getView()) {

                    @Override
                    public void process(@NonNull AddRemittancePayeeResponse addRemittancePayeeResponse) {
                        // The response is stored before the view is notified, so anything onData
                        // triggers can already read it from the session store.
                        ApiBackedRepository.this.sessionStore.putData("addRemittancePayee", addRemittancePayeeResponse);
                        ApiBackedRepository.this.getView().onData(addRemittancePayeeResponse);
                    }
                }));
    }
}
