/*
 * Shows a list of accounts in a bottom-sheet dialog and reports which one the user taps. The
 * constructor builds the view at once: it inflates the layout, wires the close button, and
 * attaches the inner adapter only when the account list is not empty. The adapter and its view
 * holders are inner classes, so a row tap can read the dialog's listener field and call dismiss
 * directly. Tapping a row closes the sheet and then passes the chosen account and its position to
 * the listener, if one is set. The close button only dismisses.
 */
package com.lorsatix;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class AccountListBottomSheet extends BottomSheetDialog {

    private OnAccountSelectedListener listener;

    public interface OnAccountSelectedListener {
        void onAccountSelected(InvestmentItem income, int position);
    }

    public AccountListBottomSheet(@NonNull Context context, List<InvestmentItem> accounts) {
        // BottomSheetDialog takes its second constructor argument as the theme resource, so the
        // title constant is used here as a theme id.
        super(context, MessageResourceIds.titleResId);
        setupView(context, accounts);
    }

    private void setupView(Context context, List<InvestmentItem> accounts) {
        // The layout is inflated without a parent and then installed with setContentView below,
        // which attaches it to the dialog.
        View bottomSheetLayout = getLayoutInflater().inflate(LayoutIds7.bottomSheetAccountList, null);
        ImageView closeButton = bottomSheetLayout.findViewById(ViewIds.closeButton);

        setContentView(bottomSheetLayout);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        RecyclerView availableAccountsList = bottomSheetLayout.findViewById(ViewIds.accountList);
        availableAccountsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // When the check reports an empty collection, no adapter is attached, so the list shows no
        // rows while the close button still works.
        if(!FormatUtils2.isEmptyCollection(accounts)) {
            AccountListAdapter adapter = new AccountListAdapter(context, accounts);
            availableAccountsList.setAdapter(adapter);
        }

        closeButton.setOnClickListener(v -> dismiss());
    }

    /**
     * The listener is read only when a row is tapped, so it may be set after construction; if it
     * is never set, a tap just closes the sheet.
     */
    public void setListener(OnAccountSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Only delegates to the superclass; setupView calls it with true so that a tap outside the
     * sheet cancels it.
     */
    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * Binds rows straight from the list reference passed in, so the row count and contents follow
     * that same list object.
     */
    public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {

        private Context context;
        private List<InvestmentItem> accounts;

        public AccountListAdapter(Context context, List<InvestmentItem> accounts) {
            this.context = context;
            this.accounts = accounts;
        }

        @Override
        public int getItemCount() {
            return accounts.size();
        }

        @Override
        public void onBindViewHolder(@NonNull AccountViewHolder holder, int position) {
            InvestmentItem account = accounts.get(position);

            holder.accountNameView.setText(account.getAccountName());
            holder.accountNumberView.setText(account.getAccountNumber());
            // The currency label is the same fixed text for every row, whatever the account.
            holder.currencyView.setText("IDR");
            // The balance is formatted without a currency prefix because the currency appears in
            // its own view on the row.
            holder.balanceView.setText(FormatUtils2.formatRupiahNoPrefix(account.getBalance()));
        }

        @NonNull
        @Override
        public AccountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passes the parent with attachToRoot false, so the row gets RecyclerView layout
            // params but the RecyclerView adds the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds7.accountListItem, parent, false);
            return new AccountViewHolder(view);
        }

        class AccountViewHolder extends RecyclerView.ViewHolder {

            /**
             * This field hides RecyclerView.ViewHolder.itemView and holds the child found by id,
             * not the row root passed to super.
             */
            View itemView;
            TextView accountNameView;
            TextView accountNumberView;
            TextView currencyView;
            TextView balanceView;

            AccountViewHolder(View view) {
                super(view);
                this.itemView = view.findViewById(ViewIds.accountItem);
                this.accountNameView = view.findViewById(ViewIds.accountName);
                this.accountNumberView = view.findViewById(ViewIds.accountNumber);
                this.currencyView = view.findViewById(ViewIds.currency);
                this.balanceView = view.findViewById(ViewIds.balance);

                // Only that child view reacts to taps; the other row views get no click handler.
                itemView.setOnClickListener(v -> onClickViewAdapter());
            }

            public void onClickViewAdapter() {
                // The position is read before dismissing and is used both to look up the account
                // and as the value passed to the listener.
                int position = getAdapterPosition();
                // The sheet is dismissed first, so the listener runs after the dialog has begun
                // closing.
                dismiss();
                if (listener != null)
                    listener.onAccountSelected(accounts.get(position), position);
            }
        }
    }
}
