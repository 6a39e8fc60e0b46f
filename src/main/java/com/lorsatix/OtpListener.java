package com.lorsatix;

/**
 * Receives the soft-token setup status from {@link SecureTokenManager#setupVTap}: the status code
 * and its sub-status (the VM time, or -1 where there is none).
 */
public interface OtpListener {
    void onStatus(int status, int subStatus);
}
