package com.lorsatix;

import android.text.SpannableStringBuilder;

/**
 * View contract of the DigiSurprise intro screen, as its fragment implements it.
 */
public interface DigiSurpriseIntroView extends LoginView {
    void setGamePeriodInfo(SpannableStringBuilder gamePeriodInfo);

    void doBackButtonAction();

    void setScreenName2(String analyticsTag);

    void showPlayNowButton();

    void showCountDownButton();

    void setCountDownText(String text);

    void setCountDownDisplay(String formattedCountDownText);

    // The intro presenter's calls, passed on to the screen methods of the same meaning.

    default void trackAnalytics(String screenName) { setScreenName2(screenName); }

    default void showGameAvailable() { showPlayNowButton(); }

    default void showGameUnavailable() { showCountDownButton(); }

    default void setGamePeriodText(SpannableStringBuilder gamePeriodText) { setGamePeriodInfo(gamePeriodText); }

    default void updateCountdown(String duration) { setCountDownDisplay(duration); }

    default void showGameNotAvailable(String message) { setCountDownText(message); }
}
