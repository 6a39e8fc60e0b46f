/*
 * Shows the delivery progress of a card as a four-step tracker, with an action badge that either
 * opens a dial prompt or sends a block request. setUpFragmentUI reads the launch arguments,
 * applies credit-card labels when that flow is set, and then asks the presenter for tracking
 * details. showCardTrackingDetails walks the returned tracking entries in order, ticks each step
 * whose status matches one of the status values in the response, and stamps that step's date. The
 * error paths, showCardError and handleResponse, either fall back to a minimal credit-card view or
 * show a generic error dialog.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.trackdebitcard;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.StringUtils2;
import com.lorsatix.CardBlockRequest;
import com.lorsatix.CardBlockView;
import com.lorsatix.CardRequest;
import com.lorsatix.DialogCallback;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.CardBlockNewResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.DcNewCardDeliveryAddressFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.debitcard.permanentblock.ReadPartyRequestCardResponse;
import com.lorsatix.CardTrackingContract;
import com.lorsatix.ui.components.DBSBadge;
import com.google.android.gms.common.util.CollectionUtils;

/**
 * View fields are filled by TrackDebitCardFragment_ViewBinding when the view is bound and set to
 * null on unbind, so handlers must only touch them between those two points.
 */
public class TrackDebitCardFragment extends AppBaseFragment<CardTrackingContract> implements CardBlockView {

    @BindView(2131365108)
    DBSTextView monthText;

    @BindView(2131362904)
    DBSTextView dateText;

    @BindView(2131362132)
    DBSBadge blockCard;

    @BindView(2131365396)
    DBSTextView headerTitle;

    @BindView(2131363438)
    DBSTextView cardDeliveryCode;

    @BindView(2131363442)
    DBSTextView cardTrackDate1;

    @BindView(2131363443)
    DBSTextView cardTrackDate2;

    @BindView(2131363444)
    DBSTextView cardTrackDate3;

    @BindView(2131363445)
    DBSTextView cardTrackDate4;

    @BindView(2131363448)
    ImageView iconOne;

    @BindView(2131363452)
    ImageView iconTwo;

    @BindView(2131363450)
    ImageView iconThree;

    @BindView(2131363446)
    ImageView iconFour;

    @BindView(2131362441)
    DBSTextView description4;

    @BindView(2131362442)
    DBSTextView cardTrackDeliveredHeader;

    @BindView(com.lorsatix.dbsa.R.id.title)
    DBSTextView title;

    @BindView(2131363484)
    DBSTextView description;

    @BindView(com.lorsatix.digiprime_extn.R.id.title2)
    DBSTextView title2;

    @BindView(2131366434)
    DBSTextView title3;

    @BindView(2131363485)
    DBSTextView description2;

    @BindView(2131363486)
    DBSTextView description3;

    @BindView(2131363449)
    DBSTextView mStep1;

    @BindView(2131363453)
    DBSTextView mStep2;

    @BindView(2131363451)
    DBSTextView mStep3;

    @BindView(2131363447)
    DBSTextView mStep4;

    /**
     * Set only from the launch arguments in setUpFragmentUI; nearly every handler and label choice
     * branches on it.
     */
    boolean isFromCreditCardFlow = false;

    /**
     * Shown as the delivery code in the credit-card flow when the service answers S001 or an
     * error; stays null when no arguments were passed.
     */
    String trackingId = null;

    /**
     * Recreated on each setUpFragmentUI; it carries ids only when both the card id and the
     * tracking id were passed.
     */
    RetrieveCardTrackingDetailsRequest trackingRequest;

    /**
     * Rebuilt on every debit-flow block click, so each request starts from a new object.
     */
    private CardBlockRequest cardBlockRequest;

    /**
     * The bundle is stored as the arguments and read later in setUpFragmentUI; a null bundle
     * leaves the flow flag false and both ids null.
     */
    public static TrackDebitCardFragment newInstance(Bundle bundle) {

        TrackDebitCardFragment trackDebitCardFragment = new TrackDebitCardFragment();
        trackDebitCardFragment.setArguments(bundle);
        return trackDebitCardFragment;
    }

    /**
     * Formats the label into a string resource and logs it as a button click under this screen's
     * name.
     */
    private void trackButtonClickEvent(final String label) {
        trackEvents(getScreenName(), "button click", String.format(getString(2131886795), label));
    }

    @Override
    public void showCardError(String s) {

        // In the credit-card flow the error is not reported; the screen instead shows the
        // credit-card labels, the passed tracking id and the first-step icon.
        if (isFromCreditCardFlow) {
            setCreditCardLabels();
            cardDeliveryCode.setText(trackingId);
            mStep1.setVisibility(View.GONE);
            iconOne.setVisibility(View.VISIBLE);
        } else {
            showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471),
                    getString(com.lorsatix.qris.R.string.ok), 2);
        }
    }

    @Override
    public void showPartyRequestCard(ReadPartyRequestCardResponse response) {
        // Navigates only when the response has at least one customer address and a mail effective
        // date; otherwise the call changes nothing on screen.
        if (response != null && !CollectionUtils.isEmpty(response.getCustAddr()) && StringUtils2.isNotEmpty(
                response.getMailEffDate())) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DcNewCardDeliveryAddressFragment.newInstance(response),
                    getFragmentManager(), true, false);
        }
    }

    @Override
    public void showCardTrackingDetails(RetrieveCardTrackingDetailsResponse trackingDetailsResponse) {

        // Status code S001, compared without regard to case, ends processing before any tracking
        // entry is read; only the credit-card flow updates the view, in the same way as
        // showCardError.
        if ("S001".equalsIgnoreCase(trackingDetailsResponse.getStatusCode())) {
            if (isFromCreditCardFlow) {
                setCreditCardLabels();
                cardDeliveryCode.setText(trackingId);
                mStep1.setVisibility(View.GONE);
                iconOne.setVisibility(View.VISIBLE);
            }
            return;
        }

        // Null or empty fields become empty strings, so the text views are cleared rather than
        // keeping their layout text.
        String orderRefNo = !isEmptyText(trackingDetailsResponse.getOrderRefNo()) ? trackingDetailsResponse.getOrderRefNo() : "";
        String deliveryMonth = !isEmptyText(trackingDetailsResponse.getDeliveryMonth()) ? trackingDetailsResponse.getDeliveryMonth() : "";
        String deliveryDate = !isEmptyText(trackingDetailsResponse.getDeliverydate()) ? trackingDetailsResponse.getDeliverydate() : "";

        cardDeliveryCode.setText(orderRefNo);
        monthText.setText(deliveryMonth);
        dateText.setText(deliveryDate);

        // A null or empty entry list leaves all four steps in their initial state.
        if (trackingDetailsResponse.getOrderTrackingDetails() != null && !trackingDetailsResponse.getOrderTrackingDetails().isEmpty()) {

            // Last non-empty values are carried over to later entries
            String updatedTime = "";
            String updatedMonth = "";
            String updatedDate = "";

            // Entries are handled in list order, and each matching entry overwrites the views of
            // its step, so for shared views the last matching entry wins.
            for (OrderTrackingDetailResponse orderTracking : trackingDetailsResponse.getOrderTrackingDetails()) {

                if (!isEmptyText(orderTracking.getUpdatedTime())) {
                    updatedTime = orderTracking.getUpdatedTime();
                }
                if (!isEmptyText(orderTracking.getUpdatedDate())) {
                    updatedDate = orderTracking.getUpdatedDate();
                }
                if (!isEmptyText(orderTracking.getUpdatedMonth())) {
                    updatedMonth = orderTracking.getUpdatedMonth();
                }
                // Example: entries (12, Jan, 10:00) then (empty, empty, 11:30) give "12 Jan 10:00"
                // and "12 Jan 11:30"; a first entry with all three parts empty gives two spaces.
                String monthDate = updatedDate + " " + updatedMonth;

                String dateTimeString = String.format("%s %s", monthDate, updatedTime);

                // An entry without a status still updates the carried date parts but ticks no
                // step.
                if (!isEmptyText(orderTracking.getOrderStatus())) {
                    // Requested step
                    if (orderTracking.getOrderStatus().equals(trackingDetailsResponse.getStatusRequested())) {
                        // Statuses are compared case-sensitively against the values the response
                        // itself supplies, not against fixed codes.
                        mStep1.setVisibility(View.GONE);
                        iconOne.setVisibility(View.VISIBLE);
                        iconOne.setImageResource(2131232755);
                        cardTrackDate1.setVisibility(View.VISIBLE);
                        cardTrackDate1.setText(dateTimeString);
                    } else {
                        // In the credit-card flow the first step is shown as reached even when
                        // this entry has a different status, but no date is set and the icon image
                        // is not changed.
                        if (isFromCreditCardFlow) {
                            mStep1.setVisibility(View.GONE);
                            iconOne.setVisibility(View.VISIBLE);
                        }
                    }

                    // Pre-booked or booked step
                    if (orderTracking.getOrderStatus().equals(trackingDetailsResponse.getStatusPrebooked()) || orderTracking.getOrderStatus().equals(trackingDetailsResponse.getStatusBooked())) {

                        // Either of two statuses completes step two; if both appear, the later
                        // entry's date is kept.
                        mStep2.setVisibility(View.GONE);
                        iconTwo.setVisibility(View.VISIBLE);
                        iconTwo.setImageResource(2131232755);
                        cardTrackDate2.setVisibility(View.VISIBLE);
                        cardTrackDate2.setText(dateTimeString);
                    }

                    // In-transit step
                    if (orderTracking.getOrderStatus().equals(trackingDetailsResponse.getStatusIntransit())) {

                        mStep3.setVisibility(View.GONE);
                        iconThree.setVisibility(View.VISIBLE);
                        iconThree.setImageResource(2131232755);
                        cardTrackDate3.setVisibility(View.VISIBLE);
                        cardTrackDate3.setText(dateTimeString);
                    }

                    // Deliver step
                    if (orderTracking.getOrderStatus().equals(trackingDetailsResponse.getStatusDelivered())) {
                        mStep4.setVisibility(View.GONE);
                        iconFour.setVisibility(View.VISIBLE);
                        String titleString;

                        // The credit-card flow also reveals the action badge with its own label;
                        // the debit flow leaves the badge as it was.
                        if (isFromCreditCardFlow) {
                            blockCard.setVisibility(View.VISIBLE);
                            blockCard.setText(2131889577);
                            titleString = getResources().getString(2131887958);
                        } else {
                            titleString = getResources().getString(2131888530);
                        }

                        // When a recipient name is present, it goes on a second line under the
                        // title.
                        if (!TextUtils.isEmpty(orderTracking.getRecipientNameVal())) {

                            description4.setText(String.format("%s\n%s", titleString, orderTracking.getRecipientNameVal()));
                        } else {
                            description4.setText(titleString);
                        }

                        iconFour.setImageResource(2131232755);
                        cardTrackDate4.setVisibility(View.VISIBLE);
                        cardTrackDate4.setText(dateTimeString);
                    }

                    // Return step
                    if (orderTracking.getOrderStatus().equals(trackingDetailsResponse.getStatusReturned())) {

                        // A returned status logs an analytics event and replaces the header date
                        // with a label and an X, which overwrites the delivery month and date set
                        // earlier.
                        trackAdobeAnalytic(getString(2131892653));
                        monthText.setText(2131888539);
                        dateText.setText("X");

                        if (isFromCreditCardFlow) {
                            headerTitle.setText(2131887902);
                            cardTrackDeliveredHeader.setText(2131887663);
                            description4.setText(2131887662);
                            blockCard.setText(2131891801);
                        } else {
                            // The debit flow shows the service's failure reason, or clears the
                            // description when none is given.
                            if (!isEmptyText(trackingDetailsResponse.getCardDeliverFailuerReason())) {
                                description4.setText(trackingDetailsResponse.getCardDeliverFailuerReason());
                            } else {
                                description4.setText("");
                            }
                            cardTrackDeliveredHeader.setText(2131887661);
                            blockCard.setText(2131891797);
                        }
                        // Step four gets a close icon instead of the tick image, and the badge is
                        // made visible in both flows, so the block or call action becomes
                        // reachable.
                        iconFour.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
                        dateText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.lorsatix.changepin.R.dimen.textsize_12));
                        cardTrackDate4.setVisibility(View.VISIBLE);
                        cardTrackDate4.setText(dateTimeString);
                        blockCard.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void handleBackPressed() {
        // The base class handles the back press first, and the press is then logged as a button
        // click.
        super.handleBackPressed();
        trackButtonClickEvent(getString(2131887545));
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // After the base handling, any response routed here ends in the generic error dialog,
        // whatever it contains.
        super.handleResponse(response);
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title), getString(2131889471),
                getString(com.lorsatix.qris.R.string.ok), 2);
    }

    @Override
    public AnalyticsEvent transform(final AnalyticsEvent eventInfo) {
        // Adds the product name only when CREDIT_CARD_NAME is a non-empty argument; otherwise the
        // event is returned unchanged.
        if (getArguments() != null && StringUtils2.isNotEmpty(getArguments().getString("CREDIT_CARD_NAME"))) {
            eventInfo.setAppUserProductname(
                    String.format(getString(2131887003), getArguments().getString("CREDIT_CARD_NAME")));
        }
        return eventInfo;
    }

    @OnClick(2131362132)
    public void onBlockCardClicked(View v) {
        // The credit-card flow logs the click and opens a confirmation dialog; the debit flow
        // sends a block request instead.
        if (isFromCreditCardFlow) {
            trackButtonClickEvent(getString(2131893673));

            showDialogWithCallbackId(0, getString(2131889510),
                    getString(2131889511), getString(2131889512),
                    null, new DialogCallback() {
                        @Override
                        public void onPositiveClick() {
                            // The positive choice opens the dialer with a number taken from a
                            // string resource; nothing starts if no app can handle ACTION_DIAL.
                            Intent callIntent = new Intent(Intent.ACTION_DIAL);
                            callIntent.setData(Uri.parse("tel:" + getString(2131887861)));
                            if (callIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(callIntent);
                            }
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
        } else {
            trackEvents(getString(2131892653), "button click",
                    getString(2131887075));

            // The request is filled with fixed card, product and update type codes before it is
            // handed to the presenter.
            cardBlockRequest = new CardBlockRequest();
            cardBlockRequest.setServiceID();
            cardBlockRequest.setCardType("PCARD");
            cardBlockRequest.setProdType("DRCARD");
            cardBlockRequest.setUpdType("03");
            presenter.showCardStatus(cardBlockRequest);
        }
    }


    @OnClick(2131362213)
    public void onContinueButtonClicked(View view) {
        // Logs the click under this screen's name, then calls goToStep with 0.
        trackEvents(getScreenName(), "button click", getString(2131887075));
        goToStep(0);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent launchIntent, @Nullable Bundle savedInstanceState,
                                @NonNull View rootView) {

        super.setUpFragmentUI(launchIntent, savedInstanceState, rootView);
        // The arguments are read before setCreditCardLabels, which depends on
        // isFromCreditCardFlow, and the presenter call comes last, after the labels and text
        // colour are set.
        trackingRequest = new RetrieveCardTrackingDetailsRequest();
        String cardId = null;

        if (getArguments() != null) {
            // Argument keys must match exactly, including case; missing keys leave the flag false
            // and both ids null.
            isFromCreditCardFlow = getArguments().getBoolean("isFromCreditCardflow");
            cardId = getArguments().getString("CREDIT_CARD_ID", null);
            trackingId = getArguments().getString("TRACKING_ID", null);
        }

        // If either id is missing, the request is sent without ids.
        if (cardId != null && trackingId != null) {
            trackingRequest.setCardTrackingId(trackingId);
            trackingRequest.setCcCardID(cardId);
        }

        setCreditCardLabels();
        monthText.setTextColor(getResources().getColor(com.lorsatix.fd_create.R.color.white));
        presenter.retrieveTrackingDetails(trackingRequest);
    }

    @Override
    public int layoutId() {
        return 2131559131;
    }

    /**
     * True for null or zero length; a string of only spaces counts as not empty.
     */
    public boolean isEmptyText(final String s) {

        if (s == null) {
            return true;
        }
        return s.length() == 0;
    }

    public void setCreditCardLabels() {

        // Does nothing outside the credit-card flow, so debit labels keep the layout's own text.
        if (isFromCreditCardFlow) {
            headerTitle.setText(2131887901);
            title.setText(2131887955);
            title2.setText(2131887957);
            title3.setText(2131887956);
            cardTrackDeliveredHeader.setText(2131887954);
            description.setText(2131887951);
            description2.setText(2131887953);
            description3.setText(2131887952);
            description4.setText(2131887958);
        }
    }

    /**
     * The block response itself is not read; on every call the presenter is asked for card details
     * with a new CardRequest.
     */
    @Override
    public void showCardBlocked(final CardBlockNewResponse cardBlockNewResponse) {
        new CardRequest().setServiceID();
        presenter.showCardDetails(new CardRequest());
    }
}
