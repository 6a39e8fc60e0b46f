/*
 * Shows the details of a single mutual fund holding. setUpFragmentUI reads a MutualFundItem from
 * the fragment arguments, then populateViews writes its fields into the bound text views through
 * AnalyticsTracker formatting helpers. The currency decides how amounts look: when the market
 * value currency equals a given string resource, the amounts are rounded and formatted with
 * formatRupiahNoPrefix; any other currency goes through formatIntegerAmount. The profit or loss
 * line uses one of two format strings and colours, chosen by whether the unrealized amount string
 * contains a minus sign.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.mutualfunds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ValueCallback2;
import com.lorsatix.MutualFundItem;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

public class MutualFundDetailsFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_prod_name)
    DBSTextView tv_prod_name;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_mkt_val)
    DBSTextView tv_mkt_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_pl_val)
    DBSTextView tv_pl_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_units_val)
    DBSTextView tv_units_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_book_val)
    DBSTextView tv_book_val;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_mkt_price)
    DBSTextView tv_mkt_price;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_market_val_date)
    DBSTextView tv_market_val_date;
    @BindView(com.lorsatix.ut_landing_extn.R.id.tv_rp_txt)
    DBSTextView tv_rp_txt;

    /**
     * Set only in setUpFragmentUI and read only by populateViews. It stays null when the fragment
     * has no arguments, but populateViews is never reached in that case.
     */
    private MutualFundItem fund;

    public static MutualFundDetailsFragment newInstance(Bundle args) {
        MutualFundDetailsFragment fragment = new MutualFundDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559009;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Without arguments nothing is read or written, so every view keeps the text from its
        // layout.
        if (getArguments() == null) {
            return;
        }
        // The key must match the one MutualFundListingFragment.onItemClick uses when it builds the
        // arguments.
        fund = getArguments().getParcelable("MUTUAL_FUNDS");
        populateViews();
    }

    private void populateViews() {
        tvToolbarTitle.setText(getString(2131890703));
        tv_prod_name.setText(fund.getFundName());

        String mktValue;
        String plValue;

        // Despite its name, this holds the profit or loss text. It starts as the raw string, and
        // the branches below may replace it with a formatted version. When the currency is null,
        // it stays unformatted.
        mktValue = fund.getUnRealizedPLAmt();

        if (fund.getMktValueCur() != null) {
            // Rupiah amounts are shown rounded to whole numbers
            if (fund.getMktValueCur().equals(getString(2131889588))) {
                tv_rp_txt.setText(getString(2131888341));
                // Example: "1234.56" parses to 1234.56, Math.round gives 1235, and "1235" is then
                // passed to the formatter. Halves round up, so -10.5 becomes -10.
                tv_mkt_val.setText(AnalyticsTracker.formatRupiahNoPrefix(String.valueOf(Math.round(Double.parseDouble(fund.getMktValueAmt())))));
                // The guard matters because Double.parseDouble throws NullPointerException on a
                // null string.
                if (fund.getUnRealizedPLAmt() != null) {
                    mktValue = AnalyticsTracker.formatRupiahNoPrefix(String.valueOf(Math.round(Double.parseDouble(fund.getUnRealizedPLAmt()))));
                }
            } else {
                tv_rp_txt.setText(fund.getMktValueCur());
                tv_mkt_val.setText(AnalyticsTracker.formatIntegerAmount(fund.getMktValueAmt()));
                // Other currencies skip the rounding step and pass both amounts straight to
                // formatIntegerAmount.
                mktValue = AnalyticsTracker.formatIntegerAmount(fund.getUnRealizedPLAmt());
            }
        }

        if (fund.getUnRealizedPLAmt() != null) {
            // A loss is detected by a "-" anywhere in the raw string. The sign is stripped from
            // the shown amount, so "-1,235" is shown as "1,235" inside the loss format string.
            if (fund.getUnRealizedPLAmt().contains("-")) {
                plValue = mktValue.replace("-", "");
                tv_pl_val.setText(String.format(getString(2131888846), plValue, fund.getUnRealizedPLPercentage()));
                tv_pl_val.setTextColor(getResources().getColor(2131099965));

            } else {
                tv_pl_val.setText(String.format(getString(2131892853), mktValue, fund.getUnRealizedPLPercentage()));
                tv_pl_val.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
            }
        }
        tv_units_val.setText(AnalyticsTracker.formatAmountWithDecimal(fund.getConfirmedUnits()));

        // The call is made on the resource string, so a null currency takes the else branch
        // instead of throwing.
        if (getString(2131889588).equals(fund.getMktValueCur())) {
            tv_mkt_price.setText(String.format("%s %s", getString(2131891851), fund.getNavValue()));
        } else {
            tv_mkt_price.setText(String.format("%s %s", fund.getMktValueCur(), fund.getNavValue()));
        }

        // The book value is formatted the same way for every currency, with the currency code
        // passed alongside the amount.
        tv_book_val.setText(AnalyticsTracker.formatCurrencyWithCode(fund.getMktValueCur(), fund.getBookValue()));
        // The NAV date is reformatted by formatDateDdMMMYyyy and then placed into a format string
        // resource.
        tv_market_val_date.setText(String.format(getString(2131890213), AnalyticsTracker.formatDateDdMMMYyyy(fund.getNavDt())));
    }
}
