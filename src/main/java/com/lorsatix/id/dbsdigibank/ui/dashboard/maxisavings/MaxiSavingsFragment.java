/*
 * Drives the maxi savings account opening screen. doAccountCreation debounces taps. It then either
 * shows the failure fragment, when nothing is stored under "viewOtherAccounts", or shows progress
 * and asks the presenter to create an IDR account. showProgress opens a popup with four pulsing
 * images. showMaxiAccountDetails hides that popup and routes to the success fragment with the new
 * account number, or to the failure fragment. progressDialog doubles as the shown-state flag:
 * showProgress returns while it is set, and hideProgress clears it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.maxisavings;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsTracker;
import com.lorsatix.CreateMaxiAccountRequest;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.MaxiAccountDetailsView;
import com.lorsatix.NavigatorBinding;
import com.lorsatix.StringUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.R;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.registration.TermsAndConditionFragment;

public class MaxiSavingsFragment extends AppBaseFragment<NavigatorBinding> implements MaxiAccountDetailsView {

    /**
     * Set when the loading popup is created and cleared in hideProgress. showProgress and
     * hideProgress both test it before acting.
     */
    public DbsPopupDialog progressDialog;
    View progressView;
    AnimatorSet animSetTop, animSetRight, animSetBottom, animSetLeft;

    @BindView(com.lorsatix.fd_create.R.id.ic_slider)
    ImageView icSlider;

    @BindView(2131366255)
    DBSButton mAccountCreate;

    @BindView(2131366425)
    DBSTextView mFooterTextHyperLink;

    @BindView(com.lorsatix.fd_create.R.id.maxi_layout)
    ConstraintLayout maxilayout;

    @BindView(2131364998)
    DBSCustomWebview webviewMaxiSavingInterest;

    String flowType = "";

    /**
     * Elapsed-realtime stamp of the last accepted create tap. doAccountCreation uses it to drop
     * taps less than 1000 ms apart.
     */
    private long lastClickTime = 0;

    /**
     * The set plays fadeIn first (alpha 0.3 to 1.0) and then fadeOut (1.0 to 0.3), 600 ms each.
     * Every end restarts it after 300 ms, until removeAnimation strips the listener. pos staggers
     * the first start, so the four images begin at 0, 300, 600 and 900 ms.
     */
    private void animateImageView(ImageView imageView, AnimatorSet animSet, int pos) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(imageView, "alpha", 1.0f, 0.3f);
        fadeOut.setDuration(600L);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, "alpha", 0.3f, 1.0f);
        fadeIn.setDuration(600L);
        animSet.play(fadeOut).after(fadeIn);

        // Restart the pulse after a short pause so it loops until removed
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animSet.setStartDelay(300L);
                animSet.start();
            }
        });

        animSet.setStartDelay(pos * 300);
        animSet.start();
    }

    /**
     * Disables zoom and picks one of two interest-page addresses from the customer segment in the
     * stored login response. Segment "0002" or "0025" selects the first address, and any other
     * value selects the second. If no LoginResponse is stored, no address is set.
     */
    private void setupInterestWebView() {
        webviewMaxiSavingInterest.getSettings().setSupportZoom(false);
        webviewMaxiSavingInterest.getSettings().setBuiltInZoomControls(false);


        Object object = preferences2.getData("digiSTLogin");
        if (object instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) object;
            if (StringUtils2.isNotEmpty(loginResponse.getCustSegment()) &&
                    ("0002".equals(loginResponse.getCustSegment()) || "0025".equals(loginResponse.getCustSegment()))) {
                webviewMaxiSavingInterest.setURL("https://links.bank.example/id-trdigiappsmaxi");
            } else {
                webviewMaxiSavingInterest.setURL("https://links.bank.example/id-digiappsmaxi");
            }
        }
    }

    private void showLoadingAnimation() {
        // The progress layout is inflated once and reused across shows, while a new dialog and new
        // animator sets are created each time.
        if (progressView == null) {
            progressView = View.inflate(getActivity(), R.layout.dialog_maxi_progress, null);
        }
        progressDialog = DbsPopupDialog.newInstanceWithBackground(progressView, 0);

        progressDialog.show(getFragmentManager(), "DBSDialogPopup");

        animSetTop = new AnimatorSet();
        animSetRight = new AnimatorSet();
        animSetBottom = new AnimatorSet();
        animSetLeft = new AnimatorSet();

        animateImageView((ImageView) progressView.findViewById(com.lorsatix.digiprime_extn.R.id.clover_t), animSetTop, 0);
        animateImageView((ImageView) progressView.findViewById(com.lorsatix.digiprime_extn.R.id.clover_r), animSetRight, 1);
        animateImageView((ImageView) progressView.findViewById(com.lorsatix.digiprime_extn.R.id.clover_b), animSetBottom, 2);
        animateImageView((ImageView) progressView.findViewById(com.lorsatix.digiprime_extn.R.id.clover_l), animSetLeft, 3);

        trackAdobeAnalytic(getString(R.string.event_page_maxi_create_acc_loading));

    }

    public static MaxiSavingsFragment newInstance() {
        return new MaxiSavingsFragment();
    }

    public static MaxiSavingsFragment newInstanceWithArgs(Bundle args) {
        MaxiSavingsFragment fragment = new MaxiSavingsFragment();
        fragment.setArguments(args);
        return fragment;

    }

    /**
     * Listeners are removed before end(), because end() fires onAnimationEnd, and the restart
     * listener from animateImageView would otherwise start the set again.
     */
    private void removeAnimation(AnimatorSet animSet) {
        if (animSet != null) {
            animSet.removeAllListeners();
            animSet.end();
            animSet.cancel();
        }
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_save_maxi;
    }

    @Override
    public void handleResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        if (response.getStatusCode() == null || response.getStatusCode().equalsIgnoreCase("0")) {
            super.handleResponse(response);

        } else {
            replaceFragmentInPlace(com.lorsatix.fd_create.R.id.content_frame, new MaxiSavingsFailureFragment(), true, false);
        }
    }

    @OnClick
    public void doAccountCreation() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        trackEvents(getScreenName(), "button click", getString(R.string.event_Savings_maxi_acc_creation));
        Object viewOtherAccounts = preferences2.getData("viewOtherAccounts");
        // With no stored other-accounts data, the flow goes straight to the failure screen without
        // calling the presenter.
        if (viewOtherAccounts == null) {
            replaceFragmentInPlace(com.lorsatix.fd_create.R.id.content_frame, new MaxiSavingsFailureFragment(), true, false);
        } else {
            showProgress(getString(R.string.caption_progress));
            CreateMaxiAccountRequest request = new CreateMaxiAccountRequest();
            // Only the currency is set on the request before it is handed to the presenter.
            request.setAccountCurrency("IDR");
            presenter.setNavigator(request);
        }
    }

    @Override
    public void showProgress(String message) {
        if(AppBaseActivity.isActive) {
            if (progressDialog != null) {
                return;
            }
            // Posting to the UI thread lets callers on other threads show the popup. Nothing is
            // shown while AppBaseActivity.isActive is false.
            getActivity().runOnUiThread(() -> showLoadingAnimation());
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog == null) {
            return;
        }

        removeAnimation(animSetTop);
        removeAnimation(animSetRight);
        removeAnimation(animSetBottom);
        removeAnimation(animSetLeft);

        // When the progress layout has a close button, it is clicked so that its own handling runs
        // before the dialog is dismissed directly.
        View child = null;
        if (progressView != null) {
            child = progressView.findViewById(R.id.close_button);
        }
        if (child != null) {
            child.performClick();
        }
        progressDialog.dismiss();
        // Clearing the field lets the next showProgress open a fresh popup.
        progressDialog = null;
    }


    @Override
    public void showMaxiAccountDetails(MaxiAccountDetailsResponse maxiAccountDetailsResponse) {

        // Progress is hidden first on both outcomes. Only status "0" counts as success, and a null
        // or any other code leads to the failure fragment.
        hideProgress();
        String statusCode = maxiAccountDetailsResponse.getStatusCode();
        if (statusCode == null || !statusCode.equalsIgnoreCase("0")) {
            replaceFragmentInPlace(com.lorsatix.fd_create.R.id.content_frame, new MaxiSavingsFailureFragment(), true, false);

        } else {
            // On success the presenter is asked to refresh the other-accounts data with FALSE. The
            // new account number is then passed to the success fragment under "accountNumber".
            presenter.requestOtherAccountsRefresh(Boolean.FALSE);
            String maxiAccountNumber = maxiAccountDetailsResponse.getAccountNumber();
            Bundle fragData = new Bundle();
            fragData.putString("accountNumber", maxiAccountNumber);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MaxiSavingsSuccessFragment.newInstance(fragData), getFragmentManager(), true, false);
        }
    }

    @OnClick
    public void onCloseClicked() {
        // When launched with FLOW_TYPE "maxi_account_Creation_flow", closing leaves for the
        // dashboard activity. Otherwise the panel slides down by three times its height; for
        // example, a 400 px panel moves by 1200 px.
        if ("maxi_account_Creation_flow".equals(flowType)) {
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            maxilayout.animate().translationY(maxilayout.getHeight() * 3);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent hostActivityIntent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(hostActivityIntent, savedInstanceState, view);

        if(getArguments()!=null ){
            // getString returns null when the key is absent, which replaces the "" default.
            // onCloseClicked puts the constant on the left of equals, so a null flowType is
            // handled there.
            flowType = getArguments().getString("FLOW_TYPE");
        }

        // The footer link opens the terms dialog, passing the creation flow type, a title and the
        // terms address in its arguments.
        AnalyticsTracker.setClickableLink(getContext(), getString(R.string.footer_text_head_msg_maxi_savings), getString(R.string.footer_text_head_link_msg), mFooterTextHyperLink, com.lorsatix.fd_create.R.color.colorSecondaryText, com.lorsatix.fd_create.R.color.colorSecondaryText,
                view1 -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("FLOW_TYPE", "maxi_account_Creation_flow");
                    bundle.putString("AA_EXTRA_TITLE", getString(R.string.tabungan_maxi_title));
                    bundle.putString("max_tc_url", "https://links.bank.example/id-digi-tnc");
                    TermsAndConditionFragment.newInstance(bundle).show(getFragmentManagerSafe(), ("FragmentHelper"));
                });

        setupInterestWebView();
    }

    /**
     * Behaves like newInstanceWithArgs: both set the given bundle as the fragment's arguments.
     */
    public static MaxiSavingsFragment newInstance(Bundle args) {
        MaxiSavingsFragment fragment = new MaxiSavingsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
