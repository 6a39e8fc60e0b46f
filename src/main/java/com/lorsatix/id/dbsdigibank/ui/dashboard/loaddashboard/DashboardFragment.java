package com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lorsatix.AccountItem;
import com.lorsatix.AccountItemModel;
import com.lorsatix.AccountsSummaryResponse;
import com.lorsatix.AdobeTracker;
import com.lorsatix.BondPortfolioPresenter;
import com.lorsatix.DashboardPresenter;
import com.lorsatix.DigibankUtils;
import com.lorsatix.FiveStarFeedbackView;
import com.lorsatix.FundTransferNavigator;
import com.lorsatix.InvestmentDashboardPresenter;
import com.lorsatix.LienPresenter;
import com.lorsatix.LoanServicingPresenter;
import com.lorsatix.MfeCoordinator;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.RechargePresenter2;
import com.lorsatix.SectionType;
import com.lorsatix.fd_create.model.FdInputDataModel;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.components.RoundedTextView;
import com.lorsatix.id.dbsdigibank.ui.components.dahsboardcards.ExpandableCardsComponent;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fixeddeposits.DepositsActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers.OfferDetailsPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fivestarfeedback.AppTimeCalculationResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.OtherAccountsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.BancaResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.InvestmentFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.CmsStaticContentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.topbanners.TopBannersPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationFragmentResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.notification.NotificationPresenter;
import com.lorsatix.id.dbsdigibank.ui.dashboard.profile.ProfileDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.RemittancePresenter;
import com.lorsatix.ui.components.DBSImageBadgeView;
import com.lorsatix.ui.components.DBSMenusView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Home tab of DashBoardActivity: greeting, accounts summary cards, quick links and banners. The
 * activity's LoadDashboardPresenter loads the data and hands it here through the show methods.
 */
public class DashboardFragment extends AppBaseFragment<LoadDashboardPresenter> implements FiveStarFeedbackView {

    @Inject
    NotificationPresenter notificationPresenter;
    @Inject
    FundTransferNavigator fundTransferNavigator;
    @Inject
    OfferDetailsPresenter offerPresenter;
    @Inject
    InvestmentDashboardPresenter dashboardView;
    @Inject
    BondPortfolioPresenter productPresenter;
    @Inject
    LoanServicingPresenter productHelper;
    @Inject
    RemittancePresenter remittanceController;
    @Inject
    RechargePresenter2 authRouter;
    @Inject
    AdobeTracker adobeTracker;
    @Inject
    MfeCoordinator dashboardNavigator;
    @Inject
    LienPresenter maxiLienPresenter;
    @Inject
    TopBannersPresenter crossSellTracker;
    @Inject
    DashboardPresenter accountSections;

    ViewPager mCardsPager;
    DBSImageBadgeView mImageNotifications;
    ExpandableCardsComponent expandableCardViews;
    Toolbar toolbar;
    DBSMenusView topQuickLinksView;
    LinearLayout mLayoutBottom;
    RecyclerView quickLinkView;
    FrameLayout frameTopBar;
    ImageView imgTopBanner;
    RecyclerView productBanners;
    CollapsingToolbarLayout collapsingToolbarLayout;
    RelativeLayout rlLogo;
    TextView mTvWelcome;
    TextView mTvWelcomeDesc;
    TextView mTvBannerCta;
    RelativeLayout rlHeader;
    RoundedTextView btnLogout;
    AppBarLayout appBarLayout;
    ShimmerFrameLayout shimmerFrameLayout;
    LinearLayout mLayoutContent;
    private List<AccountItemModel> sections = new ArrayList<>();
    private BancaResponse bancaResponse;

    public static DashboardFragment newInstance(Bundle bundle) {
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int layoutId() {
        return com.lorsatix.id.dbsdigibank.R.layout.fragment_dashboard;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The accounts cards' sections: the insurance section's products come to onResponse.
        setPresenters(accountSections);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        showLoadingState(true);
        expandableCardViews.setOnChildClickListener((section, position) -> openAccount(section, position));
        expandableCardViews.setOnSingleProductClickListener(section -> openAccount(section, 0));
        // A card of several accounts shows and hides its rows itself; the home tab keeps nothing of it.
        expandableCardViews.setOnExpandClickListner((sectionType, isCollapsed) -> { });
        showTopBanner();
    }

    /**
     * The top banner that the login fetched from the content service (LoginFragment keeps it as
     * CMS_STATIC_CONTENT_RESPONSE): the first banner's title, call to action and image, the image
     * from its saved file where the login saved it, else from the content's web site, at the size it
     * was made.
     */
    private void showTopBanner() {
        CmsStaticContentResponse content = (CmsStaticContentResponse) preferences2.getData("CMS_STATIC_CONTENT_RESPONSE");
        if (content == null || content.getHitsOuter() == null || content.getHitsOuter().getHits() == null
                || content.getHitsOuter().getHits().isEmpty()) {
            return;
        }
        CmsStaticContentResponse.Results_data results = content.getHitsOuter().getHits().get(0).get_source().getResults_data();
        if (results == null || results.getStaticContentContainerList() == null || results.getStaticContentContainerList().isEmpty()) {
            return;
        }
        CmsStaticContentResponse.StaticContentContainer banner = results.getStaticContentContainerList().get(0);
        mTvWelcomeDesc.setText(banner.getTitle());
        mTvBannerCta.setText(banner.getCtaText());
        String imageUrl = banner.getImageURL();
        File file = DigibankUtils.getCmsImageFile(requireContext(), PreferenceUtils.getString(requireContext(),
                "CMS_IMAGES_STORAGE_PATH"), imageUrl.substring(imageUrl.lastIndexOf('/') + 1));
        if (file != null) {
            Glide.with(this).load(file.exists() ? file : DigibankUtils.getDbsWebsiteUrl() + imageUrl)
                    .override(Target.SIZE_ORIGINAL).into(imgTopBanner);
        }
    }

    /**
     * A tapped foreign-currency deposit (a child row not in rupiah) opens its details in the deposit
     * library; another deposit the customer's time deposits; the insurance section the list of the
     * customer's policies by investment account; any other account its transaction history.
     */
    private void openAccount(AccountItemModel section, int position) {
        if (section.getSectionType() == SectionType.DEPOSITS && position < section.getChildList().size()
                && !getString(com.lorsatix.fd_create.R.string.rp_text).equals(section.getChildAtPosition(position).getCurrency())) {
            AccountItem deposit = (AccountItem) section.getChildAtPosition(position);
            FdInputDataModel input = new FdInputDataModel();
            input.setDepositNumber(deposit.getUnMaskedNumber());
            input.setDepositName(deposit.getAccountName());
            input.setProdType(deposit.getProdType());
            input.setAcctId(deposit.getUnMaskedNumber());
            dashboardNavigator.getFcyFdLib().startFdDetailsFragment(input);
        } else if (section.getSectionType() == SectionType.DEPOSITS) {
            Intent intent = new Intent(getActivity(), DepositsActivity.class);
            intent.putExtra("fdFlowType", "view");
            startActivity(intent);
        } else if (section.getSectionType() == SectionType.BANCA) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_WEALTH", false);
            bundle.putParcelable("INVESTMENT_RESPONSE", bancaResponse);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, InvestmentFragment.newInstance(bundle),
                    getFragmentManagerSafe(), true, false);
        } else {
            openAccountHistory(position);
        }
    }

    /** A tapped account of the accounts cards (in the order they show) opens its transaction history. */
    private void openAccountHistory(int position) {
        List<OtherAccountsResponse.AcctDetl> accounts = (List<OtherAccountsResponse.AcctDetl>) preferences2.getData("DASHBOARD_ACCOUNTS_LIST");
        if (accounts != null && position < accounts.size()) {
            dashboardNavigator.getCasaHistoryPresenter().openFromDashboard(accounts.get(position));
        }
    }

    private void showLoadingState(boolean loading) {
        if (loading) {
            shimmerFrameLayout.setVisibility(View.VISIBLE);
            shimmerFrameLayout.startShimmer();
            mLayoutContent.setVisibility(View.GONE);
        } else {
            shimmerFrameLayout.stopShimmer();
            shimmerFrameLayout.setVisibility(View.GONE);
            mLayoutContent.setVisibility(View.VISIBLE);
        }
    }

    void showProfile(ProfileDetailsResponse profileDetailsResponse) {
        if (mTvWelcome != null && profileDetailsResponse != null) {
            mTvWelcome.setText(profileDetailsResponse.getFullName());
        }
    }

    /** The summary's savings and current accounts, as one section of the accounts cards. */
    void showStatus(AccountsSummaryResponse accountsSummaryResponse) {
        if (shimmerFrameLayout != null) {
            showLoadingState(false);
        }
        if (accountSections != null && accountsSummaryResponse != null
                && accountsSummaryResponse.getOtherAccountsResponse() != null) {
            accountSections.appResources = requireContext().getApplicationContext();
            accountSections.sessionStorage = preferences2;
            AccountItemModel casaSection = accountSections.buildCasaSection(
                    accountsSummaryResponse.getOtherAccountsResponse().getAcctDetl(), false);
            // Kept for the screens opened from here that read the customer's products from the session.
            preferences2.putData("retrievePartyProductsLite", accountsSummaryResponse.getRetrievePartyProductsLiteResponse());
            // The deposits section and the accounts the deposits screen lists them from.
            preferences2.putData("ACCOUNTS", accountsSummaryResponse.getOtherAccountsResponse().getAcctDetl());
            AccountItemModel fdSection = accountSections.buildFdAccountSection(accountsSummaryResponse.getOtherAccountsResponse().getAcctDetl(),
                    accountsSummaryResponse.getRetrievePartyProductsLiteResponse().getProdInqRec());
            sections = new ArrayList<>(fdSection == null ? Collections.singletonList(casaSection) : Arrays.asList(casaSection, fdSection));
            expandableCardViews.setData(sections);
            // A customer with policies sold through the bank gets them as a section of their own.
            if (getLoginResponse() != null && getLoginResponse().getInsuranceCnt() > 0) {
                accountSections.loadBancaSummary(getAccessToken());
            }
        }
    }

    /** The customer's insurance policies by investment account, as the insurance section of the accounts cards. */
    @Override
    public void onData(Object data) {
        if (data instanceof BancaResponse) {
            bancaResponse = (BancaResponse) data;
            if (bancaResponse.getInvestments() != null && !bancaResponse.getInvestments().isEmpty()) {
                AccountItemModel bancaSection = new AccountItemModel();
                bancaSection.setTitle(getString(com.lorsatix.id.dbsdigibank.R.string.inv_banca_title));
                bancaSection.setSectionType(SectionType.BANCA);
                bancaSection.setAccountMarkerImageColor(com.lorsatix.id.dbsdigibank.R.color.banca_color);
                bancaSection.setAccountImage(com.lorsatix.qris.R.drawable.ic_dbs_avatar);
                bancaSection.setAccountName(getString(com.lorsatix.id.dbsdigibank.R.string.inv_banca_title));
                bancaSection.setBalance(DigibankUtils.formatRupiahNoPrefix(bancaResponse.getTotalBancaAmount()));
                bancaSection.setChildModels(Collections.emptyList());
                sections.add(bancaSection);
                expandableCardViews.updateItems(sections);
            }
        } else {
            super.onData(data);
        }
    }

    /** The home tab asks for no in-app time calculation. */
    @Override
    public void onTimeCalculated(AppTimeCalculationResponse response) {
    }

    void showCards(CardsResponse cardsResponse) {
        if (shimmerFrameLayout != null) {
            showLoadingState(false);
        }
    }

    void showNotifications(NotificationFragmentResponse notificationFragmentResponse) {
        if (mImageNotifications != null && notificationFragmentResponse != null
                && notificationFragmentResponse.getCardList() != null) {
            mImageNotifications.setBadgeValue(notificationFragmentResponse.getCardList().size());
        }
    }

    /** Brings the header into view so the DigiPrime tour can point at it. */
    void showDigiPrimeTour(boolean show, String element) {
        if (show && appBarLayout != null) {
            appBarLayout.setExpanded(true);
        }
    }

    public void showNotificationList() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, NotificationFragment.newInstance(new Bundle()),
                getFragmentManagerSafe(), true, true);
    }

    public void logoutClick() {
        logout();
    }
}
