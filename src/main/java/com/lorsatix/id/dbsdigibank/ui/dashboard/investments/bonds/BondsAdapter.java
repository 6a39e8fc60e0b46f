/*
 * Feeds a RecyclerView with bond transaction rows, each of which may start a dated group.
 * onBindViewHolder reads a row's header and BondTransaction, fills the bond name, a type label, a
 * localized status and an English status from the status string, and prints the amount in the bond
 * currency, with a minus sign for redemptions and sales. A divider is drawn below a row only when
 * another row of the same group follows. Clicks go to the listener with the row's position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.BondTransaction;
import com.lorsatix.BondTransactionData;
import com.lorsatix.BondUtils;
import com.lorsatix.DigibankUtils;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ut_landing_extn.R;

import java.util.ArrayList;
import java.util.List;

public class BondsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<BondTransactionData> items;
    private final OnItemClickListener2 listener;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes show once the adapter is
     * notified.
     */
    public BondsAdapter(Context context, ArrayList<BondTransactionData> items, OnItemClickListener2 listener) {
        this.context = context;
        this.listener = listener;
        this.items = items;

    }

    /**
     * Checks run in order: a PRIMARY paid order gets its own text first, so "Paid" reaches the
     * second branch only for other transaction types. For example, a SECONDARY "Paid" order gets
     * the same text as "SELL". Unmatched statuses return an empty string.
     */
    private String getStatusText(BondTransaction item) {

        if (item.getTransactionType().equalsIgnoreCase("PRIMARY") &&
                item.getStatus().equalsIgnoreCase("Paid")) {
            return context.getResources().getString(2131892744);

        } else if ((item.getStatus().equalsIgnoreCase("Paid") ||
                (item.getStatus().equalsIgnoreCase("SELL")) ||
                ("Redeemed Confirmed".equalsIgnoreCase(item.getStatus())))) {
            return context.getResources().getString(2131892746);
        } else if (item.getStatus().equalsIgnoreCase("Verified Order")) {
            return context.getResources().getString(2131892747);
        } else if (item.getStatus().equalsIgnoreCase("Unpaid Order")) {
            return context.getResources().getString(2131892745);
        }
        return "";
    }

    /**
     * Only PRIMARY transactions get an English status. Verified and unpaid orders put the raw
     * status words into the format template instead of a string resource, and any other type or
     * status returns an empty string.
     */
    private String getEnStatusText(BondTransaction item) {

        if (item.getTransactionType().equalsIgnoreCase("PRIMARY")) {
            if ("Paid".equalsIgnoreCase(item.getStatus())) {
                return String.format(context.getString(2131892487), context.getResources().getString(2131887505));

            } else if ("Redeemed Confirmed".equalsIgnoreCase(item.getStatus())) {
                return String.format(context.getString(2131892487), context.getResources().getString(2131887507));
            } else if ("Verified Order".equalsIgnoreCase(item.getStatus())) {
                return String.format(context.getString(2131892487), "Verified Order");
            } else if ("Unpaid Order".equalsIgnoreCase(item.getStatus())) {
                return String.format(context.getString(2131892487), "Unpaid Order");
            }
        }

        return "";
    }

    /**
     * Sorts status values into three labels by case-insensitive match; any other value gives an
     * empty label.
     */
    private String getTypeLabel(String item) {
        if (item.equalsIgnoreCase("Redeemed Confirmed") || item.equalsIgnoreCase("Redeemed Settled")) {
            return context.getResources().getString(2131892742);
        } else if (item.equalsIgnoreCase("BOND SELL") || item.equalsIgnoreCase("SELL")) {
            return context.getResources().getString(2131892743);
        } else if (item.equalsIgnoreCase("Bought") || item.equalsIgnoreCase("Paid") ||
                item.equalsIgnoreCase("Verified Order") || item.equalsIgnoreCase("Unpaid Order")) {
            return context.getResources().getString(2131892741);
        }
        return "";
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (items == null)
            return 0;
        else
            return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AdapterViewHolder  holder2 = (AdapterViewHolder)holder;

        BondTransactionData item      = items.get(position);
        BondTransaction     item_data = item.getBondDetailTransaction();

        // A non-empty header opens a new date group shown above this row.
        if (StringUtils4.isNotEmpty(item.getHeader())) {
            holder2.llDate.setVisibility(View.VISIBLE);
            holder2.mDate.setText(item.getHeader());

        } else {
            holder2.llDate.setVisibility(View.GONE);
        }

        if (item_data != null) {

            if (item_data.getBondName() != null) {
                holder2.mDescription.setText(item_data.getBondName());
            }
            // Status drives three views at once; with no status all three are blanked, so a
            // recycled row shows no stale labels.
            if (StringUtils4.isNotEmpty(item_data.getStatus())) {
                holder2.mTransactionType.setText(getTypeLabel(item_data.getStatus()));
                holder2.tvTransactionStatus.setText(getStatusText(item_data));
                holder2.tvEnTransactionStatus.setText(getEnStatusText(item_data));
            } else {
                holder2.mTransactionType.setText("");
                holder2.tvTransactionStatus.setText("");
                holder2.tvEnTransactionStatus.setText("");
            }

            // The amount is passed through BondUtils.formatIfNumeric and then prefixed with the
            // bond currency.
            if (StringUtils4.isNotEmpty(item_data.getAmount())) {
                if (StringUtils4.isNotEmpty(item_data.getStatus())) {
                    // Redemptions and sales are shown as outgoing amounts, in the layout's colour
                    // that the row's status keeps (a recycled row may hold the incoming colour)
                    if (item_data.getStatus().contains("Redeem") || item_data.getStatus().contains("redeem") || item_data.getStatus().contains("SELL")) {
                        holder2.mAmount.setTextColor(holder2.tvTransactionStatus.getTextColors());
                        // The substring match is case-sensitive: "Redeemed Confirmed" and "BOND
                        // SELL" get the minus sign, while "Paid" does not.
                        holder2.mAmount.setText(String.format("-%s", DigibankUtils.formatCurrencyWithCode(item_data.getBondCurrency(), BondUtils.formatIfNumeric(item_data.getAmount()))));
                    } else {
                        // Incoming amounts use a fixed colour resource, set on every bind because
                        // rows are recycled.
                        holder2.mAmount.setTextColor(context.getResources().getColor(2131100185));
                        holder2.mAmount.setText(String.format("%s", DigibankUtils.formatCurrencyWithCode(item_data.getBondCurrency(), BondUtils.formatIfNumeric(item_data.getAmount()))));
                    }
                } else {
                    holder2.mAmount.setTextColor(context.getResources().getColor(2131100185));
                    holder2.mAmount.setText(String.format("%s", DigibankUtils.formatCurrencyWithCode(item_data.getBondCurrency(), BondUtils.formatIfNumeric(item_data.getAmount()))));
                }
            } else {
                holder2.mAmount.setText("");
            }
        } else {
            holder2.mAmount.setText("");
        }

        // The last-row check comes first, so items.get(position + 1) is never read past the end;
        // the divider is also hidden when the next row starts a new group.
        if ((items.size() - 1 == position) || StringUtils4.isNotEmpty(items.get(position + 1).getHeader())) {
            holder2.LineSeparator.setVisibility(View.GONE);
        } else {
            holder2.LineSeparator.setVisibility(View.VISIBLE);
        }

        // The listener receives the position captured at bind time; a new lambda is set on every
        // bind.
        holder2.itemView.setOnClickListener(view -> listener.onItemClick(view, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131559288, viewGroup, false);
        return new AdapterViewHolder(view);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; ButterKnife fills its views
     * in the constructor.
     */
    public class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_line)
        View        LineSeparator;
        @BindView(R.id.ll_date)
        LinearLayout llDate;
        @BindView(R.id.tv_date)
        DBSTextView  mDate;
        @BindView(com.lorsatix.cc_loc.R.id.tv_title)
        DBSTextView  mDescription;
        @BindView(R.id.tv_subtitle)
        DBSTextView  mTransactionType;
        @BindView(R.id.tv_value)
        TextView     mAmount;
        @BindView(R.id.tv_transaction_status)
        TextView     tvTransactionStatus;
        @BindView(R.id.tv_en_transaction_status)
        TextView     tvEnTransactionStatus;


        public AdapterViewHolder(View view) {
            super(view);
            // Binding happens once per holder; later binds only change the contents of these
            // views.
            ButterKnife.bind(this, view);
        }
    }

}
