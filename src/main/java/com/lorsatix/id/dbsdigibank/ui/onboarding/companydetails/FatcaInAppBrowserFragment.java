/*
 * A dialog fragment that loads a URL passed in its arguments into a custom web view and offers
 * close, back and forward controls. Callers create it through newInstanceWithUrl or
 * newInstanceWithUrlAndType, which store "url" and, in the second case, "type". setUpFragmentUI
 * finds the views, shows the toolbar only when type is 1, and points all three buttons at onClick
 * before calling setupWebView. The web view client shows progress when a page starts and hides it
 * when a page finishes, in both cases only while an activity is attached.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.companydetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.EtbPresenterContract;
import com.lorsatix.UnsecuredLoanEtbCallback;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.AdditionalDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CheckLoanAvailablityResponse;

public class FatcaInAppBrowserFragment extends AppDialogFragment<EtbPresenterContract> implements UnsecuredLoanEtbCallback, View.OnClickListener {

    DBSCustomWebview webView;

    /**
     * Only mToolbarLayout is bound by annotation and view binding. The other view fields are
     * looked up by hand in setUpFragmentUI and stay null until it runs.
     */
    @BindView(com.lorsatix.qris.R.id.toolbar_layout)
    LinearLayout mToolbarLayout;

    ImageButton closeButton;

    DBSButton goBackButton;

    DBSButton forwardButton;

    /**
     * Does nothing when the arguments are missing or lack "url". In that case the web view is
     * never given a URL or this client.
     */
    private void setupWebView() {
        Bundle arguments = getArguments();
        if (arguments != null && arguments.containsKey("url")) {
            String url = arguments.getString("url");
            webView.setURL(url);
            webView.setWebViewClient(new WebViewClient() {

                // The progress call and the super call both run only while getActivity is
                // non-null.
                @Override
                public void onPageFinished(WebView view, String url) {
                    if (getActivity() != null) {
                        hideProgress();
                        super.onPageFinished(view, url);
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Each page start shows progress with an empty message, and the matching
                    // onPageFinished hides it.
                    super.onPageStarted(view, url, favicon);
                    if (getActivity() != null) {
                        showProgress("");
                    }
                }
            });
        }
    }


    /**
     * Stores only "url". setUpFragmentUI then reads "type" as the Bundle default of 0, so the
     * toolbar keeps the visibility set in the layout.
     */
    public static FatcaInAppBrowserFragment newInstanceWithUrl(String url) {
        FatcaInAppBrowserFragment fragment = new FatcaInAppBrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * A type of 1 makes setUpFragmentUI show the toolbar; any other value, such as 0 or 2, leaves
     * it as the layout sets it.
     */
    public static FatcaInAppBrowserFragment newInstanceWithUrlAndType(String url, int type) {
        FatcaInAppBrowserFragment fragment = new FatcaInAppBrowserFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onBaseResponse(BaseResponse baseResponse) {

    }

    @Override
    public void onLoanAvailabilityChecked(CheckLoanAvailablityResponse checkAvailablity) {

    }

    @Override
    public void onAdditionalDetails(AdditionalDetailsResponse additionalDetails) {

    }

    @Override
    public int layoutId() {
        return 2131558959;
    }


    /**
     * Dispatches on view id: the close button dismisses the dialog, and the other two move the web
     * view back or forward in its history. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
                getDialog().dismiss();
                break;
            case R.id.tv_inappbrwser_backward:
                webView.goBack();
                break;

            case R.id.tv_inappbrwser_forward:

                webView.goForward();
                break;

        }
    }


    /**
     * setStyle only affects the dialog if it is called before the dialog is created, so it runs
     * here with a theme that has no action bar.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.lorsatix.dbsa.R.style.Theme_AppCompat_NoActionBar);
    }

    /**
     * Every view is found in parentView by id. setupWebView is called after webView is assigned,
     * because it configures that view.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View parentView) {

        webView = (DBSCustomWebview) parentView.findViewById(dbs.android.ut_purchase_extn.R.id.inAppWebView);
        // Without a "type" entry, getInt returns 0 and this branch is skipped.
        if (getArguments().getInt("type") == 1) {
            mToolbarLayout.setVisibility(View.VISIBLE);
        }

        closeButton = (ImageButton) parentView.findViewById(R.id.btn_back);
        goBackButton = (DBSButton) parentView.findViewById(R.id.tv_inappbrwser_backward);
        forwardButton = (DBSButton) parentView.findViewById(R.id.tv_inappbrwser_forward);
        // All three buttons share this fragment as their listener, so onClick tells them apart
        // only by id.
        goBackButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);

        setupWebView();
        closeButton.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        closeButton.setOnClickListener(this);

    }

}
