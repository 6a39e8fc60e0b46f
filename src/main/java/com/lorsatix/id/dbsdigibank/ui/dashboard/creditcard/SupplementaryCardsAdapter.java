/*
 * Shows a list of supplementary credit cards for the credit card settings screen. setCardDetails
 * supplies the card data, onCreateViewHolder inflates one row per card, and onBindViewHolder fills
 * each row with name, number, card image and a numbered label. On each bind, the matching entry in
 * the card list data decides whether the activate and PIN containers are shown. Taps on those
 * containers go to the listener passed to setClickListener, together with the row position.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.CardRules;
import com.lorsatix.BasePresenter;
import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.CardListCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.ut_landing_extn.R;

import java.util.List;

public class SupplementaryCardsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setCardDetails runs, and getItemCount reports 0 for as long as it does.
     */
    private List<RetrievePartyProductsLiteResponse.SupplimentaryCard> supplimentaryCards;
    private OnItemClickListener2 clickListener;
    private final Context context;
    private final CreditCardSettingsFragment fragment;
    private final BasePresenter presenter;

    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl = null;
    /**
     * Used on each bind to look up a supplementary card's status by its card ID.
     */
    private CardListCompositeResponse.CardDetl cardDetl = null;

    public SupplementaryCardsAdapter(final Context context, final CreditCardSettingsFragment fragment, final BasePresenter dashboardPresenter) {
        this.context = context;
        this.fragment = fragment;
        this.presenter = dashboardPresenter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return supplimentaryCards == null ? 0 : supplimentaryCards.size();
    }

    /**
     * creditCardDetl must be non-null because its list is read here; this method only stores the
     * data and makes no notify call itself.
     */
    public void setCardDetails(CardListCompositeResponse.CardDetl cardDetl, RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetl) {
        this.cardDetl = cardDetl;
        this.creditCardDetl = creditCardDetl;
        supplimentaryCards = creditCardDetl.getSupplimentaryCards();
    }

    public void setClickListener(OnItemClickListener2 listener){
        clickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns only AdapterViewHolder for every view
        // type.
        AdapterViewHolder adapterViewHolder = ((AdapterViewHolder) holder);

        RetrievePartyProductsLiteResponse.SupplimentaryCard supplimentaryCard = supplimentaryCards.get(position);
        adapterViewHolder.supplementCardHolderName.setText(supplimentaryCard.getEmbossName());
        adapterViewHolder.supplementCardNumber.setText(supplimentaryCard.getCrCardID());
        // The tags 1 and 2 let the click listener tell which container was tapped, since both
        // report the same position.
        adapterViewHolder.supplCardActivateContainer.setTag(1);
        adapterViewHolder.supplCardPinContainer.setTag(2);

        // The card is matched by its ID in cardDetl; when no match is found, both containers below
        // stay hidden.
        CardListCompositeResponse.SupplimentaryCards supplCardCompositeInfo = CardRules.findSupplementaryCard(cardDetl, supplimentaryCard.getCrCardID());
        if (supplCardCompositeInfo != null && CardRules.isActivatedSupplementaryCard(supplCardCompositeInfo)) {
            adapterViewHolder.supplCardActivateContainer.setVisibility(View.VISIBLE);
        } else
            adapterViewHolder.supplCardActivateContainer.setVisibility(View.GONE);
        // The PIN container appears only when the card's usage, last action status and expiry date
        // pass the unblock rule.
        if (supplCardCompositeInfo != null && CardRules.isEligibleForUnblock(supplCardCompositeInfo.getCardFirstUsage(),
                supplCardCompositeInfo.getCardPriorUsage(), supplCardCompositeInfo.getLastCardActionStatus(),
                supplCardCompositeInfo.getCardExpiryDate()))
            adapterViewHolder.supplCardPinContainer.setVisibility(View.VISIBLE);
        else
            adapterViewHolder.supplCardPinContainer.setVisibility(View.GONE);

        // fragment.presenter is read on every bind, so it must be set before the list is
        // shown.
        int cardImageResourceId = CardRules.getCardImageResId(context, fragment.presenter.findCardLogoKey(supplimentaryCard.getCardType()), null, true);
        adapterViewHolder.supplementCardImage.setImageResource(cardImageResourceId);
        // The label is numbered from one, so position 0 reads as the card string followed by 1 and
        // position 2 as the string followed by 3.
        adapterViewHolder.supplementCard.setText(String.format("%s %d", context.getString(R.string.credit_card_card), position+1));

        // Rebinding a recycled row replaces these listeners, so each one carries the position of
        // its latest bind, and setClickListener must have run before any tap.
        adapterViewHolder.supplCardActivateContainer.setOnClickListener(v -> {
            clickListener.onItemClick(v,  position);
        });
        adapterViewHolder.supplCardPinContainer.setOnClickListener(v -> {
            clickListener.onItemClick(v, position);
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView adds the row to the parent
        // itself.
        View dbsRecurringRowExpanded = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.supplementary_card_adapter, parent, false);
        return new AdapterViewHolder(dbsRecurringRowExpanded);
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class AdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sc_activate_container) RelativeLayout supplCardActivateContainer;
        @BindView(R.id.sc_activate_pin_container) RelativeLayout supplCardPinContainer;
        @BindView(R.id.sc_no) TextView supplementCardNumber;
        @BindView(R.id.sc_card_holder_name) TextView supplementCardHolderName;
        @BindView(R.id.pin) TextView pin;
        @BindView(R.id.sc_activate) TextView supplementCardActivate;
        @BindView(R.id.card_txt) TextView supplementCard;
        @BindView(R.id.suppl_credit_card_img) ImageView supplementCardImage;

        public AdapterViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields above from the row view, so every id must be present in
            // the supplementary_card_adapter layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
