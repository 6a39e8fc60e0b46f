package com.lorsatix;

/**
 * Presenter contract of the DigiSurprise intro screen: what its fragment asks for.
 */
public interface DigiSurpriseIntroPresenter<V extends DigiSurpriseIntroView> extends BasePresenterContract<V> {
    void loadGamePeriodInfo();

    void loadGameConfig();

    void onBackAction();

    void cancelCountdown();

    void showGamePeriod();

    void fetchGameConfig();
}
