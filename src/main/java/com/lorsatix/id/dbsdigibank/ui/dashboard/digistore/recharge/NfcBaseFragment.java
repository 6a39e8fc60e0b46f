/*
 * Reads a contactless prepaid card over NFC in reader mode and runs a server-assisted balance
 * update, writing the server's replies to the card and sending the card's answers back.
 * onTagDiscovered runs on each tap. It sends the select command and caches card info, attribute,
 * number, UUID and balance in fields. prepareBalanceUpdate later copies those fields into
 * cardDetailsRequest and sends the update inquiry through the presenter. The presenter callbacks
 * (onNfcBalanceUpdated, onNfcCommandSent, onNfcNewAppletSent, onNfcReversalCompleted) each write
 * to the still-open IsoDep, send the card's reply on, ask for a reversal, or end in
 * navigateToInput or navigateToResult. A single popup dialog shows the tap, activate, updating and
 * failed states, and dialogState tells its Done button which state is showing.
 */
package com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.recharge;

import com.lorsatix.DigibankUtils;
import android.Manifest;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.airbnb.lottie.LottieAnimationView;
import com.lorsatix.AnalyticsTracker;
import com.lorsatix.ApduResponse;
import com.lorsatix.BaseDigistoreFragment;
import com.lorsatix.BaseFragmentView;
import com.lorsatix.DbsPopupDialog;
import com.lorsatix.HexUtils2;
import com.lorsatix.Logger2;
import com.lorsatix.NfcBalanceUpdateRequest;
import com.lorsatix.NfcConfirmSessionRequest;
import com.lorsatix.NfcReversalRequest;
import com.lorsatix.NfcSendCommandNewAppletRequest;
import com.lorsatix.NfcSendCommandRetryRequest;
import com.lorsatix.EmptyApiResponse;
import com.lorsatix.PermissionHelper;
import com.lorsatix.StringUtils2;
import com.lorsatix.TaggedValue;
import com.lorsatix.ValidationUtils2;
import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.id.dbsdigibank.ui.components.DBSTextView;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.BillerDeltResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.DigistoreFragment;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.GetBillersCompositeResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.digistore.TopupTransactionResponse;
import com.lorsatix.id.dbsdigibank.ui.dashboard.loaddashboard.DashBoardActivity;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;

/**
 * Abstract base for the NFC screens. The platform calls onTagDiscovered on a reader thread rather
 * than the main thread, so UI changes made during card flows go through the runOnUiThread helpers
 * below.
 */
@RequiresApi(api = Build.VERSION_CODES.KITKAT)
public abstract class NfcBaseFragment extends BaseDigistoreFragment<BaseFragmentView> implements NfcAdapter.ReaderCallback {

    /**
     * Hex of the tag's identifier, set on every tap before the IsoDep check, so it changes even
     * for a tag that turns out not to be IsoDep.
     */
    public String cardUuid;
    /**
     * Set only in handleResponse, to the status S624; when non-empty, navigateToResult adds it to
     * the bundle as ERROR_CODE.
     */
    public String errorCode = "";
    /**
     * Holds one of the four dialog strings below, written last by each show method; onDoneClicked
     * compares it with equals, so it must be set before the Done button can be pressed.
     */
    String dialogState;
    /**
     * Tag values for dialogState; they are only compared with each other and never shown, so their
     * text just has to stay distinct.
     */
    String dialogUpdateBalance = "DAILOG_UPDATE_BALANCE";
    String dialogActivateNfc = "DAILOG_ACTIVATE_NFC";
    String dialogNfcFailed = "DAILOG_NFC_FAILED";
    String dialogNfcUpdating = "DAILOG_NFC_UPDATING";
    DbsPopupDialog popupDialog;
    LottieAnimationView animationView;
    /**
     * Compared against FROM_EMONEY_FRAGMENT, FROM_EMONEY_INPUT_FRAGMENT and
     * FROM_EMONEY_UPDATE_FRAGMENT; any other value, including the default empty string, makes
     * navigateToInput and navigateToResult do nothing.
     */
    String launchSource = "";
    /**
     * Copied from the IS_NFC_ENABLED argument in setUpFragmentUI and re-read by refreshNfcStatus;
     * onResume decides on reader mode through isNfcEnabled(), not through this field.
     */
    boolean nfcEnabled = false;
    String comingFrom = "";
    Boolean repeatTransaction = false;
    /**
     * Becomes true the first time the updating state is shown on an update launch; from then on
     * the presenter calls pass false as their second argument.
     */
    boolean isUpdatingShown = false;
    DBSButton doneButton;
    DBSButton cancelButton;
    DBSTextView titleText;
    DBSTextView messageText;
    ImageView headerImage;
    ImageView loaderImage;
    /**
     * APDU commands kept as hex text; transceive converts each one to bytes just before sending.
     */
    String selectEmoneyCommand = "00A40400080000000000000001";
    String cardAttributeCommand = "00F210000B";
    String uidCommand = "FFCA000000";
    String cardInfoCommand = "00b300003F";
    String balanceCommand = "00B500000A";
    /**
     * Only the start of a command: readCardDetails appends the fixed text 46, a 12-digit timestamp
     * and the server's data to it.
     */
    String dataBytes149CommandPrefix = "00E50000";
    String dataBytes248Command = "00E0000000";
    /**
     * Passed unchanged into the success screen's bundle in navigateToResult; nothing here reads
     * their contents.
     */
    ExecuteBillPaymentRechargeResponse executeBillResponse;
    TopupTransactionResponse customerDetails;
    public String cardInfo;
    public String cardAttribute;
    public String cardBalance;
    public String cardNumber;
    public String cardNumberHex;
    // Status word 90 00
    int statusOk = 36864;
    // Status word 6A 86
    int statusIncorrectParameters = 27270;
    /**
     * Snapshot of a fully read card, created only when attribute, balance, info and UUID are all
     * non-empty; refreshBalance keeps its balance in step with cardBalance.
     */
    public EMoneyCardDetailsRequest scannedCardDetails;
    /**
     * The working request for the current update: created in setUpFragmentUI, filled by
     * prepareBalanceUpdate and the server callbacks, and parcelled to the next screen.
     */
    EMoneyCardDetailsRequest cardDetailsRequest;
    public Boolean isCardDetected = false;
    public Boolean isPermissionGranted = false;
    Boolean saveTransaction;
    /**
     * Set to true by reverseTransaction, submitNovCr and handleNewAppletSession, and back to false
     * only in the OLD branch of onNfcBalanceUpdated; once it is true, a further failure in
     * onNfcCommandSent ends in a false result instead of another reversal.
     */
    Boolean retryAttempted = false;
    /**
     * The one open card connection, replaced on each tap and cleared by closeIsoDep; the server
     * callbacks write through it, so the card has to stay in the field until the flow ends.
     */
    private IsoDep isoDep;
    private PermissionHelper permissionHelper;


    /**
     * Swaps the animation for a static header icon and shows both buttons; Done then opens the NFC
     * settings or re-checks the permission. It changes views, so it has to run on the UI thread,
     * as showActivateNfcOnUiThread arranges.
     */
    private void showActivateNfcState() {
        headerImage.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = headerImage.getLayoutParams();
        params.width = (int) getResources().getDimension(com.lorsatix.fd_create.R.dimen.dimen_46);
        params.height = (int) getResources().getDimension(com.lorsatix.fd_create.R.dimen.dimen_46);
        headerImage.setLayoutParams(params);
        titleText.setText(getString(2131888730));
        headerImage.clearAnimation();
        messageText.setVisibility(View.GONE);
        doneButton.setVisibility(View.VISIBLE);
        cancelButton.setVisibility(View.VISIBLE);
        headerImage.setImageResource(2131231678);
        headerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        loaderImage.setVisibility(View.GONE);
        dialogState = dialogActivateNfc;
    }

    /**
     * Failure look, with a header icon, a title and message, and relabelled buttons; Done shows a
     * new tap prompt and Cancel ends with a false result.
     */
    private void showNfcFailedState() {
        headerImage.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        ViewGroup.LayoutParams params = headerImage.getLayoutParams();
        params.width = (int) getResources().getDimension(com.lorsatix.fd_create.R.dimen.dimen_46);
        params.height = (int) getResources().getDimension(com.lorsatix.fd_create.R.dimen.dimen_46);
        headerImage.setLayoutParams(params);
        headerImage.clearAnimation();
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setText(getString(2131890758));
        cancelButton.setVisibility(View.VISIBLE);
        messageText.setVisibility(View.VISIBLE);
        cancelButton.setText(getString(2131890761));
        titleText.setText(getString(2131888929));
        messageText.setText(getString(2131888928));
        headerImage.setImageResource(2131231677);
        headerImage.setScaleType(ImageView.ScaleType.FIT_XY);
        loaderImage.setVisibility(View.GONE);
        dialogState = dialogNfcFailed;
    }

    /**
     * Progress look with a spinning header and both buttons hidden, so neither button can be
     * pressed while the card is being rewritten.
     */
    private void showNfcUpdatingState() {
        headerImage.setVisibility(View.VISIBLE);
        animationView.cancelAnimation();
        animationView.setVisibility(View.GONE);
        messageText.setVisibility(View.VISIBLE);
        titleText.setText(getString(2131888939));
        messageText.setText(getString(2131888938));
        // Endless spin around the image centre
        Animation rotation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        // One full turn per second at constant speed, repeated until the header's animation is
        // cleared by another state.
        rotation.setDuration(1000L);
        rotation.setInterpolator(new LinearInterpolator());
        rotation.setRepeatCount(Animation.INFINITE);
        // Each state sets the header size itself, because every state reuses the same ImageView.
        ViewGroup.LayoutParams params = headerImage.getLayoutParams();
        params.width = (int) getResources().getDimension(com.lorsatix.utmf.purchase.R.dimen.dimen_70);
        params.height = (int) getResources().getDimension(com.lorsatix.utmf.purchase.R.dimen.dimen_70);
        headerImage.setLayoutParams(params);
        headerImage.setImageResource(2131231399);
        headerImage.startAnimation(rotation);
        loaderImage.setVisibility(View.VISIBLE);
        doneButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.GONE);
        dialogState = dialogNfcUpdating;
    }

    /**
     * Sends one APDU over the open IsoDep and wraps the reply. The call blocks until the card
     * answers or the timeout set in onTagDiscovered runs out, and it throws IOException if the
     * card has left the field. The message only labels the log line.
     */
    private ApduResponse transceive(String hex, String message) throws IOException {
        Logger2.errorChunked("NFCCARD", "****************PROCESSING " + message + "********************");
        byte[] response = isoDep.transceive(HexUtils2.hexToBytes(hex));
        ApduResponse apduResponse = new ApduResponse(response);
        return apduResponse;
    }

    /**
     * Does nothing when no connection is held; an error on close is logged and the field is still
     * cleared, so the next tap starts from null.
     */
    private void closeIsoDep() {
        if (isoDep == null) {
            return;
        }
        try {
            if (isoDep.isConnected()) isoDep.close();
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        isoDep = null;
    }

    /**
     * Asks the card for two blocks of data and returns them as one unbroken hex string: the reply
     * to the 149 command, which carries the server's data, followed by the reply to the 248
     * command. A block whose status is not 90 00 is left out, so the result can hold one block or
     * be empty; null comes back only when sending throws.
     */
    public String readCardDetails(String dataBytes) {
        StringBuffer dataBytes149 = new StringBuffer();
        StringBuffer dataBytes248 = new StringBuffer();
        try {
            // The command carries the current time in GMT+7 as twelve digits; for example, 15
            // March 2024 at 10:30:00 gives 150324103000.
            DateFormat dateFormat = new SimpleDateFormat("ddMMyyHHmmss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+7"));
            String date = dateFormat.format(new Date());
            String hexTimeStamp = date;
            // Built by plain concatenation of the prefix, 46, the timestamp digits and dataBytes
            // as given, so dataBytes has to be hex text without spaces, since the whole string
            // goes through hexToBytes.
            String commnadfor149 = dataBytes149CommandPrefix + "46" + hexTimeStamp + dataBytes;
            Logger2.debugFormat("NfcScanner", "getdatabytes : commnadfor149  1" + commnadfor149);
            ApduResponse infoResponse = transceive(commnadfor149, "GET 149 DATA BYTES");
            if (infoResponse.matchesStatusWord(statusOk)) {
                byte[] data = infoResponse.getData();
                for (byte b : data) {
                    // Two lower-case hex digits per byte followed by a space; the spaces are
                    // stripped again before returning.
                    dataBytes149.append(String.format("%02x", b & 0xff)).append(" ");
                }
                Logger2.debugFormat("NfcScanner", "****dataBytes149 ***" + dataBytes149);
            }

            ApduResponse getDataBytes = transceive(dataBytes248Command, "GET 248 DATA BYTES");

            if (getDataBytes.matchesStatusWord(statusOk)) {

                byte[] data = getDataBytes.getData();
                for (byte b : data) {
                    dataBytes248.append(String.format("%02x", b & 0xff)).append(" ");
                }
                Logger2.debugFormat("NfcScanner", "****dataBytes248 ***" + dataBytes248);
            }
            // If both statuses failed, this is the empty string rather than null.
            String cardInfo = dataBytes149.toString() + dataBytes248;
            if (!StringUtils2.isEmptyOrNull(cardInfo))
                cardInfo = cardInfo.replaceAll(" ", "");
            return cardInfo;
        } catch (Exception ex) {
            Logger2.errorChunked("NfcScanner", "EXCEPTION : getCardDetails " + ex.getMessage());
        }
        return null;

    }


    @Override
    public void onNfcBalanceUpdated(NfcBalanceUpdateInquiryResponse res) {
        String apiVersion = res.getApiVersion();
        cardDetailsRequest.setTransactionId(res.getTransactionId());
        cardDetailsRequest.setApprovalCode(res.getApprovalCode());
        cardDetailsRequest.setApiVersion(apiVersion);
        if (apiVersion.equals("OLD")) {
            cardDetailsRequest.setCardInfo(cardInfo);
            retryAttempted = false;
            submitReversal(cardDetailsRequest.getCardInfo());
        } else if (apiVersion.equals("NEW")) {
            String lcData = res.getLcData();
            String pendingTopUp = res.getPendingTopUp();

            cardDetailsRequest.setLcData(lcData);
            cardDetailsRequest.setPendingTopUp(pendingTopUp);
            if (StringUtils2.isEmptyOrNull(cardDetailsRequest.getLcData())) {
                cardDetailsRequest.setBalanceUpdated("true");
                navigateToResult(cardDetailsRequest.getBalanceUpdated());
            } else {
                String dataToSam = readCardDetails(cardDetailsRequest.getLcData());
                if (!StringUtils2.isEmptyOrNull(dataToSam))
                    dataToSam = dataToSam.replaceAll("/", "");
                String nfcSession = res.getNfcSession();

                cardDetailsRequest.setNfcSession(nfcSession);
                submitNovCr(dataToSam);
            }
        } else {
            navigateToResult("false");
        }
    }

    /**
     * Builds a fresh popup on each call and rebinds every view field to the new layout, so the
     * show methods act on the most recently built dialog. With the NFC permission granted it plays
     * the tap animation; without it, it shows the static icon instead. It always ends in the
     * update-balance state.
     */
    public void showNfcDialog() {
        View view = getLayoutInflater().inflate(2131558903, null);
        popupDialog = DbsPopupDialog.newInstance(view);
        titleText = view.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertTitle);
        messageText = view.findViewById(com.lorsatix.cc_loc_extn.R.id.tvAlertMessage);
        doneButton = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_done);
        // Done starts hidden in this state; only the activate and failed states make it visible.
        doneButton.setText(getString(2131888728));
        doneButton.setVisibility(View.GONE);
        cancelButton = view.findViewById(com.lorsatix.qris.R.id.dbs_popup_button_cancel);
        animationView = view.findViewById(com.lorsatix.qris_extn.R.id.animation_view);
        headerImage = view.findViewById(com.lorsatix.fd_create_extn.R.id.imgHeader);
        loaderImage = view.findViewById(2131364136);
        Logger2.infoFormat("NfcCommonFragment", "isPermissionGranted : " + isPermissionGranted);
        if (checkNfcPermission()) {
            headerImage.setVisibility(View.GONE);
            animationView.setVisibility(View.VISIBLE);
            animationView.playAnimation();
        } else {
            headerImage.setVisibility(View.VISIBLE);
            animationView.cancelAnimation();
            animationView.setVisibility(View.GONE);
            ViewGroup.LayoutParams params = headerImage.getLayoutParams();
            params.width = (int) getResources().getDimension(com.lorsatix.fd_create.R.dimen.dimen_46);
            params.height = (int) getResources().getDimension(com.lorsatix.fd_create.R.dimen.dimen_46);
            headerImage.setLayoutParams(params);
            headerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            headerImage.setVisibility(View.VISIBLE);
            headerImage.setImageResource(2131231678);
            headerImage.clearAnimation();
        }


        titleText.setText(getString(2131888933));
        messageText.setText(getString(2131888932));
        cancelButton.setText(getString(2131888927));
        popupDialog.setClickListener(dialogClickListener);
        loaderImage.setVisibility(View.GONE);
        popupDialog.show(getFragmentManagerSafe(), "DBSDialogPopup");
        dialogState = dialogUpdateBalance;
    }


    @Override
    public void onNfcReversalCompleted(NfcReversalAppletResponse res) {
        if (cardDetailsRequest.getApiVersion().equals("NEW"))
            navigateToInput("false");
        else {
            String message = res.getMessage();
            String writecardInfo = "";
            if (!StringUtils2.isEmptyOrNull(message))
                writecardInfo = writeCardInfo(message);
            String message1 = "false";
            if (StringUtils2.isEmptyOrNull(writecardInfo))
                navigateToInput(message1);
            else {
                String cardInfo1 = writecardInfo;
                String transactionId = res.getTransactionId();

                String cardInfo = cardInfo1;
                cardDetailsRequest.setTransactionId(transactionId);

                submitReversal(cardInfo);
            }
        }

    }


    void showUpdatingOnUiThread() {
        getActivity().runOnUiThread(() -> showNfcUpdatingState());
    }

    /**
     * Sends the server's hex command to the card and returns the raw reply as hex. Returns null
     * when the status is not 90 00 or when sending throws, and callers treat that as a failed
     * write.
     */
    public String writeCardInfo(String cardInfo) {

        try {
            Logger2.debugFormat("NfcScanner", "Enter : writeCardInfo " + cardInfo);
            ApduResponse infoResponse = transceive(cardInfo, "WRITE TO CARD");
            Logger2.debugFormat("NfcScanner", "Enter : infoResponse.isStatus " + infoResponse);
            if (infoResponse.matchesStatusWord(statusOk)) {
                byte[] result1 = infoResponse.getRawBytes();
                String outputfromcard = HexUtils2.bytesToHex(result1);
                Logger2.debugFormat("NfcScanner", "writeCardInfo : outputfromcard " + outputfromcard);
                return outputfromcard;
            }
        } catch (Exception ex) {
            Logger2.errorChunked("NfcScanner", "EXCEPTION : writeCardInfo " + ex.getMessage());
        }
        return null;

    }

    /**
     * Done re-prompts. In the activate state it opens the system NFC settings when NFC is off, or
     * re-checks the permission when NFC is on; in the failed state or any other state it shows a
     * new tap prompt. Cancel ends the flow with a false result.
     */
    private final DbsPopupDialog.ClickListener dialogClickListener = new DbsPopupDialog.ClickListener() {
        @Override
        public void onDoneClicked(DbsPopupDialog dbsPopupDialog) {


            if (dialogState.equals(dialogActivateNfc)) {
                if (!getNfcAdapter().isEnabled()) {
                    startActivity(new Intent(android.provider.Settings.ACTION_NFC_SETTINGS));

                } else {
                    checkNfcPermission();
                }

            } else if (dialogState.equals(dialogNfcFailed)) {
                showNfcDialog();
            } else {
                showNfcDialog();
            }

        }

        @Override
        public void onCancelClicked(DbsPopupDialog dbsPopupDialog) {
            navigateToResult("false");
        }

    };

    @Override
    public int layoutId() {
        return 0;
    }

    @Override
    public void onConfirm(int status, int requestCode) {
        if (StringUtils2.isEmptyOrNull(cardNumberHex) && (launchSource.equals("FROM_EMONEY_FRAGMENT") || launchSource.equals("FROM_EMONEY_INPUT_FRAGMENT"))) {
            if (getActivity() instanceof DashBoardActivity) {
                clearBackStack();
            } else {
                clearBackStackByName(DigistoreFragment.class.getSimpleName(), getFragmentManager());
                DigistoreFragment digistoreFragment = DigistoreFragment.newInstance(null);
                addFragment3(com.lorsatix.fd_create.R.id.content_frame, digistoreFragment, getFragmentManager(), true, false, digistoreFragment.getClass().getSimpleName());
            }
        } else super.onConfirm(status, requestCode);
    }

    @Override
    public void onNfcCommandSent(NfcSendCommandResponse res) {
        String responseCode = res.getStatusCode();
        String message = res.getMessage();
        boolean isSuccess = responseCode.equals("0");
        String balanceUpdated = "false";
        // On failure, the first one triggers a reversal and a later one (retryAttempted is true)
        // ends with false.
        if (!isSuccess && !responseCode.equals("S624")) {
            cardDetailsRequest.setBalanceUpdated("false");
            if (!retryAttempted)
                reverseTransaction();
            else
                navigateToResult("false");
        } else {
            boolean isFailureMessage = message.contains(getResources().getString(2131888746));
            boolean isCompletedMessage = message.contains(getResources().getString(2131888745));
            // The loop goes on while retryAttempted is false for counts 0 to 5, so up to six
            // writes. Once retryAttempted is true it goes on only for counts 0 and 1, so up to two
            // writes; reverseTransaction resets the count to 0 before that. For example, "0"
            // becomes "1" on the first pass.
            if (!isFailureMessage && !isCompletedMessage && !cardDetailsRequest.getSendCommandRetryCount().equals("6")
                    && !(retryAttempted & cardDetailsRequest.getSendCommandRetryCount().equals("2"))
                    && !responseCode.equals("S624")) {
                int retryCount = Integer.valueOf(cardDetailsRequest.getSendCommandRetryCount()).intValue();
                ++retryCount;
                cardDetailsRequest.setSendCommandRetryCount(String.valueOf(retryCount));
                cardDetailsRequest.setBalanceUpdated("false");
                // A null or empty card reply means the write failed, so a reversal is asked for
                // instead of a retry.
                String cardInfo = writeCardInfo(message);
                if (StringUtils2.isEmptyOrNull(cardInfo)) {
                    reverseTransaction();
                } else {
                    submitReversal(cardInfo);
                }
            } else if (!isCompletedMessage && !responseCode.equals("S624")) {
                if (!isCompletedMessage) {
                    cardDetailsRequest.setBalanceUpdated("false");
                    if (!retryAttempted)
                        reverseTransaction();
                    else
                        navigateToResult("false");
                }
            } else {
                // Completed text or S624: the card is read again so the result shows the new
                // balance. The result is true whenever cardBalance holds any value, including the
                // value from the tap if this read fails.
                refreshBalance();
                if (StringUtils2.isEmptyOrNull(cardBalance)) {
                    Logger2.debugFormat("in_nfc_command", "*********error - gbleMoneyCardDetails.cardBalance is null in nfcSendCommandCallback*************");
                } else {
                    cardDetailsRequest.setCardBalance(cardBalance);
                    balanceUpdated = "true";
                }
                navigateToResult(balanceUpdated);
            }
        }

    }

    @Override
    public void handleResponse(BaseResponse baseResponse) {
        if (baseResponse.getServiceId().equalsIgnoreCase("nfcsendCommandnewapplet")) {
            reverseTransaction();
        } else if (launchSource.equals("FROM_EMONEY_UPDATE_FRAGMENT")) {
            navigateToResult("false");
        } else {
            if ((launchSource.equals("FROM_EMONEY_FRAGMENT") || launchSource.equals("FROM_EMONEY_INPUT_FRAGMENT")) && StringUtils2.isNotEmpty(cardNumberHex)) {
                if (StringUtils2.isNotEmpty(baseResponse.getStatusCode()) && baseResponse.getStatusCode().equalsIgnoreCase("S624")) {
                    errorCode = baseResponse.getStatusCode();
                    navigateToResult("true");
                } else {
                    navigateToResult("false");
                }
            } else
                showDialog(getString(2131888220), getString(2131888706), getString(2131890925), 4);

        }
    }

    @Override
    public void showLoanDetails(EmptyApiResponse response) {

        cardDetailsRequest.setCardBalance(cardBalance);
        String statusCode = StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardBalance()) ? "false" : "true";
        navigateToResult(statusCode);

    }

    @Override
    public void onNfcNewAppletSent(NfcSendCommandNewAppletResponse res) {
        String cardInfo = res.getResponseFromSam();
        String cardInfo1 = "";
        if (!StringUtils2.isEmptyOrNull(cardInfo)) cardInfo1 = writeCardInfo(cardInfo);
        if (!StringUtils2.isEmptyOrNull(cardInfo1)) {
            String nfcSession = cardDetailsRequest.getNfcSession() + cardInfo1.substring(cardInfo1.length() - 8);
            String nfcSession1 = nfcSession;
            refreshBalance();
            handleNewAppletSession(nfcSession1);
        } else {
            reverseTransaction();
        }


    }

    /**
     * Returns to the input screen with the request, after setting balanceUpdated to val; an update
     * launch shows the failed state instead. Unlike navigateToResult, it never adds an error code.
     */
    void navigateToInput(String val) {
        if (launchSource.equals("FROM_EMONEY_FRAGMENT") || launchSource.equals("FROM_EMONEY_INPUT_FRAGMENT")) {
            cardDetailsRequest.setBalanceUpdated(val);
            Bundle bundle = new Bundle();
            bundle.putParcelable("EMONEY_CARD_DETAILS_REQUEST", cardDetailsRequest);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, EmoneyInputFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else if (launchSource.equals("FROM_EMONEY_UPDATE_FRAGMENT")) {
            showFailedOnUiThread();
        }

    }

    /**
     * Final step. E-money launches go back to the input screen with the request and any errorCode.
     * An update launch closes the popup and opens the top-up success screen with the purchase
     * data, with val as IS_BALANCE_UPDATE and the latest balance text as NEW_BALANCE.
     */
    void navigateToResult(String val) {
        if (launchSource.equals("FROM_EMONEY_FRAGMENT") || launchSource.equals("FROM_EMONEY_INPUT_FRAGMENT")) {
            cardDetailsRequest.setBalanceUpdated(val);
            Bundle bundle = new Bundle();
            bundle.putParcelable("EMONEY_CARD_DETAILS_REQUEST", cardDetailsRequest);
            if (StringUtils2.isNotEmpty(errorCode))
                bundle.putString("ERROR_CODE", errorCode);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, EmoneyInputFragment.newInstance(bundle), getFragmentManager(), true, false);
        } else if (launchSource.equals("FROM_EMONEY_UPDATE_FRAGMENT")) {
            if (popupDialog != null)
                popupDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putParcelable("CUSTOMER_DETAILS", customerDetails);
            bundle.putParcelable("EXECUTE_BILL_RESPONSE", executeBillResponse);
            bundle.putString("IS_COMING_FROM", comingFrom);
            bundle.putBoolean("IS_REPEAT_TRANSACTION", repeatTransaction);
            bundle.putBoolean("SAVE_TRANSACTION", saveTransaction);
            bundle.putBoolean("IS_NFC_FLOW", isNfcEnabled());
            bundle.putString("IS_BALANCE_UPDATE", val);
            bundle.putString("NEW_BALANCE", cardBalance);
            replaceFragmentInternal(com.lorsatix.fd_create.R.id.content_frame, MobileTopUpSuccessFragment.newInstance(bundle), getFragmentManager(), true, false);
        }

    }

    /**
     * Starts the server side of an update from the values read at tap time. If the card number or
     * balance is missing, or the attribute, info or UUID is missing, it stops here and shows the
     * failed state on an update launch. Otherwise the inquiry is sent. The send-command counter is
     * reset to 0 on every call.
     */
    void prepareBalanceUpdate() {
        if (launchSource.equals("FROM_EMONEY_UPDATE_FRAGMENT")) {
            showUpdatingOnUiThread();
            isUpdatingShown = true;
        }
        cardDetailsRequest.setCardAttribute(cardAttribute);
        cardDetailsRequest.setCardBalance(cardBalance);
        cardDetailsRequest.setCardInfo(cardInfo);
        cardDetailsRequest.setCardUuid(cardUuid);
        cardDetailsRequest.setCardNumber(cardNumber);
        cardDetailsRequest.setSendCommandRetryCount("0");
        if (StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardNumber()) || StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardBalance())) {
            // Only an update launch shows the failed state; e-money launches just stay on the
            // current screen.
            if (!launchSource.equals("FROM_EMONEY_FRAGMENT") && !launchSource.equals("FROM_EMONEY_INPUT_FRAGMENT") && launchSource.equals("FROM_EMONEY_UPDATE_FRAGMENT")) {
                showFailedOnUiThread();
            }
            return;
        }
        if (StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardAttribute()) || StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardInfo()) || StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardUuid())) {
            if (launchSource.equals("FROM_EMONEY_UPDATE_FRAGMENT")) {
                showFailedOnUiThread();
            }
            return;
        }
        NfcBalanceUpdateRequest request = new NfcBalanceUpdateRequest();
        // Every match of nonDigitRegex is removed, so only the digits of the formatted balance are
        // sent; the same is done for each balance sent further below.
        request.setLastbalance(cardBalance.replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        request.setCardattribute(cardAttribute);
        request.setCardinfo(cardInfo);
        request.setCarduuid(cardUuid);
        presenter.submitBalanceUpdate(request, !isUpdatingShown);


    }

    /**
     * Checks the NFC permission through the helper. A grant is remembered in isPermissionGranted,
     * but a refusal does not clear an earlier grant.
     */
    boolean checkNfcPermission() {
        ArrayList<TaggedValue> required = new ArrayList<>();
        required.add(new TaggedValue(Manifest.permission.NFC, false));
        if (permissionHelper.checkPermissions(required)) {
            isPermissionGranted = true;
            return true;
        } else {
            return false;
        }
    }

    void showActivateNfcOnUiThread() {
        getActivity().runOnUiThread(() -> showActivateNfcState());
    }

    void showFailedOnUiThread() {
        getActivity().runOnUiThread(() -> showNfcFailedState());
    }

    /**
     * Resets the working request (both retry counters to 0, balanceUpdated to false) and fills the
     * issuer and biller from the first e-money entry of the cached biller list when that list is
     * present. The arguments are required: without them requireNonNull throws.
     */
    @Override
    public void setUpFragmentUI(@NonNull Intent intent, @Nullable Bundle bundle, @NonNull View view) {
        super.setUpFragmentUI(intent, bundle, view);
        permissionHelper = new PermissionHelper(getActivity(), this, null);
        cardDetailsRequest = new EMoneyCardDetailsRequest();
        cardDetailsRequest.setReversalRetryCount("0");
        cardDetailsRequest.setSendCommandRetryCount("0");
        cardDetailsRequest.setBalanceUpdated("false");
        if (preferences2.get("getBillersComposite") != null && !StringUtils2.isEmptyOrNull(preferences2.get("getBillersComposite").toString())) {
            List<BillerDeltResponse> emoneyDataSet = ((GetBillersCompositeResponse) preferences2.get("getBillersComposite"))
                    .getEmoneyDataSet();
            cardDetailsRequest.setIssuerName(emoneyDataSet.get(0).getIssuerName());
            cardDetailsRequest.setBillerCode(emoneyDataSet.get(0).getBillerCode());
            cardDetailsRequest.setBillerName(emoneyDataSet.get(0).getBillerName());
        }
        Bundle arguments = getArguments();
        Objects.requireNonNull(arguments);
        nfcEnabled = arguments.getBoolean("IS_NFC_ENABLED");
        if (nfcEnabled) {
            checkNfcPermission();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        closeIsoDep();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getNfcAdapter() != null)
            getNfcAdapter().disableReaderMode(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grants) {
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grants);
        if (permissionHelper.isPermissionGranted(Manifest.permission.NFC)) {
            isPermissionGranted = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNfcEnabled())
            getNfcAdapter().enableReaderMode(getActivity(), this,
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK | NfcAdapter.FLAG_READER_NO_PLATFORM_SOUNDS, null);
    }

    @Override
    public void onTagDiscovered(Tag tag) {
        closeIsoDep();
        isoDep = IsoDep.get(tag);

        cardUuid = HexUtils2.bytesToHex(tag.getId());
        if (isoDep == null) return;
        try {
            isoDep.connect();
            // Ten-second limit for each exchange, which also covers the later writes made over
            // this connection.
            isoDep.setTimeout(10000);

            ApduResponse selectResponse = transceive(selectEmoneyCommand, "SELECT E MONEY COMMAND");
            if (selectResponse.matchesStatusWord(statusOk)) {
                ApduResponse cardInfoResponse = transceive(cardInfoCommand, "CARD INFO COMMAND");
                // Card info is kept whole, including its status word, whatever that status is.
                cardInfo = HexUtils2.bytesToHex(cardInfoResponse.getRawBytes());
                cardNumberHex = HexUtils2.bytesToHexPrefix(cardInfoResponse.getRawBytes(), 8);
                ApduResponse cardAttributeResponse = transceive(cardAttributeCommand, "CARD ATTRIBUTE COMMAND");
                // Either status word is accepted for the attribute; otherwise cardAttribute keeps
                // its earlier value.
                if (cardAttributeResponse.matchesStatusWord(statusOk) || cardAttributeResponse.matchesStatusWord(statusIncorrectParameters)) {
                    cardAttribute = HexUtils2.bytesToHex(cardAttributeResponse.getRawBytes());
                }
                refreshBalance();

                cardNumber = HexUtils2.hexToCardNumber(cardNumberHex);
                if (!StringUtils2.isEmptyOrNull(getCardAttribute()) && (!StringUtils2.isEmptyOrNull(getCardBalance()) && !StringUtils2.isEmptyOrNull(getCardInfo()) && !StringUtils2.isEmptyOrNull(getCardUuid()))) {
                    isCardDetected = true;
                    scannedCardDetails = new EMoneyCardDetailsRequest();
                    scannedCardDetails.setCardBalance(getCardBalance());
                    scannedCardDetails.setCardAttribute(getCardAttribute());
                    scannedCardDetails.setCardUuid(getCardUuid());
                    scannedCardDetails.setCardInfo(getCardInfo());
                    if (!StringUtils2.isEmptyOrNull(cardNumber))
                        cardNumber = cardNumber.replaceAll(" ", "");
                    scannedCardDetails.setCardNumber(getCardNumber());
                }

            }
        } catch (Exception ex) {
            closeIsoDep();
        }
    }

    /**
     * Asks the server to reverse the pending top-up, after setting retryAttempted and resetting
     * the send-command counter. NEW: the amount is the pending top-up, and the card is asked again
     * for data around lcData. OLD: the amount and the data are both 0.
     */
    void reverseTransaction() {
        retryAttempted = true;
        String amount;
        EMoneyCardDetailsRequest detailsRequest = cardDetailsRequest;
        detailsRequest.setSendCommandRetryCount("0");
        String dataToSam;
        if (cardDetailsRequest.getApiVersion().equals("NEW")) {
            amount = cardDetailsRequest.getPendingTopUp();
            dataToSam = readCardDetails(cardDetailsRequest.getLcData());
            if (!StringUtils2.isEmptyOrNull(dataToSam))
                dataToSam = dataToSam.replace("/", "");
        } else {
            amount = "0";
            dataToSam = "0";
        }

        NfcReversalRequest request = new NfcReversalRequest();
        request.setApprovalCode(cardDetailsRequest.getApprovalCode());
        request.setLastBalance(cardDetailsRequest.getCardBalance().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
        request.setAmount(amount);
        request.setCardInfo(cardDetailsRequest.getCardInfo());
        request.setCardUUID(cardDetailsRequest.getCardUuid());
        request.setCardNumber(cardDetailsRequest.getCardNumber());
        request.setReversalRetryCount(cardDetailsRequest.getReversalRetryCount());
        request.setDataToSam(dataToSam);
        request.setIssuerName(cardDetailsRequest.getIssuerName());
        presenter.submitReversal(request);
    }

    void submitNovCr(String dataToSam) {
        retryAttempted = true;
        // It gives up only when all six values are empty; if any one is present the request is
        // sent, and an empty card number or empty data is simply left unset.
        if (StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardBalance()) && StringUtils2.isEmptyOrNull(cardDetailsRequest.getNfcSession())
                && StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardNumber()) && StringUtils2.isEmptyOrNull(dataToSam)
                && StringUtils2.isEmptyOrNull(cardDetailsRequest.getTransactionId()) && StringUtils2.isEmptyOrNull(cardDetailsRequest.getApprovalCode())) {
            navigateToInput("false");
        } else {
            NfcSendCommandNewAppletRequest request = new NfcSendCommandNewAppletRequest();
            request.setLastbalance(cardDetailsRequest.getCardBalance().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            request.setNfcSession(cardDetailsRequest.getNfcSession());
            if (!StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardNumber())) {
                request.setCardNumber(cardDetailsRequest.getCardNumber().replaceAll(" ", ""));
            }
            if (!StringUtils2.isEmptyOrNull(dataToSam)) {
                request.setDataToSam(dataToSam.replaceAll(" ", ""));
            }
            request.setTransactionId(cardDetailsRequest.getTransactionId());
            request.setApprovalCode(cardDetailsRequest.getApprovalCode());
            request.setIssuerName(cardDetailsRequest.getIssuerName());
            request.setIsNovCR("true");
            presenter.sendNewAppletCommand(request);
        }
    }

    /**
     * Sends card output or a server message as a send-command retry that carries the current
     * counter, and shows the updating state on an update launch. It gives up only when the card
     * info, the transaction id and the approval code are all empty.
     */
    void submitReversal(String cardInfo) {
        String cardInfo1;
        if (launchSource.equals("FROM_EMONEY_UPDATE_FRAGMENT")) {
            showUpdatingOnUiThread();
            isUpdatingShown = true;
        }
        if (StringUtils2.isEmptyOrNull(cardInfo) && StringUtils2.isEmptyOrNull(cardDetailsRequest.getTransactionId()) && StringUtils2.isEmptyOrNull(cardDetailsRequest.getApprovalCode())) {
            navigateToInput("false");
        } else {
            String message = cardInfo;
            cardInfo1 = message;
            NfcSendCommandRetryRequest request = new NfcSendCommandRetryRequest();
            request.setMessage(cardInfo1);
            request.setTransactionId(cardDetailsRequest.getTransactionId());
            request.setApprovalCode(cardDetailsRequest.getApprovalCode());
            request.setCardLastBalance(cardDetailsRequest.getCardBalance().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            request.setMobileFieldId1value(cardDetailsRequest.getCardNumber());
            request.setIssuerName(cardDetailsRequest.getIssuerName());
            request.setSendCommandRetryCount(cardDetailsRequest.getSendCommandRetryCount());
            presenter.submitSendCommandRetry(request, !isUpdatingShown);
        }
    }

    /**
     * Confirms the NEW session with the extended nfcSession; if any of the six required values is
     * empty, it returns to input with false.
     */
    void handleNewAppletSession(String nfcSession) {

        retryAttempted = Boolean.valueOf(true);
        if (StringUtils2.isEmptyOrNull(nfcSession) || StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardNumber()) || StringUtils2.isEmptyOrNull(cardDetailsRequest.getIssuerName()) || StringUtils2.isEmptyOrNull(cardDetailsRequest.getCardBalance()) || StringUtils2.isEmptyOrNull(cardDetailsRequest.getPendingTopUp()) || StringUtils2.isEmptyOrNull(cardDetailsRequest.getApprovalCode())) {
            navigateToInput("false");
        } else {
            NfcConfirmSessionRequest request = new NfcConfirmSessionRequest();
            request.setNfcSession(nfcSession);
            request.setCardNumber(cardDetailsRequest.getCardNumber());
            request.setIssuerName(cardDetailsRequest.getIssuerName());
            request.setLastbalance(cardDetailsRequest.getCardBalance().replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            // lastbalance is the tap-time balance held in the request, and newbalance is the value
            // just re-read into cardBalance.
            request.setNewBalance(cardBalance.replaceAll(ValidationUtils2.nonDigitRegex(), ""));
            request.setApprovalCode(cardDetailsRequest.getApprovalCode());
            presenter.submitNewAppletSession(request);
        }
    }

    /**
     * Reads the balance and stores it formatted in cardBalance, and in scannedCardDetails when
     * that exists. Only a reply ending in 90 00 counts; a short reply or an exception keeps the
     * previous balance, so cardBalance can still hold an older read.
     */
    public void refreshBalance() {
        try {
            ApduResponse response = transceive(balanceCommand, "BALANCE COMMAND");
            // Balance is the first four bytes, little-endian, followed by status word 90 00
            byte[] bal = response.getRawBytes();
            int n = bal.length;
            if (bal[n - 2] == (byte) 0x90 && bal[n - 1] == (byte) 0x00) {
                if (n < 4) {
                    Logger2.errorChunked("NFCCARD", "response length short");
                    return;
                }
                long result = 0L;
                for (int i = 0; i < 4; ++i) {
                    // Example: the reply 10 27 00 00 90 00 gives 0x10 + (0x27 << 8) = 16 + 9984 =
                    // 10000. Masking with 0xFFL stops bytes above 0x7F from sign-extending.
                    result += (bal[i] & 0xFFL) << (8 * i);
                }
                cardBalance = DigibankUtils.formatRupiah(result + "");
                if (scannedCardDetails != null)
                    scannedCardDetails.setCardBalance(getCardBalance());
            }
        } catch (Exception ex) {
            Logger2.printTrace(ex);
        }
    }

    public String getCardAttribute() {
        return cardAttribute;
    }

    public String getCardUuid() {
        return cardUuid;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    /** Reads again whether NFC is switched on. */
    void refreshNfcStatus() {
        nfcEnabled = isNfcEnabled();
    }

    /** NFC is off: the prompt asks the user to switch it on (its Done opens the NFC settings). */
    void onNfcDisabled() {
        // The prompt is built first and then switched to the activate state, because showNfcDialog
        // binds the views that showActivateNfcState changes.
        showNfcDialog();
        showActivateNfcState();
    }

    /** Closes the NFC prompt if one is showing. */
    void dismissNfcDialog() {
        // isAdded skips dismissing a dialog that is not currently attached.
        if (popupDialog != null && popupDialog.isAdded()) {
            popupDialog.dismiss();
        }
    }

    /** Starts a card read: reader mode is on while the screen is resumed, so the tap prompt is shown. */
    void startNfcReading() {
        showNfcDialog();
    }

    /** A card was read: its values go into the balance-update inquiry. */
    void onCardRead() {
        prepareBalanceUpdate();
    }

    /** The screen shows the card read last; the balance-update inquiry follows as for any read. */
    void onCardInfoRefreshed() {
        onCardRead();
    }
}
