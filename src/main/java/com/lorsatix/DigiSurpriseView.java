package com.lorsatix;

/**
 * View contract of the DigiSurprise shake game screen, as its fragment implements it.
 */
public interface DigiSurpriseView extends LoginView {
    void playErrorSound();

    void updateCountDown(String countDown);

    void hideResultViews();

    void showLoading(String message);

    void showWinResult();

    void showInstructionDialog();

    void shareScreenshot();

    void showFailureResult(String message, String imageURL, String reference);

    void showRetryResult(String message, String reference);

    void takeScreenshot();

    void showButtons(boolean isFailure);

    void showNoRefResult();

    void stopShakeDetection();

    void hideProgress();

    void doBackButtonAction();

    void setScreenName(String name);

    void logout();

    void showTryAgainState();

    void vibrateDevice();

    void showBackButton();

    void setCloseIcon();
}
