package com.caldefen.android.vguard;

import android.content.Context;

/**
 * The device security engine as the app and the soft token see it; VGuardCore carries it out.
 */
public interface VGuard {

    String sdkVersion();

    String getTroubleshootingId();

    boolean clearVOSTrustedStorage();

    boolean resetVOSTrustedStorage();

    byte[] encryptUsingCustomerKey(byte[] data);

    void setVGExceptionHandler(VGExceptionHandler handler);

    void setThreatIntelligenceServerURL(String url);

    void setAllowSendStacktraceLog(boolean allowSendStacktraceLog);

    void requestScan();

    void getSignatureFromWebService();

    void onResume(ActivityLifecycleHook hook);

    void onResume(ActivityLifecycleHook hook, Context context);

    void onPause(ActivityLifecycleHook hook);

    void destroy();
}
