/*
 * Listens for VGuard broadcasts and drives a VTapConfigManager through SDK setup by writing its
 * flags directly. PROFILE_LOADED sets taReady. In VOS_READY, a non-negative firmware code sets
 * exceptionOccurred and calls initVGuard, while a negative code reports an error status. Once
 * taReady and exceptionOccurred are both set, setup finishes: the trusted time server is set, the
 * TA is loaded, and a status code is chosen and broadcast. exceptionHandled is set before each
 * broadcast here, so this receiver reports at most one status until something else resets that
 * flag.
 */
package com.caldefen.android.vtap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.caldefen.android.vguard.VGuardBroadcastReceiver;
import com.caldefen.android.vguard.VGuardFactory;

import vkey.android.vos.VosWrapper;

final class VGuardReceiver extends VGuardBroadcastReceiver {

    private VTapConfigManager manager;

    VGuardReceiver(VTapConfigManager manager, Activity activity) {
        super(activity);
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        VtapLogger.getInstance(context).log("onReceive intent Action :" + intent.getAction(), false);
        VosLogger.logInfo("ConfigurationManager    ", "Init     ", "onReceive intent Action: " + intent.getAction(), true);

        if ("vkey.android.vguard.PROFILE_LOADED".equals(intent.getAction())) {
            this.manager.taReady = true;
        }

        String tag = VTapConfigManager.logTag;
        boolean isResponse = this.manager.initialized;
        // A troubleshooting-logs request is only recorded here; the upload waits until setup
        // completes below.
        if ("vkey.android.vguard.VGUARD_SEND_TROUBLESHOOTING_LOGS".equals(intent.getAction())) {
            this.manager.initialized = true;
        }

        boolean isVOSReady = "vkey.android.vguard.VOS_READY".equals(intent.getAction());
        long firmwareReturnCode;

        int vosLogger;
        if (isVOSReady) {
            // A missing extra defaults to 0, which takes the non-negative path.
            firmwareReturnCode = intent.getLongExtra("vkey.android.vguard.FIRMWARE_RETURN_CODE", 0L);
            VosLogger.logInfo("ConfigurationManager    ", "Init     ", "vguardBroadcastReceiver - firmwareReturnCode: " + firmwareReturnCode, true);
            if (firmwareReturnCode < 0L) {
                // Code -8 sets flag and leads to status 40207; any other negative code leads to
                // 40203.
                this.manager.flag = firmwareReturnCode == -8L;
                VtapLogger.getInstance(context).log("vguardBroadcastReceiver : firmwareReturnCode : " + firmwareReturnCode + " & Trust Storage Error: " + this.manager.flag, false);
                if (!this.manager.exceptionHandled) {
                    this.manager.exceptionHandled = true;
                    if (this.manager.flag) {
                        this.manager.broadcastStatus(40207);
                    } else {
                        this.manager.broadcastStatus(40203);
                    }
                }
            } else {
                // Sets exceptionOccurred, which the setup block below requires together with
                // taReady.
                this.manager.exceptionOccurred = true;
                VtapLogger.getInstance(context).log("vguardBroadcastReceiver : firmwareReturnCode : " + firmwareReturnCode, true);
                this.manager.initVGuard();
            }
        }

        // The conditions can be met by different broadcasts in either order; exceptionHandled
        // stops any later broadcast from repeating setup.
        if (!this.manager.exceptionHandled && this.manager.taReady && this.manager.exceptionOccurred) {
            this.manager.exceptionHandled = true;
            this.manager.sdkReady = true;
            VtapLogger.getInstance(context).log("vguardBroadcastReceiver: VGuard Setup Success, isDebug: " + VGuardFactory.debug, true);
            VosLogger.logInfo("ConfigurationManager    ", "Init     ", "vguardBroadcastReceiver - VGuardSetup Success", true);

            String setupTag = VTapConfigManager.logTag;
            System.currentTimeMillis();
            long setupStartTime = this.manager.setupStartTime;
            System.currentTimeMillis();

            boolean timeServerSuccess;
            // With no config URL the time server step counts as failed, so the status cannot be
            // 40200.
            if (!VtapUtils.isNullOrEmpty(this.manager.vgConfigUrl)) {
                vosLogger = VosWrapper.getInstance(context).setTrustedTimeServerUrl(this.manager.vgConfigUrl);
                int trustedTime = VosWrapper.getInstance(context).getTrustedTime();
                VtapLogger.getInstance(context).log("setTrustedTimeServerUrl : " + vosLogger + " trustedtTime:" + trustedTime, false);
                // Any non-negative result counts as success, and -1109 is accepted as well.
                timeServerSuccess = vosLogger >= 0 || vosLogger == -1109;
                VosLogger.logInfo("ConfigurationManager    ", "Init     ", "setTrustedTimeServerUrl: " + vosLogger + " trustedtTime: " + trustedTime, true);
                setupTag = VTapConfigManager.logTag;
                System.currentTimeMillis();
            } else {
                timeServerSuccess = false;
            }

            VTapConfigManager configManager = this.manager;
            // initializeTa runs after the time server step, and its result feeds the status choice
            // below.
            configManager.tokenLoaded = configManager.initializeTa();
            // The status comes from the first failing check in this order: for example, a loaded
            // TA without a time server gives 40205, and all checks passing gives 40200.
            if (this.manager.sdkReady && this.manager.tokenLoaded && timeServerSuccess) {
                vosLogger = 40200;
            } else if (!this.manager.exceptionOccurred) {
                if (!this.manager.flag) {
                    vosLogger = 40203;
                } else {
                    vosLogger = 40207;
                }
            } else if (!this.manager.sdkReady) {
                vosLogger = 40202;
            } else if (!this.manager.tokenLoaded) {
                vosLogger = 40204;
            } else if (!timeServerSuccess) {
                vosLogger = 40205;
            } else {
                vosLogger = 0;
            }

            // A pending troubleshooting request is consumed here; the upload starts on a new
            // thread only when autoResume is set, and otherwise the request is cleared without an
            // upload.
            if (this.manager.initialized) {
                this.manager.initialized = false;
                if (this.manager.autoResume) {
                    String uploadTag = VTapConfigManager.logTag;
                    LogUploadRunnable runnable = new LogUploadRunnable(this, context);
                    (new Thread(runnable)).start();
                }
            }

            setupTag = VTapConfigManager.logTag;
            System.currentTimeMillis();
            long timestamp = this.manager.timestamp;
            // The broadcast comes last, so every manager flag is already updated when listeners
            // receive the status.
            this.manager.broadcastStatus(vosLogger);
        }
    }

}
