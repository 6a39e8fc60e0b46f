/*
 * LoginView extension adding one callback that receives a TopupLoanOfferPlansResponse to show.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanOfferPlansResponse;

public interface TopupLoanOfferPlansView2 extends LoginView {
    void showTopupLoanOfferPlans(TopupLoanOfferPlansResponse topupLoanOfferPlansResponse);
}
