/*
 * Feeds a RecyclerView from one flat list of BondProduct3 items, where each item's view type picks
 * its row kind: a section header, a primary bond, a secondary bond with price and YTM, or an
 * empty-section message. getItemViewType maps the item's type to one of four holder kinds, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder formats the item's fields with
 * BondUtils and string resources. setBonds swaps the list and redraws every row, while
 * setEmptyMessage takes effect only when rows are next bound. Row clicks report the adapter
 * position to OnItemClickListener2, and getBond lets callers look up the item at that position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.BondPriceQuote;
import com.lorsatix.BondProduct3;
import com.lorsatix.BondUtils;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.StringUtils4;

import java.util.List;

public class PurchaseBondsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    private final OnItemClickListener2 listener;

    /**
     * Held as passed in, not copied. getItemCount tolerates null, but every other method indexes
     * the list directly.
     */
    private List<BondProduct3> bonds;

    /**
     * When non-empty, this text replaces both default messages on every empty row.
     */
    private String emptyMessage;

    public PurchaseBondsAdapter(Context context, @NonNull List<BondProduct3> bonds, OnItemClickListener2 listener) {
        this.context = context;
        this.bonds = bonds;
        this.listener = listener;
    }

    /**
     * Types 0, 1 and 2 pass through unchanged, and any other value, such as 5 or -1, becomes 3,
     * the empty row. So onCreateViewHolder's default branch is never reached from here.
     */
    @Override
    public int getItemViewType(int position) {
        switch (bonds.get(position).getViewType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
        }return 3;
    }

    @Override
    public int getItemCount() {
        return bonds == null ? 0 : bonds.size();
    }

    /**
     * With search enabled, position 0 gets its own title and the other two titles shift down by
     * one. For example, search on gives pos 1 the second string and pos 2 or later the third
     * string. Search off gives pos 0 the second string and any later pos the third string.
     */
    public String getHeaderTitle(int pos, boolean isSearchEnable) {
        if (isSearchEnable) {
            if (pos == 0)
                return context.getString(2131887492);
            else if (pos == 1)
                return context.getString(2131887468);
            else
                return context.getString(2131887472);
        } else {
            if (pos == 0)
                return context.getString(2131887468);
            else
                return context.getString(2131887472);
        }

    }


    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    public  BondProduct3 getBond(int pos){
        return bonds.get(pos);
    }

    /**
     * Does not notify the RecyclerView, so rows already on screen keep their old text until they
     * are rebound.
     */
    public void setEmptyMessage(String message) {
        emptyMessage = message;
    }

    /**
     * notifyDataSetChanged rebinds every visible row. This also refreshes the positions captured
     * by the click listeners.
     */
    public void setBonds(List<BondProduct3> bonds) {
        this.bonds = bonds;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {
        // The cases match the values returned by getItemViewType. An unknown type throws, with the
        // type in the message.
        switch (viewType) {
            case 0:
                // attachToRoot is false because RecyclerView attaches the row itself. parent is
                // passed only so the row gets its layout params.
                return new PurchaseBondHeaderViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(2131559268, parent, false));
            case 1:
                return new PrimaryBondViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(2131559277, parent, false));
            case 2:
                return new SecondaryBondViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(2131559278, parent, false));
            case 3:
                return new PurchaseBondEmptyViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(2131559267, parent, false));
            default:
                throw new RuntimeException("No viewholder matched" + viewType);

        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder,
            int position) {
        // The coupon percent is parsed once and used by both bond row kinds. An empty or
        // non-numeric value leaves 0.0, for example "6.25" gives 6.25 and "abc" gives 0.0.
        BondProduct3 bond = bonds.get(position);
        double bondPercentDouble = 0.0;
        if (!android.text.TextUtils.isEmpty(bond.getBondPercent())) {
            try {
                bondPercentDouble = Double.parseDouble(bond.getBondPercent());
            } catch (NumberFormatException e) {
            }
        }
        // The branch is chosen by the holder's class, which onCreateViewHolder decided from the
        // view type.
        if (holder instanceof PrimaryBondViewHolder) {
            PrimaryBondViewHolder primaryBondViewHolder = ((PrimaryBondViewHolder) holder);
            primaryBondViewHolder.bondName.setText(bond.getBondName());
            primaryBondViewHolder.couponRate.setText(context.getString(2131887469, BondUtils.formatDecimalComma(bondPercentDouble)));
            primaryBondViewHolder.daysLeft.setText(context.getString(2131887470, String.valueOf(bond.getDayLeft())));
            primaryBondViewHolder.currencyName.setText(context.getString (2131889588));
            // The click reports the position passed to this bind. The list must be rebound, as
            // setBonds does, after items change.
            holder.itemView.setOnClickListener(view -> {
                listener.onItemClick(view, position);
            });
        } else if (holder instanceof SecondaryBondViewHolder) {
            // The first price tier supplies the price, the currency and the fallback YTM, so
            // getPrice() must hold at least one tier.
            BondPriceQuote buyOfferModel = bond.getBuyOfferModel();
            BondPriceQuote.PriceTier pricingModel =buyOfferModel.getPrice().get(0);

            SecondaryBondViewHolder secondaryBondHolder = ((SecondaryBondViewHolder) holder);
            secondaryBondHolder.tvBondName.setText(bond.getBondName());
            secondaryBondHolder.tvCouponRate.setText(context.getString(2131887469, BondUtils.formatDecimalComma(bondPercentDouble)));

            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
            // shift.
            if (buyOfferModel.isNotSpecialCIF()) {
                secondaryBondHolder.tvStartsFrom.setVisibility(View.VISIBLE);

            } else {
                secondaryBondHolder.tvStartsFrom.setVisibility(View.INVISIBLE);
            }

            secondaryBondHolder.tvPrice.setText(context.getString(2131891125, BondUtils.formatDecimalComma(pricingModel.getAmount())));

            // Fall back to the first price tier's YTM when the offer has none
            String ytmString = buyOfferModel.getYtm();
            if (StringUtils4.isEmptyOrNull(buyOfferModel.getYtm())) {
                ytmString = pricingModel.getYtm();
            }
            // The text "null" in any letter case counts as missing, like an empty string. For
            // example, an empty offer YTM with a tier YTM of "NULL" hides tvYTM, while a tier YTM
            // of "5.1" shows 5.1 formatted with a decimal comma.
            if (TextUtils.isEmpty(ytmString) || (ytmString.equalsIgnoreCase("null"))) {
                secondaryBondHolder.tvYTM.setVisibility(View.INVISIBLE);
            } else {
                secondaryBondHolder.tvYTM.setVisibility(View.VISIBLE);
                secondaryBondHolder.tvYTM.setText(context.getString(2131887475, BondUtils.formatDecimalComma(Double.valueOf(ytmString))));
            }

            // The secondary row takes its currency from the price tier, while the primary row
            // always shows a fixed string resource.
            secondaryBondHolder.currencyName.setText(pricingModel.getCurrency());
            holder.itemView.setOnClickListener(view -> {
                listener.onItemClick(view, position);
            });
        } else if (holder instanceof PurchaseBondHeaderViewHolder) {
            PurchaseBondHeaderViewHolder headerViewHolder = ((PurchaseBondHeaderViewHolder) holder);
            // The title depends on both the row position and the item's search flag, as
            // getHeaderTitle shows.
            headerViewHolder.tvHeader.setText(getHeaderTitle(position, bond.isSearchEnable()));
        } else {
            // Every holder not matched above lands here. onCreateViewHolder produces only
            // PurchaseBondEmptyViewHolder for the remaining type.
            PurchaseBondEmptyViewHolder emptyViewHolder = ((PurchaseBondEmptyViewHolder) holder);
            String emptyText;
            // A custom message wins. Without one, an empty row at position 1 gets one default text
            // and an empty row at any other position gets the other.
            if (StringUtils4.isNotEmpty(emptyMessage)) {
                emptyText = emptyMessage;
            } else if (position == 1) {
                emptyText = context.getString(2131890800);
            } else {
                emptyText = context.getString(2131887467);
            }
            emptyViewHolder.tvEmptyMessage.setText(emptyText);
        }

    }

    public class PurchaseBondHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.casa_transactionhistory_extn.R.id.tvHeader)
        TextView tvHeader;

        public PurchaseBondHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvHeader.setEnabled(false);
        }
    }

    public class PrimaryBondViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.qris.R.id.item_ttv_bond_title)
        TextView bondName;

        @BindView(2131363239)
        TextView couponRate;

        @BindView(com.lorsatix.qris.R.id.item_tv_daysleft)
        TextView daysLeft;

        @BindView(com.lorsatix.qris.R.id.currency_label)
        TextView currencyName;

        public PrimaryBondViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class SecondaryBondViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.qris.R.id.item_tv_bond_title)
        TextView tvBondName;

        @BindView(com.lorsatix.qris.R.id.item_tv_coupon_rate)
        TextView tvCouponRate;

        @BindView(com.lorsatix.qris.R.id.item_tv_price_contain)
        TextView tvPrice;

        @BindView(com.lorsatix.qris.R.id.item_tv_ytm)
        TextView tvYTM;

        @BindView(com.lorsatix.qris.R.id.item_tv_starts_from)
        TextView tvStartsFrom;

        /**
         * This is the same id that the primary row uses for its currency label.
         */
        @BindView(com.lorsatix.qris.R.id.currency_label)
        TextView currencyName;

        public SecondaryBondViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class PurchaseBondEmptyViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131366831)
        TextView tvEmptyMessage;

        public PurchaseBondEmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvEmptyMessage.setEnabled(false);
        }
    }
}
