/*
 * Builds a loan-details screen as one RecyclerView whose rows come from a shared list of typed
 * items: an optional top-up banner at index 0, an optional overdue notice, the loan summary, a
 * ViewTypeParcelable entry, then the loan transactions. setUpFragmentUI reads the loan, login and
 * history data from the arguments and preferences, then calls setupData, which fills that list and
 * installs LoanDetailsAdapter. Row clicks come back through onItemClick, which dispatches by view
 * type to the top-up flow, the repayment dialog or the payment check. trackingScreenName is shared
 * by every analytics call and switches to a banner-specific name once a banner is tracked.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing;

import com.lorsatix.AccountRequestHelper;
import com.lorsatix.BasePresenterContract;
import com.lorsatix.DigibankUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.LoanDetailsContract;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsTrackable;
import com.lorsatix.LoanDetailsView;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.ProdInqResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup.TopupLoanResponse;
import com.lorsatix.OverdueInfo;
import com.lorsatix.LoanFlowFragment;
import com.lorsatix.OfferDetails;
import com.lorsatix.StringUtils2;
import com.lorsatix.ViewTyped2;
import com.lorsatix.LoanDetails4;
import com.lorsatix.ViewTypeParcelable;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.TopUpInfo;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.RechargePresenter2;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoanDetailsFragment extends AppBaseFragment<LoanDetailsContract> implements LoanDetailsView, AnalyticsTrackable {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btn_back;

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbid_text_title_textview;

    @BindView(com.lorsatix.digiprime.R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Handed to setPresenters in onCreate; the methods below reach presenter logic through the
     * inherited presenter field, cast to BasePresenterContract.
     */
    @Inject
    RechargePresenter2 presenter73;
    private LoanDetailsAdapter adapter;
    private RetrievePartyProductsLiteResponse.Loandetail loanDetails;
    private String trackingScreenName;

    private RetrieveLoanHistoryResponse loanTransactions;
    /**
     * Set in addTopUpBanner and read again by showTopUpBanner, so the click event carries the same
     * text the banner impression used.
     */
    private String bannerText;
    /**
     * The same list instance is handed to LoanDetailsAdapter, and it is only appended to or
     * inserted into. Changes made after the adapter exists therefore need notifyDataSetChanged.
     */
    private final ArrayList<ViewTyped2> items = new ArrayList<>();
    private LoginResponse loginResponse;
    /**
     * Null when the stored top-up response yields no offer; in that case neither a banner row nor
     * banner tracking is produced.
     */
    private OfferDetails topUpInfo;
    private RetrievePartyProductsLiteResponse partyProducts;
    private TabLayout tabLayout;

    /**
     * Shows the repayment page as a dialog with no arguments.
     */
    private void showRepaymentDialog() {
        LoanRepaymentFragment.newInstance(null).show(getFragmentManagerSafe(), LoanRepaymentFragment.class.getSimpleName());
    }

    /**
     * Pushes the top-up flow into content_frame with an empty bundle, keeping this screen on the
     * back stack.
     */
    private void openSecondaryFragment() {
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, LoanFlowFragment.newInstance(new Bundle()), getFragmentManagerSafe(), true, false);
    }

    public static LoanDetailsFragment newInstance(Bundle bundle) {
        LoanDetailsFragment detailsFragment = new LoanDetailsFragment();
        detailsFragment.setArguments(bundle);
        return detailsFragment;
    }

    /**
     * Compares the outstanding instalment with the savings account's available balance as
     * BigInteger. For example, an instalment of 1500000 against a balance of 1000000 gives
     * compareTo 1, so a dialog is shown and the screen does not move on. Nothing happens without a
     * login response or a savings product. Both amount strings must parse as whole numbers, or
     * BigInteger throws NumberFormatException.
     */
    private void openLoanPayment() {
        if (loginResponse != null) {

            ProdInqResponse savingsAccount = ((BasePresenterContract) presenter).findSavingsProduct(loginResponse);
            if (savingsAccount == null) {
                return;
            }
            BigInteger availBalAmount = new BigInteger(savingsAccount.getAvailBalAmount());
            if (new BigInteger(loanDetails.getLoanOutstdgInstalAmt()).compareTo(availBalAmount) > 0) {
                showDialog(getString(2131886087), getString(2131889445), getString(2131890925), 2);
            } else {
                // Passes the loan and its history under the same two keys this fragment reads in
                // setUpFragmentUI.
                Bundle bundle = new Bundle();
                bundle.putParcelable("loanDetails", loanDetails);
                bundle.putParcelable("loanTranscations", loanTransactions);
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanConfirmPaymentFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, true);
            }

        }
    }

    /**
     * Records a click-through on the campaign, using the CTA text saved when the banner was added.
     */
    private void showTopUpBanner() {
        AnalyticsEvent createEvent = new AnalyticsEvent();
        createEvent.setAppCtaName(getString(2131886554, getString(2131886555), bannerText));
        createEvent.setInternalCampaignClickThrough("1");
        trackWithVb(trackingScreenName, createEvent, createEvent.getInternalCampaign());

    }

    private void showBanner(String cta) {
        // This replaces the default trackingScreenName set in setUpFragmentUI; every later tracking
        // call in this class reports whatever value it holds.
        trackingScreenName = String.format("%s%s", getScreenName(), "WithBanner");
        AnalyticsEvent createEvent = AnalyticsManager.instance.createEvent(trackingScreenName);
        // A null cta, passed when the top-up status is S992, still tracks the renamed screen, but
        // without a CTA name or impression flag.
        if (cta != null) {
            createEvent.setAppCtaName(getString(2131886554, getString(2131886555), cta));
            createEvent.setInternalCampaignImpression("1");
        }
        trackWithVbOnly(trackingScreenName, createEvent);
    }


    /**
     * Called before the summary item is appended, so the notice sits above the summary and below
     * any banner at index 0.
     */
    private void addOverdueItem() {
        OverdueInfo overdueInfo = new OverdueInfo();
        overdueInfo.setOverdueAmount(DigibankUtils.formatRupiah(loanDetails.getLoanOutstdgInstalAmt()));
        items.add(overdueInfo);
    }

    /**
     * The banner is inserted at index 0, so it stays the first row whatever was added earlier.
     * During setupData the adapter is still null; the adapter created at the end of setupData
     * picks the item up without a notify.
     */
    private void addTopUpBanner(String amount, String ctaName, String bannerText) {
        this.bannerText = bannerText;
        TopUpInfo topUpInfo = new TopUpInfo();
        topUpInfo.setTopUpActionInfo(ctaName);
        topUpInfo.setTopUpEligibleAmt(amount);
        items.add(0, topUpInfo);

        showBanner(bannerText);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The event label is a fixed resource prefix joined directly to the button name.
     */
    private void trackButtonClick8(String buttonTypeName) {
        trackEvents(trackingScreenName, "button click", String.format("%s%s", getString(2131887085), buttonTypeName));
    }

    /**
     * Requires loanDetails to be non-null; setUpFragmentUI checks this before calling. The top-up
     * offer comes from the response cached in preferences under loanServicing.
     */
    private void setupData() {
        TopupLoanResponse topupLoanResponse = (TopupLoanResponse) preferences2.getData("loanServicing");
        topUpInfo = AccountRequestHelper.getTopUpOffer(topupLoanResponse);

        if (topUpInfo != null) {
            // Status S992 suppresses the banner row but still switches tracking to the banner
            // screen name.
            if (!"S992".equals(topupLoanResponse.getStatusCode())) {
                addTopUpBanner(String.format(getString(2131892630), DigibankUtils.formatMicroAmount(topUpInfo.getAmount().getValue())), getString(2131892634), String.format(getString(2131886433), DigibankUtils.formatMicroAmount(topUpInfo.getAmount().getValue())));
            } else {
                showBanner(null);
            }
        }

        LoanDetails4 loanDetails4 = new LoanDetails4();
        loanDetails4.setLoanAmount(DigibankUtils.formatRupiah(loanDetails.getLoanActivatedAmt()));
        loanDetails4.setMonthDuration(String.format(getString(2131890582), loanDetails.getCurLoanTrm(), loanDetails.getOrigLoanTrm()));
        // Computes the percentage of terms elapsed with integer division, multiplying first so
        // small ratios do not truncate to 0. For example, current term 3 of 12 gives 300 / 12 =
        // 25. An original term of 0 throws ArithmeticException, and non-numeric terms throw
        // NumberFormatException.
        loanDetails4.setLoanProgress((Integer.parseInt(loanDetails.getCurLoanTrm()) * 100) / Integer.parseInt(loanDetails.getOrigLoanTrm()));

        // The overdue row and flag need two things: an outstanding instalment that is not the
        // string 0, and a true result from the helper's overdue check.
        if (!loanDetails.getLoanOutstdgInstalAmt().equalsIgnoreCase("0") && AccountRequestHelper.isPaymentOverdue(loanDetails)) {
            addOverdueItem();
            loanDetails4.setPaymentDue(true);
        }
        loanDetails4.setMonthlyInstallmentWithRp(DigibankUtils.formatRupiah(loanDetails.getLoanCurrInstalAmt()));
        // The loan is active only when its status is A, compared case-insensitively; a null or
        // empty status means inactive.
        loanDetails4.setLoanActive(StringUtils2.isNotEmpty(loanDetails.getLoanStatus()) && loanDetails.getLoanStatus().equalsIgnoreCase("A"));
        // This field is filled from the outstanding loan amount, formatted without the Rp prefix.
        loanDetails4.setMonthlyInstallmentWithoutRp(DigibankUtils.formatAmountNoRp(loanDetails.getLoanOutstdgAmt()));

        // An empty next-due date becomes an empty string instead of being passed to the date
        // formatter.
        if (StringUtils2.isNotEmpty(loanDetails.getLoanNextDueDate())) {
            loanDetails4.setNextInstallmentDate(DigibankUtils.reformatDateWithLocale(loanDetails.getLoanNextDueDate(), "dd MMM yyyy"));
        } else {
            loanDetails4.setNextInstallmentDate("");
        }
        if (loanDetails != null) {
            loanDetails4.setLoanTimePeriod(String.format("%s - %s", DigibankUtils.reformatDateWithLocale(loanDetails.getLoanOpenDate(), "dd MMM yyyy"), DigibankUtils.reformatDateWithLocale(loanDetails.getLoanCloseDate(), "dd MMM yyyy")));
            loanDetails4.setInterestRate(String.format("%s%s", loanDetails.getLoanInterestRate(), getString(2131888795)));
        }

        // The disbursement account is the savings product's shareable ID if present. Otherwise it
        // falls back to the stored accountNumber, prefixed by a label. With neither value, or no
        // login response, it stays unset.
        if (loginResponse != null) {
            ProdInqResponse savingsAccount = ((BasePresenterContract) presenter).findSavingsProduct(loginResponse);
            if (savingsAccount != null) {
                loanDetails4.setDisbursementAcctNumber(savingsAccount.getAcctIDForShare());
            } else if (StringUtils2.isNotEmpty(preferences2.getString("accountNumber", ""))) {
                loanDetails4.setDisbursementAcctNumber(String.format("%s %s", getString(2131891862), preferences2.getString("accountNumber", "")));
            }
        }

        loanDetails4.setLoanAcctNumber(loanDetails.getLoanAcctId());
        items.add(loanDetails4);

        // Places a ViewTypeParcelable row between the summary and the transaction rows.
        ViewTypeParcelable viewTypeParcelable = new ViewTypeParcelable();
        items.add(viewTypeParcelable);

        // Transactions keep the order given. Because each date is compared only with the previous
        // entry, dates A, A, B put headers on indexes 0 and 2. A date that reappears later, after
        // a different one, gets a second header.
        if (loanTransactions != null && !CollectionUtils.isEmpty(loanTransactions.getLoanTransactions())) {

            for (int i = 0; i < loanTransactions.getLoanTransactions().size(); i++) {
                RetrieveLoanHistoryResponse.LoanTransaction loanTransaction = loanTransactions.getLoanTransactions().get(i);
                // A date header is shown only on the first transaction of each date
                if (i == 0 || !loanTransaction.getTransactionDate().equals(loanTransactions.getLoanTransactions().get(i - 1).getTransactionDate())) {
                    loanTransaction.setHeader(DigibankUtils.formatDateDdMMM(loanTransaction.getTransactionDate()));
                }

                items.add(loanTransaction);
            }
        }


        // The adapter is built only after all items are in place and holds the same list; this
        // fragment receives its click callbacks.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LoanDetailsAdapter(getContext(), items, this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Selecting and reselecting a tab both call goToStep with that tab's position, so tapping the
     * current tab repeats its step; unselect events are ignored.
     */
    private void setupTabs() {
        AnalyticsTracker.setupTabs(new WeakReference<>((AppBaseActivity) getActivity()), tabLayout);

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

    /**
     * Dispatches on the row's view type: 1 tracks the banner tap and opens the top-up flow, 3
     * opens the repayment dialog, and 5 runs the balance check before tracking. Any other type
     * does nothing.
     */
    @Override
    public void onItemClick(View view, ViewTyped2 viewType, int layoutId) {
        switch (viewType.getViewType()) {
            case 1:
                trackButtonClick("topup_banner_view");
                showTopUpBanner();
                openSecondaryFragment();
                break;
            case 3:
                trackButtonClick8(getString(2131886777));
                showRepaymentDialog();
                break;
            case 5:
                openLoanPayment();
                trackButtonClick8(getString(2131886488));
                break;
            default:
        }

    }

    /**
     * Clears the whole back stack whatever request and result codes arrive.
     */
    @Override
    public void onBack(int requestCode, int resultCode) {
        clearBackStack();
    }


    /**
     * The third amount is the sum of the outstanding instalment and the outstanding amount, added
     * as BigInteger before formatting. For example, 500000 + 4500000 shows as 5000000 in rupiah.
     */
    @Override
    public void showLoanSummary() {
        String[] strings = getResources().getStringArray(2130903066);

        showDetailsDialog(null, strings, DigibankUtils.formatRupiah(String.valueOf(loanDetails.getLoanOutstdgInstalAmt())), DigibankUtils.formatRupiah(String.valueOf(loanDetails.getLoanOutstdgAmt())), DigibankUtils.formatRupiah(String.valueOf(new BigInteger(loanDetails.getLoanOutstdgInstalAmt()).add(new BigInteger(loanDetails.getLoanOutstdgAmt())))), "");
    }

    @Override
    public void handleResponse(BaseResponse baseDTO) {
        // Dedup responses are ignored unless their status is S992
        if (!"S992".equals(baseDTO.getStatusCode()) && baseDTO instanceof CFSIDedupResponse) {
            return;
        }
        super.handleResponse(baseDTO);
    }

    @Override
    public void onRepaymentClicked() {
        trackButtonClick8(getString(2131886777));
        showRepaymentDialog();
    }

    /**
     * Tracks before calling super, so the event is recorded before the back navigation runs.
     */
    @Override
    public void doBackButtonAction() {
        trackEvents(trackingScreenName, "button click", getString(2131887084));
        super.doBackButtonAction();
    }

    @Override
    public int layoutId() {
        return 2131558841;
    }


    /**
     * Sets the status bar colour through a weak activity reference and registers the injected
     * presenter with the base fragment.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        setPresenters(presenter73);
    }

    @Override
    public void onLaunchKasisto() {
        trackEvents(trackingScreenName, "button click", getString(2131887095));
        super.onLaunchKasisto();
    }

    /**
     * Does nothing; the loan history is read from the fragment arguments instead.
     */
    @Override
    public void onLoanHistoryLoaded(RetrieveLoanHistoryResponse loanHistoryResponse) {

    }

    /**
     * Title, data and tracking are set up before the tabs. Without loan details setupData is
     * skipped, so the list gets no adapter at all.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        setNavbarWhite();
        Map<String, Object> eventValueMap = new HashMap<>();
        eventValueMap.put("af_date_a", DigibankUtils.getCurrentDate());
        trackWithMap("FundDisburseUL", eventValueMap);
        dbid_text_title_textview.setVisibility(View.VISIBLE);
        dbid_text_title_textview.setText(getString(2131889987));
        loanDetails = getArguments().getParcelable("loanDetails");
        loginResponse = getLoginResponse();
        loanTransactions = getArguments().getParcelable("loanTranscations");
        partyProducts = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
        // Must be set before setupData, because showBanner may replace it with the banner screen
        // name.
        trackingScreenName = getScreenName();
        if (loanDetails != null) {
            setupData();
        }
        hideChatBot();
        btn_back.setImageResource(2131231556);
        // The tab layout is looked up here and not bound as a field; setupTabs needs it to be
        // found in this view.
        tabLayout = view.findViewById(com.lorsatix.fd_create_extn.R.id.tab_layout);
        setupTabs();
    }

    /**
     * Does nothing; the top-up data is read from preferences in setupData instead.
     */
    @Override
    public void onTopUpLoaded(TopupLoanResponse topupLoanResponse) {
    }
}
