/*
 * Shows the face-recognition instruction step of onboarding and moves the user on to the eKTP
 * instruction screen. Behaviour splits on isFlagZ(). When it is true, continuing first sends a
 * bio-selection request through the presenter, and only onBioSelected opens the next screen, on a
 * "200" code. When it is false, continuing opens that screen at once. The flag is restored and the
 * page key refreshed in both setUpFragmentUI and onResume, before any tracking reads isFlagZ().
 * Preferences carry state between callbacks: UL_FRO_PAGE_LOAD is set by onLaunchKasisto and
 * consumed by onResume, so the page event is tracked again once after the user returns.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import com.lorsatix.LoanFormUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.lorsatix.BioRefData;
import com.lorsatix.DigibankUtils;
import com.lorsatix.OnboardingOcrView2;
import com.lorsatix.OnboardingPresenter;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.BioSelectedRequest;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.BioSelectedResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.CasaSendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.SendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.ULSendEktpResponse;
import com.lorsatix.id.dbsdigibank.ui.onboarding.server_based_ocr.model.ServerOcrResponse;
import com.lorsatix.BaseFlowFragment;

import java.util.Locale;

public class FaceRecognitionInstructionFragment extends BaseFlowFragment<OnboardingPresenter> implements OnboardingOcrView2 {

    /**
     * Sends the page event one of two ways. With isFlagZ() true it goes through
     * trackWithFourParams, with a formatted string built from "event242" and the app-init
     * serialization id plus two string resources. Otherwise it goes through trackAdobeAnalytic
     * with the event alone.
     */
    private void trackCurrentEvent(String event) {
        if (isFlagZ()) {
            trackWithFourParams(event,
                    getString(2131886526,
                            "event242",
                            getAppInitResponse().getAASerializationID()),
                    getString(2131886841),
                    getString(2131886842));
        } else {
            trackAdobeAnalytic(
                    event);
        }
    }

    // isFlagZ() is true in the unsecured-loan (UL) flow, false in the CASA flow
    private void updateFlowTag() {
        // Example: with isFlagZ() false and no stored "flow" preference, the page key becomes
        // "digisavings". With the flag true it is always the empty string.
        setPageKey(!isFlagZ() ? preferences2.getString("flow",
                "digisavings") : "");
    }

    public static FaceRecognitionInstructionFragment newInstance() {
        return new FaceRecognitionInstructionFragment();
    }

    @Override
    public void onServerOcrResult(ServerOcrResponse response) {

    }

    @Override
    public void onBioSelected(BioSelectedResponse response) {
        // The comparison ignores case, and a null code compares unequal instead of throwing, so it
        // also takes the error dialog branch.
        if ("200".equalsIgnoreCase(response.getCode())) {
            openEktpInstruction();
        } else {
            showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title),
                    getString(2131887309),
                    getString(2131887562), 1);
        }
    }

    @Override
    public void onSendEktpSuccess(SendEktpResponse response) {
    }

    @Override
    public void onUlSendEktpSuccess(ULSendEktpResponse response) {
    }

    @Override
    public void onCasaSendEktpSuccess(CasaSendEktpResponse response) {
    }

    @Override
    public void onCasaSendEktpError(CasaSendEktpResponse response) {

    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        // The format comes from StringUtils4.repeat with a count of 3, one placeholder per
        // argument. It joins the screen name value, a '.' and the label that chooseString picks
        // from "FRO UL" and "FRO CASA" by isFlagZ().
        setScreenName(String.format(StringUtils4.repeat(3,
                "%s"),
                getScreenNameValue(),
                '.',
                StringUtils4.chooseString(isFlagZ(),
                        "FRO UL",
                        "FRO CASA")));

    }

    @Override
    public void doBackButtonAction() {
        trackWithBoolean(isFlagZ(),
                getString(2131886841),
                getString(2131886753));
        if (isFlagZ()) {
            trackEventName(getString(2131886308));
            trackWithParams(getTrackingId(),
                    getFlowId(),
                    "button click",
                    getTrackingTitle());
            // Both preferences are cleared before delegating to the base back action, so they are
            // already false when the base class handles the navigation.
            preferences2.putData("IN_BACKGROUND",
                    false);
            preferences2.putData("CALLED_ONCE",
                    false);
            super.doBackButtonAction();
        } else {
            // On this path the back button does not leave the screen; it only tracks the click and
            // opens the bottom-sheet options.
            trackEvents(getTrackingId(),
                    "button click",
                    getTrackingTitle());
            showBottomSheetOptions();
        }
    }

    @Override
    public int layoutId() {
        return 2131558957;
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @OnClick(2131362287)
    public void onContinueClick() {
        if (isFlagZ()) {
            trackPage(getString(2131886841));
            trackEventName(getString(2131886306));
            trackWithParams(getTrackingId(),
                    getFlowId(),
                    "button click",
                    getTrackingTitle());
            trackButtonClick(String.format(StringUtils4.repeat(3,
                    "%s"),
                    getScreenNameValue(),
                    "_",
                    "verify"));
            // The flow type is "LOAN-NTB" when IS_NTB_FLOW is stored true, and "LOAN-ETB"
            // otherwise, including when it was never stored. Navigation then waits for
            // onBioSelected.
            presenter.submitBioSelected(preferences2.getBoolean("IS_NTB_FLOW",
                    false) ?
                            "LOAN-NTB" :
                            "LOAN-ETB",
                    buildBioSelectedRequest());
        } else {
            // No server call on this path: the next screen opens straight away, and the click is
            // tracked after that.
            openEktpInstruction();
            trackButtonClick(String.format(StringUtils4.repeat(3,
                    "%s"),
                    getScreenNameValue(),
                    "_",
                    "agree"));
        }

    }


    @Override
    public void onLaunchKasisto() {
        trackWithBoolean(isFlagZ(),
                getString(2131886841),
                getString(2131886754));

        if (isFlagZ()) {
            trackEventName(getString(2131886310).toLowerCase(Locale.ROOT));
            trackWithParams(getTrackingId(),
                    getFlowId(),
                    "button click",
                    getTrackingTitle());
            // Marks a pending page load so that onResume tracks the page event again when the user
            // comes back.
            preferences2.putData("UL_FRO_PAGE_LOAD",
                    true);
        } else {
            trackEvents(getTrackingId(),
                    "BACK_BUTTON_CLICKED",
                    getTrackingTitle());
        }
        super.onLaunchKasisto();
    }

    @Override
    public void onResume() {
        // The flag must be restored before updateFlowTag, which reads isFlagZ() to choose the page
        // key.
        restoreFlagZ();
        updateFlowTag();
        super.onResume();
        final boolean pageLoaded = preferences2.getBoolean("UL_FRO_PAGE_LOAD",
                false);
        // The marker is only tracked and cleared when isFlagZ() is true; with the flag false it
        // stays stored.
        if (isFlagZ() && pageLoaded) {
            trackCurrentEvent(getTrackingId());
            preferences2.putData("UL_FRO_PAGE_LOAD",
                    false);
        }
    }

    @Override
    public void showRetryMessage(String message) {

    }

    @Override
    public void showInfoMessage(String message) {
        // The message argument is not used here: this shows the same generic dialog as a failed
        // bio selection.
        showDialog(getString(com.lorsatix.fd_create.R.string.generic_error_title),
                getString(2131887309),
                getString(2131887562), 1);
    }

    @Override
    public void showWarningMessage(String message) {

    }

    @Override
    public void showCardNumberError(String errorMessage) {

    }

    public BioSelectedRequest buildBioSelectedRequest() {
        final BioRefData bioRefData = new BioRefData();
        // The stored value is read as an object and cast to String, so a value of another type
        // would throw ClassCastException here.
        bioRefData.setBioref((String) preferences2.getData("CUST_REFERENCE"));
        final BioSelectedRequest bioSelectedRequest = new BioSelectedRequest();
        bioSelectedRequest.setApplicationId(
                LoanFormUtils.getLoanRefNumber2(preferences2));
        // Event, bio type and screen name are fixed strings; only the application id and the
        // biometric reference vary per customer.
        bioSelectedRequest.setEvent("bioSelected");
        bioSelectedRequest.setBioType("FRO");
        bioSelectedRequest.setScreenName("FRO Instruction");
        bioSelectedRequest.setBiometricAppointmentSchedule(bioRefData);
        return bioSelectedRequest;
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent,
            @Nullable Bundle bundle,
            @NonNull View view) {
        restoreFlagZ();
        updateFlowTag();
        // Passes isFlagZ() together with two candidate names. One is the screen name plus two
        // string resources; the other is the screen name plus one.
        trackEventWithFlag(isFlagZ(),
                String.format(StringUtils4.repeat(3,
                        "%s"),
                        this.getScreenName(),
                        getString(2131889415),
                        getString(2131892831)),
                String.format(StringUtils4.repeat(
                        2,
                        "%s"),
                        this.getScreenName(),
                        getString(2131887250)));
        trackCurrentEvent(getTrackingId());
        // IS_UL_FRO_FLOW is a separate preference from isFlagZ(). When it is unset or false, the
        // back icon becomes a close icon.
        if (!preferences2.getBoolean(
                "IS_UL_FRO_FLOW",
                false)) {
            mBtnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
        }
        mTextTextView.setGravity(Gravity.CENTER);
        setTitle(getString(2131891709));
        trackPageDisplay();
    }

    public void openEktpInstruction() {
        // The "FB02" step update with 0 and the click tracking happen only when IS_UL_FRO_FLOW is
        // not set true. The content frame is replaced in both cases.
        if (!preferences2.getBoolean(
                "IS_UL_FRO_FLOW",
                false)) {
            presenter.updateFlowStep("FB02",
                    0);
            trackEvents(this.getScreenName(),
                    "button click",
                    getString(2131887111));
        }

        replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame,
                FaceRecognitionEktpInstructionFragment.newInstance(),
                getFragmentManagerSafe(),
                true,
                false);

    }
}
