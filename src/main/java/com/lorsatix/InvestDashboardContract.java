/*
 * Contract for an investment dashboard: observable lists of bindings, products, account sections
 * and inbox items, unread-chat flags, and lifecycle and user-action callbacks. Several list
 * getters take an isSelected flag that chooses which list comes back. getStatusData returns a
 * MutableLiveData, so callers can post status values as well as observe them.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.lorsatix.invest_dashboard.model.PartnerIdResponse;

import java.util.List;

public interface InvestDashboardContract {
    String buildSummary(List<Object> items);
    LiveData<List<InvestmentItem>> getFilteredBindings(boolean isSelected);
    LiveData<List<PartnerIdResponse.Binding>> getBindings();
    LiveData<List<BondProduct2>> getItems();
    LiveData<List<AccountDetails>> getSectionItems(boolean isSelected);

    LiveData<List<Object>> getInboxItems(boolean isSelected);

    LiveData<Boolean> chatUnreadIndicator();

    LiveData<Boolean> getUnreadFor(String partnerId);

    int getCount();
    DashboardState getPartnerInfo();
    MutableLiveData<McaAccountStatus> getStatusData();
    RiskClass getUiState();
    String getTitle();
    boolean isEnabled();
    boolean hasMore();
    boolean isLoading();
    boolean isSelected();
    boolean shouldShowDigiRm();
    void clearItems();
    void refreshData();
    void onBind(InvestmentItem item);
    void onBackPressed();
    void onClear();
    void onCreate();
    void onLoginSuccess();
    void onRefresh();
    void onResume();
    void onStart();
    void onStop();
    void onError();
    void onItemClick(@NonNull BondProduct2 item);
    void onPause();
    void load();

}
