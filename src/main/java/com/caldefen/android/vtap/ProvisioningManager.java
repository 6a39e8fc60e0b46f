/*
 * Loads, validates and removes token firmware for a token-provisioning flow, and keeps the
 * comma-separated list of provisioned serials in SecurePreferences under "tokens".
 * loadTokenFirmware is the main path. It reads a JSON wrapper file, Base64-decodes its zip payload
 * into filesDir/zip, extracts it, and moves vtapta.bin into filesDir/<serial>/. It then loads the
 * token, processes header.enc through the OTP or PKI TA interface, and on success appends the
 * serial to the list. cleanUpFiles and removeTokenFirmware undo these steps: cleanUpFiles reads
 * the downloadFilePath that loadTokenFirmware stored, and removeTokenFirmware unloads the token,
 * deletes its folder and removes it from the list.
 */
package com.caldefen.android.vtap;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.JsonReader;

import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

import vkey.android.pki.pkiTAInterface;
import vkey.android.vos.VosWrapper;
import vkey.android.vtap.LoadTaWrapper;
import vkey.android.vtap.vtapTAInterface;

public class ProvisioningManager {

    /**
     * Shared VosLogger singleton, created in the constructor if no other instance exists yet.
     */
    private VosLogger logHelper;
    /**
     * Lookup table for the checksum character; validateCheckSum indexes it with the weighted sum
     * modulo 53.
     */
    private static final char[] checksumChars = SerialTables.checksumChars;
    /**
     * Weights indexed directly by a char's code value, so the table must cover every character
     * that can reach validateCheckSum.
     */
    private static final int[] charWeights = SerialTables.charWeights;
    public Context context;
    private LoadTaWrapper loadTaWrapper;
    /**
     * Path of the JSON wrapper file, set by loadTokenFirmware and read by cleanUpFiles.
     * cleanUpFiles builds a File from it, so loadTokenFirmware has to set it before cleanUpFiles
     * runs.
     */
    public String downloadFilePath;
    /**
     * Serial received from the load-acknowledge step. It is set from outside and only compared and
     * logged in checkTokenSerialFormat, when it has exactly 10 characters.
     */
    public String ackTokenSerial;

    /**
     * Sets up the logging singleton and wires its static VosWrapper to this context, then keeps
     * the LoadTaWrapper used later to get and release the VM handle.
     */
    public ProvisioningManager(Context appContext) {
        this.context=appContext;
        // Reuses an existing logger instance so several managers share one.
        if (null == VosLogger.instance)
            VosLogger.instance = new VosLogger();
        VosLogger.vosWrapper = VosWrapper.getInstance(context);
        logHelper = VosLogger.instance;
        loadTaWrapper = LoadTaWrapper.getInstance(context);
    }

    /**
     * Resolves both paths canonically, so "..", "." and links are resolved before the prefix test.
     * Appending the separator means only entries strictly below filesDir match, not filesDir
     * itself or a sibling such as "files2". A path that cannot be resolved counts as outside.
     */
    private boolean isInsideFilesDir(File f) {
        try {
            String base = context.getFilesDir().getCanonicalPath() + File.separator;
            return f.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes the contents of a directory depth first, then the directory itself. The result is
     * false only if some entry still exists after its delete. The directory's own delete is not
     * counted. If listFiles returns null (the path is missing or is not a directory), nothing is
     * deleted and the method returns true.
     */
    private static boolean deleteRecursively(File f) {
        boolean deletionResult = true;
        File[] fileList = f.listFiles();
        if (fileList != null) {
            for (File temp : fileList) {
                if (temp.isDirectory()) {
                    deletionResult &= deleteRecursively(temp);
                }
                if (!temp.delete() && temp.exists()) {
                    deletionResult = false;
                }
            }

            // Removes the now-empty directory itself once all its children have been attempted.
            if (f.exists()) {
                f.delete();
            }
        }
        return deletionResult;
    }

    /**
     * Returns whether the token serial has the PKI token serial format.
     */
    public static boolean isPkiTokenSerial(final String tokenSerial) {
        // The caller ensures there are at least two characters; this method does not check the
        // length, so any number of trailing characters is accepted here.
        if (VtapUtils.isNullOrEmpty(tokenSerial)) {
            return false;
        }
        // The first character must be unchanged by lower-casing, which excludes upper-case
        // letters. For example, "a234679ACD" passes this test and all the set checks below.
        if (tokenSerial.charAt(0) != tokenSerial.toLowerCase().charAt(0)) {
            return false;
        }
        final char first = tokenSerial.charAt(0);
        final char second = tokenSerial.charAt(1);
        final char[] chars = tokenSerial.substring(2).toCharArray();
        final String firstSet = "abcdefghijkmnopqrstuvwxyz";
        final String secondSet = "234679ACDEFGHJKLMNPQRTUVWXYZ";
        final String otherSet = "234679ACDEF";

        // The first-character set is the lower-case alphabet without 'l'. The second character
        // uses the wider 28-character set, and every later character must come from the
        // 11-character set.
        if (firstSet.indexOf(first) < 0)
            return false;
        if (secondSet.indexOf(second) < 0)
            return false;

        for (char c : chars) {
            if (otherSet.indexOf(c) < 0)
                return false;
        }
        return true;
    }

    /**
     * Returns null, not an empty array, when no "tokens" entry is stored, so callers must check
     * for null before iterating.
     */
    public final String[] getAllProvisionedTokens() {
        String tokenList = new SecurePreferences(context).get("tokens");
        String[] tokensArray = null;
        // The stored value is comma-joined serials, for example "AB34679ACD,a234679ACD", which
        // splits into two entries.
        if (tokenList != null) {
            tokensArray = tokenList.split(",");
        }
        VtapLogger.getInstance(context).log("getAllProvisionedTokens : tokenList:" + Arrays.toString(tokensArray), true);
        VosLogger.logInfo("ProvisioningManager     ", "Provision", "getAllProvisionedTokens : tokenList:" + Arrays.toString(tokensArray), true);
        return tokensArray;
    }

    /**
     * Returns whether the token serial has the OTP token serial format.
     */
    public static boolean isOtpTokenSerial(String tokenSerial) {

        // Mirrors isPkiTokenSerial for OTP serials. Here both of the first two characters come
        // from the 28-character set, and the first must not be lower case.
        if (VtapUtils.isNullOrEmpty(tokenSerial)) {
            return false;
        }
        // A first character that upper-casing would change fails at once. For example,
        // "2A3469ACDE" passes, while "a234679ACD" fails here.
        if (tokenSerial.charAt(0) != tokenSerial.toUpperCase().charAt(0)) {
            return false;
        }
        final String firstTwoDigitsSet = "234679ACDEFGHJKLMNPQRTUVWXYZ";
        final String followingDigitsSet = "234679ACDEF";

        char first = tokenSerial.charAt(0);
        char second = tokenSerial.charAt(1);

        char[] chars = tokenSerial.substring(2).toCharArray();

        // Unlike the PKI check, the first character uses the same set as the second, so an OTP
        // serial can start with a digit.
        if (firstTwoDigitsSet.indexOf(first) < 0) {
            return false;
        }
        if (firstTwoDigitsSet.indexOf(second) < 0) {
            return false;
        }

        for (char c : chars) {
            if (followingDigitsSet.indexOf(c) < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Expects exactly two entries: a 10-character serial and a pin of 16, 46, 128 or 160
     * characters, both trimmed first. The last pin character is the checksum over the serial plus
     * the rest of the pin. Any other shape returns false and is logged.
     */
    public final boolean validateCheckSum(ArrayList<String> inputList) {
        boolean isValidTokenSerial = false;

        // The isEmpty test is already implied by the size being 2; all four checks guard against a
        // null list or null entries before trim is called.
        if (inputList != null && !inputList.isEmpty() && inputList.size() == 2 && inputList.get(0) != null && inputList.get(1) != null) {
            String tokenSerial = inputList.get(0).trim();
            String pin = inputList.get(1).trim();

            if (!tokenSerial.isEmpty() && tokenSerial.length() == 10
                    && !pin.isEmpty() && (pin.length() == 16 || pin.length() == 46 || pin.length() == 128 || pin.length() == 160)) {
                // The checksum covers the serial and the pin without its last character
                switch (pin.length()) {
                    case 16:
                        tokenSerial += pin.substring(0, 15);
                        break;
                    case 46:
                        tokenSerial += pin.substring(0, 45);
                        break;
                    case 128:
                        tokenSerial += pin.substring(0, 127);
                        break;
                    case 160:
                        tokenSerial += pin.substring(0, 159);
                        break;
                }
                // For a 16-character pin the summed text is 10 + 15 = 25 characters; for a
                // 46-character pin it is 10 + 45 = 55.
                char[] tokenCharArray = tokenSerial.toCharArray();
                int sum = 0;
                for (char serialChar : tokenCharArray) {
                    // Any character from "lBIOS1580" anywhere in the serial or the pin prefix
                    // rejects the input at once, before the sum is finished.
                    if ("lBIOS1580".indexOf(serialChar) >= 0) {
                        return false;
                    }
                    // The sum is an int. Even at 169 characters (10 + 159), it overflows only if
                    // the weights are very large.
                    sum += charWeights[serialChar];
                }
                // Whatever the sum, the index falls in 0..52; the length test still guards against
                // a table shorter than 53. The match compares against the pin's final character.
                int index = sum % 53;
                if (index >= 0 && index < checksumChars.length && checksumChars[index] == pin.charAt(pin.length() - 1)) {
                    isValidTokenSerial = true;
                }
            }
        }
        VosLogger.logInfo("ProvisioningManager     ", "Provision", "validateCheckSum: " + isValidTokenSerial, true);
        return isValidTokenSerial;
    }

    /**
     * Handles cleanup of temporary files
     *
     * @param isProvisioned Whether the token was provisioned; if false, its firmware is removed
     * @param tokenSerial   provisioned or removed token serial
     */
    public void cleanUpFiles(final boolean isProvisioned, String tokenSerial) {

        // When provisioning did not succeed, the token is first unloaded and its firmware folder
        // and preference entries are removed.
        if (!isProvisioned) {
            removeTokenFirmware(tokenSerial);
        }

        //Deleting token firmware download file
        File downloadFile = new File(downloadFilePath);

        boolean downloadFileDeletionResult;
        if (downloadFile.exists()) {
            downloadFileDeletionResult = downloadFile.delete();
            VtapLogger.getInstance(context).log("cleanUpFiles : Path sent to loadTokenFirmware API: downloadFileDeletionResult:" + downloadFileDeletionResult, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "cleanUpFiles - Path sent to loadTokenFirmware API: downloadFileDeletionResult: " + downloadFileDeletionResult, true);
        }

        //Deleting token firmware download file
        File downloadFileNew = new File(context.getFilesDir(), File.separator + "download");
        boolean downloadFileDeletionResultNew;
        if (downloadFileNew.exists()) {
            downloadFileDeletionResultNew = downloadFileNew.delete();
            VtapLogger.getInstance(context).log("cleanUpFiles : downloadFileDeletionResult:" + downloadFileDeletionResultNew, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "cleanUpFiles - downloadFileDeletionResult: " + downloadFileDeletionResultNew, false);
        }

        //Deleting header.enc file
        File manifestFile = new File(context.getFilesDir(), "header.enc");

        boolean manifestDeletionResult;
        if (manifestFile.exists()) {
            manifestDeletionResult = manifestFile.delete();
            VtapLogger.getInstance(context).log("cleanUpFiles : manifestDeletionResult:" + manifestDeletionResult, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "cleanUpFiles - manifestDeletionResult: " + manifestDeletionResult, false);
        }

        //Deleting zip file
        File zipFile = new File(context.getFilesDir(), "zip");
        boolean zipFileDeletionResult;
        if (zipFile.exists()) {
            zipFileDeletionResult = zipFile.delete();
            VtapLogger.getInstance(context).log("cleanUpFiles : zipFileDeletionResult:" + zipFileDeletionResult, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "cleanUpFiles - zipFileDeletionResult: " + zipFileDeletionResult, false);
        }
    }

    /**
     * Returns 64 hex characters when the wrapper yields a 32-byte hash. Any other non-null array
     * is read as an error code; null returns null.
     */
    public final String getDeviceFingerprintHash() {
        String deviceFPHash = null;
        byte[] deviceFingerprintBin = VosWrapper.getInstance(context).getDeviceFingerprintHashWithError();
        if (deviceFingerprintBin != null) {
            // The error code is the first four bytes read as a little-endian int. For example,
            // bytes 01 00 00 00 produce the string "1".
            if (deviceFingerprintBin.length != 32) {
                int dpHash = ByteBuffer.wrap(deviceFingerprintBin).order(ByteOrder.LITTLE_ENDIAN).getInt();
                String error = String.valueOf(dpHash);
                VtapLogger.getInstance(context).log(" *** getDFPHash Error:" + error, true);
                VosLogger.logError("ProvisioningManager     ", "Misc     ", "getDFPHash - *** Error:" + error, true);
                deviceFPHash = error;
            } else {
                deviceFPHash = VtapUtils.bytesToHex(deviceFingerprintBin);
            }
        }
        return deviceFPHash;
    }

    /**
     * Runs three checks and only logs them: format by token type, checksum, and agreement with
     * ackTokenSerial. Nothing is returned or thrown, so loadTokenFirmware continues whatever the
     * results are.
     */
    private void checkTokenSerialFormat(String tokenSerial, String pin) {
        boolean isValid;

        if (!VtapUtils.isNullOrEmpty(tokenSerial) && tokenSerial.length() == 10) {
            // A token type other than OTP or PKI skips the format check and goes straight to the
            // checksum.
            if (VTapManager.getInstance(context).getTokenType(tokenSerial) == VTapInterface.TokenType.OTP) {
                isValid = isOtpTokenSerial(tokenSerial);
                VtapLogger.getInstance(context).log("1. tokenSerialFormatIntegrityCheck : TA Token Serial Format Check : TTUUUUUUUU: " + isValid, true);
                VosLogger.logInfo("ProvisioningManager     ", "Provision", "1. tokenSerialFormatIntegrityCheck : TA Token Serial Format Check : TTUUUUUUUU: " + isValid, true);
            } else if (VTapManager.getInstance(context).getTokenType(tokenSerial) == VTapInterface.TokenType.PKI) {
                isValid = isPkiTokenSerial(tokenSerial);
                VtapLogger.getInstance(context).log("1. tokenSerialFormatIntegrityCheck : TA Token Serial Format Check : FTUUUUUUUU: " + isValid, true);
                VosLogger.logInfo("ProvisioningManager     ", "Provision", "1. tokenSerialFormatIntegrityCheck : TA Token Serial Format Check : FTUUUUUUUU: " + isValid, true);
            }
            // isValid is overwritten by the checksum result, so the format result above survives
            // only in the log.
            ArrayList<String> inputList = new ArrayList<String>();
            inputList.add(tokenSerial);
            inputList.add(pin);
            isValid = validateCheckSum(inputList);
            VtapLogger.getInstance(context).log("2. tokenSerialFormatIntegrityCheck : CheckSum Validation : " + isValid, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "2. tokenSerialFormatIntegrityCheck : CheckSum Validation : " + isValid, true);
            // The serials are compared exactly, and only when the acknowledge serial is present
            // and has 10 characters; otherwise its absence is logged.
            if (!VtapUtils.isNullOrEmpty(ackTokenSerial) && ackTokenSerial.length() == 10) {
                if (ackTokenSerial.compareTo(tokenSerial) != 0) {
                    VtapLogger.getInstance(context).log("3. tokenSerialFormatIntegrityCheck : TA TokenSerial not equal to TokenSerial received in getLoadAckTokenFirmware API", true);
                    VosLogger.logInfo("ProvisioningManager     ", "Provision", "3. tokenSerialFormatIntegrityCheck : TA TokenSerial not equal to TokenSerial received in getLoadAckTokenFirmware API", true);
                } else {
                    VtapLogger.getInstance(context).log("3. tokenSerialFormatIntegrityCheck : TA TokenSerial equal to TokenSerial received in getLoadAckTokenFirmware API", true);
                    VosLogger.logInfo("ProvisioningManager     ", "Provision", "3. tokenSerialFormatIntegrityCheck : TA TokenSerial equal to TokenSerial received in getLoadAckTokenFirmware API", true);
                }
            } else {
                VtapLogger.getInstance(context).log("3. tokenSerialFormatIntegrityCheck : TokenSerial not received in getLoadAckTokenFirmware API", true);
                VosLogger.logInfo("ProvisioningManager     ", "Provision", "3. tokenSerialFormatIntegrityCheck : TokenSerial not received in getLoadAckTokenFirmware API", true);
            }
        } else {
            VtapLogger.getInstance(context).log(" *** tokenSerialFormatIntegrityCheck : Invalid tokenSerial: " + tokenSerial, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", " *** tokenSerialFormatIntegrityCheck : Invalid tokenSerial: " + tokenSerial, true);
        }
    }

    /**
     * Load Token Firmware API to handle Firmware downloaded for Token Provisioning
     *
     * @param tokenSerial      Token Serial of provisioned token
     * @param aPin             APIN of provisioned token
     * @param downloadFilePath Path of downloaded JSON wrapper file
     * @return Provisioning Status Code
     */
    public final int loadTokenFirmware(String tokenSerial, String aPin, String downloadFilePath) {
        // Rejects any empty argument before touching files. The same code is returned when the
        // serial's folder would resolve outside filesDir, such as "../x".
        if (VtapUtils.isNullOrEmpty(tokenSerial) || VtapUtils.isNullOrEmpty(aPin) || VtapUtils.isNullOrEmpty(downloadFilePath))
            return 41011;
        if (!isInsideFilesDir(new File(context.getFilesDir(), tokenSerial)))
            return 41011;

        boolean processManifestResult = false;
        long loadAPIStartTime = System.currentTimeMillis();
        // Stored so that the cleanUpFiles calls made later on every exit path delete this
        // download.
        this.downloadFilePath = downloadFilePath;

        VtapLogger.getInstance(context).log("loadTokenFirmware tokenSerial:" + tokenSerial + " aPin:*** downloadFilePath:" + downloadFilePath, true);
        VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - tokenSerial: " + tokenSerial + " aPin: *** downloadFilePath: " + downloadFilePath, true);
        SecurePreferences securePreferences = new SecurePreferences(context);
        String tokenList = securePreferences.get("tokens");
        String[] tokensArray = null;
        if (tokenList != null) {
            tokensArray = tokenList.split(",");
        }

        // A serial already in the list is reloaded instead of re-provisioned. Its files are
        // cleaned up while its firmware folder is kept, and the success code 40608 is returned
        // whatever loadToken2 reports.
        if (tokensArray != null && Arrays.asList(tokensArray).contains(tokenSerial)) {
            VtapLogger.getInstance(context).log("getLoadAckTokenFirmware : Token already provisioned:" + tokenSerial, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - Token already provisioned:" + tokenSerial, true);
            int result = VTapConfigManager.getInstance(context).loadToken2(tokenSerial);
            cleanUpFiles(true, tokenSerial);
            VtapLogger.getInstance(context).log("loadTokenFirmware : loadTokenResult:" + result, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - loadTokenResult: " + result, true);

            return 40608;
        }

        // Reads a top-level JSON object. It keeps "mimeType", concatenates every "value" string in
        // order, and skips every other field. Key names are matched case-insensitively.
        try (JsonReader reader = new JsonReader(new InputStreamReader(new FileInputStream(downloadFilePath)))) {
            VtapLogger.getInstance(context).log("loadTokenFirmware : Json Reader Created", true);
            String mimeType = null;
            StringBuilder fileContent = new StringBuilder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("mimeType".equalsIgnoreCase(name)) {
                    mimeType = reader.nextString();
                } else if ("value".equalsIgnoreCase(name)) {
                    fileContent.append(reader.nextString());
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            VtapLogger.getInstance(context).log("loadTokenFirmware : Json Content Read:" + mimeType, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - Json Content Read: " + mimeType, true);
            // The zip file is written only for mimeType "JSON_Zip" with a non-empty value.
            // Otherwise this block writes nothing, and the outcome is left to the extract step
            // below.
            if (!VtapUtils.isNullOrEmpty(mimeType)) {
                if ("JSON_Zip".equalsIgnoreCase(mimeType)) {
                    if (!fileContent.toString().isEmpty()) {
                        final byte[] outputValue = Base64.decode(fileContent.toString(), Base64.DEFAULT);
                        VtapLogger.getInstance(context).log("loadTokenFirmware : Base 64 Decoded", true);
                        VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - Base 64 Decoded", true);
                        // Any previous zip is deleted so the write starts from an empty file,
                        // because FileOutputStream creates the file again when it opens it.
                        final File file = new File(context.getFilesDir(), "zip");
                        if (file.exists()) {
                            file.delete();
                        } else {
                            file.createNewFile();
                        }
                        // A failed decode write or any read error from the JSON parse reaches the
                        // catch below, which removes the firmware and returns 40611.
                        try (FileOutputStream fileOut = new FileOutputStream(file)) {
                            fileOut.write(outputValue);
                        }
                        VtapLogger.getInstance(context).log("loadTokenFirmware : Zip File Created", true);
                    }
                }
            }
        } catch (IOException e) {
            VtapLogger.getInstance(context).log("loadTokenFirmware : IOException:" + e.getMessage(), true);
            VosLogger.logError("ProvisioningManager     ", "Provision", "loadTokenFirmware - IOException:" + e.getMessage(), true);
            cleanUpFiles(false, tokenSerial);
            return 40611;
        }

        long zipDecodeEndTime = System.currentTimeMillis();
        long unzipStartTime = System.currentTimeMillis();
        // Extraction targets filesDir itself, so vtapta.bin and header.enc land next to the zip
        // before the move below.
        String extractPath = context.getFilesDir() + File.separator;
        final String zipPath = new File(context.getFilesDir(), "zip").getAbsolutePath();
        ZipExtractor zipExtractor = new ZipExtractor(context, zipPath, extractPath);

        boolean unzipResult = zipExtractor.extract();
        VtapLogger.getInstance(context).log("loadTokenFirmware : Unzip Token Firmware :" + unzipResult, true);
        VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - Unzip Token Firmware :" + unzipResult, true);
        if (!unzipResult) {
            cleanUpFiles(false, tokenSerial);
            return 40609;
        }
        long unzipEndTime = System.currentTimeMillis();
        // The per-token folder is filesDir/<serial>/, the same folder that removeTokenFirmware
        // deletes.
        final String destPath = extractPath + tokenSerial + File.separator;

        // Moves vtapta.bin out of the extract root into the token's folder. loadToken2 is called
        // only after the move, so a failed move returns 40609 without loading.
        boolean moveFileResult = VtapUtils.moveFile(extractPath, "vtapta.bin", destPath);
        VtapLogger.getInstance(context).log("Moved file to " + destPath + " ,moveFileResult:" + moveFileResult, true);
        VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - Moved file to " + destPath + " ,moveFileResult:" + moveFileResult, true);
        if (!moveFileResult) {
            cleanUpFiles(false, tokenSerial);
            return 40609;
        }
        long loadTokenStartTime = System.currentTimeMillis();
        int result = VTapConfigManager.getInstance(context).loadToken2(tokenSerial);

        VtapLogger.getInstance(context).log("loadTokenFirmware : loadTokenResult:" + result, true);
        VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - loadTokenResult: " + result, true);
        long loadTokenEndTime = System.currentTimeMillis();
        // loadToken2 counts as success only when its result is positive; zero or negative leads to
        // cleanup and 40611.
        boolean loadTokenResult = result > 0;
        if (loadTokenResult) {
            long processManifestStartTime = System.currentTimeMillis();
            // A zero handle skips manifest processing entirely, so processManifestResult stays
            // false and the flow ends with 40610. The handle is released only when it was
            // non-zero.
            long vmHandle = loadTaWrapper.getVmHandle();
            if (vmHandle != 0) {
                File headerFile = new File(context.getFilesDir().getAbsolutePath() + File.separator + "header.enc");
                int manifestResult = 0;

                // The APIN and its length go to the TA matching the token type. For any other
                // type, manifestResult stays 0, which falls to the default case and counts as
                // failure.
                if (VTapManager.getInstance(context).getTokenType(tokenSerial) == VTapInterface.TokenType.OTP) {
                    manifestResult = vtapTAInterface.getInstance(context).processManifest(vmHandle, aPin, aPin.length(), headerFile.getAbsolutePath());
                    VtapLogger.getInstance(context).log("vTapProcessManifest :" + manifestResult, true);
                    VosLogger.logInfo("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: " + manifestResult, true);
                } else if (VTapManager.getInstance(context).getTokenType(tokenSerial) == VTapInterface.TokenType.PKI) {
                    manifestResult = pkiTAInterface.getInstance(context).pkiProcessManifest(vmHandle, aPin, aPin.length(), headerFile.getAbsolutePath());
                    VtapLogger.getInstance(context).log("vTapProcessManifest :" + manifestResult, true);
                    VosLogger.logInfo("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: " + manifestResult, true);
                }

                long processManifestEndTime = System.currentTimeMillis();
                // Only 30000 counts as success. The listed negative codes are logged with their
                // names, and every other value fails without a specific message.
                switch (manifestResult) {
                    case 30000:
                        processManifestResult = true;
                        break;
                    case -30201:
                        VtapLogger.getInstance(context).log("Process Manifest Result: VTAP_TA_INVALID_FILE_NAME : " + manifestResult, true);
                        VosLogger.logError("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: VTAP_TA_INVALID_FILE_NAME", true);
                        break;
                    case -30202:
                        VtapLogger.getInstance(context).log("Process Manifest Result: VTAP_TA_ERR_OPEN_HEADER_FILE : " + manifestResult, true);
                        VosLogger.logError("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: VTAP_TA_ERR_OPEN_HEADER_FILE", true);
                        break;
                    case -30203:
                        VtapLogger.getInstance(context).log("Process Manifest Result: VTAP_TA_INCORRECT_HEADER_LEN : " + manifestResult, true);
                        VosLogger.logError("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: VTAP_TA_INCORRECT_HEADER_LEN", true);
                        break;
                    case -30204:
                        VtapLogger.getInstance(context).log("Process Manifest Result: VTAP_TA_ERR_READ_TOKEN_MANIFEST : " + manifestResult, true);
                        VosLogger.logError("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: VTAP_TA_ERR_READ_TOKEN_MANIFEST", true);
                        break;
                    case -30205:
                        VtapLogger.getInstance(context).log("Process Manifest Result: VTAP_TA_INCORRECT_TOKEN_MANIFEST : " + manifestResult, true);
                        VosLogger.logError("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: VTAP_TA_INCORRECT_TOKEN_MANIFEST", true);
                        break;
                    case -30206:
                        VtapLogger.getInstance(context).log("Process Manifest Result: VTAP_TA_INCORRECT_APIN_LEN : " + manifestResult, true);
                        VosLogger.logError("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: VTAP_TA_INCORRECT_APIN_LEN", true);
                        break;
                    case -30301:
                        VtapLogger.getInstance(context).log("Process Manifest Result: VTAP_TA_FAILED_SHA1_CALC : " + manifestResult, true);
                        VosLogger.logError("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: VTAP_TA_FAILED_SHA1_CALC", true);
                        break;
                    default:
                        break;
                }
                loadTaWrapper.releaseVmHandle();
            } else {
                VtapLogger.getInstance(context).log(" *** vTapProcessManifest : Invalid vmHandle: " + vmHandle, true);
                VosLogger.logError("ProvisioningManager     ", "Misc     ", "vTapProcessManifest: *** Invalid vmHandle: " + vmHandle, true);
            }
            VtapLogger.getInstance(context).log("loadTokenFirmware : processManifestResult:" + processManifestResult, true);
            VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - processManifestResult: " + processManifestResult, true);

            // The compatibility check runs on both outcomes; status 40302 triggers a "greylist"
            // report with 2 on success or 3 on failure.
            int deviceCompatibilityStatus = new DeviceCompatibilityChecker(context).check();

            if (processManifestResult) {
                // Logs only; a failed format or checksum check here does not stop provisioning.
                checkTokenSerialFormat(tokenSerial, aPin);

                long deletionStartTime = System.currentTimeMillis();
                cleanUpFiles(true, tokenSerial);
                // PROVISIONING_STATUS is set before the token is added to the list, on the same
                // preferences that removeTokenFirmware later clears.
                securePreferences.put("PROVISIONING_STATUS", "true");

                // Append the token to the stored token list
                VTapConfigManager configManager = VTapConfigManager.getInstance(context);
                SecurePreferences configPreferences = new SecurePreferences(configManager.context);
                // Appends without checking for duplicates. For example, a stored "AB34679ACD" plus
                // "a234679ACD" becomes "AB34679ACD,a234679ACD"; with nothing stored the list is
                // just the new serial.
                String newTokens = tokenSerial;
                String existingTokens = configPreferences.get("tokens");
                if (existingTokens != null) {
                    newTokens = existingTokens + "," + tokenSerial;
                }
                VtapLogger.getInstance(configManager.context).log("addTokenToPref : new tokens: " + newTokens, true);
                VosLogger.logInfo("ConfigurationManager    ", "Misc     ", "addTokenToPref - new tokens: " + newTokens, true);
                configPreferences.put("tokens", newTokens);

                if (deviceCompatibilityStatus == 40302) {
                    int sendDeviceFingerPrintResult = new DeviceCompatibilityChecker(context).sendDeviceInfo("greylist", 2);
                    VtapLogger.getInstance(context).log("loadTokenFirmware : Provisioning Success Send Device Info:" + sendDeviceFingerPrintResult, true);
                    VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - Provisioning Success Send Device Info: " + sendDeviceFingerPrintResult, true);
                }
                long addTokenEndTime = System.currentTimeMillis();
                long loadAPIEndTime = System.currentTimeMillis();
                return 40608;
            } else {
                // A failed manifest removes the already moved firmware folder through
                // cleanUpFiles(false, …).
                if (deviceCompatibilityStatus == 40302) {
                    int sendDeviceFingerPrintResult = new DeviceCompatibilityChecker(context).sendDeviceInfo("greylist", 3);
                    VtapLogger.getInstance(context).log("loadTokenFirmware : Provisioning Failed Send Device Info:" + sendDeviceFingerPrintResult, true);
                    VosLogger.logInfo("ProvisioningManager     ", "Provision", "loadTokenFirmware - Provisioning Failed Send Device Info: " + sendDeviceFingerPrintResult, true);
                }
                cleanUpFiles(false, tokenSerial);
                return 40610;
            }
        } else {
            // Reached when loadToken2 returned zero or less; the firmware is removed and 40611
            // returned.
            cleanUpFiles(false, tokenSerial);
            return 40611;
        }
    }

    /**
     * Remove Token Firmware API to handle Token Removal Flow
     *
     * @param tokenSerial Token Serial of removed token
     * @return Provisioning Status Code
     */
    public final int removeTokenFirmware(String tokenSerial) {
        // Unloads the token before its folder is deleted; the unload result is only logged and
        // does not affect the returned code.
        int unloadTokenResult = VTapConfigManager.getInstance(context).unloadToken2(tokenSerial);
        VtapLogger.getInstance(context).log("removeTokenFirmware : unloading already loaded token:" + unloadTokenResult, true);
        VosLogger.logInfo("ProvisioningManager     ", "Misc     ", "removeTokenFirmware - unloading already loaded token: " + unloadTokenResult, true);
        String folderPath = context.getFilesDir().toString() + "/" + tokenSerial + "/";
        int result;
        File folder = new File(folderPath);
        // Deletion is attempted only when the folder resolves strictly inside filesDir; otherwise
        // the result is 40619. A missing folder deletes nothing and yields 40618.
        boolean folderDeletionResult = isInsideFilesDir(folder) && deleteRecursively(folder);
        VtapLogger.getInstance(context).log("removeTokenFirmware : Folder Deletion result:" + folderDeletionResult, true);
        VosLogger.logInfo("ProvisioningManager     ", "Misc     ", "removeTokenFirmware - Folder Deletion result: " + folderDeletionResult, true);
        if (folderDeletionResult) {
            result = 40618;
        } else {
            result = 40619;
        }

        // The preference updates below run whether or not the folder was deleted.
        SecurePreferences securePreferences = new SecurePreferences(context);
        String tokens = securePreferences.get("tokens");
        if (tokens != null) {
            // Removes the serial by plain substring replacement in three passes. For example,
            // "A1,B2,C3" without "B2" becomes "A1,C3", and "A1,B2" without "B2" becomes "A1". A
            // single "B2" becomes "", which is handled next.
            tokens = tokens.replace(tokenSerial + ",", "").replace("," + tokenSerial, "").replace(tokenSerial, "");
            // When the last serial goes, the key is removed and PROVISIONING_STATUS is set to
            // false in both SecurePreferences and the plain "VTAP_SETTINGS" SharedPreferences.
            if (tokens.equals("")) {
                securePreferences.remove("tokens");
                securePreferences.put("PROVISIONING_STATUS", "false");
                VtapLogger.getInstance(context).log("removeTokenFirmware : provisioning status set to false", true);
                VosLogger.logInfo("ProvisioningManager     ", "Misc     ", "removeTokenFirmware: provisioning status set to false", true);
                SharedPreferences.Editor editor = context.getSharedPreferences("VTAP_SETTINGS", Context.MODE_PRIVATE).edit();
                editor.putBoolean("PROVISIONING_STATUS", false);
                editor.apply();
            } else {
                securePreferences.put("tokens", tokens);
            }
        }

        // The default OTP and PKI tokens are cleared only when they equal the removed serial
        // exactly; other defaults are kept.
        String defaultOTP = securePreferences.get("defaultOTPToken");
        if (defaultOTP != null && defaultOTP.equals(tokenSerial)) {
            securePreferences.put("defaultOTPToken", null);
            VtapLogger.getInstance(context).log("removeTokenFirmware : default OTP Token set to null", true);
            VosLogger.logInfo("ProvisioningManager     ", "Misc     ", "removeTokenFirmware - default OTP Token set to null: ", true);
        }

        String defaultPKI = securePreferences.get("defaultPKIToken");
        if (defaultPKI != null && defaultPKI.equals(tokenSerial)) {
            securePreferences.put("defaultPKIToken", null);
            VtapLogger.getInstance(context).log("removeTokenFirmware : default PKI Token set to null", true);
            VosLogger.logInfo("ProvisioningManager     ", "Misc     ", "removeTokenFirmware - default PKI Token set to null: ", true);
        }
        VosLogger.logInfo("ProvisioningManager     ", "Misc     ", "removeTokenFirmware: " + result, true);
        return result;
    }

}
