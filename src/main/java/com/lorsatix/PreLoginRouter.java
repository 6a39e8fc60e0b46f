package com.lorsatix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.mfecore.network.rx.AsyncResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * The router that the root component gives the pre-login module (LogoutManager hands it to
 * AppInjector.setModule). The pre-login screen's presenter attaches itself; the config calls are
 * answered by it: peek balance, screen state (ui options), quick links (pre-login options), card
 * offers (bottom slider) and the chat marker.
 */
public class PreLoginRouter implements Router {

    private PreLoginPresenter presenter;
    private List<OptionCategory> moreOptions;

    @Override
    public void attach(PreLoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setMoreOptions(List<OptionCategory> options) {
        this.moreOptions = options;
    }

    /** The options of the "more" menu, as the presenter last set them (null before). */
    public List<OptionCategory> getMoreOptions() {
        return moreOptions;
    }

    /** The running flow is left for the pre-login screen. */
    @Override
    public void cancelFlow() {
        presenter.navigateToPreLogin(false);
    }

    /** The pre-login screen's state and quick links are built again from the stored data. */
    @Override
    public void refreshAll() {
        presenter.getScreenState();
        presenter.getQuickLinks();
    }

    /**
     * Nothing gives notifications before login (the pre-login screen hides its notification
     * icon): the answer says none are available.
     */
    @Override
    public Observable<AsyncResult<NotificationAvailability>> fetchNotificationsAvailability(boolean refresh) {
        return Observable.just(new AsyncResult.Success<>(new NotificationAvailability()));
    }

    @Override
    public Observable<AsyncResult<SummaryResponse>> fetchPeekBalance() {
        return presenter.getPeekBalance();
    }

    /**
     * No endpoint or presenter call gives the pre-login offers: the request ends on the code's own
     * failure state.
     */
    @Override
    public Observable<AsyncResult<PreLoginOffersModel>> getPreLoginOffers(boolean refresh) {
        return Observable.just(new AsyncResult.Failure(
                new UnsupportedOperationException("no source for the pre-login offers")));
    }

    @Override
    public MutableLiveData<HomeItemConfig> getUiOptions() {
        return presenter.getScreenState();
    }

    @Override
    public MutableLiveData<List<MenuOption>> getPreLoginOptions() {
        return presenter.getQuickLinks();
    }

    @Override
    public CardOffersItem getPreloginBottomSlider() {
        return presenter.getCardOffers();
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        return presenter.chatUnreadIndicator();
    }
}
