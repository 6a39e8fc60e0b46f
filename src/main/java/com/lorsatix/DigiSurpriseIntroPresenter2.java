/*
 * Drives the game intro screen. fetchGameConfig calls the gameRewardsConfig service, and
 * applyGameConfig either shows the game as available or marks it unavailable and checks when play
 * next opens. checkGameAvailability compares server time with the game start instants from the app
 * init response. It shows a day count when the next start is at least a day away; otherwise it
 * starts a one-second CountDownTimer whose finish fetches the config again. The timer is kept in a
 * field so that cancelCountdown, also called from onBackAction, can stop it.
 */
package com.lorsatix;

import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import com.lorsatix.android.framework.data.network.MBBaseRequest;
import com.lorsatix.android.framework.data.network.rx.ApiResponseHandler;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro.GameConfigResponse;

import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

public class DigiSurpriseIntroPresenter2 extends BasePresenter<DigiSurpriseIntroView> implements DigiSurpriseIntroPresenter<DigiSurpriseIntroView> {
    /**
     * Running countdown, or null when none is running or after cancelCountdown has stopped it.
     */
    private CountDownTimer countDownTimer;

    @Inject
    public DigiSurpriseIntroPresenter2(@Named("api") ApiClient apiService) {
        this.apiService = apiService;
    }

    /**
     * The in-play flag arrives as a string. parseBoolean treats anything except "true" (any case),
     * including null, as false, so those values take the unavailable branch and trigger an
     * availability check.
     */
    private void applyGameConfig(GameConfigResponse gameConfigResponse) {
        if (Boolean.parseBoolean(gameConfigResponse.getIsWithInGamePlayTime())) {
            getView().trackAnalytics("DigiSurpriseIntroFragmentGameIsAvailable");
            getView().showGameAvailable();
        } else {
            getView().showGameUnavailable();
            checkGameAvailability(gameConfigResponse);
        }
    }

    @Override
    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void showGamePeriod() {
        // Game period bounds arrive as epoch-millisecond strings, and Long.parseLong throws
        // NumberFormatException on a null or non-numeric value.
        String fromDate = AnalyticsTracker.formatTimestamp(Long.parseLong(getAppInitResponse().getGamePeriodFromDate()), "dd MMM yyyy HH:mm");
        String toDate = AnalyticsTracker.formatTimestamp(Long.parseLong(getAppInitResponse().getGamePeriodToDate()), "dd MMM yyyy HH:mm");
        // Cutting at the last space removes the trailing HH:mm part and leaves day, month and
        // year.
        String fromDate1 = fromDate.substring(0, fromDate.lastIndexOf(' '));
        String toDate1 = toDate.substring(0, toDate.lastIndexOf(' '));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        String mGameDuration = context.getString(2131892450);
        spannableStringBuilder.append(mGameDuration);
        int boldStart = spannableStringBuilder.length();
        spannableStringBuilder.append(" ");
        // Only the day number of the start date goes before the dash, so the text reads "dd-dd MMM
        // yyyy" with the end date in full. The bold span below also covers the spaces on either
        // side.
        String pattern = fromDate1.substring(0, fromDate1.indexOf(' ')) + "-" + toDate1;
        spannableStringBuilder.append(pattern);
        spannableStringBuilder.append(" ");
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later from inheriting the bold style.
        spannableStringBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                boldStart,
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        String mGameTimeText = context.getString(2131891187);
        spannableStringBuilder.append(mGameTimeText);
        spannableStringBuilder.append(" ");
        boldStart = spannableStringBuilder.length();
        // The daily start and end times are shown exactly as received, joined by a dash, and are
        // bolded separately from the date range.
        pattern = getAppInitResponse().getGamePeriodFromTime() + "-" + getAppInitResponse().getGamePeriodToTime();
        spannableStringBuilder.append(pattern);
        spannableStringBuilder.setSpan(
                new StyleSpan(Typeface.BOLD),
                boldStart,
                spannableStringBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        spannableStringBuilder.append(" ");
        String mEveryDayText = context.getString(2131893675);
        spannableStringBuilder.append(mEveryDayText);
        spannableStringBuilder.append(" ");
        String mLabelText = context.getString(2131892611);
        spannableStringBuilder.append(mLabelText);
        getView().setGamePeriodText(spannableStringBuilder);
    }

    @Override
    public void fetchGameConfig() {
        // The anonymous request only supplies the service ID; every other request detail comes
        // from MBBaseRequest.
        MBBaseRequest baseReq = new MBBaseRequest() {
            @Override
            public String setServiceID() {
                return "gameRewardsConfig";
            }
        };
        // The subscription is registered through addDisposable so it can be disposed with the
        // presenter. Successful responses go to applyGameConfig and failures go to errorHandler.
        addDisposable(apiService.executeRequest(baseReq)
                .subscribe(new ApiResponseHandler<GameConfigResponse>(true, baseReq, GameConfigResponse.class, getView()) {
                    @Override
                    public void process(@NonNull GameConfigResponse gameConfigResponse) {
                        applyGameConfig(gameConfigResponse);
                    }
                }, errorHandler));
    }

    /**
     * Ticks every second and formats the remaining milliseconds for the view. When the timer
     * finishes it refetches the config, which re-evaluates availability and may start another
     * countdown.
     */
    public void startCountdown(long duration) {
        this.countDownTimer = new CountDownTimer(duration, 1000) {
            public void onTick(long millisUntilFinished) {
                String duration = AnalyticsTracker.formatDuration(millisUntilFinished);
                // A tick can arrive when no view is attached; in that case the update is skipped.
                if (getView() != null) {
                    getView().updateCountdown(duration);
                }
            }

            @Override
            public void onFinish() {
                fetchGameConfig();
            }
        }.start();
    }

    /**
     * Goes through the start instants from getDatesBetween in list order and acts only on the
     * first one later than the server time. If none is later, only the unavailable state set by
     * applyGameConfig remains.
     */
    public void checkGameAvailability(GameConfigResponse gameConfigResponse) {

        final String mCurrentServerTime;
        final String mGameStartDateString;
        final String mGameEndDateTimeString;

        mCurrentServerTime = gameConfigResponse.getCurrentServerTime();
        mGameStartDateString = getAppInitResponse().getGamePeriodFromDate();
        mGameEndDateTimeString = getAppInitResponse().getGamePeriodToDate();

        final Date gameStartDate = new Date(Long.parseLong(mGameStartDateString));
        final Date gameEndDate = new Date(Long.parseLong(mGameEndDateTimeString));

        final List<Long> gameDateRanges = AnalyticsTracker.getDatesBetween(gameStartDate, gameEndDate);
        for (final Long gameStartTime : gameDateRanges) {
            final long currentServerTime = Long.parseLong(mCurrentServerTime);
            if (currentServerTime < gameStartTime) {
                Logger2.debug("Game Current time", currentServerTime + "");
                Logger2.debug("Game Start time", gameStartTime + "");
                long diffInMilliSec = (gameStartTime - currentServerTime);
                long days = TimeUnit.MILLISECONDS.toDays(diffInMilliSec);
                Logger2.debug("Game Differnce in Days", days + "");
                // toDays truncates. For example, a gap of 36 hours gives 1, so the view shows "1"
                // plus a resource text, while a gap of 3 hours gives 0 and starts a 3-hour
                // countdown instead.
                if (days > 0) {
                    getView().trackAnalytics("DigiSurpriseIntroFragmentGameNotAvailable");
                    String gameNotAvailableMsg = days + " " + context.getString(2131888397);
                    getView().showGameNotAvailable(gameNotAvailableMsg);
                } else {
                    getView().trackAnalytics("DigiSurpriseIntroFragmentGameWillBeAvailableSoon");
                    startCountdown(diffInMilliSec);
                }
                // Stopping here keeps later start instants from overwriting the message or
                // starting a second timer.
                break;
            }
        }
    }

    @Override
    public void loadGamePeriodInfo() {
        showGamePeriod();
    }

    @Override
    public void loadGameConfig() {
        fetchGameConfig();
    }

    /** Leaving the intro stops its countdown. */
    @Override
    public void onBackAction() {
        cancelCountdown();
    }
}
