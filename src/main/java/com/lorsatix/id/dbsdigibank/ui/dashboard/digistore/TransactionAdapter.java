/*
 * Shows a list of top-up transactions in a RecyclerView, one row for each
 * TopupTransactionResponse, and reports a tapped row to a TransactionClickListener.
 * onBindViewHolder fills each row's icon, nickname, issuer line, amount and separator from the
 * list item at that position. The list is held by reference and not copied, so changes to it
 * appear only after the adapter is notified.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import com.lorsatix.DigibankUtils;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.fd_create.R;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    /**
     * The caller's list. It is read by index on every bind and on every click.
     */
    private final List<TopupTransactionResponse> transactions;
    /**
     * The item the user last tapped. The click handler writes it just before calling the listener,
     * and nothing else in this class reads it.
     */
    private TopupTransactionResponse selectedTransaction;
    private final TransactionClickListener listener;

    /**
     * Looks up a drawable by name within the app's own package. Resources.getIdentifier returns 0
     * when no drawable has that name.
     */
    public static Integer getDrawableId(Context context, String drawableName) {
        return context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }
    /**
     * The context argument is not stored; only the list and the listener are kept. The listener
     * may be null, and then taps do nothing.
     */
    public TransactionAdapter(Context context, List<TopupTransactionResponse> transactions, TransactionClickListener listener) {
        this.transactions = transactions;
        this.listener = listener;
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row layout from its hard-coded resource id without attaching it to the
        // parent, because RecyclerView adds rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559551, parent, false);

        return new TransactionViewHolder(view);
    }
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    @Override
    public void onBindViewHolder(TransactionViewHolder holder, final int position) {


        holder.digistoreTransactionsTitle.setText(transactions.get(position).getBillerNickName());
        // The icon file name from the data has ".png" removed so it matches a drawable resource
        // name; for example, "abc.png" becomes "abc", which getDrawableId then resolves.
        final String DigistoreIcon = transactions.get(position).getWalleticon().replace(".png","");
        holder.digistoreTransactionsImageview.setImageResource(getDrawableId(holder.digistoreTransactionsImageview.getContext(), DigistoreIcon));
        // The meter number is added only when it is present and not empty. Issuer "X" with meter
        // "123" shows "X- 123"; with no meter it shows just "X".
        if ((transactions.get(position).getMeternumber() != null) && (!transactions.get(position).getMeternumber().equals(""))) {
            holder.digistoreTransactionsDescription.setText(transactions.get(position).getIssuerName() +"- "+ transactions.get(position).getMeternumber());
        } else
            holder.digistoreTransactionsDescription.setText(transactions.get(position).getIssuerName());

        // Hides the separator under the last row only. With 3 items, position 2 gets GONE while
        // positions 0 and 1 get VISIBLE. Both branches set the visibility because rows are reused.
        if (position == getItemCount() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else
            holder.separator.setVisibility(View.VISIBLE);
        // planValue is formatted by DigibankUtils.formatRupiah, and every "Rp " in the result is
        // then removed, so the amount view shows only the number part.
        String formattedAmount = DigibankUtils.formatRupiah(transactions.get(position).getPlanValue());
        String replacedRp = formattedAmount.replace("Rp ","");
        holder.digistoreTransactionsAmount.setText(replacedRp);
        // The handler keeps the position from this bind and reads the item at that index when the
        // row is tapped. Nothing is sent if no listener was given.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                selectedTransaction =  transactions.get(position);
                listener.onItemClick(selectedTransaction);
            }
        });
    }


    @Override public int getItemCount() {
        return transactions.size();
    }

    /**
     * Item ids equal positions, so an id names a slot in the list and not a particular
     * transaction.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface TransactionClickListener {
        void onItemClick(TopupTransactionResponse transactionValue);
    }


    class TransactionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.digistore_transactions_imageview)
        ImageView digistoreTransactionsImageview;
        @BindView(R.id.digistore_transactions_title)
        TextView digistoreTransactionsTitle;
        @BindView(R.id.digistore_transactions_description)
        TextView digistoreTransactionsDescription;
        @BindView(R.id.digistore_transactions_amount)
        TextView digistoreTransactionsAmount;
        @BindView(R.id.separator)
        View separator;

        TransactionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
