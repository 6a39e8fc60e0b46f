/*
 * Renders the list of funds a holding can be switched into, one RecyclerView row per SingleFund.
 * setData replaces the backing list and refreshes every row. onBindViewHolder delegates to
 * FundsListHolder.onBind, which fills the row's name, 1-year return, NAV, fund size, three badges
 * and rating, and hands the row's fund to the OnItemClickListener given to the constructor. The
 * currency symbol and number of decimal places are chosen per row from the fund's currency code.
 */
package com.lorsatix.utmf.purchase.ui.fundswitch.tofunds;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.SingleFund;
import com.lorsatix.utmf.purchase.ui.helper.BaseViewHolder;
import com.lorsatix.utmf.purchase.utils.CommonUtils;
import com.lorsatix.utmf.purchase.utils.DateTimeUtil;
import com.lorsatix.utmf.purchase.utils.GradientUtils;
import com.lorsatix.utmf.purchase.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The class is going to render the list of funds that can be switched to
 */

public class SwitchToFundListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Used during binding for strings, colours and the risk and category maps.
     */
    private Context context;

    /**
     * Created here and never reassigned; setData copies the caller's items into it rather than
     * keeping the caller's list.
     */
    private List<SingleFund> itemList = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    /**
     * Shared by all rows and overwritten on each bind, so it only holds the currency of the row
     * bound last.
     */
    private String fundCurrency;

    /**
     * Passed to ViewUtils.setInfovestaRating for each row.
     */
    private boolean isInfovestaEnabled;

    public SwitchToFundListAdapter(Context context, OnItemClickListener itemClickListener, boolean isInfovestaEnabled) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.isInfovestaEnabled = isInfovestaEnabled;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ut_purchase_mfe_fund_list_item, parent, false);
        return new FundsListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.onBind(position);
    }

    @Override
    public int getItemCount() {
        return itemList != null ? itemList.size() : 0;
    }


    /**
     * this will set the list of funds
     *
     * @param items List<SingleFund>
     */
    public void setData(List<SingleFund> items) {
        // Clearing and then adding keeps the same list object. A null items argument throws from
        // addAll after the list has already been cleared.
        itemList.clear();
        itemList.addAll(items);
        // Refreshes every row, because no per-item change is worked out.
        notifyDataSetChanged();
    }


    /**
     * Implemented by the adapter's owner, which receives the SingleFund of the tapped row.
     */
    interface OnItemClickListener {
        void onItemClick(SingleFund singleFund);
    }

    class FundsListHolder extends BaseViewHolder {

        DBSTextView fundListSerialNumber;
        DBSTextView topHeaderTxt;
        DBSTextView statusBtn;
        DBSTextView statusBtn2;
        DBSTextView statusBtn3;
        DBSTextView fundReturns1yValue;
        DBSTextView labelFundNavTitle;
        DBSTextView fundNavValue;
        DBSTextView fundSizeValue;
        View infovestaRatingView;

        FundsListHolder(View itemView) {
            super(itemView);
            fundListSerialNumber = itemView.findViewById(R.id.fund_list_serial_number);
            topHeaderTxt = itemView.findViewById(R.id.top_header_txt);
            statusBtn = itemView.findViewById(R.id.status_btn);
            statusBtn2 = itemView.findViewById(R.id.status_btn_2);
            statusBtn3 = itemView.findViewById(R.id.status_btn_3);
            fundReturns1yValue = itemView.findViewById(R.id.fundReturns1Y_value);
            labelFundNavTitle = itemView.findViewById(R.id.label_fundNAVTitle);
            fundNavValue = itemView.findViewById(R.id.fundNAV_value);
            fundSizeValue = itemView.findViewById(R.id.fundSize_value);
            infovestaRatingView = itemView.findViewById(R.id.ut_fund_rating_layout);
        }

        @Override
        public void onBind(final int position) {
            super.onBind(position);
            final SingleFund singleFund = itemList.get(position);
            // The serial number is one-based, e.g. position 0 shows 1.
            fundListSerialNumber.setText(String.format("%d", position + 1));
            topHeaderTxt.setText(singleFund.getFundName());
            displayData(singleFund.getFundReturns1Y(), fundReturns1yValue);
            // The NAV date arrives as yyyy-MM-dd and is shown as dd MMM yyyy, two spaces after the
            // NAV-as-of label.
            labelFundNavTitle.setText(String.format("%s  %s", context.getString(R.string.ut_purchase_mfe_nav_as_of),
                    DateTimeUtil.getFormatedDateToDisplayDesc(singleFund.getFundNAVDate(), "yyyy-MM-dd", "dd MMM yyyy")));

            // IDR is shown as Rp; any other code is shown as it arrives, including null.
            if ("IDR".equalsIgnoreCase(singleFund.getFundCurrency())) {
                fundCurrency = "Rp";
            } else {
                fundCurrency = singleFund.getFundCurrency();
            }

            // USD NAVs get four decimal places; all other currencies get two.
            int decimalPlaces = 2;
            if ("USD".equalsIgnoreCase(singleFund.getFundCurrency())) {
                decimalPlaces = 4;
            }
            fundNavValue.setText(CommonUtils.formatCurrency(singleFund.getFundNAV(), fundCurrency, true, decimalPlaces));

            // A null fund size shows the not-available string instead of an amount.
            if (singleFund.getFundSize() == null) {
                fundSizeValue.setText(context.getString(R.string.ut_purchase_mfe_na));
            } else {
                fundSizeValue.setText(CommonUtils
                        .formatAmountValue(singleFund.getFundSize(), fundCurrency, true));
            }

            // The lambda captures the fund bound at this position, so each rebind replaces it with
            // the row's current fund.
            b.B(itemView, view -> itemClickListener.onItemClick(singleFund));

            setIsFocusFund(statusBtn, singleFund.getFocusFund());
            setStatusCategory(statusBtn2, singleFund.getCategoryCodeId());
            setStatusRiskLevel(statusBtn3, singleFund.getFundRiskRating());
            ViewUtils.setInfovestaRating(isInfovestaEnabled, infovestaRatingView,
                    singleFund.getFundRating());

        }

        /**
         * An empty code hides the badge. A code missing from the risk map, or one mapped to an
         * empty rating, keeps the badge visible with N/A and leaves its background as it was,
         * which can be left over from an earlier row because holders are reused.
         */
        private void setStatusRiskLevel(DBSTextView statusBtn, String riskLevelCode) {
            if (!TextUtils.isEmpty(riskLevelCode)) {
                statusBtn.setVisibility(View.VISIBLE);
                CommonUtils.FundRiskLevel riskLevel = CommonUtils.getFundRiskLevel(context).get(riskLevelCode);
                if (riskLevel != null && !TextUtils.isEmpty(riskLevel.getRiskRating())) {
                    statusBtn.setText(riskLevel.getRiskRating().toUpperCase());

                    statusBtn.setBackground(GradientUtils.getStrokesBorder(context.getResources().getColor(riskLevel.getColorResource())));
                } else {
                    statusBtn.setText("N/A");
                }
            } else {
                statusBtn.setVisibility(View.GONE);
            }
        }

        private void setStatusCategory(DBSTextView statusBtn, String categoryCode) {
            // An empty code, or one missing from the category map, hides the badge.
            CommonUtils.FundCategory category = TextUtils.isEmpty(categoryCode) ? null
                    : CommonUtils.getFundCategory(context).get(categoryCode);
            if (category != null) {
                statusBtn.setVisibility(View.VISIBLE);
                // The category name is upper-cased and the badge outline uses the category's
                // colour.
                statusBtn.setText(category.getCategoryName().toUpperCase());

                statusBtn.setBackground(GradientUtils.getStrokesBorder(context.getResources().getColor(category.getColorResource())));
            } else {
                statusBtn.setVisibility(View.GONE);
            }
        }

        /**
         * Only the focus-fund badge sets its own text colour: white on a brown outline.
         */
        private void setIsFocusFund(DBSTextView statusBtn, boolean isFocusFund) {
            if (isFocusFund) {
                statusBtn.setVisibility(View.VISIBLE);
                statusBtn.setText(context.getString(R.string.ut_purchase_focus_fund));
                statusBtn.setTextColor(context.getResources().getColor(R.color.colorWhite));
                statusBtn.setBackground(GradientUtils.getStrokesBorder(context.getResources().getColor(R.color.brown_shade)));
            } else {
                statusBtn.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Shows the 1-year return coloured by its sign; a zero or missing return shows a dash.
     */
    void displayData(String Returns, View view) {
        // The view passed in is searched for its own return id and cast, so it must be, or
        // contain, a DBSTextView with that id.
        DBSTextView dbsTextView = (DBSTextView) view.findViewById(R.id.fundReturns1Y_value);
        if (StringUtils2.isNotEmpty(Returns)) {

            // A percent sign is handled by dropping the last character, e.g. "5.25%" becomes
            // "5.25", so this assumes % is at the end of the string.
            if (Returns.contains("%")) {
                Returns = Returns.substring(0, Returns.length() - 1);
            }

            // A non-numeric string makes parseDouble throw NumberFormatException.
            double switchAmountValue = Double.parseDouble(Returns);
            // Positive returns show green with a leading +, e.g. "5.25" becomes + then the
            // formatted value then %. Negative returns keep their own minus sign.
            if (switchAmountValue > 0) {
                dbsTextView.setTextColor(context.getResources().getColor(R.color.colorDarkGreen));
                dbsTextView.setText(String.format("+%s%%",
                        CommonUtils.formatPercentAndReturnValue(Returns)));
            } else if (switchAmountValue < 0) {
                dbsTextView.setTextColor(context.getResources().getColor(R.color.mfe_unit_trust));
                dbsTextView.setText(String.format("%s%%",
                        CommonUtils.formatPercentAndReturnValue(Returns)));
            } else if (switchAmountValue == 0.0) {
                dbsTextView.setTextColor(context.getResources().getColor(R.color.colorBlack));
                dbsTextView.setText("-");
            }
        } else {
            dbsTextView.setTextColor(context.getResources().getColor(R.color.colorBlack));
            dbsTextView.setText("-");
        }


    }
}
