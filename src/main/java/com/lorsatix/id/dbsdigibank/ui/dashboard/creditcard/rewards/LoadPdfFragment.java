/*
 * Shows a fixed rewards catalog web page inside a custom web view, with zoom turned off, and keeps
 * every followed link inside that same view.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.creditcard.rewards;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.ValueCallback2;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.cc_loc_extn.R2;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;

public class LoadPdfFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(R2.id.web_view)
    DBSCustomWebview webView;

    public static LoadPdfFragment newInstance() {
        LoadPdfFragment fragment = new LoadPdfFragment();
        return fragment;
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_load_pdf;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        super.setUpFragmentUI(intent, savedInstanceState, view);
        // Zoom and the on-screen zoom controls are switched off before the page address is set.
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.setURL("https://go.bank.example/rewards-catalog");
        // Returning true after loading the URL tells WebView that the host handled the navigation.
        // Links therefore open in this view instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webViewLoad, String url) {
                webViewLoad.loadUrl(url);
                return true;
            }
        });
    }
}
