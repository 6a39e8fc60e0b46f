/*
 * Shows a bond term sheet in a full-screen dialog whose web view loads the URL passed in the
 * fragment arguments under the key "bondtandc". onCreate sets the theme before the dialog is
 * built. setUpFragmentUI then hides the image button, sets up the web view, loads the URL and
 * blocks drag gestures. It reads the webView and imgKasisto fields, so they must already be bound
 * to the inflated layout when it runs.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.sbn;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.lorsatix.Logger5;
import com.lorsatix.SbnOrderView;
import com.lorsatix.id.dbsdigibank.ui.base.AppDialogFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.qris.R;

public class BondTermSheetFragment extends AppDialogFragment<SbnOrderView> {

    @BindView(2131363523)
    DBSCustomWebview webView;

    @BindView(2131362325)
    ImageButton imgKasisto;

    /**
     * Layout resource whose views supply the ids bound to webView and imgKasisto.
     */
    @Override
    public int layoutId() {
        return 2131559094;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AppTheme replaces the default dialog theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        imgKasisto.setVisibility(View.GONE);
        // Zoom is turned off. Overview mode together with a wide viewport makes the page fit the
        // screen width rather than render at its natural size.
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(false);
        // getArguments() must be non-null and should hold "bondtandc", otherwise this line fails
        // or a null URL is passed to setURL.
        String url = getArguments().getString("bondtandc");
        Logger5.debugFormat("bondtandcurl", "bondtandcurl :" + url);
        webView.setURL(url);

        // Swallow move events so the term sheet cannot be scrolled
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_MOVE returns true. Down and up events return false, so taps and
                // links still reach the web view while drags are consumed.
                return (event.getAction() == MotionEvent.ACTION_MOVE);
            }
        });
    }
}
