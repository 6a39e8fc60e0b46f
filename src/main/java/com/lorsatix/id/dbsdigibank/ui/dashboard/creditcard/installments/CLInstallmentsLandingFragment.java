/*
 * Shows a card's eligible transactions grouped under date headers, lets the user pick one, asks
 * the presenter for instalment plans for that transaction, and opens the plans screen with the
 * result. setUpFragmentUI loads the card details from preferences and the transactions from the
 * arguments. setupTransactionList then builds filteredTransactions through loadTransactions and
 * hands that list to the adapter. A row tap stores selectedTransaction and sends one of two
 * request kinds, chosen by the pricing-engine flag. The onPlansRetrieved callback reads that same
 * selectedTransaction, so the tap must come before the callback. cardDetails must be loaded before
 * the list is set up or any request is built.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import com.lorsatix.DigibankUtils;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CashlinePlansView;
import com.lorsatix.ValueCallback2;
import com.lorsatix.CashlinePlansRequest;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.RecommendedPlansRequest;
import com.lorsatix.RetrieveInstalmentPlansRequest;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlan;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cashlineplans.CashlinePlansPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements CashlinePlansView so the presenter can deliver plans to onPlansRetrieved, and
 * OnItemClickListener2 so the adapter's row taps reach onItemClick.
 */
public class CLInstallmentsLandingFragment extends AppBaseFragment<ValueCallback2>
        implements CashlinePlansView, OnItemClickListener2 {

    /**
     * Registered with the base class in onCreate; every plan request from onItemClick goes through
     * it.
     */
    @Inject
    CashlinePlansPresenter presenter5;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView toolBarTitle;

    @BindView(2131362540)
    RelativeLayout ccl_card_container;

    @BindView(2131362541)
    DBSTextView ccl_card_number;

    @BindView(2131364048)
    DBSTextView mTextHelpInfo;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btn_back;

    @BindView(2131362534)
    RecyclerView ccInstallementsListView;

    @BindView(2131363858)
    ImageView imgfilterIcon;

    private CCLTransactionListAdapter transactionAdapter;

    /**
     * Unfiltered source for every rebuild of the list; read from the
     * "retrieveEligibleTransactions" argument.
     */
    private RetrieveEligibleTransactionsResponse eligibleTransactions;

    /**
     * Rows are in the same order as the adapter's data, so a clicked position can index this list
     * directly.
     */
    private List<CCLTransactionDetailsResponse> filteredTransactions;
    private TabLayout tabLayout;

    /**
     * Null until setUpFragmentUI reads it; setupTransactionList and both request builders
     * dereference it.
     */
    private RetrievePartyProductsLiteResponse.CashLineCardDetl cardDetails = null;

    /**
     * Null or empty means no filter: every transaction is shown.
     */
    private String cardNumberFilter;
    /**
     * Dates that already have a header; reset at the start of each loadTransactions pass.
     */
    private ArrayList<String> seenDates;
    /**
     * Set on row click and read later by both request builders and by onPlansRetrieved.
     */
    private CCLTransactionDetailsResponse selectedTransaction;

    // Only the first transaction of each date carries the date header.
    private CCLTransactionDetailsResponse applyDateHeader(CCLTransactionDetailsResponse transaction) {
        // Reformatting to "dd MMM yyyy" makes rows from the same day share one key. For example,
        // rows dated day one, day one and day two get headers on the first and third rows only. A
        // date's header lands on its first occurrence, wherever that row sits in the list.
        String formatedDate = DigibankUtils.reformatDateWithLocale(transaction.getTranDate(), "dd MMM yyyy");
        if (!seenDates.contains(formatedDate)) {
            seenDates.add(formatedDate);
            transaction.setHeader(formatedDate);
        } else {
            // The empty header is needed because the same response objects are reused across
            // rebuilds, so a row that headed a group under an earlier filter would otherwise keep
            // its old header.
            transaction.setHeader("");
        }
        return transaction;
    }

    /**
     * Request for the pricing-engine path. It wraps exactly one transaction record, and the whole
     * request is serialised with gson into a string body.
     */
    private CashlinePlansRequest buildInstalmentPlanRequest() {
        RecommendedPlansRequest request = new RecommendedPlansRequest();
        RecommendedPlansRequest.CardDetails cardDetails = new RecommendedPlansRequest.CardDetails();
        cardDetails.setCardId(this.cardDetails.getCrCardID());
        cardDetails.setAccountId(this.cardDetails.getCardAcctId());
        cardDetails.setCardRemainingLimit(this.cardDetails.getCardRemainLimitAmnt());
        // Only one transaction is sent, so the total requested amount is that transaction's
        // amount.
        cardDetails.setTotalRequestedTransactionAmount(selectedTransaction.getTranAmt());
        request.setCardDetails(cardDetails);
        List<RecommendedPlansRequest.TransactionRecord> transactions = new ArrayList<>();
        RecommendedPlansRequest.TransactionRecord transaction = new RecommendedPlansRequest.TransactionRecord();
        transaction.setTransactionId(selectedTransaction.getSPTranRef());
        // Counts as posted whenever a posting date is present.
        transaction.setPostedTransaction(StringUtils2.isNotEmpty(selectedTransaction.getPostingDate()));
        // The transaction amount uses the transaction currency and the original amount uses the
        // biller currency. Each currency falls back through currencyOrDefault.
        transaction.setTransactionAmount(new RecommendedPlansRequest.Amount2(selectedTransaction.getTranAmt(),
                currencyOrDefault(selectedTransaction.getTranAmtCurrency())));
        transaction.setOriginalTransactionAmount(new RecommendedPlansRequest.Amount2(selectedTransaction.getBillTranAmt(),
                currencyOrDefault(selectedTransaction.getBillerCurrency())));
        transactions.add(transaction);
        request.setTransactions(transactions);
        CashlinePlansRequest instalmentPlanRequest = new CashlinePlansRequest();
       // The body is sent as a JSON string, not as the request object itself.
       instalmentPlanRequest.setRetrieveInstalmentPlanRequestBody(gson.toJson(request));
        return instalmentPlanRequest;
    }

    /**
     * Null, empty or whitespace-only codes become "IDR". For example, " " gives "IDR", while "USD"
     * is returned unchanged and untrimmed.
     */
    private String currencyOrDefault(String istr){
        if(istr == null || istr.trim().isEmpty()){
            return "IDR";
        }
        return istr;
    }

    /**
     * Request for the path used when the pricing engine is off; it copies card fields from
     * cardDetails and transaction fields from selectedTransaction one by one.
     */
    private RetrieveInstalmentPlansRequest buildTransactionRequest() {
        RetrieveInstalmentPlansRequest request = new RetrieveInstalmentPlansRequest();
        request.setCardId(cardDetails.getCrCardID());
        request.setProdType(cardDetails.getCardProdType());
        request.setMainCard(cardDetails.getCrCardID());
        request.setSupplyCard("");
        request.setAcctId(cardDetails.getCardAcctId());
        request.setCardType(cardDetails.getCardType());
        request.setCardProdSuppDtls(cardDetails.getCardProdSuppDtls());
        request.setProdDesc(cardDetails.getCardDisplayName());
        request.setSPTranRef(selectedTransaction.getSPTranRef());
        request.setTranDate(selectedTransaction.getTranDate());
        request.setTranAmt(selectedTransaction.getTranAmt());
        request.setBillTranAmt(selectedTransaction.getBillTranAmt());
        request.setTranType(selectedTransaction.getTranType());
        request.setTranDesc(selectedTransaction.getTranDesc());
        request.setSPTranBatchNum(selectedTransaction.getSPTranBatchNum());
        request.setMerchantCat(selectedTransaction.getMerchantCat());
        request.setTranAuthCode(selectedTransaction.getTranAuthCode());
        request.setPostingDate(selectedTransaction.getPostingDate());
        request.setMerchantStoreNum(selectedTransaction.getMerchantStoreNum());
        request.setMerchantOrgName(selectedTransaction.getMerchantOrgName());
        request.setMerchantNum(selectedTransaction.getMerchantNum());
        request.setCreditPlan(selectedTransaction.getCreditPlan());
        request.setTranCode(selectedTransaction.getTranCode());
        request.setBillerCurrency(selectedTransaction.getBillerCurrency());
        request.setTranAmtCurrency(selectedTransaction.getTranAmtCurrency());
        return request;
    }

    /**
     * The Bundle is expected to hold "retrieveEligibleTransactions". Without arguments,
     * setUpFragmentUI stops before building the list.
     */
    public static CLInstallmentsLandingFragment newInstance(Bundle data) {
        final CLInstallmentsLandingFragment fragment = new CLInstallmentsLandingFragment();
        fragment.setArguments(data);
        return fragment;
    }

    // Rebuilds the visible list, keeping only the selected card's transactions when a filter is set.
    private void loadTransactions() {
        // Fresh lists on every call. The adapter keeps the old list reference, so callers must
        // pass the new filteredTransactions to it again, as onActivityResult does.
        seenDates = new ArrayList<>();
        filteredTransactions = new ArrayList<>();
        List<CCLTransactionDetailsResponse> listResponse = eligibleTransactions.getTransDetails();
        for (int i = 0; i < listResponse.size(); i++) {
            CCLTransactionDetailsResponse response = listResponse.get(i);
            // The card match ignores case and compares against each transaction's getTxnCardId.
            if (StringUtils2.isNotEmpty(cardNumberFilter)) {
                if (cardNumberFilter.equalsIgnoreCase(response.getTxnCardId())) {
                    filteredTransactions.add(applyDateHeader(response));
                }
            } else {
                filteredTransactions.add(applyDateHeader(response));
            }

        }
    }

    private void setupTransactionList() {

        // Shows the masked card id in the formatted label; an empty id is passed as "" to the
        // masking helper.
        ccl_card_number.setText(
                String.format(getString(2131890190),
                        DigibankUtils.maskAccountNumberShort(
                                StringUtils2.isNotEmpty(cardDetails.getCrCardID()) ?
                                        cardDetails.getCrCardID() : "")));
        imgfilterIcon.setVisibility(View.GONE);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        ccInstallementsListView.setLayoutManager(layoutManager);
        ccInstallementsListView.setNestedScrollingEnabled(false);

        // Must run before setData, since the adapter is given the filteredTransactions list this
        // call creates.
        loadTransactions();

        transactionAdapter = new CCLTransactionListAdapter();
        transactionAdapter.setData(filteredTransactions);
        // Row taps come back to onItemClick on this fragment.
        transactionAdapter.setListener(this);
        ccInstallementsListView.setAdapter(transactionAdapter);

    }

    @Override
    public int layoutId() {
        return 2131558552;
    }

    @Override
    public String getPageType() {
        return getString(2131886339);
    }


    /**
     * tabLayout must already be found from the view. Selecting and reselecting a tab both call
     * goToStep with the tab's position.
     */
    private void setupTabs() {
        AnalyticsTracker.setupTabs(new WeakReference<AppBaseActivity>((AppBaseActivity) getActivity()), tabLayout);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                goToStep(tab.getPosition());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                goToStep(tab.getPosition());
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Only request code 0 with RESULT_OK is handled. "CARD_NUMBER" becomes the filter and
        // "CARD_NUMBER_TITTLE" the card label, and then the list is rebuilt and fully refreshed.
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {

            cardNumberFilter = data.getStringExtra("CARD_NUMBER");
            ccl_card_number.setText(data.getStringExtra("CARD_NUMBER_TITTLE"));

            loadTransactions();
            transactionAdapter.setData(filteredTransactions);
            transactionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity)getActivity()),
                com.lorsatix.fd_manage.R.color.black);
        // Hands the presenter to the base fragment.
        setPresenters(presenter5);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {


        toolBarTitle.setText(2131886181);
        setupToolbar();

        // Without arguments, the help text, card details, list, back icon and tabs are all left
        // unset, and tabLayout stays null.
        final Bundle bundled = getArguments();
        if (bundled == null) {
            return;
        }
        mTextHelpInfo.setText(2131886158);

        // Read from the "CashLineDetails" preference before setupTransactionList, which needs the
        // card id.
        cardDetails = (RetrievePartyProductsLiteResponse.CashLineCardDetl) preferences2.getData("CashLineDetails");

        eligibleTransactions = bundled.getParcelable("retrieveEligibleTransactions");

        setupTransactionList();
        btn_back.setImageResource(2131231556);
        // Must be found before setupTabs, which attaches the listener to it.
        tabLayout = (TabLayout) view.findViewById(com.lorsatix.fd_create_extn.R.id.tab_layout);
        hideChatBot();
        setupTabs();
    }


    @Override
    public void onItemClick(View view, final int position) {
        // The position indexes filteredTransactions, which matches the adapter's rows.
        selectedTransaction = filteredTransactions.get(position);
        // When the flag is on, fetchPlans gets the JSON-body request. When the flag is off, or
        // there is no app init response, fetchInstalmentPlans gets the field-by-field request.
        if (getAppInitResponse() != null && getAppInitResponse().isCLPricingEngineEnabled()) {
            presenter5.fetchPlans(buildInstalmentPlanRequest(), null);
        } else {
            presenter5.fetchInstalmentPlans(buildTransactionRequest(), null);
        }

    }

    @Override
    public void handleResponse(final BaseResponse baseResponse) {
        // An instalment-plans response with status "S998" (case ignored) shows a dialog and skips
        // the default handling. Every other response goes to the base class.
        if (baseResponse instanceof RetrieveInstalmentPlansResponse) {
            RetrieveInstalmentPlansResponse response = (RetrieveInstalmentPlansResponse) baseResponse;
            if ("S998".equalsIgnoreCase(response.getStatusCode_retrieveEligibleTransactions())) {
                showDialog(getString(2131889639), getString(2131889638),
                        getString(2131890925), 2);
                return;
            }
        }
        super.handleResponse(baseResponse);
    }

    @Override
    public void onPlansRetrieved(ArrayList<CashlinePlan> plans) {
        // Passes the transaction and plans under the keys that CLInstallmentsPlansFragment reads
        // in setUpFragmentUI.
        final Bundle data = new Bundle();
        data.putParcelable("SELECTED_TRANSACTION", selectedTransaction);
        data.putParcelableArrayList("CASHLINE_PLANS_LIST", plans);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, CLInstallmentsPlansFragment.newInstance(data), getFragmentManager(), true, false);
    }
}
