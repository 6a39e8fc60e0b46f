package com.lorsatix;

import android.view.View;

/**
 * Receives the taps on a loan list's items. The code passed with an item tells which part of the
 * list it came from. The overdue alert's "know more" link opens the loan summary (the outstanding
 * amounts) and its info icon the repayment explanation; a screen without them does nothing.
 */
public interface AnalyticsTrackable {
    void onItemClick(View view, ViewTyped2 item, int code);

    default void onOverdueDetailsClick() {
        showLoanSummary();
    }

    default void onOverdueInfoClick() {
        onRepaymentClicked();
    }

    default void showLoanSummary() {
    }

    default void onRepaymentClicked() {
    }
}
