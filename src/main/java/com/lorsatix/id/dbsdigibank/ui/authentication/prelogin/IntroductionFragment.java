/*
 * An intro screen with two modes, chosen by flowType, which is set through setFlowType before
 * setUpFragmentUI runs. In mode 1 it loads a web page whose URL comes from remote config, and
 * submit moves on to AccountFeeChargesAcknowledgmentFragment. In mode 2 it fills a list from the
 * titles and images given through the setters, and submit opens a loan URL outside the app after
 * Adobe Identity adds visitor info to it. The arguments bundle controls navigation type, page type
 * and tracking labels. With any other flowType value, setup skips both branches and submit only
 * tracks the tap.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.adobe.marketing.mobile.Identity;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.RemoteConfig;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;
import com.lorsatix.id.dbsdigibank.ui.adapter.IntroductionPageAdapter;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;

/**
 * Introduction screen shown before the digibank onboarding flow (flow type 1)
 * or the loan flow (flow type 2)
 */
public class IntroductionFragment extends AppBaseFragment<ValueCallback2> {

    @BindView(com.lorsatix.fd_create_extn.R.id.ntb_layout)
    LinearLayout ntbLayout;

    @BindView(com.lorsatix.fd_create_extn.R.id.rv_loan)
    RecyclerView mRvLoan;

    @BindView(com.lorsatix.fd_create_extn.R.id.txtStatus)
    DBSTextView txtStatus;

    @BindView(com.lorsatix.fd_create_extn.R.id.webViewIntro)
    DBSCustomWebview webViewIntro;
    private String[] titles;
    private int[] images;
    /**
     * Defaults to 0, which matches neither mode.
     */
    private int flowType;
    IntroductionPageAdapter pageAdapter;
    /**
     * Set to true only in mode 1; trackPageDisplay reads it to add the "FRO CASA" part to the
     * screen name.
     */
    private boolean webIntro = false;

    @BindView(com.lorsatix.fd_create_extn.R.id.imgHeader)
    ImageView imgHeader;

    private boolean isWebIntro() {
        return webIntro;
    }

    /**
     * Opens the URL through an ACTION_VIEW intent; it is used as the callback of
     * Identity.appendVisitorInfoForURL.
     */
    private void openUrl(String url) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    /**
     * The bundle becomes the arguments that getNavigationType, getPageType, goBack and
     * onClickSubmit read.
     */
    public static IntroductionFragment newInstance(Bundle data) {
        IntroductionFragment fragment = new IntroductionFragment();
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public int getNavigationType() {
        // Returns 1 only when "IS_CLOSE" is true; a missing key counts as false and falls back to
        // the base type.
        if (getArguments() != null && getArguments().getBoolean("IS_CLOSE", false)) {
            return 1;
        } else {
            return super.getNavigationType();
        }
    }

    @Override
    public String getPageType() {
        // Prefers "others", falls back to "title", and returns null when there are no arguments or
        // neither key is set.
        String param = null;
        if (getArguments() != null) {
            param = getArguments().getString("others");
            if (param == null) {
                param = getArguments().getString("title");
            }
        }
        return param;
    }

    @Override
    public int layoutId() {
        return 2131558979;
    }


    @Override
    public void onBack(int requestCode, int responseCode) {

    }

    @OnClick(com.lorsatix.digiprime_extn.R.id.btn_back)
    public void goBack() {
        // The "" default keeps equalsIgnoreCase from running on null; a title of "loan" in any
        // case chooses the loan label.
        if (getArguments() != null && getArguments().getString("title", "").equalsIgnoreCase("LOAN"))
            trackEvents(getScreenName(), "button click", getString(2131886801));
        else
            trackEvents(getScreenName(), "button click", getString(2131886984));
        clearFragments(getFragmentManager());
        getActivity().getWindow().clearFlags(Integer.MIN_VALUE);
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        // The page key comes from the stored "flow" preference, or "" when none is stored.
        setPageKey(preferences2.getString("flow", ""));
        // Only the web intro from mode 1 gets the extra screen-name parts: the screen name value,
        // '.', and "FRO CASA".
        if (isWebIntro())
            setScreenName(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), Character.valueOf('.'), "FRO CASA"));
    }

    public void setWebIntro(boolean webIntro) {
        this.webIntro = webIntro;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setTitles(String[] titles) {
        this.titles = titles;
    }

    public void setImages(int[] images) {
        this.images = images;
    }

    public void setFlowType(int flowType) {
        this.flowType = flowType;
    }

    @OnClick(com.lorsatix.fd_create_extn.R.id.btn_submit)
    public void onClickSubmit() {
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "lanjut"));
        if (getArguments() != null && getArguments().getString("title", "").equalsIgnoreCase("LOAN"))
            trackEvents(getScreenName(), "button click", getString(2131886904));
        else
            trackEvents(getScreenName(), "button click", getString(2131886985));

        // Mode 1 replaces content_frame with the fee acknowledgment screen.
        if (flowType == 1) {
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, AccountFeeChargesAcknowledgmentFragment.newInstance(), getFragmentManagerSafe(), true, true);
        } else if (flowType == 2) {
            AppInitResponse appInitResponse = getAppInitResponse();
            // Reads the cached public-key response from preferences to get its origin URL.
            GenerateRandomPublicKeyResponse publicKeyResponse = gson2.fromJson(PreferenceUtils.getString(getContext2(), "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
            String URL = "https://secure.bank.example/loan";
            // The fixed loan URL is kept unless an init response exists and the cached origin URL
            // is non-empty.
            if (appInitResponse != null && StringUtils4.isNotEmpty(publicKeyResponse.getOrigin_URL_UL())) {
                URL = publicKeyResponse.getOrigin_URL_UL();
            }
            StringBuilder sb = new StringBuilder(URL);
            // The Adobe Identity SDK adds visitor identifiers to the URL and hands the result to
            // openUrl.
            Identity.appendVisitorInfoForURL(sb.toString(), this::openUrl);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View view) {
        // The back button shows a close icon in both modes.
        mBtnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
        // Mode 1 hides the list layout, shows the web view, and loads the URL stored under
        // "INTRO_DIGI_PWEB" in remote config.
        if (flowType == 1) {
            imgHeader.setImageDrawable(getResources().getDrawable(2131231659));
            ntbLayout.setVisibility(View.GONE);
            webViewIntro.setVisibility(View.VISIBLE);
            webViewIntro.getSettings().setLoadWithOverviewMode(true);
            webViewIntro.getSettings().setUseWideViewPort(true);
            webViewIntro.getSettings().setSupportZoom(false);
            webViewIntro.getSettings().setBuiltInZoomControls(false);
            webViewIntro.setURL(RemoteConfig.getInstance().getValues().get("INTRO_DIGI_PWEB"));
            // Set before the trackPageDisplay call at the end of setup, so the web intro screen
            // name is used.
            setWebIntro(true);
        } else if (flowType == 2) {
            // Mode 2 needs setTitles and setImages to be called first, because the adapter is
            // built from those arrays.
            mRvLoan.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRvLoan.setItemAnimator(new DefaultItemAnimator());
            mRvLoan.setNestedScrollingEnabled(false);
            pageAdapter = new IntroductionPageAdapter(getActivity(), titles, images);
            mRvLoan.setAdapter(pageAdapter);
            txtStatus.setText(getString(2131889667));
        }
        // Runs after both branches so the page is tracked with the mode's final state.
        trackPageDisplay();
    }
}
