/*
 * Login view extension that receives a maxi account details response to show.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings.MaxiAccountDetailsResponse;

public interface MaxiAccountDetailsView extends LoginView {
    void showMaxiAccountDetails(MaxiAccountDetailsResponse maxiAccountDetailsResponse);
}
