/*
 * Shows the page named by the WEBVIEW_URL intent extra in a WebView, under the
 * terms-and-conditions title. onCreate reads the extra and rewrites a URL ending in .pdf into a
 * viewer URL. It then hands the URL to loadWeb, which configures the WebView and starts the load.
 * The inner client shows a progress indicator when a page starts and hides it when the page
 * finishes or the main frame fails. It shows main-frame error descriptions as a toast and loads
 * the URLs it is asked about in the same WebView.
 */
package com.lorsatix.digiprime.ui.webview;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.digiprime.R;
import com.lorsatix.digiprime.databinding.DgpmActivityPwebBinding;
import com.lorsatix.digiprime.ui.DigiPrimeBaseViewActivity;
import com.lorsatix.digiprime.utils.Constants;

public class DigiPrimePWebActivity extends  DigiPrimeBaseViewActivity<DgpmActivityPwebBinding>{

    WebView mWebview;
    String url;

    @Override
    public int layoutId() {
        return R.layout.dgpm_activity_pweb;
    }

    @Override
    public String getClassName() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        findViewById(R.id.actionbar_layout).setBackgroundColor(ResourcesCompat.getColor(getResources(),R.color.dgpm_digi_header,getTheme()));

        // The activity expects this extra to hold a non-null URL, because endsWith is called on it
        // just below.
        url = getIntent().getExtras().getString(Constants.WEBVIEW_URL);
        mWebview  = findViewById(R.id.webview);

        View closeBtn = findViewById(R.id.btn_back);
        TextView headerTxt = findViewById(R.id.tv_actionbar_title);
        headerTxt.setText(R.string.dgpm_tnc);

        b.B(closeBtn, v -> finish());

        // PDFs are shown through Google's embedded document viewer
        if(url.endsWith(".pdf")){
            url = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(url);
        }
        loadWeb(url);

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadWeb(String pdfurl) {
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.setWebViewClient(new MyWebViewClient());
        b.d(mWebview);
        mWebview.loadUrl(pdfurl);
    }

    /**
     * Ties the base activity's progress indicator to the page lifecycle and keeps navigation
     * inside this WebView.
     */
    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // uiUtils is inherited from the base activity; every page start, including redirects
            // and followed links, shows the indicator again.
            uiUtils.showProgress("Loading");
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            b.i(this,view, url);
            super.onPageFinished(view, url);
            uiUtils.hideProgress();
        }

        @TargetApi(Build.VERSION_CODES.M)
        @Override
        public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
            // Only main-frame failures are reported, so a failing image or script does not raise a
            // toast. The failure is forwarded to the four-argument overload so both callback forms
            // share one toast.
            if (req.isForMainFrame()) {
                onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());
                uiUtils.hideProgress();
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Toast.makeText(DigiPrimePWebActivity.this, description, Toast.LENGTH_SHORT).show();
            uiUtils.hideProgress();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            b.d(view);
            view.loadUrl(url);
            return true;
        }
    }
}
