package com.lorsatix;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.invest_dashboard.model.PartnerIdResponse;

import java.util.List;

/**
 * What the investment dashboard asks of the host app: its data as LiveData and the flows it starts.
 * AppViewModel subclasses reach it through their mfeContract field.
 */
public interface InvestDashboardMfeContract {
    void showNotifications();

    int getNotificationCount();

    void launchDigiRm();

    boolean shouldShowDigiRm();

    LiveData<Boolean> chatUnreadIndicator();

    LiveData<List<Object>> getInvestmentAccountList(boolean isExpired);

    String getRiskProfileValidationType(List<Object> list);

    MutableLiveData<McaAccountStatus> getMCAQuickLinkUpdate();

    LiveData<List<BondProduct2>> getBondCards();

    LiveData<List<InvestmentItem>> getInvestmentDetailModelFromWealthProduct(boolean isExpired);

    RiskClass getCustomerRiskClassType();

    DashboardState getInvestmentBannerStatus();

    void showBondsDashboard();

    LiveData<List<AccountDetails>> getYourCashList(boolean isExpired);

    boolean isMcaAccountAvailable();

    boolean isNoCasaAccount();

    void showTopPurchaseFundsList();

    void showTopPerformanceFundsList();

    void openMcaAccount();

    void showKasistoScreen();

    void showFDScreen();

    void showMcaFundTransferScreen();

    void showSIDRegScreenWithFNAFlow();

    void openAccount();

    String getRiskProfileExpiryDate();

    void showUTDashBoardScreen();

    LiveData<Boolean> deLinkThePartnerId(String partnerId);

    boolean isFundEnabled();

    boolean isPartnerInfoAvailable();

    LiveData<List<PartnerIdResponse.Binding>> getPartnerIdList();

    void showSIDRegScreenForInvestmentIdSignUp();
}
