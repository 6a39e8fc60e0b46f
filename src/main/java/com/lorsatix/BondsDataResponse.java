package com.lorsatix;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.RetrieveBuyOfferListResponse;

/**
 * The bond buy offers and the customer's investment accounts loaded together for the bond list.
 * Its status code is set by the presenter from the part that decides it.
 */
public class BondsDataResponse extends BaseResponse {

    private RetrieveBuyOfferListResponse offersResponse;
    private InvestmentAccountResponse accountsResponse;

    public BondsDataResponse() {
    }

    public BondsDataResponse(RetrieveBuyOfferListResponse offersResponse, InvestmentAccountResponse accountsResponse) {
        this.offersResponse = offersResponse;
        this.accountsResponse = accountsResponse;
    }
}
