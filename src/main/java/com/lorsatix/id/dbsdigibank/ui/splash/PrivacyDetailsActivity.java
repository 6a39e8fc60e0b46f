/*
 * Shows a web page in a custom web view: the URL in the "web_url" intent extra, with a close icon
 * and a banner, or else the access-permission terms URL from the app init response. Links tapped
 * inside the page load in the same view. The back button runs the base back action and then logs a
 * click event. Moving the app to the background or foreground shows a native dialog carrying a
 * matching analytics event.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppLifecycleListener;
import com.lorsatix.ValueProvider;
import com.lorsatix.digiprime_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.fd_create.view.DBSCustomWebview;

/**
 * Description: Shows the access permission terms page, or the URL passed in the intent.
 */
public class PrivacyDetailsActivity extends AppBaseActivity<ValueProvider>
        implements AppLifecycleListener {

    @BindView(R.id.webView)
    DBSCustomWebview webView;

    @BindView(R.id.btn_back)
    ImageButton mBtnBack;

    @BindView(R.id.iv_vc_banner)
    ImageView mVCbanner;

    @Override
    public int layoutId() {
        return R.layout.activity_privacy_details;
    }

    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // Only the else branch below reads this response, but it is fetched on every call.
        AppInitResponse appInitResponse = getAppInitResponse();
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        // TextUtils.isEmpty is true for both a missing extra (null) and "", so either case falls
        // through to the terms URL.
        if (!TextUtils.isEmpty(intent.getStringExtra("web_url"))) {
            webView.setURL(intent.getStringExtra("web_url"));
            mBtnBack.setImageResource(R.drawable.ic_close_39);
            mVCbanner.setVisibility(View.VISIBLE);
        } else {
            webView.setURL(appInitResponse.getAccessPermissionTandCURL());
        }

        // Loading the URL here and returning true keeps every followed link inside this web view
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        // The product name is added only when IS_NTBCC_FLOW is true; otherwise the event is
        // returned unchanged.
        boolean isNTBFlow = eventBus.getBoolean("IS_NTBCC_FLOW", false);
        if (isNTBFlow) {
            event.setAppUserProductname(String.format(getString(R.string.ad_tag_appUserProductName),
                    AnalyticsTracker.getVirtualCardName(getLoginResponse())));
        }
        return event;
    }

    @OnClick(R.id.btn_back)
    public void onClickCloseButton() {
        // The back action runs first and the close click is tracked after it, using the current
        // tracking screen name.
        super.doBackButtonAction();
        trackEvents(getTrackingScreenName(), "button click", String.format(getString(R.string.cta_clicked), getString(R.string.cta_close)));
    }

    @Override
    public void appInBackground() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setAppActionBackground("1");
        showNativeDialog(getTrackingScreenName(), event, getString(R.string.ad_tag_background));
    }

    @Override
    public void appInForeground() {
        AnalyticsEvent event = new AnalyticsEvent();
        event.setAppActionRestore("1");
        showNativeDialog(getTrackingScreenName(), event, getString(R.string.ad_tag_restore));
    }
}
