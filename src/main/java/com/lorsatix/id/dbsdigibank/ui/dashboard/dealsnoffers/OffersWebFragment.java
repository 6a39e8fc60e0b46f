package com.lorsatix.id.dbsdigibank.ui.dashboard.dealsnoffers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.ValueCallback2;

/**
 * Second tab of the offers screen. It loads the deals page URL from the app-init response into a
 * web view.
 */
public class OffersWebFragment extends AppBaseFragment<ValueCallback2> {


    @BindView(com.lorsatix.ut_landing_extn.R.id.offersWebView)
    DBSCustomWebview offersWebView;



    public static OffersWebFragment newInstance() {
        Bundle args = new Bundle();
        OffersWebFragment fragment = new OffersWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131559035;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        AppInitResponse appInitResponse = getAppInitResponse();
        // The page is fitted to the screen width through a wide viewport plus overview mode, and
        // every form of zoom is off.
        offersWebView.getSettings().setSupportZoom(false);
        offersWebView.getSettings().setLoadWithOverviewMode(true);
        offersWebView.getSettings().setUseWideViewPort(true);
        offersWebView.getSettings().setBuiltInZoomControls(false);
        offersWebView.setURL(appInitResponse.getDealsPwebURL());

    }

}
