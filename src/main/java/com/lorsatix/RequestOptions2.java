/*
 * Mutable holder of request options filled in through setters; enabled is the only value read
 * back, through isEnabled.
 */
package com.lorsatix;

@SuppressWarnings({"UnusedReturnValue", "WeakerAccess"})
public final class RequestOptions2 {
    // startTime, endTime, priority and statusCode start at -1, while pageSize starts at 0, enabled
    // at false and the references at null.
    private long startTime = -1;
    private String sessionId;
    private boolean enabled;
    private String token;
    private int priority = -1;

    private String cacheKey;

    private long endTime = -1;
    private int statusCode = -1;
    private int pageSize;
    private String errorMessage;
    private int[] selectedIndexes;

    /**
     * Returns whether this option is enabled.
     */
    public boolean isEnabled() {
        return enabled;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Deprecated
    public void setSelectedIndexes(int[] selectedIndexes) {
        // The array reference is stored as given, without a copy, so later changes the caller
        // makes to it show through.
        this.selectedIndexes = selectedIndexes;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
