/*
 * Fetches billers through the composite API and hands the result to the attached view. It also
 * keeps a copy in the session store under "getBillersComposite" for later reads.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Presenter that loads the billers from the composite API
 */
public class BillersCompositePresenterImpl extends BasePresenter<BillersView2> implements BillersView<BillersView2> {

    /**
     * constructor
     *
     * @param repository API repository
     */
    @Inject
    public BillersCompositePresenterImpl(@Named("api") ApiClient repository) {
        super(repository);
    }

    /**
     * invoke composite api and get the billers
     */
    @Override
    public void getBillers(GetBillersCompositeRequest request) {
        // The subscription is handed to addDisposable. Success goes to process, and errors go to
        // the ApiErrorHandler subclass below.
        addDisposable(apiService.getBillersComposite(request).subscribe(
                new ApiResponseHandler<GetBillersCompositeResponse>(true, request, GetBillersCompositeResponse.class, getView()) {
                    @Override
                    public void process(GetBillersCompositeResponse response) {
                        Logger2.debugFormat("getBillersComposite:: response %s", response.toString());
                        // The response is stored before the view is told, so code run from
                        // onBillersLoaded can already read it from the session.
                        BillersCompositePresenterImpl.this.sessionStore.putData("getBillersComposite", response);
                        BillersCompositePresenterImpl.this.getView().onBillersLoaded(response);
                    }

                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handler runs first. Then the failure is logged, and its
                        // message, which may be null, is passed to onBillersError.
                        super.accept(throwable);
                        Logger2.errorChunked("getBillersComposite:: failed %s", throwable.toString());
                        BillersCompositePresenterImpl.this.getView().onBillersError(throwable.getMessage());
                    }
                }));
    }
}
