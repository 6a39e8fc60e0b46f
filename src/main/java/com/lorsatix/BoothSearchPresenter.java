package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.PostalCodeResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.meetagentlater.AgentScheduleResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import java.util.List;
import javax.inject.Named;

/**
 * Presenter of the agent appointment screens (AddressSelectionFragment, SearchBoothFragment,
 * MeetAgentLaterFragment): the customer's addresses to pick from, the agent schedule for the
 * booking request (onScheduleLoaded / onScheduleError) and the postal code of a picked place
 * (onData).
 */
public class BoothSearchPresenter extends BasePresenter<AgentScheduleView> implements ItemListView<AgentScheduleView> {

    public BoothSearchPresenter(@Named("api") ApiClient apiService,
                                @Named("google") ApiClient googleService,
                                @Named("offers") ApiClient offersService,
                                @Named("cconboarding") ApiClient cconboardingService) {
        super(apiService, googleService, offersService, cconboardingService);
    }

    /**
     * The addresses in the logged-in customer's personal details; null when there are none.
     */
    @Override
    public List<AddressDetails2> getItems() {
        LoginResponse loginResponse = getLoginResponse();
        if (loginResponse == null || loginResponse.getCustomerDataInstance() == null
                || loginResponse.getCustomerDataInstance().getPersonalDetails() == null) {
            return null;
        }
        return loginResponse.getCustomerDataInstance().getPersonalDetails().getAddress();
    }

    @Override
    public void showDetails(BoothBookingRequest boothBookingRequest) {
        addSubscription(apiService.getAgentSchedule(boothBookingRequest)
                .subscribe(new ApiResponseHandler<AgentScheduleResponse>(true, boothBookingRequest, AgentScheduleResponse.class, getView()) {
                    @Override
                    public void process(@NonNull AgentScheduleResponse response) {
                        getView().onScheduleLoaded(response);
                    }
                }, throwable -> showError(throwable.getMessage())));
    }

    @Override
    public void showError(String message) {
        getView().onScheduleError(message);
    }

    /**
     * Looks up the postal code of the picked place, as AddressSearchSubcomponentImpl does; the
     * result goes to the view's onData. A null id sends no request.
     */
    @Override
    public void fetchPostalCode(String placeId) {
        AppInitResponse strings = getAppInitResponse();
        if (placeId == null || strings == null) return;
        addSubscription(googleService.getPostalCode(placeId, strings.getGoggleAPIKEY())
                .subscribe(this::onPostalCodeLoaded, errorHandler));
    }

    private void onPostalCodeLoaded(PostalCodeResponse response) throws Exception {
        getView().onData(response);
    }
}
