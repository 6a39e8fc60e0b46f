/*
 * Feeds the list of redeemable bond orders into a RecyclerView, one row per order detail.
 * onCreateViewHolder inflates a row, and its holder binds the row views through ButterKnife.
 * onBindViewHolder then fills those views from the order at that position and sends row clicks to
 * the listener with that position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn.redeem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.changepin.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class RedeemBondsListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final OnItemClickListener2 listener;
    private final Context context;
    private final List<RetrieveRedeemSBNOrderResponse.OrderDetail> orderDetails;

    /**
     * Stores the list reference itself, so the row count and contents follow whatever that list
     * holds when the RecyclerView asks for them.
     */
    public RedeemBondsListingAdapter(Context context, List<RetrieveRedeemSBNOrderResponse.OrderDetail> orderDetails, OnItemClickListener2 listener) {
        this.context = context;
        this.orderDetails = orderDetails;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return orderDetails.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        RetrieveRedeemSBNOrderResponse.OrderDetail orderDetail = orderDetails.get(position);
        BondDetailsHolder orderDetailsHolder = (BondDetailsHolder) holder;
        if (orderDetails != null) {
            orderDetailsHolder.dbidTextBondName.setText(DigibankUtils.formatRupiah(orderDetail.getRemainingAmount()));
            orderDetailsHolder.dbidTextDate.setText(orderDetail.getOrderID());
            // An order whose remaining redeemable value is the string "0" is shaded with the light
            // message colour; any other value, such as "1000", gets the normal app background.
            if (orderDetails.get(position).getRemainingRedeemable().equals("0")) {
                orderDetailsHolder.dbidLayoutRow.setBackgroundColor(context.getResources().getColor(R.color.colorMsgTextLight));
            } else {
                orderDetailsHolder.dbidLayoutRow.setBackgroundColor(context.getResources().getColor(R.color.colorAppBackground));
            }
        }

        // The position is captured when the row is bound, so the listener receives the position
        // the row had at bind time.
        holder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_bonds, parent, false);
        return new BondDetailsHolder(view);
    }

    class BondDetailsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dbid_text_bond_name)
        DBSTextView dbidTextBondName;

        @BindView(R.id.dbid_text_date)
        DBSTextView dbidTextDate;

        @BindView(R.id.dbid_layout_row)
        RelativeLayout dbidLayoutRow;

        BondDetailsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
