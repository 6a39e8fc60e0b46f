/*
 * Implements InvestDashboardContract as a pass-through that holds no state of its own. Every
 * method fetches the AnalyticsProvider singleton on each call and forwards to its view model or
 * navigator, so results depend on what the provider holds at that moment. List and flag queries
 * are returned either directly or wrapped in a new MediatorLiveData that reposts the view model's
 * values. Contract method names need not match the calls they forward to, so follow the call. Only
 * the mediator-building methods guard against a null view model.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.invest_dashboard.model.PartnerIdResponse;

import java.util.List;

public class InvestDashboardFacade implements InvestDashboardContract {

    @Override
    public void clearItems() {
        AnalyticsProvider.getInstance().getViewModel().clearSelection();
    }

    @Override
    public LiveData<List<InvestmentItem>> getFilteredBindings(boolean isPinned) {
        // A new mediator is built on every call. It observes the view model source only while it
        // has an active observer. postValue hands values to the main thread, so observers see
        // updates later, and of several rapid posts only the latest arrives.
        MediatorLiveData<List<InvestmentItem>> data = new MediatorLiveData<>();
        InvestDashboardViewModel viewModel = AnalyticsProvider.getInstance().getViewModel();
        // With no view model, the mediator is returned without a source and never emits, instead
        // of throwing.
        if (viewModel != null) {
            data.addSource(viewModel.getProductList(isPinned), data::postValue);
        }

        return data;
    }

    @Override
    public String buildSummary(List<Object> user) {
        // There is no null check here, so a null view model throws NullPointerException, unlike
        // the LiveData-returning methods.
        InvestDashboardViewModel viewModel = AnalyticsProvider.getInstance().getViewModel();
        return new RiskProfileResolver()
                .resolveRiskProfileAction(viewModel.getSettings(), user, viewModel.isKYCFNAFeatureEnabled());
    }

    @Override
    public MutableLiveData<McaAccountStatus> getStatusData() {
        return AnalyticsProvider.getInstance().getViewModel().getPortfolioLiveData();
    }

    @Override
    public void refreshData() {
        AnalyticsProvider.getInstance().getNavigator().refresh();
    }

    @Override
    public void onError() {
        AnalyticsProvider.getInstance().getNavigator().onRetry();
    }

    @Override
    public void onLoginSuccess() {
        AnalyticsProvider.getInstance().getNavigator().onVerify();
    }

    @Override
    public String getTitle() {
        // Reads the risk profile expiry date from the customer settings. Null settings throw
        // NullPointerException.
        return AnalyticsProvider.getInstance().getViewModel().getSettings().getRiskProfileExpDt();
    }

    @Override
    public RiskClass getUiState() {
        InvestDashboardViewModel investDashboardViewModel = AnalyticsProvider.getInstance().getViewModel();
        CustomerProfile customerProfile = investDashboardViewModel.getSettings();
        RiskProfileResolver riskProfileResolver = new RiskProfileResolver();
        boolean isKycFnaEnabled = investDashboardViewModel.isKYCFNAFeatureEnabled();
        // A fresh resolver is built per call, so no mapping state carries over. The feature flag
        // alone decides which scale the same risk score is mapped onto.
        return isKycFnaEnabled ? riskProfileResolver
                .toRiskCategory(customerProfile.getCustRiskScore())
                : riskProfileResolver
                        .toRiskLevel(customerProfile.getCustRiskScore());
    }

    @Override
    public int getCount() {
        return AnalyticsProvider.getInstance().getNavigator().getState();
    }

    @Override
    public void load() {
        AnalyticsProvider.getInstance().getNavigator().showDigiRm();
    }

    @Override
    public void onRefresh() {
        AnalyticsProvider.getInstance().getNavigator().hideDigiRm();
    }

    @Override
    public LiveData<List<BondProduct2>> getItems() {
        return AnalyticsProvider.getInstance().getViewModel().getPartnerList();
    }

    @Override
    public void onClear() {
        AnalyticsProvider.getInstance().getViewModel().refreshData();
    }

    @Override
    public void onStart() {
        // Lifecycle methods forward to navigator calls: start and stop to onStart and onStop,
        // resume to onNext, pause to onWait, create to onFinish and back press to onQuit.
        AnalyticsProvider.getInstance().getNavigator().onStart();
    }

    @Override
    public void onStop() {
        AnalyticsProvider.getInstance().getNavigator().onStop();
    }

    @Override
    public void onResume() {
        AnalyticsProvider.getInstance().getNavigator().onNext();
    }

    @Override
    public void onPause() {
        AnalyticsProvider.getInstance().getNavigator().onWait();
    }

    @Override
    public LiveData<List<AccountDetails>> getSectionItems(boolean isPinned) {
        // Same wrapping as getFilteredBindings, fed by the account list for the given pinned flag.
        MediatorLiveData<List<AccountDetails>> data = new MediatorLiveData<>();
        InvestDashboardViewModel viewModel = AnalyticsProvider.getInstance().getViewModel();
        if (viewModel != null) {
            data.addSource(viewModel.getAccountList(isPinned), data::postValue);
        }

        return data;
    }

    @Override
    public void onItemClick(@NonNull BondProduct2 bond) {
        AnalyticsProvider.getInstance().getViewModel().selectPartner(bond);
    }

    @Override
    public void onCreate() {
        AnalyticsProvider.getInstance().getNavigator().onFinish();
    }

    @Override
    public void onBackPressed() {
        AnalyticsProvider.getInstance().getNavigator().onQuit();
    }

    @Override
    public LiveData<List<Object>> getInboxItems(boolean isPinned) {
        MediatorLiveData<List<Object>> data = new MediatorLiveData<>();
        InvestDashboardViewModel viewModel = AnalyticsProvider.getInstance().getViewModel();
        if (viewModel != null) {
            data.addSource(viewModel.getHoldingsList(isPinned), data::postValue);
        }

        return data;
    }

    @Override
    public DashboardState getPartnerInfo() {
        return AnalyticsProvider.getInstance().getViewModel().getPartnerSummary();
    }

    @Override
    public boolean hasMore() {
        return AnalyticsProvider.getInstance().getNavigator().isEnabled();
    }

    @Override
    public LiveData<Boolean> getUnreadFor(String partnerId) {
        // Wraps the view model's eligibility LiveData for this partner id, adding a new source on
        // each call.
        MediatorLiveData<Boolean> data = new MediatorLiveData<>();
        InvestDashboardViewModel viewModel = AnalyticsProvider.getInstance().getViewModel();
        if (viewModel != null) {
            data.addSource(viewModel.isPartnerEligible(partnerId), data::postValue);
        }
        return data;
    }

    @Override
    public LiveData<List<PartnerIdResponse.Binding>> getBindings() {
        MediatorLiveData<List<PartnerIdResponse.Binding>> data = new MediatorLiveData<>();
        InvestDashboardViewModel viewModel = AnalyticsProvider.getInstance().getViewModel();
        if (viewModel != null) {
            data.addSource(viewModel.getPartnerBindings(), data::postValue);
        }

        return data;
    }

    @Override
    public void onBind(InvestmentItem item) {
        AnalyticsProvider.getInstance().getNavigator().setConfig(item);
    }

    @Override
    public boolean isLoading() {
        // Returns hasPartnerBinding. The next two methods likewise return the view model's
        // isLoading and hasError.
        return AnalyticsProvider.getInstance().getViewModel().hasPartnerBinding();
    }

    @Override
    public boolean isEnabled() {
        return AnalyticsProvider.getInstance().getViewModel().isLoading();
    }

    @Override
    public boolean isSelected() {
        return AnalyticsProvider.getInstance().getViewModel().hasError();
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        // Returned directly rather than wrapped, so observers attach to the view model's own
        // LiveData.
        return AnalyticsProvider.getInstance().getViewModel().chatUnreadIndicator();
    }

    @Override
    public boolean shouldShowDigiRm() {
        return AnalyticsProvider.getInstance().getNavigator().shouldShowDigiRm();
    }

}
