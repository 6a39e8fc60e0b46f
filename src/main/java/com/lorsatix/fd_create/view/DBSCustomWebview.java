/*
 * A WebView preset to show pages fitted to its width and zoomable, with JavaScript on, and with
 * every link the page follows loaded inside this same view. Settings and the link handler are
 * applied only by the constructors that take attributes; the context-only constructor keeps stock
 * WebView behaviour.
 */
package com.lorsatix.fd_create.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;

public class DBSCustomWebview extends WebView {

    public DBSCustomWebview(Context context) {
        super(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Wide viewport plus overview mode scale the page to fit the view width when it first
        // loads.
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
        // Pinch zoom stays active while the on-screen zoom buttons are hidden.
        getSettings().setDisplayZoomControls(false);
        this.setBackgroundColor(Color.WHITE);
        this.setVerticalScrollBarEnabled(true);
        this.setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                b.d(view);
                view.loadUrl(url);
                // Returning true tells the WebView not to navigate by itself, because the loadUrl
                // call above has already started the load.
                return true;
            }
        });

    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    public void setURL(String url) {
        b.d(this);
        loadUrl(url);
    }

    public DBSCustomWebview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DBSCustomWebview(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
