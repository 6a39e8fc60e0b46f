/*
 * Wraps a token SDK reached through VTapInterface and a device-scan receiver behind one shared
 * instance, and turns setup broadcasts, scan results and token generation into callbacks for the
 * app. A caller first runs init or initVTapInstance to store the AppContext and obtain
 * vTapInterface, then start or setupVTap to register the receivers and begin setup. Most other
 * methods use vTapInterface, so they depend on that order. Setup statuses flow through
 * onSetupStatusChanged to the OtpListener, and scan results go to ThreatCallback or
 * VGuardCallback. Sign and TOTP requests retry on one-shot executors and post their result to the
 * main looper. Failures are mostly caught, logged and answered with sendTroubleshootingLogs rather
 * than thrown.
 */
package com.lorsatix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Parcelable;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.caldefen.android.internal.vguard.engine.BasicThreatInfo;
import com.caldefen.android.vguard.LocalBroadcastManager;
import com.caldefen.android.vguard.VGuard;
import com.caldefen.android.vguard.VGuardBroadcastReceiver;
import com.caldefen.android.vguard.VGuardFactory;
import com.caldefen.android.vtap.VTapFactory;
import com.caldefen.android.vtap.VTapInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.regex.Pattern;

import vkey.android.vos.VosWrapper;

/**
 * Built only through getInstance2, so every caller shares the same fields, including the
 * cachedToken and retryCount used by both token request flows.
 */
public class SecureTokenManager {

    private static final String TAG = SecureTokenManager.class.getSimpleName();
    /**
     * Created lazily on the first getInstance2 call and never replaced afterwards.
     */
    private static SecureTokenManager instance;
    private final ArrayList<String> tokenList = new ArrayList<>();
    /**
     * Holds the last PIN made by createPin, a value in 100000..999999; it is public, so any holder
     * of the instance can read or overwrite it.
     */
    public int pin;
    /**
     * Becomes true only after vTapInterface.setupVTap() returns inside setupVTap; isSetupPending
     * reads it.
     */
    private boolean setupComplete = false;
    private OtpListener otpListener;
    private ThreatCallback threatCallback;
    private LocalBroadcastManager localBroadcastManager;
    private BroadcastReceiver setupReceiver;
    /**
     * Set by the setup receiver on every VTAP_SETUP broadcast; until then isSetupPending ignores
     * setupStatus.
     */
    private boolean setupReceived = false;
    /**
     * The last status carried by a setup broadcast, or 0 when the broadcast had no status extra.
     */
    private int setupStatus;
    private LocalBroadcastManager vGuardBroadcastManager;
    private VGuardBroadcastReceiver vGuardReceiver;
    /**
     * Set by initVTapInstance from VTapFactory. Methods that wrap their SDK calls in try/catch
     * fall back to their default result while it is null. getTotpVTapVersion and removeAllTokens2
     * have no such guard and throw NullPointerException.
     */
    private VTapInterface vTapInterface;
    /**
     * The sign and TOTP flows write this field and retryCount, so both hold the state of whichever
     * request ran last.
     */
    String cachedToken = "";
    int retryCount = 0;
    /**
     * Stored by initVTapInstance; used for the firmware file, preferences and factory lookups.
     * setupVTap returns early while it is null.
     */
    private AppContext appContext;
    /**
     * Makes the 0x9d0c branch of onSetupStatusChanged run the migration once per instance; after
     * that, a 0x9d0c status reaches the listener like any other.
     */
    private boolean setupVerified;

    /**
     * Private so that instances come only from getInstance2.
     */
    private SecureTokenManager() {

    }

    /**
     * Runs from a Runnable posted to the main looper and hands over whatever cachedToken holds at
     * that moment, which is empty after a failed request.
     */
    private void deliverToken(TokenCallback cb) {
        cb.onToken(cachedToken);
    }

    /**
     * Each attempt asks getSign1Token for a new value. While the value is empty or shorter than 8
     * characters and fewer than 5 retries have run, the method reschedules itself with a delay
     * equal to the new retryCount in seconds. Example: requestSignToken schedules the first
     * attempt at 0 s, and failures then wait 1, 2, 3, 4 and 5 s. A token that never arrives is
     * given up after six attempts and 15 s of waiting.
     */
    private void retrySignToken(final String data, final TokenCallback cb, final Context ctx) {
        cachedToken = getSign1Token(data);

        if ((StringUtils2.isEmptyOrNull(cachedToken) || cachedToken.length() < 8) && retryCount < 5) {
            retryCount++;
            scheduleSignRetry(data, cb, ctx);
            return;
        }

        // Only a value of exactly 8 characters is delivered. Anything else, including a value
        // longer than 8 that passed the retry check, is cleared to empty and troubleshooting logs
        // are sent.
        if (StringUtils2.isEmptyOrNull(cachedToken) || cachedToken.length() != 8) {
            cachedToken = "";
            sendTroubleshootingLogs();
        }

        // The attempt runs on an executor thread, so the callback moves to the main looper of the
        // given Context before it fires.
        android.os.Handler handler = new android.os.Handler(ctx.getMainLooper());
        handler.post(() -> deliverToken(cb));
    }

    private void deliverTotp(TokenCallback cb) {
        cb.onToken(cachedToken);
    }

    /**
     * Follows the same retry chain as retrySignToken, but takes its value from getTotp with the
     * int passed through as otpLength. Delivery still requires exactly 8 characters, whatever
     * length was requested.
     */
    private void retryTotp(final int i, final TokenCallback cb, final Context ctx) {
        cachedToken = getTotp(i);

        if ((StringUtils2.isEmptyOrNull(cachedToken) || cachedToken.length() < 8) && retryCount < 5) {
            retryCount++;
            scheduleTotpRetry(i, cb, ctx);
            return;
        }

        if (StringUtils2.isEmptyOrNull(cachedToken) || cachedToken.length() != 8) {
            cachedToken = "";
            sendTroubleshootingLogs();
        }

        android.os.Handler handler = new android.os.Handler(ctx.getMainLooper());
        handler.post(() -> deliverTotp(cb));
    }

    /**
     * Logs every extra of the intent on its own line and shows null values as the text null; a
     * missing intent or bundle produces one log line instead.
     */
    private void printIntent2(Intent intent2, String fn) {
        if (intent2 != null) {
            BaseBundle bundle = intent2.getExtras();
            if (bundle != null) {
                Logger2.debugFormat(TAG, String.format("Start of reading intent for %s", fn));
                for (String key2 : bundle.keySet()) {
                    Object intentValue = bundle.get(key2);
                    Logger2.debugFormat(TAG, String.format("   %s -> %s", key2, intentValue == null ? "null" : intentValue));
                }

                Logger2.debugFormat(TAG, String.format("End of reading intent for %s", fn));
            } else {
                Logger2.debugFormat(TAG, String.format("%s : printIntent() -> bundle is null", fn));
            }
        } else {
            Logger2.debugFormat(TAG, String.format("%s : printIntent() -> intent is null", fn));
        }
    }

    /**
     * Creates a new single-thread executor for each attempt, schedules the task after retryCount
     * seconds and calls shutdown() at once. By default a shut-down ScheduledThreadPoolExecutor
     * still runs delayed tasks that are already queued, so the thread ends after this one task.
     */
    private void scheduleSignRetry(final String data, final TokenCallback cb, final Context ctx) {
        ScheduledThreadPoolExecutor executorService = new ScheduledThreadPoolExecutor(1);

        Runnable retryTask = () -> retrySignToken(data, cb, ctx);
        executorService.schedule(retryTask, retryCount, java.util.concurrent.TimeUnit.SECONDS);
        executorService.shutdown();
    }

    /**
     * The delay is read from retryCount when the task is scheduled, so the reset to 0 in
     * requestTotp makes the first attempt immediate.
     */
    private void scheduleTotpRetry(final int totpType, final TokenCallback cb, final Context ctx) {
        ScheduledThreadPoolExecutor executorService = new ScheduledThreadPoolExecutor(1);

        Runnable retryTask = () -> retryTotp(totpType, cb, ctx);
        executorService.schedule(retryTask, retryCount, java.util.concurrent.TimeUnit.SECONDS);
        executorService.shutdown();
    }

    /**
     * Within this class it is called only from the Finish branch of the guard receiver. For
     * Finish, the toString() texts of the scan-result entries are joined only to be logged, and
     * then the app's own process is killed. The SCAN_COMPLETE branch builds the same joined text
     * and passes it to sendThreatCallback.
     */
    private void handleVGuardIntent(Intent intent, Context context) {
        Logger2.debugFormat(TAG, "vguard() :: intent = " + intent + ", context = " + context);

        if ("vkey.android.vguard.Finish".equals(intent.getAction())) {
            Logger2.debugFormat(TAG, "Received the VGuardBroadcastReceiver in onReceive action :: ACTION_FINISH ");
            ArrayList<Parcelable> threats = intent.getParcelableArrayListExtra("vkey.android.vguard.intent.extra.SCAN_RESULT");

            if (threats != null) {
                Logger2.debugFormat(TAG, "Received the VGuardBroadcastReceiver has threat data:: ACTION_FINISH ");
                threats = intent.getParcelableArrayListExtra("vkey.android.vguard.intent.extra.SCAN_RESULT");
                StringBuilder threatsStr = new StringBuilder();

                for (Parcelable info : threats) {
                    String basicThreatInfoString = info.toString();
                    if (basicThreatInfoString != null && basicThreatInfoString.length() > 0) {
                        threatsStr.append(basicThreatInfoString);
                    }
                }
                Logger2.debugFormat(TAG, "Received the VGuardBroadcastReceiver has threat data" + ":: ACTION_FINISH  data" + ":: " + threatsStr);
            } else {
                Logger2.debugFormat(TAG, "Received the VGuardBroadcastReceiver No threat data" + ":: ACTION_FINISH :: ");
            }
            // Ends the app's own process after the finish notification, so no code after this
            // branch runs.
            int pid = android.os.Process.myPid();
            android.os.Process.killProcess(pid);
        } else if ("vkey.android.vguard.SCAN_COMPLETE".equals(intent.getAction())) {
            Logger2.debugFormat(TAG, " Capturing the threats data ");
            ArrayList<Parcelable> threats = intent.getParcelableArrayListExtra("vkey.android.vguard.intent.extra.SCAN_RESULT");
            StringBuilder threatsStr = new StringBuilder();
            for (Parcelable info : threats) {
                String basicThreatInfoString = info.toString();
                if (basicThreatInfoString != null && basicThreatInfoString.length() > 0) {
                    threatsStr.append(basicThreatInfoString);
                }
            }
            sendThreatCallback(threatsStr.toString());
        } else {
            Logger2.debugFormat(TAG, "Threat data could not be captured.");
        }
    }

    /**
     * Turns each byte into two lowercase hex digits. Masking with 0xFF maps negative bytes to
     * 80..ff, and values below 16 get a leading 0. Example: {0x0A, (byte)0xF3} gives 10 → "0a",
     * then -13 & 0xFF = 243 → "f3", so the result is "0af3". A null array gives null and an empty
     * array gives an empty string.
     */
    public static String bytesToHex2(byte[] data) {
        Logger2.debugFormat(TAG, "bytesToHex() data " + data);

        if (data == null) {
            Logger2.debugFormat(TAG, "data is null so return null ");
            return null;
        }
        Logger2.debugFormat(TAG, "bytesToHex() -- 1 ");
        int len = data.length;
        Logger2.debugFormat(TAG, "bytesToHex() -- 3 len " + len);
        StringBuilder buffer = new StringBuilder();
        for (byte datum : data) {
            int digit = (datum & 0xFF);
            if (digit < 16) buffer.append("0");
            buffer.append(Integer.toHexString(digit));
        }
        return buffer.toString();
    }

    /**
     * Synchronized lazy singleton: the first call creates the instance and every later call
     * returns that same object.
     */
    public static synchronized SecureTokenManager getInstance2() {
        Logger2.debugFormat(TAG, "getInstance()");
        if (instance == null) {
            Logger2.debugFormat(TAG, "VKeyDelegate is initialized");
            instance = new SecureTokenManager();
        }
        return instance;
    }

    /**
     * Builds a fresh VGuardFactory and asks it for a VGuard for appContext. An exception is logged
     * and a null VGuard leaves the result empty, so an empty string means no VGuard was obtained.
     */
    public String getVGuardVersion() {
        String vGuardVersion = "";
        VGuard vGuard = null;

        try {
            VGuardFactory vGuardFactory = new VGuardFactory();
            vGuard = vGuardFactory.getVGuard(appContext);
        } catch (Exception e) {
            Logger2.printTrace(e);
        }
        if (vGuard != null) vGuardVersion = vGuard.sdkVersion();

        return vGuardVersion;
    }

    /**
     * Has no null check. setupVTap calls it before its own appContext check, so initVTapInstance
     * must already have set vTapInterface.
     */
    public String getTotpVTapVersion() {
        return vTapInterface.sdkVersion();
    }

    /**
     * Replaces any provisioned firmware, writes firmwareData as UTF-8 to files/download, and loads
     * that file into the token. The hex of the decoded firmwareBase64 serves as the hash. The
     * result is loadTokenFirmware's status, or 0 when a step inside the try throws, in which case
     * troubleshooting logs are sent.
     */
    public int provisionToken(String tokenSerialNo, String firmwareBase64, String firmwareData) {
        Logger2.debugFormat(TAG, "vkeydelegate initiateProvisoning tokenSerialNo " + tokenSerialNo);
        //Check Provisioning Status
        int loadTokenFirmwareStatus = 0;
        // When a token is already provisioned, its firmware is removed first. This call sits
        // outside the try block, so an exception from it reaches the caller.
        if (getProvisioningStatus2()) {
            Logger2.debugFormat(TAG, "Existing firmware removed.**");
            //Remove existing firmware
            vTapInterface.removeTokenFirmware(vTapInterface.getTokenSerial());
        }
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            // Android's Base64.decode throws IllegalArgumentException on malformed input; the
            // catch below handles it and the status stays 0.
            byte[] firmwareDecoded = Base64.decode(firmwareBase64, Base64.DEFAULT);
            // The hash handed to the SDK is the hex form of the decoded bytes; for example, bytes
            // 0x01 0xAB give "01ab".
            String firmwareHash = bytesToHex2(firmwareDecoded);
            Logger2.debugFormat(TAG, "hexString Value is :" + firmwareHash);

            // The file content comes from firmwareData, while the decoded Base64 is used only for
            // the hash.
            inputStream = new ByteArrayInputStream(firmwareData.getBytes(StandardCharsets.UTF_8));
            // Output stream
            File firmwareFile = new File(appContext.getFilesDir(), "download");
            // Any old file is deleted. FileOutputStream below creates or truncates the file in
            // either case, so the write always starts from an empty file.
            if (firmwareFile.exists()) {
                firmwareFile.delete();
            } else {
                firmwareFile.createNewFile();
            }
            outputStream = new FileOutputStream(firmwareFile);

            String firmwareFilePath = firmwareFile.getAbsolutePath();
            // Copies in 1024-byte chunks until read returns -1. The last chunk can be shorter, so
            // only count bytes are written each time.
            byte[] data = new byte[1024];
            int count;
            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }

            Logger2.debugFormat(TAG, "firmware file Downloaded and Saved at: " + firmwareFilePath);

            // substring(2) drops the first two characters of the serial. A serial shorter than 2
            // characters throws StringIndexOutOfBoundsException, which the catch below handles.
            loadTokenFirmwareStatus = vTapInterface.loadTokenFirmware(tokenSerialNo.substring(2), firmwareHash, firmwareFilePath);

            Logger2.errorFormat(TAG, "getTokenFirmwareStatus in initiateProvisoning:" + loadTokenFirmwareStatus);
        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.errorFormat(TAG, "in Exception initiateProvisoning:" + e.getMessage());
        } finally {
            // Runs whether or not loading succeeded; an IOException while closing is only logged
            // and does not change the returned status.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                Logger2.errorFormat(TAG, "Exception when closing the input stream when initiateProvisoning:" + e.getMessage());
            }
        }
        return loadTokenFirmwareStatus;
    }


    /**
     * Asks the SDK for a registered user id only when the given status equals 0x9ea0; any other
     * status leaves the id empty and returns false. The result is true just when the id is
     * non-empty. An exception also yields false, after troubleshooting logs are sent.
     */
    public boolean isUserRegistered2(int getTokenFirmwareStatus) {
        Logger2.debugFormat(TAG, "isUserRegistered() :: getTokenFirmwareStatus = " + getTokenFirmwareStatus);
        boolean isUserRegistered = false;
        try {
            String useId = "";
            if (getTokenFirmwareStatus == 0x9ea0) {
                useId = vTapInterface.getRegisteredUserId();
            }
            isUserRegistered = StringUtils2.isNotEmpty(useId);
            Logger2.debugFormat(TAG, "isUserRegistereduserId = " + useId);
            Logger2.debugFormat(TAG, "isUserRegistered = " + isUserRegistered);

        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.debugFormat(TAG, "isUserRegistered ::" + e.getMessage());
        }
        return isUserRegistered;
    }

    /**
     * True before setupVTap finishes, or when a setup broadcast has arrived with a status other
     * than 0x9d08. Example: with setupComplete true and setupReceived true, status 0x9d0c gives
     * true and status 0x9d08 gives false. With setupComplete true and no broadcast yet, the result
     * is false.
     */
    public boolean isSetupPending() {
        return !setupComplete || (setupReceived && setupStatus != 0x9d08);
    }

    /**
     * Returns without unregistering anything when vTapInterface is null. Otherwise it tears down
     * the SDK first, then unregisters the setup receiver and the guard receiver wherever their
     * managers were set.
     */
    public void onDestroy2() {
        Logger2.debugFormat(TAG, "onDestroy()");
        if (vTapInterface == null) {
            Logger2.debugFormat(TAG, "iVTapManager is null");
            return;
        }
        vTapInterface.onDestroy();

        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(setupReceiver);
        }

        if (vGuardBroadcastManager != null && vGuardReceiver != null) {
            vGuardBroadcastManager.unregisterReceiver(vGuardReceiver);
        }
    }

    /**
     * Removes the firmware for each serial the SDK reports, in order, and stops at the first null
     * or empty entry, keeping every entry after it. Example: {"A", "", "B"} removes only A.
     */
    public void removeAllTokens2() {
        Logger6.log("removeAllTokens()");
        String[] tokens2 = vTapInterface.getAllProvisionedTokens();
        if (tokens2 != null) {
            if (tokens2.length <= 0) {
                Logger6.log("removeAllTokens() there are no tokens ");
            }
            for (String s : tokens2) {
                Logger6.log("removeAllTokens():: for loop ");
                if (StringUtils2.isEmptyOrNull(s)) {
                    Logger6.log("removeAllTokens():: token is null or empty ");
                    break;
                }
                vTapInterface.removeTokenFirmware(s);
            }
        } else {
            Logger6.log("removeAllTokens() cannot get tokens ");
        }
    }

    /**
     * Forwards the threat text to the ThreatCallback stored by setupVTap; with no callback the
     * text is only logged and dropped.
     */
    public void sendThreatCallback(String status) {
        Logger2.debugFormat(TAG, "sendThreatCallBack() :: threatDetails = " + status);
        if (threatCallback == null) {
            Logger2.debugFormat(TAG, " kony callback object in null ");
            return;
        }
        threatCallback.onResult(status);
    }

    /**
     * Returns the SDK's status, or 0 when vTapInterface is null or the call throws. The failure
     * paths in this class call it and ignore the result, while reset returns it.
     */
    public int sendTroubleshootingLogs() {
        Logger2.debugFormat(TAG, "sendTroubleShootingLogs()");
        int resp = 0;
        if (vTapInterface == null) {
            Logger2.debugFormat(TAG, "iVTapManager is null");
            return resp;
        }
        try {
            resp = vTapInterface.sendTroubleshootingLogs();
            Logger2.debugFormat(TAG, "Logger Status::" + resp);
        } catch (Exception e) {
            Logger2.debugFormat(TAG, "sendTroubleShootingLogs :: " + e.getMessage());
        }
        return resp;
    }

    /**
     * Passes an empty first argument and the URL as the second; a failure is logged and answered
     * with troubleshooting logs rather than rethrown.
     */
    public void setHostName2(String vTapURL) {
        Logger2.debugFormat(TAG, "setHostName() :: vTapURL = " + vTapURL);
        try {
            vTapInterface.setHostName("", vTapURL);
            Logger2.debugFormat(TAG, "setHostName is Done");
        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.errorFormat(TAG, "setHostName is failed " + e.getMessage());
        }
    }

    /**
     * Reached on the main looper from the setup receiver, with the trusted time as vmTime. Nothing
     * happens without an OtpListener. The first 0x9d0c status runs
     * VTapLegacyCleaner.migrateIfNeeded and is not passed on; every later status, including a
     * repeated 0x9d0c, goes to otpListener.onStatus.
     */
    public void onSetupStatusChanged(int vtapStatus, int vmTime) {
        Logger2.debugFormat(TAG, "setUpStatus :: status = " + vtapStatus);

        if (otpListener == null) {
            Logger2.debugFormat(TAG, "vTapOtpListener is null");
            return;
        }

        if (vtapStatus == 0x9d0c && !setupVerified) {
            Logger2.debugFormat(TAG, "About to call verifyVkeySetup.");
            VTapLegacyCleaner vkeySetupVerifier = VTapLegacyCleaner.create(appContext, vTapInterface);
            vkeySetupVerifier.migrateIfNeeded(vtapStatus);
            setupVerified = true;
            return;
        }

        otpListener.onStatus(vtapStatus, vmTime);
    }

    /**
     * Stores both callbacks and registers a setup receiver on the LocalBroadcastManager of the
     * given Context and a guard receiver on the one for appContext. It then calls
     * vTapInterface.setupVTap() and marks setup complete. A failure while building or registering
     * the guard receiver is logged and setup continues. Any other failure in the outer try reports
     * 0x9d0d with vmTime -1 to the listener.
     */
    public void setupVTap(OtpListener vtapOTPCallback, ThreatCallback vGuardThreatCallback, Context context, VGuardCallback vguardCallback) {
        Logger2.debugFormat(TAG, "setupVtap() :: vtapOTPCallback = " + vtapOTPCallback + ", vGuardThreatCallback = " + vGuardThreatCallback);
        // These version lookups run before the appContext check, and getTotpVTapVersion needs
        // vTapInterface to be set already.
        Logger2.debugFormat(TAG, "V-Tap SDK Version : " + getTotpVTapVersion());
        Logger2.debugFormat(TAG, "V-Guard SDK Version : " + getVGuardVersion());
        Logger2.debugFormat(TAG, "V-OS  Version : " + getVosVersion());

        // Without an AppContext from init, no callbacks are stored and nothing is registered.
        if (appContext == null) {
            Logger2.debugFormat(TAG, "Context is null");
            return;
        }

        otpListener = vtapOTPCallback;
        threatCallback = vGuardThreatCallback;

        try {
            localBroadcastManager = LocalBroadcastManager.getInstance(context);
            Logger2.debugFormat(SecureTokenManager.class.getSimpleName(), "localBroadcastManager creation succsus " + localBroadcastManager);
            // For each VTAP_SETUP broadcast the receiver records the status, then starts a thread
            // that reads the trusted time and posts the status to onSetupStatusChanged on the main
            // looper.
            setupReceiver = new BroadcastReceiver() {
                private void notifyStatus(final int status, final int vmTime) {
                    onSetupStatusChanged(status, vmTime);
                }

                // Runs on the thread started in onReceive. The first parameter is setupVTap's
                // context, used for VosWrapper and the preferences; the second is the receiver's
                // context, whose main looper gets the post. A trusted time of -10301 stores true
                // under "10301" and the troubleshooting id under "10301tid"; any other value
                // stores false.
                private void handleTrustedTime(Context appContext, Context context, int status) {
                    int trustedTime = VosWrapper.getInstance(appContext).getTrustedTime();
                    Logger2.debugFormat(TAG, "TrustedTime value = " + trustedTime);
                    if (-10301 == trustedTime) {
                        PreferenceUtils.putBoolean(appContext, "10301", true);
                        // The "" + concatenation turns a null troubleshooting id into the text
                        // "null".
                        PreferenceUtils.putString(appContext, "10301tid", "" + getTroubleshootingId());
                    } else {
                        PreferenceUtils.putBoolean(appContext, "10301", false);
                    }
                    android.os.Handler handler = new android.os.Handler(context.getMainLooper());
                    handler.post(() -> notifyStatus(status, trustedTime));
                }

                @Override
                public void onReceive(final Context receiverContext, Intent intent) {
                    Logger2.debugFormat(SecureTokenManager.class.getSimpleName(), "Received the brodcastReceiver in onRecieve");
                    printIntent2(intent, "vtap receiver");
                    // A missing extra reads as 0, which isSetupPending then treats as a status
                    // other than 0x9d08.
                    int vtapStatus = intent.getIntExtra("vkey.android.vtap.VTAP_SETUP_STATUS", 0);
                    setupStatus = vtapStatus;
                    //handle trusted time check and notify status
                    setupReceived = true;

                    // Moves the trusted-time read and the preference writes off the receiver's
                    // thread; handleTrustedTime posts the result back to the main looper.
                    Thread appContextThread = new Thread(() -> {
                        handleTrustedTime(context, receiverContext, vtapStatus);
                    });
                    appContextThread.start();
                }
            };
            localBroadcastManager.registerReceiver(setupReceiver, new IntentFilter("vkey.android.vtap.VTAP_SETUP"));

            // The guard receiver uses the LocalBroadcastManager of appContext, while the setup
            // receiver uses the one of the Context passed in.
            vGuardBroadcastManager = LocalBroadcastManager.getInstance(appContext);
            try {
                // One object handles three actions. VOS_READY passes the long from the
                // FIRMWARE_RETURN_CODE extra, or 0 when the extra is missing, to onTimestamp.
                // Finish goes to handleVGuardIntent, and SCAN_COMPLETE checks each threat's class.
                VGuardBroadcastReceiver finishReceiver = vGuardReceiver = new VGuardBroadcastReceiver(appContext) {

                    private static void dispatchTimestamp(VGuardCallback vguardCallback, long bootTimestampInSeconds) {
                        vguardCallback.onTimestamp(bootTimestampInSeconds);
                    }

                    private static void dispatchThreatClass(VGuardCallback vguardCallback, BasicThreatInfo basicThreatInfo) {
                        // Parses the threat class as an int and passes it through the same
                        // onTimestamp callback that VOS_READY uses, so that callback receives
                        // either a timestamp or a class number.
                        vguardCallback.onTimestamp(Integer.parseInt(basicThreatInfo.getThreatClass()));
                    }

                    @Override
                    public void onReceive(Context context, Intent intent) {
                        Logger2.debugFormat(TAG, "onReceive: VGuard receiver started ");

                        // The base receiver handles the intent before the action checks below.
                        super.onReceive(context, intent);
                        String action = intent.getAction();
                        Logger2.debugFormat(TAG, "onReceive: VGuard receiver action -> " + (action == null ? "null" : action));

                        printIntent2(intent, "Action " + (action == null ? "vguard receiver" : action));

                        if ("vkey.android.vguard.VOS_READY".equals(action)) {
                            long bootTimestampInSeconds = intent.getLongExtra("vkey.android.vguard.FIRMWARE_RETURN_CODE", 0);

                            android.os.Handler handler = new android.os.Handler(context.getMainLooper());
                            handler.post(() -> dispatchTimestamp(vguardCallback, bootTimestampInSeconds));
                        } else if ("vkey.android.vguard.Finish".equals(action)) {
                            handleVGuardIntent(intent, context);
                        } else if ("vkey.android.vguard.SCAN_COMPLETE".equals(action)) {

                            // Threats are read first from the SCAN_COMPLETE_RESULT extra and then
                            // from the SCAN_RESULT extra. An empty list is used when both are
                            // missing, so the loop then runs zero times.
                            ArrayList<BasicThreatInfo> threats = intent.getParcelableArrayListExtra("vkey.android.vguard.SCAN_COMPLETE_RESULT");
                            if (threats == null) {
                                threats = intent.getParcelableArrayListExtra("vkey.android.vguard.intent.extra.SCAN_RESULT");
                            }
                            if (threats == null) {
                                threats = new ArrayList<>();
                            }
                            Logger2.debugFormat(TAG, "Thread Total : " + threats.size());
                            for (BasicThreatInfo basicThreatInfo : threats) {
                                Logger2.debugFormat(TAG, "Threats detected. so destroying vtap: " + basicThreatInfo.getThreatClass());
                                // Only classes 1000 and 4000 reach the callback. getThreatClass()
                                // must hold a decimal integer; a non-numeric class makes parseInt
                                // throw NumberFormatException out of onReceive.
                                if (1000 == Integer.parseInt(basicThreatInfo.getThreatClass()) || 4000 == Integer.parseInt(basicThreatInfo.getThreatClass())) {
                                    android.os.Handler handler = new android.os.Handler(context.getMainLooper());
                                    handler.post(() -> dispatchThreatClass(vguardCallback, basicThreatInfo));
                                }
                            }
                        }
                    }
                };
                // finishReceiver and vGuardReceiver are the same object, registered under three
                // filters, one for each action it handles.
                vGuardBroadcastManager.registerReceiver(finishReceiver, new IntentFilter("vkey.android.vguard.Finish"));
                vGuardBroadcastManager.registerReceiver(vGuardReceiver, new IntentFilter("vkey.android.vguard.VOS_READY"));
                vGuardBroadcastManager.registerReceiver(vGuardReceiver, new IntentFilter("vkey.android.vguard.SCAN_COMPLETE"));


            } catch (Exception ex) {
                Logger2.debugFormat(TAG, "setupVTap is failed:" + ex.getMessage());
                sendTroubleshootingLogs();
            }

            Logger2.debugFormat(TAG, "setupVTap is calling ");
            // Setup starts only after both receivers are registered, so the status broadcasts it
            // leads to can reach setupReceiver.
            vTapInterface.setupVTap();
            //Make setup Complete
            setupComplete = true;
            Logger2.debugFormat(TAG, "vtapOTPCallback is instance of  is RegisterVMSGInBg :");

        } catch (Exception e) {
            Logger2.debugFormat(TAG, "setupVTap is failed:" + e.getMessage());
            sendTroubleshootingLogs();
            // Sends the same failure report that getDfpHash sends, using the otpListener stored
            // earlier in this method.
            otpListener.onStatus(0x9d0d, -1);

        }
    }

    /**
     * Returns the SDK status, or 0 when the call throws; unlike several wrappers here, it sends no
     * troubleshooting logs on failure.
     */
    public int checkDeviceCompatibility2() {
        Logger2.debugFormat(TAG, "checkDeviceCompatibility()");
        int status = 0;

        try {
            status = vTapInterface.checkDeviceCompatibility();
            Logger2.debugFormat(TAG, "Check Device Compatibility Status ::" + status);
        } catch (Exception e) {
            Logger2.debugFormat(TAG, "checkDeviceCompatibility :" + e.getMessage());
        }
        return status;
    }

    /**
     * Sends the PIN as decimal text, with true as the second argument and the current token
     * serial; 0 is returned when any of these calls throws.
     */
    public int checkPin(int pin) {
        int response = 0;
        try {
            response = vTapInterface.checkTokenPIN(pin + "", true, vTapInterface.getTokenSerial());
        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.errorFormat(TAG, "checkPin :" + e.getMessage());

        }
        return response;
    }

    /**
     * Returns false both when the SDK reports false and when the call throws.
     */
    public boolean clearVosTrustedStorage() {
        boolean response = false;
        try {
            Logger6.log("clearVOSTrustedStorage()");
            response = vTapInterface.clearVOSTrustedStorage();
            Logger6.log("clearVOSTrustedStorage status:" + response);

        } catch (Exception e) {
            Logger6.log("sendDeviceInfo error is :" + e.getMessage());
        }
        return response;
    }


    /**
     * Generates a new PIN, keeps it in the public pin field, and registers it for the current
     * token serial. The field is set before the SDK call, so it holds the new PIN even when
     * registration throws and 0 is returned.
     */
    public int createPin() {
        int response = 0;
        try {
            pin = generatePin();
            response = vTapInterface.createTokenPIN(String.valueOf(pin), vTapInterface.getTokenSerial());
            Logger2.debugFormat(TAG, "createPIN :" + response);
            return response;
        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.errorFormat(TAG, "Exception when isUserRegistered:" + e.getMessage());
        }
        return response;
    }

    /**
     * nextInt(900000) yields 0..899999, so the result lies in 100000..999999 and always has six
     * digits; 0 gives 100000 and 899999 gives 999999.
     */
    public int generatePin() {
        SecureRandom random = new SecureRandom();
        return 100000 + random.nextInt(900000);
    }

    /**
     * Fetches the hash and reports the outcome to the OtpListener with vmTime -1. Null, blank text
     * or a negative integer text counts as failure (0x9d0d), and anything else as success
     * (0x9d08). The raw value is returned in every case, failure texts included, and null is
     * returned if the SDK call throws.
     */
    public String getDfpHash() {
        Logger2.debugFormat(TAG, "getDFPHash()");
        String dfpHash = null;
        try {
            dfpHash = vTapInterface.getDFPHash();
            // Matches only a minus sign followed by digits across the whole string: "-123"
            // matches, while "12" and "-12a" do not.
            final Pattern regexPattern = Pattern.compile("^-\\d+$");
            if (dfpHash == null) {
                sendTroubleshootingLogs();
            }

            if (otpListener == null) {
                Logger2.debugFormat(TAG, "vTapOtpListener is null");
            } else if (dfpHash == null || dfpHash.trim().length() == 0 || regexPattern.matcher(dfpHash).matches()) {
                Logger2.debugFormat(TAG, "getDFPHash :: VTAP failed");
                otpListener.onStatus(0x9d0d, -1);
            } else {
                Logger2.debugFormat(TAG, "getDFPHash :: VTAP success");
                otpListener.onStatus(0x9d08, -1);
            }

            Logger2.debugFormat(TAG, "DFPHash = " + dfpHash);
        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.debugFormat(TAG, "getDFPHash ::" + e.getMessage());
        }
        return dfpHash;
    }

    /**
     * True only when the SDK reports provisioning done and a non-empty serial can be read. The
     * serial is read only after the first check passes, and getTokenSerial2 sends logs itself when
     * the serial is null.
     */
    public boolean getProvisioningStatus2() {
        Logger2.debugFormat(TAG, "getProvisioningStatus()");
        boolean status = false;
        try {
            if (vTapInterface.isProvisioningDone() && StringUtils2.isNotEmpty(getTokenSerial2())) {
                status = true;
            } else {
                status = false;
            }
            Logger2.debugFormat(TAG, "Provisioning Status  = " + status);
        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.debugFormat(TAG, "getProvisioningStatus ::" + e.getMessage());
        }
        return status;
    }

    /**
     * Returns element 0 of generateCR's result for the challenge. It returns empty when the token
     * is not provisioned, the list is null or empty, or a call throws. The log line reads element
     * 1 as seconds to expiry before element 0 is taken, so a one-element list throws
     * IndexOutOfBoundsException, the catch handles it, and the result stays empty.
     */
    public String getSign1Token(String token) {
        String tokenValue = "";

        try {
            if (vTapInterface.isProvisioningDone() && StringUtils2.isNotEmpty(getTokenSerial2())) {
                ArrayList<String> value = vTapInterface.generateCR(token);
                if (value != null && value.size() > 0) {
                    // the token value itself is not written to the log
                    Logger2.debugFormat(SecureTokenManager.class.getSimpleName(), "getSign1Token : Value is" + " [masked]" + " will expire in " + value.get(1) + " Secs");
                    tokenValue = value.get(0);
                    // A short value is still returned; retrySignToken enforces the 8-character
                    // rule.
                    if (StringUtils2.isEmptyOrNull(tokenValue) || tokenValue.length() < 8) {
                        sendTroubleshootingLogs();
                    }

                }
            }
        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.errorFormat(SecureTokenManager.class.getSimpleName(), "Error in getSign1Token :" + e.getMessage());
        }
        return tokenValue;
    }

    /**
     * Resets the shared token and retry counter, then schedules the first attempt with a 0 s delay
     * on a background thread. The callback later runs on the main looper of the Context with an
     * 8-character token or an empty string.
     */
    public void requestSignToken(String challenge, @NonNull TokenCallback callback, Context context) {
        cachedToken = "";
        retryCount = 0;

        scheduleSignRetry(challenge, callback, context);
    }

    /**
     * Makes the same provisioning checks as getSign1Token, but calls generateTOTP with otpLength
     * and reads only element 0 of the result.
     */
    public String getTotp(int otpLength) {
        String tokenValue = "";

        try {
            if (vTapInterface.isProvisioningDone() && StringUtils2.isNotEmpty(getTokenSerial2())) {
                ArrayList<String> value = vTapInterface.generateTOTP(otpLength);
                if (value != null && value.size() > 0) {
                    // the OTP value itself is not written to the log
                    Logger2.debugFormat(SecureTokenManager.class.getSimpleName(), "getTOTP : Value is " + "[masked]");
                    tokenValue = value.get(0);
                    if (StringUtils2.isEmptyOrNull(tokenValue) || tokenValue.length() < 8) {
                        sendTroubleshootingLogs();
                    }
                }
            }
        } catch (Exception e) {
            sendTroubleshootingLogs();

            Logger2.errorFormat(SecureTokenManager.class.getSimpleName(), "Error in getTOTP :" + e.getMessage());
        }
        return tokenValue;
    }

    /**
     * Works like requestSignToken, but its retry chain goes through getTotp with otpLength.
     */
    public void requestTotp(int otpLength, @NonNull TokenCallback callback, Context context) {
        cachedToken = "";
        retryCount = 0;

        scheduleTotpRetry(otpLength, callback, context);
    }

    /**
     * Returns null when the call throws or the SDK gives null, and sends troubleshooting logs in
     * both cases; an empty serial is returned as is, without logs.
     */
    public String getTokenSerial2() {
        Logger2.debugFormat(TAG, "getTokenSerial()");
        String tokenSerial = null;
        try {
            tokenSerial = vTapInterface.getTokenSerial();
            Logger2.debugFormat(TAG, "tokenSerial = " + tokenSerial);
        } catch (Exception e) {
            Logger2.debugFormat(TAG, "getTokenSerial ::" + e.getMessage());
        }
        if (tokenSerial == null) {
            sendTroubleshootingLogs();
        }
        return tokenSerial;
    }

    /**
     * Returns null and sends troubleshooting logs when the SDK call throws.
     */
    public String getTroubleshootingId() {
        String TroubleshootingId = null;
        try {
            TroubleshootingId = vTapInterface.getTroubleshootingId();
            Logger2.debugFormat(TAG, "TroubleshootingId = " + TroubleshootingId);
        } catch (Exception e) {
            sendTroubleshootingLogs();
            Logger2.debugFormat(TAG, "getTroubleShootingID ::" + e.getMessage());
        }
        return TroubleshootingId;
    }

    /**
     * When VosWrapper.getInstance returns null, the method returns the text "vosWrapper null"
     * rather than a version, so the result is never empty in that case.
     */
    public String getVosVersion() {
        String vosVersion = "";
        VosWrapper vos = VosWrapper.getInstance(appContext);
        if (vos != null) {
            vosVersion = vos.getProcessorVersion();
        } else {
            vosVersion = "vosWrapper null";
        }
        return vosVersion;
    }


    /**
     * Stores the context before asking VTapFactory, so appContext is set even when the factory
     * returns null or throws. Returns true only for a non-null interface.
     */
    public boolean initVTapInstance(AppContext appContext) {
        Logger2.debugFormat(TAG, "getVtapInstance() :: context = " + appContext);
        boolean createStatus = false;
        try {
            this.appContext = appContext;
            vTapInterface = VTapFactory.getInstance(appContext);
            if (vTapInterface != null) {
                createStatus = true;
                Logger2.debugFormat(TAG, "getVtapInstance instance is successfully created");
            } else {
                Logger2.debugFormat(TAG, "getVtapInstance instance creation is failed");
            }
        } catch (Exception e) {
            Logger2.errorFormat(TAG, "getVtapInstance failed " + e.getMessage());
        }
        return createStatus;
    }

    /**
     * The public methods from here to generateTotp are one-line aliases of the methods above and
     * add no checks of their own.
     */
    public boolean init(AppContext appContext) {
        return initVTapInstance(appContext);
    }

    public void setServerUrl(String vTapURL) {
        setHostName2(vTapURL);
    }

    public void start(OtpListener vtapOTPCallback, ThreatCallback vGuardThreatCallback, Context context, VGuardCallback vguardCallback) {
        setupVTap(vtapOTPCallback, vGuardThreatCallback, context, vguardCallback);
    }

    /**
     * Only sends troubleshooting logs and returns their status; no field of this class is cleared.
     */
    public int reset() {
        return sendTroubleshootingLogs();
    }

    public int getDeviceCompatibility() {
        return checkDeviceCompatibility2();
    }

    public String getTroubleshootId() {
        return getTroubleshootingId();
    }

    public String getTokenSerial() {
        return getTokenSerial2();
    }

    /** True while the setup may still be started: LoginFragment starts it only then. */
    public boolean isAvailable() {
        return isSetupPending();
    }

    public boolean getProvisioningStatus() {
        return getProvisioningStatus2();
    }

    public String generateTotp(int otpLength) {
        return getTotp(otpLength);
    }

    /** The key pair of the running app, made by generateKeys; storeKeys writes out its public key. */
    private java.security.KeyPair keyPair;

    // Preference names and key algorithm chosen here: no file shows them.
    private static final String PREF_PUBLIC_KEY = "SECURE_TOKEN_PUBLIC_KEY";
    private static final String PREF_PRIVATE_KEY = "SECURE_TOKEN_PRIVATE_KEY";
    /**
     * generateKeys builds its key pair from this algorithm name and KEY_SIZE, giving a 2048-bit
     * RSA pair.
     */
    private static final String KEY_ALGORITHM = "RSA";
    private static final int KEY_SIZE = 2048;

    /** Forgets the held key pair and removes the stored one. */
    public void clearKeys() {
        // After this, a storeKeys call made before the next generateKeys throws
        // NullPointerException, because keyPair is null.
        keyPair = null;
        PreferenceUtils.remove(appContext, PREF_PUBLIC_KEY);
        PreferenceUtils.remove(appContext, PREF_PRIVATE_KEY);
    }

    /** Makes a new key pair; it is kept in memory, and storeKeys writes out its public key. */
    public void generateKeys() throws java.security.NoSuchAlgorithmException {
        // KeyPairGenerator.getInstance throws NoSuchAlgorithmException, which the method declares,
        // when no provider offers the algorithm.
        java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance(KEY_ALGORITHM);
        generator.initialize(KEY_SIZE, new SecureRandom());
        // Each call replaces the pair held in memory; a public key stored earlier stays in the
        // preferences until storeKeys or clearKeys runs.
        keyPair = generator.generateKeyPair();
    }

    /**
     * Writes the held public key (encoded, Base64) to the app's preferences; the private key stays
     * in memory.
     */
    public void storeKeys() {
        // For an RSA public key, getEncoded() gives the X.509 SubjectPublicKeyInfo bytes, and
        // NO_WRAP keeps the Base64 text on one line.
        PreferenceUtils.putString(appContext, PREF_PUBLIC_KEY,
                Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP));
    }
}
