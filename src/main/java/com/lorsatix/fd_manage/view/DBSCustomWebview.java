/*
 * A WebView set up to fit pages to the screen width, with pinch zoom, a white background, vertical
 * scrolling only and JavaScript enabled. Every link it follows is loaded in the same view. setURL
 * is the entry point for loading a page.
 */
package com.lorsatix.fd_manage.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.appdynamics.eumagent.runtime.b;

public class DBSCustomWebview extends WebView {

    public DBSCustomWebview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DBSCustomWebview(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Skips init, so a view built with only a context keeps the default WebView settings.
     */
    public DBSCustomWebview(Context context) {
        super(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        // Wide viewport together with overview mode shows a page zoomed out to the view's width.
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setSupportZoom(true);
        // Pinch zoom works, but no on-screen zoom buttons are drawn.
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        setBackgroundColor(Color.WHITE);
        setVerticalScrollBarEnabled(true);
        setHorizontalScrollBarEnabled(false);
        getSettings().setJavaScriptEnabled(true);
    
        // Returning true after loading the URL in the same view keeps every link inside this
        // WebView.
        this.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                b.d(view);
                view.loadUrl(url);
                return true;
            }
        });
    }

    @Override
    public boolean performClick() {
        // Reports the click as handled whatever the superclass returns.
        super.performClick();
        return true;
    }

    public void setURL(String urlString){
    	b.d(this);
    	loadUrl(urlString);
    }

}
