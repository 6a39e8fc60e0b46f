/*
 * Fills a RecyclerView with bond products. onCreateViewHolder inflates one row, and
 * onBindViewHolder hands the position to the holder's onBind. onBind reads that bond from the
 * shared list and sets the name, yield, offer type and detail texts. The list, context and
 * listener come in through the constructor and are shared by every holder. A tap on a row reports
 * the bond and its primary-offer flag to the listener.
 */
package com.lorsatix;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class BondAdapter extends RecyclerView.Adapter<BondAdapter.BondViewHolder> {

    /**
     * Kept by reference, not copied. getItemCount and onBind both read it, so it must be non-null
     * and bound positions must lie inside it.
     */
    private List<BondProduct2> bonds;
    private Context context;
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnBondClickListener listener;

    public interface OnBondClickListener {
        void onBondClicked(@NonNull BondProduct2 bond, boolean primaryOffers);
    }

    class BondViewHolder extends BaseViewHolder {

        DBSTextView nameView;
        DBSTextView yieldView;
        DBSTextView detailView;
        DBSTextView typeView;

        public BondViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(ViewIds.bondName);
            yieldView = itemView.findViewById(ViewIds.bondYield);
            detailView = itemView.findViewById(ViewIds.bondDetail);
            typeView = itemView.findViewById(ViewIds.bondType);
        }

        private void onBindClick(BondProduct2 bond, View view) {
            if (listener != null) {
                listener.onBondClicked(bond, bond.isPrimaryBondProduct());
            }
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);

            BondProduct2 bond = bonds.get(position);
            // Stays 0 when the percent text is empty or not a number, so such a bond shows a
            // formatted zero yield.
            double yieldPercent = 0;
            BondTradeInfo offerModel = bond.getBuyOfferModel();
            if (!TextUtils.isEmpty(bond.getBondPercent())) {
                try {
                    yieldPercent = Double.parseDouble(bond.getBondPercent());
                } catch (NumberFormatException ignored) {
                }
            }
            // The lambda passed here calls onBindClick with the bond bound at this position.
            com.appdynamics.eumagent.runtime.b.B(itemView, view -> onBindClick(bond, view));
            yieldView.setText(context.getString(StringIds.yieldPercentFormat, FormatUtils2.formatDoubleWithComma(yieldPercent)));
            nameView.setText(bond.getBondName());
            // Primary offers show the primary label and the days left. Other bonds show the
            // secondary label and the yield to maturity of the first buy price entry.
            if (bond.isPrimaryBondProduct()) {
                typeView.setText(context.getString(StringIds.primaryOfferLabel));
                detailView.setText(context.getString(StringIds.daysLeftFormat, String.valueOf(bond.getDayLeft())));
            } else {
                typeView.setText(context.getString(StringIds.secondaryOfferLabel));
                // When there is no offer model or price entry, detailView is left blank.
                detailView.setText("");
                if (offerModel != null && offerModel.getPrice() != null && !offerModel.getPrice().isEmpty()) {
                    BondTradeInfo.PriceEntry priceEntry = offerModel.getPrice().get(0);
                    if (priceEntry != null) {
                        // An empty ytm still goes through the yield format with an empty value. A
                        // ytm that is not a number makes parseDouble throw here, because this
                        // parse is not guarded like the one above.
                        detailView.setText(context.getString(StringIds.yieldPercentFormat, StringUtils2.isNotEmpty(priceEntry.getYtm()) ? FormatUtils2.formatDoubleWithComma(Double.parseDouble(priceEntry.getYtm())) : ""));
                    }
                }
            }
        }
    }

    public BondAdapter(List<BondProduct2> bonds, Context context, OnBondClickListener listener) {
        this.bonds = bonds;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return bonds.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BondViewHolder holder, int position) {
        holder.onBind(position);
    }

    @NonNull
    @Override
    public BondViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing attachToRoot false leaves attaching to RecyclerView, while the parent still
        // supplies layout params.
        return new BondViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds7.bondItem, parent, false));
    }
}
