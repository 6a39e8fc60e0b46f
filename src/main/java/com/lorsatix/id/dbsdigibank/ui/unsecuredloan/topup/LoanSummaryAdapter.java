/*
 * Shows a list of loan accounts as RecyclerView rows and reports row taps. onCreateViewHolder
 * inflates a row, and the holder binds and styles its four text views once. onBindViewHolder then
 * copies the four display strings of the LoanAccount at that position into them. It also installs
 * a click listener that passes the view and position to the supplied listener. The list is kept by
 * reference as passed in, not copied.
 */
package com.lorsatix.id.dbsdigibank.ui.unsecuredloan.topup;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.LoanAccount;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;

public class LoanSummaryAdapter extends RecyclerView.Adapter<LoanSummaryAdapter.LoanSummaryViewHolder> {

    private final List<LoanAccount> items;
    private final OnItemClickListener2 itemClickListener;

    public LoanSummaryAdapter(List<LoanAccount> items, OnItemClickListener2 itemClickListener) {
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull LoanSummaryAdapter.LoanSummaryViewHolder holder, int position) {
        LoanAccount item = items.get(position);
        holder.loanAcNumber.setText(item.getLoanAcNumber());
        holder.laonAcDescription.setText(item.getLaonAcDescription());
        holder.loanAmount.setText(item.getLoanAmount());
        holder.loanSecondryInfo.setText(item.getLoanSecondryInfo());

        // The position is captured when the row is bound, so the listener receives the index this
        // row had at bind time.
        holder.itemView.setOnClickListener(v -> {
            itemClickListener.onItemClick(v, position);
        });
    }

    @NonNull
    @Override
    public LoanSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout parameters but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2131559210, parent, false);

        return new LoanSummaryViewHolder(view);
    }

    public static class LoanSummaryViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.digiprime_extn.R.id.loan_ac_no_tv)
        DBSTextView loanAcNumber;

        @BindView(com.lorsatix.digiprime_extn.R.id.loan_disbursed_tv)
        DBSTextView laonAcDescription;

        @BindView(com.lorsatix.digiprime_extn.R.id.loan_amount_tv)
        DBSTextView loanAmount;

        @BindView(com.lorsatix.digiprime_extn.R.id.loan_outstanding_info_tv)
        DBSTextView loanSecondryInfo;

        public LoanSummaryViewHolder(View view) {
            super(view);
            // Binding must come first, because the styling below dereferences the bound fields.
            ButterKnife.bind(this, view);

            loanAcNumber.setTypeface(Typeface.DEFAULT_BOLD);
            loanAmount.setTypeface(Typeface.DEFAULT_BOLD);

            // Sizes are in scaled pixels, so they follow the user's font scale; loanAmount keeps
            // its layout size.
            loanAcNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f);
            laonAcDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
            loanSecondryInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f);
        }
    }
}
