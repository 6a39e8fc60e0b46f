/*
 * A LoginView that also receives the permanent-limit change success response or an error message.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.limitincrease.permanentlimit.ChangeCCPermLimitSuccessResponse;

public interface PermanentLimitView extends LoginView {
    void onPermLimitChanged(ChangeCCPermLimitSuccessResponse successResponse);
    void showError(String errorMessage);
}
