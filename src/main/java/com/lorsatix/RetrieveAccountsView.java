/*
 * View callbacks, added to LoginView, for the retrieved accounts or the retrieval error.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.registration.RetrieveAccountsResponse;

public interface RetrieveAccountsView extends LoginView {
    void onAccountsRetrieved(RetrieveAccountsResponse response);
    void onRetrieveError(Throwable e);
}
