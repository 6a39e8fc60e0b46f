/*
 * Contract for investment dashboard state: portfolio, account, product, holdings and partner data
 * as LiveData, loading, error and feature flags as plain booleans, plus calls to refresh data and
 * to select or clear a partner product.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.invest_dashboard.model.PartnerIdResponse;

import java.util.List;

public interface InvestDashboardViewModel {

    MutableLiveData<McaAccountStatus> getPortfolioLiveData();

    boolean hasError();

    boolean hasPartnerBinding();

    boolean isLoading();

    boolean isKYCFNAFeatureEnabled();

    void refreshData();

    CustomerProfile getSettings();

    LiveData<List<AccountDetails>> getAccountList(boolean isChatbotFeatureEnabled);

    LiveData<Boolean> isPartnerEligible(String partner);

    LiveData<List<InvestmentItem>> getProductList(boolean isPartnerToShow);

    LiveData<List<Object>> getHoldingsList(boolean isPartnerToShow);

    LiveData<Boolean> chatUnreadIndicator();

    LiveData<List<PartnerIdResponse.Binding>> getPartnerBindings();

    LiveData<List<BondProduct2>> getPartnerList();

    DashboardState getPartnerSummary();

    void selectPartner(@NonNull BondProduct2 investmentProduct);

    void clearSelection();

}
