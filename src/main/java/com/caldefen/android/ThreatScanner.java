/*
 * Scans for threats on one background thread in two stages. start writes a log entry and then, if
 * no scan is running, sets scanning and submits a ScanTask to a new single-thread executor.
 * ScanTask loads threats through a ThreatCacheLoader, reports them and queues a dialog, then does
 * the same through a SecondaryCacheLoader. The volatile flags scanning and loading are shared
 * between the caller's thread and the worker, and pendingJson is handed to the first loader once
 * and then cleared.
 */
package com.caldefen.android;

import android.content.Context;

import com.caldefen.android.internal.vguard.engine.NativeThreatsChecker;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class ThreatScanner {

    public static final byte[] encodedStrings = {};
    public static int seed = 116;

    public final Context context;
    private final ThreatReporter reporter;
    public final NativeThreatsChecker nativeChecker;

    /**
     * Created lazily by ScanTask and kept afterwards, so later scans reuse both loaders.
     */
    public ThreatCacheLoader threatLoader;
    private SecondaryCacheLoader secondaryLoader;
    /**
     * Set by start, and cleared by ScanTask on every exit: normal end, either interruption check
     * and any exception. start reads it to decide whether to submit a new task.
     */
    public volatile boolean scanning;
    /**
     * Set when the first loader is created and cleared after its threats are reported or on the
     * first interruption exit.
     */
    private volatile boolean loading;
    public Future task;
    public ExecutorService executor;

    private final String configKey;
    /**
     * Reaches only the first ThreatCacheLoader built and is set to null after its first load.
     */
    public JSONObject pendingJson;

    /**
     * The VGuardCore argument is stored as the ThreatReporter, and the native checker made here is
     * shared by both loaders.
     */
    public ThreatScanner(Context aContext, VGuardCore aReporter) {
        this.configKey = decode(-encodedStrings[57], -encodedStrings[16], encodedStrings[48]);
        this.context = aContext;
        this.reporter = aReporter;
        this.nativeChecker = new NativeThreatsChecker();
        this.scanning = false;
        this.loading = false;
    }

    // Decodes a string from the encoded table.
    public static String decode(int length, int index, int adjustor) {
        byte[] key = encodedStrings;
        // Emits length + 4 bytes from offset adjustor + 83, reading the table from index + 5
        // onward; each step subtracts the next table byte and adds 2.
        byte[] value = new byte[length + 4];
        int offset = adjustor + 83;
        int position = index + 4;
        for (int i = 0; ; i++) {
            value[i] = (byte) offset;
            if (i == value.length - 1) {
                return new String(value, 0).intern();
            }
            offset = offset - key[++position] + 2;
        }
    }

    /**
     * Attemps to start the scanner service if it is not running, otherwise let
     * the running service continue to run.
     */
    public final void start() {
        // These decoded messages are not used.
        decode(-encodedStrings[57], -encodedStrings[16], encodedStrings[48]);
        decode(encodedStrings[66], encodedStrings[77], encodedStrings[77] & 240);
        // The database entry is written on every call, whether or not a scan is already running.
        SdkState.database.insertLog(SdkState.deviceId, decode((encodedStrings[66]), (encodedStrings[77]), encodedStrings[77] & 240), true);
        VosLogger.logInfo(decode(encodedStrings[27], encodedStrings[29], encodedStrings[27]), decode(-encodedStrings[57], -encodedStrings[16], (encodedStrings[48])), decode((encodedStrings[66]), (encodedStrings[77]), encodedStrings[77] & 240), true);
        if (!scanning) {
            scanning = true;
            this.executor = Executors.newSingleThreadExecutor();
            this.task = executor.submit(new ScanTask());
        }
        // shutdown right after submit lets the executor finish its one task and then end its
        // thread, so each new scan gets a fresh executor. shutdown does not interrupt a task that
        // is already running.
        this.executor.shutdown();
    }

    /**
     * outer is the enclosing scanner, so outer.x and the unqualified fields name the same objects.
     */
    final class ScanTask implements Runnable {

        private ThreatScanner outer;
        private static int seed = (30);
        private static final byte[] encodedStrings = {};

        private ScanTask() {
            this.outer = ThreatScanner.this;
        }

        // Decodes a string from the encoded table.
        private static String decode(int length, int adjustor, int index) {
            byte[] key = encodedStrings;
            // Emits length + 4 bytes from offset 116 - adjustor, reading from 167 - index onward;
            // each step adds the next table byte and subtracts 3.
            byte[] value = new byte[length + 4];
            int offset = 116 - adjustor;
            int position = 166 - index;
            for (int i = 0; ; i++) {
                value[i] = (byte) offset;
                if (i == value.length - 1) {
                    return new String(value, 0).intern();
                }
                offset = offset + key[++position] - 3;
            }
        }

        @Override
        public final void run() {
            try {
                // The body clears scanning near its end, so a task normally runs one pass.
                while(outer.scanning){
                    ArrayList firstThreatsList = new ArrayList();
                    ArrayList secondThreatList = new ArrayList();
                    if (outer.threatLoader == null) {
                        outer.threatLoader = new ThreatCacheLoader(context, nativeChecker, pendingJson);
                        outer.loading = true;
                    }
                    // Blocks until the first loader returns, then copies its result into a fresh
                    // list for this pass.
                    firstThreatsList.addAll(outer.threatLoader.load());
                    pendingJson = null;

                    // Interruption, for example from task.cancel(true), is seen only at this check
                    // and the one after the secondary load. A load already in progress is not cut
                    // short.
                    if(Thread.currentThread().isInterrupted()){
                        // These decoded messages are not used.
                        decode(encodedStrings[21], seed, seed + 4);
                        decode(seed - 4, encodedStrings[5], encodedStrings[5] | 124);
                        SdkState.database.insertLog(SdkState.deviceId, decode((encodedStrings[40]) -1 , (encodedStrings[5]), 160), true);
                        VosLogger.logError(decode(encodedStrings[152], encodedStrings[152] | 33, (encodedStrings[152] | 33) | 130),decode(encodedStrings[21], (seed), seed + 4 ),decode((encodedStrings[40]) -1 , (encodedStrings[5]), 160), true);
                        // Stops before the first stage is reported and clears both flags.
                        outer.scanning = false;
                        outer.loading = false;
                        return;
                    }
                    // The first stage's threats are reported before the secondary load starts.
                    reporter.reportThreats(firstThreatsList, decode((encodedStrings[14]), encodedStrings[152], -encodedStrings[11]));
                    loading = false;
                    DialogQueue.getInstance().enqueue(context, decode(encodedStrings[21], encodedStrings[21], (encodedStrings[21] | 128)), true);

                    if (outer.secondaryLoader == null) {
                        outer.secondaryLoader = new SecondaryCacheLoader(context, nativeChecker);
                    }
                    secondThreatList.addAll(outer.secondaryLoader.load());

                    if(Thread.currentThread().isInterrupted()){
                        // These decoded messages are not used.
                        decode(encodedStrings[21], seed, seed + 4);
                        decode(seed - 4, encodedStrings[5], 72);
                        SdkState.database.insertLog(SdkState.deviceId, decode((encodedStrings[40]) -1 , (encodedStrings[5]), 96), true);
                        VosLogger.logError(decode(encodedStrings[152], encodedStrings[152] | 33, (encodedStrings[152] | 33) | 130),decode(encodedStrings[21], (seed), seed + 4 ),decode((encodedStrings[40]) -1 , (encodedStrings[5]), 96), true);

                        // Only scanning is cleared here; loading was already cleared after the
                        // first report.
                        outer.scanning = false;
                        return;
                    }

                    // Cleared before the second report, so start can launch a new scan while these
                    // results are still being delivered.
                    outer.scanning = false;
                    reporter.reportThreats(secondThreatList, decode(encodedStrings[1], encodedStrings[152], (encodedStrings[152])));
                    DialogQueue.getInstance().enqueue(context, decode(encodedStrings[26], encodedStrings[21], (encodedStrings[21] | 35)), true);
                }
            } catch (Exception e) {
                // Any exception from loading, reporting or queuing ends the task. Clearing
                // scanning lets start run again, while loading may stay true if the failure came
                // in the first stage.
                outer.scanning = false;
                // These decoded messages are not used.
                decode(encodedStrings[21], seed, seed + 4);
                decode(encodedStrings[21], seed, seed + 4);
            }
        }
    }

}
