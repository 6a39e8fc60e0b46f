/*
 * Holds one wait time and gives it value semantics through equals, hashCode and toString, so it
 * can be compared with other LogResponse implementations.
 */
package com.lorsatix;

final class LogResponse extends com.google.android.datatransport.cct.internal.LogResponse {
    private final long nextRequestWaitMillis;

    LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof com.google.android.datatransport.cct.internal.LogResponse) {
            // Any LogResponse with the same wait time counts as equal.
            com.google.android.datatransport.cct.internal.LogResponse that = (com.google.android.datatransport.cct.internal.LogResponse) o;
            return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
        }
        return false;
    }

    @Override
    public int hashCode() {
        long h = this.nextRequestWaitMillis;
        // XORing in the high 32 bits keeps large waits spread out. For example, h = 5 gives 5 ^ 0
        // = 5, and 1000003 ^ 5 = 1000006.
        return 1000003 ^ (int) (h ^ (h >>> 32));
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
