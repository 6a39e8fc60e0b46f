/*
 * Shows a web page inside a fragment with a white toolbar, taking the page address from the "url"
 * entry of a Bundle. newInstance stores the address in the fragment arguments. setUpFragmentUI
 * styles the toolbar, turns off zoom and hides btn_kasisto. It then passes btn_back and a lambda
 * that calls clearFragments to b.B, and loads the page from those arguments. onRefreshFragment
 * loads again from whatever Bundle it receives, so a refresh can point the view at a new address.
 */
package com.lorsatix.id.dbsdigibank.ui.smartpricing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.lorsatix.DigibankUtils;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.ValueCallback2;

import java.lang.ref.WeakReference;

public class LearnMoreWebFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.digiprime_extn.R.id.wv_returned_page)
    DBSCustomWebview webView;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_kasisto)
    ImageButton btn_kasisto;
    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btn_back;
    @BindView(com.lorsatix.fd_manage.R.id.main_navbar)
    RelativeLayout rlToolbar;

    /**
     * Does nothing when the Bundle is null, while a Bundle without a "url" entry still reaches
     * setURL, with a null address.
     */
    private void loadUrl(Bundle savedInstanceState) {
        if(savedInstanceState != null){
            String kasistoUrl = savedInstanceState.getString("url");
            webView.setURL(kasistoUrl);
        }
    }

    public  static LearnMoreWebFragment newInstance(String url) {
        LearnMoreWebFragment fragment = new LearnMoreWebFragment();
        Bundle args = new Bundle();
        // This key must match the one loadUrl reads back.
        args.putString("url",url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int layoutId() {
        return 2131558982;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host activity is an AppBaseActivity; any other host fails this cast when the
        // fragment is created.
        DigibankUtils.setStatusBarColor2(new WeakReference<>(((AppBaseActivity) this.getActivity())), com.lorsatix.fd_manage.R.color.black);
    }

    @Override
    public void onRefreshFragment(Bundle args) {
        super.onRefreshFragment(args);
        loadUrl(args);
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {

        rlToolbar.setBackgroundResource(android.R.color.white);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        btn_kasisto.setVisibility(View.GONE);
        com.appdynamics.eumagent.runtime.b.B(btn_back, (e) -> clearFragments(getFragmentManager()));
        loadUrl(getArguments());
    }
}
