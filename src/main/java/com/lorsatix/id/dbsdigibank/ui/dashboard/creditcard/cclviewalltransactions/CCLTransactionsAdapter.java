/*
 * Feeds a RecyclerView with either billed or unbilled card transactions. The list shown is decided
 * by showUnbilled, which each setter flips before storing its list and asking for a full refresh.
 * getItemCount and onBindViewHolder both read the list the flag selects, so the two always agree
 * on which list and size are in use. Rows are grouped by date: a row shows its date header when it
 * is first or when its date differs from the row before; otherwise the header is hidden and the
 * row gets another background. The amount color depends on the transaction type, and for billed
 * rows also on card ownership.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.fd_create.R;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting.CCLDetailsPaginationResponse;

import java.util.List;

public class CCLTransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * Only one of the two lists is displayed at a time. The other keeps its last value but is
     * ignored while showUnbilled points away from it.
     */
    private List<CCLDetailsPaginationResponse.BilledTransaction> billedTransactions;
    private List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> unbilledTransactions;
    /**
     * Starts false, so before any setter runs getItemCount reads the still-null billed list and
     * reports 0 rows.
     */
    private boolean          showUnbilled;
    private final Context    context;
    /**
     * Read only on the billed path. When false, merchant reversals take the same amount color as
     * type "C" rows.
     */
    private final boolean    isPrimaryCard;

    public CCLTransactionsAdapter(Context context, boolean isPrimaryCard)
    {
        this.context = context;
        this.isPrimaryCard = isPrimaryCard;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559190, parent, false);
        return new AdapterViewHolder(view);
    }

    /**
     * True only for a non-null billed transaction whose code is "3702" and whose type is "M", both
     * compared ignoring case. A null transaction gives false.
     */
    private boolean isMerchantReversal(
            CCLDetailsPaginationResponse.BilledTransaction billedTransaction)
    {
        if (billedTransaction != null)
        {
            return billedTransaction.getTransactionCode().equalsIgnoreCase("3702") && billedTransaction.getTransactionType().equalsIgnoreCase("M");
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        final AdapterViewHolder viewHolder = (AdapterViewHolder) holder;
        // The row background is reset on every bind because holders are recycled. Without the
        // reset, a reused row could keep the grouped background from an earlier position.
        viewHolder.cl.setBackgroundResource(R.color.white);
        if (showUnbilled)
        {
            RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl unbilledTransactionTemp = unbilledTransactions.get(position);
            viewHolder.tvHeader.setText(unbilledTransactionTemp.getTransactionDate());
            viewHolder.tvTransDetail.setText(unbilledTransactionTemp.getTransactionDescription());
            String subTitle = unbilledTransactionTemp.getTranSubTitle();
            viewHolder.tvCardDetail.setText(subTitle);
            String amt = unbilledTransactionTemp.getTransactionAmount();
            if (amt != null)
            {
                // Formats the raw amount, then removes every occurrence of a string resource's
                // text from the result before showing it.
                String Final_amt = DigibankUtils.formatRupiah(amt).replace(context.getString(2131888341), "");
                viewHolder.tvTransAmount.setText(Final_amt);
            }

            // adding header
            if (position == 0)
            {
                // Position 0 has no previous row to compare with, so its date header is always
                // shown.
                viewHolder.tvHeader.setVisibility(View.VISIBLE);
            }
            else
            {
                // Each row is compared only with the row directly above it. For dates A, A, B the
                // headers are shown, hidden, shown.
                String transactionDate = unbilledTransactionTemp.getTransactionDate();
                RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl previousUnbilledTransactionTemp = unbilledTransactions.get(position - 1);
                if (transactionDate.equals(previousUnbilledTransactionTemp.getTransactionDate()))
                { // if date of two rows matches
                    // A repeated date hides the header and gives the row a different background,
                    // so it reads as part of the group above.
                    viewHolder.cl.setBackgroundResource(2131232283);
                    viewHolder.tvHeader.setVisibility(View.GONE);
                }
                else
                {
                    // A new date group shows its header with a header background.
                    viewHolder.tvHeader.setBackgroundResource(2131231033); //show header
                    viewHolder.tvHeader.setVisibility(View.VISIBLE);
                }
            }

            String transactionType = unbilledTransactionTemp.getTransactionType();
            // Type "C" in any letter case gets one amount color; every other type gets the other.
            if (transactionType.equalsIgnoreCase("C"))
            {
                viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, 2131101037));
            }
            else
            {
                viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, 2131099953));
            }
        }
        else
        {
            // getting transaction details of response for each grid row
            CCLDetailsPaginationResponse.BilledTransaction billedTransactionTemp = billedTransactions.get(position);
            viewHolder.tvHeader.setText(billedTransactionTemp.getTransactionDate());
            viewHolder.tvTransDetail.setText(billedTransactionTemp.getTransactionDescription());
            String subTitle = billedTransactionTemp.getTranSubTitle();
            viewHolder.tvCardDetail.setText(subTitle);
            String amt = billedTransactionTemp.getTransactionAmount();
            if (amt != null) {
                String Final_amt = DigibankUtils.formatRupiah(amt).replace(context.getString(2131888341), "");
                viewHolder.tvTransAmount.setText(Final_amt);
            }

            // adding header
            if (position == 0)
            {
                viewHolder.tvHeader.setVisibility(View.VISIBLE);
            }
            else
            {
                CCLDetailsPaginationResponse.BilledTransaction previousTransaction = billedTransactions.get(position - 1);
                String transactionDate = billedTransactionTemp.getTransactionDate();
                // Unlike the unbilled path, a null date is checked here. A null date never
                // matches, so that row always shows its header.
                if (transactionDate != null && transactionDate.equals(previousTransaction.getTransactionDate()))// if date of two rows matches
                {
                    viewHolder.cl.setBackgroundResource(2131232283);
                    viewHolder.tvHeader.setVisibility(View.GONE);
                }
                else
                {
                    viewHolder.tvHeader.setBackgroundResource(2131231033); //show header
                    viewHolder.tvHeader.setVisibility(View.VISIBLE);
                }
            }

            String transactionType = billedTransactionTemp.getTransactionType();
            // Worked case: on a non-primary card, a billed row with code "3702" and type "m" takes
            // the type "C" color. On a primary card the same row takes the other color.
            if (transactionType.equalsIgnoreCase("C") || (!isPrimaryCard && isMerchantReversal(
                    billedTransactionTemp)))
            {
                viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, 2131101037));
            }
            else
            {
                viewHolder.tvTransAmount.setTextColor(ContextCompat.getColor(context, 2131099953));
            }
        }
    }

    @Override
    public int getItemCount()
    {
        // Counts the list chosen by the flag. A null list counts as 0 rows.
        int size = 0;
        if (showUnbilled)
        {
            if (unbilledTransactions != null)
                size = unbilledTransactions.size();
        }
        else
        {
            if (billedTransactions != null)
                size = billedTransactions.size();
        }
        return size;
    }

    public void setBilledTransactions(
            List<CCLDetailsPaginationResponse.BilledTransaction> billedTransactions)
    {
        // The flag is set before the list is stored and the refresh is requested, so the rebind
        // reads the new mode.
        showUnbilled = false;
        this.billedTransactions = billedTransactions;
        // Every row is rebound, because both the list and the display mode may have changed.
        notifyDataSetChanged();
    }

    public void setUnbilledTransactions(
            List<RetrieveCardTransactionUnbilledPaginationResponse.TransactionDetl> unbilledTransactions)
    {
        // Switches to unbilled mode. From here on, billedTransactions is ignored until
        // setBilledTransactions runs again.
        showUnbilled = true;
        this.unbilledTransactions = unbilledTransactions;
        notifyDataSetChanged();
    }

    /**
     * The five view fields are filled by ButterKnife.bind in the constructor. onBindViewHolder
     * relies on them being non-null.
     */
    class AdapterViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(com.lorsatix.digiRM.R.id.tv_header) DBSTextView tvHeader;
        @BindView(2131367274) DBSTextView tvTransDetail;
        @BindView(2131366734) DBSTextView tvCardDetail;
        @BindView(2131367271) DBSTextView tvTransAmount;
        @BindView(2131362685) ConstraintLayout cl;

        AdapterViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
