/*
 * Binds a list of accounts to RecyclerView rows that show the ID, name, formatted available
 * balance and currency. It marks the preselected account with a tick and reports the account of a
 * tapped row to a SelectAccountClickListener. The list, the selected account and the listener are
 * fixed at construction, and each bind reads the list by position.
 */
package com.lorsatix.utmf.purchase.ui.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.model.AccountModel;
import com.lorsatix.utmf.purchase.utils.CommonUtils;

import java.util.List;

public class SelectAccountAdapter extends RecyclerView.Adapter<SelectAccountAdapter.AccountViewHolder> {
    private List<AccountModel> accountModelList;
    /**
     * May be null, in which case no row shows the tick.
     */
    private AccountModel selectedAccountModel;
    private SelectAccountClickListener listener;

    public SelectAccountAdapter(List<AccountModel> accountModelList, AccountModel selectedAccountModel, SelectAccountClickListener listener) {
        this.accountModelList = accountModelList;
        this.selectedAccountModel = selectedAccountModel;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return accountModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
        AccountModel accountModel = accountModelList.get(position);

        holder.tvAccountId.setText(accountModel.getAcctId());
        holder.tvAccountName.setText(accountModel.getAccountName());
        // The else branch clears the text because row views are recycled; without it, a row with
        // no balance would show the balance of the row that last used the view.
        if (StringUtils2.isNotEmpty(accountModel.getAvailBal())) {
            holder.tvAccountBalance.setText(CommonUtils.formatAmountValue(accountModel.getAvailBal(), accountModel.getAcctCur(),false));
        } else {
            holder.tvAccountBalance.setText("");
        }
        // Rupiah accounts show "Rp"; any other currency code is shown as it is.
        if ("IDR".equalsIgnoreCase(accountModel.getAcctCur())) {
            holder.tvAccountCurrency.setText("Rp");

        } else {
            holder.tvAccountCurrency.setText(accountModel.getAcctCur());

        }

        // Rows match the selection by account key ignoring case, not by object identity, so a
        // selected model built elsewhere still ticks the right row; INVISIBLE keeps the tick's
        // space so the row layout does not shift.
        if (selectedAccountModel != null && selectedAccountModel.getAccountkey().equalsIgnoreCase(accountModel.getAccountkey())) {
            holder.ivTick.setVisibility(View.VISIBLE);
        } else {
            holder.ivTick.setVisibility(View.INVISIBLE);
        }

        // The lambda captures this row's model, so each bind installs a handler for the current
        // item; with a null listener, taps do nothing.
        b.B(holder.layoutAccountDetail, v -> {
            if (listener != null) {
                listener.onAccountClick(accountModel);
            }
        });

    }

    @NonNull
    @Override
    public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ut_purchase_layout_account_list, viewGroup, false);

        return new AccountViewHolder(v);
    }

    static class AccountViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layoutAccountDetail;
        TextView tvAccountName;
        TextView tvAccountId;
        TextView tvAccountCurrency;
        TextView tvAccountBalance;
        ImageView ivTick;

        private AccountViewHolder(View v) {
            super(v);
            layoutAccountDetail = v.findViewById(R.id.layout_account_detail);
            tvAccountName = v.findViewById(R.id.tv_account_name);
            tvAccountId = v.findViewById(R.id.tv_account_id);
            tvAccountCurrency = v.findViewById(R.id.tv_account_currency);
            tvAccountBalance = v.findViewById(R.id.tv_account_balance);
            ivTick = v.findViewById(R.id.iv_tick);

        }
    }
}
