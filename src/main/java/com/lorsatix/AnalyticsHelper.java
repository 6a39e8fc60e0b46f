/*
 * Forwards analytics calls from Java callers to the tracker returned by
 * AnalyticsManager.Companion.getTracker(), which these methods look up on every call rather than
 * holding it. The event-tracking methods first pass that tracker through
 * Preconditions.checkNotNull, so a missing tracker fails there with a NullPointerException
 * carrying the "not initialised" message. The property, dimension and getter methods call it
 * directly. startTimedAction and endTimedAction share state through preferences: start writes the
 * current time and end reads it back and reports the elapsed seconds, so start must run first and
 * both must see the same MARKETINGID value. The last four methods drive an AppBaseActivity instead
 * of the tracker.
 */
package com.lorsatix;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import com.google.common.base.Preconditions;

/**
 * Static wrappers around the shared AnalyticsManager.Companion.getTracker(). The instance argument is
 * used only by trackCtaEvent, addTrackingEvent and setObjectProperty.
 */
public final class AnalyticsHelper {

    public static void trackEvent(AnalyticsManager instance, String name, String detail) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackEvents() ::");
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackCtaFromCurrentScreen(name, detail);
    }

    public static void trackEventTriple(AnalyticsManager instance, String name, String detail, String extra) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackEvents() ::");
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackCtaWithSection(name, detail, extra);
    }

    public static void trackEventQuad(AnalyticsManager instance, String name, String detail, String extra, String label) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackEvents() ::");
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackCtaWithName(name, detail, extra, label);
    }

    public static void trackEventObject(AnalyticsManager instance, AnalyticsEvent event) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackEvents() ::");
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackButtonData(event);
    }

    public static void endTimedAction(AnalyticsManager instance, String action) {
        // Starts at zero so that when no start time is stored the action is still tracked, with 0
        // seconds.
        long endTime = 0;
        HashMap<String, Object> map;
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackTimedActionEnd() ::" + action);
        // The preference stored under "MARKETINGID" is not the value that gets tracked. It serves
        // as the preference key under which startTimedAction saved its start time.
        @NonNull String event = PreferenceUtils.getString(AppContext2.appContext, "MARKETINGID", "");
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackTimedActionEnd ecid() ::" + event);
        String data = PreferenceUtils.getString(AppContext2.appContext, event, "");

        // requireNonNull throws if PreferenceUtils hands back null, while an empty string just
        // skips the subtraction. A stored value that is not a decimal long makes Long.parseLong
        // throw NumberFormatException.
        if (!TextUtils.isEmpty(Objects.requireNonNull(data))) {
            endTime = System.currentTimeMillis() - Long.parseLong(data);
            // Converts by truncation: a start at 1000 ms and a call at 4500 ms give 3500 ms,
            // reported as 3 seconds, not 4.
            endTime = TimeUnit.MILLISECONDS.toSeconds(endTime);
        }

        map = new HashMap<>();
        map.put("app.timedAction", endTime);
        // The stored start time stays in place, so calling endTimedAction again later measures
        // from the same start and reports a larger number.
        AnalyticsManager.Companion.getTracker().trackAction(action, map);
    }

    /**
     * The action name is only logged, and the start time is keyed by the marketing ID alone. A
     * second start, even for another action, overwrites the first, and the next endTimedAction
     * measures from the later one.
     */
    public static void startTimedAction(AnalyticsManager instance, String action) {
        Map<String, Object> map;
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackTimedActionStart() ::" + action);

        map = new HashMap<>();
        @NonNull String event = PreferenceUtils.getString(AppContext2.appContext, "MARKETINGID", "");
        long startTime = System.currentTimeMillis();
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackTimedActionStart ecid() ::" + event);
        PreferenceUtils.putString(AppContext2.appContext, event, String.valueOf(startTime));
    }

    public static void updateTimedAction(AnalyticsManager instance, String action) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackTimedActionUpdate() ::" + action);
        Map<String, Object> map = new HashMap<>();
    }

    /**
     * The value reaches the tracker's setExtraParam only when StringUtils4.isNotEmpty accepts the
     * key; otherwise the call does nothing.
     */
    public static void setProperty(AnalyticsManager instance, @NonNull String key, @NonNull Object value) {
        if (StringUtils4.isNotEmpty(key)) {
            AnalyticsManager.Companion.getTracker().setExtraParam(key, value);
        }
    }

    /**
     * Passes the name to trackPage2 on the tracker, skipping names that StringUtils4.isNotEmpty
     * rejects.
     */
    public static void removeProperty(AnalyticsManager instance, @NonNull String name) {
        if (StringUtils4.isNotEmpty(name)) {
            AnalyticsManager.Companion.getTracker().trackPage2(name);
        }
    }

    /**
     * The screen's stored data only decides whether anything happens. When findScreenData returns
     * null, nothing is tracked or logged. Otherwise a fresh AnalyticsEvent is built with the CTA
     * name, the type and, when non-empty, the section, then sent through the instance's
     * trackCtaData.
     */
    public static void trackCtaEvent(AnalyticsManager instance, String screenName, String ctaName, String section, String type) {
        AdobeAnalyticsTracker3 tracker = AnalyticsManager.Companion.getTracker();
        AnalyticsEvent data = tracker.findScreenData(screenName);
        AnalyticsEvent analyticsEvent;
        if (data != null) {
            analyticsEvent = new AnalyticsEvent();
            if (StringUtils4.isNotEmpty(section)) {
                analyticsEvent.setCtaSection(section);
            }
            analyticsEvent.setCtaName(ctaName);
            analyticsEvent.setCtaType(type);
            instance.trackCtaData(tracker.buildCtaTrackData(analyticsEvent));
            Logger5.errorChunked(AnalyticsManager.class.getSimpleName(), String.format("customTrackEvent Screen name : %s, CTA AA Details : %s", screenName, analyticsEvent.getDetails()));
        }
    }

    public static void setupFirebasePerformance(AnalyticsManager instance) {
        Logger6.tag("AUTOTAG").log("Handling Firebase Performance Tracker Setup");
    }

    /**
     * The three getters read tracker fields directly. This one returns customPageName, getUserId
     * returns customPageType and getDeviceId returns customSectionName.
     */
    public static String getSessionId(AnalyticsManager instance) {
        return AnalyticsManager.Companion.getTracker().customPageName;
    }

    public static String getUserId(AnalyticsManager instance) {
        return AnalyticsManager.Companion.getTracker().customPageType;
    }

    public static String getDeviceId(AnalyticsManager instance) {
        return AnalyticsManager.Companion.getTracker().customSectionName;
    }

    /**
     * User data is initialised only when both name and value pass StringUtils4.isNotEmpty. If
     * either fails, the call is dropped without any log.
     */
    public static void initialiseAnalytics(AnalyticsManager instance, @NonNull String name, @NonNull String value, @NonNull EventBus eventBus, @NonNull Context context) {
        if (StringUtils4.isNotEmpty(name) && StringUtils4.isNotEmpty(value)) {
            AnalyticsManager.Companion.getTracker().initUserData(name, value, eventBus, context);
        }
    }

    public static void trackScreen(AnalyticsManager instance, String screenName) {
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackScreen(screenName);
    }

    /**
     * setDimension and setTag both call setCustomPageName, so they set the same value and
     * whichever runs last wins.
     */
    public static void setDimension(AnalyticsManager instance, String value) {
        AnalyticsManager.Companion.getTracker().setCustomPageName(value);
    }

    /**
     * The If variants hand the condition and both candidate values to the tracker, which makes the
     * choice between them.
     */
    public static void setBooleanDimension(AnalyticsManager instance, boolean condition, String value, String otherValue) {
        AnalyticsManager.Companion.getTracker().setCustomPageNameIf(condition, value, otherValue);
    }

    public static void setTag(AnalyticsManager instance, String value) {
        AnalyticsManager.Companion.getTracker().setCustomPageName(value);
    }

    public static void setBooleanTag(AnalyticsManager instance, boolean condition, String value, String otherValue) {
        AnalyticsManager.Companion.getTracker().setCustomPageNameIf(condition, value, otherValue);
    }

    /**
     * Only sets the tracker's custom page type.
     */
    public static void endSession(AnalyticsManager instance, String value) {
        AnalyticsManager.Companion.getTracker().setCustomPageType(value);
    }

    public static void setBooleanFlag(AnalyticsManager instance, boolean condition, String value, String otherValue) {
        AnalyticsManager.Companion.getTracker().setCustomPageTypeIf(condition, value, otherValue);
    }

    public static void setValue(AnalyticsManager instance, String value) {
        AnalyticsManager.Companion.getTracker().setCustomSectionName(value);
    }

    public static void setBooleanValue(AnalyticsManager instance, boolean condition, String value, String otherValue) {
        AnalyticsManager.Companion.getTracker().setCustomSectionNameIf(condition, value, otherValue);
    }


    public static void trackSimpleEvent(AnalyticsManager instance, String name) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackEvents() ::");
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackSimpleEvent(name);
    }

    public static void trackEventWithData(AnalyticsManager instance, String name, AnalyticsEvent event) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackEvents() ::");
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackScreenWithData(name, event);
    }

    public static void trackPageEvent(AnalyticsManager instance, String name, String detail, String extra, String label) {
        AnalyticsManager.Companion.getTracker().trackScreenWithParams(name, detail, extra, label);
    }

    /**
     * Same effect as trackEventObject: both hand the event to the tracker's trackButtonData.
     */
    public static void trackEventDetails(AnalyticsManager instance, AnalyticsEvent event) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackEvents() ::");
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackButtonData(event);
    }

    public static void trackEventWithLabel(AnalyticsManager instance, String name, AnalyticsEvent event, String label) {
        Logger5.debugFormat(AnalyticsManager.class.getSimpleName(), "trackEvents() ::");
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().trackCarouselAction(name, event, label);
    }

    public static void trackEventWithMap(AnalyticsManager instance, String name, Map data) {
        Preconditions.checkNotNull(AnalyticsManager.Companion.getTracker(), "Analytics Manager is not initialised !");
        AnalyticsManager.Companion.getTracker().logAppsFlyerEvent(name, data);
    }

    /**
     * findScreenData must find the screen here, because the value is set on its result without a
     * null check. That same object then goes, with the screen name, to the instance's
     * trackWithVbOnly.
     */
    public static void addTrackingEvent(AnalyticsManager instance, String screenName, String value) {
        AnalyticsEvent dataObj;

        dataObj = AnalyticsManager.Companion.getTracker().findScreenData(screenName);
        dataObj.setEventValue(value);
        instance.trackWithVbOnly(screenName, dataObj);
    }

    public static void clearUserProperty(AnalyticsManager instance, @NonNull String name) {
        if (StringUtils4.isNotEmpty(name)) {
            AnalyticsManager.Companion.getTracker().trackAutoTagButton(name);
        }
    }

    /**
     * The key and value go out through the instance first, and only then is the name tracked as an
     * auto-tag button. Both steps are skipped when StringUtils4.isNotEmpty rejects the name.
     */
    public static void setObjectProperty(AnalyticsManager instance, @NonNull String name, String key, Object value) {
        if (StringUtils4.isNotEmpty(name)) {
            instance.trackEventWithParam(key, value);
            AnalyticsManager.Companion.getTracker().trackAutoTagButton(name);
        }
    }

    /** Shows a one-button popup with the texts and tracks it under the event name, when one is given. */
    public static void showAlertDialog(com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity<?> activity, String positiveButtonText,
            String headerText, String descText, String eventNamePrefix) {
        activity.showSimplePopup(headerText, descText, positiveButtonText);
        if (StringUtils4.isNotEmpty(eventNamePrefix)) {
            activity.trackAdobeAnalytic(eventNamePrefix);
        }
    }

    /** Ends the flow being tracked: the "flow" entry leaves the session. */
    public static void dismissNativeDialog(com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity<?> activity) {
        activity.eventBus.removeDataKeys("flow");
    }

    /** Tracks the notice (a screen's action name) as an analytics event. */
    public static void showNativeNotice(com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity<?> activity, String message) {
        activity.trackAdobeAnalytic(message);
    }

    /** Shows the dashboard header for the customer's segment. */
    public static void handleCustomerSegment(com.lorsatix.id.dbsdigibank.ui.base.AppBaseActivity<?> activity, String customerSegment) {
        activity.updateDashboardHeader(customerSegment);
    }
}
