/*
 * Callback for taps on a saved payee or a CASA account.
 */
package com.lorsatix.cc_loc.ui.payeelist;

public interface PayeeClickListener {
    void onPayeeClick(LOCPayeeListResponse.CLList payee);

    void onCASAClick(CASAAccountsResponse.AcctDetl casaAccount);

}
