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
}
