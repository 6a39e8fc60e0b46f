/*
 * Callback receiving the account a user tapped in the investment list.
 */
package com.lorsatix.utmf.purchase.ui.investment;

import com.lorsatix.utmf.purchase.model.InvestmentAccount;

public interface OnInvestmentClickListener {

    void onInvestmentClicked(InvestmentAccount investmentAccount);
}
