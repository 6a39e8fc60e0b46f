/*
 * Shows a dialog listing one credit card and its supplementary cards, and hands the tapped card
 * back to the fragment that opened it. setUpFragmentUI reads the card from the arguments, fills
 * cardItems through buildCardItems, and gives that list to a CCCardsListAdapter with this fragment
 * as the listener. The adapter calls onCardSelected only for rows that carry a key. That call
 * closes the dialog and reports the row's key and label to the target fragment's onActivityResult.
 * The arguments and a target fragment must both be set before the dialog is shown, because the
 * code reads them directly.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.installments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.dbsa.R;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.ValueCallback2;
import com.lorsatix.StatusHolder;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CCCardsFragment extends AppDialogFragment<ValueCallback2> implements CCCardsListAdapter.CardSelectListener {

    @BindView(com.lorsatix.ut_landing_extn.R.id.creditCardLimitListView)
    RecyclerView creditCardLimitListView;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    DBSTextView dbidTextTitle;

    /**
     * The adapter gets this same list object. buildCardItems only appends to it, so each extra
     * call adds another header and another set of card rows.
     */
    List<StatusHolder> cardItems = new ArrayList<>();
    private RetrievePartyProductsLiteResponse.CreditCardDetl creditCard = null;

    /**
     * Rows are added in this order: a header (code -1, no key), the primary card (code 3), then
     * one row per supplementary card (code 4). A card with two supplementary cards gives four
     * rows. creditCard must already be set.
     */
    private void buildCardItems() {
        // Header row without a subtitle
        StatusHolder staticItemMenu = new StatusHolder();
        staticItemMenu.setLabel(getString(2131887136));
        staticItemMenu.setValue("");
        staticItemMenu.setCode(-1);
        cardItems.add(staticItemMenu);

        StatusHolder primaryItemMenu = new StatusHolder();
        primaryItemMenu.setLabel(String.format(getString(2131890190), DigibankUtils.maskAccountNumber(creditCard.getCrCardID())));
        primaryItemMenu.setValue(creditCard.getEmbossName());
        primaryItemMenu.setCode(3);
        // The key keeps the unmasked card ID, which onCardSelected returns as CARD_NUMBER. The
        // label shows only the masked form.
        primaryItemMenu.setKey(creditCard.getCrCardID());
        cardItems.add(primaryItemMenu);

        // A null or empty supplementary list skips the loop and leaves just the header and primary
        // rows.
        if (!CollectionUtils.isEmpty(creditCard.getSupplimentaryCards())) {
            for (int i = 0; i < creditCard.getSupplimentaryCards().size(); i++) {
                StatusHolder suppItemMenu = new StatusHolder();
                suppItemMenu.setLabel(String.format(getString(2131892530), DigibankUtils.maskAccountNumber(creditCard.getSupplimentaryCards().get(i).getCrCardID())));
                suppItemMenu.setValue(creditCard.getSupplimentaryCards().get(i).getEmbossName());
                suppItemMenu.setCode(4);
                suppItemMenu.setKey(creditCard.getSupplimentaryCards().get(i).getCrCardID());
                cardItems.add(suppItemMenu);
            }
        }
    }

    @Override
    public int layoutId() {
        return 2131558807;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme removes the action bar.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_NoActionBar);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        creditCard = getArguments().getParcelable("CARD_DETAIL_PARTY_LITE");

        dbidTextTitle.setText(getString(2131892310));
        creditCardLimitListView.setLayoutManager(new LinearLayoutManager(getActivity()));

        buildCardItems();
        CCCardsListAdapter creditCardsListAdapter = new CCCardsListAdapter(getActivity(), cardItems, this);
        creditCardLimitListView.setAdapter(creditCardsListAdapter);
    }

    @Override
    public void onCardSelected(StatusHolder item) {
        dismiss();
        // The receiver must read these exact extra names. The title sent is the formatted masked
        // label, not the emboss name.
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                new Intent().putExtra("CARD_NUMBER", item.getKey()).putExtra("CARD_NUMBER_TITTLE", item.getLabel()));
    }
}
