/*
 * Shows unit trust transactions in a RecyclerView, one row per transaction plus a trailing footer
 * row, and narrows the rows by completion status. The full list lives in transactions, and
 * filterTransactions holds what is on screen. The Filter builds sorted lists through
 * HistoryViewModel and caches the done and pending lists. publishResults then copies the chosen
 * list into filterTransactions, notifies the callback and refreshes the view. Each row's layout
 * and holder are picked from the transaction type code, and shared fields are bound before
 * type-specific ones.
 */
package com.oblalio.dbsunittrustlanding.ui.history;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.utils.CommonUtils;
import com.oblalio.dbsunittrustlanding.utils.DateTimeUtil;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;

import java.util.ArrayList;
import java.util.List;

public class UTTransactionAdapter extends RecyclerView.Adapter<UTTransactionAdapter.TransactionViewHolder> implements Filterable {

    private Context context;
    /**
     * transactions is the caller's list kept by reference, so clearData and setData empty the list
     * the caller passed in. filterTransactions is the adapter's own list and backs every position.
     * The two caches are filled lazily by setCompletedFilters and reset by clearData and setData.
     */
    private List<UTTransactionModel> transactions,cachedCompletedTransactions, cachedPendingTransactions, filterTransactions;
    private HistoryViewModel historyViewModel;
    /**
     * View type ids returned by getItemViewType; FOOTER_VIEW marks the single extra position after
     * the last transaction.
     */
    private static final int TRANS_TYPE_SWITCH = 0, TRANS_TYPE_REDEMPTION = 1, TRANS_TYPE_SUBSCRIPTION = 2,FOOTER_VIEW = 3;
    private TransactionFilterCallback transactionFilterCallback;

    public UTTransactionAdapter(Context context, List<UTTransactionModel> transactions, HistoryViewModel historyViewModel) {
        this.context = context;
        this.transactions = transactions;
        this.cachedCompletedTransactions = new ArrayList<>();
        this.cachedPendingTransactions = new ArrayList<>();
        this.filterTransactions = new ArrayList<>();
        // Until a filter runs, rows show the list in the order given, without passing through
        // generateSortedTransactionListWithDate.
        filterTransactions.addAll(transactions);
        this.historyViewModel = historyViewModel;
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Switch rows get their own layout and holder. Subscription and redemption use different
        // layouts but share one holder class, so both layouts need the ids it looks up. The only
        // other value getItemViewType returns is FOOTER_VIEW, which inflates the footer with the
        // base holder.
        if (viewType == TRANS_TYPE_SWITCH) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.utlanding_item_transaction_history_switch,
                    parent, false);
            return new SwitchTransactionViewHolder(view);
        } else if (viewType == TRANS_TYPE_SUBSCRIPTION) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.utlanding_item_transaction_history_subscription,
                    parent, false);
            return new RedemptionAndSubscriptionTransactionViewHolder(view);
        } else if (viewType == TRANS_TYPE_REDEMPTION){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.utlanding_item_transaction_history_redemption,
                    parent, false);
            return new RedemptionAndSubscriptionTransactionViewHolder(view);
        }else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.utlanding_layout_footer, parent, false);
            return new TransactionViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        // Position filterTransactions.size() is the footer slot added by getItemCount. It has no
        // model, so binding stops here and the footer holder's fields are never touched.
        if(position == filterTransactions.size()){
            return;
        }

        UTTransactionModel transactionModel = filterTransactions.get(position);
        holder.tvTransactionName.setText(transactionModel.getProductDetail().getName());
        holder.tvDate.setText(DateTimeUtil.getFormatedDateToDisplayDesc(transactionModel.getTranDate(), "yyyy-MM-dd", "dd MMM yyyy"));
        holder.tvType.setText(transactionModel.getTranStatus());
        holder.tvRef.setText(transactionModel.getTransactionReferenceNumber());

        // The header flag comes from the model, so the weekday-and-date header appears only above
        // rows flagged that way. It is hidden otherwise because holders are recycled.
        if(transactionModel.isHeader()) {
            holder.tvHeaderDate.setVisibility(View.VISIBLE);
            holder.tvHeaderDate.setText(formatHeaderDate(transactionModel.getTranDate()));
        } else {
            holder.tvHeaderDate.setVisibility(View.GONE);
        }

        // Every non-footer position maps to one of the three types, so this label replaces the
        // status text set on tvType above.
        int transactionViewType = getItemViewType(position);
        switch (transactionViewType) {
            case TRANS_TYPE_SWITCH:
                holder.tvType.setText(context.getString(R.string.utlanding_trans_switch));
                break;
            case TRANS_TYPE_REDEMPTION:
                holder.tvType.setText(context.getString(R.string.utlanding_redeem));
                break;
            case TRANS_TYPE_SUBSCRIPTION:
                holder.tvType.setText(context.getString(R.string.utlanding_subscription));
                break;
        }
        // isDone drives the label, its text colour and its rounded background together, so all
        // three must change as one.
        holder.tvStatus.setText(transactionModel.isDone() ? context.getString(R.string.utlanding_completed) : context.getString(R.string.utlanding_in_progress));
        holder.tvStatus.setTextColor(ContextCompat.getColor(context, transactionModel.isDone() ? R.color.utlanding_green : R.color.utlanding_mfe_top_performing));
        holder.tvStatus.setBackgroundDrawable(ContextCompat.getDrawable(context, transactionModel.isDone() ? R.drawable.bg_btn_round_corder_transaction_done : R.drawable.bg_btn_round_corder_transaction_pending));

        // The holder class, not the view type, picks the extra binding; the footer holder matches
        // neither branch.
        if (holder instanceof SwitchTransactionViewHolder) {
            bindPendingTransactionView(transactionModel, (SwitchTransactionViewHolder) holder);
        } else if (holder instanceof RedemptionAndSubscriptionTransactionViewHolder) {
            bindCompletedTransactionView(transactionModel, (RedemptionAndSubscriptionTransactionViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero items, so the footer never shows alone. Otherwise one slot is
        // added for the footer: 5 transactions give 6 items, with the footer at position 5.
        return CommonUtils.collectionIsEmpty(filterTransactions) ? 0 : filterTransactions.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before get(position), which would otherwise go out of range at the footer slot.
        if(position == filterTransactions.size()){
            return FOOTER_VIEW;
        }

        UTTransactionModel model = filterTransactions.get(position);
        // Type code "W" (any case) is a switch and "R" is a redemption. Every other code,
        // including unknown ones, falls through to subscription.
        if (model.getTranType().equalsIgnoreCase("W")) {
            return TRANS_TYPE_SWITCH;
        } else if (model.getTranType().equalsIgnoreCase("R")) {
            return TRANS_TYPE_REDEMPTION;
        } else {
            return TRANS_TYPE_SUBSCRIPTION;
        }
    }

    /**
     * Synchronized on the adapter, the same lock the filter takes, so a background filtering pass
     * never reads the lists mid-clear. The RecyclerView is not notified here.
     */
    public synchronized void clearData() {
        transactions.clear();
        filterTransactions.clear();
        cachedPendingTransactions.clear();
        cachedCompletedTransactions.clear();
    }

    /**
     * Caches are cleared because they were built from the old transactions, and the filter then
     * rebuilds the requested view. filterTransactions holds the unsorted copy until publishResults
     * replaces it. The callback must be set beforehand, since publishResults calls it on every
     * result.
     */
    public synchronized void setData(@NonNull List<UTTransactionModel> transactions, @NonNull String statusFilter) {
        this.transactions.clear();
        filterTransactions.clear();
        cachedPendingTransactions.clear();
        cachedCompletedTransactions.clear();

        this.transactions.addAll(transactions);
        filterTransactions.addAll(transactions);
        getFilter().filter(statusFilter);
    }

    public void setTransactionFilterCallback(TransactionFilterCallback transactionFilterCallback) {
        this.transactionFilterCallback = transactionFilterCallback;
    }

    @Override
    public Filter getFilter() {
        // A new Filter is created on each call. Android's Filter runs performFiltering on a worker
        // thread and publishResults on the main thread, so both sides lock on the adapter.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                List<UTTransactionModel> filteredList = new ArrayList<>();
                synchronized (UTTransactionAdapter.this) {
                // "DONE" and "PENDING" reuse a cached list when it is non-empty. An empty cache,
                // whether never built or holding no matches, is rebuilt from transactions each
                // time. Any other string re-sorts the full list.
                switch (charSequence.toString()) {
                    case "DONE":
                        if(!cachedCompletedTransactions.isEmpty()){
                            filterResults.count = cachedCompletedTransactions.size();
                            filterResults.values = cachedCompletedTransactions;
                        }else{
                            // setCompletedFilters replaces the cache field, so the cache is read
                            // after the call; filteredList only holds the unsorted matches.
                            setCompletedFilters(filteredList,true);
                            filterResults.count = cachedCompletedTransactions.size();
                            filterResults.values = cachedCompletedTransactions;
                        }
                        break;
                    case "PENDING":
                        if(!cachedPendingTransactions.isEmpty()){
                            filterResults.count = cachedPendingTransactions.size();
                            filterResults.values = cachedPendingTransactions;
                        }else {
                            setCompletedFilters(filteredList,false);
                            filterResults.count = cachedPendingTransactions.size();
                            filterResults.values = cachedPendingTransactions;
                        }
                        break;
                    default:
                        List<UTTransactionModel> allItems = historyViewModel.generateSortedTransactionListWithDate(transactions);
                        filterResults.count = allItems.size();
                        filterResults.values = allItems;
                        break;
                }
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                synchronized (UTTransactionAdapter.this) {
                    // The result list is copied rather than assigned, so filterTransactions never
                    // becomes the same object as a cache. Clearing it later therefore leaves the
                    // caches intact.
                    filterTransactions.clear();
                    filterTransactions.addAll((List<UTTransactionModel>) filterResults.values);
                }
                // Reports whether the visible list ended up empty, before the RecyclerView
                // redraws.
                transactionFilterCallback.filterDone(filterTransactions.isEmpty());
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Appends to filterList every transaction whose isDone equals isCompleted, then stores a
     * sorted version as the done or pending cache. With three done and two pending transactions,
     * isCompleted false adds the two pending models and replaces cachedPendingTransactions. It
     * reads transactions and writes a cache, so callers hold the adapter lock as performFiltering
     * does.
     */
    public void setCompletedFilters(List<UTTransactionModel> filterList, boolean isCompleted) {
        for (UTTransactionModel model : transactions) {
            if (isCompleted == model.isDone()) {
                filterList.add(model);
            }
        }

        if(isCompleted) {
            cachedCompletedTransactions = historyViewModel.generateSortedTransactionListWithDate(filterList);
        } else {
            cachedPendingTransactions = historyViewModel.generateSortedTransactionListWithDate(filterList);
        }
    }

    /**
     * Binds switch rows. Completed switches show both fund prices and the units in the switched
     * fund. Pending ones hide both price layouts and show "-" for the switched units. Both
     * branches set every view because holders are recycled between rows.
     */
    private void bindPendingTransactionView(@NonNull UTTransactionModel transactionModel, SwitchTransactionViewHolder pendingTransactionViewHolder) {
        pendingTransactionViewHolder.tvQuantity.setText(CommonUtils.formatUnit(transactionModel.getTranTotalUnits()));
        if (transactionModel.getProductDetail() != null) {
            pendingTransactionViewHolder.tvSwitchName.setText(transactionModel.getProductDetail().getSwitchProductName());
        }

        if (transactionModel.isDone()) {
            pendingTransactionViewHolder.tvPrice.setText(CommonUtils.appendCurrencySymbol(transactionModel.getTransactionInvestedValue().getCurrency(), transactionModel.getTransactionInvestedValue().getFundPrice()));
            pendingTransactionViewHolder.tvSwitchPrice.setText(CommonUtils.appendCurrencySymbol(transactionModel.getTransactionInvestedValue().getCurrency(), transactionModel.getTransactionInvestedValue().getSwitchedFundPrice()));
            pendingTransactionViewHolder.layoutPrice.setVisibility(View.VISIBLE);
            pendingTransactionViewHolder.layoutSwitchPrice.setVisibility(View.VISIBLE);
            pendingTransactionViewHolder.tvSwitchQuantity.setText(CommonUtils.formatUnit(transactionModel.getTranTotalUnitsForSwitchedFund()));
        } else {
            pendingTransactionViewHolder.layoutSwitchPrice.setVisibility(View.GONE);
            pendingTransactionViewHolder.layoutPrice.setVisibility(View.GONE);
            pendingTransactionViewHolder.tvSwitchQuantity.setText("-");
        }
    }

    /**
     * Binds redemption and subscription rows whether or not they are done. Amount and price text
     * are always set, and only the visibility of the quantity and price layouts follows isDone,
     * set both ways for recycled holders.
     */
    private void bindCompletedTransactionView(@NonNull UTTransactionModel transactionModel, RedemptionAndSubscriptionTransactionViewHolder completedTransactionViewHolder) {
        completedTransactionViewHolder.tvQuantity.setText(CommonUtils.formatUnit(transactionModel.getTranTotalUnits()));
        completedTransactionViewHolder.tvAmount.setText(getAmountDisplaySpanable(context, transactionModel.getTransactionInvestedValue().getTransactionCurrency(), transactionModel.getTransactionInvestedValue().getTransactionAmount()));
        completedTransactionViewHolder.tvPrice.setText(CommonUtils.appendCurrencySymbol(transactionModel.getTransactionInvestedValue().getCurrency(), transactionModel.getTransactionInvestedValue().getFundPrice()));

        if (transactionModel.isDone()) {
            completedTransactionViewHolder.layoutQuantity.setVisibility(View.VISIBLE);
            completedTransactionViewHolder.layoutPrice.setVisibility(View.VISIBLE);
        } else {
            completedTransactionViewHolder.layoutQuantity.setVisibility(View.GONE);
            completedTransactionViewHolder.layoutPrice.setVisibility(View.GONE);
        }
    }

    /**
     * Parses a yyyy-MM-dd date twice, once into the full weekday name, upper-cased, and once into
     * dd MMM yyyy form. The two are joined as "WEEKDAY, dd MMM yyyy".
     */
    private String formatHeaderDate(String dateValue) {
        String dayDesc = DateTimeUtil.getFormatedDateToDisplayDesc(dateValue, "yyyy-MM-dd", "EEEE");
        String dayValue = DateTimeUtil.getFormatedDateToDisplayDesc(dateValue, "yyyy-MM-dd", "dd MMM yyyy");
        return String.format("%s, %s", dayDesc.toUpperCase(), dayValue);
    }

    /**
     * Formats the amount with a currency prefix, showing IDR as "Rp", then styles two ranges. The
     * first currency.length() characters get the secondary text colour at 0.8 size, and the rest
     * are bold black. For "Rp" the prefix span covers characters 0 to 2 and the value span runs
     * from 2 to the end, so the ranges line up only when formatAUMValue puts the currency text
     * first.
     */
    private Spannable getAmountDisplaySpanable(Context context, String transactionCurrency, String amount) {
        String currency = transactionCurrency;
        if ("IDR".equalsIgnoreCase(transactionCurrency)) {
            currency = "Rp";
        }
        String aum = CommonUtils.formatAUMValue(amount, currency);
        Spannable span = new SpannableString(aum);

        ForegroundColorSpan currencyColor = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.utlanding_colorSecondaryText));
        span.setSpan(currencyColor, 0, currency.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new RelativeSizeSpan(0.8f), 0, currency.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan valueColor = new ForegroundColorSpan(ContextCompat.getColor(context, android.R.color.black));
        span.setSpan(valueColor, currency.length(), aum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), currency.length(), aum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return span;
    }

    /**
     * Holds the views every row layout shares. The footer also uses this class, but binding stops
     * at the footer position, so its fields are never read.
     */
    class TransactionViewHolder extends RecyclerView.ViewHolder {
        DBSTextView tvTransactionName, tvDate, tvType, tvRef, tvHeaderDate, tvStatus;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            tvTransactionName = itemView.findViewById(R.id.tv_transaction_name);
            tvDate = itemView.findViewById(R.id.tv_trans_date);
            tvType = itemView.findViewById(R.id.tv_trans_Type);
            tvRef = itemView.findViewById(R.id.tv_trans_ref);
            tvHeaderDate = itemView.findViewById(R.id.tv_date);
            tvStatus = itemView.findViewById(R.id.tv_trans_status);
        }
    }

    /**
     * Shared by the subscription and redemption layouts, which must both define these ids.
     */
    class RedemptionAndSubscriptionTransactionViewHolder extends TransactionViewHolder {
        DBSTextView tvQuantity, tvAmount, tvPrice;
        ConstraintLayout layoutPrice, layoutQuantity;

        public RedemptionAndSubscriptionTransactionViewHolder(View itemView) {
            super(itemView);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            tvPrice = itemView.findViewById(R.id.tv_price);
            layoutPrice = itemView.findViewById(R.id.layout_price);
            layoutQuantity = itemView.findViewById(R.id.layout_quantity);
        }
    }

    /**
     * Looks up the switch-specific views: the switched fund's name and units plus two price rows
     * whose layouts bindPendingTransactionView shows or hides.
     */
    class SwitchTransactionViewHolder extends TransactionViewHolder {
        DBSTextView tvQuantity, tvSwitchName, tvSwitchQuantity, tvPrice, tvSwitchPrice;
        ConstraintLayout layoutPrice, layoutSwitchPrice;

        SwitchTransactionViewHolder(View itemView) {
            super(itemView);
            tvQuantity = itemView.findViewById(R.id.tv_quantity);
            tvSwitchName = itemView.findViewById(R.id.tv_switch_info);
            tvSwitchQuantity = itemView.findViewById(R.id.tv_switch_ammount);
            layoutPrice = itemView.findViewById(R.id.layout_price);
            layoutSwitchPrice = itemView.findViewById(R.id.layout_switch_price);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvSwitchPrice = itemView.findViewById(R.id.tv_switch_price);
        }
    }

    /**
     * filterDone runs once per published filter result, receiving true when the visible list is
     * empty.
     */
    public interface TransactionFilterCallback {
        void filterDone(boolean isEmptyList);
    }
}
