/*
 * Shows a mixed list of biller, payee and card items with header rows, and lets a search text
 * narrow it. The constructor's list stays in items, while displayedItems is what the rows show;
 * the Filter replaces displayedItems with a filtered copy that carries its own headers. Each
 * item's view type picks one of six holder classes. onBindViewHolder stores the position in
 * currentPosition before calling the holder's bind, and the holder reads that value to decide
 * whether its separator shows. Row clicks and result counts go to the BillersListener.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.payeesandbillers.billers;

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

import com.lorsatix.BitmapUtils;
import com.lorsatix.CardRules;
import com.lorsatix.BaseViewHolder2;
import com.lorsatix.EventBus;
import com.lorsatix.HeaderItem;
import com.lorsatix.ViewTyped2;
import com.lorsatix.cc_loc.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.PayeesListResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.ArrayList;
import java.util.List;

public class BillersListAdapter extends RecyclerView.Adapter<BaseViewHolder2> implements Filterable {

    /**
     * The complete list from the constructor; the adapter never changes it, and an empty search
     * makes it the shown list again.
     */
    private final List<? extends ViewTyped2> items;
    /**
     * The list the rows currently show. It starts as the same list as items and is replaced by
     * each published filter result, so every position indexes this list.
     */
    private List<? extends ViewTyped2> displayedItems;
    private final Context context;

    private final BillersListener listener;
    /**
     * Position passed to the most recent onBindViewHolder call, -1 before the first one; holders
     * read it during bind to find their neighbour row.
     */
    private int currentPosition;
    /**
     * Taken from the activity and passed to CardRules.findCardLogoKey by the two card holders.
     */
    EventBus stringResolver;

    BillersListAdapter(final Context context, final List<? extends ViewTyped2> data,
                       final BillersListener listener) {
        this.context = context;
        items = data;
        displayedItems = items;
        this.listener = listener;
        // The cast means the context must be an AppBaseActivity, or construction fails with
        // ClassCastException.
        stringResolver = ((AppBaseActivity) this.context).eventBus;
        this.currentPosition=-1;

    }

    /*
    * Add header to the list*/

    private boolean addHeader(boolean headerFlag, List<ViewTyped2> displayedItems) {
        // Adds a header only once per group: the first match, while the flag is false, gets a
        // header before it, and the returned true stops any more. The list parameter is the
        // filtered list being built, not the displayedItems field it shadows.
        if (!headerFlag) {
            HeaderItem headerItem = new HeaderItem();
            headerItem.setHeaderText(context.getString(2131887323));
            displayedItems.add(headerItem);
            return true;
        }

        return headerFlag;
    }

    /*
    Filter the input to new values*/

    @Override
    public Filter getFilter() {
        // Android's Filter runs performFiltering on a worker thread and publishResults on the UI
        // thread, so only publishResults changes displayedItems and notifies the view.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence searchKey) {

                // searchKey must not be null, since toString is called on it.
                final String key = searchKey.toString();
                List<? extends ViewTyped2> result;
                // An empty key hands back items itself, unchanged, rather than a copy.
                if (key.isEmpty()) {
                    result = items;
                } else {
                    List<ViewTyped2> filteredList = new ArrayList<>();
                    // There are two independent header flags. Billers and saved cash-line and
                    // credit-card payees share the first, and the two card detail types share the
                    // second, so each group gets at most one header, placed before its first
                    // match. Example with key "a": items Biller "Water", Biller "Phone" and
                    // CreditCardDetl "Gold Card" give [header, Water, header, Gold Card].
                    boolean isAccountTitleAdded = false, isCLTitleAdded = false;
                    // Matching is a case-insensitive substring test on one text per type; items of
                    // any other class, such as headers already in items, are dropped.
                    for (ViewTyped2 item : items) {

                        if (item instanceof PayeesListResponse.BillerList) {
                            PayeesListResponse.BillerList billerList = (PayeesListResponse.BillerList) item;
                            // Billers match on getBillerName, although the row's first line shows
                            // the payee nickname; a null name throws NullPointerException.
                            if (billerList.getBillerName().toLowerCase().contains(key.toLowerCase())) {
                                isAccountTitleAdded = addHeader(isAccountTitleAdded, filteredList);
                                filteredList.add(billerList);
                            }
                        } else if (item instanceof PayeesListResponse.CLList) {

                            PayeesListResponse.CLList clList = (PayeesListResponse.CLList) item;
                            if (clList.getPayeeNickName().toLowerCase().contains(key.toLowerCase())) {
                                isAccountTitleAdded = addHeader(isAccountTitleAdded, filteredList);
                                filteredList.add(clList);
                            }
                        } else if (item instanceof PayeesListResponse.CcList) {
                            PayeesListResponse.CcList ccList = (PayeesListResponse.CcList) item;
                            if (ccList.getPayeeNickName().toLowerCase().contains(key.toLowerCase())) {
                                isAccountTitleAdded = addHeader(isAccountTitleAdded, filteredList);
                                filteredList.add(ccList);
                            }
                        } else if (item instanceof RetrievePartyProductsLiteResponse.CreditCardDetl) {
                            RetrievePartyProductsLiteResponse.CreditCardDetl accounts = (RetrievePartyProductsLiteResponse.CreditCardDetl) item;
                            if (accounts.getCardDisplayName().toLowerCase().contains(key.toLowerCase())) {
                                isCLTitleAdded = addHeader(isCLTitleAdded, filteredList);
                                filteredList.add(accounts);
                            }
                        } else if (item instanceof RetrievePartyProductsLiteResponse.CashLineCardDetl) {
                            RetrievePartyProductsLiteResponse.CashLineCardDetl cardsCL = (RetrievePartyProductsLiteResponse.CashLineCardDetl) item;
                            if (cardsCL.getCardDisplayName().toLowerCase().contains(key.toLowerCase())) {
                                isCLTitleAdded = addHeader(isCLTitleAdded, filteredList);
                                filteredList.add(cardsCL);
                            }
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
                // The cast requires an ArrayList. A filtered result always is one, and an empty
                // search returns items, so the list given to the constructor must be one too.
                displayedItems = (ArrayList<ViewTyped2>) filterResults.values;
                // Every row is rebound, so separators are recomputed against their new neighbours.
                notifyDataSetChanged();
                // The count includes inserted header rows; the example above reports 4.
                listener.onResultCountChanged(displayedItems.size());
            }
        };
    }

    @Override
    public int getItemCount() {
        return displayedItems == null ? 0 : displayedItems.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The item's type must match its holder; for example, type 3 builds a ClViewHolder, whose
        // bind takes a CashLineCardDetl.
        return displayedItems.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder2 holder, final int position) {
        // Set before bind because the holders read currentPosition, not their own adapter
        // position, when they decide on the separator.
        currentPosition=position;
        holder.bind(displayedItems.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder2 onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Types 1, 4 and 5 share one row layout and types 2 and 3 share another, which is why
        // their holders bind the same ids.
        switch (viewType) {
            case 0:
                return new HeaderViewHolder(LayoutInflater.from(context)
                        .inflate(2131559246, parent, false));
            case 1:
                return new BillersViewHolder(LayoutInflater.from(context)
                        .inflate(2131559259, parent, false));
            case 2:
                return new CcViewHolder(LayoutInflater.from(context)
                        .inflate(2131559260, parent, false));
            case 3:
                return new ClViewHolder(LayoutInflater.from(context)
                        .inflate(2131559260, parent, false));
            case 4:
                return new OtherCcViewHolder(LayoutInflater.from(context)
                        .inflate(2131559259, parent, false));
            case 5:
                return new OtherClViewHolder(LayoutInflater.from(context)
                        .inflate(2131559259, parent, false));

            // Any view type outside 0 to 5 gets null here.
            default:
                return null;
        }
    }


    class HeaderViewHolder extends BaseViewHolder2<HeaderItem> {

        @BindView(R.id.dbid_text_header)
        public TextView headerText;

        @BindView(com.lorsatix.cc_loc_extn.R.id.separator1)
        View separator1;

        public HeaderViewHolder(final View itemView) {
            super(itemView);
            itemView.setTag(0);
            ButterKnife.bind(this, itemView);
            // The header separator is always shown, unlike item separators, which bind
            // recalculates.
            separator1.setVisibility(View.VISIBLE);
        }

        @Override
        public void bind(final HeaderItem headerItem) {
            headerText.setText(headerItem.getHeaderText());
        }
    }

    class BillersViewHolder extends BaseViewHolder2<PayeesListResponse.BillerList> {
        @BindView(2131363299)
        public ImageView icon;

        @BindView(2131363318)
        public TextView billerName;

        @BindView(R.id.dbid_text_account)
        public TextView billerNickName;

        @BindView(R.id.dbid_text_account_number)
        public TextView billerNumber;

        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public BillersViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The view parameter is ignored; the listener always receives the whole row view.
         */
        private void onItemClicked(final PayeesListResponse.BillerList billerList, final View view) {
            listener.onItemSelected(itemView, billerList);
        }

        @Override
        public void bind(final PayeesListResponse.BillerList billerList) {
            icon.setImageResource(BitmapUtils.getIconResource(billerList.getBillerCategory(),context));
            // The view named billerName shows the payee nickname, and billerNickName shows the
            // biller name.
            billerName.setText(billerList.getPayeeNickName());
            billerNickName.setText(billerList.getBillerName());
            billerNumber.setText(billerList.getPayeeAcctId());

            // Set on every bind because recycled holders are rebound to other items; the lambda
            // captures the current one.
            itemView.setOnClickListener(v -> onItemClicked(billerList, v));

            // Hides the separator on the last row only: with 5 rows, position 4 gives 5 >= 5 and
            // hides it, while position 3 shows it.
            if ((currentPosition+1)>=getItemCount())
                separator.setVisibility(View.GONE);
            else
                separator.setVisibility(View.VISIBLE);
        }
    }

    /*
    * CL View holder*/
    class OtherClViewHolder extends BaseViewHolder2<PayeesListResponse.CLList> {
        @BindView(2131363299)
        public ImageView icon;

        @BindView(2131363318)
        public TextView billerName;

        @BindView(R.id.dbid_text_account)
        public TextView billerNickName;

        @BindView(R.id.dbid_text_account_number)
        public TextView billerNumber;

        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public OtherClViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(final PayeesListResponse.CLList clList, final View view) {
            listener.onItemSelected(itemView, clList);
        }

        @Override
        public void bind(final PayeesListResponse.CLList billerList) {
            // The icon view is not set here, so it shows what the inflated layout gives it.
            billerName.setText(billerList.getPayeeNickName());
            billerNickName.setText(billerList.getClbankName());
            billerNumber.setVisibility(View.VISIBLE);
            billerNumber.setText(billerList.getClacctId());

            itemView.setOnClickListener(v -> onItemClicked(billerList, v));
            if ((currentPosition+1)>=getItemCount())
                separator.setVisibility(View.GONE);
            else
                separator.setVisibility(View.VISIBLE);
        }
    }

    /*
     * CC View holder*/
    class OtherCcViewHolder extends BaseViewHolder2<PayeesListResponse.CcList> {
        @BindView(2131363299)
        public ImageView icon;

        @BindView(2131363318)
        public TextView billerName;

        @BindView(R.id.dbid_text_account)
        public TextView billerNickName;

        @BindView(R.id.dbid_text_account_number)
        public TextView billerNumber;

        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public OtherCcViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(final PayeesListResponse.CcList ccList, final View view) {
            listener.onItemSelected(itemView, ccList);
        }

        @Override
        public void bind(final PayeesListResponse.CcList ccList) {
            // Every saved credit-card payee gets the same icon, looked up through a fixed string
            // resource rather than a per-item category.
            icon.setImageResource(BitmapUtils.getIconResource(context.getString(2131886101), context));

            billerName.setText(ccList.getPayeeNickName());
            billerNickName.setText(ccList.getCcbankName());
            billerNumber.setVisibility(View.VISIBLE);
            billerNumber.setText(ccList.getCccardId());

            itemView.setOnClickListener(v -> onItemClicked(ccList, v));

            if ((currentPosition+1)>=getItemCount())
                separator.setVisibility(View.GONE);
            else
                separator.setVisibility(View.VISIBLE);

        }
    }
    /*
    * CL card listing view holder*/
    class ClViewHolder extends BaseViewHolder2<RetrievePartyProductsLiteResponse.CashLineCardDetl> {

        @BindView(2131364336)
        public ImageView cardIcon;

        @BindView(2131366735)
        public TextView cardName;

        @BindView(2131366736)
        public TextView cardNo;

        @BindView(2131366732)
        public TextView cardAmt;

        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public ClViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(final RetrievePartyProductsLiteResponse.CashLineCardDetl cashlineDetl, final View view) {
            listener.onItemSelected(itemView, cashlineDetl);
        }

        @Override
        public void bind(final RetrievePartyProductsLiteResponse.CashLineCardDetl cashlineDetl) {
            // The logo key comes from the card type, resolved through the activity's EventBus, and
            // CardRules turns that key into an image resource.
            cardIcon.setImageResource(CardRules.getCardImageResId(context, CardRules.findCardLogoKey(cashlineDetl.getCardType(), stringResolver), null, true));
            cardName.setText(cashlineDetl.getCardDisplayName());
            cardNo.setText(cashlineDetl.getCrCardNumber());
            // Strips a string resource followed by one space from the formatted balance; if that
            // string is S, "S 1.500,00" becomes "1.500,00". Every occurrence is removed, not only
            // a leading one.
            cardAmt.setText(cashlineDetl.getFormattedCardOutStandingBal().replace(String.format("%s ", context.getString(2131888341)), ""));

            itemView.setOnClickListener(v -> onItemClicked(cashlineDetl, v));

            // Shows the separator only when the next row is another type 3 row. For rows [header,
            // card, card, header], position 1 sees type 3 next and shows it, position 2 sees type
            // 0 and hides it, and the last row always hides it.
            if ((currentPosition+1) < getItemCount() && (displayedItems.get(currentPosition + 1).getViewType() != 3))
                separator.setVisibility(View.GONE);
            else if ((currentPosition+1) >= getItemCount())
                separator.setVisibility(View.GONE);
            else
                separator.setVisibility(View.VISIBLE);

        }
    }
    /*
    * CC card listing view holder*/
    class CcViewHolder extends BaseViewHolder2<RetrievePartyProductsLiteResponse.CreditCardDetl> {

        @BindView(2131364336)
        public ImageView cardIcon;

        @BindView(2131366735)
        public TextView cardName;

        @BindView(2131366736)
        public TextView cardNo;

        @BindView(2131366732)
        public TextView cardAmt;

        @BindView(com.lorsatix.fd_create.R.id.separator)
        View separator;

        public CcViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void onItemClicked(final RetrievePartyProductsLiteResponse.CreditCardDetl ccDetl, final View view) {
            listener.onItemSelected(itemView, ccDetl);
        }

        @Override
        public void bind(final RetrievePartyProductsLiteResponse.CreditCardDetl ccDetl) {
            cardIcon.setImageResource(CardRules.getCardImageResId(context, CardRules.findCardLogoKey(ccDetl.getCardType(), stringResolver), null, true));
            cardName.setText(ccDetl.getCardDisplayName());
            cardNo.setText(ccDetl.getCrCardNumber());
            cardAmt.setText(ccDetl.getFormattedCardOutStandingBal().replace(String.format("%s ", context.getString(2131888341)), ""));

            itemView.setOnClickListener(v -> onItemClicked(ccDetl, v));

            // Works as in ClViewHolder, but the run continues only across type 2 rows, so the last
            // credit card before a header or another type has no separator.
            if ((currentPosition+1) < getItemCount() && (displayedItems.get(currentPosition + 1).getViewType() != 2))
                separator.setVisibility(View.GONE);
            else if ((currentPosition+1) >= getItemCount())
                separator.setVisibility(View.GONE);
            else
                separator.setVisibility(View.VISIBLE);
        }
    }

   /*
   Filter operation listener*/

    interface BillersListener {

        /**
         * Receives the number of shown rows after each filter, header rows included.
         */
        void onResultCountChanged(int count);

        /**
         * Receives the clicked row's view and the item bound to it.
         */
        void onItemSelected(View order, ViewTyped2 result);
    }

    /** The row shown at this position (after any search filter). */
    ViewTyped2 getItem(int position) {
        // Positions refer to the shown, possibly filtered list, not to items.
        return displayedItems.get(position);
    }
}
