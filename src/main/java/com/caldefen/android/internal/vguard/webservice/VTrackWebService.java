/*
 * Posts SDK reports to a tracking server and a report server through SecureHttpUrlConnection in
 * three ways: inline on the caller's thread (the Synchronous methods), on a new worker thread
 * built around a task object that receives this instance, or by queuing an HttpRequest in
 * SdkState.database for ProcessHttpRequestIntentService. Most posting and queuing methods first
 * check that SdkState.port equals 1 and otherwise do nothing. Request paths, log texts and
 * preference keys are all produced by decodeString from the shared byte table, so the same
 * argument triple yields the same text each time. One SecurePreferences entry, written by several
 * posts, holds either "-1" or the time of the last failed post, and postDataSyncCheck reads it to
 * decide whether to send. Results go back through VTrackResponseHandler, DataSyncListener or
 * EngineListener callbacks.
 */
package com.caldefen.android.internal.vguard.webservice;

import android.content.Context;

import com.google.gson.Gson;
import com.caldefen.android.AppInfoRequest;
import com.caldefen.android.ApplicationRequestTask;
import com.caldefen.android.CrashHandler;
import com.caldefen.android.DataSyncListener;
import com.caldefen.android.DeviceDescriptor;
import com.caldefen.android.EngineListener;
import com.caldefen.android.FirmwareRequest;
import com.caldefen.android.HashHelper;
import com.caldefen.android.OtaUpdateTask;
import com.caldefen.android.PersistentPostSender;
import com.caldefen.android.PostSender;
import com.caldefen.android.ProfileRequest;
import com.caldefen.android.ScanResult;
import com.caldefen.android.SdkState;
import com.caldefen.android.SignatureRequestTask;
import com.caldefen.android.StackTraceFormatter;
import com.caldefen.android.StacktraceSaver;
import com.caldefen.android.StacktraceUploader;
import com.caldefen.android.ThreatInfoPayload;
import com.caldefen.android.TiUploader;
import com.caldefen.android.TrackCrashHandler;
import com.caldefen.android.TrackErrorHandler;
import com.caldefen.android.UncaughtExceptionReporter;
import com.caldefen.android.VosLogger;
import com.caldefen.android.internal.vguard.cache.DatabaseHandler;
import com.caldefen.android.internal.vguard.cache.HttpRequest;
import com.caldefen.android.internal.vguard.cache.ProcessHttpRequestIntentService;
import com.caldefen.android.internal.vguard.secure.preference.SecurePreferences;
import com.caldefen.android.internal.vguard.util.SHAMode;
import com.caldefen.android.internal.vguard.util.Utility;
import com.caldefen.android.secure.net.DataSyncCheckRespond;
import com.caldefen.android.secure.net.Response;
import com.caldefen.android.secure.net.SecureHttpUrlConnection;
import com.caldefen.android.secure.net.SendThreatInfoRespondModel;
import com.caldefen.android.vguard.OTAUpdateCheck;
import com.caldefen.android.vguard.VGException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field is static, so all instances share the byte table, retry limit and Gson object; any
 * other state kept between calls lives in SdkState and SecurePreferences.
 */
public class VTrackWebService {
    /**
     * Byte table that decodeString reads from; each call site indexes it at fixed positions, so
     * its contents and order must stay in step with those indices.
     */
    private static final byte[] encodedStrings = {};
    /**
     * Mixed into many decodeString index arguments with bitwise OR, as in keyOffset | 0x949; since
     * it is not final, changing it changes which table bytes those calls read.
     */
    private static int keyOffset = 148;
    /**
     * Public static retry limit; setMaximumNetworkRetryTime overwrites it and falls back to this
     * same default of 2 for negative input.
     */
    public static int maxRetriesTime = 2;
    /**
     * Single Gson instance used to serialize threat payloads and scan results and to parse the
     * data-sync and threat-info replies.
     */
    private static final Gson gson = new Gson();

    // Rebuilds an obfuscated string from the encoded table.
    private static String decodeString(int length, int index, int value) {
        // The output has length + 1 bytes, so length must be at least 0; with length -1 the array
        // is empty and the first store throws ArrayIndexOutOfBoundsException.
        int size = length + 1;
        // Reading starts at index + 5, because position is incremented at the top of the loop
        // before the first table byte is used.
        int position = index + 4;
        // The first output byte is value + 32 cut down to a byte; for example, value 33 gives 65.
        int current = value + 32;
        byte[] data = encodedStrings;
        byte[] result = new byte[size];
        int last = size - 1;
        int i = 0;
        while (true) {
            position++;
            result[i] = (byte) current;
            int next = i + 1;
            if (i == last) {
                // The String constructor with high byte 0 maps each byte to the char 0 to 255 of
                // its unsigned value, and intern() makes repeated calls with the same arguments
                // return the same String instance.
                return new String(result, 0).intern();
            }
            // Each later byte is the previous one minus the next table byte plus one, so byte k
            // depends on table bytes index+5 through index+4+k.
            current = current - data[position] + 1;
            i = next;
        }
    }

    /**
     * Accepts a value when Utility.isValid accepts it, first removing a two-character suffix if
     * the value ends in either of two suffixes built by decodeString; null, empty or
     * whitespace-only input returns false without calling Utility.isValid.
     */
    private static boolean isValidChecksum(String value) {
        if (value != null && value.trim().length() > 0) {
            String suffix = "";
            try {
                // For values shorter than two characters, substring gets a negative start and
                // throws. The catch leaves suffix empty, so "a" skips the suffix test and goes
                // straight to Utility.isValid("a").
                suffix = value.substring(value.length() - 2);
            } catch (IndexOutOfBoundsException e) {}
            if (suffix.length() == 2) {
                byte[] data = encodedStrings;
                byte first = data[147];
                if (suffix.equals(decodeString(first, first | 0x46e, data[1742]))
                        || suffix.equals(decodeString(data[147], 832, data[1742]))) {
                    try {
                        // When a suffix matches, this result is returned directly and the full
                        // value is never checked; substring cannot throw here because the length
                        // is at least two.
                        return Utility.isValid(value.substring(0, value.length() - 2));
                    } catch (IndexOutOfBoundsException e) {}
                }
            }
            // Reached when no suffix matched; the whole string, including its last two characters,
            // is validated.
            return Utility.isValid(value);
        }
        return false;
    }

    /**
     * Negative input is replaced by the default 2, while 0 and positive values are stored as
     * given; for example, -5 stores 2 and 0 stores 0. The stored value is then logged to
     * SdkState.database.
     */
    public static void setMaximumNetworkRetryTime(int maxRetriesTime) {
        if (maxRetriesTime < 0) {
            VTrackWebService.maxRetriesTime = 2;
        } else {
            VTrackWebService.maxRetriesTime = maxRetriesTime;
        }
        byte[] data = encodedStrings;
        SdkState.database.log(SdkState.tag, decodeString(data[2989], 1728, data[401]) + VTrackWebService.maxRetriesTime,
                false);
    }

    /**
     * Runs FirmwareRequest on a named thread whose uncaught exceptions go to TrackCrashHandler;
     * when SdkState.port is not 1, no thread starts and the handler is never called.
     */
    @Deprecated
    public void getFirmware(List list, VTrackResponseHandler handler, Context context) {
        if (SdkState.port == 1) {
            Thread thread = new Thread(new FirmwareRequest(this, list, context, handler));
            byte[] data = encodedStrings;
            byte nameLength = data[73];
            thread.setName(decodeString(nameLength, nameLength | 0x48b, data[88]));
            thread.setUncaughtExceptionHandler(new TrackCrashHandler(this, context));
            thread.start();
        }
    }

    /**
     * Without a network connection, the handler is answered at once on the caller's thread with a
     * null response routed by check type; otherwise, when SdkState.port is 1, an OtaUpdateTask
     * thread makes the request. With a network but port not 1, the handler is never called.
     */
    public void getOTAUpdate(OTAUpdateCheck check, List list, VTrackResponseHandler handler, Context context) {
        if (!Utility.isNetworkAvailable(context)) {
            byte[] data = encodedStrings;
            byte first = data[147];
            byte second = data[62];
            SdkState.database.log(SdkState.tag, String.valueOf(check) + decodeString(first, first | 0x33e, data[1749])
                    + decodeString(second, second | 0xaa8, data[231]), false);
            // The return keeps the offline case from also starting a worker thread.
            routeOTAResponse(check, handler, null);
            return;
        }
        if (SdkState.port == 1) {
            Thread thread = new Thread(new OtaUpdateTask(this, check, list, context, handler));
            byte[] data = encodedStrings;
            // The thread name ends with the check's enum name, so concurrent firmware, signature
            // and profile checks get distinct names.
            thread.setName(decodeString(data[58], 833, data[88]) + check);
            // StacktraceSaver handles crashes on this thread, whereas each deprecated getter uses
            // its own handler class.
            thread.setUncaughtExceptionHandler(new StacktraceSaver(this, context));
            thread.start();
        }
    }

    /**
     * Same thread pattern as getFirmware, with ProfileRequest as the task and TrackErrorHandler
     * for uncaught exceptions.
     */
    @Deprecated
    public void getProfile(List list, VTrackResponseHandler handler, Context context) {
        if (SdkState.port == 1) {
            Thread thread = new Thread(new ProfileRequest(this, list, context, handler));
            byte[] data = encodedStrings;
            thread.setName(decodeString(data[13], 1195, data[88]));
            thread.setUncaughtExceptionHandler(new TrackErrorHandler(this, context));
            thread.start();
        }
    }

    /**
     * Same thread pattern as getFirmware, with SignatureRequestTask as the task and CrashHandler
     * for uncaught exceptions.
     */
    @Deprecated
    public void getSignature(List list, VTrackResponseHandler handler, Context context) {
        if (SdkState.port == 1) {
            Thread thread = new Thread(new SignatureRequestTask(this, list, context, handler));
            byte[] data = encodedStrings;
            thread.setName(decodeString(data[143], 643, data[88]));
            thread.setUncaughtExceptionHandler(new CrashHandler(this, context));
            thread.start();
        }
    }

    /**
     * Blocks the caller while the report is posted to SdkState.reportServerUrl. The handler hears
     * back only for status 200 or 204, with the body read as UTF-8; any other status ends after
     * being logged. Exceptions from SecureHttpUrlConnection are not caught here.
     */
    public void postActivationThreatReportSynchronous(String report, VTrackResponseHandler handler, Context context)
            throws VGException, IOException, IllegalStateException {
        if (SdkState.port == 1) {
            byte[] data = encodedStrings;
            SdkState.database.log(SdkState.tag, decodeString(data[231], 597, data[1954]), true);
            // The third argument, built the same way, is passed to every post in this class; a
            // null report throws NullPointerException at report.toString() before any connection
            // is made.
            Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.reportServerUrl,
                    decodeString(data[1238], 1042, -data[22]), decodeString(data[13], 715, -data[22]),
                    report.toString(), context, null);
            int responseCode = response.responseCode;
            SdkState.database.log(SdkState.tag, decodeString(data[212], 524, data[18]) + responseCode, true);
            if (responseCode == 200 || responseCode == 204) {
                handler.onThreatReportResponse(new String(response.response, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Sends the app info only when its content changed or force is set, by comparing the SHA-256
     * of the appInfo JSON with the hash saved after the last 200 reply. Success saves the new hash
     * and resets the shared failure-time entry to "-1"; any other status keeps the old hash and
     * stores the current time there, so the next call sends again. Unlike most posts, it does not
     * check SdkState.port.
     */
    public void postAppInfoSynchronous(DeviceDescriptor appInfo, Context context, boolean force)
            throws VGException, IOException {
        try {
            // The hash covers only appInfo, not the version and tag added below, so a new SDK
            // version with the same app info still counts as unchanged.
            String hash = Utility.hash(HashHelper.toJson(appInfo), SHAMode.SHA256);
            // The request body carries the hash, appInfo itself, SdkState.sdkVersion as text and
            // SdkState.tag.
            AppInfoRequest request = new AppInfoRequest();
            request.hash = hash;
            request.appInfo = appInfo;
            request.version = String.valueOf(SdkState.sdkVersion);
            request.tag = SdkState.tag;
            String body = HashHelper.toJson(request);
            byte[] data = encodedStrings;
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            byte first = data[564];
            decodeString(first, first | 0x828, data[18]);
            SecurePreferences preferences = SecurePreferences.getInstance(SdkState.getContext());
            // The stored hash is null on first run, which always leads to a post.
            String storedHash = preferences.get(decodeString(data[36], 1961, -data[76]));
            SdkState.database.log(SdkState.tag, decodeString(data[349], 2600, data[18]) + storedHash, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[349], 2600, data[18]) + storedHash, true);
            SdkState.database.log(SdkState.tag, decodeString(data[349], 397, data[18]) + hash, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[349], 397, data[18]) + hash, true);
            // Identical hashes skip the network entirely unless force is true; a missing or
            // different stored hash always posts.
            if (storedHash == null || !storedHash.equals(hash) || force) {
                Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.trackingServerUrl,
                        decodeString(data[1742], 1929, data[51]), decodeString(data[13], 715, -data[22]), body, context,
                        null);
                decodeString(data[13], keyOffset | 0x949, data[1700]);
                decodeString(data[30], 2561, data[18]);
                int responseCode = response.responseCode;
                SdkState.database.log(SdkState.tag,
                        decodeString(-data[115], keyOffset | 0x741, data[18]) + responseCode, true);
                VosLogger.debug(decodeString(data[11], 355, data[231]),
                        decodeString(data[13], keyOffset | 0x949, data[1700]),
                        decodeString(-data[115], keyOffset | 0x741, data[18]) + responseCode, true);
                if (response.responseCode == 200) {
                    SdkState.database.log(SdkState.tag, decodeString(data[220], 1251, data[18]) + hash, true);
                    VosLogger.debug(decodeString(data[11], 355, data[231]),
                            decodeString(data[13], keyOffset | 0x949, data[1700]),
                            decodeString(data[220], 1251, data[18]) + hash, true);
                    // The hash is saved only after a 200, so a failed upload is repeated on the
                    // next call even with unchanged data.
                    preferences.put(decodeString(data[36], 1961, -data[76]), hash);
                    // Writing "-1" marks no pending failure; postDataSyncCheck skips its request
                    // for any value not above -1.
                    preferences.put(decodeString(data[97], 2316, -data[76]), "-1");
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                SdkState.database.log(SdkState.tag, decodeString(data[69], 2768, data[554]) + currentTimeMillis, true);
                VosLogger.debug(decodeString(data[11], 355, data[231]),
                        decodeString(data[13], keyOffset | 0x949, data[1700]),
                        decodeString(data[69], 2768, data[554]) + currentTimeMillis, true);
                // Statuses other than 200, including other 2xx codes, record the failure time in
                // milliseconds, which postDataSyncCheck later compares against its interval.
                preferences.put(decodeString(data[97], 2316, -data[76]), String.valueOf(currentTimeMillis));
            }
        } catch (NoSuchAlgorithmException e) {
            // A NoSuchAlgorithmException from the hash is only printed; the method then returns
            // having sent nothing and written no preference.
            e.printStackTrace();
        }
    }

    /**
     * Asynchronous form: ApplicationRequestTask runs on a named thread with
     * UncaughtExceptionReporter handling crashes.
     */
    public void postApplication(String application, VTrackResponseHandler handler, Context context) {
        if (SdkState.port == 1) {
            Thread thread = new Thread(new ApplicationRequestTask(this, application, context, handler));
            byte[] data = encodedStrings;
            thread.setName(decodeString(data[62], 1368, data[554]));
            thread.setUncaughtExceptionHandler(new UncaughtExceptionReporter(this, context));
            thread.start();
        }
    }

    /**
     * Posts to SdkState.reportServerUrl on the caller's thread, to the same path that
     * saveApplication queues for later sending.
     */
    public void postApplicationSynchronous(String application, VTrackResponseHandler handler, Context context)
            throws VGException, IOException, IllegalStateException {
        if (SdkState.port == 1) {
            byte[] data = encodedStrings;
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            decodeString(data[227], 1100, data[1954]);
            Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.reportServerUrl,
                    decodeString(data[123], keyOffset | 0xb0a, -data[22]), decodeString(data[13], 715, -data[22]),
                    application.toString(), context, null);
            // The status is turned into text so it can be matched by prefix instead of exact
            // value. The handler gets the UTF-8 body only when that text starts with the
            // table-built prefix, the same test postStacktraceSynchronous uses.
            String responseCode = "" + response.responseCode;
            byte prefixLength = data[18];
            if (responseCode.startsWith(decodeString(prefixLength, prefixLength | 0x46f, data[659]))) {
                handler.onApplicationResponse(new String(response.response, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Asks the tracking server whether sync work is due, but only after another post has recorded
     * a failure time and at least the configured interval has passed since then. The interval
     * comes from SdkState.dataSyncInterval in minutes and defaults to 86400 seconds when unset,
     * empty or not a number. On a 200 reply, each DataSyncCheckRespond flag equal to 0 fires its
     * listener callback.
     */
    public void postDataSyncCheck(String body, Context context, DataSyncListener listener) throws VGException {
        SecurePreferences preferences = SecurePreferences.getInstance(SdkState.getContext());
        byte[] data = encodedStrings;
        // Shared failure-time entry: null or "-1" means no failure is pending; otherwise it holds
        // the epoch milliseconds of the last failed post.
        String lastFailure = preferences.get(decodeString(data[97], 2316, -data[76]));
        SdkState.database.log(SdkState.tag, decodeString(data[25], 844, data[554]) + lastFailure, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(data[25], 844, data[554]) + lastFailure, true);
        long lastFailureTime;
        if (lastFailure == null) {
            lastFailureTime = -1L;
        } else {
            // A stored value that is not a number makes Long.parseLong throw
            // NumberFormatException, which is not caught in this method.
            lastFailureTime = Long.parseLong(lastFailure);
        }
        long currentTimeMillis = System.currentTimeMillis();
        String interval = SdkState.dataSyncInterval;
        // 86400 seconds is used when no interval is configured.
        int intervalSeconds = 86400;
        if (interval != null && interval.length() > 0) {
            // For example, an interval of "30" gives 30 * 60 = 1800 seconds.
            try {
                // The configured interval is given in minutes.
                intervalSeconds = Integer.parseInt(interval) * 60;
                SdkState.database.log(SdkState.tag, decodeString(data[454], 904, data[554]) + intervalSeconds, true);
                VosLogger.debug(decodeString(data[11], 355, data[231]),
                        decodeString(data[13], keyOffset | 0x949, data[1700]),
                        decodeString(data[454], 904, data[554]) + intervalSeconds, true);
            } catch (Exception e) {
                // Reached when the interval text is not an integer; intervalSeconds keeps 86400
                // because the assignment never completed, and that value is logged as an error.
                byte messageLength = data[69];
                SdkState.database.log(SdkState.tag,
                        decodeString(messageLength, messageLength | 0x382, data[554]) + intervalSeconds, true);
                VosLogger.error(decodeString(data[11], 355, data[231]),
                        decodeString(data[13], keyOffset | 0x949, data[1700]),
                        decodeString(messageLength, messageLength | 0x382, data[554]) + intervalSeconds, true);
            }
        }
        decodeString(data[13], keyOffset | 0x949, data[1700]);
        decodeString(data[123], 2540, data[554]);
        // Computed even when lastFailureTime is -1; the condition below discards that case.
        long elapsedSeconds = (currentTimeMillis - lastFailureTime) / 1000L;
        decodeString(data[13], keyOffset | 0x949, data[1700]);
        decodeString(data[840], 290, data[554]);
        // Example: a failure stored at 1,000,000 ms, a current time of 1,090,000 ms and an
        // interval of "1" give 90 s elapsed against 60 s, so the request is sent. With no interval
        // set, 86400 s would have to pass first.
        if (SdkState.port == 1 && lastFailureTime > -1L && elapsedSeconds >= intervalSeconds) {
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            decodeString(data[143], data[0], data[18]);
            // The body is sent unchanged; the listener is called only for a 200 reply, and no
            // failure time is written here whatever the status.
            Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.trackingServerUrl,
                    decodeString(data[25], 328, data[51]), decodeString(data[13], 715, -data[22]), body, context, null);
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            decodeString(data[378], 1700, data[18]);
            int responseCode = response.responseCode;
            SdkState.database.log(SdkState.tag, decodeString(data[126], keyOffset | 0x200, data[18]) + responseCode,
                    true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[126], keyOffset | 0x200, data[18]) + responseCode, true);
            if (response.responseCode == 200) {
                String responseBody = new String(response.response);
                SdkState.database.log(SdkState.tag, decodeString(data[36], 2066, data[18]) + responseBody, true);
                VosLogger.debug(decodeString(data[11], 355, data[231]),
                        decodeString(data[13], keyOffset | 0x949, data[1700]),
                        decodeString(data[36], 2066, data[18]) + responseBody, true);
                // Each flag is tested against 0, not 1: a 0 in dataSyncCheck or refreshBlackList
                // fires the matching callback.
                DataSyncCheckRespond respond = gson.fromJson(responseBody, DataSyncCheckRespond.class);
                if (respond.dataSyncCheck == 0) {
                    listener.onDataSyncCheck();
                }
                if (respond.refreshBlackList == 0) {
                    listener.onRefreshBlackList();
                }
                // uploadAppList maps inversely onto the callback argument: a 0 from the server
                // calls onUploadAppList(1), and any other value calls onUploadAppList(0), so
                // exactly one of the two runs per 200 reply.
                if (respond.uploadAppList == 0) {
                    listener.onUploadAppList(1);
                    return;
                }
                listener.onUploadAppList(0);
            }
        }
    }

    /**
     * Returns true only for a 2xx reply, after saving a sent marker and resetting the shared
     * failure-time entry to "-1"; any other status stores the current time there and returns
     * false. When SdkState.port is not 1, it returns false without sending or writing anything.
     */
    public boolean postDeviceInfoSynchronous(String deviceInfo, Context context) throws VGException {
        SecurePreferences preferences = SecurePreferences.getInstance(SdkState.getContext());
        if (SdkState.port == 1) {
            byte[] data = encodedStrings;
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            int requestLength = -data[1319];
            decodeString(requestLength, requestLength | 0xa44, data[18]);
            SdkState.database.log(SdkState.tag, decodeString(data[80], 2918, data[401]) + deviceInfo, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[80], 2918, data[401]) + deviceInfo, true);
            Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.trackingServerUrl,
                    decodeString(data[378], 1072, data[51]), decodeString(data[13], 715, -data[22]), deviceInfo,
                    context, null);
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            int responseLength = -data[37];
            decodeString(responseLength, responseLength | 0xa52, data[18]);
            int responseCode = response.responseCode;
            SdkState.database.log(SdkState.tag, decodeString(-data[893], 2365, data[18]) + responseCode, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(-data[893], 2365, data[18]) + responseCode, true);
            // Any 2xx counts as success here, while postAppInfoSynchronous accepts only 200.
            if (responseCode >= 200 && responseCode < 300) {
                // The marker value is the same text postMicsInfoSynchronous writes, stored under a
                // key built from different arguments.
                preferences.put(decodeString(-data[1140], 105, -data[76]), decodeString(data[11], 2594, data[244]));
                preferences.put(decodeString(data[97], 2316, -data[76]), "-1");
                return true;
            }
            long currentTimeMillis = System.currentTimeMillis();
            SdkState.database.log(SdkState.tag, decodeString(data[69], 2768, data[554]) + currentTimeMillis, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[69], 2768, data[554]) + currentTimeMillis, true);
            preferences.put(decodeString(data[97], 2316, -data[76]), String.valueOf(currentTimeMillis));
        }
        return false;
    }

    /**
     * TiUploader runs on an unnamed thread with no uncaught-exception handler, receiving the body,
     * context and listener; the call returns at once.
     */
    public void postDownloadCucKooFilterSignature(String body, EngineListener listener, Context context) {
        if (SdkState.port != 1) {
            return;
        }
        new Thread(new TiUploader(this, body, context, listener)).start();
    }

    /**
     * Same pattern as postDownloadCucKooFilterSignature, with PostSender as the task.
     */
    public void postDownloadCustomerExceptionList(String body, EngineListener listener, Context context) {
        if (SdkState.port != 1) {
            return;
        }
        new Thread(new PostSender(this, body, context, listener)).start();
    }

    /**
     * Uses postUrlConnectionForTI instead of post_urlconnection, to the same path that
     * saveHeartBeat queues. A 200 or 204 reply goes to onThreatReportResponse, the same callback
     * the activation report uses.
     */
    public void postHeartBeatSynchronous(String heartBeat, VTrackResponseHandler handler, Context context)
            throws VGException {
        if (SdkState.port == 1) {
            byte[] data = encodedStrings;
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            decodeString(data[821], 231, data[554]);
            Response response = SecureHttpUrlConnection.postUrlConnectionForTI(SdkState.trackingServerUrl,
                    decodeString(data[1749], 2892, data[51]), decodeString(data[13], 715, -data[22]), heartBeat,
                    context, null);
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            decodeString(data[248], 2428, data[554]);
            int responseCode = response.responseCode;
            SdkState.database.log(SdkState.tag, decodeString(60, 1522, data[18]) + responseCode, true);
            if (responseCode == 200 || responseCode == 204) {
                handler.onThreatReportResponse(new String(response.response, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Posts misc info until one 200 reply has been seen: a stored marker equal to the table-built
     * sent value blocks further posts, and only a 200 reply writes that marker. Failures record
     * nothing, so the next call tries again.
     */
    public void postMicsInfoSynchronous(String miscInfo, Context context) throws VGException {
        SecurePreferences preferences = SecurePreferences.getInstance(SdkState.getContext());
        byte[] data = encodedStrings;
        String sentFlag = preferences.get(decodeString(data[2989], 1320, -data[76]));
        SdkState.database.log(SdkState.tag, decodeString(-data[37], 1859, data[554]) + sentFlag, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(-data[37], 1859, data[554]) + sentFlag, true);
        // The preference is read and logged even when SdkState.port is not 1; only the post itself
        // depends on the port and marker.
        if (SdkState.port == 1 && (sentFlag == null || !sentFlag.equals(decodeString(data[11], 2594, data[244])))) {
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            decodeString(data[821], 730, data[18]);
            SdkState.database.log(SdkState.tag, decodeString(data[417], 2840, data[18]) + miscInfo, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[417], 2840, data[18]) + miscInfo, true);
            byte pathLength = data[30];
            Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.trackingServerUrl,
                    decodeString(pathLength, pathLength | 0x346, data[51]), decodeString(data[13], 715, -data[22]),
                    miscInfo, context, null);
            SdkState.database.log(SdkState.tag, decodeString(data[248], 1145, data[18]), true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[248], 1145, data[18]), true);
            int responseCode = response.responseCode;
            SdkState.database.log(SdkState.tag, decodeString(-data[115], 2221, data[18]) + responseCode, true);
            if (response.responseCode == 200) {
                preferences.put(decodeString(data[2989], 1320, -data[76]), decodeString(data[11], 2594, data[244]));
            }
        }
    }

    /**
     * Runs only when SdkState.debug is also true; the StacktraceUploader thread is named but gets
     * no uncaught-exception handler.
     */
    public void postStacktrace(String stacktrace, VTrackResponseHandler handler, Context context) {
        if (SdkState.port == 1 && SdkState.debug) {
            Thread thread = new Thread(new StacktraceUploader(this, stacktrace, context, handler));
            byte[] data = encodedStrings;
            byte nameLength = data[146];
            thread.setName(decodeString(nameLength, nameLength | 0x3a4, data[554]));
            thread.start();
        }
    }

    /**
     * Posts to reportServerUrl on the caller's thread using the path that saveStacktrace queues.
     * As in postApplicationSynchronous, a status whose text starts with the table-built prefix
     * hands the UTF-8 body to the handler.
     */
    public void postStacktraceSynchronous(String stacktrace, VTrackResponseHandler handler, Context context)
            throws VGException, IllegalStateException {
        if (SdkState.port == 1 && SdkState.debug) {
            byte[] data = encodedStrings;
            decodeString(data[13], keyOffset | 0x949, data[1700]);
            decodeString(data[248], 2714, data[1954]);
            Response response = SecureHttpUrlConnection.post_urlconnection(SdkState.reportServerUrl,
                    decodeString(data[38], 1136, data[401]), decodeString(data[13], 715, -data[22]),
                    stacktrace.toString(), context, null);
            String responseCode = "" + response.responseCode;
            byte prefixLength = data[18];
            if (responseCode.startsWith(decodeString(prefixLength, prefixLength | 0x46f, data[659]))) {
                handler.onStacktraceResponse(new String(response.response, StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Posts threatInfo, and if the server answers 200 with a code other than 7011, posts
     * retryThreatInfo once more to the same path. Code 7011 from either reply marks every scan
     * result in SdkState.database as sent and writes it back. A non-200 first reply stores the
     * current time in the shared failure-time entry, while a 200 resets it to "-1" before the code
     * is examined. SdkState.port is not checked.
     */
    public void postThreatInfoSynchronous(ThreatInfoPayload threatInfo, ThreatInfoPayload retryThreatInfo,
            Context context) throws VGException, IOException {
        // threatInfo is serialized with the shared Gson instance, and the JSON is logged in full
        // before the post.
        String body = gson.toJson(threatInfo);
        byte[] data = encodedStrings;
        SdkState.database.log(SdkState.tag, decodeString(data[80], keyOffset | 0x90a, data[401]) + body, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(data[80], keyOffset | 0x90a, data[401]) + body, true);
        decodeString(data[13], keyOffset | 0x949, data[1700]);
        int requestLength = -data[37];
        decodeString(requestLength, requestLength | 0xda, data[401]);
        SecurePreferences preferences = SecurePreferences.getInstance(SdkState.getContext());
        // postUrlConnectionForTI is used for both attempts, as in postHeartBeatSynchronous.
        Response response = SecureHttpUrlConnection.postUrlConnectionForTI(SdkState.trackingServerUrl,
                decodeString(data[40], -data[70], data[51]), decodeString(data[13], 715, -data[22]), body, context,
                null);
        decodeString(data[13], keyOffset | 0x949, data[1700]);
        decodeString(data[454], 2995, data[401]);
        int responseCode = response.responseCode;
        SdkState.database.log(SdkState.tag, decodeString(data[2913], 1456, data[401]) + responseCode, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(data[2913], 1456, data[401]) + responseCode, true);
        // Only exactly 200 counts as success; 204 and other 2xx codes take the failure branch
        // here.
        if (responseCode != 200) {
            long currentTimeMillis = System.currentTimeMillis();
            byte failureLength = data[1954];
            SdkState.database.log(SdkState.tag,
                    decodeString(failureLength, failureLength | 0x528, data[401]) + currentTimeMillis, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(failureLength, failureLength | 0x528, data[401]) + currentTimeMillis, true);
            preferences.put(decodeString(data[97], 2316, -data[76]), String.valueOf(currentTimeMillis));
            return;
        }
        // The reset happens before parsing, so a reply that later fails to parse still leaves the
        // failure time cleared.
        preferences.put(decodeString(data[97], 2316, -data[76]), "-1");
        String responseBody = new String(response.response);
        SdkState.database.log(SdkState.tag, decodeString(60, data[137], data[401]) + responseBody, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(60, data[137], data[401]) + responseBody, true);
        SendThreatInfoRespondModel model = gson.fromJson(responseBody, SendThreatInfoRespondModel.class);
        SdkState.database.log(SdkState.tag, decodeString(data[2913], 1582, data[401]) + model.code, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(data[2913], 1582, data[401]) + model.code, true);
        // model.code arrives as a string; a non-numeric code throws NumberFormatException out of
        // this method.
        int code = Integer.parseInt(model.code);
        SdkState.database.log(SdkState.tag, decodeString(data[947], 753, data[401]) + code, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(data[947], 753, data[401]) + code, true);
        // Example: code "7011" marks all rows and returns without a retry, while any other number
        // sends retryThreatInfo.
        if (code == 7011) {
            DatabaseHandler database = SdkState.database;
            // Every row returned by getScanResults is flagged, not only those in threatInfo, and
            // each is logged as JSON before updateScanResult stores it.
            for (ScanResult result : database.getScanResults()) {
                result.sent = true;
                byte prefixLength = data[401];
                SdkState.database.log(SdkState.tag, decodeString(prefixLength, 1776, prefixLength) + gson.toJson(result),
                        true);
                VosLogger.debug(decodeString(data[11], 355, data[231]),
                        decodeString(data[13], keyOffset | 0x949, data[1700]),
                        decodeString(prefixLength, 1776, prefixLength) + gson.toJson(result), true);
                database.updateScanResult(result);
            }
            preferences.put(decodeString(data[97], 2316, -data[76]), "-1");
            return;
        }
        // Reached for any parsed code other than 7011 on a 200 reply.
        String retryBody = gson.toJson(retryThreatInfo);
        SdkState.database.log(SdkState.tag, decodeString(data[417], 1648, data[401]) + retryBody, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(data[417], 1648, data[401]) + retryBody, true);
        Response retryResponse = SecureHttpUrlConnection.postUrlConnectionForTI(SdkState.trackingServerUrl,
                decodeString(data[40], -data[70], data[51]), decodeString(data[13], 715, -data[22]), retryBody, context,
                null);
        // A retry reply other than 200, or one whose code is not 7011, leaves the scan results
        // unchanged and the preference entry at "-1".
        int retryResponseCode = retryResponse.responseCode;
        SdkState.database.log(SdkState.tag, decodeString(data[118], 155, data[401]) + retryResponseCode, true);
        VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                decodeString(data[118], 155, data[401]) + retryResponseCode, true);
        if (retryResponseCode == 200) {
            String retryResponseBody = new String(retryResponse.response);
            SendThreatInfoRespondModel retryModel = gson.fromJson(retryResponseBody, SendThreatInfoRespondModel.class);
            SdkState.database.log(SdkState.tag, decodeString(data[21], 3042, data[401]) + retryResponseBody, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[21], 3042, data[401]) + retryResponseBody, true);
            SdkState.database.log(SdkState.tag, decodeString(data[21], 450, data[401]) + retryModel.code, true);
            VosLogger.debug(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                    decodeString(data[21], 450, data[401]) + retryModel.code, true);
            if (Integer.parseInt(retryModel.code) == 7011) {
                DatabaseHandler database = SdkState.database;
                for (ScanResult result : database.getScanResults()) {
                    result.sent = true;
                    SdkState.database.log(SdkState.tag,
                            decodeString(data[0] + 1, 2132, data[401]) + gson.toJson(result), true);
                    VosLogger.debug(decodeString(data[11], 355, data[231]),
                            decodeString(data[13], keyOffset | 0x949, data[1700]),
                            decodeString(data[0] + 1, 2132, data[401]) + gson.toJson(result), true);
                    database.updateScanResult(result);
                }
                preferences.put(decodeString(data[97], 2316, -data[76]), "-1");
            }
        }
    }

    /**
     * Same pattern as postDownloadCucKooFilterSignature, with PersistentPostSender as the task.
     */
    public void postUpdateCheckCFSExceptionList(String body, EngineListener listener, Context context) {
        if (SdkState.port != 1) {
            return;
        }
        new Thread(new PersistentPostSender(this, body, context, listener)).start();
    }

    /**
     * Deferred form of postActivationThreatReportSynchronous: a request for the same path is
     * stored in SdkState.database, and ProcessHttpRequestIntentService gets work enqueued; no
     * handler is involved.
     */
    public void saveActivationThreatReport(String report, Context context) {
        if (SdkState.port == 1) {
            byte[] data = encodedStrings;
            SdkState.database.addHttpRequest(new HttpRequest(decodeString(data[1238], 1042, -data[22]), report,
                    HttpRequest.HttpMethod.POST.getIndex()));
            // The row is added before enqueueWork, so it already exists in the database when the
            // service runs.
            ProcessHttpRequestIntentService.enqueueWork(context);
        }
    }

    /**
     * Queues a POST for the same path postApplicationSynchronous sends to.
     */
    public void saveApplication(String application, Context context) {
        if (SdkState.port == 1) {
            byte[] data = encodedStrings;
            SdkState.database.addHttpRequest(new HttpRequest(decodeString(data[123], keyOffset | 0xb0a, -data[22]),
                    application, HttpRequest.HttpMethod.POST.getIndex()));
            ProcessHttpRequestIntentService.enqueueWork(context);
        }
    }

    /**
     * Logs SdkState.port before the check, so a skipped heartbeat still leaves an entry in the
     * database log.
     */
    public void saveHeartBeat(String heartBeat, Context context) {
        byte[] data = encodedStrings;
        SdkState.database.log(SdkState.tag, decodeString(data[1072], 1210, data[2989]) + SdkState.port, true);
        if (SdkState.port == 1) {
            SdkState.database.addHttpRequest(new HttpRequest(decodeString(data[1749], 2892, data[51]), heartBeat,
                    HttpRequest.HttpMethod.POST.getIndex()));
            ProcessHttpRequestIntentService.enqueueWork(context);
        }
    }

    /**
     * Depends on SdkState.debug as well as the port, like the other stack-trace methods, and
     * queues the path used by postStacktraceSynchronous.
     */
    public void saveStacktrace(String stacktrace, Context context) {
        if (SdkState.port == 1 && SdkState.debug) {
            byte[] data = encodedStrings;
            SdkState.database.addHttpRequest(new HttpRequest(decodeString(data[38], 1136, data[401]), stacktrace,
                    HttpRequest.HttpMethod.POST.getIndex()));
            ProcessHttpRequestIntentService.enqueueWork(context);
        }
    }

    /**
     * Public static route into the private routeOTAResponse, so code outside this class can
     * deliver an OTA result.
     */
    public static void dispatchOTAResponse(VTrackWebService service, OTAUpdateCheck check,
            VTrackResponseHandler handler, String response) {
        routeOTAResponse(check, handler, response);
    }

    /**
     * Queues the formatted stack trace through saveStacktrace, which stores it only when
     * SdkState.port is 1 and debug is on. It then logs the exception message to the database and
     * as an error through VosLogger, whatever those flags are.
     */
    public static void handleUncaughtError(VTrackWebService service, Thread thread, Throwable error, Context context) {
        byte[] data = encodedStrings;
        decodeString(data[13], keyOffset | 0x949, data[1700]);
        byte first = data[248];
        decodeString(first, first | 0x8c8, data[1700]);
        decodeString(data[13], keyOffset | 0x949, data[1700]);
        decodeString(data[116], keyOffset | 0x942, data[417]);
        thread.getName();
        service.saveStacktrace(StackTraceFormatter.format(error).toString(), context);
        decodeString(data[13], keyOffset | 0x949, data[1700]);
        byte second = data[248];
        decodeString(second, second | 0x745, data[64]);
        SdkState.database.log(SdkState.tag, error.getMessage(), true);
        VosLogger.error(decodeString(data[11], 355, data[231]), decodeString(data[13], keyOffset | 0x949, data[1700]),
                error.getMessage(), true);
    }

    /**
     * Public entry point to isValidChecksum.
     */
    public static boolean validate(String value) {
        return isValidChecksum(value);
    }

    /**
     * Picks the handler callback from the check type; response is null when getOTAUpdate found no
     * network. Only the signature callback is guarded, with its exception message logged, while
     * exceptions from the firmware or profile callbacks propagate. Any other check value does
     * nothing, and a null check throws NullPointerException at the switch.
     */
    private static void routeOTAResponse(OTAUpdateCheck check, VTrackResponseHandler handler, String response) {
        switch (check) {
            case FIRMWARE:
                handler.onFirmwareResponse(response);
                return;
            case SIGNATURE:
                try {
                    handler.onSignatureResponse(response);
                    return;
                } catch (Exception e) {
                    SdkState.database.log(SdkState.tag,
                            decodeString(-encodedStrings[37], 361, encodedStrings[2989]) + e.getMessage(), true);
                    return;
                }
            case PROFILE:
                handler.onProfileResponse(response);
                break;
            default:
                break;
        }
    }
}
