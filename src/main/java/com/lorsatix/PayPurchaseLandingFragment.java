/*
 * Landing screen for pay and purchase services: it binds service tiles, a transaction list, a help
 * link, a badge and a global account row, and each tap logs an event through trackEvents and then
 * calls the controller from getKasistoController. Data moves from TransactionViewModel LiveData
 * into the screen: the history load fills and sorts the view model's list, the transaction
 * LiveData rebuilds the recycler, and unread-chat and notification values drive the indicator and
 * badge. Observers start only when the fragment is visible, either in bindViews or when the
 * visibility hint turns on while resumed. Between attach and detach it listens on the controller's
 * event bus for a refresh string.
 */
package com.lorsatix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.paypurchase_dashboard.ui.landing.txhistory.TopupTransactionsnewResponse;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class PayPurchaseLandingFragment extends BaseDbsFragment<TransactionViewModel> implements TopupTransactionsAdapter.OnTransactionClickListener {

    LinearLayout topupLayout;
    LinearLayout gameLayout;
    LinearLayout cinemaLayout;
    LinearLayout electricityLayout;
    LinearLayout transactionsContainer;
    View dividerView;
    protected DBSImageBadgeView badgeView;

    /**
     * Thirty ids, PayPurchaseServiceIds.service_01 through service_30, in that order.
     */
    int[] serviceIds = {PayPurchaseServiceIds.service_01, PayPurchaseServiceIds.service_02, PayPurchaseServiceIds.service_03,
            PayPurchaseServiceIds.service_04, PayPurchaseServiceIds.service_05, PayPurchaseServiceIds.service_06, PayPurchaseServiceIds.service_07, PayPurchaseServiceIds.service_08, PayPurchaseServiceIds.service_09, PayPurchaseServiceIds.service_10,
            PayPurchaseServiceIds.service_11, PayPurchaseServiceIds.service_12, PayPurchaseServiceIds.service_13, PayPurchaseServiceIds.service_14, PayPurchaseServiceIds.service_15, PayPurchaseServiceIds.service_16,
            PayPurchaseServiceIds.service_17, PayPurchaseServiceIds.service_18, PayPurchaseServiceIds.service_19, PayPurchaseServiceIds.service_20, PayPurchaseServiceIds.service_21, PayPurchaseServiceIds.service_22, PayPurchaseServiceIds.service_23,
            PayPurchaseServiceIds.service_24, PayPurchaseServiceIds.service_25, PayPurchaseServiceIds.service_26, PayPurchaseServiceIds.service_27, PayPurchaseServiceIds.service_28, PayPurchaseServiceIds.service_29,PayPurchaseServiceIds.service_30};
    RecyclerView transactionRecycler;
    TopupTransactionsAdapter transactionAdapter;
    NestedScrollView scrollView;
    DBSTextView titleText;
    DBSTextView emptyText;
    DBSTextView subtitleText;
    DBSTextView helpText;
    RelativeLayout globalAccountLayout;
    LinearLayout billPayLayout;
    LinearLayout mobileLayout;
    LinearLayout dataLayout;

    /**
     * Keys handed to launchService by the click handlers; for example a tap on the mobile layout
     * sends "mobile".
     */
    String billPayKey="billpay";
    String topupKey="topup";
    String mobileKey="mobile";
    String dataKey="data";
    String emoneyKey="emoney";
    String electricityKey="electricity";
    String cinemaKey="cinema";
    String gameKey="game";

    /**
     * Each service launcher logs an event under this fragment's name with an empty second argument
     * and the event string for that service, then asks the controller to open the service named by
     * key.
     */
    private void launchBillPay(String key){
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.bill_pay_event));
        getKasistoController().launchService(key);
    }

    private void launchCinema(String key){
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.cinema_event));
        getKasistoController().launchService(key);
    }
    private void launchElectricity(String key){
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.electricity_event));
        getKasistoController().launchService(key);
    }
    private void launchGame(String key){
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.game_event));
        getKasistoController().launchService(key);
    }

    private void launchMobile(String key){
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.mobile_event));
        getKasistoController().launchService(key);
    }

    /**
     * Home takes no key and calls openHome instead of launchService.
     */
    private void launchHome(){
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.home_event));
        getKasistoController().openHome();
    }

    private void launchData(String key){
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.data_event));
        getKasistoController().launchService(key);
    }

    private void launchTopup(String key){
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.topup_event));
        getKasistoController().launchService(key);

    }
    private void onHomeClicked(View view){
        launchHome();
    }
    private void onTopupClicked(View view){
        launchTopup(topupKey);
    }

    /**
     * Builds a new layout manager and adapter on each emission, so every new list replaces the
     * previous adapter instead of updating it; this fragment is passed as the adapter's click
     * listener.
     */
    private void UpdateRecyclerview(List<TopupTransactionsnewResponse> topupTransactionsList) {
        transactionRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        transactionRecycler.setItemAnimator(new DefaultItemAnimator());
        transactionRecycler.setHasFixedSize(true);
        transactionAdapter = new TopupTransactionsAdapter(getActivity(), topupTransactionsList, this);
        transactionRecycler.setAdapter(transactionAdapter);
        // A null or empty list hides the container and divider and shows the empty text; one or
        // more items do the reverse.
        if(topupTransactionsList!=null && topupTransactionsList.size()>0){
            transactionsContainer.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            dividerView.setVisibility(View.VISIBLE);
        }else {
            transactionsContainer.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.GONE);
        }
    }

    /**
     * The help link opens chat when the controller reports chat enabled, otherwise the empty-state
     * screen; each path logs its own event first.
     */
    private void onHelpClicked2(View view) {
        if(getKasistoController().isChatEnabled()) {
            launchChat();
        } else {
            launchEmptyState();
        }
    }

    private void onBillPayClicked(View view){
        launchBillPay(billPayKey);
    }

    private void onMobileClicked(View view){
        launchMobile(mobileKey);
    }
    private void onDataClicked(View view){
        launchData(dataKey);
    }
    private void onElectricityClicked(View view){
        launchElectricity(electricityKey);
    }
    private void onCinemaClicked(View view){
        launchCinema(cinemaKey);
    }
    private void onGameClicked(View view){
        launchGame(gameKey);
    }
    /**
     * Uses the account id that updateGlobalAccount stored in the view model.
     */
    private void onGlobalAccountClicked(View view){
        selectGlobalAccount(viewModel.getGlobalAccountId());
    }
    private void onKasistoClicked(View view){
        doKasistoBtnAction();
    }

    @Override
    public void doBackBtnAction() {
        super.doBackBtnAction();
    }


    /**
     * Registers this fragment on the controller's event bus before the base attach; when no
     * controller is available, registration is skipped.
     */
    @Override
    public void onAttach(Context context) {
        if(getKasistoController() != null) {
            getKasistoController().getEventBus().register(this);
        }
        super.onAttach(getContext());
    }

    /**
     * Mirrors onAttach so the bus stops delivering events to this fragment once it is detached.
     */
    @Override
    public void onDetach() {
        if(getKasistoController() != null) {
            getKasistoController().getEventBus().unregister(this);
        }
        super.onDetach();
    }

    /**
     * Only the value DIGISTORE_REFRESH, matched ignoring case, reloads; any other value goes no
     * further than the qd7.a call.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(StringValue event) {
        qd7.a("received event%s",event.getValue());
        if("DIGISTORE_REFRESH".equalsIgnoreCase(event.getValue())) {
            // Calls observeTransactions again, which registers new observers with this fragment as
            // lifecycle owner.
            observeTransactions();
        }
    }

    /**
     * True shows the chat indicator; false uses GONE so the indicator takes no space.
     */
    private void showChatIndicator(Boolean isIndicatorEnabled) {
        rootView.findViewById(PayPurchaseViewIds.chat_indicator).setVisibility(isIndicatorEnabled?View.VISIBLE:View.GONE);
    }

    /**
     * Counts above zero pass through and anything else becomes -1, so 3 stays 3 and 0 is sent as
     * -1.
     */
    private void showNotificationBadge(Integer notificationBadgeCount) {
        this.badgeView.setBadgeValue(notificationBadgeCount > 0 ? notificationBadgeCount : -1);
    }

    @Override
    protected int getLayoutId() {
        return PayPurchaseLayouts.fragment_pay_purchase_chatbot_activity;
    }

    /**
     * Only a non-null response with a non-empty list replaces the view model's list and sorts it;
     * otherwise the previous list stays as it was.
     */
    private void onTransactionsLoaded(final TopupTransactionListResponse topupTransactionListResponse) {
        if (topupTransactionListResponse != null && !topupTransactionListResponse.getTopupTransactionsnew().isEmpty()) {
            viewModel.setTransactionsList(topupTransactionListResponse.getTopupTransactionsnew());
            viewModel.sortTransactions();
        }
    }

    /**
     * Arguments are set before the fragment is returned, so the platform keeps them across
     * recreation.
     */
    public static PayPurchaseLandingFragment newInstance(Bundle extras) {
        PayPurchaseLandingFragment fragment = new PayPurchaseLandingFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Ignores the intent and saved state; all setup happens in bindViews, which reads the rootView
     * field rather than the parameter.
     */
    @Override
    public void setUpFragmentUI(@NonNull final Intent intent, @Nullable final Bundle savedInstanceState, @NonNull final View rootView) {
        bindViews();
    }

    /**
     * Every view is looked up before any handler is passed on, because the handlers and later
     * observers use these fields.
     */
    private void bindViews() {
        this.badgeView = (DBSImageBadgeView) rootView.findViewById(PayPurchaseViewIds.badge_view);
        transactionRecycler=rootView.findViewById(PayPurchaseViewIds.transaction_recycler);
        scrollView=rootView.findViewById(PayPurchaseViewIds.scroll_view);
        titleText=rootView.findViewById(PayPurchaseViewIds.title_text);
        subtitleText=rootView.findViewById(PayPurchaseViewIds.subtitle_text);
        helpText=rootView.findViewById(PayPurchaseViewIds.help_text);
        mobileLayout=rootView.findViewById(PayPurchaseViewIds.mobile_layout);
        billPayLayout=rootView.findViewById(PayPurchaseViewIds.bill_pay_layout);
        dataLayout=rootView.findViewById(PayPurchaseViewIds.data_layout);
        topupLayout=rootView.findViewById(PayPurchaseViewIds.topup_layout);
        electricityLayout=rootView.findViewById(PayPurchaseViewIds.electricity_layout);
        cinemaLayout=rootView.findViewById(PayPurchaseViewIds.cinema_layout);
        gameLayout=rootView.findViewById(PayPurchaseViewIds.game_layout);
        transactionsContainer=rootView.findViewById(PayPurchaseViewIds.transactions_container);
        emptyText=rootView.findViewById(PayPurchaseViewIds.empty_text);
        dividerView=rootView.findViewById(PayPurchaseViewIds.divider_view);
        globalAccountLayout=rootView.findViewById(PayPurchaseViewIds.global_account_layout);

        // Each clickable view goes to the b.B call paired with its handler; the badge pairs with
        // the home handler and the help text with onHelpClicked2.
        com.appdynamics.eumagent.runtime.b.B(this.badgeView, this::onHomeClicked);
        com.appdynamics.eumagent.runtime.b.B(mobileLayout, this::onMobileClicked);
        com.appdynamics.eumagent.runtime.b.B(billPayLayout, this::onBillPayClicked);
        com.appdynamics.eumagent.runtime.b.B(dataLayout, this::onDataClicked);
        com.appdynamics.eumagent.runtime.b.B(topupLayout, this::onTopupClicked);
        com.appdynamics.eumagent.runtime.b.B(electricityLayout, this::onElectricityClicked);
        com.appdynamics.eumagent.runtime.b.B(cinemaLayout, this::onCinemaClicked);
        com.appdynamics.eumagent.runtime.b.B(gameLayout, this::onGameClicked);
        com.appdynamics.eumagent.runtime.b.B(globalAccountLayout, this::onGlobalAccountClicked);
        com.appdynamics.eumagent.runtime.b.B(rootView.findViewById(PayPurchaseViewIds.kasisto_button), this::onKasistoClicked);
        com.appdynamics.eumagent.runtime.b.B(helpText,this::onHelpClicked2);

        // Starts observers here only if the fragment is already visible; otherwise
        // setUserVisibleHint starts them once it becomes visible while resumed.
        if(getUserVisibleHint()){
            setupObservers();
        }
    }

    /**
     * The global account row is considered only when the dormant feature flag is on; otherwise its
     * visibility and the stored id are left unchanged.
     */
    private void loadGlobalAccounts() {
        if(getKasistoController().isDormantFeatureFlagEnabled())
            updateGlobalAccount(getKasistoController().getAccountDetails());
    }

    private void selectGlobalAccount(String accId) {
        getKasistoController().openGlobalAccount(accId);
    }

    /**
     * History is observed first, since its handler fills the view model list that the transaction
     * LiveData then delivers to the recycler.
     */
    private void observeTransactions() {
        observeTransactionHistory();
        viewModel.getTransactionLiveData().observe(this, this::UpdateRecyclerview);
    }

    private void observeTransactionHistory(){
        viewModel.getTransactionHistory().observe(this, this::onTransactionsLoaded);
    }

    @Override
    public void doKasistoBtnAction() {
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.kasisto_event));
        getKasistoController().launchKasisto();
    }

    private void launchEmptyState() {
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.empty_state_event));
        getKasistoController().openEmptyState();
    }

    /**
     * An account qualifies when its status is not "03" (matched with case), its type is "SA"
     * ignoring case, it is active and its class is "02" or "11". Each qualifying account shows the
     * row and overwrites the stored id, so with matches at positions 1 and 4 the id from position
     * 4 is kept. A null or empty list leaves everything unchanged.
     */
    private void updateGlobalAccount(ArrayList<AccountListResponse.AccountDetail> accountListResponse) {
        if(accountListResponse != null && accountListResponse.size() > 0){
            for(int i = 0; i < accountListResponse.size(); i++){
                if (!"03".equals(accountListResponse.get(i).getStatus())
                        && "SA".equalsIgnoreCase(accountListResponse.get(i).getAccountType())
                        && accountListResponse.get(i).isActive()
                        && ("02".equalsIgnoreCase(accountListResponse.get(i).getAccountClass()) ||
                            "11".equalsIgnoreCase(accountListResponse.get(i).getAccountClass()))) {
                     {
                        globalAccountLayout.setVisibility(View.VISIBLE);
                        viewModel.setGlobalAccountId(accountListResponse.get(i).getAccountId());
                    }
                }
            }
        }
    }

    /**
     * May run more than once, from bindViews and from each visible hint while resumed; each run
     * tracks the screen and registers all four observers again.
     */
    private void setupObservers() {

        trackAdobeAnalytic("PayPurchaseLandingFragment");

        viewModel.chatUnreadIndicator().observe(this,this::showChatIndicator);
        observeTransactions();
        loadGlobalAccounts();
        viewModel.getNotificationCount().observe(this,this::showNotificationBadge);

    }

    public void launchChat() {
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.chat_event));
        getKasistoController().openChat();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            setupObservers();
        }
    }

    @Override
    public TransactionViewModel getViewModel() {
        return  ViewModelProviders.of(this, new SingleInstanceFactory<TransactionViewModel>(
                new TransactionViewModel(getKasistoController()))).get(TransactionViewModel.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void onTransactionClick(TopupTransactionsnewResponse topupTransaction) {
        trackEvents("PayPurchaseLandingFragment","",getString(PayPurchaseEventStrings.transaction_event));
        getKasistoController().openTransaction(topupTransaction);
    }

}
