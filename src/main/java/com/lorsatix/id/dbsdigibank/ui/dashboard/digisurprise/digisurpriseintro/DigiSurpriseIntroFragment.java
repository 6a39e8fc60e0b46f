/*
 * Runs an intro screen for a game, with a title whose tail is bold, a game-period text, a terms
 * link, and either a play-now button or a countdown button. setUpFragmentUI styles the title and
 * wires the link, then asks the presenter to load the period info and the game config. The
 * presenter answers through the view callbacks, which fill the period text, switch between the two
 * buttons and update the countdown text. Play-now and terms taps log an event under screenName and
 * then replace the content frame with a new fragment. Back handling depends on whether the host
 * activity is a DeepLinkActivity.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.digisurpriseintro;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieCompositionFactory;
import com.lorsatix.DigibankUtils;
import com.lorsatix.DigiSurpriseIntroPresenter;
import com.lorsatix.DigiSurpriseIntroView;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise.DigiSurpriseFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.faq.BrowserFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

public class DigiSurpriseIntroFragment extends AppBaseFragment<DigiSurpriseIntroPresenter> implements DigiSurpriseIntroView {

    @BindView(com.lorsatix.cc_loc.R.id.tv_game_period_info)
    public TextView tvGamePeriodInfo;
    @BindView(com.lorsatix.cc_loc.R.id.ll_now_button_container)
    public LinearLayout playNowButtonContainer;
    @BindView(com.lorsatix.cc_loc.R.id.btn_countdown)
    public Button btnCountDown;
    @BindView(com.lorsatix.cc_loc.R.id.tv_terms_and_conditions)
    public DBSTextView termsAndConditions;

    @BindView(com.lorsatix.cc_loc.R.id.tv_title)
    public TextView tvTitle;

    /**
     * Analytics screen name passed to trackEvents on every tap; it stays null until the presenter
     * calls setScreenName2.
     */
    private String screenName;

    /**
     * The same string resource is passed as both the full text and the clickable part, so the
     * whole text acts as the link, and one color is used for both color arguments.
     */
    private void setUpTermsLink() {
        int colorId = com.lorsatix.digiRM.R.color.colorPrimaryText;
        DigibankUtils.setClickableLink(getActivity(), getString(2131892574),
                getString(2131892574), termsAndConditions, colorId, colorId, this::onTermsClick);
    }

    private void setUpTitle() {
        SpannableString spannableString1 = new SpannableString(getString(2131888778));
        // The bold span runs from index 4 to the end, so the first four characters keep the normal
        // weight; for a 10-character title, characters 4 to 9 are bold. The string must be at
        // least 4 characters long, or setSpan throws.
        spannableString1.setSpan(new StyleSpan(Typeface.BOLD), 4, getString(2131888778).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString1);
    }

    private void onTermsClick(View view) {
        // The event is logged before the browser opens, under whatever screenName holds at that
        // moment.
        trackEvents(screenName, "button click", getString(2131886818));
        Bundle tncBundle = new Bundle();
        String tandcurl = "https://go.bank.example/id-shake";
        tncBundle.putString("url", tandcurl);
        BrowserFragment browserFragment = BrowserFragment.newInstance(tncBundle);
        // The flag must be set before the fragment is shown, because BrowserFragment reads it only
        // in setUpFragmentUI to show its header and back button.
        browserFragment.enableBackButton();
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, browserFragment, getFragmentManager(), true, false);
    }

    @Override
    public int layoutId() {
        return 2131558910;
    }

    public static DigiSurpriseIntroFragment newInstance() {
        return new DigiSurpriseIntroFragment();
    }

    @Override
    public void setGamePeriodInfo(SpannableStringBuilder gamePeriodInfo) {
        tvGamePeriodInfo.setText(gamePeriodInfo);
    }

    @Override
    public void doBackButtonAction() {
        // The presenter is told first. A deep-link host then clears its stored deep-link data,
        // opens the dashboard and finishes itself, so back does not return to the deep-link entry;
        // any other host only clears the back stack.
        presenter.onBackAction();
        if (getActivity() instanceof DeepLinkActivity) {
            preferences2.clearDeepLinkData();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            clearBackStack();
        }
    }

    @Override
    public void setScreenName2(String analyticsTag) {
        // The tag is stored for the later tap events and also reported once as a screen view.
        screenName = analyticsTag;
        trackAdobeAnalytic(analyticsTag);
    }

    @Override
    public void showPlayNowButton() {
        // Unlike showCountDownButton, this switches the buttons without checking whether the
        // fragment is visible.
        playNowButtonContainer.setVisibility(View.VISIBLE);
        btnCountDown.setVisibility(View.GONE);
    }

    public void openDigiSurpriseScreen() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, DigiSurpriseFragment.newInstance(), getFragmentManager(), true, false);
    }

    @Override
    public void showCountDownButton() {
        // The buttons switch only while the fragment is visible; a call made at any other time
        // leaves them as they were.
        if(isVisible()) {
            playNowButtonContainer.setVisibility(View.GONE);
            btnCountDown.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setCountDownText(String text) {
        // Does the same as setCountDownDisplay: both only replace the countdown button's text.
        btnCountDown.setText(text);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Pre load the lottie animation
        LottieCompositionFactory.fromRawResSync(getActivity(), 2131820545);
    }

    /**
     * No ids are given here; the binding class attaches btn_play_now to this method.
     */
    @OnClick
    public void playNowClick() {
        trackEvents(screenName, "button click", getString(2131886817));
        openDigiSurpriseScreen();
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View mFragmentRootView) {
        // The base setup runs first. The title and link are prepared before the presenter loads,
        // because its callbacks write into these views.
        super.setUpFragmentUI(intent, savedInstanceState, mFragmentRootView);
        setUpTitle();
        setUpTermsLink();
        presenter.loadGamePeriodInfo();
        presenter.loadGameConfig();
    }

    @Override
    public void setCountDownDisplay(String formattedCountDownText) {
        btnCountDown.setText(formattedCountDownText);
    }

}
