/*
 * Singleton facade implementing VTapInterface. Most methods check caller input, borrow a VM handle
 * from the shared VTapConfigManager.taLoader, make one call through the vtapTAInterface or
 * pkiTAInterface bridge, and turn the raw TA status into the integer or string codes callers see.
 * getInstance must run first: it builds the singleton once, and on every call it rebinds the
 * Context and refreshes the static configManager that most other methods read, returning an error
 * code while it is null. TA-backed methods follow one order: getVmHandle, a single TA call, then
 * releaseVmHandle, with a zero handle treated as failure. PKI flows run in a chain: the TA builds
 * a CSR, LogSender sends it, and the downloaded certificate file is checked by signature and chain
 * before PkiRegistrar marks the function registered and the server is acknowledged.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;

import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;
import com.caldefen.android.vguard.LocalBroadcastManager;
import com.caldefen.android.vguard.MemoryConfiguration;
import com.caldefen.android.vguard.VGuard;
import com.caldefen.android.vguard.VGuardFactory;
import com.caldefen.android.vtap.pki.DistinguishedName;
import com.caldefen.vos.vslogger.LogLevel;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

import vkey.android.pki.pkiTAInterface;
import vkey.android.vos.VosWrapper;
import vkey.android.vtap.vtapTAInterface;

public class VTapManager implements VTapInterface {

    /**
     * The single shared instance, created lazily by getInstance. setHostName writes through this
     * static reference rather than through this, so both refer to the same object only after
     * getInstance has run.
     */
    private static VTapManager instance;
    /**
     * Static and reassigned on every getInstance call. Most methods copy it into a local and
     * return a method-specific error code when it is null, so calls made before getInstance report
     * failure instead of doing work.
     */
    private static VTapConfigManager configManager;
    private static VosLogger debugLogger;

    /**
     * Server addresses set by setHostName, setPKIHostName and setThreatIntelligenceServerURL.
     * setupVTap reads vtapServerUrl and threatIntelligenceServerUrl, so those must be set before
     * setupVTap to reach VTapConfigManager.
     */
    public String provisioningServerUrl;
    public String vtapServerUrl;
    public String pkiHostName;
    public String threatIntelligenceServerUrl;
    /**
     * Each helper field below is replaced by a new object on every call of the method that uses
     * it, so it holds only the most recent helper and carries no state from one call to the next.
     */
    private DeviceCompatibilityChecker deviceChecker;
    private ProvisioningManager tokenProvisioner;
    private OtpGenerator otpGenerator;
    private Context context;
    private VGuardFactory.Builder vguardBuilder;
    private NetrustManager netrustManager;
    /**
     * Digit count passed to the TA for TOTP, CR and TxS generation, and also used to zero-pad the
     * returned value. setOtpLength keeps it at 6, 7 or 8; the default is 8.
     */
    private int otpLength = 8;
    /**
     * Web-service timeout in milliseconds. setTimeout clamps it to the 15000..60000 range, and
     * getTimeout reports it in whole seconds.
     */
    public int timeoutMillis = 15000;

    /**
     * Private so that instances can only be obtained through getInstance.
     */
    private VTapManager() {
    }

    /**
     * Returns the singleton. The first call also trims old log rows, writes a start marker,
     * creates the VosLogger and logs build metadata. Every call, including the first, rebinds
     * context to the caller's Context and refreshes configManager, so later methods use whichever
     * Context was passed last.
     */
    public static VTapManager getInstance(Context context) {
        if (instance == null) {
            instance = new VTapManager();

            VtapLogger logger = VtapLogger.getInstance(context);
            VtapLogDatabase logDatabase = new VtapLogDatabase(logger.context);
            // The log database is opened only to trim old entries and is closed at once, so the
            // singleton holds no database connection.
            logDatabase.trimOldLogs();
            logDatabase.close();
            VtapLogger.getInstance(context).log("---VTAP MAIN LOG START---", false);

            // VosLogger's static instance may already exist from earlier use, so it is created
            // only when absent. Its native wrapper is then bound to this Context.
            if (VosLogger.instance == null) {
                VosLogger.instance = new VosLogger();
            }
            VosLogger.vosWrapper = VosWrapper.getInstance(context);

            // show app version
            JSONObject jsonObject = new JSONObject();
            // put is declared to throw JSONException. With constant keys and string values it is
            // not expected to fail here, so the catch only prints a stack trace.
            try {
                jsonObject.put("SmartTokenVersion", "4.9.1.3");
                jsonObject.put("buildType", "release".toUpperCase());
                jsonObject.put("gitHash", "0bff7528");
                jsonObject.put("builtDateTime", "March 23 2023 at 08:39:40");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The %s pattern formats the JSON object, so its toString text is what reaches the
            // native log.
            VosLogger.vosWrapper.log(LogLevel.LOG_LEVEL_ERROR, (short) 3, "Smart Token   ", "VTapManager             ",
                    "META-INF ", "%s", jsonObject);
            "release".toUpperCase();
        }
        // Runs on every call, so the Context given most recently is the one later methods pass to
        // helpers and bridges.
        instance.context = context;

        // VTapConfigManager is fetched with the current Context on every call. This keeps the
        // static handle that other methods depend on present even if it was never set before.
        configManager = VTapConfigManager.getInstance(context);

        // Repeated outside the first-time block because that block is skipped on later calls,
        // while the logger instance and its wrapper must be present each time the manager is
        // returned.
        if (VosLogger.instance == null) {
            VosLogger.instance = new VosLogger();
        }
        VosLogger.vosWrapper = VosWrapper.getInstance(context);
        debugLogger = VosLogger.instance;

        return instance;
    }

    /**
     * This method adds a certificate chain with alias
     */
    @Override
    public int addCertWithAlias(ArrayList certChain, int keyAlias) {
        // A new NetrustManager is built on each call. Here it supplies the Context for the PKI
        // bridge and the logger.
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;

        // Exactly three PEM strings are read from certChain by index. A list with fewer than three
        // entries makes get throw IndexOutOfBoundsException, and entries after the third are
        // ignored.
        ArrayList certBytesList = new ArrayList<>();
        for (int index = 0; index < 3; index++) {
            String pem = (String) certChain.get(index);
            Matcher matcher;
            byte[] certBytes;
            // (?s) lets the pattern span newlines, and group 1 captures the text between the BEGIN
            // and END armour lines. Example: "-----BEGIN CERTIFICATE-----\nMIIB...\n-----END
            // CERTIFICATE-----" captures "\nMIIB...\n", which Base64.decode turns into DER bytes.
            // A null or non-matching entry becomes an empty array, so the TA still receives three
            // slots.
            if (pem != null && (matcher = Pattern.compile("(?s)-{5}.*?-{5}(.*?)-{5}.*?-{5}").matcher(pem.trim())).matches()) {
                certBytes = Base64.decode(matcher.group(1), Base64.DEFAULT);
            } else {
                certBytes = new byte[0];
            }
            certBytesList.add(certBytes);
        }

        // Only TA status 30000 is treated as success and mapped to 42008. Every other status
        // collapses to 42009, and the specific TA code survives only in the VtapLogger line.
        int addResult = pkiTAInterface.getInstance(manager.context).addCertWithAlias(certBytesList, keyAlias);
        int certAddWithAliasResult;
        if (addResult == 30000) {
            certAddWithAliasResult = 42008;
            VtapLogger.getInstance(manager.context).log("addCertWithAlias: " + 42008, true);
        } else {
            VtapLogger.getInstance(manager.context).log("addCertWithAlias: " + addResult, true);
            certAddWithAliasResult = 42009;
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "addCertWithAlias: " + certAddWithAliasResult, true);
        return certAddWithAliasResult;
    }

    /**
     * This method changes token pin
     * @param    oldPin The current PIN value to be changed.
     * @param    newPin The new PIN value to be changed.
     */
    @Override
    public int changeTokenPIN(String oldPin, String newPin, String tokenSerial) {
        // Default result. It is returned unchanged when the PIN format check below fails, which is
        // the same code used for a bad token serial.
        int changePinResult = 41011;

        // Token serials must be exactly ten characters. Anything else is rejected before the TA is
        // touched.
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return 41011;
        }

        // configManager is null until getInstance has run. Without it there is neither a
        // token-type lookup nor the Context used for the bridge calls.
        VTapConfigManager manager = configManager;
        if (manager == null) {
            return 40901;
        }

        // Both PINs must be non-null, because length() is called on them directly.
        int oldPinLen = oldPin.length();
        int newPinLen = newPin.length();
        // A valid change needs two different six-digit numeric PINs. Example: 123456 to 654321
        // passes; 123456 to 123456, or 12345a as either PIN, fails and keeps 41011.
        if (oldPinLen == 6 && newPinLen == 6 && !oldPin.equals(newPin) && oldPin.matches("[0-9]+") && newPin.matches("[0-9]+")) {
            // taLoader is static and shared by every TA-backed method. A non-zero handle obtained
            // here must be released with releaseVmHandle after the TA call; zero means no handle
            // was available.
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                // The token type picks the bridge: OTP tokens go through vtapTAInterface and PKI
                // tokens through pkiTAInterface. Any other type yields 40901 without a TA call,
                // and the handle is still released below.
                TokenType tokenType = manager.getTokenType(tokenSerial);
                if (tokenType == TokenType.OTP) {
                    changePinResult = vtapTAInterface.getInstance(manager.context).changePin(vmHandle, oldPin, newPin);
                    VtapLogger.getInstance(manager.context).log("vtapTA changePin : " + changePinResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "changePin - OTP: " + changePinResult, true);
                } else if (tokenType != TokenType.PKI) {
                    changePinResult = 40901;
                } else {
                    changePinResult = pkiTAInterface.getInstance(manager.context).pkiChangeTokenPin(vmHandle, oldPin, newPin);
                    VtapLogger.getInstance(manager.context).log("pkcTA changePin : " + changePinResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "changePin - PKI: " + changePinResult, true);
                }

                // Maps raw TA statuses to API codes: -30402 and -30301 become 40901, -30401
                // becomes 40902, -30303 becomes 40802, and 30000 becomes 40900. generateCR's log
                // labels -30303 as the TA being locked. Any other raw value, negative or positive,
                // is returned unchanged.
                if (changePinResult == -30402) {
                    changePinResult = 40901;
                } else if (changePinResult == -30401) {
                    changePinResult = 40902;
                } else if (changePinResult == -30303) {
                    changePinResult = 40802;
                } else if (changePinResult == -30301) {
                    changePinResult = 40901;
                } else if (changePinResult == 30000) {
                    changePinResult = 40900;
                }

                // Released after the status is mapped. Every path that obtained a non-zero handle
                // passes through here, so the next TA call can acquire it.
                VTapConfigManager.taLoader.releaseVmHandle();
                VtapLogger.getInstance(manager.context).log(" *** changePin : changePinResult: " + changePinResult, true);
            } else {
                VtapLogger.getInstance(manager.context).log(" *** changePin : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "Misc     ", "changePin - Invalid vmHandle: " + vmHandle, true);
                // wrong handle encountered
                changePinResult = 40901;
            }
        } else {
            // Malformed PINs are only logged. The method falls through and returns the initial
            // 41011.
            VtapLogger.getInstance(manager.context).log(" *** changePin : Invalid Input", true);
            VosLogger.logError("ConfigurationManager    ", "Misc     ", "changePin - Invalid Input", true);
        }

        VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "changePin - Result: " + changePinResult, false);
        return changePinResult;
    }

    /**
     * This method checks device compatibility
     */
    @Override
    public int checkDeviceCompatibility() {
        // A new checker is built on each call and kept in deviceChecker. Its Context drives
        // logging, the server fetch and the saved status.
        DeviceCompatibilityChecker checker = new DeviceCompatibilityChecker(context);
        deviceChecker = checker;
        VtapLogger.getInstance(checker.context).log("checkDeviceCompatibility", true);
        System.currentTimeMillis();

        // The previous result is cached in SecurePreferences under DEVICE_CHECK_STATUS. Only a
        // saved status of 0 or 40301 triggers a fresh check below; any other saved value, such as
        // 40300 or 40302, is returned as it is, without a network call.
        int deviceCheckStatus = checker.getSavedDeviceCheckStatus();
        VtapLogger.getInstance(checker.context).log("checkDeviceCompatibility : Device Check Already Run Result :" + deviceCheckStatus, true);
        if (deviceCheckStatus == 0 || deviceCheckStatus == 40301) {
            // Build.MODEL is the value matched against the downloaded lists, so an exact string
            // match decides the category.
            checker.deviceModel = Build.MODEL;
            VtapLogger.getInstance(checker.context).log("checkDeviceCompatibility : Current Device Model :" + checker.deviceModel, true);

            // getDeviceList returns either the list as JSON or one of the status strings checked
            // next (41132, 41012, 40303). Each of those is returned to the caller directly.
            String deviceList = new LogSender(checker.context).getDeviceList();
            if (deviceList != null && deviceList.equalsIgnoreCase("41132")) {
                return 41132;
            }

            boolean isDeviceListParsed;
            // A null or empty reply sets isDeviceListParsed to false, as does a list that
            // parseDeviceList cannot read. Both end in status 40303.
            if (deviceList != null && !deviceList.isEmpty()) {
                if ("41012".equalsIgnoreCase(deviceList)) {
                    return 41012;
                }
                if ("40303".equalsIgnoreCase(deviceList)) {
                    return 40303;
                }
                isDeviceListParsed = checker.parseDeviceList(deviceList);
                VtapLogger.getInstance(checker.context).log("checkDeviceCompatibility : Parse Json Device List Status :" + isDeviceListParsed, true);
                VosLogger.logInfo("DeviceManager           ", "Misc     ",
                        "checkDeviceCompatibility - Parse Json Device List Status: " + isDeviceListParsed, true);
            } else {
                isDeviceListParsed = false;
            }

            // The blacklist is checked first, so a model that appears in both lists counts as
            // blacklisted, and a model in neither is greylisted. Each outcome is reported to the
            // server with compromise indicator 0.
            if (isDeviceListParsed) {
                if (checker.blacklist.contains(checker.deviceModel)) {
                    checker.sendDeviceInfo("blacklist", 0);
                    deviceCheckStatus = 40301;
                } else if (checker.whitelist.contains(checker.deviceModel)) {
                    checker.sendDeviceInfo("whitelist", 0);
                    deviceCheckStatus = 40300;
                } else {
                    checker.sendDeviceInfo("greylist", 0);
                    deviceCheckStatus = 40302;
                }
            } else {
                deviceCheckStatus = 40303;
            }

            // 40303 is not saved, so an unreachable or unreadable list is retried on the next
            // call. 40301 is saved but, because of the condition above, still triggers a new check
            // next time.
            if (deviceCheckStatus != 40303) {
                new SecurePreferences(checker.context).put("DEVICE_CHECK_STATUS", String.valueOf(deviceCheckStatus));
            }
        }
        System.currentTimeMillis();

        VtapLogger.getInstance(checker.context).log("checkDeviceCompatibility : Device Check Status:" + deviceCheckStatus, true);
        VosLogger.logInfo("DeviceManager           ", "Misc     ", "checkDeviceCompatibility - Status: " + deviceCheckStatus, true);
        return deviceCheckStatus;
    }

    /**
     * This method checks token pin
     * @param    pin The PIN value to be checked.
     * @param    isVerified if PIN is pre-verified.
     */
    @Override
    public int checkTokenPIN(String pin, boolean isVerified, String tokenSerial) {
        // Stays 41011 when the PIN fails the format check, because that branch never reassigns it.
        int checkPinResult = 41011;

        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return 41011;
        }

        // Before getInstance there is no configManager. This case returns 40801, the same code
        // used below for TA failures.
        VTapConfigManager manager = configManager;
        if (manager == null) {
            return 40801;
        }

        // pin must be non-null. A six-digit numeric string such as 000123 passes; 12345 or 12a456
        // fails.
        if (pin.length() == 6 && pin.matches("[0-9]+")) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                // The token type selects vtapTAInterface.checkPin for OTP tokens or
                // pkiCheckTokenPin for PKI tokens. isVerified is passed through unchanged to
                // whichever is chosen.
                TokenType tokenType = manager.getTokenType(tokenSerial);
                if (tokenType == TokenType.OTP) {
                    checkPinResult = vtapTAInterface.getInstance(manager.context).checkPin(vmHandle, pin, isVerified);
                    VtapLogger.getInstance(manager.context).log("vtapTA checkPin : " + checkPinResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "checkPin - OTP: " + checkPinResult, true);
                } else if (tokenType != TokenType.PKI) {
                    checkPinResult = 40801;
                } else {
                    checkPinResult = pkiTAInterface.getInstance(manager.context).pkiCheckTokenPin(vmHandle, pin, isVerified);
                    VtapLogger.getInstance(manager.context).log("pkcTA checkPin : " + checkPinResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "checkPin - PKI: " + checkPinResult, true);
                }

                // Unlike changeTokenPIN, -30401 is folded into 40801 here together with -30402 and
                // -30301. -30303 gives 40802 and 30000 gives 40800; any other value passes through
                // as the result.
                if (checkPinResult == -30402 || checkPinResult == -30401) {
                    checkPinResult = 40801;
                } else if (checkPinResult == -30303) {
                    checkPinResult = 40802;
                } else if (checkPinResult == -30301) {
                    checkPinResult = 40801;
                } else if (checkPinResult == 30000) {
                    checkPinResult = 40800;
                }

                VtapLogger.getInstance(manager.context).log(" *** checkPin : checkPinResult: " + checkPinResult, true);
                // Released after the result is logged. Only a non-zero handle reaches this
                // release.
                VTapConfigManager.taLoader.releaseVmHandle();
            } else {
                VtapLogger.getInstance(manager.context).log(" *** checkPin : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "Misc     ", "checkPin - *** Invalid vmHandle: " + vmHandle, true);
                checkPinResult = 40801;
            }
        } else {
            VtapLogger.getInstance(manager.context).log(" *** checkPin : Invalid input", true);
            VosLogger.logError("ConfigurationManager    ", "Misc     ", "checkPin - *** Invalid input", true);
        }

        VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "checkPin - CheckPinResult: " + checkPinResult, false);
        return checkPinResult;
    }

    /**
     * This method clears VOS trusted storage
     * @return  true if successful.
     */
    @Override
    public boolean clearVOSTrustedStorage() {
        // Both configManager and its VGuard must exist. Otherwise false is returned and nothing is
        // cleared.
        VTapConfigManager manager = configManager;
        if (manager != null) {
            VGuard vGuard = manager.vGuard;
            if (vGuard != null) {
                return vGuard.clearVOSTrustedStorage();
            }
        }
        return false;
    }

    /**
     * This method creates token pin
     * @param    pin The PIN value to be created.
     */
    @Override
    public int createTokenPIN(String pin, String tokenSerial) {
        // Default result. The format branch below leaves it unchanged.
        int createPinResult = 41011;

        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return 41011;
        }

        VTapConfigManager manager = configManager;
        if (manager == null) {
            return 40701;
        }

        // Same rule as checkTokenPIN: pin must be non-null and exactly six decimal digits.
        if (pin.length() == 6 && pin.matches("[0-9]+")) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                // OTP tokens store the PIN through storeUserPin and PKI tokens through
                // pkiStoreTokenPin. Other token types give 40701 without a TA call.
                TokenType tokenType = manager.getTokenType(tokenSerial);
                if (tokenType == TokenType.OTP) {
                    createPinResult = vtapTAInterface.getInstance(manager.context).storeUserPin(vmHandle, pin);
                    VtapLogger.getInstance(manager.context).log("vtapTA createPin : " + createPinResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "createPin - otpTA: " + createPinResult, true);
                } else if (tokenType != TokenType.PKI) {
                    createPinResult = 40701;
                } else {
                    createPinResult = pkiTAInterface.getInstance(manager.context).pkiStoreTokenPin(vmHandle, pin);
                    VtapLogger.getInstance(manager.context).log("pkcTA createPin : " + createPinResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "createPin - pkiTA: " + createPinResult, true);
                }

                // -30403 becomes 40702; -30402 and -30301 become 40701; -30303 becomes 40802;
                // 30000 becomes 40700. Any other raw TA value is returned as it is.
                if (createPinResult == -30403) {
                    createPinResult = 40702;
                } else if (createPinResult == -30402) {
                    createPinResult = 40701;
                } else if (createPinResult == -30303) {
                    createPinResult = 40802;
                } else if (createPinResult == -30301) {
                    createPinResult = 40701;
                } else if (createPinResult == 30000) {
                    createPinResult = 40700;
                }

                // The handle is released before the final log lines, on every path that obtained
                // it.
                VTapConfigManager.taLoader.releaseVmHandle();
                VtapLogger.getInstance(manager.context).log("pkcTA storeUserPinResult : " + createPinResult, true);
            } else {
                VtapLogger.getInstance(manager.context).log(" *** createPin : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "PKI Flow ", "createPin - *** Invalid vmHandle: " + vmHandle, true);
                createPinResult = 40701;
            }
        } else {
            VtapLogger.getInstance(manager.context).log(" *** createPin : Invalid input", true);
            VosLogger.logError("ConfigurationManager    ", "PKI Flow ", "createPin - *** Invalid input", true);
        }

        VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "createPin - pkiTA storeUserPinResult: " + createPinResult, true);
        return createPinResult;
    }

    /**
     * This method deletes certificate with alias
     */
    @Override
    public int deleteCertWithAlias(int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // TA status 30000 gives 42012 and any other status gives 42013. The raw TA code is kept
        // only in the VtapLogger entry.
        int deleteResult = pkiTAInterface.getInstance(manager.context).deleteCertWithAlias(keyAlias);
        int certDeleteWithAliasResult;
        if (deleteResult == 30000) {
            certDeleteWithAliasResult = 42012;
            VtapLogger.getInstance(manager.context).log("deleteCertWithAlias: " + 42012, true);
        } else {
            VtapLogger.getInstance(manager.context).log("deleteCertWithAlias: " + deleteResult, true);
            certDeleteWithAliasResult = 42013;
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "deleteCertWithAlias: " + certDeleteWithAliasResult, true);
        return certDeleteWithAliasResult;
    }

    /**
     * This method deletes ecc key with alias
     */
    @Override
    public int deleteEccKeyWithAlias(int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // 30000 gives 42002 and anything else gives 42003. This follows the same
        // success-or-failure collapse as the other alias operations.
        int deleteResult = pkiTAInterface.getInstance(manager.context).deleteEccKeyWithAlias(keyAlias);
        int deleteEccKeyWithAliasResult;
        if (deleteResult == 30000) {
            deleteEccKeyWithAliasResult = 42002;
            VtapLogger.getInstance(manager.context).log("deleteEccKeyWithAlias: " + 42002, true);
        } else {
            VtapLogger.getInstance(manager.context).log("deleteEccKeyWithAlias: " + deleteResult, true);
            deleteEccKeyWithAliasResult = 42003;
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "deleteEccKeyWithAlias: " + deleteEccKeyWithAliasResult, true);
        return deleteEccKeyWithAliasResult;
    }

    /**
     * Deletes the SecurePreferences entry keyed by the type's name. It returns 41019 after
     * removing and 41018 when getInstance has not yet set configManager.
     */
    @Override
    public int disableAdditionalData(AdditionDataType type) {
        VTapConfigManager manager = configManager;
        if (manager != null) {
            String typeName = VTapConfigManager.additionDataTypeName(type);
            new SecurePreferences(manager.context).remove(typeName);
            return 41019;
        }
        return 41018;
    }

    /**
     * This method signs with ecc sha1 with alias
     * @return   ArrayList containing the signed data followed by the return code
     */
    @Override
    public ArrayList eccSha1SignWithAlias(byte[] data, int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // The bridge returns the signature and writes its status into returnCode[0] through the
        // one-element array. The list is therefore [signature, code], with code 42004 when the
        // status is 30000 and 42005 otherwise. The signature element is added even when signing
        // failed.
        ArrayList resultList = new ArrayList<>();
        int[] returnCode = {0};
        resultList.add(pkiTAInterface.getInstance(manager.context).eccSha1SignWithAlias(data, keyAlias, returnCode));
        Integer resultCode;
        if (returnCode[0] == 30000) {
            VtapLogger.getInstance(manager.context).log("eccSha1SignWithAlias: " + 42004, true);
            resultCode = 42004;
        } else {
            VtapLogger.getInstance(manager.context).log("eccSha1SignWithAlias: " + returnCode[0], true);
            resultCode = 42005;
        }
        resultList.add(resultCode);
        // The raw TA status, not the mapped 42004 or 42005, is what goes to VosLogger here.
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "eccSha1SignWithAlias: " + returnCode[0], true);
        return resultList;
    }

    /**
     * This method verifies with ecc sha1 with alias
     */
    @Override
    public int eccSha1VerifyWithAlias(byte[] plainTextBytes, byte[] signatureBytes, int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // 30000 gives 42006 and any other status gives 42007. The caller sees no difference
        // between a bad signature and a TA error.
        int verifyResult = pkiTAInterface.getInstance(manager.context).eccSha1VerifyWithAlias(plainTextBytes, signatureBytes, keyAlias);
        int eccSha1VerifyWithAliasRslt;
        if (verifyResult == 30000) {
            eccSha1VerifyWithAliasRslt = 42006;
            VtapLogger.getInstance(manager.context).log("eccSha1VerifyWithAlias: " + 42006, true);
        } else {
            VtapLogger.getInstance(manager.context).log("eccSha1VerifyWithAlias: " + verifyResult, true);
            eccSha1VerifyWithAliasRslt = 42007;
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "eccSha1VerifyWithAlias: " + eccSha1VerifyWithAliasRslt, true);
        return eccSha1VerifyWithAliasRslt;
    }

    /**
     * This method signs with ecc sha256 with alias
     * @return   ArrayList containing the signed data followed by the return code
     */
    @Override
    public ArrayList eccSha256SignWithAlias(byte[] data, int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // Same [signature, code] layout and 42004/42005 mapping as the SHA-1 variant. Only the
        // bridge entry point differs.
        ArrayList resultList = new ArrayList<>();
        int[] returnCode = {0};
        resultList.add(pkiTAInterface.getInstance(manager.context).eccSha256SignWithAlias(data, keyAlias, returnCode));
        Integer resultCode;
        if (returnCode[0] == 30000) {
            VtapLogger.getInstance(manager.context).log("eccSha256SignWithAlias: " + 42004, true);
            resultCode = 42004;
        } else {
            VtapLogger.getInstance(manager.context).log("eccSha256SignWithAlias: " + returnCode[0], true);
            resultCode = 42005;
        }
        resultList.add(resultCode);
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "eccSha256SignWithAlias: " + returnCode[0], true);
        return resultList;
    }

    /**
     * This method verifies with ecc sha256 with alias
     */
    @Override
    public int eccSha256VerifyWithAlias(byte[] plainTextBytes, byte[] signatureBytes, int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // 30000 gives 42006 and everything else gives 42007, as in the SHA-1 verify.
        int verifyResult = pkiTAInterface.getInstance(manager.context).eccSha256VerifyWithAlias(plainTextBytes, signatureBytes, keyAlias);
        int eccSha256VerifyWithAliasRslt;
        if (verifyResult == 30000) {
            eccSha256VerifyWithAliasRslt = 42006;
            VtapLogger.getInstance(manager.context).log("eccSha256VerifyWithAlias: " + 42006, true);
        } else {
            VtapLogger.getInstance(manager.context).log("eccSha256VerifyWithAlias: " + verifyResult, true);
            eccSha256VerifyWithAliasRslt = 42007;
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "eccSha256VerifyWithAlias: " + eccSha256VerifyWithAliasRslt, true);
        return eccSha256VerifyWithAliasRslt;
    }

    /**
     * This method signs with ecc with alias
     * @return   ArrayList containing the signed data followed by the return code
     */
    @Override
    public ArrayList eccSignWithAlias(byte[] plainTextBytes, int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // Uses the plain eccSignWithAlias bridge call. The [signature, code] layout and the
        // 42004/42005 codes match the hash-specific variants.
        ArrayList resultList = new ArrayList<>();
        int[] returnCode = {0};
        resultList.add(pkiTAInterface.getInstance(manager.context).eccSignWithAlias(plainTextBytes, keyAlias, returnCode));
        Integer resultCode;
        if (returnCode[0] == 30000) {
            VtapLogger.getInstance(manager.context).log("eccSignWithAlias: " + 42004, true);
            resultCode = 42004;
        } else {
            VtapLogger.getInstance(manager.context).log("eccSignWithAlias: " + returnCode[0], true);
            resultCode = 42005;
        }
        resultList.add(resultCode);
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "eccSignWithAlias: " + returnCode[0], true);
        return resultList;
    }

    /**
     * This method verifies with ecc with alias
     */
    @Override
    public int eccVerifyWithAlias(byte[] plainTextBytes, byte[] signatureBytes, int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // 30000 gives 42006 and everything else gives 42007, as in the other verify methods.
        int verifyResult = pkiTAInterface.getInstance(manager.context).eccVerifyWithAlias(plainTextBytes, signatureBytes, keyAlias);
        int eccVerifyWithAliasRslt;
        if (verifyResult == 30000) {
            eccVerifyWithAliasRslt = 42006;
            VtapLogger.getInstance(manager.context).log("eccVerifyWithAlias: " + 42006, true);
        } else {
            VtapLogger.getInstance(manager.context).log("eccVerifyWithAlias: " + verifyResult, true);
            eccVerifyWithAliasRslt = 42007;
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "eccVerifyWithAlias: " + eccVerifyWithAliasRslt, true);
        return eccVerifyWithAliasRslt;
    }

    /**
     * This method gets CR.
     * @param    challenge payload to be sent.
     * @return   ArrayList that contains CR (or error code) and TOTP status.
     */
    @Override
    public ArrayList generateCR(String challenge) {
        // Needs a provisioned OTP token. Without one the result is the two-element list ["41013",
        // ""].
        String tokenSerial = getTokenSerial();
        if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase("") || getTokenType(tokenSerial) != TokenType.OTP) {
            ArrayList crList = new ArrayList<>();
            crList.add("41013");
            crList.add("");
            return crList;
        }

        // The challenge must be 1 to 40 decimal digits. The BigInteger conversion below relies on
        // this check, since a non-digit would throw NumberFormatException there.
        if (challenge == null || challenge.isEmpty() || challenge.length() == 0 || !challenge.matches("[0-9]+") || challenge.length() > 40) {
            ArrayList crList = new ArrayList<>();
            crList.add("41005");
            crList.add("");
            return crList;
        }

        OtpGenerator generator = new OtpGenerator(context);
        otpGenerator = generator;
        // Captured before the TA call so that the padding below matches the length the TA was
        // asked to produce.
        int length = this.otpLength;
        long vmHandle = generator.taLoader.getVmHandle();
        // A missing VM handle returns null rather than a two-element list, so callers must handle
        // null.
        if (vmHandle == 0L) {
            VtapLogger.getInstance(generator.context).log("generateCR : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ", "generateCR - Invalid vmHandle: " + vmHandle, true);
            return null;
        }

        int[] totpStatus = {0};
        // The decimal challenge is sent as lowercase hex with no leading zeros. Example: "255"
        // becomes "ff" with length 2, and "0042" becomes "2a", so leading zeros in the challenge
        // do not change what the TA receives.
        String hexChallenge = new BigInteger(challenge).toString(16);
        // The OTP value comes back as the int result, while totpStatus[0] receives the TA's status
        // for the same call.
        int generateCrResult = vtapTAInterface.getInstance(generator.context).generateCR(vmHandle, hexChallenge, hexChallenge.length(), totpStatus, length);
        generator.taLoader.releaseVmHandle();

        ArrayList crList = new ArrayList<>();
        // A positive result is the OTP itself. It is zero-padded to otpLength digits; for example,
        // 1234 with length 8 gives "00001234". The second element is totpStatus[0] as a decimal
        // string.
        if (generateCrResult > 0) {
            VtapLogger.getInstance(generator.context).log("generateCR : CR OTP generation success", true);
            VosLogger.logInfo("TransactionManager      ", "OTP Flow ", "generateCR - CR OTP generation success ", true);
            crList.add(String.format("%0" + length + "d", Integer.valueOf(generateCrResult)));
            crList.add(String.valueOf(totpStatus[0]));
            return crList;
        }
        // Non-positive results are errors, tested in this order: -30404 to 41005, -30406 to 41008,
        // any member of ErrorCodes.errorCodes to 41010, -30303 to 40802, -30302 to 41009, and
        // anything else to 41004. Each error list has an empty second element.
        if (generateCrResult == -30404) {
            VtapLogger.getInstance(generator.context).log("generateCR : TA Error: (" + generateCrResult
                    + ") VTAP_TA_UNSUPPORTED_MSG_LEN :VTap Error: (41005) VTAP_CR_UNSUPPORTED_MSG_LENGTH", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateCR -  TA Error: " + generateCrResult + " VTap Error: 41005", true);
            crList.add("41005");
            crList.add("");
            return crList;
        }
        if (generateCrResult == -30406) {
            VtapLogger.getInstance(generator.context).log("generateCR : TA Error: (" + generateCrResult
                    + ") VTAP_TA_UNSUPPORTED_OTP_LEN :VTap Error: (41008) VTAP_UNSUPPORTED_OTP_LENGTH", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateCR -  TA Error: " + generateCrResult + " VTap Error: 41008", true);
            crList.add("41008");
            crList.add("");
            return crList;
        }
        // ErrorCodes.errorCodes is a shared set of TA statuses that the log names as time
        // failures. It is tested before -30303 and -30302, so a value in the set gets 41010 first.
        if (ErrorCodes.errorCodes.contains(generateCrResult)) {
            VtapLogger.getInstance(generator.context).log("generateCR : TA Error: (" + generateCrResult
                    + ") VTAP_VOS_TIME_FAILURE_ERROR_CODES :VTap Error: (41010) VTAP_TIME_FAILURE", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateCR -  TA Error: " + generateCrResult + " VTap Error: 41010", true);
            crList.add("41010");
            crList.add("");
            return crList;
        }
        if (generateCrResult == -30303) {
            VtapLogger.getInstance(generator.context).log("generateCR : TA Error: (" + generateCrResult
                    + ") VTAP_TA_ERR_TA_LOCKED :VTap Error: (40802) VTAP_VOS_LOCKED", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateCR -  TA Error: " + generateCrResult + " VTap Error: 40802", true);
            crList.add("40802");
            crList.add("");
            return crList;
        }
        if (generateCrResult == -30302) {
            VtapLogger.getInstance(generator.context).log("generateCR : TA Error: (" + generateCrResult
                    + ") INCORRECT_API_CALL_SEQUENCE :VTap Error: (41009) VTAP_INCORRECT_API_CALL_SEQUENCE", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateCR -  TA Error: " + generateCrResult + " VTap Error: 41009", true);
            crList.add("41009");
            crList.add("");
            return crList;
        }
        VtapLogger.getInstance(generator.context).log("generateCR : TA Error: (" + generateCrResult
                + ") : VTap Error: (41004) VTAP_GENERATE_CR_FAILED", true);
        VosLogger.logError("TransactionManager      ", "OTP Flow ",
                "generateCR -  TA Error: " + generateCrResult + " VTap Error: 41004", true);
        crList.add("41004");
        crList.add("");
        return crList;
    }

    /**
     * This method generates a CSR for the given PKI function and sends it.
     */
    @Override
    public int generateCsrAndSend(int function, DistinguishedName distinguishedName, String pin, boolean isVerified) {
        // Returns 41013 unless a provisioned PKI token exists and the function is not yet
        // registered, so a CSR cannot be generated again for a function that already has a
        // certificate.
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI
                || isPKIFunctionRegistered(function)) {
            return 41013;
        }

        // The ids are fetched before the input checks because they are used later both to name the
        // subject and in the server request.
        String userId = getRegisteredUserId();
        String deviceId = getRegisteredDeviceId();
        // Per-function PIN rule: functions 0 and 2 need a six-digit numeric PIN, and function 1
        // needs the literal "0". Any other function number fails, as does a DistinguishedName that
        // isValidDistinguishedName rejects; a null one throws inside that check.
        if (pin == null || pin.isEmpty() || !pin.matches("[0-9]+") || !isValidDistinguishedName(distinguishedName)
                || !(function == 0 && pin.length() == 6 || function == 2 && pin.length() == 6
                || function == 1 && "0".equalsIgnoreCase(pin))) {
            return 41011;
        }

        VTapConfigManager manager = configManager;
        // 41101 is the result whenever no CSR is sent. Only a LogSender send replaces it.
        int generateCsrResult = 41101;
        if (manager != null) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            // The TA fills this fixed 2048-byte buffer, so the packed user id, CSR and device
            // certificate together must fit within it.
            byte[] csrBuffer = new byte[2048];
            if (vmHandle != 0L) {
                // The subject's identifying value is the registered user id if set, else the
                // device id, else the PKI token serial.
                String dName;
                if (!VtapUtils.isNullOrEmpty(userId)) {
                    dName = distinguishedName.toString(userId);
                } else if (!VtapUtils.isNullOrEmpty(deviceId)) {
                    dName = distinguishedName.toString(deviceId);
                } else {
                    dName = distinguishedName.toString(pkiTokenSerial);
                }

                VtapLogger.getInstance(manager.context).log("DistinguishedName : " + dName, true);
                VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsr - DistinguishedName: " + dName, true);
                String deviceCertValue = "";
                int generateEccCsrResult = pkiTAInterface.getInstance(manager.context).pkiGenerateEccCsr(vmHandle, function, dName, dName.length(), pin, isVerified, csrBuffer, 2048);
                // The handle is released right after the TA call. The buffer is already filled, so
                // the parsing below needs no TA access.
                VTapConfigManager.taLoader.releaseVmHandle();

                VtapLogger.getInstance(manager.context).log("generateEccCsrResult : " + generateEccCsrResult, true);
                VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsr - generateEccCsrResult : " + generateEccCsrResult, true);

                // trimTrailingZeros drops the unused zero tail, so a buffer the TA left untouched
                // gives an empty string. That emptiness is the only check made on this value
                // besides logging.
                String csr = new String(VtapUtils.trimTrailingZeros(csrBuffer));
                VtapLogger.getInstance(manager.context).log("csr : " + csr + "\n csr length:" + csr.length(), true);
                VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsr - csr length: " + csr.length(), true);

                if (generateEccCsrResult == 30000) {
                    if (!csr.isEmpty()) {
                        // buffer layout: [len][userId][len][csr][len][device cert], lengths little-endian
                        byte[] userIdLenBytes = Arrays.copyOfRange(csrBuffer, 0, 4);
                        // Example: a header of bytes 05 00 00 00 reads as 5, so userIdEnd is 9,
                        // the user id is bytes 4 to 8, the CSR length sits in bytes 9 to 12, and
                        // the CSR starts at 13. Arrays.copyOfRange pads with zeros when its end
                        // passes the buffer, and throws when its start does.
                        if (userIdLenBytes.length == 4) {
                            ByteBuffer buffer = ByteBuffer.wrap(userIdLenBytes);
                            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                            int userIdEnd = buffer.order(order).getInt() + 4;
                            String retrievedUserId = new String(Arrays.copyOfRange(csrBuffer, 4, userIdEnd));
                            int csrStart = userIdEnd + 4;
                            byte[] csrLenBytes = Arrays.copyOfRange(csrBuffer, userIdEnd, csrStart);
                            if (csrLenBytes.length == 4) {
                                int csrEnd = ByteBuffer.wrap(csrLenBytes).order(order).getInt() + csrStart;
                                // Base64.DEFAULT inserts a line break every 76 characters and ends
                                // with a newline; trim removes only the outer whitespace, so the
                                // inner line breaks stay in the value sent.
                                String csrValue = Base64.encodeToString(Arrays.copyOfRange(csrBuffer, csrStart, csrEnd), Base64.DEFAULT).trim();
                                int deviceCertStart = csrEnd + 4;
                                byte[] deviceCertLenBytes = Arrays.copyOfRange(csrBuffer, csrEnd, deviceCertStart);
                                if (deviceCertLenBytes.length == 4) {
                                    int deviceCertLen = ByteBuffer.wrap(deviceCertLenBytes).order(order).getInt();
                                    // A device-certificate length of zero leaves deviceCertValue
                                    // empty. Otherwise the bytes that follow the length field are
                                    // Base64-encoded and wrapped in PEM armour.
                                    if (deviceCertLen > 0) {
                                        deviceCertValue = "-----BEGIN CERTIFICATE-----\n"
                                                + Base64.encodeToString(Arrays.copyOfRange(csrBuffer, deviceCertStart, deviceCertLen + deviceCertStart), Base64.DEFAULT).trim()
                                                + "-----END CERTIFICATE-----\n";
                                    }
                                }
                                // This is the only path that returns a server result. Every failed
                                // step inside the success branch leaves 41101.
                                generateCsrResult = new LogSender(manager.context).sendCsr(function, userId, deviceId, retrievedUserId, csrValue, deviceCertValue, pkiTokenSerial);
                            }
                        }
                    }
                } else if (ErrorCodes.errorCodes.contains(generateEccCsrResult)) {
                    generateCsrResult = 41010;
                }
            } else {
                VtapLogger.getInstance(manager.context).log(" *** pkiGenerateCsr : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsr - ***  Invalid vmHandle: " + vmHandle, true);
                generateCsrResult = 41101;
            }

            VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsr - pkiGenerateCsrResult : " + generateCsrResult, true);
        }

        return generateCsrResult;
    }

    /**
     * This method generates a CSR for the given PKI function, sends it and downloads the certificate synchronously.
     */
    @Override
    public int generateCsrAndSendSync(int function, DistinguishedName distinguishedName, String pin, boolean isVerified) {
        String pkiTokenSerial = getPKITokenSerial();
        // Created before the guard so that its per-function sync flag can be read below.
        PkiRegistrar pkiRegistrar = new PkiRegistrar(context);
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI
                || isPKIFunctionRegistered(function)) {
            return 41013;
        }

        int downResult;
        // If an earlier run already synced this function with the server or left its certificate
        // file, the download is resumed first instead of generating a new CSR. Otherwise
        // downResult is set to 41113 and the CSR path runs.
        if (!pkiRegistrar.isFunctionSynced(pkiTokenSerial, function) && !configManager.hasCertFile(pkiTokenSerial, function)) {
            downResult = 41113;
        } else {
            VtapLogger.getInstance(context).log("resume download sync function :" + function, true);
            VosLogger.logInfo("VTapManager             ", "PKI Flow ", "generateCsrAndSendSync - resume download sync function: " + function, true);
            downResult = pkiCertDownloadSync(pkiTokenSerial, function);
        }

        // pkiCertDownloadSync returns 41112 on a completed download, so a successful resume skips
        // CSR generation entirely.
        if (downResult != 41112) {
            String userId = getRegisteredUserId();
            String deviceId = getRegisteredDeviceId();
            // Same per-function PIN rule as generateCsrAndSend, written in negated form: functions
            // 0 and 2 need six digits, and function 1 needs "0".
            if (pin == null || pin.isEmpty() || !pin.matches("[0-9]+") || !isValidDistinguishedName(distinguishedName)
                    || (function != 0 || pin.length() != 6) && (function != 2 || pin.length() != 6)
                    && (function != 1 || !"0".equalsIgnoreCase(pin))) {
                return 41011;
            }

            int generateCsrResult;
            // configManager is checked here, but the hasCertFile call above already dereferenced
            // it, so a null configManager would already have thrown there.
            if (configManager != null) {
                VtapLogger.getInstance(context).log("generate csr sync function :" + function, true);
                VosLogger.logInfo("VTapManager             ", "PKI Flow ", "generateCsrAndSendSync - generate csr sync function: " + function, true);

                VTapConfigManager manager = configManager;
                long vmHandle = VTapConfigManager.taLoader.getVmHandle();
                byte[] csrBuffer = new byte[2048];
                if (vmHandle != 0L) {
                    String dName;
                    if (!VtapUtils.isNullOrEmpty(userId)) {
                        dName = distinguishedName.toString(userId);
                    } else if (!VtapUtils.isNullOrEmpty(deviceId)) {
                        dName = distinguishedName.toString(deviceId);
                    } else {
                        dName = distinguishedName.toString(pkiTokenSerial);
                    }

                    VtapLogger.getInstance(manager.context).log("DistinguishedName : " + dName, true);
                    VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsrSync - DistinguishedName : " + dName, true);
                    String deviceCertValue = "";
                    int generateEccCsrResult = pkiTAInterface.getInstance(manager.context).pkiGenerateEccCsr(vmHandle, function, dName, dName.length(), pin, isVerified, csrBuffer, 2048);
                    VTapConfigManager.taLoader.releaseVmHandle();

                    VtapLogger.getInstance(manager.context).log("generateEccCsrResultSync : " + generateEccCsrResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsrSync - generateEccCsrResultSync : " + generateEccCsrResult, true);

                    String csr = new String(VtapUtils.trimTrailingZeros(csrBuffer));
                    VtapLogger.getInstance(manager.context).log("csr : " + csr + "\n csr length:" + csr.length(), true);
                    VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsrSync - csr: " + csr + "csr length: " + csr.length(), true);

                    // Unlike generateCsrAndSend, every failure inside the parse path sets 41101
                    // explicitly, and the CSR text is also written to VosLogger.
                    if (generateEccCsrResult == 30000 && !csr.isEmpty()) {
                        byte[] userIdLenBytes = Arrays.copyOfRange(csrBuffer, 0, 4);
                        if (userIdLenBytes.length == 4) {
                            ByteBuffer buffer = ByteBuffer.wrap(userIdLenBytes);
                            ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                            int userIdEnd = buffer.order(order).getInt() + 4;
                            String retrievedUserId = new String(Arrays.copyOfRange(csrBuffer, 4, userIdEnd));
                            int csrStart = userIdEnd + 4;
                            byte[] csrLenBytes = Arrays.copyOfRange(csrBuffer, userIdEnd, csrStart);
                            if (csrLenBytes.length == 4) {
                                int csrEnd = ByteBuffer.wrap(csrLenBytes).order(order).getInt() + csrStart;
                                String csrValue = Base64.encodeToString(Arrays.copyOfRange(csrBuffer, csrStart, csrEnd), Base64.DEFAULT).trim();
                                int deviceCertStart = csrEnd + 4;
                                byte[] deviceCertLenBytes = Arrays.copyOfRange(csrBuffer, csrEnd, deviceCertStart);
                                if (deviceCertLenBytes.length == 4) {
                                    int deviceCertLen = ByteBuffer.wrap(deviceCertLenBytes).order(order).getInt();
                                    if (deviceCertLen > 0) {
                                        deviceCertValue = "-----BEGIN CERTIFICATE-----\n"
                                                + Base64.encodeToString(Arrays.copyOfRange(csrBuffer, deviceCertStart, deviceCertLen + deviceCertStart), Base64.DEFAULT).trim()
                                                + "-----END CERTIFICATE-----\n";
                                    }
                                }
                                // sendCsrSync is the blocking send. A 41100 result leads to the
                                // certificate download below.
                                generateCsrResult = new LogSender(manager.context).sendCsrSync(function, userId, deviceId, retrievedUserId, csrValue, deviceCertValue, pkiTokenSerial);
                            } else {
                                generateCsrResult = 41101;
                            }
                        } else {
                            generateCsrResult = 41101;
                        }
                    } else {
                        generateCsrResult = 41101;
                    }
                } else {
                    VtapLogger.getInstance(manager.context).log(" *** pkiGenerateCsr : Invalid vmHandle: " + vmHandle, true);
                    VosLogger.logError("ConfigurationManager    ", "PKI Flow ", "pkiGenerateCsrSync - *** Invalid vmHandle: " + vmHandle, true);
                    generateCsrResult = 41101;
                }
            } else {
                generateCsrResult = 41101;
            }

            // Only a 41100 send leads to a download. Any other result leaves downResult at its
            // earlier value (41113 or a failed resume code), which ends as 41101.
            if (generateCsrResult == 41100) {
                downResult = pkiCertDownloadSync(pkiTokenSerial, function);
            }
        }

        // The outcome is reduced to two codes: 41100 when the certificate was downloaded (41112)
        // and 41101 otherwise. The send and download details appear only in the logs.
        int syncResult;
        if (downResult != 41112) {
            syncResult = 41101;
        } else {
            syncResult = 41100;
        }
        VosLogger.logInfo("VTapManager             ", "PKI Flow ", "generateCsrAndSendSync - Generate csr sync result: " + syncResult, true);
        return syncResult;
    }

    /**
     * This method generates ecc csr with alias
     * @return   ArrayList containing the return code, followed on success by user id, CSR and device certificate
     */
    @Override
    public ArrayList generateEccCsrWithAlias(String userID, int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        this.netrustManager = manager;
        // Result layout: on TA success, [42000, userId, csr, deviceCert]; if the buffer is all
        // zeros, just [42000]; on TA failure, [42001]. Fields that cannot be parsed leave empty
        // strings in their slots.
        ArrayList resultList = new ArrayList<>();
        byte[] csrBuffer = new byte[2048];
        int generateResult = pkiTAInterface.getInstance(manager.context).generateEccCsrWithAlias(userID, keyAlias, csrBuffer, 2048);
        VtapLogger.getInstance(manager.context).log("generateEccCsrWithAliasResult : " + generateResult, true);
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "generateEccCsrWithAlias - Result: " + generateResult, true);
        // Used only to test whether the TA wrote anything. The actual fields are taken from the
        // raw buffer below.
        String csr = new String(VtapUtils.trimTrailingZeros(csrBuffer));

        Object lastItem;
        if (generateResult == 30000) {
            VtapLogger.getInstance(manager.context).log("generateEccCsrWithAlias: " + 42000, true);
            VosLogger.logInfo("NetrustManager          ", "Netrust  ", "generateEccCsrWithAlias: " + 42000, true);
            resultList.add(Integer.valueOf(42000));
            boolean isCsrEmpty = csr.isEmpty();
            VtapLogger.getInstance(manager.context).log("isCsrEmpty:" + isCsrEmpty, true);
            if (isCsrEmpty) {
                return resultList;
            }

            // Same little-endian, length-prefixed layout as in generateCsrAndSend: a 4-byte
            // user-id length, the user id, a 4-byte CSR length, the CSR, a 4-byte
            // device-certificate length, then the certificate.
            byte[] userIdLenBytes = Arrays.copyOfRange(csrBuffer, 0, 4);
            String retrievedUserId = "";
            String csrValue;
            if (userIdLenBytes.length == 4) {
                ByteBuffer buffer = ByteBuffer.wrap(userIdLenBytes);
                ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                int userIdEnd = buffer.order(order).getInt() + 4;
                String userIdValue = new String(Arrays.copyOfRange(csrBuffer, 4, userIdEnd));
                int csrStart = userIdEnd + 4;
                byte[] csrLenBytes = Arrays.copyOfRange(csrBuffer, userIdEnd, csrStart);
                if (csrLenBytes.length == 4) {
                    int csrEnd = ByteBuffer.wrap(csrLenBytes).order(order).getInt() + csrStart;
                    csrValue = Base64.encodeToString(Arrays.copyOfRange(csrBuffer, csrStart, csrEnd), Base64.DEFAULT).trim();
                    int deviceCertStart = csrEnd + 4;
                    byte[] deviceCertLenBytes = Arrays.copyOfRange(csrBuffer, csrEnd, deviceCertStart);
                    String deviceCertValue = "";
                    if (deviceCertLenBytes.length == 4) {
                        int deviceCertLen = ByteBuffer.wrap(deviceCertLenBytes).order(order).getInt();
                        if (deviceCertLen > 0) {
                            deviceCertValue = "-----BEGIN CERTIFICATE-----\n"
                                    + Base64.encodeToString(Arrays.copyOfRange(csrBuffer, deviceCertStart, deviceCertLen + deviceCertStart), Base64.DEFAULT).trim()
                                    + "-----END CERTIFICATE-----\n";
                        }
                    }
                    // lastItem carries the device certificate, possibly empty, and is appended
                    // after userId and csr, so it is always the fourth element on success.
                    lastItem = deviceCertValue;
                } else {
                    lastItem = "";
                    csrValue = "";
                }
                retrievedUserId = userIdValue;
            } else {
                lastItem = "";
                csrValue = "";
            }
            resultList.add(retrievedUserId);
            resultList.add(csrValue);
        } else {
            VtapLogger.getInstance(manager.context).log("generateEccCsrWithAlias: " + generateResult, true);
            VosLogger.logInfo("NetrustManager          ", "Netrust  ", "generateEccCsrWithAlias: " + generateResult, true);
            // On failure lastItem is the Integer 42001, so the list holds a single element;
            // callers must check the first element's type and value before reading further.
            lastItem = 42001;
        }
        resultList.add(lastItem);
        return resultList;
    }

    /**
     * This method gets TOTP from VTap.
     * @return  ArrayList that contains TOTP (or error code) and TOTP status.
     */
    @Override
    public ArrayList generateTOTP(int timeSteps) {
        // Needs a provisioned OTP token. Without one the result is ["41013", ""].
        String tokenSerial = getTokenSerial();
        if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase("") || getTokenType(tokenSerial) != TokenType.OTP) {
            ArrayList totpList = new ArrayList<>();
            totpList.add("41013");
            totpList.add("");
            return totpList;
        }

        OtpGenerator generator = new OtpGenerator(context);
        otpGenerator = generator;
        int length = this.otpLength;
        // A missing VM handle returns null rather than a two-element list, so callers must handle
        // null.
        long vmHandle = generator.taLoader.getVmHandle();
        if (vmHandle == 0L) {
            VtapLogger.getInstance(generator.context).log("generateTOTP : Invalid vmHandle: " + vmHandle, true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ", "generateTOTP - Invalid vmHandle: " + vmHandle, true);
            return null;
        }

        int[] totpStatus = {0};
        // timeSteps is passed to the TA unchecked. totpStatus[0] receives the TA's status, and the
        // int result is either the OTP or a negative error.
        int generateTotpResult = vtapTAInterface.getInstance(generator.context).generateTotp(vmHandle, totpStatus, timeSteps, length);
        generator.taLoader.releaseVmHandle();

        ArrayList totpList = new ArrayList<>();
        // A positive result is the OTP, padded to otpLength digits. Example: 987 with length 6
        // gives "000987", and the second element is totpStatus[0] as text.
        if (generateTotpResult > 0) {
            VtapLogger.getInstance(generator.context).log("generateTOTP : TOTP generation success", true);
            VosLogger.logInfo("TransactionManager      ", "OTP Flow ", "generateTOTP - TOTP generation success:", true);
            totpList.add(String.format("%0" + length + "d", Integer.valueOf(generateTotpResult)));
            totpList.add(String.valueOf(totpStatus[0]));
            return totpList;
        }
        // Error mapping in order: -30405 to 41003, -30406 to 41008, members of
        // ErrorCodes.errorCodes to 41010, -30303 to 40802, -30302 to 41009, and anything else to
        // 41002.
        if (generateTotpResult == -30405) {
            VtapLogger.getInstance(generator.context).log("generateTOTP : TA Error: (" + generateTotpResult
                    + ") VTAP_TA_UNSUPPORTED_KEY_OPTION :VTap Error: (41003) VTAP_TOTP_UNSUPPORTED_KEY_OPTION", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTOTP -  TA Error: " + generateTotpResult + " VTap Error: 41003", true);
            totpList.add("41003");
            totpList.add("");
            return totpList;
        }
        if (generateTotpResult == -30406) {
            VtapLogger.getInstance(generator.context).log("generateTOTP : TA Error: (" + generateTotpResult
                    + ") VTAP_TA_UNSUPPORTED_OTP_LEN :VTap Error: (41008) VTAP_UNSUPPORTED_OTP_LENGTH", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTOTP -  TA Error: " + generateTotpResult + " VTap Error: 41008", true);
            totpList.add("41008");
            totpList.add("");
            return totpList;
        }
        if (ErrorCodes.errorCodes.contains(generateTotpResult)) {
            VtapLogger.getInstance(generator.context).log("generateTOTP : TA Error: (" + generateTotpResult
                    + ") VTAP_VOS_TIME_FAILURE_ERROR_CODES :VTap Error: (41010) VTAP_TIME_FAILURE", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTOTP -  TA Error: " + generateTotpResult + " VTap Error: 41010", true);
            totpList.add("41010");
            totpList.add("");
            return totpList;
        }
        if (generateTotpResult == -30303) {
            VtapLogger.getInstance(generator.context).log("generateTOTP : TA Error: (" + generateTotpResult
                    + ") VTAP_TA_ERR_TA_LOCKED :VTap Error: (40802) VTAP_VOS_LOCKED", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTOTP -  TA Error: " + generateTotpResult + " VTap Error: 40802", true);
            totpList.add("40802");
            totpList.add("");
            return totpList;
        }
        VtapLogger logger = VtapLogger.getInstance(generator.context);
        if (generateTotpResult == -30302) {
            logger.log("generateTOTP : TA Error: (" + generateTotpResult
                    + ") INCORRECT_API_CALL_SEQUENCE :VTap Error: (41009) VTAP_INCORRECT_API_CALL_SEQUENCE", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTOTP -  TA Error: " + generateTotpResult + " VTap Error: 41009", true);
            totpList.add("41009");
            totpList.add("");
            return totpList;
        }
        logger.log("generateTOTP : TA Error: (" + generateTotpResult + ") : VTap Error: (41002) VTAP_GENERATE_TOTP_FAILED", true);
        VosLogger.logError("TransactionManager      ", "OTP Flow ",
                "generateTOTP -  TA Error: " + generateTotpResult + " VTap Error: 41002", true);
        totpList.add("41002");
        totpList.add("");
        return totpList;
    }

    /**
     * This method gets TxS.
     * @param    amount payload to be sent.
     * @param    accountID payload to be sent.
     * @return   ArrayList that contains TxS (or error code) and TOTP status.
     */
    @Override
    public ArrayList generateTxS(String amount, String accountID) {
        // Needs a provisioned OTP token. Without one the result is ["41013", ""].
        String tokenSerial = getTokenSerial();
        if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase("") || getTokenType(tokenSerial) != TokenType.OTP) {
            ArrayList txsList = new ArrayList<>();
            txsList.add("41013");
            txsList.add("");
            return txsList;
        }

        // Amount and account id must each be non-empty decimal strings with a combined length of
        // at most 40. Example: amount "100" with account "12345678" passes with 11 digits, while
        // "1.00" fails.
        if (amount == null || amount.isEmpty() || amount.length() == 0 ||
                accountID == null || accountID.isEmpty() || accountID.length() == 0 ||
                !amount.matches("[0-9]+") || !accountID.matches("[0-9]+") ||
                (amount.length() + accountID.length()) > 40) {
            ArrayList txsList = new ArrayList<>();
            txsList.add("41007");
            txsList.add("");
            return txsList;
        }

        OtpGenerator generator = new OtpGenerator(context);
        otpGenerator = generator;
        // The two values are joined with no separator, amount first. Example: "100" + "42" gives
        // the challenge "10042".
        String challenge = amount + accountID;
        int length = this.otpLength;
        long vmHandle = generator.taLoader.getVmHandle();
        if (vmHandle == 0L) {
            VtapLogger.getInstance(generator.context).log("generateTxs : Invalid vmHandle:" + vmHandle, true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ", "generateTxs - Invalid vmHandle:" + vmHandle, true);
            // A missing VM handle returns null, as in generateCR and generateTOTP.
            return null;
        }

        int[] totpStatus = {0};
        // The joined decimal challenge is sent as hex. Example: 10042 becomes "273a" with length
        // 4.
        String hexChallenge = new BigInteger(challenge).toString(16);
        int generateTxsResult = vtapTAInterface.getInstance(generator.context).generateTxs(vmHandle, hexChallenge, hexChallenge.length(), totpStatus, length);
        generator.taLoader.releaseVmHandle();

        ArrayList txsList = new ArrayList<>();
        // A positive result is the TxS OTP, zero-padded to otpLength. The TOTP status from the TA
        // is the second element.
        if (generateTxsResult > 0) {
            VtapLogger.getInstance(generator.context).log("generateTxs : TxS OTP generation success", true);
            VosLogger.logInfo("TransactionManager      ", "OTP Flow ", "generateTxs - TxS OTP generation success", true);
            txsList.add(String.format("%0" + length + "d", Integer.valueOf(generateTxsResult)));
            txsList.add(String.valueOf(totpStatus[0]));
            return txsList;
        }
        // Error mapping in order: -30404 to 41007 (the same code as the input check), -30406 to
        // 41008, members of ErrorCodes.errorCodes to 41010, -30303 to 40802, -30302 to 41009, and
        // anything else to 41006.
        if (generateTxsResult == -30404) {
            VtapLogger.getInstance(generator.context).log("generateTxs : TA Error: (" + generateTxsResult
                    + ") VTAP_TA_UNSUPPORTED_MSG_LEN : VTap Error: (41007) VTAP_TXS_UNSUPPORTED_MSG_LENGTH", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTxs -  TA Error: " + generateTxsResult + " VTap Error: 41007", true);
            txsList.add("41007");
            txsList.add("");
            return txsList;
        }
        if (generateTxsResult == -30406) {
            VtapLogger.getInstance(generator.context).log("generateTxs : TA Error: (" + generateTxsResult
                    + ") VTAP_TA_UNSUPPORTED_OTP_LEN : VTap Error: (41008) VTAP_UNSUPPORTED_OTP_LENGTH", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTxs -  TA Error: " + generateTxsResult + " VTap Error: 41008", true);
            txsList.add("41008");
            txsList.add("");
            return txsList;
        }
        if (ErrorCodes.errorCodes.contains(generateTxsResult)) {
            VtapLogger.getInstance(generator.context).log("generateTxs : TA Error: (" + generateTxsResult
                    + ") VTAP_VOS_TIME_FAILURE_ERROR_CODES : VTap Error: (41010) VTAP_TIME_FAILURE", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTxs -  TA Error: " + generateTxsResult + " VTap Error: 41010", true);
            txsList.add("41010");
            txsList.add("");
            return txsList;
        }
        if (generateTxsResult == -30303) {
            VtapLogger.getInstance(generator.context).log("generateTxs : TA Error: (" + generateTxsResult
                    + ") VTAP_TA_ERR_TA_LOCKED : VTap Error: (40802) VTAP_VOS_LOCKED", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTxs -  TA Error: " + generateTxsResult + " VTap Error: 40802", true);
            txsList.add("40802");
            txsList.add("");
            return txsList;
        }
        if (generateTxsResult == -30302) {
            VtapLogger.getInstance(generator.context).log("generateTxs : TA Error: (" + generateTxsResult
                    + ") INCORRECT_API_CALL_SEQUENCE : VTap Error: (41009) VTAP_INCORRECT_API_CALL_SEQUENCE", true);
            VosLogger.logError("TransactionManager      ", "OTP Flow ",
                    "generateTxs -  TA Error: " + generateTxsResult + " VTap Error: 41009", true);
            txsList.add("41009");
            txsList.add("");
            return txsList;
        }
        VtapLogger.getInstance(generator.context).log("generateTxs : TA Error: (" + generateTxsResult
                + ") : VTap Error: (41006) VTAP_GENERATE_TXS_FAILED", true);
        VosLogger.logError("TransactionManager      ", "OTP Flow ",
                "generateTxs -  TA Error: " + generateTxsResult + " VTap Error: 41006", true);
        txsList.add("41006");
        txsList.add("");
        return txsList;
    }

    /**
     * Reads the value that setAdditionalData stored under the type's name. It returns "" when
     * configManager is null, and otherwise whatever SecurePreferences.get yields, including when
     * nothing was stored.
     */
    @Override
    public String getAdditionalData(AdditionDataType type) {
        VTapConfigManager manager = configManager;
        if (manager != null) {
            String typeName = VTapConfigManager.additionDataTypeName(type);
            return new SecurePreferences(manager.context).get(typeName);
        }
        return "";
    }

    /**
     * This method returns all provisioned tokens.
     */
    @Override
    public String[] getAllProvisionedTokens() {
        // Delegates to a new ProvisioningManager. removeTokenFirmware treats a null return as
        // 40620.
        tokenProvisioner = new ProvisioningManager(context);
        return tokenProvisioner.getAllProvisionedTokens();
    }

    /**
     * This method gives the corresponding PKI user certificate content stored on device
     * @param    certType CERT_TYPE_ASP means authentication type certificate, otherwise messenger type certificate
     * @return   an empty array if the certificate file cannot be read, and the file content otherwise
     */
    @Override
    public byte[] getCert(CertType certType) {
        String pkiTokenSerial = getPKITokenSerial();
        SecurePreferences preferences = new SecurePreferences(context);
        // CERT_TYPE_ASP selects the authCertId key. Any other CertType selects vMessageCertId.
        String certIdKey = certType == CertType.CERT_TYPE_ASP ? "authCertId" : "vMessageCertId";
        // The path is filesDir/<PKI serial>/<stored certificate id>. If no such file exists, the
        // FileNotFoundException is caught below as an IOException and an empty array is returned.
        String certFilePath = context.getFilesDir() + "/" + pkiTokenSerial + "/" + preferences.get(pkiTokenSerial + "_" + certIdKey);

        File certFile = new File(certFilePath);
        try {
            BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(certFile));
            // The array is sized from File.length cast to int, and one read call is made to fill
            // it.
            int size = (int) certFile.length();
            byte[] certBytes = new byte[size];
            bufferedInputStream.read(certBytes, 0, size);
            bufferedInputStream.close();
            return certBytes;
        } catch (IOException e) {
            VtapLogger.getInstance(context).log("GetCertificateFile:" + e.getMessage(), true);
            VosLogger.logError("VTapManager             ", "Misc     ", "GetCertificateFile: " + e.getMessage(), true);
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * This method returns an ArrayList containing the cert aliases and the return code.
     */
    @Override
    public ArrayList getCertAliases() {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // Result is [aliases, code]: 42016 when the TA status is 30000, otherwise 42017. The alias
        // element is added even on failure.
        ArrayList resultList = new ArrayList<>();
        int[] returnCode = {0};
        resultList.add(pkiTAInterface.getInstance(manager.context).getCertAliases(returnCode));
        int taResult = returnCode[0];
        VtapLogger logger = VtapLogger.getInstance(manager.context);
        Integer resultCode;
        if (taResult == 30000) {
            logger.log("getCertAliases: " + 42016, true);
            resultCode = 42016;
        } else {
            logger.log("getCertAliases: " + returnCode[0], true);
            resultCode = 42017;
        }
        resultList.add(resultCode);
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "getCertAliases: " + returnCode[0], true);
        return resultList;
    }

    /**
     * This method returns an ArrayList containing the certificate and the return code.
     */
    @Override
    public ArrayList getCertWithAlias(int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // Result is [certificate, code]: 42010 when the TA status is 30000, otherwise 42011.
        ArrayList resultList = new ArrayList<>();
        int[] returnCode = {0};
        resultList.add(pkiTAInterface.getInstance(manager.context).getCertWithAlias(keyAlias, returnCode));
        Integer resultCode;
        if (returnCode[0] == 30000) {
            VtapLogger.getInstance(manager.context).log("getCertWithAlias: " + 42010, true);
            resultCode = 42010;
        } else {
            VtapLogger.getInstance(manager.context).log("getCertWithAlias: " + returnCode[0], true);
            resultCode = 42011;
        }
        resultList.add(resultCode);
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "getCertWithAlias: " + returnCode[0], true);
        return resultList;
    }

    /**
     * This method gets DFP hash value.
     * @return   DFP hash value
     */
    @Override
    public String getDFPHash() {
        // A new ProvisioningManager computes the device fingerprint hash. No VM handle or
        // configManager is needed here.
        tokenProvisioner = new ProvisioningManager(context);
        return tokenProvisioner.getDeviceFingerprintHash();
    }

    /**
     * This method returns an ArrayList containing the key aliases and the return code.
     */
    @Override
    public ArrayList getKeyAliases() {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // Result is [aliases, code]: 42014 when the TA status is 30000, otherwise 42015.
        ArrayList resultList = new ArrayList<>();
        int[] returnCode = {0};
        resultList.add(pkiTAInterface.getInstance(manager.context).getKeyAliases(returnCode));
        int taResult = returnCode[0];
        VtapLogger logger = VtapLogger.getInstance(manager.context);
        Integer resultCode;
        if (taResult == 30000) {
            logger.log("getKeyAliases: " + 42014, true);
            resultCode = 42014;
        } else {
            logger.log("getKeyAliases: " + returnCode[0], true);
            resultCode = 42015;
        }
        resultList.add(resultCode);
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "getKeyAliases: " + returnCode[0], true);
        return resultList;
    }

    /**
     * Shorthand for the two-argument form with isGCM set to false.
     */
    @Override
    public int getLoadAckTokenFirmware(ArrayList provInfo) {
        return getLoadAckTokenFirmware(provInfo, false);
    }

    /**
     * This method returns the PKI token serial
     */
    @Override
    public String getPKITokenSerial() {
        // Returns "" while configManager is null. Callers test for that value with
        // equalsIgnoreCase("").
        VTapConfigManager manager = configManager;
        return manager != null ? manager.getPkiTokenSerial() : "";
    }

    /**
     * Returns null, not "", when there is no provisioned PKI token. Otherwise it returns the value
     * stored under <serial>_deviceId, which clearTokenRegistration sets to null.
     */
    @Override
    public String getRegisteredDeviceId() {
        String tokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase("") || getTokenType(tokenSerial) != TokenType.PKI) {
            return null;
        }
        return new PkiRegistrar(context).preferences.get(tokenSerial + "_deviceId");
    }

    /**
     * Returns null when there is no provisioned PKI token. Otherwise it returns the value under
     * <serial>_userId, the key that clearTokenRegistration also reads and clears.
     */
    @Override
    public String getRegisteredUserId() {
        String tokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase("") || getTokenType(tokenSerial) != TokenType.PKI) {
            return null;
        }
        return new PkiRegistrar(context).preferences.get(tokenSerial + "_userId");
    }

    /**
     * This method returns the web service request timeout in seconds.
     */
    @Override
    public int getTimeout() {
        // Integer division: 15000 gives 15, and a value such as 15500 would give 15 as well.
        return timeoutMillis / 1000;
    }

    /**
     * This method returns the firmware version for the specified token serial
     * @return   firmware version if available, and an empty string otherwise
     */
    @Override
    public String getTokenFirmwareVersion(String tokenSerial) {
        // Stays "" for a bad serial, a missing configManager, a missing handle, or a token that is
        // neither OTP nor PKI.
        String firmwareVersion = "";
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return firmwareVersion;
        }

        VTapConfigManager manager = configManager;
        if (manager != null) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                TokenType tokenType = manager.getTokenType(tokenSerial);
                if (tokenType == TokenType.OTP) {
                    firmwareVersion = vtapTAInterface.getInstance(manager.context).getVersion(vmHandle);
                    VtapLogger.getInstance(manager.context).log("vtapTA getTokenFirmwareVersion : " + firmwareVersion, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "getTokenFirmwareVersion - OTP: " + firmwareVersion, true);
                } else if (tokenType == TokenType.PKI) {
                    firmwareVersion = pkiTAInterface.getInstance(manager.context).pkiGetVersion(vmHandle);
                    VtapLogger.getInstance(manager.context).log("pkcTA getTokenFirmwareVersion : " + firmwareVersion, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "getTokenFirmwareVersion - PKI: " + firmwareVersion, true);
                }

                // Released even for an unknown token type, because the handle was acquired before
                // the type was checked.
                VTapConfigManager.taLoader.releaseVmHandle();
            } else {
                VtapLogger.getInstance(manager.context).log(" *** getTokenFirmwareVersion : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "Misc     ", "getTokenFirmwareVersion - Invalid vmHandle: " + vmHandle, true);
            }
        }

        return firmwareVersion;
    }

    /**
     * This method returns the token serial for OTP
     */
    @Override
    public String getTokenSerial() {
        VTapConfigManager manager = configManager;
        // Returns "" while configManager is null. The OTP generation methods treat that as not
        // provisioned.
        return manager != null ? manager.getOtpTokenSerial() : "";
    }

    /**
     * This method returns the token type (PKI/OTP) for the specified token serial
     */
    @Override
    public TokenType getTokenType(String tokenSerial) {
        // UNKNOWN_TOKEN is returned only when configManager is null. Otherwise VTapConfigManager
        // decides the type.
        TokenType type = TokenType.UNKNOWN_TOKEN;
        VTapConfigManager manager = configManager;
        return manager != null ? manager.getTokenType(tokenSerial) : type;
    }

    /**
     * Three possible results: null when configManager is missing, "" when its VGuard is not yet
     * set, and otherwise the id reported by VGuard.
     */
    @Override
    public String getTroubleshootingId() {
        VTapConfigManager manager = configManager;
        String troubleshootingId;
        if (manager != null) {
            VGuard vGuard = manager.vGuard;
            if (vGuard != null) {
                troubleshootingId = vGuard.getTroubleshootingId();
                VtapLogger.getInstance(manager.context).log("getTroubleShootingId : " + troubleshootingId, true);
                VosLogger.logInfo("ConfigurationManager    ", "Init     ", "getTroubleShootingId: " + troubleshootingId, true);
            } else {
                troubleshootingId = "";
            }
        } else {
            troubleshootingId = null;
        }
        return troubleshootingId;
    }

    /**
     * Goes straight to VosWrapper, so it needs neither configManager nor a VM handle.
     */
    @Override
    public int getTrustedTime() {
        VtapLogger.getInstance(context).log("getTrustedTime called", false);
        VosLogger.logInfo("VTapManager             ", "Init     ", "getTrustedTime - called", true);
        return VosWrapper.getInstance(context).getTrustedTime();
    }

    /**
     * This method checks cert alias
     */
    @Override
    public int isCertAlias(int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // 30000 gives 42022, -30505 gives 42023, and any other status gives 42019.
        int certAliasResult = pkiTAInterface.getInstance(manager.context).isCertAlias(keyAlias);
        int isCertAliasResult;
        if (certAliasResult == 30000) {
            isCertAliasResult = 42022;
            VtapLogger.getInstance(manager.context).log("isCertAlias: " + 42022, true);
        } else {
            VtapLogger.getInstance(manager.context).log("isCertAlias: " + certAliasResult, true);
            if (certAliasResult == -30505) {
                isCertAliasResult = 42023;
            } else {
                isCertAliasResult = 42019;
            }
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "isCertAlias: " + isCertAliasResult, true);
        return isCertAliasResult;
    }

    /**
     * This method checks key alias
     */
    @Override
    public int isKeyAlias(int keyAlias) {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // Same mapping as isCertAlias except for the fallback: 30000 gives 42022, -30505 gives
        // 42023, and anything else gives 42018.
        int keyAliasResult = pkiTAInterface.getInstance(manager.context).isKeyAlias(keyAlias);
        int isKeyAliasResult;
        if (keyAliasResult == 30000) {
            isKeyAliasResult = 42022;
            VtapLogger.getInstance(manager.context).log("isKeyAlias: " + 42022, true);
        } else {
            VtapLogger.getInstance(manager.context).log("isKeyAlias: " + keyAliasResult, true);
            if (keyAliasResult == -30505) {
                isKeyAliasResult = 42023;
            } else {
                isKeyAliasResult = 42018;
            }
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "isKeyAlias: " + isKeyAliasResult, true);
        return isKeyAliasResult;
    }

    /**
     * This method checks if the PIN of the specified PKI token function is remembered by TA
     */
    @Override
    public boolean isPKIFunctionPINRemembered(int function) {
        boolean pkiFunctionPINRemembered = false;
        String pkiTokenSerial = getPKITokenSerial();
        // Only functions 0 and 2 have a PIN to remember. Function 1 and unknown numbers return
        // false without a TA call.
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI ||
                (function != 0 && function != 2)) {
            return false;
        }

        VTapConfigManager manager = configManager;
        if (manager != null) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            int isPkiFunctionPinRememberedResult;
            if (vmHandle != 0L) {
                // The function number is passed to the TA so that it looks up that function's
                // remembered-PIN state.
                isPkiFunctionPinRememberedResult = pkiTAInterface.getInstance(manager.context).pkiIsMobileIdPinRemembered(vmHandle, function);
                VTapConfigManager.taLoader.releaseVmHandle();

                VtapLogger.getInstance(manager.context).log("isPkiFunctionPinRemembered : " + isPkiFunctionPinRememberedResult, true);
                VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "isPkiFunctionPinRemembered: " + isPkiFunctionPinRememberedResult, true);
            } else {
                VtapLogger.getInstance(manager.context).log(" *** isPkiFunctionPinRemembered : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "PKI Flow ", "isPkiFunctionPinRemembered - Invalid vmHandle: " + vmHandle, true);
                isPkiFunctionPinRememberedResult = 0;
            }

            // Any positive TA result counts as remembered. Zero or a negative value, including the
            // 0 set for a missing handle, means not remembered.
            if (isPkiFunctionPinRememberedResult > 0) {
                pkiFunctionPINRemembered = true;
            }
        }

        return pkiFunctionPINRemembered;
    }

    /**
     * This method checks if the specified PKI token function is registered
     */
    @Override
    public boolean isPKIFunctionRegistered(int function) {
        String tokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase("") || getTokenType(tokenSerial) != TokenType.PKI) {
            return false;
        }

        // The function numbers used throughout this class are checked here: 0 with
        // isAuthPinRegistered, 2 with isDocSignPinRegistered, and 1 with isVMessageRegistered. Any
        // other number is false.
        PkiRegistrar pkiRegistrar = new PkiRegistrar(context);
        if (function == 0) {
            return pkiRegistrar.isAuthPinRegistered(tokenSerial);
        }
        if (function == 2) {
            return pkiRegistrar.isDocSignPinRegistered(tokenSerial);
        }
        if (function == 1) {
            return pkiRegistrar.isVMessageRegistered(tokenSerial);
        }
        return false;
    }

    /**
     * This method tells if provisioning has been done
     */
    @Override
    public boolean isProvisioningDone() {
        VTapConfigManager manager = configManager;
        // Returns false while configManager is null, so every guard that calls this rejects calls
        // made before getInstance.
        return manager != null ? manager.isProvisioningDone() : false;
    }

    /**
     * This method checks if the PIN of the specified token is remembered by TA
     */
    @Override
    public boolean isTokenPINRemembered(String tokenSerial) {
        boolean isPinRemembered = false;
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return false;
        }

        VTapConfigManager manager = configManager;
        if (manager != null) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            // Token-type branching as in the PIN methods. An unknown type yields 0, and so false,
            // after the handle is released.
            if (vmHandle != 0L) {
                TokenType tokenType = manager.getTokenType(tokenSerial);
                int isPinRememberedResult;
                if (tokenType == TokenType.OTP) {
                    isPinRememberedResult = vtapTAInterface.getInstance(manager.context).isPinRemembered(vmHandle);
                    VtapLogger.getInstance(manager.context).log("vtapTA getRememberPinMarker : " + isPinRememberedResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "getRememberPinMarker - OTP isPinRememberedResult: " + isPinRememberedResult, false);
                } else if (tokenType != TokenType.PKI) {
                    isPinRememberedResult = 0;
                } else {
                    isPinRememberedResult = pkiTAInterface.getInstance(manager.context).pkiIsTokenPinRemembered(vmHandle);
                    VtapLogger.getInstance(manager.context).log("pkcTA getRememberPinMarker : " + isPinRememberedResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "getRememberPinMarker - PKI isPinRememberedResult: " + isPinRememberedResult, false);
                }

                VTapConfigManager.taLoader.releaseVmHandle();

                // Any positive TA result counts as remembered.
                if (isPinRememberedResult > 0) {
                    isPinRemembered = true;
                }
            } else {
                VtapLogger.getInstance(manager.context).log(" *** getRememberPinMarker : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "PKI Flow ", "getRememberPinMarker - Invalid vmHandle: " + vmHandle, true);
            }
        }

        return isPinRemembered;
    }

    /**
     * This method checks if the PIN of the specified token is registered into TA
     */
    @Override
    public boolean isTokenRegistered(String tokenSerial) {
        boolean isTokenPinRegistered = false;
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return false;
        }

        VTapConfigManager manager = configManager;
        if (manager != null) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                TokenType tokenType = manager.getTokenType(tokenSerial);
                int isTokenPinRegisteredResult;
                if (tokenType == TokenType.OTP) {
                    isTokenPinRegisteredResult = vtapTAInterface.getInstance(manager.context).isUserPinRegistered(vmHandle);
                    VtapLogger.getInstance(manager.context).log("vtapTA isTokenPinRegistered : " + isTokenPinRegisteredResult, true);
                } else if (tokenType != TokenType.PKI) {
                    isTokenPinRegisteredResult = 0;
                } else {
                    isTokenPinRegisteredResult = pkiTAInterface.getInstance(manager.context).pkiIsTokenPinRegistered(vmHandle);
                    VtapLogger.getInstance(manager.context).log("pkcTA isTokenPinRegistered : " + isTokenPinRegisteredResult, true);
                }

                VTapConfigManager.taLoader.releaseVmHandle();

                // Only an exact 1 counts as registered, which is stricter than the
                // greater-than-zero test used by isTokenPINRemembered; a TA result of 2 gives
                // false.
                if (isTokenPinRegisteredResult == 1) {
                    isTokenPinRegistered = true;
                }

                VtapLogger.getInstance(manager.context).log("pkcTA bIsTokenPinRegistered : " + isTokenPinRegistered, true);
            } else {
                VtapLogger.getInstance(manager.context).log(" *** isTokenPinRegistered : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "PKI Flow ", "isTokenPinRegistered - Invalid vmHandle: " + vmHandle, true);
            }
            VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "isTokenPinRegistered - pkcTA bIsTokenPinRegistered : " + isTokenPinRegistered, true);
        }

        return isTokenPinRegistered;
    }

    /**
     * This method loads token into TA
     */
    @Override
    public int loadToken(String tokenSerial) {
        VtapLogger.getInstance(this.context).log("loadToken( " + tokenSerial + " )", true);
        VosLogger.logInfo("VTapManager             ", "Misc     ", "loadToken: " + tokenSerial, true);

        // The serial is logged before validation, so rejected values also appear in both logs.
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return 41011;
        }

        VTapConfigManager manager = configManager;
        // A positive loadToken2 result gives 40612. Zero, a negative value or a null configManager
        // gives 40613.
        return manager != null && manager.loadToken2(tokenSerial) > 0 ? 40612 : 40613;
    }

    /**
     * This method loads firmware.
     */
    @Override
    public int loadTokenFirmware(String tokenSerial, String cmsData, String checkSum) {
        // Delegates to a new ProvisioningManager. getLoadAckTokenFirmware calls the same method on
        // its own instance with the download folder as the third argument.
        tokenProvisioner = new ProvisioningManager(context);
        return tokenProvisioner.loadTokenFirmware(tokenSerial, cmsData, checkSum);
    }

    /**
     * This method is to be executed when application is terminated.
     */
    @Override
    public void onDestroy() {
        VTapConfigManager manager = configManager;
        if (manager == null) {
            return;
        }

        VtapLogger.getInstance(manager.context).log("lifecycle : onDestroy", false);
        VosLogger.logInfo("ConfigurationManager    ", "Lifecycle", "onDestroy", true);

        // Tokens are unloaded only when provisioning has finished, the SDK reported ready and a
        // token is marked loaded.
        if (manager.isProvisioningDone() && manager.sdkReady && manager.tokenLoaded) {
            // Unload OTP Token if otp token exist.
            String otpTokenSerial = manager.getOtpTokenSerial();
            // The OTP unload runs as part of this test whenever an OTP serial exists. The TA is
            // uninitialized and unloaded only when that unload returned zero or less, and a
            // positive result skips the block.
            if (!VtapUtils.isNullOrEmpty(otpTokenSerial) && manager.unloadToken2(otpTokenSerial) <= 0) {
                manager.unInitializeTa();

                long vmHandle = VTapConfigManager.taLoader.getVmHandle();
                if (vmHandle != 0L) {
                    int unloadTaRet = VTapConfigManager.taLoader.unLoadTA(vmHandle, manager.isoTag, manager.vaTag);
                    VTapConfigManager.taLoader.releaseVmHandle();

                    VtapLogger.getInstance(manager.context).log("unLoadTA : " + unloadTaRet, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "unLoadTA - Result : " + unloadTaRet, true);

                    // tokenLoaded is cleared only when unLoadTA returns a non-negative value, so a
                    // failed TA unload leaves the flag set.
                    if (unloadTaRet >= 0) {
                        manager.tokenLoaded = false;
                    }
                } else {
                    VtapLogger.getInstance(manager.context).log(" *** unLoadTA : Invalid vmHandle: " + vmHandle, true);
                    VosLogger.logError("ConfigurationManager    ", "Misc     ", "unLoadTA - *** Invalid vmHandle: " + vmHandle, true);
                }
            }

            // Unload PKI Token if pki token exist.
            String pkiTokenSerial = manager.getPkiTokenSerial();
            // The PKI token is unloaded whenever its serial exists, and the result is not checked.
            if (!VtapUtils.isNullOrEmpty(pkiTokenSerial)) {
                manager.unloadToken2(pkiTokenSerial);
            }
        }

        // Receiver unregistration and VGuard teardown run even when no token was unloaded above.
        LocalBroadcastManager broadcastManager = manager.broadcastManager;
        if (broadcastManager != null) {
            broadcastManager.unregisterReceiver(manager.statusReceiver);
            VtapLogger.getInstance(manager.context).log("onDestroy : Unregistering Broadcast Receiver", false);
            VosLogger.logInfo("ConfigurationManager    ", "Lifecycle", "onDestroy - Unregistering Broadcast Receiver", true);
        }

        if (manager.vGuard != null) {
            VtapLogger.getInstance(manager.context).log("onDestroy : Destroying VGuardMgr", false);
            VosLogger.logInfo("ConfigurationManager    ", "Lifecycle", "onDestroy - Destroying VGuardMgr", true);
            VtapLogger.getInstance(manager.context).log("---VTAP MAIN LOG END---", false);
            manager.vGuard.destroy();

            // Clears the same four flags that setupVTap clears before it sets up VGuard, so a
            // later setupVTap starts from the same state.
            manager.exceptionHandled = false;
            manager.taReady = false;
            manager.exceptionOccurred = false;
            manager.flag = false;
        }
    }

    /**
     * This method is to be executed when application goes to background.
     */
    @Override
    public void onPause() {
        // Forwards the pause to VGuard together with the manager's lifecycleHook. Nothing happens
        // until both configManager and VGuard exist.
        VTapConfigManager manager = configManager;
        if (manager != null) {
            VtapLogger.getInstance(manager.context).log("lifecycle : onPause", false);
            VosLogger.logInfo("ConfigurationManager    ", "Lifecycle", "onPause", true);
            // Lifecycle Hook
            VGuard vGuard = manager.vGuard;
            if (vGuard != null) {
                vGuard.onPause(manager.lifecycleHook);
            }
        }
    }

    /**
     * This method is deprecated. Use onResume(Context activity) instead.
     */
    @Override
    @Deprecated
    public void onResume() {
        VTapConfigManager manager = configManager;
        if (manager != null) {
            // Passes a null Context, whereas the overload that takes a Context passes the
            // caller's.
            manager.onResume((Context) null);
        }
    }

    /**
     * This method downloads the certificate of the given PKI function, verifies it and acknowledges the message.
     */
    @Override
    public int pkiCertDownload(int function, String messageId, String messageData) {
        String pkiTokenSerial = getPKITokenSerial();
        // Needs a provisioned PKI token. Unlike generateCsrAndSend, a function that is already
        // registered is not refused here.
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI) {
            return 41013;
        }
        // Valid functions are 0, 2 and 1. messageData is passed to LogSender unchecked.
        if (messageId == null || messageId.isEmpty() || !(function == 0 || function == 2 || function == 1)) {
            return 41011;
        }

        // A result of 41112 means the certificate was downloaded, and only then is the file read
        // back and verified. Any other result sends a READ_MSG acknowledgement with flag false and
        // returns the server's code.
        int downloadResult = new LogSender(context).downloadCert(function, getRegisteredUserId(), getRegisteredDeviceId(), messageId, messageData, pkiTokenSerial);
        if (downloadResult == 41112) {
            try {
                SecurePreferences preferences = new SecurePreferences(context);
                FileInputStream is;
                // The certificate id stored for the function names the file under
                // filesDir/<serial>/: authCertId for 0, docSignCertId for 2 and vMessageCertId for
                // 1.
                if (function == 0) {
                    File certFile = new File(context.getFilesDir() + "/" + pkiTokenSerial + "/", preferences.get(pkiTokenSerial + "_authCertId"));
                    is = new FileInputStream(certFile);
                } else if (function == 2) {
                    File certFile = new File(context.getFilesDir() + "/" + pkiTokenSerial + "/", preferences.get(pkiTokenSerial + "_docSignCertId"));
                    is = new FileInputStream(certFile);
                } else if (function == 1) {
                    File certFile = new File(context.getFilesDir() + "/" + pkiTokenSerial + "/", preferences.get(pkiTokenSerial + "_vMessageCertId"));
                    is = new FileInputStream(certFile);
                } else {
                    is = null;
                }
                Iterator certIterator;
                try {
                    // generateCertificates reads every certificate in the file, whether PEM or
                    // DER. The stream is closed in finally whether parsing succeeds or throws.
                    certIterator = CertificateFactory.getInstance("X.509").generateCertificates(is).iterator();
                } finally {
                    closeQuietly(is);
                }
                // The first certificate is the leaf, whose signature configManager verifies for
                // this function. next() on an empty collection throws NoSuchElementException.
                Certificate certificate = (X509Certificate) certIterator.next();
                VTapConfigManager manager = configManager;
                boolean isVerifiedSignature;
                if (manager != null) {
                    isVerifiedSignature = manager.verifySignature(function, certificate.getEncoded());
                    VtapLogger.getInstance(context).log("verifySignatureResult:" + isVerifiedSignature, true);
                    VosLogger.logInfo("VTapManager             ", "Misc     ", "pkiCertDownload - verifySignatureResult:" + isVerifiedSignature, true);
                } else {
                    isVerifiedSignature = false;
                }
                // Every certificate after the leaf is collected as the chain passed to
                // verifyCertificateChain.
                List<X509Certificate> certList = new ArrayList<>();
                while (certIterator.hasNext()) {
                    certList.add((X509Certificate) certIterator.next());
                }
                X509Certificate[] certs = certList.toArray(new X509Certificate[certList.size()]);
                // A file holding only the leaf has no chain to verify, so it counts as unverified.
                boolean isVerifiedChain = certs.length > 0 && verifyCertificateChain(certs, certs[0].getSigAlgName());
                VtapLogger.getInstance(context).log("cert chain verify result: " + isVerifiedChain, true);
                VosLogger.logInfo("VTapManager             ", "Misc     ", "pkiCertDownload - cert chain verify result: " + isVerifiedChain, true);

                // Both checks must pass. For functions 2 and 1, the registration flag is set, a
                // READ_MSG acknowledgement with flag true is sent, and the download code is
                // returned; the acknowledgement result is only logged.
                if (isVerifiedSignature && isVerifiedChain) {
                    PkiRegistrar pkiRegistrar = new PkiRegistrar(context);
                    if (function != 0) {
                        if (function == 2) {
                            pkiRegistrar.setDocSignPinRegistered(pkiTokenSerial);
                            int sendAckResult = new LogSender(context).sendAck(pkiTokenSerial, getRegisteredUserId(), getRegisteredDeviceId(), messageId, "READ_MSG", true);
                            VtapLogger.getInstance(context).log("sendAckResult:" + sendAckResult, true);
                            VosLogger.logInfo("VTapManager             ", "Misc     ", "pkiCertDownload - sendAckResult: " + sendAckResult, true);
                        } else if (function == 1) {
                            pkiRegistrar.setVMessageRegistered(pkiTokenSerial);
                            int sendAckResult = new LogSender(context).sendAck(pkiTokenSerial, getRegisteredUserId(), getRegisteredDeviceId(), messageId, "READ_MSG", true);
                            VtapLogger.getInstance(context).log("sendAckResult:" + sendAckResult, true);
                            VosLogger.logInfo("VTapManager             ", "Misc     ", "pkiCertDownload - sendAckResult: " + sendAckResult, true);
                        }
                        return downloadResult;
                    }

                    // if authentication certificate is downloaded
                    VTapConfigManager authManager = configManager;
                    // For function 0, registration also requires replacePreGenKey to return 30000.
                    // Any other value falls through to the rollback below.
                    if (authManager != null && authManager.replacePreGenKey() == 30000) {
                        pkiRegistrar.setAuthPinRegistered(pkiTokenSerial);
                        int sendAckResult = new LogSender(context).sendAck(pkiTokenSerial, getRegisteredUserId(), getRegisteredDeviceId(), messageId, "READ_MSG", true);
                        VtapLogger.getInstance(context).log("sendAckResult:" + sendAckResult, true);
                        VosLogger.logInfo("VTapManager             ", "Misc     ", "pkiCertDownload - sendAckResult: " + sendAckResult, true);
                        return downloadResult;
                    }
                }
            } catch (FileNotFoundException e) {
                // A missing certificate file returns downloadResult, which is 41112 at this point,
                // and leaves the registration flags untouched.
                VtapLogger.getInstance(context).log("pkiCertDownload : " + e.getMessage(), true);
                VosLogger.logError("VTapManager             ", "Misc     ", "pkiCertDownload: " + e.getMessage(), true);
                return downloadResult;
            } catch (CertificateException e) {
                // An unparsable certificate is handled like a missing file: 41112 is returned with
                // no registration.
                VtapLogger.getInstance(context).log("pkiCertDownload : " + e.getMessage(), true);
                VosLogger.logError("VTapManager             ", "Misc     ", "pkiCertDownload: " + e.getMessage(), true);
                return downloadResult;
            }

            // Reached when a check fails or the authentication key replacement does not return
            // 30000. The function's local state is removed and 41123 is returned.
            removePKIFunction(function);
            downloadResult = 41123;
        } else {
            int sendAckResult = new LogSender(context).sendAck(pkiTokenSerial, getRegisteredUserId(), getRegisteredDeviceId(), messageId, "READ_MSG", false);
            VtapLogger.getInstance(context).log("sendAckResult:" + sendAckResult, true);
            VosLogger.logInfo("VTapManager             ", "Misc     ", "pkiCertDownload - sendAckResult: " + sendAckResult, true);
        }
        return downloadResult;
    }

    @Override
    public int pkiCertDownloadRetry(int function) {
        String pkiTokenSerial = getPKITokenSerial();
        PkiRegistrar pkiRegistrar = new PkiRegistrar(context);

        VtapLogger.getInstance(context).log("resume download sync function retry:" + function, true);

        // Retry applies only to a provisioned PKI token whose function is not yet registered.
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI
                || isPKIFunctionRegistered(function)) {
            return 41013;
        }

        // Needs an earlier attempt to have synced the function or stored its certificate file.
        // Otherwise 41013 is returned, the same code as the guard above.
        if (!pkiRegistrar.isFunctionSynced(pkiTokenSerial, function) && !configManager.hasCertFile(pkiTokenSerial, function)) {
            return 41013;
        }

        int downResult = pkiCertDownloadSync(pkiTokenSerial, function);
        // A completed download (41112) is reported as 41100, the success code
        // generateCsrAndSendSync also returns. Other codes pass through unchanged.
        if (downResult == 41112) {
            downResult = 41100;
        }
        VosLogger.logInfo("VTapManager             ", "Misc     ", "pkiCertDownloadRetry - downResult: " + downResult, true);
        return downResult;
    }

    /**
     * Signs a composite string with the authentication function's key and sends the signature to
     * the server. It needs function 0 to be registered and its certificate file to exist.
     */
    @Override
    public int pkiFunctionAuthenticate(String contractId, String senderNonceValue, boolean isVerified) {
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI
                || !isPKIFunctionRegistered(0)) {
            return 41013;
        }

        String userId = getRegisteredUserId();
        String deviceId = getRegisteredDeviceId();
        if (contractId == null || contractId.isEmpty() || senderNonceValue == null || senderNonceValue.isEmpty()) {
            return 41011;
        }

        SecurePreferences preferences = new SecurePreferences(context);
        // The authentication certificate file must exist locally; otherwise 41105 is returned
        // before any TA call.
        if (!new File(context.getFilesDir() + "/" + pkiTokenSerial + "/", preferences.get(pkiTokenSerial + "_authCertId")).exists()) {
            return 41105;
        }

        VTapConfigManager manager = configManager;
        if (manager != null) {
            byte[] signature = new byte[1024];
            // senderNonceValue is Base64 text. Its decoded and trimmed content opens the signed
            // string, and invalid Base64 makes decode throw IllegalArgumentException.
            String senderNonce = new String(Base64.decode(senderNonceValue, Base64.DEFAULT));
            // Format: nonce|serial|userId|deviceId|!isVerified|contractId|2.0, with empty fields
            // for a missing id. Example: nonce "abc", serial "0123456789", no user id, device id
            // "d1", isVerified true and contract "c9" give "abc|0123456789||d1|false|c9|2.0".
            String dataToSign = senderNonce.trim() + "|" + pkiTokenSerial + "|" + (TextUtils.isEmpty(userId) ? "" : userId) + "|"
                    + (!TextUtils.isEmpty(deviceId) ? deviceId : "") + "|" + Boolean.toString(!isVerified) + "|" + contractId + "|2.0";
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] senderNonceBytes = dataToSign.trim().getBytes();
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            int eccSha256SignResult;
            if (vmHandle != 0L) {
                // The second argument is the function number: 0 here, and 2 in pkiFunctionDocSign.
                // The signature goes into the 1024-byte buffer, and its trailing zeros are
                // stripped before encoding.
                eccSha256SignResult = pkiTAInterface.getInstance(manager.context).pkiEccSha256Sign(vmHandle, 0, senderNonceBytes, senderNonceBytes.length, signature, 1024);
                VTapConfigManager.taLoader.releaseVmHandle();
                VtapLogger.getInstance(manager.context).log("authSign signResult : " + eccSha256SignResult, true);
                VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "authSign - signResult : " + eccSha256SignResult, true);
            } else {
                VtapLogger.getInstance(manager.context).log(" *** authSign : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "Misc     ", "authSign - *** Invalid vmHandle: " + vmHandle, true);
                eccSha256SignResult = 0;
            }

            // Only a 30000 signature is sent, and the server result is returned directly. A failed
            // signature returns 41161 when isVerified is true and 41103 otherwise; 41103 also
            // covers a missing configManager.
            if (eccSha256SignResult == 30000) {
                String signatureValue = Base64.encodeToString(VtapUtils.trimTrailingZeros(signature), Base64.DEFAULT).trim();
                return new LogSender(manager.context).pkiAuthenticate(pkiTokenSerial, userId, deviceId, signatureValue, !isVerified, contractId);
            }
            if (isVerified) {
                return 41161;
            }
        }

        return 41103;
    }

    /**
     * Changes the PIN of PKI function 0 or 2 inside the TA. Function 1 has no PIN and is rejected
     * by the input check.
     */
    @Override
    public int pkiFunctionChangePIN(int function, String currentPIN, String newPin) {
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI) {
            return 41013;
        }
        // currentPIN & newPin must be 6 digits for authentication and document signing
        if (!(currentPIN != null && !currentPIN.isEmpty() && currentPIN.matches("[0-9]+")
                && newPin != null && !newPin.isEmpty() && newPin.matches("[0-9]+") && !currentPIN.equals(newPin)
                && (function == 0 && currentPIN.length() == 6 && newPin.length() == 6
                || function == 2 && currentPIN.length() == 6 && newPin.length() == 6))) {
            return 41011;
        }

        VTapConfigManager manager = configManager;
        // The default 41117 covers a missing handle, a missing configManager and any TA status not
        // mapped below.
        int pkiFunctionChangePinResult = 41117;
        if (manager != null) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                int pkiChangeMobileIdPinResult = pkiTAInterface.getInstance(manager.context).pkiChangeMobileIdPin(vmHandle, function, currentPIN, newPin);
                VTapConfigManager.taLoader.releaseVmHandle();

                VtapLogger.getInstance(manager.context).log("pkiFunctionChangePin : " + pkiChangeMobileIdPinResult, true);
                // -30401 gives 41119, -30303 gives 40802 and 30000 gives 41116.
                if (pkiChangeMobileIdPinResult == -30401) {
                    pkiFunctionChangePinResult = 41119;
                } else if (pkiChangeMobileIdPinResult == -30303) {
                    pkiFunctionChangePinResult = 40802;
                } else if (pkiChangeMobileIdPinResult == 30000) {
                    pkiFunctionChangePinResult = 41116;
                }
            } else {
                VtapLogger.getInstance(manager.context).log(" *** pkiFunctionChangePin : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "Misc     ", "pkiFunctionChangePin - Invalid vmHandle: " + vmHandle, true);
            }
            VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "pkiFunctionChangePin - Result: " + pkiFunctionChangePinResult, true);
        }
        return pkiFunctionChangePinResult;
    }

    /**
     * Checks the PIN of PKI function 0 or 2 in the TA. It returns 41013 without a provisioned PKI
     * token and 41011 for a bad function or PIN.
     */
    @Override
    public int pkiFunctionCheckPIN(int function, String currentPin, boolean isVerified) {
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI) {
            return 41013;
        }
        if (!(currentPin != null && !currentPin.isEmpty() && currentPin.matches("[0-9]+")
                && (function == 0 && currentPin.length() == 6 || function == 2 && currentPin.length() == 6))) {
            return 41011;
        }

        VTapConfigManager manager = configManager;
        // The default 41115 covers every failure except two: 30000 becomes 41114 and -30303
        // becomes 40802.
        int pkiFunctionCheckPinResult = 41115;
        if (manager != null) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                int pkiCheckMobileIdPinResult = pkiTAInterface.getInstance(manager.context).pkiCheckMobileIdPin(vmHandle, function, currentPin, isVerified);
                VTapConfigManager.taLoader.releaseVmHandle();

                VtapLogger.getInstance(manager.context).log("pkiFunctionCheckPin : " + pkiCheckMobileIdPinResult, true);
                if (pkiCheckMobileIdPinResult == 30000) {
                    pkiFunctionCheckPinResult = 41114;
                } else if (pkiCheckMobileIdPinResult == -30303) {
                    pkiFunctionCheckPinResult = 40802;
                }
            } else {
                VtapLogger.getInstance(manager.context).log(" *** pkiFunctionCheckPin : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiFunctionCheckPin - Invalid vmHandle: " + vmHandle, false);
            }
            VosLogger.logInfo("ConfigurationManager    ", "PKI Flow ", "pkiFunctionCheckPin - pkiFunctionCheckPinResult: " + pkiFunctionCheckPinResult, true);
        }
        return pkiFunctionCheckPinResult;
    }

    /**
     * Signs caller-supplied digest data with the document-signing key and sends the signature to
     * the server. It needs function 2 to be registered and its certificate file to exist.
     */
    @Override
    public int pkiFunctionDocSign(String contractId, String dataSignatureValue, boolean isVerified) {
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI
                || !isPKIFunctionRegistered(2)) {
            return 41013;
        }

        String userId = getRegisteredUserId();
        String deviceId = getRegisteredDeviceId();
        if (contractId == null || contractId.isEmpty() || dataSignatureValue == null || dataSignatureValue.isEmpty()) {
            return 41011;
        }

        SecurePreferences preferences = new SecurePreferences(context);
        // The document-signing certificate file must exist locally; otherwise 41109 is returned.
        if (!new File(context.getFilesDir() + "/" + pkiTokenSerial + "/", preferences.get(pkiTokenSerial + "_docSignCertId")).exists()) {
            return 41109;
        }

        VTapConfigManager manager = configManager;
        int pkiFunctionDocSignRes;
        if (manager != null) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                byte[] eccSha256Signature = new byte[1024];
                // dataSignatureValue is Base64 of a hex string. It is decoded first to text and
                // then to raw bytes, so Base64 of "0a1b" yields the bytes 0x0a and 0x1b, which the
                // TA signs.
                byte[] dataSignatureBytes = VtapUtils.hexToBytes(new String(Base64.decode(dataSignatureValue, Base64.DEFAULT)));
                int eccSha256SignResult = pkiTAInterface.getInstance(manager.context).pkiEccSha256Sign(vmHandle, 2, dataSignatureBytes, dataSignatureBytes.length, eccSha256Signature, 1024);
                VTapConfigManager.taLoader.releaseVmHandle();
                VtapLogger.getInstance(manager.context).log("pkiFunctionDocSign eccSha256SignResult : " + eccSha256SignResult, true);
                if (eccSha256SignResult == 30000) {
                    // The signature goes back in the same form the input arrived in: trimmed
                    // bytes, then hex text, then Base64 with DEFAULT flags. It is not trimmed
                    // here, so the trailing newline stays.
                    String signature = Base64.encodeToString(VtapUtils.bytesToHex(VtapUtils.trimTrailingZeros(eccSha256Signature)).getBytes(), Base64.DEFAULT);
                    pkiFunctionDocSignRes = new LogSender(manager.context).sendDocSign(pkiTokenSerial, userId, deviceId, contractId, !isVerified, signature);
                } else if (ErrorCodes.errorCodes.contains(eccSha256SignResult)) {
                    pkiFunctionDocSignRes = 41010;
                } else {
                    pkiFunctionDocSignRes = 41107;
                }
            } else {
                VtapLogger.getInstance(manager.context).log(" *** pkiFunctionDocSign : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "Misc     ", "pkiFunctionDocSign - Invalid vmHandle: " + vmHandle, true);
                pkiFunctionDocSignRes = 41107;
            }
            VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "pkiFunctionDocSign - Result: " + pkiFunctionDocSignRes, true);
        } else {
            pkiFunctionDocSignRes = 41107;
        }

        return pkiFunctionDocSignRes;
    }

    /**
     * This method registers for push notification.
     */
    @Override
    public int pushNotificationRegister(String userID, String deviceID, String pushID) {
        // Delegates to the four-argument form with a null PNSType.
        return pushNotificationRegister(userID, deviceID, pushID, null);
    }

    /**
     * This method removes a function's cert.
     * @param    function the function to be removed
     */
    @Override
    public void removePKIFunction(int function) {
        String pkiTokenSerial = getPKITokenSerial();
        // Acts only on a provisioned PKI token, passing true as the last argument, whereas
        // clearTokenRegistration passes false. Otherwise it only logs the serial.
        if (isProvisioningDone() && !pkiTokenSerial.equalsIgnoreCase("") && getTokenType(pkiTokenSerial) == TokenType.PKI) {
            new PkiRegistrar(context).removePkiFunction(function, pkiTokenSerial, true);
            return;
        }
        VtapLogger.getInstance(this.context).log("removePKIFunction: pkiTokenSerial:" + pkiTokenSerial, true);
        VosLogger.logInfo("VTapManager             ", "Misc     ", "removePKIFunction - pkiTokenSerial: " + pkiTokenSerial, true);
    }

    /**
     * This method removes firmware.
     */
    @Override
    public int removeTokenFirmware(String tokenSerial) {
        VtapLogger.getInstance(this.context).log("removeTokenFirmware( " + tokenSerial + " )", false);
        VosLogger.logInfo("VTapManager             ", "Misc     ", "removeTokenFirmware: " + tokenSerial, true);

        // A null token list gives 40620, and a serial that is not in the list gives 41011.
        String[] allProvisionedTokens = getAllProvisionedTokens();
        if (allProvisionedTokens == null) {
            return 40620;
        }
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10 ||
                !Arrays.asList(allProvisionedTokens).contains(tokenSerial)) {
            return 41011;
        }

        // Server deregistration and local PKI cleanup run before the firmware is removed. Their
        // result is ignored, and clearTokenRegistration returns early for a non-PKI token.
        clearTokenRegistration(tokenSerial);

        tokenProvisioner = new ProvisioningManager(context);
        return tokenProvisioner.removeTokenFirmware(tokenSerial);
    }

    /**
     * This method resets firmware
     */
    @Override
    public int resetTokenFirmware() {
        NetrustManager manager = new NetrustManager(context);
        netrustManager = manager;
        // 30000 gives 42020 and any other status gives 42021.
        int resetResult = pkiTAInterface.getInstance(manager.context).resetTokenFirmware();
        VtapLogger logger = VtapLogger.getInstance(manager.context);
        int resetTokenFirmwareResult;
        if (resetResult == 30000) {
            resetTokenFirmwareResult = 42020;
            logger.log("resetTokenFirmware: " + 42020, true);
        } else {
            logger.log("resetTokenFirmware: " + resetResult, true);
            resetTokenFirmwareResult = 42021;
        }
        VosLogger.logInfo("NetrustManager          ", "Netrust  ", "resetTokenFirmware: " + resetTokenFirmwareResult, true);
        return resetTokenFirmwareResult;
    }

    /**
     * This method removes all provisioned tokens and resets VOS trusted storage
     * @return    true if successful, false otherwise.
     */
    @Override
    public boolean resetVOSTrustedStorage() {
        tokenProvisioner = new ProvisioningManager(context);
        String[] allProvisionedTokens = tokenProvisioner.getAllProvisionedTokens();
        if (allProvisionedTokens != null) {
            VtapLogger.getInstance(context).log(". allProvisionedTokens size: " + allProvisionedTokens.length, true);
            // Each listed token is deregistered and its firmware removed. An exception for one
            // token is logged with result 40618, and the loop moves on to the next token.
            for (String token : allProvisionedTokens) {
                if (token != null) {
                    int removeTokenResult;
                    try {
                        clearTokenRegistration(token);
                        removeTokenResult = tokenProvisioner.removeTokenFirmware(token);
                    } catch (Exception e) {
                        VtapLogger.getInstance(context).log(". exception when remove and deregister token: " + token + " reason:" + e.getMessage(), true);
                        VosLogger.logError("VTapManager             ", "Misc     ", "resetVOSTrustedStorage - Exception when remove and deregister token: " + token + " reason:" + e.getMessage(), true);
                        removeTokenResult = 40618;
                    }
                    if (removeTokenResult != 40618) {
                        VtapLogger.getInstance(context).log(". failed when remove and deregister token: " + token + " removeTokenResult:" + removeTokenResult, true);
                    }
                }
            }
        }

        // configManager and its vGuard are dereferenced directly here, unlike
        // clearVOSTrustedStorage, which checks both. Both must be non-null before this runs.
        boolean isClearVOSSucceed = configManager.vGuard.resetVOSTrustedStorage();
        VtapLogger.getInstance(context).log(". isClearVOSSucceed : " + isClearVOSSucceed, true);
        VosLogger.logInfo("VTapManager             ", "Misc     ", "resetVOSTrustedStorage - ClearVOSSucceed: " + isClearVOSSucceed, false);

        return isClearVOSSucceed;
    }

    /**
     * This method gets sdk version.
     * @return   vTap SDK version.
     */
    @Override
    public String sdkVersion() {
        return "4.9.1.3(0bff7528)";
    }

    /**
     * This method sends device info to VTap.
     */
    @Override
    public int sendDeviceInfo(String category, int compromiseIndicator) {
        // A new checker sends the category and indicator as given. checkDeviceCompatibility makes
        // the same call with indicator 0.
        deviceChecker = new DeviceCompatibilityChecker(context);
        return deviceChecker.sendDeviceInfo(category, compromiseIndicator);
    }

    /**
     * Sends the stored troubleshooting logs through a new LogSender and returns its code.
     */
    @Override
    public int sendTroubleshootingLogs() {
        VtapLogger.getInstance(this.context).log("sendTroubleshootingLogs", true);
        return new LogSender(this.context).sendLogs();
    }

    /**
     * Overwrites the value stored for the type. It returns 41020 after storing and 41018 without
     * configManager.
     */
    @Override
    public int setAdditionalData(AdditionDataType type, String data) {
        VTapConfigManager manager = configManager;
        if (manager != null) {
            String typeName = VTapConfigManager.additionDataTypeName(type);
            new SecurePreferences(manager.context).put(typeName, data);
            return 41020;
        }
        return 41018;
    }

    /**
     * configManager is dereferenced without a null check, so getInstance must have run first.
     */
    @Override
    public void setAllowAutoSendingTroubleshootingLog(boolean allowAutoSendingTroubleshootingLog) {
        configManager.autoResume = allowAutoSendingTroubleshootingLog;
    }

    /**
     * configManager must be non-null here. Its VGuard, by contrast, is checked, so the call does
     * nothing before VGuard exists.
     */
    @Override
    public void setAllowSendStacktraceLog(boolean allowSendStacktraceLog) {
        VGuard vGuard = configManager.vGuard;
        if (vGuard != null) {
            vGuard.setAllowSendStacktraceLog(allowSendStacktraceLog);
        }
    }

    /**
     * This method sets the vGuard configuration used by setupVTap().
     */
    @Override
    public void setConfiguration(VGuardFactory.Builder builder) {
        // Kept until setupVTap, which builds a default Builder when none was set. It must be
        // called before setupVTap to take effect.
        this.vguardBuilder = builder;
    }

    /**
     * This method sets server host names.
     */
    @Override
    public void setHostName(String provisioningHostNameValue, String vtapHostNameValue) {
        // Writes through the static instance, which is the same object as this once getInstance
        // has run. setupVTap builds its time URL from vtapServerUrl, so this must come first.
        VTapManager manager = instance;
        manager.provisioningServerUrl = provisioningHostNameValue;
        manager.vtapServerUrl = vtapHostNameValue;

        VosLogger.logInfo("VTapManager             ", "Init     ", "setHostName - vtapServer: " + vtapHostNameValue + ", provisioningServer: " + provisioningHostNameValue, true);
    }

    /**
     * Shortcut for setAdditionalData with MESSAGE_TYPE, using the same 41020 and 41018 codes.
     */
    @Override
    public int setMessageTypeData(String data) {
        VTapConfigManager manager = configManager;
        if (manager != null) {
            String typeName = VTapConfigManager.additionDataTypeName(AdditionDataType.MESSAGE_TYPE);
            new SecurePreferences(manager.context).put(typeName, data);
            return 41020;
        }
        return 41018;
    }

    /**
     * This method sets the OTP length (6, 7 or 8).
     */
    @Override
    public int setOtpLength(int length) {
        int setOtpLengthResult;
        // A length other than 6, 7 or 8 leaves the current value untouched and returns 41001.
        if (length != 6 && length != 7 && length != 8) {
            setOtpLengthResult = 41001;
        } else {
            this.otpLength = length;
            setOtpLengthResult = 41000;
        }
        return setOtpLengthResult;
    }

    /**
     * This method sets PKI server host name.
     */
    @Override
    public void setPKIHostName(String pkiHost) {
        // Stored in a public field. No code in this class reads it back.
        pkiHostName = pkiHost;
    }

    /**
     * This method sets threat intelligence server's URL.
     * @param    url threat intelligence server's URL
     */
    @Override
    public void setThreatIntelligenceServerURL(String url) {
        this.threatIntelligenceServerUrl = url;
    }

    /**
     * This method sets the web service request timeout, clamped to 15 - 60 seconds.
     * @param    seconds number of seconds
     */
    @Override
    public void setTimeout(int seconds) {
        // Example: 5 seconds gives 5000, raised to 15000; 90 gives 90000, lowered to 60000; 30
        // stays 30000. A very large input overflows the multiplication first: 3,000,000 seconds
        // wraps to a negative number and ends up as 15000.
        int ms = seconds * 1000;
        if (ms < 15000) {
            ms = 15000;
        }
        if (ms > 60000) {
            ms = 60000;
        }
        timeoutMillis = ms;

        VtapLogger.getInstance(context).log("Timeout of web service request: " + ms, false);
        VosLogger.logInfo("VTapManager             ", "Misc     ", "setTimeout - Timeout of web service request: " + ms, true);
    }

    /**
     * This method sets up VTap - sets up vGuard Manager
     * VGuard need to be initialized before triggering the smart token service.
     */
    @Override
    public void setupVTap() {
        // Does nothing until getInstance has set configManager.
        if (configManager == null) {
            return;
        }

        if (this.vguardBuilder == null) {
            this.vguardBuilder = new VGuardFactory.Builder();
        }

        // The builder's settings are logged before use. The exception handler is shown only as
        // "null" or "!=null".
        MemoryConfiguration memoryConfig = this.vguardBuilder.getMemoryConfiguration();
        String displayMemConfig = memoryConfig == null ? "null" : memoryConfig.toString();
        String exceptionHandler = this.vguardBuilder.getVgExceptionHandler() != null ? "!=null" : "null";

        VtapLogger.getInstance(context).log("VGuard builder:  MemoryConfig " + displayMemConfig +
                " setupRetriesWaitTime " + this.vguardBuilder.getRetriesWaitTime() +
                " setupRetriesTime " + this.vguardBuilder.getRetriesTime() +
                " NetworkRetry " + this.vguardBuilder.getNetworkRetry() +
                " allowsArbitraryNetworking " + this.vguardBuilder.isAllowsArbitraryNetworking() +
                " getVgExceptionHandler " + exceptionHandler, false);

        VTapConfigManager manager = configManager;
        VGuardFactory.Builder builder = this.vguardBuilder;
        // The device's manufacturer, model and product are saved to the log database, then the
        // session log rows are deleted. Each step uses its own short-lived database connection.
        String deviceInfo = Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.PRODUCT;

        VtapLogger deviceInfoLogger = VtapLogger.getInstance(manager.context);
        VtapLogDatabase deviceInfoDatabase = new VtapLogDatabase(deviceInfoLogger.context);
        deviceInfoDatabase.saveDevice(deviceInfo);
        deviceInfoDatabase.close();

        VtapLogger flushLogger = VtapLogger.getInstance(manager.context);
        VtapLogDatabase flushDatabase = new VtapLogDatabase(flushLogger.context);
        flushDatabase.deleteSessionLogs();
        flushDatabase.close();

        VtapLogger.getInstance(manager.context).log("setupVTap - Product Flavor: " + "release".toUpperCase(), false);
        VosLogger.logInfo("ConfigurationManager    ", "Init     ", "setupVTap - Product Flavor: " + "release".toUpperCase(), true);

        // Records the start time and clears the four readiness and exception flags before
        // setupVGuard. These are the same flags that onDestroy clears.
        manager.setupStartTime = System.currentTimeMillis();
        manager.exceptionHandled = false;
        manager.taReady = false;
        manager.exceptionOccurred = false;
        manager.flag = false;
        // getInstance with the manager's Context returns this same singleton and refreshes
        // configManager. The VGuard config URL is vtapServerUrl plus "/time", so with no host set
        // the string becomes "null/time".
        manager.vgConfigUrl = getInstance(manager.context).vtapServerUrl + "/time";
        manager.threatServerUrl = getInstance(manager.context).threatIntelligenceServerUrl;
        // The remaining VGuard setup, using this builder, happens inside VTapConfigManager.
        manager.setupVGuard(builder);
    }

    /**
     * This method triggers certificate push notification
     * @param    type certificate type to be triggered
     */
    @Override
    public int triggerCertPushNotification(int type) {
        String tokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase("") || getTokenType(tokenSerial) != TokenType.PKI) {
            return 41013;
        }

        // The registered user and device ids are sent along with the type, and the server code is
        // returned as it is.
        int triggerCertRetCode = new LogSender(context).triggerCertPush(tokenSerial, getRegisteredUserId(), getRegisteredDeviceId(), type);
        VtapLogger.getInstance(this.context).log("triggerCertPushNotificationResult:" + triggerCertRetCode, true);
        VosLogger.logInfo("VTapManager             ", "Misc     ", "triggerCertPushNotificationResult: " + triggerCertRetCode, true);
        return triggerCertRetCode;
    }

    /**
     * This method unloads token from TA
     * @param    tokenSerial Token serial of token to be unloaded
     */
    @Override
    public int unloadToken(String tokenSerial) {
        VtapLogger.getInstance(this.context).log("unloadToken( " + tokenSerial + " )", true);
        VosLogger.logInfo("VTapManager             ", "Misc     ", "unloadToken: " + tokenSerial, true);

        // The serial is logged before it is validated.
        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return 41011;
        }

        VTapConfigManager manager = configManager;
        // A positive unloadToken2 result gives 40614. Zero, a negative value or a null
        // configManager gives 40615.
        return manager != null && manager.unloadToken2(tokenSerial) > 0 ? 40614 : 40615;
    }

    /**
     * Acknowledges a push notification with status READ_PN and flag true. The certificate and
     * message download paths use READ_MSG instead.
     */
    @Override
    public int vMessageAck(String messageId) {
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI) {
            return 41013;
        }
        if (messageId == null || messageId.isEmpty()) {
            return 41011;
        }
        return new LogSender(context).sendAck(pkiTokenSerial, getRegisteredUserId(), getRegisteredDeviceId(), messageId, "READ_PN", true);
    }

    /**
     * Returns the decrypted text or an error code as a string: 41013 when the PKI token or
     * function 1 is not ready, 41121 when the certificate file is missing, and 41125 without
     * configManager.
     */
    @Override
    public String vMessageDecrypt(byte[] encryptedVMessageBytes) {
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI
                || !isPKIFunctionRegistered(1)) {
            return "41013";
        }

        SecurePreferences preferences = new SecurePreferences(context);
        if (!new File(context.getFilesDir() + "/" + pkiTokenSerial + "/", preferences.get(pkiTokenSerial + "_vMessageCertId")).exists()) {
            return "41121";
        }

        VTapConfigManager manager = configManager;
        return manager != null ? manager.decryptVMessage(encryptedVMessageBytes) : "41125";
    }

    /**
     * Downloads a message and always acknowledges it except on 41132. The first element of the
     * returned array carries the result code.
     */
    @Override
    public String[] vMessageDownload(String messageId, String messageDataType, String messageDataValue) {
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI) {
            return new String[]{"41013"};
        }
        if (messageId == null || messageId.isEmpty() || messageDataType == null || messageDataType.isEmpty()
                || messageDataValue == null || messageDataValue.isEmpty()) {
            return new String[]{"41011"};
        }

        String userId = getRegisteredUserId();
        String deviceId = getRegisteredDeviceId();
        String[] vMessageDownloadResult = new LogSender(context).downloadVMessage(pkiTokenSerial, userId, deviceId, messageId, messageDataType, messageDataValue);
        // 41111 is acknowledged with flag false. 41132 is returned as a new one-element array with
        // no acknowledgement.
        if (vMessageDownloadResult != null && vMessageDownloadResult[0].equalsIgnoreCase("41111")) {
            int sendAckResult = new LogSender(context).sendAck(pkiTokenSerial, userId, deviceId, messageId, "READ_MSG", false);
            VtapLogger.getInstance(context).log("sendAckResult:" + sendAckResult, true);
            VosLogger.logInfo("VTapManager             ", "PKI Flow ", "vMessageDownload - sendAckResult: " + sendAckResult, true);
        } else {
            if (vMessageDownloadResult != null && vMessageDownloadResult[0].equalsIgnoreCase("41132")) {
                return new String[]{"41132"};
            }
            // Every other result, including null, is acknowledged with flag true and returned
            // unchanged.
            int sendAckResult = new LogSender(context).sendAck(pkiTokenSerial, userId, deviceId, messageId, "READ_MSG", true);
            VtapLogger.getInstance(context).log("sendAckResult:" + sendAckResult, true);
            VosLogger.logInfo("VTapManager             ", "PKI Flow ", "vMessageDownload - sendAckResult: " + sendAckResult, true);
        }
        return vMessageDownloadResult;
    }

    @Override
    public boolean validateCheckSum(ArrayList checkSumInfo) {
        // Delegates to a new ProvisioningManager and returns its verdict.
        tokenProvisioner = new ProvisioningManager(context);
        return tokenProvisioner.validateCheckSum(checkSumInfo);
    }

    /**
     * This method downloads, loads and acknowledges token firmware based on provisioning information passed in.
     * @param    provInfo ArrayList containing provisioning information.
     *			<ul>
     *				<li>provInfo[0] =  token serial</li>
     *				<li>provInfo[1] =  provisioning data</li>
     *			</ul>
     * @param    isGCM is PNS GCM.
     */
    @Override
    public int getLoadAckTokenFirmware(ArrayList provInfo, boolean isGCM) {
        ProvisioningManager provisioner = new ProvisioningManager(context);
        tokenProvisioner = provisioner;
        VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware", true);
        System.currentTimeMillis();

        int loadAckResult;
        // provInfo must hold exactly two non-null String entries; otherwise 40601 is returned.
        // Both are trimmed before checking, so a serial with surrounding spaces is accepted.
        if (provInfo != null && !provInfo.isEmpty() && provInfo.size() == 2 && provInfo.get(0) != null && provInfo.get(1) != null) {
            String tokenSerial = ((String) provInfo.get(0)).trim();
            String provisioningData = ((String) provInfo.get(1)).trim();
            // The trimmed serial must be exactly ten characters; otherwise 40602 is returned.
            if (!tokenSerial.isEmpty() && tokenSerial.length() == 10) {
                // The comma-separated "tokens" preference lists serials that are already
                // provisioned. For example, "0123456789,9876543210" splits into two entries.
                String savedTokens = new SecurePreferences(provisioner.context).get("tokens");
                String[] tokens;
                if (savedTokens != null) {
                    tokens = savedTokens.split(",");
                } else {
                    tokens = null;
                }
                // 40600 is the final result when the token was already provisioned or when every
                // step below succeeds.
                loadAckResult = 40600;
                if (tokens == null || !Arrays.asList(tokens).contains(tokenSerial)) {
                    provisioner.ackTokenSerial = tokenSerial;
                    // Provisioning data must be 16, 46, 128 or 160 characters long. Any other
                    // length gives 40603 without contacting the server.
                    if (!provisioningData.isEmpty() && (provisioningData.length() == 16 || provisioningData.length() == 46
                            || provisioningData.length() == 128 || provisioningData.length() == 160)) {
                        int downloadResult = new LogSender(provisioner.context).downloadTokenFirmware(tokenSerial);
                        VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware : Download Token Firmware Result:" + downloadResult, true);
                        System.currentTimeMillis();
                        // On 40699 a Failure acknowledgement is sent first. If that
                        // acknowledgement returns 610 the download is tried once more; otherwise
                        // the result becomes 40604.
                        if (downloadResult == 40699) {
                            int ackResult = new LogSender(provisioner.context).sendTokenAck("Failure", tokenSerial, isGCM);
                            VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware for 423 case sendAck:" + ackResult, true);
                            if (ackResult != 610) {
                                VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware  failed for 423 case", true);
                                VosLogger.logInfo("ProvisioningManager     ", "Provision", "getLoadAckTokenFirmware - failed for 423 case", true);
                                downloadResult = 40604;
                            } else {
                                VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware  succeeded for 423 case", true);
                                VosLogger.logInfo("ProvisioningManager     ", "Provision", "getLoadAckTokenFirmware - succeeded for 423 case", true);
                                downloadResult = new LogSender(provisioner.context).downloadTokenFirmware(tokenSerial);
                                VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware  for 423 case getTokenFirmwareResult:" + downloadResult, true);
                                VosLogger.logInfo("ProvisioningManager     ", "Provision", "getLoadAckTokenFirmware - 423 case getTokenFirmwareResult: " + downloadResult, true);
                            }
                        }
                        if (downloadResult == 40600) {
                            // The download folder filesDir/download is stored on the provisioner
                            // and passed as the third argument in the same expression.
                            int loadResult = provisioner.loadTokenFirmware(tokenSerial, provisioningData,
                                    provisioner.downloadFilePath = new File(provisioner.context.getFilesDir(), "download").getAbsolutePath());
                            VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware : Load Token Firmware Result:" + loadResult, true);
                            VosLogger.logInfo("ProvisioningManager     ", "Provision", "getLoadAckTokenFirmware - Load Token Firmware Result: " + loadResult, true);
                            // A load result of 40608 leads to a Success acknowledgement, and an
                            // acknowledgement other than 610 deletes the loaded files and gives
                            // 40604. Any other load result sends a Failure acknowledgement and
                            // gives 40604.
                            if (loadResult == 40608) {
                                int ackResult = new LogSender(provisioner.context).sendTokenAck("Success", tokenSerial, isGCM);
                                if (ackResult == 610) {
                                    VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware : Ack Token Firmware Result:" + ackResult, true);
                                    VosLogger.logInfo("ProvisioningManager     ", "Provision", "getLoadAckTokenFirmware - Ack Token Firmware Result: " + ackResult, true);
                                } else {
                                    provisioner.cleanUpFiles(false, tokenSerial);
                                    loadAckResult = 40604;
                                }
                            } else {
                                new LogSender(provisioner.context).sendTokenAck("Failure", tokenSerial, isGCM);
                                loadAckResult = 40604;
                            }
                        } else {
                            // Download failures other than 40607 and 41012 are acknowledged as
                            // Failure. The download code is returned in every case.
                            if (downloadResult != 40607 && downloadResult != 41012) {
                                new LogSender(provisioner.context).sendTokenAck("Failure", tokenSerial, isGCM);
                            }
                            loadAckResult = downloadResult;
                        }
                    } else {
                        loadAckResult = 40603;
                    }
                } else {
                    VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware : Token already provisioned:" + tokenSerial, true);
                    // A serial that is already listed is loaded into the TA again. The result
                    // stays 40600 whatever loadToken2 returns.
                    int loadTokenResult = VTapConfigManager.getInstance(provisioner.context).loadToken2(tokenSerial);
                    VtapLogger.getInstance(provisioner.context).log("getLoadAckTokenFirmware : loadTokenResult:" + loadTokenResult, true);
                    VosLogger.logInfo("ProvisioningManager     ", "Provision", "getLoadAckTokenFirmware - loadTokenResult: " + loadTokenResult, true);
                }
            } else {
                loadAckResult = 40602;
            }
        } else {
            loadAckResult = 40601;
        }

        VosLogger.logInfo("VTapManager             ", "Provision", "getLoadAckTokenFirmware - Result: " + loadAckResult, true);
        return loadAckResult;
    }

    /**
     * This method registers for push notification.
     */
    @Override
    public int pushNotificationRegister(String userID, String deviceID, String pushID, PNSType pnsType) {
        if (pushID == null || pushID.isEmpty()) {
            return 41011;
        }

        // Empty ids are normalised to null, so the server call and the save checks below treat
        // empty and missing ids alike.
        if (userID == null || userID.isEmpty()) {
            userID = null;
        }
        if (deviceID == null || deviceID.isEmpty()) {
            deviceID = null;
        }

        // Clear stored user and device ids before registering
        PkiRegistrar pkiRegistrar = new PkiRegistrar(context);
        pkiRegistrar.setUserId(null);
        pkiRegistrar.setDeviceId(null);

        // The stored ids are cleared before this guard runs, so even a call that returns 41013
        // erases them.
        String tokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || tokenSerial.equalsIgnoreCase("") || getTokenType(tokenSerial) != TokenType.PKI) {
            return 41013;
        }

        VTapConfigManager manager = configManager;
        int pnsRegistrationResultCode;
        if (manager != null) {
            pnsRegistrationResultCode = new LogSender(manager.context).pushNotification(userID, deviceID, pushID, tokenSerial, pnsType);
            // The ids are saved again only when the server returns 41014. On any other result they
            // stay cleared.
            if (pnsRegistrationResultCode == 41014 && userID != null) {
                new PkiRegistrar(manager.context).setUserId(userID);
            }
            if (pnsRegistrationResultCode == 41014 && deviceID != null) {
                new PkiRegistrar(manager.context).setDeviceId(deviceID);
            }
        } else {
            // Without configManager the ids stay cleared and 41015 is returned.
            pnsRegistrationResultCode = 41015;
        }
        return pnsRegistrationResultCode;
    }

    /**
     * This method resumes lifecycle tasks when application resumes.
     */
    @Override
    public void onResume(Context activity) {
        // Passes the caller's Context to VTapConfigManager.onResume. Nothing happens before
        // getInstance.
        VTapConfigManager manager = configManager;
        if (manager != null) {
            manager.onResume(activity);
        }
    }

    /**
     * Same as the three-argument checkTokenPIN, except that OTP tokens use checkPinSeed with
     * seedType. PKI tokens ignore seedType.
     */
    @Override
    public int checkTokenPIN(String pin, boolean isVerified, String tokenSerial, int seedType) {
        int checkPinResult = 41011;

        if (tokenSerial == null || tokenSerial.isEmpty() || tokenSerial.length() != 10) {
            return 41011;
        }

        VTapConfigManager manager = configManager;
        if (manager == null) {
            return 40801;
        }

        if (pin.length() == 6 && pin.matches("[0-9]+")) {
            long vmHandle = VTapConfigManager.taLoader.getVmHandle();
            if (vmHandle != 0L) {
                TokenType tokenType = manager.getTokenType(tokenSerial);
                if (tokenType == TokenType.OTP) {
                    checkPinResult = vtapTAInterface.getInstance(manager.context).checkPinSeed(vmHandle, pin, isVerified, seedType);
                    VtapLogger.getInstance(manager.context).log("vtapTA checkPin : " + checkPinResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "checkPin - OTP: " + checkPinResult, true);
                } else if (tokenType != TokenType.PKI) {
                    checkPinResult = 40801;
                } else {
                    checkPinResult = pkiTAInterface.getInstance(manager.context).pkiCheckTokenPin(vmHandle, pin, isVerified);
                    VtapLogger.getInstance(manager.context).log("pkcTA checkPin : " + checkPinResult, true);
                    VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "checkPin - PKI: " + checkPinResult, true);
                }

                // Same mapping as the three-argument form: -30402, -30401 and -30301 give 40801,
                // -30303 gives 40802, 30000 gives 40800, and other values pass through.
                if (checkPinResult == -30402 || checkPinResult == -30401) {
                    checkPinResult = 40801;
                } else if (checkPinResult == -30303) {
                    checkPinResult = 40802;
                } else if (checkPinResult == -30301) {
                    checkPinResult = 40801;
                } else if (checkPinResult == 30000) {
                    checkPinResult = 40800;
                }

                VTapConfigManager.taLoader.releaseVmHandle();
                VtapLogger.getInstance(manager.context).log("*** checkPin : checkPinResult" + checkPinResult, true);
            } else {
                VtapLogger.getInstance(manager.context).log(" *** checkPin : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ConfigurationManager    ", "Misc     ", "checkPin - Invalid vmHandle: " + vmHandle, true);
                checkPinResult = 40801;
            }
        } else {
            VtapLogger.getInstance(manager.context).log(" *** checkPin : Invalid input", true);
            VosLogger.logError("ConfigurationManager    ", "Misc     ", "checkPin - Invalid input", true);
        }

        VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "checkPin - Result: " + checkPinResult, true);
        return checkPinResult;
    }

    /**
     * Returns 41013 without changes for a non-PKI or unprovisioned serial. Otherwise it
     * deregisters the user on the server, drops each locally registered function (0, 2, 1) with
     * flag false, deregisters the device, and sets both stored ids to null.
     */
    private int clearTokenRegistration(String pkiTokenSerial) {
        if (!isProvisioningDone() || pkiTokenSerial.equalsIgnoreCase("") || getTokenType(pkiTokenSerial) != TokenType.PKI) {
            return 41013;
        }

        PkiRegistrar pkiRegistrar = new PkiRegistrar(context);
        String userId = pkiRegistrar.preferences.get(pkiTokenSerial + "_userId");
        String deviceId = pkiRegistrar.preferences.get(pkiTokenSerial + "_deviceId");

        // The ids are read before they are cleared below, because both deregistration calls need
        // them.
        int deregisterResult = new LogSender(context).deregisterUser(userId, deviceId, pkiTokenSerial);
        if (pkiRegistrar.isAuthPinRegistered(pkiTokenSerial)) {
            pkiRegistrar.removePkiFunction(0, pkiTokenSerial, false);
        }
        if (pkiRegistrar.isDocSignPinRegistered(pkiTokenSerial)) {
            pkiRegistrar.removePkiFunction(2, pkiTokenSerial, false);
        }
        if (pkiRegistrar.isVMessageRegistered(pkiTokenSerial)) {
            pkiRegistrar.removePkiFunction(1, pkiTokenSerial, false);
        }

        int deregisterDeviceResult = new LogSender(context).deregisterDevice(userId, deviceId, null, pkiTokenSerial);

        SecurePreferences preferences = new SecurePreferences(context);
        // The local ids are cleared whatever the server returned.
        preferences.put(pkiTokenSerial + "_userId", null);
        preferences.put(pkiTokenSerial + "_deviceId", null);

        // A device deregistration result of 41132 takes priority. Otherwise the user
        // deregistration result is returned.
        if (deregisterDeviceResult == 41132) {
            return deregisterDeviceResult;
        }
        return deregisterResult;
    }

    /**
     * Errors on close are swallowed so they cannot replace the certificate parsing outcome.
     */
    private static void closeQuietly(FileInputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Rules: country is exactly two letters A-Z; state and locality are letters only, 1 to 128
     * long; organization and unit are any text 1 to 64 long; email matches Patterns.EMAIL_ADDRESS
     * and is at most 255 long. "SG" passes while "sg" fails, "New York" fails on its space, and a
     * null argument throws NullPointerException.
     */
    private static boolean isValidDistinguishedName(DistinguishedName distinguishedName) {
        return !(TextUtils.isEmpty(distinguishedName.getCountry()) || !distinguishedName.getCountry().matches("[A-Z]+") || distinguishedName.getCountry().length() != 2) &&
                !(TextUtils.isEmpty(distinguishedName.getStateName()) || !distinguishedName.getStateName().matches("[a-zA-Z]+") || distinguishedName.getStateName().length() <= 0 || distinguishedName.getStateName().length() > 128) &&
                !(TextUtils.isEmpty(distinguishedName.getLocalityName()) || !distinguishedName.getLocalityName().matches("[a-zA-Z]+") || distinguishedName.getLocalityName().length() <= 0 || distinguishedName.getLocalityName().length() > 128) &&
                !(TextUtils.isEmpty(distinguishedName.getOrganizationName()) || distinguishedName.getOrganizationName().length() <= 0 || distinguishedName.getOrganizationName().length() > 64) &&
                !(TextUtils.isEmpty(distinguishedName.getOrganizationUnit()) || distinguishedName.getOrganizationUnit().length() <= 0 || distinguishedName.getOrganizationUnit().length() > 64) &&
                !(TextUtils.isEmpty(distinguishedName.getEmailAddress()) || !Patterns.EMAIL_ADDRESS.matcher(distinguishedName.getEmailAddress()).matches() || distinguishedName.getEmailAddress().length() <= 0 || distinguishedName.getEmailAddress().length() > 255);
    }

    /**
     * Builds an in-memory key store from the given certificates, initialises a default
     * TrustManagerFactory from it, and asks the first X509TrustManager to validate certs with
     * sigAlgName as the auth type. It returns true only when that check completes.
     */
    private boolean verifyCertificateChain(X509Certificate[] certs, String sigAlgName) {
        try {
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            X509TrustManager x509Tm = null;

            // load(null, null) initialises an empty key store, which must happen before entries
            // can be set.
            keyStore.load(null, null);
            for (X509Certificate cert : certs) {
                // Each entry uses the certificate's toString text as its alias.
                keyStore.setCertificateEntry(cert.toString(), certs[0]);
            }

            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());

            // Initialize the TrustManagerFactory with your keyStore
            tmf.init(keyStore);

            //get X509TrustManager from TrustManagerFactory;
            TrustManager[] tms = tmf.getTrustManagers();
            // An empty trust-manager array leaves x509Tm null, and the method falls through to
            // return false.
            if (tms.length > 0) {
                x509Tm = (X509TrustManager) tms[0];
            }

            if (x509Tm != null) {
                // 对证书进行检查，验证。如果不信任会抛异常
                x509Tm.checkServerTrusted(certs, sigAlgName);

                VtapLogger.getInstance(context).log("verifyCertificateChain : true", true);
                VosLogger.logInfo("VTapManager             ", "Misc     ", "verifyCertificateChain: true", true);
                return true;
            }
        } catch (KeyStoreException e) {
            VtapLogger.getInstance(context).log(" *** CertValidator Exception: " + e.getMessage(), true);
            VosLogger.logError("VTapManager             ", "Misc     ", "verifyCertificateChain - *** KeyStoreException: " + e.getMessage(), true);
        } catch (NoSuchAlgorithmException e) {
            VtapLogger.getInstance(context).log(" *** CertValidator Exception: " + e.getMessage(), true);
            VosLogger.logError("VTapManager             ", "Misc     ", "verifyCertificateChain - *** NoSuchAlgorithmException: " + e.getMessage(), true);
        } catch (CertificateException e) {
            // A chain rejected by checkServerTrusted ends up here, and false is returned after
            // logging.
            VtapLogger.getInstance(context).log(" *** CertValidator Exception: " + e.getMessage(), true);
            VosLogger.logError("VTapManager             ", "Misc     ", "verifyCertificateChain - *** CertificateException: " + e.getMessage(), true);
        } catch (IOException e) {
            VtapLogger.getInstance(context).log(" *** CertValidator Exception: " + e.getMessage(), true);
            VosLogger.logError("VTapManager             ", "Misc     ", "verifyCertificateChain - *** IOException: " + e.getMessage(), true);
        }

        return false;
    }

    /**
     * serialNumber must equal the current PKI serial, ignoring case. If a certificate id is
     * already stored, the server request is skipped and the download counts as done (41112);
     * otherwise a download is requested.
     */
    private int pkiCertDownloadSync(String serialNumber, int function) {
        String pkiTokenSerial = getPKITokenSerial();
        if (!isProvisioningDone() || !pkiTokenSerial.equalsIgnoreCase(serialNumber) || getTokenType(pkiTokenSerial) != TokenType.PKI) {
            return 41013;
        }
        new SecurePreferences(context);
        if (function != 0 && function != 2 && function != 1) {
            return 41011;
        }

        String certId = configManager.getCertId(pkiTokenSerial, function);
        int result;
        if (TextUtils.isEmpty(certId)) {
            result = new LogSender(context).requestCertDownload(pkiTokenSerial, function, getRegisteredUserId(), getRegisteredDeviceId());
        } else {
            result = 41112;
        }

        if (result == 41112) {
            // The id is read again after the request, so an id stored during the request is picked
            // up.
            String downloadedCertId = configManager.getCertId(pkiTokenSerial, function);
            File certFile = new File(context.getFilesDir() + "/" + pkiTokenSerial + "/", downloadedCertId);
            int activationResult = replaceAuthKeyAndSendCertActivation(function, certFile, pkiTokenSerial, downloadedCertId);
            // 41124 means activation was confirmed, so 41112 is kept. Any other activation result
            // replaces it.
            if (activationResult != 41124) {
                result = activationResult;
            }
        } else {
            // A failed request sends an activation status with flag false, using the certificate
            // id read before the request, and returns the request's code.
            int sendAckResult = new LogSender(context).sendCertActivationStatus(pkiTokenSerial, function, getRegisteredUserId(), getRegisteredDeviceId(), certId, "READ_MSG", false);
            VtapLogger.getInstance(context).log("sendCertActivationStatusResult:" + sendAckResult, true);
            VosLogger.logInfo("VTapManager             ", "PKI Flow ", "pkiCertDownloadSync - sendCertActivationStatusResult: " + sendAckResult, true);
        }
        return result;
    }

    /**
     * Returns 41124 when both checks pass and activation is confirmed with 41130. It returns the
     * activation code after clearing the flag when activation is not 41130, 41123 after
     * removePKIFunction when a check or key replacement fails, and 41123 without removal when the
     * file is missing or unparsable.
     */
    private int replaceAuthKeyAndSendCertActivation(int function, File certFile, String pkiTokenSerial, String certId) {
        try {
            FileInputStream is = new FileInputStream(certFile);
            Iterator certIterator;
            try {
                certIterator = CertificateFactory.getInstance("X.509").generateCertificates(is).iterator();
            } finally {
                closeQuietly(is);
            }
            // The leaf is the first certificate, and its signature is verified against the
            // function. An empty file makes next() throw NoSuchElementException.
            Certificate certificate = (X509Certificate) certIterator.next();
            VTapConfigManager manager = configManager;
            boolean isVerifiedSignature;
            if (manager != null) {
                isVerifiedSignature = manager.verifySignature(function, certificate.getEncoded());
                VtapLogger.getInstance(context).log("verifySignatureResult:" + isVerifiedSignature, true);
                VosLogger.logInfo("VTapManager             ", "PKI Flow ", "replaceAuthKeyAndSendCertActivation - verifySignatureResult: " + isVerifiedSignature, true);
            } else {
                isVerifiedSignature = false;
            }
            List<X509Certificate> certList = new ArrayList<>();
            while (certIterator.hasNext()) {
                certList.add((X509Certificate) certIterator.next());
            }
            X509Certificate[] certs = certList.toArray(new X509Certificate[certList.size()]);
            // A file holding only the leaf has no chain to verify, so it counts as unverified.
            boolean isVerifiedChain = certs.length > 0 && verifyCertificateChain(certs, certs[0].getSigAlgName());
            VtapLogger.getInstance(context).log("cert chain verify result: " + isVerifiedChain, true);
            VosLogger.logInfo("VTapManager             ", "PKI Flow ", "replaceAuthKeyAndSendCertActivation - Cert chain verify result: " + isVerifiedChain, true);

            if (isVerifiedSignature && isVerifiedChain) {
                PkiRegistrar pkiRegistrar = new PkiRegistrar(context);
                SecurePreferences preferences = new SecurePreferences(context);
                if (function == 0) { // if authentication certificate is downloaded
                    VTapConfigManager authManager = configManager;
                    if (authManager == null) {
                        removePKIFunction(function);
                        return 41123;
                    }
                    // For function 0 the TA's pre-generated key must also be replaced (30000)
                    // before the function is marked registered. Otherwise local state is removed
                    // and 41123 is returned.
                    if (authManager.replacePreGenKey() != 30000) {
                        removePKIFunction(function);
                        return 41123;
                    }
                    pkiRegistrar.setAuthPinRegistered(pkiTokenSerial);

                    int sendCertActivationStatusResult = new LogSender(context).sendCertActivationStatus(pkiTokenSerial, function, getRegisteredUserId(), getRegisteredDeviceId(), certId, "READ_MSG", true);
                    VtapLogger.getInstance(context).log("sendCertActivationStatusResult:" + sendCertActivationStatusResult, true);
                    VosLogger.logInfo("VTapManager             ", "PKI Flow ", "replaceAuthKeyAndSendCertActivation - SendCertActivationStatusResult:" + sendCertActivationStatusResult, true);
                    // Activation was not confirmed, so this function's registration preference key
                    // is removed again and the server's code is returned.
                    if (sendCertActivationStatusResult != 41130) {
                        preferences.remove(pkiTokenSerial + "_authPINRegistered");
                        return sendCertActivationStatusResult;
                    }
                } else if (function == 2) {
                    pkiRegistrar.setDocSignPinRegistered(pkiTokenSerial);

                    int sendCertActivationStatusResult = new LogSender(context).sendCertActivationStatus(pkiTokenSerial, function, getRegisteredUserId(), getRegisteredDeviceId(), certId, "READ_MSG", true);
                    VtapLogger.getInstance(context).log("sendCertActivationStatusResult:" + sendCertActivationStatusResult, true);
                    VosLogger.logInfo("VTapManager             ", "PKI Flow ", "replaceAuthKeyAndSendCertActivation - SendCertActivationStatusResult:" + sendCertActivationStatusResult, true);
                    // Same rollback for document signing: the key set just above is removed when
                    // the server does not confirm with 41130.
                    if (sendCertActivationStatusResult != 41130) {
                        preferences.remove(pkiTokenSerial + "_docSignPINRegistered");
                        return sendCertActivationStatusResult;
                    }
                } else if (function == 1) {
                    pkiRegistrar.setVMessageRegistered(pkiTokenSerial);

                    int sendCertActivationStatusResult = new LogSender(context).sendCertActivationStatus(pkiTokenSerial, function, getRegisteredUserId(), getRegisteredDeviceId(), certId, "READ_MSG", true);
                    VtapLogger.getInstance(context).log("sendCertActivationStatusResult:" + sendCertActivationStatusResult, true);
                    VosLogger.logInfo("VTapManager             ", "PKI Flow ", "replaceAuthKeyAndSendCertActivation - SendCertActivationStatusResult: " + sendCertActivationStatusResult, true);
                    // Same rollback for function 1: its registration key is removed when
                    // activation returns anything other than 41130.
                    if (sendCertActivationStatusResult != 41130) {
                        preferences.remove(pkiTokenSerial + "_VMessageRegistered");
                        return sendCertActivationStatusResult;
                    }
                }
                return 41124;
            }
            // Verification failed, so the function's local data is removed before the shared 41123
            // return.
            removePKIFunction(function);
        } catch (FileNotFoundException | CertificateException e) {
            // A missing or unparsable certificate file is only logged. 41123 is returned without
            // removing the function's local state.
            VtapLogger.getInstance(context).log("pkiCertDownloadSync : " + e.getMessage(), true);
            VosLogger.logError("VTapManager             ", "PKI Flow ", "replaceAuthKeyAndSendCertActivation - pkiCertDownloadSync : " + e.getMessage(), true);
        }
        return 41123;
    }
}
