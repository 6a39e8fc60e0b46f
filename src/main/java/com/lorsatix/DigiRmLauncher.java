package com.lorsatix;

import android.os.Bundle;

import com.lorsatix.digiRM.DigiRm;
import com.lorsatix.digiRM.util.RmConstants;
import com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity;

import java.lang.ref.WeakReference;

/**
 * Opens the relationship manager (DigiRM) landing screen from a screen of the app, with the topic
 * the customer wants to talk about (RmConstants.ID_BONDS, ID_INVESTMENT, ...) preselected.
 * Nothing opens when the activity is gone.
 */
public final class DigiRmLauncher {

    private final WeakReference<? extends AppBaseActivity> activity;

    private DigiRmLauncher(WeakReference<? extends AppBaseActivity> activity) {
        this.activity = activity;
    }

    /**
     * The landing screen needs only the activity and the topic: the screen's presenter and the
     * entry point (0 for the screens' RM buttons) play no part in opening it.
     */
    public static DigiRmLauncher create(WeakReference<? extends AppBaseActivity> activity, Object presenter, int entryPoint) {
        return new DigiRmLauncher(activity);
    }

    public void launch(String topic) {
        AppBaseActivity host = activity.get();
        if (host == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(RmConstants.INSTANCE.getRM_TOPIC(), topic);
        DigiRm.get(host.getApplicationContext()).launchDigiRmLanding(bundle, null);
    }
}
