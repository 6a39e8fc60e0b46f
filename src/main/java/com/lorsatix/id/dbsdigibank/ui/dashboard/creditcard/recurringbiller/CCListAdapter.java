/*
 * Shows the user's credit cards as rows in a RecyclerView and reports a tapped card to an
 * OnCardSelectedListener. Each row shows a logo chosen by card type, the display name, and either
 * the card ID or the card number. The EventBus passed in is read as a key-value store: a non-null
 * "2fa_success" entry switches rows to the card ID. Call setListener before the list can be
 * tapped.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.recurringbiller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.CardRules;
import com.lorsatix.FontCache3;
import com.lorsatix.EventBus;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.List;

public class CCListAdapter extends RecyclerView.Adapter<CCListAdapter.ViewHolder> {
    private final Context context;
    /**
     * May be null, which getItemCount reports as zero rows.
     */
    List<RetrievePartyProductsLiteResponse.CreditCardDetl> creditCards;
    /**
     * Consulted on every bind, so a change to the "2fa_success" entry only shows after rows are
     * rebound.
     */
    private final EventBus config;

    /**
     * Not checked for null in the click handler, so it must be set before any row is tapped.
     */
    private OnCardSelectedListener listener;
    CCListAdapter(Context context, List<RetrievePartyProductsLiteResponse.CreditCardDetl> arr, EventBus data) {
        this.context = context;
        this.creditCards = arr;
        this.config = data;
    }

    public interface OnCardSelectedListener {
        void onCardSelected(RetrievePartyProductsLiteResponse.CreditCardDetl card);
    }
    @Override
    public int getItemCount() {
        return creditCards == null ? 0 : creditCards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The logo key is derived from the card type and the EventBus data, then resolved to a
        // drawable resource id.
        holder.icon.setImageResource(CardRules.getCardImageResId(context, CardRules.findCardLogoKey(creditCards.get(position).getCardType(), config), null, true));
        holder.serviceProvider.setText(creditCards.get(position).getCardDisplayName());
        // When "2fa_success" is present the card ID is shown; otherwise the card number is shown.
        holder.cardNumber.setText(config.getData("2fa_success")!=null?creditCards.get(position).getCrCardID():creditCards.get(position).getCrCardNumber());
        // Only the last row hides its divider. For example, with 3 cards, row 2 gets GONE and rows
        // 0 and 1 get VISIBLE.
        if (position == creditCards.size() - 1) {
            holder.separator.setVisibility(View.GONE);
        } else {
            holder.separator.setVisibility(View.VISIBLE);
        }
        // The position is captured when the row is bound, so the tap reports the card that was at
        // that index at bind time.
        holder.itemView.setOnClickListener(v -> listener.onCardSelected(creditCards.get(position)));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Reuses the item_recurring row layout: it hides the country-code slot, shows the icon
        // slot and applies font 1 to the name text.
        View v = LayoutInflater.from(context).inflate(R.layout.item_recurring, parent, false);
        FrameLayout countryCodeHolder = v.findViewById(R.id.country_code_holder);
        countryCodeHolder.setVisibility(View.GONE);
        FrameLayout iconHolder = v.findViewById(R.id.icon_holder);
        iconHolder.setVisibility(View.VISIBLE);
        DBSTextView textName =  v.findViewById(R.id.text_name);
        textName.setTypeface(FontCache3.getTypeface(context, 1));
        return new ViewHolder(v);
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor; customerName is bound but never
     * written by this adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon)
        public ImageView icon;
        @BindView(R.id.text_name)
        public TextView serviceProvider;
        @BindView(R.id.dbid_text_account)
        public TextView cardNumber;
        @BindView(R.id.dbid_text_account_number)
        public TextView customerName;
        @BindView(R.id.separator)
        public View separator;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnCardSelectedListener listener) {
        this.listener = listener;
    }
}
