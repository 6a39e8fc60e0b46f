/*
 * Callback contract, restricted to library scope, for receiving a stream of loaded activities with
 * their load timestamp, plus single changed or added activities.
 */
package com.lorsatix;

import androidx.annotation.RestrictTo;

import com.lorsatix.oneline.models.activity.Activity;
import io.reactivex.Observable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface ActivityCallback {
    void onActivitiesLoaded(Observable<Activity> activities, long loadedTimestamp);
    void onActivityChanged(Activity activity);
    void onActivityAdded(Activity activity);
}
