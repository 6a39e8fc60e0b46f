/*
 * Calls into the Adobe Mobile SDK classes (MobileCore, Edge, Analytics, Identity and others)
 * during construction, loads an event-mapping config from JSON, and turns TrackingData objects
 * into nested maps that are wrapped as ExperienceEvents and handed to Edge.b. A caller looks up a
 * TrackingData template with findActionMapping or findLinkMapping, then passes it to
 * trackButtonClick or trackPageView. Those methods fill in session and preference values,
 * serialize the data through the adapter-backed Gson, re-read it as a Map and forward it to
 * sendLinkEvent or sendPageEvent. The ecid field is written by the Identity.c callback and read
 * whenever a page event is built.
 */
package com.lorsatix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.adobe.marketing.mobile.AdobeCallbackWithError;
import com.adobe.marketing.mobile.AdobeError;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Assurance;
import com.adobe.marketing.mobile.Edge;
import com.adobe.marketing.mobile.ExperienceEvent;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

public class AdobeAnalyticsTracker {
    /**
     * Parses the event config and re-reads serialized TrackingData JSON as a generic Map; Gson
     * turns JSON numbers in that Map into Double.
     */
    private Gson plainGson;
    /**
     * Has AnalyticsTypeAdapterFactory registered and is used only to turn TrackingData into the
     * JSON string that is then filtered and re-parsed.
     */
    private Gson prettyGson;
    /**
     * Parsed once in the constructor; its action and page event lists are what the two find
     * methods search.
     */
    private EventConfig analyticsConfig;
    /**
     * When false, sendLinkEvent, sendPageEvent and logPayload do nothing, although
     * trackButtonClick and trackPageView still fill and serialize the data.
     */
    private boolean trackingEnabled;
    /**
     * Only stored and returned by isAnalyticsEnabled; nothing else in this class reads it.
     */
    private boolean analyticsEnabled;
    /**
     * Together with trackingEnabled, decides whether logPayload writes anything.
     */
    private boolean buildDebug;
    private SharedPreferences prefs;
    private LocalePreferences userSession;
    /**
     * Starts empty and keeps that value until the Identity.c success callback overwrites it, so
     * page events built earlier carry the empty value under app.visitor.marketingcloudid.
     */
    private String ecid;

    /**
     * The SDK calls share one try block, so an exception from any of them skips the rest of that
     * block, is passed to qd7.c, and construction continues. The fields are assigned only after
     * initAdobeMarketingCloud. The fromJson call runs outside the try, so malformed config JSON
     * makes the constructor throw.
     */
    @Inject
    public AdobeAnalyticsTracker(Context context , LocalePreferences localePreferences, SharedPreferences sharedPreferences, InputStream remoteConfigStream, InputStream eventConfigStream, boolean debugEnableLog, @Named("buildType") boolean isBuildDebug, boolean isAnalyticsEnable, boolean isTrackingEnable , String applicationUUId ,  Application application) {
        ecid = "";
        try {
            MobileCore.n(application);
            // Only debug builds make these two calls; release builds go straight on to the
            // extension calls.
            if (isBuildDebug){
                MobileCore.o(LoggingMode.VERBOSE);
                Assurance.b();
            }

            Edge.a();
            Analytics.d();
            com.adobe.marketing.mobile.edge.identity.c.a();
            Identity.d();
            com.adobe.marketing.mobile.edge.consent.a.a();
            UserProfile.b();
            Lifecycle.b();
            Signal.b();
            // The lambda ignores its argument and passes applicationUUId to MobileCore.c through
            // setAppIdentifier whenever MobileCore.p invokes it.
            MobileCore.p(configurationBeforeStart -> {
                setAppIdentifier(applicationUUId, configurationBeforeStart);
            });
        } catch (Exception e) {
            qd7.c("Adobe initialise exception  s=> %s", e.getLocalizedMessage());
        }

        initAdobeMarketingCloud();

        this.analyticsEnabled = isAnalyticsEnable;
        this.buildDebug = isBuildDebug;
        this.prefs = sharedPreferences;
        this.userSession = localePreferences;
        this.trackingEnabled = isTrackingEnable;
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapterFactory(new AnalyticsTypeAdapterFactory());
        prettyGson = gsonBuilder.create();
        plainGson = new Gson();
        Reader reader = new InputStreamReader(eventConfigStream, StandardCharsets.UTF_8);
        analyticsConfig = plainGson.fromJson(reader, EventConfig.class);
    }

    /**
     * ecid keeps its previous value until the success callback runs; the error callback only
     * passes the error's b() text to qd7.c.
     */
    private void initAdobeMarketingCloud() {
        Identity.c(new AdobeCallbackWithError<String>() {
            @Override
            public void call(String s) {
                qd7.c("initAdobeMarketingCloud ECID:: s=> %s", s);
                ecid = s;
            }

            @Override
            public void a(AdobeError adobeError) {
                qd7.c("initAdobeMarketingCloud Error:: s=> %s", adobeError.b());
            }
        });
    }

    // Maps an event like "event150" to its analytics bucket name, e.g. "event101200".
    private String toEventName(String eventNames) {
        String finalEvents = "";
        // Strips every non-digit, so "ev1e5nt0" becomes "150", and a string with no digits becomes
        // empty and returns "". A digit run too long for an int makes parseInt throw
        // NumberFormatException to the caller.
        eventNames = eventNames.replaceAll("[^0-9]", "").trim();
        if (StringUtils2.isNotEmpty(eventNames)) {
            int eventNumber = Integer.parseInt(eventNames);
            if (eventNumber < 1 || eventNumber > 1000) {
                return finalEvents;
            }
            int startNumber = 1;
            int endNumber = 100;
            // Buckets span 1-100, 101-200 and so on up to 901-1000. For example, 50 gives
            // "event1100", 200 takes the exact-multiple branch (101..200), and 1000 gives
            // "event9011000".
            if (eventNumber > 100) {
                if ((eventNumber % 100) == 0) {
                    startNumber = eventNumber - 99;
                    endNumber = eventNumber;
                } else {
                    // For example, 250 gives (250/100)*100+1 = 201 as the start and 300 as the
                    // end.
                    startNumber = ((eventNumber / 100) * 100) + 1;
                    endNumber = startNumber + 99;
                }
            }
            finalEvents = "event" + startNumber + "" + endNumber;
        }
        return finalEvents;
    }


    /**
     * Null mappings never match, and a null className yields false. actionName is already known to
     * be non-empty because the caller checks it first.
     */
    private static boolean matchesActionName(String actionName, TrackingData mapping) throws Exception {
        return mapping != null && actionName.equalsIgnoreCase(mapping.className);
    }

    /**
     * Same rule as matchesActionName, applied by findLinkMapping to page-event entries.
     */
    private static boolean matchesLinkName(String linkName, TrackingData mapping) throws Exception {
        return mapping != null && linkName.equalsIgnoreCase(mapping.className);
    }

    /**
     * The second argument is ignored; only val reaches MobileCore.c.
     */
    private static void setAppIdentifier(String val, Object ex) {
        MobileCore.c(val);
    }


    /**
     * Returns clone() of the first action event whose className equals actionName, ignoring case.
     * When nothing matches, blockingFirst throws, and that exception, like any other here, is
     * caught so the caller gets new TrackingData() instead of null. An empty name, a null config
     * or an empty list give the same result.
     */
    public TrackingData findActionMapping(String actionName) {
        try {
            TrackingData result = null;
            if (StringUtils2.isNotEmpty(actionName) && analyticsConfig != null && analyticsConfig.getActionEvents().size() > 0) {
                result = io.reactivex.Observable.fromIterable(analyticsConfig.getActionEvents()).filter(mapping -> matchesActionName(actionName, mapping)).blockingFirst();
            }

            return result != null ? (TrackingData) result.clone() : new TrackingData();
        } catch (Exception exc) {
            return new TrackingData();
        }
    }

    /**
     * Same lookup as findActionMapping, but over getPageEvents(), so a link name is matched
     * against page-event entries.
     */
    public TrackingData findLinkMapping(String linkName) {
        try {
            TrackingData result = null;
            if (StringUtils2.isNotEmpty(linkName) && analyticsConfig != null && analyticsConfig.getPageEvents().size() > 0) {
                result = io.reactivex.Observable.fromIterable(analyticsConfig.getPageEvents()).filter(mapping -> matchesLinkName(linkName, mapping)).blockingFirst();
            }

            return result != null ? (TrackingData) result.clone() : new TrackingData();
        } catch (Exception exc) {
            return new TrackingData();
        }
    }

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public void flushEvents() {
        MobileCore.i();
    }

    /**
     * Passes the activity's Application to MobileCore.n, the same first call the constructor
     * makes, then calls MobileCore.j with null; parentActivity must be non-null.
     */
    public void resumeTracking(Activity parentActivity) {
        MobileCore.n(parentActivity.getApplication());
        MobileCore.j(null);
    }


    /**
     * Mutates the given TrackingData: it marks it as a track action, sets language from
     * userSession, and sets brand and customerId from the "userSegment" and "customerId"
     * preferences. Null input or a null class name does nothing.
     */
    public void trackButtonClick(@Nullable TrackingData trackingData) {
        if (trackingData != null && trackingData.getClassName() != null) {
            trackingData.setTrackAction(true);
            String language = userSession.getLanguage();
            trackingData.setLanguage(language);
            String segment = prefs.getString("userSegment", null);
            trackingData.setBrand(segment);
            String customerId = prefs.getString("customerId", null);
            trackingData.setCustomerId(customerId);
            String trackData = prettyGson.toJson((Object)trackingData, TrackingData.class);
            // Drops the event if the JSON is empty or contains the text "dynamic" or "null"
            // anywhere in the string, keys and values alike, including inside other words.
            if (!TextUtils.isEmpty(trackData) && !trackData.contains("dynamic") && !trackData.contains("null")) {
                Map<String, Object> map = (Map<String, Object>)plainGson.fromJson(trackData, Map.class);
                logPayload(map);
                String linkName = trackingData.getEventTrackAction();
                // Falls back to "myapp.genericButtonClickthrough" when the mapping supplies no
                // link name.
                linkName = TextUtils.isEmpty(linkName) ? "myapp.genericButtonClickthrough" : linkName;
                sendLinkEvent(linkName, map);
            }
        }
    }

    /**
     * Builds the link-click body: the payload nested under its own key, type "other",
     * web.webInteraction with name linkName and linkClicks.value "1", and eventType
     * "web.webInteraction.linkClicks".
     */
    public void sendLinkEvent(String linkName, Map<String, Object> payload) {
        if (isTrackingEnabled()) {
            Map<String, Object> map = new HashMap<>();
            map.put("", payload);
            map.put("type", "other");
            map.put("web", new HashMap<String, Object>() {{
                put("webInteraction", new HashMap<String, Object>() {{
                    put("name", linkName);
                    put("type", "other");
                    put("linkClicks", new HashMap<String, Object>() {{
                        put("value", "1");
                    }});
                }});
            }});
            map.put("eventType", "web.webInteraction.linkClicks");
            // The map is wrapped through ExperienceEvent.Builder and handed to Edge.b with a
            // callback that forwards to handleLinkResponse.
            ExperienceEvent linkExperienceEvent = new ExperienceEvent.Builder().b(map).a();
            Edge.b(linkExperienceEvent, linkDetailsList -> handleLinkResponse(linkDetailsList));
        }

    }

    private static void handleLinkResponse(final List linkDetailsList) {
    }

    /**
     * Fills the same fields as trackButtonClick without setting trackAction, adds the three
     * AppsFlyer preference values, and takes the page name from buildPageName().
     */
    public void trackPageView(@Nullable TrackingData trackingData) {
        if (trackingData != null && trackingData.getClassName() != null) {
            String language = this.userSession.getLanguage();
            trackingData.setLanguage(language);
            String segment = prefs.getString("userSegment", null);
            trackingData.setBrand(segment);
            String customerId = prefs.getString("customerId", null);
            trackingData.setCustomerId(customerId);
            trackingData.setAppsFlyerAdvId(prefs.getString("app.appsflyer.advid", null));
            trackingData.setAppsFlyerCampaign(prefs.getString("app.appsflyer.campaign", null));
            trackingData.setAppsFlyerMediaSource(prefs.getString("app.appsflyer.mediasource", null));
            String trackData = prettyGson.toJson((Object)trackingData, TrackingData.class);
            // Applies the same empty, "dynamic" and "null" text filter as trackButtonClick.
            if (!TextUtils.isEmpty(trackData) && !trackData.contains("dynamic") && !trackData.contains("null")) {
                Map<String, Object> map = (Map<String, Object>)plainGson.fromJson(trackData, Map.class);
                logPayload(map);
                sendPageEvent(trackingData.buildPageName(), map);
            }
        }

    }

    /**
     * Changes the caller's payload: it adds ecid and removes "&&products" and "&&events", whose
     * contents are moved into typed entries of the outer map.
     */
    public void sendPageEvent(String pageId, Map<String, Object> payload) {
        if (isTrackingEnabled()) {
            payload.put("app.visitor.marketingcloudid", ecid );

            String productName = payload.get("&&products") != null ? String.valueOf(payload.get("&&products")) : "";

            Map<String, Object> map = new HashMap<>();


            // The payload is nested by reference, so the later removal of "&&events" also removes
            // it from the nested map that is sent.
            payload.remove("&&products");
            map.put("", payload);


            // Splits the product string on ':' and makes one {name: product} map per part, so
            // "a:b" gives [{name:a},{name:b}]. Without products, productListItems is still set, to
            // null.
            if (!TextUtils.isEmpty(productName) ) {

                String[] productArray = productName.split(":");
                List<Map<String, Object>> prodMap = new ArrayList<Map<String, Object>>();

                for (String product : productArray) {
                    // The insert index is the first position of that product text in the array;
                    // with distinct names this equals the loop position.
                    prodMap.add(Arrays.asList(productArray).indexOf(product), new HashMap<String, Object>() {{
                          put("name", product);
                    }});
                }

                map.put("productListItems", prodMap);
            } else {
                map.put("productListItems", null);
            }

            if(payload.get("&&events") != null){
                String eventNames = String.valueOf(payload.get("&&events"));
                payload.remove("&&events");

                // Only an event value containing ':' is used; without ':' it is removed from the
                // payload and nothing replaces it. The limit of -1 keeps a trailing empty part, so
                // "event150:" gives an empty eventArr[1].
                if (eventNames.contains(":")) {
                    String[] eventArr = eventNames.split(":", -1);
                    // The bucket comes from the part before the first ':', so "event150:abc"
                    // produces _experience.analytics.event101200.event150 holding "abc" and value
                    // 1. A value such as "event0:x" gives an empty bucket and no _experience
                    // entry; parts after the second ':' are not used.
                    final String eventName = toEventName(eventArr[0]);
                    if (StringUtils2.isNotEmpty(eventName)){
                        map.put("_experience", new HashMap<String, Object>() {{
                            put("analytics", new HashMap<String, Object>() {{
                                put(eventName, new HashMap<String,Object>() {{
                                    put( eventArr[0],  new HashMap<String,Object>() {{
                                        put("", eventArr[1]);
                                        put("value", 1);
                                    }});
                                }});
                            }});
                        }});
                    }

                }
            }

            // Adds the page name as web.webPageDetails.name with pageViews.value "1", and sets
            // eventType to "web.webPageDetails.pageViews".
            map.put("web", new HashMap<String, Object>() {{
                put("webPageDetails", new HashMap<String, Object>() {{
                    put("name", pageId);
                    put("pageViews", new HashMap<String, Object>() {{
                        put("value", "1");
                    }});
                }});
            }});
            map.put("eventType", "web.webPageDetails.pageViews");
            ExperienceEvent pageExperienceEvent = new ExperienceEvent.Builder().b(map).a();
            Edge.b(pageExperienceEvent, pageDetailsList -> handlePageResponse(pageDetailsList));
        }

    }

    private static void handlePageResponse(final List pageDetailsList) {
    }

    /**
     * Writes each top-level payload entry under tag "AdobeAnalytics", framed by separator lines;
     * nested maps print through their toString.
     */
    private void logPayload(Map<String, Object> payload) {
        if (buildDebug && isTrackingEnabled()) {
            Log.d("AdobeAnalytics", "----------------------------------------------------------");
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                Log.d("AdobeAnalytics", entry.getKey() + " = " + entry.getValue());
            }
            Log.d("AdobeAnalytics", "----------------------------------------------------------");
        }
    }

}
