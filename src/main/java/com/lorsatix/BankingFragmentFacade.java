/*
 * Facade that exposes a ChatAccountsContract through the ChatAccountsContractLegacy interface.
 * Every interface method forwards to the static delegate. init creates the single instance once,
 * then on each call stores the given delegate and a new SessionHolder bound to the container,
 * manager and tag. getFragment asks that SessionHolder for a new Fragment. All state is static, so
 * init must run before getInstance, the forwarding methods or getFragment, which otherwise meet
 * null.
 */
package com.lorsatix;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import java.util.Locale;

public class BankingFragmentFacade implements ChatAccountsContractLegacy {

    private static BankingFragmentFacade instance;
    private static SessionHolder fragmentHolder;
    private static ChatAccountsContract delegate;
    private static AnalyticsTracker listenerRef;

    private BankingFragmentFacade() {
    }

    static BankingFragmentFacade getInstance() {
        return instance;
    }

    /**
     * Synchronized so concurrent first calls create one instance. A repeated call keeps that
     * instance but replaces the delegate and the SessionHolder, so forwarding and getFragment then
     * use the newest arguments.
     */
    public static synchronized BankingFragmentFacade init(FragmentManager manager, int container,
                                                          ChatAccountsContract delegateHandler, String fragmentTag) {
        if (instance == null) {
            instance = new BankingFragmentFacade();
        }
        delegate = delegateHandler;
        fragmentHolder = SessionHolder.init(container, manager, instance, fragmentTag, new AdobeAnalyticsTracker2());
        return instance;
    }

    /**
     * listenerRef stays null until setListenerRef is called; init never sets it.
     */
    public static AnalyticsTracker getListenerRef() {
        return listenerRef;
    }

    @Override
    public LiveData<Integer> getBadgeCount() {
        return this.delegate.getBadgeCount();
    }

    @Override
    public void reloadAccounts() {
        this.delegate.reloadAccounts();
    }

    @Override
    public Boolean isChatAvailable() {
        return this.delegate.isPendingAction();
    }

    @Override
    public LiveData<Boolean> chatUnreadIndicator() {
        return this.delegate.chatUnreadIndicator();
    }

    @Override
    public LiveData<PayeeListResponse> getAccountsLiveData() {
        return delegate.getAccountsLiveData();
    }

    @Override
    public void setAccountSort(PayeeListResponse.Payee sortOption) {
        delegate.setAccountSort(sortOption);
    }

    @Override
    public void loadAccounts() {
        delegate.loadAccounts();
    }

    @Override
    public void onSessionStart() {
        delegate.onSessionStart();
    }

    @Override
    public void onSessionEnd() {
        delegate.onSessionEnd();
    }

    @Override
    public void setAccountFilter(PayeeListResponse.Payee filterOption) {
        delegate.setAccountFilter(filterOption);
    }

    @Override
    public void retryLoad() {
        delegate.retryLoad();
    }

    @Override
    public void setViewFilter(PayeeListResponse.Payee filterOption) {
        delegate.setViewFilter(filterOption);
    }

    @Override
    public void setOtherAccountsFilter(AccountList.AccountDetail detail) {
        delegate.setOtherAccountsFilter(detail);
    }

    @Override
    public void showPromo() {
        delegate.showPromo();
    }

    @Override
    public void dismissPromo() {
        delegate.dismissPromo();
    }

    @Override
    public void openOffers() {
        delegate.openOffers();
    }

    @Override
    public Boolean isPendingAction() {
        return delegate.isChatAvailable();
    }

    @Override
    public boolean isEnabledForMaxiPocket() {
        return delegate.isEnabledForMaxiPocket();
    }

    @Override
    public void launchKasisto() {
        delegate.launchKasisto();
    }

    @Override
    public Locale getLocale() {
        return delegate.getLocale();
    }

    @Override
    public LiveData<AccountList> getViewOtherAccounts() {
        return delegate.getViewOtherAccounts();
    }

    /**
     * Returns whatever newFragment gives from the holder stored by the most recent init.
     */
    public Fragment getFragment() {
        return fragmentHolder.newFragment();
    }

    /**
     * Writes the static field through this, so every caller of getListenerRef shares the same
     * tracker.
     */
    public void setListenerRef(AnalyticsTracker listener) {
        this.listenerRef = listener;
    }
}
