/*
 * Shows a countdown screen before face recognition. When opened with the "RESUME" argument, it
 * instead skips all screen setup and acts at once on the stored login response. On a fresh start
 * the duration comes from the app-init timer value or a string resource fallback, the agree button
 * starts disabled, and a CountDownTimer writes the remaining time into the description text.
 * Continuing asks the presenter to continue face recognition. A LoginResponse delivered to onData
 * is stored, then routed by handleLoginResponse to a status dialog, the debit-card request screen
 * or a generic dialog. onDestroy cancels the timer.
 */
package com.lorsatix.id.dbsdigibank.ui.onboarding.facerecognition;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsatix.EtbDedupView;
import com.lorsatix.EtbLoanContract;
import com.lorsatix.StringUtils4;
import com.lorsatix.id.dbsdigibank.ui.authentication.login.LoginResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.onboarding.debitcard.RequestDebitCardActivity;
import com.lorsatix.id.dbsdigibank.ui.unsecuredloan.etb.CFSIDedupResponse;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.concurrent.TimeUnit;

public class FaceRecognitionMockUpFragment extends AppBaseFragment<EtbLoanContract> implements EtbDedupView {
    @BindView(com.lorsatix.cc_loc.R.id.logo_header)
    DBSTextView headerText;
    @BindView(2131364048)
    DBSTextView infoText;
    @BindView(com.lorsatix.changepin.R.id.description_text)
    DBSTextView discriptionText;
    @BindView(2131362432)
    ImageView icon;
    @BindView(2131362287)
    DBSButton dbsButtonAgree;
    @BindView(2131362269)
    DBSButton dbsButtonDeny;


    @BindView(com.lorsatix.digiprime_extn.R.id.btn_back)
    ImageView btnBack;

    /**
     * Seconds as a decimal string; set only on the non-resumed path and parsed by startCountdown.
     */
    private String timerDuration;
    private boolean isResumed = false;

    /**
     * Stays null when the fragment opens resumed, because the timer is only created on the fresh
     * path.
     */
    private CountDownTimer countDownTimer2;

    private void showCustomerStatusDialog(LoginResponse loginResponse) {
        String title = getString(2131890875);
        String message;
        String okText = getString(2131888987);
        // equals is called on custStatus, custStatusReasonDesc, custPEPStatus and
        // custSanctionsHitStatus, so each one that is reached must be non-null. Status "98" takes
        // priority over the pending checks.
        if (loginResponse.getCustStatus().equals("98")) {
            if (loginResponse.getCustStatusReasonDesc().equals("SANCTION")) {
                message = getString(2131888543);
            } else {
                message = getString(2131890874);
            }
        } else if (loginResponse.getCustPEPStatus().equals("PEND") || loginResponse.getCustSanctionsHitStatus()
                .equals("PEND")) {
            message = getString(2131886217);
            title = getString(2131886216);
        } else {
            message = getString(2131889302);
            title = getString(2131889301);

        }
        // The message is passed before the title here, matching the generic dialog call in
        // handleLoginResponse.
        showDialog(message, title, okText, 1);
    }

    private void handleLoginResponse(LoginResponse result) {
        // Only the first email address is stored; an empty or null list leaves any stored email
        // unchanged.
        if (!CollectionUtils.isEmpty(result.getEmailDetl())) {
            preferences2.putData("email",
                    result.getEmailDetl().get(0).getEmailAddr());
        }
        String custType = result.getCustEntityType();
        String custCategory = result.getCustType();
        // A "PROSPECT" of type "R" gets the status dialog and goes no further; custType must be
        // non-null for this check.
        if (custType.equals("PROSPECT") && custCategory.equals("R")) {
            showCustomerStatusDialog(result);
        } else if (result.getDigiCustIsReqDebitCardFlow()) {
            if (result.getRqSysRef() != null && result.getRqSysRef().equalsIgnoreCase("FR")) {
                preferences2.putData("IS_FR_FLOW",
                        true);
            }
            Bundle bundle = new Bundle();
            // For first name "X" and last name "Y", the value is "X Y " with a trailing space.
            bundle.putString("debit_card_name",
                    String.format("%s %s ",
                            result.getFirstName(),
                            result.getLastName()));
            navigateWithArgs(RequestDebitCardActivity.class,
                    bundle);
        } else {
            showDialog(getString(2131889302),
                    getString(2131889301),
                    getString(2131888987),
                    1);
        }
    }

    private void hideContent() {
        // INVISIBLE rather than GONE keeps each view's space, so the layout does not shift.
        icon.setVisibility(View.INVISIBLE);
        headerText.setVisibility(View.INVISIBLE);
        infoText.setVisibility(View.INVISIBLE);
        discriptionText.setVisibility(View.INVISIBLE);
        dbsButtonAgree.setVisibility(View.INVISIBLE);
        dbsButtonDeny.setVisibility(View.INVISIBLE);
    }

    public static FaceRecognitionMockUpFragment newInstance() {
        return new FaceRecognitionMockUpFragment();
    }

    public static FaceRecognitionMockUpFragment newInstanceWithArgs(Bundle args) {
        FaceRecognitionMockUpFragment fragment = new FaceRecognitionMockUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void cancelCountdown2() {
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
    }

    // The agree button stays disabled until the countdown has finished
    private void startCountdown() {

        // For a duration of "30" this is 30000 ms, ticking every 1000 ms. A non-numeric duration
        // throws NumberFormatException here.
        countDownTimer2 = new CountDownTimer(Long.parseLong(timerDuration)*1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Made visible on each tick because setUpFragmentUI hides it until the first tick
                // arrives.
                discriptionText.setVisibility(View.VISIBLE);
                discriptionText.setText(formatRemainingTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                discriptionText.setVisibility(View.GONE);

                dbsButtonAgree.setEnabled(true);
            }
        }.start();

    }

    @Override
    public void showDedupResult(CFSIDedupResponse response) {

    }

    @Override
    public void showDedupError(CFSIDedupResponse response) {

    }

    @Override
    public void onConfirm(int requestCode, int resultCode) {
        // Result code 1 hides the screen content before the base class handles the confirmation.
        if (resultCode == 1) {
                hideContent();
        }
        super.onConfirm(requestCode,
                resultCode);
    }


    @Override
    public int layoutId() {
        return 2131558809;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void trackPageDisplay() {
        super.trackPageDisplay();
        setScreenName(String.format(StringUtils4.repeat(3,
                "%s"),
                getClass().getSimpleName(),
                '.',
                "FRO CASA"));

    }


    @OnClick(2131362287)
    public void buttonActionContinue() {
        trackEvents(getScreenName(),
                "button click",
                getString(2131887060));
        trackButtonClick(String.format(StringUtils4.repeat(3,
                "%s"),
                getScreenNameValue(),
                "_",
                "lanjut"));
        presenter.continueFaceRecognition();
    }

    @Override
    public void onData(Object data) {
        // Only a LoginResponse is handled; it is saved under "digiSTLogin" before routing, and any
        // other data is ignored.
        if (data instanceof LoginResponse) {
            preferences2.putData("digiSTLogin",
                    data);
            handleLoginResponse((LoginResponse) data);
        }
    }

    @Override
    public void doBackButtonAction() {
        trackEvents(getScreenName(),
                "button click",
                getString(2131886753));
        showBottomSheetOptions();
    }

    /**
     * Whole minutes plus the seconds left over: 90500 ms gives 1 minute and 90 − 60 = 30 seconds,
     * formatted as "01: 30".
     */
    public String formatRemainingTime(long milliseconds) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) - TimeUnit.MINUTES.toSeconds(minutes);

        return String.format("%02d: %02d",
                minutes,
                seconds);
    }


    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState,
            @NonNull View view) {
        setPageKey(preferences2.getString("flow",
                ""));
        if (getArguments() != null) {
            // Without arguments, or without the "RESUME" key, the fragment takes the fresh path.
            isResumed = getArguments().getBoolean("RESUME",
                    false);
        }
        if (isResumed) {
            // The resumed path sets up no views and starts no timer.
            handleLoginResponse(getLoginResponse());
        } else {
            // The app-init value is used whenever it is non-null; the string resource is only the
            // fallback.
            timerDuration= getAppInitResponse().getFroOnboardTimer()!=null?getAppInitResponse().getFroOnboardTimer():getString(2131889380);

            btnBack.setImageResource(dbs.android.ut_purchase_extn.R.drawable.ic_action_close);
            icon.setImageResource(2131231715);
            headerText.setText(getString(2131889395));
            // The same duration string that the timer parses is formatted into the info text.
            infoText.setText(String.format(getString(2131889394),timerDuration));
            dbsButtonAgree.setText(getString(2131887550));
            discriptionText.setVisibility(View.GONE);
            dbsButtonDeny.setVisibility(View.GONE);
            dbsButtonAgree.setEnabled(false);
            startCountdown();
            trackPageDisplay();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onTick and onFinish from touching views after destruction. The null
        // check inside covers the resumed path, where no timer exists.
        cancelCountdown2();
        super.onDestroy();
    }

    /**
     * Gives the same result as newInstanceWithArgs.
     */
    public static FaceRecognitionMockUpFragment newInstance(Bundle args) {
        FaceRecognitionMockUpFragment fragment = newInstance();
        fragment.setArguments(args);
        return fragment;
    }
}
