/*
 * Contract for a DigiRm component. It covers start and stop hooks, show and hide, step actions,
 * state and flag queries, and an InvestmentItem config setter.
 */
package com.lorsatix;

public interface DigiRmContract {
    int getState();
    void onStart();
    void onStop();
    void hideDigiRm();
    void showDigiRm();
    void refresh();
    void onNext();
    void onQuit();
    void onRetry();
    boolean shouldShowDigiRm();
    boolean isEnabled();
    void onVerify();
    void onWait();
    void setConfig(InvestmentItem config);
    void onFinish();
}
