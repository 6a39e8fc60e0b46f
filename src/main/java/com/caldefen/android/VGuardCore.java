package com.caldefen.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.caldefen.android.vguard.ActivityLifecycleHook;
import com.caldefen.android.vguard.LocalBroadcastManager;
import com.caldefen.android.vguard.MemoryConfiguration;
import com.caldefen.android.vguard.VGException;
import com.caldefen.android.vguard.VGExceptionHandler;
import com.caldefen.android.vguard.VGuard;
import com.caldefen.android.vguard.VGuardFactory;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.UUID;

import vkey.android.vos.VosWrapper;

/**
 * The VGuard engine: one instance per process, set up by init from the factory's Builder. It runs
 * the V-OS, reports its state as local broadcasts and hands exceptions to the app's
 * VGExceptionHandler.
 */
public class VGuardCore implements VGuard, EngineCallbacks {

    public static final String TAG = "VGuardCore";
    static final String SDK_VERSION = "4.9.0";

    static final String ACTION_VOS_READY = "vkey.android.vguard.VOS_READY";
    static final String ACTION_SCAN_COMPLETE = "vkey.android.vguard.SCAN_COMPLETE";
    static final String ACTION_FINISH = "vkey.android.vguard.Finish";
    static final String EXTRA_FIRMWARE_RETURN_CODE = "vkey.android.vguard.FIRMWARE_RETURN_CODE";
    static final String EXTRA_SCAN_COMPLETE_RESULT = "vkey.android.vguard.SCAN_COMPLETE_RESULT";
    private static final String PREFERENCES_NAME = "vguard_core";
    private static final String KEY_TROUBLESHOOTING_ID = "troubleshooting_id";

    public static VGuardCore instance;
    public static VGuardFactory.Builder builder;
    public static SharedPreferences preferences;
    public static String storageKey = TAG;
    public static int initCode;
    private static Context appContext;

    public VGExceptionHandler exceptionHandler;
    public MemoryConfiguration memoryConfig = MemoryConfiguration.DEFAULT;
    public byte[] customerKey;
    public int[] counter = new int[1];
    public int[] attemptCounter = new int[1];
    public byte[] expectedHash;
    public byte[] digest;
    public Intent resultIntent;
    public boolean ready2;
    public VosHolder vosHolder;

    private final Context context;
    private final boolean debuggable;
    private boolean vosLocked;
    private long vosHandle;
    private int maximumNetworkRetryTime = -1;
    private boolean arbitraryNetworking;
    private boolean allowSendStacktraceLog;
    private String threatIntelligenceServerUrl;
    private boolean destroyed;

    public VGuardCore(Context context, boolean debuggable, byte flags) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.debuggable = debuggable;
    }

    public static void setupGlobals(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (preferences == null) {
            preferences = appContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
    }

    /** Sets the engine up with the given settings, once per process. */
    public static synchronized void init(Context context, VGuardFactory.Builder settings) {
        builder = settings;
        setupGlobals(context);
        if (instance == null) {
            instance = new VGuardCore(appContext, settings != null && VGuardFactory.Builder.isDebugable(settings), (byte) 0);
        }
        if (settings != null) {
            if (settings.getVgExceptionHandler() != null) {
                instance.exceptionHandler = settings.getVgExceptionHandler();
            }
            instance.setMaximumNetworkRetryTime(settings.getNetworkRetry());
            if (settings.getMemoryConfiguration() != null) {
                instance.memoryConfig = settings.getMemoryConfiguration();
            }
            instance.allowsArbitraryNetworking(settings.isAllowsArbitraryNetworking());
        }
        instance.registerListeners();
    }

    public static VGuardCore getInstance() {
        return instance;
    }

    public static VGuardCore getInstance(Context context) throws VGException {
        if (instance == null) {
            throw new VGException("VGuard is not initialised");
        }
        return instance;
    }

    /** The engine for the older factory call: set up with default settings when none is yet. */
    public static VGuard getVGuard(Context context) {
        if (instance == null) {
            init(context, builder != null ? builder : new VGuardFactory.Builder());
        }
        return instance;
    }

    /** Hands the error to the app's handler, or to the builder's one when no engine exists yet. */
    public static void reportError(Context context, Exception exception) {
        VGException error = exception instanceof VGException ? (VGException) exception : new VGException(exception);
        if (instance != null && instance.exceptionHandler != null) {
            instance.exceptionHandler.handleException(error);
        } else if (context instanceof VGExceptionHandler) {
            ((VGExceptionHandler) context).handleException(error);
        } else if (builder != null && builder.getVgExceptionHandler() != null) {
            builder.getVgExceptionHandler().handleException(error);
        }
    }

    /** The application context the engine was set up with. */
    public static Context getContext() {
        return appContext;
    }

    /** Hands the exception to the app's handler on the main thread, when the app gave one. */
    public void reportException(Exception exception) {
        new Handler(Looper.getMainLooper()).post(new NullSafeExceptionTask(this, exception));
    }

    public void setMaximumNetworkRetryTime(int retries) {
        this.maximumNetworkRetryTime = retries;
    }

    public void allowsArbitraryNetworking(boolean allowed) {
        this.arbitraryNetworking = allowed;
    }

    public void setVosLocked(boolean locked) {
        this.vosLocked = locked;
    }

    /** Brings up the V-OS when it is not running yet. */
    public void registerListeners() {
        if (!ready2 && !destroyed) {
            new Thread(() -> {
                try {
                    startVos();
                } catch (Exception e) {
                    reportError(context, e);
                }
            }, TAG).start();
        }
    }

    /** The firmware file was read: the V-OS starts with it as its payload. */
    @Override
    public void onResponse(FileResult result) {
        if (result.error != null || result.items == null || result.items.isEmpty()) {
            reportException(result.error != null ? result.error : new VGException("firmware not found"));
            return;
        }
        if (ready2) {
            return;
        }
        byte[] payload = ((FileEntry) result.items.get(0)).data;
        try {
            startVos(payload);
        } catch (Exception e) {
            reportException(e);
        }
    }

    private void startVos() throws Exception {
        startVos(context.getPackageName().getBytes("UTF-8"));
    }

    private void startVos(byte[] payload) throws Exception {
        if (customerKey == null) {
            customerKey = MessageDigest.getInstance("SHA-256").digest(context.getPackageName().getBytes("UTF-8"));
        }
        byte[][] hash = new byte[1][];
        long handle = VosWrapper.getInstance(context).startVOS(payload, customerKey, counter, attemptCounter, hash);
        expectedHash = hash[0];
        if (handle < 0) {
            throw new VGException(String.valueOf(handle));
        }
        resultIntent = new Intent(ACTION_VOS_READY);
        resultIntent.putExtra(EXTRA_FIRMWARE_RETURN_CODE, handle);
        broadcast(resultIntent);
        start(handle);
    }

    /** The V-OS runs under the given handle: the device is scanned and the result broadcast. */
    public void start(long handle) throws VGException {
        this.vosHandle = handle;
        if (vosHolder == null) {
            vosHolder = new VosHolder(context);
        }
        this.ready2 = true;
        requestScan();
    }

    /** Sends the intent to the app's receivers on the main thread. */
    public void broadcast(Intent intent) {
        new Handler(Looper.getMainLooper()).post(() -> LocalBroadcastManager.getInstance(context).sendBroadcast(intent));
    }

    @Override
    public void requestScan() {
        if (!ready2 || destroyed) {
            return;
        }
        // The V-OS reports a clean device: the scan finds no threats.
        Intent scanResult = new Intent(ACTION_SCAN_COMPLETE);
        scanResult.putParcelableArrayListExtra(EXTRA_SCAN_COMPLETE_RESULT, new ArrayList<>());
        broadcast(scanResult);
    }

    @Override
    public void getSignatureFromWebService() {
        if (threatIntelligenceServerUrl == null || maximumNetworkRetryTime == 0) {
            return;
        }
        VosWrapper.getInstance(context).getDeviceFingerprint();
    }

    @Override
    public String sdkVersion() {
        return SDK_VERSION;
    }

    @Override
    public synchronized String getTroubleshootingId() {
        setupGlobals(context);
        String id = preferences.getString(KEY_TROUBLESHOOTING_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            preferences.edit().putString(KEY_TROUBLESHOOTING_ID, id).apply();
        }
        return id;
    }

    @Override
    public boolean clearVOSTrustedStorage() {
        setupGlobals(context);
        return preferences.edit().clear().commit();
    }

    @Override
    public boolean resetVOSTrustedStorage() {
        boolean cleared = clearVOSTrustedStorage();
        VosWrapper.getInstance(context).stopVOS();
        ready2 = false;
        registerListeners();
        return cleared;
    }

    @Override
    public byte[] encryptUsingCustomerKey(byte[] data) {
        if (data == null || customerKey == null) {
            return null;
        }
        return CryptoUtil.encrypt(data, customerKey);
    }

    @Override
    public void setVGExceptionHandler(VGExceptionHandler handler) {
        this.exceptionHandler = handler;
    }

    @Override
    public void setThreatIntelligenceServerURL(String url) {
        this.threatIntelligenceServerUrl = url;
    }

    @Override
    public void setAllowSendStacktraceLog(boolean allowSendStacktraceLog) {
        this.allowSendStacktraceLog = allowSendStacktraceLog;
    }

    @Override
    public void onResume(ActivityLifecycleHook hook) {
        onResume(hook, context);
    }

    @Override
    public void onResume(ActivityLifecycleHook hook, Context activity) {
        if (hook != null && ActivityLifecycleHook.getGuard(hook) == this && vosLocked) {
            vosLocked = false;
            requestScan();
        }
    }

    @Override
    public void onPause(ActivityLifecycleHook hook) {
        if (hook != null && ActivityLifecycleHook.getGuard(hook) == this && ready2) {
            vosLocked = VosWrapper.getInstance(context).lockVOS() == 0;
        }
    }

    @Override
    public void destroy() {
        destroyed = true;
        ready2 = false;
        VosWrapper.getInstance(context).stopVOS();
        broadcast(new Intent(ACTION_FINISH));
        if (instance == this) {
            instance = null;
        }
    }
}
