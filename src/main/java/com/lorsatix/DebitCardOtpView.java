package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.debitcard.ValidateDCSMSOTPResponse;

/**
 * The debit card request screens: the customer's products, the SMS OTP check, and the request's
 * result or failure.
 */
public interface DebitCardOtpView extends LoginView {

    void onValidateOtpResponse(ValidateDCSMSOTPResponse response);

    void onBaseResponse(BaseResponse response);

    void onBaseFailure(BaseResponse response);

    /** The screens take the party products answer in onData. */
    default void onPartyProductsRetrieved(RetrievePartyProductsLiteResponse response) { onData(response); }
}
