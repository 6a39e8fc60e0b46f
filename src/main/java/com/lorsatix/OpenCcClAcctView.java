package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails.OpenCcClAcctResponse;

/**
 * View side of opening a credit card / cash line account (OpenCcClAcctPresenter).
 */
public interface OpenCcClAcctView extends LoginView {

    void onOpenCcClAcctSuccess(OpenCcClAcctResponse response);
}
