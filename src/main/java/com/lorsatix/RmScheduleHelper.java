package com.lorsatix;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lorsatix.digiRM.util.RmConstants;

import java.lang.ref.WeakReference;

/**
 * Opens the relationship-manager call scheduling screen (the DigiRM landing) for a topic. The
 * activity is held weakly: once it is gone, schedule does nothing.
 */
public final class RmScheduleHelper {
    private static final String DIGI_RM_ACTIVITY = "com.lorsatix.digiRM.ui.DigiRmActivity";

    private final WeakReference<? extends Activity> activityRef;
    private final BasePresenter presenter;
    private final int source;

    private RmScheduleHelper(WeakReference<? extends Activity> activityRef, BasePresenter presenter, int source) {
        this.activityRef = activityRef;
        this.presenter = presenter;
        this.source = source;
    }

    public static RmScheduleHelper create(WeakReference<? extends Activity> activityRef, BasePresenter presenter, int source) {
        return new RmScheduleHelper(activityRef, presenter, source);
    }

    /**
     * The topic id (RmConstants ID_*) goes to the landing under RM_TOPIC, inside the DATA bundle
     * that the DigiRM activity reads.
     */
    public void schedule(String topicId) {
        Activity activity = activityRef == null ? null : activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(RmConstants.INSTANCE.getRM_TOPIC(), topicId);
        Intent intent = new Intent();
        intent.setClassName(activity, DIGI_RM_ACTIVITY);
        intent.putExtra(RmConstants.INSTANCE.getDATA(), bundle);
        activity.startActivity(intent);
    }
}
