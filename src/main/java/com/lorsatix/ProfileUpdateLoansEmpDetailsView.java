/*
 * A presenter contract for updating loan employment details and NPWP data.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.ProfileUpdateLoansEmpDetailsRequest;

public interface ProfileUpdateLoansEmpDetailsView<V extends UnsecuredLoanView> extends BasePresenterContract<V> {
    void onResponse(ProfileUpdateNpwpRequest profileUpdateLoansEmpDetailsRequest);


    void updateLoansEmpDetails(ProfileUpdateLoansEmpDetailsRequest request);

    /**
     * By default this only forwards the request to onResponse, so implementers get this behaviour
     * just by supplying onResponse.
     */
    default void updateNpwp(ProfileUpdateNpwpRequest request) {
        onResponse(request);
    }
}
