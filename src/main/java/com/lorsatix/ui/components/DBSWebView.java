package com.lorsatix.ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

/**
 * WebView for the app's hosted pages (terms and conditions, PWEB screens): JavaScript on, and
 * links open inside the view unless the screen sets its own WebViewClient.
 */
public class DBSWebView extends WebView {

    public DBSWebView(Context context) {
        super(context);
        init();
    }

    public DBSWebView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DBSWebView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    /** Loads the page; an empty address loads nothing. */
    public void load(String url) {
        if (url != null && !url.isEmpty()) {
            loadUrl(url);
        }
    }
}
