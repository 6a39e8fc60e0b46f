/*
 * Drives a debit card block screen whose texts, visible buttons and click actions all depend on an
 * integer flow type passed in the arguments (1, 2, 3, 6 or 7). Flow 1 sends a block request
 * through the presenter, and a successful physical-card result in onCardBlocked switches the same
 * fragment to flow 3 and redraws the header. Flows 3, 6 and 7 request card details;
 * onCardDetailsRetrieved then either opens the new-card dialog (flow 3) or stores the response in
 * preferences2 and pops the back stack (flows 6 and 7). Flow 2 only navigates. Every handler
 * switches on the flowType field, so setUpFragmentUI must set it before any click.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.CardBlockRequest;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.newcardpopup.RequestNewCardDialog;
import com.lorsatix.id.dbsdigibank.ui.debitcard.RetrieveCardDetailsResponse;
import com.lorsatix.StringUtils4;
import com.lorsatix.CardDetailsView;
import com.lorsatix.CardDetailsView2;
import com.lorsatix.RetrieveCardDetailsRequest;

public class DcPermanentBlockFragment extends AppBaseFragment<CardDetailsView> implements CardDetailsView2 {

    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSTextView pageHeader;
    @BindView(com.lorsatix.cc_loc.R.id.iv_josh_image)
    DBSTextView helpInfo;
    @BindView(com.lorsatix.changepin.R.id.description_text)
    DBSTextView descriptionText;
    @BindView(com.lorsatix.cc_loc.R.id.btn_continue)
    DBSButton btnContinue;
    @BindView(com.lorsatix.cc_loc.R.id.btn_cancel)
    DBSButton btnCancel;

    /**
     * Current flow. It starts at 0, which matches no case, so both buttons do nothing until
     * setUpFragmentUI or onCardBlocked assigns a value.
     */
    private int flowType;
    /**
     * Card id read from preferences2 under "requestCardBlockNew". When it is non-empty, the flow 3
     * header uses it instead of cardBlockResponse.
     */
    private String requestedCardId;
    private String cardType;
    /**
     * Block request built on the flow 1 continue click.
     */
    private CardBlockRequest cardUpdateRequest;
    /**
     * Holds the card details retrieval request built for flows 3, 6 and 7, not a block request.
     */
    private RetrieveCardDetailsRequest cardBlockRequest;
    /**
     * Set only by a successful onCardBlocked. Flow 3 reads its card id when requestedCardId is
     * empty.
     */
    private CardBlockNewResponse cardBlockResponse;

    /**
     * Packs flowType and cardType under the same keys that setUpFragmentUI reads back.
     */
    public static DcPermanentBlockFragment newInstance(int flowType, String cardType) {
        DcPermanentBlockFragment fragment = new DcPermanentBlockFragment();
        Bundle args = new Bundle();
        args.putInt("flowType", flowType);
        args.putString("cardType", cardType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558809;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable  Bundle savedInstanceState, @NonNull View rootView) {
        // Nothing is configured unless "flowType" is present. If the "cardType" key is missing,
        // cardType stays null, but the flow 1 continue click needs it non-null.
        if (getArguments() != null && getArguments().containsKey("flowType")) {
            flowType = getArguments().getInt("flowType");
            if (getArguments().containsKey("cardType")) {
                cardType = getArguments().getString("cardType");
            }
            // Read before updateHeaderForFlow because the flow 3 header is formatted from this id.
            requestedCardId = (String) preferences2.getData("requestCardBlockNew");
            updateHeaderForFlow(flowType);
            hideChatBot();
        }
    }

    @Override
    public void onError2(Throwable e) {

    }

    /**
     * Sets the header, help, description and button texts for the given flow; any other value
     * leaves the views unchanged. It is called from setUpFragmentUI and again from onCardBlocked
     * when flow 1 turns into flow 3.
     */
    private void updateHeaderForFlow(int flowType) {
        switch (flowType) {
            case 1:
                pageHeader.setText(getContext().getResources().getString(2131887446));
                helpInfo.setText(getContext().getResources().getString(2131887441));
                descriptionText.setText(getContext().getResources().getString(2131887442));
                btnContinue.setText(getContext().getResources().getString(2131887440));
                btnCancel.setText(getContext().getResources().getString(2131888301));
                break;
            case 2:
                pageHeader.setText(getContext().getResources().getString(2131888486));
                helpInfo.setText(getContext().getResources().getString(2131888484));
                descriptionText.setText(getContext().getResources().getString(2131888485));
                btnContinue.setText(getContext().getResources().getString(2131888487));
                btnCancel.setText(getContext().getResources().getString(2131888301));
                break;
            case 3:
                String displayId;

                // Flow 3 needs a card id from one of the two sources, at least four characters
                // long, because substring(length - 4) throws otherwise.
                if (StringUtils4.isNotEmpty(requestedCardId)) {
                    displayId = requestedCardId;
                } else {
                    displayId = cardBlockResponse.getCardId();
                }

                String pagerHeaderWithCardId;
                // For example, the id "0000111122223333" gives cardDigits "3333".
                String cardDigits = displayId.substring(displayId.length() - 4);
                String lastFourCharacters = String.format("%s %s", getContext().getResources().getString(2131887444), cardDigits);
                // The result is the first resource string, a space, the last four digits, a space,
                // then the second resource string, e.g. "<prefix> 3333 <suffix>".
                pagerHeaderWithCardId = String.format("%s %s", lastFourCharacters,
                        getContext().getResources().getString(2131887445), cardDigits);
                pageHeader.setText(pagerHeaderWithCardId);
                helpInfo.setText(getContext().getResources().getString(2131887443));
                descriptionText.setVisibility(View.GONE);
                btnContinue.setText(getContext().getResources().getString(2131892888));
                btnCancel.setText(getContext().getResources().getString(2131889855));
                break;
            // Flows 6 and 7 offer a single action: cancel is hidden, the back button shows a close
            // icon and btn_kasisto is made invisible.
            case 6:
                pageHeader.setText(getContext().getResources().getString(2131888493));
                helpInfo.setText(getContext().getResources().getString(2131888491));
                descriptionText.setText(getContext().getResources().getString(2131888492));
                btnContinue.setText(getContext().getResources().getString(2131890925));
                btnCancel.setVisibility(View.GONE);
                mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
                btn_kasisto.setVisibility(View.INVISIBLE);
                break;
            case 7:
                pageHeader.setText(getContext().getResources().getString(2131888495));
                helpInfo.setText(getContext().getResources().getString(2131888494));
                // Only flow 7 strips the compound drawables from the help text.
                helpInfo.setCompoundDrawables(null, null, null, null);
                btnContinue.setText(getContext().getResources().getString(2131890925));
                btnCancel.setVisibility(View.GONE);
                btn_kasisto.setVisibility(View.INVISIBLE);
                mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
                break;
        }
    }

    @OnClick
    public void buttonCancelClick() {
        // Flows 6 and 7 have no case here because their cancel button is hidden.
        switch (flowType) {
            case 1:
                clearBackStackByName(this.getClass().getSimpleName(), getFragmentManager());
                break;
            case 2:
                getActivity().finish();
                break;
            case 3:
                // Flow 3 records FROM_BLOCK_REPLACE_LATER in preferences2 before clearing the back
                // stack the same way flow 1 does.
                preferences2.putData("FROM_BLOCK_REPLACE_LATER", Boolean.TRUE);
                clearBackStackByName(this.getClass().getSimpleName(), getFragmentManager());
                break;
        }
    }

    @OnClick
    public void buttonContinueClick() {
        switch (flowType) {
            case 1:
                cardUpdateRequest = new CardBlockRequest();
                cardUpdateRequest.setServiceID();
                // A card type of "V", in any case, maps to VCARD and anything else to PCARD. A
                // null cardType throws here.
                if (cardType.equalsIgnoreCase("V")) {
                    cardUpdateRequest.setCardType("VCARD");
                } else {
                    cardUpdateRequest.setCardType("PCARD");
                }
                cardUpdateRequest.setProdType("DRCARD");
                cardUpdateRequest.setUpdType("03");
                // The result comes back through onCardBlocked.
                presenter.blockCard(cardUpdateRequest);
                break;
            case 2:
                clearBackStackByName(this.getClass().getSimpleName(), getFragmentManager());
                break;
            // These three flows build the same details request. The flow type is consulted again
            // only when the response arrives in onCardDetailsRetrieved.
            case 3:
            case 6:
            case 7:
                cardBlockRequest = new RetrieveCardDetailsRequest();
                cardBlockRequest.setServiceID();
                cardBlockRequest.setDeviceLocale("in_ID");
                cardBlockRequest.setCardId("1234123412341234");
                cardBlockRequest.setProdType("DRCARD");
                cardBlockRequest.setProductSubType("P");
                cardBlockRequest.setIsUpgradeInProcess("false");
                cardBlockRequest.setLookingForCount("false");
                presenter.retrieveCardDetails(cardBlockRequest);
                break;
        }
    }

    @Override
    public void onCardBlocked(CardBlockNewResponse cardBlockResponse) {
        // Only status "0" with a non-empty card id and a PCARD block moves to flow 3. Any other
        // result leaves the screen in flow 1.
        if (cardBlockResponse.getStatusCode().equalsIgnoreCase("0") && StringUtils4.isNotEmpty(cardBlockResponse.getCardId())
                && cardBlockResponse.getBlockedCardType().equalsIgnoreCase("PCARD")) {
            // The response is stored before updateHeaderForFlow so the flow 3 header can fall back
            // to its card id.
            flowType = 3;
            this.cardBlockResponse = cardBlockResponse;
            updateHeaderForFlow(flowType);
        }
    }

    @Override
    public void onCardDetailsRetrieved(RetrieveCardDetailsResponse response) {
        // Null responses and status codes other than "0" are ignored, and flows other than 3, 6
        // and 7 do nothing.
        if (response != null && response.getStatusCode().equalsIgnoreCase("0")) {
            switch (flowType) {
                case 3:
                    showNewCardDialog(response);
                    break;
                case 6:
                case 7:
                    // Passes the response on through preferences2 under "card_details_response"
                    // before clearing the back stack.
                    preferences2.putData("card_details_response", response);
                    clearBackStackByName(this.getClass().getSimpleName(), getFragmentManager());
            }
        }
    }

    /**
     * The dialog receives only its four strings in the bundle. The details response travels
     * separately through preferences2 under "request_card_resp".
     */
    private void showNewCardDialog(RetrieveCardDetailsResponse response) {
        Bundle bundle = new Bundle();
        bundle.putString("newCardTitle", getResources().getString(2131888297));
        bundle.putString("newCardMsg", getResources().getString(2131887658));
        bundle.putString("okBtn", getResources().getString(2131889848));
        bundle.putString("cancelBtn", getResources().getString(com.lorsatix.qris.R.string.ok));
        preferences2.putData("request_card_resp", response);
        RequestNewCardDialog.newInstance(bundle)
                .show(getFragmentManagerSafe(), "FragmentHelper");
    }
}
