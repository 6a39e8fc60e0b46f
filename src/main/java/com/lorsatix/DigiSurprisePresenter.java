package com.lorsatix;

/**
 * Presenter contract of the DigiSurprise shake game screen: the events its fragment reports.
 */
public interface DigiSurprisePresenter<V extends DigiSurpriseView> extends BasePresenterContract<V> {
    void onShakeDetected();

    void onShareClicked();

    void onResultShown();

    void onBackPressed();

    void playGame();

    void showGameEntry();

    void startCountDown();

    void onDestroy();
}
