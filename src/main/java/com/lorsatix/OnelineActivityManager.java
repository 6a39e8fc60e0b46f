/*
 * Runs three independent Rx pipelines over one activity stream, and each returns a Disposable that
 * the caller must dispose. startMessageSync and startFilteredSync turn chosen activities into
 * ChatMessage requests, then share runPipeline, which delays each request by the throttle, saves
 * it in the repository and logs the saved id. startTypingSync calls repository.notifyIdle for
 * typing activities not sent by "user". In the two message pipelines, a failure to build or save
 * one item is logged and skipped, so the stream keeps going.
 */
package com.lorsatix;

import io.reactivex.Notification;

import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import com.lorsatix.oneline.models.activity.Activity;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;

import java.util.concurrent.TimeUnit;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.schedulers.Schedulers;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class OnelineActivityManager {
    private final Observable<Activity> activityStream;
    private final Gson gson;
    private final ChatUi repository;
    private final DelayProvider throttle;
    /**
     * Applied with compose in startFilteredSync, so every notification is logged before filtering,
     * including errors and completion.
     */
    private ObservableTransformer<Activity, Activity> activityMapper = activityStream1 -> subscribeToOneline(activityStream1);

    public OnelineActivityManager(Observable<Activity> activityStream, Gson gson, ChatUi repository) {
        this.activityStream = activityStream;
        this.gson = gson;
        this.repository = repository;
        this.throttle = new DelayProvider(2000L);
    }

    private static ObservableSource subscribeToOneline(Observable activity) {
        // doOnEach sees onNext, onError and onComplete. For events that carry no item,
        // Notification.getValue returns null, so null is logged.
        return activity.doOnEach((ThrowingConsumer<Notification>) event -> logOnelineActivity(event));
    }

    private static void logOnelineActivity(Notification event) throws Exception {
        Logger6.tag("cb_mfe").log("Oneline activity: %s", event.getValue());
    }

    private static void logSavedMessage(Long saveId) throws Exception {
        Logger6.tag("cb_mfe").log("message saved: %s", saveId);
    }

    /**
     * Logs a failed build or save. Such failures skip that activity, so the pipeline keeps
     * running.
     */
    private static void ignoreError(Throwable error) throws Exception {
        Logger6.tag("cb_mfe").log("Oneline sync failed: %s", error);
    }

    /**
     * The throttle gives each request its own delay. runPipeline's flatMap subscribes to these
     * delayed sources at once, so the order of output depends on the delays returned.
     */
    private ObservableSource<ChatMessage> delayedSend(ChatMessage request) throws Exception {
        return Observable.just(request).delay(this.throttle.nextDelay(), TimeUnit.MILLISECONDS);
    }

    private ChatMessage buildEncryptedRequest(Activity activity) throws Exception {
        return ActivityRequestFactory.toAgentEventMessage(activity, this.gson);
    }

    private ChatMessage buildPlainRequest(Activity activity) throws Exception {
        return ActivityRequestFactory.toBotMessage(activity, this.gson);
    }

    private static boolean isSameType(Activity source, Activity target) throws Exception {
        // Used as the distinctUntilChanged comparer; a null type throws, which ends
        // startTypingSync through onActivityError.
        return source.getType().equals(target.getType());
    }

    private static boolean isUserTyping(Activity activity) throws Exception {
        // True only for "typing" activities whose sender id is not "user"; a null sender throws.
        return "typing".equals(activity.getType()) && !activity.getFrom().getId().equals("user");
    }

    private void flushRepository(Activity activity) throws Exception {
        // The activity argument is ignored; the only effect is repository.notifyIdle.
        this.repository.notifyIdle();
    }

    private static void onActivityDone(Activity activity) throws Exception {
    }

    private static void onActivityError(Throwable throwable) throws Exception {
        // Errors are ignored.
    }

    public Disposable startMessageSync() {
        // Keeps the activities that ActivityMapper.isSyncable accepts and builds agent event
        // messages from them. A build failure is logged and becomes an empty Maybe, so it does not
        // end the stream.
        return this.runPipeline(this.activityStream
                .filter(ActivityMapper::isSyncable)
                .flatMapMaybe(activity -> Maybe.fromCallable(() -> this.buildEncryptedRequest(activity))
                        .doOnError(OnelineActivityManager::ignoreError).onErrorComplete()));
    }

    public Disposable startFilteredSync() {
        // Logs each notification, keeps only what isInlineMessage accepts and builds bot messages;
        // build failures are skipped in the same way as in startMessageSync.
        return this.runPipeline(this.activityStream
                .compose(this.activityMapper)
                .filter(activity -> this.isInlineMessage(activity))
                .flatMapMaybe(activity -> Maybe.fromCallable(() -> this.buildPlainRequest(activity))
                        .doOnError(OnelineActivityManager::ignoreError).onErrorComplete()));
    }

    public Disposable startTypingSync() {
        // Activities pass only when their type differs from the one before. So bot typing, bot
        // typing, message, bot typing calls notifyIdle twice, and a bot typing that follows a user
        // typing is dropped. This pipeline has no onErrorComplete, so an error ends it.
        return this.activityStream
                .distinctUntilChanged((first, second) -> isSameType(first, second))
                .filter(activity -> isUserTyping(activity))
                .doOnNext(activity -> this.flushRepository(activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        activity -> onActivityDone(activity),
                        throwable -> onActivityError(throwable)
                );
    }

    /**
     * subscribeOn(io) moves the upstream subscription off the main thread, and the save call runs
     * before observeOn. Only the final logging runs on the main thread. A save error is logged and
     * skipped, while any error that reaches the subscriber is logged and ends the pipeline.
     */
    private Disposable runPipeline(Observable<ChatMessage> pipeline) {
        return pipeline
                .flatMap(request -> this.delayedSend(request))
                .flatMapMaybe(request -> this.repository.save(request).toMaybe()
                        .doOnError(OnelineActivityManager::ignoreError).onErrorComplete())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(saved -> logSavedMessage(saved), throwable -> ignoreError(throwable));
    }

    @VisibleForTesting
    public boolean isInlineMessage(Activity activity) {
        if ("message".equals(activity.getType())) {
            // && binds tighter than ||, so empty text still passes when the layout or attachments
            // are non-null.
            boolean hasContent = activity.getText() != null && !activity.getText().isEmpty()
                    || activity.getAttachmentLayout() != null
                    || activity.getAttachments() != null;
            if (!hasContent) {
                return false;
            }
            Object metaValue = activity.getValue();
            if (metaValue instanceof LinkedTreeMap) {
                Object inlineFlag = ((LinkedTreeMap) metaValue).get("inline");
                if (inlineFlag instanceof Boolean) {
                    return !(Boolean) inlineFlag;
                }
            }
        } else {
            if (!"FD_FILEUPLOAD".equals(activity.getType())) {
                return false;
            }
            Object metaValue = activity.getValue();
            if (metaValue instanceof LinkedTreeMap) {
                Object inlineFlag = ((LinkedTreeMap) metaValue).get("inline");
                if (inlineFlag instanceof Boolean) {
                    return !(Boolean) inlineFlag;
                }
            }
        }
        return true;
    }
}
