/*
 * Keeps the last-seen update time, user id, token and version, starting from zeros and an empty
 * token. hasChanged reports whether a new set of those four values differs from the stored one.
 */
package com.lorsatix;

public class SyncState {

    private long lastUpdated = 0L;
    private long userId = 0L;
    private String token = "";
    private int version = 0;

    public long getLastUpdated() {
        return this.lastUpdated;
    }

    public void setLastUpdated(long timeInMilis) {
        this.lastUpdated = timeInMilis;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return this.token;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * A difference in any one of the four values returns true. The token argument must be non-null
     * because equals is called on it, and a stored null token makes every call report a change.
     */
    public boolean hasChanged(long lastUpdated, long userId, String token, int version) {
        if(lastUpdated != this.lastUpdated ||
                userId != this.userId ||
                !token.equals(this.token) ||
                version != this.version) {
            return true;
        } else {
            return false;
        }
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return this.version;
    }
}
