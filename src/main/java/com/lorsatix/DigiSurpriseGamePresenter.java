package com.lorsatix;

import android.os.CountDownTimer;

import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * DigiSurprise Game Presenter
 */
public class DigiSurpriseGamePresenter extends BasePresenter<DigiSurpriseView> implements DigiSurprisePresenter<DigiSurpriseView> {

    private CountDownTimer countDownTimer;
    private GameRewardsResponse gameResult;
    private int tickCount = 0;

    @Inject
    public DigiSurpriseGamePresenter(@Named("api")ApiClient apiService) {
        this.apiService = apiService;
    }

    @Override
    public void onDestroy() {
        // Stopping the timer keeps later ticks from calling into the view.
        cancelCountDownTimer();
    }

    @Override
    public void playGame() {
        getView().showLoading();
        GameRewardsRequest request = new GameRewardsRequest();

        //Generate random number on client on between (111111 - 999999)
        int randomNum = AppUtils.randomInRange(111111, 999999);
        // Sent as a string. The 111111–999999 range always gives six digits.
        request.setRandomNumberFromClient(String.valueOf(randomNum));

        addSubscription(apiService.getGameRewards(request)
                .subscribe(new ApiResponseHandler<GameRewardsResponse>(false, request, GameRewardsResponse.class, getView()) {

                    @Override
                    public void process(GameRewardsResponse resp) {
                        // Stored before handling because showCoolOffMessage and startCountDown
                        // read this field, not the parameter.
                        gameResult = resp;
                        handleGameResult(resp);
                        // The play time is recorded only when a response reaches process, after
                        // the result is shown.
                        PreferenceUtils.putString(context, "LastGamePlayedTime", String.valueOf(System.currentTimeMillis()));
                    }
                }, errorHandler));
    }

    private void handleGameResult(GameRewardsResponse gameResult) {
        getView().hideLoading();
        getView().hideCountDown();
        getView().hideDialog();

        // Error codes are compared as strings: "0" is a win, "3" is cool-off, and anything else
        // means no reward.
        if (gameResult.getErrorCode().equals("0")) {
            //Customer wins game
            getView().showScreen("DigiSurpriseFragmentGiftScreen");
            getView().showRewardScreen();
            getView().closeGame();

            //Reward type decides which reward dialog is shown
            if (gameResult.getRewardType().equals("0")) {
                // Each "|" becomes a line break, so "A|B" shows as two lines.
                getView().showRewardDialog(gameResult.getRewardsDesc().replace("|", "\n"), gameResult.getRewardId());
            } else {
                getView().showRewardDialogWithProvider(gameResult.getRewardsDesc().replace("|", "\n"), gameResult.getRewardProvider(), gameResult.getRewardId());
            }
            // This flag is true only after the max-rewards notice; every other outcome clears it.
            PreferenceUtils.putBoolean(context, "hasblockmaxrewarddialogbeenshown", false);
        } else if (gameResult.getErrorCode().equals("3")) {
            //Cool-off period still running
            showCoolOffMessage();
            PreferenceUtils.putBoolean(context, "hasblockmaxrewarddialogbeenshown", false);
        } else {
            //Max rewards notice is shown only when blocking is enabled and the error code is 4 or 5
            if (Boolean.parseBoolean(getAppInitResponse().getGameBlockMaxRewardsCustomer())
                    && (gameResult.getErrorCode().equals("4") || gameResult.getErrorCode().equals("5"))) {
                getView().showScreen("DigiSurpriseFragmentNoGiftScreen");
                getView().showNoRewardScreen();
                getView().showMaxRewardsNotice();
                PreferenceUtils.putBoolean(context, "hasblockmaxrewarddialogbeenshown", true);
            }
            else {
                getView().showScreen("DigiSurpriseFragmentNoGiftScreen");
                getView().showNoRewardScreen();
                PreferenceUtils.putBoolean(context, "hasblockmaxrewarddialogbeenshown", false);
            }
        }
    }

    private void showCoolOffMessage() {
        if (gameResult != null) {
            // The remaining cool-off is in seconds. With the long literal the multiply is done in
            // long, so 90 becomes 90000 ms.
            String formattedDuration = DigibankUtils.formatDuration(gameResult.getCoolOffTimeRem() * 1000L);
            if (getView() != null) {
                getView().showCoolOffTime(formattedDuration);
            }
        }
    }

    @Override
    public void showGameEntry() {
        getView().hideGameCounter();
        getView().showGameCard();
        // Play stays disabled while a countdown exists; onFinish or a cancel clears the timer.
        getView().setPlayButtonEnabled(countDownTimer == null);
        getView().showGameEntryView();
    }

    @Override
    public void startCountDown() {
        // Uses the same blocked-max-rewards test as handleGameResult and needs gameResult from a
        // prior playGame.
        long coolOffTime;
        //Blocked max-rewards customers wait for the max cooling period
        if (Boolean.parseBoolean(getAppInitResponse().getGameBlockMaxRewardsCustomer())
                && (gameResult.getErrorCode().equals("4") || gameResult.getErrorCode().equals("5"))) {
            coolOffTime = getAppInitResponse().getGameCoolingPeriodMax();
        }
        else {
            coolOffTime = Integer.parseInt(getAppInitResponse().getGameCoolOffPeriod());
        }

        // The period is in seconds and ticks come once per second; 60 gives 60000 ms and about 60
        // ticks.
        countDownTimer = new CountDownTimer(coolOffTime * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                String formattedDuration = DigibankUtils.formatDuration(millisUntilFinished);
                getView().updateCountDown(formattedDuration);

                //Count the number of ticks
                tickCount++;

                //if Count is 10 and not an error code = 0, then logout
                if (tickCount == 10 && !gameResult.getErrorCode().equals("0") && Boolean.parseBoolean(getAppInitResponse().getGameShouldLogoutAfterGamePlay())) {
                    // Cancelling stops further ticks and onFinish and clears the timer reference.
                    cancelCountDownTimer();
                    getView().logout();
                }
            }

            @Override
            public void onFinish() {
                getView().onCoolOffFinished();
                countDownTimer = null; //with no countdowntimer the button is enabled.
            }
        };
        countDownTimer.start();
    }

    /**
     * The reference is cleared after cancel, as onFinish does when the timer runs out.
     */
    private void cancelCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** A shake plays the game. */
    @Override
    public void onShakeDetected() {
        playGame();
    }

    @Override
    public void onShareClicked() {
        getView().takeScreenshot();
        getView().shareScreenshot();
    }

    /** Once a result is shown the cool-off countdown starts. */
    @Override
    public void onResultShown() {
        startCountDown();
    }

    @Override
    public void onBackPressed() {
        cancelCountDownTimer();
    }
}
