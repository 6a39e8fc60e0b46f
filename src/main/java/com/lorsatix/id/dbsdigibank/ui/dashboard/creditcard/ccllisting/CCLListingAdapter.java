/*
 * Feeds a RecyclerView with one row per credit card or cash-line card, all inflated from the same
 * layout and filled in onBindViewHolder. Each row's look depends on the item's class and on the
 * adapter-wide viewType mode. Per-row extras come from the activateFlags array, matched to the
 * list by position, and from the values configStore returns for fixed keys. Clicks on a row or on
 * its activate button are forwarded to a single listener together with the row index.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccllisting;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.CCLListingView;
import com.lorsatix.CardRules;
import com.lorsatix.DigibankUtils;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.RemoteConfig;
import com.lorsatix.EventBus;
import com.lorsatix.digiRM.R;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.ccaccountdetails.CombinedLimitResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;

import java.util.List;

public class CCLListingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Display mode for the whole list, compared against 3, 7, 8 and 12 while binding.
     * getItemViewType is not overridden here, so RecyclerView sees one view type for every row.
     */
    int viewType;
    private final Context context;
    private final List<Object> items;
    private final EventBus configStore;
    private final CCLListingView cardTypeMapper;
    /**
     * One flag per item, indexed by adapter position; true shows the activate button instead of
     * the balance. The array needs at least as many entries as the list, or binding throws
     * ArrayIndexOutOfBoundsException.
     */
    private final boolean[] activateFlags;
    private OnItemClickListener2 listener;
    /**
     * Position of the final row, whose divider is hidden; with three items it is 2. The
     * constructor sets it once from the list size, so the list must be non-null when passed in,
     * even though getItemCount tolerates null.
     */
    int lastIndex = 0;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    CCLListingAdapter(Context context, List<Object> data, EventBus configStore, CCLListingView cardTypeMapper, boolean[] activateFlags, int viewType) {
        this.context = context;
        this.items = data;
        this.configStore = configStore;
        this.cardTypeMapper = cardTypeMapper;
        this.activateFlags = activateFlags;
        this.viewType = viewType;
        lastIndex = items.size() - 1;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int index) {
        AdapterViewHolder holder = (AdapterViewHolder) viewHolder;
        if (items.get(index) instanceof RetrievePartyProductsLiteResponse.CreditCardDetl) {
            RetrievePartyProductsLiteResponse.CreditCardDetl item = (RetrievePartyProductsLiteResponse.CreditCardDetl) items.get(index);
            // The credit-card header appears only above position 0 in mode 3, and every other
            // credit-card row hides it.
            if (index == 0 && this.viewType == 3) {
                holder.tv_header.setVisibility(View.VISIBLE);
                holder.tv_header.setText(context.getString(R.string.cred_card_lbl));
            } else {
                holder.tv_header.setVisibility(View.GONE);
            }
            if (index == lastIndex) {
                holder.viewDivider.setVisibility(View.GONE);
            } else {
                holder.viewDivider.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText((item.getCardDisplayName()));
            // The item's card type goes through cardTypeMapper before CardRules picks the image
            // resource.
            holder.ivCard.setImageResource(CardRules.getCardImageResId(context, cardTypeMapper.findCardLogoKey(item.getCardType()), null, true));
            // Modes 7 and 12 show the full number grouped with "-" as separator and a right arrow,
            // and hide the balance and currency.
            if (this.viewType == 7 || this.viewType == 12) {
                holder.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textsize_14));
                holder.tvNumber.setText(CardRules.groupByFour(item.getCrCardNumber(), "-"));
                holder.ivRightArrow.setVisibility(View.VISIBLE);
                holder.tvCurrency.setVisibility(View.INVISIBLE);
                holder.tvBalance.setVisibility(View.INVISIBLE);
                holder.viewDividerFull.setVisibility(View.GONE);

            } else if (this.viewType == 8) {
                holder.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textsize_14));
                holder.tvNumber.setText(CardRules.groupByFour(item.getCrCardNumber(), "-"));
                holder.ivRightArrow.setVisibility(View.VISIBLE);
                holder.tvRemainingLimit.setVisibility(View.VISIBLE);
                holder.tvCurrency.setVisibility(View.GONE);
                holder.ivCurrencyLoc.setVisibility(View.VISIBLE);
                holder.tvBalance.setFontName(com.lorsatix.qris.R.font.roboto_regular);
                holder.tvBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textsize_14));
                holder.tvBalance.setTextColor(context.getResources().getColor(R.color.colorDarkBlack));
                holder.tvBalance.setText(item.getFormattedCardRemainLimitAmnt());
                // Boolean.parseBoolean gives false for a missing value or for anything other than
                // "true" (ignoring case). The combined limit therefore replaces the card's own
                // remaining limit only when the remote flag is set.
                if (Boolean.parseBoolean(RemoteConfig.getInstance().getConfig().get("enable_ul_combined_credit_limit"))) {
                    holder.tvRemainingLimit.setText(context.getString(R.string.ul_combined_limit_availablelimit));
                    // The cast result is used without a null check, so the combined-limits entry
                    // must already be in configStore whenever the flag is on. An empty available
                    // limit shows as a blank balance.
                    final CombinedLimitResponse combinedLimitResponse = (CombinedLimitResponse) configStore.getData("lending/cards/combined-limits");
                    final String combinedRemLimit = combinedLimitResponse.getAvailableCombinedCreditLimit();
                    holder.tvBalance.setText(!TextUtils.isEmpty(combinedRemLimit) ? DigibankUtils.formatRupiahNoPrefix(combinedRemLimit) : "");
                }
                holder.tvBalance.setVisibility(View.VISIBLE);
                holder.viewDivider.setVisibility(View.GONE);
                holder.viewDividerFull.setVisibility(View.VISIBLE);

            } else {
                holder.tvNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.lorsatix.changepin.R.dimen.textsize_12));
                // When configStore holds any non-null value under "2fa_success", the number is
                // built from the card ID by formatCardNumberDashed; otherwise the card number
                // field is shown as it is.
                String formattedCard = configStore.getData("2fa_success") != null ? CardRules.formatCardNumberDashed(item.getCrCardID()) : item.getCrCardNumber();
                holder.tvNumber.setText(formattedCard);
                holder.ivRightArrow.setVisibility(View.GONE);
                holder.tvRemainingLimit.setVisibility(View.GONE);
                holder.viewDividerFull.setVisibility(View.GONE);

                if (this.activateFlags[index]) {
                    holder.btnActivate.setVisibility(View.VISIBLE);
                    holder.tvCurrency.setVisibility(View.INVISIBLE);
                    holder.tvBalance.setVisibility(View.INVISIBLE);
                } else {
                    holder.btnActivate.setVisibility(View.GONE);
                    holder.tvBalance.setTextColor(context.getResources().getColor(R.color.colorPrimaryText));
                    holder.tvBalance.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.lorsatix.changepin.R.dimen.textsize_15));
                    // Drops the first three characters of the formatted balance, with tvCurrency
                    // shown beside it; for example, "ABC1.000" becomes "1.000". A string shorter
                    // than three characters throws StringIndexOutOfBoundsException.
                    holder.tvBalance.setText(item.getFormattedCardOutStandingBal().substring(3));

                    holder.ivCurrencyLoc.setVisibility(View.GONE);
                    holder.tvCurrency.setVisibility(View.VISIBLE);
                    holder.tvBalance.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Every item that is not a CreditCardDetl is cast to CashLineCardDetl, so any other
            // type in the list throws ClassCastException here.
            RetrievePartyProductsLiteResponse.CashLineCardDetl item = (RetrievePartyProductsLiteResponse.CashLineCardDetl) items.get(index);
            // Unlike the credit-card branch, every cash-line row in mode 3 shows its header. Cash
            // lines never use the 7, 8 or 12 layouts.
            if (this.viewType == 3) {
                holder.tv_header.setVisibility(View.VISIBLE);
                holder.tv_header.setText(context.getString(R.string.reg_ctr_cash_line_lbl));
            }
            if (index == lastIndex) {
                holder.viewDivider.setVisibility(View.GONE);
            } else {
                holder.viewDivider.setVisibility(View.VISIBLE);
            }
            holder.tvName.setText((item.getCardDisplayName()));
            String formattedCard = configStore.getData("2fa_success") != null ? CardRules.formatCardNumberDashed(item.getCrCardID()) : item.getCrCardNumber();
            holder.tvNumber.setText(formattedCard);
            holder.ivCard.setImageResource(CardRules.getCardImageResId(context, cardTypeMapper.findCardLogoKey(item.getCardType()), null, true));
            if (this.activateFlags[index]) {
                holder.btnActivate.setVisibility(View.VISIBLE);
                holder.tvCurrency.setVisibility(View.INVISIBLE);
                holder.tvBalance.setVisibility(View.INVISIBLE);
            } else {
                holder.btnActivate.setVisibility(View.GONE);
                holder.tvBalance.setText(item.getFormattedCardOutStandingBal().substring(3));
                holder.tvCurrency.setVisibility(View.VISIBLE);
                holder.tvBalance.setVisibility(View.VISIBLE);
            }
        }
        // Tags 0 and 1 let the shared listener tell a row click from an activate click, since both
        // report the same index.
        holder.itemView.setTag(0);
        holder.itemView.setOnClickListener(v -> {
            // listener is called without a null check, so setListener must run before the first
            // tap. The index passed is the one captured when the row was bound.
            listener.onItemClick(v, index);
        });
        holder.btnActivate.setTag(1);
        holder.btnActivate.setOnClickListener(v -> {
            listener.onItemClick(v, index);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses item_cardlisting whatever the view type argument is, and that argument is
        // always the default here.
        final View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_cardlisting, viewGroup, false);
        return new AdapterViewHolder(v);
    }

    public class AdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(com.lorsatix.digiprime_extn.R.id.iv_card)
        ImageView ivCard;

        @BindView(com.lorsatix.digiprime_extn.R.id.iv_right_arrow)
        ImageView ivRightArrow;

        @BindView(com.lorsatix.digiprime_extn.R.id.tv_name)
        DBSTextView tvName;

        @BindView(com.lorsatix.digiprime_extn.R.id.tv_number)
        DBSTextView tvNumber;

        @BindView(com.lorsatix.digiprime_extn.R.id.tv_balance)
        DBSTextView tvBalance;

        @BindView(com.lorsatix.digiprime_extn.R.id.btn_activate)
        DBSButton btnActivate;

        @BindView(com.lorsatix.cc_loc.R.id.tv_currency)
        DBSTextView tvCurrency;

        @BindView(com.lorsatix.fd_create.R.id.view_divider)
        View viewDivider;

        @BindView(com.lorsatix.digiprime_extn.R.id.view_divider_full)
        View viewDividerFull;

        @BindView(com.lorsatix.digiRM.R.id.tv_header)
        DBSTextView tv_header;

        @BindView(com.lorsatix.digiprime_extn.R.id.iv_currency_loc)
        ImageView ivCurrencyLoc;

        @BindView(com.lorsatix.digiprime_extn.R.id.tv_remaining_limit)
        DBSTextView tvRemainingLimit;

        public AdapterViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills the @BindView fields through the matching _ViewBinding class, and
            // onBindViewHolder relies on this before it touches any view.
            ButterKnife.bind(this, itemView);
        }
    }
}
