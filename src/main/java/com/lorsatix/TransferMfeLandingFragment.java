/*
 * Transfer landing screen that loads the user's own accounts, then payees, then the combined
 * recipient list, and routes each tap to a navigator action after sending a tracking event.
 * Loading runs as a chain of LiveData observers. When own accounts arrive, stale recipients are
 * cleared, the MCA row is updated and payees are observed; when payees arrive, the view model
 * builds recipient data, which fills the recycler through a new PayeeAccountAdapter. The load
 * starts from setUpFragmentUI or setUserVisibleHint, and only while the fragment is visible.
 * Back-stack changes collapse the adapter's expanded rows.
 */
package com.lorsatix;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.ui.components.DBSImageBadgeView;

import java.util.List;

public class TransferMfeLandingFragment extends BaseMfeFragment2<AccountRecipientViewModel> implements ResultCallback7, FragmentManager.OnBackStackChangedListener {

    private DBSImageBadgeView badgeView;
    /**
     * Stays null until a non-empty recipient list arrives, and is rebuilt for each such list.
     */
    private PayeeAccountAdapter payeeAdapter;
    /**
     * Set in setupRecycler, which must run before recipients load, because
     * onAccountRecipientsLoaded attaches the adapter to it.
     */
    private RecyclerView recyclerView;

    public static TransferMfeLandingFragment newInstance(Bundle bundle) {
        TransferMfeLandingFragment fragment = new TransferMfeLandingFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * A PayeeTransaction is selected directly; any other item is cast to PayeeBase, so only these
     * two types may arrive. A valid corridor payee opens the corridor flow, and any other payee is
     * selected.
     */
    @Override
    public void onDataLoaded(PayeeItem item) {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.payeeSelected));
        if (item instanceof PayeeTransaction) {
            PayeeTransaction payeeDetail = (PayeeTransaction) item;
            getNavigator().selectPayee(payeeDetail.getPayee());
        } else {
            PayeeBase payees2 = (PayeeBase) item;
            if (CorridorPayeeValidator.isValidCorridorPayee(item)) {
                getNavigator().openCorridorPayee(payees2.getPayee());
            } else {
                getNavigator().selectPayee(payees2.getPayee());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.transferLanding;
    }

    /**
     * Provides the respective viewModel for the view
     */
    @Override
    public AccountRecipientViewModel getViewModel() {
        // The provider reuses a view model already stored for this fragment, so the instance built
        // here is kept only the first time.
        AccountRecipientViewModel vm = ViewModelProviders.of(TransferMfeLandingFragment.this, new ViewModelInstanceFactory(new AccountRecipientViewModel(getNavigator()))).get(AccountRecipientViewModel.class);
        return vm;
    }

    /**
     * Despite its name, it tracks an error event and opens account details for the item's
     * getAcctDetl value.
     */
    @Override
    public void onError(AccountItem2 data) {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.error));

        getNavigator().openAccountDetails(data.getAcctDetl());
    }

    public void onTransferNowClicked() {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.transferNow));

        getNavigator().openTransferNow();
    }

    /**
     * Mirrors onDataLoaded but opens the payee instead of selecting it, and tracks a different
     * event for transactions than for other items.
     */
    @Override
    public void onRefresh(PayeeItem item) {
        if (item instanceof PayeeTransaction) {
            trackEvents("TransferMfeLandingFragment", "", getString(StringIds.refreshPayee));
            PayeeTransaction payeeDetail = (PayeeTransaction) item;
            getNavigator().openPayee(payeeDetail.getPayee());
        } else {
            trackEvents("TransferMfeLandingFragment", "", getString(StringIds.refreshAccount));
            PayeeBase payees2 = (PayeeBase) item;
            if (CorridorPayeeValidator.isValidCorridorPayee(item)) {
                getNavigator().openCorridorPayee(payees2.getPayee());
            } else {
                getNavigator().openPayee(payees2.getPayee());
            }
        }
    }


    /**
     * Re-registers the own-accounts observer, which restarts the whole chain of accounts, payees
     * and recipients.
     */
    public void reloadOwnAccounts() {
        observeOwnAccounts();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Sets up the views, the recycler and the click listeners.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Order matters: the view model gets its context first, initViews must set badgeView
        // before loadTransferData can update it, and setupRecycler must create the recycler before
        // recipients arrive. Views are found from rootView, not from the view parameter. When the
        // fragment is not yet visible, loading waits for setUserVisibleHint.
        viewModel.setContext(getContext());
        initViews(this.rootView);
        setupRecycler(this.rootView);
        bindClickListeners(this.rootView);
        if (getUserVisibleHint()) {
            loadTransferData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only when the fragment is shown while resumed; if visibility is set earlier, the
        // hint check in setUpFragmentUI starts the load.
        if (isVisibleToUser && isResumed()) {
            loadTransferData();
        }
    }

    private void onNewTransferClicked() {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.newTransfer));
        getNavigator().openNewTransfer();
    }

    private void onPayeeListClicked() {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.payeeList));
        // The tap does nothing unless the stored payee response and its payee list are both
        // present. The response is passed to PayeeSearchFragment under key 1, and that screen is
        // added to the back stack.
        if (viewModel.getPayeesListModelMutableLiveData() != null) {
            PayeeListResponse payeeListResponse = viewModel.getPayeesListModelMutableLiveData().getValue();
            if (payeeListResponse != null && payeeListResponse.getPayeeList() != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("1", payeeListResponse);
                FragmentNavigation.replaceWithBackStack(getContainerId(), PayeeSearchFragment.newInstance(bundle), getMFEFragmentManager());
            }
        }
    }

    private void updateMcaVisibility(AccountList ownAccounts) {
        LinearLayoutCompat mcaView = rootView.findViewById(ViewIds2.mcaView);
        // The MCA row is shown, with its click handler, only when the accounts report an MCA
        // account; otherwise it is removed from the layout.
        if (ownAccounts.isMcaAccountAvailable()) {
            mcaView.setVisibility(View.VISIBLE);
            mcaView.setOnClickListener(this::onMcaClicked);
        } else {
            mcaView.setVisibility(View.GONE);
        }
    }

    private void onMcaClicked(View view) {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.mca));
        getNavigator().openMca();
    }

    private void onPaymentActionClicked(View view) {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.paymentAction));
        getNavigator().openPaymentAction();
    }

    private void onTransferHistoryClicked(View view) {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.transferHistory));
        getNavigator().openTransferHistory();
    }

    private void onMoreClicked(View view) {
        showMoreOptions();
    }

    /**
     * Payees must be stored before createAccountRecipientData runs, and the recipient observer is
     * attached after it.
     */
    private void onPayeesLoaded(PayeeListResponse payeeListResponse) {
        viewModel.setPayeesListModelMutableLiveData(payeeListResponse);
        viewModel.createAccountRecipientData();
        observeAccountRecipients();
    }

    private void onAccountRecipientsLoaded(List<BaseHolder> accountRecipientList) {
        SessionConfig twoFactorState = getRouter();
        // 2FA counts as available only with a non-null router whose is2faSuccess is true.
        boolean is2FAvailable = twoFactorState != null && twoFactorState.is2faSuccess;
        // A null or empty list hides the account section; otherwise a fresh adapter in expand mode
        // 1 replaces the previous one.
        if (accountRecipientList != null && accountRecipientList.size() > 0) {
            getView().findViewById(ViewIds2.accountSection).setVisibility(View.VISIBLE);
            payeeAdapter = new PayeeAccountAdapter(getNavigator().isEnabledForMaxiPocket(), is2FAvailable, getContext(), accountRecipientList, getNavigator().getLocale(), this);
            payeeAdapter.setExpandMode(1);
            recyclerView.setAdapter(payeeAdapter);
        } else {
            getView().findViewById(ViewIds2.accountSection).setVisibility(View.GONE);
        }
    }

    /**
     * isVisible is unboxed, so the LiveData must not emit null.
     */
    private static void setChatIndicatorVisible(View view, Boolean isVisible) {
        view.findViewById(ViewIds2.chatIndicator).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void bindClickListeners(View view) {
        view.findViewById(ViewIds2.paymentActionButton).setOnClickListener(this::onPaymentActionClicked);
        view.findViewById(ViewIds2.transferHistoryButton).setOnClickListener(this::onTransferHistoryClicked);
        view.findViewById(ViewIds2.moreButton).setOnClickListener(this::onMoreClicked);
    }


    private void observePayees() {
        // removeObservers first drops every observer this view owner had on the data, so repeated
        // calls keep a single observer.
        viewModel.getPayeesListAPILiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getPayeesListAPILiveData().observe(getViewLifecycleOwner(), this::onPayeesLoaded);
    }

    private void observeAccountRecipients() {
        viewModel.getAccountRecipientModelMutableLiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getAccountRecipientModelMutableLiveData().observe(getViewLifecycleOwner(), this::onAccountRecipientsLoaded);
    }

    private void initViews(View view) {
        AppCompatImageButton kasistoBtn = view.findViewById(ViewIds2.kasistoButton);
        badgeView = view.findViewById(ViewIds2.badgeView);
        LinearLayoutCompat compatButton = view.findViewById(ViewIds2.compatButton);

        // This observer is tied to the fragment's lifecycle, not the view's, unlike the data
        // observers below.
        viewModel.chatUnreadIndicator().observe(this, (Boolean isVisible) -> setChatIndicatorVisible(view, isVisible));

        kasistoBtn.setOnClickListener(this::onKasistoClicked);
        badgeView.setOnClickListener(this::onBadgeClicked);
        compatButton.setOnClickListener(this::onCompatClicked);
    }

    private void onKasistoClicked(View view) {
        doKasistoBtnAction();
    }

    private void doKasistoBtnAction() {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.kasisto));
        getNavigator().launchKasisto();

    }

    private void onBadgeClicked(View view) {
        onNewTransferClicked();
    }

    private void onCompatClicked(View view) {
        onPayeeListClicked();
    }


    private void updateNotificationBadge(Integer count) {
        // Positive counts are shown as they are; zero or less passes -1 to the badge. For example,
        // 3 shows 3 and 0 passes -1. count is unboxed, so it must not be null.
        badgeView.setBadgeValue((count > 0) ? count : -1);
    }

    /**
     * Tracks the screen and starts the accounts chain. It then re-attaches the notification count
     * observer with the fragment as owner, so the observer is never doubled, and finally refreshes
     * the QRIS and chat buttons.
     */
    private void loadTransferData() {
        trackAdobeAnalytic("TransferMfeLandingFragment");
        observeOwnAccounts();
        viewModel.getNotificationCount().removeObservers(this);
        viewModel.getNotificationCount().observe(this, count -> updateNotificationBadge(count));
        updateQrisButton();
        updateChatBotButton();
    }

    private void updateQrisButton() {
        // Skipped while rootView is null; the QRIS button is shown only when the view model
        // enables QRIS payment.
        if (rootView != null) {
            rootView.findViewById(ViewIds2.qrisButton)
                    .setVisibility(viewModel.isQRISPaymentEnabled() ? View.VISIBLE : View.GONE);
            rootView.findViewById(ViewIds2.qrisButton).setOnClickListener(this::onQrisClicked);
        }
    }

    private void onQrisClicked(View view) {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.qris));
        getNavigator().openQris();
    }

    private void setupRecycler(View view) {
        recyclerView = view.findViewById(ViewIds2.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.hasFixedSize();
    }

    private void updateChatBotButton() {
        if (rootView != null) {
            // Exactly one of the chat bot view and the legacy chat view is visible, depending on
            // the current flag.
            rootView.findViewById(ViewIds2.chatBotView)
                    .setVisibility(viewModel.isTXNDisputeChatBotEnabled() ? View.VISIBLE : View.GONE);
            rootView.findViewById(ViewIds2.legacyChatView)
                    .setVisibility(!viewModel.isTXNDisputeChatBotEnabled() ? View.VISIBLE : View.GONE);
            rootView.findViewById(ViewIds2.chatBotButton).setOnClickListener(this::onChatBotClicked);
        }
    }

    /**
     * The chat bot button reuses the transfer-now action and its tracking.
     */
    private void onChatBotClicked(View view) {
        onTransferNowClicked();
    }

    private void showMoreOptions() {
        trackEvents("TransferMfeLandingFragment", "", getString(StringIds.more));
        OptionsBottomSheetDialog dialog = new OptionsBottomSheetDialog(getActivity(), getResources().getStringArray(ArrayIds.transferOptions), BarcodeFormatConfig.SUPPORTED_FORMATS);
        dialog.setTitleText(getResources().getString(StringIds.optionsTitle));
        dialog.setOnOptionClickListener(new OptionsBottomSheetDialog.OptionClickListener() {
            @Override
            public void optionClicked(String optionName, int position) {
                // Position 0 opens option one and position 1 opens option two; other positions are
                // ignored.
                if (position == 0) {
                    getNavigator().openOptionOne();
                } else if (position == 1) {
                    getNavigator().openOptionTwo();
                }
            }
        });
        dialog.show();
    }

    private void observeOwnAccounts() {
        viewModel.getOwnAccountsAPILiveData().removeObservers(getViewLifecycleOwner());
        viewModel.getOwnAccountsAPILiveData().observe(getViewLifecycleOwner(), ownAccounts -> onOwnAccountsLoaded(ownAccounts));
    }

    /**
     * The recipient list is emptied in place rather than replaced, so observers of that LiveData
     * are not notified by the clear. The accounts are then stored, the MCA row is updated and
     * payee observation starts.
     */
    private void onOwnAccountsLoaded(AccountList ownAccounts) {
        // clear the account recipient data
        if (viewModel.getAccountRecipientModelMutableLiveData() != null && viewModel.getAccountRecipientModelMutableLiveData().getValue() != null && !viewModel.getAccountRecipientModelMutableLiveData().getValue().isEmpty()) {
            viewModel.getAccountRecipientModelMutableLiveData().getValue().clear();
        }
        viewModel.setOwnAccountsModelMutableLiveData(ownAccounts);

        updateMcaVisibility(ownAccounts);
        observePayees();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Paired with the removal in onDestroyView, so the listener lives only as long as the
        // view.
        getMFEFragmentManager().addOnBackStackChangedListener(this);
    }

    @Override
    public void onDestroyView() {
        getMFEFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public void onBackStackChanged() {
        // payeeAdapter is null until recipients load, hence the check; otherwise every expanded
        // row collapses on any back-stack change, such as returning from payee search.
        if (payeeAdapter != null) {
            payeeAdapter.collapseAll();
        }
    }
}
