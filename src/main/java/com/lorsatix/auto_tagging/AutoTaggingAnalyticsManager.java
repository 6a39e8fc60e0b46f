/*
 * Sends auto-tagged page views, button taps and assisted actions to the Adobe Edge library,
 * Firebase Analytics and a callback listener, with most sends gated by per-config flags read from
 * a loaded JSON map. The public track methods capture their inputs on the caller's thread and hand
 * the work to a background executor. The private send methods build an XDM-shaped map and restart
 * a performance trace through the listener. Then they check the "auto" tag and send to each
 * enabled destination. One shared instance holds the loaded map, the destination switches, the
 * context, the listener and FirebaseAnalytics. Loading reads the context field, and Firebase sends
 * call firebaseAnalytics without a null check, so both must be set before those paths run.
 */
package com.lorsatix.auto_tagging;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.lorsatix.AdobeEventTracker;
import com.lorsatix.AppExecutors;
import com.lorsatix.AnalyticsTagHelper;
import com.lorsatix.AutoTaggingComponent;
import com.lorsatix.Logger6;
import com.lorsatix.RunnableTask;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AutoTaggingAnalyticsManager {

    /**
     * Created by getInstance on its first call and returned on every later call; as a public field
     * it can also be replaced directly.
     */
    public static AutoTaggingAnalyticsManager instance;
    @Inject
    public AutoTaggingConfig config;
    @Inject
    public AnalyticsTagHelper bundleMapper;
    @Inject
    public AppExecutors executor;
    /**
     * Filled by a background task and null until that task finishes. While it is null, getEventMap
     * returns null and isTagEnabled returns false for every tag except "auto-perf". Its top-level
     * values are read as nested maps.
     */
    public Map<String, Object> analyticsJson;
    /**
     * Off by default, so nothing goes to Firebase until setFirebaseEnabled(true) or
     * setGaTagging(true) is called.
     */
    public boolean firebaseEnabled = false;
    /**
     * On by default; it gates Edge sends for page and button events only, because assisted events
     * always go to Edge.
     */
    public boolean edgeEnabled = true;
    public AutoTaggingCallbackListener callbackListener;
    public Context context;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Field injection fills config, bundleMapper and executor here, before any track method can
     * use them.
     */
    public AutoTaggingAnalyticsManager() {
        //Dagger initialization
        AutoTaggingComponent.getInstance().inject(this);
    }

    //======================================TRACK METHODS==============================================================================//
    public static AutoTaggingAnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AutoTaggingAnalyticsManager();
        }
        return instance;
    }

    /**
     * Returns null when the map is not loaded, when the key is empty or absent, or when the stored
     * value is not a Map, because the failed cast is caught.
     */
    public Map<String, Object> getEventMap(@NonNull String eventKey) {

        if (analyticsJson == null) {
            return null;
        }

        if (eventKey.equalsIgnoreCase("")) {
            return null;
        }

        if (analyticsJson.containsKey(eventKey)) {
            try {
                return (Map<String, Object>) analyticsJson.get(eventKey);
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setCallbackListener(AutoTaggingCallbackListener callbackListener) {
        this.callbackListener = callbackListener;
    }

    /**
     * Schedules a load only while analyticsJson is null; once it is loaded, later calls only log.
     * The task reads the context field when it runs, not when it is scheduled.
     */
    public void loadAnalyticsJson(String analyticsFile) {
        if (analyticsJson == null) {
            executor.backgroundExecutor().execute(new RunnableTask(() -> loadAnalyticsJsonTask(analyticsFile)));
        } else {
            Logger6.log("AutoTaggingAnalyticsManager mAnalyticsJson is loaded");
        }
    }

    public void trackPageView(AdobeEventTracker eventTracker, String configName) {

        Map<String, Object> eventData = eventTracker.getContextData();
        // When both page-name keys exist, "app.screeninfo.name" wins: {pageName: Home,
        // screeninfo.name: HomeScreen} resolves to HomeScreen. With neither key, no event is sent
        // and only a log line is written.
        if (eventTracker.getContextData().containsKey("app.page.pageInfo.pageName") || eventTracker.getContextData().containsKey("app.screeninfo.name")) {
            String pageName = eventTracker.getContextData().containsKey("app.page.pageInfo.pageName") ? String.valueOf(eventTracker.getContextData().get("app.page.pageInfo.pageName")) : "";
            pageName = eventTracker.getContextData().containsKey("app.screeninfo.name") ? String.valueOf(eventTracker.getContextData().get("app.screeninfo.name")) : pageName;
            // A local copy is needed because pageName is reassigned and so cannot be captured by
            // the lambda.
            String finalPageName = pageName;
            executor.backgroundExecutor().execute(new RunnableTask(() -> sendPageView(eventTracker, eventData, finalPageName, configName)));
        } else {
            Logger6.log("No Page name set for the page event! ");
        }
    }

    public void trackButtonEvent(String buttonEventName, Map<String, Object> contextData, String analyticsFile) {

        // contextData is the caller's own map, and sendButtonEvent changes it: it adds screen_name
        // and name and may remove form_serialised_event.
        executor.backgroundExecutor().execute(new RunnableTask(() -> sendButtonEvent(buttonEventName, contextData, analyticsFile)));

    }

    public void trackAssistedEvent(String contextKey, Map<String, Object> eventData) {
        // Unlike page and button events, assisted events skip the performance trace, the "auto"
        // tag check, Firebase and the edgeEnabled switch.
        executor.backgroundExecutor().execute(new RunnableTask(() -> sendAssistedEvent(contextKey, eventData)));
    }

    //-------------------------------------------
    private void loadAnalyticsJsonTask(String analyticsFile) {
        analyticsJson = bundleMapper.loadAnalyticsJson(context, analyticsFile);
    }

    private void sendPageView(AdobeEventTracker eventTracker, Map<String, Object> eventData, String pageName, String configName) {

        // String.valueOf turns a missing entry into "null", which is not empty. The branch below
        // still runs, but that entry is filtered out, so no productListItems key is added.
        String products = String.valueOf(eventTracker.getContextData().get("&&products"));
        Map<String, Object> xdmData = new HashMap<>();
        // The entry is removed from the map that becomes _dbs, so the raw product string is sent
        // only as productListItems.
        eventData.remove("&&products");
        xdmData.put("_dbs", eventData);

        if (!TextUtils.isEmpty(products)) {
            // For example, "a;;b" splits to [a, "", b]. The removal leaves [a, b], and
            // productListItems becomes [{name: a}, {name: b}].
            String[] productsArray = products.split(";");
            List<String> productsList = new ArrayList<>(Arrays.asList(productsArray));
            productsList.removeAll(Arrays.asList("", null, "null"));
            List<Map<String, Object>> loginList = new ArrayList<>();
            for (String product : productsList) {
                loginList.add(productsList.indexOf(product), new HashMap<String, Object>() {{
                    put("name", product);
                }});
            }
            // The key is added only when at least one product survives the filtering.
            if (!loginList.isEmpty()) xdmData.put("productListItems", loginList);
        }

        xdmData.put("web", new HashMap<String, Object>() {{
            put("webPageDetails", new HashMap<String, Object>() {{
                put("name", pageName);
                put("pageViews", new HashMap<String, Object>() {{
                    put("value", "1");
                }});
            }});
        }});

        xdmData.put("eventType", "web.webPageDetails.pageViews");

        decorateEventData(xdmData);

        Logger6.logWithTag("AUTOTAG XDMData", "XDMData PAGE LOAD = " + xdmData);

        /*
         * ================ Firebase Performance Trace Logs For Page Events ======================
         * */
        if (callbackListener != null && isTagEnabled(configName, "auto-perf")) {
            // This runs before the "auto" check, and isTagEnabled always returns true for
            // "auto-perf". So with a listener set, stop and then start are called for the page
            // name on every page event.
            callbackListener.stopFirebasePerfTrace(pageName);
            callbackListener.startFirebasePerfTrace(pageName);
        }
        // Everything below, including recording the last page name, is skipped unless the config's
        // "auto" value is the string "true".
        if (!isTagEnabled(configName, "auto"))
            return;

        /*
        * ================== Firebase Merge Logs For Page Events =================================
        * */
        if (isFirebaseEnabled()) {
            // eventData is also the _dbs map inside xdmData, so screen_name reaches the listener
            // and Edge as well.
            eventData.put("screen_name", pageName);
            Bundle eventDataBundle = bundleMapper.toBundle(eventData);
            //Firebase UserID
            if (config.getCustomerId() != null) {
                // The user id and the customer_id property are set again on every Firebase send
                // while a customer id is configured.
                firebaseAnalytics.setUserId(String.valueOf(config.getCustomerId()));
                firebaseAnalytics.setUserProperty("customer_id", String.valueOf(config.getCustomerId()));
            }
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventDataBundle);
        }

        /*
         * ================ Tealium Logs ========================================
         * */
        if (callbackListener != null) {
            callbackListener.sendContextDataToTealium(eventData, "isPageEvent");
        }

        if (isEdgeEnabled()) {
            // The response callback is empty, so Edge results are ignored.
            Edge.sendEvent(
                    new ExperienceEvent.Builder()
                            .b(xdmData)
                            .build(),
                    edgeEvent -> {
                    });
        }

        // The last page name is updated only for page events that pass the "auto" check.
        AutoTaggingData.getInstance().setLastPageName(pageName);
    }

    private void sendButtonEvent(String buttonEventName, Map<String, Object> contextData, String analyticsFile) {

        // buildEventData stores contextData itself as _dbs. The screen_name and name keys added
        // below are therefore in the Edge payload, because they are added before the Edge send.
        Map<String, Object> eventData = buildEventData(buttonEventName, contextData);

        decorateEventData(contextData);

        /*
         *  Firebase Performance Logs Button Events
         * */
        if (callbackListener != null && isTagEnabled(analyticsFile, "auto-perf")) {
            // The trace is keyed by the stored button identifier, not by the event name.
            callbackListener.stopFirebasePerfTrace(AutoTaggingData.getInstance().getButtonIdentifier());
            callbackListener.startFirebasePerfTrace(AutoTaggingData.getInstance().getButtonIdentifier());
        }
        if (!isTagEnabled(analyticsFile, "auto"))
            return;
        /*
         * ================== Firebase Merge Logs For Button Events ================================
         * */
        if (isFirebaseEnabled()) {
            if (contextData.containsKey("app.page.pageInfo.pageName")) {
                contextData.put("screen_name", String.valueOf(contextData.get("app.page.pageInfo.pageName")));
            }
            // When both page-name keys exist, the screeninfo key is written last and wins, as in
            // trackPageView.
            if (contextData.containsKey("app.screeninfo.name")) {
                contextData.put("screen_name", String.valueOf(contextData.get("app.screeninfo.name")));
            }
            // The Firebase event name is the button event name passed through sanitizeKey.
            String eventKey = bundleMapper.sanitizeKey(buttonEventName);

            //Firebase UserID
            if (config.getCustomerId() != null) {
                firebaseAnalytics.setUserId(String.valueOf(config.getCustomerId()));
                firebaseAnalytics.setUserProperty("customer_id", String.valueOf(config.getCustomerId()));
            }
            firebaseAnalytics.logEvent(eventKey, bundleMapper.toBundle(contextData));
        }


        /*
         *  Tealium Logs For Button Events
         * */

        if (callbackListener != null) {
            // name is added to contextData before the listener call and is not removed afterwards.
            contextData.put("name", buttonEventName);
            callbackListener.sendContextDataToTealium(contextData, "isButtonEvent");
        }


        if (isEdgeEnabled()) {
            Edge.sendEvent(
                    new ExperienceEvent.Builder()
                            .b(eventData)
                            .build(),
                    edgeEvent -> {
                    });
        }

        // The button value is stored after all sends; when both keys exist, app.cta.name is
        // written last and wins.
        if (contextData.containsKey("app.button.buttonName")) {
            AutoTaggingData.getInstance().setButtonValue(String.valueOf(contextData.get("app.button.buttonName")));
        }

        if (contextData.containsKey("app.cta.name")) {
            AutoTaggingData.getInstance().setButtonValue(String.valueOf(contextData.get("app.cta.name")));
        }

    }

    private void sendAssistedEvent(String contextKey, Map<String, Object> eventData) {

        Map<String, Object> xdmData = buildEventData(contextKey, eventData);
        decorateEventData(xdmData);

        /*
         *  Tealium Logs For Assisted Events
         *
         * */
        if (callbackListener != null) {
            // The listener receives eventData after buildEventData may have removed
            // form_serialised_event from it.
            callbackListener.sendContextDataToTealium(eventData, "isAssistedEvent");
        }

        // This event is sent whatever edgeEnabled is set to, and with a null callback.
        Edge.sendEvent(
                new ExperienceEvent.Builder()
                        .b(xdmData)
                        .build(),
                null);
    }


    //---------------------Tag Configuration----------------------------
    public final Boolean isTagEnabled(String fileName, String tag) {
        boolean isEnabled = false;
        // The tag is compared without regard to case; "auto-perf" counts as enabled without
        // reading the map.
        if ("auto-perf".equalsIgnoreCase(tag)) {
            return true;
        }
        try {
            // The config's entry must be a map whose tag value is a String. Boolean.parseBoolean
            // treats "true" in any case as enabled and anything else as disabled. A null
            // analyticsJson or a non-String value throws, and the catch returns false.
            Map<String, Object> events = (Map<String, Object>) analyticsJson.get(fileName);
            if (events != null) {
                if (events.containsKey(tag)) {
                    isEnabled = Boolean.parseBoolean((String) events.get(tag));
                }
            }
        } catch (Exception e) {
            return isEnabled;
        }
        return isEnabled;
    }

    //---------------XDM Lib-----------------------------------------
    @NonNull
    public final Map<String, Object> buildEventData(String eventName, Map<String, Object> contextData) {
        // Builds a linkClicks interaction event: _dbs holds contextData, web.webInteraction.name
        // holds eventName, and both type fields are "other".
        Map<String, Object> eventData = new HashMap<>();

        // If the button name is "Form Abandoned To Background" or "Form Restored From Background", append the experience object
        if (("Form Abandoned To Background".equalsIgnoreCase(eventName) || "Form Restored From Background".equalsIgnoreCase(eventName)) &&
                contextData.containsKey("form_serialised_event")) {

            // The serialised event has the form "<key>:<id>"
            String eventKey = contextData.get("form_serialised_event").toString().split(":")[0];
            // For example, "event305:abc" gives _experience.analytics.event301to400.event305 =
            // {id: abc, value: 1}. The value must contain ':' so that index 1 exists.
            String eventId = contextData.get("form_serialised_event").toString().split(":")[1];

            // Build the experience structure
            eventData.put("_experience", new HashMap<String, Object>() {{
                put("analytics", new HashMap<String, Object>() {{
                    put("event301to400", new HashMap<String, Object>() {{
                        put(eventKey, new HashMap<String, Object>() {{
                            put("id", eventId);
                            put("value", 1);
                        }});
                    }});
                }});
            }});

            // Remove the form_serialised_event key from contextData so that it is not added to _dbs.
            contextData.remove("form_serialised_event");
        }

        // The caller's map is stored here, not a copy, so later changes to it appear in this
        // event.
        eventData.put("_dbs", contextData);
        eventData.put("type", "other");

        eventData.put("web", new HashMap<String, Object>() {{
            put("webInteraction", new HashMap<String, Object>() {{
                put("name", eventName);
                put("type", "other");
                put("linkClicks", new HashMap<String, Object>() {{
                    put("value", "1");
                }});
            }});
        }});

        eventData.put("eventType", "web.webInteraction.linkClicks");
        return eventData;
    }

    //---------------FireBase----------------------------------------
    public void setFirebaseAnalytics(FirebaseAnalytics mFirebaseAnalytics) {
        this.firebaseAnalytics = mFirebaseAnalytics;
    }

    public boolean isFirebaseEnabled() {
        return firebaseEnabled;
    }

    public void setFirebaseEnabled(boolean firebaseEnabled) {
        this.firebaseEnabled = firebaseEnabled;
    }

    //----------------Edge-----------------------------------------
    public boolean isEdgeEnabled() {
        return edgeEnabled;
    }

    public void setEdgeEnabled(boolean edgeEnabled) {
        this.edgeEnabled = edgeEnabled;
    }

    public final void decorateEventData(Map<String, Object> eventData) {
        // No additional data is added to the event.
    }
    //==================================================================================================================//

    public Map<String, Object> getTaggingData(String id) {
        // This and the methods below only forward: trackAction to trackAssistedEvent,
        // trackPageEvent to trackPageView, setAaJson to loadAnalyticsJson, setAaTagging to
        // setEdgeEnabled and setGaTagging to setFirebaseEnabled.
        return getEventMap(id);
    }

    public void trackAction(String action, Map<String, Object> contextData) {
        trackAssistedEvent(action, contextData);
    }

    public void trackPageEvent(AdobeEventTracker eventTracker, String configName) {
        trackPageView(eventTracker, configName);
    }

    public void setAaJson(String analyticsFile) {
        loadAnalyticsJson(analyticsFile);
    }

    public void setAaTagging(boolean aaTagging) {
        // Assisted events ignore edgeEnabled, so turning this off stops Edge sends only for page
        // and button events.
        setEdgeEnabled(aaTagging);
    }

    public void setGaTagging(boolean gaTagging) {
        setFirebaseEnabled(gaTagging);
    }
}
