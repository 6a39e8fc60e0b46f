/*
 * Contract extending BasePresenterContract with two operations. One builds a String map from
 * accountNo and accountBalance arrays. The other reacts to a selected account, given with its
 * account list, an image resource id and payee types.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;

import java.util.ArrayList;
import java.util.HashMap;

public interface TransferAccountsView<C extends AccountSelectionCallback> extends BasePresenterContract<C> {
    HashMap<String, String> buildAccountMap(String[] accountNo, String[] accountBalance);

    void onAccountSelected(ArrayList<OtherAccountsResponse.AcctDetl> accountsDetail, OtherAccountsResponse.AcctDetl selected, int imageResId, ArrayList<String> payeeType);
}
