/*
 * Turns screen on/off broadcasts into stored records of how long the screen stayed in each state,
 * split into day (hours 7 to 18) and night. The constructor seeds the current interactive state
 * and time. Each broadcast runs on an AsyncTask that replaces screenState and lastEventTime. When
 * the state changed, it stores one record per day or night share of the period spent in the
 * previous state. TimeUtils does the split: it gives whole days 12 hours each of day and night,
 * splits the remaining part at the hour boundaries, and sums the pieces into at most one day and
 * one night total. A timer notifies subscribers while records are pending, collect() stores a
 * snapshot, and releaseResources() tears down.
 */
package com.galdelor.dbscreditscoringsdk.collector.phone;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import com.lorsatix.DataCollectionListener;
import com.lorsatix.ScreenStateRecord;
import com.galdelor.dbscreditscoringsdk.SdkConfig;
import com.galdelor.dbscreditscoringsdk.storage.SdkDataStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

public class ScreenStateCollector extends BroadcastReceiver {
    private static final String DAY_INTERVAL = "day";
    private static final String NIGHT_INTERVAL = "night";
    private static final String SCREEN_STATE_OFF = "off";
    private static final String SCREEN_STATE_ON = "on";
    private static final String TAG = "ScreenStateCollector";

    private static SdkConfig config;
    private static ScreenStateCollector instance;
    private Context context;
    private boolean hasStarted;
    private boolean hasUpdates;
    /**
     * Time of the last handled event; together with screenState it defines the period that is
     * still open.
     */
    private long lastEventTime;
    /**
     * "on" or "off", or "" when PowerManager is unavailable or a broadcast has no action.
     */
    private String screenState;
    private SdkDataStore store;
    private TimeUtils timeUtils;
    private Timer updateTimer;
    private List<DataCollectionListener> callbacks;

    private ScreenStateCollector(SdkConfig config, Context context, SdkDataStore store) {
        ScreenStateCollector.config = config;
        this.context = context;
        this.store = store;
        this.hasStarted = false;
        this.timeUtils = new TimeUtils();
        this.updateTimer = new Timer();
        this.callbacks = new CopyOnWriteArrayList<>();

        // Seeds the state and time so the first broadcast has a start point; the returned previous
        // time (0) is discarded.
        this.updateState(this.getScreenState());
    }

    private synchronized void clearUpdateFlag() {
        hasUpdates = false;
    }

    /**
     * Lazily creates the store and collector; later calls ignore their arguments.
     */
    public static ScreenStateCollector getInstance(SdkConfig config, Context context) {
        if (instance == null) {
            SdkDataStore store = new SdkDataStore(context);
            instance = new ScreenStateCollector(config, context, store);
        }
        return instance;
    }

    private String getScreenState() {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        if (pm == null) return "";

        // An interactive device counts as "on", otherwise "off".
        return pm.isInteractive() ? SCREEN_STATE_ON : SCREEN_STATE_OFF;
    }

    @SuppressLint("StaticFieldLeak")
    private void mOnReceive(Context context, final Intent intent) {
        final AsyncTask<Intent, Void, Void> bg = new AsyncTask<Intent, Void, Void>() {
            @Override
            protected Void doInBackground(Intent... params) {
                try {
                    Intent newScreenIntent = params[0];
                    String newScreenState = screenStateFromIntent(newScreenIntent);

                    updateAndStoreScreenState(newScreenState);

                    // The flag is set for every broadcast, even when the state did not change and
                    // nothing was stored.
                    setUpdateFlag();
                } catch (Exception e) {
                    Log.e(TAG, "[!] unexpected error", e);
                }

                return null;
            }
        };
        bg.execute(intent);
    }

    private void notifySubscribers() {
        for (DataCollectionListener el : this.callbacks) {
            el.handleDataCollectedEvent(context, "screen_state");
        }
    }

    public synchronized static void releaseResources() {
        try {
            if (ScreenStateCollector.instance != null) {
                instance.updateTimer.cancel();
                // The timer is cancelled before unregistering, so an IllegalArgumentException from
                // an unregistered receiver still leaves the timer stopped and the singleton
                // cleared.
                instance.context.getApplicationContext().unregisterReceiver(instance);
                instance.hasStarted = false;
                instance = null;
            }
        } catch (IllegalArgumentException e) {
            instance = null;
            if (SdkConfig.IsDebugMode) {
                Log.d(TAG, "[!] error unregistering receiver");
            }
        }
    }

    /**
     * Any action other than SCREEN_OFF, including SCREEN_ON, maps to "on"; a null action gives "".
     */
    private String screenStateFromIntent(Intent intent) {
        String screenState = "";
        String action = intent.getAction();

        if (action == null) return screenState;

        if (action.equals(Intent.ACTION_SCREEN_OFF))
            screenState = SCREEN_STATE_OFF;
        else
            screenState = SCREEN_STATE_ON;

        return screenState;
    }

    private synchronized void setUpdateFlag() {
        this.hasUpdates = true;
    }

    /**
     * Reads the old state before updateState overwrites it, because the records describe the
     * period spent in the old state. Example: screen turns on at 18:00 and off at 20:30, giving a
     * 1h day record and a 1.5h night record, both with State "on". A repeated state stores
     * nothing, but lastEventTime still moves, so the next stored period starts from the later
     * event.
     */
    private void updateAndStoreScreenState(String newScreenState) {
        List<TimeUtils.TimeInterval> currentIntervals;
        String currentScreenState = this.screenState;
        long prevEventTime = this.updateState(newScreenState);
        long timestamp = this.lastEventTime;

        if (!currentScreenState.equals(newScreenState)) {
            currentIntervals = timeUtils.getIntervals(prevEventTime, timestamp);
            for (TimeUtils.TimeInterval interval : currentIntervals) {
                ScreenStateRecord data = new ScreenStateRecord();
                data.Duration = interval.duration;
                data.DayOrNight = interval.dayOrNight;
                data.State = currentScreenState;
                store.add(data);

                if (SdkConfig.IsDebugMode) {
                    Log.d(TAG, String.format("[*] updateAndStoreScreenState: "
                            + "Screen \"%s\" for \"%s\"", currentScreenState, interval));
                }
            }
        }
    }

    /**
     * Moves the open period forward and returns when the previous one started.
     */
    private long updateState(String newScreenState) {
        long timestamp = System.currentTimeMillis();
        long prevEventTime = this.lastEventTime;
        this.lastEventTime = timestamp;
        this.screenState = newScreenState;

        return prevEventTime;
    }

    public synchronized void collect() {
        if (SdkConfig.IsDebugMode) {
            Log.d(TAG, "[*] starting screen state info collection");
        }

        try {
            ScreenStateRecord data = new ScreenStateRecord();
            // Duration -1 marks a point-in-time snapshot; day or night comes from the current
            // hour.
            data.Duration = -1;
            data.DayOrNight = TimeUtils.getDayOrNight(System.currentTimeMillis());
            data.State = this.getScreenState();

            store.add(data);
        } catch (Exception e) {
            Log.e(TAG, "[!] error checking screen state info: " + e.toString());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            mOnReceive(context, intent);
        } catch (Exception e) {
            Log.e(TAG, "[!] unexpected error: " + e.toString());
        }
    }

    public synchronized void start() {
        if (this.hasStarted) return;

        TimerTask updateTask = new TimerTask() {
            @Override
            public void run() {
                if (SdkConfig.IsDebugMode) {
                    Log.d(TAG, "[*] screen state update timer run, hasUpdates: " + hasUpdates);
                }
                try {
                    if (hasUpdates) {
                        clearUpdateFlag();
                        notifySubscribers();
                    }

                } catch (Exception e) {
                    Log.e(TAG, "[!] error checking screen state info: " + e.toString());
                }
            }
        };
        // First run after 5 seconds, then every 60 seconds.
        this.updateTimer.schedule(updateTask, 5000, 60000);

        // One receiver handles both screen actions, and screenStateFromIntent tells them apart.
        IntentFilter mFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        mFilter.addAction(Intent.ACTION_SCREEN_OFF);

        this.context.getApplicationContext().registerReceiver(this, mFilter);
        this.hasStarted = true;

        if (SdkConfig.IsDebugMode) {
            Log.d(TAG, "[*] monitoring screen state");
        }
    }

    public void subscribe(DataCollectionListener listener) {
        this.callbacks.add(listener);
    }

    private static class TimeUtils {
        private static final int START_OF_DAY = 7;
        private static final int START_OF_NIGHT = 19;

        /**
         * Zero-pads the value up to minLength digits; minLength 0 or 1 adds no padding. With
         * minLength 2, 5 becomes "05" because the loop never runs, and 12 stays "12".
         */
        private void append(StringBuilder result, String subString, int minLength, long value) {
            result.append(subString);
            if (minLength > 1) {
                // pad with leading zeros up to minLength digits
                int ndigits = minLength - 1;
                for (long remaining = value; remaining > 9 && ndigits > 0; remaining /= 10) {
                    --ndigits;
                }
                for (int i = 0; i < ndigits; i++) {
                    result.append('0');
                }
            }
            result.append(value);
        }

        /**
         * Sums durations per kind; totals that are zero or negative are omitted, so the result may
         * be empty.
         */
        private List<TimeInterval> consolidateIntervals(List<TimeInterval> intervals) {
            List<TimeInterval> consolidated = new ArrayList<>();
            long dayDuration = 0;
            long nightDuration = 0;

            for (TimeInterval interval : intervals) {
                if (interval.dayOrNight.equals(DAY_INTERVAL))
                    dayDuration += interval.duration;
                else
                    nightDuration += interval.duration;
            }

            if (dayDuration > 0)
                consolidated.add(new TimeInterval(dayDuration, DAY_INTERVAL));
            if (nightDuration > 0)
                consolidated.add(new TimeInterval(nightDuration, NIGHT_INTERVAL));

            return consolidated;
        }

        private double durationInDays(long fromTs, long toTs) {
            double currentFD = (toTs - fromTs) / (1000.0 * 60 * 60 * 24); // milliseconds in a day

            return currentFD;
        }

        /**
         * Example: 3,723,000 ms gives "1:02:03"; hours are not padded, and leftover milliseconds
         * are not shown.
         */
        private String formatMillis(long millis) {
            StringBuilder mins = new StringBuilder(20);
            String sign = "";
            if (millis < 0) {
                millis = -millis;
                sign = "-";
            }

            append(mins, sign, 0, (millis / (1000 * 60 * 60)));
            millis %= 1000 * 60 * 60;
            append(mins, ":", 2, (millis / (1000 * 60)));
            millis %= 1000 * 60;
            append(mins, ":", 2, (millis / 1000));
            millis %= 1000;

            return mins.toString();
        }

        /**
         * Hours 7 through 18 count as day; every other hour, including exactly 19, counts as
         * night.
         */
        public static String getDayOrNight(long timestamp) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            String dayOrNight;
            if (hour >= START_OF_DAY && hour < START_OF_NIGHT) {
                dayOrNight = DAY_INTERVAL;
            } else {
                dayOrNight = NIGHT_INTERVAL;
            }

            return dayOrNight;
        }

        /**
         * Example: Monday 18:00 to Wednesday 20:30 is about 2.1 days, so interval is 2 and each of
         * day and night gets 2 × 24h × 0.5 = 24h. The calendar then steps back two days from the
         * end to Monday 20:30. Monday 18:00 to 20:30 splits into 1h day and 1.5h night, so the
         * consolidated totals are 25h day and 25.5h night.
         */
        private List<TimeInterval> getIntervals(long fromTimestamp, long timestamp) {
            List<TimeInterval> intervals = new ArrayList<>();

            int interval = (int) Math.floor(durationInDays(fromTimestamp, timestamp));
            long fullDayMillis = 0;
            if (interval > 0) {
                fullDayMillis = Math.round(interval * 24L * 60 * 60 * 1000 * 0.5);

                intervals.add(new TimeInterval(fullDayMillis, DAY_INTERVAL));
                intervals.add(new TimeInterval(fullDayMillis, NIGHT_INTERVAL));
            }

            Calendar currentDayCalendar = Calendar.getInstance();
            currentDayCalendar.setTimeInMillis(timestamp);
            // Stepping back by calendar days rather than a fixed millisecond count keeps the same
            // local clock time.
            currentDayCalendar.add(Calendar.DAY_OF_MONTH, interval * -1);
            long remainderFromTS = currentDayCalendar.getTimeInMillis();

            List<TimeInterval> remainderIntervals = splitSingleDayInterval(fromTimestamp, remainderFromTS);
            intervals.addAll(remainderIntervals);

            return consolidateIntervals(intervals);
        }

        /**
         * The split point is fromTs's date with its hour set to START_OF_NIGHT; only the hour
         * field changes. Example: 18:00 to 20:30 gives day 1h and night 1.5h.
         */
        private List<TimeInterval> splitDayToNightInterval(long fromTs, long toTs) {
            List<TimeInterval> intervals = new ArrayList<>();
            Calendar fromCalendar = Calendar.getInstance();
            Calendar toCalendar = Calendar.getInstance();
            fromCalendar.setTimeInMillis(fromTs);
            toCalendar.setTimeInMillis(toTs);

            fromCalendar.set(Calendar.HOUR_OF_DAY, START_OF_NIGHT);
            long dayDuration = fromCalendar.getTimeInMillis() - fromTs;
            intervals.add(new TimeInterval(dayDuration, DAY_INTERVAL));

            long nightDuration = toTs - fromCalendar.getTimeInMillis();
            intervals.add(new TimeInterval(nightDuration, NIGHT_INTERVAL));

            return intervals;
        }

        private List<TimeInterval> splitNightToDayInterval(long fromTs, long toTs) {
            List<TimeInterval> intervals = new ArrayList<>();
            Calendar fromCalendar = Calendar.getInstance();
            Calendar toCalendar = Calendar.getInstance();

            fromCalendar.setTimeInMillis(fromTs);
            toCalendar.setTimeInMillis(toTs);
            // An evening start moves to the next date, so the night runs until the following
            // morning.
            if (fromCalendar.get(Calendar.HOUR_OF_DAY) >= START_OF_NIGHT)
                fromCalendar.add(Calendar.DAY_OF_MONTH, 1);
            fromCalendar.set(Calendar.HOUR_OF_DAY, START_OF_DAY);
            // Example: 05:00 to 09:00 on one date gives 2h night, then 2h day.
            long nightDuration = fromCalendar.getTimeInMillis() - fromTs;
            intervals.add(new TimeInterval(nightDuration, NIGHT_INTERVAL));

            long dayDuration = toTs - fromCalendar.getTimeInMillis();
            intervals.add(new TimeInterval(dayDuration, DAY_INTERVAL));

            return intervals;
        }

        private List<TimeInterval> splitSingleDayInterval(long fromTs, long toTs) {
            List<TimeInterval> intervals = new ArrayList<>();

            Calendar fromCalendar = Calendar.getInstance();
            fromCalendar.setTimeInMillis(fromTs);
            Calendar toCalendar = Calendar.getInstance();
            toCalendar.setTimeInMillis(toTs);

            int fromHour = fromCalendar.get(Calendar.HOUR_OF_DAY);
            int toHour = toCalendar.get(Calendar.HOUR_OF_DAY);
            // Only the day of the month is compared, so the same day number in different months
            // counts as the same day.
            boolean isSameDay = fromCalendar.get(Calendar.DAY_OF_MONTH) ==
                    toCalendar.get(Calendar.DAY_OF_MONTH);


            // Cases in order: fully in daytime; fully before morning; fully in the evening;
            // evening to the next early morning. Anything else starting in daytime crosses into
            // night, and the rest cross from night into day.
            if (fromHour >= START_OF_DAY && toHour < START_OF_NIGHT && isSameDay) {
                intervals.add(new TimeInterval(toTs - fromTs, DAY_INTERVAL));
            } else if (fromHour < START_OF_DAY && toHour < START_OF_DAY && isSameDay) {
                intervals.add(new TimeInterval(toTs - fromTs, NIGHT_INTERVAL));
            } else if (fromHour >= START_OF_NIGHT && toHour >= START_OF_NIGHT && isSameDay){
                intervals.add(new TimeInterval(toTs - fromTs, NIGHT_INTERVAL));
            } else if(fromHour >= START_OF_NIGHT && toHour < START_OF_DAY && !isSameDay){
                intervals.add(new TimeInterval(toTs - fromTs, NIGHT_INTERVAL));
            } else if (fromHour >= START_OF_DAY && fromHour < START_OF_NIGHT) {
                intervals.addAll(splitDayToNightInterval(fromTs, toTs));
            } else {
                intervals.addAll(splitNightToDayInterval(fromTs, toTs));
            }

            return intervals;
        }

        /**
         * Non-static, so toString can call formatMillis on the enclosing TimeUtils; duration is in
         * milliseconds and dayOrNight holds "day" or "night".
         */
        public class TimeInterval {
            long duration;
            String dayOrNight;

            public TimeInterval() {}

            @Override
            public String toString() {
                return String.format("%s (%s)", formatMillis(duration), dayOrNight);
            }

            public TimeInterval(long duration, String dayOrNight) {
                this.duration = duration;
                this.dayOrNight = dayOrNight;
            }
        }
    }
}
