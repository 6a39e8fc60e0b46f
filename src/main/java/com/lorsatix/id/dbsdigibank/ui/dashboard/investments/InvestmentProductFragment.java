/*
 * Shows an investment account's holdings as product shelves in one of two modes, chosen by the
 * IS_WEALTH argument: wealth mode (mutual funds, ST products, bonds) and banca mode (unit-linked
 * and non-unit-linked). On setup and on refresh, readArguments pulls the mode, the summary and
 * cached responses from the arguments and preferences2, and may ask the dashboard presenter to
 * load accounts or exchange rates that are not cached. setUpUI then fills the shelves, totals,
 * exchange-rate header and buy button. Presenter results come back through onData and the view
 * callbacks, which rerun setUpUI or open listing screens. Click handlers read fields filled during
 * setup, so setup must run first.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.lorsatix.AccountsView;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.BondSellView;
import com.lorsatix.BondUtils;
import com.lorsatix.DialogCallback2;
import com.lorsatix.ValueCallback2;
import com.lorsatix.ExchangeRate;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.InvestmentListPresenter;
import com.lorsatix.InvestmentProduct;
import com.lorsatix.InvestmentSummary;
import com.lorsatix.ItemListView2;
import com.lorsatix.Logger6;
import com.lorsatix.Model;
import com.lorsatix.MutualFundItem;
import com.lorsatix.MutualFundsSummary;
import com.lorsatix.StProductPresenter;
import com.lorsatix.StringUtils2;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.mfeextn.invest_dashboard.apiresponse.RetrieveWealthProductResponse;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountModel;
import com.lorsatix.id.dbsdigibank.mfeextn.ut_purchase.apiresponse.InvestmentAccountResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.banca.BancaWebFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.OriBondsSellOrderResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.portfolio.BondPortfolioHoldingsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds.MutualFundListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.nonunitlinked.NonUnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts.StProductsListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.unitlinked.UnitLinkedListingFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashboardFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveBondsCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.model.RetrieveSBNBondOrderStatusResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.purchase.SBNInvestmentHomeFragment;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for four presenters registered in onCreate. They report back through onData,
 * showItems, showBanners and the dialog and close callbacks, and most of those reports end in
 * navigation to another fragment inside R.id.content_frame.
 */
public class InvestmentProductFragment extends AppBaseFragment<ValueCallback2> implements DialogCallback2,
        AccountsView, BondSellView, ItemListView2 {

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_bond_product_cnt)
    DBSTextView tvBondProductsCount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_bond_product_amt)
    DBSTextView tvBondAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_mutual_fund_cnt)
    DBSTextView tvMfProductsCount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_mutual_fund_amt)
    DBSTextView tvMfAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_unit_linked_product_cnt)
    DBSTextView tvUnitLinkedProductsCount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_unit_linked_product_amt)
    DBSTextView tvUnitLinkedAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_st_product_cnt)
    DBSTextView tvStProductsCount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_st_products_amt)
    DBSTextView tvSpAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.disclaimerContent)
    DBSTextView disclaimerContent;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_bonds)
    ConstraintLayout clBonds;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_mutual_funds)
    ConstraintLayout clMutualFunds;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_st_products)
    ConstraintLayout clStProducts;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_unit_linked)
    ConstraintLayout clUnitLinked;
    @Inject
    Model model;

    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_non_unit_linked_product_cnt)
    DBSTextView tvNonUnitProductsCount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_non_unit_val)
    DBSTextView tvNonUnitVal;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_non_unit_amt)
    DBSTextView tvNonUnitAmount;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_non_unit_learn)
    DBSTextView tvNonUnitLearn;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_non_unit_currency)
    DBSTextView tvNonUnitCurrency;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_arrow_unit_link)
    ImageView ivArrowUnitLink;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_arrow_non_unit)
    ImageView ivArrowNonUnit;

    @BindView(com.lorsatix.ut_landing_extn.R.id.rl_exchange_rates_hidden_part)
    RelativeLayout rlExchangeRatesHiddenPart;

    @BindView(com.lorsatix.ut_landing_extn.R.id.rl_disclaimer_hidden_part)
    RelativeLayout rlDisclaimerHiddenPart;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_exchange_rate_txt)
    DBSTextView tv_exchange_rate_txt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_disclaimer_txt)
    DBSTextView tv_disclaimer_txt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.iv_exchange_rates)
    ImageView iv_exchange_rates;

    @BindView(com.lorsatix.digiprime.R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_non_unit_linked)
    ConstraintLayout clNonUnitLinked;
    @BindView(com.lorsatix.qris.R.id.divider)
    View divider;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_page_sub_title)
    DBSTextView tvToolbarSubTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_total_amount)
    DBSTextView tvTotal;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_total)
    ConstraintLayout tvTotalCl;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_total_amount_txt)
    DBSTextView tvTotalTxt;
    @BindView(com.lorsatix.fd_create_extn.R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(com.lorsatix.ut_landing_extn.R.id.sbn_but_btn)
    DBSTextView sbnButButton;
    @BindView(com.lorsatix.ut_landing_extn.R.id.wealthView)
    ConstraintLayout wealthView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.bancaView)
    LinearLayout bancaView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.cl_non_unit_learn)
    ConstraintLayout clNonUnitLearn;
    @BindView(com.lorsatix.ut_landing_extn.R.id.view_divider_st_prod)
    View viewDividerStProd;
    @BindView(com.lorsatix.ut_landing_extn.R.id.view_divider_non_unit)
    View viewDividerNonUnit;
    @BindView(com.lorsatix.ut_landing_extn.R.id.view_divider_bonds)
    View viewDividerBonds;
    /**
     * Read from arguments in readArguments. It selects wealth or banca mode in setup, analytics,
     * page type, the exchange-rate keys and the buy-button action.
     */
    public boolean isWealth = false;
    /**
     * When true, the back button always uses the base back handling, even if no DashboardFragment
     * is in the fragment manager.
     */
    public boolean navFromInvestDashboard = false;
    /**
     * Cached wealth products response. In setUpWealthUI it is only checked for non-null before the
     * account id is shown when there is no summary.
     */
    private RetrieveWealthProductResponse wealthProductResponse;
    private InvestmentSummary investmentSummary;
    /**
     * Set only in banca mode. The unit-linked and non-unit-linked click handlers dereference it,
     * and they are reachable only once setUpBancaUI has made those shelves visible.
     */
    private BancaResponse.BancaInfo bancaInfo;
    private InvestmentAccountModel investmentAccountModel;
    @Inject
    InvestmentListPresenter investmentListPresenter;
    @Inject
    InvestmentDashboardPresenter investmentDashboardPresenter;
    @Inject
    BondPortfolioPresenter bondPortfolioPresenter;
    @Inject
    StProductPresenter stProductPresenter;
    /**
     * Recomputed on every setUpWealthUI from the size of the summary's bond list. It is reset to 0
     * first, so it is positive only when investmentSummary is non-null.
     */
    private int bondCount;
    private int investmentIndex;
    /**
     * investmentId is assigned only in setUpWealthUI, either from the summary or from the cached
     * account model. It is then passed to presenters and stored for the bonds and SBN flows.
     */
    private String investmentId, investmentName;
    /**
     * Refilled from preferences by readArguments and setUpExchangeRateText, under a key that
     * depends on the mode. onClickExchangeRates uses whatever list was loaded last.
     */
    List<ExchangeRate> exchangeRates;
    private AppInitResponse appInitResponse;
    private String exchangeRateDate = "";

    /**
     * Does nothing without arguments, so fields from an earlier call are kept. In wealth mode it
     * persists the index and loads the cached summary, accounts and rates. In banca mode it loads
     * only bancaInfo.
     */
    private void readArguments() {
        if (getArguments() == null) {
            return;
        }
        isWealth = getArguments().getBoolean("IS_WEALTH");
        navFromInvestDashboard = getArguments().getBoolean("NAV_FROM_INVEST_DASHBOARD");
        if (isWealth) {
            investmentIndex = getArguments().getInt("INVESTMENT_ID_INDEX");
            preferences2.putData("INVESTMENT_ID_INDEX", investmentIndex);
            wealthProductResponse = (RetrieveWealthProductResponse) preferences2.getData(
                    "retrieveWealthProductsNew");
            InvestmentAccountResponse investmentAccountResponse = (InvestmentAccountResponse) preferences2.getData(
                    "RetrieveInvestmentAccounts");
            // Stays null when no accounts response is cached. setUpWealthUI repeats this lookup
            // later, because a load started below may have cached the accounts by then.
            investmentAccountModel = investmentAccountResponse != null ? investmentAccountResponse.getDBSSingleInvestmentAccount() : null;
            investmentSummary = getArguments().getParcelable(
                    "INVESTMENT_PRODUCT");
            exchangeRates = (ArrayList<ExchangeRate>) (preferences2.getData(
                    "EXCHANGE_RATES"));
            // Load whatever is not cached yet: accounts and/or exchange rates
            if (investmentAccountResponse == null && CommonUtils.collectionIsEmpty(exchangeRates)) {
                // Neither accounts nor rates are cached, so one call loads both. Example: no
                // accounts and an empty rate list take this branch. Cached accounts with an empty
                // rate list take the third branch, and when both are cached nothing is requested.
                // The resulting RetrieveBondsCompositeResponse or InvestmentAccountResponse
                // reaches onData, which reruns setUpUI.
                investmentDashboardPresenter.loadBondsAndAccounts(true);
            } else if (investmentAccountResponse == null) {
                investmentDashboardPresenter.hideLoading();
            } else if (CommonUtils.collectionIsEmpty(exchangeRates)) {
                investmentDashboardPresenter.loadBondsComposite();
            }
        } else {
            // Banca mode reads the same INVESTMENT_PRODUCT key, but as a banca info parcel instead
            // of an InvestmentSummary.
            bancaInfo = getArguments().getParcelable("INVESTMENT_PRODUCT");
        }
    }

    /**
     * Reads the online bond count string from the cached party-products response. A missing
     * response, an empty string or an unparseable value all yield 0. For example "3" gives 3, and
     * a non-numeric value is logged and gives 0.
     */
    private int getBondProductCount() {
        RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) preferences2
                .getData("retrievePartyProductsLite");
        if (retrievePartyProductsLiteResponse != null) {
            try {
                return StringUtils2.isNotEmpty(retrievePartyProductsLiteResponse.getOnlineBondCnt()) ? Integer.parseInt(
                        retrievePartyProductsLiteResponse.getOnlineBondCnt()) : 0;
            } catch (NumberFormatException nfe) {
                Logger6.logError("NumberFormatException : getOnlineBondCnt" + retrievePartyProductsLiteResponse.getOnlineBondCnt());
                return 0;
            }
        }
        return 0;
    }

    /**
     * The investment id goes through preferences and the index through the bundle, so the bonds
     * landing screen must read both places. The navigation replaces the content frame and adds a
     * back-stack entry.
     */
    private void openBondsLanding() {
        Bundle bundle = new Bundle();
        preferences2.putData("INVESTMENT_ID", investmentId);
        bundle.putInt("INVESTMENT_ID_INDEX", investmentIndex);
        replaceFragmentInternal(R.id.content_frame,
                BondsLandingFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    public static InvestmentProductFragment newInstance(Bundle extras) {
        InvestmentProductFragment fragment = new InvestmentProductFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Builds the prompt string followed by the learn-more label, and puts a clickable span over
     * the label part only. Example: a 20-character prompt and a 10-character label give a span
     * from 20 to 30. indexOf takes the first match, so the span would move if the prompt itself
     * contained the label text.
     */
    private void setupClickableLearnMore(@NonNull final DBSTextView textView) {
        String learnMore = getString(R.string.learn_more);
        String to_know_uv_unclyed = String.format("%s%s",getString(R.string.to_know_uv_unclyed),learnMore );
        int startIndex = to_know_uv_unclyed.indexOf(learnMore);
        int endIndex = startIndex + learnMore.length();
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(to_know_uv_unclyed);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // On tap, the whole text is replaced by the prompt with "…" removed, followed by
                // the access text. Plain setText drops the span, so the link can be used once per
                // setup.
                String to_know_uv_unclyed = String.format("%s%s",getString(R.string.to_know_uv_unclyed).replace("…",""),
                        getString(R.string.unitlinked_access));
                // Reassigning the view's own layout params asks for a new layout pass, so the view
                // can resize to the longer text.
                textView.setLayoutParams(textView.getLayoutParams());
                textView.setText(to_know_uv_unclyed);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Only the link part gets the colour and underline. The rest of the text keeps the
                // view's normal style.
                ds.setColor(textView.getResources().getColor(R.color.dark_cyan_green_two));
                ds.setUnderlineText(true);
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, startIndex, endIndex, 0);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Does nothing when bancaInfo is null. Each shelf is shown only when its product list is
     * non-empty. The total is written again in each shelf branch, and both writes use the same
     * value.
     */
    private void setUpBancaUI() {
        if (bancaInfo != null) {
            tvToolbarTitle.setText(bancaInfo.getInvestmentName());
            tvToolbarSubTitle.setText(bancaInfo.getInvestmentNumber());
            tvToolbarSubTitle.setVisibility(View.VISIBLE);
            tvTotalTxt.setText(getString(R.string.total_as_on_date));
            bancaView.setVisibility(View.VISIBLE);
            if (!CollectionUtils.isEmpty(bancaInfo.getUnitLinkeds())) {
                clUnitLinked.setVisibility(View.VISIBLE);
                tvUnitLinkedProductsCount.setText(
                        String.format(getString(R.string.product_count), bancaInfo.getTotalUnitLkRec()));
                // With the shelf flag on, the unit-linked row shows its own subtotal. With it off,
                // the row shows the whole investment total, which matches the TOTAL_AMOUNT passed
                // in onClickUnitLinkedProducts.
                tvTotal.setText(AnalyticsTracker.formatRupiahNoPrefix(bancaInfo.getTotalInvestmentAmount()));
                if (AnalyticsTracker.isBancaShelfEnabled()) {
                    tvUnitLinkedAmount.setText(
                            AnalyticsTracker.formatRupiahNoPrefix(bancaInfo.getTotalUnitLkAmount()));
                } else {
                    tvUnitLinkedAmount.setText(
                            AnalyticsTracker.formatRupiahNoPrefix(bancaInfo.getTotalInvestmentAmount()));
                }
            }

            if (!CollectionUtils.isEmpty(bancaInfo.getNonUnitLinkeds())) {
                // A divider is needed only when the unit-linked shelf sits above this one. If that
                // shelf is hidden, its amount view is also set to GONE.
                if (clUnitLinked.getVisibility() == View.VISIBLE) {
                    viewDividerNonUnit.setVisibility(View.VISIBLE);
                } else {
                    tvUnitLinkedAmount.setVisibility(View.GONE);
                }

                clNonUnitLinked.setVisibility(View.VISIBLE);
                // Shows the non-unit-linked amount, label and currency only when the shelf flag is
                // on, the amount string is non-empty, and its floored integer value differs from
                // the integer parsed from "0". Otherwise all three views are hidden.
                if (AnalyticsTracker.isBancaShelfEnabled() &&
                        StringUtils2.isNotEmpty(bancaInfo.getTotalNonUnitLkAmount()) &&
                        StringUtils4.parseIntOrZero("0") != BondUtils.
                                parseFloorInt(bancaInfo.getTotalNonUnitLkAmount())) {
                    tvNonUnitVal.setVisibility(View.VISIBLE);
                    tvNonUnitAmount.setText(AnalyticsTracker.formatRupiahNoPrefix(bancaInfo.getTotalNonUnitLkAmount()));
                    tvNonUnitCurrency.setVisibility(View.VISIBLE);
                } else {
                    tvNonUnitVal.setVisibility(View.GONE);
                    tvNonUnitAmount.setVisibility(View.GONE);
                    tvNonUnitCurrency.setVisibility(View.GONE);
                }
                tvTotal.setText(AnalyticsTracker.formatRupiahNoPrefix(bancaInfo.getTotalInvestmentAmount()));
                setupClickableLearnMore(tvNonUnitLearn);
                tvNonUnitProductsCount.setText(String.format(getString(R.string.product_count),
                        bancaInfo.getTotalNonUnitLkRec()));
            }
            // Compares the formatted total text with "0" exactly. The total block is hidden only
            // when the shelf flag is on and the text matches.
            if (AnalyticsTracker.isBancaShelfEnabled() && "0".equalsIgnoreCase(tvTotal.getText().toString())) {
                tvTotalCl.setVisibility(View.GONE);
            }
            disclaimerContent.setText(R.string.shelf_disclaimer);

        }
    }

    /**
     * Must run after the mutual fund and ST shelves are set up, because the divider depends on
     * their visibility. The shelf shows when the summary holds bonds or the cached online bond
     * count is positive.
     */
    private void setUpBondsUI() {
        int count = getBondProductCount();
        if (bondCount > 0 || count > 0) {
            if (clMutualFunds.getVisibility() == View.VISIBLE || clStProducts.getVisibility() == View.VISIBLE) {
                viewDividerBonds.setVisibility(View.VISIBLE);
            }
            clBonds.setVisibility(View.VISIBLE);
            wealthView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            // Summary bonds take priority. Example: bondCount 0 with an online count of 2 shows
            // the obligasi_product_count text with 2 and an amount formatted from "0".
            if (bondCount > 0) {
                tvBondProductsCount.setText(String.format(getString(R.string.product_count), bondCount));
                tvBondAmount.setText(
                        AnalyticsTracker.formatRupiahNoPrefix(investmentSummary.getTotalBondAmount().toString()));
            } else {
                tvBondProductsCount.setText(String.format(getString(R.string.obligasi_product_count), count));
                tvBondAmount.setText(AnalyticsTracker.formatRupiahNoPrefix("0"));
            }
        }
    }

    /**
     * Binds a two-column grid and creates a new adapter on each call. An empty list leaves the
     * previous adapter in place and disables the header text.
     */
    private void setUpExchangeRates(@NonNull List<ExchangeRate> exchangeRateList) {

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        ExchangeRatesAdapter adapter = new ExchangeRatesAdapter(getActivity(), exchangeRateList);
        if (!exchangeRateList.isEmpty()) {
            recyclerView.setAdapter(adapter);
        } else
            tv_exchange_rate_txt.setEnabled(false);

    }

    /**
     * Resets the total text and bondCount before branching, so a refresh without a summary does
     * not keep earlier values. Without a summary, the subtitle comes from the cached single
     * account and the title from the login name.
     */
    private void setUpWealthUI() {
        tvTotalTxt.setText(getString(R.string.total_investment_as_on_date));
        tvTotal.setText(AnalyticsTracker.formatRupiahNoPrefix("0"));
        bondCount = 0;
        if (investmentSummary != null) {
            investmentId = investmentSummary.getInvestmentNumber();
            // Falls back to the trimmed full name from the login response when the summary has no
            // investment name.
            investmentName = StringUtils2.isNotEmpty(investmentSummary.getInvestmentName())
                    ? investmentSummary.getInvestmentName() : AnalyticsTracker.getFullNameTrimmed(getLoginResponse());
            tvToolbarSubTitle.setText(investmentId);
            tvToolbarSubTitle.setVisibility(View.VISIBLE);
            tvTotal.setText(AnalyticsTracker.formatRupiahNoPrefix(investmentSummary.getTotalInvestedAmount().toString()));
            wealthView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            if (!CollectionUtils.isEmpty(investmentSummary.getMutualFunds())) {
                clMutualFunds.setVisibility(View.VISIBLE);
                tvMfProductsCount.setText(String.format(getString(R.string.product_count), investmentSummary.getTotalMFRec()));
                tvMfAmount.setText(
                        AnalyticsTracker.formatRupiahNoPrefix(investmentSummary.getTotalMutualFundAmount().toString()));
            }

            // The ST divider is shown only when the mutual fund shelf is above it.
            if (!CollectionUtils.isEmpty(investmentSummary.getsTproducts())) {
                if (clMutualFunds.getVisibility() == View.VISIBLE) {
                    viewDividerStProd.setVisibility(View.VISIBLE);
                }
                clStProducts.setVisibility(View.VISIBLE);
                tvStProductsCount.setText(String.format(getString(R.string.product_count), investmentSummary.getTotalSPRec()));
                tvSpAmount.setText(
                        AnalyticsTracker.formatRupiahNoPrefix(investmentSummary.getTotalStructureProductAmount().toString()));
            }

            if (!CollectionUtils.isEmpty(investmentSummary.getBondProducts())) {
                // The bond count is the size of the list, not a record-count field like the other
                // shelves use.
                bondCount = investmentSummary.getBondProducts().size();
            }
            disclaimerContent.setText(R.string.wealth_disclaimer);
        } else {
            final InvestmentAccountResponse investmentAccountResponse = (InvestmentAccountResponse) preferences2.getData(
                    "RetrieveInvestmentAccounts");

            investmentAccountModel = investmentAccountResponse != null ? investmentAccountResponse.getDBSSingleInvestmentAccount() : null;

            if (wealthProductResponse != null && investmentAccountModel != null) {
                investmentId = investmentAccountModel.getInvestmentId();
                tvToolbarSubTitle.setText(investmentId);
                tvToolbarSubTitle.setVisibility(View.VISIBLE);
            }
            investmentName = AnalyticsTracker.getFullNameTrimmed(getLoginResponse());
        }
        tvToolbarTitle.setText(investmentName);
        setUpBondsUI();
        // A NAV_TO_BONDS navigation key opens the bonds landing screen right after this screen is
        // set up. Case is ignored in the comparison.
        if (StringUtils2.isNotEmpty(getArguments().getString("NAV_KEY")) &&
                "NAV_TO_BONDS".equalsIgnoreCase(getArguments().getString("NAV_KEY"))) {
            openBondsLanding();
        }
    }

    /**
     * Wealth and banca read rates and dates from different keys. The date, when present, is
     * reformatted from the yyyy-MM-dd pattern to dd MMM yyyy in the header. An empty date leaves
     * the header text unchanged.
     */
    private void setUpExchangeRateText() {
        if (isWealth) {
            exchangeRates = (ArrayList<ExchangeRate>) (preferences2.getData(
                    "EXCHANGE_RATES"));
            exchangeRateDate = (String) preferences2.getData("EXCHANGE_RATE_DATE");
        } else {
            exchangeRates = (ArrayList<ExchangeRate>) (preferences2.getData(
                    "BANCA_EXCHANGE_RATES"));
            exchangeRateDate = (String) preferences2.getData("BANCA_EXCHANGE_RATES_UPDATED_DATE");
            // In banca mode with the shelf flag on and no rates, the whole exchange-rate header
            // and its icon are hidden.
            if (AnalyticsTracker.isBancaShelfEnabled() && CollectionUtils.isEmpty(exchangeRates)) {
                tv_exchange_rate_txt.setVisibility(View.GONE);
                iv_exchange_rates.setVisibility(View.GONE);
            }
        }
        if (StringUtils2.isNotEmpty(exchangeRateDate)) {
            tv_exchange_rate_txt.setText(String
                    .format(getString(R.string.exchange_rate_text),
                            AnalyticsTracker
                                    .reformatDateWithPattern(exchangeRateDate, "yyyy-MM-dd",
                                            "dd MMM yyyy")));
        }
    }

    /**
     * Fills the mode's shelves first, then the rate header, then the buy button. It also stores
     * appInitResponse, which onClickBuyNewProduct reads from the field.
     */
    private void setUpUI() {
        if (isWealth) {
            setUpWealthUI();
        } else {
            setUpBancaUI();
        }

        setUpExchangeRateText();
        appInitResponse = getAppInitResponse();
        // SBN in wealth mode takes priority. Otherwise the banca shelf flag shows the button, the
        // learn row and the shelf arrows. That second branch can also run in wealth mode when SBN
        // is off.
        if (Boolean.parseBoolean(appInitResponse.getAppConfig().getIsSbnEnabled()) && isWealth) {
            sbnButButton.setVisibility(View.VISIBLE);
        } else if (AnalyticsTracker.isBancaShelfEnabled()) {
            sbnButButton.setVisibility(View.VISIBLE);
            clNonUnitLearn.setVisibility(View.VISIBLE);
            ivArrowUnitLink.setVisibility(View.VISIBLE);
            ivArrowNonUnit.setVisibility(View.VISIBLE);
        } else {
            sbnButButton.setVisibility(View.GONE);
        }
    }

    /**
     * Both select and reselect call goToStep with the tab position, so tapping the tab that is
     * already active still navigates.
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
    public void showSellOrderResult(OriBondsSellOrderResponse oriBondsSellOrderResponse) {
    }

    /**
     * Sets a black status bar and sets the system UI visibility to SYSTEM_UI_FLAG_VISIBLE, which
     * clears any hidden or fullscreen flags left by earlier screens.
     */
    @Override
    public void initViews() {
        super.initViews();
        DigibankUtils.setStatusBarColor2(new WeakReference<AppBaseActivity>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        new WeakReference<AppBaseActivity>((AppBaseActivity) getActivity()).get().getWindow()
                .getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * A confirm from a dialog leaves the screen through the same path as the back button.
     */
    @Override
    public void onConfirm(int externalTransferConfirmation, int requestCode) {
        onBtnBackClick();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void hideLoader() {

    }

    /**
     * Fills screen name, category and hierarchy for the current mode, and clears the CTA fields so
     * no click data carries over.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent important) {
        if (isWealth) {
            important.setAppScreeninfoName(getString(R.string.var_investment_overview));
            important.setAppScreeninfoCategory(getString(R.string.var_investment));
            important.setAppScreeninfoHierarchy(getString(R.string.var_investment_investment));
        } else {
            important.setAppScreeninfoName(getString(R.string.var_bancassurance_landing));
            important.setAppScreeninfoCategory(getString(R.string.var_bancassurance));
            important.setAppScreeninfoHierarchy(getString(R.string.var_bancassurance_bancassurance));
        }
        important.setAppCtaName(null);
        important.setAppCtaType(null);
        return important;
    }

    /**
     * SBN order status opens the bonds landing screen. A holdings response triggers a new holdings
     * load for the current investment id. A composite or accounts response, which the loads in
     * readArguments produce, reruns setUpUI with the now-cached data. Other objects are ignored.
     */
    @Override
    public void onData(Object o) {
        if (o instanceof RetrieveSBNBondOrderStatusResponse) {
            openBondsLanding();
        } else if (o instanceof BondPortfolioHoldingsResponse) {
            bondPortfolioPresenter.loadPortfolioHoldings(investmentId);
        } else if (o instanceof RetrieveBondsCompositeResponse || o instanceof InvestmentAccountResponse) {
            setUpUI();
        }
    }

    @Override
    public void doBackButtonAction() {
        // A missing flag counts as false. When the flag is true, the whole back stack is cleared
        // instead of popping one entry.
        boolean isRedeemBackPressed = preferences2.getData("IS_REDEEM_BACK_PRESSED") != null ? (boolean) preferences2.getData("IS_REDEEM_BACK_PRESSED") : false;

        if (isRedeemBackPressed) {
            clearBackStack();
        } else {
            super.doBackButtonAction();
        }
    }

    /**
     * Wraps the given list with the count and amount from investmentSummary, so it requires a
     * non-null summary even when the list comes from elsewhere.
     */
    public void showMutualFundItems(@NonNull List<MutualFundItem> mutualFundItems) {
        Bundle bundle = new Bundle();
        MutualFundsSummary summary = new MutualFundsSummary();
        summary.setMutualFunds(mutualFundItems);
        summary.setMutualFundsCount(investmentSummary.getTotalMFRec());
        summary.setMutualFundsAmount(
                AnalyticsTracker.formatRupiahNoPrefix(investmentSummary.getTotalMutualFundAmount().toString()));
        bundle.putParcelable("MUTUAL_FUNDS", summary);
        replaceFragmentInternal(R.id.content_frame,
                MutualFundListingFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Banca mode reports an empty page type.
     */
    @Override
    public String getPageType() {
        if (isWealth) {
            return getString(R.string.var_wealth);
        }
        return "";
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_investment_product;
    }

    /**
     * Falls back to starting the dashboard activity and finishing this one only when the screen
     * was not opened from the invest dashboard and no DashboardFragment is found by its class-name
     * tag.
     */
    @OnClick
    public void onBtnBackClick() {
        trackEvents(getScreenName(), "button click", getString(R.string.back_lbl));
        DashboardFragment dashboardFragment = (DashboardFragment) getFragmentManager()
                .findFragmentByTag(DashboardFragment.class.getSimpleName());
        if (navFromInvestDashboard) {
            super.handleBackPressed();
        } else if (dashboardFragment == null) {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            super.handleBackPressed();
        }
    }

    /**
     * Opens the portfolio summary when app init enables it. Otherwise it opens the bond portfolio.
     * Both use the current investment id.
     */
    @OnClick
    public void onClickBonds() {
        if (getAppInitResponse() != null && getAppInitResponse().isPortfolioSummaryEnabled()) {
            bondPortfolioPresenter.showPortfolioSummary(investmentId);
        } else {
            bondPortfolioPresenter.showBondPortfolio(investmentId);
        }
    }

    /**
     * Reads the appInitResponse field set in setUpUI. The SBN path records the entry point and
     * investment id before replacing the screen. The banca path adds its web screen on the back
     * stack, so this fragment stays underneath.
     */
    @OnClick
    public void onClickBuyNewProduct() {
        if (Boolean.parseBoolean(appInitResponse.getAppConfig().getIsSbnEnabled()) && isWealth) {
            preferences2.putData("ENTRY_POINT_KEY_BOND_PURCHASE",
                    "ENTRY_POINT_INVESTMENT_DASHBOARD");
            preferences2.putData("INVESTMENT_ID", investmentId);
            replaceFragmentInternal(R.id.content_frame, new SBNInvestmentHomeFragment(),
                    getFragmentManager(), true, false);
        } else {
            trackEvents(getScreenName(), "button click", getString(R.string.buy_product_bancassurance_lbl));
            addFragmentWithBackStack(R.id.content_frame,
                    BancaWebFragment.newInstance(), getFragmentManager(), true, false);
        }
    }

    /**
     * Toggles the disclaimer section and swaps the trailing icon between the expand and collapse
     * drawables, so the icon matches the new state.
     */
    @OnClick
    public void onClickDisclaimer() {
        if (rlDisclaimerHiddenPart.getVisibility() == View.VISIBLE) {
            rlDisclaimerHiddenPart.setVisibility(View.GONE);
            tv_disclaimer_txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rounded_circle_6_12, 0, R.drawable.expand_next, 0);
        } else {
            rlDisclaimerHiddenPart.setVisibility(View.VISIBLE);
            tv_disclaimer_txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.rounded_circle_6_12, 0, R.drawable.collapse_previous, 0);
        }
    }

    /**
     * Does nothing when no rates are loaded. Otherwise it rebinds the grid before each toggle, so
     * the list reflects the rates most recently read from preferences.
     */
    @OnClick
    public void onClickExchangeRates() {
        if (!CollectionUtils.isEmpty(exchangeRates)) {
            setUpExchangeRates(exchangeRates);
            if (rlExchangeRatesHiddenPart.getVisibility() == View.VISIBLE) {
                rlExchangeRatesHiddenPart.setVisibility(View.GONE);
                tv_exchange_rate_txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exchange_rates, 0, R.drawable.expand_next, 0);
            } else {
                rlExchangeRatesHiddenPart.setVisibility(View.VISIBLE);
                tv_exchange_rate_txt.setCompoundDrawablesWithIntrinsicBounds(R.drawable.exchange_rates, 0, R.drawable.collapse_previous, 0);
            }
        }
    }

    /**
     * Order of choice: UT enabled opens the landing library on tab position 1 with the account id;
     * otherwise the portfolio summary uses the presenter; otherwise the summary's local mutual
     * fund list is shown.
     */
    @OnClick
    public void onClickMutualFunds() {
        if (getAppInitResponse().isUTEnable()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("EXTRA_FROM_INVESTMENT_PRODUCT", true);
            bundle.putInt("EXTRA_DEFAULT_TAB_POSITION", 1);
            bundle.putString("EXTRA_SELECTED_INVESTMENT_ACCOUNT_ID", investmentId);
            model.getUtLandingLib().startLandingFragment(bundle);
        } else if (getAppInitResponse() != null && getAppInitResponse().isPortfolioSummaryEnabled()) {
            bondPortfolioPresenter.showMutualFundPortfolio(investmentId);
        } else {
            showMutualFundItems(investmentSummary.getMutualFunds());
        }
    }

    @OnClick
    public void onClickNonUnitLinkedProducts() {
        trackEvents(getScreenName(), "button click", getString(R.string.non_unit_linked_bancassurance_lbl));
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("NON_UNIT_LINKED", bancaInfo.getNonUnitLinkeds());
        bundle.putString("INVESTMENT_ID", bancaInfo.getInvestmentNumber());
        // With the shelf flag off, the listing receives "0" as its total, which matches the hidden
        // amount in setUpBancaUI.
        bundle.putString("TOTAL_AMOUNT", AnalyticsTracker.isBancaShelfEnabled() ?
                bancaInfo.getTotalNonUnitLkAmount() : "0");
        replaceFragmentInternal(R.id.content_frame, NonUnitLinkedListingFragment.newInstance(bundle),
                getFragmentManager(), true, false);
    }

    /**
     * With the portfolio summary enabled, the presenter loads the products and reports back
     * through showItems. Otherwise the summary's own ST list goes straight to showItems.
     */
    @OnClick
    public void onClickStProducts() {
        if (getAppInitResponse() != null && getAppInitResponse().isPortfolioSummaryEnabled()) {
            stProductPresenter.loadStProductPortfolio(investmentId);
        } else {
            showItems(investmentSummary.getsTproducts());
        }
    }

    @OnClick
    public void onClickUnitLinkedProducts() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("UNIT_LINKED", bancaInfo.getUnitLinkeds());
        bundle.putString("INVESTMENT_ID", bancaInfo.getInvestmentNumber());
        bundle.putString("TOTAL_AMOUNT", AnalyticsTracker.isBancaShelfEnabled() ?
                bancaInfo.getTotalUnitLkAmount() : bancaInfo.getTotalInvestmentAmount());
        replaceFragmentInternal(R.id.content_frame, UnitLinkedListingFragment.newInstance(bundle),
                getFragmentManager(), true, false);
    }

    /**
     * Registers all four presenters so they are attached to this view before setUpFragmentUI calls
     * into them.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DigibankUtils
                .setStatusBarColor2(new WeakReference<AppBaseActivity>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        setPresenters(investmentListPresenter, investmentDashboardPresenter,
                bondPortfolioPresenter, stProductPresenter);
    }

    /**
     * Replaces the arguments and reruns only argument reading and UI setup. The toolbar, chat bot
     * and tab listeners from setUpFragmentUI are left in place, so the tab listener is not added
     * twice.
     */
    @Override
    public void onRefreshFragment(Bundle extras) {
        DigibankUtils
                .setStatusBarColor2(new WeakReference<AppBaseActivity>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
        setArguments(extras);
        readArguments();
        setUpUI();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the bond-purchase entry point each time this screen resumes, so a value set by
        // onClickBuyNewProduct does not outlive the return here.
        preferences2.putData("ENTRY_POINT_KEY_BOND_PURCHASE", "");
    }

    @Override
    public void showItems(List<InvestmentProduct> investmentProducts) {
        Bundle bundle = new Bundle();
        // The cast requires the list to actually be an ArrayList of Parcelable items. The total
        // always comes from investmentSummary, whichever list was passed in.
        bundle.putParcelableArrayList("ST_PRODUCTS", (ArrayList<? extends Parcelable>) investmentProducts);
        bundle.putString("TOTAL_AMOUNT", investmentSummary.getTotalStructureProductAmount().toString());
        replaceFragmentInternal(R.id.content_frame, StProductsListingFragment.newInstance(bundle),
                getFragmentManager(), true, false);
    }

    /**
     * Order matters: toolbar, chat bot and tabs are set up once, then readArguments must run
     * before setUpUI, because setUpUI depends on the mode and data it loads.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle saveInstance, @NonNull View mainView) {
        setupToolbar();
        hideChatBot();
        setupTabs();
        readArguments();
        setUpUI();
    }

    /**
     * Closing the dialog also leaves through the back-button path.
     */
    @Override
    public void onClose2(int googlePayPaymentAuthentication, int requestCode) {
        onBtnBackClick();
    }

    /**
     * The mutual funds sent to the accounts view are the ones this screen lists.
     */
    @Override
    public void showBanners(@NonNull List<MutualFundItem> list) {
        // Relies on showMutualFundItems, so investmentSummary must already be set.
        showMutualFundItems(list);
    }
}
