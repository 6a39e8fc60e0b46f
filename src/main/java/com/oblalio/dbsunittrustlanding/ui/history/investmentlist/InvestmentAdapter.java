/*
 * Binds a list of investment accounts to rows showing name and id, with a tick on the row whose id
 * matches the account chosen earlier. Each row's click hands its account to the listener supplied
 * at construction, which the selection screen uses to return the choice.
 */
package com.oblalio.dbsunittrustlanding.ui.history.investmentlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;

import java.util.List;

public class InvestmentAdapter extends RecyclerView.Adapter<InvestmentAdapter.InvestmentViewHolder> {

    private List<InvestmentAccountModel> investmentModelList;
    private OnInvestmentClickListener listener;
    private InvestmentAccountModel selectedInvestment;

    InvestmentAdapter(List<InvestmentAccountModel> list, InvestmentAccountModel selectedInvestment, OnInvestmentClickListener listener) {
        this.investmentModelList = list;
        this.selectedInvestment = selectedInvestment;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // The list passed in must not be null, since its size is read directly.
        return this.investmentModelList.size();
    }


    @Override
    public void onBindViewHolder(final InvestmentViewHolder holder, int i) {
        final InvestmentAccountModel model = this.investmentModelList.get(i);

        // Ids are compared ignoring case. Both branches set visibility because recycled holders
        // keep their last state; without the GONE branch a reused row could show a stale tick.
        if (this.selectedInvestment != null && this.selectedInvestment.getInvestmentId().equalsIgnoreCase(model.getInvestmentId())) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.GONE);
        }

        holder.txtAccountName.setText(model.getInvestmentName());
        holder.txtAccountNumber.setText(model.getInvestmentId());

        // The lambda captures this position's model, so the listener gets the account shown in the
        // row at the time of binding.
        b.B(holder.layoutInvestmentRow, v -> listener.onInvestmentClicked(model));

    }

    @Override
    public InvestmentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.utlanding_item_investment_account, viewGroup, false);
        return new InvestmentViewHolder(view);
    }

    static class InvestmentViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;
        TextView txtAccountName;
        TextView txtAccountNumber;
        ImageView ivSelected;
        ConstraintLayout layoutInvestmentRow;

        InvestmentViewHolder(View view) {
            super(view);

            ivIcon = view.findViewById(R.id.iv_icon);
            txtAccountName = view.findViewById(R.id.txt_investment_account_name);
            txtAccountNumber = view.findViewById(R.id.txt_investment_account_number);
            ivSelected = view.findViewById(R.id.iv_selected);
            layoutInvestmentRow = view.findViewById(R.id.layout_container_row);

        }
    }

    public interface OnInvestmentClickListener {
        void onInvestmentClicked(InvestmentAccountModel model);
    }
}
