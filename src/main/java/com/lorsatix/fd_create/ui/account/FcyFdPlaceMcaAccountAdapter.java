/*
 * RecyclerView adapter for the account-choice list, where each AccountModel's item type picks its
 * row: a header, an account row or a footer button. getItemViewType returns that type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts to that same holder,
 * so both switches must stay aligned. Account rows show the name, number, currency and formatted
 * balance, and, when the dormant flag is on, a tappable snippet for some accounts. Row taps and
 * footer taps go to OnOpenMcaClickListener; snippet taps go to SelectedItemListener.
 */
package com.lorsatix.fd_create.ui.account;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.fd_create.R;
import com.lorsatix.fd_create.model.AccountModel;
import com.lorsatix.fd_create.utils.IConstants;
import com.lorsatix.fd_create.utils.Utils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.List;
import java.util.Locale;

public class FcyFdPlaceMcaAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnOpenMcaClickListener mListener;
    private SelectedItemListener selectedItemListener;
    /**
     * Holds the account whose snippet was tapped last; it stays null until then.
     */
    AccountModel selectedAccountModel;

    public interface SelectedItemListener {
        void onItemClick(final AccountModel accountModel);
    }

    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    private List<AccountModel> accountModelList;
    /**
     * Fixed for the adapter's lifetime; when false, the snippet's visibility is never touched and
     * keeps the layout's value.
     */
    private boolean isDormantFeatureFlagEnabled;

    public FcyFdPlaceMcaAccountAdapter(List<AccountModel> accountModelList, OnOpenMcaClickListener mListener, SelectedItemListener selectedItemListener, boolean isDormantFeatureFlagEnabled) {
        this.accountModelList = accountModelList;
        this.mListener = mListener;
        this.selectedItemListener = selectedItemListener;
        this.isDormantFeatureFlagEnabled = isDormantFeatureFlagEnabled;
    }

    @Override
    public int getItemCount() {
        return accountModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The model's own type is the view type, so onCreateViewHolder and onBindViewHolder see
        // the same value for a given position.
        return accountModelList.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        AccountModel model = accountModelList.get(i);

        // 1 = header row, 2 = account row, anything else = footer row
        switch (model.getItemType()) {
            case 1:
                ((AccountHeaderViewHolder) holder).txtAccountHeader.setText(model.getAcctName());
                break;
            case 2: {
                String availableBalance = model.getAvailBal();
                // A null balance throws NullPointerException and a non-numeric one throws
                // NumberFormatException, so every account row needs a numeric balance string.
                Double availableBalanceDecimal = Double.valueOf(availableBalance);
                ((AccountViewHolder) holder).txtDepositAcctName.setText(model.getAcctName());
                ((AccountViewHolder) holder).txtDepositAcctNum.setText(model.getAcctId());
                ((AccountViewHolder) holder).txtDepositAcctBal.setText(model.getAvailBal());
                ((AccountViewHolder) holder).txtDepositAcctCurr.setText(Utils.getCurrencyCode(model.getAcctCur()));
                ((AccountViewHolder) holder).txtDepositAcctBal.setText(Utils.getOtherFrmatedShowAmount(String.format(Locale.ENGLISH, "%.2f", availableBalanceDecimal), model.getAcctCur(), IConstants.zeroDefaultCurrencies));
                if (this.isDormantFeatureFlagEnabled) {
                    // Shows the snippet only for an SA product whose sign type is not 03 and whose
                    // status is 11 or 02; for example, SA, 01, 02 shows it, while SA, 03, 02 or
                    // SA, 01, 05 hides it.
                    if ("SA".equalsIgnoreCase(model.getProdType()) && !"03".equals(model.getAcctSignType()) && ("11".equalsIgnoreCase(model.getAcctStatus()) || "02".equalsIgnoreCase(model.getAcctStatus()))) {
                        ((AccountViewHolder) holder).snippedLayout.setVisibility(View.VISIBLE);
                        b.B(((AccountViewHolder) holder).snippedLayout, v -> {
                            // Records the account before forwarding it; selectedItemListener must
                            // be non-null here because it is called without a check.
                            selectedAccountModel = model;
                            selectedItemListener.onItemClick(model);
                        });
                    } else {
                        ((AccountViewHolder) holder).snippedLayout.setVisibility(View.GONE);
                    }
                }

                // A tap anywhere on the row reports the account, but only if mListener is set.
                b.B(((AccountViewHolder) holder).layoutAccountView, v2 -> {
                    if (mListener != null) mListener.onSelectAccountRowClick(model);
                });
            }
            break;
            default:
                // Any type other than 1 or 2 lands here and must have been built as an
                // AccountFooterViewHolder, or the cast fails.
                b.B(((AccountFooterViewHolder) holder).mcaBtn, v -> {
                    if (mListener != null)
                        mListener.onOpenMcaBtnClick();
                });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Mirrors the switch in onBindViewHolder; an unknown type falls to the footer layout here
        // too.
        switch (viewType) {
            case 1:
                View headerView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fcyfdmfe_place_account_header, parent, false);
                holder = new AccountHeaderViewHolder(headerView);
                break;
            case 2:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fcyfdmfe_layout_account_selection_group, parent, false);
                holder = new AccountViewHolder(itemView);
                break;
            default:
                View childFooterView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fcyfdmfe_layout_place_fcyfd_view_footer, parent, false);
                holder = new AccountFooterViewHolder(childFooterView);
                break;
        }
        return holder;
    }

    public static class AccountFooterViewHolder extends RecyclerView.ViewHolder {
        private Button mcaBtn;

        public AccountFooterViewHolder(View view) {
            super(view);
            mcaBtn = view.findViewById(R.id.dbs_popup_button_done);
        }
    }

    public static class AccountHeaderViewHolder extends RecyclerView.ViewHolder {
        private DBSTextView txtAccountHeader;

        public AccountHeaderViewHolder(View view) {
            super(view);
            txtAccountHeader = view.findViewById(R.id.select_account_header);
        }
    }

    public static class AccountViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layoutAccountView;
        private DBSTextView txtDepositAcctName;
        private DBSTextView txtDepositAcctNum;
        private DBSTextView txtDepositAcctBal;
        private DBSTextView txtDepositAcctCurr;
        private ImageView ivExpandIcon;
        RelativeLayout snippedLayout;

        public AccountViewHolder(View view) {
            super(view);
            layoutAccountView = view.findViewById(R.id.layout_account_view);
            txtDepositAcctName = view.findViewById(R.id.account_name);
            txtDepositAcctNum = view.findViewById(R.id.account_number);
            txtDepositAcctBal = view.findViewById(R.id.txt_balance);
            txtDepositAcctCurr = view.findViewById(R.id.txt_account_currency);
            ivExpandIcon = view.findViewById(R.id.iv_expand_icon);
            // The expand icon is hidden when each holder is built, and binding never shows it
            // again.
            ivExpandIcon.setVisibility(View.GONE);
            snippedLayout = view.findViewById(R.id.fcyfdmfe_interest_rate_snippet);
        }

    }
}
