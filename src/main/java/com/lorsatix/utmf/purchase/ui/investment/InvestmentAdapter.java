/*
 * Shows investment accounts in a RecyclerView, with one row for each account showing its name and
 * ID. The row whose ID matches the selected account gets a mark, and row taps go to an
 * OnInvestmentClickListener. The selection is fixed when the adapter is built, so the mark changes
 * only when a new adapter is created.
 */
package com.lorsatix.utmf.purchase.ui.investment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.InvestmentAccount;

import java.util.List;

public class InvestmentAdapter extends RecyclerView.Adapter<InvestmentAdapter.InvestmentViewHolder> {

    private List<InvestmentAccount> investmentModelList;
    /**
     * Account to mark; when null, no row is marked.
     */
    private InvestmentAccount selectedInvestment;
    private OnInvestmentClickListener listener;

    public InvestmentAdapter(List<InvestmentAccount> investmentModelList, InvestmentAccount selectedInvestment, OnInvestmentClickListener listener) {
        this.investmentModelList = investmentModelList;
        this.selectedInvestment = selectedInvestment;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return investmentModelList.size();
    }

    @Override
    public void onBindViewHolder(InvestmentViewHolder holder, int position) {
        final InvestmentAccount model = investmentModelList.get(position);
        // Both branches set visibility because holders are recycled; without the GONE branch a
        // reused row could keep an earlier row's mark. IDs are compared ignoring case.
        if(selectedInvestment != null && selectedInvestment.getInvestmentId().equalsIgnoreCase(model.getInvestmentId())){
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.GONE);
        }
        holder.txtAccountName.setText(model.getInvestmentName());
        holder.txtAccountNumber.setText(model.getInvestmentId());
        // The listener captures this position's model and each rebind replaces it, so a recycled
        // row reports the account it now shows.
        holder.layoutInvestmentRow.setOnClickListener(v -> {
            listener.onInvestmentClicked(model);
        });
    }

    @Override
    public InvestmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.inflate_investment_row, parent, false);
        return new InvestmentViewHolder(view);
    }

    public static class InvestmentViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivIcon;
        public TextView txtAccountName;
        public TextView txtAccountNumber;
        public ImageView ivSelected;
        public RelativeLayout layoutInvestmentRow;


        public InvestmentViewHolder(View itemView) {
            super(itemView);
            ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
            txtAccountName = (TextView) itemView.findViewById(R.id.txt_investment_account_name);
            txtAccountNumber = (TextView) itemView.findViewById(R.id.txt_investment_account_number);
            ivSelected = (ImageView) itemView.findViewById(R.id.iv_selected);
            layoutInvestmentRow = (RelativeLayout) itemView.findViewById(R.id.layout_container_row);
        }
    }
}
