package com.lorsatix;

import androidx.annotation.NonNull;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.RetrievePeekBalanceRequest;
import com.lorsatix.id.dbsdigibank.ui.authentication.prelogin.RetrievePeekBalanceResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import javax.inject.Named;

/**
 * Presenter of the pre-login screen (PreLoginFragment): the peek balance shown while the finger
 * is held, the DigiSurprise entry when the game is on, and the wait left before the next game.
 */
public class PreLoginHelper extends BasePresenter<PeekBalanceMvpView> implements PeekBalanceView<PeekBalanceMvpView> {

    public PreLoginHelper(@Named("api") ApiClient apiService) {
        super(apiService);
    }

    /**
     * Shows the DigiSurprise entry when the app init response turns the game on.
     */
    @Override
    public void showLoading() {
        AppInitResponse appInitResponse = getAppInitResponse();
        if (appInitResponse != null && "true".equalsIgnoreCase(appInitResponse.getIsGameEnabled())) {
            getView().showDigiSurprise();
        }
    }

    /**
     * The game is still cooling off: shows the time left, in milliseconds, as hours:minutes:seconds.
     */
    @Override
    public void showPeekBalance(Long balance) {
        long remaining = Math.max(0L, balance);
        long hours = TimeUnit.MILLISECONDS.toHours(remaining);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(remaining) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(remaining) % 60;
        getView().showLoadingMessage(String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds));
    }

    /**
     * Fetches the peek balance; a failed response reaches the screen through the handler's error
     * path (handleResponse), a good one through showPeekBalanceResponse.
     */
    @Override
    public void showPeekBalanceRequest(RetrievePeekBalanceRequest request) {
        addSubscription(apiService.retrievePeekBalance(request)
                .subscribe(new ApiResponseHandler<RetrievePeekBalanceResponse>(false, request, RetrievePeekBalanceResponse.class, getView()) {
                    @Override
                    public void process(@NonNull RetrievePeekBalanceResponse response) {
                        getView().showPeekBalanceResponse(response);
                    }
                }, errorHandler));
    }
}
