/*
 * Shows one offer's details from the fragment arguments (title, description, date, banner image
 * and HTML terms) and lets the user open the offer's action link or share it. setUpFragmentUI
 * reads the arguments, fills fieldValues from the field list and binds the offer's presentation
 * details into the views, while the scroll listener fades the toolbar in as the banner scrolls
 * away. Both click handlers set eventType and then call submitOffersAudit, which sends an audit
 * request through auditPresenter. The callbacks handleOfferSuccess and showError4 read the shared
 * isGetOffer, eventType and presentationDetails fields to either launch the offer action or show a
 * dialog, and handleResponse and showMessage send a further "false" audit under CMFORYOU.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import com.lorsatix.StringUtils2;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DealsAndOffersView;
import com.lorsatix.DialogCallback;
import com.lorsatix.GlideRequestsProvider;
import com.lorsatix.Logger2;
import com.lorsatix.OffersView;
import com.lorsatix.StringUtils;
import com.lorsatix.ViewContract;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.FieldDetailListResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class OfferDetailsFragment extends AppBaseFragment<ViewContract> implements OffersView, DealsAndOffersView, NestedScrollView.OnScrollChangeListener {
    @BindView(com.lorsatix.fd_manage.R.id.mOfferTitle)
    DBSTextView mOfferTitle;
    @BindView(com.lorsatix.fd_manage.R.id.mOfferDate)
    DBSTextView mOfferDate;
    @BindView(com.lorsatix.fd_manage.R.id.mOfferDescription)
    DBSTextView mOfferDescription;
    @BindView(com.lorsatix.fd_manage.R.id.mOfferTermsAndConditions)
    DBSTextView mOfferTermsAndConditions;
    @BindView(com.lorsatix.fd_manage.R.id.main_navbar)
    RelativeLayout rlToolbar;
    @BindView(com.lorsatix.fd_manage.R.id.btnKasistoToolbar)
    ImageButton btnKasistoToolbar;
    @BindView(com.lorsatix.fd_manage.R.id.toolBarShadow)
    View toolBarShadow;
    @BindView(com.lorsatix.fd_manage.R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(com.lorsatix.fd_manage.R.id.banner)
    ImageView banner;
    @BindView(com.lorsatix.ut_landing_extn.R.id.dbid_text_title_textview)
    com.lorsatix.id.dbsdigibank.ui.components.DBSTextView toolBarTitle;
    @BindView(com.lorsatix.fd_manage.R.id.getOfferBtn)
    Button getOfferBtn;
    /**
     * Read from the OFFER_FIELD_LIST argument; when it is non-empty, submitOffersAudit builds the
     * request from fieldValues instead of calling buildOfferAuditRequest.
     */
    private List<FieldDetailListResponse> fieldDetails;
    /**
     * Audit event type, shared state: the click handlers set GETOFFER or SHARE, handleResponse and
     * showMessage reset it to CMFORYOU, and showError4 only acts on GETOFFER or DISLIKE.
     */
    private String eventType = "CMFORYOU";
    private String entryFrom = "";
    /**
     * Set to true only in getThisOfferClick and never cleared, so once the get-offer button has
     * been tapped, both callbacks launch the offer action instead of showing the dialog.
     */
    private boolean isGetOffer = false;
    /**
     * shortTitle, offerId, offerType and carouselIndex exist only to feed the analytics string
     * built in transform.
     */
    private String shortTitle = "";
    private String offerId = "";
    private String offerType = "";
    private int carouselIndex = 0;
    /**
     * Field name to value, with blank or null values stored as "-"; keys absent from the field
     * list still return null from get.
     */
    HashMap<String, String> fieldValues = new HashMap<>();
    private final Rect hitRect = new Rect();
    OfferResponse offerResponse;
    private OfferResponse.PresentationDetails presentationDetails;

    @Inject
    OffersPresenter offerPresenter;
    @Inject
    OfferDetailsPresenter auditPresenter;


    @Override
    public int layoutId() {
        return 2131559034;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers both injected presenters with the base fragment, so injection must already
        // have filled them when onCreate runs.
        setPresenters(offerPresenter, auditPresenter);
    }

    // Fades the toolbar background in while the banner scrolls out of view
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Example: with a 600 px banner and a 150 px toolbar, headerHeight is 450; at scrollY 225
        // the ratio is 0.5 and newAlpha is 127. Scrolling past 450 clamps the ratio to 1 (alpha
        // 255), and negative overscroll clamps it to 0.
        final int headerHeight = banner.getHeight() - rlToolbar.getHeight();
        final float ratio = (float) Math.min(Math.max(scrollY, 0), headerHeight) / headerHeight;
        final int newAlpha = (int) (ratio * 255);
        int baseColor = getResources().getColor(android.R.color.white);
        // The toolbar stays white and only its alpha changes, so at the top it is fully
        // transparent over the banner.
        int targetColor = ColorUtils.setAlphaComponent(baseColor, newAlpha);
        // Shadow and title fade with the same ratio as the background.
        toolBarShadow.setAlpha(newAlpha / 255f);
        toolBarTitle.setAlpha(newAlpha / 255f);
        rlToolbar.setBackgroundColor(targetColor);
    }


    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the @BindView fields and click handlers through OfferDetailsFragment_ViewBinding;
        // setUpFragmentUI uses those fields, so they must be bound first.
        ButterKnife.bind(this, view);

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // Runs first so the toolbar is transparent, the share icon is set and the back icon is
        // chosen before any offer data is applied.
        setupToolbar2();
        fieldDetails = getArguments().getParcelableArrayList("OFFER_FIELD_LIST");
        offerResponse = getArguments().getParcelable("offer");
        entryFrom = getArguments().getString("OFFERS_ENTRY_FROM");
        carouselIndex = getArguments().getInt("OFFER_CAROUSEL_INDEX");
        // Registers this fragment as the scroll listener; onScrollChange then reads banner and
        // toolbar heights on every scroll.
        setupScrollListener();
        // Must follow the read of fieldDetails above, or fieldValues stays empty and audits take
        // the buildOfferAuditRequest path.
        populateFieldValues();

        if (offerResponse != null) {
            if (offerResponse.getOfferDetail() != null) {
                // offerId and offerType stay "" when the offer has no detail block; transform
                // still sends that empty offerId.
                offerId = offerResponse.getOfferDetail().getOfferID();
                offerType = offerResponse.getOfferDetail().getOfferType();
            }
            presentationDetails = offerResponse.getPresentationDetails();
            if (presentationDetails != null) {
                if (presentationDetails.getOfferTobeShared() != null) {
                    // A case-insensitive "No" hides the share button with INVISIBLE, which keeps
                    // its layout space. Any other value shows it, and a null value leaves the
                    // layout default.
                    if (presentationDetails.getOfferTobeShared().equalsIgnoreCase("No")) {
                        btnKasistoToolbar.setVisibility(View.INVISIBLE);
                    } else {
                        btnKasistoToolbar.setVisibility(View.VISIBLE);
                    }
                }

                // The same drawable serves as placeholder while loading and as the fallback on a
                // failed load.
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(2131231388);
                requestOptions.error(2131231388);

                GlideRequestsProvider.getGlideRequests(getContext())
                        .setDefaultRequestOptions(requestOptions).load(presentationDetails.getHighEndImage()).into(banner);
                List<OfferResponse.PresentationDetailStage> presentationDetailStageList = presentationDetails.getPresentationDetailStages();
                // Only the first stage supplies the short title, long name and HTML description;
                // any further stages are ignored.
                if (presentationDetailStageList.size() > 0) {
                    OfferResponse.PresentationDetailStage presentationDetailStage = presentationDetailStageList.get(0);
                    shortTitle = presentationDetailStage.getOfferShortTitle();
                    mOfferTitle.setText(presentationDetailStage.getOfferLongName());
                    mOfferDescription.setText(Html.fromHtml(presentationDetailStage.getOfferDescription()));
                }
                // Two date sources: the OFFERS_DATE argument in an ISO-style pattern with a zone
                // offset, or else the offer's start date in "dd-MM-yyyy HHmm". Both are rendered
                // as "dd MMM yyyy HH:mm" in the id-ID locale, with "Agt" in the output replaced by
                // "Agu".
                if (getArguments().getString("OFFERS_DATE") != null) {
                    mOfferDate.setText(AnalyticsTracker.reformatDateLocale(getArguments().getString("OFFERS_DATE"),
                            "yyyy-MM-dd'T'HH:mm:ssZZZZZ", "dd MMM yyyy HH:mm", new Locale("id", "ID")).replace("Agt", "Agu"));
                } else {
                    mOfferDate.setText(AnalyticsTracker.reformatDateLocale(offerResponse.getOfferDetail().getOfferStartDate(), "dd-MM-yyyy HHmm",
                            "dd MMM yyyy HH:mm", new Locale("id", "ID")).replace("Agt", "Agu"));
                }

                mOfferTermsAndConditions.setText(Html.fromHtml(presentationDetails.getTermsAndConditions()));
                // LinkMovementMethod makes links inside the HTML terms tappable.
                mOfferTermsAndConditions.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    private void setupScrollListener() {
        nestedScrollView.setOnScrollChangeListener(this);
        // Stores the scroll view's bounds in parent coordinates into hitRect.
        nestedScrollView.getHitRect(hitRect);
    }

    private void setupToolbar2() {
        rlToolbar.setBackgroundResource(android.R.color.transparent);
        toolBarTitle.setTextColor(ContextCompat.getColor(getActivity(), android.R.color.black));
        toolBarTitle.setAlpha(1);
        setTitle(getString(2131890922));
        btnKasistoToolbar.setImageResource(com.lorsatix.casa_transactionhistory.R.drawable.casa_th_ic_share);
        // Shows the cross icon only when OFFER_DETAILS_CROSS_BTN is present and true; otherwise
        // the default back icon is used.
        if (getArguments().get("OFFER_DETAILS_CROSS_BTN") != null && getArguments().getBoolean("OFFER_DETAILS_CROSS_BTN")) {
            mBtnBack.setImageResource(com.lorsatix.ut_landing_extn.R.drawable.ic_iw_cross);
        } else {
            mBtnBack.setImageResource(2131231556);
        }
    }

    @OnClick
    public void getThisOfferClick() {
        trackEvents("", getString(2131886311));
        // isGetOffer and eventType are set before the audit so the later callbacks see GETOFFER
        // and launch the action.
        isGetOffer = true;
        eventType = "GETOFFER";
        Intent dialIntent = null;
        boolean isOK;
        // No activity is started here; the offer action is launched later by handleOfferSuccess or
        // showError4.
        try {
            dialIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(presentationDetails.getOfferAction()));
        } catch (Exception ex) {
            // If building the intent throws, handleResponse(null) sends its own "false" audit and
            // resets eventType to CMFORYOU, so the audit below also goes out as CMFORYOU with
            // "false".
            Logger2.i(ex);
            handleResponse(null);
        } finally {
            // Evaluated in finally so isOK is set on both paths: it is true only if an intent
            // exists and some installed activity can handle it.
            isOK = dialIntent != null && dialIntent.resolveActivity(getActivity().getPackageManager()) != null;
        }
        submitOffersAudit(isOK ? "true" : "false");

    }

    @OnClick
    public void shareOffer() {
        trackEvents("", getString(2131886313));
        AppInitResponse appInitResponse = getAppInitResponse();
        eventType = "SHARE";
        // The audit is always sent as "true" and before the chooser opens, whether or not the user
        // completes the share.
        submitOffersAudit("true");
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/html");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(2131890918));
        // The share body joins a localized string and the CMS share URL from the app-init config
        // with a single space.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, String.format("%s %s", getString(2131890917), appInitResponse.getAppConfig().getCmsSharePwebURL()));
        startActivity(Intent.createChooser(sharingIntent, getString(2131891211)));
    }

    @Override
    public void showOffers(List<OfferResponse> offerResponses) {

    }

    // Builds the audit request from the field list when present, otherwise from the offer itself
    private void submitOffersAudit(String isSuccess) {
        OffersAuditJavaServiceRequest auditRequest;
        // Example: a non-empty field list with OFFERCODE "A1" puts "A1" into the request, while a
        // field whose value is blank arrives as "-" via populateFieldValues.
        if (fieldDetails != null && !fieldDetails.isEmpty()) {
            auditRequest = new OffersAuditJavaServiceRequest();
            auditRequest.setOfferid(fieldValues.get("OFFER_ID"));
            auditRequest.setNotificationType(entryFrom);
            auditRequest.setOffercode(fieldValues.get("OFFERCODE"));
            auditRequest.setTreatmentcode(fieldValues.get("TREATMENTCODE"));
            // "-" is only a default; the offer type from offerResponse replaces it below when
            // available.
            auditRequest.setOffertype("-");
            auditRequest.setCouponcode(fieldValues.get("COUPONCODE"));
            auditRequest.setMultiwave(fieldValues.get("MULTIWAVE"));
            auditRequest.setOfferestage(fieldValues.get("OFFERSTAGE"));
            auditRequest.setEmailid("");
            auditRequest.setMobilenumber("");
            auditRequest.setCampaigncode(fieldValues.get("CAMPAIGNCODE"));
            auditRequest.setEventType(eventType);

            auditRequest.setIsSuccess(isSuccess);

            if (offerResponse != null) {
                auditRequest.setOffertype(((offerResponse.getOfferDetail() != null &&
                        offerResponse.getOfferDetail().getOfferType() != null) ?
                        offerResponse.getOfferDetail().getOfferType() : "-"));
                // Each level is checked for null or empty, so merchant and partner IDs are set
                // only from the first merchant of the first category, and are otherwise left
                // unset.
                if (offerResponse.getOfferCategories() != null && !offerResponse.getOfferCategories().isEmpty() &&
                        offerResponse.getOfferCategories().get(0) != null && offerResponse.getOfferCategories().get(0).getMerchants() != null &&
                        !offerResponse.getOfferCategories().get(0).getMerchants().isEmpty() && offerResponse.getOfferCategories().get(0)
                        .getMerchants().get(0) != null) {
                    auditRequest.setMerchantid(
                            offerResponse.getOfferCategories().get(0).getMerchants().get(0).getMerchantID());
                    auditRequest.setPartnerid(
                            offerResponse.getOfferCategories().get(0).getMerchants().get(0).getPartnerID());
                }
            }
            Log.d("FragmentHelper", "callOffersAuditService: post data : " + new Gson().toJson(auditRequest));
        } else {
            auditRequest = buildOfferAuditRequest(isSuccess, offerResponse, eventType, entryFrom);
            // A null request means no audit is sent; for GETOFFER or DISLIKE, showError4 still
            // runs so the action is launched or the dialog is shown.
            if (auditRequest == null) {
                if (eventType.equals("GETOFFER") || eventType.equals("DISLIKE")) {
                    showError4(null);
                }
                return;
            }
        }

        auditPresenter.submitOffersAudit(auditRequest);
    }

    private void populateFieldValues() {
        if (fieldDetails == null || fieldDetails.isEmpty()) {
            return;
        }
        // When a field name repeats, the later entry overwrites the earlier one.
        for (FieldDetailListResponse fieldDetail : fieldDetails) {
            fieldValues.put(fieldDetail.getFieldName(),
                    StringUtils2.isBlankOrNull(fieldDetail.getFieldValue()) ? "-" : fieldDetail.getFieldValue());
        }
    }

    public static OfferDetailsFragment newInstance(Bundle args) {
        OfferDetailsFragment fragment = new OfferDetailsFragment();
        // The arguments bundle carries every key setUpFragmentUI reads: OFFER_FIELD_LIST, offer,
        // OFFERS_ENTRY_FROM, OFFER_CAROUSEL_INDEX, OFFERS_DATE and OFFER_DETAILS_CROSS_BTN.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showMessage(@NonNull String errorCode, String errorMsg) {
        super.showMessage(errorCode, errorMsg);
        // Resetting to CMFORYOU also means a later showError4 call does nothing, because it only
        // reacts to GETOFFER or DISLIKE.
        eventType = "CMFORYOU";
        submitOffersAudit("false");
    }

    @Override
    public void handleOfferSuccess(BaseResponse offerDisLikeResponse) {
        try {
            if (isGetOffer) {
                // Actions containing DYNA_PARAM are routed through DeepLinkActivity with the
                // action as intent data; all other actions are opened with a plain ACTION_VIEW
                // intent.
                if (presentationDetails.getOfferAction().contains("DYNA_PARAM")) {
                    Intent actionIntent = new Intent(getActivity(), DeepLinkActivity.class);
                    actionIntent.setData(Uri.parse(presentationDetails.getOfferAction()));
                    startActivity(actionIntent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(presentationDetails.getOfferAction())));
                }
            } else {
                // Without a get-offer tap (for example after a dislike), a confirmation dialog is
                // shown whose callbacks do nothing beyond dismissing.
                showDialogWithCallbackId(
                        2131232207,
                        getString(2131888805),
                        getString(2131888804),
                        getString(com.lorsatix.digiRM.R.string.done),
                        null,
                        new DialogCallback() {
                            @Override
                            public void onPositiveClick() {
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
            }
        } catch (Exception ex) {
            // Any failure to start the activity is only logged; the user sees no error here.
            Logger2.i(ex);
        }
    }

    @Override
    public void showError4(BaseResponse error) {
        // The guard comes first because equals on a null eventType would throw.
        if (eventType == null) {
            return;
        }
        if (eventType.equals("GETOFFER") || eventType.equals("DISLIKE")) {
            if (isGetOffer) {
                if (presentationDetails.getOfferAction().contains("DYNA_PARAM")) {
                    Intent actionIntent = new Intent(getActivity(), DeepLinkActivity.class);
                    actionIntent.setData(Uri.parse(presentationDetails.getOfferAction()));
                    startActivity(actionIntent);
                } else {
                    // Unlike handleOfferSuccess, a failure to open the ACTION_VIEW intent shows an
                    // error dialog. The DeepLinkActivity branch above has no such catch.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(presentationDetails.getOfferAction())));
                    } catch (Exception ex) {
                        Logger2.i(ex);
                        showDialog(getString(2131890864), getString(2131890877),
                                getString(2131887550), 2);
                    }
                }
            } else {
                showDialogWithCallbackId(
                        2131232207,
                        getString(2131888805),
                        getString(2131888804),
                        getString(com.lorsatix.digiRM.R.string.done),
                        null,
                        new DialogCallback() {
                            @Override
                            public void onPositiveClick() {
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
            }
        }

    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent model) {
        // Only a dashboard entry adds the formatted offer details (short title, ID, type and
        // carousel index); other entries clear them, while the CCM ID is always set.
        if (entryFrom.equals("dashboard")) {
            model.setAppOfferDetails(String.format(getString(2131886427), shortTitle, offerId, offerType, carouselIndex));
        } else {
            model.setAppOfferDetails(null);
        }
        model.setAppCcmTid(offerId);
        return model;
    }

    @Override
    public void handleResponse(BaseResponse data) {
        super.handleResponse(data);
        // Resets the event type before auditing, so the failure audit is always recorded as
        // CMFORYOU with "false".
        eventType = "CMFORYOU";
        submitOffersAudit("false");
    }

    @Override
    public void onRetrieveOffer(RetrieveOfferResponse data) {

    }
}
