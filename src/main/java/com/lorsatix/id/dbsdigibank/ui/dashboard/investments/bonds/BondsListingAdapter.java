/*
 * Shows a list of BondListItem entries in a RecyclerView. Each entry is drawn with one row layout
 * that holds a bond name, a fixed date label, the market value with its currency, and an optional
 * header. Every row uses BondDetailsHolder whatever its view type, and onBindViewHolder fills the
 * bond fields only for items whose view type is 0. Taps on a row go to the supplied listener
 * together with the row's position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BondListItem;
import com.lorsatix.BondProduct;
import com.lorsatix.BondUtils;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.StringUtils2;
import com.lorsatix.digiRM.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class BondsListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The list is stored by reference, so changes made by the caller appear only after the adapter
     * is notified.
     */
    private final List<BondListItem> bondItems;
    private final Context context;
    private final OnItemClickListener2 listener;

    public BondsListingAdapter(final Context context, final List<BondListItem> bondItems, final OnItemClickListener2 listener) {
        this.context = context;
        this.bondItems = bondItems;
        this.listener = listener;
    }

    /**
     * Create new views (invoked by the layout manager)
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final @NonNull ViewGroup parent, final int viewType) {
        // viewType is ignored and one row layout serves every item, which is what lets the cast in
        // onBindViewHolder succeed.
        return new BondDetailsHolder(LayoutInflater.from(parent.getContext()).inflate(2131558482, parent, false));
    }

    class BondDetailsHolder extends RecyclerView.ViewHolder {
        @BindView(2131362685)
        ConstraintLayout cl;
        @BindView(2131363276)
        DBSTextView dbidTextBondName;
        @BindView(2131363284)
        DBSTextView dbidTextDate;
        @BindView(2131363277)
        DBSTextView dbidTextBondPrice;
        @BindView(com.lorsatix.digiRM.R.id.tv_header)
        DBSTextView tvHeader;

        /**
         * Provide a reference to the views for each data item
         * Complex data items may need more than one view per item, and you provide access to all the views for a data item in a view holder
         *
         * @param itemView item view
         */
        BondDetailsHolder(final View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView once per holder, so each later bind only
            // sets their contents.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replace the contents of a view (invoked by the layout manager)
     */
    @Override
    public void onBindViewHolder(final @NonNull RecyclerView.ViewHolder holder, final int position) {
        final BondListItem bondListItem = bondItems.get(position);
        final BondsListingAdapter.BondDetailsHolder bondDetailsHolder = (BondsListingAdapter.BondDetailsHolder) holder;
        final BondProduct bondDetails = bondListItem.getBondProduct();
        // Rows of any other view type keep the name, date and price a recycled holder last showed;
        // only their header is reset.
        if (bondListItem.getViewType() == 0) {
            if (bondDetails != null) {
                bondDetailsHolder.dbidTextBondName.setText(bondDetails.getBondName());
                // The date column shows the same string resource for every bond, not a date taken
                // from the bond.
                bondDetailsHolder.dbidTextDate.setText(context.getResources().getString(2131890212));
                bondDetailsHolder.dbidTextBondPrice.setText(AnalyticsTracker.formatCurrencyWithCode(bondDetails.getBondMktValueCur(),
                    BondUtils.formatIfNumeric(bondDetails.getBondMktValueAmt())));
            }
            // The price text size is set even when the product is null, so every type 0 row uses
            // the same size.
            bondDetailsHolder.dbidTextBondPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textsize_16));

        }
        // Both branches set the visibility because holders are recycled; otherwise a header shown
        // for one item would stay visible on the next.
        if (StringUtils2.isNotEmpty(bondListItem.getHeader())) {
            bondDetailsHolder.tvHeader.setText(bondListItem.getHeader());
            bondDetailsHolder.tvHeader.setVisibility(View.VISIBLE);
        } else {
            bondDetailsHolder.tvHeader.setVisibility(View.GONE);
        }
        // The listener receives the position the row was bound at.
        bondDetailsHolder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return bondItems.size();
    }
}
