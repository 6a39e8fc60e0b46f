/*
 * Shows the intro screen for the multi maxi savings pocket. The screen loads an interest web page
 * picked by the customer segment of the stored login response. A footer link opens a terms dialog,
 * and the create button pushes the add-pocket screen. The close actions leave in a way that
 * depends on the host activity. setUpFragmentUI reads the entry flag from the arguments before any
 * click can forward it, so the flag reaches the next screen unchanged.
 */
package com.lorsatix.id.dbsdigibank.ui.multimaxipocket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;
import com.lorsatix.ValueCallback2;

import java.lang.ref.WeakReference;

public class MultiMaxiSavingsIntroFragment extends AppBaseFragment<ValueCallback2> {
    @BindView(com.lorsatix.fd_create_extn.R.id.webview_maxi_saving_interest)
    DBSCustomWebview webviewMaxiSavingInterest;
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_close)
    ImageView mButtonclose;
    @BindView(com.lorsatix.fd_create_extn.R.id.banner_footer_text_view)
    DBSTextView mFooterTextHyperLink;
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_account_creation)
    DBSButton mAccountCreate;
    @BindView(com.lorsatix.fd_create_extn.R.id.btn_maybe_later)
    DBSButton mCloseButton;
    /**
     * Set from the ISDEEPLINK_OR_MOREMENU_ENTRY argument in setUpFragmentUI and passed on to the
     * add-pocket screen; it stays false when there are no arguments.
     */
    private boolean deepLinkOrMoreMenuEntry;

    public MultiMaxiSavingsIntroFragment() {
        // Required empty public constructor
    }

    /**
     * The bundle becomes the fragment arguments, so its entries outlive recreation and are read
     * back in setUpFragmentUI.
     */
    public static MultiMaxiSavingsIntroFragment newInstance(Bundle bundle) {
        MultiMaxiSavingsIntroFragment multiMaxiSavingsIntroFragment = new MultiMaxiSavingsIntroFragment();
        multiMaxiSavingsIntroFragment.setArguments(bundle);

        return multiMaxiSavingsIntroFragment;
    }

    @OnClick
    public void doAccountCreation() {

        // The event is tracked before the new fragment is added, so it is recorded even if adding
        // fails.
        trackEvents(getScreenName(), "", "btnLetsGo");
        Bundle bundle = new Bundle();
        // The next screen receives the same FLOW_TYPE value that the terms link uses, plus the
        // entry flag this fragment received.
        bundle.putString("FLOW_TYPE", "multimaxi_without_deeplink_flow");
        bundle.putBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", deepLinkOrMoreMenuEntry);
        addFragmentWithBackStack(com.lorsatix.fd_create.R.id.content_frame, MultiMaxiAddPocketFragment.newInstance(bundle), getActivity().getSupportFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131558995;
    }

    @OnClick
    public void onCloseClicked() {
        trackEvents(getScreenName(), "", "btnMaybeLater");
        // Inside the dashboard, clearing the fragments is enough to return. In any other host the
        // dashboard is started and the current activity is finished.
        if (getActivity() instanceof DashBoardActivity) {
            clearFragments(getActivity().getSupportFragmentManager());
        } else if (getActivity() instanceof DeepLinkActivity) {
            // Only the deep-link host clears the inherited preferences store, which drops any
            // cached login response, before moving to the dashboard.
            preferences.clear();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A WeakReference is passed so the status bar helper does not keep the activity alive. The
        // cast assumes the host extends AppBaseActivity.
        DigibankUtils.setStatusBarColor2(new WeakReference<>((AppBaseActivity) getActivity()), com.lorsatix.fd_manage.R.color.black);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Arguments are optional; without them the flag keeps its default of false.
        if (getArguments() != null) {
            deepLinkOrMoreMenuEntry = getArguments().getBoolean("ISDEEPLINK_OR_MOREMENU_ENTRY", false);
        }
        trackAdobeAnalytic(getScreenName());

        // The click handler builds a fresh bundle on each tap. It passes the terms URL and title
        // so the dialog fragment can load them, and shows the dialog on the fragment manager
        // returned by getFragmentManagerSafe.
        AnalyticsTracker.setClickableLink(getContext(), getString(2131890263), getString(2131892208), mFooterTextHyperLink, com.lorsatix.fd_create.R.color.colorSecondaryText, com.lorsatix.fd_create.R.color.colorSecondaryText, clickedView -> {
            Bundle bundle = new Bundle();
            trackEvents(getScreenName(), "", "linkTnc");
            bundle.putString("FLOW_TYPE", "multimaxi_without_deeplink_flow");
            bundle.putString("AA_EXTRA_TITLE", getString(2131886192));
            bundle.putString("max_tc_url", "https://go.bank.example/terms");
            TermsAndConditionFragment.newInstance(bundle).show(getFragmentManagerSafe(), "FragmentHelper");
        });

        // Runs last, after the bound views exist, because it configures and fills the web view.
        loadInterestUrl();
    }

    private void loadInterestUrl() {
        // Vertical scrolling stays on while zoom and its controls are turned off, so the page can
        // only be scrolled.
        webviewMaxiSavingInterest.setVerticalScrollBarEnabled(true);
        webviewMaxiSavingInterest.getSettings().setSupportZoom(false);
        webviewMaxiSavingInterest.getSettings().setBuiltInZoomControls(false);

        /*Check user available and load interesting url*/
        Object object = preferences.get("digiSTLogin");
        // If no LoginResponse is stored under digiSTLogin, no URL is set and the web view stays
        // empty.
        if (object instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) object;

            // The segment is compared exactly. For example "0002" picks the first page, "0025"
            // picks the second, and any other value, including null, falls back to the general
            // page.
            if ("0002".equals(loginResponse.getCustSegment())) {
                webviewMaxiSavingInterest.setURL("https://go.bank.example/maxi-pocket-interest-a");
            } else if ("0025".equals(loginResponse.getCustSegment())) {
                webviewMaxiSavingInterest.setURL("https://go.bank.example/maxi-pocket-interest-b");
            } else {
                webviewMaxiSavingInterest.setURL("https://go.bank.example/maxi-pocket-interest");
            }
        }
    }

}
