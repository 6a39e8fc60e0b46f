/*
 * Shows the deals page of the digital store in a custom web view whose URL comes from the app init
 * response. It fires an analytics event whenever the fragment is both resumed and visible to the
 * user.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.qris.R;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.BaseDigistoreFragment;

public class DealsFragment extends BaseDigistoreFragment<BaseFragmentView> {

  @BindView(R.id.webView)
  DBSCustomWebview webView;

  @Override
  public int layoutId() {
    return R.layout.dashboard_digistore_deals;
  }

  @Override
  public void onResume() {
    // A fragment can be resumed while it is not visible to the user, so tracking runs only when
    // the visibility hint is true.
    if(getUserVisibleHint())
      trackAdobeAnalytic("DealsFragmentSpecific");
    super.onResume();
  }

  @Override
  public void setUpFragmentUI(@NonNull Intent fragmentIntent, @Nullable Bundle savedInstanceState,
      @NonNull View fragmentView) {
    super.setUpFragmentUI(fragmentIntent, savedInstanceState, fragmentView);
    webView.getSettings().setSupportZoom(false);
    webView.getSettings().setLoadWithOverviewMode(true);
    webView.getSettings().setUseWideViewPort(true);
    webView.getSettings().setBuiltInZoomControls(false);

    AppInitResponse response = getAppInitResponse();
    // Without an app init response, no URL is set on the web view.
    if (response != null) {
      webView.setURL(response.getDigiStoreDealsPwebUrl());
    }
  }

  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Becoming visible after the fragment has resumed does not call onResume on its own, so it is
    // called here to send the tracking event; if the fragment has not resumed yet, the later
    // onResume handles it.
    if (isVisibleToUser && this.isResumed()) {
      onResume();
    }
  }
}
