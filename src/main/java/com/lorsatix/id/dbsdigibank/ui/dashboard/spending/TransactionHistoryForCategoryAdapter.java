/*
 * Lists a category's transactions in a RecyclerView, one row per entry of the list given at
 * construction. onCreateViewHolder inflates a row and wraps it in TransactionDetailsHolder, whose
 * constructor binds its views through ButterKnife. onBindViewHolder fills a row from the item at
 * that position. It shows a date heading only for items with a non-empty header and hides the
 * bottom separator on the last row. A row tap calls the listener given to setListener, so
 * setListener must run before any row can be clicked.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.spending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.DigibankUtils;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.StringUtils4;
import com.lorsatix.fd_create_extn.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.spending.budgetdetails.TransactionForCategorySubResponse;

import java.util.List;

public class TransactionHistoryForCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the caller's list, held by reference, so changes to it appear only after the adapter
     * is notified through the usual RecyclerView calls.
     */
    private final List<TransactionForCategorySubResponse> transactions;
    private final Context context;
    private OnItemClickListener2 listener;

    public TransactionHistoryForCategoryAdapter(Context context, List<TransactionForCategorySubResponse> parcelableArrayList) {
        this.context = context;
        transactions = parcelableArrayList;
    }

    @Override
    public int getItemCount() {
        return transactions.size();
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    /**
     * This is an inner class, so each holder keeps a reference to its adapter. Its fields are
     * filled by the generated binding class.
     */
    public class TransactionDetailsHolder extends RecyclerView.ViewHolder {
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_date)
        DBSTextView tvDate;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_desc)
        DBSTextView mDescription;
        @BindView(com.lorsatix.digiprime_extn.R.id.tv_sub_desc)
        DBSTextView mSubDescription;
        @BindView(com.lorsatix.ut_landing_extn.R.id.tv_amount)
        TextView mAmount;
        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;
        @BindView(com.lorsatix.ut_landing_extn.R.id.date_separator_top)
        View dateSeparatorTop;
        @BindView(com.lorsatix.ut_landing_extn.R.id.date_separator_bottom)
        View dateSeparatorBottom;

        @BindView(com.lorsatix.qris_extn.R.id.tv_rp)
        DBSTextView rp;

        TransactionDetailsHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The rp label is made visible once, when the holder is created. onBindViewHolder
            // never changes it, so it shows on every row.
            rp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates TransactionDetailsHolder.
        TransactionDetailsHolder holder = (TransactionDetailsHolder) viewHolder;
        TransactionForCategorySubResponse transactionDetails = transactions.get(i);

        // A null description clears the view's text.
        if (transactionDetails.getDescriptionLine1() != null) {
            holder.mDescription.setText(transactionDetails.getDescriptionLine1());
        } else {
            holder.mDescription.setText("");
        }
        holder.mSubDescription.setText(transactionDetails.getTranCodeDesc());

        // A heading needs a header that is both non-null and non-empty. For example, if the items
        // at positions 0 and 3 have headers, row 0 shows the date and the bottom line only, and
        // row 3 shows the date with both lines.
        if (transactionDetails.getHeader() != null && StringUtils4.isNotEmpty(transactionDetails.getHeader())) {
            holder.tvDate.setVisibility(View.VISIBLE);
            holder.tvDate.setText(transactionDetails.getHeader());
            holder.dateSeparatorBottom.setVisibility(View.VISIBLE);
            if (i == 0) {
                holder.dateSeparatorTop.setVisibility(View.GONE);
            } else {
                holder.dateSeparatorTop.setVisibility(View.VISIBLE);
            }
        } else {
            // Every view is set explicitly in both branches, because a recycled holder may still
            // show another item's heading.
            holder.tvDate.setVisibility(View.GONE);
            holder.dateSeparatorTop.setVisibility(View.GONE);
            holder.dateSeparatorBottom.setVisibility(View.GONE);

        }

        // With 5 items, only i == 4 hides the separator. Every other row shows it, so the list has
        // no line under its last row.
        if (i == getItemCount() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }
        // "CR" in any case shows the plain amount in the success colour, and any other non-null
        // value gets a "- " prefix. The "Rp" text is removed because the row has its own rp label.
        // A null CrDr clears the amount text and uses the primary text colour.
        if (transactionDetails.getCrDr() != null) {
            if (transactionDetails.getCrDr().equalsIgnoreCase("CR")) {
                holder.mAmount.setText(String.format("%s", DigibankUtils
                        .formatRupiah(transactionDetails.getTransAmt()).replace("Rp", "").trim()));
                // Each branch sets the colour as well as the text, because a recycled row may
                // still carry the colour of a different CrDr case.
                holder.mAmount.setTextColor(context.getResources().getColor(R.color.colorSuccess));
            } else {
                holder.mAmount.setText(String.format("- %s", DigibankUtils
                        .formatRupiah(transactionDetails.getTransAmt()).replace("Rp", "").trim()));
                holder.mAmount.setTextColor(context.getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
            }
        } else {
            holder.mAmount.setText("");
            // The colour is reset here as well, so a recycled credit row does not keep the success
            // colour.
            holder.mAmount.setTextColor(context.getResources().getColor(com.lorsatix.digiRM.R.color.colorPrimaryText));
        }

        // The lambda captures the position i from bind time and passes it to the listener along
        // with the clicked view.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself. viewGroup is still
        // passed so the row's layout params are built for this parent.
        View cardView = LayoutInflater.from(viewGroup.getContext()).inflate(2131559295, viewGroup, false);
        return new TransactionDetailsHolder(cardView);

    }
}
