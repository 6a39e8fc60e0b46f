package com.lorsatix;

import com.lorsatix.ui.components.DBSTimerView;

public final class TimerListenerUtils {

    public static void registerListener(DBSTimerView.TimerListener listener, int interval) {
    }

    public static void removeListener(DBSTimerView.TimerListener listener) {
    }

    public static void clearListener(DBSTimerView.TimerListener listener) {

    }

}
