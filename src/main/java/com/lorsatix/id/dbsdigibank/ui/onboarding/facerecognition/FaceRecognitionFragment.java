/*
 * Runs the face-liveness capture step of onboarding and decides where the flow goes once capture
 * ends. The continue button checks the camera permission and then either posts a screen-name event
 * through the presenter, whose `onUlOcrResult` reply starts capture, or goes through
 * `showCameraPermissionDialog`. The `ImageQualityManager` callbacks only set the `isDelayed` or
 * `livenessFailed` flags, and the next `onResume` acts on them. A success opens
 * `FaceRecognitionSuccessFragment`. A failure raises the attempt count kept in preferences and
 * leads to a retry dialog, an error screen, or a fallback to the reference-code or
 * bio-verification screens. Analytics calls surround each step.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.DialogCallback;
import com.lorsatix.FaceRecognitionPresenter;
import com.lorsatix.ImageQualityManager;
import com.lorsatix.OnboardingOcrView;
import com.lorsatix.PrecheckImageQualityConfiguration;
import com.lorsatix.StringUtils2;
import kotlin.Unit;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationLandingFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.BioVerificationRequestFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.bioverification.ReferenceCodeFragment;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.DemographicVerificationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionEligibleCheckResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionImageDetailsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition.model.FaceRecognitionUpdateImageRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.OnboardingApplicationsResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULDemogValidationResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULFROOCRBaseResponse;
import com.lorsatix.qris.R;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Of the `OnboardingOcrView` callbacks, only `onUlOcrResult` does anything here; the other result
 * callbacks are left empty.
 */
public class FaceRecognitionFragment extends BaseFlowFragment<FaceRecognitionPresenter> implements OnboardingOcrView {

    /**
     * Counts finished capture attempts, successful or failed; each change is written to
     * preferences through `saveAttemptCount`, and `setUpFragmentUI` reads it back so the count
     * survives the fragment being recreated.
     */
    private int attemptCount = 0;
    @BindView(R.id.card_icon)
    public ImageView cardIcon;
    @BindView(R.id.done_btn)
    DBSButton doneBtn;
    @BindView(R.id.info)
    DBSTextView info;
    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSTextView header;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.img_tool_navigation)
    View navView;
    // Set once the liveness SDK has delivered a captured image
    boolean isDelayed;
    // Set once the liveness SDK has reported an error code
    boolean livenessFailed;
    /**
     * Built once and used by the three attempt dialogs to join the screen name and a suffix with
     * "_" between them.
     */
    private static final String separatorFormat = String.format(StringUtils2.repeat(3, "%s"), "%s", "_", "%s");
    /**
     * Last error code reported by the capture SDK; `onResume` logs it and `showLivenessError`
     * picks its message from it.
     */
    private int livenessErrorCode;

    public static FaceRecognitionFragment newInstance() {
        return new FaceRecognitionFragment();
    }

    @OnClick(R.id.done_btn)
    public void onContinueClick() {
        trackWithBoolean(isFlagZ(), getString(2131886836), getString(2131886905));
        trackEventName(getString(2131886281).toLowerCase(Locale.ROOT));
        trackContinueClick();
        // Clears `FLAG_LAYOUT_NO_LIMITS` on the activity window before leaving for the permission
        // prompt or the capture screen.
        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // True when the CAMERA permission is currently denied, and in that case the system prompt
        // is shown.
        boolean permissionGranted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED;

        if (permissionGranted) {
            // Request code 100 is the only one `onRequestPermissionsResult` reacts to.
            ActivityCompat.requestPermissions(requireActivity(), new String[]{Manifest.permission.CAMERA}, 100);
        } else if (isFlagZ()) {
            ULFROOCRBaseRequest livenessReq = new ULFROOCRBaseRequest();
            livenessReq.setApplicationId(AnalyticsTracker.getLoanRefNumber2(preferences2));
            livenessReq.setEvent("updateScreenName");
            livenessReq.setScreenName("Liveness instruction");

            // The loan type comes from the `IS_NTB_FLOW` preference, which defaults to the
            // "LOAN-ETB" value when unset.
            String loanType = preferences2.getBoolean("IS_NTB_FLOW", false) ? "LOAN-NTB" : "LOAN-ETB";
            presenter.submitUlFroRequest(loanType, livenessReq);
        } else {
            showCameraPermissionDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // An empty or null result array counts as a refusal, so it takes the reference-code or
            // bio-verification fallback just as a denial does.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showCameraPermissionDialog();
            } else if (AnalyticsTracker.isMeetAgentDisabled()) {
                openReferenceCode();
            } else {
                openBioVerificationRequest();
            }
        }
    }

    private void openReferenceCode() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, ReferenceCodeFragment.newInstance(), getFragmentManagerSafe(), true, false);
    }

    private void openBioVerificationRequest() {
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationRequestFragment.newInstance(), requireActivity().getSupportFragmentManager(), true, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When `IN_BACKGROUND` is set, tracking state is still refreshed but the screen-view
        // events are not sent again.
        boolean notBackground = !preferences2.getBoolean("IN_BACKGROUND", false);
        refreshTracking();
        if (notBackground) {
            setupScreenTracking();
        }
        // Success is handled before failure. Each capture callback clears the other flag, so only
        // the outcome of the most recent callback is acted on per resume.
        proceedToSuccess();

        // Clearing the flag first stops the same failure from being counted again on a later
        // resume.
        if (!livenessFailed) return;
        livenessFailed = false;
        // A failure always adds one to the persisted count. For example, a stored count of 2
        // becomes 3: in the UL FRO flow that shows the cancel dialog, and otherwise it shows the
        // two-button error dialog.
        attemptCount = attemptCount + 1;
        saveAttemptCount(attemptCount);
        presenter.logLivenessResult(String.valueOf(livenessErrorCode), String.valueOf(attemptCount));

        // The UL FRO flow has its own dialog ladder and never reaches the five-attempt fallback
        // below.
        if (preferences2.getBoolean("IS_UL_FRO_FLOW", false)) {
            showAttemptDialog();
        } else if (attemptCount >= 5) {
            if (AnalyticsTracker.isMeetAgentDisabled()) {
                openReferenceCode();
            } else {
                openBioLanding();
            }
        } else {
            showLivenessError();
        }
    }

    private void sendScreenTrack() {
        // The page key is emptied only when the flag is set and the screen name lacks that suffix;
        // otherwise it is "digisavings", which `isDigiSavingsFlow` tests later in
        // `trackPageDisplay`.
        if (isFlagZ() && (!getScreenName().contains(getString(2131887250)))) {
            setPageKey("");
        } else {
            setPageKey("digisavings");
        }
    }

    private void refreshTracking() {
        // The flag must be restored before the page key is chosen, because `sendScreenTrack` and
        // `getScreenName` both read it.
        restoreFlagZ();
        sendScreenTrack();
    }

    /**
     * Sends the screen view, with the flag-specific event when the flag is set, and ends with
     * `trackPageDisplay`, which also resets the screen name.
     */
    private void setupScreenTracking() {
        trackAnalytic(getScreenName());
        if (isFlagZ()) {
            String eventString = getString(2131886526, "event244", getAppInitResponse().getAASerializationID());
            String liveness = getString(2131886836);
            String liveness2 = getString(2131886850);
            trackWithFourParams(getTrackingId(), eventString, liveness, liveness2);
        } else {
            trackAdobeAnalytic(getTrackingId());
        }
        trackPageDisplay();
    }

    @Override
    public void onConfirm(int dialogCode, int buttonCode) {
        // Dialog confirm only records analytics and closes any open error dialog; the user stays
        // on this screen.
        trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(3, "%s"), getString(2131886829), getString(2131889415), getString(2131892831)), String.format(StringUtils2.repeat(2, "%s"), getString(2131886829), getString(2131887250)));
        trackAdobeAnalytic(getTrackingId());
        trackEvents(getTrackingId(), "button click", getString(2131887080));
        dismissErrorDialog();
    }

    @Override
    public void onWarning(String message) {
        // Any warning from the presenter goes to the same generic error screen, with code 1210,
        // that unknown liveness codes use.
        navigateToScreen(getString(2131889090), getString(2131889089), getString(2131889087), 2, -1, 1210);
    }

    @Override
    public void onRetryRequired(String message) {
    }

    @Override
    public void onDemographicVerified(DemographicVerificationResponse response) {

    }

    @Override
    public void onImageDetailsLoaded(FaceRecognitionImageDetailsResponse response) {

    }

    @Override
    public void onEligibilityChecked(FaceRecognitionEligibleCheckResponse response) {

    }

    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void onRequestFailed(String message) {

    }

    @Override
    public void onApplicationsLoaded(OnboardingApplicationsResponse response) {

    }

    @Override
    public void onDemogValidated(ULDemogValidationResponse response) {

    }

    @Override
    public void onFrOcrResult(ULFROOCRBaseResponse response) {
    }

    @Override
    public void onUlOcrResult(ULFROOCRBaseResponse response) {
        // The presenter's reply to the screen-name request is the trigger that starts capture in
        // the flag path.
        startLivenessCheck();
    }

    private void startLivenessCheck() {
        trackCustomScreen(String.format(StringUtils2.repeat(2, "%s"), getScreenName(), getString(2131891576)));
        trackAdobeAnalytic(getTrackingId());

        // The screen name gains a ".liveness" suffix before the delayed page track reads it
        // through `getScreenNameValue`.
        setScreenName(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), '.', "liveness"));
        // Track the liveness page shortly after the capture screen is opened
        ScheduledExecutorService trackExecutor = Executors.newSingleThreadScheduledExecutor();
        // The page is tracked 500 ms later on the executor's own thread. By the executor's default
        // policy, `shutdown` still lets that already scheduled task run and then frees the thread.
        trackExecutor.schedule(this::launchLivenessDelayed, 500L, TimeUnit.MILLISECONDS);
        trackExecutor.shutdown();
        // Capture reports back only through these two callbacks, which set flags that the next
        // `onResume` reads.
        ImageQualityManager.INSTANCE.startCapture(requireActivity(), this::handleCapturedImage, this::handleLivenessError);
    }

    private void launchLivenessDelayed() {
        trackPage(getScreenNameValue());
    }


    @Override
    public void doBackButtonAction() {
        trackWithBoolean(isFlagZ(), getString(2131886836), getString(2131887072));
        trackEventName(getString(2131886308));
        // Resets `IN_BACKGROUND` and `CALLED_ONCE` so that a later visit starts with screen
        // tracking enabled.
        preferences2.putData("IN_BACKGROUND", false);
        preferences2.putData("CALLED_ONCE", false);
        trackContinueClick();
        super.doBackButtonAction();
    }

    @Override
    public void onBack(int dialogCode, int buttonCode) {
        showBottomSheetOptions();
    }

    @Override
    public void onInfo(String message) {

    }

    @Override
    public void onClose2(int dialogCode, int buttonCode) {
        trackWithBoolean(isFlagZ(), getString(2131886833), getString(2131886776));
        trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(3, "%s"), getString(2131886829), getString(2131889415), getString(2131892831)), String.format(StringUtils2.repeat(2, "%s"), getString(2131886829), getString(2131887250)));
        dismissErrorDialog();
        trackEvents(getTrackingId(), "button click", getTrackingTitle());
        // Closing the error dialog gives up on liveness and takes the same fallback as the
        // five-failure limit.
        if (AnalyticsTracker.isMeetAgentDisabled()) {
            openReferenceCode();
        } else {
            openBioLanding();
        }
    }

    @Override
    public int layoutId() {
        return 2131558955;
    }

    @Override
    public void onLaunchKasisto() {
        trackWithBoolean(isFlagZ(), getString(2131886836), getString(2131886754));
        trackEventName(getString(2131886310).toLowerCase(Locale.ROOT));
        trackContinueClick();
        super.onLaunchKasisto();
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle nullableExtras, @NonNull View rootView) {
        refreshTracking();
        setupScreenTracking();
        // The SDK configuration is set here, so it is in place before any button or dialog can
        // call `startLivenessCheck`.
        initLivenessSdk();

        navView.setVisibility(View.VISIBLE);

        loadCardIcon();
        // Defaults to 0 when nothing was stored, so a new flow starts counting from its first
        // attempt.
        attemptCount = preferences2.getInteger("KEY_LIVENESS_TRIED_ATTEMPTED", 0);
    }

    void initLivenessSdk() {
        PrecheckImageQualityConfiguration config = new PrecheckImageQualityConfiguration();

        config.setQualityThreshold(0.75);
        config.setTimeoutEnabled(true);
        config.setTimeoutTime(60.0);
        config.setSensitivityPositionHStart(0.55);
        config.setLicense("YOUR_LIVENESS_LICENSE_KEY");

        config.setMessageKeepStill(getString(2131889835));
        config.setMessageEyesClosed(getString(2131890972));
        config.setMessageLookStraight(getString(2131889813));
        config.setMessageMaskDetected(getString(2131890219));
        config.setMessageHatDetected(getString(2131889509));
        config.setMessageGlassesDetected(getString(2131889484));
        config.setMessageNoFaceDetected(getString(2131886133));
        config.setMessageMultipleFaceDetected(getString(2131890789));
        config.setMessageCenterYourFace(getString(2131890700));
        config.setMessageMoveFaceAway(getString(2131888115));
        config.setMessageMoveFaceCloser(getString(2131887626));
        config.setMessageLoading(getString(2131887624));
        config.setMessageKeepStill(getString(2131890160));

        // Passes the configuration to the shared `ImageQualityManager.INSTANCE` together with a
        // context.
        ImageQualityManager.INSTANCE.setConfiguration(requireContext(), config);
    }

    void loadCardIcon() {
        // Loads the card image resource into `cardIcon`, scaled with fit-center.
        Glide.with(this).load(2131820550).apply(new RequestOptions().fitCenter()).into(new DrawableImageViewTarget(cardIcon));
    }

    private void openBioLanding() {
        Bundle bundle = new Bundle();
        // Marks the landing screen as entered after a failed face recognition, and resets the
        // related preference flags before the replacement.
        bundle.putBoolean("FACERECOGNITION_STATUS", false);
        preferences2.putData("IS_BIO_FIRST_TIME", true);
        preferences2.putData("FLOW_TYPE_FACERECOGNITION", false);
        bundle.putString("title", getString(2131889303));
        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, BioVerificationLandingFragment.newInstanceWithArguments(bundle), getFragmentManagerSafe(), true, false);
    }

    private void proceedToSuccess() {
        // Runs at most once per capture because the flag is cleared immediately; a successful
        // capture also adds to the attempt count.
        if (isDelayed) {
            isDelayed = false;
            attemptCount = attemptCount + 1;
            saveAttemptCount(attemptCount);
            // The empty error code marks this log entry as a success, where failures log the
            // numeric code.
            presenter.logLivenessResult("", String.valueOf(attemptCount));
            Bundle bundle = new Bundle();
            // The success screen receives the capture SDK version in its arguments.
            bundle.putString("LIVENESS_SDK_VERSION", ImageQualityManager.INSTANCE.getSdkVersion());
            setScreenName(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), '.', "liveness"));
            trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "lanjut"));
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, FaceRecognitionSuccessFragment.newInstance(bundle), getFragmentManagerSafe(), true, false);
        }
    }

    private void dismissErrorDialog() {
        // Only an error dialog registered under `ErrorSupportDialogFragment.TAG` is dismissed; if
        // none is found, nothing happens.
        Fragment errorFragment = getFragmentManagerSafe().findFragmentByTag(ErrorSupportDialogFragment.TAG);
        if (errorFragment != null) {
            ((DialogFragment) errorFragment).dismiss();
        }
    }

    void saveAttemptCount(int count) {
        preferences2.putData("KEY_LIVENESS_TRIED_ATTEMPTED", count);
    }

    private void showLivenessError() {
        String description;
        trackEventWithFlag(isFlagZ(), String.format(StringUtils2.repeat(3, "%s"), getString(2131886829), getString(2131889415), getString(2131892831)), String.format(StringUtils2.repeat(2, "%s"), getString(2131886829), getString(2131887250)));
        trackAdobeAnalytic(getTrackingId());
        String title = getString(2131886245);
        int errorCode = livenessErrorCode;
        // Each known SDK code gets its own description under a shared title; any other code, for
        // example 5001, gets both the generic title and the generic description.
        switch (errorCode) {
            case 5000:
                description = getString(2131886236);
                break;
            case 5003:
                description = getString(2131886237);
                break;
            case 5004:
                description = getString(2131886238);
                break;
            case 5005:
                description = getString(2131886239);
                break;
            case 5006:
                description = getString(2131886240);
                break;
            case 5007:
                description = getString(2131886241);
                break;
            case 5008:
                description = getString(2131886242);
                break;
            case 5012:
                description = getString(2131886243);
                break;
            case 5017:
                description = getString(2131886244);
                break;
            default:
                description = getString(2131889089);
                title = getString(2131889090);
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("CLOSE_BUTTON_DISABLE", false);
        // The first two failures (count 1 or 2) open a one-button error screen; the third and
        // fourth use a dialog with an extra button.
        if (attemptCount < 3) {
            navigateWithBundle(title, description, getString(2131889087), 2, -1, 1210, bundle);
        } else {
            showErrorDialogWithBundle(title, description, getString(2131889087), getString(2131886198), 2, 4, 1210, bundle);
        }
    }

    private void showCameraPermissionDialog() {
        // When `isScoresEnabled` is true, capture starts at once; otherwise the user must accept
        // the dialog first, and declining only records analytics.
        if (AnalyticsTracker.isScoresEnabled()) {
            startLivenessCheck();
        } else {
            trackEventWithFlag(isFlagZ(), getScreenName(), getString(2131892259));
            trackAdobeAnalytic(getTrackingId());

            String title = getString(2131892263);
            String message = getString(2131892262);

            String positive = getString(2131892260);
            String negative = getString(2131892261);

            showDialogWithCallbackAlt(0, title, message, positive, negative, new DialogCallback() {
                @Override
                public void onPositiveClick() {
                    trackEvents(getString(2131892259), "button click", getString(2131887111));
                    restartLiveness();
                }

                @Override
                public void onNegativeClick() {
                    trackEvents(getString(2131892259), "button click", getString(2131887009));
                    trackAdobeAnalytic(getTrackingId());
                }
            });
        }
    }

    void restartLiveness() {
        startLivenessCheck();
    }

    private void showAttemptDialog() {
        // Maps count 1 to the retry dialog, count 2 to the final retry dialog, and count 3 to the
        // cancel dialog; any other count shows nothing.
        int attempt = attemptCount;
        if (attempt != 1) {
            if (attempt != 2) {
                if (attempt == 3) {
                    showCancelDialog();
                    return;
                }
                return;
            }
            showFinalRetryDialog();
            return;
        }
        showRetryDialog();
    }

    private void showCancelDialog() {
        trackAnalytic(String.format(separatorFormat, getScreenName(), getString(2131889385)));
        String title = getString(2131892794);
        String message = getString(2131892795);

        // The dialog has no negative label, so its only way forward is the bio-verification
        // request.
        showDialogWithCallbackAlt(0, title, message, getString(2131892816), null, new DialogCallback() {
            @Override
            public void onPositiveClick() {
                trackDialogScreen(getString(2131886833));
                trackEventName(getString(2131887098));
                trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                continueToBioRequest();
            }

            @Override
            public void onNegativeClick() {
            }
        });
        trackAdobeAnalytic(getTrackingId());
    }

    void continueToBioRequest() {
        openBioVerificationRequest();
    }

    private void showRetryDialog() {
        trackCustomScreen(String.format(separatorFormat, getScreenName(), getString(2131889407)));
        showDialogWithCallbackAlt(0, getString(2131892792),
                getString(2131892793), getString(2131889087), null, new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        restartLiveness();
                        trackDialogScreen(getString(2131886835));
                        trackEventName(getString(2131886302));
                        trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                    }

                    @Override
                    public void onNegativeClick() {
                    }
                });
        trackAdobeAnalytic(getTrackingId());
    }

    private void showFinalRetryDialog() {
        trackCustomScreen(String.format(separatorFormat, getScreenName(), getString(2131889392)));
        // The last chance: the positive button retries capture and the negative button moves on to
        // bio verification.
        showDialogWithCallbackAlt(0, getString(2131892792),
                getString(2131892796), getString(2131889087),
                getString(2131886198), new DialogCallback() {
                    @Override
                    public void onPositiveClick() {
                        trackDialogScreen(getString(2131886834));
                        trackEventName(getString(2131886302));
                        trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                        restartLiveness();
                    }

                    @Override
                    public void onNegativeClick() {
                        trackDialogScreen(getString(2131886834));
                        trackEventName(getString(2131887098));
                        trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                        continueToBioRequest();
                    }
                });
        trackAdobeAnalytic(getTrackingId());
    }

    private Unit handleCapturedImage(String base64Image) {
        // Drop any data URI prefix and estimate the image size before compressing it
        String cleanString = base64Image.replace("\n", "");
        String rawImage = cleanString.contains(",") ? cleanString.split(",")[1] : cleanString;
        // Size estimate: length ÷ 3 × 4 × the fixed factor, truncated to int. For example, a
        // length of 600000 gives 800000 × 0.56249 ≈ 449991, which is passed with the 500000 limit
        // and quality 100.
        int rawImageSize = (int) ((((double) rawImage.length()) / 3.0d) * 4.0d * 0.5624896334383812d);
        int maxSize = 500000;
        int maxQuality = 100;
        String compressedImage = AnalyticsTracker.compressBase64Quality(rawImage, rawImageSize, maxSize, maxQuality);
        // Expects an earlier step to have stored a `FaceRecognitionUpdateImageRequest` under
        // "verifyFaceComparison"; it is updated and stored back under the same key.
        FaceRecognitionUpdateImageRequest request = (FaceRecognitionUpdateImageRequest) preferences2.getData("verifyFaceComparison");
        request.setFinalImage(compressedImage);
        // The e-KTP image is attached only when it is present in preferences.
        if (preferences2.getData("EKTP_FLL_DOC_IMAGE") != null) {
            request.seteKTPImage(preferences2.getString("EKTP_FLL_DOC_IMAGE", ""));
        }
        preferences2.putData("verifyFaceComparison", request);

        // Only flags are set here; navigation waits for `onResume`, and `livenessFailed` is
        // cleared so that an earlier error is not counted.
        isDelayed = true;
        livenessFailed = false;

        return null;
    }

    private Unit handleLivenessError(Integer errorCode) {
        // Storing the code and clearing `isDelayed` makes the next `onResume` take only the
        // failure path.
        livenessErrorCode = errorCode;
        livenessFailed = true;
        isDelayed = false;
        return null;
    }

    @Override
    public String getScreenName() {
        // With the flag set, the base screen name gets two suffixes; without it, one.
        // `sendScreenTrack` tests for that single suffix.
        return isFlagZ() ? String.format(StringUtils2.repeat(3, "%s"), super.getScreenName(),
                getString(2131889415), getString(2131892831))
                : String.format(StringUtils2.repeat(2, "%s"), super.getScreenName(), getString(2131887250));
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        boolean digiSavings = isDigiSavingsFlow();
        Character character = '.';
        // The digisavings page key wins over the flag, so the "FRO UL" name is used only when the
        // key is not "digisavings".
        if (digiSavings) {
            setScreenName(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getClass().getSimpleName(), character, "FRO CASA"));
        } else if (isFlagZ()) {
            setScreenName(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getClass().getSimpleName(), character, "FRO UL"));
        }
    }

    private boolean isDigiSavingsFlow() {
        // Case-insensitive match against the key that `sendScreenTrack` stores.
        return StringUtils2.isNotEmpty(getPageKey()) && "digisavings".equalsIgnoreCase(getPageKey());
    }

    public void trackContinueClick() {
        // Both branches send the same button-click event, and both then send the "lanjut" click
        // under the current screen name.
        if (isFlagZ()) {
            super.trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        } else {
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        }
        trackButtonClick(String.format(StringUtils2.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), "_", "lanjut"));
    }
}
