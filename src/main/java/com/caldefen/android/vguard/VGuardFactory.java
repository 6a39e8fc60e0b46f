/*
 * Sets up the guard core by loading native components through an exporter, either blocking in the
 * deprecated getVGuard(Context) or asynchronously through a chain of init callbacks, and routes
 * any failure to an exception handler. Builder carries the caller's settings, and Callback and
 * RelinkLogger are inner classes bound to the factory that made them, so failures and log lines go
 * back through that instance. Strings such as the log tag, component names and error messages are
 * rebuilt at runtime by decodeString from a byte table.
 */
package com.caldefen.android.vguard;

import android.content.Context;
import android.util.Log;

import com.lorsatix.ExportHelper;
import com.caldefen.android.ChainedInitCallback;
import com.caldefen.android.ServiceInitCallback;
import com.caldefen.android.VGuardCore;
import com.caldefen.android.VGuardInitCallback;
import com.caldefen.android.VosHolder;

public class VGuardFactory {

    public static boolean debug = false;

    /**
     * Table read both for byte deltas inside decodeString and for the offset, length and start
     * arguments its callers pass in.
     */
    private final static byte[] stringTable = new byte[] {};

    private String logTag;
    private RelinkLogger relinkLogger;

    public VGuardFactory() {
        // The tag is built once per factory and read later by RelinkLogger.log.
        this.logTag = decodeString(stringTable[37], -stringTable[15], -stringTable[15] << 2);
        this.relinkLogger = new RelinkLogger();
    }

    // each byte is the previous one minus the next table entry minus one
    private static String decodeString(int tableOffset, int length, int start) {
        // The first byte is 118 minus start, reading begins at tableOffset plus 4, and length plus
        // 5 bytes are produced; for example start 10 and length 3 give 8 bytes starting at 108,
        // using 7 table entries.
        int curt = 118 - start;
        int p = tableOffset + 4;
        int len = length + 5;
        byte[] result = new byte[len];
        for (int i = 0; ; i++) {
            result[i] = (byte) curt;
            // The check comes before the next read, so a string of len bytes consumes exactly len
            // minus 1 entries.
            if (i == len - 1) {
                break;
            }
            curt = curt - stringTable[p] - 1;
            p++;
        }

        return new String(result, 0).intern();
    }

    public static VGuardCore getInstance() {
        return VGuardCore.getInstance();
    }

    public static RelinkLogger getRelinkLogger(VGuardFactory ref) {
        return ref.relinkLogger;
    }

    @Deprecated
    public VGuard getVGuard(Context context) throws Exception {

        try {
            // Both components load in order with the same logger; if either throws, the error is
            // reported and rethrown as a VGException, so the core is fetched only after both loads
            // succeed.
            ExportHelper.createExporter(relinkLogger).load(context, decodeString(142, stringTable[22], stringTable[37]));
            ExportHelper.createExporter(relinkLogger).load(context, decodeString(153, stringTable[16], stringTable[6]));

        } catch (Exception e) {
            reportFailure(context, null, e, true);
        }

        return VGuardCore.getVGuard(context);
    }

    public void getVGuard(Context context, Builder builder) throws Exception {

        // The exporter receives only the outer ServiceInitCallback, which wraps a
        // ChainedInitCallback, which in turn wraps this VGuardInitCallback.
        VGuardInitCallback vgc = new VGuardInitCallback(this, context, builder, context, builder);
        try {

            ServiceInitCallback callback;
            callback = new ServiceInitCallback(this, context, builder, context,
                    new ChainedInitCallback(this, context, builder, vgc));
            ExportHelper.createExporter(relinkLogger)
                    .prepare()
                    .loadWithCallback(context, decodeString(142, stringTable[22], stringTable[37]), callback);

        } catch (Exception e) {
            // Errors from setting up the load are reported to a handler here rather than thrown to
            // the caller.
            reportException(context, builder, e);
        }
    }

    public static boolean checkTroubleshootingId(VGuardFactory ref, Context context, Builder builder) {
        return ref.hasTroubleshootingId(context, builder);
    }

    /**
     * Returns true only when a VosHolder can be built and getTroubleshootingId returns without
     * throwing; the id itself is discarded.
     */
    private boolean hasTroubleshootingId(Context context, Builder builder) {

        try {
            VosHolder vos = new VosHolder(context);
            vos.vGuard.getTroubleshootingId();
            return true;
        } catch (Exception e) {
            reportException(context, builder, e);
            return false;
        }
    }

    private void reportException(Context context, Builder builder, Throwable t) {

        Log.getStackTraceString(t);

        decodeString(stringTable[124], (stringTable[124] | 0x6A) , 35);

        // A context that implements VGExceptionHandler takes precedence over the builder's
        // handler; with neither present, the exception goes nowhere.
        if (context instanceof VGExceptionHandler) {
            ((VGExceptionHandler) context).handleException(new VGException(decodeString(stringTable[47], stringTable[37], stringTable[45]), t));
        } else {
            if (builder != null && builder.exceptionHandler != null) {
                builder.exceptionHandler.handleException(new VGException(decodeString(stringTable[47], stringTable[37], stringTable[45]), t));
            }
        }
    }

    /**
     * When throwIt is set, the thrown VGException carries only the decoded message, not the
     * original cause, which reaches the handler alone.
     */
    private void reportFailure(Context context, Builder builder, Throwable t, boolean throwIt) throws Exception {
        reportException(context, builder, t);
        if (throwIt) {
            throw new VGException(decodeString(stringTable[47], stringTable[37], stringTable[45]));
        }
    }

    public static class Builder {

        /**
         * Defaults when a setter is not called: not debuggable, the DEFAULT memory configuration,
         * a network retry of -1, one setup retry and a retry wait of 50.
         */
        private boolean debugable = false;
        private MemoryConfiguration memoryConfiguration = MemoryConfiguration.DEFAULT;
        private int networkRetry = -1;
        private boolean allowsArbitraryNetworking = false;
        private int retriesTime = 1;
        private long retriesWaitTime = 50;
        private VGExceptionHandler exceptionHandler;

        public VGExceptionHandler getVgExceptionHandler() {
            return exceptionHandler;
        }

        public Builder setVGExceptionHandler(VGExceptionHandler handler) {
            exceptionHandler = handler;
            return this;
        }

        public static boolean isDebugable(Builder ref) {
            return ref.debugable;
        }

        public MemoryConfiguration getMemoryConfiguration() {
            return memoryConfiguration;
        }

        public int getNetworkRetry() {
            return networkRetry;
        }

        public boolean isAllowsArbitraryNetworking() {
            return allowsArbitraryNetworking;
        }

        public int getRetriesTime() {
            return retriesTime;
        }

        public long getRetriesWaitTime() {
            return retriesWaitTime;
        }

        public Builder setRetriesWaitTime(long retriesWaitTime) {
            this.retriesWaitTime = retriesWaitTime;
            return this;
        }

        public Builder setSetupRetries(int retries) {
            this.retriesTime = retries;
            return this;
        }

        public Builder setAllowsArbitraryNetworking(boolean allowsArbitraryNetworking) {
            this.allowsArbitraryNetworking = allowsArbitraryNetworking;
            return this;
        }

        public Builder setDebugable(boolean loggable) {
            debugable = loggable;
            return this;
        }

        public Builder setMemoryConfiguration(MemoryConfiguration configuration) {
            memoryConfiguration = configuration;
            return this;
        }

        public Builder setNetworkRetry(int retries) {
            networkRetry = retries;
            return this;
        }
    }

    public abstract class Callback implements ExportHelper.ExportCallback {

        private VGuardFactory factory;
        private Context context;
        private Builder builder;

        /**
         * The marker byte is ignored; this public constructor only delegates to the private one,
         * which binds the enclosing factory.
         */
        public Callback(Context context, Builder builder, byte marker) {
            this(context, builder);
        }

        private Callback(Context context, Builder builder) {
            this.factory = VGuardFactory.this;
            this.context = context;
            this.builder = builder;
        }

        @Override
        public void success() {
        }

        @Override
        public void failure(Throwable caught) {
            // With throwIt false, reportFailure only hands the error to a handler, so the catch
            // just satisfies its checked signature.
            try {
                factory.reportFailure(context, builder, caught, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // implement the relink logger
    public class RelinkLogger implements ExportHelper.ExportLogger {

        private VGuardFactory factory;

        /**
         * Binds to the enclosing factory so that log can read that factory's tag.
         */
        RelinkLogger() {
            factory = VGuardFactory.this;
        }

        @Override
        public void log(String value) {
            String tag = factory.logTag;
        }
    }

}
