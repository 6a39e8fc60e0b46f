/*
 * Drives the loan summary screen: it lists the customer's loans, may show a top-up offer card, and
 * opens a loan's history. setUpFragmentUI reads the stored party-products and top-up responses
 * from preferences2, decides whether the offer card is shown, builds the adapter rows and wires
 * the tabs. Tapping a row calls presenter.retrieveLoanHistory, and onLoanHistoryLoaded opens
 * LoanDetailsFragment for the remembered index. After two-factor success a dedup check runs, and
 * showDedupResult picks the card text from the stored pre-approval result. showCard and the
 * no-card branches go through showScreenWithBanner, which sets the screen name and banner text
 * used by later click tracking.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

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
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CardListActions;
import com.lorsatix.CardRules;
import com.lorsatix.EtbDedupView;
import com.lorsatix.EtbLoanPresenter;
import com.lorsatix.LoanAccount;
import com.lorsatix.LoanApplicationData;
import com.lorsatix.LoanDetailsContract;
import com.lorsatix.LoanDetailsView;
import com.lorsatix.LoanFlowFragment;
import com.lorsatix.LoanRequest;
import com.lorsatix.OfferDetails;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSCardview;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.LoanDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.accountservicing.RetrieveLoanHistoryResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoanSummaryFragment extends AppBaseFragment<LoanDetailsContract> implements LoanDetailsView, CardListActions,
        EtbDedupView {

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btn_back;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisto)
    ImageButton btn_kasisto;

    private RetrievePartyProductsLiteResponse partyProductsResponse;

    private LoginResponse loginResponse;

    private OfferDetails offerDetails;

    private List<RetrievePartyProductsLiteResponse.Loandetail> loanDetails;

    /**
     * Index of the row last tapped. onLoanHistoryLoaded reads it, so it must point at the loan
     * whose history was requested.
     */
    private int selectedLoanIndex;

    @Inject
    RechargePresenter2 rechargePresenter;

    @Inject
    EtbLoanPresenter etbLoanPresenter;

    @BindView(com.lorsatix.digiprime_extn.R.id.topup_card)
    DBSCardview dbsCardview;

    /**
     * Assigned only in showScreenWithBanner, and read by the back, assistant and banner click
     * tracking.
     */
    private String screenName;
    /**
     * Banner text recorded when a card is shown; trackTopupBanner reports it when the card is
     * tapped.
     */
    private String bannerMessage;

    @BindView(com.lorsatix.digiprime_extn.R.id.summary_list)
    RecyclerView summaryList;

    private TabLayout tabLayout;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        setPresenters(rechargePresenter, etbLoanPresenter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void handleResponse(final BaseResponse responseMap) {
        // Only dedup responses are filtered. A CFSIDedupResponse with a status code other than
        // S992 is dropped here, while S992 dedup responses and every other response type go on to
        // the base handler.
        if (!"S992".equals(responseMap.getStatusCode()) && responseMap instanceof CFSIDedupResponse) return;
        super.handleResponse(responseMap);
    }

    @Override
    public void onTwoFactorSuccess(BaseResponse response) {
        // Starts the ETB dedup check once two-factor authentication succeeds.
        etbLoanPresenter.onCfsiDedupCheck("ETB", "false");
    }

    @Override
    public void showDedupResult(CFSIDedupResponse response) {
        // Expects LOAN_DATA to have been stored with pre-approval data. The result string is
        // compared case-insensitively, so "approved" also selects the first branch.
        LoanApplicationData loanApplicationData = (LoanApplicationData) preferences2.getData("LOAN_DATA");
        if (loanApplicationData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("APPROVED")) {
            // APPROVED puts the formatted maximum limit into both the card description and the
            // banner text. ONDEMAND uses fixed strings. Any other result tracks the screen without
            // a banner and does not show the card.
            showCard(String.format(getString(2131891245), DigibankUtils.formatMicroAmount(loanApplicationData.getPreApprovedResponseData().getMaxLimit().getValue())),
                    getString(2131887173), String.format(getString(2131886491), DigibankUtils.formatMicroAmount(loanApplicationData.getPreApprovedResponseData().getMaxLimit().getValue())));
        } else if(loanApplicationData.getPreApprovedResponseData().getPreApprovedResult().equalsIgnoreCase("ONDEMAND")){
            showCard(getString(2131890943),
                    getString(2131887173), getString(2131886430));
        } else {
            showScreenWithBanner(null);
        }
    }

    @Override
    public void showDedupError(CFSIDedupResponse response) {

    }

    /**
     * Reads the stored top-up response and asks the presenter for an offer. partyProductsResponse
     * must already be set, because the no-offer branch reads it.
     */
    private void handleTopupLoanResponse() {
        TopupLoanResponse topupLoanResponse = (TopupLoanResponse) (preferences2.getData("loanServicing"));
        offerDetails = presenter.getTopupOffer(topupLoanResponse);
        if (offerDetails != null) {
            // With an offer, a status code other than S992 shows the card with the offer amount;
            // S992 only tracks the screen without a banner.
            if (!"S992".equals(topupLoanResponse.getStatusCode())) {
                showCard(String.format(getString(2131892630), DigibankUtils.formatMicroAmount(offerDetails.getAmount().getValue())),
                        getString(2131892634), String.format(getString(2131886433), DigibankUtils.formatMicroAmount(offerDetails.getAmount().getValue())));
            } else showScreenWithBanner(null);
        } else {
            // Without an offer, the recharge flow starts only when the presenter finds no active
            // loan; otherwise nothing is shown or tracked.
            if (!presenter.hasActiveLoan(partyProductsResponse.getLoandetails())) {
                rechargePresenter.invokeRechargeFlow();
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131558989;
    }

    public static LoanSummaryFragment newInstance(Bundle args) {
        LoanSummaryFragment fragment = new LoanSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void doBackButtonAction() {
        trackEvents(this.screenName, "button click", getString(2131887084));
        super.doBackButtonAction();
    }

    @Override
    public void onBack(int requestCode, int resultCode) {
        clearBackStack();
    }

    @Override
    public void onTopupLoanResponse(TopupLoanResponse response) {

    }

    @Override
    public void onLoanHistoryLoaded(RetrieveLoanHistoryResponse response) {
        Bundle bundle = new Bundle();
        // Pairs the history with the loan at the index saved by openLoanHistory, and passes both
        // to LoanDetailsFragment in one bundle.
        bundle.putParcelable("loanDetails", this.loanDetails.get(selectedLoanIndex));
        bundle.putParcelable("loanTranscations", response);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoanDetailsFragment.newInstance(bundle), this.getFragmentManager(), true,false);
    }

    private void openLoanHistory(int index) {
        this.selectedLoanIndex=index;
        LoanRequest loanRequest = new LoanRequest();
        // The request carries the tapped loan's account id and a fixed product id.
        loanRequest.setLoanId(this.loanDetails.get(index).getLoanAcctId());
        loanRequest.setProductId("900");
        presenter.retrieveLoanHistory(loanRequest);
    }

    private void onLoanItemClick(View view, int position) {
        openLoanHistory(position);
    }

    @OnClick
    public void onClickTopupCard() {
        trackButtonClick("topup_banner_view");
        trackTopupBanner();
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, LoanFlowFragment.newInstance(new Bundle()), getFragmentManagerSafe(), true,false);
    }

    /**
     * Maps each loan detail to one display row, in the same order. Adapter positions therefore
     * equal indices into loanDetails, and openLoanHistory can use them directly.
     */
    private List<LoanAccount> buildLoanSummaryItems(List<RetrievePartyProductsLiteResponse.Loandetail> loandetails) {
        List<LoanAccount> loanAccounts = new ArrayList<>();
        String loanType = getString(2131889983);
        String loanDisbursedDesc = getString(2131892642);
        for (int i = 0; i < loandetails.size(); i++) {
            RetrievePartyProductsLiteResponse.Loandetail loandetail = loandetails.get(i);

            LoanAccount loanAccount = new LoanAccount();
            // The account id is masked and formatted into the loan type string; the description is
            // the activated amount in rupiah.
            loanAccount.setLoanAcNumber(String.format(loanType, CardRules.maskCardNumber(loandetail.getLoanAcctId())));
            loanAccount.setLaonAcDescription(DigibankUtils.formatRupiah(loandetail.getLoanActivatedAmt()));

            // For an active loan ("A", any case), the amount is outstanding plus outstanding
            // instalment, summed as BigDecimal. For example, "1000000" and "250000" give "1250000"
            // before formatting. A value that is not a decimal number makes the BigDecimal
            // constructor throw NumberFormatException.
            if ("A".equalsIgnoreCase(loandetail.getLoanStatus())) {
                loanAccount.setLoanAmount(DigibankUtils.formatRupiahNoPrefix(
                        new BigDecimal(loandetail.getLoanOutstdgAmt())
                                .add(new BigDecimal(loandetail.getLoanOutstdgInstalAmt())).toString()));
                loanAccount.setLoanSecondryInfo(loanDisbursedDesc);
            } else if (presenter.isLoanClosed(loandetail)) {
                loanAccount.setLoanAmount("0");
                loanAccount.setLoanSecondryInfo(getString(2131888197));
            }

            loanAccounts.add(loanAccount);
        }

        return loanAccounts;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstance, @NonNull View view) {
        setNavbarWhite();
        setTitle(getString(2131891471));
        loginResponse = getLoginResponse();
        // Must run before handleTopupLoanResponse, which reads partyProductsResponse, and before
        // setupSummaryList, which reads loanDetails.
        partyProductsResponse = (RetrievePartyProductsLiteResponse) (preferences2.getData("retrievePartyProductsLite"));
        this.loanDetails = presenter.getLoanDetails(partyProductsResponse);
        handleTopupLoanResponse();
        setupSummaryList();
        hideChatBot();
        btn_back.setImageResource(2131231556);
        btn_kasisto.setVisibility(View.GONE);
        tabLayout=view.findViewById(com.lorsatix.fd_create_extn.R.id.tab_layout);
        setupTabs();
    }

    @Override
    public void onLaunchKasisto() {
        trackEvents(this.screenName, "button click", getString(2131887095));
        super.onLaunchKasisto();
    }

    private void trackTopupBanner() {
        AnalyticsEvent analyticsevent = new AnalyticsEvent();
        // Builds the campaign name from a fixed prefix string and the banner text saved by
        // showScreenWithBanner, and counts one click-through.
        analyticsevent.setInternalCampaign(getString(2131886554, getString(2131886556), bannerMessage));
        analyticsevent.setInternalCampaignClickThrough("1");
        this.trackWithVb(this.screenName, analyticsevent, analyticsevent.getInternalCampaign());
    }

    private void showScreenWithBanner(String bannerName) {
        // Appends a suffix to the base screen name, so a name X becomes "XWithBanner"; the result
        // is kept for later click tracking.
        this.screenName = String.format("%s%s", this.getScreenName(), "WithBanner");
        AnalyticsEvent analyticsevent = AnalyticsManager.INSTANCE.createEvent(this.screenName);
        // A null name means no card is shown. The screen is then tracked without campaign data,
        // and bannerMessage keeps its previous value.
        if (bannerName != null) {
            analyticsevent.setInternalCampaign(getString(2131886554, getString(2131886556), bannerName));
            analyticsevent.setInternalCampaignImpression("1");
            bannerMessage = bannerName;
        }

        this.trackWithVbOnly(this.screenName, analyticsevent);
    }

    private void showCard(String desc, String footerDesc, String bannerInfoMessage) {
        // Fills the card before making it visible, then records the banner impression.
        dbsCardview.setCardDescFront(desc);
        dbsCardview.setCardFooter(footerDesc);
        dbsCardview.setVisibility(View.VISIBLE);
        showScreenWithBanner(bannerInfoMessage);
    }

    private void setupSummaryList() {

        summaryList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A null or empty loan list leaves the RecyclerView without an adapter, so it shows no
        // rows.
        if (!CollectionUtils.isEmpty(loanDetails)) {
            summaryList.setAdapter(new LoanSummaryAdapter(buildLoanSummaryItems(loanDetails), (view, position) -> onLoanItemClick(view, position)));
        }
    }

    private void setupTabs() {
        AnalyticsTracker.setupTabs(new WeakReference<>((AppBaseActivity) getActivity()), tabLayout);
        // Selecting or reselecting a tab moves to the step at that tab's position; unselecting is
        // ignored.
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

}
