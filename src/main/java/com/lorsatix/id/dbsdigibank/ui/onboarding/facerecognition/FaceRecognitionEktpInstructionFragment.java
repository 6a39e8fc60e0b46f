/*
 * Shows the eKTP instruction step of the face-recognition onboarding flow: its continue button
 * gets camera permission and launches EktpCaptureActivity, and a successful capture returns an
 * image path that is passed to ReviewEktpImageFragment. The camera permission is requested with
 * code 100 and answered in onRequestPermissionsResult. That callback either starts capture or,
 * once the user has chosen not to be asked again, offers a dialog that opens the app's system
 * settings. Capture runs under request code 213, and also starts when a child fragment reports OK
 * for code 1232. Almost every step also sends tracking whose values depend on isFlagZ, and the
 * UL_FRO_PAGE_LOAD, IN_BACKGROUND and CALLED_ONCE preferences decide when onResume sends page-load
 * tracking again.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.lorsatix.AnalyticsEvent;
import com.lorsatix.BaseFlowFragment;
import com.lorsatix.DigibankUtils;
import com.lorsatix.Logger5;
import com.lorsatix.Logger6;
import com.lorsatix.StringUtils4;
import com.lorsatix.ValueCallback2;
import com.lorsatix.fd_create.R;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.EktpCaptureActivity;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ReviewEktpImageFragment;

import java.util.Locale;

public class FaceRecognitionEktpInstructionFragment extends BaseFlowFragment<ValueCallback2> {
    private int retryCount = 0;

    /**
     * Clears the app user id on any non-null event and returns the same object, so a null event
     * comes back as null.
     */
    @Override
    public AnalyticsEvent transform(AnalyticsEvent event) {
        if (event != null) {
            event.setAppUserId(null);
        }
        return event;
    }

    /**
     * When isFlagZ is false this sends the screen name and sets the page key to "digisavings",
     * replacing the key initFlow set just before it in setUpFragmentUI. Otherwise it sends the
     * four-value tracking built from event243 and the serialization id of the app init response.
     */
    private void trackScreenLoad() {
        if (!isFlagZ()) {
            trackAdobeAnalytic(getScreenName());
            setPageKey("digisavings");
        } else {
            trackWithFourParams(getTrackingId(), getString(2131886526, "event243", getAppInitResponse().getAASerializationID()), getString(2131886838), getString(2131886839));
        }
        // Runs after the screen has already been tracked, and replaces the screen name with three
        // formatted values: the screen-name value, '.', and "FRO UL" or "FRO CASA".
        // Integer.parseInt("3") is simply 3.
        setScreenName(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"), getScreenNameValue(), Character.valueOf('.'), (isFlagZ() ? "FRO UL" : "FRO CASA")));
    }

    /**
     * The tracking runs before the base back action. In the isFlagZ branch, setting
     * UL_FRO_PAGE_LOAD makes onResume send page-load tracking again when this screen shows once
     * more. Other flows track only when FLOW_TYPE_FACERECOGNITION is set.
     */
    @Override
    public void doBackButtonAction() {
        if (isFlagZ()) {
            setTrackingPage(getString(2131886838));
            trackEventName(getString(2131886308));
            preferences2.putData("UL_FRO_PAGE_LOAD", Boolean.TRUE);
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        } else if (preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION", false)) {
            setTrackingPage(getString(2131887072));
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        }
        super.doBackButtonAction();
    }

    /**
     * Passes the stored OCR retry count (0 when none is stored) and the captured image path to
     * ReviewEktpImageFragment, which then replaces this content in content_frame.
     */
    private void openReviewFragment(String path) {
        Bundle arguments = new Bundle();
        arguments.putInt("KEY_OCR_RETRY", preferences2.getInt("KEY_OCR_RETRY", 0));
        arguments.putString("EKTP_IMAGE_PATH", path);
        Fragment fragment = ReviewEktpImageFragment.newInstance(arguments);

        replaceFragmentInternal(R.id.content_frame, fragment,
                requireActivity().getSupportFragmentManager(), true, false);
    }

    private void initFlow() {
        // The page key comes from the stored "flow" preference only when isFlagZ is false, and is
        // the empty string otherwise.
        String flow = !isFlagZ() ? preferences2.getString("flow", "") : "";
        setPageKey(flow);
    }

    private void startEktpCapture() {
        Intent intent = new Intent(getActivity(), EktpCaptureActivity.class);
        // Request code 213 sends the result to the first case of onActivityResult.
        startActivityForResult(intent, 213);
    }

    private void startCaptureIfPermitted() {
        // Checks only that the device reports a camera feature, because permission is settled by
        // the callers before this point. Without the feature, the generic error dialog is shown
        // instead of the capture screen.
        if (DigibankUtils.hasCameraFeature(getContext2()))
            startEktpCapture();
        else
            showGenericError();
    }

    /**
     * Request code for the CAMERA permission request, and also one of the codes handled by
     * onActivityResult.
     */
    private static final int REQUEST_CODE_CAMERA = 100;

    public static FaceRecognitionEktpInstructionFragment newInstance() {
        return new FaceRecognitionEktpInstructionFragment();
    }

    @Override
    public int layoutId() {
        return 2131558956;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This tracking fires for every result, before the request code is examined.
        trackEventWithFlag(isFlagZ(), getScreenName(), String.format(StringUtils4.repeat(2, "%s"), getString(2131890893), getString(2131887250)));
        trackWithBoolean(isFlagZ(), getString(2131886844), getString(2131886753));

        switch (requestCode) {
            case 213:
                if (resultCode == Activity.RESULT_OK) {
                    // On success the capture activity returns the saved image path under the extra
                    // saved_ektp_photo_path.
                    openReviewFragment(data.getStringExtra("saved_ektp_photo_path"));
                } else {
                    // Result code 9 skips the button-click tracking, but the cancellation is still
                    // logged.
                    if (resultCode != 9)
                        trackEvents(getTrackingId(), "button click", getTrackingTitle());
                    // User pressed back or canceled the scan
                    Logger5.d("FragmentHelper", "Used pressed back or canceled the scan");
                }
                break;
            case REQUEST_CODE_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result here goes straight to the camera-feature check, without
                    // checking the permission again.
                    startCaptureIfPermitted();
                }
                break;
        }
    }

    /**
     * After tracking the click, on API 23 and above it asks for CAMERA permission if it is not yet
     * granted, and the answer arrives in onRequestPermissionsResult. Below API 23, when the
     * permission is already granted, or when there is no activity, it goes straight to
     * startCaptureIfPermitted.
     */
    @OnClick(R.id.btn_continue)
    public void onContinueClick() {

        trackWithBoolean(isFlagZ(), getString(2131886838), getString(2131887060));
        trackEventName(getString(2131886281).toLowerCase(Locale.ROOT));
        trackButtonClick(String.format(StringUtils4.repeat(Integer.parseInt("3"), "%s"),
                getScreenNameValue(), "_", "lanjut"));
        if (isFlagZ()) {
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
        } else {
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        }
        if (getActivity() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                if (isFlagZ()) {
                    trackAdobeAnalytic(String.format(StringUtils4.repeat(2, "%s"), getTrackingId(), getString(2131889378)));
                }
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            } else {
                startCaptureIfPermitted();
            }
        } else {
            startCaptureIfPermitted();
        }
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle arguments) {
        super.onFragmentResult(requestCode, resultCode, arguments);
        switch (requestCode) {
            case 1232:
                if (resultCode == Activity.RESULT_OK) {
                    // Code 1232 with an OK result starts capture directly, skipping the permission
                    // and camera-feature checks. Every other code reaches only the base handler.
                    startEktpCapture();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLaunchKasisto() {
        // Follows the same pattern as doBackButtonAction, with different page and event strings.
        // For isFlagZ it also sets UL_FRO_PAGE_LOAD so that onResume sends page-load tracking
        // again.
        if (isFlagZ()) {
            setTrackingPage(getString(2131886838));
            trackEventName(getString(2131886310).toLowerCase(Locale.ROOT));
            trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
            preferences2.putData("UL_FRO_PAGE_LOAD", Boolean.TRUE);
        } else if (preferences2.getBoolean("FLOW_TYPE_FACERECOGNITION", false)) {
            setTrackingPage(getString(2131886754));
            trackEvents(getTrackingId(), "button click", getTrackingTitle());
        }
        super.onLaunchKasisto();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // check if CAMERA permission is granted
            if (grantResults != null && grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (isFlagZ()) {
                    setTrackingPage(getString(2131886837));
                    trackEventName(getString(2131887097));
                    trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                }
                startCaptureIfPermitted();
            } else {
                // shouldShowRequestPermissionRationale returns false once the user has chosen not
                // to be asked again, and only then is the settings dialog shown. An ordinary
                // denial does nothing further.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    if (isFlagZ()) {
                        setTrackingPage(getString(2131886837));
                        trackEventName(getString(2131886309).toLowerCase(Locale.ROOT));
                        trackWithParams(getTrackingId(), getFlowId(), "button click", getTrackingTitle());
                    }
                    //permission denied ==> Never ask again is checked
                    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                    // The dialog cannot be cancelled, so the user must press one of its two
                    // buttons.
                    builder.setTitle(getString(2131889294))
                            .setMessage(getString(2131889293))
                            .setCancelable(false)
                            .setNegativeButton(getString(2131889295),
                                    (dialog, which) -> {
                                        //button negative click
                                        dialog.dismiss();
                                    })
                            .setPositiveButton(getString(2131889298),
                                    (dialog, id) -> {
                                        //button positive click
                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // Opens this app's own details page in system settings,
                                        // where the camera permission can be granted by hand.
                                        intent.setData(Uri.parse("package:" + requireActivity().getPackageName()));
                                        startActivity(intent);
                                        dialog.dismiss();
                                    });
                    builder.show();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        boolean isAppInBackground = preferences2.getBoolean("IN_BACKGROUND", false);
        boolean ulFroPageLoad = preferences2.getBoolean("UL_FRO_PAGE_LOAD", false);
        // restoreFlagZ must run before isFlagZ is read. After a return from the background,
        // IN_BACKGROUND and CALLED_ONCE are cleared and no tracking is sent. Otherwise, for
        // isFlagZ with UL_FRO_PAGE_LOAD set by the back or onLaunchKasisto handlers, page-load
        // tracking is sent once more and the flag is cleared.
        restoreFlagZ();
        if (isAppInBackground) {
            preferences2.putData("IN_BACKGROUND", Boolean.FALSE);
            preferences2.putData("CALLED_ONCE", Boolean.FALSE);
        } else if (isFlagZ() && ulFroPageLoad) {
            trackCustomScreen(getScreenName());
            Logger6.tag("FragmentHelper").debug("Screen Name = %s", getTrackingId());
            trackWithFourParams(getTrackingId(), getString(2131886526, "event243", getAppInitResponse().getAASerializationID()), getString(2131886838), getString(2131886839));
            preferences2.putData("UL_FRO_PAGE_LOAD", Boolean.FALSE);
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View baseView) {

        // Order matters here. restoreFlagZ comes first because initFlow, getScreenName and
        // trackScreenLoad all branch on isFlagZ, and trackScreenLoad rewrites the screen name only
        // after it has been tracked here.
        restoreFlagZ();
        initFlow();
        trackCustomScreen(getScreenName());
        trackScreenLoad();
    }

    /**
     * Shown by startCaptureIfPermitted when the device reports no camera feature.
     */
    void showGenericError() {
        showDialog(getString(R.string.generic_error_title), getString(2131887309), getString(2131887562), 1);
    }

    @Override
    public String getScreenName() {
        // Formats the base screen name with two resource strings when isFlagZ is true, and with
        // one otherwise.
        return isFlagZ() ? String.format(StringUtils4.repeat(3, "%s"), super.getScreenName(), getString(2131889415), getString(2131892831)) :
                String.format(StringUtils4.repeat(2, "%s"), super.getScreenName(), getString(2131887250));
    }

}
