/*
 * View callbacks for the unsecured loan flow. Three required handlers receive the base, additional
 * details and loan availability responses. onListReceived defaults to doing nothing, so
 * implementers override it only when they need it. supportedCodes is implicitly static and final,
 * and all implementers share it.
 */
package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;

import java.util.List;

public interface UnsecuredLoanEtbCallback extends LoginView {
    String[] supportedCodes = {"34", "32"};

    void onBaseResponse(BaseResponse baseResponse);

    void onAdditionalDetails(AdditionalDetailsResponse additionalDetailsResponse);

    void onLoanAvailabilityChecked(CheckLoanAvailablityResponse loanResponse);

    /**
     * A list of locations (cities, districts or sub-districts) looked up for an address form.
     */
    default void onListReceived(List<LocationInfo2> list) {
    }
}
