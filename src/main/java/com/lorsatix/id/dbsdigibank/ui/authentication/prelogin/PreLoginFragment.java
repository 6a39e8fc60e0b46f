/*
 * Runs the pre-login screen. It has a sliding panel whose web page loads when the panel is
 * expanded, a press-and-hold area that shows the account balance, and tiles that route to
 * LoginFragment. setUpFragmentUI reads the app init response, wires the panel listener and calls
 * setupPeekBalance, which reads the stored random number and attaches the touch handler. A press
 * sends a balance request through the presenter, and the answer comes back through
 * showPeekBalanceResponse, showPeekBalanceError or handleResponse. handleResponse keeps the
 * response so that the next release can act on its status code.
 */
package com.lorsatix.id.dbsdigibank.ui.authentication.prelogin;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.PeekBalanceView;
import com.lorsatix.PeekBalanceMvpView;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.Logger5;
import com.lorsatix.StringUtils4;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginFragment;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.fd_create.view.DBSCustomWebview;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.splash.AppInitResponse;
import com.lorsatix.qris.R;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class PreLoginFragment extends AppBaseFragment<PeekBalanceView> implements PeekBalanceMvpView {
    @BindView(R.id.web_view)
    DBSCustomWebview webView;

    @BindView(R.id.warn_info)
    CardView warnInfo;

    @BindView(R.id.warn_text)
    TextView warnText;

    @BindView(R.id.sliding_layout)
    com.lorsatix.id.dbsdigibank.ui.components.DBSSlidingUpPanelLayout slidingUpPanelLayout;

    @BindView(R.id.dragView)
    LinearLayout dragView;

    @BindView(R.id.tap_and_hold_value)
    RelativeLayout tapAndHoldLayout;

    @BindView(R.id.amount_layout)
    RelativeLayout amountLayout;

    @BindView(R.id.left_dashed_arrow)
    ImageView leftArrow;

    @BindView(R.id.right_dashed_arrow)
    ImageView rightArrow;

    @BindView(R.id.tap_or_hold)
    DBSTextView tapHold;

    @BindView(R.id.text_view_new13)
    DBSTextView peekBalLabel;

    @BindView(R.id.peek_balance_display_layout)
    RelativeLayout peekBalanceDisplayLayout;

    @BindView(R.id.label_layout)
    LinearLayout labelLayout;

    @BindView(R.id.account_balance)
    DBSTextView accountPeekBalance;

    @BindView(R.id.current_date)
    DBSTextView currentDate;

    @BindView(R.id.bal_progress_bar)
    ProgressBar balProgressBar;

    @BindView(R.id.nudge)
    RelativeLayout digiSurprise;

    /**
     * Read from preferences in setupPeekBalance. Whether it is present decides if the peek area
     * shows, and it is copied into each balance request.
     */
    private String randomNumber;

    /**
     * Set in setUpFragmentUI. While it is null, panel expansion does not load the page and the
     * cooldown check does nothing.
     */
    private AppInitResponse appInitResponse;

    /**
     * The last response passed to handleResponse. It is checked for status "600" when the user
     * releases the peek area.
     */
    BaseResponse balanceResponse;

    /**
     * Set once a page finishes loading. While it is false, each panel expansion calls setupWebView
     * again.
     */
    boolean webPageLoaded;

    /**
     * On press, shows the progress bar and requests the balance. On release or cancel, restores
     * the hint texts and arrows. Returning true for every action consumes the down event, which
     * the view needs in order to receive the matching up or cancel. Moves and other actions change
     * nothing.
     */
    private boolean onPeekTouch(View view, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            amountLayout.setVisibility(View.INVISIBLE);
            leftArrow.setVisibility(View.VISIBLE);
            rightArrow.setVisibility(View.VISIBLE);
            tapHold.setText(2131892541);
            peekBalLabel.setText(2131891106);
            // On status 600 the saved random number is dropped and peek balance is hidden
            if(balanceResponse != null && balanceResponse.getStatusCode().equals("600")) {
                PreferenceUtils.saveString(getContext(), "PEEK_BALANCE_RANDOM_NUMBER", null);
                peekBalanceDisplayLayout.setVisibility(View.GONE);
            }
        }  else if(event.getAction() == MotionEvent.ACTION_DOWN){
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            tapHold.setText(2131891741);
            peekBalLabel.setText(2131889536);
            amountLayout.setVisibility(View.VISIBLE);
            balProgressBar.setVisibility(View.VISIBLE);
            accountPeekBalance.setVisibility(View.GONE);
            // A new request is built on each press, so every hold sends its own request.
            RetrievePeekBalanceRequest retrievePeekBalanceRequest = new RetrievePeekBalanceRequest();
            retrievePeekBalanceRequest.setRandomNumber(randomNumber);
            presenter.showPeekBalanceRequest(retrievePeekBalanceRequest);

        }
        return true;
    }

    /**
     * Reads the URL through appInitResponse.getAppConfig(), so callers need a non-null
     * appInitResponse, as onPanelExpanded checks.
     */
    private void setupWebView() {
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);

        webView.setURL(appInitResponse.getAppConfig().getCmsSharePwebURL());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Set before the activity check, so a page that finishes after the fragment is
                // detached still stops later reloads.
                webPageLoaded = true;
                if (getActivity() == null)
                    return;
                // Ends the progress indicator that onPanelExpanded showed before loading.
                hideProgress();
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView rather than handed to another
                // app.
                view.loadUrl(url);
                return true;
            }
        });

        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient() {
            // Links that ask for a new window are handed to an external app
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {
                // The hit-test extra is the link under the user's touch. When it is null there is
                // no link target, so nothing is opened.
                final String url = view.getHitTestResult().getExtra();
                if (url == null)
                    return false;
                try {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                // Every path returns false, so the WebView never gets a new window and the link
                // only opens in the external handler.
                return false;
            }
        });
    }

    @OnClick(R.id.tile_fund_transfer)
    public void doFundTransfer() {
        // Sets deeplink_transfer and clears the other two deeplink flags, so only one of the three
        // is set when LoginFragment is shown.
        trackEvents(getScreenName(), "button click", getString(2131887001));
        sessionStore.setSessionValue("deeplink_digistore",null);
        sessionStore.setSessionValue("deeplink_digisurprise_intro", null);
        sessionStore.setSessionValue("deeplink_transfer",true);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getFragmentManager(), true, false);
    }

    @OnClick(R.id.nudge)
    public void loadDigisurprise() {
        trackEvents("DigiSurprisePreLoginScreen", "button click", getString(2131886999));
        checkGameCooldown();
    }

    /**
     * Picks a cooldown in seconds and compares it with the time since the last stored play. The
     * max period applies only when the init response marks the customer as max-rewards blocked and
     * the saved dialog flag is true. Otherwise the cool-off string is parsed, and a non-numeric
     * value throws NumberFormatException.
     */
    private void checkGameCooldown() {
        if (appInitResponse != null) {
            long gameCoolingPeriodInSec;

            boolean hasblockmaxrewarddialogbeenshown = PreferenceUtils.getBoolean(getContext(), "hasblockmaxrewarddialogbeenshown", false);
            if (Boolean.parseBoolean(appInitResponse.getGameBlockMaxRewardsCustomer()) && hasblockmaxrewarddialogbeenshown) {
                gameCoolingPeriodInSec = appInitResponse.getGameCoolingPeriodMax();
            } else {
                gameCoolingPeriodInSec = Long.parseLong(appInitResponse.getGameCoolOffPeriod());
            }
            long currentTimeInMillis = System.currentTimeMillis();
            // The default "0" means no play is recorded, so the difference is the whole epoch time
            // and the intro opens.
            String lastGamePlayedTime = PreferenceUtils.getStringWithDefault(getContext(), "LastGamePlayedTime", "0");
            Objects.requireNonNull(lastGamePlayedTime);
            long timeDiffInMillis = currentTimeInMillis - Long.parseLong(lastGamePlayedTime);
            Logger5.debug("timeDiffInMillis", timeDiffInMillis + "");
            // Example: with a period of 3600 s and a last play 1,000,000 ms ago, the difference is
            // 1000 s, which is not above 3600. The presenter then gets 3,600,000 − 1,000,000 =
            // 2,600,000 ms. The test is strict, so a whole-second difference equal to the period
            // still counts as cooling down.
            if (TimeUnit.MILLISECONDS.toSeconds(timeDiffInMillis) > gameCoolingPeriodInSec) {
                openDigisurpriseIntro();
            } else {
                presenter.showPeekBalance((TimeUnit.SECONDS.toMillis(gameCoolingPeriodInSec) - timeDiffInMillis));
            }
        }
    }

    @OnClick(R.id.maybank_gift)
    public void loadDigistoreFragment() {
        trackEvents(getScreenName(), "button click", getString(2131886998));
        // Follows the same pattern as doFundTransfer, with deeplink_digistore as the only flag
        // set.
        sessionStore.setSessionValue("deeplink_transfer",null);
        sessionStore.setSessionValue("deeplink_digisurprise_intro", null);
        sessionStore.setSessionValue("deeplink_digistore",true);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getFragmentManager(), true, false);
    }

    @OnClick(R.id.log_in_layout)
    public void loadLoginFragment() {
        trackEvents(getScreenName(), "button click", getString(2131887000));
        // Clears the transfer and digistore flags before showing LoginFragment.
        sessionStore.setSessionValue("deeplink_transfer", null);
        sessionStore.setSessionValue("deeplink_digistore", null);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getFragmentManager(), true, false);
    }

    private void setupPeekBalance() {
        // This runs again after each handleResponse. A number cleared on an earlier release is
        // therefore picked up there and the area is hidden, and the touch handler is attached
        // again.
        randomNumber = PreferenceUtils.getString(getContext(), "PEEK_BALANCE_RANDOM_NUMBER");
        if(randomNumber != null) {
            peekBalanceDisplayLayout.setVisibility(View.VISIBLE);
        } else {
            peekBalanceDisplayLayout.setVisibility(View.GONE);
        }
        labelLayout.setOnTouchListener((view, event) -> onPeekTouch(view, event));
    }


    @Override
    public int layoutId() {
        return 2131559049;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        trackAdobeAnalytic(getScreenName());
        // Lets the window lay out beyond the screen bounds and stops it drawing system bar
        // backgrounds while this screen is set up.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The drag handle starts transparent to match the collapsed panel.
        dragView.getBackground().setAlpha(0);
        appInitResponse = getAppInitResponse();
        if(appInitResponse != null) {
            String notifMsg = appInitResponse.getNotifMsg();
            // The warning card is only made visible here. An empty or null message leaves the card
            // as the layout defines it.
            if (StringUtils4.isNotEmpty(notifMsg)) {
                warnInfo.setVisibility(View.VISIBLE);
                warnText.setText(notifMsg);
            }
        }
        slidingUpPanelLayout.setPanelSlideListener(new com.lorsatix.id.dbsdigibank.ui.components.DBSSlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Alpha follows the slide offset, mapping 0.0–1.0 to 0–255. For example, 0.5 gives
                // 127 because the int cast truncates 127.5.
                dragView.getBackground().setAlpha((int) (255 * slideOffset));
            }

            @Override
            public void onPanelExpanded(View panel) {
                dragView.getBackground().setAlpha(255);
                // The page is requested on expansion, and again on each later expansion until
                // onPageFinished sets webPageLoaded.
                if(!webPageLoaded && appInitResponse != null) {
                    showProgress("");
                    reloadWebView(PreLoginFragment.this);
                }
            }

            @Override
            public void onPanelCollapsed(View panel) {
                dragView.getBackground().setAlpha(0);
            }

            @Override
            public void onPanelHidden(View panel) {

            }

            @Override
            public void onPanelAnchored(View panel) {

            }
        });
        setupPeekBalance();
        presenter.showLoading();
    }

    @Override
    public void showPeekBalanceResponse(RetrievePeekBalanceResponse retrievePeekBalanceResponse) {
        // Swaps the progress bar for the amount and inserts the display date into a format string
        // resource.
        balProgressBar.setVisibility(View.GONE);
        accountPeekBalance.setVisibility(View.VISIBLE);
        accountPeekBalance.setText(retrievePeekBalanceResponse.getAmount());
        currentDate.setText(String.format(getString(2131891101), retrievePeekBalanceResponse.getDisplayDate()));
    }

    @Override
    public void showPeekBalanceError(RetrievePeekBalanceResponse retrievePeekBalanceResponse) {
        // Shows the same fallback texts as handleResponse, but does not store the response, so a
        // later release does not check its status.
        balProgressBar.setVisibility(View.GONE);
        accountPeekBalance.setVisibility(View.VISIBLE);
        accountPeekBalance.setText(2131891104);
        currentDate.setText(2131891105);
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // Stored first so that the release branch of onPeekTouch sees this response.
        // setupPeekBalance then rereads the stored number.
        balanceResponse = response;
        balProgressBar.setVisibility(View.GONE);
        accountPeekBalance.setVisibility(View.VISIBLE);
        accountPeekBalance.setText(2131891104);
        currentDate.setText(2131891105);
        setupPeekBalance();
    }

    /**
     * The host activity must be an AppBaseActivity, or the cast throws ClassCastException.
     */
    @Override
    public void showLoadingMessage(String message) {
        ((AppBaseActivity)getActivity()).showLoadingPopup(message);
    }

    @Override
    public void showDigiSurprise() {
        // Only makes the nudge visible. Nothing in this class hides it again.
        digiSurprise.setVisibility(View.VISIBLE);

    }

    /**
     * Static entry point used by the panel listener through PreLoginFragment.this.
     */
    static void reloadWebView(PreLoginFragment preLoginFragment) {
        preLoginFragment.setupWebView();
    }

    public void openDigisurpriseIntro() {
        // Sets only deeplink_digisurprise_intro. It is reached from checkGameCooldown once the
        // cooldown has passed.
        sessionStore.setSessionValue("deeplink_digistore", null);
        sessionStore.setSessionValue("deeplink_transfer", null);
        sessionStore.setSessionValue("deeplink_digisurprise_intro", true);
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, LoginFragment.newInstance(), getFragmentManager(), true, false);
    }
}
