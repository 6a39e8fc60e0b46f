/*
 * View contract adding one callback that delivers a credit card bank list response.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers.addbiller.CreditCardBankListResponse;

public interface CreditCardBankListView extends LoginView {
    void showCreditCardBankList(CreditCardBankListResponse ccbankListResponse);
}
