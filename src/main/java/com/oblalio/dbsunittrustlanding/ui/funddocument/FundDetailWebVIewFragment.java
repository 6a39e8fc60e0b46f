/*
 * Shows a fund document in a web view under a title bar with a close button. newInstance stores
 * the caller's Bundle as arguments, and onViewCreated reads fileUrl, fileTitle and AATITLE from
 * it, configures the web view and loads the URL. When the page triggers a download, the listener
 * hands the file URL to downloadFile. For pdf and docx files only, downloadFile reloads the same
 * web view with the file shown through an online viewer. The AATITLE value decides whether screen
 * and close-button analytics are sent.
 */
package com.oblalio.dbsunittrustlanding.ui.funddocument;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;
import com.oblalio.dbsunittrustlanding.R;
import com.oblalio.dbsunittrustlanding.base.BaseFragment;
import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;
import com.oblalio.dbsunittrustlanding.utils.StringUtil;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSWebView;

import java.util.Objects;

public class FundDetailWebVIewFragment extends BaseFragment {

    private DBSWebView webView;
    /**
     * Holds the analytics page title from the AATITLE argument. It stays null until onViewCreated
     * runs, and an empty value means no tracking.
     */
    private String pageAaTitle;

    public FundDetailWebVIewFragment() {
        //required default constructor
    }

    /**
     * The bundle should hold fileUrl and, optionally, fileTitle and AATITLE, since onViewCreated
     * reads those keys.
     */
    public static FundDetailWebVIewFragment newInstance(Bundle bundle) {
        FundDetailWebVIewFragment fundDetailWebVIewFragment = new FundDetailWebVIewFragment();
        fundDetailWebVIewFragment.setArguments(bundle);
        return fundDetailWebVIewFragment;
    }

    /**
     * The close event is tracked only when an analytics title was given, but the back stack is
     * popped either way. requireNonNull throws if the fragment has no fragment manager.
     */
    public void backButtonAction() {
        if (StringUtils2.isNotEmpty(pageAaTitle)) {
            trackEvents(getScreenName(), "", getString(R.string.utlanding_aa_btn_close));
        }
        Objects.requireNonNull(getFragmentManager()).popBackStack();
    }

    /**
     * Shows a PDF or DOCX file in the web view through the Google Docs viewer.
     * @param url -download file Url
     */
    public void downloadFile(String url) {
        if (StringUtils2.isNotEmpty(url)) {
            // Takes everything from the last dot onward. A URL ending in Fact.Sheet.PDF yields
            // .PDF, which lowercases to .pdf and passes the check. Because the check uses
            // contains, a suffix such as .pdf?v=2 also matches.
            String fileExtensionType = url.substring(url.lastIndexOf("."));
            if (StringUtil.isNotEmpty(fileExtensionType)) {
                if (fileExtensionType.toLowerCase().contains(".pdf") || fileExtensionType.toLowerCase().contains(".docx")) {
                    String googleDoc = "https://drive.google.com/viewerng/viewer?embedded=true&url=";
                    // The whole file URL is encoded so its own slashes, query and ampersands stay
                    // inside the viewer's url parameter. Any other extension leaves the web view
                    // unchanged.
                    String fileCompleteUrl = googleDoc + Uri.encode(url);
                    b.d(webView);
                    webView.loadUrl(fileCompleteUrl);
                    webView.requestFocus();
                    AppLogger.e("FundURL>>", fileCompleteUrl);
                }
            }
        }

    }

    @Override
    public String getPageType() {
        // Returns an empty string instead of null when no analytics title was given.
        return StringUtils2.isNotEmpty(pageAaTitle) ? pageAaTitle : "";
    }

    @Override
    protected int layoutRes() {
        return R.layout.utlanding_fragment_document_pweb;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.offersWebView);
        // Throws a NullPointerException if the fragment was created without arguments.
        String url = Objects.requireNonNull(getArguments()).getString("fileUrl");
        String title = getArguments().getString("fileTitle");
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        // Serves cached content when it is available and falls back to the network otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.setInitialScale(1);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Downloads are not saved to storage. They are routed to downloadFile so the file is
        // displayed here.
        webView.setDownloadListener((url1, userAgent, contentDisposition, mimeType, contentLength) -> downloadFile(url1));
        b.d(webView);
        webView.loadUrl(url);
        webView.requestFocus();
        DBSTextView tvTitle = view.findViewById(R.id.dbid_text_title_textview);
        tvTitle.setText(title);
        ImageView btnBack = view.findViewById(R.id.mfe_btn_back);
        btnBack.setImageResource(R.drawable.ic_iw_cross);
        // This is read after the page load starts but before analytics are tracked, so the screen
        // view tracked below uses it.
        pageAaTitle = getArguments() != null ? getArguments().getString("AATITLE") : "";
        b.B(btnBack, v -> backButtonAction());
        if (StringUtils2.isNotEmpty(pageAaTitle)) {
            trackAdobeAnalytic(getScreenName());
        }
    }

    /**
     * Both overloads return false, so the web view loads every link itself instead of handing it
     * to another app.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            b.i(this, view, url);
            super.onPageFinished(view, url);
        }
    }
}
