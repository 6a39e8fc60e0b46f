/*
 * Exposes, as Play services Tasks, fetching an ApprovalRequest and launching a flow for one from
 * an Activity.
 */
package com.lorsatix;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public interface ApprovalClient {
    @NonNull
    Task<ApprovalRequest> getRequest();

    @NonNull
    Task<Void> launchFlow(@NonNull Activity activity, @NonNull ApprovalRequest approvalRequest);
}
