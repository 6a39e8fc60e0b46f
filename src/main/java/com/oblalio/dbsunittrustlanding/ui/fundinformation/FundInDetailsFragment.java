/*
 * Shows a fund's details screen with category, inception date, currency, investment minimums and,
 * when enabled, the ISIN. The data comes from a FundDetailsModelResponse read once from the
 * activity-scoped view model's live data when the view is created. onViewCreated binds the title,
 * currency view and back button, and then fills three sections that look up views through
 * getView(), so they only work once the view exists. The value is read a single time, so later
 * changes to the live data do not refresh the screen.
 */
package com.oblalio.dbsunittrustlanding.ui.fundinformation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.uihelper.FundMMappingHelper;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.oblalio.dbsunittrustlanding.viewmodel.fundinformation.FundDetailsFragmentViewModel;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.Objects;

public class FundInDetailsFragment extends BaseFragment {

    /**
     * These fields have package access and are set in onViewCreated.
     */
    FundDetailsFragmentViewModel fundDetailsFragmentViewModel;
    FundDetailsModelResponse fundDetailsModelResponse;
    DBSTextView dbidTextTitleTextview;
    ImageButton mfeBtnBack;

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fund_details_frgament;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackAdobeAnalytic(getScreenName());
        fundDetailsFragmentViewModel = ViewModelProviders.of(Objects.requireNonNull(getActivity()))
                .get(FundDetailsFragmentViewModel.class);
        // getValue returns only the current value, so the response must already be posted before
        // this screen opens. If it is null, the section methods fail when they call getDetails.
        fundDetailsModelResponse = fundDetailsFragmentViewModel.getDetailsModelResponseLiveData().getValue();
        dbidTextTitleTextview = view.findViewById(R.id.dbid_text_title_textview);
        // tvDetailCurrencyValue is declared at the end of the class and must be bound here before
        // setFundDetailsSection writes to it.
        tvDetailCurrencyValue = view.findViewById(R.id.tv_detail_currency_value);
        dbidTextTitleTextview.setText(getString(R.string.utlanding_fund_details_title));
        mfeBtnBack=view.findViewById(R.id.mfe_btn_back);
       // The back handler tracks the tap, pops this fragment, switches the screen name to the fund
       // info screen and then runs backPageTagging.
       b.B(mfeBtnBack, v -> {
        trackEvents(getString(R.string.utlanding_FundInDetailsFragment),"button click",String.format("%s%s", getString(R.string.utlanding_funds_button_click) , getString(R.string.utlanding_funds_list_button_click_back))) ;
           getFragmentManager().popBackStack();
           setScreenName(getString(R.string.utlanding_MfeFundInfoFragment));
           backPageTagging();
        });
        // The three sections run in this order after all views above are bound; each of them calls
        // getDetails on the response.
        setFundDetailsSection();
        fundInvestmentdetailsSection();
        displayISINCode();
    }

    /**
     * The ISIN row is made visible only when the MFE library reports Infovesta enabled; otherwise
     * its visibility is left as the layout sets it.
     */
    private void displayISINCode() {
        if (UTLandingMFEProvider.getMutualFundMFELibInstance().isInfovestaEnabled()) {
            getView().findViewById(R.id.ll_isin_layout).setVisibility(View.VISIBLE);
            DBSTextView isinCode=  getView().findViewById(R.id.tv_isin_text_value);
            isinCode.setText(fundDetailsModelResponse.getDetails().getIsin());
        }

    }


    /**
     * The category and inception date are filled only when the category code is non-empty. The
     * category name is shown only when FundMMappingHelper's map holds that code, while the date is
     * converted from the "yyyy-MM-dd" input pattern to the "dd MMM yyyy" display pattern
     * regardless.
     */
    void setFundDetailsSection() {
        if (!TextUtils.isEmpty(fundDetailsModelResponse.getDetails().getFundCategory())) {
            FundMMappingHelper.FundCategory tmpMap = FundMMappingHelper.getFundCategory(getContext())
                    .get(fundDetailsModelResponse.getDetails().getFundCategory());
            if (tmpMap != null) {
                ((DBSTextView) getView().findViewById(R.id.tv_detail_value_left)).setText(tmpMap.getCategoryName());
            }
            ((DBSTextView) getView().findViewById(R.id.tv_detail_value_right))
                    .setText(DateTimeUtil.getFormatedDateToDisplayDesc(fundDetailsModelResponse.getDetails().getInceptionDate(), "yyyy-MM-dd", "dd MMM yyyy"));
        }
        if (StringUtils2.isNotEmpty(fundDetailsModelResponse.getDetails().getFundCurrency())) {
            String fundCurrency = fundDetailsModelResponse.getDetails().getFundCurrency();
            // "IDR" in any letter case is shown as "Rp". Any other code is shown as received, so
            // "USD" stays "USD", and an empty currency shows "-".
            if ("IDR".equalsIgnoreCase(fundCurrency)) {
                fundCurrency = "Rp";
            }

            tvDetailCurrencyValue.setText(fundCurrency);
        } else {
            tvDetailCurrencyValue.setText("-");
        }


    }

    /**
     * Does nothing when the response has no investment details, which leaves the layout's values.
     * Both purchase minimums are formatted with the fund currency through
     * CommonUtils.formatAUMValue. The three unit minimums are joined with the units label through
     * utlanding_double_string, and only the holding units fall back to "0" when empty.
     */
    void fundInvestmentdetailsSection() {
        FundInvestmentDetailsModel investmentDetailsModel = fundDetailsModelResponse.getInvestmentDetails();
        if (investmentDetailsModel != null) {
            final View view =  getView();
            ((DBSTextView) view.findViewById(R.id.tv_detail_value_min_purchase))
                    .setText(CommonUtils.formatAUMValue(investmentDetailsModel.getMinimumInitialPurchase(),fundDetailsModelResponse.getDetails().getFundCurrency()));
            ((DBSTextView) view.findViewById(R.id.tv_detail_value_topup_recurring))
                    .setText(CommonUtils.formatAUMValue(investmentDetailsModel.getMinimumPurchase(),fundDetailsModelResponse.getDetails().getFundCurrency()));
            ((DBSTextView) view.findViewById(R.id.tv_detail_value_min_holding))
                    .setText(getString(R.string.utlanding_double_string,
                            (StringUtil.isEmpty(investmentDetailsModel.getMinimumHoldingUnits())) ? "0" : CommonUtils.formatUnit(investmentDetailsModel.getMinimumHoldingUnits()),
                            getString(R.string.utlanding_units)));
            ((DBSTextView) view.findViewById(R.id.tv_detail_value_min_redemption_unit))
                    .setText(getString(R.string.utlanding_double_string,
                            CommonUtils.formatUnit(investmentDetailsModel.getMinimumRedemptionUnits()) ,
                            getString(R.string.utlanding_units)));
            ((DBSTextView) view.findViewById(R.id.tv_detail_value_min_switch_unit))
                    .setText(getString(R.string.utlanding_double_string,
                            CommonUtils.formatUnit(investmentDetailsModel.getMinimumSwitchingUnits()) ,
                            getString(R.string.utlanding_units)));
        }
    }

    /**
     * Assigned in onViewCreated and used only by setFundDetailsSection.
     */
    private DBSTextView tvDetailCurrencyValue;
}
