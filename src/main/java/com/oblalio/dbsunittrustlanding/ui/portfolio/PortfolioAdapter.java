/*
 * Binds each unit-trust holding of a portfolio model to a list row. Each row shows the fund name,
 * market value with currency, NAV with its date, units, and an unrealised gain or loss styled by
 * its sign. The constructor builds the bottom-sheet option labels once, and every row shares them.
 * The lambda given for a row's transact button opens a sheet of those labels and passes the picked
 * option and the row position to the SelectedItemNotifyListener. The lambda given for the fund
 * name passes the holding to the OnItemClickListener.
 */
package com.oblalio.dbsunittrustlanding.ui.portfolio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.funddetail.DBSBottomSheet;
import com.oblalio.dbsunittrustlanding.ui.holdingdetail.SelectedItemNotifyListener;
import com.oblalio.dbsunittrustlanding.ui.portfolio.model.GetMFPortfolioDetailsModel;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PortfolioAdapter extends RecyclerView.Adapter<PortfolioAdapter.PortfolioViewHolder> {

    private Context context;
    private GetMFPortfolioDetailsModel getMFPortfolioDetailsModel;
    private OnItemClickListener itemClickListener;
    private DBSBottomSheet bottomSheet;
    private List<String> bottomOptions;
    private SelectedItemNotifyListener selectedItemNotifyListener;
    /**
     * Index of the string-array entry that is dropped when crBit is false.
     */
    private static final int SWITCH_INDEX = 1;

    public PortfolioAdapter(Context context, GetMFPortfolioDetailsModel getMFPortfolioDetailsModel,
                            OnItemClickListener itemClickListener, SelectedItemNotifyListener selectedItemNotifyListener, boolean crBit, boolean pfisBit) {
        this.context = context;
        this.getMFPortfolioDetailsModel = getMFPortfolioDetailsModel;
        this.itemClickListener = itemClickListener;
        this.selectedItemNotifyListener = selectedItemNotifyListener;
        // The array is copied into a new ArrayList because the list that Arrays.asList returns
        // cannot shrink, so remove would throw.
        bottomOptions = new ArrayList<>(Arrays.asList(
                context.getResources().getStringArray(R.array.utlanding_botton_lables)));
        // Index 1 is removed before the last entry, so the last-entry removal acts on the already
        // shortened list. For example, [A, B, C, D] with both flags false becomes [A, C, D] and
        // then [A, C]. Later options shift down, so sheet indexes refer to this filtered list.
        if (!crBit)
            bottomOptions.remove(SWITCH_INDEX);
        if (!pfisBit)
            bottomOptions.remove(bottomOptions.size() - 1);
    }


    @Override
    public int getItemCount() {
        // One row per holding, read from the model on each call, so the adapter reflects the
        // model's current list.
        return getMFPortfolioDetailsModel.getUnitTrustHoldings().size();
    }

    @Override
    public void onBindViewHolder(@NonNull PortfolioViewHolder holder, int position) {
        // Each branch below sets text, colour and icon together, because RecyclerView reuses
        // holders and a row would otherwise keep styling from an earlier holding.
        GetMFPortfolioDetailsModel.UnitTrustHolding unitTrustHoldings =
                getMFPortfolioDetailsModel.getUnitTrustHoldings().get(position);

        holder.fundName.setText(unitTrustHoldings.getProductDetail().getName());

        String marketValueAmount = unitTrustHoldings.getMarketValue().getAmount();
        String marketValueWithCurrency = CommonUtils.appendCurrencySymbol(unitTrustHoldings.getMarketValue().getCurrency(), marketValueAmount);
        holder.marketValue.setText(marketValueWithCurrency);

        holder.navValue.setText(CommonUtils.formatNAVPrice(unitTrustHoldings.getProductDetail().getIndicativeNAV(),
                unitTrustHoldings.getProductDetail().getCurrency()));

        holder.unitsValue.setText(CommonUtils.formatUnit(unitTrustHoldings.getTotalUnits()));

        String indecativeDttValue = DateTimeUtil.getFormatedDateToDisplayDesc(unitTrustHoldings.getProductDetail().getIndicativeNAVDate(),
                "yyyy-MM-dd", "dd MMM yyyy");

        String indecativeWithDateNav = String.format(context.getString(R.string.utlanding_double_string), context.getString(R.string.utlanding_nav_as_of),
                indecativeDttValue);
        holder.labelNav.setText(indecativeWithDateNav);

        if(unitTrustHoldings.getUnrealisedProfitLoss() !=null) {
            String unrealizedValueAmount= unitTrustHoldings.getUnrealisedProfitLoss().getAmount();
            String unrealizedValuePercentage = unitTrustHoldings.getUnrealisedProfitLoss().getPercentage();
            String unrealizedValueWithDollar = CommonUtils.appendCurrencySymbol(unitTrustHoldings.getUnrealisedProfitLoss().getCurrency(),unrealizedValueAmount);

            // A minus sign anywhere in the percentage selects the loss style. Every "-" is
            // stripped from both the currency amount and the percentage, so "-2.5" is shown as 2.5
            // next to the red triangle.
            if (unrealizedValuePercentage.contains("-")) {
                holder.unrealizedGainOrLoss.setText( String.format(context.getString(R.string.utlanding_down_arrow_code),unrealizedValueWithDollar.replace("-",""),
                        CommonUtils.formatPercentage(unrealizedValuePercentage.replace("-",""))));
                holder.unrealizedGainOrLoss.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_triangle_red), null, null, null);
                holder.unrealizedGainOrLoss.setTextColor(context.getResources().getColor(R.color.utlanding_colorPrimary));
            } else {
                double percentagedecimal =0;

                // A percentage that is not a number is treated as zero
                try {
                    percentagedecimal =  Double.parseDouble(unrealizedValuePercentage);
                }catch (Exception e){}

                // Only a strictly positive value gets the gain style. "3.1" shows green, while "0"
                // or an unparseable value falls to the neutral dash.
                if (percentagedecimal >0.0) {
                    holder.unrealizedGainOrLoss.setText( String.format(context.getString(R.string.utlanding_up_arrow_code),unrealizedValueWithDollar,
                            CommonUtils.formatPercentage(unrealizedValuePercentage)));
                    holder.unrealizedGainOrLoss.setCompoundDrawablesRelativeWithIntrinsicBounds(context.getDrawable(R.drawable.ic_triangle_green), null, null, null);
                    holder.unrealizedGainOrLoss.setTextColor(context.getResources().getColor(R.color.utlanding_colorSuccess));
                }else {
                    // Zero or unparseable percentages look the same as a missing profit/loss
                    // block.
                    holder.unrealizedGainOrLoss.setText("-");
                    holder.unrealizedGainOrLoss.setTextColor(context.getResources().getColor(R.color.utlanding_colorSecondarySubText));
                    holder.unrealizedGainOrLoss.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                }
            }
        } else {
            holder.unrealizedGainOrLoss.setText("-");
            holder.unrealizedGainOrLoss.setTextColor(context.getResources().getColor(R.color.utlanding_colorSecondarySubText));
            holder.unrealizedGainOrLoss.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
        }

        b.B(holder.transact, view -> {
            // A new sheet is built on every tap and replaces the field. It receives an array copy
            // of the shared option labels.
            bottomSheet = new DBSBottomSheet(context, bottomOptions.toArray(new String[0]));
            // position1 is the option's index within the filtered labels. position is the adapter
            // position captured when this row was bound.
            bottomSheet.setClickListener((item, position1) ->
                    selectedItemNotifyListener.onItemClick(item, position1, position));
            bottomSheet.show();
        });

        b.B(holder.fundName, view ->
                itemClickListener.onItemClick(unitTrustHoldings));

        // Fund mode "0" shows the holding as view-only, without the transact button
        if ("0".equals(unitTrustHoldings.getFundMode())) {
            // Both branches set all three views, so a reused row never keeps the other mode's
            // visibility.
            holder.transact.setVisibility(View.GONE);
            holder.viewOnlyLayout.setVisibility(View.VISIBLE);
            holder.seperator.setVisibility(View.GONE);
        } else {
            holder.transact.setVisibility(View.VISIBLE);
            holder.viewOnlyLayout.setVisibility(View.GONE);
            holder.seperator.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public PortfolioAdapter.PortfolioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself, while
        // parent still supplies layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.utlanding_item_my_portfolio, parent, false);
        return new PortfolioViewHolder(view);
    }

    /**
     * Callback for the fund-name tap; receives the whole holding bound to that row.
     */
    interface OnItemClickListener {
        void onItemClick(GetMFPortfolioDetailsModel.UnitTrustHolding unitTrustHoldings);
    }


    /**
     * Finds every child view once per created row, so binding can reuse the references instead of
     * searching the layout again.
     */
    class PortfolioViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        DBSTextView fundName;
        DBSTextView marketValue;
        DBSTextView unrealizedGainOrLoss;
        DBSTextView unitsValue;
        DBSTextView navValue;
        Button transact;
        DBSTextView labelNav;
        DBSTextView viewOnlyLayout;
        View seperator;

        PortfolioViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;

            fundName = itemView.findViewById(R.id.fund_name);
            marketValue = itemView.findViewById(R.id.market_value);
            unrealizedGainOrLoss = itemView.findViewById(R.id.unrealized_gain_or_loss);
            unitsValue = itemView.findViewById(R.id.units_value);
            navValue = itemView.findViewById(R.id.nav_value);
            transact = itemView.findViewById(R.id.transact);
            labelNav = itemView.findViewById(R.id.label_nav);
            viewOnlyLayout = itemView.findViewById(R.id.view_only);
            // The separator uses the generic id "view" and is shown or hidden together with the
            // transact button.
            seperator = itemView.findViewById(R.id.view);
        }

    }
}
