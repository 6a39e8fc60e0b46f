/*
 * Polls the status of a submitted interbank transfer and sends the user to a result screen, an
 * error dialog or the dashboard. setUpFragmentUI builds a FundTransferStatusCheckRequest from the
 * fragment arguments, starts a 30 second cutoff and schedules the first check. Each check goes
 * through the presenter, and its answer arrives in onData, which either schedules the next check
 * or ends polling. Delays come from a bracketed, comma-separated list in remote config, indexed by
 * retryCount, so that list's length caps the number of checks. All delays run on one main-thread
 * Handler, and onDestroy drops every callback still pending on it.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.ConsentItem;
import com.lorsatix.DialogActionData;
import com.lorsatix.ErrorCodeRules;
import com.lorsatix.RemoteConfig;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseFragment;
import com.lorsatix.id.dbsdigibank.ui.base.DeepLinkActivity;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;
import com.lorsatix.id.dbsdigibank.ui.dialog.ErrorSupportDialogFragment;
import com.lorsatix.id.dbsdigibank.ui.dialog.FundtransferErrorFragment;
import com.lorsatix.qris.utils.ValidationUtils;

import java.util.Arrays;
import java.util.List;

public class FundTransferStatusCheckFragment extends AppBaseFragment<FundTransferView> implements ErrorCodeRules, FundtransferErrorFragment.Listener {

    @BindView(com.lorsatix.qris_extn.R.id.animation_view)
    LottieAnimationView animationView;

    @BindView(com.lorsatix.qris_extn.R.id.authentication)
    TextView authentication;

    @BindView(com.lorsatix.qris_extn.R.id.authentication_message)
    TextView authentication_message;

    /**
     * Built once in readArguments and resent unchanged on every check. It stays null when the
     * fragment has no arguments.
     */
    private FundTransferStatusCheckRequest statusRequest;

    /**
     * Number of checks already sent. It also indexes the next delay in retryIntervals, so it must
     * only grow, through retryStatusCheck.
     */
    private int retryCount = 0;

    /**
     * Set by the 30 second cutoff. checkStatusTimer reads it only when deciding whether to
     * schedule another check, so a check that is already posted still runs.
     */
    private boolean timerElapsed;

    private ConsentItem biFastPurpose;

    /**
     * Main-looper handler shared by the cutoff and every retry. All callbacks therefore run on the
     * UI thread, and onDestroy can cancel them together.
     */
    private final Handler statusHandler = new Handler(Looper.getMainLooper());

    private TransactionsLimitsResponse transactionLimitsResponse;

    /**
     * Starts as an empty response so showStatusError can read its error code before any answer
     * arrives. onData replaces it with each answer.
     */
    private FundTransferStatusCheckResponse statusResponse = new FundTransferStatusCheckResponse();

    /**
     * Every dialog button except onUbahRequested ends the flow on the dashboard.
     */
    @Override
    public void onConfirm(int requestCode, int rule) {
        navigateToDashboard();
    }

    @Override
    public void onOkRequested(int requestCode) {
        navigateToDashboard();
    }

    @Override
    public void onClose2(int requestCode, int rule) {
        navigateToDashboard();
    }

    @Override
    public void onDialogDismissClicked(int requestCode) {
        navigateToDashboard();
    }

    @Override
    public void onUbahRequested(int requestCode) {
        // Returns to the FundTransferLandingFragment back-stack entry instead of leaving the
        // transfer flow.
        popBackStackImmediate2(FundTransferLandingFragment.class.getSimpleName(), getFragmentManager(), 107, -1, null);
    }

    @Override
    public void onBack(int requestCode, int rule) {
        navigateToDashboard();
    }

    @Override
    public void handleResponse(BaseResponse response) {
        // The argument is ignored. showStatusError reads the error code from the last stored
        // statusResponse.
        showStatusError(response);
    }

    @Override
    public void onData(Object data) {
        // Anything other than a status response, or a response with no status, counts as not yet
        // known and schedules another check.
        if (data instanceof FundTransferStatusCheckResponse) {
            statusResponse = (FundTransferStatusCheckResponse) data;

            if (statusResponse != null && statusResponse.getTransactionStatus() != null) {
                // Matching is case-insensitive. INPROGRESS keeps polling, success or FAILED is
                // passed on as received, and any other value ends polling as PENDING.
                if ("INPROGRESS".equalsIgnoreCase(statusResponse.getTransactionStatus())) {
                    checkStatusTimer();
                } else if ("success".equalsIgnoreCase(statusResponse.getTransactionStatus()) || "FAILED".equalsIgnoreCase(statusResponse.getTransactionStatus())) {
                    showResult(statusResponse.getTransactionStatus());
                } else {
                    showResult("PENDING");
                }
            } else {
                checkStatusTimer();
            }

        } else {
            checkStatusTimer();
        }
    }

    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle savedInstanceState, @NonNull View rootView) {
        animationView.playAnimation();
        authentication_message.bringToFront();
        authentication.bringToFront();

        // Arguments must be read before the first check, because retryStatusCheck sends
        // statusRequest.
        readArguments();

        timerElapsed = false;

        runStatusTimer();

        // This only schedules the first check, after the first configured delay; nothing reaches
        // the presenter right away. When no delay list is configured, the screen goes straight to
        // PENDING.
        checkStatusTimer();
    }

    private void doCheckStatus() {

        String accessToken = "";
        // Falls back to an empty token when the fragment is detached or the host has none. The
        // host is cast to AppBaseActivity.
        if (getActivity() != null && (((AppBaseActivity) getActivity()).getAccessToken() != null)) {
            accessToken = ((AppBaseActivity) getActivity()).getAccessToken();
        }
        presenter.checkTransferStatus(statusRequest, accessToken);
    }

    private void readArguments() {
        if (getArguments() != null) {
            String transactionRefNumber = getArguments().getString("transactionRefNumber");
            String transferMode = getArguments().getString("transferMode");
            String transferAmount = getArguments().getString("transferAmount");
            String transferCurrency = getArguments().getString("transferCurrency");
            // Transaction limits come from shared preferences, not the arguments. showStatusError
            // uses them for error code 05.
            transactionLimitsResponse = (TransactionsLimitsResponse) preferences2.get("retrieveTransactionLimits");
            biFastPurpose = getArguments().getParcelable("PURPOSE_OF_TRANSFER_BIFAST");

            statusRequest = new FundTransferStatusCheckRequest();
            statusRequest.setTransactionReferenceNumber(transactionRefNumber);
            statusRequest.setTransferMode(transferMode);
            statusRequest.setTransactionDetails(new FundTransferStatusCheckRequest.TransactionDetails(transferAmount, transferCurrency));

        } else {
            // Without arguments the error dialog is shown at once.
            handleResponse(null);
        }
    }

    private void retryStatusCheck() {
        // Incrementing before the call moves checkStatusTimer on to the next delay when this
        // check's answer arrives.
        retryCount++;
        doCheckStatus();
    }

    private void onTimerElapsed() {
        timerElapsed = true;
    }

    private void showResult(String paymentStatus) {
        // Writes the outcome into the fragment's own argument bundle, which then goes to the
        // success screen together with the original transfer arguments.
        Bundle bundle = getArguments();
        bundle.putString("BI_FAST_ORDER_STATUS", paymentStatus);
        bundle.putParcelable("BI_FAST_ORDER_DATA", statusResponse);
        // Only the purpose's value string is passed on, replacing the parcelable stored under the
        // same key.
        bundle.putString("PURPOSE_OF_TRANSFER_BIFAST", biFastPurpose != null ? biFastPurpose.getValue() : null);

        // A failed transfer shows the error dialog instead of the result screen.
        if ("FAILED".equalsIgnoreCase(paymentStatus)) {
            handleResponse(statusResponse);
        } else {
            FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
            fragmentTransaction.replace(com.lorsatix.fd_create.R.id.content_frame, FundTransferSuccessFragment.newInstance(bundle), FundTransferSuccessFragment.newInstance(bundle).getClass().getSimpleName());
            fragmentTransaction.addToBackStack(FundTransferSuccessFragment.newInstance(bundle).getClass().getSimpleName());
            // State loss is allowed because this can run from a delayed handler callback after the
            // activity has saved its state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void navigateToDashboard() {
        // A deep-link host is replaced by a fresh dashboard after shared preferences are cleared.
        // Any other host must be a DashBoardActivity, or the cast throws.
        if (getActivity() instanceof DeepLinkActivity) {
            preferences2.clear();
            navigateTo(DashBoardActivity.class);
            getActivity().finish();
        } else {
            DashBoardActivity dashBoardActivity = (DashBoardActivity) getActivity();
            dashBoardActivity.showHome();
        }
    }

    @Override
    public int layoutId() {
        return 2131559145;
    }

    public static FundTransferStatusCheckFragment newInstance(String transactionRefNumber, String transferMode, String transferAmount, String transferCurrency) {
        Bundle bundle = new Bundle();
        bundle.putString("transactionRefNumber", transactionRefNumber);
        bundle.putString("transferMode", transferMode);
        bundle.putString("transferAmount", transferAmount);
        bundle.putString("transferCurrency", transferCurrency);
        FundTransferStatusCheckFragment fundTransferStatusCheckFragment = new FundTransferStatusCheckFragment();
        fundTransferStatusCheckFragment.setArguments(bundle);
        return fundTransferStatusCheckFragment;
    }

    /**
     * Arms the cutoff once per setup. After it fires, the next checkStatusTimer call shows PENDING
     * instead of scheduling another check.
     */
    private void runStatusTimer() {

        timerElapsed = false;

        // After 30 seconds no further status checks are scheduled
        Handler delayTimer = statusHandler;
        delayTimer.postDelayed(() -> onTimerElapsed(), 30000);
    }

    /**
     * Schedules the next status check after the configured delay in seconds,
     * or reports the transfer as pending when no further check is allowed.
     */
    public void checkStatusTimer() {
        // Example with the list [2,3,5]: the first check is sent after 2 s, then after 3 s and 5 s
        // while the status stays INPROGRESS. The third INPROGRESS answer finds retryCount at 3,
        // equal to the size, and shows PENDING.
        if ((retryIntervals() != null) && retryCount < retryIntervals().size() && !timerElapsed) {
            // A null or non-numeric entry schedules nothing and shows no result.
            if ((retryIntervals().get(retryCount) != null) &&
                    ValidationUtils.isNumeric(retryIntervals().get(retryCount))) {
                // Fractional seconds are truncated, so 2.5 gives a 2000 ms delay.
                long timer = (long) Double.parseDouble(retryIntervals().get(retryCount));

                Handler delayTimer = statusHandler;
                delayTimer.postDelayed(() -> retryStatusCheck(), timer * 1000);
            }
        } else {
            showResult("PENDING");
        }
    }

    public List<String> retryIntervals() {

        // Reads the delay list from remote config on every call, so a config change applies to the
        // next scheduled check.
        String checkBIFastStatusCallMatrix = RemoteConfig.getInstance().getConfigMap().get("checkBiFastStatusCallMatrix");

        if (checkBIFastStatusCallMatrix != null) {
            // Keeps the text between the first '[' and the last ']' and splits it on commas, so
            // "[2,3,5]" becomes "2", "3" and "5". Spaces stay in the entries.
            return Arrays.asList(checkBIFastStatusCallMatrix.substring(
                    checkBIFastStatusCallMatrix.indexOf('[') + 1,
                    checkBIFastStatusCallMatrix.lastIndexOf(']')).split(","));
        }

        // Null means no polling is configured, and checkStatusTimer shows PENDING.
        return null;
    }

    @Override
    public void showStatusError(BaseResponse baseResponse) {

        String errorCode = "";
        if (statusResponse != null && statusResponse.getTransactionErrorCode() != null) {
            errorCode = statusResponse.getTransactionErrorCode();
        }

        // Error code 05 shows the daily available limit from the first limit entry. Every other
        // code, including the empty default, shows the generic error dialog.
        switch (errorCode) {
            case "05":
                String dailyAvailAmount = transactionLimitsResponse.getTransactionLimit().get(0).getFormattedAvailDailyLimitAmt();
                String message = String.format(getString(2131889438), dailyAvailAmount);

                showDialog(getString(2131889061),
                        message,
                        getString(com.lorsatix.qris.R.string.ok),
                        getString(2131892764));
                break;
            default:
                showErrorDialogWithRequestCode(getString(2131889443),
                        getString(2131889051),
                        getString(2131890925),
                        16, 100);
                break;
        }
    }


    public void showErrorDialog(String title, String message, String button1, String secondaryBtnText, int requestCode) {
        DialogActionData dialogData = new DialogActionData();
        dialogData.setTitle(title);
        dialogData.setDescription(message);
        dialogData.setConfirmLabel(button1);
        dialogData.setSecondaryBtnText(secondaryBtnText);
        // The fragment is passed as the dialog's listener, so the dialog's buttons come back to
        // the callbacks at the top of this class.
        FundtransferErrorFragment dialogAlert = FundtransferErrorFragment.newInstance(this,
                requestCode, dialogData, this, secondaryBtnText);

        dialogAlert.show(getFragmentManagerSafe(), ErrorSupportDialogFragment.TAG);
    }

    public void showDialog(String titleMessage, String message, String button1, String button2) {
        // Uses request code 100, the same one the generic error dialog passes.
        showErrorDialog(titleMessage, message, button1, button2, 100);
    }

    @Override
    public void showError(String serResponse) {
    }

    @Override
    public void onDestroy() {
        // Drops the cutoff and any pending retry, so no check or navigation runs after the
        // fragment is gone.
        statusHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
