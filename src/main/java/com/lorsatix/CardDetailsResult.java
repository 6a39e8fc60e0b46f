package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.RetrieveCardAccountDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;

/**
 * The card account details, the transaction page and the combined limits of one card, joined
 * into one result. Its status fields are set by the presenter from the part that decides it.
 */
public class CardDetailsResult extends BaseResponse {

    private RetrieveCardAccountDetailsResponse accountDetailsResponse;
    private CCLDetailsPaginationResponse cclDetailsPaginationResponse;
    private CombinedLimitResponse combinedLimitResponse;

    public CardDetailsResult() {
    }

    public CardDetailsResult(RetrieveCardAccountDetailsResponse accountDetailsResponse,
                             CCLDetailsPaginationResponse cclDetailsPaginationResponse,
                             CombinedLimitResponse combinedLimitResponse) {
        this.accountDetailsResponse = accountDetailsResponse;
        this.cclDetailsPaginationResponse = cclDetailsPaginationResponse;
        this.combinedLimitResponse = combinedLimitResponse;
    }

    public RetrieveCardAccountDetailsResponse getAccountDetailsResponse() {
        return accountDetailsResponse;
    }

    public CCLDetailsPaginationResponse getCclDetailsPaginationResponse() {
        return cclDetailsPaginationResponse;
    }

    public CombinedLimitResponse getCombinedLimitResponse() {
        return combinedLimitResponse;
    }
}
