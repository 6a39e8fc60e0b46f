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

    // The game presenter's calls, passed on to the screen methods of the same meaning.

    default void showLoading() { showLoading(null); }

    default void hideLoading() { hideProgress(); }

    default void hideCountDown() { hideResultViews(); }

    /** The shake screen keeps no dialog open while a game is played: nothing to hide. */
    default void hideDialog() { }

    default void showScreen(String name) { setScreenName(name); }

    default void showRewardScreen() { showWinResult(); }

    default void closeGame() { stopShakeDetection(); }

    default void showRewardDialog(String rewardsDesc, String rewardId) { showRetryResult(rewardsDesc, rewardId); }

    default void showRewardDialogWithProvider(String rewardsDesc, String rewardProvider, String rewardId) { showFailureResult(rewardsDesc, rewardProvider, rewardId); }

    default void showNoRewardScreen() { showNoRefResult(); }

    /** The shake screen has no separate max-rewards notice; its no-reward result stands for it. */
    default void showMaxRewardsNotice() { }

    default void showCoolOffTime(String formattedDuration) { updateCountDown(formattedDuration); }

    default void hideGameCounter() { hideResultViews(); }

    /** The shake screen is itself the game card: nothing more to show. */
    default void showGameCard() { }

    default void setPlayButtonEnabled(boolean enabled) {
        if (enabled) {
            showTryAgainState();
        }
    }

    /** The shake screen is itself the entry view: nothing more to show. */
    default void showGameEntryView() { }

    default void onCoolOffFinished() { showTryAgainState(); }
}
