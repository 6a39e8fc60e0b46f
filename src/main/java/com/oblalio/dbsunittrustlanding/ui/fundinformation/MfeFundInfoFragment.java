/*
 * Shows the detail screen for one unit trust fund. It reads the category, ISIN and fund code from
 * its arguments and from shared view models, asks the contract object for fund details, and fills
 * the header, badges, performance table, investment card and rating section each time the observed
 * response arrives. When the contract's feature flag is on, two more observers load risk ratios
 * and NAV history. The NAV graph keeps the chosen period in currentGraphPeriod, which also picks
 * the return figure shown beside it. The stored response is read later by the click handlers for
 * past performance, documents, purchase and switch.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.components.FundPerformanceGraphView;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEContract;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.funddocument.FundDocumentsDetailFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.allocations.FundAllocationFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.graph.model.FundNAVModel;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.model.FundDetails;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.pastperformance.FundPastPerformanceFragment;
import com.oblalio.dbsunittrustlanding.ui.uihelper.BindingUtils;
import com.oblalio.dbsunittrustlanding.ui.uihelper.FundMMappingHelper;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.oblalio.dbsunittrustlanding.utils.GradientUtils;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.oblalio.dbsunittrustlanding.utils.UIUtils;
import com.oblalio.dbsunittrustlanding.viewmodel.fundinformation.FundDetailsFragmentViewModel;
import com.oblalio.dbsunittrustlanding.viewmodel.fundslist.EquityFragmentViewModel;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.dbsrating.DBSRatingBar;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Objects;

public class MfeFundInfoFragment extends BaseFragment {
    /**
     * Argument key for the fund ISIN. The bundle given to newInstance must carry the ISIN under
     * this key for the risk, NAV and allocation requests to receive it.
     */
    public static final String FUND_ISIN_EXTRA_KEY = "FUND_ISIN_EXTRA_KEY";
    /**
     * Latest non-null fund-details response. It stays null until the observer in loadData stores
     * one, and the sub-screen, purchase and switch handlers read it when they run.
     */
    private FundDetailsModelResponse fundDetailsModelResponse;
    /**
     * Taken from the activity's view-model scope, so it outlives this fragment. Each response is
     * pushed into it before any section is filled.
     */
    private FundDetailsFragmentViewModel fundDetailsFragmentViewModel;
    /**
     * From the CATEGORY_ID argument. It is sent with the fund-details request and mapped to a
     * screen name on back navigation.
     */
    private String categoryId;
    /**
     * Filled lazily by getMFEContract. Read through that getter rather than this field, so the
     * first use does the lookup.
     */
    private UTLandingMFEContract utLandingMFEContract;
    private String fundISIN;
    /**
     * Starts as the code held by EquityFragmentViewModel and is replaced by the fund-code argument
     * in the switch flow. setDataAndUIForSwitchFlow runs before loadData, so every request uses
     * the final value.
     */
    private String fundCode;
    private DBSTextView fundHouse;
    /**
     * The four period buttons are looked up only in displayNAVGraphData, so they are null until
     * NAV history arrives. The two text views are bound in onViewCreated.
     */
    private DBSTextView btn1Month, btn3Month, btn6Month, btn1Year, tvPerformanceReturn, tvNAVLastestUpdateDate;
    /**
     * Holds one of 1m, 3m, 6m or 1y. Any other value is treated as 1y, both for the return figure
     * and for button selection.
     */
    private String currentGraphPeriod = "1y";
    private FundPerformanceGraphView fundPerformanceGraphView;
    /**
     * Holds utPurchase by default, or the argument value when that equals utSwitch ignoring case.
     * It decides the purchase button's label and action and is sent with the fund-details request.
     */
    private String aaSubSectionType;
    /**
     * Keeps its previous value, null at first, when the category matches none of the known IDs.
     */
    private String currentScreenName;

    public MfeFundInfoFragment() {
        // Required empty public constructor
    }

    /**
     * The caller's bundle becomes the arguments. The keys read are CATEGORY_ID and
     * FUND_ISIN_EXTRA_KEY, plus aaSubSectionType and fund-code for the switch flow.
     */
    public static MfeFundInfoFragment newInstance(Bundle bundle) {
        MfeFundInfoFragment mfeFundInfoFragment = new MfeFundInfoFragment();
        mfeFundInfoFragment.setArguments(bundle);
        return mfeFundInfoFragment;
    }

    @Override
    protected int layoutRes() {

        return R.layout.utlanding_fragment_fund_info;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The fragment lifecycle calls this after onViewCreated, so the views bound there exist
        // when the setup methods below touch the layout.
        super.onActivityCreated(savedInstanceState);
        trackAdobeAnalytic(getString(R.string.utlanding_MfeFundInfoFragment));
        // With no arguments this gives an empty string, but an argument bundle without the key
        // gives null.
        categoryId = getArguments() != null ? getArguments().getString("CATEGORY_ID") : "";
        fundISIN = getArguments() != null ? getArguments().getString(FUND_ISIN_EXTRA_KEY) : "";

        FragmentActivity activity = getActivity();
        // Throws NullPointerException when there is no activity, before either view-model lookup
        // runs.
        Objects.requireNonNull(activity);
        fundDetailsFragmentViewModel = ViewModelProviders.of(activity).get(FundDetailsFragmentViewModel.class);
        // getValue() is null if the equity view model was never given a code. In the switch flow
        // the argument replaces it next.
        fundCode = ViewModelProviders.of(getActivity()).get(EquityFragmentViewModel.class).getFundCode().getValue();
        // Default flow type, which setDataAndUIForSwitchFlow may replace with the argument value.
        aaSubSectionType = "utPurchase";
        setDataAndUIForSwitchFlow();
        loadData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DBSTextView header_text = view.findViewById(R.id.dbid_text_title_textview);
        header_text.setText(getResources().getString(R.string.utlanding_fund_details_title2));
        fundHouse = view.findViewById(R.id.label_fundhouse);
        fundHouse.setVisibility(View.VISIBLE);
        // Return value and NAV date labels beside the graph.
        // updatePerformanceReturnForSpecificPeriod rewrites them on each period change.
        tvPerformanceReturn = getView().findViewById(R.id.tv_fund_specific_return_value);
        tvNAVLastestUpdateDate = getView().findViewById(R.id.tv_graph_date);
        AppCompatImageView imageViewFundOptions = view.findViewById(R.id.imageView_fund_options);
        imageViewFundOptions.setVisibility(View.GONE);
        ImageButton button = view.findViewById(R.id.mfe_btn_back);
        b.B(view.findViewById(R.id.fl_dummy), null);
        b.B(button, v -> doBackButtonAction());
        // Opens the past-performance screen with the performance part of the stored response, so a
        // response must already have arrived.
        b.B(view.findViewById(R.id.btn_view_more_performance), v -> {
            sendAAValues(getString(R.string.utlanding_past_performance_viewmore));
            FundPastPerformanceFragment fundPastPerformanceFragment = FundPastPerformanceFragment.newInstance(fundDetailsModelResponse.getPerformance());
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(fundPastPerformanceFragment);
        });
        // The choice is made at click time from aaSubSectionType: utSwitch in any case goes back
        // to the fund list to switch, and any other value starts a purchase.
        b.B(view.findViewById(R.id.btn_purchase), v -> {
            if ("utSwitch".equalsIgnoreCase(aaSubSectionType)) {
                navigateToSwitchFlow();
            } else {
                navigateToPurchaseFlow();
            }
        });
    }

    /**
     * Does nothing when no contract is available. Otherwise it shows progress and observes the
     * fund-details request with this fragment as lifecycle owner. On each emission it hides
     * progress and either fills every section or shows the error view.
     */
    void loadData() {
        if (getMFEContract() != null) {
            getMFEContract().showProgress();
            getMFEContract().getFundDetails(categoryId, fundCode, aaSubSectionType).observe(this, fundDetailsModelResponse -> {
                getMFEContract().hideProgress();
                if (fundDetailsModelResponse != null) {
                    // Clears any earlier error state before the sections are filled.
                    handleFundErrorView(false);
                    fundDetailsFragmentViewModel.setFundDetailsresponse(fundDetailsModelResponse);
                    // Stored before the setters run, because each of them reads this field and not
                    // the lambda parameter.
                    this.fundDetailsModelResponse = fundDetailsModelResponse;
                    setFundInfo();
                    setLlPerformanceTable();
                    setFundDetailsView();
                    setFundDocumentsView();
                    getInvestmentCardView();
                    setInfovestaView();
                } else {
                    // A null response hides the scroll content and shows the fund error view.
                    handleFundErrorView(true);
                }

            });

            // Both extra requests start at once rather than after fund details arrive. Their
            // observers check getView() themselves before touching views.
            if (getMFEContract().isInfovestEnabled()) {
                // Sends both the fund code and the ISIN. A null model shows the risk error view
                // instead of the ratios.
                getMFEContract().getFundRiskAndVolatility(fundCode, fundISIN).observe(this, this::displayRiskVolatilitySection);
                // Only the 1y history is requested. Later period changes reuse this list through
                // handleSwitchGraphDuration and make no new request.
                getMFEContract().getNAVHistory(fundCode, fundISIN, "1y").observe(this, this::displayNAVGraphData);

                // The allocation screen is built from the fund code and ISIN alone, not from the
                // stored response.
                b.B(getView().findViewById(R.id.ll_fund_allocation), view -> {
                    sendAAValues(getString(R.string.utlanding_where_this_fund_invest_in));
                    FundAllocationFragment fragment = FundAllocationFragment.newInstance(fundCode, fundISIN);
                    UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(fragment);
                });
            } else {
                // With the flag off, the graph, the risk section, the view-more link and the
                // allocation entry are all hidden.
                getView().findViewById(R.id.cl_performance_graph).setVisibility(View.GONE);
                getView().findViewById(R.id.view_risk_volatility).setVisibility(View.GONE);
                getView().findViewById(R.id.label_risk_volatility).setVisibility(View.GONE);
                getView().findViewById(R.id.btn_view_more_performance).setVisibility(View.GONE);
                getView().findViewById(R.id.ll_fund_allocation).setVisibility(View.GONE);
            }
        }

    }

    /**
     * Only when the arguments hold aaSubSectionType equal to utSwitch (ignoring case) are the fund
     * code and flow type taken from them. The switch fund-code argument then replaces the
     * view-model code.
     */
    private void setDataAndUIForSwitchFlow() {
        if (getArguments() != null && "utSwitch".equalsIgnoreCase(getArguments().getString("aaSubSectionType"))) {
            fundCode = getArguments().getString("fund-code");
            aaSubSectionType = getArguments().getString("aaSubSectionType");
        }
        // Checks the field rather than the argument, so the label changes only after the override
        // above has run.
        if ("utSwitch".equalsIgnoreCase(aaSubSectionType)) {
            setButtonForSwitch();
        }
    }

    /**
     * Only the label changes here. The click lambda set in onViewCreated picks the switch action
     * from aaSubSectionType.
     */
    private void setButtonForSwitch() {
        Button purchaseButton = getView().findViewById(R.id.btn_purchase);
        purchaseButton.setText(getString(R.string.utlanding_lanjut_switch_to_fund));
    }

    private void navigateToPurchaseFlow() {
        // The analytics event is sent before the contract check, so it is recorded even when no
        // contract exists.
        sendAAValues(getString(R.string.utlanding_purchase_text));
        if (getMFEContract() != null) {
            // The purchase bundle is built from the stored response and the selected investment
            // ID, both taken through the provider instance.
            getMFEContract().startPurchaseFund(UTLandingMFEProvider.getMutualFundMFELibInstance().getBundleForPurchase(fundDetailsModelResponse, UTLandingMFEProvider.getMutualFundMFELibInstance().getSelectedInvestmentID()));
        }
    }

    private void navigateToSwitchFlow() {
        Bundle bundle = new Bundle();
        // The whole stored response is sent as JSON under fund-detail. This screen is removed
        // through the provider before the contract is asked to show the fund list.
        bundle.putString("fund-detail", new Gson().toJson(fundDetailsModelResponse));
        UTLandingMFEProvider.getMutualFundMFELibInstance().removeFragment();
        getMFEContract().navigateToFundListInSwitchFlow(bundle);
    }

    private void sendAAValues(String subSectionTypeTitle) {
        // Plain concatenation, so a prefix P and a title T give the sub-section PT. That value is
        // recorded against this screen's name as a button click.
        String subSectionType = String.format("%s%s", getString(R.string.utlanding_funds_button_click), subSectionTypeTitle);
        trackEvents(getString(R.string.utlanding_MfeFundInfoFragment), "button click", subSectionType);
    }

    /**
     * Fills the header card from the details part of the stored response, which is read without a
     * null check, so the response must carry details.
     */
    void setFundInfo() {
        FundDetails fundDetails = fundDetailsModelResponse.getDetails();
        ((DBSTextView) getView().findViewById(R.id.top_header_txt)).setText(fundDetails.getFundName());
        getView().findViewById(R.id.fund_list_serial_number).setVisibility(View.GONE);
        // p is the returns view itself. displayData with FALSE looks up fundReturns1Y_value inside
        // it, and View.findViewById returns the view itself when its own ID matches.
        View p = getView().findViewById(R.id.fundReturns1Y_value);
        if (fundDetailsModelResponse.getPerformance() != null) {
            displayData(fundDetailsModelResponse.getPerformance().getFundReturns1Year(), p, Boolean.FALSE);
        }
        DBSTextView fundNAVValueLabel = getView().findViewById(R.id.fundNAV_value);
        DBSTextView fundSizeValueLabel = getView().findViewById(R.id.fundSize_value);
        DBSTextView fundNavTitle = getView().findViewById(R.id.label_fundNAVTitle);
        // The NAV date is converted from yyyy-MM-dd to dd MMM yyyy inside the title text. An empty
        // date shows the not-available string instead.
        if (StringUtils2.isNotEmpty(fundDetails.getFundNAVDate())) {
            fundNavTitle.setText(String.format(getString(R.string.utlanding_double_string), getString(R.string.utlanding_nav_as_of_portfolio_detail), DateTimeUtil.getFormatedDateToDisplayDesc(fundDetails.getFundNAVDate(), "yyyy-MM-dd", "dd MMM yyyy")));
        } else {
            fundNavTitle.setText(String.format(getString(R.string.utlanding_double_string), getString(R.string.utlanding_nav_as_of_portfolio_detail), getString(R.string.utlanding_na)));
        }
        // An empty NAV shows a dash, while an empty fund size below shows the not-available
        // string.
        if (StringUtils2.isNotEmpty(fundDetails.getFundNAV())) {
            final String navPrice = CommonUtils.formatNAVPrice(fundDetails.getFundNAV(), fundDetails.getFundCurrency());
            fundNAVValueLabel.setText(navPrice);
        } else {
            fundNAVValueLabel.setText("-");
        }
        if (StringUtils2.isEmpty2(fundDetails.getFundSize())) {
            fundSizeValueLabel.setText(getString(R.string.utlanding_na));
        } else {
            final String fundSize = CommonUtils.formatAUMValue(fundDetails.getFundSize(), fundDetails.getFundCurrency());
            fundSizeValueLabel.setText(fundSize);
        }

        fundHouse.setText(fundDetails.getFundHouse());
        // Each of the three badges hides itself when its value is missing or unknown.
        setIsFocusFund(getView().findViewById(R.id.status_btn), fundDetails.getFocusFund());
        setStatusCategory(getView().findViewById(R.id.status_btn_2), fundDetails.getFundCategory());
        setStatusRiskLevel(getView().findViewById(R.id.status_btn_3), fundDetails.getFundRiskRating());
    }

    void setFundDocumentsView() {
        // Opens the documents screen with the response's fund-document parcelable under
        // FUND_DOCUMENT_EXTRA_KEY.
        b.B(getView().findViewById(R.id.ll_fund_documents), view -> {
            sendAAValues(getString(R.string.utlanding_fund_documents_text));
            Bundle bundle = new Bundle();
            bundle.putParcelable("FUND_DOCUMENT_EXTRA_KEY", fundDetailsModelResponse.getFundDocument());
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(FundDocumentsDetailFragment.newInstance(bundle));
        });
    }

    private void setFundDetailsView() {
        b.B(getView().findViewById(R.id.ll_fund_details), view -> {
            sendAAValues(getString(R.string.utlanding_fund_details_text));
            // The details screen is created with no arguments.
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(new FundInDetailsFragment());
        });
    }

    /**
     * isCardValueDisplay picks the target. TRUE finds tv_returns inside a performance row, and
     * FALSE finds fundReturns1Y_value, which may be the passed view itself. The Boolean is
     * unboxed, so it must not be null.
     */
    void displayData(String value, View performanceView, Boolean isCardValueDisplay) {
        DBSTextView labelFundSpecificValue = null;
        if (isCardValueDisplay) {
            labelFundSpecificValue = performanceView.findViewById(R.id.tv_returns);
        } else {
            labelFundSpecificValue = performanceView.findViewById(R.id.fundReturns1Y_value);
        }
        BindingUtils.fundPerformanceValue(labelFundSpecificValue, value, true);
    }

    private void displayRiskVolatilitySection(@Nullable FundRiskVolatilityModel fundRiskVolatilityModel) {
        // Does nothing when the fragment has no view.
        if (getView() != null) {
            View viewErrorRiskRatio = getView().findViewById(R.id.view_risk_ratio_error);
            View clRiskVolatility = getView().findViewById(R.id.cl_risk_volatility);
            if (fundRiskVolatilityModel != null) {
                viewErrorRiskRatio.setVisibility(View.GONE);
                clRiskVolatility.setVisibility(View.VISIBLE);

                // The four ratio rows share one row layout, so each is filled through the same
                // child IDs, tv_title and tv_returns.
                View stDevView = getView().findViewById(R.id.risk_ratio_std_dev);
                View sharpeView = getView().findViewById(R.id.risk_ratio_sharpe);
                View alphaView = getView().findViewById(R.id.risk_ratio_alpha);
                View betaView = getView().findViewById(R.id.risk_ratio_beta);
                ((DBSTextView) stDevView.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_risk_volatility_std_dev));
                ((DBSTextView) sharpeView.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_risk_volatility_sharpe));
                ((DBSTextView) alphaView.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_risk_volatility_alpha));
                ((DBSTextView) betaView.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_risk_volatility_beta));
                CommonUtils.formatRiskRatioValue(stDevView.findViewById(R.id.tv_returns), fundRiskVolatilityModel.getStDev());
                CommonUtils.formatRiskRatioValue(sharpeView.findViewById(R.id.tv_returns), fundRiskVolatilityModel.getSharpeRatio());
                CommonUtils.formatRiskRatioValue(alphaView.findViewById(R.id.tv_returns), fundRiskVolatilityModel.getAlpha());
                CommonUtils.formatRiskRatioValue(betaView.findViewById(R.id.tv_returns), fundRiskVolatilityModel.getBeta());
                ((DBSTextView) clRiskVolatility.findViewById(R.id.tv_risk_update_date)).setText(
                        getString(R.string.utlanding_past_performance_rating_date,
                                DateTimeUtil.getFormatedDateToDisplayDesc(
                                        fundRiskVolatilityModel.getUpdateDate(),
                                        "yyyy-MM-dd", "dd MMM yyyy")));
            } else {
                viewErrorRiskRatio.setVisibility(View.VISIBLE);
                clRiskVolatility.setVisibility(View.GONE);
                // The error view's background is set to the platform white colour.
                viewErrorRiskRatio.setBackgroundColor(
                        ContextCompat.getColor(getView().getContext(), android.R.color.white));
            }
        }
    }

    /**
     * Row titles are always set. The row values, the return beside the graph and the rating date
     * are filled only when performance data exists.
     */
    private void setLlPerformanceTable() {
        View view1M = getView().findViewById(R.id.fund_list_performance_1M);
        View view3M = getView().findViewById(R.id.fund_list_performance_3M);
        View view6M = getView().findViewById(R.id.fund_list_performance_6M);
        View view1Y = getView().findViewById(R.id.fund_list_performance_1Y);
        View viewYTD = getView().findViewById(R.id.fund_list_performance_YTD);
        DBSTextView tvRatingDate = getView().findViewById(R.id.tv_rating_date);

        ((DBSTextView) view1M.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_1M));
        ((DBSTextView) view3M.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_3M));
        ((DBSTextView) view6M.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_6M));
        ((DBSTextView) view1Y.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_1Y));
        ((DBSTextView) viewYTD.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_YTD));

        FundPerformanceModel fundPerformanceModel = fundDetailsModelResponse.getPerformance();
        if (fundPerformanceModel != null) {
            // Fills the return beside the graph for the current period, which stays 1y until a
            // button changes it.
            updatePerformanceReturnForSpecificPeriod();
            displayData(fundPerformanceModel.getFundReturns1Month(), view1M, Boolean.TRUE);
            displayData(fundPerformanceModel.getFundReturns3Months(), view3M, Boolean.TRUE);
            displayData(fundPerformanceModel.getFundReturns6Months(), view6M, Boolean.TRUE);
            displayData(fundPerformanceModel.getFundReturns1Year(), view1Y, Boolean.TRUE);
            displayData(fundPerformanceModel.getFundReturnsYesterday(), viewYTD, Boolean.TRUE);
            // The last row hides its bottom border.
            viewYTD.findViewById(R.id.view_border).setVisibility(View.GONE);
            tvRatingDate.setText(
                    getString(R.string.utlanding_past_performance_rating_date,
                            DateTimeUtil.getFormatedDateToDisplayDesc(
                                    fundPerformanceModel.getRatingDate(),
                                    "yyyy-MM-dd", "dd MMM yyyy")));
        }
    }

    /**
     * Picasso loads the icon from the URL the contract returns and shows the bundled icon drawable
     * as the placeholder.
     */
    private void setInfovestaIcon() {
        ImageView infovestaIcon = getView().findViewById(R.id.ut_landing_infovesta_icon);
        String infovestaIconURL = getMFEContract().getInfovestaPWebURL();
        Picasso.get().load(infovestaIconURL).placeholder(R.drawable.infovesta_icon).into(infovestaIcon);
    }

    /**
     * Uses the provider instance's flag, which is separate from the contract flag checked in
     * loadData. This runs last in the fill sequence, so hiding tv_rating_date here wins over the
     * text set by setLlPerformanceTable.
     */
    private void setInfovestaView() {
        if (UTLandingMFEProvider.getMutualFundMFELibInstance().isInfovestaEnabled()) {
            setRatingView();
            setInfovestaIcon();
        } else {
            getView().findViewById(R.id.ut_fund_rating_layout).setVisibility(View.GONE);
            getView().findViewById(R.id.ut_infovesta_label).setVisibility(View.GONE);
            getView().findViewById(R.id.ut_landing_infovesta_icon).setVisibility(View.GONE);
            getView().findViewById(R.id.tv_rating_date).setVisibility(View.GONE);
        }
    }

    /**
     * Scans every vendor rating and keeps the last one whose vendor name matches ignoring case.
     * With no match or an empty list, null is handed to UIUtils.setFundRating together with the
     * no-review label.
     */
    private void setRatingView() {
        String infovestaVRating = null;
        List<FundDetails.FundRating> ratingList = fundDetailsModelResponse.getDetails().getFundRating();
        if (!CommonUtils.collectionIsEmpty(ratingList)) {
            for (FundDetails.FundRating rating : fundDetailsModelResponse.getDetails().getFundRating()) {
                if ("INFOVESTA".equalsIgnoreCase(rating.getVendorName())) {
                    infovestaVRating = rating.getVendorRating();
                }
            }
        }

        DBSRatingBar dbsRatingBar = getView().findViewById(R.id.ut_fund_rating_bar);
        DBSTextView labelNoReviewYet = getView().findViewById(R.id.ut_fund_list_rating_na_label);
        UIUtils.setFundRating(dbsRatingBar, infovestaVRating, labelNoReviewYet);
    }

    public void doBackButtonAction() {
        sendAAValues(getString(R.string.utlanding_funds_list_button_click_back));
        // The back stack is popped first, then the screen name is set from the category and the
        // back-page tagging call follows.
        getFragmentManager().popBackStack();
        setScreenNameBasedOnCatergory(categoryId);
        backPageTagging();
    }

    /**
     * Maps known category IDs, ignoring case, to list screen names; for example, TOPSELL_01 gives
     * the top purchased list name. An empty or unknown ID leaves currentScreenName unchanged,
     * possibly null, and that value is still passed to setScreenName.
     */
    public void setScreenNameBasedOnCatergory(String categoryId) {
        if (StringUtil.isNotEmpty(categoryId)) {
            if (categoryId.equalsIgnoreCase("TOPPERF_01")) {
                currentScreenName = getString(R.string.utlanding_FundListTopPerformingFragment);
            } else if (categoryId.equalsIgnoreCase("TOPSELL_01")) {
                currentScreenName = getString(R.string.utlanding_FundListTopPurchasedFragment);
            } else if (categoryId.equalsIgnoreCase("ALL")) {
                currentScreenName = getString(R.string.utlanding_FundListAllFundsFragment);
            } else if (categoryId.equalsIgnoreCase("DBSFF_01")) {
                currentScreenName = getString(R.string.utlanding_FundListDbsFocusFundFragment);
            } else if (categoryId.equalsIgnoreCase("RPU_01")) {
                currentScreenName = getString(R.string.utlanding_FundListMoneyMarketFragment);
            } else if (categoryId.equalsIgnoreCase("RPT_01")) {
                currentScreenName = getString(R.string.utlanding_FundListFixedIncomeFragment);
            } else if (categoryId.equalsIgnoreCase("RC_01")) {
                currentScreenName = getString(R.string.utlanding_FundListBalancedFragment);
            } else if (categoryId.equalsIgnoreCase("RSSH_01")) {
                currentScreenName = getString(R.string.utlanding_FundListEquityFragment);
            } else if (categoryId.equalsIgnoreCase("RSUSD_1")) {
                currentScreenName = getString(R.string.utlanding_FundListReksadanaFragment);
            } else if (categoryId.equalsIgnoreCase("RSOFF_1")) {
                currentScreenName = getString(R.string.utlanding_FundListOffshoreFragment);
            }
        }
        setScreenName(currentScreenName);
    }

    /**
     * A null or empty list hides the graph and shows its error view. Otherwise the buttons and
     * graph view are bound, so those fields are usable only after a non-empty list has arrived
     * here.
     */
    private void displayNAVGraphData(@Nullable List<FundNAVModel> navDataList) {
        if (getView() != null) {
            View navGraphLayout = getView().findViewById(R.id.layout_fund_graph);
            View navGraphErrorLayout = getView().findViewById(R.id.view_graph_error);

            if (!CommonUtils.collectionIsEmpty(navDataList)) {
                navGraphErrorLayout.setVisibility(View.GONE);
                navGraphLayout.setVisibility(View.VISIBLE);

                btn1Month = navGraphLayout.findViewById(R.id.btn_1m);
                btn3Month = navGraphLayout.findViewById(R.id.btn_3m);
                btn6Month = navGraphLayout.findViewById(R.id.btn_6m);
                btn1Year = navGraphLayout.findViewById(R.id.btn_1y);
                fundPerformanceGraphView = navGraphLayout.findViewById(R.id.performance_graph);
                // The full list is handed over, then narrowed to the current period, with the
                // matching button selected.
                fundPerformanceGraphView.setDataSource(navDataList);
                // Uses currentGraphPeriod, so a later emission keeps the period the user last
                // chose.
                handleSwitchGraphDuration(currentGraphPeriod);
                handleGraphButtonEvents();
            } else {
                navGraphLayout.setVisibility(View.GONE);
                navGraphErrorLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs a stored response with performance data and a non-empty period. The date label shows
     * the formatted NAV date or the not-available string, and the return shown depends on the
     * period.
     */
    private void updatePerformanceReturnForSpecificPeriod() {
        if (fundDetailsModelResponse != null && fundDetailsModelResponse.getPerformance() != null && StringUtil.isNotEmpty(currentGraphPeriod)) {
            if (StringUtils2.isNotEmpty(fundDetailsModelResponse.getDetails().getFundNAVDate())) {
                tvNAVLastestUpdateDate.setVisibility(View.VISIBLE);
                tvNAVLastestUpdateDate.setText(
                        getString(R.string.utlanding_past_performance_rating_date, DateTimeUtil.getFormatedDateToDisplayDesc(
                                fundDetailsModelResponse.getDetails().getFundNAVDate(),
                                "yyyy-MM-dd", "dd MMM yyyy")));
            } else {
                tvNAVLastestUpdateDate.setText(getString(R.string.utlanding_past_performance_rating_date, getString(R.string.utlanding_na)));
            }
            // For example, 3m shows getFundReturns3Months, while an unexpected key such as 5y
            // falls to default and shows the 1-year return.
            switch (currentGraphPeriod) {
                case "1m":
                    BindingUtils.fundPerformanceValue(tvPerformanceReturn, fundDetailsModelResponse.getPerformance().getFundReturns1Month(), true);
                    break;
                case "3m":
                    BindingUtils.fundPerformanceValue(tvPerformanceReturn, fundDetailsModelResponse.getPerformance().getFundReturns3Months(), true);
                    break;
                case "6m":
                    BindingUtils.fundPerformanceValue(tvPerformanceReturn, fundDetailsModelResponse.getPerformance().getFundReturns6Months(), true);
                    break;
                default:
                    BindingUtils.fundPerformanceValue(tvPerformanceReturn, fundDetailsModelResponse.getPerformance().getFundReturns1Year(), true);
                    break;
            }
        }
    }

    /**
     * Each handler sends its own analytics text, built from a number and a unit string. It changes
     * the period only when its button is not already selected, so a repeat tap sends the event
     * without redrawing.
     */
    private void handleGraphButtonEvents() {
        b.B(btn1Year, view -> {
            sendAAValues(getString(R.string.utlanding_triple_string, getString(R.string.utlanding_fund_returns), 1, getString(R.string.utlanding_return_year)));
            if (!view.isSelected()) {
                handleSwitchGraphDuration("1y");
            }
        });
        b.B(btn6Month, view -> {
            sendAAValues(getString(R.string.utlanding_triple_string, getString(R.string.utlanding_fund_returns), 6, getString(R.string.utlanding_return_months)));
            if (!view.isSelected()) {
                handleSwitchGraphDuration("6m");
            }
        });
        b.B(btn3Month, view -> {
            sendAAValues(getString(R.string.utlanding_triple_string, getString(R.string.utlanding_fund_returns), 3, getString(R.string.utlanding_return_months)));
            if (!view.isSelected()) {
                handleSwitchGraphDuration("3m");
            }
        });
        b.B(btn1Month, view -> {
            sendAAValues(getString(R.string.utlanding_triple_string, getString(R.string.utlanding_fund_returns), 1, getString(R.string.utlanding_return_month)));
            if (!view.isSelected()) {
                handleSwitchGraphDuration("1m");
            }
        });
    }

    /**
     * The field is set first because updatePerformanceReturnForSpecificPeriod reads it. Then the
     * graph is narrowed and drawn, and exactly one button is marked selected. The graph and button
     * fields must already be bound by displayNAVGraphData.
     */
    private void handleSwitchGraphDuration(final String requestedPeriod) {
        currentGraphPeriod = requestedPeriod;
        updatePerformanceReturnForSpecificPeriod();
        fundPerformanceGraphView.filterDataWithPeriod(requestedPeriod);
        fundPerformanceGraphView.draw();
        switch (requestedPeriod) {
            // Although default is written first, Java matches cases by value, so it takes only
            // keys other than 6m, 3m and 1m.
            default:
                btn1Year.setSelected(true);
                btn1Month.setSelected(false);
                btn3Month.setSelected(false);
                btn6Month.setSelected(false);
                break;
            case "6m":
                btn1Year.setSelected(false);
                btn1Month.setSelected(false);
                btn3Month.setSelected(false);
                btn6Month.setSelected(true);
                break;
            case "3m":
                btn1Year.setSelected(false);
                btn1Month.setSelected(false);
                btn3Month.setSelected(true);
                btn6Month.setSelected(false);
                break;
            case "1m":
                btn1Year.setSelected(false);
                btn1Month.setSelected(true);
                btn3Month.setSelected(false);
                btn6Month.setSelected(false);
                break;
        }
    }

    /**
     * Shows either the error view or the scroll content, never both. Does nothing without a view.
     */
    private void handleFundErrorView(boolean isShowError) {
        if (getView() != null) {
            getView().findViewById(R.id.erroview_fund_info).setVisibility(isShowError ? View.VISIBLE : View.GONE);
            getView().findViewById(R.id.sv_fund_info).setVisibility(isShowError ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Asks the provider instance for the contract on first use and caches it. A null result is
     * requested again on the next call.
     */
    public UTLandingMFEContract getMFEContract() {
        if (utLandingMFEContract == null) {
            utLandingMFEContract = UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract();
        }
        return utLandingMFEContract;
    }

    /**
     * A focus fund gets the label, white text and a brown-shade border. Any other fund has the
     * badge hidden.
     */
    private void setIsFocusFund(DBSTextView newText, boolean isFocus) {
        if (isFocus) {
            newText.setText(getString(R.string.utlanding_dbs_focus_funds));
            newText.setTextColor(getResources().getColor(R.color.utlanding_colorWhite));
            newText.setBackground(GradientUtils.getStrokesBorder(getResources().getColor(R.color.utlanding_brown_shade)));
        } else {
            newText.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the category in the helper's map. An empty category, or one missing from the map,
     * hides the badge; otherwise the text is the upper-cased name with a border in the category
     * colour.
     */
    private void setStatusCategory(DBSTextView newText, String category) {
        if (!TextUtils.isEmpty(category)) {
            FundMMappingHelper.FundCategory fundCategory = FundMMappingHelper.getFundCategory(getContext()).get(category);
            if (fundCategory != null) {
                newText.setText(fundCategory.getCategoryName().toUpperCase());
                newText.setBackground(GradientUtils.getStrokesBorder(getResources().getColor(fundCategory.getColorResource())));
            } else {
                newText.setVisibility(View.GONE);
            }
        } else {
            newText.setVisibility(View.GONE);
        }
    }

    private void setStatusRiskLevel(DBSTextView newText, String riskLevel) {
        if (!TextUtils.isEmpty(riskLevel)) {
            // A known level colours both the text and the border with that level's colour
            // resource.
            FundMMappingHelper.FundRiskLevel fundRiskLevel = FundMMappingHelper.getFundRiskLevel(getContext()).get(riskLevel);
            if (fundRiskLevel != null) {
                newText.setText(fundRiskLevel.getRiskRating().toUpperCase());
                newText.setTextColor(getResources().getColor(fundRiskLevel.getColorResource()));
                newText.setBackground(GradientUtils.getStrokesBorder(getResources().getColor(fundRiskLevel.getColorResource())));
            } else {
                newText.setVisibility(View.GONE);
            }
        } else {
            newText.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the investment-strategy card from the stored response's objective. With no objective
     * object or an empty objective, the container and its title are hidden.
     */
    private void getInvestmentCardView() {
        LinearLayout ll_investmentobjective = (LinearLayout) getView().findViewById(R.id.ll_investment);
        DBSTextView investmentTitle = getView().findViewById(R.id.investment_strategy_title);
        // Inflated without attaching, so the card joins the container only through the addView
        // call when an objective exists.
        View investmentCardView = LayoutInflater.from(getContext()).inflate(R.layout.utlanding_investment_view_layout, ll_investmentobjective, false);
        TextView tv_title = investmentCardView.findViewById(R.id.tv_title);
        TextView tv_fund_content_body = investmentCardView.findViewById(R.id.tv_body);
        View iv_arrow = investmentCardView.findViewById(R.id.iv_arrow);
        iv_arrow.setVisibility(View.GONE);
        tv_title.setText(getString(R.string.utlanding_investment_strategy));
        if (fundDetailsModelResponse.getInvestmentObjectives() != null
                && StringUtils2.isNotEmpty(fundDetailsModelResponse.getInvestmentObjectives().getInvestmentObjective())) {
            tv_fund_content_body.setText(fundDetailsModelResponse.getInvestmentObjectives().getInvestmentObjective());
            ll_investmentobjective.addView(investmentCardView);
        } else {
            ll_investmentobjective.setVisibility(View.GONE);
            investmentTitle.setVisibility(View.GONE);
        }
    }
}
