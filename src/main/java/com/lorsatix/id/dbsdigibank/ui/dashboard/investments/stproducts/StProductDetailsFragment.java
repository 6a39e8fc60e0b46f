/*
 * Shows the details of one InvestmentProduct passed in the arguments under "ST_PRODUCTS".
 * setUpFragmentUI reads the product and the stored exchange-rate date from preferences2, then
 * populateViews fills the title, name, currency, amount, dates and tenor. Products of type "CL"
 * also get the rate-date line, plus exchange rate, strike price, yield and alternate-currency rows
 * that are shown only when their values are non-empty. The exchange rate itself comes from the
 * presenter.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.stproducts;

import com.lorsatix.BasePresenterContract;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.InvestmentProduct;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;

import java.math.BigDecimal;

public class StProductDetailsFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_prod_name)
    DBSTextView tv_prod_name;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_mkt_val)
    DBSTextView tv_mkt_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_indicative_exg_rate_txt)
    DBSTextView tv_indicative_exg_rate_txt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_indicative_exg_rate_val)
    DBSTextView tv_indicative_exg_rate_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_strike_price_txt)
    DBSTextView tv_strike_price_txt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_strike_price_val)
    DBSTextView tv_strike_price_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_alternate_currency_txt)
    DBSTextView tv_alternate_currency_txt;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_alternate_currency_val)
    DBSTextView tv_alternate_currency_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_start_date_val)
    DBSTextView tv_start_date_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_maturity_date_val)
    DBSTextView tv_maturity_date_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_tenor_val)
    DBSTextView tv_tenor_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_date)
    DBSTextView tv_date;
    @BindView(com.lorsatix.cc_loc.R.id.tv_currency)
    DBSTextView tv_currency;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_yield)
    DBSTextView tvYieldVal;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_yield_txt)
    DBSTextView tvYieldTxt;
    private InvestmentProduct product;
    private String exchangeRateDate;

    public StProductDetailsFragment() {
    }

    @Override
    public int layoutId() {
        return 2131559118;
    }

    /**
     * Expects a Bundle holding the product under "ST_PRODUCTS", as
     * StProductsListingFragment.onItemClick builds it.
     */
    public static StProductDetailsFragment newInstance(Bundle b) {
        StProductDetailsFragment fragment = new StProductDetailsFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle b, @NonNull View aView) {
        super.setUpFragmentUI(intent, b, aView);
        // With no arguments nothing is read and no view is filled.
        if (getArguments() == null) return;
        // populateViews needs a non-null product here, so the bundle must contain one under this
        // key.
        product = getArguments().getParcelable("ST_PRODUCTS");
        // Falls back to an empty string when the date was never stored.
        exchangeRateDate = preferences2.getString("EXCHANGE_RATE_DATE", "");
        populateViews();
    }

    private void populateViews() {
        tvToolbarTitle.setText(getString(2131892489));
        tv_prod_name.setText(product.getProductName());
        // The product currency must be non-null here; when it equals one string resource, the
        // label shows a different resource text instead of the raw code.
        if (product.getProductCurrency().equals(getString(2131889588))) {
            tv_currency.setText(getString(2131888341));
        } else {
            tv_currency.setText(product.getProductCurrency());
        }
        tv_mkt_val.setText(DigibankUtils.formatRupiahNoPrefix(product.getInvestedAmount()));
        tv_start_date_val.setText(DigibankUtils.formatDateDdMMMYyyy(product.getStartDate()));
        tv_maturity_date_val.setText(DigibankUtils.formatDateDdMMMYyyy(product.getMaturityDate()));
        // For a tenor of "6" this gives "6 " followed by the resource text.
        tv_tenor_val.setText(String.format("%s %s", product.getTenor(), getString(2131888396)));
        tv_start_date_val.setText(DigibankUtils.formatDateDdMMMYyyy(product.getStartDate()));
        // Only "CL" products fill the extra rows below; other types leave them as the layout
        // defines them.
        if (product.getProductType().equals("CL")) {
            DigibankUtils.showViews(tv_date);
            if (StringUtil.isNotEmpty(product.getProductCurrency())) {
                DigibankUtils.showViews(tv_indicative_exg_rate_txt, tv_indicative_exg_rate_val);
                // When the currency matches the same resource as above, the rate is fixed at 1;
                // otherwise the presenter supplies it for that currency.
                if (product.getProductCurrency().equals(getString(2131889588))) {
                    tv_indicative_exg_rate_val.setText(String.format("1 %s = %s 1", product.getProductCurrency(), getString(2131888341)));
                } else {
                    // presenter is cast to BasePresenterContract, so the attached presenter must
                    // implement it or this throws ClassCastException.
                    tv_indicative_exg_rate_val.setText(String.format("1 %s = %s %s", product.getProductCurrency(), getString(2131888341), ((BasePresenterContract) presenter).getExchangeRate2(product.getProductCurrency())));
                }
            }
            if (StringUtil.isNotEmpty(product.getStrikePrice())) {
                DigibankUtils.showViews(tv_strike_price_txt, tv_strike_price_val);
                tv_strike_price_val.setText(DigibankUtils.formatAmountNoRp(product.getStrikePrice()));
            }
            if (StringUtils4.isNotEmpty(product.getYield())) {
                DigibankUtils.showViews(tvYieldTxt, tvYieldVal);
                // The yield must parse as a double or NumberFormatException escapes. For "5.125"
                // the BigDecimal rounds half-up to "5.13" in the default locale, and "%%" appends
                // a literal percent sign, giving "5.13%".
                tvYieldVal.setText(String.format("%s%%", String.format("%.2f", new BigDecimal(Double.parseDouble(product.getYield())))));
            }

            if (StringUtils4.isNotEmpty(product.getAlternateCurrency())) {
                DigibankUtils.showViews(tv_alternate_currency_txt, tv_alternate_currency_val);
                tv_alternate_currency_val.setText(product.getAlternateCurrency());
            }
            // Formats the stored exchange-rate date into the resource pattern; this runs for every
            // "CL" product, even when the date is empty.
            tv_date.setText(String.format(getString(2131888388), DigibankUtils.formatDateDdMMMYyyy(exchangeRateDate)));
        }
    }
}
