/*
 * Keeps one shared instance that loads and unloads OTP and PKI token trusted applications (TAs) in
 * a VM reached through the static LoadTaWrapper, and that sets up VGuard and turns its exceptions
 * into status broadcasts. TA calls follow one pattern: take a VM handle from taLoader, treat 0 as
 * invalid, call vtapTAInterface or pkiTAInterface, then release the handle. getTokenType picks the
 * TA interface and the iso and VA tags for a serial. A successful load stores the serial in
 * SecurePreferences as defaultOTPToken or defaultPKIToken, and setupVTapTA reads those keys to
 * load the tokens again. getInstance must run first because it sets the context, logger and
 * taLoader that every other method uses.
 */
package com.caldefen.android.vtap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.caldefen.android.VGuardCore;
import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;
import com.caldefen.android.vguard.ActivityLifecycleHook;
import com.caldefen.android.vguard.LocalBroadcastManager;
import com.caldefen.android.vguard.VGExceptionHandler;
import com.caldefen.android.vguard.VGuard;
import com.caldefen.android.vguard.VGuardFactory;

import java.io.File;
import java.util.Objects;

import vkey.android.pki.pkiTAInterface;
import vkey.android.vos.VosError;
import vkey.android.vos.VosWrapper;
import vkey.android.vtap.LoadTaWrapper;
import vkey.android.vtap.vtapTAInterface;

/**
 * Also serves as VGuard's exception handler: initVGuard registers this object, so handleException
 * gets both setup failures caught here and exceptions raised by VGuard itself.
 */
public class VTapConfigManager implements VGExceptionHandler {
    /**
     * Static and replaced on each getInstance call; every handle, load and unload call in this
     * class goes through it.
     */
    public static LoadTaWrapper taLoader;
    static final String logTag = "vtapSDK.V-OS.debug:" + VTapConfigManager.class.getName();
    static VosLogger logger;
    /**
     * Created on the first getInstance call and reused after that; only its context and the static
     * helpers change on later calls.
     */
    private static VTapConfigManager instance;
    /**
     * Replaced by each getInstance call and by onResume when it gets a non-null context, so the
     * most recent caller's context is the one used.
     */
    public Context context;
    public long timestamp;
    /**
     * Stays null until initVGuard runs; onResume skips VGuard forwarding while it is null.
     */
    public VGuardCore vGuard;
    /**
     * Built together with vGuard in initVGuard and passed to VGuard on every onResume.
     */
    public ActivityLifecycleHook lifecycleHook;
    public String vgConfigUrl;
    /**
     * Read only when initVGuard first creates vGuard, so it has to be set before that first call
     * to have any effect.
     */
    public String threatServerUrl;
    public boolean sdkReady;
    /**
     * Set true when loadToken2 succeeds and false when unloadToken2's unLoadTA succeeds; the other
     * token paths leave it unchanged.
     */
    public boolean tokenLoaded;
    public LocalBroadcastManager broadcastManager;
    public VGuardReceiver statusReceiver;
    long setupStartTime;
    boolean sdkStarted = false;
    public boolean taReady = false;
    public boolean exceptionOccurred = false;
    public boolean flag = false;
    /**
     * Shared state that loadToken2 and unloadToken2 overwrite with the token type's value, so it
     * reflects the most recent load or unload, not a particular token.
     */
    public int isoTag = 2;
    public int vaTag = 2;
    /**
     * Once true, later exceptions still run initVGuard and are logged, but handleException
     * broadcasts no further status.
     */
    public boolean exceptionHandled = false;
    public boolean autoResume = true;
    public boolean initialized;

    /**
     * Created only once per instance; setupVGuard registers this receiver for the VGuard status
     * actions.
     */
    private VTapConfigManager() {
        statusReceiver = new VGuardReceiver(this, (Activity) this.context);
    }

    /**
     * Every call, including the first, points the instance at cxt and refreshes the logger's
     * VosWrapper and taLoader for that context before returning the shared instance.
     */
    public static VTapConfigManager getInstance(Context cxt) {
        if (instance == null) {
            instance = new VTapConfigManager();
        }
        instance.context = cxt;
        // The VosLogger instance is created once and kept, while its vosWrapper is replaced on
        // every call.
        if (VosLogger.instance == null) {
            VosLogger.instance = new VosLogger();
        }
        VosLogger.vosWrapper = VosWrapper.getInstance(cxt);
        logger = VosLogger.instance;
        taLoader = LoadTaWrapper.getInstance(cxt);
        return instance;
    }

    // Reloads the default OTP and PKI tokens once provisioning is done
    boolean setupVTapTA() {
        System.currentTimeMillis();
        boolean result;
        if (isProvisioningDone()) {
            String otpToken = new SecurePreferences(context).get("defaultOTPToken");
            VtapLogger.getInstance(context).log("getDefaultOTPToken: " + otpToken, true);
            VosLogger.logInfo("ConfigurationManager    ", "OTP Flow ", "getDefaultOTPToken: " + otpToken, true);
            VtapLogger.getInstance(context).log("setupVTapTA: getDefaultOTPToken(): " + otpToken, true);
            VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "setupVTapTA - getDefaultOTPToken: " + otpToken, true);
            boolean otpLoaded = true;
            if (otpToken != null) {
                // loadToken2 also writes this serial back to defaultOTPToken on success, so the
                // stored default stays the same.
                int loadOtpTokenResult = loadToken2(otpToken);
                VtapLogger.getInstance(context).log("setupVTapTA: loadOTPTokenResult= " + loadOtpTokenResult, true);
                VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "setupVTapTA - loadOTPTokenResult: " + loadOtpTokenResult, true);
                otpLoaded = loadOtpTokenResult > 0;
            }
            String pkiToken = new SecurePreferences(context).get("defaultPKIToken");
            VtapLogger.getInstance(context).log("getDefaultPKIToken: " + pkiToken, true);
            VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "getDefaultPKIToken: " + pkiToken, true);
            VtapLogger.getInstance(context).log("setupVTapTA: getDefaultPKIToken(): " + pkiToken, true);
            VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "setupVTapTA - getDefaultPKIToken: " + pkiToken, true);
            boolean pkiLoaded = true;
            if (pkiToken != null) {
                int loadPkiTokenResult = loadToken2(pkiToken);
                VtapLogger.getInstance(context).log("setupVTapTA: loadPKITokenResult= " + loadPkiTokenResult, true);
                VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "setupVTapTA - loadPKITokenResult: " + loadPkiTokenResult, true);
                pkiLoaded = loadPkiTokenResult > 0;
            }
            // Example: no OTP serial is stored, so otpLoaded stays true, and the PKI load returns
            // -30304, so pkiLoaded is false and the result is false.
            result = otpLoaded && pkiLoaded;
        } else {
            result = true;
        }
        System.currentTimeMillis();
        VtapLogger.getInstance(context).log("setupVTapTA :" + result, true);
        VosLogger.logInfo("ConfigurationManager    ", "Init     ", "setupVTapTA: " + result, true);
        return result;
    }

    /**
     * Only stores a non-null context; with null, the context from the last getInstance or onResume
     * is kept for logging and for VGuard.
     */
    public final void onResume(Context cxt) {
        if (cxt != null) {
            this.context = cxt;
        }
        VtapLogger.getInstance(this.context).log("lifecycle : onResume", false);
        VosLogger.logInfo("ConfigurationManager    ", "Lifecycle", "onResume", true);
        // VGuard receives the resume only after initVGuard has created it, which happens through
        // setupVGuard's exception path or handleException.
        VGuard currentVGuard = this.vGuard;
        if (currentVGuard != null) {
            currentVGuard.onResume(lifecycleHook, this.context);
        }
    }

    /**
     * Asks the OTP TA to initialize on a fresh VM handle and returns true for any non-negative
     * result. Returns false when no handle is available. loadToken2 calls it during the -999
     * recovery while holding its own handle.
     */
    boolean initializeTa() {
        VtapLogger.getInstance(context).log("ConfigurationManager initializeTA()", true);
        boolean result = false;
        long vmHandle = taLoader.getVmHandle();
        if (vmHandle != 0) {
            int taResult = vtapTAInterface.getInstance(context).initialize(vmHandle);
            // The handle is released right after the TA call, before the result is judged, so
            // every failure branch below has already given it back.
            taLoader.releaseVmHandle();
            VtapLogger.getInstance(context).log("ConfigurationManager initializeTA() initializeTA : " + taResult, true);
            VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "initializeTA : " + taResult, true);
            // Any non-negative code is folded into 1, so the switch only separates success from
            // the two negative codes its log messages name. Example: 0 becomes 1 and gives true;
            // -502 is logged and gives false.
            if (taResult >= 0) {
                taResult = 1;
            }

            switch (taResult) {
                case 1:
                    VtapLogger.getInstance(context).log("ConfigurationManager initializeTA return true", true);
                    result = true;
                    break;
                case -502:
                    VtapLogger.getInstance(context).log("Initialize VTap TA Result: VTAP_VOS_MODULE_INTEGRITY_TEST_FAILED : " + taResult, true);
                    break;
                case -30304:
                    VtapLogger.getInstance(context).log("Initialize VTap TA Result: VTAP_TA_INTEGRITY_CHECK_FAILED : " + taResult, true);
                    break;
                default:
                    VtapLogger.getInstance(context).log("Initialize VTap TA Failed: " + taResult, true);
                    break;
            }
        } else {
            VtapLogger.getInstance(context).log(" *** initializeTA : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("ConfigurationManager    ", "Misc     ", "initializeTA - *** Invalid vmHandle: " + vmHandle, true);
        }

        return result;
    }

    /**
     * Mirror of initializeTa for uninitialize: returns true for any non-negative TA result, and
     * false for a negative one or when no handle is available. unloadToken2 calls it during its
     * -999 recovery.
     */
    public boolean unInitializeTa() {
        VtapLogger.getInstance(context).log("ConfigurationManager unInitializeTA()", true);
        boolean result = false;
        long vmHandle = taLoader.getVmHandle();
        if (vmHandle != 0) {
            int taResult = vtapTAInterface.getInstance(context).uninitialize(vmHandle);
            taLoader.releaseVmHandle();
            VtapLogger.getInstance(context).log("unInitializeTA : " + taResult, true);
            VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "unInitializeTA: " + taResult, true);
            if (taResult < 0) {
                result = false;
            } else {
                result = true;
            }
        } else {
            VtapLogger.getInstance(context).log(" *** unInitializeTA : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("ConfigurationManager    ", "Misc     ", "unInitializeTA - *** Invalid vmHandle: " + vmHandle, true);
        }

        return result;
    }

    /**
     * Returns 1 when the serial is already loaded or the load succeeds; otherwise returns 0 or a
     * negative VM or TA code. It first compares the serial with the one the matching TA reports
     * (this takes and releases its own handle), then loads the TA binary into the VM, then asks
     * the OTP or PKI TA to load the token. A null serial ends in a NullPointerException no later
     * than the equals check.
     */
    public final int loadToken2(String tokenSerial) {
        VtapLogger.getInstance(context).log("ConfigurationManager loadToken()", true);
        VTapInterface.TokenType tokenType = this.getTokenType(tokenSerial);
        String existingTokenSerial = null;
        // For an UNKNOWN_TOKEN serial no TA is asked, so existingTokenSerial stays null and the
        // check below never matches.
        if (tokenType == VTapInterface.TokenType.PKI) {
            existingTokenSerial = this.getPkiTokenSerial();
        } else if (tokenType == VTapInterface.TokenType.OTP) {
            existingTokenSerial = this.getOtpTokenSerial();
        }
        VtapLogger.getInstance(context).log("ConfigurationManager loadToken() existingToken: " + existingTokenSerial, true);

        if (tokenSerial.equals(existingTokenSerial)) {
            VtapLogger.getInstance(context).log("ConfigurationManager loadToken() return 1", true);
            VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - token already loaded", true);
            return 1;
        }
        // Each token's TA binary is expected at filesDir/<serial>/vtapta.bin; the leading slash in
        // the child name still resolves under the serial's directory.
        File taFile = new File(context.getFilesDir() + "/" + tokenSerial, "/vtapta.bin");

        String taFilePath = taFile.getAbsolutePath();
        VtapLogger.getInstance(context).log("taFilePath: " + taFilePath, true);
        VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - TA File Path: " + taFilePath, true);
        long vmHandle = taLoader.getVmHandle();
        int result = 0;
        if (vmHandle != 0) {
            // The token type's value is used for both the iso slot and the VA slot, so an OTP and
            // a PKI token sit in different slots.
            this.isoTag = this.vaTag = tokenType.getValue();
            VtapLogger.getInstance(context).log("Loading TA taIsoTag : " + this.isoTag + " taVaTag : " + this.vaTag, true);
            VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - taIsoTag: " + this.isoTag + " taVaTag: " + this.vaTag, true);
            result = taLoader.loadTA(vmHandle, taFilePath, this.isoTag, this.vaTag);
            VtapLogger.getInstance(context).log("ConfigurationManager loadToken Load TA result : " + result, true);
            if (result == -10105) { // VM_ERR_ISO_ENTRY_ALREADY_EXIST
                VtapLogger.getInstance(context).log("ConfigurationManager loadToken VM_ERR_ISO_ENTRY_ALREADY_EXIST", true);
                VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - Token already exist: " + result, true);
                // The early return above has already ruled out an equal serial, so an occupied
                // slot here always belongs to another token; that TA is unloaded and the new one
                // loaded into the same slot.
                if (!tokenSerial.equals(existingTokenSerial)) { // unload the TA and load it again
                    int unLoadTAResult = taLoader.unLoadTA(vmHandle, this.isoTag, this.vaTag);
                    VtapLogger.getInstance(context).log("unLoadTA : " + unLoadTAResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - unLoadTA : " + unLoadTAResult, true);
                    result = taLoader.loadTA(vmHandle, taFilePath, this.isoTag, this.vaTag);
                    VtapLogger.getInstance(context).log("Load TA result : " + result, true);
                }
            }
            VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - Load TA result : " + result, true);
            // A loadTA result of 0 or less is returned as is, and no token call is made.
            if (result > 0) {
                if (tokenType == VTapInterface.TokenType.OTP) {
                    result = vtapTAInterface.getInstance(context).loadToken(vmHandle, tokenSerial);
                    VtapLogger.getInstance(context).log("vtapTA loadToken result: " + result, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - OTP TA API loadToken result: " + result, true);
                    // setVADefaultPath reports through the VosError object, not a return value. If
                    // its code is 0, initializeTa alone decides 1 or -1. Any other code is judged
                    // by the sign check below.
                    if (result == -999) { // point the VA at the token's directory and initialize the TA again
                        VosError e = new VosError();
                        VosWrapper.getInstance(context).setVADefaultPath(this.vaTag, context.getFilesDir() + "/" + tokenSerial + "/", e);
                        result = e.getErrorCode();
                        VtapLogger.getInstance(context).log("setVADefaultPath result: " + result, true);
                        if (result == 0) {
                            if (this.initializeTa()) result = 1;
                            else result = -1;
                        }
                    }
                } else if (tokenType == VTapInterface.TokenType.PKI) {
                    // The setVATag result is logged and then overwritten, so only pkiLoadToken's
                    // result decides success.
                    result = pkiTAInterface.getInstance(context).pkiSetVATag(vmHandle, this.vaTag);
                    VtapLogger.getInstance(context).log("pkcTA setVATag result: " + result, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - pkcTA setVATag result: " + result, true);
                    result = pkiTAInterface.getInstance(context).pkiLoadToken(vmHandle, tokenSerial);
                    VtapLogger.getInstance(context).log("pkcTA loadToken result: " + result, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - PKI TA API loadToken result: " + result, true);
                }
                VtapLogger.getInstance(context).log("ConfigurationManager loadToken/pkiLoadToken result: " + result, true);
                // A non-negative token result is stored as the default for its type, so
                // setupVTapTA loads it again after a restart, and the result is folded into 1.
                // Example: pkiLoadToken returns 0, so defaultPKIToken is set to the serial and the
                // method returns 1. An UNKNOWN_TOKEN whose loadTA result was positive also reaches
                // this branch and returns 1 without storing anything.
                if (result >= 0) {
                    if (tokenType == VTapInterface.TokenType.OTP) {
                        SecurePreferences mSecurePref = new SecurePreferences(context);
                        mSecurePref.put("defaultOTPToken", tokenSerial);
                    } else if (tokenType == VTapInterface.TokenType.PKI) {
                        SecurePreferences mSecurePref = new SecurePreferences(context);
                        mSecurePref.put("defaultPKIToken", tokenSerial);
                    }

                    result = 1;
                    this.tokenLoaded = true;
                } else if (result == -30304) {
                    VtapLogger.getInstance(context).log("loadToken Result: VTAP_TA_INTEGRITY_CHECK_FAILED : " + result, true);
                } else if (result == -502) {
                    VtapLogger.getInstance(context).log("loadToken Result: VTAP_VOS_MODULE_INTEGRITY_TEST_FAILED : " + result, true);
                } else {
                    VtapLogger.getInstance(context).log("loadToken Failed: " + result, true);
                }
            }

            // Released whenever a handle was obtained, whether or not the load succeeded.
            taLoader.releaseVmHandle();
        } else {
            VtapLogger.getInstance(context).log(" *** loadToken : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("ConfigurationManager    ", "Provision", "loadToken - *** Invalid vmHandle: " + vmHandle, true);
        }
        VosLogger.logInfo("ConfigurationManager    ", "Provision", "loadToken - Result:  " + result, true);
        return result;
    }

    /**
     * Unloads the token in its TA, then unloads the TA from the VM. The TA-level unload result is
     * only logged; unLoadTA alone decides the result: 1 when it is non-negative, otherwise its
     * negative code. Example: pkiUnloadToken returns -5 and unLoadTA returns 0, so the method
     * returns 1 and tokenLoaded becomes false. Returns 0 when no handle is available.
     */
    public final int unloadToken2(String tokenSerial) {

        VTapInterface.TokenType tokenType = this.getTokenType(tokenSerial);
        int result = 0;

        long vmHandle = taLoader.getVmHandle();
        if (vmHandle != 0) {
            // Uses the same type-to-tag mapping as loadToken2, so it targets the slot that load
            // used for this token type.
            this.isoTag = this.vaTag = tokenType.getValue();
            VtapLogger.getInstance(context).log("UnLoading TA taIsoTag : " + this.isoTag + " taVaTag : " + this.vaTag, true);
            VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "unloadToken - UnLoading TA taIsoTag: " + this.isoTag + " taVaTag: " + this.vaTag, true);
            if (tokenType == VTapInterface.TokenType.OTP) {
                result = vtapTAInterface.getInstance(context).unloadToken(vmHandle);
                VtapLogger.getInstance(context).log("vtapTA unloadToken result: " + result, true);

                if (result == -999) { // point the VA at the token's directory and uninitialize the TA
                    VosError e = new VosError();
                    VosWrapper.getInstance(context).setVADefaultPath(this.vaTag, context.getFilesDir() + "/" + tokenSerial + "/", e);
                    result = e.getErrorCode();
                    VtapLogger.getInstance(context).log("setVADefaultPath result: " + result, true);
                    if (result == 0 && this.unInitializeTa()) {
                        result = 1;
                    }
                }
                VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "unloadToken - OTP result: " + result, true);
            } else if (tokenType == VTapInterface.TokenType.PKI) {
                result = pkiTAInterface.getInstance(context).pkiUnloadToken(vmHandle);
                VtapLogger.getInstance(context).log("pkcTA unloadToken result: " + result, true);
                VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "unloadToken - PKI result: " + result, true);
            }
            int unLoadTAResult = taLoader.unLoadTA(vmHandle, this.isoTag, this.vaTag);
            VtapLogger.getInstance(context).log("unLoadTA result: " + unLoadTAResult, true);
            VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "unLoadTA - Result: " + unLoadTAResult, true);
            if (unLoadTAResult >= 0) {
                result = 1;
                this.tokenLoaded = false;
            } else {
                result = unLoadTAResult;
            }
            taLoader.releaseVmHandle();
        } else {
            VtapLogger.getInstance(context).log(" *** unLoadTA : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("ConfigurationManager    ", "Misc     ", "unLoadTA - Invalid vmHandle: " + vmHandle, true);
        }
        return result;
    }

    /**
     * Returns "" when no VM handle is available; loadToken2 compares this value against the serial
     * it is asked to load.
     */
    public final String getOtpTokenSerial() {
        String tokenSerial = "";
        long vmHandle = taLoader.getVmHandle();
        if (vmHandle != 0) {

            tokenSerial = vtapTAInterface.getInstance(context).getTokenSerial(vmHandle);
            VtapLogger.getInstance(context).log("vtapTA getOTPTokenSerial : " + tokenSerial, true);
            taLoader.releaseVmHandle();
        } else {
            VtapLogger.getInstance(context).log(" *** getOTPTokenSerial : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("ConfigurationManager    ", "Misc     ", "getOTPTokenSerial - Invalid vmHandle: " + vmHandle, true);
        }
        return tokenSerial;
    }

    /**
     * The PKI TA writes the serial into a fixed 11-byte buffer; trailing zero bytes are trimmed
     * before the bytes become a String in the platform default charset. Returns "" when no handle
     * is available.
     */
    public final String getPkiTokenSerial() {
        String tokenSerial = "";
        long vmHandle = taLoader.getVmHandle();
        if (vmHandle != 0) {
            byte[] tk_serial = new byte[11];
            pkiTAInterface.getInstance(context).pkiGetTokenSerial(vmHandle, tk_serial);
            tokenSerial = new String(VtapUtils.trimTrailingZeros(tk_serial));
            VtapLogger.getInstance(context).log("pkcTA getTokenSerial : " + tokenSerial, true);
            taLoader.releaseVmHandle();
        } else {
            VtapLogger.getInstance(context).log(" *** getTokenSerial : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("ConfigurationManager    ", "getPKITokenSerial", "*** Invalid vmHandle: " + vmHandle, true);
        }
        return tokenSerial;
    }

    /**
     * Returns the PKI TA's result code, or 0 without any TA call when no handle is available.
     */
    public final int replacePreGenKey() {
        long vmHandle = taLoader.getVmHandle();
        if (vmHandle != 0) {
            int replaceResult = pkiTAInterface.getInstance(context).pkiReplacePreGenKeyWithActiveAuthKey(vmHandle);
            taLoader.releaseVmHandle();
            VtapLogger.getInstance(context).log("pkcReplacePreGenKeyWithActiveAuthKey result: " + replaceResult, true);
            VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "replacePreGenKey - Result: " + replaceResult, true);
            return replaceResult;
        }
        return 0;
    }

    /**
     * Cert ids are stored in SecurePreferences under the serial plus a suffix chosen by the tag: 0
     * for auth, 1 for vMessage, 2 for document signing. Any other tag returns "". The parameter
     * hides the vaTag field.
     */
    public final String getCertId(String tokenSerial, int vaTag) {
        String certId = "";
        SecurePreferences mSecurePref = new SecurePreferences(context);

        switch (vaTag) {
            case 0:
                certId = mSecurePref.get(tokenSerial + "_authCertId");
                break;
            case 1:
                certId = mSecurePref.get(tokenSerial + "_vMessageCertId");
                break;
            case 2:
                certId = mSecurePref.get(tokenSerial + "_docSignCertId");
                break;
        }

        return certId;
    }

    /**
     * The OTP check runs before the PKI check, so a serial that both ProvisioningManager checks
     * accept is classed as OTP; a serial that neither accepts is UNKNOWN_TOKEN.
     */
    public final VTapInterface.TokenType getTokenType(String tokenSerial) {
        VTapInterface.TokenType vtapTokenType;
        new ProvisioningManager(context);
        if (ProvisioningManager.isOtpTokenSerial(tokenSerial)) {
            vtapTokenType = VTapInterface.TokenType.OTP;
        } else if (ProvisioningManager.isPkiTokenSerial(tokenSerial)) {
            vtapTokenType = VTapInterface.TokenType.PKI;
        } else {
            vtapTokenType = VTapInterface.TokenType.UNKNOWN_TOKEN;
        }

        return vtapTokenType;
    }

    /**
     * Registers statusReceiver before asking the factory for VGuard, so none of the four status
     * actions fired during setup is missed. Setup timing starts from setupStartTime.
     */
    public void setupVGuard(VGuardFactory.Builder builder) {
        setupStartTime = System.currentTimeMillis();

        broadcastManager = LocalBroadcastManager.getInstance(context);
        broadcastManager.registerReceiver(statusReceiver, new IntentFilter("vkey.android.vguard.PROFILE_LOADED"));
        broadcastManager.registerReceiver(statusReceiver, new IntentFilter("vkey.android.vguard.VOS_READY"));
        broadcastManager.registerReceiver(statusReceiver, new IntentFilter("vkey.android.vguard.SCAN_COMPLETE"));
        broadcastManager.registerReceiver(statusReceiver, new IntentFilter("vkey.android.vguard.VGUARD_SEND_TROUBLESHOOTING_LOGS"));

        try {
            VGuardFactory vGuardFactory = new VGuardFactory();
            vGuardFactory.getVGuard(context, builder);
        } catch (Exception e) {
            VtapLogger.getInstance(context).log("*** Exception : SetupVGuard:" + e.getMessage(), false);
            VosLogger.logError("ConfigurationManager    ", "Init     ", "setupVGuard - *** Exception: " + e.getMessage(), true);
            handleException(e);
        }
    }

    /**
     * Runs initVGuard first, so vGuard and lifecycleHook exist even when setup failed. Only the
     * first exception sends a VTAP_SETUP status.
     */
    @Override
    public void handleException(Exception exception) {
        this.initVGuard();
        String errorCode = exception.getMessage();
        VtapLogger.getInstance(context).log(" *** VGuard Exception : " + errorCode, false);
        VosLogger.logError("ConfigurationManager    ", "Misc     ", "handleException - *** VGuard Exception: " + errorCode, true);
        if (!exceptionHandled) {
            exceptionHandled = true;
            // The exception message is matched as a string; a null message becomes "" and falls to
            // the default status. Example: message "20033" sends 40203, and message "abc" sends
            // 40202.
            switch (errorCode != null ? errorCode : "") {
                case "-1039":
                case "20050":
                    this.broadcastStatus(40208);
                    break;
                case "20000":
                case "20001":
                case "20030":
                case "20031":
                case "20032":
                case "20033":
                case "20034":
                    this.broadcastStatus(40203);
                    return;
                case "20035":
                    this.broadcastStatus(40207);
                    return;
                case "20051":
                    this.broadcastStatus(40206);
                    return;
                default:
                    this.broadcastStatus(40202);
                    break;
            }

        }
    }

    /**
     * Returns true only when the PKI TA returns 30000; every other code, including 0, gives false,
     * as does a missing handle. A null buffer throws at the length read.
     */
    public final boolean verifySignature(int keyType, byte pbtInputBuf[]) {
        boolean result = false;
        long vmHandle = taLoader.getVmHandle();
        if (vmHandle != 0) {
            int verifySignatureResult = pkiTAInterface.getInstance(context).pkiVerifySignature(vmHandle, keyType, pbtInputBuf, pbtInputBuf.length);
            taLoader.releaseVmHandle();
            VtapLogger.getInstance(context).log("verifySignature verifySignatureResult : " + verifySignatureResult, true);
            VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "verifySignature - verifySignatureResult: " + verifySignatureResult, true);
            if (verifySignatureResult == 30000) {
                result = true;
            }
        } else {
            VtapLogger.getInstance(context).log(" *** verifySignature : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("ConfigurationManager    ", "Misc     ", "verifySignature - *** Invalid vmHandle: " + vmHandle, true);
        }
        return result;
    }

    /**
     * The output buffer is the same length as the ciphertext, and trailing zero bytes are trimmed
     * from the plaintext. When no handle is available or the TA result is not 30000, the initial
     * string is returned unchanged.
     */
    public final String decryptVMessage(byte[] encryptedMessage) {
        String decryptedMessage = "41125";
        long vmHandle = taLoader.getVmHandle();
        if (vmHandle != 0) {
            byte[] decryptedMessageBytes = new byte[encryptedMessage.length];
            int decryptionResult = pkiTAInterface.getInstance(context).pkiDecryptMsg(vmHandle, 1, encryptedMessage, encryptedMessage.length, decryptedMessageBytes, decryptedMessageBytes.length);
            taLoader.releaseVmHandle();
            VtapLogger.getInstance(context).log("pkiVMessageDecrypt decryptionResult : " + decryptionResult, true);
            VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiVMessageDecrypt - DecryptionResult: " + decryptionResult, true);
            if (decryptionResult == 30000) {
                decryptedMessage = new String(VtapUtils.trimTrailingZeros(decryptedMessageBytes));
            }
        } else {
            VtapLogger.getInstance(context).log(" *** pkiVMessageDecrypt : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("ConfigurationManager    ", "PKI Flow ", "pkiVMessageDecrypt - Invalid vmHandle: " + vmHandle, true);
        }

        return decryptedMessage;
    }

    /**
     * Maps each listed enum value to its string name, mostly by dropping the MESSAGE_TYPE_ prefix;
     * MESSAGE_TYPE_DOC_SIGN becomes DOCSIGN with no underscore. Any other value gives "", and a
     * null type throws in the switch.
     */
    public static String additionDataTypeName(VTapInterface.AdditionDataType type) {
        switch (type) {
            case PUSH_NOTIFICATION_REGISTER:
                return "PUSH_NOTIFICATION_REGISTER";
            case MESSAGE_TYPE_ASP_CERT:
                return "ASP_CERT";
            case MESSAGE_TYPE_SMP_MSG:
                return "SMP_MSG";
            case MESSAGE_TYPE_ASP_CERT_RENEW:
                return "ASP_CERT_RENEW";
            case MESSAGE_TYPE_ASP_CERT_EXPIRED:
                return "ASP_CERT_EXPIRED";
            case MESSAGE_TYPE_ASP_DOC_CERT:
                return "ASP_DOC_CERT";
            case MESSAGE_TYPE_ASP_DOC_CERT_RENEW:
                return "ASP_DOC_CERT_RENEW";
            case MESSAGE_TYPE_ASP_DOC_CERT_EXPIRED:
                return "ASP_DOC_CERT_EXPIRED";
            case MESSAGE_TYPE_AUTH:
                return "AUTH";
            case MESSAGE_TYPE_DOC_SIGN:
                return "DOCSIGN";
            case MESSAGE_TYPE_SMP_CERT:
                return "SMP_CERT";
            case MESSAGE_TYPE_SMP_CERT_RENEW:
                return "SMP_CERT_RENEW";
            case MESSAGE_TYPE_SMP_CERT_EXPIRED:
                return "SMP_CERT_EXPIRED";
            case MESSAGE_TYPE:
                return "MESSAGE_TYPE";
            default:
                return "";

        }
    }

    /**
     * Sends the status code as an int extra on a VTAP_SETUP intent through LocalBroadcastManager,
     * so only receivers registered with that manager for this action get it.
     */
    void broadcastStatus(int errorCode) {
        VtapLogger.getInstance(context).log("vTapStatus: " + errorCode, false);
        VosLogger.logInfo("ConfigurationManager    ", "Init     ", "respondToCaller - vTapStatus: " + errorCode, true);
        Intent i = new Intent("vkey.android.vtap.VTAP_SETUP");
        i.putExtra("vkey.android.vtap.VTAP_SETUP_STATUS", errorCode);
        LocalBroadcastManager bm = LocalBroadcastManager.getInstance(context);
        bm.sendBroadcast(i);
    }

    /**
     * Does nothing once vGuard exists. The first call registers this object as VGuard's exception
     * handler, applies threatServerUrl if it is set, and builds the lifecycle hook that onResume
     * passes along.
     */
    final void initVGuard() {
        if (this.vGuard == null) { // VGuard not initialised yet
            this.vGuard = VGuardFactory.getInstance();
            Objects.toString(vGuard);
            this.vGuard.setVGExceptionHandler(this);
            if (threatServerUrl != null) { // set up the threat intelligence server
                this.vGuard.setThreatIntelligenceServerURL(threatServerUrl);
            }
            this.lifecycleHook = new ActivityLifecycleHook(this.vGuard);
        }
    }

    /**
     * Returns true only when provisioning is done, the non-empty serial matches the serial
     * reported by the PKI TA (ignoring case), the tag is 0, 1 or 2, a cert id is stored for it,
     * and that file exists. getPkiTokenSerial runs first, so a VM handle is taken even when
     * provisioning is not done.
     */
    public final boolean hasCertFile(String tokenSerial, int vaTag) {
        String pkiTokenSerial = this.getPkiTokenSerial();
        if (this.isProvisioningDone()) {
            if (!tokenSerial.equalsIgnoreCase("") && tokenSerial.equalsIgnoreCase(pkiTokenSerial)) {
                if (vaTag == 0 || vaTag == 1 || vaTag == 2) {
                    SecurePreferences securePref = new SecurePreferences(context);
                    String certId = "";
                    // Uses the same tag-to-key mapping as getCertId, but builds the key from the
                    // TA-reported serial. Example: the caller passes "abc" and the TA reports
                    // "ABC", so the key and folder use "ABC".
                    switch (vaTag) {
                        case 0:
                            certId = securePref.get(pkiTokenSerial + "_authCertId");
                            break;
                        case 1:
                            certId = securePref.get(pkiTokenSerial + "_vMessageCertId");
                            break;
                        case 2:
                            certId = securePref.get(pkiTokenSerial + "_docSignCertId");
                            break;
                    }
                    // TextUtils.isEmpty treats both null and "" as no cert id, so no File is built
                    // and the method returns false.
                    File fileOfInterest = !TextUtils.isEmpty(certId) ? new File(context.getFilesDir() + "/" + pkiTokenSerial + "/", certId) : null;
                    if (fileOfInterest != null) {
                        if (fileOfInterest.exists()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Provisioning counts as done when SecurePreferences holds a tokens entry, or a
     * PROVISIONING_STATUS that parses as true, or failing both, a true PROVISIONING_STATUS in the
     * VTAP_SETTINGS shared preferences.
     */
    public final boolean isProvisioningDone() {
        SecurePreferences mSecurePref = new SecurePreferences(context);
        boolean status = false;
        // Stored tokens mean provisioning is already done.
        if (mSecurePref.get("tokens") == null) {
            // Boolean.parseBoolean gives false for null and for anything other than "true" in any
            // letter case, so a missing entry leads to the fallback check.
            status = Boolean.parseBoolean(mSecurePref.get("PROVISIONING_STATUS"));

            if (!status) { // fall back to the 3.x status kept in shared preferences
                SharedPreferences vtappref = context.getSharedPreferences("VTAP_SETTINGS", Context.MODE_PRIVATE);
                status = vtappref.getBoolean("PROVISIONING_STATUS", false);
                VtapLogger.getInstance(context).log("3.x isProvisioningDone :" + status, false);
                if (status) {
                    VtapLogger.getInstance(context).log("Store 3.x isProvisioningDone : true in SecurePreferences.", false);
                    // Copies the shared-preference status into SecurePreferences, so later calls
                    // return true from the secure entry and skip the fallback.
                    mSecurePref.put("PROVISIONING_STATUS", "true");
                }
            }
        } else {
            status = true;
        }
        VtapLogger.getInstance(context).log("isProvisioningDone :" + status, false);
        return status;
    }
}
