/*
 * Process-wide timer, reached through getInstance, that counts start() calls and records the
 * outcome of the latest completed request.
 */
package com.lorsatix;

public class RequestTimer {
    private static final RequestTimer INSTANCE = new RequestTimer();
    private int count = 0;
    private long endTime = 0;
    private String message = null;
    private long previousStartTime = 0;
    private ResultPayload result = ResultPayload.TMX_OK;
    private long startTime = 0;

    public static RequestTimer getInstance() {
        return INSTANCE;
    }

    public ResultPayload getResult() {
        return this.result;
    }

    public int getCount() {
        return this.count;
    }

    public void start() {
        this.count++;
        this.startTime = AndroidPlatform.instance.now();
    }

    public long getElapsed() {
        return AndroidPlatform.instance.now() - this.startTime;
    }

    public long getDuration() {
        long endTime = this.endTime;
        // Zero until complete has been called. Example: start at 1000 and complete at 1250 give
        // 250, and a later start leaves that 250 until the next complete.
        if (endTime == 0) {
            return 0;
        }
        return endTime - this.previousStartTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void complete(String message, ResultPayload resultPayload) {
        // The start time is saved here so a later start() does not change getDuration.
        this.previousStartTime = this.startTime;
        this.endTime = AndroidPlatform.instance.now();
        this.message = message;
        this.result = resultPayload;
    }

    public String getMessage() {
        return this.message;
    }
}
