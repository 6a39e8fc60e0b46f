/*
 * Loads a native library once per process through an ExportHelper exporter started from a lazily
 * created singleton, and declares native calls for a VM handle and for loading or unloading a TA
 * with it; load messages and the outcome go to the debug log.
 */
package vkey.android.vtap;

import android.content.Context;
import android.util.Log;

import com.lorsatix.ExportHelper;

public class LoadTaWrapper
{
    private static LoadTaWrapper instance = null;
    private final String logTag = "LoadTaWrapperLog: ";

    private final ExportHelper.ExportLogger logger = new LogListener();
    private final ExportHelper.ExportCallback loadCallback = new LoadCallback();

    private LoadTaWrapper(Context context, String eventString)
    {
    // Field initializers run before this constructor body, so logger and loadCallback are already
    // set when they are passed here.
    ExportHelper.createExporter(logger).force().recursively().loadLibrary(context, eventString, loadCallback);
    }

    public static LoadTaWrapper getInstance(Context context)
    {
        // Only the first call's context is used; later calls return the existing instance without
        // starting another load.
        if (instance == null)
        {
            instance = new LoadTaWrapper(context, "loadTA");
        }

        return instance;
    }

    public native long getVmHandle();

    public native void releaseVmHandle();

    public native int loadTA(long vm, String taPath, int dummy_no_use, int flagMask);

    public native int unLoadTA(long vm, int dummy_no_use, int flagMask);

    class LogListener implements ExportHelper.ExportLogger
    {
        @Override public void log(String message)
        {
            com.caldefen.android.internal.vguard.util.Log.d(logTag, message);
        }
    }

    class LoadCallback implements ExportHelper.ExportCallback
    {

        @Override public void success()
        {
            com.caldefen.android.internal.vguard.util.Log.d(logTag, "load success");
        }

        @Override public void failure(Throwable error)
        {
            com.caldefen.android.internal.vguard.util.Log.e(logTag, "Couldn't load! Trace:" + Log.getStackTraceString(error));
        }
    }
}
