/*
 * Feeds a RecyclerView with transaction history rows in one of two modes, chosen by
 * isMaxiPocketEnabled. In normal mode each item becomes a ContentHolder row, and one extra
 * FooterHolder row showing footerText is added after the last item. In pocket mode every position
 * is a MaxiPocketHolder and there is no footer. setList replaces the backing list and footer text
 * and rebinds everything, both row holders hand the same HistoryListItemListener to their
 * bindings, and ContentHolder reads neighbouring items from the shared list to decide how to draw
 * its date-group dividers.
 */
package com.lorsatix.casa_transactionhistory.adapters;

import com.lorsatix.StringUtils2;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsatix.casa_transactionhistory.R;
import com.lorsatix.casa_transactionhistory.databinding.CasaThLayoutTransactionRowBinding;
import com.lorsatix.casa_transactionhistory.databinding.CasaThPocketListItemBinding;
import com.lorsatix.casa_transactionhistory.model.TransactionHistoryItem;
import com.lorsatix.casa_transactionhistory.ui.fragment.HistoryListItemListener;
import com.lorsatix.StringUtils;
import com.lorsatix.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

public class TransactionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int CONTENT = 1, FOOTER = 2, MAXI_POCKET = 3;
    private String footerText = "";
    private HistoryListItemListener mHistoryListItemListener;
    /**
     * Decides the whole layout mode: when true the footer row disappears and every position uses
     * the pocket layout.
     */
    private boolean isMaxiPocketEnabled = false;
    @NonNull
    private List<TransactionHistoryItem> list = new ArrayList<>();

    /**
     * Returns null for any position past the last transaction, which in normal mode is the footer
     * position, so callers must check for null before binding.
     */
    private TransactionHistoryItem getItem(int position) {
        return position < getTransactionCount() ? list.get(position) : null;
    }

    private int getTransactionCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemCount() {
        int transactionSize = getTransactionCount();
        if (isMaxiPocketEnabled) {
            return transactionSize;
        } else {
            // Adds one slot for the footer only when there is at least one transaction. For
            // example, 3 items give a count of 4, while an empty list gives 0, so no lone footer
            // is shown.
            return transactionSize == 0 ? 0 : (transactionSize + 1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isMaxiPocketEnabled) {
            return MAXI_POCKET;
        } else {
            // Only the very last position is the footer. With 3 items, positions 0 to 2 are
            // CONTENT and position 3 is FOOTER.
            if (position == getItemCount() - 1) {
                return FOOTER;
            } else {
                return CONTENT;
            }
        }
    }

    @NonNull
    public List<TransactionHistoryItem> getList() {
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // Reads the type stored on the holder rather than recomputing it, so each cast below
        // matches the holder that onCreateViewHolder built for that type.
        int viewType = viewHolder.getItemViewType();
        if (viewType == CONTENT) {
            TransactionHistoryItem transactionHistoryItem = getItem(position);
            if (transactionHistoryItem != null) {
                ContentHolder contentHolder = (ContentHolder) viewHolder;
                contentHolder.bindData(transactionHistoryItem);
                contentHolder.handleDividers(position);
            }
        } else if (viewType == FOOTER) {
            FooterHolder footerHolder = (FooterHolder) viewHolder;
            footerHolder.footerText.setText(footerText);
        } else if (viewType == MAXI_POCKET) {
            TransactionHistoryItem transactionHistoryItem = getItem(position);
            if (transactionHistoryItem != null) {
                MaxiPocketHolder maxiPocketHolder = (MaxiPocketHolder) viewHolder;
                maxiPocketHolder.bindData(transactionHistoryItem);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case CONTENT:
                return new ContentHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.casa_th_layout_transaction_row, parent, false));
            case MAXI_POCKET:
                return new MaxiPocketHolder(DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()),
                        R.layout.casa_th_pocket_list_item, parent, false));
            // Any type other than CONTENT or MAXI_POCKET, which in practice means FOOTER, gets the
            // plain inflated end-of-list layout without data binding.
            default:
                return new FooterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.casa_th_layout_end_of_list, parent, false));
        }
    }

    /**
     * Does not call notifyDataSetChanged, so the new mode only shows after the next refresh, such
     * as a following setList call.
     */
    public void setIsMaxiPocketEnabled(boolean isMaxiPocketEnabled) {
        this.isMaxiPocketEnabled = isMaxiPocketEnabled;
    }

    public void setList(List<TransactionHistoryItem> list, String footerText) {
        // A null list is replaced with an empty one, so getItemCount returns 0 instead of failing.
        // footerText is stored as given, even if null.
        this.list = list != null ? list : new ArrayList<>();
        this.footerText = footerText;
        notifyDataSetChanged();
    }

    public void setListener(HistoryListItemListener mHistoryListItemListener) {
        this.mHistoryListItemListener = mHistoryListItemListener;
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        TextView footerText;

        FooterHolder(View itemView) {
            super(itemView);
            footerText = itemView.findViewById(R.id.footer_text);
        }
    }

    private class ContentHolder extends RecyclerView.ViewHolder {
        CasaThLayoutTransactionRowBinding binding;

        ContentHolder(CasaThLayoutTransactionRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills one transaction row and also passes the item and the shared click listener to the
         * binding, so clicks from the layout go to mHistoryListItemListener.
         */
        private void bindData(TransactionHistoryItem transactionHistoryItem) {
            binding.setTransactionHistoryItem(transactionHistoryItem);
            binding.transactionTitle.setText(transactionHistoryItem.getTxnTitle());
            binding.transactionTitle.setVisibility(StringUtils2.isEmpty(transactionHistoryItem.getTxnTitle()) ? View.GONE : View.VISIBLE);
            binding.transactionDescription.setText(transactionHistoryItem.getTxnDescription());
            binding.transactionCurrency.setText(transactionHistoryItem.getTranAmtCur());
            // The date header only appears on the item flagged as the first of its group, so
            // consecutive items of the same group share a single header.
            binding.tvHeader.setVisibility(transactionHistoryItem.isGroupFirstElement() ? View.VISIBLE : View.GONE);
            binding.tvHeader.setText(transactionHistoryItem.getTxnDate());
            binding.casaThImageview.setVisibility(transactionHistoryItem.isClickable() ? View.VISIBLE : View.GONE);

            String amount;
            boolean creditFlag = false;
            // A credit amount takes priority over a debit amount. A debit is shown with a leading
            // minus sign, and "0.00" is shown when both are empty.
            if (!TextUtils.isEmpty(transactionHistoryItem.getCreditAmt())) {
                amount = transactionHistoryItem.getCreditAmt();
                creditFlag = true;
            } else if (!TextUtils.isEmpty(transactionHistoryItem.getDebitAmt())) {
                amount = "-" + transactionHistoryItem.getDebitAmt();
            } else {
                amount = "0.00";
            }

            binding.transactionAmount.setText(amount);
            // Only credit amounts turn green; debits and the zero fallback use the other colour.
            binding.transactionAmount.setTextColor(ContextCompat.getColor(binding.transactionAmount.getContext(), creditFlag ? R.color.casa_th_colorGreen : R.color.casa_th_colorB1));
            binding.setListClickListener(mHistoryListItemListener);
        }

        /**
         * Compares this item's date with the next one. A matching date means the row continues the
         * same group and gets the inset bottom divider. The last item always returns false, so it
         * gets the full-width divider.
         */
        private boolean shouldShowHalfDivider(int position) {
            boolean show = false;
            int nextPos = position + 1;
            if (nextPos >= list.size()) {
                return false;
            } else {
                // A null date on this row never counts as a match, so it falls back to the full
                // divider.
                show = list.get(position).getTxnDate() != null && list.get(position).getTxnDate().equals(list.get(nextPos).getTxnDate());
            }
            return show;
        }

        private boolean shouldShowTopDivider(int position) {
            int prevPos = position - 1;
            if (prevPos < 0) {
                return true;
            } else {
                // The first row always shows a top divider. Later rows show it only when their
                // date is null or differs from the previous row, so it marks the start of each
                // date group.
                return list.get(position).getTxnDate() == null || !list.get(position).getTxnDate().equals(list.get(prevPos).getTxnDate());
            }
        }

        private void showHideTopDivider(int position) {
            binding.topDivider.setVisibility(shouldShowTopDivider(position) ? View.VISIBLE : View.GONE);
        }

        /**
         * For dates A, A, B: row 0 shows the top divider and the half bottom divider; row 1 hides
         * the top divider and shows the full bottom one; row 2 shows the top divider and the full
         * bottom one.
         */
        public void handleDividers(int position) {
            showHideTopDivider(position);
            if (shouldShowHalfDivider(position)) {
                showBottomHalfDivider();
            } else {
                showBottomFullDivider();
            }
        }

        void showBottomFullDivider() {
            // Margins are reset every time because recycled rows may still carry the 16dp inset
            // from an earlier half-divider bind.
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (RelativeLayout.LayoutParams) binding.bottomDivider.getLayoutParams();
            marginLayoutParams.setMargins(0, 0, 0, 0);
            binding.bottomDivider.setLayoutParams(marginLayoutParams);
            binding.bottomDivider.setVisibility(View.VISIBLE);
        }

        void showBottomHalfDivider() {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (RelativeLayout.LayoutParams) binding.bottomDivider.getLayoutParams();
            // Insets the divider 16dp from the left so rows within the same date group look
            // joined, compared with the zero-margin full divider.
            marginLayoutParams.setMargins(ViewUtils2.dpToPxInt(binding.bottomDivider.getContext(), 16), 0,
                    0, 0);
            binding.bottomDivider.setLayoutParams(marginLayoutParams);
            binding.bottomDivider.setVisibility(View.VISIBLE);
        }
    }

    private class MaxiPocketHolder extends RecyclerView.ViewHolder {
        CasaThPocketListItemBinding binding;
        /**
         * Keeps the header text that came from the layout so a recycled holder that earlier showed
         * the lien label can switch back to it.
         */
        private final CharSequence defaultHeaderText;

        MaxiPocketHolder(CasaThPocketListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultHeaderText = binding.pocketHeader.getText();
        }

        private void bindData(TransactionHistoryItem transactionHistoryItem) {
            binding.setTransactionHistoryItem(transactionHistoryItem);
            // A non-null pocket name is shown as is; otherwise the default pocket name string is
            // used.
            boolean isLocked = (transactionHistoryItem.getMaxiPocketName() != null);
            if (isLocked) {
                binding.tvPocketName.setText(transactionHistoryItem.getMaxiPocketName());
            } else {
                binding.tvPocketName.setText(itemView.getContext().getString(R.string.casa_th_maxi_pocket_default_name));
            }
            binding.tvPocketAmount.setText(transactionHistoryItem.getMaxiPocketBalance());
            // Lien items override both the header and the name set above and show the lock icon.
            // Non-lien items restore the original header and hide the icon.
            if (transactionHistoryItem.isLien()) {
                binding.pocketHeader.setText(itemView.getContext().getString(R.string.casa_th_maxilien_label));
                binding.tvPocketName.setText(itemView.getContext().getString(R.string.casa_th_maxilien_name));
                binding.icLockLien.setVisibility(View.VISIBLE);
            } else {
                binding.pocketHeader.setText(defaultHeaderText);
                binding.icLockLien.setVisibility(View.GONE);
            }
            // As in the transaction rows, the header is only visible on the first item of its
            // group.
            binding.pocketHeader.setVisibility(transactionHistoryItem.isGroupFirstElement() ? View.VISIBLE : View.GONE);
            binding.setListClickListener(mHistoryListItemListener);
        }
    }
}
