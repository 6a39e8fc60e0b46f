/*
 * Shows a web page or PDF in a DBSWebView under a toolbar, using the "url" intent extra as the
 * address and the optional "title" extra as the toolbar title. onCreate sets up the layout,
 * toolbar, up button, WebView settings, a WebViewClient and a WebChromeClient in that order.
 * Navigations to addresses containing ".pdf" open in the Google Docs viewer, other links are
 * reloaded with footer=false and header=false flags, and a viewer page whose title does not name a
 * PDF is reloaded. Every lifecycle callback, plus touch dispatch and configuration changes, first
 * calls a method on b and then the superclass.
 */
package com.lorsatix.mfecore.ui.webview;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.appdynamics.eumagent.runtime.b;
import com.lorsatix.ViewIds;
import com.lorsatix.LayoutRes2;
import com.lorsatix.ResourceIds6;
import com.lorsatix.ui.components.DBSWebView;

public class PWebPdfActivity extends AppCompatActivity {

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    b.a(this, event);
    return super.dispatchTouchEvent(event);
  }

  @Override
  public void onConfigurationChanged(Configuration configuration) {
    b.f(this, configuration);
    super.onConfigurationChanged(configuration);
  }

  @Override
  protected void onCreate(Bundle arg0) {
    b.g(this, arg0);
    super.onCreate(arg0);
    setContentView(LayoutRes2.activity_web);
    final ProgressBar progressBar = (ProgressBar) findViewById(ViewIds.progress_bar);
    final Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);

    // The "title" extra may be null; it is shown at once and also decides later, in
    // onProgressChanged, whether the page's title may replace it.
    final String errorString = getIntent().getStringExtra("title");
    toolbar.setTitle(errorString);
    setSupportActionBar(toolbar);

    //noinspection ConstantConditions
    getSupportActionBar().setHomeAsUpIndicator(ResourceIds6.resourceId);
    // With the custom up drawable set above, this shows the home button that onOptionsItemSelected
    // handles by finishing the activity.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    DBSWebView mWebView = (DBSWebView) findViewById(ViewIds.web_view);
    WebSettings webSettings = mWebView.getSettings();
    // JavaScript and DOM storage are on for pages that need scripts and web storage; overview mode
    // with wide viewport off makes the layout width follow the WebView's own width.
    webSettings.setJavaScriptEnabled(true);
    mWebView.getSettings().setLoadWithOverviewMode(true);
    mWebView.getSettings().setUseWideViewPort(false);
    mWebView.getSettings().setDomStorageEnabled(true);

    mWebView.setWebViewClient(new WebViewClient() {

      // Opens PDFs through the Google Docs viewer; other pages are reloaded with the footer/header flags added.
      private boolean handleUrl(WebView view, @NonNull String urlString) {
        // The return value tells WebView whether this code took over the navigation: true means a
        // rewritten load was started here, false lets WebView load the address unchanged.
        boolean handleUrl = true;

        if (urlString.contains(".pdf")) {
          // The whole target address follows url=, so the resulting viewer address still contains
          // ".pdf", which onPageFinished relies on through the prefix check.
          String newurl = "https://docs.google.com/viewer?url=" + urlString;
          b.d(view);
          view.loadUrl(newurl);
        } else {

          StringBuilder stringBuilder = new StringBuilder(urlString);

          // A bare address gets a "?" so the flags start a query string; the flags always carry a
          // leading "&", so an address ending in /page becomes /page?&footer=false&header=false.
          if (!urlString.contains("?")) {
            stringBuilder.append("?");
          }

          // Reset so the method reports false when both flags are already present, which lets an
          // address that was already rewritten load normally instead of being rewritten again.
          handleUrl = false;

          if (!urlString.contains("footer=false")) {
            stringBuilder.append("&footer=false");
            handleUrl = true;
          }

          if (!urlString.contains("header=false")) {
            stringBuilder.append("&header=false");
            handleUrl = true;
          }

          // Example: page?header=false gets only &footer=false appended, is reloaded, and the
          // method returns true; with both flags present nothing is appended and it returns false.
          if (handleUrl) {
            String appendString = stringBuilder.toString();
            b.d(view);
            view.loadUrl(appendString);
          }
        }

        return handleUrl;
      }//handleUrl

      @Override
      public void onPageFinished(WebView view, String url) {
        b.i(this, view, url);
        String title = view.getTitle();
        // A viewer page whose title does not contain ".pdf" is taken as a viewer load that did not
        // show the document and is loaded again; a null url or title skips the check, and
        // non-viewer pages are never reloaded here.
        if (url != null && url.startsWith("https://docs.google.com/viewer?url=")
            && title != null && !title.contains(".pdf")) {
          // Uses the activity's WebView captured from onCreate; this client is set on that view,
          // so it is the same view passed in as view.
          mWebView.reload();
        }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request,
          WebResourceError error) {
        super.onReceivedError(view, request, error);
      }

      @TargetApi(Build.VERSION_CODES.LOLLIPOP)
      @Override public boolean shouldOverrideUrlLoading(final WebView view,
          WebResourceRequest request) {
        return handleUrl(view, request.getUrl().toString());
      }

      @SuppressWarnings("deprecation")
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String urlString) {
        return handleUrl(view, urlString);
      }
    });

    mWebView.setWebChromeClient(new WebChromeClient() {

      @Override
      public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
      }

      @Override
      public void onProgressChanged(WebView webView, int newProgress) {

        // TextUtils.isEmpty covers both a missing and an empty title extra; only then does the
        // toolbar take the page's title, refreshed on each progress step.
        if(TextUtils.isEmpty(errorString)) {
          toolbar.setTitle(webView.getTitle());
        }
        // Progress above 90 hides the bar, so 91 hides it and 90 keeps it shown; the value is set
        // on the bar either way.
        if (newProgress > 90) {
          progressBar.setVisibility(View.GONE);
        } else {
          progressBar.setVisibility(View.VISIBLE);
        }
        progressBar.setProgress(newProgress);
      }
    });

    // The starting address is loaded exactly as given, without passing through handleUrl, so a
    // starting PDF address is not wrapped in the viewer.
    String mWebUrl = getIntent().getStringExtra("url");
    b.d(mWebView);
    mWebView.loadUrl(mWebUrl);
  }

  @Override
  protected void onDestroy() {
    b.h(this);
    super.onDestroy();
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The toolbar's up button arrives as android.R.id.home and closes this screen; other items
      // fall through to the superclass.
      case android.R.id.home:
        finish();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onPause() {
    b.j(this);
    super.onPause();
  }

  @Override
  protected void onRestart() {
    b.l(this);
    super.onRestart();
  }

  @Override
  protected void onResume() {
    b.m(this);
    super.onResume();
  }

  @Override
  protected void onStart() {
    b.o(this);
    super.onStart();
  }

  @Override
  protected void onStop() {
    b.r(this);
    super.onStop();
  }

}
