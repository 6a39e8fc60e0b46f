/*
 * Shows a mixed list of filter choices: a String item becomes an "all cards" row, and card objects
 * become rows with a label and a short masked card ID. setData supplies the items, the click
 * listener and the selected index. setData does not request a refresh, so it must run before the
 * adapter is attached, or be followed by a refresh. On each bind the adapter resets the
 * visibilities of the recycled row, fills it according to the item's runtime type, hides the
 * separator on the last row, shows the check image on the selected row, and forwards clicks with
 * the row position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CashLineCardDetl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CreditCardDetl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.SupplimentaryCard;
import com.lorsatix.CardRules;

import java.util.List;

public class CCLTransactionsFilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds items of mixed types; the runtime type of each item decides how its row is filled. A
     * null list gives 0 rows.
     */
    private List<Object> items;

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    private final Context context;
    private OnItemClickListener2 listener;
    /**
     * Position whose check image is shown. It defaults to the first row.
     */
    private int selectedIndex = 0;
    private String selectedCardId = "";
    private boolean isCashLine;

    CCLTransactionsFilterAdapter(
            Context context) {
        super();
        this.context = context;
    }

    public void setData(List<Object> items, String selectedCardNumber, OnItemClickListener2 listener, boolean isCashLine, int selectedIndex) {
        this.items = items;
        this.selectedCardId = selectedCardNumber;
        this.listener = listener;
        this.isCashLine = isCashLine;
        this.selectedIndex = selectedIndex;
    }

    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        AdapterViewHolder viewHolder = (AdapterViewHolder) holder;
        Object item = this.items.get(position);
        // Visibilities are reset to the card layout first, because recycled rows may still carry
        // the "all cards" layout.
        viewHolder.tvAllCardsTitle.setVisibility(View.GONE);
        viewHolder.tvTitle.setVisibility(View.VISIBLE);
        viewHolder.tvSubTitle.setVisibility(View.VISIBLE);
        // A String item only marks where the "all cards" row goes. The row's text comes from a
        // string resource, not from the item itself.
        if (item instanceof String) {
            viewHolder.tvAllCardsTitle.setVisibility(View.VISIBLE);
            viewHolder.tvAllCardsTitle.setText(this.context.getString(2131887136));
            viewHolder.tvTitle.setVisibility(View.GONE);
            viewHolder.tvSubTitle.setVisibility(View.GONE);
        } else if (item instanceof CreditCardDetl) {
            CreditCardDetl creditCard = (CreditCardDetl) item;
            viewHolder.tvSubTitle.setText(creditCard.getCardDisplayName());
            // The label resource is chosen by CardRules.isSubTypeTwo on the product subtype, then
            // joined with the masked card ID and a space.
            viewHolder.tvTitle.setText(String.format("%s %s", new Object[]{CardRules.isSubTypeTwo(creditCard.getProductSubType()) ? this.context.getString(2131893633) : this.context.getString(2131890192), DigibankUtils.maskAccountNumberShort(creditCard.getCrCardID())}));
        } else if (item instanceof CashLineCardDetl) {
            CashLineCardDetl cashlineCard = (CashLineCardDetl) item;
            viewHolder.tvSubTitle.setText(cashlineCard.getCardDisplayName());
            viewHolder.tvTitle.setText(String.format("%s %s", new Object[]{this.context.getString(2131887820), DigibankUtils.maskAccountNumberShort(cashlineCard.getCrCardID())}));
        } else {
            // Any item that is not a String, a CreditCardDetl or a CashLineCardDetl is cast to
            // SupplimentaryCard. Any other type throws ClassCastException.
            SupplimentaryCard supplimentaryCard = (SupplimentaryCard) item;
            viewHolder.tvSubTitle.setText(supplimentaryCard.getCardDisplayName());
            viewHolder.tvTitle.setText(String.format("%s %s", new Object[]{this.context.getString(2131892529), DigibankUtils.maskAccountNumberShort(supplimentaryCard.getCrCardID())}));
        }

        // Only the last row hides its separator. With 4 items, row 3 hides it and rows 0 to 2 show
        // it.
        if (position == this.getItemCount() - 1) {
            viewHolder.separator.setVisibility(View.GONE);
        } else {
            viewHolder.separator.setVisibility(View.VISIBLE);
        }

        viewHolder.selectedAccountImage.setVisibility((selectedIndex == position) ? View.VISIBLE : View.GONE);
        // The lambda captures this bind's position. listener must already be set through setData,
        // or a click throws.
        viewHolder.itemView.setOnClickListener(view -> listener.onItemClick(view, position));
    }

    @NonNull
    @Override  // androidx.recyclerview.widget.RecyclerView$Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(2131558550, parent, false));
    }

    public class AdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131366676) DBSTextView tvAllCardsTitle;
        @BindView(com.lorsatix.cc_loc.R.id.tv_title) DBSTextView tvTitle;
        @BindView(2131367207) DBSTextView tvSubTitle;
        @BindView(com.lorsatix.fd_create.R.id.separator) View separator;
        @BindView(2131366057) ImageView selectedAccountImage;

        public AdapterViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
