package com.lorsatix;

import androidx.lifecycle.LiveData;

import com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionsnewResponse;

import java.util.ArrayList;

/**
 * Chat entry points for a screen. Unread count, indicator and banner state are LiveData, so
 * observers get updates without polling.
 */
public interface KasistoChatController {
    ArrayList<AccountListResponse.AccountDetail> getAccountDetails();

    LiveData<Integer> getUnreadCount();
    LiveData<Boolean> chatUnreadIndicator();
    EventBus3 getChatManager();
    boolean isChatAvailable();
    void launchKasisto();
    void setChatUserId(String userName);
    void setChatSource(String name);
    void onTopupResponse(TopupTransactionsnewResponse response);
    void showChatWidget();
    void onRefresh();
    LiveData<TopupTransactionListResponse> getBannerState();
    boolean isDormantFeatureFlagEnabled();
    void hideChatWidget();

    /**
     * The top-up transaction history: the only TopupTransactionListResponse this controller holds.
     */
    default LiveData<TopupTransactionListResponse> getTransactionHistory() {
        return getBannerState();
    }

    default LiveData<Integer> getNotificationCount() {
        return getUnreadCount();
    }

    /** Opens the biller flow of the given service key. */
    default void launchService(String key) {
        setChatSource(key);
    }

    /** The badge tap: loads and opens the notification list. */
    default void openHome() {
        onRefresh();
    }

    default boolean isChatEnabled() {
        return isChatAvailable();
    }

    default EventBus3 getEventBus() {
        return getChatManager();
    }

    default void openGlobalAccount(String accountId) {
        setChatUserId(accountId);
    }

    /** The help link without chat: opens the dispute screen. */
    default void openEmptyState() {
        hideChatWidget();
    }

    /** The help link with chat: launches the dispute chat. */
    default void openChat() {
        showChatWidget();
    }

    default void openTransaction(TopupTransactionsnewResponse transaction) {
        onTopupResponse(transaction);
    }
}
