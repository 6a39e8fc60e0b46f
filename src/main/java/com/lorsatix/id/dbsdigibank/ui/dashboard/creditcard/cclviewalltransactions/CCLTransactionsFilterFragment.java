/*
 * Shows a bottom sheet of cards to filter transactions by, and reports the choice back to a target
 * fragment. onCreateView reads the arguments "CASHLINE", "CARD_DETAIL_PARTY_LITE" and
 * "SELECTED_CARD_NUMBER" and, for credit cards, the optional "FILTERED_PHYSICAL_CARD". From these
 * it builds a list that starts with an "all cards" String, then the main card and its related
 * cards. It finds the row whose ID matches the selected number and hands everything to
 * CCLTransactionsFilterAdapter, with this fragment as click listener. A click maps the row to a
 * card type and number, dismisses the sheet, and calls the target fragment's onActivityResult with
 * RESULT_OK.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.cclviewalltransactions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorsatix.OnItemClickListener2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CashLineCardDetl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.CreditCardDetl;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse.SupplimentaryCard;
import com.lorsatix.CardRules;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CCLTransactionsFilterFragment extends BottomSheetDialogFragment implements OnItemClickListener2 {
    @BindView(2131362190) DBSTextView            tvBottomSheetTitle;
    @BindView(2131362174) RecyclerView           recyclerView;
    /**
     * Shared by the adapter and onItemClick, so row positions in both refer to the same items.
     */
    private   List<Object>           cardItems;
    private   boolean                isCashLine = false;
    private   String                 cardId     = "";
    private   CreditCardDetl creditCard;

    private CashLineCardDetl cashLineCard;

    /**
     * The list order is: the "all cards" string, the main card, the physical card if one was
     * passed, then any supplementary cards. creditCard must already be set by onCreateView.
     */
    private List<Object> buildCreditCardItems() {
        CreditCardDetl physicalCard = getArguments().getParcelable("FILTERED_PHYSICAL_CARD");
        List<Object> cardList = new ArrayList<>();
        cardList.add(getString(2131887136));
        cardList.add(creditCard);
        if (physicalCard != null) {
            cardList.add(physicalCard);
        }
        if (!CollectionUtils.isEmpty(creditCard.getSupplimentaryCards())) {
            cardList.addAll(creditCard.getSupplimentaryCards());
        }
        return cardList;
    }

    /**
     * Searches rows in order, comparing card IDs ignoring case. The String row counts as an empty
     * ID, so an empty selected number matches row 0. A selected number that matches no row also
     * gives 0. Example: rows [all, "X1", "Y2"] with selected "y2" give 2.
     */
    private int findSelectedPosition(String selectedCardNumber) {
        for (int i = 0; i < cardItems.size(); i++) {
            Object item = cardItems.get(i);
            String accountNumber = "";
            if (item instanceof String) {
                accountNumber = "";
            } else if (item instanceof CreditCardDetl) {
                accountNumber = ((CreditCardDetl) item).getCrCardID();
            } else if (item instanceof CashLineCardDetl) {
                accountNumber = ((CashLineCardDetl) item).getCrCardID();
            } else {
                accountNumber = ((SupplimentaryCard) item).getCrCardID();
            }
            if (accountNumber.equalsIgnoreCase(selectedCardNumber)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Arguments are attached here, and onCreateView reads them later.
     */
    public static CCLTransactionsFilterFragment newInstance(Bundle bundle) {
        CCLTransactionsFilterFragment fragment = new CCLTransactionsFilterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same layout as the credit-card list, minus the physical card. A null or empty supplementary
     * list adds nothing.
     */
    public List<Object> buildCashLineItems() {
        List<Object> cardList = new ArrayList<>();
        // Prepare cash line cards data to display on recyclerview
        cardList.add(getString(2131887136));
        cardList.add(cashLineCard);
        if (cashLineCard.getSupplimentaryCards() != null && !cashLineCard.getSupplimentaryCards().isEmpty()) {
            cardList.addAll(cashLineCard.getSupplimentaryCards());
        }

        return cardList;
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, 2131951909);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131558428, container, false);
        ButterKnife.bind(this, view);
        tvBottomSheetTitle.setText(getString(2131892312));
        // determine card type
        isCashLine = getArguments().getBoolean("CASHLINE");
        if (isCashLine) {
            cashLineCard = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
            // Both branches read the same argument key; the flag decides which card type it is
            // read as. cardId is then passed to the adapter.
            cardId = cashLineCard.getCrCardID();
        } else {
            creditCard = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");
            cardId = creditCard.getCrCardID();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // A change duration of 0 makes item changes update without the change animation.
        recyclerView.getItemAnimator().setChangeDuration(0);
        // Prepare cards data
        cardItems = isCashLine ? buildCashLineItems() : buildCreditCardItems();
        String selectedCardNumber = getArguments().getString("SELECTED_CARD_NUMBER", "");
        int selectedPosition = findSelectedPosition(selectedCardNumber);

        CCLTransactionsFilterAdapter adapter = new CCLTransactionsFilterAdapter(getActivity());
        // Data is set before the adapter is attached, since setData does not request a refresh.
        adapter.setData(cardItems, cardId, this, isCashLine, selectedPosition);
        recyclerView.setAdapter(adapter);

        return view;
    }

    @Override public void onItemClick(View view, int position) {
        Intent intent = new Intent();
        // Row 0 is always the "all cards" entry and reports type 0 with an empty card number.
        if (position == 0) {
            intent.putExtra("SELECTED_CARD_TYPE", 0);
            intent.putExtra("SELECTED_CARD_NUMBER", "");
        } else {
            Object item = cardItems.get(position);
            if (item instanceof CreditCardDetl) {
                CreditCardDetl creditCard = (CreditCardDetl) item;
                // Update card type and card ID
                int selectedCardType = 1;
                if (CardRules.isSubTypeTwo(creditCard.getProductSubType())) {
                    selectedCardType = 3;
                }

                intent.putExtra("SELECTED_CARD_TYPE", selectedCardType);
                intent.putExtra("SELECTED_CARD_NUMBER", creditCard.getCrCardID());
            } else if (item instanceof CashLineCardDetl) {
                intent.putExtra("SELECTED_CARD_TYPE", 1);
                intent.putExtra("SELECTED_CARD_NUMBER", ((CashLineCardDetl) item).getCrCardID());
            } else {
                intent.putExtra("SELECTED_CARD_TYPE", 2);
                intent.putExtra("SELECTED_CARD_NUMBER", ((SupplimentaryCard) cardItems.get(position)).getCrCardID());
            }
        }
        // The sheet is dismissed first, then the result is delivered.
        dismiss();

        // A target fragment must have been set; otherwise getTargetFragment returns null and this
        // call throws.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
    }
}
