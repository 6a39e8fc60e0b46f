package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;

/**
 * Screen that confirms a recurring biller registration and shows its outcome.
 */
public interface ConfirmDetailsView extends LoginView {

    void onRegistrationError(BaseResponse response);

    void onRecurringBillerRegistered(TransactionResponse data);

    void onRegistrationMessage(String data);
}
