/*
 * Shows the digital store screen: a grid of category tiles built from the app-init icon JSON, and
 * a two-page pager of recent top-ups and deals. A tile tap is routed to the matching purchase
 * flow. Biller lists come from the composite cached in preferences2, or from the presenter when
 * the cache is empty. applyBillersComposite then splits the composite into one list per category.
 * onItemSelected reads those lists and the account flags set in setUpFragmentUI, fills
 * selectedTopupTransaction and transactionSource, and openRechargeDetails passes both to the next
 * screen.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.widget.TextViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.BusEvent;
import com.lorsatix.EligibleAccountsPresenter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.lorsatix.FontCache3;
import com.lorsatix.FragmentTabAdapter;
import com.lorsatix.NamedCount;
import com.lorsatix.RetrieveEligibleAccountsRequest;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.billpayment.BillPaymentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.EMoneyFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge.RechargeInputDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.TransactionsLimitsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ui.DBSViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Acts as its own grid item listener and tab listener, so tile taps arrive in onItemSelected and
 * tab changes come back to restyle labels and send analytics events.
 */
public class DigistoreFragment extends BaseDigistoreFragment<BaseFragmentView> implements
        RecyclerViewAdapter.OnItemSelectedListener, TabLayout.OnTabSelectedListener {

    /**
     * The four views below are assigned by DigistoreFragment_ViewBinding and set back to null by
     * its unbind, so they can only be used between those two calls.
     */
    @BindView(com.lorsatix.ut_landing_extn.R.id.rv_digistore)
    RecyclerView recyclerView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.digistore_recent_deals_tab)
    TabLayout tabLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.viewpager_digi_main)
    DBSViewPager viewPager;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView title;
    /**
     * Together with hasSavingAccount this picks the branch in onItemSelected: neither flag opens
     * the savings landing screen, both load eligible accounts, and primary only runs the
     * per-category flows.
     */
    boolean hasPrimaryAccount;
    /**
     * Category code sent to the recharge screen as IS_COMING_FROM; onItemSelected sets it just
     * before calling openRechargeDetails.
     */
    String transactionSource;
    BillerDeltResponse selectedBiller;
    boolean hasSavingAccount;
    /**
     * Read from FROM_SUCCESS in the arguments or in a returned fragment result. On dashboard tab
     * 3, doBackButtonAction uses it to choose a dashboard reload over a return to tab 0.
     */
    boolean fromSuccess = false;
    RecentTopTransactionsFragment recentTopTransactionsFragment;
    /**
     * Per-category biller lists filled by applyBillersComposite, which turns null or empty lists
     * into new empty ArrayLists. onItemSelected reads only the first entry of each list.
     */
    List<BillerDeltResponse> billersList;
    List<BillerDeltResponse> plnDetails;
    List<BillerDeltResponse> walletIssuers;
    List<BillerDeltResponse> cinemaList;
    List<BillerDeltResponse> gameVouchers;
    List<BillerDeltResponse> internetVouchers;
    List<BillerDeltResponse> onlineTransport;
    List<BillerDeltResponse> dataRechargeSet;
    List<BillerDeltResponse> emoneyDataSet;
    GetBillersCompositeResponse billersComposite;
    /**
     * Transaction passed to RechargeInputDetailsFragment. It starts as an empty response in
     * setUpFragmentUI and is replaced by whichever per-category transaction below a tile tap
     * builds.
     */
    TopupTransactionResponse selectedTopupTransaction;
    TopupTransactionResponse mobileRechargeTransaction;
    TopupTransactionResponse dataPackageTransaction;
    TopupTransactionResponse onlineTransportTransaction;
    TopupTransactionResponse electricityTransaction;
    TopupTransactionResponse gameVoucherTransaction;
    TopupTransactionResponse internetVoucherTransaction;
    TopupTransactionResponse walletTopupTransaction;
    TopupTransactionResponse cinemaTopupTransaction;
    TopupTransactionResponse emoneyTransaction;
    /**
     * Registered through setPresenters in onCreate; it is used here only for loadEligibleAccounts,
     * when both account flags are set.
     */
    @Inject
    EligibleAccountsPresenter presenter8;
    /**
     * Lets setupTabs run once. Later visible resumes only ask the recent page to refresh.
     */
    private boolean firstResume = true;
    private FragmentTabAdapter pagerAdapter;

    /**
     * Copies each category list out of the composite and stores an empty ArrayList in place of any
     * null or empty one, so the later isListEmpty checks and get(0) reads never see null. If the
     * user has a primary account but no savings account, it also asks the presenter for
     * transaction limits, which are handled in onTransactionLimitsLoaded.
     */
    private void applyBillersComposite(GetBillersCompositeResponse billersComposite) {
        if (hasPrimaryAccount && !hasSavingAccount) {
            presenter.retrieveTransactionLimits();
        }

        this.billersList = billersComposite.getBillersList();
        this.billersList = isListEmpty(billersComposite.getBillersList()) ? new ArrayList<>() : billersComposite.getBillersList();
        this.plnDetails = isListEmpty(billersComposite.getPLNDetails()) ? new ArrayList<>() : billersComposite.getPLNDetails();
        this.walletIssuers = isListEmpty(billersComposite.getWalletissuers()) ? new ArrayList<>() : billersComposite.getWalletissuers();
        this.cinemaList = isListEmpty(billersComposite.getCGVCinemas()) ? new ArrayList<>() : billersComposite.getCGVCinemas();
        this.gameVouchers = isListEmpty(billersComposite.getGamevouchers()) ? new ArrayList<>() : billersComposite.getGamevouchers();
        this.internetVouchers = isListEmpty(billersComposite.getInternetVouchers()) ? new ArrayList<>() : billersComposite.getInternetVouchers();
        this.onlineTransport = isListEmpty(billersComposite.getOnlineTransport()) ? new ArrayList<>() : billersComposite.getOnlineTransport();
        this.dataRechargeSet = isListEmpty(billersComposite.getDataRechargeSet()) ? new ArrayList<>() : billersComposite.getDataRechargeSet();
        this.emoneyDataSet = isListEmpty(billersComposite.getEmoneyDataSet()) ? new ArrayList<>() : billersComposite.getEmoneyDataSet();
    }

    /**
     * The arguments may carry FROM_SUCCESS, which setUpFragmentUI reads.
     */
    public static DigistoreFragment newInstance(Bundle args) {
        DigistoreFragment digistoreFragment = new DigistoreFragment();
        digistoreFragment.setArguments(args);
        return digistoreFragment;
    }

    @Override
    public int layoutId() {
        return 2131558933;
    }

    /**
     * Registers with the default EventBus here and unregisters in onDetach, so BusEvent posts
     * reach this fragment only while it is attached.
     */
    @Override
    public void onAttach(Context context) {
        EventBus.getDefault().register(this);
        super.onAttach(getContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(presenter8);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Subscribe
    public void onEvent(BusEvent ppdData) {
        new StringBuilder().append("received event");
        throw null;
    }

    /**
     * Requires setupTabs to have run, because that is where recentTopTransactionsFragment is
     * created. A null bundle leaves fromSuccess unchanged.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        if (bundle != null) {
            this.fromSuccess = bundle.getBoolean("FROM_SUCCESS");
            this.recentTopTransactionsFragment.handleCasaAccount();
        }
    }

    /**
     * Work runs only while the fragment is visible to the user. A hidden pager page does nothing
     * here until setUserVisibleHint(true) calls back in. A cached composite is applied at once; on
     * a cache miss the presenter fetches it, and onBillersLoaded stores and applies the result.
     */
    @Override
    public void onResume() {
        if (getUserVisibleHint()) {
            AnalyticsTracker.setLastAdobePageName(getContext2(), "RecentTopTransactionsFragmentSpecific");
            this.billersComposite = (GetBillersCompositeResponse) preferences2.get("getBillersComposite");
            if (billersComposite == null) {
                presenter.getBillersComposite(new GetBillersCompositeRequest());
            } else {
                applyBillersComposite(billersComposite);
            }
            // The first visible resume builds the tabs; each later visible resume calls
            // handleCasaAccount on the recent page instead.
            boolean isFirstResume = this.firstResume;
            if (isFirstResume) {
                this.firstResume = false;
                setupTabs();
            } else {
                this.recentTopTransactionsFragment.handleCasaAccount();
            }
        }
        super.onResume();
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Gives the selected tab label the selected text appearance and FontCache3 typeface 2, then
     * logs a click. Position 0 is logged under DealsFragmentSpecific and position 1 under
     * RecentTopTransactionsFragmentSpecific; any other position logs nothing.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TextView textView = AnalyticsTracker.getTabLabelView(tab);
        TextViewCompat.setTextAppearance(textView, com.lorsatix.ut_landing_extn.R.style.CustomTabTextSelected);
        textView.setTypeface(FontCache3.getTypeface(getContext(), 2));
        int position = tab.getPosition();
        if (position != 0) {
            if (position == 1) {
                trackEvents("RecentTopTransactionsFragmentSpecific", "button click", String.format(getString(2131892485), getString(2131886814), getString(2131888688)));
            }
        } else {
            trackEvents("DealsFragmentSpecific", "button click", String.format(getString(2131892485), getString(2131886814), getString(2131888700)));
        }
    }

    /**
     * Reverses onTabSelected's styling with the plain tab appearance and FontCache3 typeface 1.
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView textView = AnalyticsTracker.getTabLabelView(tab);
        TextViewCompat.setTextAppearance(textView, com.lorsatix.ut_landing_extn.R.style.CustomTabText);
        textView.setTypeface(FontCache3.getTypeface(getContext(), 1));
    }

    /**
     * Caches the response before applying it, so the next visible onResume finds it in
     * preferences2 and does not call the presenter again.
     */
    @Override
    public void onBillersLoaded(GetBillersCompositeResponse response) {
        preferences2.put("getBillersComposite", response);
        applyBillersComposite(response);
    }

    /**
     * Reads the account flags and FROM_SUCCESS, then builds the category grid.
     * userHasPrimaryAccount is read as a Boolean, and a missing entry counts as false.
     * userHasSavingAccount is read as a String, and Boolean.valueOf gives false for null or for
     * anything other than "true" in any letter case.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle payload, @NonNull View view) {
        super.setUpFragmentUI(intent, payload, view);

        ArrayList<NamedCount> mNames = new ArrayList<>();
        title.setText(getResources().getString(2131888777));
        selectedTopupTransaction = new TopupTransactionResponse();

        if (getArguments() != null) {
            fromSuccess = Objects.requireNonNull(getArguments()).getBoolean("FROM_SUCCESS");
        }
        AppInitResponse appInitResponse = getAppInitResponse();
        hasPrimaryAccount = !(preferences2.get("userHasPrimaryAccount") == null) && (boolean) preferences2.get("userHasPrimaryAccount");
        hasSavingAccount = Boolean.valueOf((String) preferences2.get("userHasSavingAccount"));

        // If Gson yields null for the icon JSON, no tiles are added and the grid stays empty.
        DigiStoreCategoryResponse map = new Gson().fromJson(appInitResponse.getDigiStoreIconsData(), DigiStoreCategoryResponse.class);
        if (map != null) {
            List<DigiStoreCategoryResponse.DigiDataResponse> data = map.getData();
            // The first seven categories get their icon looked up from the category name; a last tile opens all billers.
            for (int i = 0; i <= 6; i++) {
                // data must hold at least seven entries. The drawable name is the category name
                // lower-cased, with spaces and hyphens turned into underscores; for example
                // "E-Money Top Up" becomes e_money_top_up.
                mNames.add(new NamedCount(data.get(i).getCategoryName(), TransactionAdapter.getDrawableId(getContext(), data.get(i).getCategoryName().toLowerCase().replace(" ", "_").replace("-", "_")).intValue()));
            }
            // This label is the same string onItemSelected compares against to open
            // DigistoreBillersFragment.
            mNames.add(new NamedCount(getString(2131888744), 2131232462));
        }
        RecyclerViewAdapter mRecyclerViewAdapter = new RecyclerViewAdapter(getActivity(), mNames, this);
        recyclerView.setAdapter(mRecyclerViewAdapter);
        // Four columns, so the seven category tiles plus the all-billers tile fill exactly two
        // rows.
        GridLayoutManager glm = new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(glm);
    }

    /**
     * A page that becomes visible while already resumed gets no new lifecycle callback, so
     * onResume is called by hand to run its visible-only work.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * Ignores both arguments and shows the same fixed dialog that handleResponse shows.
     */
    @Override
    public void showMessage(@NonNull String errorMessage, String actionCode) {
        showDialog(getString(2131890864), getString(2131890877), getString(2131887550), 4);
    }

    /**
     * Builds two pages: recent top transactions at position 0 and deals at position 1. The recent
     * page gets HAS_CASA_ACCOUNT, which is true only for a primary account without a savings
     * account.
     */
    private void setupTabs() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("HAS_CASA_ACCOUNT", this.hasPrimaryAccount && !hasSavingAccount);
        this.recentTopTransactionsFragment = new RecentTopTransactionsFragment();
        this.recentTopTransactionsFragment.setArguments(bundle);

        this.pagerAdapter = new FragmentTabAdapter(getFragmentManager());
        this.pagerAdapter.addFragment(recentTopTransactionsFragment, getString(2131891574));
        this.pagerAdapter.addFragment(new DealsFragment(), getString(2131888498));
        this.viewPager.setPagingEnabled(true);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.tabLayout.setupWithViewPager(this.viewPager);
        this.tabLayout.addOnTabSelectedListener(this);

        // setupWithViewPager has just created the tabs, so each one now gets the custom label
        // view, filled with its page title.
        for (int i = 0; i < this.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = this.tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(2131558603);
                AnalyticsTracker.getTabLabelView(tabAt).setText(this.pagerAdapter.getPageTitle(i));
            }
        }
        // The listener was added after a tab was already selected and is not called for that
        // selection, so the current tab is styled and logged by hand.
        TabLayout tabLayout = this.tabLayout;
        onTabSelected(tabLayout.getTabAt(tabLayout.getSelectedTabPosition()));
    }

    /**
     * Inside DashBoardActivity the dashboard tabs are reset and reloaded; in any other activity
     * nothing happens.
     */
    @Override
    public void onConfirm(int callbackId, int dialogId) {
        if ((getActivity()) instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).resetAndReloadTabs();
        }
    }

    /**
     * Chooses the flow by the account flags first and by the tapped tile second. With neither
     * account, the savings landing screen opens and GBL_CCLSA_FLOW is set to HBM. With both,
     * eligible accounts load whatever the tile. With a primary account only, the tile name is
     * compared with localized strings, ignoring case. A savings account without a primary one
     * matches no branch, so the tap does nothing.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onItemSelected(NamedCount mNames) {
        if (!hasPrimaryAccount && !hasSavingAccount) {
            Bundle bundle = new Bundle();
            bundle.putString("fromScreen", "fromDigistore");
            preferences2.put("GBL_CCLSA_FLOW", "HBM");
            Fragment fragment = DigibankSavingsAccountLandingScreenFragment.newInstance();
            fragment.setArguments(bundle);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, fragment, getFragmentManager(), true, false);
        } else if (hasPrimaryAccount && hasSavingAccount) {
            presenter8.loadEligibleAccounts(new RetrieveEligibleAccountsRequest());
        } else if (hasPrimaryAccount) {
            // The result of this request is handled in onData, which opens bill payment or shows a
            // dialog when no account is eligible.
            if (mNames.getName().equalsIgnoreCase(getString(2131890466))) {
                String title = getString(2131888677);
                presenter.retrieveOtherAccounts();
            } else if (mNames.getName().equalsIgnoreCase(getString(2131888744))) {
                String title = getString(2131888698);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DigistoreBillersFragment.newInstance(), getFragmentManager(), true, true);
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890468))) {
                // Every top-up tile follows this pattern: return if its list is empty, set
                // transactionSource, copy the first biller's name, id and type into a new
                // transaction, make that the selectedTopupTransaction and open the recharge
                // screen.
                if (isListEmpty(billersList)) return;
                String title = getString(2131888701);
                transactionSource = "MOBILERECHARGE";
                mobileRechargeTransaction = new TopupTransactionResponse();
                mobileRechargeTransaction.setIssuerName(billersList.get(0).getBillerName());
                mobileRechargeTransaction.setBillerId(billersList.get(0).getBillerId());
                mobileRechargeTransaction.setBillerType(billersList.get(0).getBillerType());
                selectedTopupTransaction = mobileRechargeTransaction;
                openRechargeDetails(title);
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890475))) {
                String title = getString(2131888687);

                if (isListEmpty(dataRechargeSet)) return;
                transactionSource = "DATAPACKAGE";
                selectedBiller = dataRechargeSet.get(0);
                dataPackageTransaction = new TopupTransactionResponse();
                dataPackageTransaction.setIssuerName(selectedBiller.getBillerName());
                dataPackageTransaction.setBillerId(selectedBiller.getBillerId());
                dataPackageTransaction.setBillerType(selectedBiller.getBillerType());
                selectedTopupTransaction = dataPackageTransaction;
                openRechargeDetails(title);
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890473))) {
                String title = getString(2131888699);

                if (isListEmpty(onlineTransport)) return;
                transactionSource = "ONLINETRANSPORT";
                selectedBiller = onlineTransport.get(0);
                onlineTransportTransaction = new TopupTransactionResponse();
                onlineTransportTransaction.setIssuerName(selectedBiller.getBillerName());
                onlineTransportTransaction.setBillerId(selectedBiller.getBillerId());
                onlineTransportTransaction.setBillerType(selectedBiller.getBillerType());
                selectedTopupTransaction = onlineTransportTransaction;
                openRechargeDetails(title);
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890471))) {
                String title = getString(2131888690);

                // Without an NFC adapter, the e-money tile uses the ordinary recharge flow with
                // the first e-money biller. With an adapter, it opens EMoneyFragment and passes
                // isNfcEnabled().
                if (getNfcAdapter() == null) {
                    if (isListEmpty(emoneyDataSet)) return;
                    if (emoneyDataSet.size() > 0) {
                        transactionSource = "e-Money";
                        selectedBiller = emoneyDataSet.get(0);
                        emoneyTransaction = new TopupTransactionResponse();
                        emoneyTransaction.setIssuerName(selectedBiller.getBillerName());
                        emoneyTransaction.setBillerId(selectedBiller.getBillerId());
                        emoneyTransaction.setBillerType(selectedBiller.getBillerType());
                        selectedTopupTransaction = emoneyTransaction;
                        openRechargeDetails(title);
                    }
                } else {
                    openEMoney(isNfcEnabled());
                }
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890472))) {
                String title = getString(2131888689);

                if (isListEmpty(plnDetails)) return;
                if (plnDetails.size() > 0) {
                    transactionSource = "ELECTRICITY";
                    selectedBiller = plnDetails.get(0);
                    electricityTransaction = new TopupTransactionResponse();
                    electricityTransaction.setIssuerName(selectedBiller.getBillerName());
                    electricityTransaction.setBillerId(selectedBiller.getBillerId());
                    electricityTransaction.setBillerType(selectedBiller.getBillerType());
                    selectedTopupTransaction = electricityTransaction;
                    openRechargeDetails(title);
                }
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890474))) {
                String title = getString(2131888692);

                if (isListEmpty(gameVouchers)) return;
                if (gameVouchers.size() > 0) {
                    transactionSource = "GAMEVOUCHERS";
                    selectedBiller = gameVouchers.get(0);
                    gameVoucherTransaction = new TopupTransactionResponse();
                    gameVoucherTransaction.setIssuerName(selectedBiller.getBillerName());
                    gameVoucherTransaction.setBillerId(selectedBiller.getBillerId());
                    gameVoucherTransaction.setBillerType(selectedBiller.getBillerType());
                    selectedTopupTransaction = gameVoucherTransaction;
                    openRechargeDetails(title);
                }
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890467))) {
                String title = getString(2131888697);

                if (isListEmpty(internetVouchers)) return;
                if (internetVouchers.size() > 0) {
                    transactionSource = "INTERNETVOUCHERS";
                    selectedBiller = internetVouchers.get(0);
                    internetVoucherTransaction = new TopupTransactionResponse();
                    internetVoucherTransaction.setIssuerName(selectedBiller.getBillerName());
                    internetVoucherTransaction.setBillerId(selectedBiller.getBillerId());
                    internetVoucherTransaction.setBillerType(selectedBiller.getBillerType());
                    selectedTopupTransaction = internetVoucherTransaction;
                    openRechargeDetails(title);
                }
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890469))) {
                String title = getString(2131888691);

                if (isListEmpty(walletIssuers)) return;
                if (walletIssuers.size() > 0) {
                    transactionSource = "WALLETTOPUP";
                    selectedBiller = walletIssuers.get(0);
                    walletTopupTransaction = new TopupTransactionResponse();
                    walletTopupTransaction.setIssuerName(selectedBiller.getBillerName());
                    walletTopupTransaction.setBillerId(selectedBiller.getBillerId());
                    walletTopupTransaction.setBillerType(selectedBiller.getBillerType());
                    selectedTopupTransaction = walletTopupTransaction;
                    openRechargeDetails(title);
                }
            } else if (mNames.getName().equalsIgnoreCase(getString(2131890470))) {
                if (isListEmpty(cinemaList)) return;
                if (cinemaList.size() > 0) {
                    String title = getString(2131888684);
                    transactionSource = "CINEMATOPUP";
                    selectedBiller = cinemaList.get(0);
                    cinemaTopupTransaction = new TopupTransactionResponse();
                    cinemaTopupTransaction.setIssuerName(selectedBiller.getBillerName());
                    cinemaTopupTransaction.setBillerId(selectedBiller.getBillerId());
                    cinemaTopupTransaction.setBillerType(selectedBiller.getBillerType());
                    selectedTopupTransaction = cinemaTopupTransaction;
                    openRechargeDetails(title);
                }
            }
        }
    }

    /**
     * Same as onConfirm: inside DashBoardActivity the dashboard tabs are reset and reloaded.
     */
    @Override
    public void onBack(int callbackId, int dialogId) {
        if ((this.getActivity()) instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).resetAndReloadTabs();
        }
    }

    /**
     * Stores balanceAmount and perTransactionLimit in preferences2 for later screens. A null
     * balance falls back to the cached retrieveTransactionLimits response. The recharge limit is
     * read from the first limit entry, and a null limit is stored as an empty string.
     */
    @Override
    public void onTransactionLimitsLoaded(TransactionsLimitsResponse r) {
        String balanceAmount = r.getAvailBalAmt() != null ? r.getAvailBalAmt() : ((TransactionsLimitsResponse) preferences2.get("retrieveTransactionLimits")).getAvailBalAmt();
        String rechargeLimit = r.getTransactionLimit().get(0).getPerTranRechargeAmnt();
        if (rechargeLimit == null || rechargeLimit.isEmpty()) {
            rechargeLimit = "";
        }
        preferences2.put("balanceAmount", balanceAmount);
        preferences2.put("perTransactionLimit", rechargeLimit);
    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        showDialog(getString(2131890864), getString(2131890877), getString(2131887550), 4);
    }

    /**
     * Only OtherAccountsResponse is handled; any other object is ignored. If no account is
     * eligible, a dialog is shown in place of bill payment; otherwise bill payment opens with
     * IS_MENU false.
     */
    @Override
    public void onData(Object object) {
        if (object instanceof OtherAccountsResponse) {
            ArrayList<OtherAccountsResponse.AcctDetl> eligibleAccountsResponse = (filterEligibleAccounts(((OtherAccountsResponse) object).getAcctDetl()));

            if (eligibleAccountsResponse.isEmpty()) {
                showDialogWithCallbackId(2131232206, getString(2131889444), getString(2131890763), getString(2131890925), null, null);
            } else {
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_MENU", false);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BillPaymentFragment.newInstance(bundle), getFragmentManager(), true, false);
            }
        }
    }

    /**
     * On dashboard tab 3, back reloads the dashboard composite after a success flow, or otherwise
     * returns to tab 0 with the tab bar shown. From a DeepLinkActivity it clears every
     * preferences2 entry, opens the dashboard and finishes the deep-link activity. All other
     * cases, including other dashboard tabs, fall through to the base behaviour.
     */
    @Override
    public void doBackButtonAction() {
        if (getActivity() instanceof DashBoardActivity) {
            DashBoardActivity dashBoardActivity = (DashBoardActivity) getActivity();
            if (dashBoardActivity.currentTab == 3) {
                if (this.fromSuccess) {
                    dashBoardActivity.reloadDashboardComposite();
                } else {
                    dashBoardActivity.selectTabIndex(0);
                    dashBoardActivity.setTabLayoutVisible(true);
                }
                return;
            }
        } else if (getActivity() instanceof DeepLinkActivity) {
            preferences2.clear();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
            return;
        }

        super.doBackButtonAction();
    }

    /**
     * Keeps an account only when both flag strings equal "true" exactly, with case counted; an
     * account with "true" and "false" is dropped. The result is a new list and the input list is
     * not changed.
     */
    public ArrayList<OtherAccountsResponse.AcctDetl> filterEligibleAccounts(ArrayList<OtherAccountsResponse.AcctDetl> acctDetl){
        ArrayList<OtherAccountsResponse.AcctDetl> eligibleAccounts = new ArrayList<>();

        for(OtherAccountsResponse.AcctDetl accountDetail:acctDetl){
            if(accountDetail.getIsEligibleForFT().equals("true") &&
                    accountDetail.getIsEligibleForTransferOut().equals("true")){
                eligibleAccounts.add(accountDetail);
            }
        }

        return eligibleAccounts;

    }


    /**
     * Treats null the same as an empty list, so callers need no separate null check.
     */
    boolean isListEmpty(List list) {
        return list == null || list.size() == 0;
    }

    /**
     * IS_NFC_ENABLED carries the caller's NFC state into EMoneyFragment.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    void openEMoney(Boolean toastTrigger) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_NFC_ENABLED", toastTrigger);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, EMoneyFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Logs the tap under the page being shown: page 0 under the recent-transactions name, any
     * other page under the deals name. It then opens RechargeInputDetailsFragment, marked as a new
     * rather than a repeat transaction. Callers must set selectedTopupTransaction and
     * transactionSource before calling it.
     */
    void openRechargeDetails(String title) {
        int currentItem = this.viewPager.getCurrentItem();
        String dealsPageName = "DealsFragmentSpecific";
        if (currentItem == 0) {
            trackEvents("RecentTopTransactionsFragmentSpecific", "button click", String.format(getString(2131892485), getString(2131886814), title));
        } else {
            trackEvents(dealsPageName, "button click", String.format(getString(2131892485), getString(2131886814), title));
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("SELECTED_TOP_UP_TRANSACTION_ITEM", selectedTopupTransaction);
        bundle.putString("IS_COMING_FROM", this.transactionSource);
        bundle.putBoolean("IS_REPEAT_TRANSACTION", false);
        Fragment newInstance = RechargeInputDetailsFragment.newInstance(bundle);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, newInstance, getFragmentManager(), true, false);
    }

}
