/*
 * Library-internal contract for a service that fetches snapshots, supplies a session source,
 * streams and posts activities, and exposes its state as a BehaviorSubject. In
 * DefaultOneLineService, activity traffic goes to a NullObjectConnector, isActive always reports
 * false, and the session yields an empty QuickMenuConfig.
 */
package com.lorsatix;

import io.reactivex.subjects.BehaviorSubject;

import io.reactivex.Single;

import androidx.annotation.RestrictTo;

import com.lorsatix.oneline.NullObjectConnector;
import com.lorsatix.oneline.OneLineConnector;
import com.lorsatix.oneline.models.activity.Activity;
import io.reactivex.Observable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface OneLineService {

    Observable<Connection2> fetchSnapshot(boolean includeConfig);

    SourceSupplier<QuickMenuConfig> getSession();

    boolean isActive();

    Observable<Activity> getActivities();

    void end();

    Observable<String> postActivity(Activity activity);

    BehaviorSubject<BotState> getState();

    interface OneLineServiceFactory {
        OneLineService create();
    }

    class DefaultOneLineService implements OneLineService {

        private OneLineConnector connector = new NullObjectConnector();
        /**
         * BehaviorSubject replays its latest value to each new subscriber, so a subscriber sees
         * StartingState at once until another state is pushed.
         */
        private BehaviorSubject<BotState> state = BehaviorSubject.createDefault(new BotState.StartingState());

        private static Single emptySession() {
            return Single.just(new QuickMenuConfig());
        }

        @Override
        public Observable<Connection2> fetchSnapshot(boolean includeConfig) {
            return null;
        }

        @Override
        public SourceSupplier<QuickMenuConfig> getSession() {
            return () -> emptySession();
        }

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public Observable<Activity> getActivities() {
            return connector.getActivitiesStream();
        }

        @Override
        public void end() {
            // Swaps in a fresh subject instead of emitting on the old one, so subscribers of the
            // previous subject receive nothing more; callers must call getState again to reach the
            // new one.
            state = BehaviorSubject.createDefault(new BotState.StartingState());
        }

        @Override
        public BehaviorSubject<BotState> getState() {
            return state;
        }

        @Override
        public Observable<String> postActivity(Activity activity) {
            return connector.postActivity(activity);
        }

    }

}
