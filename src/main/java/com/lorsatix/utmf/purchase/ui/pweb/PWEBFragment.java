/*
 * Shows a web page full screen in a dialog, with the URL and header title read from the arguments
 * bundle that newInstance stores. onCreateView configures the WebView, loads the link and wires
 * the close button, and links tapped inside the page keep loading in the same WebView. When the
 * page starts a download, downloadAFile turns a .pdf or .docx link into an embedded Google Docs
 * viewer URL and loads it in the same WebView, so documents open in place.
 */
package com.lorsatix.utmf.purchase.ui.pweb;

import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.StringUtils2;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.ui.components.DBSWebView;
import com.lorsatix.utmf.purchase.R;
import com.lorsatix.utmf.purchase.utils.Logger;

import java.util.Objects;

public class PWEBFragment extends DialogFragment {

    private DBSWebView webView;

    /**
     * The bundle must hold pwebLink and may hold pwebtitle; without a bundle, onCreateView fails
     * with a NullPointerException.
     */
    public static PWEBFragment newInstance(Bundle bundle) {
        PWEBFragment fragment = new PWEBFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void downloadAFile(String url) {
        if (StringUtils2.isNotEmpty(url)) {
            String fileExtension = url.substring(url.lastIndexOf("."));
            if (fileExtension.contains(".pdf") || fileExtension.contains(".docx")) {
                // The original link is URL-encoded so its own ? and & characters become part of
                // the url parameter rather than the viewer's query.
                url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url);
                b.d(webView);
                webView.loadUrl(url);
            }
        }

        // Logs the rewritten viewer URL when a document matched, otherwise the link as received.
        Logger.e("FundURL>>", url);
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialogTheme;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pweb, container, false);
        webView = view.findViewById(R.id.webview_pweb);
        // requireNonNull makes a missing arguments bundle fail here rather than later; pwebtitle
        // may be absent, which leaves the header text empty.
        String PWEBLink = Objects.requireNonNull(getArguments()).getString("pwebLink");
        String pweb_title = getArguments().getString("pwebtitle");
        webView.setWebViewClient(new MyWebViewClient());
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        // Serves a cached copy whenever one exists, even a stale one, and goes to the network only
        // otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDatabaseEnabled(true);

        // Scale 1, together with overview mode and the wide viewport set below, opens the page
        // zoomed out to fit the screen width.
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
        // Every download the page triggers goes to downloadAFile; types other than .pdf and .docx
        // are only logged there.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> downloadAFile(url));
        // load the web page from url
        // this will call the web view client
        b.d(webView);
        webView.loadUrl(PWEBLink);
        webView.requestFocus();

        DBSTextView txtHeaderTitle = view.findViewById(R.id.txt_header_title);
        txtHeaderTitle.setVisibility(View.VISIBLE);
        txtHeaderTitle.setText(pweb_title);

        ImageView btnBack = (ImageButton) view.findViewById(R.id.btn_header_back);
        btnBack.setImageResource(R.drawable.ic_action_close);
        b.B(btnBack, (v) -> {
            // Allowing state loss lets the close tap dismiss the dialog even after the host has
            // saved its state, where a plain dismiss would throw.
            dismissAllowingStateLoss();
        });

        return view;
    }

    @Override
    public void onPause() {
        b.k(this);
        super.onPause();
    }

    @Override
    public void onResume() {
        b.n(this);
        super.onResume();
    }

    @Override
    public void onStart() {
        b.q(this);
        super.onStart();
    }

    @Override
    public void onStop() {
        b.t(this);
        super.onStop();
    }

    /**
     * Returning false from both overloads keeps every navigation inside this WebView instead of
     * handing it to another app; the String form serves older platform levels and the request form
     * newer ones.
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
