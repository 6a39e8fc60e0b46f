/*
 * Loads store data for a booth screen through three calls, each registered with addDisposable.
 * showItems builds a pipe-separated list of store coordinates and asks the distance API for
 * distances from the current location, using the key from the app init response, then passes the
 * result to showDistances. showEmptyState fetches bio store details for showBioStores, and
 * showError shows progress while it fetches the credit card store list for showCcStores.
 */
package com.lorsatix;

import androidx.annotation.NonNull;

import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.DistanceApiResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.RetrieveStoresDetailsCCResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.visitbooth.RetrieveStoresDetailsForBioResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class StoreLocatorPresenter extends BasePresenter<VisitBoothView> implements ItemListView3<VisitBoothView> {

    @Inject
    public StoreLocatorPresenter(@Named("api") ApiClient apiService,
                                 @Named("google") ApiClient goggleService,
                                 @Named("offers") ApiClient offersService,
                                 @Named("cconboarding") ApiClient ccService
    ) {
        // googleService, used in showItems, is not declared here and comes from the base class.
        super(apiService, goggleService, offersService, ccService);
    }


    /**
     * Declared to throw Exception so it fits the Consumer that the method reference at the
     * subscribe call becomes.
     */
    private void handleDistanceResponse(DistanceApiResponse response) throws Exception {
        getView().showDistances(response);
    }

    @Override
    public void showItems(List<StoreLocation> locationList, String currentLocation) {
        StringBuilder destinations = new StringBuilder();
        // Two stores at (1.1, 2.2) and (3.3, 4.4) give "1.1,2.2|3.3,4.4". An empty list leaves
        // destinations empty, and the API is still called.
        for (int i = 0; i < locationList.size(); i++) {
            String destinationText = locationList.get(i).getStoreLat() + "," + locationList.get(i).getStoreLon() + "|";
            if (i == locationList.size() - 1) {
                // Only the last entry loses its separator, so no pipe trails the list.
                destinationText = destinationText.replace("|", "");
            }
            destinations.append(destinationText);
        }

        // getAppInitResponse must return non-null here, or reading the key throws before any
        // request is made.
        AppInitResponse responseData = getAppInitResponse();

        addDisposable(googleService
                .getDistanceApi(currentLocation, String.valueOf(destinations), responseData.getGoggleAPIKEY())
                .subscribe(
                        this::handleDistanceResponse,
                        new ApiErrorHandler(getView()) {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // The base handler runs first; then the view shows the message and
                                // the error is logged.
                                super.accept(throwable);
                                StoreLocatorPresenter.this.getView().showMessage(throwable.getMessage());
                                Logger5.errorChunked("appInit:: failed %s", throwable.toString());
                            }
                        }));


    }

    @Override
    public void showEmptyState() {
        RetrieveStoresDetailsForBioRequest request = new RetrieveStoresDetailsForBioRequest();
        // A new request is built on every call and given to the response handler with the view.
        addDisposable(apiService.getStoresDetailsForBio(request)
                .subscribe(new ApiResponseHandler<RetrieveStoresDetailsForBioResponse>(request, true, getView()) {

                    @Override
                    public void process(@NonNull RetrieveStoresDetailsForBioResponse response) {
                        Logger5.debugFormat("retrieveStoresDetailsForBio:: response %s", response.toString());
                        StoreLocatorPresenter.this.getView().showBioStores(response);
                    }
                }, new ApiErrorHandler(getView()) {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The base handling runs before logging and showing the error text.
                        super.accept(throwable);
                        Logger5.errorChunked("retrieveStoresDetailsForBio:: failed %s", throwable.toString());
                        StoreLocatorPresenter.this.getView().showError(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void showError() {
        // Progress is shown before the call, and both outcomes hide it. Errors are logged and
        // hide loading, which on the booth screen shows the error dialog.
        getView().showProgress("");
        // subscribeWith returns the observer itself, which is the Disposable handed to
        // addDisposable.
        addDisposable(apiService.getRetrieveStoresDetailsCC("https://go.bank.example/id-CCbooth-prod").subscribeWith(new io.reactivex.observers.DisposableSingleObserver<RetrieveStoresDetailsCCResponse>() {
            @Override
            public void onSuccess(RetrieveStoresDetailsCCResponse value) {
                // The stores are shown before the progress indicator is hidden.
                StoreLocatorPresenter.this.getView().showCcStores(value);
                StoreLocatorPresenter.this.getView().hideProgress();
            }

            @Override
            public void onError(Throwable e) {
                StoreLocatorPresenter.this.getView().hideLoading();
                StoreLocatorPresenter.this.getView().hideProgress();
                Logger5.errorChunked("retrieveStoresDetailsCC:: failed %s", e.toString());
            }
        }));

    }
}
