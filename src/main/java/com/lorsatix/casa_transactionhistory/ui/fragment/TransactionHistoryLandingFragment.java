/*
 * Shows the transaction-history landing screen for one selected account. It reads the account list
 * and the selected account from the provider, sorts and filters them into a drop-down, and fills
 * the toolbar, balance, scheduled-transfer or lien row and interest-rate views. setUpFragmentUI
 * binds the view model, finds the quick-links, currency-wallet and transactions child fragments,
 * then runs setupTabs, updateUI and setupObservers in that order; onRefreshFragment runs updateUI
 * and setupObservers again. Picking a drop-down row (onItemClicked) replaces selectedAccount, asks
 * the provider to refresh data and re-renders the dependent views, while scrolling to the bottom
 * asks the provider for more records.
 */
package com.lorsatix.casa_transactionhistory.ui.fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.analytics.ShareDetails;
import com.lorsatix.casa_transactionhistory.base.BaseFragment;
import com.lorsatix.casa_transactionhistory.base.BaseViewModelFactory;
import com.lorsatix.casa_transactionhistory.databinding.CasaThLandingFragmentBinding;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountClickListener;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountDetailsModel;
import com.lorsatix.casa_transactionhistory.ui.dropdownlist.AccountListAdapter;
import com.lorsatix.casa_transactionhistory.ui.share.ShareAccountDetailsFragment;
import com.lorsatix.casa_transactionhistory.utils.Utils;
import com.lorsatix.casa_transactionhistory.viewmodel.TransactionHistoryLandingViewModel;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TransactionHistoryLandingFragment extends BaseFragment<CasaThLandingFragmentBinding> implements AccountClickListener, ShareDetails {
    /**
     * Created in setupRecyclerView, which runs only from updateUI when a selected account exists;
     * onDropDownClick and setupRecyclerViewData use it afterwards.
     */
    private AccountListAdapter adapter;
    private TransactionHistoryLandingViewModel viewModel;
    private TransactionsFragment transactionsFragment;
    /**
     * Full account list from the provider; updateUI replaces null with an empty list and sorts it,
     * and filteredAccountsList is always rebuilt from it.
     */
    private List<AccountDetailsModel> accountsList;
    /**
     * Rows the drop-down shows, cleared and refilled in place by filterAccounts rather than
     * replaced.
     */
    private List<AccountDetailsModel> filteredAccountsList = new ArrayList<>();
    /**
     * Public so the bound layouts can read it; toggled by onDropDownClick and set to false by
     * updateUI, onItemClicked and doShareBtnAction.
     */
    public ObservableField<Boolean> showDropDown = new ObservableField<>();
    /**
     * Set from the provider in updateUI and from the clicked row in onItemClicked; most helpers
     * read it.
     */
    private AccountDetailsModel selectedAccount;
    /**
     * Stored in onAttach; setAvailableBalance reads its label strings through it.
     */
    private Context mContext;
    private QuickLinksFragment quickLinksFragment;
    private McaCurrencyWalletFragment mcaCurrencyWalletFragment;
    /**
     * Empty by default so updateUI can call equalsIgnoreCase on it without a null check when no
     * argument was given.
     */
    private String pocketAcctId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.casa_th_landing_fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Without an arguments bundle pocketAcctId keeps its empty default.
        if (getArguments() != null) {
            pocketAcctId = getArguments().getString("MAXI_POCKET_ACCT_ID", "");
        }
        // Must run before updateUI, which calls viewModel.setSelectedAccountModel and needs
        // viewModel set.
        setBindings();
        // onItemClicked and onRefreshFragment call these child fragments without null checks, so
        // these container ids must hold those fragment types.
        quickLinksFragment = (QuickLinksFragment) getChildFragmentManager().findFragmentById(R.id.topQuickLinksView);
        mcaCurrencyWalletFragment = (McaCurrencyWalletFragment) getChildFragmentManager().findFragmentById(R.id.mca_wallet_view);
        transactionsFragment = (TransactionsFragment) getChildFragmentManager().findFragmentById(R.id.transactionsContainer);
        setupTabs();
        // updateUI sets selectedAccount and the adapter before setupObservers registers callbacks
        // that read selectedAccount.
        updateUI();
        setupObservers();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Recolours the status bar before the view is created; onRefreshFragment repeats this on
        // refresh.
        Utils.changeStatusBarColor(new WeakReference<>((AppCompatActivity) getActivity()), R.color.casa_th_black);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once destroyed, the provider's hidePocketDetail is called; showPocketDetail is read
        // throughout this class to pick pocket or regular views.
        getProvider().hidePocketDetail();
    }

    private void setupTabs() {
        // When the provider hides the bottom bar the tab strip is gone and no listener is
        // attached; otherwise removeAllTabs clears any tabs present so the count matches
        // getTabIcons.
        if (getProvider().hideBottomBar()) {
            viewBinding.tabLayout.setVisibility(View.GONE);
        } else {
            viewBinding.tabLayout.removeAllTabs();
            addTabs();
            setUpTabView();
            // Selection and reselection both forward the tab index to the provider, so tapping the
            // current tab still reaches onNavTabSelected; unselection is ignored.
            viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    getProvider().onNavTabSelected(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    getProvider().onNavTabSelected(tab.getPosition());
                }
            });
        }
    }


    private void setUpTabView() {
        // Runs after addTabs because the provider prepares the tabs that addTabs created.
        getProvider().prepareTabLayout(viewBinding.tabLayout);
    }

    private void addTabs() {
        // Adds one blank tab per icon; three icons give tabs at positions 0, 1 and 2, the indices
        // later passed to onNavTabSelected.
        for (int i = 0; i < getProvider().getTabIcons().length; i++) {
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab());
        }
    }

    @Override
    public void onDropDownClick() {
        int size = accountsList.size();
        // With one account the drop-down never opens, matching ivTriangle being hidden in updateUI
        // when the list has one entry or fewer.
        if (size > 1) {
            // Flips the flag; a value of null compares unequal to FALSE and so becomes FALSE,
            // while false becomes true.
            showDropDown.set(showDropDown.get() == Boolean.FALSE ? Boolean.TRUE : Boolean.FALSE);
            adapter.setData(getContext(), filteredAccountsList);
            // Scrolls the holder back to the top so each opening starts at the first account.
            viewBinding.dropdownMenu.accountListHolder.scrollTo(0, 0);
            // Direction follows the holder's visibility, not showDropDown: INVISIBLE slides down
            // to open, any other state slides up to close.
            if (viewBinding.dropdownMenu.accountListHolder.getVisibility() == View.INVISIBLE) {
                slideDownDropDownView();
            } else {
                slideUpDropDownView();
            }
        }
    }

    /**
     * Sends an analytics event, passes the selected account to the share dialog in a bundle under
     * "SELECTED_ACCOUNT", and registers this fragment as its share-details listener.
     */
    private void KasistoBtnAction() {
        trackEvents(getAATaggingScreenName("TransactionHistoryLandingFragment"), "", "account:button click:share");
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELECTED_ACCOUNT", selectedAccount);
        ShareAccountDetailsFragment shareAccountDetailsFragment = ShareAccountDetailsFragment.newInstance(bundle);
        shareAccountDetailsFragment.show(getMFEFragmentManager(), ShareAccountDetailsFragment.class.getSimpleName());
        shareAccountDetailsFragment.setShareDetailsListerner(this);
    }

    /**
     * Copies accountsList, then removes the first entry whose acctId matches the selected
     * account's, ignoring case. Removal is skipped only when the selected account is
     * pocket-eligible and pocket detail is off; for example accounts A, B, C with regular account
     * B selected give A, C.
     */
    private void filterAccounts() {
        filteredAccountsList.clear();
        filteredAccountsList.addAll(accountsList);
        if (!Utils.isEligibleForMaxiPocket(selectedAccount) || getProvider().showPocketDetail()) {
            for (int i = 0; i < filteredAccountsList.size(); i++) {
                AccountDetailsModel accountDetailsModel = filteredAccountsList.get(i);
                if (accountDetailsModel != null && selectedAccount != null  && (accountDetailsModel.getAcctId() != null) && accountDetailsModel.getAcctId().equalsIgnoreCase(selectedAccount.getAcctId())) {
                    filteredAccountsList.remove(i);
                    // Stopping after the first removal avoids the index shift that remove causes.
                    break;
                }
            }
        }
    }

    private void setBindings() {
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // otherwise the factory builds one around the provider.
        BaseViewModelFactory<TransactionHistoryLandingViewModel> factory = new BaseViewModelFactory<>(new TransactionHistoryLandingViewModel(getProvider()));
        viewModel = new ViewModelProvider(this, factory).get(TransactionHistoryLandingViewModel.class);
        viewBinding.setViewmodel(viewModel);
        // Hands this fragment to the main, toolbar and drop-down layouts so their bindings can
        // reach public members such as showDropDown.
        viewBinding.setAccountListFragment(this);
        viewBinding.toolBar.setToolbarFragment(this);
        viewBinding.dropdownMenu.setAccountListFragment(this);
    }

    private void slideDownDropDownView() {
        // Moves the list from one full height above its resting place to 0 over 200 ms; a 600 px
        // list starts at translationY -600. The holder turns visible when the animation starts so
        // the slide is seen.
        ObjectAnimator slide = ObjectAnimator.ofFloat(viewBinding.dropdownMenu.accountList, "translationY", -viewBinding.dropdownMenu.accountList.getHeight(), 0);
        slide.setDuration(200);
        slide.setInterpolator(new LinearInterpolator());
        slide.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                viewBinding.dropdownMenu.accountListHolder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        slide.start();
    }

    private void slideUpDropDownView() {
        // Reverse of slideDownDropDownView; the holder is set INVISIBLE only at the end so the
        // list stays visible while sliding up, and onDropDownClick checks for INVISIBLE.
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(viewBinding.dropdownMenu.accountList, "translationY", 0, -viewBinding.dropdownMenu.accountList.getHeight());
        slideUp.setDuration(200);
        slideUp.setInterpolator(new LinearInterpolator());
        slideUp.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                viewBinding.dropdownMenu.accountListHolder.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        slideUp.start();

    }

    /**
     * Shows or hides container and divider together and returns the flag so callers can use it as
     * a condition.
     */
    private boolean hideShowScheduledTransferSection(boolean show) {
        viewBinding.scheduledTransfersContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        viewBinding.scheduleTransfersDivider.setVisibility(show ? View.VISIBLE : View.GONE);
        return show;
    }

    private void setScheduledTransferCount(String pendingCount) {
        // Short-circuiting means the section is only touched for a non-null, non-"DBHRS" account,
        // leaving "DBHRS" accounts to setMaxiLienData. A count of "3" shows the row with 3; null,
        // empty or "0" hides it.
        if (selectedAccount != null && !"DBHRS".equalsIgnoreCase(selectedAccount.getAcctType()) && hideShowScheduledTransferSection(pendingCount != null && !pendingCount.isEmpty() && !pendingCount.equals("0"))) {
            viewBinding.ivTransfer.setImageDrawable(getResources().getDrawable(R.drawable.casa_th_scheduled_trans));
            viewBinding.scheduledTransfersContainer.setVisibility(View.VISIBLE);
            viewBinding.tvPayments.setText(getString(R.string.casa_th_scheduled_transfers));
            viewBinding.scheduleTransfersDivider.setVisibility(View.VISIBLE);
            viewBinding.tvPendingCount.setVisibility(View.VISIBLE);
            viewBinding.tvPendingCount.setText(pendingCount);
            // Clears the text setMaxiLienData uses for the lien amount, so switching from a
            // "DBHRS" account leaves no stale amount.
            viewBinding.imageView3.setText("");
        }
    }

    private void setMaxiLienData(String maxiLienAmt) {
        // Same row as scheduled transfers but for "DBHRS" accounts: a lock icon, lien label and
        // formatted amount, with the pending count hidden. A null or empty amount hides the
        // section.
        if (selectedAccount != null && "DBHRS".equalsIgnoreCase(selectedAccount.getAcctType())) {
            if (hideShowScheduledTransferSection(maxiLienAmt != null && !maxiLienAmt.isEmpty())) {
                viewBinding.tvPendingCount.setVisibility(View.GONE);
                viewBinding.tvPayments.setText(getString(R.string.casa_th_maxilien_label));
                viewBinding.ivTransfer.setImageDrawable(getResources().getDrawable(R.drawable.casa_th_ic_lock));
                viewBinding.imageView3.setText(Utils.formatCurrency(maxiLienAmt, getProvider().getCurrencyUnit(), true));
                viewBinding.scheduledTransfersContainer.setVisibility(View.VISIBLE);
                viewBinding.scheduleTransfersDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showAvailableBalanceView(String accountType) {
        // Only "DBMCA", ignoring case, hides the available-balance block; any other type, null
        // included, shows it.
        if ("DBMCA".equalsIgnoreCase(accountType)) {
            viewBinding.availableBalanceContainer.setVisibility(View.GONE);
        } else {
            viewBinding.availableBalanceContainer.setVisibility(View.VISIBLE);
        }
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = viewBinding.dropdownMenu.accountList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AccountListAdapter();
        adapter.setListener(this);
        // bringToFront and invalidate keep the drop-down holder drawn above the sibling views it
        // overlaps.
        viewBinding.dropdownMenu.accountListHolder.bringToFront();
        viewBinding.dropdownMenu.accountListHolder.invalidate();
        recyclerView.setAdapter(adapter);
        setupRecyclerViewData();
    }

    private void setupRecyclerViewData() {
        viewBinding.toolBar.setHeaderData(selectedAccount);
        setCurrencyUnit(Utils.getCurSymbol(new WeakReference<>(getContext()), selectedAccount));
        // The adapter gets data only when the list is non-empty; onDropDownClick sets it again on
        // each opening anyway.
        if (filteredAccountsList.size() > 0) {
            adapter.setData(getContext(), filteredAccountsList);
        }
        // Pocket-eligible accounts take their balance from the provider and hide btnHeaderKasisto;
        // others use the account's own amount.
        if (Utils.isEligibleForMaxiPocket(selectedAccount)) {
            viewBinding.toolBar.txtSubHeader.setVisibility(getProvider().showPocketDetail() ? View.VISIBLE : View.GONE);
            viewBinding.toolBar.btnHeaderKasisto.setVisibility(View.GONE);
            setAvailableBalance(getProvider().getAvailableBalance());
        } else {
            viewBinding.toolBar.txtSubHeader.setVisibility(View.VISIBLE);
            viewBinding.toolBar.btnHeaderKasisto.setVisibility(Utils.isEligibleForMaxiPocket(selectedAccount) && getProvider().showPocketDetail() ? View.GONE : View.VISIBLE);
            setAvailableBalance(Utils.getAmount(selectedAccount, false));
        }
    }

    private void setupObservers() {
        // The provider's data drives the scheduled-transfer, MaxiLien and interest-rate views.
        // These run with the fragment as lifecycle owner. A refresh calls this again, so the
        // earlier observers are removed first.
        getProvider().pendingCount().removeObservers(this);
        getProvider().getMaxiLienAmount().removeObservers(this);
        getProvider().getInterestRate().removeObservers(this);
        // Each call registers fresh observers after the removals above, so a refresh does not
        // stack callbacks.
        getProvider().pendingCount().observe(this, value -> {
            setScheduledTransferCount(value);
        });
        getProvider().getMaxiLienAmount().observe(this, amount -> {
            setMaxiLienData(amount);
        });
        b.B(viewBinding.toolBar.btnHeaderKasisto, (view) -> {
            this.KasistoBtnAction();
        });
        getProvider().getInterestRate().observe(this, value -> {
            setInterestRate(value);
        });
    }

    private void setCurrencyUnit(String unit) {
        viewBinding.currency.setText(unit);
    }

    private void setAvailableBalance(String amt) {
        // The title has three cases: pocket-eligible with pocket detail on, pocket-eligible with
        // it off, and every other account.
        viewBinding.tvAvailableBalance.setText(amt);
        if (Utils.isEligibleForMaxiPocket(selectedAccount)) {
            viewBinding.tvAvaiTitle.setText(getProvider().showPocketDetail() ? mContext.getString(R.string.casa_th_maxilien_name) : mContext.getString(R.string.casa_th_maxi_pocket_total_balance));
        } else {
            viewBinding.tvAvaiTitle.setText(mContext.getString(R.string.casa_th_available_balance));
        }
    }

    private void setInterestRate(String amt) {
        // Any value StringUtils2.isNotEmpty rejects shows the single-hyphen placeholder.
        if (StringUtils2.isNotEmpty(amt)) {
            viewBinding.casaThInterestRate.setText(amt);
        } else {
            viewBinding.casaThInterestRate.setText(getString(R.string.casa_th_hyphen_single_symbol));
        }
    }

    private void setToolbarTitle() {
        // For pocket-eligible accounts the title reads the provider's selected account, not the
        // local field: its nickname when pocket detail is on and a nickname exists, else the
        // default pocket name. Other accounts show selectedAccount's name.
        if (Utils.isEligibleForMaxiPocket(selectedAccount)) {
            if (getProvider().getSelectedAccount() != null) {
                if (getProvider().showPocketDetail() && getProvider().getSelectedAccount().getAcctNickName() != null) {
                    viewBinding.toolBar.txtHeaderTitle.setText(getProvider().getSelectedAccount().getAcctNickName());
                } else {
                    viewBinding.toolBar.txtHeaderTitle.setText(getString(R.string.casa_th_maxi_pocket_default_name));
                }
            } else {
                viewBinding.toolBar.txtHeaderTitle.setText(getString(R.string.casa_th_maxi_pocket_default_name));
            }
        } else {
            viewBinding.toolBar.txtHeaderTitle.setText(selectedAccount.getAcctName());
        }
    }

    private ArrayList<AccountDetailsModel> sortSavingsAccounts(List<AccountDetailsModel> list) {
        // Primary accounts come first, then ascending by acctId parsed as a long; ids "300" and
        // "120", neither primary, sort to 120, 300. The sort is in place, so the same list object
        // is returned.
        Collections.sort(list, (lhs, rhs) -> (lhs.isPrimaryAcct()) ? -1 : (rhs.isPrimaryAcct()) ? 1 :
                Long.parseLong(lhs.getAcctId()) >= Long.parseLong(rhs.getAcctId()) ? 1 : -1);
        return (ArrayList<AccountDetailsModel>) list;
    }

    /**
     * Screen name for analytics events raised from the share dialog.
     */
    private static final String SHARE_ACCOUNT_DETAIL_SCREEN = "ShareAccountDetailsFragment";

    private void updateUI() {
        // Starts from a hidden section and a closed drop-down; the observers show the section
        // again when values qualify.
        hideShowScheduledTransferSection(false);
        showDropDown.set(false);
        accountsList = getProvider().getAccountList();
        // A null list becomes empty so the size checks below work.
        if (accountsList == null) {
            accountsList = new ArrayList<>();
        }
        selectedAccount = getProvider().getSelectedAccount();
        // With no selected account nothing is rendered and the provider's launchDashboard is
        // called.
        if (selectedAccount != null) {
            // Share shows when currency is "IDR" or type is "DBMCA", both ignoring case.
            showHideShare("IDR".equalsIgnoreCase(selectedAccount.getAcctCur()) || "DBMCA".equalsIgnoreCase(selectedAccount.getAcctType()));
            viewBinding.toolBar.ivTriangle.setVisibility(accountsList.size() > 1 ? View.VISIBLE : View.GONE);
            // Sorting before filterAccounts lets the drop-down keep the sorted order.
            accountsList = sortSavingsAccounts(accountsList);
            filterAccounts();
            setupRecyclerView();
            setToolbarTitle();
            showAvailableBalanceView(Utils.getAccountType(selectedAccount));
            trackAdobeAnalytic(getAATaggingScreenName("TransactionHistoryLandingFragment"));
            viewBinding.scrollView.setOnScrollChangeListener(scrollChangeListener);
            setDormantAccountSnippet(selectedAccount, viewBinding.casaThDormantSnippet);
            viewModel.setSelectedAccountModel(selectedAccount);
            b.B(viewBinding.casaThDormantSnippet, (view) -> {
                this.showSnippetPopUp(viewModel.getSelectedAccountModel());
            });
            // In pocket-detail mode the interest-rate views show and selectedAccount becomes the
            // entry whose id matches pocketAcctId, ignoring case; with no match it stays. The
            // recycler, title and view model above were set before this swap, while later scroll
            // paging and observers read the new value.
            if (Utils.isEligibleForMaxiPocket(selectedAccount) && getProvider().showPocketDetail()) {
                viewBinding.casaThInterestRateTitle.setVisibility(View.VISIBLE);
                viewBinding.casaThInterestRate.setVisibility(View.VISIBLE);
                for (AccountDetailsModel account : accountsList) {
                    if (pocketAcctId.equalsIgnoreCase(account.getAcctId())) {
                        selectedAccount = account;
                        break;
                    }
                }
            } else {
                viewBinding.casaThInterestRateTitle.setVisibility(View.GONE);
                viewBinding.casaThInterestRate.setVisibility(View.GONE);
            }
        } else {
            getProvider().launchDashboard();
        }
    }

    @Override
    public void onRefreshFragment(Bundle bundle) {
        Utils.changeStatusBarColor(new WeakReference<>((AppCompatActivity) getActivity()), R.color.casa_th_black);
        // A refresh re-reads provider data, re-registers observers, then asks the transactions and
        // wallet children to redo theirs.
        updateUI();
        setupObservers();
        transactionsFragment.prepareObservers();
        mcaCurrencyWalletFragment.setObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only pocket-eligible accounts retitle here, because their title reads provider state
        // rather than selectedAccount alone.
        if (Utils.isEligibleForMaxiPocket(selectedAccount)) {
            setToolbarTitle();
        }
    }

    private NestedScrollView.OnScrollChangeListener scrollChangeListener = new NestedScrollView.OnScrollChangeListener() {

        @Override
        public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            // Loads more only when the provider has more, nothing is in progress, the scroll moves
            // down and scrollY reaches the last child's height minus the view's height; content
            // 2400 in a 1600 viewport triggers at scrollY 800 or more.
            if (getProvider().isMoreRecordsAvailable() && view.getChildAt(view.getChildCount() - 1) != null && !getProvider().isProgressing()
                    && (scrollY >= view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight()) &&
                    scrollY > oldScrollY) {
                getProvider().loadMoreRecords(selectedAccount);
            }
        }
    };

    public void onScheduleTransferClick() {
        // Records the analytics event before the provider opens the scheduled-transfer screen.
        trackEvents(getAATaggingScreenName("TransactionHistoryLandingFragment"), "", "account:button click:scheduled transfer");
        getProvider().launchScheduleTransfer();
    }

    public void showSnippetPopUp(AccountDetailsModel selectedAccount) {
        // The parameter hides the field; updateUI passes the view model's account rather than
        // selectedAccount.
        getProvider().showDormantPopUp(selectedAccount);
    }

    @Override
    public void onItemClicked(AccountDetailsModel accountDetailsModel) {
        // Hides the section first; the pendingCount and MaxiLien observers show it again only if
        // the new values qualify.
        hideShowScheduledTransferSection(false);
        selectedAccount = accountDetailsModel;
        showHideShare("IDR".equalsIgnoreCase(selectedAccount.getAcctCur()) ||
                "DBMCA".equalsIgnoreCase(selectedAccount.getAcctType()));
        // Must precede filterAccounts, which reads showPocketDetail; with this value the picked
        // account is always removed from the drop-down list.
        getProvider().setShowPocketDetail(Utils.isEligibleForMaxiPocket(selectedAccount));
        filterAccounts();
        showDropDown.set(false);
        viewBinding.toolBar.setHeaderData(selectedAccount);
        setCurrencyUnit(Utils.getCurSymbol(new WeakReference<>(getContext()), selectedAccount));
        String acctType = Utils.getAccountType(selectedAccount);
        // Child fragments and balance visibility update only when the account type is non-null.
        if (acctType != null) {
            quickLinksFragment.renderQuicklinksBasedOnAccountType(acctType);
            showAvailableBalanceView(acctType);
            mcaCurrencyWalletFragment.renderDataOnAccountType(selectedAccount);
        }
        getProvider().refreshDataForSelectedAccount(selectedAccount);
        slideUpDropDownView();
        // With the flag off the snippet's previous visibility stays, since
        // setDormantAccountSnippet is skipped.
        if (getProvider().isDormantFeatureFlagEnabled()) {
            setDormantAccountSnippet(accountDetailsModel, viewBinding.casaThDormantSnippet);
        }
        viewModel.setSelectedAccountModel(selectedAccount);
        setToolbarTitle();
        if (Utils.isEligibleForMaxiPocket(selectedAccount)) {
            viewBinding.toolBar.txtSubHeader.setVisibility(getProvider().showPocketDetail() ? View.VISIBLE : View.GONE);
            setAvailableBalance(getProvider().getAvailableBalance());
        } else {
            viewBinding.toolBar.txtSubHeader.setVisibility(View.VISIBLE);
            setAvailableBalance(Utils.getAmount(selectedAccount, false));
        }
    }

    public void setDormantAccountSnippet(AccountDetailsModel accountDetailsModel, View snippet) {
        // Shows the snippet and hides the divider only when currency is non-empty, product type is
        // "SA", status is "02" or "11" and the flag is on; otherwise the reverse. A null account
        // changes nothing.
        if (accountDetailsModel != null) {
            if (StringUtils2.isNotEmpty(accountDetailsModel.getAcctCur()) &&
                    "SA".equalsIgnoreCase(accountDetailsModel.getProdType()) &&
                    ("02".equalsIgnoreCase(accountDetailsModel.getAcctStatus()) || "11".equalsIgnoreCase(accountDetailsModel.getAcctStatus())) &&
                    getProvider().isDormantFeatureFlagEnabled()) {
                snippet.setVisibility(View.VISIBLE);
                this.viewBinding.casaThDivider.setVisibility(View.GONE);
            } else {
                snippet.setVisibility(View.GONE);
                this.viewBinding.casaThDivider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void doShareBtnAction(AccountDetailsModel selectedAccount) {
        // Closes the drop-down, flag and animation, before the base class runs the share.
        showDropDown.set(false);
        slideUpDropDownView();
        super.doShareBtnAction(selectedAccount);
    }

    @Override
    public void trackEventScreen(String screenName) {
        trackAdobeAnalytic(getAATaggingScreenName(screenName));
    }

    @Override
    public void trackEvent(String event) {
        // Share-dialog events are always tagged with the share screen name and an empty second
        // argument.
        trackEvents(getAATaggingScreenName(SHARE_ACCOUNT_DETAIL_SCREEN), "", event);
    }
}
