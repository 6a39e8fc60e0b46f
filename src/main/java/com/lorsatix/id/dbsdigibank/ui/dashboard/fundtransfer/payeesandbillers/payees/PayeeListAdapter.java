/*
 * Shows payees in a RecyclerView and narrows them by a typed query. The full list is kept in
 * payees and the rows currently shown in filteredPayees. performFiltering builds the matching
 * subset off the UI thread, and publishResults swaps it in on the UI thread, refreshes the rows
 * and reports the new count to the listener. onBindViewHolder picks between a remittance layout
 * and a plain one, and tapping a row hands its payee to the same listener.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.payees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.ui.components.DBSBadge;

import java.util.ArrayList;
import java.util.List;

public class PayeeListAdapter extends RecyclerView.Adapter<PayeeListAdapter.ViewHolder> implements Filterable {
    private final Context context;
    private final List<PayeesListResponse.PayeeList> payees;
    private final PayeeActionListener listener;
    /**
     * Starts as the same list object as payees, so every payee is shown until a filter runs.
     */
    private List<PayeesListResponse.PayeeList> filteredPayees;
    PayeeListAdapter(final Context context, final List<PayeesListResponse.PayeeList> payees, final PayeeActionListener listener) {
        this.context = context;
        this.payees = payees;
        this.filteredPayees = payees;
        this.listener = listener;
    }

    private void notifyPayeeSelected(final PayeesListResponse.PayeeList payee, final View view) {
        this.listener.onPayeeSelected(payee);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PayeesListResponse.PayeeList> result;
                // An empty query returns the original list itself, not a copy.
                if (charString.isEmpty()) {
                    result = payees;
                } else {
                    List<PayeesListResponse.PayeeList> filteredList = new ArrayList<>();
                    for (PayeesListResponse.PayeeList payee : payees) {
                        // Case-insensitive substring match on the full name: the query "an"
                        // matches "Ananda" because both are lowercased first.
                        if (payee.getFullName().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(payee);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredPayees = (ArrayList<PayeesListResponse.PayeeList>) filterResults.values;
                notifyDataSetChanged();
                // Reported after notifyDataSetChanged, so the listener sees the number of rows now
                // shown; an empty result reports 0.
                listener.onCountChanged(filteredPayees.size());
            }
        };
    }

    @Override
    public int getItemCount() {
        // Null-safe, so a null list passed to the constructor gives zero rows here rather than a
        // crash.
        return filteredPayees == null ? 0 : filteredPayees.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final PayeesListResponse.PayeeList payee = this.filteredPayees.get(position);
        // Holders are recycled, so each branch sets every text field it uses. The remittance
        // branch titles the row with the nickname but builds the logo from the full name.
        if (payee.isRemittancePayee()) {
            DigibankUtils.setProfileTextView(context, payee.getPayeeImage(), holder.icon, payee.getFullName());

            // remittance related data
            holder.mTextBadge.setVisibility(payee.getPayeeType().equalsIgnoreCase(context.getString(2131888289)) ? View.VISIBLE : View.GONE);
            holder.mTextPayeeName.setText(payee.getnickName());
            PayeesListResponse.BeneficiaryBankDtl bankDetail = payee.getBeneficiaryBankDtl();
            String accountInfo;
            // With a currency, the line joins currency, bank and account with " - ", for example
            // "SGD - Some Bank - " followed by the dash-formatted number; without a currency, that
            // part is dropped.
            if (StringUtils4.isNotEmpty(bankDetail.getCurrency())){
                accountInfo = String.format("%s - %s - %s", bankDetail.getCurrency(), bankDetail.getBankName(), DigibankUtils.formatCardNumberDash(payee.getAccountNumber()));
            } else {
                accountInfo = String.format("%s - %s",bankDetail.getBankName(), DigibankUtils.formatCardNumberDash(payee.getAccountNumber()));
            }
            holder.mTextAccount.setText(accountInfo);

        } else {
            DigibankUtils.setProfileTextView(context, payee.getPayeeImage(), holder.icon, payee.getPayeeNickName());
            holder.mTextPayeeName.setText(payee.getPayeeNickName());
            holder.mTextAccount.setText(payee.getAcctId());
        }

        // Set again on every bind so a recycled row reports the payee it currently shows, not the
        // one it was first bound to.
        holder.itemView.setOnClickListener(v -> PayeeListAdapter.this.notifyPayeeSelected(payee, v));
        // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether or not the
        // alert shows.
        if (payee.isCADCorridorPayee()) {
            holder.mAlertIcon.setVisibility(View.VISIBLE);
        } else {
            holder.mAlertIcon.setVisibility(View.INVISIBLE);
        }
    }

    @NonNull
    @Override
    public PayeeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params are resolved.
        final View view = LayoutInflater.from(this.context).inflate(2131559262, parent, false);
        return new PayeeListAdapter.ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_payee_logo)
        public DBSTextView icon;

        @BindView(R.id.tv_payee_name)
        public TextView mTextPayeeName;

        @BindView(R.id.dbid_text_account)
        public TextView mTextAccount;

        @BindView(R.id.tv_payee_badge)
        public DBSBadge mTextBadge;

        @BindView(R.id.dbid_payee_corridor_alert_icon)
        public ImageView mAlertIcon;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the adapter's host: onPayeeSelected is called on each row tap, and
     * onCountChanged after each filter pass.
     */
    interface PayeeActionListener {
        void onPayeeSelected(PayeesListResponse.PayeeList payee);
        void onCountChanged(int count);
    }
}
