/*
 * Runs a shake-to-play screen: an accelerometer listener waits until a smoothed shake force passes
 * 10, then stops detection, hides the back button and, a second later, notifies the presenter. The
 * DigiSurpriseView callbacks swap the shake prompt for a win, failure, retry or no-reference
 * result, update a countdown, show a try-again state, and take or share a screenshot. The listener
 * is registered in onCreate, removed in onPause and when a shake is detected, and registered again
 * in onResume only while the shake icon is visible. Closing returns to the dashboard from a
 * deep-link host and otherwise clears the back stack.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digisurprise;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.AppUtils;
import com.lorsatix.BitmapUtils;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.DigiSurprisePresenter;
import com.lorsatix.DigiSurpriseView;
import com.lorsatix.PreferenceUtils;
import com.lorsatix.dbsa.R;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import java.io.File;

public class DigiSurpriseFragment extends AppBaseFragment<DigiSurprisePresenter> implements DigiSurpriseView {
    @BindView(R.id.info)
    TextView info;

    @BindView(R.id.iv_shake_icon)
    ImageView iv_shake_icon;

    @BindView(R.id.rlGameStart)
    RelativeLayout rlGameStart;

    @BindView(R.id.ivPartnerLogo)
    ImageView ivPartnerLogo;

    @BindView(R.id.tvMessage1)
    TextView tvMessage1;

    @BindView(R.id.tvMessage2)
    TextView tvMessage2;

    @BindView(R.id.tvMessage3)
    TextView tvMessage3;

    @BindView(R.id.tvRefNo)
    TextView tvRefNo;

    @BindView(R.id.tvTryAgainInfo)
    TextView tvTryAgainInfo;

    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageButton btnBack;

    @BindView(R.id.btnPlayAgain)
    Button btnPlayAgain;

    @BindView(R.id.btnShare)
    Button btnShare;

    @BindView(R.id.btnCountDownTimer)
    Button btnCountDownTimer;

    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;

    @BindView(R.id.constraintLayoutGameResult)
    ConstraintLayout constraintLayoutGameResult;

    @BindView(com.lorsatix.digiprime_extn.R.id.lotte_animation_view)
    LottieAnimationView lottieAnimationView;

    @BindView(R.id.buttonContainer)
    LinearLayout buttonContainer;

    @BindView(R.id.lotte_animation_view_icon)
    LottieAnimationView lottieAnimationViewShakeBox;

    @BindView(R.id.tvCountDown)
    TextView tvCountDown;

    /**
     * Obtained in onCreate and used for every register and unregister of shakeListener.
     */
    private SensorManager sensorManager;
    /**
     * A decaying sum of changes in acceleration magnitude; a shake counts once it exceeds 10.
     */
    private float shakeForce;
    /**
     * Magnitude of the latest accelerometer reading; previousAcceleration holds the one before it.
     */
    private float currentAcceleration;
    private float previousAcceleration;
    /**
     * Analytics screen name, set through setScreenName and passed to every trackEvents call.
     */
    private String screenName;

    /**
     * Listens to the default accelerometer and turns raw x, y, z readings into a single shake
     * decision.
     */
    private final SensorEventListener shakeListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // The old magnitude must be saved before it is overwritten, because the delta compares
            // the two.
            previousAcceleration = currentAcceleration;
            // Length of the acceleration vector, gravity included. A device lying still reads
            // about 9.81.
            currentAcceleration = (float) Math.sqrt(x * x + y * y + z * z);
            float delta = currentAcceleration - previousAcceleration;
            // smoothed change of the acceleration magnitude
            shakeForce = shakeForce * 0.9f + delta;

            // Each reading keeps 90% of the previous force and adds the new delta. From rest, a
            // single delta of 11 crosses the threshold at once. A steady delta of 2 climbs through
            // 2, 3.8, 5.42 and onward, crossing on the seventh reading. Opposite-signed deltas
            // cancel each other out.
            if (shakeForce > 10) {
                // Detection stops first, which unregisters this listener and hides the shake
                // prompt, so the shake is handled only once.
                stopShakeDetection();
                hideBackButton();
                // The handler is bound to the current thread's looper, and the presenter is told
                // one second later.
                new Handler().postDelayed(this::showShakeMessage, 1000);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }

        private void showShakeMessage() {
            // If the fragment is no longer visible when the delayed call runs, the presenter is
            // not notified.
            if (!isVisible()) return;

            presenter.onShakeDetected();
        }
    };

    /**
     * A deep-link host gets its transient preference data cleared, the dashboard opened and itself
     * finished. Any other host only has its back stack cleared.
     */
    private void exitFragment() {
        if (getActivity() instanceof DeepLinkActivity) {
            preferences2.clearTransientData();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();

        } else {
            clearBackStack();
        }
    }

    /**
     * A null dialog is ignored. The view argument lets this method serve as the click lambda's
     * target.
     */
    private static void dismissDialog2(DbsPopupDialog dbsPopupDialog, View view) {
        if (dbsPopupDialog != null) {
            dbsPopupDialog.dismiss();
        }
    }

    public static DigiSurpriseFragment newInstance() {
        return new DigiSurpriseFragment();
    }

    @Override
    public int layoutId() {
        return 2131558909;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent launchIntent, @Nullable Bundle savedInstanceState, @NonNull View fragmentView) {
        super.setUpFragmentUI(launchIntent, savedInstanceState, fragmentView);
        // Starts the looping shake-icon animation. stopShakeDetection removes it by setting the
        // animation to null.
        iv_shake_icon.startAnimation(AnimationUtils.loadAnimation(getActivity(), 2130772022));
        setTransparentStatusBar();
        // The screen name is set, and the screen view is tracked right away.
        setScreenName("DigiSurpriseFragmentShakeScreen");
    }

    /*Load PArtner Logo*/
    private void loadPartnerLogo(String merchantId) {
        // A result of 0 is treated as no icon, so the logo keeps whatever image it already has.
        int icSource = AppUtils.getStoreIconResId(merchantId);
        if (icSource != 0) {
            ivPartnerLogo.setImageDrawable(getResources().getDrawable(icSource));
        }
    }

    public void hideBackButton() {
        btnBack.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here, before any view exists. stopShakeDetection and onPause both
        // remove it.
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
        shakeForce = 0.00f;
        // Both magnitudes start at standard gravity, so the first reading from a still device
        // gives a delta near zero rather than about 9.81.
        currentAcceleration = SensorManager.GRAVITY_EARTH;
        previousAcceleration = SensorManager.GRAVITY_EARTH;
    }

    private void setTransparentStatusBar() {
        // The status bar turns black here; doBackButtonAction restores the host's default through
        // applyDefaultStatusBar.
        Window window = getActivity().getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        // finally change the color
        window.setStatusBarColor(getActivity().getResources().getColor(com.lorsatix.fd_create_extn.R.color.colorBlack));
    }

    @Override
    public void onPause() {
        // Sensor updates stop whenever the screen pauses; onResume decides whether to restart
        // them.
        sensorManager.unregisterListener(shakeListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shake detection resumes only while the shake prompt is still showing.
        if (iv_shake_icon != null && iv_shake_icon.getVisibility() == View.VISIBLE) {
            sensorManager.registerListener(shakeListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    @OnClick(R.id.btnPlayAgain)
    public void playAgainClick() {
        trackEvents(screenName, "button click", getString(2131886816));
        // Logs the click, then clears the fragments held by this fragment manager.
        clearFragments(getFragmentManager());
    }

    @OnClick(R.id.btnShare)
    public void shareClick() {
        trackEvents(screenName, "button click", getString(2131886815, "share"));
        presenter.onShareClicked();
    }

    @Override
    public void playErrorSound() {
        AppUtils.playSound(getActivity(), 2131820552);
    }

    @Override
    public void updateCountDown(String countDown) {
        // Updates are dropped while the fragment is not visible. The text goes to the countdown
        // button when it is showing, as in the no-reference result, and to tvCountDown otherwise.
        if (isVisible()) {
            if (btnCountDownTimer.getVisibility() == View.VISIBLE) {
                btnCountDownTimer.setText(countDown);
            } else {
                tvCountDown.setText(countDown);
            }
        }
    }

    @Override
    public void hideResultViews() {
        buttonContainer.setVisibility(View.GONE);
        tvRefNo.setVisibility(View.GONE);
        tvCountDown.setVisibility(View.GONE);
        tvTryAgainInfo.setVisibility(View.GONE);
    }

    @Override
    public void showLoading(String message) {
        ((AppBaseActivity) getActivity()).showLoadingPopup(message);
    }

    @Override
    public void showWinResult() {
        // The shake-box animation stops and the start layout is replaced by the result layout. The
        // result animation plays once, from frame 26 on. Unlike the other three result methods,
        // this one does not call presenter.onResultShown.
        lottieAnimationViewShakeBox.cancelAnimation();
        rlGameStart.setVisibility(View.GONE);
        constraintLayoutGameResult.setVisibility(View.VISIBLE);
        lottieAnimationView.setRepeatCount(0);
        lottieAnimationView.setAnimation(2131820545);
        lottieAnimationView.setMinFrame(26);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void showInstructionDialog() {
        // Inflates the instruction layout and fills in its title and message. The
        // btn_connect_fingerprint button in that layout only dismisses the dialog.
        final View dialogView = getLayoutInflater().inflate(2131558724, null);
        final DbsPopupDialog instructionDialog = DbsPopupDialog.newInstance(dialogView);
        TextView header = dialogView.findViewById(R.id.title);
        TextView instruction = dialogView.findViewById(R.id.message);
        header.setText(getString(2131893693));
        instruction.setText(2131888272);
        instructionDialog.show(getFragmentManager(), DbsPopupDialog.class.getSimpleName());
        Button btnReconnect = dialogView.findViewById(R.id.btn_connect_fingerprint);
        btnReconnect.setOnClickListener(v -> dismissDialog2(instructionDialog, v));
    }

    @Override
    public void shareScreenshot() {
        // Nothing is shared unless screenshot.jpg already exists in the pictures directory. The
        // file is exposed through a FileProvider content URI under the given authority, and the
        // user picks a target app from a chooser.
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        File file = new File(BitmapUtils.getPicturesDir(getContext2()) + File.separator + "screenshot.jpg");
        if (file.exists()) {
            Uri fileUri = FileProvider.getUriForFile(getActivity(), "com.lorsatix.id.pt.digitalbank.provider", file);
            share.putExtra(Intent.EXTRA_STREAM, fileUri);
            share.putExtra(Intent.EXTRA_TEXT, getString(2131888660));
            startActivity(Intent.createChooser(share, getString(2131888659)));
        }
    }

    @Override
    public void showFailureResult(String message, String imageURL, String reference) {
        // imageURL is passed to loadPartnerLogo, which uses it to look up a bundled icon id.
        playLottieAnimation(2131820553);
        ivPartnerLogo.setVisibility(View.VISIBLE);
        tvMessage2.setVisibility(View.VISIBLE);
        tvMessage3.setVisibility(View.VISIBLE);
        tvRefNo.setVisibility(View.VISIBLE);
        loadPartnerLogo(imageURL);
        tvMessage2.setText(message);
        tvRefNo.setText(getString(2131891597, reference));
        tvTryAgainInfo.setVisibility(View.VISIBLE);
        // The set is cloned from the current layout, tvTryAgainInfo's start edge is pinned 48dp
        // from the parent's start, and applyTo then replaces the layout's constraints with this
        // set.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayoutGameResult);
        constraintSet.connect(R.id.tvTryAgainInfo, ConstraintSet.START, R.id.constraintLayoutGameResult, ConstraintSet.START, AppUtils.dpToPx(48.0F, getContext()));
        constraintSet.applyTo(constraintLayoutGameResult);
        tvCountDown.setVisibility(View.VISIBLE);
        presenter.onResultShown();
    }

    @Override
    public void showRetryResult(String message, String reference) {
        // Same layout as the failure result, except there is no logo lookup and the partner logo
        // is INVISIBLE, so it keeps its space.
        playLottieAnimation(2131820546);
        tvMessage2.setVisibility(View.VISIBLE);
        tvMessage3.setVisibility(View.VISIBLE);
        tvRefNo.setVisibility(View.VISIBLE);
        ivPartnerLogo.setVisibility(View.INVISIBLE);
        tvMessage2.setText(message);
        tvRefNo.setText(getString(2131891597, reference));
        tvTryAgainInfo.setVisibility(View.VISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayoutGameResult);
        constraintSet.connect(R.id.tvTryAgainInfo, ConstraintSet.START, R.id.constraintLayoutGameResult, ConstraintSet.START, AppUtils.dpToPx(48.0F, getContext()));
        constraintSet.applyTo(constraintLayoutGameResult);
        tvCountDown.setVisibility(View.VISIBLE);
        presenter.onResultShown();
    }

    @Override
    public void takeScreenshot() {
        // Captures parentLayout through BitmapUtils. shareScreenshot only proceeds once
        // screenshot.jpg exists.
        BitmapUtils.saveScreenshot(parentLayout);
    }

    @Override
    public void showButtons(boolean isFailure) {
        // The buttons and the reference number always show. The countdown and try-again info are
        // added only when the result is not a failure.
        buttonContainer.setVisibility(View.VISIBLE);
        tvRefNo.setVisibility(View.VISIBLE);
        if (!isFailure) {
            tvCountDown.setVisibility(View.VISIBLE);
            tvTryAgainInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoRefResult() {
        // Shows the countdown button in place of the share button. tvTryAgainInfo gets its right
        // edge anchored to the parent's right with no margin, instead of the 48dp start offset
        // used by the other results.
        playLottieAnimation(2131820548);
        ivPartnerLogo.setVisibility(View.INVISIBLE);
        tvMessage1.setVisibility(View.VISIBLE);
        tvMessage1.setText(getString(2131892729));
        tvTryAgainInfo.setVisibility(View.VISIBLE);
        tvTryAgainInfo.setText(getString(2131888780));
        btnCountDownTimer.setVisibility(View.VISIBLE);
        btnShare.setVisibility(View.GONE);
        tvTryAgainInfo.setVisibility(View.VISIBLE);
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayoutGameResult);
        constraintSet.connect(R.id.tvTryAgainInfo, ConstraintSet.RIGHT, R.id.constraintLayoutGameResult, ConstraintSet.RIGHT, 0);
        constraintSet.applyTo(constraintLayoutGameResult);

        presenter.onResultShown();
    }

    @Override
    public void stopShakeDetection() {
        // Hiding iv_shake_icon also keeps onResume from registering the listener again. Afterwards
        // the shake-box animation plays frames 0 to 25.
        iv_shake_icon.setAnimation(null);
        info.setVisibility(View.GONE);
        iv_shake_icon.setVisibility(View.GONE);
        sensorManager.unregisterListener(shakeListener);
        lottieAnimationViewShakeBox.setMinAndMaxFrame(0, 25);
        lottieAnimationViewShakeBox.playAnimation();
    }

    @Override
    public void hideProgress() {
        super.hideProgress();
        // Also stops the shake-box animation and restores the back button that was hidden when the
        // shake was detected.
        lottieAnimationViewShakeBox.cancelAnimation();
        showBackButton();
    }

    @Override
    public void doBackButtonAction() {
        // Steps run in order: log the click, notify the presenter, restore the default status bar
        // that setUpFragmentUI replaced with black, then leave the screen.
        trackEvents(screenName, "button click", getString(2131886815, "close"));
        presenter.onBackPressed();
        ((AppBaseActivity) getActivity()).applyDefaultStatusBar();
        exitFragment();
    }

    @Override
    public void setScreenName(String name) {
        screenName = name;
        trackAdobeAnalytic(screenName);
    }

    @Override
    public void logout() {
        // The stored gcm_key preference is read here and handed to the presenter's logout2.
        String s = PreferenceUtils.getString(getActivity(), "gcm_key");
        presenter.logout2(s);
    }

    @Override
    public void showTryAgainState() {
        // Only while visible, the countdown views and try-again info are replaced with the
        // play-again button.
        if (isVisible()) {
            btnPlayAgain.setVisibility(View.VISIBLE);
            tvTryAgainInfo.setVisibility(View.GONE);
            tvCountDown.setVisibility(View.GONE);
            btnCountDownTimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void vibrateDevice() {
        AppUtils.vibrate2(getActivity(), 400);
    }

    private void playLottieAnimation(int animationRawResId) {
        // Cancelling and rewinding to frame 0 first means a result animation that is already
        // playing does not carry over into the new one.
        lottieAnimationView.cancelAnimation();
        lottieAnimationView.setFrame(0);
        lottieAnimationView.setAnimation(animationRawResId);
        lottieAnimationView.playAnimation();
    }

    @Override
    public void showBackButton() {
        btnBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCloseIcon() {
        // Swaps the back button's icon for a close icon; the button itself and its visibility stay
        // unchanged.
        btnBack.setImageDrawable(getResources().getDrawable(dbs.android.ut_purchase_extn.R.drawable.ic_action_close));
    }
}
