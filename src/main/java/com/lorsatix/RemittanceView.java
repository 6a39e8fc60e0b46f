package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CMPCrossSellOffersResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RateDetlResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittanceLandingResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Contract for the remittance screen as part of the MVP architecture.
 *
 * @param <V> the view type that handles the events raised by the presenter
 */

abstract public interface RemittanceView<V extends FiveStarFeedbackView> extends BasePresenterContract<V> {

    /** Asks for the in-app time calculation; the view gets it in onTimeCalculated. */
    public void getAppTimeCalculation();

    public void administerInappCorrespondence(CardStatusRequest cardStatusRequest);

    /** Asks for the banca (insurance) products; the view gets them through onResponse. */
    public void getBanca();

    public RateDetlResponse findPreferredRate(RemittanceLandingResponse remittanceComparisonResponse);

    /**
     * Returns a list, and the two flags steer which banners are kept.
     */
    public List<BannerItem> getProductBanners(List<BannerItem> bannerList, boolean isPreloginEnabled,
            boolean isFromOtherPage);

    public AccountItemModel buildFdAccountSection(ArrayList<OtherAccountsResponse.AcctDetl> accountDetlsResponseList,
            List<ProdInqResponse> accountBalanceDetailModels);

    public void loadBancaSummary(String message);

    public AccountItemModel buildCasaSection(ArrayList<OtherAccountsResponse.AcctDetl> otherAccounts,
            boolean isInflateToplist);

    /**
     * Offers are keyed by String.
     */
    HashMap<String, CMPCrossSellOffersResponse.Offers> getCrossSellOfferMap();
}
