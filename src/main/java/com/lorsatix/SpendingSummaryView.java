/*
 * Screen contract that adds one callback, which receives the spending summary response.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.summary.SpendingSummaryResponse;

public interface SpendingSummaryView extends LoginView {

    void showSpendingSummary(SpendingSummaryResponse spendingSummaryResponse);
}
