/*
 * Shows a savings-account marketing page: a banner image and a list of body sections from a
 * BannerResponse, with buttons to open the account, decide later, close, or open a web page.
 * setUpFragmentUI reads the registration flag and flow type from preferences2 and tracks the
 * screen, and those two fields then drive getPageType and getScreenName. Clicks arrive through the
 * generated binding class, which calls the handler methods here. "Open" picks the next onboarding
 * screen from cached preferences data, while "later" and close both end in navigateBack, which
 * returns to the dashboard tab, reloads the dashboard or shows the registration success screen,
 * depending on the host activity and a stored back action.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.lorsatix.AccountRequestHelper;
import com.lorsatix.AdministerPartyRequest;
import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsManager;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BannerResponse;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.GlideRequestsProvider;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.RetrievePartyProductsLiteResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.MonthlyTransactionsFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.aboutyou.OccupationFragment;
import com.lorsatix.id.dbsdigibank.ui.registration.RegistrationSuccessFragment;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.Objects;

public class DigibankSavingsAccountLandingScreenFragment extends BaseDigistoreFragment<BaseFragmentView> {

    /**
     * The binding class assigns these five views and sets them back to null in its unbind, so they
     * hold views only between binding and unbinding.
     */
    @BindView(2131362138)
    public RecyclerView bodySectionRecyclerView;
    @BindView(2131362058)
    public ImageView bannerIv;
    @BindView(com.lorsatix.casa_manageaccount.R.id.parent_view)
    public ConstraintLayout parentView;
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_close)
    public ImageView mCloseButton;
    /**
     * The binding class wires this button to onClickMayBeLater.
     */
    @BindView(2131362225)
    public DBSButton mLatterButton;

    /**
     * Set from preferences in setUpFragmentUI; it chooses the screen name and whether
     * onClickOpenDigiSaving sets dc_req_post_login.
     */
    private boolean isRegistrationFlow;
    /**
     * Read only in the registration flow and otherwise left null, which is why getPageType checks
     * it with isNotEmpty first.
     */
    private String flowType;
    /**
     * Taken from the TRANSFER_TAB_HIDE argument, false by default; when true the dashboard bottom
     * navigation is hidden.
     */
    boolean isTransferTabHidden;

    public static Fragment newInstance() {
        return new DigibankSavingsAccountLandingScreenFragment();
    }

    @Override
    public void showListing(BannerResponse digiStoreBannerResponse) {

        GlideRequestsProvider.getGlideRequests(getContext()).
                load(digiStoreBannerResponse.getBannerImage()).into(bannerIv);

        bodySectionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DigiSavingMarketingSectionAdapter digiSavingMarketingSectionAdapter = new DigiSavingMarketingSectionAdapter(getActivity(), digiStoreBannerResponse.getBannerBody());
        bodySectionRecyclerView.setAdapter(digiSavingMarketingSectionAdapter);
        parentView.setVisibility(View.VISIBLE);
    }

    /**
     * Has three outcomes: in DashBoardActivity it shows the fragments again, restores the bottom
     * navigation and selects the first tab; in any other host a stored RELOAD_DASHBOARD back
     * action restarts the dashboard and finishes this activity, and otherwise a
     * RegistrationSuccessFragment with an empty bundle is pushed into content_frame.
     */
    public void navigateBack() {
        if (getActivity() instanceof DashBoardActivity) {
            showFragments(getActivity().getSupportFragmentManager());
            DashBoardActivity dashBoardActivity = (DashBoardActivity) getActivity();
            setDashboardNavVisible(true);
            dashBoardActivity.selectTab(0);
        } else {
            Object backBtnAction = preferences2.getValue("BACK_BTN_ACTION");
            if (backBtnAction != null && backBtnAction.equals("RELOAD_DASHBOARD")) {
                preferences2.clear();
                navigateTo(DashBoardActivity.class);
                Activity activity = getActivity();
                // Throws NullPointerException if the fragment is no longer attached, before finish
                // is reached.
                Objects.requireNonNull(activity);
                activity.finish();
            } else {
                RegistrationSuccessFragment registrationSuccessFragment = RegistrationSuccessFragment.newInstance(new Bundle());
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, registrationSuccessFragment, getFragmentManager(), true, false);
            }
        }
    }

    /**
     * Does nothing unless the host is DashBoardActivity.
     */
    private void setDashboardNavVisible(boolean isVisible) {
        if (getActivity() instanceof DashBoardActivity) {
            ((DashBoardActivity) getActivity()).setBottomNavigationVisible(isVisible);
        }
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public int layoutId() {
        return 2131559064;
    }

    @Override
    public String getPageType() {
        // Only the flow type "xsellopendigisavings", matched ignoring case, gets its own page type
        // string; any other value, including null, falls back to the base page type.
        if (StringUtils2.isNotEmpty(flowType) && flowType.equalsIgnoreCase("xsellopendigisavings")) {
            return getString(2131893684);
        }
        return super.getPageType();
    }

    @Override
    public String getScreenName() {
        // Uses the registration subclass name whenever the registration flag is set, even on this
        // class. Example: flag false and page type empty gives just this class's simple name, with
        // no suffix.
        if (isRegistrationFlow) {
            return DigibankSavingsAccountRegistrationLandingScreenFragment.class.getSimpleName() + (!StringUtils2.isEmpty(getPageType()) ? getPageType() : "");
        } else {
            return DigibankSavingsAccountLandingScreenFragment.class.getSimpleName() + (!StringUtils2.isEmpty(getPageType()) ? getPageType() : "");
        }
    }

    @OnClick
    @Optional
    void onClickMayBeLater() {
        // Tracks the "later" label, then takes the same back path as the close button.
        trackEvents(getString(2131886813), null, getString(2131886298));
        navigateBack();
    }

    @OnClick
    @Optional
    void onClickOpenDigiSaving() {
        // Outside registration a post-login flag is stored; FLOW_TYPE is written in both cases.
        if(!isRegistrationFlow)
        {
            preferences2.putData("dc_req_post_login", true);
        }
        trackEvents(getString(2131886813), null,getString(2131886300));
        preferences2.putData("FLOW_TYPE", "bukaSavingAccountFlow");
        // MonthlyTransactionsFragment opens only when cached products exist, the cross-sell flag
        // is on, the first card is CRCARD with type 200, 210, 220 or 320, and a cached login
        // response exists. Every other case opens OccupationFragment; for example, a first card of
        // type "300" goes to occupation.
        if (preferences2.getData("retrievePartyProductsLite") != null && (AnalyticsTracker.isNtbCcXsellEnabled())) {
            // Set as soon as cached products exist and the flag is on, whichever screen follows.
            preferences2.putData("dc_req_post_login_dashboard", true);
            RetrievePartyProductsLiteResponse retrievePartyProductsLiteResponse = (RetrievePartyProductsLiteResponse) preferences2.getData("retrievePartyProductsLite");
            if (retrievePartyProductsLiteResponse != null && !CollectionUtils.isEmpty(retrievePartyProductsLiteResponse.getCreditCardDetls())) {
                // Only the first credit card entry is examined; later cards are ignored.
                RetrievePartyProductsLiteResponse.CreditCardDetl creditCardDetail = retrievePartyProductsLiteResponse.getCreditCardDetls().get(0);
                String cardProductId = creditCardDetail.getCardType();
                // Holders of these credit card types skip the occupation step
                if ("CRCARD".equals(creditCardDetail.getCardProdType()) && ("200".equals(cardProductId) || "210".equals(cardProductId) || "220".equals(cardProductId)
                        || "320".equals(cardProductId))) {
                    LoginResponse loginResponse = (LoginResponse) preferences2.getData("digiSTLogin");
                    // Without a cached login response the occupation screen is opened instead.
                    if (loginResponse != null) {
                        AdministerPartyRequest request = new AdministerPartyRequest();
                        Bundle bundle = new Bundle();
                        // Income source and occupation are copied only when non-empty, into both
                        // the request and the bundle, so the next screen receives the serialized
                        // request and the ids together.
                        if (StringUtils2.isNotEmpty(loginResponse.getIncomeSource())) {
                            request.setIncomeSrc(loginResponse.getIncomeSource());
                            bundle.putString("sourceOfFundId", loginResponse.getIncomeSource());
                        }
                        if (StringUtils2.isNotEmpty(loginResponse.getOccupation())) {
                            request.setOccupationGrp(loginResponse.getOccupation());
                            bundle.putString("occupation_id", loginResponse.getOccupation());
                        }
                        bundle.putSerializable("admin_party_request", request);

                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MonthlyTransactionsFragment.newInstance(bundle), getFragmentManager(), true, false);
                    } else {
                        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OccupationFragment.newInstance(), getFragmentManager(), true, false);
                    }
                } else {
                    replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OccupationFragment.newInstance(), getFragmentManager(), true, false);
                }
            } else {
                replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OccupationFragment.newInstance(), getFragmentManager(), true, false);
            }
        } else {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, OccupationFragment.newInstance(), getFragmentManager(), true, false);
        }
    }

    @Optional
    @OnClick
    public void onBackClicked() {
            // Same path as "later", with a different tracking label.
            trackEvents(getString(2131886813), null, getString(2131886309));
            navigateBack();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds this fragment's views after the base class has handled the view.
        ButterKnife.bind(this, view);
        // When the scores feature is on, the flow name is stored as Registration.
        if (AnalyticsTracker.isScoresEnabled()) {
            preferences2.putData("flowName", "Registration");
        }
    }

    @OnClick
    @Optional
    public void goToWebPage(){
        // Starts an external viewer for a fixed page; startActivity throws
        // ActivityNotFoundException if no app handles ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://go.bank.example/id-digisavings")));

    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View parent) {

        // The registration flag and flow type must be set before getScreenName is called below,
        // because the screen name and the analytics lookup depend on them.
        super.setUpFragmentUI(intent, savedInstanceState, parent);
        if (getArguments() != null) {
            isTransferTabHidden = getArguments().getBoolean("TRANSFER_TAB_HIDE", false);
            if (isTransferTabHidden) {
                setDashboardNavVisible(false);
            }
        }
        isRegistrationFlow = preferences2.getBoolean("isRegistration", false);
        if (isRegistrationFlow) {
            // The empty default means a missing key matches none of the four flow types.
            flowType = preferences2.getString("FLOW_TYPE","");
            AnalyticsEvent analyticsEvent = AnalyticsManager.INSTANCE.getEvent(getScreenName());
            // Without an event only the tracking is skipped. The button visibility and the landing
            // URL at the end of this method are still set.
            if(analyticsEvent != null) {
            // Four registration flow types each set their own subcategory; any other value leaves
            // it unset but still tracks the event.
            if (flowType.equalsIgnoreCase("regDC")) {
                analyticsEvent.setAppScreeninfoSubcategory(getString(2131887022));
            }else if (flowType.equalsIgnoreCase("regATM")) {
                analyticsEvent.setAppScreeninfoSubcategory(getString(2131887019));
            }else if (flowType.equalsIgnoreCase("regCC")) {
                analyticsEvent.setAppScreeninfoSubcategory(getString(2131887020));
            }else if (flowType.equalsIgnoreCase("regCashline")) {
                analyticsEvent.setAppScreeninfoSubcategory(getString(2131887021));
            }
            trackWithVbOnly(getScreenName(), analyticsEvent);
            }
        } else {
            trackAdobeAnalytic(getString(2131886813));
        }
        // INVISIBLE rather than GONE, so both buttons keep their space in the layout while the
        // bundling feature is on.
        mCloseButton.setVisibility(AnalyticsTracker.isCcSavingBundlingEnabled() ? View.INVISIBLE : View.VISIBLE);
        mLatterButton.setVisibility(AnalyticsTracker.isCcSavingBundlingEnabled() ? View.INVISIBLE : View.VISIBLE);
        // Runs on every setup, in both flows.
        AccountRequestHelper.setLandingUrl("https://Go.bank.example/id-xselltr");

    }
}
