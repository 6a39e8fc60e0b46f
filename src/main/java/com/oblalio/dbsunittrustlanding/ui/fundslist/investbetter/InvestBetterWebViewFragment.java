package com.oblalio.dbsunittrustlanding.ui.fundslist.investbetter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFELib;
import com.oblalio.dbsunittrustlanding.mfehelper.UTLandingMFEProvider;
import com.oblalio.dbsunittrustlanding.ui.fundinformation.MfeFundInfoFragment;

import java.util.Map;

/**
 * Invest Better web app inside the unit trust landing. The page runs at the Invest Better URL of
 * the host app, with the host's request parameters added to the query, and talks back through
 * InvestBetterJSInterface under the name "android": analytics, fund details, the viewed stories
 * cache, back and links that leave the page.
 */
public class InvestBetterWebViewFragment extends BaseFragment implements InvestBetterConnector<String> {

    /** Key of the viewed stories cache in the host app's preferences. */
    private static final String STORY_CACHE_KEY = "_STORY_CACHE";

    private final Gson gson = new Gson();
    private WebView webView;

    public InvestBetterWebViewFragment() {
        //required default constructor
    }

    public static InvestBetterWebViewFragment newInstance() {
        return new InvestBetterWebViewFragment();
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_document_pweb;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.offersWebView);
        DBSTextView tvTitle = view.findViewById(R.id.dbid_text_title_textview);
        tvTitle.setText(getString(R.string.utlanding_livebetter_btnInvestBetter));
        ImageView btnBack = view.findViewById(R.id.mfe_btn_back);
        btnBack.setOnClickListener(v -> backBtnPressed(null));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri home = Uri.parse(UTLandingMFEProvider.getMutualFundMFELibInstance().getInvestBetterURL());
                Uri target = Uri.parse(url);
                boolean sameSite = home.getScheme() != null && home.getScheme().equalsIgnoreCase(target.getScheme())
                        && (home.getHost() == null ? target.getHost() == null : home.getHost().equalsIgnoreCase(target.getHost()));
                // A web link that leaves the site opens outside the app, as openInBrowser does.
                if (!sameSite && ("http".equalsIgnoreCase(target.getScheme()) || "https".equalsIgnoreCase(target.getScheme()))) {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                }
                return !sameSite;
            }
        });
        webView.addJavascriptInterface(new InvestBetterJSInterface(this), "android");
        webView.loadUrl(buildUrl());
        webView.requestFocus();
    }

    /** The Invest Better URL with the host's request parameters in its query. */
    private String buildUrl() {
        UTLandingMFELib lib = UTLandingMFEProvider.getMutualFundMFELibInstance();
        Uri.Builder builder = Uri.parse(lib.getInvestBetterURL()).buildUpon();
        Map<String, String> params = lib.getInvestBetterRequestParam();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                builder.appendQueryParameter(param.getKey(), param.getValue());
            }
        }
        return builder.build().toString();
    }

    /** Runs on the main thread while this screen is attached; page calls arrive on another thread. */
    private void onUiThread(Runnable action) {
        FragmentActivity activity = getActivity();
        if (activity != null && isAdded()) {
            activity.runOnUiThread(action);
        }
    }

    @Override
    public void trackAAReactButton(String aaData) {
        if (StringUtils2.isEmpty(aaData)) {
            return;
        }
        InvestBetterAdobeModel model = gson.fromJson(aaData, InvestBetterAdobeModel.class);
        if (model != null && StringUtils2.isNotEmpty(model.getPageName())) {
            trackEvents(model.getPageName(), "button click", model.getButtonName());
        }
    }

    @Override
    public void trackAAReactPage(String aaData) {
        if (StringUtils2.isEmpty(aaData)) {
            return;
        }
        InvestBetterAdobeModel model = gson.fromJson(aaData, InvestBetterAdobeModel.class);
        if (model != null && StringUtils2.isNotEmpty(model.getPageName())) {
            trackAdobeAnalytic(model.getPageName());
        }
    }

    @Override
    public void getFundDetails(String fundCode) {
        if (StringUtils2.isEmpty(fundCode)) {
            return;
        }
        onUiThread(() -> {
            Bundle bundle = new Bundle();
            bundle.putString(MfeFundInfoFragment.FUND_ISIN_EXTRA_KEY, fundCode);
            UTLandingMFEProvider.getMutualFundMFELibInstance().launchFundDetailScreen(bundle);
        });
    }

    /** Hands the stored viewed stories back to the page through window.resolve. */
    @Override
    public void getViewedStoriesCache(String pid) {
        String cache = UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract()
                .getBaseAppPreferences(STORY_CACHE_KEY);
        String payload = cache != null ? cache : "";
        onUiThread(() -> webView.evaluateJavascript("window.resolve('getViewedStoriesCache','" + payload + "')", null));
    }

    @Override
    public void setViewedStoriesCache(String pid) {
        if (StringUtils2.isNotEmpty(pid)) {
            UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract()
                    .setBaseAppPreferences(STORY_CACHE_KEY, pid);
        }
    }

    @Override
    public void backBtnPressed(String pid) {
        onUiThread(() -> {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                UTLandingMFEProvider.getMutualFundMFELibInstance().removeFragment();
            }
        });
    }

    /** The page sends {"url": ...}; the link opens outside the app. */
    @Override
    public void openInBrowser(String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }
        InvestBetterShareModel model = gson.fromJson(url, InvestBetterShareModel.class);
        if (model != null && StringUtils2.isNotEmpty(model.getUrl())) {
            onUiThread(() -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(model.getUrl()))));
        }
    }

    /** The page sends {"code": ...}, a deep link of the host app. */
    @Override
    public void openDeeplinkInBrowser(String url) {
        if (StringUtils2.isEmpty(url)) {
            return;
        }
        InvestBetterShareModel model = gson.fromJson(url, InvestBetterShareModel.class);
        if (model != null && StringUtils2.isNotEmpty(model.getCode())) {
            onUiThread(() -> UTLandingMFEProvider.getMutualFundMFELibInstance().getMutualFundMFEContract()
                    .navigateToDeeplinkActivity(model.getCode()));
        }
    }
}
