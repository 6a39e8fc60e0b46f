/*
 * Shows one bond holding read from a BondProduct parcelable under "BONDS_SINGLE". Its fields are
 * name, market value, unrealized profit or loss with percentage and colour, average cost price,
 * market price, face and book value, and price date. setUpFragmentUI reads the argument, tracks
 * the screen and then calls bindBondDetails. Without a product, only the title and a fallback
 * product name are set.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.BondProduct;
import com.lorsatix.DigibankUtils;
import com.lorsatix.ValueCallback2;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

import java.math.BigDecimal;

public class OfflineBondDetailFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(R.id.dbid_text_title_textview)
    DBSTextView tvToolbarTitle;
    @BindView(R.id.tv_prod_name)
    DBSTextView tv_prod_name;
    @BindView(R.id.tv_rp_txt)
    DBSTextView tv_rp_txt;
    @BindView(R.id.tv_mkt_val)
    DBSTextView tv_mkt_val;
    @BindView(R.id.tv_pl_val)
    DBSTextView tv_pl_val;
    @BindView(R.id.tv_units_val)
    DBSTextView tv_units_val;
    @BindView(R.id.tv_mkt_price)
    DBSTextView tv_mkt_price;
    @BindView(R.id.tv_face_val)
    DBSTextView tv_face_val;
    @BindView(R.id.tv_book_val)
    DBSTextView tvBookVal;
    @BindView(R.id.tv_market_val_date)
    DBSTextView tv_market_val_date;

    /**
     * Null when the arguments carry no product under "BONDS_SINGLE"; bindBondDetails checks for
     * that.
     */
    private BondProduct bondDetails;

    @Override
    public int layoutId() {
        return 2131558861;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        bondDetails = getArguments().getParcelable("BONDS_SINGLE");
        trackAdobeAnalytic(getString(2131886692));
        bindBondDetails();
    }

    private void bindBondDetails() {
        tvToolbarTitle.setText(getString(2131887460));
        if (bondDetails != null) {
            tv_prod_name.setText(bondDetails.getBondName());
            String unrealizedProfitAmount = bondDetails.getBondUnRealizedPLAmt();
            String unrealizedProfitAmtString;
            // When the currency equals one specific string resource, the label comes from another
            // resource and profit or loss uses formatRupiahNoPrefix. For any other currency, the
            // code itself is the label and profit or loss uses formatIntegerAmount. The market
            // value is formatted the same way on both paths.
            if (bondDetails.getBondMktValueCur() != null) {
                if (bondDetails.getBondMktValueCur().equals(getString(2131889588))) {
                    tv_rp_txt.setText(getString(2131888341));
                    tv_mkt_val.setText(DigibankUtils.formatRupiahNoPrefix(bondDetails.getBondMktValueAmt()));
                    unrealizedProfitAmtString = DigibankUtils.formatRupiahNoPrefix(bondDetails.getBondUnRealizedPLAmt());
                } else {
                    tv_rp_txt.setText(bondDetails.getBondMktValueCur());
                    tv_mkt_val.setText(DigibankUtils.formatRupiahNoPrefix(bondDetails.getBondMktValueAmt()));
                    unrealizedProfitAmtString = DigibankUtils.formatIntegerAmount(bondDetails.getBondUnRealizedPLAmt());
                }
            } else {

                // With no currency, a present profit/loss must be a numeric string, or the BigDecimal
                // constructor throws. The currency label and market value are not set on this
                // path.
                if (unrealizedProfitAmount != null) {
                    final BigDecimal bondUnrealizedProfitLossAmount = new BigDecimal(unrealizedProfitAmount);
                    unrealizedProfitAmtString = DigibankUtils.formatAmountNoRp(bondUnrealizedProfitLossAmount.toString());
                } else {
                    unrealizedProfitAmtString = "";
                }

            }
            // The profit/loss row is filled only when an amount exists. The percentage has every
            // minus sign removed, is parsed as a double and is printed with two decimals. For
            // example, "-3.5" becomes "3.50", in the default locale's decimal style, before
            // formatAmountNoRp. An empty percentage stays "" and skips that formatting.
            if (bondDetails.getBondUnRealizedPLAmt() != null) {
                String unrealizedProfitLossPercent = StringUtils4.isNotEmpty(bondDetails.getBondUnRealizedPLPercent())
                        ? String.format("%.2f", new BigDecimal(Double.parseDouble(
                        bondDetails.getBondUnRealizedPLPercent().replace("-", ""))))
                        : "";
                if (StringUtils4.isNotEmpty(unrealizedProfitLossPercent))
                    unrealizedProfitLossPercent = DigibankUtils.formatAmountNoRp(unrealizedProfitLossPercent);
                // The sign comes only from the amount string. A negative amount has its minus
                // signs removed and uses the loss format and colour; otherwise the gain format and
                // the success colour are used.
                if (bondDetails.getBondUnRealizedPLAmt().contains("-")) {
                    tv_pl_val.setText(
                            String.format(getString(2131888846),
                                    unrealizedProfitAmtString.replace("-", ""),
                                    unrealizedProfitLossPercent));
                    tv_pl_val.setTextColor(getResources().getColor(2131099965));

                } else {
                    tv_pl_val.setText(
                            String.format(getString(2131892853),
                                    unrealizedProfitAmtString,
                                    unrealizedProfitLossPercent));
                    tv_pl_val.setTextColor(getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorSuccess));
                }
            }
            // The average cost price percentage is shown with two decimals and a percent sign, for
            // example "100.5" becomes "100.50%"; an empty or null value leaves the field as "".
            String averageCostPricePercent = StringUtils4.isNotEmpty(bondDetails.getAverageCostPricePercent())
                    ? String.format("%s%%",
                    String.format("%.2f", new BigDecimal(Double.parseDouble(bondDetails.getAverageCostPricePercent()))))
                    : "";
            tv_units_val.setText(averageCostPricePercent);
            tv_mkt_price.setText(String.format("%s%%", bondDetails.getMarketPricePcnt()));
            // Face and book values are both formatted with the market value currency; an empty
            // value is passed on as "".
            tv_face_val.setText(DigibankUtils.formatCurrencyWithCode(bondDetails.getBondMktValueCur(),
                    StringUtils4.isNotEmpty(bondDetails.getFaceValue()) ? bondDetails.getFaceValue() : ""));
            tvBookVal.setText(DigibankUtils.formatCurrencyWithCode(bondDetails.getBondMktValueCur(),
                    StringUtils4.isNotEmpty(bondDetails.getBondBookValue()) ? bondDetails.getBondBookValue() : ""));
            // The price date is formatted as day, month and year, then placed into a string
            // resource template.
            tv_market_val_date.setText(String.format(getString(2131890213), DigibankUtils.formatDateDdMMMYyyy(bondDetails.getPriceDate())));
        } else {
            // With no product, only the fallback name is shown; the value fields keep whatever the
            // layout gives them.
            tv_prod_name.setText(getString(2131890810));
        }
    }

    /**
     * The arguments should hold a BondProduct under "BONDS_SINGLE"; without it, the screen shows
     * only the fallback name.
     */
    public static OfflineBondDetailFragment newInstance(Bundle args) {
        OfflineBondDetailFragment fragment = new OfflineBondDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
