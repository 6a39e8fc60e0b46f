/*
 * Shows a list of offers in a RecyclerView and runs the flow from a tapped offer to its details
 * screen. Setup either asks offersInteractor to fetch offers or, when preferences2 already holds
 * data under "retrieveOffers", shows the cached list. Fetched offers go to
 * offersPresenter.loadOffers, and any list given to showOffers is filtered and fed to the adapter;
 * an empty result moves on to OfferMainFragment. A tap records selectedOffer and sends a tracking
 * event, and onOfferCheckResult then shows an expired dialog or marks the check passed, audits and
 * opens OfferDetailsFragment. The clickedOffer and offerCheckPassed flags carry state between
 * these callbacks.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.DigibankUtils;
import com.lorsatix.DealsAndOffersView;
import com.lorsatix.Logger5;
import com.lorsatix.OfferTrackingEvent;
import com.lorsatix.OffersView;
import com.lorsatix.StringUtils4;
import com.lorsatix.ViewContract;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class DealsOffersFragment extends AppBaseFragment<ViewContract>
    implements OffersView, DealsAndOffersView, DealsOffersAdapter.OfferClickListener {

  /**
   * Argument key written by newInstance and read back in setUpFragmentUI.
   */
  static String BOOLEAN_VALUE_KEY = "BOOLEAN_VALUE";

  @Inject OffersPresenter offersInteractor;
  @Inject OfferDetailsPresenter offersPresenter;
  /**
   * Set only by onOfferCheckResult when the offer is neither coded OR02 nor expired;
   * sendOffersAudit and showError4 open the details screen only while it is true.
   */
  private boolean offerCheckPassed;

  DealsOffersAdapter adapter;
  boolean booleanValue;
  /**
   * True only after onOfferClicked sends its tracking event; the error dialogs track the retry
   * message only while it is set, and every fresh fetch resets it.
   */
  boolean clickedOffer;
  /**
   * Offers from the last successful fetch, kept so onOfferClicked can look up the tracking code
   * and score for the tapped offer.
   */
  List<RetrieveOfferResponse.Offer> offerList = new ArrayList<>();
  /**
   * Offer from the latest tap; onOfferCheckResult dereferences it, so a check result must follow a
   * click.
   */
  OfferResponse selectedOffer = null;

  @BindView(com.lorsatix.id.dbsdigibank.R.id.rvOffers) RecyclerView mRvOffers;
  @BindView(com.lorsatix.id.dbsdigibank.R.id.error_layout) RelativeLayout errorLayout;

  private void sendOffersAudit(String offerCheckRes) {
    // The audit is labelled with the outcome plus the same source value that openOfferDetails
    // passes as OFFERS_ENTRY_FROM.
    OffersAuditJavaServiceRequest offersAuditJavaServiceRequest =
        buildOfferAuditRequest(
            offerCheckRes, selectedOffer, "CMFORYOU", "frmCMPOffers");
    // With no audit request to send, a passed check opens the details screen here; otherwise the
    // audit is submitted and openOfferDetails is reached only through showError4.
    if (offersAuditJavaServiceRequest != null) {
      offersPresenter.submitOffersAudit(offersAuditJavaServiceRequest);
    } else if (offerCheckPassed) {
      openOfferDetails();
    }
  }

  /**
   * A null first entry or a first entry missing its offer detail empties the whole result; later
   * such entries are skipped. The kept offers get their image set in place.
   */
  private List<OfferResponse> filterOffers(List<OfferResponse> offers) {
    if (offers == null || offers.isEmpty() || offers.get(0) == null ||  offers.get(0).getOfferDetail() == null) return new ArrayList<>();
    else {
      List<OfferResponse> highestEligibleOffer = new ArrayList<>();
      // Example: [A, null, B coded OR02, C] gives [A, C], and an offer with a null code is kept.
      for (int i = 0; i < offers.size(); i++) {
        // Offers with code OR02 are left out
        if (offers.get(i) != null && offers.get(i).getOfferDetail() != null
            && (offers.get(i).getCode() == null || !offers.get(i).getCode().equals("OR02"))) {
          OfferResponse offer = offers.get(i);
          // Uses getActivity(), so the fragment must be attached when filtering runs.
          offer.setOfferImage(
              DigibankUtils.getImageByScreenDensity(
                  offer.getPresentationDetails(), getActivity().getWindowManager()));
          highestEligibleOffer.add(offer);
        }
      }
      return highestEligibleOffer;
    }
  }

  private void openOfferMainFragment() {
    Bundle arguments = new Bundle();
    arguments.putBoolean("FROM_DEALS_FRAGMENT", true);
    OfferMainFragment offerMainFragment = OfferMainFragment.newInstance(arguments);
    clearBackStackByName(OfferMainFragment.class.getSimpleName(), getFragmentManager());
    FragmentTransaction transaction = getFragmentManager().beginTransaction();
    // The class simple name serves as both tag and back-stack name, the same name cleared just
    // above.
    transaction.replace(com.lorsatix.fd_create.R.id.content_frame, offerMainFragment, offerMainFragment.getClass().getSimpleName());
    transaction.addToBackStack(offerMainFragment.getClass().getSimpleName());
    transaction.commit();
  }

  private void openOfferDetails() {

    Bundle arguments = new Bundle();
    // putParcelable requires OfferResponse to be Parcelable; the details screen gets the tapped
    // offer.
    arguments.putParcelable("offer", selectedOffer);
    arguments.putString(
        "OFFERS_ENTRY_FROM",
        "frmCMPOffers");
    replaceFragmentInternal(
        com.lorsatix.fd_create.R.id.content_frame,
        OfferDetailsFragment.newInstance(arguments),
        getFragmentManager(),
        true,
        false);
  }

  /**
   * When booleanValue is true, setUpFragmentUI skips showing the cached offer list.
   */
  public static DealsOffersFragment newInstance(boolean booleanValue) {
    DealsOffersFragment fragment = new DealsOffersFragment();
    Bundle args = new Bundle();
    args.putBoolean(BOOLEAN_VALUE_KEY, booleanValue);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int layoutId() {
    return R.layout.fragment_deals_offers;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Both injected presenters are handed to the base fragment right after the base setup.
    setPresenters(offersInteractor, offersPresenter);
  }

  @Override
  public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    super.onFragmentResult(requestCode, resultCode, data);
    // Only result code RESULT_OK with request code 1001 triggers a refetch; clickedOffer is reset
    // so failures from it are not tracked as click errors.
    if (resultCode == Activity.RESULT_OK
        && requestCode == 1001) {
      clickedOffer = false;
      offersInteractor.retrieveOffers();
    }
  }

  @Override
  public void onRetrieveOffersSuccess(RetrieveOfferResponse retrieveOfferResponse) {
    Logger5.errorChunked(getClass().getName(), "promo check onRetrieveOffersSuccess");
    if (retrieveOfferResponse != null) {
      // Replaces the stored list even when the new one is empty, so later lookups use only the
      // latest fetch.
      offerList = retrieveOfferResponse.getOffers();
      if (!CollectionUtils.isEmpty(offerList)) {
        errorLayout.setVisibility(View.GONE);
        clickedOffer = false;
        offersPresenter.loadOffers(offerList, false, null);
        Logger5.errorChunked(getClass().getName(), "promo check invokeOffers");
      } else {
        errorLayout.setVisibility(View.VISIBLE);
      }
    } else {
      errorLayout.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void onOfferClicked(OfferResponse response) {
    // Stored before anything else so the check and audit callbacks see this offer.
    selectedOffer = response;
    OfferResponse.PresentationDetails presentationDetails = response.getPresentationDetails();
    OfferResponse.OfferDetail offerDetail = response.getOfferDetail();
    OfferTrackingEvent request = new OfferTrackingEvent();
    // getOfferEvents is called twice; element 0 becomes the post event and element 1 the response
    // type.
    request.setPostEvent(offersInteractor.getOfferEvents("clickOffer")[0]);
    request.setCustResponseType(offersInteractor.getOfferEvents("clickOffer")[1]);

    // A missing or empty offer ID leaves both the ID and the code as empty strings.
    if (offerDetail.getOfferID() != null && StringUtils4.isNotEmpty(offerDetail.getOfferID())) {
      request.setOfferId(offerDetail.getOfferID());
      request.setOfferCode(offerDetail.getOfferID());
    } else {
      request.setOfferId("");
      request.setOfferCode("");
    }

    if (presentationDetails != null
        && presentationDetails.getPresentationDetailStages() != null
        && presentationDetails.getPresentationDetailStages().size() > 0) {

      // Only the first presentation stage supplies the stage name.
      OfferResponse.PresentationDetailStage presentationDetailStages =
          presentationDetails.getPresentationDetailStages().get(0);
      if (presentationDetailStages.getStageID() != null) {
        request.setStageName(presentationDetailStages.getStageID());
      } else {
        request.setStageName("");
      }
    } else {
      request.setStageName("");
    }

    if (offerDetail.getOfferID() != null && StringUtils4.isNotEmpty(offerDetail.getOfferID())) {
      // The tracking code and score come from the matching fetched offer; with no match both are
      // empty.
      RetrieveOfferResponse.Offer offer =
          offersInteractor.findOfferByCode(offerDetail.getOfferID(), offerList);
      if (offer != null) {
        request.setTrackingCode(offer.getTrackingCode());
        request.setScore(offer.getScore());
      } else {
        request.setTrackingCode("");
        request.setScore("");
      }
    } else {
      request.setTrackingCode("");
      request.setScore("");
    }

    if (offerDetail.getOfferExpiryDate() != null) {
      String offerExpiryDate = offerDetail.getOfferExpiryDate();
      if (offerExpiryDate != null && StringUtils4.isNotEmpty(offerExpiryDate)) {
        // The expiry is reformatted with the yyyy-MM-dd+HH:mm pattern, and the same text fills
        // both expiry fields.
        offerExpiryDate =
            DigibankUtils.formatDateWithPattern("yyyy-MM-dd+HH:mm", offerExpiryDate);
        request.setOfferExpiryDate(offerExpiryDate);
        request.setOfferDisplayExpiryDate(offerExpiryDate);
      }
    } else {
      request.setOfferExpiryDate("");
      request.setOfferDisplayExpiryDate("");
    }

    // Set before sending so an error reported for this request is tracked.
    clickedOffer = true;
    offersInteractor.sendOfferRequest(request);
  }

  @Override
  public void handleResponse(BaseResponse eventResponse) {
    showDialog(getString(R.string.dbs_oops), getString(R.string.dbs_olip_error_generic_message), getString(R.string.dbs_ok),
            2);
    // Tracks only for errors after a tap, which keeps the retry message from being recorded twice
    // when called from onOfferCheckResult.
    if (clickedOffer) trackAdobeAnalytic(getString(R.string.oopsLetsTryAgain));
  }

  @Override
  public void onOfferCheckResult(BaseResponse eventResponse) {
    // Cleared first so a pass from an earlier tap can never open the details screen after this
    // result.
    offerCheckPassed = false;
    if (eventResponse.getStatusCode().equals("0")) {
      String onSuccess = "true";
      // An offer coded OR02 shows dialog 4 and audits "false"; a non-OR02 offer whose expiry is
      // before today shows dialog 1 and also audits "false"; only the remaining case passes.
      if (selectedOffer.getCode() != null && selectedOffer.getCode().equals("OR02")) {
        showDialog(
            getString(R.string.dbs_offers_expired_message_title),
            getString(R.string.dbs_offers_expired_message_2),
            getString(R.string.dbs_offers_oops_go_back),
                4);
        trackAdobeAnalytic(getString(R.string.oopsLetsTryAgain));
        onSuccess = "false";
      } else if (selectedOffer.getOfferDetail() != null
          && DigibankUtils.isDateBeforeToday(selectedOffer.getOfferDetail().getOfferExpiryDate())) {
        showDialog(
            getString(R.string.DBS_expiredPromoForSwipeFailSummary),
            getString(R.string.DBS_expiredPromoForSwipeFailBody),
            getString(R.string.DBS_goBackToDBS),
                1);
        trackAdobeAnalytic(getString(R.string.oopsLetsTryAgain));
        onSuccess = "false";
      } else {
        offerCheckPassed = true;
        onSuccess = "true";
      }
      sendOffersAudit(onSuccess);
    } else {
      // handleResponse already tracks when an offer was clicked.
      if (!clickedOffer) trackAdobeAnalytic(getString(R.string.oopsLetsTryAgain));
      handleResponse(null);
    }
  }

  @Override
  public void showError4(BaseResponse eventResponse) {
    if (offerCheckPassed) {
      openOfferDetails();
    }
  }

  void showOffers2(List<OfferResponse> mOffers) {
    // The count after filtering decides the outcome; an empty result shows the error layout and
    // navigates to the main offers screen.
    adapter.setData(filterOffers(mOffers));
    Logger5.errorChunked(getClass().getName(), "promo check checkVisiblity = " + adapter.getItemCount());
    if(adapter.getItemCount() > 0){
      adapter.setData(filterOffers(mOffers));
      errorLayout.setVisibility(View.GONE);
    } else {
      errorLayout.setVisibility(View.VISIBLE);
      openOfferMainFragment();
    }
  }

  @Override
  public void showOffers(List<OfferResponse> mOffers) {
    showOffers2(mOffers);
  }

  @Override
  public void showMessage(@NonNull String message, String optionalTrackingMessage) {
    showDialog(getString(R.string.dbs_oops), getString(R.string.dbs_olip_error_generic_message), getString(R.string.dbs_ok),
            2);
    if (clickedOffer) trackAdobeAnalytic(getString(R.string.oopsLetsTryAgain));
  }

  @Override
  public void setUpFragmentUI(
      @NonNull Intent startIntent, @Nullable Bundle savedInstanceState, @NonNull View anyView) {
    LinearLayoutManager llm = new LinearLayoutManager(getContext());
    mRvOffers.setLayoutManager(llm);
    // The adapter exists only after this setup, so showOffers2 must not run before it.
    adapter = new DealsOffersAdapter(getActivity(), this);
    mRvOffers.setAdapter(adapter);

    if (getArguments() != null) {
      booleanValue = Objects.requireNonNull(getArguments()).getBoolean(BOOLEAN_VALUE_KEY);
    }
    // Nothing stored under "retrieveOffers" yet: fetch the offers
    if (preferences2.getData("retrieveOffers") == null) {
      clickedOffer = false;
      offersInteractor.retrieveOffers();
      Logger5.errorChunked(getClass().getName(), "promo check invokeRetrieveOffers");
    } else {
      errorLayout.setVisibility(View.VISIBLE);
      if (!booleanValue) {
        showOffers2(
            (List<OfferResponse>) preferences2.getData("offers/offer"));
      }
    }
  }
}
