package com.lorsatix;

import android.app.PendingIntent;

/**
 * What an in-app review flow needs to be launched: the pending intent that opens it, and whether
 * the flow does nothing.
 */
public abstract class ApprovalRequest {

    abstract PendingIntent getPendingIntent();

    abstract boolean isNoOp();
}
