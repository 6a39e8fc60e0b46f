/*
 * Shows the deals tab of the notifications screen and turns a tap on a card into a status update
 * and, for deal cards, an offer lookup. setUpFragmentUI reads the cached inbox response and the
 * deals list from preferences2, both written by NotificationFragment.setupViewPager before this
 * fragment is created. onNotificationAction keeps the tapped card, sends its new status through
 * notificationPresenter and asks the parent to recount badges. onData then branches on that card's
 * category, and for deals showOffers either shows a dialog or opens offer details, sending an
 * audit through submitOfferAudit in the last three branches.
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

import com.lorsatix.CardStatusRequest;
import com.lorsatix.DashboardPresenter;
import com.lorsatix.DealsAndOffersView;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FiveStarFeedbackView;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OffersAuditJavaServiceRequest;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FieldDetailListResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotificationDealsFragment extends AppBaseFragment<ValueCallback2> implements NotificationListAdapter.OnNotificationActionListener, FiveStarFeedbackView, DealsAndOffersView {

    /**
     * Looked up with the optional finder in the view binding, so this field stays null when the
     * layout has no view with this id.
     */
    @BindView(2131365924)
    @Nullable
    RecyclerView rvOnboardingData;
    @BindView(2131363657)
    View emptyResults;
    @BindView(2131364744)
    LinearLayout llList;
    @BindView(2131366832)
    DBSTextView tvEmptyMsg;
    @Inject
    DashboardPresenter notificationPresenter;
    @Inject
    OfferDetailsPresenter offersPresenter;

    /**
     * Inbox response as read at setup; it is handed back unchanged to the parent after each tap so
     * the parent can recount its badges.
     */
    private NotificationFragmentResponse inappResponse;
    private NotificationFragment parentFragment;
    /**
     * The card tapped last. onData, showOffers and openOfferDetails all read it, so
     * onNotificationAction must have run before any of them.
     */
    private NotificationFragmentResponse.CardList cardList;
    /**
     * Set to true when a deal card starts an offer lookup and never reset here; it decides whether
     * the failure dialogs also send the analytics event.
     */
    private boolean dealTracked;
    /**
     * The offer picked in the success branch of showOffers and packed into the details arguments.
     */
    private OfferResponse selectedOffer;

    @Override
    public int layoutId() {
        return 2131559025;
    }

    /**
     * Expects selectedOffer and cardList to be set, which the last branch of showOffers does just
     * before calling this; the offer, the card's field list and its creation time go to
     * OfferDetailsFragment, which replaces the content frame.
     */
    private void openOfferDetails() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("offer", selectedOffer);
        bundle.putString("OFFERS_ENTRY_FROM", "NotificationList");
        bundle.putParcelableArrayList("OFFER_FIELD_LIST", cardList.getFieldDetailList());
        bundle.putString("OFFERS_DATE", cardList.getCreateDateTime());
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OfferDetailsFragment.newInstance(bundle), getFragmentManager(), true, false);
    }

    public static NotificationDealsFragment newInstance(Bundle bundle) {
        NotificationDealsFragment fragment = new NotificationDealsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenters(notificationPresenter, offersPresenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Screen analytics run only when this tab is the visible one; setUserVisibleHint calls
        // onResume again when the tab becomes visible while resumed, so switching to this tab also
        // records the screen.
        if (getUserVisibleHint()) {
            String screenName = getString(2131891426);
            trackAdobeAnalytic(screenName);
        }
    }

    @Override
    public void onNotificationAction(int position, NotificationFragmentResponse.CardList cardList) {
        this.cardList = cardList;
        CardStatusRequest cardStatusRequest = new CardStatusRequest();
        cardStatusRequest.setCardId(cardList.getCardId());

        // The status "DISMISSED", "DISMISS" or "D", in any case, is sent as DISMISSED and every
        // other status is sent as READ; for example "d" gives DISMISSED and "NEW" gives READ.
        if (cardList.getStatus().equalsIgnoreCase("DISMISSED") || cardList.getStatus().equalsIgnoreCase("DISMISS") || cardList.getStatus().equalsIgnoreCase("D")) {
            cardStatusRequest.setStatus("DISMISSED");

        } else {
            cardStatusRequest.setStatus("READ");

        }
        notificationPresenter.administerInappCorrespondence(cardStatusRequest);

        // The parent recounts from inappResponse as it was read at setup, not from any reply to
        // the status request above.
        if (parentFragment != null) {
            parentFragment.showNotifications(inappResponse);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        inappResponse = (NotificationFragmentResponse) preferences2.getData("retrieveInappCorrespondenceNewList");
        ArrayList<NotificationFragmentResponse.CardList> list = (ArrayList<NotificationFragmentResponse.CardList>) preferences2.getData("dealsList");
        // CollectionUtils.isEmpty treats null as empty, so a missing "dealsList" entry also hides
        // the list and shows the empty message.
        if (!CollectionUtils.isEmpty(list)) {
            rvOnboardingData.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvOnboardingData.setItemAnimator(new DefaultItemAnimator());
            NotificationListAdapter adapter = new NotificationListAdapter(getActivity(), list, this);
            rvOnboardingData.setAdapter(adapter);
            llList.setVisibility(View.VISIBLE);
            emptyResults.setVisibility(View.GONE);
        } else {
            llList.setVisibility(View.GONE);
            emptyResults.setVisibility(View.VISIBLE);
            tvEmptyMsg.setText(getString(2131890797));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Any response arriving here, like any message in showMessage, shows the same type 2
        // dialog as the empty-offers branch of showOffers.
        showDialog(getString(2131890864), getString(2131890877), getString(2131887550), 2);
        if (dealTracked) {
            trackAdobeAnalytic(getString(2131886428));
        }
    }

    @Override
    public void showError4(BaseResponse response) {

    }

    @Override
    public void showMessage(@NonNull String message, String desc) {
        showDialog(getString(2131890864), getString(2131890877), getString(2131887550), 2);
        if (dealTracked) {
            trackAdobeAnalytic(getString(2131886428));
        }
    }

    @Override
    public void onData(Object data) {
        // Categories are compared without case: "ALERTS" or "ALERT" opens the details dialog,
        // "DEALS" or "DEAL" looks for an offer field, and any other category does nothing.
        if (cardList.getCategory().equalsIgnoreCase("ALERTS") || cardList.getCategory().equalsIgnoreCase("ALERT")) {
            Bundle bundle = new Bundle();
            // The bundle stays empty; NotificationDetailsFragment reads the card back from its
            // preference store under the "cardList" key.
            preferences2.putObject("cardList", cardList);
            NotificationDetailsFragment notificationDetailsFragment = NotificationDetailsFragment.newInstance(bundle);
            // With the parent as target and request code 1001, closing the dialog reaches
            // NotificationFragment.onActivityResult, which reloads the notifications.
            notificationDetailsFragment.setTargetFragment(parentFragment,1001);
            notificationDetailsFragment.show(getFragmentManagerSafe(), "FragmentHelper");
        } else if (cardList.getCategory().equalsIgnoreCase("DEALS") || cardList.getCategory().equalsIgnoreCase("DEAL")) {
            // Only the first field whose name matches the string resource, ignoring case, is used:
            // its value becomes the third loadOffers argument and the loop stops; when no field
            // matches, no lookup runs and dealTracked keeps its value.
            for (FieldDetailListResponse fieldDetails : cardList.getFieldDetailList()) {
                if (fieldDetails.getFieldName().equalsIgnoreCase(getString(2131890913))) {
                    dealTracked = true;
                    offersPresenter.loadOffers(null, true, fieldDetails.getFieldValue());
                    break;
                }
            }
        }
    }

    @Override
    public void onTimeCalculated(AppTimeCalculationResponse appTimeCalculationResponse) {

    }

    public void setParentFragment(NotificationFragment parentFragment) {
        this.parentFragment = parentFragment;
    }

    @Override
    public void showOffers(List<OfferResponse> offers) {
        // Only the first offer is checked: a null or empty list shows the type 2 dialog; code
        // "OR02" shows type 4 and audits a failure; an offer detail whose expiry date is before
        // today shows type 1 and audits a failure; anything else audits a success and opens
        // details. An offer with code "OR02" and a past expiry date takes the "OR02" branch
        // because it is tested first.
        if (offers == null || offers.isEmpty() || offers.get(0) == null) {
            showDialog(getString(2131890864), getString(2131890877), getString(2131887550), 2);
            if (dealTracked) {
                trackAdobeAnalytic(getString(2131886428));
            }
        } else if (!offers.isEmpty() && offers.get(0).getCode() != null && offers.get(0).getCode().equals("OR02")) {
            showDialog(getString(2131889692), getString(2131889691), getString(2131890925), 4);
            // Unlike the first branch, this analytics call does not depend on dealTracked.
            trackAdobeAnalytic(getString(2131886428));
            submitOfferAudit(cardList.getFieldDetailList(), "VIEW_OFFER", "NotificationList", "false", null);
        } else if (!offers.isEmpty() && offers.get(0).getOfferDetail() != null && DigibankUtils.isDateBeforeToday(offers.get(0).getOfferDetail().getOfferExpiryDate())) {
            showDialog(getString(2131888547), getString(2131888545), getString(2131888987), 1);
            submitOfferAudit(cardList.getFieldDetailList(), "VIEW_OFFER", "NotificationList", "false", null);
            trackAdobeAnalytic(getString(2131886428));
        } else {
            selectedOffer = offers.get(0);
            submitOfferAudit(cardList.getFieldDetailList(), "VIEW_OFFER", "NotificationList", "true", selectedOffer);
            openOfferDetails();
        }
    }

    /**
     * Flattens the card's fields into a name-to-value map, so a repeated field name keeps its last
     * value, and copies chosen keys into the audit request. A key that is absent from the fields
     * leaves null in the request. For example, fields OFFER_ID="A1" and COUPONCODE="" give offerid
     * "A1", couponcode "-" and offercode null. Email and mobile are always sent empty.
     */
    public void submitOfferAudit(List<FieldDetailListResponse> requestList, String eventtype, String notType, String isSuccess, OfferResponse mBestOffer) {
        // Empty field values are sent as "-"
        Map<String, String> requestData = new HashMap<>();
        for (FieldDetailListResponse requestObj : requestList) {
            requestData.put(requestObj.getFieldName(), StringUtils4.isEmptyOrNull(requestObj.getFieldValue()) ? "-" : requestObj.getFieldValue());
        }

        OffersAuditJavaServiceRequest requestObj = new OffersAuditJavaServiceRequest();
        requestObj.setOfferid(requestData.get("OFFER_ID"));
        requestObj.setNotificationType(notType);
        requestObj.setOffercode(requestData.get("OFFERCODE"));
        requestObj.setTreatmentcode(requestData.get("TREATMENTCODE"));
        requestObj.setOffertype("-");
        requestObj.setCouponcode(requestData.get("COUPONCODE"));
        requestObj.setMultiwave(requestData.get("MULTIWAVE"));
        requestObj.setOfferestage(requestData.get("OFFERSTAGE"));
        requestObj.setEmailid("");
        requestObj.setMobilenumber("");
        requestObj.setCampaigncode(requestData.get("CAMPAIGNCODE"));
        requestObj.setEventType(eventtype);
        requestObj.setIsSuccess(isSuccess);

        // Only the success branch passes an offer; its offer type replaces the "-" default, and
        // the merchant and partner ids come from the first merchant of the first category and stay
        // unset if any step of that chain is null or empty.
        if (mBestOffer != null) {
            requestObj.setOffertype(mBestOffer.getOfferDetail() != null && mBestOffer.getOfferDetail().getOfferType() != null ? mBestOffer.getOfferDetail().getOfferType() : "-");
            if (mBestOffer.getOfferCategories() != null && !mBestOffer.getOfferCategories().isEmpty() && mBestOffer.getOfferCategories().get(0) != null
                    && mBestOffer.getOfferCategories().get(0).getMerchants() != null && !mBestOffer.getOfferCategories().get(0).getMerchants().isEmpty()
                    && mBestOffer.getOfferCategories().get(0).getMerchants().get(0) != null) {
                requestObj.setMerchantid(mBestOffer.getOfferCategories().get(0).getMerchants().get(0).getMerchantID());
                requestObj.setPartnerid(mBestOffer.getOfferCategories().get(0).getMerchants().get(0).getPartnerID());
            }
        }
        offersPresenter.submitOffersAudit(requestObj);

    }
}
