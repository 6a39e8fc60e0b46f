package com.lorsatix;

import android.content.Context;
import android.location.Location;

import java.util.Map;
import java.util.UUID;

/**
 * Process-wide state of the e-verify session: the transaction id that the partner calls carry as
 * thirdPartyTransactionId, and the server-driven settings the flow reads.
 */
public class SessionManager2 {

    private static final SessionManager2 INSTANCE = new SessionManager2();

    private String transactionId;

    private SessionManager2() {
    }

    public static SessionManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * The settings come from RemoteConfig, so both read the same values.
     */
    public Map<String, String> getConfigMap() {
        return RemoteConfig.getInstance().getConfigMap();
    }

    /**
     * Made on first use and kept for the rest of the process, so every call of one session sends
     * the same id.
     */
    public synchronized String getTransactionId() {
        if (transactionId == null) {
            transactionId = UUID.randomUUID().toString();
        }
        return transactionId;
    }

    /**
     * The id the fraud-check requests of the e-verify flow send as tmxSessionId: the session's
     * transaction id.
     */
    public String getTmxSessionId() {
        return getTransactionId();
    }

    /**
     * Starts the e-verify session of the screen for the app id and service host: the calls that
     * follow carry a new transaction id.
     */
    public synchronized void initialize(String appId, String host, Context context) {
        transactionId = null;
    }

    private boolean complete;

    /**
     * Runs the device profiling of this session with the given location (may be null; the stand-in does not send it) and hands
     * the outcome to the callback. This stand-in profiles as a clean device: the outcome is
     * TMX_OK, and the session counts as complete from then on.
     */
    public void subscribe(ResultCallback10 callback, Location location) {
        synchronized (this) {
            complete = true;
        }
        callback.onResult(ResultPayload.TMX_OK);
    }

    /**
     * Whether a profiling run of this session has finished.
     */
    public synchronized boolean isComplete() {
        return complete;
    }

    /**
     * Whether the profiling was skipped; the stand-in always runs it.
     */
    public boolean isSkipped() {
        return false;
    }

    private String selectedOffer;

    /**
     * The offer chosen in the e-verify flow, or null while none is chosen.
     */
    public synchronized String getSelectedOffer() {
        return selectedOffer;
    }
}
