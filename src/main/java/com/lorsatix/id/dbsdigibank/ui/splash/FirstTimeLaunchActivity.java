/*
 * Runs a four-page walkthrough built from a ViewPager, a row of dot indicators, back and next
 * arrows, and a skip button that takes on a next look on the last page. initViews wires up the
 * pager and its listeners. pageChangeListener then keeps currentPage, the dots and the buttons in
 * step with the selected page. The first page's URL depends on AppContext2.campaignName, so a
 * local broadcast received while the activity is resumed rebuilds the pager once a campaign name
 * is known. Tapping skip clears the first-launch flag, may open a campaign web page with visitor
 * info appended, and then moves on to OSPermissionsActivity.
 */
package com.lorsatix.id.dbsdigibank.ui.splash;

import com.lorsatix.DigibankUtils;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.adobe.marketing.mobile.Identity;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.AppContext2;
import com.lorsatix.DataTraceLogger;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.StringUtils2;
import com.lorsatix.PerformanceTraceHelper;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueProvider;
import com.lorsatix.cc_loc_extn.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.logout.GenerateRandomPublicKeyResponse;

import java.util.HashMap;
import java.util.Map;

public class FirstTimeLaunchActivity extends AppBaseActivity<ValueProvider> {

    /**
     * One dot per page, created in createDots. Its length of 4 is also how onPageSelected finds
     * the last page.
     */
    private TextView[] dotViews;
    /**
     * Index of the selected page. onPageSelected and setupPager keep it current, and the arrow
     * handlers read it to move one page.
     */
    private int currentPage;
    @BindView(R.id.view_pager)
    ViewPager viewpager;
    @BindView(com.lorsatix.cc_loc_extn.R.id.layoutDots)
    LinearLayout linearLayout;
    @BindView(com.lorsatix.cc_loc_extn.R.id.next)
    ImageView next;
    @BindView(com.lorsatix.cc_loc_extn.R.id.back)
    ImageView back;
    @BindView(com.lorsatix.cc_loc_extn.R.id.skip)
    DBSTextView skipBtn;
    @BindView(com.lorsatix.cc_loc_extn.R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Maps campaign-name prefixes, plus the no_ad fallback key, to the first page's URL.
     * initAdUrls fills it before setupPager reads it.
     */
    private final Map<String, String> adUrlMap = new HashMap<>();

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            highlightDot(position);
            currentPage = position;

            // The cast requires the skip button's background to be a GradientDrawable. Its border
            // is recoloured together with the text on each page change.
            GradientDrawable skipBtnBorderDrawable = (GradientDrawable) skipBtn.getBackground();

            // Any page after the first shows both arrows and restores the normal skip look. This
            // also undoes the last-page look when the user goes back, for example from page 3 to
            // page 2.
            if (position > 0) {
                back.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);
                skipBtn.setTextColor(ContextCompat.getColor(getApplicationContext(),
                        R.color.colorSecondaryText));
                skipBtn.setText(getString(R.string.skip));
                skipBtnBorderDrawable.setStroke(getResources().
                                getDimensionPixelOffset(R.dimen.dimen_1),
                        ContextCompat.getColor(getApplicationContext(),
                                R.color.colorSecondaryText));
            } else {
                back.setVisibility(View.INVISIBLE);
            }
            // With four dots the last page is position 3. There the next arrow hides and the skip
            // button shows the next label in white, yet it still leads to goToWelcomeScreen.
            if (position == dotViews.length - 1) {
                next.setVisibility(View.INVISIBLE);
                skipBtn.setText(getString(R.string.next));
                skipBtn.setTextColor(ContextCompat.getColor(getApplicationContext(),
                        R.color.white));
                skipBtnBorderDrawable.setStroke(getResources().
                                getDimensionPixelOffset(R.dimen.dimen_1),
                        ContextCompat.getColor(getApplicationContext(),
                                R.color.white));

            }

            skipBtn.setBackground(skipBtnBorderDrawable);
            // The tracked name is the screen name with the position appended, so the third page
            // gets suffix 2. Page 0 is tracked by setupPager instead.
            trackAdobeAnalytic(getTrackingScreenName() + String.valueOf(position));
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    };
    private IntentFilter appsFlyerFilter;
    private BroadcastReceiver appsFlyerReceiver;


    @Override
    public void initViews(@NonNull Intent intent, @Nullable Bundle savedInstanceState) {
        // Lets the window lay out beyond the usual screen limits.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Must run before setupPager, which looks up the first page's URL in adUrlMap.
        initAdUrls();
        PreferenceUtils.putBoolean(this, "SHOW_POST_LOGIN_WELCOME_SCREENS", true);
        GradientDrawable skipBtnBorderDrawable = (GradientDrawable) skipBtn.getBackground();
        skipBtnBorderDrawable.setStroke(getResources().
                        getDimensionPixelOffset(R.dimen.dimen_1),
                getResources().getColor(R.color.colorSecondaryText));

        skipBtn.setBackground(skipBtnBorderDrawable);
        setupPager();
        // Added after setupPager, so dotViews exists before any selection callback calls
        // highlightDot.
        viewpager.addOnPageChangeListener(pageChangeListener);
        // The arrows use plain listeners here. The skip button's click is wired through the
        // generated binding and @OnClick.
        next.setOnClickListener(this::goToNextPage);
        back.setOnClickListener(this::goToPreviousPage);
        final Map<String, Object> links = new HashMap<>();
        links.put("af_date_a", DigibankUtils.getCurrentDate());
        trackAppsFlyerEvent("InstallationAndlaunch", links);
        scrollView.scrollTo(0,0);
        // The filter and receiver built here are registered only in onResume and unregistered in
        // onPause, so both must exist before the first onResume.
        appsFlyerFilter = new IntentFilter(AnalyticsTracker.prefixPackageName(getApplicationContext(), "AppsFlyerUpdated"));
        initBroadcastReceiver();
        // Closes the app-launch traces and starts a new one named for the splash-skip step.
        DataTraceLogger.recordTraceEnd(this, eventBus, "IDSAppLaunchToSplash");
        PerformanceTraceHelper.stopTrace("IDSAppLaunchToPL");
        DataTraceLogger.recordTraceStart(eventBus, "IDUAppLaunchSplashSkip");
    }

    @Override
    public int layoutId() {
        return R.layout.fragment_walk_through_container;
    }

    @OnClick(R.id.skip)
    public void goToWelcomeScreen() {
        trackAdobeAnalytic(String.format(StringUtils2.repeat(
                2, "%s"), getScreenName2(),
                "_btn_skip"));
        // Stored as false before leaving, whichever way the URL logic below goes.
        PreferenceUtils.putBoolean(this, "IS_FIRST_LAUNCH", false);
        String websiteUrl = "";
        // A campaign name containing the key_na string opens no web page. Otherwise the URL comes
        // from a response stored as JSON in preferences, and if parsing yields null no URL is
        // chosen.
        if (!AppContext2.campaignName.contains(getString(R.string.key_na))){
            final GenerateRandomPublicKeyResponse generateRandomPublicKeyResponse = this.gson.fromJson(PreferenceUtils.getString(getContext2(),
                    "getRandomNumberAndPublicKey"), GenerateRandomPublicKeyResponse.class);
            if (generateRandomPublicKeyResponse != null) {
                // The UL branch is tried first. If the campaign matches the UL key but the UL URL
                // is empty, the CC branch is still tried. If neither yields a URL, websiteUrl
                // stays empty and nothing opens.
                if (AppContext2.campaignName.contains(getString(R.string.key_ul_ab))
                        && StringUtils2.isNotEmpty(generateRandomPublicKeyResponse.getOrigin_URL_UL())) {
                    websiteUrl = generateRandomPublicKeyResponse.getOrigin_URL_UL();
                } else if (AppContext2.campaignName.contains(getString(R.string.key_cc_ab)) && StringUtils2
                        .isNotEmpty(generateRandomPublicKeyResponse.getOrigin_URL_CC())) {
                    websiteUrl = generateRandomPublicKeyResponse.getOrigin_URL_CC();
                }
            }

            if (StringUtils2.isNotEmpty(websiteUrl)){
                // The visitor info is appended through a callback, and openUrl receives the
                // resulting URL. The navigation below does not wait for it.
                Identity.appendVisitorInfoForURL(websiteUrl, this::openUrl);
            }
        }
        // Runs whether or not a URL was opened. finish then removes the walkthrough from the back
        // stack.
        openActivity(OSPermissionsActivity.class);
        finish();
    }

    private void createDots() {
        // Fixed at four, matching the four URLs from getSplashUrls.
        dotViews = new TextView[4];
        // Old dots are removed first, so a rebuild triggered by the receiver does not add a second
        // row.
        linearLayout.removeAllViews();
        for (int index = 0; index < dotViews.length; index++) {
            dotViews[index] = new TextView(this);
            dotViews[index].setText(StringUtils4.toSpanned("&#8226;"));
            dotViews[index].setTextSize(35);
            dotViews[index].setTextColor(ContextCompat
                    .getColor(this, R.color.colorAccent));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.CENTER_VERTICAL;
            // A negative top margin moves each bullet upward.
            params.topMargin = -getResources().getDimensionPixelOffset(R.dimen.dimen_8);
            dotViews[index].setLayoutParams(params);
            linearLayout.addView(dotViews[index]);
        }
        highlightDot(0);
    }

    // The first splash page depends on the campaign the app was installed from.
    private String getSplashAdUrl() {
        // A blank campaign name, whitespace-only included, gets the no_ad URL.
        if (AppContext2.campaignName.trim().isEmpty()) {
            return adUrlMap.get("no_ad");
        }
        // Matching is a case-insensitive prefix test. For example, DIGISA2_promo lowercases to
        // digisa2_promo, which starts with digisa2, so the digiSA2 URL is returned. No key is a
        // prefix of another, so HashMap iteration order cannot change the result.
        for (final String adUrl : adUrlMap.keySet()) {
            if (AppContext2.campaignName.toLowerCase().startsWith(adUrl.toLowerCase())) {
                return adUrlMap.get(adUrl);
            }
        }
        // A campaign matching no prefix also gets the no_ad URL.
        return adUrlMap.get("no_ad");
    }

    private String[] getSplashUrls() {
        // Only the first URL varies by campaign. Pages two to four are always the same.
        return new String[]{
                getSplashAdUrl(), "https://go.bank.example/id-splash2",
                "https://go.bank.example/id-splash3",
                "https://go.bank.example/id-splash4"
        };
    }

    /**
     * Paints every dot in the accent colour, then repaints only the selected one in the hairline
     * colour. pageNumber must be 0 to 3, or the array index throws.
     */
    private void highlightDot(int pageNumber) {
        for (final TextView dotView : dotViews) {
            dotView.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        }
        dotViews[pageNumber].setTextColor(ContextCompat.getColor(this, R.color.colorDefaultHairline));
    }

    private void initAdUrls() {
        adUrlMap.put("no_ad", "https://go.bank.example/id-splash1");
        adUrlMap.put("digiSA1", "https://go.bank.example/id-splash5");
        adUrlMap.put("digiSA2", "https://go.bank.example/id-splash6");
        adUrlMap.put("digiSA3", "https://go.bank.example/id-splash7");
        adUrlMap.put("digiSA4", "https://go.bank.example/id-splash8");
    }

    /**
     * Hands the URL to whatever activity handles ACTION_VIEW for it.
     */
    private void openUrl(@NonNull final String urlIs) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlIs));
        startActivity(intent);
    }

    private void goToNextPage(View view) {
        // There is no bounds check here. The arrows are hidden at the ends, and ViewPager clamps
        // an out-of-range item to its first or last page.
        viewpager.setCurrentItem(currentPage + 1);
    }

    private void goToPreviousPage(View view) {
        viewpager.setCurrentItem(currentPage - 1);
    }

    private void setupPager() {
        final WelcomeScreenPagerAdapter welcomeScreenPagerAdapter =
                new WelcomeScreenPagerAdapter(FirstTimeLaunchActivity.this, getSplashUrls());
        viewpager.setAdapter(welcomeScreenPagerAdapter);
        // When the receiver rebuilds the pager after the user has moved on, the new adapter starts
        // from the first page. currentPage and the buttons are therefore reset here directly,
        // without waiting for a page-selected callback.
        if (currentPage > 0) {
            currentPage = 0;
            back.setVisibility(View.INVISIBLE);
            next.setVisibility(View.VISIBLE);
            skipBtn.setText(getString(R.string.skip));
            skipBtn.setTextColor(ContextCompat.getColor(getApplicationContext(),
                    R.color.colorSecondaryText));
            GradientDrawable skipBtnBorderDrawable = (GradientDrawable) skipBtn.getBackground();
            skipBtnBorderDrawable.setStroke(getResources().
                            getDimensionPixelOffset(R.dimen.dimen_1),
                    ContextCompat.getColor(getApplicationContext(),
                            R.color.colorSecondaryText));
            skipBtn.setBackground(skipBtnBorderDrawable);
        }
        // The dots are recreated with page 0 highlighted. Page 0 is tracked here because no
        // selection callback reports it.
        createDots();
        trackAdobeAnalytic(getTrackingScreenName() + "0");
    }

    private void initBroadcastReceiver() {
        appsFlyerReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Rebuilds only once a non-blank campaign name is available, so the first page can
                // switch to that campaign's URL.
                if (!AppContext2.campaignName.trim().isEmpty()) {
                    setupPager();
                }
            }
        };
    }

    @Override
    protected void onPause() {
        // Unregistered on pause and registered again on resume, so a rebuild happens only while
        // the activity is in the foreground.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver
                (appsFlyerReceiver);
        super.onPause();
    }

    @Override
    protected void onResume() {
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver
                (appsFlyerReceiver,
                        appsFlyerFilter);
        super.onResume();
    }
}
