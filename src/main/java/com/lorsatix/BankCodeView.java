package com.lorsatix;

/**
 * Screen side of the remittance presenter (RemittenceView). Results of its calls arrive through
 * onData; showError carries a message the presenter worked out for the screen, such as an amount
 * that breaks a transfer limit, and null once the input passes again.
 */
public interface BankCodeView extends LoginView {
    void showError(String message);
}
