/*
 * Lists every notification card from the cached response and handles a tap according to the card's
 * category. Each tap sends a read or dismissed status for the card. onData then opens a details
 * dialog for alerts, or for deals asks the offers presenter to load the offer named in the card's
 * fields. Replies arrive in showOffers, showMessage or handleResponse, which open the offer
 * details screen or an error dialog and, depending on the branch, log analytics and send an offers
 * audit built by submitOffersAudit. selectedCard and offerRequested carry state between these
 * callbacks.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.CardStatusRequest;
import com.lorsatix.DashboardPresenter;
import com.lorsatix.DealsAndOffersView;
import com.lorsatix.ValueCallback2;
import com.lorsatix.FiveStarFeedbackView;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersAuditJavaServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FieldDetailListResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class AllFragment extends AppBaseFragment<ValueCallback2> implements NotificationListAdapter.OnNotificationActionListener,FiveStarFeedbackView, DealsAndOffersView {
    @Inject
    DashboardPresenter notificationService;
    /**
     * Second presenter, registered alongside notificationService in onCreate; it loads offers and
     * sends audit records.
     */
    @Inject
    OfferDetailsPresenter offersPresenter;
    private NotificationFragmentResponse notificationResponse;
    private NotificationFragmentResponse.CardList selectedCard;
    private NotificationFragment notificationFragment;
    /**
     * Set to true only when onData finds an offer field and requests offers, and cleared when an
     * alert card is tapped; the error paths use it to decide whether to log analytics.
     */
    private boolean offerRequested;
    /**
     * First offer of the latest usable reply; openOfferDetails reads it from here.
     */
    private OfferResponse offerResponse;

    @BindView(com.lorsatix.fd_create.R.id.emptyResults)
     View emptyResults;
    @BindView(R.id.llList) LinearLayout llList;
    @BindView(com.lorsatix.fd_create.R.id.rvOnboardingData)
    @Nullable
    RecyclerView rvOnboardingData;
    @BindView(com.lorsatix.fd_create.R.id.tv_empty_msg)
    DBSTextView tvEmptyMsg;

    @Override
    public int layoutId() {
        return 2131559025;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(notificationService,offersPresenter);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent starterIntent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        notificationResponse = (NotificationFragmentResponse) sessionStore.get("retrieveInappCorrespondenceNewList");
        // Unlike the alert tab, this reads the cards from the full response; a null response also
        // leads to the empty state.
        if (notificationResponse != null && !CollectionUtils.isEmpty(notificationResponse.getCardList())) {
            rvOnboardingData.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOnboardingData.setItemAnimator(new DefaultItemAnimator());

            NotificationListAdapter notificationBankingCardListAdapter = new NotificationListAdapter(getActivity(), notificationResponse.getCardList(), this);
            rvOnboardingData.setAdapter(notificationBankingCardListAdapter);
            llList.setVisibility(View.VISIBLE);
            emptyResults.setVisibility(View.GONE);
        } else {
            llList.setVisibility(View.GONE);
            emptyResults.setVisibility(View.VISIBLE);
            tvEmptyMsg.setText(getString(2131890797));
        }
    }

    @Override
    public void onNotificationAction(int position, NotificationFragmentResponse.CardList cardList) {
        selectedCard = cardList;
        CardStatusRequest cardStatusRequest = new CardStatusRequest();
        cardStatusRequest.setCardId(cardList.getCardId());
        // "D", "DISMISS" or "DISMISSED" in any case give DISMISSED and everything else gives READ;
        // getStatus() and getCategory() must be non-null.
        if (cardList.getStatus().equalsIgnoreCase("DISMISSED") || cardList.getStatus().equalsIgnoreCase("DISMISS") ||cardList.getStatus().equalsIgnoreCase("D")) {
            cardStatusRequest.setStatus("DISMISSED");
        }
        else {
            cardStatusRequest.setStatus("READ");
        }
        // Only alert categories reset offerRequested here; for other categories the earlier value
        // stays until onData runs.
        if (cardList.getCategory().equalsIgnoreCase("ALERTS") || cardList.getCategory().equalsIgnoreCase("ALERT")) {
            offerRequested = false;
        }
        notificationService.administerInappCorrespondence(cardStatusRequest);
        if (notificationFragment!=null) {
            notificationFragment.showNotifications(notificationResponse);
        }
    }


    @Override
    public void onData(Object data) {
        // Relies on selectedCard from onNotificationAction; a category that is neither an alert
        // nor a deal does nothing.
        if (selectedCard.getCategory().equalsIgnoreCase("ALERTS") || selectedCard.getCategory().equalsIgnoreCase("ALERT")) {
            Bundle args = new Bundle();
            // The card is handed to the dialog through the session store, because args stays
            // empty.
            sessionStore.put("cardList",selectedCard);
            NotificationDetailsFragment notificationDetailsFragment = new NotificationDetailsFragment();
            notificationDetailsFragment=NotificationDetailsFragment.newInstance(args);
            notificationDetailsFragment.setTargetFragment(notificationFragment, 1001);
            notificationDetailsFragment.show(getFragmentManagerSafe(), "FragmentHelper");
        } else if (selectedCard.getCategory().equalsIgnoreCase("DEALS") || selectedCard.getCategory().equalsIgnoreCase("DEAL")) {
            List<FieldDetailListResponse> fieldDetailListResponseList = selectedCard.getFieldDetailList();
            // Offers are only loaded when the card carries a matching offer field
            for (FieldDetailListResponse response : fieldDetailListResponseList) {
                // Field names are compared with a string resource, ignoring case. Only the first
                // match loads offers; with no match, no request is made and offerRequested keeps
                // its value.
                if (response.getFieldName().equalsIgnoreCase(getString(2131890913))) {
                    offerRequested = true;
                    // The matching field's value is passed to the presenter as the offer to load.
                    offersPresenter.loadOffers(null, true, response.getFieldValue());
                    break;
                }
            }
        }
    }

    @Override
    public void onTimeCalculated(AppTimeCalculationResponse appTimeCalculationResponse) {

    }


    @Override
    public void showOffers(List<OfferResponse> offerResponses) {
        // Only the first offer is examined. Example: if its code is OR02, the dialog with last
        // argument 4 is shown and an audit marked false is sent. If its expiry date is before
        // today, the dialog with last argument 1 is shown. Any other offer is stored and opened
        // with an audit marked true.
        if (offerResponses !=null && !offerResponses.isEmpty() && offerResponses.get(0) != null) {
            if (!offerResponses.isEmpty() && offerResponses.get(0).getCode() != null && offerResponses.get(0).getCode().equals("OR02")) {
                showDialog(getString(2131889692), getString(2131889691), getString(2131890925), 4);
                trackAdobeAnalytic(getString(2131886428));
                submitOffersAudit(selectedCard.getFieldDetailList(), "VIEW_OFFER", "NotificationList", "false", null);
            } else if (!offerResponses.isEmpty() && offerResponses.get(0).getOfferDetail() != null && DigibankUtils.isDateBeforeToday(offerResponses.get(0).getOfferDetail().getOfferExpiryDate())) {
                showDialog(getString(2131888547), getString(2131888545), getString(2131888987), 1);
                submitOffersAudit(selectedCard.getFieldDetailList(), "VIEW_OFFER", "NotificationList", "false", null);
                trackAdobeAnalytic(getString(2131886428));
            } else {
                // Must be stored before openOfferDetails, which reads it from the field.
                offerResponse = offerResponses.get(0);
                submitOffersAudit(selectedCard.getFieldDetailList(), "VIEW_OFFER", "NotificationList", "true", offerResponse);
                openOfferDetails();

            }
        } else {
            // A null or empty reply, or a null first element, gets the error dialog; analytics is
            // logged only if this fragment itself asked for offers.
            showDialog(getString(2131890864), getString(2131890877), getString(2131887550), 2);
            if (offerRequested) {
                trackAdobeAnalytic(getString(2131886428));
            }
        }
    }

    @Override
    public void showMessage(@NonNull String tag, String message) {
        // Shows the same error dialog as an empty offer reply; tag and message are not used.
        showDialog(getString(2131890864), getString(2131890877), getString(2131887550), 2);
        if (offerRequested) {
            trackAdobeAnalytic(getString(2131886428));
        }
    }

    @Override
    public void showError4(BaseResponse error) {

    }


    @Override
    public void handleResponse(BaseResponse successResponse) {
        // Any response routed here gets the same error dialog and analytics rule as showMessage.
        showDialog(getString(2131890864), getString(2131890877), getString(2131887550), 2);
        if (offerRequested) {
            trackAdobeAnalytic(getString(2131886428));
        }
    }
    /**
     * Builds the arguments for the offer details screen from offerResponse and the selected card's
     * fields, then replaces the content frame with that screen.
     */
    private void openOfferDetails() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("offer", offerResponse);
        bundle.putString("OFFERS_ENTRY_FROM", "NotificationList");
        bundle.putParcelableArrayList("OFFER_FIELD_LIST", selectedCard.getFieldDetailList());

        replaceFragmentInternal(R.id.content_frame, OfferDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    /**
     * Flattens the field list into a name-to-value map, then copies known keys into an audit
     * request. A key absent from the list yields null, and a repeated name keeps its last value.
     * Example: OFFER_ID=77 and an empty COUPONCODE give offerid "77", couponcode "-" and offercode
     * null.
     */
    public void submitOffersAudit(List<FieldDetailListResponse> fieldDetailListResponseList, String eventType, String notificationType, String isSuccess, OfferResponse mOfferResponse) {
        HashMap<String, String> hashFieldDetailList = new HashMap<>();
        // Empty field values are sent as "-"
        for (FieldDetailListResponse response : fieldDetailListResponseList) {
            hashFieldDetailList.put(response.getFieldName(), StringUtils2.isEmptyOrNull(response.getFieldValue()) ? "-" : response.getFieldValue());
        }
        OffersAuditJavaServiceRequest requestModel = new OffersAuditJavaServiceRequest();
        requestModel.setOfferid(hashFieldDetailList.get("OFFER_ID"));
        requestModel.setNotificationType(notificationType);
        requestModel.setOffercode(hashFieldDetailList.get("OFFERCODE"));
        requestModel.setTreatmentcode(hashFieldDetailList.get("TREATMENTCODE"));
        // Defaults to "-" and is replaced below only when an offer is supplied.
        requestModel.setOffertype("-");
        requestModel.setCouponcode(hashFieldDetailList.get("COUPONCODE"));
        requestModel.setMultiwave(hashFieldDetailList.get("MULTIWAVE"));
        requestModel.setOfferestage(hashFieldDetailList.get("OFFERSTAGE"));
        requestModel.setEmailid("");
        requestModel.setMobilenumber("");
        requestModel.setCampaigncode(hashFieldDetailList.get("CAMPAIGNCODE"));
        requestModel.setEventType(eventType);
        requestModel.setIsSuccess(isSuccess);

        if (mOfferResponse != null) {
            // Falls back to "-" when the offer detail or its type is null.
            requestModel.setOffertype(mOfferResponse.getOfferDetail() != null && mOfferResponse.getOfferDetail().getOfferType() != null ? mOfferResponse.getOfferDetail().getOfferType() : "-");
            // Merchant and partner IDs come from the first merchant of the first category. They
            // are set only when every step of that chain is present and non-empty; otherwise they
            // stay unset.
            if (mOfferResponse.getOfferCategories() != null && !mOfferResponse.getOfferCategories().isEmpty() && mOfferResponse.getOfferCategories().get(0) != null && mOfferResponse.getOfferCategories().get(0).getMerchants() != null && !mOfferResponse.getOfferCategories().get(0).getMerchants().isEmpty() && mOfferResponse.getOfferCategories().get(0).getMerchants().get(0) != null) {
                requestModel.setMerchantid(mOfferResponse.getOfferCategories().get(0).getMerchants().get(0).getMerchantID());
                requestModel.setPartnerid(mOfferResponse.getOfferCategories().get(0).getMerchants().get(0).getPartnerID());
            }
        }
        // The audit is sent for every outcome, with isSuccess carrying the result as text.
        offersPresenter.submitOffersAudit(requestModel);
    }
}
