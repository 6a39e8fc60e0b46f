/*
 * Displays one unit trust holding: price, cost, book value and units, the fund's investment
 * objective card, a returns table, an RSP allocation list, and links to fund details and
 * documents. Purchase and redeem actions are passed to a NotifyListener. onViewCreated gets the
 * activity-scoped FundDetailsFragmentViewModel and reads the holding and fund detail parcels.
 * loadData then fills every section, but only when both parcels are present. The RSP list follows
 * the view model's LiveData until onDetach removes the observer, and each button handler records a
 * tracking event before it acts.
 */
package com.oblalio.dbsunittrustlanding.ui.holdingdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.funddocument.FundDocumentsDetailFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundDetailsModelResponse;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundInDetailsFragment;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.FundPerformanceModel;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.model.RSPAdapter;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.GetMFPortfolioDetailsModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.oblalio.dbsunittrustlanding.viewmodel.fundinformation.FundDetailsFragmentViewModel;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Objects;

public class HoldingDetailFragment extends BaseFragment {
    /**
     * Only set through newInstance; the purchase and redeem handlers call it without a null check.
     */
    private NotifyListener notifyListener;
    private GetMFPortfolioDetailsModel.UnitTrustHolding unitTrustHolding;
    private FundDetailsModelResponse fundDetailsModelResponse;
    private FundDetailsFragmentViewModel fundDetailsFragmentViewModel;

    /**
     * Builds a card for the investment objective. The card is inflated without attaching, so it
     * only joins the container when the objective text is non-empty. Otherwise the container and
     * its section title are both hidden.
     */
    private void getInvestmentCardView() {
        LinearLayout llInvestment = Objects.requireNonNull(getView()).findViewById(R.id.ll_investment);
        DBSTextView tvAaNo = Objects.requireNonNull(getView()).findViewById(R.id.investment_strategy_title);
        CardView cardView = (CardView) LayoutInflater.from(getContext()).inflate(R.layout.utlanding_investment_view_layout, llInvestment, false);
        DBSTextView tvTitle = cardView.findViewById(R.id.tv_title);
        DBSTextView tvDesc = cardView.findViewById(R.id.tv_body);
        // The card only displays text, so its arrow is hidden.
        cardView.findViewById(R.id.iv_arrow).setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.utlanding_investment_strategy));
        if (fundDetailsModelResponse.getInvestmentObjectives() != null &&
                StringUtils2.isNotEmpty(fundDetailsModelResponse.getInvestmentObjectives().getInvestmentObjective())) {
            tvDesc.setText(fundDetailsModelResponse.getInvestmentObjectives().getInvestmentObjective());
            llInvestment.addView(cardView);
        } else {
            llInvestment.setVisibility(View.GONE);
            tvAaNo.setVisibility(View.GONE);
        }
    }

    private void sendAAValues(String type) {
        trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), type));
    }

    public static HoldingDetailFragment newInstance(Bundle bundle, NotifyListener notifyListener) {
        HoldingDetailFragment fragment = new HoldingDetailFragment();
        fragment.notifyListener = notifyListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setFundDetailsView() {
        b.B(Objects.requireNonNull(getView()).findViewById(R.id.ll_fund_details), v -> {
            sendAAValues(getString(R.string.utlanding_fund_details_text));
            // The fund details screen is opened with no arguments.
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(new FundInDetailsFragment());
        });
    }

    private void setHoldigDetailsView() {
        // Every value comes from the holding's product detail, which must be non-null. Price and
        // average cost use the NAV format and book value uses the AUM format, each with the
        // product currency.
        DBSTextView tvPrice = getView().findViewById(R.id.tv_indicative_price_value);
        DBSTextView tvPriceDate = getView().findViewById(R.id.tv_last_price_date_value);
        DBSTextView tvAvgCost = getView().findViewById(R.id.tv_cost_price_value);
        DBSTextView tvBookValue = getView().findViewById(R.id.tv_cost_value_);
        DBSTextView tvUnits = getView().findViewById(R.id.tv_units_value);
        tvPrice.setText(CommonUtils.formatNAVPrice(unitTrustHolding.getProductDetail().getIndicativeNAV(), unitTrustHolding.getProductDetail().getCurrency()));
        tvAvgCost.setText(CommonUtils.formatNAVPrice(unitTrustHolding.getProductDetail().getAvgCostPerUnit(), unitTrustHolding.getProductDetail().getCurrency()));
        tvBookValue.setText(CommonUtils.formatAUMValue(unitTrustHolding.getProductDetail().getBookValue(), unitTrustHolding.getProductDetail().getCurrency()));
        // The NAV date is expected as yyyy-MM-dd and is shown as dd MMM yyyy.
        tvPriceDate.setText(DateTimeUtil.getFormatedDateToDisplayDesc(unitTrustHolding.getProductDetail().getIndicativeNAVDate(), "yyyy-MM-dd", "dd MMM yyyy"));
        tvUnits.setText(CommonUtils.formatUnit(unitTrustHolding.getTotalUnits()));
    }

    private void setLlPerformanceTable() {
        View fundPerformance1M = Objects.requireNonNull(getView()).findViewById(R.id.fund_list_performance_1M);
        View fundPerformance3M = getView().findViewById(R.id.fund_list_performance_3M);
        View fundPerformance6M = getView().findViewById(R.id.fund_list_performance_6M);
        View fundPerformance1Y = getView().findViewById(R.id.fund_list_performance_1Y);
        View fundPerformanceYTD = getView().findViewById(R.id.fund_list_performance_YTD);
        FundPerformanceModel fundPerformance = fundDetailsModelResponse.getPerformance();
        // Without a performance block the rows keep only their titles.
        if (fundPerformance != null) {
            displayData(fundPerformance.getFundReturns1Month(), fundPerformance1M, true);
            displayData(fundPerformance.getFundReturns3Months(), fundPerformance3M, true);
            displayData(fundPerformance.getFundReturns6Months(), fundPerformance6M, true);
            displayData(fundPerformance.getFundReturns1Year(), fundPerformance1Y, true);
            // The YTD row takes the yesterday returns value.
            displayData(fundPerformance.getFundReturnsYesterday(), fundPerformanceYTD, true);
        }

        ((DBSTextView) fundPerformance1M.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_1M));
        ((DBSTextView) fundPerformance3M.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_3M));
        ((DBSTextView) fundPerformance6M.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_6M));
        ((DBSTextView) fundPerformance1Y.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_1Y));
        ((DBSTextView) fundPerformanceYTD.findViewById(R.id.tv_title)).setText(getString(R.string.utlanding_performance_YTD));
        // The YTD row is the last one, so its border view is hidden.
        fundPerformanceYTD.findViewById(R.id.view_border).setVisibility(View.GONE);
    }

    private void setOfflineView() {
        // fund mode "0" means the fund is offline
        if ("0".equals(unitTrustHolding.getFundMode()))
            getView().findViewById(R.id.ll_btn_layout).setVisibility(View.GONE);
    }

    /**
     * The flag picks the text view: true gives tv_returns and false gives fundReturns1Y_value.
     * Every call in this class passes true.
     */
    void displayData(String data, View view, Boolean flag) {
        DBSTextView textView;
        if (flag) {
            textView = view.findViewById(R.id.tv_returns);

        } else {
            textView = view.findViewById(R.id.fundReturns1Y_value);
        }
        if (StringUtils2.isNotEmpty(data)) {
            String temp = "";
            // When the text contains a percent sign, the last character is dropped, so the sign is
            // expected at the end; for example "5.25%" becomes "5.25".
            if (data.contains("%")) {
                temp = data.substring(0, data.length() - 1);
            } else {
                temp = data;
            }
            // Non-numeric text makes parseDouble throw NumberFormatException, which is not caught
            // here. The text "NaN" parses to NaN, matches none of the branches below and leaves
            // the view unchanged.
            double numericData = Double.parseDouble(temp);
            // Positive values are green and get a plus sign, so "5.25" shows as "+", then the
            // formatted value, then "%". Negative values get only the trailing "%" and no added
            // sign. Zero shows a black dash, the same as empty input.
            if (numericData > 0) {
                textView.setTextColor(getResources().getColor(R.color.utlanding_colorDarkGreen));
                textView.setText(String.format("+%s%%", CommonUtils.formatPercentage(temp)));
            } else if (numericData < 0) {
                textView.setTextColor(getResources().getColor(R.color.utlanding_mfe_unit_trust));
                textView.setText(String.format("%s%%", CommonUtils.formatPercentage(temp)));
            } else if (numericData == 0) {
                textView.setTextColor(getResources().getColor(R.color.utlanding_colorBlack));
                textView.setText("-");
            }
        } else {
            textView.setTextColor(getResources().getColor(R.color.utlanding_colorBlack));
            textView.setText("-");

        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_holding_detail;
    }

    void loadData() {
        // Without both parcels nothing is filled in, and the RSP data is not observed.
        if (unitTrustHolding != null && fundDetailsModelResponse != null) {
            setHoldigDetailsView();
            getInvestmentCardView();
            setLlPerformanceTable();
            setFundDetailsView();
            setFundDocumentsView();
            setOfflineView();
            // The fragment is the lifecycle owner, which matches removeObservers in onDetach. Each
            // non-empty emission creates a new RSPAdapter for the list; an empty or null list
            // hides it.
            fundDetailsFragmentViewModel.getRspData().observe(this, rspAllocations -> {
                        RecyclerView rvRspPlan = getView().findViewById(R.id.rv_rsp_plan);
                        if (!CommonUtils.collectionIsEmpty(rspAllocations)) {
                            RSPAdapter adapter = new RSPAdapter();
                            rvRspPlan.setVisibility(View.VISIBLE);
                            rvRspPlan.setAdapter(adapter);
                            adapter.setAllocations(rspAllocations);
                            adapter.notifyDataSetChanged();
                        } else {
                            rvRspPlan.setVisibility(View.GONE);
                        }
                    }
            );
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops every observer this fragment registered on the shared RSP LiveData. This is needed
        // because the activity-scoped view model outlives the fragment.
        fundDetailsFragmentViewModel.getRspData().removeObservers(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so other fragments in the same activity get the same view model
        // and its RSP data.
        fundDetailsFragmentViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity())).get(FundDetailsFragmentViewModel.class);
        // Missing arguments leave both fields null, so loadData shows nothing, but the purchase
        // and redeem handlers are still set.
        if (getArguments() != null) {
            unitTrustHolding = getArguments().getParcelable("unitTrustHoldings");
            fundDetailsModelResponse = getArguments().getParcelable("fund-detail");
        }
        loadData();
        b.B(view.findViewById(R.id.btn_holding_purchase), v -> {
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_purchase_text)));
            notifyListener.doPurchaseValidation();
        });

        b.B(view.findViewById(R.id.btn_holding_redeem), v -> {
            trackEvents(getScreenName(), "button click", String.format("%s%s", getString(R.string.utlanding_funds_button_click), getString(R.string.utlanding_redeem_text)));
            notifyListener.doRedeemValidation();
        });
    }

    void setFundDocumentsView() {
        b.B(Objects.requireNonNull(getView()).findViewById(R.id.ll_fund_documents), v -> {
            sendAAValues(getString(R.string.utlanding_fund_documents_text));
            Bundle bundle = new Bundle();
            // The documents screen reads the fund document parcel under this key.
            bundle.putParcelable("FUND_DOCUMENT_EXTRA_KEY", fundDetailsModelResponse.getFundDocument());
            UTLandingMFEProvider.getMutualFundMFELibInstance().replaceFragment(FundDocumentsDetailFragment.newInstance(bundle));
        });
    }

}
