/*
 * A process-wide singleton that implements KasistoChatController by forwarding each interface call
 * to a static DashboardContract delegate. init must run before any other call. It creates the
 * instance only once, but it replaces the delegate, the callbacks and the fragment factory on
 * every call, so the latest caller's values win. getInstance returns null until init has run.
 * getFragment builds a fragment through the FragmentNavigatorHolder made in init, which is given
 * this singleton and a new AnalyticsTracker7.
 */
package com.lorsatix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionsnewResponse;

import java.util.ArrayList;

public class ChatManager implements KasistoChatController {

    private static ChatManager instance;
    private static FragmentNavigatorHolder chatFragmentFactory;
    private static DashboardContract chatDelegate;
    private static TimedActionTracker chatCallbacks;



    private ChatManager() {

    }

     /**
      * Package-private and never creates the instance itself, so it returns null before init.
      */
     static ChatManager getInstance() {
        return instance;
    }

    /**
     * Synchronized, so concurrent first calls create only one instance. The static delegate,
     * callbacks and factory are overwritten on every call, even when the instance already exists.
     */
    public static synchronized ChatManager init(FragmentManager fragment, int fragId, DashboardContract delegate, TimedActionTracker callback) {
        if (instance == null) {
            instance = new ChatManager();
        }
        chatDelegate = delegate;
        chatCallbacks = callback;
        // Runs after the instance is assigned, so the factory receives the non-null singleton as
        // its controller.
        chatFragmentFactory = FragmentNavigatorHolder.init(fragId, fragment, getInstance(), new AnalyticsTracker7());
        return instance;
    }

    @Override
    public LiveData<Integer> getUnreadCount() {
        // This and every override below throw NullPointerException if init was never called,
        // because chatDelegate is set only there.
        return chatDelegate.getUnreadCount();
    }

    @Override
    public void onRefresh() {
        chatDelegate.reload();
    }

    @Override
    public boolean isChatAvailable() {
        return chatDelegate.hasPendingUpdates();
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        return chatDelegate.chatUnreadIndicator();
    }

    @Override
    public EventBus3 getChatManager() {
        return chatDelegate.getCurrentAccount();
    }

    @Override
    public LiveData<TopupTransactionListResponse> getBannerState() {
        return chatDelegate.getDashboardState();
    }

    @Override
    public void setChatSource(String identifier) {
        chatDelegate.selectAccount(identifier);
    }

    @Override
    public void setChatUserId(String identifier) {
        chatDelegate.setBannerMessage(identifier);
    }

    @Override
    public ArrayList<AccountListResponse.AccountDetail> getAccountDetails() {
        return chatDelegate.getAccountDetails();
    }

    @Override
    public void onTopupResponse(TopupTransactionsnewResponse newResponse) {
        chatDelegate.onTopupHistoryLoaded(newResponse);
    }

    @Override
    public void showChatWidget() {
        chatDelegate.refreshAccounts();
    }

    @Override
    public void hideChatWidget() {
        chatDelegate.resetDashboard();
    }

    @Override
    public boolean isDormantFeatureFlagEnabled() {
        return chatDelegate.isDormantFeatureFlagEnabled();
    }

    @Override
    public void launchKasisto() {
        chatDelegate.launchKasisto();
    }

    public Fragment getFragment(){
       // chatFragmentFactory is static and set only in init, so calling this before init throws
       // NullPointerException.
       return chatFragmentFactory.createFragment();
    }

    public TimedActionTracker getCallbacks() {
        return chatCallbacks;
    }

}
