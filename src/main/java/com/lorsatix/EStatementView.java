package com.lorsatix;

/**
 * Screen that lists a credit card's e-statements by month.
 */
public interface EStatementView extends LoginView {

    void refreshView();
}
