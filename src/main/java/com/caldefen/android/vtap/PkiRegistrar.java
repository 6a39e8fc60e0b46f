/*
 * Tracks PKI registration state in encrypted preferences and tears down a registered function. The
 * constructor must run first: it sets up the shared VosLogger and its static VosWrapper, which the
 * logInfo calls go through, and fetches the TA loader and SecurePreferences. All state lives in
 * preferences under composed string keys, for example "<partnerId>_authPINRegistered" holding
 * "true", "<partnerId>_authCertId" naming a certificate file, and
 * "DOWNLOAD_SYNC_<partnerId>_<functionId>". removePkiFunction reads those keys, may delete a key
 * pair through pkiTAInterface using a VM handle, then deletes the certificate file and clears the
 * keys.
 */
package com.caldefen.android.vtap;

import android.content.Context;

import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;

import java.io.File;

import vkey.android.pki.pkiTAInterface;
import vkey.android.vos.VosWrapper;
import vkey.android.vtap.LoadTaWrapper;

public final class PkiRegistrar {

    private Context context;
    public SecurePreferences preferences;
    private VosLogger logHelper;
    private LoadTaWrapper loadTaWrapper;

    public PkiRegistrar(Context context) {
        // A null context fails here, before any other service is touched.
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        this.context = context;

        // The shared logger is created only once, but vosWrapper is reassigned on every
        // construction; the static logInfo and logError calls dereference it, so it must be set
        // before they run.
        if (VosLogger.instance == null)
            VosLogger.instance = new VosLogger();

        VosLogger.vosWrapper = VosWrapper.getInstance(context);
        this.logHelper = VosLogger.instance;

        this.loadTaWrapper = LoadTaWrapper.getInstance(context);

        this.preferences = new SecurePreferences(context);
    }

    public final void setUserId(String userId) {
        // The stored value is keyed by the current PKI token serial, so each token serial keeps
        // its own user id.
        VTapConfigManager vTapConfigManager = VTapConfigManager.getInstance(context);
        String pkiTokenSerial = vTapConfigManager.getPkiTokenSerial();
        preferences.put(pkiTokenSerial + "_userId", userId);
    }


    public final void setDeviceId(String userId) {
        // Uses the same scheme as setUserId with a "_deviceId" suffix, and stores the argument as
        // given.
        VTapConfigManager vTapConfigManager = VTapConfigManager.getInstance(context);
        String pkiTokenSerial = vTapConfigManager.getPkiTokenSerial();
        preferences.put(pkiTokenSerial + "_deviceId", userId);
    }

    /**
     * This method will set the PKI Token registration status for Auth PIN.
     */
    public final void setAuthPinRegistered(String userId) {
        preferences.put(userId + "_authPINRegistered", "true");
    }

    /**
     * This method will return the PKI Token registration status for Auth PIN.
     */
    public final boolean isAuthPinRegistered(String userId) {
        // A missing entry counts as not registered, and "true" in any casing counts as registered.
        String authPinRegistered = preferences.get(userId + "_authPINRegistered");
        return authPinRegistered != null && "true".equalsIgnoreCase(authPinRegistered);
    }

    /**
     * This method will set the PKI Token registration status for Document Signing PIN.
     */
    public final void setDocSignPinRegistered(String userId) {
        preferences.put(userId + "_docSignPINRegistered", "true");
    }

    /**
     * This method will return the PKI Token registration status for Document Signing PIN.
     */
    public final boolean isDocSignPinRegistered(String userId) {
        String docPinRegistered = preferences.get(userId + "_docSignPINRegistered");
        return docPinRegistered != null && "true".equalsIgnoreCase(docPinRegistered);
    }

    /**
     * This method will set the PKI Token registration status for VMessage.
     */
    public final void setVMessageRegistered(String userId) {
        preferences.put(userId + "_VMessageRegistered", "true");
    }

    /**
     * This method will return the PKI Token registration status for VMessage.
     */
    public final boolean isVMessageRegistered(String userId) {
        String genericPackagePinRegistered = preferences.get(userId + "_VMessageRegistered");
        return genericPackagePinRegistered != null && "true".equalsIgnoreCase(genericPackagePinRegistered);
    }


    /**
     * This method will remove PKI Function. Supports VMessage (1), Auth (0) and Doc Signing (2).
     */
    public final void removePkiFunction(int functionId, String partnerId, boolean deleteKey) {
        // Function ids map 0 to Auth, 2 to Doc Signing and 1 to VMessage; each branch runs only
        // when that function's flag is set, so an unregistered or unknown id does nothing beyond
        // this log line.
        VtapLogger.getInstance(context).log("removePKIFunction functionId: " + functionId, true);
        int result;
        if (functionId == 0 && isAuthPinRegistered(partnerId)) {
            // The key pair is removed only when requested and when a non-zero VM handle is
            // available; the function id is passed as the key argument, and the handle is released
            // right after the call.
            if (deleteKey) {
                long vmHandle = loadTaWrapper.getVmHandle();
                if (vmHandle != 0) {
                    result = pkiTAInterface.getInstance(context).pkiRemoveEccKeyPair(vmHandle, 0);
                    loadTaWrapper.releaseVmHandle();
                    VtapLogger.getInstance(context).log("AUTH pkcRemoveEccKeyPair result: " + result, true);
                    VosLogger.logInfo("PKIRegistrationTracker  ", "Misc     ", "removePKIFunction - AUTH pkcRemoveEccKeyPair result: " + result, true);
                }
            }

            // The certificate id is still read on the next line, so its key may be removed only
            // after the File has been built.
            preferences.remove(partnerId + "_authPINRegistered");
            // The certificate sits under <filesDir>/<partnerId>/ with the file name stored in
            // "_authCertId"; a missing file is skipped.
            File fileAuth = new File(context.getFilesDir() + "/" + partnerId + "/", preferences.get(partnerId + "_authCertId"));
            if (fileAuth.exists()) {
                boolean deleteResult = fileAuth.delete();
                VtapLogger.getInstance(context).log("authCertificateFile delete result: " + deleteResult, true);
                VosLogger.logInfo("PKIRegistrationTracker  ", "Misc     ", "removePKIFunction - authCertificateFile delete result: " + deleteResult, true);
            }
            preferences.remove(partnerId + "_authCertId");
        } else if (functionId == 2 && isDocSignPinRegistered(partnerId)) {
            if (deleteKey) {
                long vmHandle = loadTaWrapper.getVmHandle();
                if (vmHandle != 0) {
                    result = pkiTAInterface.getInstance(context).pkiRemoveEccKeyPair(vmHandle, 2);
                    loadTaWrapper.releaseVmHandle();
                    VtapLogger.getInstance(context).log("DOC SIGN pkcRemoveEccKeyPair result: " + result, true);
                    VosLogger.logInfo("PKIRegistrationTracker  ", "Misc     ", "removePKIFunction - DOC SIGN pkcRemoveEccKeyPair result: " + result, true);
                }
            }

            preferences.remove(partnerId + "_docSignPINRegistered");
            File fileAuth = new File(context.getFilesDir() + "/" + partnerId + "/", preferences.get(partnerId + "_docSignCertId"));
            if (fileAuth.exists()) {
                boolean deleteResult = fileAuth.delete();
                VtapLogger.getInstance(context).log("docSignCertificateFile delete result: " + deleteResult, true);
                VosLogger.logInfo("PKIRegistrationTracker  ", "Misc     ", "removePKIFunction - docSignCertificateFile delete result: " + deleteResult, true);
            }
            preferences.remove(partnerId + "_docSignCertId");
        } else if (functionId == 1 && isVMessageRegistered(partnerId)) {
            if (deleteKey) {
                long vmHandle = loadTaWrapper.getVmHandle();
                if (vmHandle != 0) {
                    result = pkiTAInterface.getInstance(context).pkiRemoveEccKeyPair(vmHandle, 1);
                    loadTaWrapper.releaseVmHandle();
                    VtapLogger.getInstance(context).log("VMESSAGE pkcRemoveEccKeyPair result: " + result, true);
                    VosLogger.logInfo("PKIRegistrationTracker  ", "Misc     ", "removePKIFunction - VMESSAGE pkcRemoveEccKeyPair result: " + result, true);
                }
            }

            preferences.remove(partnerId + "_VMessageRegistered");
            File fileAuth = new File(context.getFilesDir() + "/" + partnerId + "/", preferences.get(partnerId + "_vMessageCertId"));
            if (fileAuth.exists()) {
                boolean deleteResult = fileAuth.delete();
                VtapLogger.getInstance(context).log("vMessageCertificateFile delete result: " + deleteResult, true);
                VosLogger.logInfo("PKIRegistrationTracker  ", "Misc     ", "removePKIFunction - vMessageCertificateFile delete result: " + deleteResult, true);
            }
            preferences.remove(partnerId + "_vMessageCertId");
        }
    }

    public final void clearDownloadSync(String partnerId, int functionId) {
        // After this removal, isFunctionSynced returns false for this partner and function.
        preferences.remove("DOWNLOAD_SYNC_" + partnerId + "_" + functionId);
    }

    public final boolean isFunctionSynced(String partnerId, int functionId) {
        String functionSynced = preferences.get("DOWNLOAD_SYNC_" + partnerId + "_" + functionId);
        // A function counts as synced only when the value equals "functionId_" plus the id,
        // ignoring case: for partner P1 and function 2 it reads key DOWNLOAD_SYNC_P1_2 and expects
        // functionId_2.
        return functionSynced != null && functionSynced.equalsIgnoreCase("functionId_" + functionId);
    }

}
